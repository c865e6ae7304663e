/*
 * Carries one parsed page result in a Message's obj: paging direction and flags, result code, step
 * type, cache origin and page details.
 */
package com.app.user;

import com.app.live.activity.VideoDataInfo;

public class VideoListDownloadWrapper$MsgResultInfo {
    public boolean fromHead;
    public boolean mHasData = false;
    public boolean mHasMoreData;
    public Object object;
    public int result;
    public int steptype;
    public boolean isFromCache;
    public VideoDataInfo currentPageFirstVideo;
    public int currentPageIndex;
    public Object extraObj;
}
