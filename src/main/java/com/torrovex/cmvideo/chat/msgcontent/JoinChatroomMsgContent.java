/*
 * Carries a user's room-join announcement as chat message content. It holds identity (logo, name,
 * uid, utype, verify type), standing (two contribute values, block state, verification flag,
 * is_nearby), entrance and head effect settings, and a type int. Senders build it through a chain
 * of constructors that fills defaults. encode writes it as UTF-8 JSON, and the byte[] constructor
 * reads it back, using fallbacks for most absent keys. writeToParcel and the Parcel constructor
 * copy it through a Parcel in one fixed order, with the BaseContent common data last on every
 * path. probabilityOfSend thins out sending as the viewer count grows, while probabilityOfShow
 * always returns 1.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import android.os.Parcel;
import android.os.Parcelable;

import com.app.common.common.MediaUtils;
import com.app.BloodEyeApplication;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@MessageTag(value = "app:joinchatroommsgcontent", flag = 3)
public class JoinChatroomMsgContent extends BaseContent {

    /**
     * Value of the type field for a new-user join; it travels under the JSON key type and is read
     * and set through getMessageType and setMessageType.
     */
    public static final int TYPE_NEW_USER = 1;

    private String sLogo = "";//logo
    private String sMyName = "";// uname
    private String sUid = ""; //uid
    private String sType = ""; // usertype
    /**
     * Starts at 2, the same fallback the byte[] constructor uses when verify_type is absent.
     */
    private int verify_type = 2;

    public String splatform = "";//user platform
    public String sVersion = "";
    public int contribute = 0;//贡献值
    public int contributeV2 = 0;//贡献值
    /**
     * Starts as "0", and the 7-argument constructor also passes "0", but decoding falls back to ""
     * when the key is absent, so a missing value reads differently from a locally built one.
     */
    public String star_is_verified = "0";
    public int mblock_state = 0;
    /**
     * Lives only on this instance: neither encode nor writeToParcel carries it, so copies rebuilt
     * from bytes or from a Parcel always hold false.
     */
    public boolean IsServerMsg = false;

    /**
     * Both start at 0; the 11-argument constructor sets only joinEffect, and joinEffectNew changes
     * only through setJoinEffect or decoding.
     */
    private int joinEffect = 0;
    private int joinEffectNew = 0;
    private int headEffect = 0;
    private int inVisible = 0;

    /**
     * Separate from sType: this int goes under the key type, while sType is the string sent as
     * utype and reached through getType.
     */
    private int type = 0; // 新用户加入消息  1 新用户加入，其他的0

    public int is_nearby;

    private String joinEffectSrc; //joinEffect
    /**
     * Stays null unless set or decoded from a present joinEffectSrcs array.
     */
    private ArrayList<String> joinEffectSrcList; //joinEffect Array
    private String headEffectSrc; //headEffect



    public boolean isServerMsg() {
        return IsServerMsg;
    }

    public void setServerMsg(boolean isServerMsg) {
        IsServerMsg = isServerMsg;
    }

    /**
     * Fills the remaining arguments through the chain: is_verified becomes "0", then isServer
     * false, then is_nearby 0 and joinEffect 0 in the 11-argument constructor.
     */
    public JoinChatroomMsgContent(String name, String logo, String uid, String type, int verify_type, int contribute, int block_state) {
        this(name, logo, uid, type, verify_type, contribute, block_state, "0");
    }

    private JoinChatroomMsgContent(String name, String logo, String uid, String type, int verify_type, int contribute, int block_state, String is_verified) {
        this(name, logo, uid, type, verify_type, contribute, block_state, false, is_verified);
    }

    private JoinChatroomMsgContent(String name, String logo, String uid, String type, int verify_type, final int contribute, final int block_state, boolean isServer, String is_verified) {
        this(name, logo, uid, type, verify_type, contribute, block_state, isServer, is_verified, 0 ,0);
    }

    /**
     * splatform is always "Android" and sVersion always comes from MediaUtils.getVersionName(), whatever the caller
     * passes. headEffect and inVisible start at 0, and joinEffectNew is left at 0.
     */
    public JoinChatroomMsgContent(String name, String logo, String uid, String type, int verify_type, final int contribute, final int block_state, boolean isServer, String is_verified, int is_nearby, int joinEffect) {
        this.sMyName = name;
        this.sLogo = logo;
        this.sUid = uid;
        this.sType = type;
        this.verify_type = verify_type;
        this.splatform = "Android";
        BloodEyeApplication.getInstance();
        this.sVersion = "" + MediaUtils.getVersionName();
        this.contribute = contribute;
        this.mblock_state = block_state;
        this.IsServerMsg = isServer;
        this.star_is_verified = is_verified;
        this.is_nearby = is_nearby;
        this.joinEffect = joinEffect;
        this.headEffect = 0;
        this.inVisible = 0;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("logo", sLogo);
            jsonObj.put("name", sMyName);
            jsonObj.put("uid", sUid);
            jsonObj.put("utype", sType);
            jsonObj.put("verify_type", verify_type);

            // Platform and version are computed here rather than taken from splatform and
            // sVersion, so a message decoded from another platform re-encodes as Android with this
            // app's version.
            jsonObj.put("platform", "Android");
            BloodEyeApplication.getInstance();
            jsonObj.put("version", "" + MediaUtils.getVersionName());
            jsonObj.put("contribute", contribute);
            // The key is spelled contributev2 in lower case, matching what the byte[] constructor
            // reads.
            jsonObj.put("contributev2", contributeV2);
            jsonObj.put("block_state", mblock_state);
            jsonObj.put("star_is_verified", star_is_verified);
            jsonObj.put("is_nearby", is_nearby);

            jsonObj.put("joinEffect", joinEffect);
            jsonObj.put("joinEffectNew", joinEffectNew);
            // A null joinEffectSrc removes the key, and the decoder's optString then yields an
            // empty string, so null does not come back as null; headEffectSrc behaves the same
            // way.
            jsonObj.put("joinEffectSrc", joinEffectSrc);
            // The array is written only for a non-empty list, so an empty list and a null list
            // both arrive with no key, and the decoder leaves the list null.
            if (joinEffectSrcList != null && !joinEffectSrcList.isEmpty()) {
                JSONArray jsonArray = new JSONArray();
                for (String src : joinEffectSrcList) {
                    jsonArray.put(src);
                }
                jsonObj.put("joinEffectSrcs", jsonArray);
            }
            jsonObj.put("headEffect", headEffect);
            jsonObj.put("headEffectSrc", headEffectSrc);
            jsonObj.put("inVisible", inVisible);

            jsonObj.put("type", type);
            writeCommonDataToJson(jsonObj);
        } catch (JSONException e) {
            // A throwing put ends the sequence here, and the partially built object is still
            // serialized below.
            e.getMessage();
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only reached when UTF-8 is reported unsupported; the caller then gets null.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twenty values are written in this order, then the common data. Unlike encode, platform
        // and version come from the stored fields, and IsServerMsg is not written.
        ParcelUtils.writeToParcel(dest, sLogo);
        ParcelUtils.writeToParcel(dest, sMyName);
        ParcelUtils.writeToParcel(dest, sUid);
        ParcelUtils.writeToParcel(dest, sType);
        ParcelUtils.writeToParcel(dest, verify_type);
        ParcelUtils.writeToParcel(dest, splatform);
        ParcelUtils.writeToParcel(dest, sVersion);
        ParcelUtils.writeToParcel(dest, contribute);
        ParcelUtils.writeToParcel(dest, contributeV2);
        ParcelUtils.writeToParcel(dest, mblock_state);
        ParcelUtils.writeToParcel(dest, star_is_verified);
        ParcelUtils.writeToParcel(dest, is_nearby);
        ParcelUtils.writeToParcel(dest, joinEffect);

        ParcelUtils.writeToParcel(dest, joinEffectNew);
        ParcelUtils.writeToParcel(dest, joinEffectSrc);
        // The list is written with writeListToParcel and must be read with readListFromParcel
        // using String.class at the same position.
        ParcelUtils.writeListToParcel(dest, joinEffectSrcList);
        ParcelUtils.writeToParcel(dest, headEffect);
        ParcelUtils.writeToParcel(dest, headEffectSrc);
        ParcelUtils.writeToParcel(dest, inVisible);

        ParcelUtils.writeToParcel(dest, type);
        writeCommonDataToParcel(dest);
    }

    public int getMessageType() {
        return type;
    }

    public void setMessageType(int type) {
        this.type = type;
    }

    /**
     * Field initializers run first, then each value is overwritten in the order writeToParcel
     * used; inserting or reordering a field on one side only shifts every later read.
     */
    public JoinChatroomMsgContent(Parcel in) {
        setLogo(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setVerifyType(ParcelUtils.readIntFromParcel(in));

        splatform = ParcelUtils.readFromParcel(in);
        sVersion = ParcelUtils.readFromParcel(in);
        setContribute(ParcelUtils.readIntFromParcel(in));
        setContributeV2(ParcelUtils.readIntFromParcel(in));
        mblock_state = ParcelUtils.readIntFromParcel(in);
        star_is_verified = ParcelUtils.readFromParcel(in);

        is_nearby = ParcelUtils.readIntFromParcel(in);

        joinEffect = ParcelUtils.readIntFromParcel(in);
        joinEffectNew = ParcelUtils.readIntFromParcel(in);
        joinEffectSrc = ParcelUtils.readFromParcel(in);
        joinEffectSrcList = ParcelUtils.readListFromParcel(in, String.class);
        headEffect = ParcelUtils.readIntFromParcel(in);
        headEffectSrc = ParcelUtils.readFromParcel(in);
        inVisible = ParcelUtils.readIntFromParcel(in);

        type = ParcelUtils.readIntFromParcel(in);

        readCommonDataFromParcel(in);
    }

    public static final Parcelable.Creator<JoinChatroomMsgContent> CREATOR = new Parcelable.Creator<JoinChatroomMsgContent>() {

        public JoinChatroomMsgContent createFromParcel(Parcel source) {
            return new JoinChatroomMsgContent(source);
        }

        public JoinChatroomMsgContent[] newArray(int size) {
            return new JoinChatroomMsgContent[size];
        }
    };

    /**
     * logo, name and uid use getString, so a payload missing any of them throws at that point.
     * Every later field then keeps its initializer (verify_type 2, star_is_verified "0", type 0),
     * readCommonDataFromJson is skipped, and the catch produces no output.
     */
    public JoinChatroomMsgContent(byte []data)
    {
        String jsonStr = null;
        try
        {
            jsonStr = new String(data, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }

        try
        {
            JSONObject jobj = new JSONObject(jsonStr);

            setLogo(jobj.getString("logo"));
            setName(jobj.getString("name"));
            setUid(jobj.getString("uid"));
            // Fallbacks differ per key: utype "0", verify_type 2, platform, version and
            // star_is_verified "", and the remaining ints 0.
            setType(jobj.optString("utype", "0"));
            setVerifyType(jobj.optInt("verify_type", 2));

            splatform = jobj.optString("platform", "");
            sVersion = jobj.optString("version", "");

            star_is_verified = jobj.optString("star_is_verified", "");
            // When the key is absent, contribute stays at its initial 0.
            if (jobj.has("contribute")) {
                setContribute(jobj.optInt("contribute", 0));
            }
            setContributeV2(jobj.optInt("contributev2", 0));
            mblock_state = jobj.optInt("block_state");
            is_nearby = jobj.optInt("is_nearby");

            joinEffect = jobj.optInt("joinEffect");
            joinEffectNew = jobj.optInt("joinEffectNew");
            joinEffectSrc = jobj.optString("joinEffectSrc");
            // optJSONArray returns null for an absent or non-array value, which leaves
            // joinEffectSrcList null; otherwise each element is converted to a string by
            // optString, in the array's order.
            JSONArray jsonArray = jobj.optJSONArray("joinEffectSrcs");
            if (jsonArray != null) {
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i ++) {
                    strings.add(jsonArray.optString(i));
                }
                setJoinEffectSrcList(strings);
            }
            headEffect = jobj.optInt("headEffect");
            headEffectSrc = jobj.optString("headEffectSrc");
            inVisible = jobj.optInt("inVisible");

            // A missing key gives 0, which is not TYPE_NEW_USER.
            type = jobj.optInt("type", 0);
            readCommonDataFromJson(jobj);
        }
        catch (JSONException e)
        {
            e.getMessage();
        }
    }

    public String getName() {
        return sMyName;
    }

    @Override
    public double probabilityOfSend(int viewerCount) {
        // Worked numbers: 400 viewers gives 0.0001 × 400 = 0.04, quartered to 0.01. 9999 viewers
        // gives about 0.25, while at 10000 the quartering stops and the result is 1.0. A
        // viewerCount of 0 or less, or a sender of userLevel 30 or more, gives 1.
        if (viewerCount > 0 && getCommonData().userLevel < 30) {
            double val = 0.0001 * viewerCount;
            if (viewerCount < 10000) val /= 4;
            return val;
        } else {
            return 1d;
        }
    }

    /**
     * Returns 1 for every viewerCount, so showing is never thinned out by audience size.
     */
    @Override
    public double probabilityOfShow(int viewerCount) {
        return 1d;
    }

    public void setName(String name) {
        this.sMyName = name;
    }

    public String getLogo() {
        return sLogo;
    }

    public void setLogo(String logo) {
        this.sLogo = logo;
    }

    public void setUid(String uid) {
        this.sUid = uid;
    }

    public String getUid() {
        return sUid;
    }

    public String getType() {
        return sType;
    }

    public void setType(String type) {
        this.sType = type;
    }

    public void setVerifyType(int vt) {
        this.verify_type = vt;
    }

    public int getVerifyType() {
        return verify_type;
    }

    public int getContribute() {
        return contribute;
    }

    public void setContribute(int contribute) {
        this.contribute = contribute;
    }

    public int getContributeV2() {
        return contributeV2;
    }

    public void setContributeV2(int contributeV2) {
        this.contributeV2 = contributeV2;
    }

    public int getIs_nearby() {
        return is_nearby;
    }

    public void setIs_nearby(int is_nearby) {
        this.is_nearby = is_nearby;
    }

    /**
     * Returns joinEffectNew, the value stored under the key joinEffectNew; the value under the key
     * joinEffect is reached through getJoinEffectOld and setJoinEffectOld.
     */
    public int getJoinEffect() {
        return joinEffectNew;
    }

    public void setJoinEffect(int joinEffectNew) {
        this.joinEffectNew = joinEffectNew;
    }

    public String getJoinEffectSrc() {
        return joinEffectSrc;
    }

    public void setJoinEffectSrc(String joinEffectSrc) {
        this.joinEffectSrc = joinEffectSrc;
    }
    public void setJoinEffectOld(int joinEffect) {
        this.joinEffect = joinEffect;
    }

    public int getJoinEffectOld() {
        return joinEffect;
    }

    public int getInVisible() {
        return inVisible;
    }

    public void setInVisible(int inVisible) {
        this.inVisible = inVisible;
    }

    public int getHeadEffect() {
        return headEffect;
    }

    public void setHeadEffect(int headEffect) {
        this.headEffect = headEffect;
    }

    public ArrayList<String> getJoinEffectSrcList() {
        return joinEffectSrcList;
    }

    public void setJoinEffectSrcList(ArrayList<String> joinEffectSrcList) {
        this.joinEffectSrcList = joinEffectSrcList;
    }

    public String getHeadEffectSrc() {
        return headEffectSrc;
    }

    public void setHeadEffectSrc(String headEffectSrc) {
        this.headEffectSrc = headEffectSrc;
    }

    /**
     * Builds a one-line dump of every field sent as JSON except platform and version; the list
     * goes through a guarded toString that yields "null" when there is no list and "err" if that
     * call throws.
     */
    @Override
    public String toString() {
        String tmp = null;
        try {
            tmp = joinEffectSrcList == null ? "null" : joinEffectSrcList.toString();
        } catch (Exception e) {
            tmp = "err";
        }
        return "logo: " + sLogo
                + " name: " + sMyName
                + " uid: " + sUid
                + " utype: " + sType
                + " verify_type: " + verify_type
                + " contribute: " + contribute
                + " contributev2: " + contributeV2
                + " block_state: " + mblock_state
                + " star_is_verified: " + star_is_verified
                + " is_nearby: " + is_nearby
                + " joinEffect: " + joinEffect
                + " joinEffectNew: " + joinEffectNew
                + " joinEffectSrc: " + joinEffectSrc
                + " joinEffectSrcs: " + tmp
                + " headEffect: " + headEffect
                + " headEffectSrc: " + headEffectSrc
                + " inVisible: " + inVisible
                + " type: " + type;
    }
}
