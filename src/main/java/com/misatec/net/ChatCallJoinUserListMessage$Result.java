/*
 * Plain holder for a reply code and a countdown value.
 */
package com.misatec.net;

public class ChatCallJoinUserListMessage$Result {
    public int code;
    public int cutdownTime; // 倒计时
}
