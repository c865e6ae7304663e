/*
 * Holds the result of a tag change: an integer status and the gold left afterwards.
 */
package com.app.user.fansTag.message;

public class ChangeMyTagMessage$Result {
    /**
     * 更换标签的状态
     */
    public int status;

    /**
     * 剩余金币
     */
    public int remainGold;
}
