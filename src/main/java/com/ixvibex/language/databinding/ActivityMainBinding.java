/*
 * Caches the main screen's page holder and its four tab radio buttons, found once from the
 * inflated root.
 */
package com.ixvibex.language.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.hxql.dkydk.R;

// Hand-written in place of the generated binding of activity_main.xml.
public class ActivityMainBinding {
    /**
     * The tests expect rbOne, rbTwo, rbThree and rbMy to select pages 0, 1, 2 and 3 of this pager.
     */
    public final ViewPager2 mainPage;
    public final RadioButton rbOne;
    public final RadioButton rbTwo;
    public final RadioButton rbThree;
    public final RadioButton rbMy;

    public ActivityMainBinding(View root) {
        mainPage = root.findViewById(R.id.main_page);
        rbOne = root.findViewById(R.id.rb_one);
        rbTwo = root.findViewById(R.id.rb_two);
        rbThree = root.findViewById(R.id.rb_three);
        rbMy = root.findViewById(R.id.rb_my);
    }
}
