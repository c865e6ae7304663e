/*
 * Plain holder for the msg and code returned after posting a reply.
 */
package com.app.follow.message;

public class PostReplyMessage$Result {
    public String msg;
    public int code;
}
