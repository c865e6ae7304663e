/*
 * A handler on the bridge's background looper that turns queued Message objects back into listener
 * calls. The what code matches LMUnityBridge$MessageType: 1 sends a BridgeMessage to
 * handleOtherMessage, 2 sends one to handleNetWorkMessage, and 3 sends a ReportMessage to
 * handleReportMessage. A message is dropped with no error when its obj has the wrong type, its
 * code is unknown or no listener is set.
 */
package com.lorbenix.lmunity.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.app.live.StringDecryptor;
import com.unity.plugin.UnityMessageCallBack;

import org.json.JSONObject;

import app.unity.ObfuscatedStringDecoder;

class LMUnityBridge$1 extends Handler {
    final LMUnityBridge bridge;

    public LMUnityBridge$1(LMUnityBridge bridge, Looper looper) {
        super(looper);
        this.bridge = bridge;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        LMUnityBridge owner = this.bridge;

        switch (msg.what) {
            case 1:
                if (msg.obj instanceof BridgeMessage) {
                    BridgeMessage message;
                    message = (BridgeMessage) (msg.obj);
                    String json = message.json;
                    try {
                        // A payload that is not valid JSON throws here and is only printed, so
                        // that message never reaches handleOtherMessage.
                        JSONObject jsonObject = new JSONObject(json);
                        int type = jsonObject.optInt(ObfuscatedStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                        // optInt returns 0 when the type field is missing, which never matches
                        // OMT_Interface (1). Only a type-1 message replaces the bridge's stored
                        // callback.
                        if (type == LMUnityBridge$OutMessageType.OMT_Interface) {
                            owner.messageCallBack = (UnityMessageCallBack) message.callback;
                        }
                        // The listener is read on each message, so it may be set after the bridge
                        // is built.
                        if (owner.listener != null) {
                            owner.listener.handleOtherMessage(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
                break;
            case 2:
                if (msg.obj instanceof BridgeMessage) {
                    BridgeMessage message;
                    message = (BridgeMessage) (msg.obj);
                    if (owner.listener != null) {
                        owner.listener.handleNetWorkMessage(message);
                    }
                }
                break;
            case 3:
                if (msg.obj instanceof ReportMessage) {
                    ReportMessage reportMessage;
                    reportMessage = (ReportMessage) (msg.obj);
                    if (owner.listener != null) {
                        owner.listener.handleReportMessage(reportMessage);
                    }
                }
                break;
            default:
                break;
        }
    }
}
