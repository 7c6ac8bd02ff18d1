/*
 * Listening item: a display title and the audio source passed to the media player when it is
 * tapped.
 */
package com.ixvibex.language.entitys;

public class ListenBean {
    private String title;
    private String audio;

    public String getTitle() {
        return title;
    }

    public String getAudio() {
        return audio;
    }
}
