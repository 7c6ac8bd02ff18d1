/*
 * Binds the row that TwoMainFragment fills at runtime with one button per book name.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.hxql.dkydk.R;

// Hand-written in place of the generated binding of fragment_two.xml.
public class FragmentTwoBinding {
    public final LinearLayout llBooks;

    public FragmentTwoBinding(View root) {
        llBooks = root.findViewById(R.id.ll_books);
    }
}
