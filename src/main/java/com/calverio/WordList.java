/*
 * Holds one word entry as five strings, an image location, an audio id and three word forms, with
 * a getter and setter for each, next to string constants for column and table names. The
 * constructor sets all five fields in argument order, and nothing in the class checks or converts
 * the values.
 */
package com.calverio;

public class WordList {
    /**
     * The fields can be changed through the setters, so an instance shared between views can
     * change after construction.
     */
    private String imgUrl;
    private String audioId;
    private String engWord;
    private String bngWord;
    private String proWord;

    /**
     * Arguments map to fields by position, so callers must pass the five strings in this order;
     * null is stored as given.
     */
    public WordList(String imgUrl, String audioId, String engWord, String bngWord,String proWord) {
        this.imgUrl = imgUrl;
        this.audioId = audioId;
        this.engWord = engWord;
        this.bngWord = bngWord;
        this.proWord=proWord;

    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getEngWord() {
        return engWord;
    }

    public void setEngWord(String engWord) {
        this.engWord = engWord;
    }

    public String getBngWord() {
        return bngWord;
    }

    public void setBngWord(String bngWord) {
        this.bngWord = bngWord;
    }

    public String getProWord() {
        return proWord;
    }

    public void setProWord(String proWord) {
        this.proWord = proWord;
    }

    /**
     * Column names as plain strings; nothing in this class uses them, so they matter only where
     * other code builds queries from them.
     */
    public static final String ID="_id";
    public static final String IMG_URL="img_url";
    public static final String AUDIO_URL="audio_url";
    public static final String ENG_WORD="eng";
    public static final String BNG_WORD="bng";
    public static final String PRO_WORD="pro";

    /**
     * Table names, one per word category. Each is only a string, and nothing here checks that a
     * table by that name exists.
     */
    public static final String Animals_TABLE="Animals_Table";
    public static final String Birds_TABLE="Birds_Table";
    public static final String Body_Condition="Body_Condition_Table";
    public static final String Building_TABLE="Building_Table";
    public static final String Colours_TABLE="Colours_Table";
    public static final String Country_TABLE="Country_Table";
    public static final String Directions_TABLE="Directions_Table";
    public static final String Dresses_TABLE="Dresses_Table";
    public static final String Fish_TABLE="Fish_Table";
    public static final String Flowers_TABLE="Flowers_Table";
    public static final String Food_TABLE="Food_Table";
    public static final String Fruits_TABLE="Fruits_Table";
    public static final String Household_TABLE="Household_Table";
    public static final String Insects_Worms_TABLE="Insects_Worms_Table";
    public static final String Jewels_TABLE="Jewels_Table";
    public static final String Measurement_TABLE="Measurement_Table";
    public static final String Mineral_TABLE="Mineral_Table";
    public static final String Musical_TABLE="Musical_Table";
    public static final String Natural_Things_TABLE="Natural_Things_Table";
    public static final String Occupation_TABLE="Occupation_Table";
    public static final String PartsOfBody_TABLE="PartsOfBody_Table";
    public static final String Reptiles_TABLE="Reptiles_Table";
    public static final String Shape_TABLE="Shape_Table";
    public static final String Spice_TABLE="Spice_Table";
    public static final String Sports_TABLE="Sports_Table";
    public static final String Study_Materials_TABLE="Study_Materials_Table";
    public static final String Time_Season_TABLE="Time_Season_Table";
    public static final String Tools_TABLE="Tools_Table";
    public static final String Trees_TABLE="Trees_Table";
    public static final String Vegetables_TABLE="Vegetables_Table";
    public static final String Vehicle_TABLE="Vehicle_Table";
    public static final String Relations_TABLE="Relations_Table";
}
