/*
 * Plain holder for a legion announcement: title, author, content, a Marquee, start time, status
 * and type.
 */
package com.app.legionmodel;

import com.app.user.account.Marquee;

public final class LegionAnnouncement {
    public String title;
    public String author;
    public String content;
    public Marquee marquee;
    public long startTime = 0;
    public int status = 0;
    public int type = 0;
}
