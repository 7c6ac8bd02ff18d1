/*
 * Listening screen on the shared list layout: it lists ListenBean titles and plays the tapped
 * item's audio through the shared MediaPlayerManager. The presenter is created last in initView
 * and asked to load; it reports back through setListenData, which hands the items to the adapter.
 */
package com.ixvibex.language.ui.mime.hear;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hxql.dkydk.R;
import com.ixvibex.language.databinding.ActivityReadBinding;
import com.ixvibex.language.entitys.ListenBean;
import com.ixvibex.language.utils.MediaPlayerManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ListenActivity extends BaseActivity<ActivityReadBinding, ListenPresenterContract> implements ListenView {
    BaseRecylerAdapter<ListenBean> adapter;

    @Override
    public void initView() {
        binding.includeTitle.toolbarTitle.setText(R.string.listen);
        adapter = new BaseRecylerAdapter<ListenBean>(this, new ArrayList<>(), R.layout.item_listen) {
            @Override
            public void convert(MyRecylerViewHolder holder, int position) {
                holder.setText(R.id.tv_title, mDatas.get(position).getTitle());
            }
        };
        // Each tap goes to the player singleton, which releases any clip already playing, so only
        // the latest tap is heard.
        adapter.setOnItemClickLitener((view, position, data) -> MediaPlayerManager.getInstance().onPlay(data.getAudio()));
        binding.dataRecycle.setLayoutManager(new LinearLayoutManager(this));
        binding.dataRecycle.setAdapter(adapter);
        // Comes after the adapter is built, so an answer that arrives straight away still finds an
        // adapter in setListenData.
        createPresenter(new ListenPresenter(this));
        presenter.loadListenData();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_read);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void setListenData(List<ListenBean> list) {
        adapter.addAllAndClear(list);
    }
}
