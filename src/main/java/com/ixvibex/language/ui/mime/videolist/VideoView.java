/*
 * View callback that gets a non-empty list of videos fetched over the network.
 */
package com.ixvibex.language.ui.mime.videolist;

import com.ixvibex.language.entitys.VideoEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface VideoView extends BaseView {
    void queryEnglish(List<VideoEntity> videoList);
}
