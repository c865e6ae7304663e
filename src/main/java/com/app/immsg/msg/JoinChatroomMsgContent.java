/*
 * Carries a chatroom join notice as IM message content: the joining user's identity, verify type,
 * contribution values, entrance and head effects, and several display flags. An instance is built
 * in one of three ways: from constructor arguments, from a Parcel read in a fixed field order, or
 * from a JSON byte payload. encode() writes the same JSON keys back out, so the byte constructor
 * and encode must stay key-for-key matched. Some state is shared with the inherited commonData:
 * the tail light and nobility info live only there, while adminType and is_new_user are kept both
 * locally and in commonData. probabilityOfSend thins out sending by rank for users below level 30,
 * while probabilityOfShow returns 1 for every rank.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.common.MediaUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.live.immsgmodel.NameTailLightBean;

import app.chat.style.PrivilegeDisplay;
import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also implements PrivilegeDisplay, whose two flag methods are answered from the
 * subscribe-privilege fields near the end of the class.
 */
public class JoinChatroomMsgContent extends BaseContent implements PrivilegeDisplay{

    /**
     * Returned unchanged by getMessageTag.
     */
    public static final String MESSAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    /**
     * Level threshold used by probabilityOfSend; a commonData.mUserLevel of 30 or more keeps the
     * send probability at 1 for any rank.
     */
    public static final int ENTER_LEVEL = 30;
    public static final int JOIN_ANIM_TYPE_NULL = 0;
    public static final int TYPE_NEW_USER = 1;
    /**
     * Compared against sType in isGuest.
     */
    public static final String UTYPE_GUEST = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    private String sLogo = "";
    private String sMyName = "";
    private String sUid = "";
    private String sType = "";
    /**
     * Starts at 2, the same fallback the byte constructor uses when the JSON has no verify key, so
     * a missing key and a default-built instance agree.
     */
    private int verify_type = 2;
    public int contribute = 0;
    public int contributeV2 = 0;
    public int mblock_state = 0;
    /**
     * Set only by the full constructors and setServerMsg; neither encode nor either reader handles
     * it, so a decoded instance always reports false.
     */
    public boolean IsServerMsg = false;
    public String star_is_verified = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    public int is_nearby;
    /**
     * joinEffect is what the constructors set and getJoinEffectOld returns; joinEffectNew is only
     * filled by the readers or setJoinEffect and is what getJoinEffect returns.
     */
    private int joinEffect = 0;
    private int joinEffectNew = 0;
    private String joinEffectSrc;
    private ArrayList<String> joinEffectSrcList;
    /**
     * Local UI state that starts true and is never serialized, so every decoded copy starts
     * clickable.
     */
    private boolean canClick = true;
    /**
     * encode writes this as a JSON boolean, but neither the byte nor the Parcel constructor reads
     * it back, so a decoded instance starts with false.
     */
    private boolean receiveFirst = false;
    private boolean isFirstRecharge;
    private boolean isNewUserForRecharge;
    private boolean isShowSubscribePrivilege;
    private boolean isShowSubscribePrivilegeUpgrade;
    /**
     * Set only through setNetData and never serialized.
     */
    private boolean isNetData;
    private boolean isNVIPToolsBtn = false;

    private int headEffect = 0;
    private String headEffectSrc;
    private int inVisible = 0;
    private int isNvipPotential = 0;
    private int adminType;
    /**
     * Integer message type, separate from the string sType; exposed as
     * getMessageType/setMessageType rather than getType.
     */
    private int type = 0;
    private int is_new_user;
    private int isMysterious;

    /**
     * Separate from is_new_user: isNewUserType checks this field, isNewUser checks is_new_user,
     * and both use the value 1.
     */
    private int usertype;

    /**
     * Read by isNeedRecord, which is true only for 1.
     */
    private int audioReport;
    private int isShowSayHi;

    public JoinChatroomMsgContent(String name, String logo, String uid, String type, int verifyType, int contribute
    , int block_state, NameTailLightBean tailLightBean) {
        // Delegates to the 15-argument constructor with ServerMsg false, a fixed decoded verify
        // string, is_nearby and joinEffect 0, no nobility info and both privilege flags false;
        // isMysterious keeps its default 0.
        this(name, logo, uid, type, verifyType, contribute, block_state, false,StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), 0, 0, tailLightBean, null,false,false);
    }
    public JoinChatroomMsgContent(String name, String logo, String uid, String type, int verifyType, int contribute
            , int block_state, NameTailLightBean tailLightBean,int isMysterious) {
        // Same defaults as the constructor above, but routes through the 16-argument constructor
        // so isMysterious is stored.
        this(name, logo, uid, type, verifyType, contribute, block_state, false,StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), 0, 0, tailLightBean, null,false,false,isMysterious);
    }
    /**
     * Fills the fields from the arguments, but leaves isMysterious at 0; contributeV2 and
     * joinEffectNew also stay 0 because no argument feeds them.
     */
    public JoinChatroomMsgContent(String name, String logo, String uid, String type, int verifyType, int contribute
    , int block_state, boolean ServerMsg, String is_verify, int is_nearby, int joinEffect,NameTailLightBean tailLightBean, NobilityResourceInfo nobilityResourceInfo , boolean isShowSubscribePrivilege, boolean isShowSubscribePrivilegeUpgrade) {


        sMyName = name;
        sLogo = logo;
        sUid = uid;
        sType = type;
        verify_type = verifyType;
        // splatform is replaced with a fixed decoded constant; the field initializer's empty
        // string has already run because Java runs field initializers before the constructor body.
        splatform = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
        String versionName = MediaUtils.getVersionName();
        sVersion = "";
        this.contribute = contribute;
        mblock_state = block_state;
        IsServerMsg = ServerMsg;
        star_is_verified = is_verify;
        this.is_nearby = is_nearby;
        this.joinEffect = joinEffect;
        headEffect = 0;
        inVisible = 0;
        isNvipPotential = 0;
        isNVIPToolsBtn = false;
        // Math.random() lies in [0, 1), so the product lies in [0, 2.99) and the cast truncates it
        // to 0, 1 or 2; for example 0.7 * 2.99 = 2.093 gives 2. This value is not serialized, so
        // decoded instances hold 0.
        random_id = (int) (Math.random()*2.99);
        // The tail light and nobility info are kept in the inherited commonData, not in fields of
        // this class.
        commonData.setNameTailLightBean(tailLightBean);
        commonData.setNobilityResourceInfo(nobilityResourceInfo);
        this.isShowSubscribePrivilege = isShowSubscribePrivilege;
        this.isShowSubscribePrivilegeUpgrade = isShowSubscribePrivilegeUpgrade;
    }

    /**
     * Same body as the 15-argument constructor, with isMysterious stored as well; keep the two in
     * step when adding fields.
     */
    public JoinChatroomMsgContent(String name, String logo, String uid, String type, int verifyType, int contribute
            , int block_state, boolean ServerMsg, String is_verify, int is_nearby, int joinEffect,NameTailLightBean tailLightBean, NobilityResourceInfo nobilityResourceInfo , boolean isShowSubscribePrivilege, boolean isShowSubscribePrivilegeUpgrade,int isMysterious) {


        sMyName = name;
        sLogo = logo;
        sUid = uid;
        sType = type;
        verify_type = verifyType;
        splatform = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
        String versionName = MediaUtils.getVersionName();
        sVersion = "";
        this.contribute = contribute;
        mblock_state = block_state;
        IsServerMsg = ServerMsg;
        star_is_verified = is_verify;
        this.is_nearby = is_nearby;
        this.joinEffect = joinEffect;
        headEffect = 0;
        inVisible = 0;
        isNvipPotential = 0;
        isNVIPToolsBtn = false;
        random_id = (int) (Math.random()*2.99);
        commonData.setNameTailLightBean(tailLightBean);
        commonData.setNobilityResourceInfo(nobilityResourceInfo);
        this.isShowSubscribePrivilege = isShowSubscribePrivilege;
        this.isShowSubscribePrivilegeUpgrade = isShowSubscribePrivilegeUpgrade;
        this.isMysterious = isMysterious;
    }

    /**
     * Reads the fields in a fixed order, so whatever writes the Parcel must write the same fields
     * in this order with the same types, or every later field shifts. Boolean flags travel as
     * ints, and only 1 counts as true. canClick, receiveFirst, IsServerMsg, isNetData and
     * random_id are not read, so they keep their defaults.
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
        joinEffectSrcList = ParcelUtils.readListFromParcel(in,String.class);
        headEffect = ParcelUtils.readIntFromParcel(in);
        headEffectSrc = ParcelUtils.readFromParcel(in);
        inVisible = ParcelUtils.readIntFromParcel(in);
        isNvipPotential = ParcelUtils.readIntFromParcel(in);
        // Any int other than 1, including 0 or a corrupted value, gives false.
        isNVIPToolsBtn = ParcelUtils.readIntFromParcel(in)==1;
        type = ParcelUtils.readIntFromParcel(in);
        is_new_user = ParcelUtils.readIntFromParcel(in);
        adminType = ParcelUtils.readIntFromParcel(in);
        isShowSayHi = ParcelUtils.readIntFromParcel(in);
        usertype = ParcelUtils.readIntFromParcel(in);
        audioReport = ParcelUtils.readIntFromParcel(in);
        isNewUserForRecharge = ParcelUtils.readIntFromParcel(in) == 1;
        isFirstRecharge = ParcelUtils.readIntFromParcel(in) == 1;
        isShowSubscribePrivilege = ParcelUtils.readIntFromParcel(in) == 1;
        isShowSubscribePrivilegeUpgrade = ParcelUtils.readIntFromParcel(in) == 1;
        isMysterious = ParcelUtils.readIntFromParcel(in);
        // Common data comes last, so it must also be the last thing written to the Parcel.
        readCommonDataFromParcel(in);
    }

    /**
     * Parses the JSON form produced by encode. If the charset is unsupported, string stays null.
     * If a JSONException occurs, the fields assigned before the failing line keep their values and
     * the rest keep their defaults.
     */
    public JoinChatroomMsgContent(byte[] data) {
        String string = null;
        try {
            // The charset name is a decoded constant and should be the same one encode uses for
            // getBytes, or non-ASCII names will not round-trip.
            string = new String(data, StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            JSONObject jsonObject = new JSONObject(string);
            // These three use getString, which throws JSONException when the key is missing, so a
            // payload without logo, name or uid stops parsing here and leaves every later field at
            // its default.
            setLogo(jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""))));
            setName(jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""))));
            setUid(jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""))));
            // optString with a decoded fallback, so an absent type key still yields a non-null
            // sType.
            setType(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""))));
            // The fallback 2 matches the field initializer of verify_type.
            setVerifyType(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), 2));
            splatform = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),"");
            sVersion = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),"");
            star_is_verified = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),"");
            // contribute is only overwritten when its key is present; otherwise it keeps the value
            // it already had.
            if (jsonObject.has(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")))) {
                setContribute(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),0));
            }
            setContributeV2(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),0));
            // optInt without a fallback yields 0 when the key is absent or not numeric; the same
            // holds for the other optInt calls below.
            mblock_state = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            is_nearby = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            joinEffect = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            joinEffectNew = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            joinEffectSrc = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            // optJSONArray returns null when the key is absent or not an array, and
            // joinEffectSrcList then stays null rather than becoming an empty list.
            JSONArray jsonArray = jsonObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            if (jsonArray != null){
                ArrayList<String> srcs = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    // optString converts each element to a string, so numeric entries are kept as
                    // text instead of failing.
                    srcs.add(jsonArray.optString(i));

                }
                setJoinEffectSrcList(srcs);
            }

            headEffect = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            headEffectSrc = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            inVisible = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            isNvipPotential = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            isNVIPToolsBtn = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")))==1;
            type = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),0);
            is_new_user = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            // Mirrored into commonData, as setIsNewUser does, so both copies agree after decoding.
            commonData.is_new_user = is_new_user;
            adminType = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            isShowSayHi = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            usertype =   jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            audioReport =   jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            isMysterious = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            // Mirrored into commonData, as setAdmin does.
            commonData.adminType = adminType;
            isNewUserForRecharge = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""))) == 1;
            isFirstRecharge = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""))) == 1;
            isShowSubscribePrivilege = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""))) == 1;
            isShowSubscribePrivilegeUpgrade = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""))) == 1;
            // Runs after all local fields; its keys must match what writeCommonDataToJson writes
            // in encode.
            readCommonDataFromJson(jsonObject);
        } catch (JSONException e) {
            // The exception is logged and the object is returned partly filled instead of failing
            // construction.
            BeanHelper.logException("", "", StringDecryptor.decrypt("",""), e);
        }
    }

    /**
     * Declared after the constructors, but Java still runs these initializers before any
     * constructor body, so the empty strings are defaults that the constructors and readers
     * overwrite.
     */
    public String splatform = "";
    public String sVersion = "";
    private int random_id;

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), sLogo);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), sMyName);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), sUid);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), sType);
            // Key order in the JSON object has no effect on decoding, so audioReport can sit here
            // even though the reader takes it near the end.
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), audioReport);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), verify_type);
            // This key is written with a fixed decoded value, not with the current splatform
            // field.
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            String key = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
            String versionName = MediaUtils.getVersionName();
            jsonObject.put(key, "");
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), contribute);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), contributeV2);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), mblock_state);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), star_is_verified);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), is_nearby);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), joinEffect);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), joinEffectNew);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), joinEffectSrc);
            // The list is written only when it is non-null and non-empty, so an empty list comes
            // back as null after decoding, not as an empty list.
            if (joinEffectSrcList!=null&&!joinEffectSrcList.isEmpty()){
                JSONArray jsonArray = new JSONArray();
                for (String joinEffectSrc : joinEffectSrcList) {
                    jsonArray.put(joinEffectSrc);
                }
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),jsonArray);
            }

            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), headEffect);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), headEffectSrc);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), inVisible);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), isNvipPotential);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), isNVIPToolsBtn?1:0);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), type);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), is_new_user);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), adminType);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), isShowSayHi);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), usertype);
            // Written as a JSON boolean rather than 1/0, unlike the other flags.
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), receiveFirst);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), isNewUserForRecharge?1:0);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), isFirstRecharge?1:0);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), isShowSubscribePrivilege?1:0);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), isShowSubscribePrivilegeUpgrade?1:0);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), isMysterious);
            // Common data goes in after all local keys, in the same relative place where the
            // reader calls readCommonDataFromJson.
            writeCommonDataToJson(jsonObject);
        } catch (JSONException e) {
            BeanHelper.logException("", "", StringDecryptor.decrypt("",""), e);
        }
        try {
            // Uses a decoded charset name; if that charset is unsupported, the stack trace is
            // printed and the method returns null, so callers must handle a null payload.
            return jsonObject.toString().getBytes(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public double probabilityOfSend(int rank) {
        double result = 1;
        if (rank > 0 && getCommonData().mUserLevel < ENTER_LEVEL) {
            result = 0.0001D * rank;
            if (rank < 10000) {
                result = result / 4;
            }
        }
        return result;
    }

    @Override
    public double probabilityOfShow(int rank) {
        double result = 1;
        return result;
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public String toString() {
        String joinEffectSrcListStr = "";
        try {
            // A null list is replaced by a fixed decoded placeholder, and any exception while
            // turning the list into text falls back to another decoded placeholder, so toString
            // does not throw because of the list.
            joinEffectSrcListStr = joinEffectSrcList==null?StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")):joinEffectSrcList.toString();
        }catch (Exception e){
            joinEffectSrcListStr = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
        }
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(sLogo);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(sMyName);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(sUid);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(sType);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(verify_type);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(contribute);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(contributeV2);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(mblock_state);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(star_is_verified);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(is_nearby);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(joinEffect);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(joinEffectNew);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(joinEffectSrc);
        // Unlike the other fields, the list text is passed into the helper together with its label
        // instead of being appended afterwards.
        KeyedValueHelpers.appendPartWithValue("", "", StringDecryptor.decrypt("",""), builder, joinEffectSrcListStr);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(headEffect);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(headEffectSrc);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(inVisible);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(isNvipPotential);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        builder.append(type);
        KeyedValueHelpers.appendPart("", "", StringDecryptor.decrypt("",""), builder);
        return builder.append(isShowSayHi).toString();
    }

    public String getLogo() {
        return sLogo;
    }

    public void setLogo(String logo) {
        sLogo = logo;
    }

    public int getVerifyType() {
        return verify_type;
    }

    public void setVerifyType(int verify_type) {
        this.verify_type = verify_type;
    }

    public String getName() {
        return sMyName;
    }

    public void setName(String name) {
        sMyName = name;
    }

    public String getUid() {
        return sUid;
    }

    public void setUid(String uid) {
        sUid = uid;
    }


    public String getType() {
        return sType;
    }

    public void setType(String type) {
        sType = type;
    }

    public int getIs_nearby() {
        return is_nearby;
    }

    public void setIs_nearby(int is_nearby) {
        this.is_nearby = is_nearby;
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

    /**
     * Returns joinEffect, the value the constructors set; getJoinEffect below returns
     * joinEffectNew instead.
     */
    public int getJoinEffectOld() {
        return joinEffect;
    }

    public void setJoinEffectOld(int joinEffect) {
        this.joinEffect = joinEffect;
    }

    /**
     * Returns joinEffectNew, which the constructors never set, so for a directly constructed
     * instance this is 0 until setJoinEffect is called.
     */
    public int getJoinEffect() {
        return joinEffectNew;
    }

    public void setJoinEffect(int joinEffect) {
        this.joinEffectNew = joinEffect;
    }

    public String getJoinEffectSrc() {
        return joinEffectSrc;
    }

    public void setJoinEffectSrc(String joinEffectSrc) {
        this.joinEffectSrc = joinEffectSrc;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this message's list.
     */
    public ArrayList<String> getJoinEffectSrcList() {
        return joinEffectSrcList;
    }

    public void setJoinEffectSrcList(ArrayList<String> joinEffectSrcList) {
        this.joinEffectSrcList = joinEffectSrcList;
    }

    public int getHeadEffect() {
        return headEffect;
    }

    public void setHeadEffect(int headEffect) {
        this.headEffect = headEffect;
    }

    public String getHeadEffectSrc() {
        return headEffectSrc;
    }

    public void setHeadEffectSrc(String headEffectSrc) {
        this.headEffectSrc = headEffectSrc;
    }

    public int getInVisible() { return inVisible; }

    public void setInVisible(int inVisible) { this.inVisible = inVisible; }

    public int getNvipPotential() { return isNvipPotential; }

    public void setIsNvipPotential(int isNvipPotential) { this.isNvipPotential = isNvipPotential; }

    /**
     * Returns the int type field; getType returns the string sType.
     */
    public int getMessageType() {
        return type;
    }

    public void setMessageType(int type) {
        this.type = type;
    }

    @Override
    public void setAdmin(int admin) {
        this.adminType = admin;
        commonData.adminType = admin;
    }

    @Override
    public int getAdmin() {
        return adminType;
    }

    public void setServerMsg(boolean IsServerMsg) {
        this.IsServerMsg = IsServerMsg;
    }

    public boolean isServerMsg() {
        return IsServerMsg;
    }

    @Override
    public boolean isNewUser() {
        return is_new_user == 1;
    }

    @Override
    public void setIsNewUser(int is_new_user) {
        this.is_new_user = is_new_user;
        commonData.is_new_user = is_new_user;
    }

    public boolean isMysterious() {
        // True only for 1; unlike is_new_user and adminType, this flag is not mirrored into
        // commonData.
        return isMysterious==1;
    }

    public void setIsMysterious(int isMysterious) {
        this.isMysterious = isMysterious;
    }

    public boolean isNewUserType() {
        // Uses usertype, not is_new_user, so it can disagree with isNewUser.
        return usertype == 1;
    }

    public boolean isNewUserForRecharge() {
        return isNewUserForRecharge;
    }

    public void setNewUserForRecharge(boolean newUserForRecharge) {
        isNewUserForRecharge = newUserForRecharge;
    }

    public boolean isFirstRecharge() {
        return isFirstRecharge;
    }

    public void setFirstRecharge(boolean firstRecharge) {
        isFirstRecharge = firstRecharge;
    }

    public boolean isShowSayHi() {
        // True only when isShowSayHi is 1; the field can only be set through the readers.
        return isShowSayHi == 1;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public boolean isReceiveFirst() {
        return receiveFirst;
    }

    public void setReceiveFirst(boolean receiveFirst) {
        this.receiveFirst = receiveFirst;
    }

    public boolean isNVIPPotential(){
        return isNvipPotential == 1 ;
    }

    public boolean isGuest(){
        // TextUtils.equals treats two nulls as equal, so a null sType matches only if UTYPE_GUEST
        // is also null.
        return TextUtils.equals(sType,UTYPE_GUEST);
    }
    public boolean isAiUser(){
        // Same null-tolerant comparison as isGuest, against a different decoded constant.
        return TextUtils.equals(sType,StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
    }
    public boolean isNVIPToolsBtnShow() {
        return isNVIPToolsBtn;
    }

    public void setNVIPToolsBtnShow(boolean NVIPToolsBtnShow) {
        isNVIPToolsBtn = NVIPToolsBtnShow;
    }

    public void setNetData(boolean netData) {
        isNetData = netData;
    }

    public boolean isNetData() {
        return isNetData;
    }

    public int getRandom_id() {
        // 0, 1 or 2 for instances built by the argument constructors, and 0 for instances built
        // from a Parcel or bytes.
        return random_id;
    }

    @Override
    public boolean isShowPrivilege() {
        return isShowSubscribePrivilege;
    }

    public boolean isShowSubscribePrivilege() {
        return isShowSubscribePrivilege;
    }

    public void setShowSubscribePrivilege(boolean showSubscribePrivilege) {
        isShowSubscribePrivilege = showSubscribePrivilege;
    }

    @Override
    public boolean isShowPrivilegeUpgrade() {
        return isShowSubscribePrivilegeUpgrade;
    }

    public boolean isShowSubscribePrivilegeUpgrade() {
        return isShowSubscribePrivilegeUpgrade;
    }

    public void setShowSubscribePrivilegeUpgrade(boolean showSubscribePrivilegeUpgrade) {
        isShowSubscribePrivilegeUpgrade = showSubscribePrivilegeUpgrade;
    }

    public boolean isNeedRecord() {
        // True only when audioReport is exactly 1.
        return audioReport == 1;
    }
}
