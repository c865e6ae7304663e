package com.app.follow.bean;

import java.io.Serializable;

/**
 * A user named with @ in a moment or a comment: the nickname shown in the text (the key
 * of DynamicBean's at map), the user it opens, the kind of mention and its link.
 */
public class DynamicAtBean implements Serializable {
    private String nickName;
    private String user_id;
    private int atType;
    private String url;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getAtType() {
        return atType;
    }

    public void setAtType(int atType) {
        this.atType = atType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
