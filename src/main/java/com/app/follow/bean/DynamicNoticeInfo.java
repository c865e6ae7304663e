package com.app.follow.bean;

import java.io.Serializable;

/**
 * One notice of the moments notice list (parsed with Gson from the notice list answer): who acted
 * (sender), what the notice says (text), when (created_at), whether it was read (is_read, 1 read)
 * and the moment it is about (obj_id, opened on tap).
 */
public class DynamicNoticeInfo implements Serializable {

    private UserInfo sender;

    private String text;

    private long created_at;

    private int is_read;

    private String obj_id;

    public UserInfo getSender() {
        return sender;
    }

    public String getText() {
        return text;
    }

    public long getCreated_at() {
        return created_at;
    }

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getObj_id() {
        return obj_id;
    }
}
