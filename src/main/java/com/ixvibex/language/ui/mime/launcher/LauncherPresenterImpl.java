/*
 * Launcher presenter that, when told to proceed, sends its view straight to the main screen with
 * no checks in between.
 */
package com.ixvibex.language.ui.mime.launcher;

import com.viterbi.common.base.BaseCommonPresenter;

public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {
    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void proceed() {
        view.toMain();
    }
}
