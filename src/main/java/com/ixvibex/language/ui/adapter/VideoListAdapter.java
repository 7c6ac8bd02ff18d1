/*
 * Renders each VideoEntity as a row with a thumbnail loaded by Glide and its title; click handling
 * is left to the owner through the base adapter's item listener.
 */
package com.ixvibex.language.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.hxql.dkydk.R;
import com.ixvibex.language.entitys.VideoEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class VideoListAdapter extends BaseRecylerAdapter<VideoEntity> {
    private final Context context;

    public VideoListAdapter(Context context, List<VideoEntity> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        VideoEntity video = mDatas.get(position);
        // Glide is bound to the adapter's context, so image loads follow that context's lifecycle.
        Glide.with(context).load(video.getImg()).into(holder.getImageView(R.id.image));
        holder.setText(R.id.tv_title, video.getTitle());
    }
}
