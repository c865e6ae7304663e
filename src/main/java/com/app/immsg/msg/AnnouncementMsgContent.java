package com.app.immsg.msg;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The announcement the host pins in a live room.
 * It keeps its JSON body as it came; the room reads what it needs from it.
 */
public class AnnouncementMsgContent extends BaseContent {
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    public JSONObject body = new JSONObject();

    public AnnouncementMsgContent(byte[] data) {
        super(data);
        try {
            body = new JSONObject(new String(data, StandardCharsets.UTF_8));
            readCommonDataFromJson(body);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] encode() {
        writeCommonDataToJson(body);
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfSend(int followerNumber) {
        return 1;
    }

    @Override
    public double probabilityOfShow(int followerNumber) {
        return 1;
    }
}
