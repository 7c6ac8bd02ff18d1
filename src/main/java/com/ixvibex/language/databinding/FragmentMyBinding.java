package com.ixvibex.language.databinding;

import android.view.View;

import com.hxql.dkydk.R;

// Written by hand in place of the class that data binding generates from fragment_my.xml.
public class FragmentMyBinding {
    private final View root;

    public FragmentMyBinding(View root) {
        this.root = root;
    }

    public void setOnClickListener(View.OnClickListener listener) {
        root.findViewById(R.id.tv_agreement).setOnClickListener(listener);
        root.findViewById(R.id.tv_privacy).setOnClickListener(listener);
    }
}
