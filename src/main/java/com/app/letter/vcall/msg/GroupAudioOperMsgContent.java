/*
 * Holds one chat-room audio operation message built from a JSON string. The constructor keeps the
 * raw text and calls parse, which reads an action, an operator uid, a reason code, a timestamp and
 * an array of users. Each array entry goes through parseUserData to become a ChatRoomUser, and
 * entries that are not JSON objects are dropped. Parse failures are caught, so a malformed string
 * leaves the fields at their earlier values while toString still returns the raw text. The setters
 * change only the parsed fields and never content, so toString keeps the original text after
 * edits.
 */
package com.app.letter.vcall.msg;

import androidx.constraintlayout.core.state.d_2;

import bt.MessageType;

import com.live.immsgmodel.AbsBaseMsgContent;

import ea.DecoderHolder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import q6.ChatRoomUser;

import com.app.livesdk.StringDecoder;

@MessageType("calvatra:familychatroom")
public class GroupAudioOperMsgContent extends AbsBaseMsgContent {

    /**
     * Action names are decoded once when the class is initialised; they are static but not final,
     * so any code can reassign them.
     */
    public static String ACTION_ONLINE = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
    public static String ACTION_OUTLINE = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
    public static String ACTION_MUTE = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
    public static String ACTION_UNMUTE = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});
    public static String ACTION_CLEAR = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});

    /**
     * Reason codes are plain ints. reason is read with optInt, so an absent value comes back as 0,
     * which matches none of these.
     */
    public static int REASON_BY_SELF = 1;
    public static int REASON_BY_DROP = 2;
    public static int REASON_BY_SYSTEM = 3;

    private String action;
    private String operUid;
    private int reason;
    private long time;
    private String content;
    /**
     * Starts as an empty list so getUserList returns a non-null list even when parse fails before
     * assigning it.
     */
    private ArrayList<ChatRoomUser> userList = new ArrayList<>();

    /**
     * content is stored before parsing so toString has the raw text even if parse throws.
     */
    public GroupAudioOperMsgContent(String content) {
        this.content = content;
        parse(content);
    }

    /**
     * Maps one JSON user object onto a ChatRoomUser. Missing string fields become empty strings
     * and missing numbers become 0, except voiceStatus, which defaults to 2. Returns null only for
     * a null object.
     */
    private ChatRoomUser parseUserData(JSONObject j) {
        if (j == null) {
            return null;
        }
        ChatRoomUser u = new ChatRoomUser();
        StringDecoder decoder = DecoderHolder.decoder;
        String uid = j.optString(decoder.decode(new byte[]{}, new byte[]{}));
        String username = j.optString(decoder.decode(new byte[]{}, new byte[]{}));
        String userPhoto = j.optString(decoder.decode(new byte[]{}, new byte[]{}));
        int anchorState = j.optInt(decoder.decode(new byte[]{}, new byte[]{}));
        int gender = j.optInt(decoder.decode(new byte[]{}, new byte[]{}));
        int familyId = j.optInt(decoder.decode(new byte[]{}, new byte[]{}));
        int vip = j.optInt(decoder.decode(new byte[]{}, new byte[]{}));
        int giftCount = j.optInt(decoder.decode(new byte[]{}, new byte[]{}));
        int voiceStatus = j.optInt(decoder.decode(new byte[]{}, new byte[]{}), 2);
        int familyRole = j.optInt(decoder.decode(new byte[]{}, new byte[]{}));
        j.optInt(decoder.decode(new byte[]{}, new byte[]{}));
        u.userId = uid;
        u.userName = username;
        u.photoUrl = userPhoto;
        // A missing anchor-state field reads as 0, so such a user is marked as an anchor.
        u.isAnchor = anchorState == 0;
        u.voiceStatus = voiceStatus;
        u.gender = gender;
        u.familyId = d_2.g(familyId, "");
        u.vip = vip;
        u.giftCount = giftCount;
        // Every user parsed from this message is flagged as in the chat room.
        u.inChatRoom = true;
        u.familyRole = familyRole;
        return u;
    }

    /**
     * Returns null only for a null object. A missing or empty array yields an empty list, and
     * non-object elements give null users that are skipped, so the list can be shorter than the
     * array.
     */
    private ArrayList<ChatRoomUser> parseUserList(JSONObject j) {
        if (j == null) {
            return null;
        }
        byte[] listKey = {};
        byte[] xorKey = {17, -103};
        // XOR-decode the list key in place
        for (int i = 0, k = 0; i < listKey.length; i++, k++) {
            // k wraps back to 0 at the key length, so with this two-byte key byte 0 uses key[0],
            // byte 1 uses key[1], and byte 2 uses key[0] again.
            if (k >= xorKey.length) {
                k = 0;
            }
            listKey[i] ^= xorKey[k];
        }
        JSONArray jsonArray = j.optJSONArray(new String(listKey, StandardCharsets.UTF_8));

        ArrayList<ChatRoomUser> users = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            final int num = jsonArray.length();
            ChatRoomUser u;
            for (int i = 0; i < num; i++) {
                u = parseUserData(jsonArray.optJSONObject(i));
                if (u != null) {
                    users.add(u);
                }
            }

        }
        return users;
    }

    public String getAction() {
        return action;
    }

    public String getOperUid() {
        return operUid;
    }

    public int getReason() {
        return reason;
    }

    public long getTime() {
        return time;
    }

    public ArrayList<ChatRoomUser> getUserList() {
        return userList;
    }

    /**
     * This method is public and can be called again on an existing instance: each successful call
     * overwrites action, operUid, reason, time and userList. It does not update content, so
     * toString keeps the text given to the constructor.
     */
    public void parse(String content) {
        try {
            // Invalid JSON throws here, before any field is assigned, so all fields keep their
            // earlier values.
            JSONObject j = new JSONObject(content);
            StringDecoder decoder = DecoderHolder.decoder;
            action = j.optString(decoder.decode(new byte[]{}, new byte[]{101, 106}));
            operUid = j.optString(decoder.decode(new byte[]{}, new byte[]{}));
            reason = j.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            time = j.optLong(decoder.decode(new byte[]{}, new byte[]{}));
            // j is never null here, so userList becomes a fresh non-null list that replaces the
            // previous one.
            userList = parseUserList(j);
            decoder.decode(new byte[]{}, new byte[]{});
            decoder.decode(new byte[]{}, new byte[]{});
        } catch (Exception e) {
            byte[] first = {};
            byte[] firstKey = {12, -67};
            // XOR-decode in place; the results are not used
            for (int i = 0, k = 0; i < first.length; i++, k++) {
                if (k >= firstKey.length) {
                    k = 0;
                }
                first[i] ^= firstKey[k];
            }
            new String(first, StandardCharsets.UTF_8);
            byte[] second = {};
            byte[] secondKey = {92, 8};
            for (int i = 0, k = 0; i < second.length; i++, k++) {
                if (k >= secondKey.length) {
                    k = 0;
                }
                second[i] ^= secondKey[k];
            }
            new String(second, StandardCharsets.UTF_8);
        }
    }


    public void setAction(String action) {
        this.action = action;
    }

    public void setOperUid(String operUid) {
        this.operUid = operUid;
    }

    public void setReason(int reason) {
        this.reason = reason;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserList(ArrayList<ChatRoomUser> userList) {
        this.userList = userList;
    }

    @Override
    public String toString() {
        return content;
    }

}
