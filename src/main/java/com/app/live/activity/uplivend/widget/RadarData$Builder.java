/*
 * Collects one radar entry through chained setters and copies it into a new RadarRegionInfo in
 * build. The copy maps textColor to x, subTextColor to y, textSize to radius, subTextSize to angle
 * and id to count, which RadarView reads as title colour, subtitle colour, title size, subtitle
 * size and listener id. Unset values keep the defaults; title and subtitle have none and stay
 * null.
 */
package com.app.live.activity.uplivend.widget;

import org.jetbrains.annotations.NotNull;

public class RadarData$Builder {
    private int id;
    @NotNull
    private String title;
    @NotNull
    private String subtitle;
    @NotNull
    private double percentage;
    private int textColor = -1;
    private int subTextColor = 1728053247;
    /**
     * Both sizes go through RadarView.dpToPx, which scales by the font density.
     */
    private int textSize = 16;
    private int subTextSize = 12;

    public RadarRegionInfo build() {
        RadarRegionInfo info = new RadarRegionInfo();
        info.label = this.title;
        info.ratio = this.percentage;
        info.description = this.subtitle;
        info.x = this.textColor;
        info.y = this.subTextColor;
        info.radius = this.textSize;
        info.angle = this.subTextSize;
        info.count = this.id;
        return info;
    }

    public RadarData$Builder setId(int id) {
        this.id = id;
        return this;
    }

    public RadarData$Builder setPercentage(@NotNull double percentage) {
        this.percentage = percentage;
        return this;
    }

    public RadarData$Builder setSubTextColor(int subTextColor) {
        this.subTextColor = subTextColor;
        return this;
    }

    public RadarData$Builder setSubTextSize(int subTextSize) {
        this.subTextSize = subTextSize;
        return this;
    }

    public RadarData$Builder setSubtitle(@NotNull String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public RadarData$Builder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public RadarData$Builder setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public RadarData$Builder setTitle(@NotNull String title) {
        this.title = title;
        return this;
    }
}
