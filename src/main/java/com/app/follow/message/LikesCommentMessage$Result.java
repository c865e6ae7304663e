/*
 * Plain holder for a code and msg returned by a like action.
 */
package com.app.follow.message;

public class LikesCommentMessage$Result {
    public int code;
    public String msg;
}
