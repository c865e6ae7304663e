// Stand-in for the Agora RTC SDK (no media): only the members the app calls.
package io.agora.rtc;

import io.agora.rtc.video.VideoCompositingLayout;

public class RtcEngine {
    public long getNativeHandle() { return 0L; }
    public void setChannelProfile(int p0) {}
    public void enableVideo() {}
    public void enableDualStreamMode(boolean p0) {}
    public void setClientRole(int p0, String p1) {}
    public void setVideoProfile(int p0, boolean p1) {}
    public void stopPreview() {}
    public void disableAudio() {}
    public void disableVideo() {}
    public void leaveChannel() {}
    public void clearVideoCompositingLayout() {}
    public static void destroy() {}
    public void setVideoCompositingLayout(VideoCompositingLayout p0) {}
}
