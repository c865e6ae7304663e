/*
 * Holder for a list of chartlet entries plus a hasnext int, bound to the ChartletListHttpMsg given
 * at construction.
 */
package com.app.live.activity;

import java.util.List;

public class VideoChartletMessage$ChartletListResult {
    final ChartletListHttpMsg owner;
    
    public VideoChartletMessage$ChartletListResult(ChartletListHttpMsg message){
        owner = message;
    }

    public int                                 hasnext;
    public List<VideoChartletMessage$ChartletInfo> list;

}
