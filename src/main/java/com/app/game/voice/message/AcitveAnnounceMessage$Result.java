/*
 * Public fields of an activity announcement: ids and name, channel, rank and value, images, timing
 * and display flags. Without assignment, currentRank and currentValue stay -1, supportMore stays
 * true and actState stays false.
 */
package com.app.game.voice.message;

public class AcitveAnnounceMessage$Result {
    public String actId;
    public boolean actState = false;
    public String act_name;
    public String channelName;
    public int currentRank = -1;
    public int currentValue = -1;
    public String frameImg;
    public int fullScreen;
    public String imagePath;
    public long leftTime;
    public int listNumber;
    public String list_id;
    public long showDuration;
    public int showTime;
    public int sort;
    public String strikeContent;
    public String strikeImg;
    public boolean supportMore = true;
    public String title_icon;
    public String url;
    public int valueLmt;
}
