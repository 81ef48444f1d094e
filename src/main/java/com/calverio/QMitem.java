package com.calverio;

/**
 * One row of a quiz or mock-test list: its English title, its Bengali title and the stored
 * percentage.
 */
public class QMitem {
    private String main;
    private String second;
    private int percent;

    public QMitem(String main, String second, int percent) {
        this.main = main;
        this.second = second;
        this.percent = percent;
    }

    public String getMain() {
        return main;
    }

    public String getSecond() {
        return second;
    }

    public int getPercent() {
        return percent;
    }
}
