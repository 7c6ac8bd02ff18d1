/*
 * Binds the first tab's video list and wires its three category entries to one listener; the root
 * is kept so those entries are looked up only when the listener is set.
 */
package com.ixvibex.language.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hxql.dkydk.R;

// Hand-written in place of the generated binding of fragment_one.xml.
public class FragmentOneBinding {
    public final RecyclerView dataRecycle;
    private final View root;

    public FragmentOneBinding(View root) {
        this.root = root;
        dataRecycle = root.findViewById(R.id.data_recycle);
    }

    /**
     * Each entry must be a TextView, because OneMainFragment casts the clicked view to read its
     * label.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        root.findViewById(R.id.tv_video_english).setOnClickListener(listener);
        root.findViewById(R.id.tv_video_all).setOnClickListener(listener);
        root.findViewById(R.id.tv_video_random).setOnClickListener(listener);
    }
}
