/*
 * Handles the notification sent when a group is dismissed. The byte-array constructor parses the
 * payload as JSON and reads a nested group object and a nested user object, each only when
 * present, then the cuuid. buildJson writes the same three entries, using keys from
 * DecoderHolder.decoder, and encode turns that JSON into bytes, returning null on any failure.
 * When a dismissal arrives, onReceiveGroupNotification runs the base handling and resets the
 * detail state if the group is the one currently open. It then always tells the letter callback to
 * batch-update, refresh and delete that gid.
 */
package com.app.letter.message.rong.notification;

import com.app.letter.util.LetterCallbackHolder;

import android.os.Parcel;
import android.text.TextUtils;

import com.app.letter.view.BO.GroupDetailBo;
import com.app.user.account.AccountManager2;
import com.app.letter.util.LetterDispatcher;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import ea.DecoderHolder;
import app.AppGlobals;

import com.app.livesdk.StringDecoder;

/**
 * 解散群聊
 */
@MessageTag(value = "app:grpnfydismiss", flag = 3)
public class DismissGroupMsgContent extends BaseNotificationMsgContent {

    /**
     * The order is charset string, JSON parse, group section, user section, then cuuid; a
     * JSONException at any step leaves the later fields unset.
     */
    public DismissGroupMsgContent(byte[] data) {
        super(data);
        String jsonStr = null;
        try {
            // XOR-decode the charset name
            byte[] charsetName = {};
            byte[] key = {-124, 9};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                charsetName[i] ^= key[k];
            }
            jsonStr = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            byte[] groupName = {};
            byte[] groupKey = {-22, -124};
            for (int i = 0, k = 0; i < groupName.length; i++, k++) {
                if (k >= groupKey.length) {
                    k = 0;
                }
                groupName[i] ^= groupKey[k];
            }
            JSONObject json = jsonObj.optJSONObject(new String(groupName, StandardCharsets.UTF_8));
            // optJSONObject returns null when the key is missing or not an object, so a section
            // that is absent is skipped and its base fields keep their previous values.
            if (json != null) {
                parseGroupJsonObj(json);
            }
            byte[] userName = {};
            byte[] userKey = {-53, 30};
            for (int i = 0, k = 0; i < userName.length; i++, k++) {
                if (k >= userKey.length) {
                    k = 0;
                }
                userName[i] ^= userKey[k];
            }
            json = jsonObj.optJSONObject(new String(userName, StandardCharsets.UTF_8));
            if (json != null) {
                // false here matches buildUserJsonObj(false) in buildJson, so parsing and building
                // use the same user slot.
                parseUserJsonObj(json, false);
            }
            getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            // Both the rebuilt string and the exception message are thrown away, so the
            // constructor never fails on bad JSON.
            byte[] tag = {};
            byte[] key = {-94, 8};
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                tag[i] ^= key[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
        }
    }

    @Override
    public JSONObject buildJson() {
        JSONObject object = super.buildJson();
        try {
            // Each key comes from the shared decoder, given a data array and a key array, and the
            // entries are written in the same order the constructor reads them.
            StringDecoder decoder = DecoderHolder.decoder;
            object.put(decoder.decode(new byte[]{}, new byte[]{75, 122}), buildGroupJsonObj());
            object.put(decoder.decode(new byte[]{}, new byte[]{}), buildUserJsonObj(false));
            // Concatenating with "" stores the cuuid as its string form rather than as its native
            // type.
            object.put(decoder.decode(new byte[]{}, new byte[]{}), _cuuid_ + "");
            return object;
        } catch (JSONException e) {
            byte[] tag = {};
            byte[] key = {110, -85};
            for (int i = 0, k = 0; i < tag.length; i++, k++) {
                if (k >= key.length) {
                    k = 0;
                }
                tag[i] ^= key[k];
            }
            new String(tag, StandardCharsets.UTF_8);
            e.getMessage();
            // Returning null here makes encode return null as well, because it checks for null
            // before serialising.
            return null;
        }
    }

    @Override
    public byte[] encode() {
        // buildJson runs first; a null result, or an UnsupportedEncodingException from getBytes,
        // both end in the final return null.
        JSONObject json = buildJson();
        try {
            if (json != null) {
                String jsonStr = json.toString();
                byte[] charsetName = {};
                byte[] key = {-63, 87};
                for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    charsetName[i] ^= key[k];
                }
                return jsonStr.getBytes(new String(charsetName, StandardCharsets.UTF_8));
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    // 用户是否是群主
    public boolean isOwner() {
        // TextUtils.equals also returns true when both values are null, so a missing uid matches a
        // missing account id.
        return TextUtils.equals(uid, AccountManager2.instance.getUserId());
    }

    @Override
    public void onReceiveGroupNotification(Message message) {
        super.onReceiveGroupNotification(message);
        // 如果是销毁群的是自己的王国则更新它的王国详情
        if (gid != null && gid.equals(LetterDispatcher.getInstance().getCurrentGroupId())){
            // A freshly built GroupDetailBo goes to onGroupDetail, replacing the open group's
            // detail, and the group pop style is reset with it.
            GroupDetailBo groupDetailBo = new GroupDetailBo();
            LetterCallbackHolder.getInstance().callback.onGroupDetail(groupDetailBo);
            AppGlobals.commonInfo.resetGroupPopStyle();
        }
        // These three calls run for every dismissal, not only for the open group: a batch update
        // on a one-element list holding gid, then a refresh, then a delete.
        LetterCallbackHolder.getInstance().callback.onBatchUpdate(new ArrayList<>(Collections.singletonList(this.gid)));
        LetterCallbackHolder.getInstance().callback.refreshGroup(this.gid);
        LetterCallbackHolder.getInstance().callback.onDelete(this.gid);
    }

    /**
     * Rebuilds instances from a Parcel through the Parcel constructor, which only restores base
     * class state.
     */
    public static final Creator<DismissGroupMsgContent> CREATOR = new Creator<DismissGroupMsgContent>() {
        @Override
        public DismissGroupMsgContent createFromParcel(Parcel source) {
            return new DismissGroupMsgContent(source);
        }

        @Override
        public DismissGroupMsgContent[] newArray(int size) {
            return new DismissGroupMsgContent[size];
        }
    };

    public DismissGroupMsgContent(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }

    @Override
    public int getType() {
        // The type code for dismissal; its siblings return 11, 13 and 107.
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
