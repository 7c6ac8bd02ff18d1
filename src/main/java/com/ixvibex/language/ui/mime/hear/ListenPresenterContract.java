package com.ixvibex.language.ui.mime.hear;

import com.viterbi.common.base.BasePresenter;

public interface ListenPresenterContract extends BasePresenter {
    /**
     * Starts the listening list fetch; results arrive through ListenView.setListenData.
     */
    void loadListenData();
}
