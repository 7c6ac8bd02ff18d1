/*
 * Keeps the root and gives the read, listen and time entries one shared listener;
 * ThreeMainFragment picks the screen by the clicked view's id, and any view other than read or
 * listen opens the timer.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import com.hxql.dkydk.R;

// Hand-written in place of the generated binding of fragment_three.xml.
public class FragmentThreeBinding {
    private final View root;

    public FragmentThreeBinding(View root) {
        this.root = root;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        root.findViewById(R.id.tv_read).setOnClickListener(listener);
        root.findViewById(R.id.tv_listen).setOnClickListener(listener);
        root.findViewById(R.id.tv_time).setOnClickListener(listener);
    }
}
