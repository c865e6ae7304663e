package com.app.letter.message.rong;

import com.app.live.StringDecryptor;
import app.crypto2.StringFogCrypto;
import com.app.user.account.BasicUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageTools$ChatCallMsgInfo {
    /**
     * End-reason codes for endReason, numbered 1 to 7.
     */
    public static final int END_REASON_ADMIN_END = 7;
    public static final int ENDREASON_ACCEPTEND = 2;
    public static final int ENDREASON_ANSWER_FAILED = 6;
    public static final int ENDREASON_INITIATEDEDUCTIONFAILED = 5;
    public static final int ENDREASON_INITIATEEND = 1;
    public static final int ENDREASON_INITIATEHEARTBEATTIMEOUT = 4;
    public static final int ENDREASON_INSUFFICIENTGOLD = 3;
    /**
     * Message-type codes for msgType, numbered 1 to 10; isNeedShow compares msgType against
     * several of these by raw number (2, 3 and 5) as well as by name.
     */
    public static final int MSG_TYPE_ACCEPT = 4;
    public static final int MSG_TYPE_CHAT_CALL_COST = 9;
    public static final int MSG_TYPE_DURATION_COST = 7;
    public static final int MSG_TYPE_END = 5;
    public static final int MSG_TYPE_GIFT_COST = 8;
    public static final int MSG_TYPE_INITIATE = 1;
    public static final int MSG_TYPE_INITIATE_CANCEL = 2;
    public static final int MSG_TYPE_LANG_CHANGE = 10;
    public static final int MSG_TYPE_REJEZCT = 3;
    public static final int MSG_TYPE_UNANSWERED = 6;
    /**
     * Both user objects must be non-null before buildJson runs, since it reads their uid,
     * nickname, avatar and gender; isNeedShow returns false while either one is null.
     */
    BasicUserInfo acceptUser;
    /**
     * These three billing fields are public, so they can be written directly as well as through
     * their setters; buildJson writes all three.
     */
    public int billing_party_call_income;
    public int billing_party_gift_income;
    public int billing_party_total_income;
    int callDuration;
    int calling_party_total_consume;
    int countExpenses;
    int countIncome;
    /**
     * endReason holds one of the end-reason codes above, while isNeedShow reads the separate
     * rejectReason field and not this one.
     */
    int endReason;
    int flag;
    String free_Type;
    BasicUserInfo initiateUser;
    int msgType;
    int payer;
    int price;
    int rejectReason;
    String roomId;
    int sdkType;

    /**
     * Only free_Type, sdkType and payer get non-default starting values (an empty string, 1 and
     * 1); every other int starts at 0, and the users and roomId start at null.
     */
    public MessageTools$ChatCallMsgInfo() {
        this.free_Type = "";
        this.sdkType = 1;
        this.payer = 1;
    }

    public int getSdkType() {
        return this.sdkType;
    }

    public int getFlag() {
        return this.flag;
    }

    public int getPayer() {
        return this.payer;
    }

    /**
     * Maps a null free_Type, such as one left by setFree_Type(null), to an empty string, so
     * buildJson always writes a string value for it.
     */
    public String getFree_Type() {
        if (this.free_Type == null) {
            return "";
        }
        return this.free_Type;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public int getPrice() {
        return this.price;
    }

    public int getEndReason() {
        return this.endReason;
    }

    public int getCallDuration() {
        return this.callDuration;
    }

    public int getCountIncome() {
        return this.countIncome;
    }

    public int getRejectReason() {
        return this.rejectReason;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public int getCountExpenses() {
        return this.countExpenses;
    }

    public int getBilling_party_total_income() {
        return this.billing_party_total_income;
    }

    public int getBilling_party_gift_income() {
        return this.billing_party_gift_income;
    }

    public int getBilling_party_call_income() {
        return this.billing_party_call_income;
    }

    public int getCalling_party_total_consume() {
        return this.calling_party_total_consume;
    }

    public BasicUserInfo getAcceptUser() {
        return this.acceptUser;
    }

    public BasicUserInfo getInitiateUser() {
        return this.initiateUser;
    }

    public void setSdkType(int sdkType) {
        this.sdkType = sdkType;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setPayer(int payer) {
        this.payer = payer;
    }

    public void setFree_Type(String free_Type) {
        this.free_Type = free_Type;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setEndReason(int endReason) {
        this.endReason = endReason;
    }

    public void setCallDuration(int callDuration) {
        this.callDuration = callDuration;
    }

    public void setCountIncome(int countIncome) {
        this.countIncome = countIncome;
    }

    public void setRejectReason(int rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setCountExpenses(int countExpenses) {
        this.countExpenses = countExpenses;
    }

    public void setBilling_party_total_income(int billing_party_total_income) {
        this.billing_party_total_income = billing_party_total_income;
    }

    public void setBilling_party_gift_income(int billing_party_gift_income) {
        this.billing_party_gift_income = billing_party_gift_income;
    }

    public void setBilling_party_call_income(int billing_party_call_income) {
        this.billing_party_call_income = billing_party_call_income;
    }

    public void setCalling_party_total_consume(int calling_party_total_consume) {
        this.calling_party_total_consume = calling_party_total_consume;
    }

    public void setAcceptUser(BasicUserInfo acceptUser) {
        this.acceptUser = acceptUser;
    }

    public void setInitiateUser(BasicUserInfo initiateUser) {
        this.initiateUser = initiateUser;
    }

    /**
     * Returns the JSON text, or an empty string when a put throws JSONException; other exceptions
     * pass through to the caller.
     */
    public String buildJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            // Scalar fields go first at the top level; roomId may be null, and org.json's put with
            // a null value removes the key instead of writing it.
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getCallDuration());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getCountIncome());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getBilling_party_total_income());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getBilling_party_gift_income());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getBilling_party_call_income());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getCountExpenses());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getCalling_party_total_consume());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getCallDuration());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getFlag());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getMsgType());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getPrice());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getRoomId());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getSdkType());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getPayer());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getFree_Type());
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getRejectReason());
            // The accepting user is copied field by field into its own nested object, which is
            // then stored under one key of the outer object.
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getAcceptUser().uid);
            jSONObject2.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getAcceptUser().nickname);
            jSONObject2.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getAcceptUser().avatar);
            jSONObject2.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getAcceptUser().gender);
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jSONObject2);
            // The initiating user gets the same four fields in a second nested object, so the
            // outer JSON holds two user objects side by side.
            JSONObject jSONObject3 = new JSONObject();
            jSONObject3.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getInitiateUser().uid);
            jSONObject3.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getInitiateUser().nickname);
            jSONObject3.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getInitiateUser().avatar);
            jSONObject3.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), getInitiateUser().gender);
            jSONObject.put(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jSONObject3);
            return jSONObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns true only when both users are set and the event is unanswered (6), an
     * initiate-cancel (2), an end (5), or a reject (3) whose rejectReason is 2, 5 or 8.
     */
    public boolean isNeedShow() {
        int msgType = this.msgType;
        // With both users set, msgType 3 and rejectReason 5 give true, while msgType 3 and
        // rejectReason 1 give false; msgType 4 (accept) or 7 (duration cost) give false whatever
        // the other fields hold.
        return (msgType == MSG_TYPE_UNANSWERED || (msgType == 3 && this.rejectReason == ENDREASON_ACCEPTEND) || ((msgType == 3 && this.rejectReason == ENDREASON_INITIATEDEDUCTIONFAILED) || ((msgType == 3 && this.rejectReason == 8) || msgType == 2 || msgType == 5))) && this.acceptUser != null && this.initiateUser != null;
    }
}
