// Stand-in for the Tencent video-upload client (no network): only the members the app calls.
package com.tencent.ugcupload.demo.videoupload;

public class TXUGCPublishTypeDef {
    public static interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);
        void onPublishComplete(TXPublishResult result);
    }
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
        public boolean enableHttps;
    }
    public static class TXPublishResult {
        public int retCode;
        public String videoURL;
        public String coverURL;
        public String descMsg;
    }
}
