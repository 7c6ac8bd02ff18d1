// Stand-in for the maker's base library: the calls every view answers.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();

    void showLoadingDialog();
}
