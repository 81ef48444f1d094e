/*
 * A mutable holder for one word entry's Bangla, English and pronunciation strings, as read and
 * shown by the vowel-group screens. The static constants name a table for each vowel and its
 * columns; the loaders in AEIOUDiscuss read columns by index rather than through these names.
 */
package com.calverio;

public class AIEOUList {
    public static final String ID = "_id";
    public static final String BNG = "bng";
    public static final String ENG = "eng";
    public static final String PRO = "pro";
    public static final String A_TABLE = "a_table";
    public static final String I_TABLE = "i_table";
    public static final String E_TABLE = "e_table";
    public static final String U_TABLE = "u_table";
    public static final String O_TABLE = "o_table";
    private String banglaSen;
    private String englishSen;
    private String proSen;

    /**
     * Argument order is Bangla, English, pronunciation, which the cursor loaders rely on when
     * mapping columns 1, 3 and 2.
     */
    public AIEOUList(String banglaSen, String englishSen, String proSen) {
        this.banglaSen = banglaSen;
        this.englishSen = englishSen;
        this.proSen = proSen;
    }

    public String getBanglaSen() {
        return banglaSen;
    }

    public void setBanglaSen(String banglaSen) {
        this.banglaSen = banglaSen;
    }

    public String getEnglishSen() {
        return englishSen;
    }

    public void setEnglishSen(String englishSen) {
        this.englishSen = englishSen;
    }

    public String getProSen() {
        return proSen;
    }

    public void setProSen(String proSen) {
        this.proSen = proSen;
    }
}
