/*
 * Room row for one vocabulary word: the word, its pronunciation mark, its meaning, an audio
 * source, the book it belongs to and an int learned field; getters and setters let Room read and
 * fill every column.
 */
package com.ixvibex.language.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class WordEntity {
    /**
     * Leave id at 0 before insert so Room assigns the next value.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String english;
    private String audio;
    /**
     * Matched exactly by queryByBookName, so it must equal the book button's label for the word to
     * be listed.
     */
    private String bookName;
    private int learned;
    private String paraphrase;
    private String soundmark;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getLearned() {
        return learned;
    }

    public void setLearned(int learned) {
        this.learned = learned;
    }

    public String getParaphrase() {
        return paraphrase;
    }

    public void setParaphrase(String paraphrase) {
        this.paraphrase = paraphrase;
    }

    public String getSoundmark() {
        return soundmark;
    }

    public void setSoundmark(String soundmark) {
        this.soundmark = soundmark;
    }
}
