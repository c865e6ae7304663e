package com.app.immsg.msg;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An OBS room message: an instruction a viewer sends to the streaming software of the host (its
 * kind, name and price, and the gold the sender has left after it), or a text the room shows.
 */
public class LMOBSMsgContent extends AbsBaseMsgContent {
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    /** The action of an instruction message. */
    public static final String ACTION_INSTRUCTION = StringDecryptor.decrypt("", "");
    /** The action of a message only its sender sees. */
    public static final String ACTION_SELF_MSG = StringDecryptor.decrypt("", "");

    /** The kinds of instruction; a text instruction runs on the sender's own device. */
    public enum OBSInstructType {
        INSTRUCT_TEXT(1);

        private final int actionType;

        OBSInstructType(int actionType) {
            this.actionType = actionType;
        }

        public int getActionType() {
            return actionType;
        }
    }

    private String action;
    private int type;
    private String sendUid;
    private String actionName;
    private int price;
    private int gold;
    private long time;
    private String textMsg;

    public LMOBSMsgContent(String content) {
        try {
            JSONObject json = new JSONObject(content);
            action = json.optString(StringDecryptor.decrypt("", ""));
            type = json.optInt(StringDecryptor.decrypt("", ""));
            sendUid = json.optString(StringDecryptor.decrypt("", ""));
            actionName = json.optString(StringDecryptor.decrypt("", ""));
            price = json.optInt(StringDecryptor.decrypt("", ""));
            gold = json.optInt(StringDecryptor.decrypt("", ""));
            time = json.optLong(StringDecryptor.decrypt("", ""));
            textMsg = json.optString(StringDecryptor.decrypt("", ""));
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getAction() {
        return action;
    }

    public int getType() {
        return type;
    }

    public String getSendUid() {
        return sendUid;
    }

    public String getActionName() {
        return actionName;
    }

    public int getPrice() {
        return price;
    }

    public int getGold() {
        return gold;
    }

    public long getTime() {
        return time;
    }

    public String getTextMsg() {
        return textMsg;
    }
}
