/*
 * Plain holder for one chartlet entry: image string, index and name.
 */
package com.app.live.activity;

public class VideoChartletMessage$ChartletInfo {

    public String img;
    public int    index;
    public String name;

}
