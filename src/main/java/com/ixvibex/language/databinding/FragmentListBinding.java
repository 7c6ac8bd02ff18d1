/*
 * Holds the single list view of the list fragment layout, found once from the inflated root.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hxql.dkydk.R;

// Hand-written in place of the generated binding of fragment_list.xml.
public class FragmentListBinding {
    public final RecyclerView recycler;

    public FragmentListBinding(View root) {
        recycler = root.findViewById(R.id.recycler);
    }
}
