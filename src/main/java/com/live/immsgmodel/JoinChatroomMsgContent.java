/*
 * Holds the content of a message announcing that a user has joined a chat room: the user's name,
 * logo, id and type, plus counters, effect settings and flags. An instance is built in one of
 * three ways: from field values by the constructors, from JSON bytes by the byte[] constructor
 * (the reverse of encode), or from a Parcel by the Parcel constructor (the reverse of
 * writeToParcel), which CREATOR calls. Admin and new-user values are kept both here and in the
 * inherited commonData, and commonData is written after the class's own fields in both formats.
 * probabilityOfSend scales down sending for low accountId values when a positive spam threshold is
 * given.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import da.ByteStringKeys;

import com.app.livesdk.StringDecoder;


/**
 * The tag names the message object for the IM library, and ISCOUNTED | ISPERSISTED marks it as
 * counted toward unread totals and stored locally.
 */
@MessageTag(value = "app:joinchatroommsgcontent", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)

public class JoinChatroomMsgContent extends BaseContent {
    private String sLogo = "";
    private String sMyName = "";
    private String sUid = "";
    private String sType = "";
    /**
     * Starts at 2, the same value the byte[] constructor uses when the JSON has no verify-type
     * key.
     */
    private int verify_type = 2;
    public String splatform = "";
    public String sVersion = "";
    public int contribute = 0;
    public int contributeV2 = 0;
    public String star_is_verified;
    public int mblock_state = 0;
    /**
     * Set only by the field constructor, to 0, 1 or 2; the Parcel and byte[] constructors leave it
     * at 0.
     */
    private int random_id;
    public int is_nearby = 0;
    public boolean IsServerMsg = false;
    /**
     * Read by getJoinEffectOld; joinEffectNew (read by getJoinEffect) is a separate value, and
     * both are serialized under their own keys.
     */
    private int joinEffect = 0;

    private String joinEffectSrc;
    private ArrayList<String> joinEffectSrcList;
    private int headEffect = 0;
    private String headEffectSrc;
    private int inVisible = 0;
    private int isNvipPotential = 0;
    private int is_new_user;
    /**
     * TYPE_NEW_USER (1) is one value this field can hold.
     */
    private int type = 0; //消息类型，默认为0
    public static final int TYPE_NEW_USER = 1;

    private int adminType;
    private int isShowSayHi;
    /**
     * Neither encode nor writeToParcel writes this flag, so every decoded copy starts at true.
     */
    private boolean canClick = true;
    private int usertype;
    private int isNft;
    private boolean receiveFirst = false;
    private int joinEffectNew = 0;
    private boolean isNewUserForRecharge;
    private boolean isFirstRecharge; //是否是首充用户
    public static final int JOIN_ANIM_TYPE_NULL = 0;
    /**
     * Compared against commonData.accountId in probabilityOfSend; ids below this value get a
     * reduced send probability.
     */
    public static final int ENTER_LEVEL = 30;
    private boolean isNVIPToolsBtn = false;

    /**
     * isGuest compares sType with this constant.
     */
    public static final String UTYPE_GUEST = xorDecode(new byte[]{76}, new byte[]{126, 29});

    /**
     * Rebuilds an instance through the Parcel constructor, which must read fields in the order
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<JoinChatroomMsgContent> CREATOR = new Parcelable.Creator<JoinChatroomMsgContent>() {
        @Override
        public JoinChatroomMsgContent createFromParcel(Parcel parcel) {
            return new JoinChatroomMsgContent(parcel);
        }

        @Override
        public JoinChatroomMsgContent[] newArray(int size) {
            return new JoinChatroomMsgContent[size];
        }
    };

    // XORs the bytes in place with the repeating key and reads them as UTF-8
    private static String xorDecode(byte[] data, byte[] key) {
        // The key index j wraps to 0 at the key length, so the key repeats: with 3 data bytes and
        // a 2-byte key, key bytes 0, 1, 0 are used. The data array is modified in place, so each
        // caller passes a fresh array literal.
        int dataLength = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < dataLength) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset);
    }

    /**
     * Delegates to the full constructor with is_server_msg false, is_nearby 0, joinEffect 0 and no
     * nobility info.
     */
    public JoinChatroomMsgContent(String name, String logo, String uid, String type, int verifyType, int contribute, int block, NameTailLightBean nameTailLightBean) {
        this(name, logo, uid, type, verifyType, contribute, block, false, xorDecode(new byte[]{65}, new byte[]{113, 12}), 0, 0, nameTailLightBean, null);
    }

    public JoinChatroomMsgContent(String name, String logo, String uid, String type, int verify_type, int contribute, int block, boolean is_server_msg, String star, int is_nearby, int joinEffect, NameTailLightBean nameTailLightBean, BaseContent.NobilityResourceInfo nobilityResourceInfo) {
        this.star_is_verified = xorDecode(new byte[]{-108}, new byte[]{-92, 6});
        this.sMyName = name;
        this.sLogo = logo;
        this.sUid = uid;
        this.sType = type;
        this.verify_type = verify_type;
        this.splatform = xorDecode(new byte[]{}, new byte[]{-6, 4});
        this.sVersion = "";
        this.contribute = contribute;
        this.mblock_state = block;
        this.IsServerMsg = is_server_msg;
        this.star_is_verified = star;
        this.is_nearby = is_nearby;
        this.joinEffect = joinEffect;
        this.headEffect = 0;
        this.inVisible = 0;
        this.isNvipPotential = 0;
        this.isNVIPToolsBtn = false;
        // Math.random() is in [0, 1), so the product is in [0, 2.99) and the cast gives 0, 1 or 2.
        this.random_id = (int) (Math.random() * 2.99);
        // The two beans go into the shared commonData so that the base-class JSON and Parcel
        // writers carry them.
        BaseContent.CommonData commonData = this.commonData;
        commonData.nameTailLightBean = nameTailLightBean;
        commonData.nobilityResourceInfo = nobilityResourceInfo;
    }

    public boolean isNft() {
        return isNft == 1;
    }

    /**
     * Stored as 1 or 0 because the JSON and Parcel formats hold this flag as an int; isNft reports
     * true only for 1.
     */
    public void setIsNft(boolean isNft) {
        if (isNft) {
            this.isNft = 1;
        } else {
            this.isNft = 0;
        }
    }

    @Override
    public boolean isNewUser() {
        return is_new_user == 1;
    }

    /**
     * Uses usertype, which is separate from the is_new_user value that isNewUser reads.
     */
    public boolean isNewUserType() {
        return usertype == 1;
    }

    public int getJoinEffectOld() {
        return joinEffect;
    }

    public int getJoinEffect() {
        return joinEffectNew;
    }

    public void setJoinEffect(int joinEffect) {
        this.joinEffectNew = joinEffect;
    }
    public void setJoinEffectOld(int joinEffect) {
        this.joinEffect = joinEffect;
    }

    public int getHeadEffect() {
        return headEffect;
    }

    public void setHeadEffect(int headEffect) {
        this.headEffect = headEffect;
    }

    public String getJoinEffectSrc() {
        return joinEffectSrc;
    }

    public void setJoinEffectSrc(String joinEffectSrc) {
        this.joinEffectSrc = joinEffectSrc;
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

    public int getInVisible() {
        return inVisible;
    }

    public void setInVisible(int inVisible) {
        this.inVisible = inVisible;
    }

    public int getNvipPotential() {
        return isNvipPotential;
    }

    public void setIsNvipPotential(int isNvipPotential) {
        this.isNvipPotential = isNvipPotential;
    }

    /**
     * Any stored value other than 1 counts as false; getNvipPotential returns the raw int.
     */
    public boolean isNVIPPotential() {
        return isNvipPotential == 1;
    }

    public boolean isNVIPToolsBtnShow() {
        return isNVIPToolsBtn;
    }

    public void setNVIPToolsBtnShow(boolean NVIPToolsBtn) {
        this.isNVIPToolsBtn = NVIPToolsBtn;
    }

    public int getMessageType() {
        return type;
    }

    public void setMessageType(int type) {
        this.type = type;
    }

    @Override
    public void setIsNewUser(int is_new_user) {
        this.is_new_user = is_new_user;
        // Mirrored into commonData so the base-class serialization carries the same value; the
        // byte[] constructor does the same after reading JSON.
        commonData.isNewUser = is_new_user;
    }

    public int getIs_nearby() {
        return this.is_nearby;
    }

    public void setIs_nearby(int is_nearby) {
        this.is_nearby = is_nearby;
    }

    public void setCanClick(boolean click) {
        canClick = click;
    }

    public boolean isCanClick() {
        return canClick;
    }

    @Override
    public int getAdmin() {
        return adminType;
    }

    @Override
    public void setAdmin(int adminType) {
        this.adminType = adminType;
        // Mirrored into commonData for the same reason as setIsNewUser.
        commonData.admin = adminType;
    }

    public boolean isShowSayHi() {
        return isShowSayHi == 1;
    }

    public boolean isReceiveFirst() {
        return receiveFirst;
    }

    public void setReceiveFirst(boolean receiveFirst) {
        this.receiveFirst = receiveFirst;
    }

    public boolean isServerMsg() {
        return IsServerMsg;
    }

    public void setServerMsg(boolean serverMsg) {
        IsServerMsg = serverMsg;
    }

    public boolean isNewUserForRecharge() {
        return isNewUserForRecharge;
    }

    public void setNewUserForRecharge(boolean isNewUserForRecharge) {
        this.isNewUserForRecharge = isNewUserForRecharge;
    }

    public boolean isFirstRecharge() {
        return isFirstRecharge;
    }

    public void setFirstRecharge(boolean isFirstRecharge) {
        this.isFirstRecharge = isFirstRecharge;
    }

    /**
     * Builds a JSON object with one entry per field, using keys produced by ByteStringKeys.decode,
     * then returns its text as bytes. Boolean fields are stored as 1 or 0, except receiveFirst,
     * which is stored as a JSON boolean.
     */
    @Override
    public byte[] encode() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), sLogo);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), sMyName);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), sUid);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), sType);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), verify_type);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            String versionKey = ByteStringKeys.decode(new byte[]{}, new byte[]{});
            jSONObject.put(versionKey, "");
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), contribute);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), contributeV2);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), mblock_state);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), star_is_verified);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), is_nearby);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), joinEffect);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), joinEffectNew);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), joinEffectSrc);
            // A null or empty list is left out entirely, so the byte[] constructor leaves
            // joinEffectSrcList null for both cases rather than creating an empty list.
            if (joinEffectSrcList != null && !joinEffectSrcList.isEmpty()) {
                JSONArray jsonArray = new JSONArray();
                Iterator<String> it = joinEffectSrcList.iterator();
                while (it.hasNext()) {
                    jsonArray.put(it.next());
                }
                jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), jsonArray);
            }
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), headEffect);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), headEffectSrc);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), inVisible);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), isNvipPotential);
            // Stored as an int; the byte[] constructor reads it back as true only for 1.
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), isNVIPToolsBtn ? 1 : 0);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), type);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), is_new_user);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), adminType);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), isShowSayHi);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), usertype);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), isNft);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), receiveFirst);
            jSONObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), isNewUserForRecharge ? 1 : 0);
            jSONObject.put(ByteStringKeys.decode(new byte[]{-38, 2, -20, 23, -38, 3, -64, 5, -20, 3, -42, 18, -37, 16, -63, 22, -42}, new byte[]{}), isFirstRecharge ? 1 : 0);
            // Common data is added after the class's own entries, into the same object.
            writeCommonDataToJson(jSONObject);
        } catch (JSONException e) {
            ByteStringKeys.decode(new byte[]{}, new byte[]{});
            e.getMessage();
        }
        try {
            // The charset name also comes from ByteStringKeys.decode; if the platform rejects it,
            // encode returns null instead of bytes.
            return jSONObject.toString().getBytes(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public boolean isGuest() {
        // TextUtils.equals handles a null sType by returning false.
        return TextUtils.equals(sType, UTYPE_GUEST);
    }

    @Override
    public double probabilityOfShow(int spamThreshold) {
        // Display is never throttled; the threshold is ignored.
        return 1.0;
    }

    @Override
    public double probabilityOfSend(int spamThreshold) {
        // Throttles only when spamThreshold is positive and accountId is below ENTER_LEVEL (30);
        // otherwise returns 1.0. With spamThreshold 2000 the base is 0.0001 * 2000 = 0.2, and
        // because 2000 is under 10000 the result is 0.2 / 4 = 0.05. With spamThreshold 10000 the
        // base 1.0 is returned unscaled.
        if (spamThreshold > 0 && getCommonData().accountId < ENTER_LEVEL) {
            double probability = 0.0001 * spamThreshold;
            if (spamThreshold < 10000) {
                return probability / 4;
            }
            return probability;
        }
        return 1.0;
    }

    public String getLogo() {
        return sLogo;
    }

    public void setLogo(String logo) {
        this.sLogo = logo;
    }

    public String getName() {
        return sMyName;
    }

    public void setName(String name) {
        this.sMyName = name;
    }

    public String getUid() {
        return sUid;
    }

    public void setUid(String uid) {
        this.sUid = uid;
    }

    public String getType() {
        return sType;
    }

    public void setType(String type) {
        this.sType = type;
    }

    public int getVerifyType() {
        return verify_type;
    }

    public void setVerifyType(int verify_type) {
        this.verify_type = verify_type;
    }

    public int getContribute() {
        return this.contribute;
    }

    public void setContribute(int contribute2) {
        this.contribute = contribute2;
    }

    public int getContributeV2() {
        return this.contributeV2;
    }

    public void setContributeV2(int contribute) {
        this.contributeV2 = contribute;
    }

    /**
     * Returns 0, 1 or 2 for instances built from fields, and 0 for decoded ones.
     */
    public int getRandom_id() {
        return this.random_id;
    }

    @Override
    public String toString() {
        // Builds a debug string in which labels from ByteStringKeys.decoder alternate with field
        // values. The effect-source list is shown through its own toString, with a fixed fallback
        // text when the list is null or its toString throws. is_new_user, adminType, usertype,
        // isNft, the boolean flags and commonData are not included.
        String str;
        try {
            if (this.joinEffectSrcList == null) {
                str = xorDecode(new byte[]{}, new byte[]{-41, -90});
            } else {
                str = this.joinEffectSrcList.toString();
            }
        } catch (Exception unused) {
            str = xorDecode(new byte[]{}, new byte[]{6, 56});
        }
        StringBuilder sb = new StringBuilder();
        StringDecoder decoder = ByteStringKeys.decoder;
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(sLogo);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(sMyName);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(sUid);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(sType);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(verify_type);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(contribute);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(contributeV2);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(mblock_state);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(star_is_verified);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(is_nearby);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(joinEffect);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(joinEffectNew);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(joinEffectSrc);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(str);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(headEffect);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(headEffectSrc);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(inVisible);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(isNvipPotential);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(type);
        sb.append(decoder.decode(new byte[]{}, new byte[]{}));
        sb.append(isShowSayHi);
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, this.sLogo);
        ParcelUtils.writeToParcel(dest, this.sMyName);
        ParcelUtils.writeToParcel(dest, this.sUid);
        ParcelUtils.writeToParcel(dest, this.sType);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.verify_type));
        ParcelUtils.writeToParcel(dest, this.splatform);
        ParcelUtils.writeToParcel(dest, this.sVersion);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.contribute));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.contributeV2));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.mblock_state));
        ParcelUtils.writeToParcel(dest, this.star_is_verified);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.is_nearby));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.joinEffect));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.joinEffectNew));
        ParcelUtils.writeToParcel(dest, this.joinEffectSrc);
        // The list is written with ParcelUtils' list writer and read back with readListFromParcel
        // using String.class.
        ParcelUtils.writeListToParcel(dest, this.joinEffectSrcList);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.headEffect));
        ParcelUtils.writeToParcel(dest, this.headEffectSrc);
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.inVisible));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.isNvipPotential));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.isNVIPToolsBtn ? 1 : 0));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.type));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.is_new_user));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.adminType));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.isShowSayHi));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.usertype));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.isNft));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.isNewUserForRecharge ? 1 : 0));
        ParcelUtils.writeToParcel(dest, Integer.valueOf(this.isFirstRecharge ? 1 : 0));
        writeCommonDataToParcel(dest);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. The setters used here are plain
     * assignments, so they behave the same as the direct field writes. The first value assigned to
     * star_is_verified is replaced by the parcel value further down.
     */
    public JoinChatroomMsgContent(Parcel in) {
        this.star_is_verified = xorDecode(new byte[]{2}, new byte[]{50, -76});
        setLogo(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setVerifyType(ParcelUtils.readIntFromParcel(in).intValue());
        this.splatform = ParcelUtils.readFromParcel(in);
        this.sVersion = ParcelUtils.readFromParcel(in);
        setContribute(ParcelUtils.readIntFromParcel(in).intValue());
        setContributeV2(ParcelUtils.readIntFromParcel(in).intValue());
        this.mblock_state = ParcelUtils.readIntFromParcel(in).intValue();
        this.star_is_verified = ParcelUtils.readFromParcel(in);
        this.is_nearby = ParcelUtils.readIntFromParcel(in).intValue();
        this.joinEffect = ParcelUtils.readIntFromParcel(in).intValue();
        this.joinEffectNew = ParcelUtils.readIntFromParcel(in).intValue();
        this.joinEffectSrc = ParcelUtils.readFromParcel(in);
        this.joinEffectSrcList = ParcelUtils.readListFromParcel(in, String.class);
        this.headEffect = ParcelUtils.readIntFromParcel(in).intValue();
        this.headEffectSrc = ParcelUtils.readFromParcel(in);
        this.inVisible = ParcelUtils.readIntFromParcel(in).intValue();
        this.isNvipPotential = ParcelUtils.readIntFromParcel(in).intValue();
        // Booleans come back from ints, true only for 1, matching the 1/0 written by
        // writeToParcel.
        this.isNVIPToolsBtn = ParcelUtils.readIntFromParcel(in).intValue() == 1;
        this.type = ParcelUtils.readIntFromParcel(in).intValue();
        this.is_new_user = ParcelUtils.readIntFromParcel(in).intValue();
        this.adminType = ParcelUtils.readIntFromParcel(in).intValue();
        this.isShowSayHi = ParcelUtils.readIntFromParcel(in).intValue();
        this.usertype = ParcelUtils.readIntFromParcel(in).intValue();
        this.isNft = ParcelUtils.readIntFromParcel(in).intValue();
        this.isNewUserForRecharge = ParcelUtils.readIntFromParcel(in).intValue() == 1;
        this.isFirstRecharge = ParcelUtils.readIntFromParcel(in).intValue() == 1;
        // Common data is read last, matching its position in writeToParcel.
        readCommonDataFromParcel(in);
    }

    /**
     * Parses the bytes from encode, using the charset name from ByteStringKeys.decode. Logo, name
     * and uid use getString, so a missing key throws and ends parsing there. The other fields use
     * opt* lookups with defaults: 2 for verify type, and 0 or "" where no default is given.
     */
    public JoinChatroomMsgContent(byte[] data) {
        this.star_is_verified = ByteStringKeys.decode(new byte[]{}, new byte[]{});
        String jsonString = null;
        try {
            jsonString = new String(data, ByteStringKeys.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            JSONObject jSONObject = new JSONObject(jsonString);
            setLogo(jSONObject.getString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setName(jSONObject.getString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setUid(jSONObject.getString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setType(jSONObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}), ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setVerifyType(jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}), 2));
            this.splatform = jSONObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}), "");
            this.sVersion = jSONObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}), "");
            this.star_is_verified = jSONObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}), "");
            // contribute changes only when the key is present; otherwise it keeps its initializer
            // value of 0.
            if (jSONObject.has(ByteStringKeys.decode(new byte[]{}, new byte[]{}))) {
                setContribute(jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}), 0));
            }
            setContributeV2(jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}), 0));
            this.mblock_state = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            this.is_nearby = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            this.joinEffect = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            this.joinEffectNew = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            this.joinEffectSrc = jSONObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            // The list is set only when the key holds an array, so it stays null otherwise;
            // optString(i) turns each element into text, including non-string elements.
            JSONArray jsonArray = jSONObject.optJSONArray(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            if (jsonArray != null) {
                ArrayList<String> data2 = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    data2.add(jsonArray.optString(i));
                }
                setJoinEffectSrcList(data2);
            }
            this.headEffect = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            this.headEffectSrc = jSONObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            this.inVisible = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            this.isNvipPotential = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            this.isNVIPToolsBtn = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})) == 1;
            this.type = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}), 0);
            this.is_new_user = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            // Mirrors the value into commonData, as setIsNewUser does.
            this.commonData.isNewUser = this.is_new_user;
            this.adminType = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            this.isShowSayHi = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            this.usertype = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            this.isNft = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            // Mirrors the value into commonData, as setAdmin does.
            this.commonData.admin = this.adminType;
            this.isNewUserForRecharge = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})) == 1;
            this.isFirstRecharge = jSONObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})) == 1;
            // Common data is read from the same object after the class fields; this is skipped
            // when an earlier getString throws.
            readCommonDataFromJson(jSONObject);
        } catch (JSONException e2) {
            ByteStringKeys.decode(new byte[]{}, new byte[]{});
            e2.getMessage();
        }
    }
}
