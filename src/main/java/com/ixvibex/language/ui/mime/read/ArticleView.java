/*
 * View callback that receives a non-empty list of fetched articles.
 */
package com.ixvibex.language.ui.mime.read;

import com.ixvibex.language.entitys.ArticleBean;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface ArticleView extends BaseView {

    void queryData(List<ArticleBean> list);
}
