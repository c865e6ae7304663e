/*
 * Carries a style-change event for an AI host as a chat message, with host ID, user ID, an integer
 * status, a keywords string and a list of preview image strings. It can be rebuilt from JSON
 * bytes, a JSON string or a Parcel, and encode turns it back into JSON bytes. The two JSON
 * constructors and encode must use the same key set for a round trip to work. Sending and showing
 * are gated by probabilityOfSend and probabilityOfShow, which allow the message only for zero or
 * negative arguments.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import io.rong.common.ParcelUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ai主播风格切换消息
 */
@SuppressLint("ParcelCreator")
public class AIModeStyleChangeContent extends BaseContent {

    /**
     * Tag returned by getMessageTag; it is resolved once when the class loads.
     */
    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private String hostID;
    private String uid;//用户ID
    private int status;
    private String keywords;
    /**
     * Stays null under the no-argument constructor until setPreviewImgs is called; encode then
     * lands in its catch and returns null.
     */
    private ArrayList<String> previewImgs;


    /**
     * 收到的构造方法
     */
    public AIModeStyleChangeContent(byte[] data) {
        // The bytes are decoded with a named charset and parsed as JSON, and the opt getters turn
        // missing string keys into empty strings and a missing status into 0. The preview list is
        // assigned before the loop. So when the array key is absent, the loop throws, previewImgs
        // stays an empty list, and the catch prints the trace while keeping the fields already
        // set.
        try {
            String jsonStr = new String(data, StringDecryptor.decrypt("", ""));
            JSONObject json = new JSONObject(jsonStr);
            setHostID(json.optString(StringDecryptor.decrypt("", "")));
            setKeywords(json.optString(StringDecryptor.decrypt("", "")));
            setUid(json.optString(StringDecryptor.decrypt("", "")));
            setStatus(json.optInt(StringDecryptor.decrypt("", "")));
            JSONArray jsonArray = json.optJSONArray(StringDecryptor.decrypt("", ""));
            previewImgs = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                previewImgs.add(jsonArray.optString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AIModeStyleChangeContent() {
    }

    /**
     * Uses the same keys as the byte constructor but starts from a JSON string. A missing preview
     * array gives an empty list instead of an exception, and only a JSONException is caught, with
     * its message discarded.
     */
    public AIModeStyleChangeContent(String data) {
        try {
            JSONObject json = new JSONObject(data);
            setHostID(json.optString(StringDecryptor.decrypt("", "")));
            setKeywords(json.optString(StringDecryptor.decrypt("", "")));
            setUid(json.optString(StringDecryptor.decrypt("", "")));
            setStatus(json.optInt(StringDecryptor.decrypt("", "")));
            JSONArray jsonArray = json.optJSONArray(StringDecryptor.decrypt("", ""));
            previewImgs = new ArrayList<>();
            // 预览图字段可能缺失
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    previewImgs.add(jsonArray.optString(i));
                }
            }
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }

    }

    /**
     * Reads fields in a fixed order: status, uid, hostID, keywords, the preview list, then the
     * base class's common data. Changing this order shifts values into the wrong fields.
     */
    public AIModeStyleChangeContent(Parcel in) {
        setStatus(ParcelUtils.readIntFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setHostID(ParcelUtils.readFromParcel(in));
        setKeywords(ParcelUtils.readFromParcel(in));
        setPreviewImgs(ParcelUtils.readListFromParcel(in, String.class));
        readCommonDataFromParcel(in);
    }

    @Override
    public double probabilityOfSend(int conversationType) {
        // Any positive conversation type blocks sending; for example, 2 returns 0, while 0 or -1
        // returns 1.
        if (conversationType > 0) {// 不发
            return 0;
        }
        return 1;
    }

    @Override
    public double probabilityOfShow(int state) {
        // A positive state hides the message by returning 0; zero or negative states return 1.
        if (state > 0) {// 不显示
            return 0;
        }
        return 1;
    }


    @Override
    public byte[] encode() {
        // Writes the keys the constructors read, with status as a JSON number and the preview list
        // copied element by element into a JSON array. Any exception, such as previewImgs still
        // being null, is printed and null is returned instead of bytes.
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecryptor.decrypt("", ""), getHostID());
            json.put(StringDecryptor.decrypt("", ""), getKeywords());
            json.put(StringDecryptor.decrypt("", ""), getUid());
            json.put(StringDecryptor.decrypt("", ""), getStatus());
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < previewImgs.size(); i++) {
                jsonArray.put(previewImgs.get(i));
            }
            json.put(StringDecryptor.decrypt("", ""), jsonArray);

            return json.toString().getBytes(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getHostID() {
        return hostID;
    }

    /**
     * 获取关键字
     */
    public String getKeywords() {
        return keywords;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public ArrayList<String> getPreviewImgs() {
        return previewImgs;
    }

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public void setHostID(String hostID) {
        this.hostID = hostID;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setPreviewImgs(ArrayList<String> previewImgs) {
        this.previewImgs = previewImgs;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        // Builds a debug string: a fixed prefix, then the quoted hostID and uid, then status, then
        // the quoted keywords, then the list in ArrayList's bracketed form, then a closing brace.
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(StringDecryptor.decrypt("", ""))
        ;

        RendaBexUtils.appendCharAndKey(stringBuilder, hostID, '\'', "", "");
        RendaBexUtils.appendCharAndKey(stringBuilder, uid, '\'', "", "");
        RendaBexUtils.appendInt("", "", stringBuilder, status);
        RendaBexUtils.appendCharAndKey(stringBuilder, keywords, '\'', "", "");
        stringBuilder.append(previewImgs);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }


}
