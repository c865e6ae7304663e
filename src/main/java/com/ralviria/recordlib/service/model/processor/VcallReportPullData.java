/*
 * Holds pull-side report values as public fields with plain getters and setters, plus a map of
 * VcallReportDataForOther entries keyed by string. Entries are created on first request through
 * getOtherInfoForKey. They can later be found by the same key or by scanning for a matching stream
 * ID, and dropped with removeOtherInfoForKey. Because the fields are public and the map getter
 * returns the live map, callers can change state without going through these methods.
 */
package com.ralviria.recordlib.service.model.processor;

import preferences.PreferenceHelper;

import androidx.annotation.NonNull;


import java.util.concurrent.ConcurrentHashMap;

/**
 * PullStreamer数据上报模型
 */

public class VcallReportPullData {
    // 连麦拉流SDK数据
    public int ispvt;
    public String roomID;
    public String streamID;
    public String videoID;
    public int netType;
    public int enterType;
    public long firstFrameTime;
    public long playDra;
    public int errtype;
    public String errmsg;
    public long hostFrameTime;
    public boolean isPlayOK;//标识是否拉流成功
    public boolean isDrawStart;//是否开始绘制连麦画面
    public long loginRoomTime;//登录房间时间
    public long sdkInitTime;
    public int pulledStreamCount;//在房间内主播拉流个数
    public int role;
    public int roomType;
    public int roomStreamCount;//房间内主播总个数
    public int streamSource;

    /**
     * A ConcurrentHashMap, so single get, put and remove calls can come from different threads; it
     * rejects null keys and null values.
     */
    public ConcurrentHashMap<String, VcallReportDataForOther> otherReportMap = new ConcurrentHashMap<>();



    public int getEnterType() {
        return enterType;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getErrtype() {
        return errtype;
    }

    public long getFirstFrameTime() {
        return firstFrameTime;
    }

    public long getHostFrameTime() {
        return hostFrameTime;
    }

    public int getIspvt() {
        return ispvt;
    }

    public long getLoginRoomTime() {
        return loginRoomTime;
    }

    public int getNetType() {
        return netType;
    }


    /**
     * 获取其它参数，不存在时创建
     */
    public VcallReportDataForOther getOtherInfoForKey(String key) {
        // An empty key yields null instead of an entry, so callers must null-check the result.
        if (PreferenceHelper.isEmpty(key)) {
            return null;
        }
        // Entries are created lazily: the first call for a key such as "a" stores a fresh
        // VcallReportDataForOther, and each later call for "a" returns that same object until it
        // is removed.
        if (otherReportMap.get(key) == null) {
            otherReportMap.put(key, new VcallReportDataForOther());
        }
        // Reads the map again instead of returning the new instance directly, so the result is
        // whatever is stored under the key at this moment.
        return otherReportMap.get(key);
    }

    /**
     * 按流ID获取其它参数
     */
    public VcallReportDataForOther getOtherInfoForStreamID(@NonNull String streamId) {
        // The null test covers reassignment of the public field; an empty map skips the scan and
        // returns null.
        if (otherReportMap != null && otherReportMap.size() > 0) {
            for (VcallReportDataForOther dataForOther : otherReportMap.values()) {
                // Matching ignores case, so "Ab" finds an entry whose stream ID is "aB". The first
                // match in the map's unspecified iteration order wins when several entries share a
                // stream ID. A null streamId throws NullPointerException here once the map is
                // non-empty.
                if (dataForOther != null && streamId.equalsIgnoreCase(dataForOther.getStreamID())) {
                    return dataForOther;
                }
            }
        }
        return null;
    }

    /**
     * Returns the live map, not a copy, so changes made through it are seen by every method here.
     */
    public ConcurrentHashMap<String, VcallReportDataForOther> getOtherReportMap() {
        return otherReportMap;
    }

    public long getPlayDra() {
        return playDra;
    }


    public int getPulledStreamCount() {
        return pulledStreamCount;
    }

    public int getRole() {
        return role;
    }

    public String getRoomID() {
        return roomID;
    }

    public int getRoomStreamCount() {
        return roomStreamCount;
    }

    public int getRoomType() {
        return roomType;
    }

    public long getSdkInitTime() {
        return sdkInitTime;
    }

    public String getStreamID() {
        return streamID;
    }

    public int getStreamSource() {
        return streamSource;
    }

    public String getVideoID() {
        return videoID;
    }

    public boolean isDrawStart() {
        return isDrawStart;
    }

    public boolean isPlayOK() {
        return isPlayOK;
    }

    public void removeOtherInfoForKey(String key) {
        // Empty keys are ignored, matching getOtherInfoForKey.
        if (PreferenceHelper.isEmpty(key)) {
            return;
        }
        // An absent key is a no-op; remove alone would also leave the map unchanged in that case.
        if (!otherReportMap.containsKey(key)) {
            return;
        }
        otherReportMap.remove(key);
    }

    public void setDrawStart(boolean drawStart) {
        isDrawStart = drawStart;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setErrtype(int errtype) {
        this.errtype = errtype;
    }

    public void setFirstFrameTime(long firstFrameTime) {
        this.firstFrameTime = firstFrameTime;
    }

    public void setHostFrameTime(long hostFrameTime) {
        this.hostFrameTime = hostFrameTime;
    }

    public void setIspvt(int ispvt) {
        this.ispvt = ispvt;
    }

    public void setLoginRoomTime(long loginRoomTime) {
        this.loginRoomTime = loginRoomTime;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public void setPlayDra(long playDra) {
        this.playDra = playDra;
    }

    public void setPlayOK(boolean playOK) {
        isPlayOK = playOK;
    }

    public void setPulledStreamCount(int pulledStreamCount) {
        this.pulledStreamCount = pulledStreamCount;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public void setRoomStreamCount(int roomStreamCount) {
        this.roomStreamCount = roomStreamCount;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSdkInitTime(long sdkInitTime) {
        this.sdkInitTime = sdkInitTime;
    }

    public void setStreamID(String streamID) {
        this.streamID = streamID;
    }

    public void setStreamSource(int streamSource) {
        this.streamSource = streamSource;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }
}
