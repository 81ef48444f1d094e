package com.calverio;

/**
 * One cell of LearnAlphabets' grids: the English text, its Bengali, and the raw id of its sound,
 * 0 when it has none.
 */
public class HowToWrite {
    private String text;
    private String bengali;
    private int audio;

    public HowToWrite(String text, String bengali) {
        this(text, bengali, 0);
    }

    public HowToWrite(String text, String bengali, int audio) {
        this.text = text;
        this.bengali = bengali;
        this.audio = audio;
    }

    public String getText() {
        return text;
    }

    public String getBengali() {
        return bengali;
    }

    public int getAudio() {
        return audio;
    }
}
