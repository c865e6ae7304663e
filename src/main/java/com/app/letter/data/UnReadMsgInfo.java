package com.app.letter.data;

/**
 * One conversation's entry in the unread lists that the letter service answers
 * (MessageCallback.onGetUnReadUserMsgList, onGetUnReadGroupMsgList, onGetUnReadMsgNumByUser);
 * the screens only test whether such a list holds any.
 */
public class UnReadMsgInfo {
}
