/*
 * Binds ArticleBean rows for the reading list. Each row gets a cover image loaded through Glide,
 * the title, and the text of the first content entry as a preview.
 */
package com.ixvibex.language.ui.mime.read;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hxql.dkydk.R;
import com.ixvibex.language.entitys.ArticleBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class ReadListAdapter extends BaseRecylerAdapter<ArticleBean> {
    Context context;

    public ReadListAdapter(Context context, List<ArticleBean> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ArticleBean bean = mDatas.get(position);

        // DiskCacheStrategy.ALL keeps both the original and transformed images on disk, so rows
        // that scroll back into view reload from cache.
        Glide.with(context).load(bean.getImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.image));
        holder.setText(R.id.tv_title, bean.getTitle());
        // Assumes each article has at least one content entry, since index 0 is read without a
        // size check.
        holder.setText(R.id.tv_content, bean.getContent().get(0).getCt());
    }
}
