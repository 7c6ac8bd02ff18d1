/*
 * Presenter side of the listen screen: one call that starts loading the listening items.
 */
package com.ixvibex.language.ui.mime.hear;

import com.viterbi.common.base.BasePresenter;

public interface ListenPresenterContract extends BasePresenter {
    void loadListenData();
}
