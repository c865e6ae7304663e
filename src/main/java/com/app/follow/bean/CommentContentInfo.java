package com.app.follow.bean;

import java.io.Serializable;

/** The text of a comment or a reply, as the comment answers carry it. */
public class CommentContentInfo implements Serializable {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
