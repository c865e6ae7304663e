// Stand-in for the Unity player's native bridge: a whole engine, not rebuilt; it only keeps the app's callback, since no Unity scene sends anything.
package com.unity.plugin;

public class UnityBridge {
    private static ILMUnityMessageCallBack callBack;

    public static void setCallBack(ILMUnityMessageCallBack callBack) {
        UnityBridge.callBack = callBack;
    }

    public static ILMUnityMessageCallBack getCallBack() {
        return callBack;
    }
}
