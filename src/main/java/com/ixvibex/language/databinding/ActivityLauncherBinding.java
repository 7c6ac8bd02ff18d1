/*
 * Looks up the launcher screen's container and masker views once from the inflated root, so the
 * activity can reach them as fields.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.hxql.dkydk.R;

// Hand-written in place of the generated binding of activity_launcher.xml.
public class ActivityLauncherBinding {
    public final FrameLayout container;
    public final View masker;

    public ActivityLauncherBinding(View root) {
        container = root.findViewById(R.id.container);
        masker = root.findViewById(R.id.masker);
    }
}
