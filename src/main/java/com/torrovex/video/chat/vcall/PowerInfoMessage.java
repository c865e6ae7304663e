/*
 * Carries one powerinfo string as a chat-room message. The one-argument constructor reads it out
 * of a JSON payload, while the two-argument constructor marks the message high priority and sends
 * the value at once.
 */
package com.torrovex.video.chat.vcall;

import android.annotation.SuppressLint;

import com.live.immsgmodel.AbsBaseMsgContent;

import org.json.JSONObject;

import bt.MessageType;

@MessageType("calvatra:powerinfoMessage")
@SuppressLint("ParcelCreator")
public class PowerInfoMessage extends AbsBaseMsgContent {
    public String powerInfo;

    public String getPowerInfo() {
        return powerInfo;
    }

    public void setPowerInfo(String powerInfo) {
        this.powerInfo = powerInfo;
    }

    public PowerInfoMessage(String data) {
        parse(data);
    }

    /**
     * If data is not valid JSON, the exception is ignored and powerInfo keeps its old value, which
     * is null when called from the constructor.
     */
    public void parse(String data) {
        try {
            JSONObject json = new JSONObject(data);
            this.powerInfo = json.optString("powerinfo");
        } catch (Exception ex) {
        }
    }

    /**
     * Priority and mIsMaster are set before testSend, so they are in place when the message goes
     * out.
     */
    public PowerInfoMessage(String powerInfo, boolean isMaster) {
        setPriority(PRIORITY_HIGH);
        this.mIsMaster = isMaster;
        testSend(powerInfo);
    }

    public void testSend(final String info) {
        try {
            JSONObject json = new JSONObject();
            json.put("powerinfo", info);
            sendMsgToChatRoom(json.toString());
        } catch (Exception ex) {
        }
    }
}
