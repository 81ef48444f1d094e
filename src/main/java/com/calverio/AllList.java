package com.calverio;

/**
 * One card of AllListAdapter: a name with icon and background resource ids.
 */
public class AllList {
    private String nameEng;
    private int icon;
    private int bg;

    public AllList(String nameEng, int icon, int bg) {
        this.nameEng = nameEng;
        this.icon = icon;
        this.bg = bg;
    }

    public String getNameEng() {
        return nameEng;
    }

    public int getIcon() {
        return icon;
    }

    public int getBg() {
        return bg;
    }
}
