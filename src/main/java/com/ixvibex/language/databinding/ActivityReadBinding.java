/*
 * Binds the shared list-screen layout: a nested title bar, a list and a container; the listen
 * screen uses it directly and the video list reuses it by subclassing.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hxql.dkydk.R;

// Hand-written in place of the generated binding of activity_read.xml.
public class ActivityReadBinding {
    public final LayoutTitleBinding includeTitle;
    public final RecyclerView dataRecycle;
    public final FrameLayout container;

    public ActivityReadBinding(View root) {
        includeTitle = new LayoutTitleBinding(root.findViewById(R.id.include_title));
        dataRecycle = root.findViewById(R.id.data_recycle);
        container = root.findViewById(R.id.container);
    }

    /**
     * Only the title bar's back control gets the listener, so a screen's click callback only ever
     * sees that view's id.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        includeTitle.toolbarBack.setOnClickListener(listener);
    }
}
