/*
 * Mutable holder for one radar region: its centre, radius, angle, a count and ratio, a Region, and
 * two display strings.
 */
package com.app.live.activity.uplivend.widget;

import android.graphics.Region;

public final class RadarRegionInfo {
    public int x, y;
    public int radius;
    public int angle;
    public int count;
    public double ratio;
    public Region region;
    public String label;
    public String description;
}
