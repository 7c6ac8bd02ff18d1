/*
 * Process-wide audio player that keeps at most one MediaPlayer: each onPlay releases the previous
 * one, prepares the new source in the background and starts it once it is ready.
 */
package com.ixvibex.language.utils;

import android.media.MediaPlayer;

import com.viterbi.common.utils.VtbLogUtil;

import java.io.IOException;

public class MediaPlayerManager {
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();
    private MediaPlayer player;

    public static MediaPlayerManager getInstance() {
        return INSTANCE;
    }

    public void onPlay(String url) {
        // Releasing first frees the old player's resources and stops its sound before the new clip
        // begins.
        if (player != null) {
            player.release();
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(MediaPlayer::start);
        try {
            player.setDataSource(url);
            // Preparation runs asynchronously, so the caller's thread is not blocked; start runs
            // from the prepared listener set above.
            player.prepareAsync();
        } catch (IOException e) {
            // A bad source is only logged; the new player stays in the field and is released by
            // the next onPlay.
            VtbLogUtil.e("MediaPlayerManager", e.getMessage());
        }
    }

    public void onPause() {
        // Does nothing before the first onPlay or when no clip is currently playing.
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }
}
