/*
 * Plain holder for a list of CommentReplayInfo with last_id, hasMore and msg.
 */
package com.app.follow.message;

import com.app.follow.bean.CommentReplayInfo;

import java.util.ArrayList;

public class CommentReplayMessage$Result {
    public ArrayList<CommentReplayInfo> data;
    public String last_id;
    public int hasMore;
    public String msg;
}
