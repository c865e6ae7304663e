/*
 * Carries the data of one call message: call and room identifiers, price, billing totals,
 * ringtones, reject and end reasons, and the profile details of the initiating and accepting
 * users. An instance is filled through its setters by one of four constructors, which read a
 * JSONObject, a JSON string, encoded bytes or an Android Parcel. encode turns it back into JSON
 * bytes, with the initiator and acceptor details nested as two sub-objects. Parsing is lenient: a
 * missing key takes the opt* fallback, and a failed parse leaves the declared field defaults in
 * place. v_type and v_bptype are filled only by the JSONObject constructor, and getLogType uses
 * them to pick a log type.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import app.crypto2.StringFogCrypto;

import io.rong.common.ParcelUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation turns off Android lint's check for a static CREATOR field, which this class body
 * does not declare. The Parcel constructor below is how an instance is rebuilt from a parcel.
 */
@SuppressLint("ParcelCreator")
public class LiveChatCallContent extends BaseContent {

    /**
     * The four billing totals are public and also have getters and setters, so code may assign
     * them directly without going through a setter. Both routes write the same int, and nothing
     * checks that the call and gift incomes add up to the total income.
     */
    public int calling_party_total_consume;//主叫者总计消费

    public int billing_party_total_income;

    public int billing_party_call_income;

    public int billing_party_gift_income;

    /**
     * Computed once when the class is initialised and returned by getMessageTag, so every instance
     * reports the same tag.
     */
    public static final String MESSAGE_TAG = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    private int msgType;

    private int flag;

    /**
     * The JSON constructors fall back to 1 when the key is absent, so 1 is what a message without
     * a payer ends up with. The Parcel constructor instead takes whatever int comes next in the
     * parcel.
     */
    private int payer = 1;//付款扣费方

    /**
     * Starts as the empty string, but a successful JSON parse overwrites it. When the key is
     * missing, optString also yields "", so the value stays "" either way.
     */
    private String language = "";

    private String vid;

    /**
     * Filled only by the JSON constructors, never by the Parcel constructor, and encode does not
     * write it. An instance rebuilt from a parcel, or from bytes that encode produced, therefore
     * holds "" here.
     */
    private String acceptVid = "";

    private int price;

    private String initiateUid;
    private String initiateName;

    private int initiateTime;

    /**
     * Written and read through setInitiateFace and getInitiateFace. It stays null when the
     * initiating party object is absent from the JSON.
     */
    private String initiateFace;//头像

    private String acceptUid;

    private String acceptName;

    private String acceptFace;
    private int initiateSex;

    private int acceptSex;

    private int initiateLevel;//initiate-user-level

    private int initiateGoldBalance = 0;//init-user-gold-balance

    private int acceptLevel;

    /**
     * The -1 only survives in a default-constructed instance or after a failed parse. When a parse
     * succeeds but the key is missing, optInt returns 0, so the field becomes 0 rather than -1.
     */
    private int free_second = -1;

    /**
     * Reached through setFree_call and getFree_call rather than a matching setter and getter name.
     * The getter turns a null here into "", so callers never receive null from it.
     */
    private String free_type = "";

    /**
     * Read with optString, so a JSON message without this key gives "" rather than null. It stays
     * null only in a default-constructed instance.
     */
    private String appRing;//app铃声
    private String pushRing;//推送铃声

    private int rejectReason;
    private int endReason;

    private int callDuration;

    private int countIncome;

    private int countExpenses;

    /**
     * The JSON constructors pass 1 as the fallback, matching this default. For example, a message
     * without the key keeps sdkType 1 instead of the 0 that a plain optInt would give.
     */
    private int sdkType = 1;

    /**
     * Set only by the JSONObject constructor and consulted only by getLogType. The String, byte[]
     * and Parcel constructors leave it at 0, and encode does not write it.
     */
    private int v_type = 0;

    /**
     * Matters only when v_type is 1, where the value 3 selects the second log type in getLogType.
     */
    private int v_bptype = 0;


    /**
     * Leaves every field at its declared default (payer 1, sdkType 1, free_second -1, language,
     * acceptVid and free_type "") so the caller can fill it through the setters.
     */
    public LiveChatCallContent() {
    }

    /**
     * json must be non-null. Every read uses opt*, which returns a fallback instead of throwing
     * for a missing or mistyped key, so this constructor has no try block. It is the only
     * constructor that fills v_type and v_bptype.
     */
    public LiveChatCallContent(JSONObject json) {
        this.setMsgType(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        // Read through BeamDataUtils with fallback 1 instead of json.optInt, so a missing value
        // yields 1, the same as the String and byte[] paths.
        this.setPayer(BeamDataUtils.getResolvedIntOrDefault("", "", StringDecryptor.decrypt("", ""), json, 1));
        this.setLanguage(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        // optInt without a fallback gives 0 for a missing key, which replaces the declared -1. A
        // message lacking this key therefore ends with free_second 0.
        this.setFree_second(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        this.setFree_call(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        this.setVid(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        this.setPrice(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        this.setInitiateTime(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        this.setFlag(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        this.setRejectReason(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        this.setEndReason(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        this.setAppRing(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        this.setPushRing(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        this.setCallDuration(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        this.setCountIncome(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        this.setCountExpenses(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

        this.setBilling_party_call_income(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        this.setBilling_party_gift_income(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        this.setBilling_party_total_income(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        this.setCalling_party_total_consume(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

        this.setInitiateGoldBalance(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

        // sdkType, acceptVid, v_type and v_bptype all go through BeamDataUtils with the fallbacks
        // 1, "", 0 and 0. These match the declared defaults, so an absent key leaves each one as
        // if it had never been read.
        this.setSdkType(BeamDataUtils.getResolvedIntOrDefault("", "", StringDecryptor.decrypt("", ""), json, 1));
        this.acceptVid = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("", ""), json, "");
        this.v_type = BeamDataUtils.getResolvedIntOrDefault("", "", StringDecryptor.decrypt("", ""), json, 0);
        this.v_bptype = BeamDataUtils.getResolvedIntOrDefault("", "", StringDecryptor.decrypt("", ""), json, 0);
        // optJSONObject returns null when the key is absent or holds a non-object value. In that
        // case the guard below skips the initiator fields, leaving the strings null and the ints
        // 0.
        JSONObject party = json.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        if (party != null) {
            this.setInitiateName(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setInitiateFace(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setInitiateLevel(party.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setInitiateSex(party.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setInitiateUid(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        }

        // The same local is reused for the acceptor sub-object. The initiator values were already
        // copied into fields, so overwriting the reference loses nothing.
        party = json.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        if (party != null) {
            this.setAcceptName(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setAcceptFace(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setAcceptLevel(party.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setAcceptSex(party.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setAcceptUid(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        }
    }

    /**
     * Parses a JSON string into the same fields as the JSONObject constructor, but reads payer,
     * sdkType and acceptVid with optInt and optString fallbacks. It never sets v_type or v_bptype,
     * so they stay 0.
     */
    public LiveChatCallContent(String content) {
        try {
            // If the text is not a JSON object, the JSONException goes to the catch below. Every
            // field then keeps its declared default, for example payer 1 and free_second -1.
            JSONObject json = new JSONObject(content);
            this.setMsgType(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // The explicit fallback 1 keeps payer at 1 when the key is absent. Plain optInt would
            // have set it to 0.
            this.setPayer(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1));
            this.setLanguage(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setBilling_party_call_income(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setBilling_party_gift_income(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setBilling_party_total_income(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setFree_second(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setFree_call(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setVid(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setPrice(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setInitiateTime(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setFlag(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setRejectReason(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setEndReason(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setAppRing(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setPushRing(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setCallDuration(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setCountIncome(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setCountExpenses(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

            this.setCalling_party_total_consume(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setInitiateGoldBalance(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

            this.setSdkType(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1));

            // The explicit "" fallback means acceptVid is never null after a successful parse.
            this.acceptVid = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");

            // The initiator and acceptor details come from two nested objects. Each block runs
            // only when its object exists, so the two sides can be present independently.
            JSONObject party = json.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            if (party != null) {
                this.setInitiateName(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setInitiateFace(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setInitiateLevel(party.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setInitiateSex(party.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setInitiateUid(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }

            party = json.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            if (party != null) {
                this.setAcceptName(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setAcceptFace(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setAcceptLevel(party.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setAcceptSex(party.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setAcceptUid(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
        } catch (JSONException e) {
            // The parse error is only logged, and the constructor still completes. Callers get a
            // default-filled object rather than an exception, so they cannot tell a failed parse
            // from an empty message by the return alone.
            BeanHelper.logParseError("", "", StringDecryptor.decrypt("", ""), e);
        }
    }

    /**
     * Decodes the bytes with a charset named by a computed string, then reads the same keys as the
     * String constructor. Because the catch takes any Exception, a null array, an unknown charset
     * or malformed JSON all end with a printed stack trace and the declared defaults.
     */
    public LiveChatCallContent(byte[] data) {
        try {
            String text = new String(data, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject json = new JSONObject(text);
            this.setMsgType(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // As in the String path, payer and sdkType fall back to 1 and acceptVid to "" when
            // their keys are missing.
            this.setPayer(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1));
            this.setLanguage(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setBilling_party_call_income(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setBilling_party_gift_income(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setBilling_party_total_income(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setFree_second(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setFree_call(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setVid(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setPrice(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setInitiateTime(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setFlag(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setRejectReason(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setEndReason(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setAppRing(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setPushRing(json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setCallDuration(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setCountIncome(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setCountExpenses(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

            this.setCalling_party_total_consume(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            this.setInitiateGoldBalance(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

            this.setSdkType(json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1));

            this.acceptVid = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");

            // optJSONObject yields null for a missing sub-object, so a payload without party
            // details still decodes its top-level fields.
            JSONObject party = json.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (party != null) {
                this.setInitiateName(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setInitiateFace(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setInitiateLevel(party.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setInitiateSex(party.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setInitiateUid(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }

            party = json.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (party != null) {
                this.setAcceptName(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setAcceptFace(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setAcceptLevel(party.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setAcceptSex(party.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                this.setAcceptUid(party.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each read takes the next value from the parcel, so this sequence of reads is the parcel
     * layout. Reordering, adding or removing a read shifts every later field onto the wrong value,
     * for example price into initiateUid.
     */
    public LiveChatCallContent(Parcel parcel) {
        // Unlike the JSON paths, payer and sdkType get no fallback here. They take exactly the
        // ints that were written, and acceptVid, v_type and v_bptype are not read at all.
        this.setMsgType(ParcelUtils.readIntFromParcel(parcel));
        this.setPayer(ParcelUtils.readIntFromParcel(parcel));
        this.setLanguage(ParcelUtils.readFromParcel(parcel));
        this.setFree_second(ParcelUtils.readIntFromParcel(parcel));
        this.setFree_call(ParcelUtils.readFromParcel(parcel));
        this.setVid(ParcelUtils.readFromParcel(parcel));
        this.setPrice(ParcelUtils.readIntFromParcel(parcel));

        this.setInitiateUid(ParcelUtils.readFromParcel(parcel));
        this.setAcceptUid(ParcelUtils.readFromParcel(parcel));
        this.setInitiateTime(ParcelUtils.readIntFromParcel(parcel));
        this.setFlag(ParcelUtils.readIntFromParcel(parcel));
        this.setInitiateSex(ParcelUtils.readIntFromParcel(parcel));
        this.setInitiateName(ParcelUtils.readFromParcel(parcel));
        this.setInitiateLevel(ParcelUtils.readIntFromParcel(parcel));
        this.setInitiateFace(ParcelUtils.readFromParcel(parcel));
        this.setAcceptSex(ParcelUtils.readIntFromParcel(parcel));
        this.setAcceptName(ParcelUtils.readFromParcel(parcel));
        this.setAcceptLevel(ParcelUtils.readIntFromParcel(parcel));
        this.setAcceptFace(ParcelUtils.readFromParcel(parcel));
        this.setRejectReason(ParcelUtils.readIntFromParcel(parcel));
        this.setEndReason(ParcelUtils.readIntFromParcel(parcel));
        this.setAppRing(ParcelUtils.readFromParcel(parcel));
        this.setPushRing(ParcelUtils.readFromParcel(parcel));
        this.setCallDuration(ParcelUtils.readIntFromParcel(parcel));
        this.setCountIncome(ParcelUtils.readIntFromParcel(parcel));
        this.setCountExpenses(ParcelUtils.readIntFromParcel(parcel));
        this.setCalling_party_total_consume(ParcelUtils.readIntFromParcel(parcel));
        this.setBilling_party_total_income(ParcelUtils.readIntFromParcel(parcel));
        this.setBilling_party_call_income(ParcelUtils.readIntFromParcel(parcel));
        this.setBilling_party_gift_income(ParcelUtils.readIntFromParcel(parcel));
        this.setInitiateGoldBalance(ParcelUtils.readIntFromParcel(parcel));
        this.setSdkType(ParcelUtils.readIntFromParcel(parcel));
        // Common BaseContent data is read last, after all of this class's own fields. It therefore
        // has to sit at the end of the parcel.
        this.readCommonDataFromParcel(parcel);
    }

    /**
     * Serialises the fields to JSON bytes: top-level values plus one nested object for the
     * initiator and one for the acceptor. acceptVid, v_type and v_bptype are not written. Any
     * exception is printed and the method returns null, so callers must handle a null result.
     */
    @Override
    public byte[] encode() {
        try {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getMsgType());
            // Android's JSONObject.put removes the key when the value is null, so a null vid
            // leaves no key at all. A reader using optString then gets "" for it.
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getVid());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getPrice());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getInitiateTime());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getFlag());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getSdkType());
            // The initiator's sex, name, level, face and uid are grouped in this sub-object. It is
            // attached to the outer object under its own key at the end of the group.
            JSONObject jsonObjItem = new JSONObject();
            jsonObjItem.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getInitiateSex());
            jsonObjItem.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getInitiateName());
            jsonObjItem.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getInitiateLevel());
            jsonObjItem.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getInitiateFace());
            jsonObjItem.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getInitiateUid());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonObjItem);
            // A fresh object is required here because put keeps a reference to jsonObjItem.
            // Clearing and reusing the first one would make both the initiator and acceptor keys
            // point at the same data.
            jsonObjItem = new JSONObject();
            jsonObjItem.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getAcceptSex());
            jsonObjItem.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getAcceptUid());
            jsonObjItem.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getAcceptName());
            jsonObjItem.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getAcceptLevel());
            jsonObjItem.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getAcceptFace());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonObjItem);
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getRejectReason());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getEndReason());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getAppRing());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getPushRing());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getCallDuration());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getCountIncome());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getCountExpenses());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getCalling_party_total_consume());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getInitiateGoldBalance());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getPayer());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getLanguage());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getBilling_party_total_income());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getBilling_party_call_income());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getBilling_party_gift_income());
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getFree_second());
            // getFree_call is used instead of the raw field, so a null free_type is written as ""
            // and the key is always present.
            jsonObj.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getFree_call());
            // The charset name is computed the same way as in the byte[] constructor, which reads
            // these bytes back.
            return jsonObj.toString().getBytes(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getAcceptFace() {
        return acceptFace;
    }

    public int getAcceptLevel() {
        return acceptLevel;
    }

    public String getAcceptName() {
        return acceptName;
    }

    public int getAcceptSex() {
        return acceptSex;
    }

    public String getAcceptUid() {
        return acceptUid;
    }

    public String getAcceptVid() {
        return acceptVid;
    }

    public String getAppRing() {
        return appRing;
    }

    public int getBilling_party_call_income() {
        return billing_party_call_income;
    }

    public int getBilling_party_gift_income() {
        return billing_party_gift_income;
    }

    public int getBilling_party_total_income() {
        return billing_party_total_income;
    }

    public int getCallDuration() {
        return callDuration;
    }

    public int getCalling_party_total_consume() {
        return calling_party_total_consume;
    }

    public int getCountExpenses() {
        return countExpenses;
    }

    public int getCountIncome() {
        return countIncome;
    }

    public int getEndReason() {
        return endReason;
    }

    public int getFlag() {
        return flag;
    }

    /**
     * Reads free_type, the field that setFree_call writes. It maps null to "", so a value set to
     * null through the setter still comes back as an empty string.
     */
    public String getFree_call() {
        String freeType;
        if (this.free_type == null) {
            freeType = "";
        } else {
            freeType = this.free_type;
        }

        return freeType;
    }

    public int getFree_second() {
        return free_second;
    }

    public String getInitiateFace() {
        return initiateFace;
    }

    public int getInitiateGoldBalance() {
        return initiateGoldBalance;
    }

    public int getInitiateLevel() {
        return initiateLevel;
    }

    public String getInitiateName() {
        return initiateName;
    }

    public int getInitiateSex() {
        return initiateSex;
    }

    public int getInitiateTime() {
        return initiateTime;
    }

    public String getInitiateUid() {
        return initiateUid;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Builds a new JSONObject on each call, holding the vid and a log type chosen from v_type and
     * v_bptype. Since only the JSONObject constructor sets those two fields, instances from other
     * constructors always get the first, default type.
     */
    public JSONObject getLogType() {

        // the log type depends on the v_type / v_bptype pair
        String logType = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        // Three cases are possible. v_type 1 with v_bptype 3 gives the second type, v_type 10
        // gives the third, and every other pair keeps the default. For example, v_type 1 with
        // v_bptype 2 falls through to the default.
        if (v_type == 1) {
            if (v_bptype == 3) {
                logType = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
        } else if (v_type == 10) {
            logType = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }

        JSONObject log = new JSONObject();

        try {
            log.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.getVid());
            log.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), logType);
            return log;
        } catch (JSONException e) {
            // A JSONException from put is rethrown unchecked, so callers of getLogType do not have
            // to catch it.
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getPayer() {
        return payer;
    }

    public int getPrice() {
        return price;
    }

    public String getPushRing() {
        return pushRing;
    }

    public int getRejectReason() {
        return rejectReason;
    }

    public int getSdkType() {
        return sdkType;
    }

    public String getVid() {
        return vid;
    }

    /**
     * Returns 1.0 when count is 0 or negative and 0.0 for any positive count. For example, count 0
     * gives 1.0 and count 3 gives 0.0, which makes sending all-or-nothing on whether count is
     * above zero.
     */
    @Override
    public double probabilityOfSend(int count) {
        double probability;
        if (count > 0) {
            probability = 0.0D;
        } else {
            probability = 1.0D;
        }

        return probability;
    }

    /**
     * Uses the same threshold as probabilityOfSend. Count 0 or below gives 1.0, and count 1 or
     * more gives 0.0.
     */
    @Override
    public double probabilityOfShow(int count) {
        double probability;
        if (count > 0) {
            probability = 0.0D;
        } else {
            probability = 1.0D;
        }

        return probability;
    }

    public void setAcceptFace(String value) {
        acceptFace = value;
    }

    public void setAcceptLevel(int value) {
        acceptLevel = value;
    }

    public void setAcceptName(String value) {
        acceptName = value;
    }

    public void setAcceptSex(int value) {
        acceptSex = value;
    }

    public void setAcceptUid(String value) {
        acceptUid = value;
    }

    public void setAppRing(String value) {
        appRing = value;
    }

    public void setBilling_party_call_income(int value) {
        this.billing_party_call_income = value;
    }

    public void setBilling_party_gift_income(int value) {
        this.billing_party_gift_income = value;
    }

    public void setBilling_party_total_income(int value) {
        this.billing_party_total_income = value;
    }

    public void setCallDuration(int value) {
        callDuration = value;
    }

    public void setCalling_party_total_consume(int value) {
        this.calling_party_total_consume = value;
    }

    public void setCountExpenses(int value) {
        countExpenses = value;
    }

    public void setCountIncome(int value) {
        countIncome = value;
    }

    public void setEndReason(int value) {
        endReason = value;
    }

    public void setFlag(int value) {
        flag = value;
    }

    /**
     * Stores into free_type despite the name. A null passed here is allowed, because getFree_call
     * converts it to "" on read.
     */
    public void setFree_call(String value) {
        free_type = value;
    }

    public void setFree_second(int value) {
        free_second = value;
    }

    public void setInitiateFace(String value) {
        initiateFace = value;
    }

    public void setInitiateGoldBalance(int value) {
        this.initiateGoldBalance = value;
    }

    public void setInitiateLevel(int value) {
        initiateLevel = value;
    }

    public void setInitiateName(String value) {
        initiateName = value;
    }

    public void setInitiateSex(int value) {
        initiateSex = value;
    }

    public void setInitiateTime(int value) {
        initiateTime = value;
    }

    public void setInitiateUid(String value) {
        this.initiateUid = value;
    }

    public void setLanguage(String value) {
        this.language = value;
    }

    public void setMsgType(int value) {
        msgType = value;
    }

    /**
     * No range check is applied, so any int, including 0 from a parcel, replaces the default of 1.
     */
    public void setPayer(int value) {
        this.payer = value;
    }

    public void setPrice(int value) {
        price = value;
    }

    public void setPushRing(String value) {
        pushRing = value;
    }

    public void setRejectReason(int value) {
        rejectReason = value;
    }

    public void setSdkType(int value) {
        this.sdkType = value;
    }

    public void setVid(String value) {
        vid = value;
    }

    /**
     * Builds a readable dump by alternating label appends with the field values. Ints are appended
     * straight to the builder, while string fields are passed together with a quote character to
     * KeyedValueHelpers.appendStringCharAndResolve.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.msgType);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        // The vid value and its quote go in first, and the label for the following price is
        // resolved in the same call. The price int is then appended directly after it.
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.vid, '\'', "", ""), builder);
        builder.append(this.price);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.initiateUid, '\'', "", ""), builder);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.acceptUid, '\'', "", ""), builder);
        builder.append(this.initiateTime);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.flag);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.payer);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendValue("", "", KeyedValueHelpers.appendStringCharAndResolve(builder, this.language, '\'', "", ""), builder);
        builder.append(this.billing_party_call_income);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.billing_party_gift_income);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.billing_party_total_income);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.free_second);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        // free_type is appended raw, so a null here prints as "null" rather than the "" that
        // getFree_call would return.
        builder.append(this.free_type);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.initiateGoldBalance);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(this.sdkType);
        KeyedValueHelpers.appendValue("", "", StringDecryptor.decrypt("", ""), builder);
        // The final call receives the builder, acceptVid and the closing brace character, and its
        // result is the returned string.
        return android.support.v4.media.a_2.o(builder, this.acceptVid, '}');
    }
}
