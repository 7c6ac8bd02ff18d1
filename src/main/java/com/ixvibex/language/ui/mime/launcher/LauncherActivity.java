/*
 * Launch screen that gates startup on privacy consent. onCreate sets the layout, creates the
 * presenter and then checks a stored consent flag. Without consent a dialog offers four choices:
 * exit, open the agreement, open the privacy page, or accept. Accepting initialises third-party
 * SDKs, calls presenter.proceed() and stores the consent. toMain initialises BaseCoreManager, and
 * only once that reports ready does it show the splash in the container; when the splash finishes,
 * MainActivity opens and this activity closes.
 */
package com.ixvibex.language.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.hxql.dkydk.R;
import com.ixvibex.language.common.App;
import com.ixvibex.language.databinding.ActivityLauncherBinding;
import com.ixvibex.language.ui.mime.main.MainActivity;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {
    /**
     * Runs at the end of onCreate, so the presenter already exists when proceed() is called. Once
     * consent has been saved, later launches skip the dialog.
     */
    private void permissionsCheck() {
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            // 去弹框
            showPermissionsDialog();
        } else {
            presenter.proceed();
        }
    }

    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onNo() {
                // Refusing consent exits the whole application, not just this screen.
                VTBApplication.getInstance().exit();
            }
            @Override
            public void onXieyi() {
                // The agreement page gets the terms URL. The privacy page below instead gets the
                // channel type and the privacy URL. Both go to the same activity and are told
                // apart by the "type" extra.
                Intent agreement = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                agreement.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                agreement.putExtra("replayCompanyName", "Sample Corp");
                agreement.putExtra("replayAppName", "Sample App");
                agreement.putExtra("app_terms", App.TERMS_URL);
                startActivity(agreement);
            }
            @Override
            public void onYes() {
                // The SDKs are initialised only on this accept path here. Because the flag is then
                // stored, later launches go straight to proceed() in permissionsCheck without
                // repeating this call.
                VTBApplication.getInstance().initThirdSdk();
                presenter.proceed();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this,true);
            }
            @Override
            public void onYinsi() {
                Intent privacy = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                privacy.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                privacy.putExtra("replayCompanyName", "Sample Corp");
                privacy.putExtra("replayAppName", "Sample App");
                privacy.putExtra("channelType", App.CHANNEL);
                privacy.putExtra("app_privacy", App.PRIVACY_URL);
                startActivity(privacy);
            }
        });
        // Showing a dialog on an activity that is finishing can fail with a window token error, so
        // the dialog is skipped in that case.
        if (!mContext.isFinishing())
            permissionsDialog.show();
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While BaseCoreManager reports that it is showing, the masker consumes every
                // touch so nothing underneath reacts. Otherwise returning false lets touches pass
                // through.
                if (BaseCoreManager.getInstance().isShowing()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void toMain() {
        // The splash depends on BaseCoreManager being initialised with the channel, so start() is
        // called only from onReady.
        BaseCoreManager.getInstance().init(this, App.CHANNEL, new BaseCoreManager.InitCallback() {
            @Override
            public void onReady() {
                start();
            }
        });

    }

    private void start() {
        BaseCoreManager.getInstance().showSplash(this, binding.container, new BaseCoreManager.SplashCallback() {
            @Override
            public void onFinish() {
                Intent home = new Intent(mContext, MainActivity.class);
                startActivity(home);
                // Finishing here removes the launcher from the back stack, so pressing back on the
                // main screen does not return to it.
                finish();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


}
