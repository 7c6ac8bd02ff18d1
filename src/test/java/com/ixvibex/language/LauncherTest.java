/*
 * Robolectric tests of the consent dialog that LauncherActivity shows on first start. Each test
 * clicks one of the dialog's buttons by its visible text. It then checks which activity was
 * started, which activities are finishing and whether the privacy flag was saved. started reads
 * the next intent Robolectric recorded for an activity, so each call uses up one recorded start.
 */
package com.ixvibex.language;

import static com.ixvibex.language.TestSupport.clickText;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.ixvibex.language.common.App;
import com.ixvibex.language.ui.mime.launcher.LauncherActivity;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.ixvibex.language.ui.mime.time.TimeActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    private LauncherActivity launcher;
    private Dialog consent;

    @Before
    public void startLauncher() throws Exception {
        TestSupport.prepare();
        // setup() runs create, start and resume, so the dialog the launcher shows is already up
        // when the latest dialog is read on the next line.
        launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
    }

    /**
     * A null intent here throws NullPointerException instead of failing an assertion, so tests
     * call this only when a start is expected.
     */
    private String started(LauncherActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void agreeingStoresConsentAndOpensHomeAndTheNextStartSkipsTheDialog() {
        // 同意 is the agree button; it must save the flag, open MainActivity and finish the
        // launcher.
        clickText(consent.getWindow().getDecorView(), "同意");
        assertEquals(MainActivity.class.getName(), started(launcher));
        assertTrue(launcher.isFinishing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));

        // With consent saved, a second launch must not build a new dialog: the latest dialog is
        // still the one from startLauncher, and the launcher goes straight on to MainActivity.
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertSame(consent, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), started(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void decliningFinishesEveryActivity() {
        // Built before declining so that a second activity is open; declining (不同意) must finish it
        // as well, not only the launcher.
        TimeActivity other = Robolectric.buildActivity(TimeActivity.class).setup().get();
        clickText(consent.getWindow().getDecorView(), "不同意");
        assertTrue(launcher.isFinishing());
        assertTrue(other.isFinishing());
        // Nothing was started on decline, so the queue of recorded intents is empty.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void linksOpenTheAgreementAndThePrivacyPage() {
        // Each row holds the button text, the expected type extra, the extra key that carries the
        // URL, and the expected URL.
        String[][] links = {{"《用户协议》", "agreement", "app_terms", App.TERMS_URL}, {"《隐私政策》", "privacy", "app_privacy", App.PRIVACY_URL}};
        for (String[] link : links) {
            clickText(consent.getWindow().getDecorView(), link[0]);
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            assertEquals(link[1], intent.getStringExtra("type"));
            assertEquals(link[3], intent.getStringExtra(link[2]));
            assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
        }
        // Opening either document does not finish the launcher.
        assertFalse(launcher.isFinishing());
    }
}
