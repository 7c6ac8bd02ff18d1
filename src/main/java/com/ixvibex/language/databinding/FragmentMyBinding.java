/*
 * Keeps the root instead of fields and, when a listener is set, attaches it to the agreement and
 * privacy entries; MyMainFragment treats any id other than the agreement as privacy.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import com.hxql.dkydk.R;

// Hand-written in place of the generated binding of fragment_my.xml.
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
