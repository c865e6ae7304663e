/*
 * Serializable record of one user who liked a post: uid, nickname, face, sex and a Marquee, each
 * stored and returned unchanged with no validation or derived values, so any field stays null
 * until its setter runs.
 */
package com.app.follow.bean;

import com.app.user.account.Marquee;

import java.io.Serializable;

public class DynamicLikesBean implements Serializable {
 
    private String uid;
 
    private String nickname;
 
    private String face;
 
    private String sex;
 
    private com.app.user.account.Marquee marquee;

    public String getFace() {
        return face;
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

    public String getUid() {
        return uid;
    }

    public void setFace(String face) {
        this.face = face;
    }

    /**
     * The parameter uses the imported Marquee name while the field and getter spell out
     * com.app.user.account.Marquee; both name the same class.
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

    public void setUid(String uid) {
        this.uid = uid;
    }
}
