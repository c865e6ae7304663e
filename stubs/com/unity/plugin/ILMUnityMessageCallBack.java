// Stand-in for the Unity player's native bridge: what a Unity scene sends to the app.
package com.unity.plugin;

public interface ILMUnityMessageCallBack {
    void LMSendRequestToNative(String json, String id, String key, UnityRequestCallBack callBack);

    void LMSendMessageToNative(String json, String key, UnityMessageCallBack callBack);

    void LMSendReportToNative(int code, String content);
}
