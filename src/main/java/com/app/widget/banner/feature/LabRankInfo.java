/*
 * Serializable pair of LabSubRankInfo entries, one held as dayInfo and one as weekInfo, with plain
 * getters and setters; both stay null until their setter is called.
 */
package com.app.widget.banner.feature;

import java.io.Serializable;

public class LabRankInfo implements Serializable {

    private LabSubRankInfo dayInfo;
    private LabSubRankInfo weekInfo;

    public LabSubRankInfo getDayInfo() {
        return dayInfo;
    }

    public LabSubRankInfo getWeekInfo() {
        return weekInfo;
    }

    public void setDayInfo(LabSubRankInfo dayInfo) {
        this.dayInfo = dayInfo;
    }

    public void setWeekInfo(LabSubRankInfo weekInfo) {
        this.weekInfo = weekInfo;
    }
}
