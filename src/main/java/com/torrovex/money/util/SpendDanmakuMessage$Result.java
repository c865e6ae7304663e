package com.torrovex.money.util;

/**
 * The answer to sending a paid bullet comment: status (1 sent), the gold before and left after it,
 * the comment style, the free comments left and the count the server reports.
 */
public class SpendDanmakuMessage$Result {
    public int status;
    public int pre_gold;
    public int remain_gold;
    public int danmukuStyle;
    public int freeCnt;
    public int count;
}
