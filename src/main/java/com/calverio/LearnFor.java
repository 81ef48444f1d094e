/*
 * Holds one learning sentence: a Bangla sentence, an English sentence, a pronunciation, a verb
 * form and an audio id, each with a getter and setter. The class also declares string constants:
 * key names for those values plus "_id", and table names grouped as daily, grammar, word and
 * dialogue sets.
 */
package com.calverio;

public class LearnFor {
    /**
     * These key values are short lowercase strings that differ from the Java field names; for
     * example, VERB_FORM holds "vvp", not "formVerb".
     */
    public static final String ENG = "eng";
    public static final String BNG = "bng";
    public static final String PRO = "pro";
    public static final String AUDIO_URL = "audio_url";
    public static final String ID = "_id";
    public static final String VERB_FORM = "vvp";

    /**
     * All five fields are plain mutable strings with no checks, so null or empty values are stored
     * as given.
     */
    private String engSen;
    private String bngSen;
    private String bngpronounce;
    private String formVerb;
    /**
     * Holds the audio identifier as a String, not a numeric id or resource reference.
     */
    private String AUDIO_ID;

    //Daily sentences
    public static final String Daily_1_TABLE = "Daily_1_Table";
    /**
     * The daily constants run from 1 to 25, and each value is the constant name with "TABLE"
     * written as "Table", for example "Daily_7_Table".
     */
    public static final String Daily_2_TABLE = "Daily_2_Table";
    public static final String Daily_3_TABLE = "Daily_3_Table";
    public static final String Daily_4_TABLE = "Daily_4_Table";
    public static final String Daily_5_TABLE = "Daily_5_Table";
    public static final String Daily_6_TABLE = "Daily_6_Table";
    public static final String Daily_7_TABLE = "Daily_7_Table";
    public static final String Daily_8_TABLE = "Daily_8_Table";
    public static final String Daily_9_TABLE = "Daily_9_Table";
    public static final String Daily_10_TABLE = "Daily_10_Table";
    public static final String Daily_11_TABLE = "Daily_11_Table";
    public static final String Daily_12_TABLE = "Daily_12_Table";
    public static final String Daily_13_TABLE = "Daily_13_Table";
    public static final String Daily_14_TABLE = "Daily_14_Table";
    public static final String Daily_15_TABLE = "Daily_15_Table";
    public static final String Daily_16_TABLE = "Daily_16_Table";
    public static final String Daily_17_TABLE = "Daily_17_Table";
    public static final String Daily_18_TABLE = "Daily_18_Table";
    public static final String Daily_19_TABLE = "Daily_19_Table";
    public static final String Daily_20_TABLE = "Daily_20_Table";
    public static final String Daily_21_TABLE = "Daily_21_Table";
    public static final String Daily_22_TABLE = "Daily_22_Table";
    public static final String Daily_23_TABLE = "Daily_23_Table";
    public static final String Daily_24_TABLE = "Daily_24_Table";
    public static final String Daily_25_TABLE = "Daily_25_Table";

    //Grammar Tables
    public static final String Present_TABLE = "Present_Table";
    /**
     * Like the daily names, each grammar value repeats its constant name with the suffix "Table".
     */
    public static final String Past_TABLE = "Past_Table";
    public static final String Future_TABLE = "Future_Table";
    public static final String Modal_TABLE = "Modal_Table";
    public static final String Preposition_TABLE = "Preposition_Table";
    public static final String Tag_TABLE = "Tag_Table";
    public static final String Let_TABLE = "Let_Table";
    public static final String Clause_TABLE = "Clause_Table";
    public static final String Conditional_TABLE = "Conditional_Table";
    public static final String Voice_TABLE = "Voice_Table";
    public static final String Narration_TABLE = "Narration_Table";

    //Word Static variable
    public static final String Weather_TABLE = "Weather_Table";
    /**
     * The word group keeps the same naming rule: Roman_TABLE holds "Roman_Table".
     */
    public static final String Internet_TABLE = "Internet_Table";
    public static final String Proverb_TABLE = "Proverb_Table";
    public static final String Roman_TABLE = "Roman_Table";

    //Dialoug Static table variabe
    public static final String Family_TABLE = "Family_Table";
    public static final String Shopping_TABLE = "Shopping_Table";
    public static final String Cinema_TABLE = "Cinema_Table";
    public static final String Health_TABLE = "Health_Table";
    /**
     * The value repeats the constant name's spelling exactly, including "Famliy".
     */
    public static final String Wh_Famliy_TABLE = "Wh_Famliy_Table";
    public static final String Nationality_TABLE = "Nationality_Table";
    public static final String Travel_TABLE = "Travel_Table";
    public static final String Grocery_TABLE = "Grocery_Table";
    public static final String Study_TABLE = "Study_Table";
    public static final String Used_TABLE = "Used_Table";
    public static final String There_TABLE = "There_Table";
    public static final String Make_Get_TABLE = "Make_Get_Table";
    public static final String Would_TABLE = "Would_Table";
    public static final String Much_Little_TABLE = "Much_Little_Table";
    public static final String Greetings_TABLE = "Greetings_Table";
    public static final String Friends_TABLE = "Friends_Table";
    public static final String Love_TABLE = "Love_Table";

    /**
     * The parameters are in a different order from the field declarations: the Bangla sentence
     * comes first and the English second, so swapping them at a call site puts each string under
     * the other getter.
     */
    public LearnFor(String bngSen, String engSen, String pronounce, String formVerb, String audioID) {
        this.bngSen = bngSen;
        this.engSen = engSen;
        // The pronounce parameter is stored in bngpronounce and read back through getBngpronounce.
        this.bngpronounce = pronounce;
        this.formVerb = formVerb;
        this.AUDIO_ID = audioID;
    }

    public String getBngSen() {
        return bngSen;
    }

    public void setBngSen(String bngSen) {
        this.bngSen = bngSen;
    }

    public String getEngSen() {
        return engSen;
    }

    public void setEngSen(String engSen) {
        this.engSen = engSen;
    }

    public String getBngpronounce() {
        return bngpronounce;
    }

    public void setBngpronounce(String bngpronounce) {
        this.bngpronounce = bngpronounce;
    }

    public String getFormVerb() {
        return formVerb;
    }

    public void setFormVerb(String formVerb) {
        this.formVerb = formVerb;
    }

    public String getAUDIO_ID() {
        return AUDIO_ID;
    }

    /**
     * The setter replaces the stored audio id without any check; a null passed here is returned
     * unchanged by getAUDIO_ID.
     */
    public void setAUDIO_ID(String AUDIO_ID) {
        this.AUDIO_ID = AUDIO_ID;
    }

}
