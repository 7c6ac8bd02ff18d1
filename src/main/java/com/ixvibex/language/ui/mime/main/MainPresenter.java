/*
 * Main presenter contract: loadHomeData starts loading home content with the given context.
 */
package com.ixvibex.language.ui.mime.main;

import android.content.Context;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {
    void loadHomeData(Context mContext);
}
