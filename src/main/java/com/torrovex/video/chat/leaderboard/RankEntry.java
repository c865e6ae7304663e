/*
 * Plain holder of one ranking row's values, with no methods.
 */
package com.torrovex.video.chat.leaderboard;

public final class RankEntry {
    public int rank;
    public String nickname;
    public int level;
    public String name;
    public String avatarUrl;
    public String country;
}
