/*
 * Plain data holder with four public mutable fields, and no behaviour, constructors or validation.
 */
package com.torrovex.video.chat.leaderboard;

public class BoxOpenResult$LuckyUserInfo {
    public String uid;       // id
    public String name;      // 用户名
    public String face;      // 头像
    public int grabCoin;     // 抢的金币
}
