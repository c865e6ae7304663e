/*
 * Carries a mode state change: a host ID, keywords, a uid, an integer status and a list of preview
 * image strings. The String and byte[] constructors parse JSON whose keys are built by passing two
 * StringDecryptor.decrypt results through StringDecoder.decode. encode writes the same keys back,
 * with the images as a JSON array, and the Parcel constructor reads the fields by position. Each
 * key except MESSAGE_TAG is recomputed at every use. getMessageTag, the probability methods and
 * toString complete the content.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class AIModeStateChangeContent extends BaseContent {
    private String hostID;
    private String keywords;
    private String uid;
    private int status;

    /**
     * Built once at class load from two StringDecryptor.decrypt results combined by
     * StringDecoder.decode, and returned by getMessageTag.
     */
    public static final String MESSAGE_TAG = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Null until a constructor or setPreviewImgs assigns it. The JSON constructors replace it with
     * a fresh list instead of appending to it.
     */
    private ArrayList<String> previewImgs;

    public AIModeStateChangeContent() {
    }



    public String getHostID() {
        return hostID;
    }

    public void setHostID(String hostID) {
        this.hostID = hostID;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public ArrayList<String> getPreviewImgs() {
        return previewImgs;
    }

    public void setPreviewImgs(ArrayList<String> previewImgs) {
        this.previewImgs = previewImgs;
    }

    /**
     * Scalar fields use optString and optInt, so absent keys become empty strings or 0. Only the
     * JSONObject constructor can throw here, so on malformed input every field keeps its default
     * and previewImgs stays null.
     */
    public AIModeStateChangeContent(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            setHostID(jsonObject.optString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            setKeywords(jsonObject.optString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            setUid(jsonObject.optString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            setStatus(jsonObject.optInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            JSONArray imgArray = jsonObject.optJSONArray(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            // Created before the null check, so a payload without the array still yields an empty,
            // non-null list.
            previewImgs = new ArrayList<>();
            // the image list is optional in the payload
            if (imgArray != null) {
                for (int i = 0; i < imgArray.length(); i++) {
                    // optString turns each element into text; for example ["a", 2] gives the list
                    // "a" and "2".
                    previewImgs.add(imgArray.optString(i));
                }
            }
        } catch (JSONException e) {
            BeanHelper.logException("", "", StringDecryptor.decrypt("", ""),
                    e);
        }
    }

    /**
     * The parcel order here is status, uid, hostID, keywords, previewImgs, then common data, which
     * differs from the JSON key order. Whatever writes the parcel must match this sequence
     * exactly.
     */
    public AIModeStateChangeContent(Parcel in) {
        setStatus(ParcelUtils.readIntFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setHostID(ParcelUtils.readFromParcel(in));
        setKeywords(ParcelUtils.readFromParcel(in));
        setPreviewImgs(ParcelUtils.readListFromParcel(in, String.class));
        readCommonDataFromParcel(in);
    }

    /**
     * Decodes the bytes with the charset named by the decoded string, then fills the scalar fields
     * with optString and optInt. Any exception is printed, and fields set before it keep their
     * values.
     */
    public AIModeStateChangeContent(byte[] data) {
        try {
            String jsonStr = new String(data, StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            JSONObject jsonObject = new JSONObject(jsonStr);
            setHostID(jsonObject.optString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            setKeywords(jsonObject.optString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            setUid(jsonObject.optString(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            setStatus(jsonObject.optInt(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))));
            JSONArray imgArray = jsonObject.optJSONArray(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            previewImgs = new ArrayList<>();
            for (int i = 0; i < imgArray.length(); i++) {
                previewImgs.add(imgArray.optString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes the four scalar fields, then copies previewImgs into a new JSONArray in list order,
     * so a list of two strings becomes a two-element array. Returns null if any step throws.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), getHostID());
            jsonObject.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), getKeywords());
            jsonObject.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), getUid());
            jsonObject.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), getStatus());
            JSONArray imgArray = new JSONArray();
            for (int i = 0; i < previewImgs.size(); i++) {
                imgArray.put(previewImgs.get(i));
            }
            jsonObject.put(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), imgArray);
            return jsonObject.toString().getBytes(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    /**
     * Returns 0 when offline messages exist and 1 otherwise; for example 5 gives 0 and 0 gives 1.
     */
    @Override
    public double probabilityOfShow(int offlineMsgCnt) {
        return offlineMsgCnt > 0 ? 0 : 1;
    }

    /**
     * Follows the same offline-count rule as probabilityOfShow.
     */
    @Override
    public double probabilityOfSend(int offlineMsgCnt) {
        return offlineMsgCnt > 0 ? 0 : 1;
    }

    /**
     * Builds the labels and quoted strings through KeyedValueHelpers, appends status as a number
     * and previewImgs through its own toString, then adds the closing brace. StringBuilder prints
     * "null" when previewImgs is unset.
     */
    @Override
    public String toString() {
        final StringBuilder ret = new StringBuilder();
        KeyedValueHelpers.appendKeyedText("",
                "", StringDecryptor.decrypt("", ""), ret);
        KeyedValueHelpers.appendKeyedText("",
                "",
                KeyedValueHelpers.appendStringCharAndResolve(ret, hostID,
                        '\'', "", ""), ret);
        KeyedValueHelpers.appendKeyedText("",
                "",
                KeyedValueHelpers.appendStringCharAndResolve(ret, uid,
                        '\'', "", ""), ret);
        ret.append(status);
        KeyedValueHelpers.appendKeyedText("",
                "", StringDecryptor.decrypt("", ""), ret);
        KeyedValueHelpers.appendKeyedText("",
                "",
                KeyedValueHelpers.appendStringCharAndResolve(ret, keywords,
                        '\'', "", ""), ret);

        ret.append(previewImgs);
        ret.append('}');
        return ret.toString();
    }

}
