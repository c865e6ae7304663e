/*
 * Plain holder for the msg and code returned after posting a comment.
 */
package com.app.follow.message;

public class PostCommentMessage$Result {
    public String msg;
    public int code;
}
