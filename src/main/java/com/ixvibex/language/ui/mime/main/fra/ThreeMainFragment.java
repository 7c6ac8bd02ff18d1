/*
 * Third tab: a menu of three entries, each of which starts its own screen.
 */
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
        // Read and listen are matched by id; any other view opens the timer, and through
        // FragmentThreeBinding that can only be the time entry.
        Class<?> screen = id == R.id.tv_read ? ReadActivity.class : id == R.id.tv_listen ? ListenActivity.class : TimeActivity.class;
        startActivity(new Intent(requireContext(), screen));
    }
}
