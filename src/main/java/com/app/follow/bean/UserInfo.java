/*
 * Serializable profile of a user: avatar, nickname, sex, short id, uid, a Marquee and integer
 * follow and live flags, plus two extra strings c and d. Every accessor stores or returns its
 * field unchanged; nothing here interprets the int flags, which default to 0 and accept any value.
 */
package com.app.follow.bean;

import com.app.user.account.Marquee;

import java.io.Serializable;

public class UserInfo implements Serializable {
 
    private String face;
 
    private int is_follow;
 
    private int live_status;
 
    private com.app.user.account.Marquee marquee;
 
    private String nickname;
 
    private String sex;
 
    private String short_id;
 
    private String uid;

    /**
     * Plain strings that only getC, getD, setC and setD touch; no other member of the class reads
     * them.
     */
    private String c;
    private String d;

    public String getC() {
        return c;
    }

    public String getD() {
        return d;
    }

    public String getFace() {
        return face;
    }

    public int getIs_follow() {
        return is_follow;
    }

    public int getLive_status() {
        return live_status;
    }

    public com.app.user.account.Marquee getMarquee() {
        return marquee;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getShort_id() {
        return short_id;
    }

    public String getUid() {
        return uid;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setD(String d) {
        this.d = d;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setIs_follow(int is_follow) {
        this.is_follow = is_follow;
    }

    public void setLive_status(int live_status) {
        this.live_status = live_status;
    }

    /**
     * The parameter uses the imported Marquee while the field and getter use the fully qualified
     * name; both refer to the same class.
     */
    public void setMarquee(Marquee marquee) {
        this.marquee = marquee;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setShort_id(String short_id) {
        this.short_id = short_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
