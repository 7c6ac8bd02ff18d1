/*
 * Launcher presenter contract: proceed() continues startup once consent is settled.
 */
package com.ixvibex.language.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    /**
     * 继续启动流程
     */
    void proceed();

}
