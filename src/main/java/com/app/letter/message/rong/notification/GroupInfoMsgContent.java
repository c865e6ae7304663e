/*
 * Carries a notification about changes to a group's basic info. The byte constructor parses a JSON
 * payload into the public fields and the private notice, sid, optType and glevel. The group id,
 * name and avatar and the cuuid come from the base helpers parseGroupJsonObj and getCUUIDFromJson.
 * buildJson and encode turn the same values back into JSON bytes, and writeToParcel with the
 * Parcel constructor copy them across Android parcels in one fixed order. On receipt,
 * onReceiveGroupNotification tells LetterCallbackHolder's callback to freeze and refresh the
 * group, but skips both calls when isLegion() holds.
 */
package com.app.letter.message.rong.notification;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.letter.view.BO.GroupTagInfo;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import com.app.letter.util.LetterCallbackHolder;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import codecprovider.StringDecoderProvider;

@MessageTag(value = "app:grpnfybasicinfo", flag = 3)
public class GroupInfoMsgContent extends BaseNotificationMsgContent {
    public String desc = "";//群描述
    public String announcement = "";//群公告
    public ArrayList<GroupTagInfo> tags = new ArrayList<>();
    public String opName = "";//操作人昵称
    public String chInfo = "";//变化的内容
    public int count;//群人数
    public int limit;//群容量
    public int invitePolicy;//是否允许群成员邀请
    public int frozen;//群状态

    /**
     * Set from the payload or the parcel and exposed only through the getter and setter below.
     */
    private String notice;
    private String sid;
    /**
     * These defaults (0 and -1) last only until a constructor runs, because both constructors
     * overwrite them.
     */
    private int optType = 0;
    private int glevel = -1;

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    @Override
    public int getType() {
        // Fixed type code for this content class; the invite class in this package returns 6.
        return 2;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

    public int getGlevel() {
        return glevel;
    }

    public void setGlevel(int glevel) {
        this.glevel = glevel;
    }

    /***
     * 是否解散
     */
    public boolean isFrozen() {
        // Only the value 1 counts as dismissed; 0 and every other value read as active.
        return frozen == 1;
    }

    public boolean isChangeNotice() {
        // chInfo is split into parts, and the result is true as soon as one part equals the marker
        // token; an empty chInfo returns false without splitting.
        boolean res = false;
        if (!TextUtils.isEmpty(chInfo)) {
            // String.split treats the separator as a regular expression, not a literal.
            String[] chInfoArr = chInfo.split(xorDecode(new byte[]{7}, new byte[]{43, 5}));
            for (String str : chInfoArr) {
                if (TextUtils.equals(str, xorDecode(new byte[]{73}, new byte[]{125, -107}))) {
                    res = true;
                    break;
                }
            }
        }
        return res;
    }


    @Override
    public void onReceiveGroupNotification(Message message) {
        // The base handling runs first, and the group callbacks follow it.
        super.onReceiveGroupNotification(message);

        // Legion groups get neither the freeze call nor the refresh call.
        if (!isLegion()) {
            if (isFrozen()) {
                // freezeGroups takes a list, so the single gid is wrapped in a mutable one-element
                // ArrayList.
                ArrayList<String> dismissGroupIDs = new ArrayList<>(Collections.singletonList(gid));
                LetterCallbackHolder.getInstance().callback.freezeGroups(dismissGroupIDs);
            }
            // The refresh runs for frozen and active groups alike, after any freeze call.
            LetterCallbackHolder.getInstance().callback.refreshGroup(gid);
        }

    }

    public GroupInfoMsgContent(byte[] data) {
        // The base class sees the raw bytes before this class parses its own fields.
        super(data);
        String jsonStr = null;
        try {
            // The charset name comes from xorDecode; if the name is unknown, the exception is
            // printed and jsonStr stays null.
            jsonStr = new String(data, xorDecode(new byte[]{}, new byte[]{111, 19}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Here the group fields sit in the top-level object, whereas the invite class reads
            // them from a nested object.
            parseGroupJsonObj(jsonObj);
            StringDecoder decoder = StringDecoderProvider.instance;
            // optString and optInt return "" and 0 for absent keys, so a missing field never
            // throws; it just falls back to those values.
            uid = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{31, -128}));
            desc = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            announcement = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));

            count = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            limit = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            invitePolicy = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            frozen = jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            opName = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            chInfo = jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{}));
            // A payload without this key sets glevel to 0, which replaces the -1 default.
            setGlevel(jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setOptType(jsonObj.optInt(decoder.decode(new byte[]{}, new byte[]{})));
            setNotice(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));
            setSid(jsonObj.optString(decoder.decode(new byte[]{}, new byte[]{})));

            // If the array is absent or empty, tags stays the empty list from its initializer;
            // otherwise one GroupTagInfo is appended per entry, in array order.
            JSONArray jsonArray = jsonObj.optJSONArray(decoder.decode(new byte[]{}, new byte[]{}));
            if (jsonArray != null && jsonArray.length() != 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.optJSONObject(i);
                    GroupTagInfo content = new GroupTagInfo();
                    StringDecoder tagDecoder = StringDecoderProvider.instance;
                    content.type = obj.optInt(tagDecoder.decode(new byte[]{}, new byte[]{90, -52}));
                    content.name = obj.optString(tagDecoder.decode(new byte[]{}, new byte[]{}));
                    content.value = obj.optString(tagDecoder.decode(new byte[]{}, new byte[]{}));
                    tags.add(content);
                }
            }
            // The cuuid is read last, from the same top-level object.
            super.getCUUIDFromJson(jsonObj);
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{92, 67});
            e.getMessage();
        }

    }


    @Override
    public JSONObject buildJson() {
        // Starts from the base JSON and adds this class's fields. The group id, name and avatar
        // are written at the top level, matching where the byte constructor reads them.
        JSONObject obj = super.buildJson();
        try {
            StringDecoder decoder = StringDecoderProvider.instance;
            obj.put(decoder.decode(new byte[]{}, new byte[]{-126, -109}), gid);
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), gname);
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), gavatar);
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), uid);
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), desc);
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), announcement);
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), count);
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), limit);
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), invitePolicy);
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), frozen);
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), opName);
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), chInfo);
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), getNotice());
            obj.put(decoder.decode(new byte[]{}, new byte[]{}), getSid());
            JSONArray array = new JSONArray();
            // Each tag becomes an object with its type, name and value, in list order, the mirror
            // of the parsing loop in the constructor.
            for (int i = 0; i < tags.size(); i++) {
                GroupTagInfo content = tags.get(i);
                JSONObject object = new JSONObject();
                StringDecoder tagDecoder = StringDecoderProvider.instance;
                object.put(tagDecoder.decode(new byte[]{}, new byte[]{53, -85}), content.type);
                object.put(tagDecoder.decode(new byte[]{}, new byte[]{}), content.name);
                object.put(tagDecoder.decode(new byte[]{}, new byte[]{}), content.value);
                array.put(object);
            }
            StringDecoder tailDecoder = StringDecoderProvider.instance;
            obj.put(tailDecoder.decode(new byte[]{}, new byte[]{-24, 11}), array);

            obj.put(tailDecoder.decode(new byte[]{}, new byte[]{}), getOptType());
            obj.put(tailDecoder.decode(new byte[]{}, new byte[]{}), getGlevel());

            // Appending "" stores the cuuid as a string whatever its value.
            obj.put(tailDecoder.decode(new byte[]{}, new byte[]{}), _cuuid_ + "");
        } catch (JSONException e) {
            xorDecode(new byte[]{}, new byte[]{56, 9});
            e.getMessage();
            // Returning null signals failure, and encode then returns null too.
            return null;
        }
        return obj;
    }

    @Override
    public byte[] encode() {

        byte[] data = null;
        // Returns null when buildJson fails or the charset name is rejected.
        JSONObject obj = buildJson();
        if (obj != null) {
            try {
                data = obj.toString().getBytes(xorDecode(new byte[]{}, new byte[]{109, -70}));
                return data;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // XORs the bytes in place with the repeating key and reads the result as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // The key repeats over the data: with three data bytes and a two-byte key, the key indices
        // used are 0, 1, 0. The input array is changed in place.
        for (int i = 0, k = 0; i < data.length; i++, k++) {
            if (k >= key.length) {
                k = 0;
            }
            data[i] ^= key[k];
        }
        return new String(data, StandardCharsets.UTF_8);
    }


    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor field for
        // field, or every later value is read into the wrong field.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, desc);
        ParcelUtils.writeToParcel(dest, announcement);
        ParcelUtils.writeToParcel(dest, count);
        ParcelUtils.writeToParcel(dest, limit);
        ParcelUtils.writeToParcel(dest, invitePolicy);
        ParcelUtils.writeToParcel(dest, frozen);
        ParcelUtils.writeToParcel(dest, tags);
        ParcelUtils.writeToParcel(dest, opName);
        ParcelUtils.writeToParcel(dest, chInfo);
        ParcelUtils.writeToParcel(dest, getOptType());
        ParcelUtils.writeToParcel(dest, getGlevel());
        ParcelUtils.writeToParcel(dest, getNotice());
        ParcelUtils.writeToParcel(dest, getSid());
        // The cuuid is written last, and the Parcel constructor reads it last and casts it back to
        // String.
        ParcelUtils.writeToParcel(dest, _cuuid_);
    }


    public GroupInfoMsgContent(Parcel in) {
        super(in);
        // Reads in the same sequence writeToParcel used, right after the base class has read its
        // own part.
        desc = ParcelUtils.readFromParcel(in);
        announcement = ParcelUtils.readFromParcel(in);
        count = ParcelUtils.readIntFromParcel(in);
        limit = ParcelUtils.readIntFromParcel(in);
        invitePolicy = ParcelUtils.readIntFromParcel(in);
        frozen = ParcelUtils.readIntFromParcel(in);
        tags = ParcelUtils.readListFromParcel(in, GroupTagInfo.class);
        opName = ParcelUtils.readFromParcel(in);
        chInfo = ParcelUtils.readFromParcel(in);
        setOptType(ParcelUtils.readIntFromParcel(in));
        setGlevel(ParcelUtils.readIntFromParcel(in));
        setNotice(ParcelUtils.readFromParcel(in));
        setSid(ParcelUtils.readFromParcel(in));
        _cuuid_ = (String) ParcelUtils.readFromParcel(in);
    }

    /**
     * Android looks up this static field to rebuild the object from a parcel through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GroupInfoMsgContent> CREATOR = new Parcelable.Creator<GroupInfoMsgContent>() {
        @Override
        public GroupInfoMsgContent createFromParcel(Parcel source) {
            return new GroupInfoMsgContent(source);
        }

        @Override
        public GroupInfoMsgContent[] newArray(int size) {
            return new GroupInfoMsgContent[size];
        }
    };
}
