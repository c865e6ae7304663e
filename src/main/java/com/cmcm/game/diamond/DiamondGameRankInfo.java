/*
 * Carries one rank result: user id, face, rank, countdown seconds, the spending amounts and the
 * anchor level.
 */
package com.cmcm.game.diamond;

public class DiamondGameRankInfo {

    public String uid;

    public String face;

    /**
     * 排名
     */
    public int rank;

    /**
     * 倒计时
     */
    public int countDown;

    /**
     * 前一个排名的消费数量
     */
    public int previousRangeAmount;

    /**
     * 自己的消费数量
     */
    private int selfAmount;

    /**
     * selfAmount is private and set only by the full constructors, so this getter is the only way
     * to read it.
     */
    public int getSelfAmount() {
        return selfAmount;
    }

    //主播等级
    public int anchorLevel;
    public DiamondGameRankInfo() {

    }

    /**
     * Form used for diamond results; anchorLevel is left at 0.
     */
    public DiamondGameRankInfo(String uid, String face, int rank, int countDown, int previousRangeAmount, int selfAmount) {
        this(uid, face, rank, countDown, previousRangeAmount, selfAmount, 0);
    }

    public DiamondGameRankInfo(String uid, String face, int rank, int countDown, int previousRangeAmount, int selfAmount, int anchorLevel) {
        this.uid = uid;
        this.face = face;
        this.rank = rank;
        this.countDown = countDown;
        this.previousRangeAmount = previousRangeAmount;
        this.selfAmount = selfAmount;
        this.anchorLevel = anchorLevel;
    }
}
