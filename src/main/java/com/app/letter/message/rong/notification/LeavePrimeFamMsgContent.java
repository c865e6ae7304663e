/*
 * Carries a notice about leaving a Prime family. It holds the group's id, name, avatar and icon
 * beside the family's id, icon, name and a reason code. Unlike LeaveGroupMsgContent, both
 * buildJson and the byte constructor keep the group fields as flat JSON keys rather than a nested
 * group object. On receipt it may fetch the family's details through the letter callback, then
 * copies type into reason and gicon into gavatar before the superclass handling runs. The Parcel
 * form appends its own fields after the superclass's in one fixed order.
 */
package com.app.letter.message.rong.notification;

import com.app.letter.util.LetterCallbackHolder;

import android.os.Parcel;
import android.text.TextUtils;

import com.app.letter.data.UserInfo;
import com.app.letter.view.BO.GroupDetailBo;

import com.app.common.common.ResultCallback;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.Message;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.livesdk.StringDecoder;
import ea.DecoderHolder;

/**
 * 退出Prime家族通知
 */
@MessageTag(value = "app:leaveprimefamily", flag = 3)
public class LeavePrimeFamMsgContent extends BaseNotificationMsgContent {

    public static final Creator<LeavePrimeFamMsgContent> CREATOR = new Creator<LeavePrimeFamMsgContent>() {
        public LeavePrimeFamMsgContent createFromParcel(Parcel source) {
            return new LeavePrimeFamMsgContent(source);
        }

        public LeavePrimeFamMsgContent[] newArray(int size) {
            return new LeavePrimeFamMsgContent[size];
        }
    };
    /**
     * Group icon. On receipt it is also copied into gavatar, and getInvolvedGroupInfoList reports
     * it as avatarUrl.
     */
    public String gicon;
    /**
     * Family id. When it is non-empty, onReceiveGroupNotification looks up the family's details
     * with it.
     */
    public String prime_family_id;
    public String prime_family_icon;
    public String prime_family_name;
    /**
     * Reason code from the payload. onReceiveGroupNotification overwrites it with the inherited
     * type.
     */
    public int reason;

    @Override
    public int getType() {
        return 12;
    }

    @Override
    public JSONObject buildJson() {
        // Adds each group and family field as a top-level key, followed by reason and _cuuid_. A
        // JSONException makes the method return null, and encode then returns null too.
        JSONObject json = super.buildJson();
        try {
            StringDecoder decoder = DecoderHolder.decoder;
            json.put(decoder.decode(new byte[]{}, new byte[]{72, -116}), gid);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), gname);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), gavatar);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), gicon);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), prime_family_id);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), prime_family_icon);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), prime_family_name);

            json.put(decoder.decode(new byte[]{}, new byte[]{}), reason);
            json.put(decoder.decode(new byte[]{}, new byte[]{}), _cuuid_);
            return json;
        } catch (JSONException e) {
            byte[] message = {};
            byte[] mask = {-5, 69};
            // XOR-unmask with a repeating key
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= mask.length) {
                    k = 0;
                }
                message[i] ^= mask[k];
            }
            new String(message, StandardCharsets.UTF_8);
            e.getMessage();
        }
        return null;
    }

    @Override
    public byte[] encode() {
        // Serialises the buildJson result to bytes. It returns null when buildJson failed or the
        // charset lookup throws.
        JSONObject json = buildJson();
        if (json != null) {
            try {
                String text = json.toString();
                byte[] charsetName = {};
                byte[] mask = {-32, -85};
                for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                    if (k >= mask.length) {
                        k = 0;
                    }
                    charsetName[i] ^= mask[k];
                }
                return text.getBytes(new String(charsetName, StandardCharsets.UTF_8));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Reads every field straight from the top-level JSON. Absent keys produce optString's and
     * optInt's defaults rather than errors, and only a failure to build the JSONObject itself
     * stops parsing.
     */
    public LeavePrimeFamMsgContent(byte[] data) {
        super(data);
        String jsonText;
        try {
            byte[] charsetName = {};
            byte[] mask = {-41, -40};
            for (int i = 0, k = 0; i < charsetName.length; i++, k++) {
                if (k >= mask.length) {
                    k = 0;
                }
                charsetName[i] ^= mask[k];
            }
            jsonText = new String(data, new String(charsetName, StandardCharsets.UTF_8));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            jsonText = null;
        }
        try {
            JSONObject json = new JSONObject(jsonText);
            StringDecoder decoder = DecoderHolder.decoder;
            gid = json.optString(decoder.decode(new byte[]{}, new byte[]{-85, -126}));
            gname = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            gavatar = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            gicon = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            prime_family_id = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            prime_family_icon = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            prime_family_name = json.optString(decoder.decode(new byte[]{}, new byte[]{}));
            reason = json.optInt(decoder.decode(new byte[]{}, new byte[]{}));
            super.getCUUIDFromJson(json);
        } catch (JSONException e) {
            byte[] message = {};
            byte[] mask = {-31, -92};
            for (int i = 0, k = 0; i < message.length; i++, k++) {
                if (k >= mask.length) {
                    k = 0;
                }
                message[i] ^= mask[k];
            }
            new String(message, StandardCharsets.UTF_8);
            e.getMessage();
        }

    }

    @Override
    public ArrayList<UserInfo> getInvolvedGroupInfoList() {
        // TextUtils.isEmpty covers both null and an empty gid. In either case callers get an empty
        // list instead of an entry without an id.
        if (TextUtils.isEmpty(gid)) {
            return new ArrayList<>();
        }
        // The group is reported as a UserInfo with typeCode 4. Its id goes into userId, its name
        // into nickname and its icon into avatarUrl.
        UserInfo info = new UserInfo();
        info.typeCode = 4;
        info.userId = gid;
        info.nickname = gname;
        info.avatarUrl = gicon;
        return new ArrayList<>(Collections.singletonList(info));
    }

    public int getReason() {
        // Returns the inherited type rather than the reason field. onReceiveGroupNotification
        // copies the same value into reason.
        return type;
    }

    @Override
    public void onReceiveGroupNotification(Message message) {
        // The family lookup is made only when a family id arrived in the payload.
        if (!TextUtils.isEmpty(this.prime_family_id)) {
            queryGroupInfo(this);
        }
        // Both assignments run before super.onReceiveGroupNotification, so the superclass call
        // already sees reason equal to type and gavatar equal to gicon.
        this.reason = this.type;
        gavatar = gicon;
        super.onReceiveGroupNotification(message);
    }

    private void queryGroupInfo(LeavePrimeFamMsgContent content) {
        // Loads details for prime_family_id, and only result code 1 is acted on. A primeFamily of
        // 1 publishes the details, and a status of 1 sets the family's group state to 1.
        // onGroupUpdate runs for every code-1 result, whatever those two flags hold.
        LetterCallbackHolder.getInstance().callback.onUserLoad(content.prime_family_id, new ResultCallback() {
            @Override
            public void onResult(int code, Object result) {
                if (code == 1) {
                    GroupDetailBo bean = (GroupDetailBo) result;
                    int primeFamily = bean.primeFamily;
                    int groupStatus = bean.getStatus();
                    if (primeFamily == 1) {
                        LetterCallbackHolder.getInstance().callback.onGroupDetail(bean);
                    }
                    if (groupStatus == 1) {
                        LetterCallbackHolder.getInstance().callback.updateGroupState(1, content.prime_family_id);
                    }
                    LetterCallbackHolder.getInstance().callback.onGroupUpdate(bean);
                }
            }
        });
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // After the superclass fields come gicon, prime_family_id, prime_family_icon,
        // prime_family_name and reason. The Parcel constructor must read them in this same
        // sequence.
        super.writeToParcel(dest, flags);
        ParcelUtils.writeToParcel(dest, gicon);
        ParcelUtils.writeToParcel(dest, prime_family_id);
        ParcelUtils.writeToParcel(dest, prime_family_icon);
        ParcelUtils.writeToParcel(dest, prime_family_name);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(reason));
    }

    public LeavePrimeFamMsgContent(Parcel in) {
        super(in);
        gicon = ParcelUtils.readFromParcel(in);
        prime_family_id = ParcelUtils.readFromParcel(in);
        prime_family_icon = ParcelUtils.readFromParcel(in);
        prime_family_name = ParcelUtils.readFromParcel(in);
        reason = ParcelUtils.readIntFromParcel(in);
    }
}
