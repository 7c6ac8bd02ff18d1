package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.hxql.dkydk.R;

// Written by hand in place of the class that data binding generates from fragment_two.xml.
public class FragmentTwoBinding {
    public final LinearLayout llBooks;

    public FragmentTwoBinding(View root) {
        llBooks = root.findViewById(R.id.ll_books);
    }
}
