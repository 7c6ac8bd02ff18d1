/*
 * Gives the video list screen its own binding type while reusing every field and the back-button
 * wiring of ActivityReadBinding.
 */
package com.ixvibex.language.databinding;

import android.view.View;

// Hand-written in place of the generated binding of activity_video_list.xml, which is activity_read.xml.
public class ActivityVideoListBinding extends ActivityReadBinding {
    public ActivityVideoListBinding(View root) {
        super(root);
    }
}
