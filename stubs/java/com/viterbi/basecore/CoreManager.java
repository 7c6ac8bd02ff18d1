// Stand-in for the ad service's banner and interstitial manager, which is not rebuilt: it attaches no ads.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    public void attachToActivity(Activity activity) {
    }
}
