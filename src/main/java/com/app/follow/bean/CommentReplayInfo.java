package com.app.follow.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A reply to a comment (read with Gson from the reply list answer): the comment it answers,
 * who wrote it and to whom, when, its text, and the users it names with @.
 */
public class CommentReplayInfo implements Serializable {
    private String reply_id;
    private String comment_id;
    private UserInfo user;
    private UserInfo to_user;
    private long create_time;
    private CommentContentInfo content;
    private HashMap<String, DynamicAtBean> mAtMap;

    public String getReply_id() {
        return reply_id;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public UserInfo getTo_user() {
        return to_user;
    }

    public void setTo_user(UserInfo to_user) {
        this.to_user = to_user;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public CommentContentInfo getContent() {
        return content;
    }

    public void setContent(CommentContentInfo content) {
        this.content = content;
    }

    public HashMap<String, DynamicAtBean> getmAtMap() {
        return mAtMap;
    }

    public void setmAtMap(HashMap<String, DynamicAtBean> mAtMap) {
        this.mAtMap = mAtMap;
    }
}
