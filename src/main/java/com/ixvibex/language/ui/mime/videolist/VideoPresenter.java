/*
 * Presenter contract for the video list, with one call to fetch videos.
 */
package com.ixvibex.language.ui.mime.videolist;

import com.viterbi.common.base.BasePresenter;

public interface VideoPresenter extends BasePresenter {
    void loadData();
}
