/*
 * Bean for one recommended anchor: six private fields with plain getters and setters and no
 * validation. Any value, including null strings or negative numbers, is stored exactly as given.
 */
package com.misatec.net;

public class GetRecommendAnchorMessage$RecommendAnchor {
    /**
     * The string fields default to null and the int fields to 0 until their setters run.
     */
    private String uid; // 用户id
    private String nickname; // 昵称
    private String face; // 头像
    private String freeType; // 免费类型
    private int price; // 视频host价格
    private int freeSecond; // 免费时间/秒


    public String getFace() {
        return face;
    }

    public int getFreeSecond() {
        return freeSecond;
    }

    public String getFreeType() {
        return freeType;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPrice() {
        return price;
    }

    public String getUid() {
        return uid;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setFreeSecond(int freeSecond) {
        this.freeSecond = freeSecond;
    }

    public void setFreeType(String freeType) {
        this.freeType = freeType;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
