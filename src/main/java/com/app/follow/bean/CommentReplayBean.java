package com.app.follow.bean;

import java.io.Serializable;
import java.util.LinkedList;

/** The first replies that a comment of the comment list answer carries. */
public class CommentReplayBean implements Serializable {
    private LinkedList<CommentReplayInfo> data;

    public LinkedList<CommentReplayInfo> getData() {
        return data;
    }

    public void setData(LinkedList<CommentReplayInfo> data) {
        this.data = data;
    }
}
