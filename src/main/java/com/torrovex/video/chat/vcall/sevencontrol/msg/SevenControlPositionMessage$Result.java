/*
 * Holds a result code, with success (1) and error (-1000) constants, a join type and a position
 * flag.
 */
package com.torrovex.video.chat.vcall.sevencontrol.msg;

public class SevenControlPositionMessage$Result {
    public static final int RESULT_CODE_ERR = -1000;
    public static final int RESULT_CODE_SUCCESS = 1;
    public int jointype;
    public int result;
    public boolean curposition;
}
