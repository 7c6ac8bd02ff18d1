/*
 * Binds the shared title bar's back control and title text; screens nest it and set the title text
 * themselves.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.TextView;

import com.hxql.dkydk.R;

// Hand-written in place of the generated binding of layout_title.xml.
public class LayoutTitleBinding {
    public final View toolbarBack;
    public final TextView toolbarTitle;

    public LayoutTitleBinding(View root) {
        toolbarBack = root.findViewById(R.id.toolbar_back);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
    }
}
