/*
 * Main view contract: the presenter delivers the fetched video list to the screen through it.
 */
package com.ixvibex.language.ui.mime.main;

import com.ixvibex.language.entitys.VideoEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface MainView extends BaseView {

    void toSetData(List<VideoEntity> fetchData);
}
