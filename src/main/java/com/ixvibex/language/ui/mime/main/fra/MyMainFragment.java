/*
 * Settings tab that opens the shared agreement and privacy screen. Every click builds one intent
 * with the app and company names, then adds either the terms link, or the channel and the privacy
 * link, depending on which entry was tapped.
 */
package com.ixvibex.language.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import com.hxql.dkydk.R;
import com.ixvibex.language.common.App;
import com.ixvibex.language.databinding.FragmentMyBinding;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

public class MyMainFragment extends BaseFragment<FragmentMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // A new intent is built per click, so extras from an earlier tap never carry over.
        Intent intent = new Intent(requireContext(), UserPrivacyOrAgreementActivity.class);
        intent.putExtra("replayCompanyName", "Sample Corp");
        intent.putExtra("replayAppName", "Sample App");
        // Only the agreement entry is matched by id; any other clicked view falls to the privacy
        // branch, and through FragmentMyBinding that can only be the privacy entry.
        if (v.getId() == R.id.tv_agreement) {
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
            intent.putExtra("app_terms", App.TERMS_URL);
        } else {
            intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
            intent.putExtra("channelType", App.CHANNEL);
            intent.putExtra("app_privacy", App.PRIVACY_URL);
        }
        startActivity(intent);
    }
}
