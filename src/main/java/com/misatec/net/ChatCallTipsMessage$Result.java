/*
 * Single-flag holder; isTips is false until it is set.
 */
package com.misatec.net;

public class ChatCallTipsMessage$Result {
    // 是否需要提示
    public boolean isTips;
}
