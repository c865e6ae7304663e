/*
 * Data holder for an announcement's content, type and delay in seconds, plus two flags that
 * default to true.
 */
package com.torrovex.video.chat.util;

public class LiveNewsUtil$CloudAnnounce {
    public String content;
    public int delaySecond = 0;
    public boolean isOnlyBoZhu = true;
    public boolean isOnlyThird = true;
    public String type;
}
