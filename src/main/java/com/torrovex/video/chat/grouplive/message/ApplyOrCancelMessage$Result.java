/*
 * Carries the reply to an apply-or-cancel request. The send-apply runnable reads only status from
 * it: 200 means the apply was sent, and 1008 means live is forbidden.
 */
package com.torrovex.video.chat.grouplive.message;

public class ApplyOrCancelMessage$Result
{

    public static final int RESULT_FAILD_END_PUSH = -9000;
    public static final int RESULT_FAILD_HAVE_PEOPLE = -1000;
    public static final int RESULT_FAILD_MODEL_WRONG = -1001;
    public static final int RESULT_FAILD_POSITION_WRONG = -1002;
    public static final int RESULT_SUCCESS = 1;
    public int curposition;
    public int jointype;
    public int remainingTime;
    public int result;
    public int status;
}
