// Stand-in for the ad service's core manager, which is not rebuilt: no ads; init is ready at once and the splash ends at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

public class BaseCoreManager {
    private static final BaseCoreManager INSTANCE = new BaseCoreManager();

    public interface InitCallback {
        void onReady();
    }

    public interface SplashCallback {
        void onFinish();
    }

    public static BaseCoreManager getInstance() {
        return INSTANCE;
    }

    public boolean isShowing() {
        return false;
    }

    public void init(Activity activity, String channel, InitCallback callback) {
        callback.onReady();
    }

    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinish();
    }

    public void onMainStart(Activity activity) {
    }
}
