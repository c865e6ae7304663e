// Stand-in for the Tencent AV SDK (no media, no renderer): only the members the app calls.
package com.tencent.av.sdk;

import android.content.Context;
import android.view.SurfaceHolder;
import com.tencent.av.opengl.GraphicRendererMgr;
import com.tencent.av.sdk.AVRoomMulti.EnterParam;
import com.tencent.av.sdk.AVSDKLogSetting.Builder;

/**
 * Every getter and factory here returns null and every action does nothing, so no room or media
 * ever starts.
 */
public class AVContext {
    public AVVideoCtrl getVideoCtrl() { return null; }
    public void setRenderMgrAndHolder(GraphicRendererMgr p0, SurfaceHolder p1) {}
    public static Object createInstance(Context p0, boolean p1) { return null; }
    public void stop() {}
    public void destroy() {}
    public void exitRoom() {}
    public AVAudioCtrl getAudioCtrl() { return null; }
    public AVRoomMulti getRoom() { return null; }
    public Object start(AVContext.StartParam p0, AVSDKLogSetting p1, AVCallback p2) { return null; }
    public void enterRoom(Object p0, AVRoomMulti.EnterParam.Builder p1) {}
    public static class StartParam {
        public int sdkAppId;
        public int accountType;
        public String appIdAt3rd;
        public String identifier;
    }
}
