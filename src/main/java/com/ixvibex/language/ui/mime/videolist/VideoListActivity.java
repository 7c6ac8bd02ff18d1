/*
 * Video list screen whose content depends on the "type" extra given to start. Type "0" asks
 * VideoPresenterImpl to fetch videos over the network, and the list arrives through queryEnglish.
 * Type "4" shows every video held in MainPresenterImpl.allVideos. Any other type shows up to 8
 * random picks from MainPresenterImpl.videoList. adapterList keeps the same videos the adapter
 * shows. When a row is tapped, that list is passed as JSON to VideoShowActivity along with the
 * chosen video and the screen title.
 */
package com.ixvibex.language.ui.mime.videolist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hxql.dkydk.R;
import com.ixvibex.language.databinding.ActivityVideoListBinding;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.ui.adapter.VideoListAdapter;
import com.ixvibex.language.ui.mime.VideoShowActivity;
import com.ixvibex.language.ui.mime.main.MainPresenterImpl;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.VtbLogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VideoListActivity extends BaseActivity<ActivityVideoListBinding, VideoPresenter> implements VideoView {
    VideoListAdapter adapter;
    /**
     * Holds the videos shown, in display order, so a tap can pass the whole list to the player
     * screen.
     */
    List<VideoEntity> adapterList = new ArrayList<>();

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        adapter = new VideoListAdapter(this, new ArrayList<>(), R.layout.item_video_list);
        binding.dataRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.dataRecycle.setAdapter(adapter);
        String title = getIntent().getStringExtra("title");
        String type = getIntent().getStringExtra("type");
        binding.includeTitle.toolbarTitle.setText(title);
        // Only type "0" creates a presenter, so presenter stays unset in the other branches.
        if ("0".equals(type)) {
            createPresenter(new VideoPresenterImpl(this));
            presenter.loadData();
        } else if ("4".equals(type)) {
            // Copies the shared static list so the adapter does not hold the same list object.
            List<VideoEntity> data = new ArrayList<>(MainPresenterImpl.allVideos);
            adapterList.addAll(data);
            adapter.addAllAndClear(data);

        } else {
            // Show up to 8 randomly picked videos
            List<VideoEntity> data = new ArrayList<>(MainPresenterImpl.videoList);
            // Shuffling a copy leaves MainPresenterImpl.videoList in its own order; for example,
            // 20 videos give 8 random ones, while 5 videos give all 5 in a new order.
            Collections.shuffle(data);
            // subList is a view over the shuffled copy, not a separate list.
            List<VideoEntity> result = data.subList(0, Math.min(8, data.size()));
            adapterList.addAll(result);
            adapter.addAllAndClear(result);
            VtbLogUtil.e("TAG", "initView: " + new Gson().toJson(MainPresenterImpl.videoList));

        }
        adapter.setOnItemClickLitener((view, position, data) -> {
            // The JSON is built from adapterList at the time of the tap, so it includes videos
            // that arrived through queryEnglish.
            VideoShowActivity.start(this , adapter.getItem(position), title, new Gson().toJson(adapterList));
        });
        CoreManager.getInstance().attachToContainer(this, binding.container);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局ID
        setDataBindingLayout(R.layout.activity_video_list);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Opens this screen with the toolbar title and a type string that chooses the data source in
     * initView.
     */
    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, VideoListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void queryEnglish(List<VideoEntity> videoList) {
        adapterList.addAll(videoList);
        adapter.addAllAndClear(videoList);
    }
}
