/*
 * Defines the three integer codes for a fan card's status: 1 for unused, 2 for used and 3 for
 * expired.
 */
package com.app.user.nortavex.bean;

public class NortaVexInfo$CardStatus {
    /**
     * 粉丝卡状态-未使用
     */
    public static final int STATUS_UNUSED   = 1;
    /**
     * 粉丝卡状态-已使用
     */
    public static final int STATUS_HAS_USED = 2;
    /**
     * 粉丝卡状态-已过期
     */
    public static final int STATUS_EXPIRED  = 3;
}
