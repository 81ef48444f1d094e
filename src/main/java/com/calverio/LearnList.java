package com.calverio;

/**
 * One topic card of Learn: English name, Bengali name and an icon resource id.
 */
public class LearnList {
    private String nameEng;
    private String nameBng;
    private int icon;

    public LearnList(String nameEng, String nameBng, int icon) {
        this.nameEng = nameEng;
        this.nameBng = nameBng;
        this.icon = icon;
    }

    public String getNameEng() {
        return nameEng;
    }

    public String getNameBng() {
        return nameBng;
    }

    public int getIcon() {
        return icon;
    }
}
