// Stand-in for the Tencent AV SDK (no media, no renderer): only the members the app calls.
package com.tencent.av.sdk;

/**
 * Each method returns null or does nothing, and no callback passed in is ever called.
 */
public class AVRoomMulti {
    public AVQualityStats getAVQualityStats() { return null; }
    public void changeAVControlRole(Object p0, AVCallback p1) {}
    public Object getRoomId() { return null; }
    public void changeAVControlRole(String p0, AVCallback p1) {}
    public Object requestViewList(String[] p0, AVView[] p1, int p2, AVRoomMulti.RequestViewListCompleteCallback p3) { return null; }
    public Object linkRoom(int p0, String p1, String p2, AVCallback p3) { return null; }
    public Object unlinkRoom(AVCallback p0) { return null; }
    public static class AVCustomData {
    }
    public static class EnterParam {
        public static class Builder {
            public Builder() { }
            public Builder(int p0) { }
            public Object autoCreateRoom(boolean p0) { return null; }
            public Builder build() { return null; }
        }
    }
    public static interface EventListener {
    }
    public static interface RequestViewListCompleteCallback {
    }
}
