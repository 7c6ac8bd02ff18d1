/*
 * Main screen with four fragment pages in a ViewPager2, driven only by four radio buttons. A
 * checked button moves the pager to its page, and a page change checks the matching button.
 * initView builds the pages, wires both directions, creates MainPresenterImpl and asks it to load
 * home data. The presenter answers through toSetData, which feeds the first page, and through
 * hideLoading. Pressing back twice within two seconds finishes the activity.
 */
package com.ixvibex.language.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ToastUtils;
import com.hxql.dkydk.R;
import com.ixvibex.language.databinding.ActivityMainBinding;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.ui.mime.main.fra.MyMainFragment;
import com.ixvibex.language.ui.mime.main.fra.OneMainFragment;
import com.ixvibex.language.ui.mime.main.fra.ThreeMainFragment;
import com.ixvibex.language.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.BaseCoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenter> implements MainView {

    /**
     * The index in this list must match the page index in mFragmentList, because onPageSelected
     * looks up the button by page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // With four pages, a limit of 3 keeps every other page within range of the current one.
        // All fragments therefore stay alive and keep their state when tabs change.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        // Swiping is disabled, so the radio buttons are the only way to change pages.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton button = radiobuttons.get(position);
                // The listener is detached before setChecked so this check does not call
                // setCurrentItem again. It is reattached afterwards so later user taps still work.
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        // The presenter is created only after the pages exist, because its callbacks reach oneFra
        // through toSetData.
        createPresenter(new MainPresenterImpl(this));

        presenter.loadHomeData(this);
        BaseCoreManager.getInstance().onMainStart(this);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    /**
     * Starting at 0 makes the first back press always show the toast, since the current time minus
     * 0 is far above 2000.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: a press at 10,000 ms shows the toast. A press at 11,500 ms is 1,500 apart and
        // finishes the activity. A press at 13,000 ms instead is 3,000 apart, so it shows the
        // toast again and resets the timer.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort("再按一次退出程序");
            firstTime = secondTime;
        } else {
            finish();
        }
    }

    @Override
    public void networkstateChange(boolean state) {

    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Events for buttons being unchecked are ignored, so each tap moves the pager once.
            // The ids map to pages 0–3 in the same order as mFragmentList.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void toSetData(List<VideoEntity> list) {
        // Only the first page receives the video list. The presenter that calls this is created in
        // initView after oneFra is assigned.
        oneFra.setData(list);
    }
}
