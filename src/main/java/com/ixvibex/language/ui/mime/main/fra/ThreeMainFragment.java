package com.ixvibex.language.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import com.hxql.dkydk.R;
import com.ixvibex.language.databinding.FragmentThreeBinding;
import com.ixvibex.language.ui.mime.hear.ListenActivity;
import com.ixvibex.language.ui.mime.read.ReadActivity;
import com.ixvibex.language.ui.mime.time.TimeActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

/**
 * Study: reading, listening and the study timer.
 */
public class ThreeMainFragment extends BaseFragment<FragmentThreeBinding, BasePresenter> {

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_three;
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
        int id = v.getId();
        if (id == R.id.tv_read) {
            startActivity(new Intent(requireContext(), ReadActivity.class));
        } else if (id == R.id.tv_listen) {
            startActivity(new Intent(requireContext(), ListenActivity.class));
        } else if (id == R.id.tv_time) {
            startActivity(new Intent(requireContext(), TimeActivity.class));
        }
    }
}
