package com.ixvibex.language;

import static com.ixvibex.language.TestSupport.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvibex.language.common.App;
import com.ixvibex.language.ui.mime.launcher.LauncherActivity;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.ixvibex.language.ui.mime.time.TimeActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private LauncherActivity launcher;
    private View dialog;

    @Before
    public void startLauncher() throws Exception {
        TestSupport.prepare();
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        dialog = shown.getWindow().getDecorView();
    }

    @Test
    public void agreeingStoresConsentAndOpensHomeAndTheNextStartSkipsTheDialog() {
        Dialog consent = ShadowDialog.getLatestDialog();
        clickText(dialog, "同意");
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));

        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertSame(consent, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void decliningFinishesEveryActivity() {
        TimeActivity other = Robolectric.buildActivity(TimeActivity.class).setup().get();
        clickText(dialog, "不同意");
        assertTrue(launcher.isFinishing());
        assertTrue(other.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
        assertEquals(null, shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void linksOpenTheAgreementAndThePrivacyPage() {
        String[][] links = {{"《用户协议》", "agreement", "app_terms", App.TERMS_URL}, {"《隐私政策》", "privacy", "app_privacy", App.PRIVACY_URL}};
        for (String[] link : links) {
            clickText(dialog, link[0]);
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            assertEquals(link[1], intent.getStringExtra("type"));
            assertEquals(link[3], intent.getStringExtra(link[2]));
            Activity page = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
            TextView shown = (TextView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(shown.getText().toString().contains(link[3]));
        }
        assertFalse(launcher.isFinishing());
    }
}
