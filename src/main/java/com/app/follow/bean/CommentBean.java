package com.app.follow.bean;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A comment on a moment, as the comment list answer carries it (read with Gson): who wrote it
 * and when, its text, its likes and the first replies; the users it names with @ are put in
 * the at map after parsing.
 */
public class CommentBean implements Serializable {
    private String comment_id;
    private UserInfo user;
    private long create_time;
    private CommentContentInfo content;
    private int is_like;
    private String like_count;
    private CommentReplayBean reply_list;
    private HashMap<String, DynamicAtBean> mAtMap;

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

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public String getLike_count() {
        return like_count;
    }

    public void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public CommentReplayBean getReply_list() {
        return reply_list;
    }

    public void setReply_list(CommentReplayBean reply_list) {
        this.reply_list = reply_list;
    }

    public HashMap<String, DynamicAtBean> getmAtMap() {
        return mAtMap;
    }

    public void setmAtMap(HashMap<String, DynamicAtBean> mAtMap) {
        this.mAtMap = mAtMap;
    }
}
