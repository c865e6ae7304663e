/*
 * Plain holder for a list of CommentBean with hasMore, last_id and msg.
 */
package com.app.follow.message;

import com.app.follow.bean.CommentBean;

import java.util.ArrayList;

public class MyCommentMessage$Result {
    public ArrayList<CommentBean> data;
    public int hasMore;
    public String last_id;
    public String msg;
}
