/*
 * Plain record of one event: its type, its id, optional string parameters and two long time values
 * kept side by side.
 */
package com.component.monitor.sampler;

import java.util.Map;

public class APPEventUsageSampler$APPEventInfo {
    public long mEventType;
    public long mEventId;
    public Map<String, String> mEventParams;
    public long mTimestamp;
    public long mClock;

    public APPEventUsageSampler$APPEventInfo(){

    }
    public APPEventUsageSampler$APPEventInfo(long type, long id, long ts, long clock){
        mEventType = type;
        mEventId = id;
        mTimestamp = ts;
        mClock = clock;
    }
    public APPEventUsageSampler$APPEventInfo(long type, long id, Map<String, String>params, long ts, long clock){
        mEventType = type;
        mEventId = id;
        // Stores the caller's map itself, so later changes to that map show through this event.
        mEventParams = params;
        mTimestamp = ts;
        mClock = clock;
    }
}
