package com.ixvibex.language.ui.mime.read;

import android.content.Context;

import com.bumptech.glide.load.Lil.ILL;
import com.kwad.sdk.R;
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

        com.bumptech.glide.ILil_2.iIi1(context).ll丨L1ii(bean.getImgUrl())
                .l丨Li1LL(ILL.IL1Iii)
                .iI丨1LI(holder.getImageView(R.id.image));
        holder.setText(com.hxql.dkydk.R.id.tv_title, bean.getTitle());
        // The preview shows only the first content entry, so every article needs at least one
        // entry.
        holder.setText(com.hxql.dkydk.R.id.tv_content, bean.getContent().get(0).getCt());
    }
}
