/*
 * Parses one chat room message JSON object into a RoomMessage. It reads the type and count, an
 * optional string list and tag array, and several text fields. It then adds a flow-info bean,
 * built on every parse, and a gift bean, built only when a nested gift object is present. getItem
 * reads the string list by index with range checks.
 */
package app.live.chat;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.live.immsgmodel.MessageFlowHideBean;
import com.live.immsgmodel.SendGiftHideBean;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;

public final class RoomMessage {
    public int type;
    public int count;
    /**
     * Holds the Strings from optString; it stays null when the source array is absent or empty, a
     * case getItem handles.
     */
    public ArrayList items;
    public String content;
    /**
     * Null rather than empty when the source array is missing or empty.
     */
    public String[] tags;
    public String footer;
    public String header;
    public String tip;
    public MessageFlowHideBean flowInfo;
    /**
     * Null unless the message carries the nested gift object.
     */
    public SendGiftHideBean giftInfo;
    /**
     * For types 15 and 3 it receives the first count value; for other types it stays 0.
     */
    public int subType = 0;

    public static RoomMessage parse(JSONObject json) {
        if (json == null) {
            return null;
        }
        RoomMessage roomMessage = new RoomMessage();
        json.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // -100 marks a message with no type value, so such a message matches neither type check
        // below.
        roomMessage.type = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), json, -100);
        int count = BeamDataUtils.getResolvedIntWithDefault("", "", StringDecryptor.decrypt("", ""), json, 0);
        roomMessage.count = count;
        int type = roomMessage.type;
        // For types 15 and 3, the first count value moves to subType and count is re-read from a
        // second key, falling back to the first value. For example, type 3 with a first value of 2
        // and no second key gives subType 2 and count 2.
        if (type == 15 || type == 3) {
            roomMessage.subType = count;
            roomMessage.count = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), roomMessage.count);
        }
        JSONArray itemArray = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (itemArray != null && itemArray.length() > 0) {
            roomMessage.items = new ArrayList();
            for (int i = 0; i < itemArray.length(); i++) {
                roomMessage.items.add(itemArray.optString(i));
            }
        }
        roomMessage.content = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        JSONArray tagArray = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (tagArray != null && tagArray.length() > 0) {
            int length = tagArray.length();
            roomMessage.tags = new String[length];
            for (int i = 0; i < length; i++) {
                roomMessage.tags[i] = tagArray.optString(i);
            }
        }
        roomMessage.header = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        roomMessage.tip = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        roomMessage.footer = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        // The flow-info bean is created even when none of its keys exist, so flowInfo is never
        // null after parse.
        MessageFlowHideBean messageFlowHideBean = new MessageFlowHideBean();
        messageFlowHideBean.time = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        messageFlowHideBean.msgId = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        messageFlowHideBean.sendState = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        messageFlowHideBean.adverseId = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        messageFlowHideBean.isSelfMsg = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), json);
        roomMessage.flowInfo = messageFlowHideBean;
        JSONObject giftJson = json.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (giftJson != null) {
            SendGiftHideBean sendGiftHideBean = new SendGiftHideBean();
            sendGiftHideBean.count = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), giftJson);
            sendGiftHideBean.giftId = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), giftJson);
            sendGiftHideBean.giftName = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), giftJson);
            sendGiftHideBean.picUrl = AnchorSubJsonUtils.getJsonString("", "", StringDecryptor.decrypt("", ""), giftJson);
            sendGiftHideBean.hideState = BeamDataUtils.getResolvedInt("", "", StringDecryptor.decrypt("", ""), giftJson);
            roomMessage.giftInfo = sendGiftHideBean;
        }
        return roomMessage;
    }

    /**
     * Returns an empty string for a negative index, a missing or empty list, or an index past the
     * end, so callers need no bounds check. With two items, for example, getItem(2) returns "".
     */
    public final String getItem(int index) {
        if (index >= 0) {
            ArrayList list = this.items;
            if (list != null && !list.isEmpty() && this.items.size() > index) {
                return (String) this.items.get(index);
            }
        }
        return "";
    }
}
