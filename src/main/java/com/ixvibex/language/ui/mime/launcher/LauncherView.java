/*
 * Launcher view contract, letting the presenter send the screen onward to the main page.
 */
package com.ixvibex.language.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    /**
     * 直接到首页
     */
    void toMain();
}
