/*
 * Plain data holder for an access check result: an enable flag, talk mode, a level, and a reason
 * code with constants 1 to 4.
 */
package com.torrovex.video.chat.vcall;

public class CheckVcallAccessMessage$Result {
    public static final int REASON_DEVICE = 3;
    public static final int REASON_FORBIDLIST = 4;
    public static final int REASON_LEVEL = 2;
    public static final int REASON_NOT_OPEN = 1;
    public int enable;
    public boolean isTalkMode;
    public int level;
    public int reason;
}
