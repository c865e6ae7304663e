/*
 * Turns a GeTui transmit message into a PushMessage by reading the payload bytes as a JSON object
 * and handing its "msg" string to PushMessage.parseMessage. An empty payload, a missing or empty
 * "msg", or text that is not a JSON object each reports its own push event code and yields null.
 */
package com.torrovex.push.getuipush.util;

import android.text.TextUtils;

import com.cm.kinfoc.base.SensorsTracerUtils;
import com.igexin.sdk.message.GTTransmitMessage;
import com.ralviria.recordlib.service.util.LogHelper;
import com.torrovex.push.common.base.AbstractPushMessageParser;
import com.torrovex.push.common.bean.PushMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class GeTuiPushMessageParser extends AbstractPushMessageParser {

    /**
     * Accepts any object; null or anything other than a GTTransmitMessage returns null without
     * reporting an event.
     */
    public static PushMessage parseMessage(Object obj) {

        PushMessage msg = null;
        if (obj != null && (obj instanceof GTTransmitMessage)) {
            GTTransmitMessage transMsg = (GTTransmitMessage) obj;
            byte[] payload = transMsg.getPayload();

            String content = new String(payload);
            LogHelper.d("GeTuiPushMessageParser", "parseMessage ->content = " + content);
            if (!TextUtils.isEmpty(content)) {
                try {
                    JSONObject dataJO = new JSONObject(content);
                    // optString gives an empty string when "msg" is absent, so an absent key and
                    // an empty value both lead to the event 23 report.
                    String jsonMsg = dataJO.optString("msg");
                    if (!TextUtils.isEmpty(jsonMsg)) {
                        msg = new PushMessage();
                        // 4 marks a message delivered through the GeTui channel
                        msg.source = 4;
                        // The message is returned only when its own parseMessage reports success;
                        // otherwise null comes back with no event reported here.
                        return msg.parseMessage(jsonMsg) ? msg : null;
                    } else {
                        SensorsTracerUtils.reportPushEvent(23, "GetuiPushService => 不是我们的消息(没有msg，或者msg内容为空) msgId =" + transMsg.getMessageId());
                    }
                } catch (JSONException e) {
                    SensorsTracerUtils.reportPushEvent(21, "GetuiPushService => JSONException");
                }
            } else {
                SensorsTracerUtils.reportPushEvent(24, "GetuiPushService => payload 为空");
            }


        }
        return null;
    }
}
