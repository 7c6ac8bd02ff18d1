/*
 * Presenter contract for the article reading list, with one call to fetch articles.
 */
package com.ixvibex.language.ui.mime.read;

import com.viterbi.common.base.BasePresenter;

public interface ArticlePresenter extends BasePresenter {

    void loadData();
}
