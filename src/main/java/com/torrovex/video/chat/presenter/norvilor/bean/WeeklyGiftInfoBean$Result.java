package com.torrovex.video.chat.presenter.norvilor.bean;

/** One gift of the weekly star list: its picture, name and how many were given. */
public class WeeklyGiftInfoBean$Result {
    private String giftImg;
    private String giftName;
    private int giftNum;

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }
}
