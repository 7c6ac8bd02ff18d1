/*
 * Binds the reading-detail layout: a nested title bar under the id include2 and the linear layout
 * that content is added to.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.hxql.dkydk.R;

// Hand-written in place of the generated binding of activity_read_details.xml.
public class ActivityReadDetailsBinding {
    public final LayoutTitleBinding include2;
    public final LinearLayout llContent;

    public ActivityReadDetailsBinding(View root) {
        include2 = new LayoutTitleBinding(root.findViewById(R.id.include2));
        llContent = root.findViewById(R.id.ll_content);
    }

    /**
     * Routes only the back control's clicks to the listener.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        include2.toolbarBack.setOnClickListener(listener);
    }
}
