/*
 * Application subclass that runs the base startup, then initializes the utility library; also
 * holds the channel name and the policy links read by the settings tab.
 */
package com.ixvibex.language.common;

import com.blankj.utilcode.util.Utils;
import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    public static final String CHANNEL = "official";
    public static final String TERMS_URL = "https://www.example.com/language/terms.html";
    public static final String PRIVACY_URL = "https://www.example.com/language/privacy.html";

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
