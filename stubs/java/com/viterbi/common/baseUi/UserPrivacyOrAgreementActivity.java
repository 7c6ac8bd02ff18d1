// Stand-in for the maker's base library: the page of the user agreement or the privacy policy.
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class UserPrivacyOrAgreementActivity extends Activity {
    public enum PRIVACY {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean agreement = PRIVACY.agreement.name().equals(intent.getStringExtra("type"));
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText((agreement ? "用户协议" : "隐私政策") + "\n" + intent.getStringExtra("replayAppName")
                + " · " + intent.getStringExtra("replayCompanyName")
                + "\n" + intent.getStringExtra(agreement ? "app_terms" : "app_privacy"));
        setContentView(text);
    }
}
