/*
 * Holds sixteen string values as a plain record with no behaviour of its own. The constructor sets
 * every field at once, and each field has a getter and setter that read or replace it without
 * checks, so null or empty strings are stored as given. The fields fall into three groups by
 * prefix: unprefixed question, option and answer values, a WE group and an SD group. FeedAdapter
 * reads four of the SD values for each row.
 */
package com.calverio;

public class FeedList {
    /**
     * The question, the four options mOne to mFour, and mAnswer make up the unprefixed group. No
     * check ties mAnswer to any of the four options.
     */
    private String mQuestion;
    private String mOne;
    private String mTwo;
    private String mThree;
    private String mFour;
    private String mAnswer;
    /**
     * WE group: mWEimg and mWEaudio sit beside three text values. FeedAdapter reads none of this
     * group.
     */
    private String mWEimg;
    private String mWEaudio;
    private String mWEeng;
    private String mWEbng;
    private String mWEpro;
    /**
     * SD group: FeedAdapter shows mSDverb, mSDbngPro, mSDengSen and mSDbngSen, while mSDaudio is
     * not read there.
     */
    private String mSDverb;
    private String mSDaudio;
    private String mSDbngPro;
    private String mSDengSen;
    private String mSDbngSen;

    /**
     * Every parameter is a String, so arguments passed in the wrong order still compile and end up
     * in the wrong fields. Callers must follow this exact order.
     */
    public FeedList(String Question, String One, String Two, String Three, String Four, String Answer,String WEimg, String WEaudio, String WEeng,
    String WEbng, String WEpro, String SDverb, String SDaudio, String SDbngPro, String SDengSen, String SDbngSen) {

        mQuestion=Question;
        mOne=One;
        mTwo=Two;
        mThree=Three;
        mFour=Four;
        mAnswer=Answer;
        mWEimg=WEimg;
        mWEaudio=WEaudio;
        mWEeng=WEeng;
        mWEbng=WEbng;
        mWEpro=WEpro;
        mSDverb=SDverb;
        mSDaudio=SDaudio;
        mSDbngPro=SDbngPro;
        mSDengSen=SDengSen;
        mSDbngSen=SDbngSen;
    }

    public String getmQuestion() {
        return mQuestion;
    }

    /**
     * Setters change only this object. A row already on screen shows the new value only when
     * getView binds it again.
     */
    public void setmQuestion(String mQuestion) {
        this.mQuestion = mQuestion;
    }

    public String getmOne() {
        return mOne;
    }

    public void setmOne(String mOne) {
        this.mOne = mOne;
    }

    public String getmTwo() {
        return mTwo;
    }

    public void setmTwo(String mTwo) {
        this.mTwo = mTwo;
    }

    public String getmThree() {
        return mThree;
    }

    public void setmThree(String mThree) {
        this.mThree = mThree;
    }

    public String getmFour() {
        return mFour;
    }

    public void setmFour(String mFour) {
        this.mFour = mFour;
    }

    public String getmAnswer() {
        return mAnswer;
    }

    public void setmAnswer(String mAnswer) {
        this.mAnswer = mAnswer;
    }

    public String getmWEimg() {
        return mWEimg;
    }

    public void setmWEimg(String mWEimg) {
        this.mWEimg = mWEimg;
    }

    public String getmWEaudio() {
        return mWEaudio;
    }

    public void setmWEaudio(String mWEaudio) {
        this.mWEaudio = mWEaudio;
    }

    public String getmWEeng() {
        return mWEeng;
    }

    public void setmWEeng(String mWEeng) {
        this.mWEeng = mWEeng;
    }

    public String getmWEbng() {
        return mWEbng;
    }

    public void setmWEbng(String mWEbng) {
        this.mWEbng = mWEbng;
    }

    public String getmWEpro() {
        return mWEpro;
    }

    public void setmWEpro(String mWEpro) {
        this.mWEpro = mWEpro;
    }

    public String getmSDverb() {
        return mSDverb;
    }

    public void setmSDverb(String mSDverb) {
        this.mSDverb = mSDverb;
    }

    public String getmSDaudio() {
        return mSDaudio;
    }

    public void setmSDaudio(String mSDaudio) {
        this.mSDaudio = mSDaudio;
    }

    public String getmSDbngPro() {
        return mSDbngPro;
    }

    public void setmSDbngPro(String mSDbngPro) {
        this.mSDbngPro = mSDbngPro;
    }

    public String getmSDengSen() {
        return mSDengSen;
    }

    public void setmSDengSen(String mSDengSen) {
        this.mSDengSen = mSDengSen;
    }

    public String getmSDbngSen() {
        return mSDbngSen;
    }

    public void setmSDbngSen(String mSDbngSen) {
        this.mSDbngSen = mSDbngSen;
    }
}
