/*
 * Carries one hot comment shown under a moment: its writer, its text and the users it names with
 * @. Only the mention map has a setter; the writer and text have getters only.
 */
package com.app.follow.bean;

import java.io.Serializable;
import java.util.HashMap;

/** A top comment shown under a moment in the list (DynamicBean.hot_comments). */
public class DynamicHotCommentBean implements Serializable {
    private UserInfo user;
    private CommentContentInfo content;
    /**
     * Keyed by the nickname as it appears in the comment text, with the mentioned user as the
     * value.
     */
    private HashMap<String, DynamicAtBean> mAtMap;

    public UserInfo getUser() {
        return user;
    }

    public CommentContentInfo getContent() {
        return content;
    }

    public HashMap<String, DynamicAtBean> getmAtMap() {
        return mAtMap;
    }

    public void setmAtMap(HashMap<String, DynamicAtBean> mAtMap) {
        this.mAtMap = mAtMap;
    }
}
