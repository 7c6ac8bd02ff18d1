/*
 * Stopwatch screen built on a Chronometer that starts when the screen opens. One button pauses and
 * resumes it, and another stops it and closes the screen. To pause, the time already elapsed is
 * saved. To resume, the base is shifted back by that amount so the count carries on from where it
 * stopped. For example, pausing at 90 s stores 90000 ms, and resuming sets base to now minus
 * 90000, so the display shows 1:30 again.
 */
package com.ixvibex.language.ui.mime.time;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import com.hxql.dkydk.R;
import com.ixvibex.language.databinding.ActivityTimeBinding;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class TimeActivity extends BaseActivity<ActivityTimeBinding, BasePresenter> {
    /**
     * Milliseconds counted when the timer was last paused; it is only meaningful while isPause is
     * true.
     */
    long pauseOffset;
    /**
     * Toggles on each press of the pause button and chooses which branch runs next.
     */
    boolean isPause;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }


    @Override
    public void initView() {
        binding.chronometer.start();
        CoreManager.getInstance().attachToActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tv_end) {
            binding.chronometer.stop();
            finish();
        } else if (id == R.id.tv_paused) {
            if (!isPause) {
                binding.chronometer.stop();
                // The elapsed time is read before the base changes, because resuming rebuilds the
                // base from this value.
                pauseOffset = SystemClock.elapsedRealtime() - binding.chronometer.getBase();
                binding.tvPaused.setText("继续计时");
            } else {
                // 继续计时
                binding.chronometer.setBase(SystemClock.elapsedRealtime() - pauseOffset);
                binding.chronometer.start();
                binding.tvPaused.setText("暂停计时");
            }
            // The flag flips after either branch, so presses alternate pause, resume, pause.
            isPause = !isPause;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局ID
        setDataBindingLayout(R.layout.activity_time);
    }
}
