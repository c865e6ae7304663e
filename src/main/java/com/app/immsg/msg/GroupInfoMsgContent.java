/*
 * Carries a group-info notification. The byte-array constructor decodes a JSON payload into group
 * settings, a tag list and change details. buildJson and encode turn those fields back into JSON
 * bytes, and the Parcel constructor restores them from a parcel. Every key comes from
 * StringFogCrypto.decrypt over StringDecryptor.decrypt results, so each key must decrypt to the
 * same text on the reading and writing sides. On receipt, onReceiveGroupNotification uses the
 * parsed gid and frozen value to ask the letter callback to freeze and refresh the group, skipping
 * legion groups.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.text.TextUtils;

import com.app.immsg.bean.BeanHelper;
import com.app.letter.util.LetterCallbackHolder;
import com.app.letter.view.BO.GroupTagInfo;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupInfoMsgContent extends BaseNotificationMsgContent {

    /**
     * Starts at 0, but both constructors overwrite it through setOptType.
     */
    private int optType = 0;
    private String notice;
    private String sid;
    /**
     * The -1 default does not survive either constructor: optInt in the byte-array constructor
     * yields 0 when the key is absent, and the Parcel constructor takes whatever int was written.
     */
    private int glevel = -1;
    public String desc = "",announcement = "";
    public int count, limit, invitePolicy, frozen;
    /**
     * Starts empty so the byte-array constructor can append to it; the Parcel constructor replaces
     * the whole list with the result of readListFromParcel.
     */
    public ArrayList<GroupTagInfo> tags = new ArrayList<>();
    public String opName = "";
    public String chInfo = "";
    /**
     * Computed once when the class loads; getMessageTag returns this same value.
     */
    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public GroupInfoMsgContent(byte[] data) {
        super(data);

        String jsonStr = null;
        try {
            // Decodes the bytes with a charset name produced by decrypt; if that charset is
            // unsupported, jsonStr stays null and the JSON parse below receives null.
            jsonStr = new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // parseGroupJsonObj is given the root object itself, so the group keys sit at the top
            // level of this payload.
            parseGroupJsonObj(jsonObj);
            uid = jsonObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            desc = jsonObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            announcement = jsonObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // optInt returns 0 when a key is missing or not numeric, so count, limit, invitePolicy
            // and frozen default to 0 (frozen 0 makes isFrozen false).
            count = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            limit = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            invitePolicy = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            frozen = jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            opName = jsonObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            chInfo = jsonObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            setGlevel(jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
           setOptType(jsonObj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setNotice(jsonObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            setSid(jsonObj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

            JSONArray array = jsonObj.optJSONArray(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // A missing or empty array leaves tags empty; otherwise each element becomes one
            // GroupTagInfo appended in array order.
            if (array != null && array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject objTag = array.optJSONObject(i);
                    GroupTagInfo tagInfo = new GroupTagInfo();

                    tagInfo.id = objTag.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    tagInfo.name = objTag.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    tagInfo.desc = objTag.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

                    tags.add(tagInfo);
                }
            }

            // The cuuid is read last, from the same root object.
            super.getCUUIDFromJson(jsonObj);

        } catch (JSONException e) {
            // The optX getters never throw, so this catch handles failures from building the
            // JSONObject or from the helper calls; fields not reached by then keep their initial
            // values.
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);

        }
    }

    /**
     * Values are read in a fixed sequence, and the parcel must have been written in exactly this
     * sequence, since parcel entries carry no names. For example, optType is read before glevel.
     */
    public GroupInfoMsgContent(Parcel in) {
        super(in);
        desc = ParcelUtils.readFromParcel(in);
        announcement = ParcelUtils.readFromParcel(in);
        count = ParcelUtils.readIntFromParcel(in);
        limit = ParcelUtils.readIntFromParcel(in);
        invitePolicy = ParcelUtils.readIntFromParcel(in);
        frozen = ParcelUtils.readIntFromParcel(in);
        tags =ParcelUtils.readListFromParcel(in, GroupTagInfo.class);
        opName = ParcelUtils.readFromParcel(in);
        chInfo = ParcelUtils.readFromParcel(in);
        setOptType(ParcelUtils.readIntFromParcel(in));
        setGlevel(ParcelUtils.readIntFromParcel(in));
        setNotice(ParcelUtils.readFromParcel(in));
        setSid(ParcelUtils.readFromParcel(in));
        // The cuuid is the last value in the parcel.
        _cuuid_ = ParcelUtils.readFromParcel(in);

    }

    @Override
    public JSONObject buildJson() {
        // Starts from the base class's JSON and adds this class's fields; each key must match the
        // one the byte-array constructor reads, so encode followed by decode restores the same
        // values.
        JSONObject jsonObj = super.buildJson();
        try {
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), gid);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), gname);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), gavatar);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), uid);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), desc);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), announcement);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), count);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), limit);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), invitePolicy);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), frozen);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), opName);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), chInfo);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getNotice());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getSid());

            // Tags are written in list order as objects holding id, name and desc; an empty list
            // produces an empty array rather than omitting the key.
            JSONArray array = new JSONArray();
            for (int i = 0; i < tags.size(); i++) {
                GroupTagInfo tagInfo = tags.get(i);
                JSONObject objTag = new JSONObject();

                objTag.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), tagInfo.id);
                objTag.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), tagInfo.name);
                objTag.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), tagInfo.desc);
                array.put(objTag);
            }
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), array);

            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getOptType());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getGlevel());


            // String concatenation turns a null _cuuid_ into the text "null" rather than leaving
            // the key out.
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "" + _cuuid_);

            return jsonObj;

        } catch (JSONException e) {
            // After logging, control falls through to return null, which encode checks for.
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);

        }

        return null;
    }

    @Override
    public byte[] encode() {

        // encode returns null in two cases: when buildJson failed, or when the charset name is
        // unsupported.
        JSONObject jsonObj = buildJson();
        if (jsonObj != null) {
            try {
                return jsonObj.toString().getBytes(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();

            }

        }
        return null;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }


    @Override
    public int getType() {
        return 2;
    }

    public int getOptType() {
        return optType;
    }

    public void setOptType(int optType) {
        this.optType = optType;
    }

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

    public int getGlevel() {
        return glevel;
    }

    public void setGlevel(int glevel) {
        this.glevel = glevel;
    }


    @Override
    public void onReceiveGroupNotification(Message message) {
        super.onReceiveGroupNotification(message);
        // Legion groups skip both callbacks.
        if (!isLegion()) {
            if (isFrozen()) {
                // freezeGroups receives a new mutable list holding only this gid, and the freeze
                // is requested before the refresh.
                LetterCallbackHolder.getInstance().callback.freezeGroups(new ArrayList<>(Collections.singletonList(gid)));
            }
            // The refresh runs for every non-legion notification, whether or not the group is
            // frozen.
            LetterCallbackHolder.getInstance().callback.refreshGroup(gid);
        }
    }

    /**
     * A null or empty chInfo gives false. Otherwise chInfo is split on a decrypted separator
     * (String.split treats it as a regex), and the result is true as soon as any piece equals the
     * decrypted marker.
     */
    public boolean isChangeNotice(){
        if(!TextUtils.isEmpty(chInfo)){
            String[] infos = chInfo.split(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            for (String info : infos) {
                if (TextUtils.equals(info, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))){
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isFrozen(){
        // Only the value 1 counts as frozen; 0, 2 or a negative value all give false.
        return frozen == 1;
    }
}
