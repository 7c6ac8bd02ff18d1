package com.ixvibex.language.databinding;

import android.view.View;

// Written by hand in place of the class that data binding generates from activity_video_list.xml, which is activity_read.xml.
public class ActivityVideoListBinding extends ActivityReadBinding {
    public ActivityVideoListBinding(View root) {
        super(root);
    }
}
