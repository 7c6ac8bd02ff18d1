/*
 * Binds the video screen's nested title bar and the VideoView that plays the chosen clip;
 * setOnClickListener wires only the back control, the one id VideoShowActivity reacts to.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.VideoView;

import com.hxql.dkydk.R;

// Hand-written in place of the generated binding of activity_video_show.xml.
public class ActivityVideoShowBinding {
    public final LayoutTitleBinding includeTitle;
    public final VideoView videoView;

    public ActivityVideoShowBinding(View root) {
        includeTitle = new LayoutTitleBinding(root.findViewById(R.id.include_title));
        videoView = root.findViewById(R.id.video_view);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        includeTitle.toolbarBack.setOnClickListener(listener);
    }
}
