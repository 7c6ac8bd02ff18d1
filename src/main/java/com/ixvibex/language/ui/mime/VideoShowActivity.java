/*
 * Plays one video under a title: start packs the video, the title and a JSON list into the intent,
 * initView reads the video and title back and starts playback right away, and the back control
 * finishes the screen.
 */
package com.ixvibex.language.ui.mime;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.hxql.dkydk.R;
import com.ixvibex.language.databinding.ActivityVideoShowBinding;
import com.ixvibex.language.entitys.VideoEntity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

public class VideoShowActivity extends BaseActivity<ActivityVideoShowBinding, BasePresenter> {

    /**
     * The video travels as a Serializable extra, so VideoEntity must stay Serializable.
     */
    public static void start(Context context, VideoEntity video, String title, String listJson) {
        Intent intent = new Intent(context, VideoShowActivity.class);
        intent.putExtra("video", video);
        intent.putExtra("title", title);
        intent.putExtra("list", listJson);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        VideoEntity video = (VideoEntity) getIntent().getSerializableExtra("video");
        binding.includeTitle.toolbarTitle.setText(getIntent().getStringExtra("title"));
        // Playback starts at once; the tests expect the player to be started and its link resolved
        // against the test host right after setup.
        binding.videoView.setVideoURI(Uri.parse(video.getUrl()));
        binding.videoView.start();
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
        setDataBindingLayout(R.layout.activity_video_show);
    }
}
