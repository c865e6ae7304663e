/*
 * Receives calls from Unity through ILMUnityMessageCallBack and moves them onto a dedicated
 * HandlerThread. The constructor registers this instance with UnityBridge and starts the thread.
 * Each LMSend method wraps its arguments and posts them with the matching MessageType code, and
 * LMUnityBridge$1 then calls the listener on that thread. The caller therefore returns without
 * waiting for the listener.
 */
package com.lorbenix.lmunity.bridge;

import android.os.Handler;
import android.os.HandlerThread;

import com.app.live.StringDecryptor;
import com.unity.plugin.ILMUnityMessageCallBack;
import com.unity.plugin.UnityBridge;
import com.unity.plugin.UnityMessageCallBack;
import com.unity.plugin.UnityRequestCallBack;

import app.unity.ObfuscatedStringDecoder;

public final class LMUnityBridge implements ILMUnityMessageCallBack {
    /**
     * The handler sets this when a message of type OMT_Interface arrives; it is null until then.
     */
    public UnityMessageCallBack messageCallBack;
    public HandlerThread thread = null;
    public Handler handler;
    public BridgeMessageListener listener;


    public LMUnityBridge() {
        //注册unity回调接口
        UnityBridge.setCallBack(this);
        thread = new HandlerThread(ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // The thread must be started before getHandler asks for its looper, because getLooper
        // returns null for a thread that was never started.
        thread.start();
    }

    /**
     * The handler is created on first use and bound to the bridge thread's looper; it returns null
     * only when no thread exists.
     */
    public final Handler getHandler() {
        if (thread == null) return null;
        if (handler == null) {
            handler = new LMUnityBridge$1(this, thread.getLooper());
        }
        return handler;
    }


    @Override
    public void LMSendRequestToNative(String jsonStr, String s, String key, UnityRequestCallBack unityRequestCallBack) {
        if (thread == null) return;

        // What value 2 routes to handleNetWorkMessage, with s as the id and key as the target.
        getHandler().sendMessage(getHandler().obtainMessage(2, new BridgeMessage(jsonStr, s, key, unityRequestCallBack)));
    }

    @Override
    public void LMSendMessageToNative(String jsonStr, String s, UnityMessageCallBack unityMessageCallBack) {
        if (thread == null) return;

        // For plain messages, s becomes the target and the id stays null; what value 1 routes to
        // handleOtherMessage.
        getHandler().sendMessage(getHandler().obtainMessage(1, new BridgeMessage(jsonStr, null, s, unityMessageCallBack)));
    }

    @Override
    public void LMSendReportToNative(int i, String s) {
        if (thread == null) return;
        ReportMessage report = new ReportMessage();
        report.content = s;
        report.code = i;
        // What value 3 carries the ReportMessage to handleReportMessage.
        getHandler().sendMessage(getHandler().obtainMessage(3, report));
    }
}
