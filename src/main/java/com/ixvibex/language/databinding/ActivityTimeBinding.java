/*
 * Binds the timer screen's chronometer, pause label and end view.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import com.hxql.dkydk.R;

// Hand-written in place of the generated binding of activity_time.xml.
public class ActivityTimeBinding {
    public final Chronometer chronometer;
    public final TextView tvPaused;
    /**
     * Kept private, so callers reach it only through setOnClickListener, which gives it the same
     * listener as the pause label; the callback must tell the two apart by view id.
     */
    private final View tvEnd;

    public ActivityTimeBinding(View root) {
        chronometer = root.findViewById(R.id.chronometer);
        tvPaused = root.findViewById(R.id.tv_paused);
        tvEnd = root.findViewById(R.id.tv_end);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        tvPaused.setOnClickListener(listener);
        tvEnd.setOnClickListener(listener);
    }
}
