/*
 * Carries a VIP level update as IM message content. The byte[] constructor parses a JSON payload
 * into public fields, and encode turns those fields back into JSON bytes. The Parcel constructor
 * and writeToParcel move the same fields across Android parcels in one fixed order. Both the
 * parcel and the JSON paths handle this class's fields first and then hand the same object to
 * BaseContent's common read and write helpers.
 */
package com.app.user.viplevel;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.user.account.Marquee;
import com.app.user.vip.CardVipLevelInnerBean;
import com.google.gson.Gson;
import com.live.immsgmodel.BaseContent;

import ea.DecoderHolder;

import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag string identifies this content type to the IM library, which matches sent and received
 * messages to this class by it.
 */
@MessageTag(value = "app:vipupdatemsgcontent", flag = 3)
public class VipLevelUpdateContentMsg extends BaseContent {
    public String uid;
    public int vipLevel;
    public int vipType;
    public String vipUrl;
    public String vipColorStart;
    public String vipColorEnd;
    public String vipBoderColor;
    public String vipPageUrl;
    public String isUpgrade;
    public String vBgColor;
    public String vBgLeftIcon;
    public String vBgRightIcon;
    public String vRechargeTips;
    public String vDeltaExp;
    /**
     * Like the other int fields, this is filled with optInt in the byte[] constructor, so a
     * missing or non-numeric key leaves it 0.
     */
    public int vExp;
    public int vNextTotalExp;
    public String vBorder;
    /**
     * Set only by the byte[] constructor, from a nested JSON object through Marquee.parse; encode
     * and the parcel methods do not carry it.
     */
    public Marquee marquee;
    /**
     * Stays null after JSON parsing unless the payload holds a non-empty array, and encode writes
     * nothing for it when it is null or empty, so an empty list read back from JSON comes back as
     * null.
     */
    public List<CardVipLevelInnerBean> nextPrivileges;
    public int minLevel;
    public int maxLevel;
    public String vCardPrivilegelHint;
    public String vCradTopUrl;
    public String vCardColorLine;
    public String vCardLevelUrl;
    public String vCardLevelTitle;
    public String vCardColorStart;
    public String vCardColorEnd;
    public String vMsgBorderColor;
    public int vCardMaxLevelIsSvip;
    /**
     * The byte[] constructor sets this to a new list before parsing it, so after a successful
     * parse it is non-null, though possibly empty.
     */
    public List<CardVipLevelInnerBean> currentPrivileges; //当前特权

    /**
     * Reads the fields in exactly the order writeToParcel writes them, since a Parcel has no keys.
     * Adding or moving a field means changing both methods at the same position, or every later
     * value is read from the wrong slot.
     */
    public VipLevelUpdateContentMsg(Parcel in) {
        vipUrl = in.readString();
        vipColorStart = in.readString();
        vipColorEnd = in.readString();
        vipBoderColor = in.readString();
        vipLevel = in.readInt();
        vipType = in.readInt();
        vipPageUrl = in.readString();
        isUpgrade = in.readString();
        uid = in.readString();
        minLevel = in.readInt();
        maxLevel = in.readInt();
        vCardMaxLevelIsSvip = in.readInt();
        vCardColorStart = in.readString();
        vCardColorEnd = in.readString();
        vMsgBorderColor = in.readString();
        vBorder = in.readString();
        vExp = in.readInt();
        vNextTotalExp = in.readInt();
        vBgColor = in.readString();
        vBgLeftIcon = in.readString();
        vBgRightIcon = in.readString();
        vDeltaExp = in.readString();
        vRechargeTips = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        nextPrivileges = in.createTypedArrayList(CardVipLevelInnerBean.CREATOR);
        vCardLevelTitle = in.readString();
        vCardLevelUrl = in.readString();
        vCardPrivilegelHint = in.readString();
        vCradTopUrl = in.readString();
        vCardColorLine = in.readString();
        currentPrivileges = in.createTypedArrayList(CardVipLevelInnerBean.CREATOR);
        // The common BaseContent data sits after all of this class's fields, matching the last
        // call in writeToParcel.
        readCommonDataFromParcel(in);
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vipUrl);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vipColorStart);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vipColorEnd);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vipBoderColor);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vipLevel);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vipType);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vipPageUrl);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), isUpgrade);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), uid);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), minLevel);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), maxLevel);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vCardMaxLevelIsSvip);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vCardColorStart);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vCardColorEnd);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vMsgBorderColor);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vBorder);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vExp);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vNextTotalExp);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vBgColor);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vBgLeftIcon);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vBgRightIcon);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vDeltaExp);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vRechargeTips);

            // Omitted entirely when null or empty. For example, a two-element list becomes a JSON
            // array of the two toJson objects, and an empty list leaves no key.
            if (nextPrivileges != null && !nextPrivileges.isEmpty()) {
                JSONArray cvlrpg = new JSONArray();

                for (CardVipLevelInnerBean tempCvl : nextPrivileges) {
                    cvlrpg.put(tempCvl.toJson());
                }

                json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), cvlrpg);

            }
            json.optJSONArray(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vCardLevelTitle);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vCardLevelUrl);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vCardPrivilegelHint);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vCradTopUrl);
            json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), vCardColorLine);
            if (currentPrivileges != null) {
                // Stored as one string holding Gson's JSON text for the whole list, not as a
                // nested array like nextPrivileges. An empty list still writes its JSON text,
                // "[]".
                json.put(DecoderHolder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(currentPrivileges));
            }
            // The common fields go into the same object after this class's fields, so their keys
            // share one namespace with the ones above.
            writeCommonDataToJson(json);
        } catch (JSONException e) {
            DecoderHolder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }
        byte[] payload = null;
        try {
            // The charset name comes from a decoded string. If that charset is unsupported,
            // payload stays null and the method returns null instead of throwing.
            payload = json.toString().getBytes(DecoderHolder.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return payload;
    }

    @Override
    public double probabilityOfShow(int uid) {
        // Always 1.0, whatever the uid, so every such message is shown.
        return 1.0;
    }

    @Override
    public double probabilityOfSend(int uid) {
        // Also always 1.0, independent of uid, so every such message is sent.
        return 1.0;
    }

    @Override
    public String toString() {
        // Joins a decoded label before each field. String fields get a closing quote after the
        // value, while ints and the two lists do not. The lists print through List.toString, so
        // null fields appear as "null". The result ends with a closing brace.
        return DecoderHolder.decode(new byte[]{}, new byte[]{}) + vipUrl + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vipColorStart + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vipColorEnd + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vipBoderColor + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vipLevel +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vipType +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vipPageUrl + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + isUpgrade + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + uid + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + minLevel +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + maxLevel +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vCardMaxLevelIsSvip +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vCardColorStart + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vCardColorEnd + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vMsgBorderColor + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vBorder + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vExp +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vNextTotalExp +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vBgColor + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vBgLeftIcon + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vBgRightIcon + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vDeltaExp + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vRechargeTips + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + nextPrivileges +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vCardLevelTitle + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vCardLevelUrl + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vCardPrivilegelHint + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vCradTopUrl + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + vCardColorLine + '\'' +
                DecoderHolder.decode(new byte[]{}, new byte[]{}) + currentPrivileges +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vipUrl);
        dest.writeString(vipColorStart);
        dest.writeString(vipColorEnd);
        dest.writeString(vipBoderColor);
        dest.writeInt(vipLevel);
        dest.writeInt(vipType);
        dest.writeString(vipPageUrl);
        dest.writeString(isUpgrade);
        dest.writeString(uid);
        dest.writeInt(minLevel);
        dest.writeInt(maxLevel);
        dest.writeInt(vCardMaxLevelIsSvip);
        dest.writeString(vCardColorStart);
        dest.writeString(vCardColorEnd);
        dest.writeString(vMsgBorderColor);
        dest.writeString(vBorder);
        dest.writeInt(vExp);
        dest.writeInt(vNextTotalExp);
        dest.writeString(vBgColor);
        dest.writeString(vBgLeftIcon);
        dest.writeString(vBgRightIcon);
        dest.writeString(vDeltaExp);
        dest.writeString(vRechargeTips);
        // writeTypedList records a null list distinctly, and createTypedArrayList in the Parcel
        // constructor restores it as null.
        dest.writeTypedList(nextPrivileges);
        dest.writeString(vCardLevelTitle);
        dest.writeString(vCardLevelUrl);
        dest.writeString(vCardPrivilegelHint);
        dest.writeString(vCradTopUrl);
        dest.writeString(vCardColorLine);
        dest.writeTypedList(currentPrivileges);
        // The common data must stay the last write, mirroring readCommonDataFromParcel at the end
        // of the Parcel constructor.
        writeCommonDataToParcel(dest);
    }

    /**
     * Leaves every field at its Java default: null references and 0 ints.
     */
    public VipLevelUpdateContentMsg() {
    }

    /**
     * Turns the raw bytes into a string in a decoded charset, then reads each field with optString
     * or optInt. Missing keys therefore give "" or 0 instead of failing, and only malformed JSON
     * or a non-object element in the next-privileges array stops parsing.
     */
    public VipLevelUpdateContentMsg(byte[] in) {
        String jsonStr = null;
        try {
            jsonStr = new String(in, DecoderHolder.decode(new byte[]{}, new byte[]{}));
            DecoderHolder.decode(new byte[]{}, new byte[]{});
            DecoderHolder.decode(new byte[]{}, new byte[]{});
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // On a parse failure the catch below swallows the exception, so fields assigned before
            // the failure keep their values and all later ones stay at defaults.
            JSONObject json = new JSONObject(jsonStr);
            vipUrl = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vipColorStart = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vipColorEnd = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vipBoderColor = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vipLevel = json.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vipType = json.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vipPageUrl = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            isUpgrade = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            uid = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            minLevel = json.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            maxLevel = json.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vCardMaxLevelIsSvip = json.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vCardColorStart = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vCardColorEnd = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vMsgBorderColor = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vBorder = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vExp = json.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vNextTotalExp = json.optInt(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vBgColor = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vBgLeftIcon = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vBgRightIcon = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vDeltaExp = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vRechargeTips = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));

            JSONArray nextCVLRArray = json.optJSONArray(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            // A missing or zero-length array leaves nextPrivileges null. Only a non-empty array
            // creates the list.
            if (nextCVLRArray != null && nextCVLRArray.length() > 0) {
                nextPrivileges = new ArrayList<>();
                for (int i = 0; i < nextCVLRArray.length(); i++) {
                    // getJSONObject throws if an element is not an object. That aborts the rest of
                    // the parse, including currentPrivileges, marquee and the common data.
                    JSONObject cvlrrObj = nextCVLRArray.getJSONObject(i);
                    CardVipLevelInnerBean mTemp = new CardVipLevelInnerBean(cvlrrObj);
                    nextPrivileges.add(mTemp);
                }
            }
            vCardLevelTitle = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vCardLevelUrl = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vCardPrivilegelHint = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vCradTopUrl = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));
            vCardColorLine = json.optString(DecoderHolder.decode(new byte[]{}, new byte[]{}));

            // Created before the lookup so that a missing array still yields an empty list rather
            // than null.
            currentPrivileges = new ArrayList<>();
            JSONArray currentArr = json.optJSONArray(DecoderHolder.decode(new byte[]{}, new byte[]{}));

            // The null check sits in the loop condition, so a missing array skips the loop.
            // Elements that are not objects return null from optJSONObject and are skipped one by
            // one instead of aborting as in the next-privileges loop.
            for (int i = 0; currentArr != null && i < currentArr.length(); i++) {
                JSONObject mTemp = currentArr.optJSONObject(i);
                if (mTemp != null) {
                    CardVipLevelInnerBean bean = new CardVipLevelInnerBean(mTemp);
                    currentPrivileges.add(bean);
                }
            }
            // optJSONObject passes null to Marquee.parse when the key is absent or not an object.
            marquee = Marquee.parse(json.optJSONObject(DecoderHolder.decode(new byte[]{}, new byte[]{})));
            // The common BaseContent fields are read last, from the same JSON object that encode
            // wrote them into.
            readCommonDataFromJson(json);
        } catch (JSONException e) {
            DecoderHolder.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }
    }

    /**
     * The Parcelable factory the platform looks up by name. createFromParcel delegates to the
     * Parcel constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<VipLevelUpdateContentMsg> CREATOR = new Parcelable.Creator<VipLevelUpdateContentMsg>() {
        @Override
        public VipLevelUpdateContentMsg createFromParcel(Parcel in) {
            return new VipLevelUpdateContentMsg(in);
        }

        @Override
        public VipLevelUpdateContentMsg[] newArray(int size) {
            return new VipLevelUpdateContentMsg[size];
        }
    };
}
