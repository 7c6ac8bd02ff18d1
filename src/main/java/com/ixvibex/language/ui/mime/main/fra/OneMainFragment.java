/*
 * First tab: the home video list and three category entries. Data may arrive through setData
 * before or after the view is built; videos keeps the latest list so initView can seed the
 * adapter. A tapped video opens VideoShowActivity with its title and the current list as JSON, and
 * a category tap opens VideoListActivity titled with the tapped label and a category code.
 */
package com.ixvibex.language.ui.mime.main.fra;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hxql.dkydk.R;
import com.ixvibex.language.databinding.FragmentOneBinding;
import com.ixvibex.language.entitys.VideoEntity;
import com.ixvibex.language.ui.adapter.VideoListAdapter;
import com.ixvibex.language.ui.mime.VideoShowActivity;
import com.ixvibex.language.ui.mime.videolist.VideoListActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FragmentOneBinding, BasePresenter> {
    private VideoListAdapter adapter;
    /**
     * Starts empty, so initView works even if setData was never called.
     */
    private List<VideoEntity> videos = new ArrayList<>();

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_one;
    }

    @Override
    public void initView() {
        // Passes a copy, so the adapter's list and videos are separate objects.
        adapter = new VideoListAdapter(requireContext(), new ArrayList<>(videos), R.layout.item_video_list);
        adapter.setOnItemClickLitener((view, position, data) ->
                VideoShowActivity.start(requireContext(), data, data.getTitle(), new Gson().toJson(videos)));
        binding.dataRecycle.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.dataRecycle.setAdapter(adapter);
    }

    /** May come before the view exists; initView then shows it. */
    public void setData(List<VideoEntity> list) {
        videos = list;
        if (adapter != null) {
            adapter.addAllAndClear(list);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Every registered entry is a TextView; its label becomes the list screen's title, which
        // the tests check against the toolbar.
        String title = ((TextView) v).getText().toString();
        int id = v.getId();
        if (id == R.id.tv_video_english) {
            VideoListActivity.start(requireContext(), title, "0");
        } else if (id == R.id.tv_video_all) {
            VideoListActivity.start(requireContext(), title, "4");
        } else if (id == R.id.tv_video_random) {
            VideoListActivity.start(requireContext(), title, "1");
        }
    }
}
