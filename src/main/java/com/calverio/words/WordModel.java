/*
 * Holds one word entry as four mutable strings, all set by the constructor and then read or
 * replaced one at a time through getters and setters, next to a few fixed name constants.
 */
package com.calverio.words;

public class WordModel {
    /**
     * Nothing in this class reads these constants, and no code here ties them to the fields below.
     */
    public static final String WORD_TABLE = "word_table";
    public static final String WORD = "word";
    public static final String BNG = "bng";
    public static final String CATEGORY = "category";
    public static final String VVF = "vvf";
    private String word;
    private String bg_word;
    private String category;
    private String ifVerb;

    /**
     * Arguments are stored exactly as passed, with no checks, so null or empty values are kept.
     */
    public WordModel(String word, String bg_word, String category, String ifVerb) {
        this.word = word;
        this.bg_word = bg_word;
        this.category = category;
        this.ifVerb = ifVerb;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getBg_word() {
        return bg_word;
    }

    public void setBg_word(String bg_word) {
        this.bg_word = bg_word;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getIfVerb() {
        return ifVerb;
    }

    public void setIfVerb(String ifVerb) {
        this.ifVerb = ifVerb;
    }
}
