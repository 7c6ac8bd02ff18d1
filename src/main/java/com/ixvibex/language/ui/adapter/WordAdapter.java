/*
 * Shows each word's text, pronunciation mark and meaning, and turns a row tap into a callback that
 * carries that word's audio source.
 */
package com.ixvibex.language.ui.adapter;

import android.content.Context;

import com.hxql.dkydk.R;
import com.ixvibex.language.entitys.WordEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class WordAdapter extends BaseRecylerAdapter<WordEntity> {
    /**
     * Optional; while it is unset, taps are ignored.
     */
    private ReturnClick returnClick;

    public interface ReturnClick {
        void onReturn(String audio);
    }

    public WordAdapter(Context context, List<WordEntity> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
        // The listener reads returnClick at click time, so setReturnClick can be called any time
        // after construction and the latest receiver wins.
        setOnItemClickLitener((view, position, data) -> {
            if (returnClick != null) {
                returnClick.onReturn(data.getAudio());
            }
        });
    }

    public void setReturnClick(ReturnClick returnClick) {
        this.returnClick = returnClick;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        WordEntity word = mDatas.get(position);
        holder.setText(R.id.tv_english, word.getEnglish());
        holder.setText(R.id.tv_soundmark, word.getSoundmark());
        holder.setText(R.id.tv_paraphrase, word.getParaphrase());
    }
}
