/*
 * Plain data holder for one star-leaderboard entry: rank text, image, link, star count, position,
 * position type and countdown. All of them are read through getters, and only position and rank
 * can be changed after creation.
 */
package com.torrovex.video.chat.leaderboard;

public class LeaderBoardStarInfoMessage$Result {

    private String rank;
    private String image;
    private String link;
    private int stars_num;
    private int position;
    private int pos_type;
    private int countdown;

    public int getCountdown() {
        return countdown;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }

    public int getPos_type() {
        return pos_type;
    }

    public int getPosition() {
        return position;
    }

    public String getRank() {
        return rank;
    }

    public int getStars_num() {
        return stars_num;
    }

    /**
     * One of only two setters; the other fields keep the values they were filled with, or their
     * defaults of null or 0.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
