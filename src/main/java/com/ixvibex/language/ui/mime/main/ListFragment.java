/*
 * Shows WordEntity rows in a vertical list through WordAdapter. When the adapter reports a row
 * click with its audio value, that audio plays through the shared MediaPlayerManager instance.
 * Playback is paused whenever the fragment pauses. setList hands new words to the adapter, so it
 * depends on initView having already created that adapter.
 */
package com.ixvibex.language.ui.mime.main;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hxql.dkydk.R;
import com.ixvibex.language.databinding.FragmentListBinding;
import com.ixvibex.language.entitys.WordEntity;
import com.ixvibex.language.ui.adapter.WordAdapter;
import com.ixvibex.language.utils.MediaPlayerManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class ListFragment extends BaseFragment<FragmentListBinding, BasePresenter> {
    WordAdapter wordAdapter;
    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView() {
        wordAdapter = new WordAdapter(requireContext(), new ArrayList<>(), R.layout.item_word);
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        binding.recycler.setAdapter(wordAdapter);
        // The adapter passes the clicked row's audio value straight to the shared player.
        wordAdapter.setReturnClick(audio -> MediaPlayerManager.getInstance().onPlay(audio));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without this, audio started from the list would keep playing after the fragment goes
        // into the background.
        MediaPlayerManager.getInstance().onPause();
    }

    public void setList(List<WordEntity> words) {
        // wordAdapter is null until initView runs, so calling this earlier throws a
        // NullPointerException.
        wordAdapter.addAllAndClear(words);
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {

    }
}
