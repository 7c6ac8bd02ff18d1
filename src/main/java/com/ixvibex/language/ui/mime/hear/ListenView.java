/*
 * View side of the listen screen, which receives the loaded items to display.
 */
package com.ixvibex.language.ui.mime.hear;

import com.ixvibex.language.entitys.ListenBean;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface ListenView extends BaseView {
    void setListenData(List<ListenBean> list);
}
