/*
 * Integer result and state codes for sending letters. Errors, start, progress and success share
 * one numeric space from 257 to 288, and every listed value is distinct, so a new code must avoid
 * all of them. Callers compare them as plain ints, so existing values must stay fixed.
 */
package com.app.letter.util;

public class ChatConst$LetterDispatcher {
    public static final int ERROR_BLOCKED_EACHOTHER = 273;
    public static final int ERROR_BLOCK_OTHER = 259;
    public static final int ERROR_CONTAIN_BAD_WORD = 281;
    public static final int ERROR_CONTAIN_INAPPROPRIATE = 280;
    public static final int ERROR_GOLD_NOT_ENOUGH = 277;
    public static final int ERROR_INSUFFICIENT_GOLD = 272;
    public static final int ERROR_MORE_THAN_THREE = 279;
    public static final int ERROR_NETWORK = 257;
    public static final int ERROR_PAID_MESSAGE_NOT_PAY = 288;
    public static final int ERROR_RECEIVER_OPEN_NOT_DISTURB = 275;
    public static final int ERROR_SELF_BLOCKED = 258;
    public static final int ERROR_SENSITIVE_WORD = 276;
    public static final int ERROR_SERVER = 260;
    public static final int ERROR_UNKNOWN = 261;
    public static final int ERROR_VID_UPLOAD = 274;
    public static final int MORE_STRANGE_2 = 278;
    public static final int MORE_THAN_100 = 264;
    public static final int START = 263;
    public static final int STATE_PROGRESS = 265;
    public static final int STATE_SUCCESS = 262;
}
