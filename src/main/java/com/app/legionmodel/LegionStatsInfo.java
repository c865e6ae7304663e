/*
 * Plain holder for one legion stat entry: display texts, level, experience, total, rank and count.
 */
package com.app.legionmodel;

public final class LegionStatsInfo {
    public String icon;
    public String name;
    public String desc;
    public String url;
    public int level = 0;
    public long exp = 0;
    public long total = 0;
    public int rank = 0;
    public int count = 0;
}
