/*
 * Holds the result of a query for ranked-season activity info: season and day switches, rank level
 * images and numbers, diamonds, score bounds, rank position, time left and match counts. Fields
 * are written only through static setters that take the target object and read through instance
 * getters. Nothing is validated or derived, so each getter returns exactly what the last setter
 * stored.
 */
package com.torrovex.video.chat.presenter.nortalio.message;

public class QueryNortaLioActiveInfoMessage$Result {

    private String mSeasonName; //赛季名称
    private boolean mSeasonEnable;
    private boolean mDayEnable;
    private String mHeadbox;
    private String mQualifyingPreImg; //外观特效url
    private int mQualifyingPreCount;
    private int mDiamond;
    private String mBigLvImg;
    private int mBigLv;
    private String mSmallLvImg;
    private int mSmallLv;
    private String mLvIconImg;
    /**
     * Time left until the day window opens; the unit is whatever the filler supplies, as nothing
     * here converts it.
     */
    private long mDayBeginTimeLeft;
    /**
     * Time left until the day window closes, stored as given with no check against
     * mDayBeginTimeLeft.
     */
    private long mDayEndTimeLeft;
    private int mTop;//玩家排名
    /**
     * With mSvEndScore, these bound the rank level that mScore should fall in; no code here checks
     * begin <= score <= end.
     */
    private int mSvBeginScore;//排位等级开始分
    private int mSvEndScore;//排位等级结束分
    private int mScore;//玩家当前积分

    private boolean isPre;

    /**
     * Match counts are stored separately; mAllCount is not computed from the other four, so they
     * can disagree.
     */
    private int mWinCount;
    private int mLoseCount;
    private int mAllCount;
    private int mEqCount;
    private int mQuitCount;

    /**
     * Every field starts at its Java default (null, false or 0) until a static setter writes it.
     */
    public QueryNortaLioActiveInfoMessage$Result() {
    }

    /**
     * Static setters write into the passed object and throw NullPointerException when it is null.
     */
    public static void setSeasonName(QueryNortaLioActiveInfoMessage$Result result, String seasonName) {
        result.mSeasonName = seasonName;
    }

    public static void setSeasonEnable(QueryNortaLioActiveInfoMessage$Result result, boolean seasonEnable) {
        result.mSeasonEnable = seasonEnable;
    }


    public static void setDayEnable(QueryNortaLioActiveInfoMessage$Result result, boolean dayEnable) {
        result.mDayEnable = dayEnable;
    }


    public static void setHeadbox(QueryNortaLioActiveInfoMessage$Result result, String headbox) {
        result.mHeadbox = headbox;
    }

    public static void setQualifyingPreImg(QueryNortaLioActiveInfoMessage$Result result, String qualifyingPreImg) {
        result.mQualifyingPreImg = qualifyingPreImg;
    }


    /**
     * Int setters take the value first and the object second, unlike the String, boolean and long
     * ones; a swapped call does not compile since the types differ.
     */
    public static void setQualifyingPreCount(int qualifyingPreCount, QueryNortaLioActiveInfoMessage$Result result) {
        result.mQualifyingPreCount = qualifyingPreCount;
    }

    public static void setDiamond(int diamond, QueryNortaLioActiveInfoMessage$Result result) {
        result.mDiamond = diamond;
    }


    public static void setBigLvImg(QueryNortaLioActiveInfoMessage$Result result, String bigLvImg) {
        result.mBigLvImg = bigLvImg;
    }

    public static void setBigLv(int bigLv, QueryNortaLioActiveInfoMessage$Result result) {
        result.mBigLv = bigLv;
    }


    public static void setSmallLvImg(QueryNortaLioActiveInfoMessage$Result result, String smallLvImg) {
        result.mSmallLvImg = smallLvImg;
    }


    public static void setSmallLv(int smallLv, QueryNortaLioActiveInfoMessage$Result result) {
        result.mSmallLv = smallLv;
    }


    public static void setLvIconImg(QueryNortaLioActiveInfoMessage$Result result, String lvIconImg) {
        result.mLvIconImg = lvIconImg;
    }

    public static void setWinCount(int winCount, QueryNortaLioActiveInfoMessage$Result result) {
        result.mWinCount = winCount;
    }

    public static void setLoseCount(int loseCount, QueryNortaLioActiveInfoMessage$Result result) {
        result.mLoseCount = loseCount;
    }

    public static void setAllCount(int allCount, QueryNortaLioActiveInfoMessage$Result result) {
        result.mAllCount = allCount;
    }

    public static void setEqCount(int eqCount, QueryNortaLioActiveInfoMessage$Result result) {
        result.mEqCount = eqCount;
    }

    public static void setQuitCount(int quitCount, QueryNortaLioActiveInfoMessage$Result result) {
        result.mQuitCount = quitCount;
    }

    /**
     * Long setters put the object first, like the String and boolean ones.
     */
    public static void setDayBeginTimeLeft(QueryNortaLioActiveInfoMessage$Result result, long dayBeginTimeLeft) {
        result.mDayBeginTimeLeft = dayBeginTimeLeft;
    }

    public static void setDayEndTimeLeft(QueryNortaLioActiveInfoMessage$Result result, long dayEndTimeLeft) {
        result.mDayEndTimeLeft = dayEndTimeLeft;
    }

    public static void setTop(int top, QueryNortaLioActiveInfoMessage$Result result) {
        result.mTop = top;
    }

    public static void setScore(int score, QueryNortaLioActiveInfoMessage$Result result) {
        result.mScore = score;
    }


    public static void setSvBeginScore(int svBeginScore, QueryNortaLioActiveInfoMessage$Result result) {
        result.mSvBeginScore = svBeginScore;
    }

    public static void setSvEndScore(int svEndScore, QueryNortaLioActiveInfoMessage$Result result) {
        result.mSvEndScore = svEndScore;
    }

    public static void setPre(QueryNortaLioActiveInfoMessage$Result result, boolean isPre) {
        result.isPre = isPre;
    }

    /**
     * Getters return fields as stored, so String getters give null for any name or image never
     * set.
     */
    public String getSeasonName() {
        return mSeasonName;
    }

    public boolean isSeasonEnable() {
        return mSeasonEnable;
    }

    /**
     * Static twin of isSeasonEnable, reading the same field; it throws NullPointerException on a
     * null result.
     */
    public static boolean getSeasonEnable(QueryNortaLioActiveInfoMessage$Result result) {
        return result.mSeasonEnable;
    }

    public boolean isDayEnable() {
        return mDayEnable;
    }

    public String getHeadbox() {
        return mHeadbox;
    }

    public String getQualifyingPreImg() {
        return mQualifyingPreImg;
    }

    public int getQualifyingPreCount() {
        return mQualifyingPreCount;
    }

    public int getDiamond() {
        return mDiamond;
    }

    public String getBigLvImg() {
        return mBigLvImg;
    }

    public int getBigLv() {
        return mBigLv;
    }

    public String getSmallLvImg() {
        return mSmallLvImg;
    }

    public int getSmallLv() {
        return mSmallLv;
    }

    public String getLvIconImg() {
        return mLvIconImg;
    }

    public int getWinCount() {
        return mWinCount;
    }

    public int getLoseCount() {
        return mLoseCount;
    }

    public int getAllCount() {
        return mAllCount;
    }

    public int getEqCount() {
        return mEqCount;
    }

    public int getQuitCount() {
        return mQuitCount;
    }

    public long getDayBeginTimeLeft() {
        return mDayBeginTimeLeft;
    }

    public long getDayEndTimeLeft() {
        return mDayEndTimeLeft;
    }

    /**
     * Rank position as set by setTop, 0 if it was never filled.
     */
    public int getTop() {
        return mTop;
    }

    public int getScore() {
        return mScore;
    }

    /**
     * Returns the level start score stored by setSvBeginScore, 0 if never set.
     */
    public int getmSvBeginScore() {
        return mSvBeginScore;
    }

    public int getmSvEndScore() {
        return mSvEndScore;
    }

    /**
     * Returns the flag stored by setPre, false until it is set; the field lacks the m prefix used
     * elsewhere.
     */
    public boolean isPre() {
        return isPre;
    }
}
