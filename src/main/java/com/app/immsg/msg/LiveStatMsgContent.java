/*
 * Holds one live-stream statistics message: pings, stream and video figures, chatroom counts and
 * several room-state flags. An instance is built in one of three ways: from explicit values when
 * sending, from a Parcel, or from a JSON byte payload on receipt. encode writes the fields back
 * into the JSON form that the byte[] constructor reads. The JSON and Parcel paths both hand off to
 * BaseContent for shared data at the same point, between the chatroom hot level and the minimum
 * gift value. Getters reconcile paired fields, and toDescString builds a one-line summary that
 * captures its display and network times on first use.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.text.TextUtils;

import com.app.common.util.NetTimeHelper;
import com.app.KeyedValueHelpers;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides encode, getMessageTag and the two probability hooks of BaseContent. Besides the few
 * setters, toDescString also writes state (showTime and firstUtcTick), so the first call on an
 * instance fixes values that later calls reuse.
 */
public class LiveStatMsgContent extends BaseContent {
    /**
     * Computed once when the class loads; getMessageTag returns this same string for every
     * instance.
     */
    public static final String MESSAGE_TAG = StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""));
    private String sUid = "";
    /**
     * mHotValue, suv, mInteractSolution2 and maxNum start at -1, which is also the JSON path's
     * default for a missing key. For mInteractSolution2, -1 is what getInteractSolution treats as
     * "no second value".
     */
    private int mHotValue = -1;
    private int suv = -1;
    private int mInteractSolution2 = -1;
    private long lossRate = 0;
    private int appStatus = 0;
    private int maxNum = -1;
    private int isTeamPKStart = 0;
    private String mainBeamUid = "";
    /**
     * showTime and firstUtcTick are never read from a Parcel, JSON or constructor argument and are
     * never encoded. They stay 0 until toDescString fills them, and 0 means "not captured yet".
     */
    private long showTime = 0;
    private long firstUtcTick = 0;


    private long mPingGoogle;
    private long mPingKSY;
    private long mPingWS;
    private long bitrate;
    private String verCode;
    /**
     * When built by the value constructor, this holds five times the vsp argument; the JSON and
     * Parcel paths store what they read unchanged.
     */
    private long vsp;
    private long vdp;
    private long utcTick;
    private boolean mIsPoorStreaming;
    private long mChatroomPraiseCount;
    private long mChatroomUserCount;
    private long mChatroomAnchorMoney;
    private int mChatroomHotLevel;
    private int mMinGiftGold;
    private int mInteractSolution;
    private int heat;
    private String beamInfo;
    private String beamInfo2;
    /**
     * The JSON path defaults this to 1 when the key is absent, as it does netWork, unlike most
     * other int fields, which default to 0.
     */
    private int vtype;
    private int netWork;
    private String nineBeanModeKsy;
    private int video_bitrate;
    private int video_fps;
    private int video_width;
    private int video_height;

    private String beamSceneID;
    private int isShareLive;
    private int livebptype;
    private String pkPropDataInfos;

    /**
     * Reads every field in a fixed sequence, because Parcel data has no keys and its position is
     * its identity. Inserting, removing or reordering a read shifts every later value unless the
     * writing side changes in step. showTime and firstUtcTick are not read, so they start at 0.
     */
    public LiveStatMsgContent(Parcel in) {
        sUid = ParcelUtils.readFromParcel(in);
        mPingGoogle = ParcelUtils.readLongFromParcel(in);
        mPingKSY = ParcelUtils.readLongFromParcel(in);
        mPingWS = ParcelUtils.readLongFromParcel(in);
        bitrate = ParcelUtils.readLongFromParcel(in);
        vsp = ParcelUtils.readLongFromParcel(in);
        vdp = ParcelUtils.readLongFromParcel(in);
        verCode = ParcelUtils.readFromParcel(in);

        utcTick = ParcelUtils.readLongFromParcel(in);
        // The boolean travels as an int; any nonzero value reads as true.
        mIsPoorStreaming = ParcelUtils.readIntFromParcel(in) != 0;
        mChatroomPraiseCount = ParcelUtils.readLongFromParcel(in);
        mChatroomUserCount = ParcelUtils.readLongFromParcel(in);
        mChatroomAnchorMoney = ParcelUtils.readLongFromParcel(in);
        mChatroomHotLevel = ParcelUtils.readIntFromParcel(in);
        // BaseContent's shared fields sit at this exact point in the sequence, between the
        // chatroom hot level and the minimum gift value, so this call cannot move.
        readCommonDataFromParcel(in);
        mMinGiftGold = ParcelUtils.readIntFromParcel(in);
        mHotValue = ParcelUtils.readIntFromParcel(in);
        suv = ParcelUtils.readIntFromParcel(in);
        mInteractSolution = ParcelUtils.readIntFromParcel(in);
        mInteractSolution2 = ParcelUtils.readIntFromParcel(in);
        lossRate = ParcelUtils.readLongFromParcel(in);
        heat = ParcelUtils.readIntFromParcel(in);
        beamInfo = ParcelUtils.readFromParcel(in);
        beamInfo2 = ParcelUtils.readFromParcel(in);
        vtype = ParcelUtils.readIntFromParcel(in);
        appStatus = ParcelUtils.readIntFromParcel(in);
        netWork = ParcelUtils.readIntFromParcel(in);
        nineBeanModeKsy = ParcelUtils.readFromParcel(in);
        video_bitrate = ParcelUtils.readIntFromParcel(in);
        video_fps = ParcelUtils.readIntFromParcel(in);
        video_width = ParcelUtils.readIntFromParcel(in);
        video_height = ParcelUtils.readIntFromParcel(in);
        maxNum = ParcelUtils.readIntFromParcel(in);
        isTeamPKStart = ParcelUtils.readIntFromParcel(in);
        beamSceneID = ParcelUtils.readFromParcel(in);
        mainBeamUid = ParcelUtils.readFromParcel(in);
        isShareLive = ParcelUtils.readIntFromParcel(in);
        livebptype = ParcelUtils.readIntFromParcel(in);
        pkPropDataInfos = ParcelUtils.readFromParcel(in);
    }

    /**
     * Used on the sending side. It copies most arguments straight into fields, but derives a few:
     * vsp is scaled, video_fps and video_bitrate come from other arguments, and the interaction
     * level is split into two fields.
     */
    public LiveStatMsgContent(String uid, long ping, long pingK, long pingW, long bitrate,
                                 long vsp, long vdp, String verCode, long utcTick, boolean isPoorStreaming,
                                 long chatroomUserCount, long chatroomPraiseCount, long chatroomAnchorMoney,
                                 int chatroomHotLevel, int interactlevel, int minGift, int hotValue, int suv,
                                 long lossRate, int heat, String beamInfo,String beamInfo2,int vtype,int appStatus, int netWork,
                                 String nineBeamMode, int video_width, int video_height,int maxNum,boolean isTeamPKStart,String beamSceneID, String mainBeamUid,
                                 int isShareLive,int livebptype,String pkPropDataInfos){

        sUid = uid;
        mPingGoogle = ping;
        mPingKSY = pingK;
        mPingWS = pingW;
        this.bitrate = bitrate;
        this.verCode = verCode;
        // Example: vsp argument 6 stores this.vsp = 30, while video_fps below gets the unscaled 6.
        this.vsp = vsp * 5;
        this.vdp = vdp;
        this.utcTick = utcTick;

        this.mIsPoorStreaming = isPoorStreaming;
        this.mChatroomPraiseCount = chatroomPraiseCount;
        this.mChatroomUserCount = chatroomUserCount;
        this.mChatroomAnchorMoney = chatroomAnchorMoney;
        this.mChatroomHotLevel = chatroomHotLevel;
        this.appStatus = appStatus;
        this.netWork = netWork;

        this.nineBeanModeKsy = nineBeamMode;

        mInteractSolution = interactlevel;
        // mInteractSolution2 always keeps the raw argument. Only mInteractSolution can be zeroed
        // below, so getInteractSolution still returns the raw value, since it is never negative
        // here unless the argument was.
        mInteractSolution2 = interactlevel;

        // these solution types are reported as 0 here; mInteractSolution2 keeps the original value
        if(interactlevel == 16 || interactlevel == 64 || interactlevel == 128 || interactlevel == 1024 || interactlevel == 2048 || interactlevel == 524288)
            mInteractSolution = 0;

        this.mMinGiftGold = minGift;
        this.mHotValue = hotValue;
        this.suv = suv;
        this.lossRate = lossRate;
        this.heat = heat;
        this.beamInfo = beamInfo;
        this.beamInfo2 = beamInfo2;
        this.vtype = vtype;

        this.maxNum = maxNum;
        this.video_height = video_height;
        this.video_width = video_width;
        // Uses the vsp argument, not this.vsp, so it is one fifth of the stored vsp.
        this.video_fps = (int)vsp;
        // The long bitrate is narrowed to int. Values beyond the int range keep only their low 32
        // bits, while this.bitrate keeps the full long.
        this.video_bitrate = (int)bitrate;

        // Stored as 1 or 0 so it encodes and parcels as an int; getIsTeamPKStart returns that int.
        this.isTeamPKStart = isTeamPKStart ? 1 : 0;
        this.beamSceneID = beamSceneID;
        this.mainBeamUid = mainBeamUid;

        this.isShareLive = isShareLive;
        this.livebptype = livebptype;
        this.pkPropDataInfos = pkPropDataInfos;
    }


    /**
     * Decodes a JSON payload produced by encode. Missing keys fall back to the opt* defaults
     * chosen per field rather than failing, except the uid key read with getString.
     */
    public LiveStatMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            // If the charset is rejected, jsonStr stays null and the exception is only printed, so
            // the JSON parse below works on null.
            jsonStr = new String(data, StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {

            JSONObject jsonObject = new JSONObject(jsonStr);
            // getString throws JSONException when this key is missing or null. That jumps to the
            // catch, so every field read after this point keeps its initializer value (-1, 0 or
            // "") or Java's default (0, false or null).
            sUid = jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            mPingGoogle = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            mPingKSY = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            mPingWS = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            bitrate = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            vsp =  jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            vdp =  jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            verCode = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            utcTick = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            // A missing key reads as 0 and gives false; any nonzero int gives true.
            mIsPoorStreaming = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")))!=0;
            mChatroomPraiseCount = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            mChatroomUserCount = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            mChatroomAnchorMoney = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            mChatroomHotLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            // BaseContent reads its shared fields here. JSON lookup is by key, so the position
            // only matters for which fields are still unread if the call throws.
            readCommonDataFromJson(jsonObject);
            // Explicit defaults: mMinGiftGold and mInteractSolution default to 0, mHotValue, suv
            // and mInteractSolution2 to -1, heat to 0.
            mMinGiftGold = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),0);
            mHotValue = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),-1);
            suv = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),-1);
            mInteractSolution = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),0);
            // Round trip example: the value constructor with interactlevel 64 stores 0 and 64, and
            // encode writes both. Here mInteractSolution2 reads 64, which is at least 0, so
            // mInteractSolution is restored to 64. A payload with only the first key, say 32, ends
            // with both fields at 32.
            mInteractSolution2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),-1);
            // a present second solution value wins; otherwise both carry the first one
            if(mInteractSolution2 >= 0){
                mInteractSolution = mInteractSolution2;
            } else {
                mInteractSolution2 = mInteractSolution;
            }

            lossRate = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            heat = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),0);
            beamInfo = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            beamInfo2 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));

            // A missing vtype reads as 1, not 0.
            vtype = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),1);
            appStatus = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),0);
            // A missing netWork also reads as 1; appStatus on the line above reads as 0.
            netWork = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),1);
            nineBeanModeKsy = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));

            video_bitrate = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),0);
            video_width = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),0);
            video_height = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),0);
            video_fps = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),0);

            maxNum = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),-1);
            isTeamPKStart = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),0);
            // The last four string and int reads default to "" and 0, matching the field
            // initializers for mainBeamUid.
            beamSceneID = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),"");
            mainBeamUid = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),"");
            isShareLive = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),0);
            livebptype = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),0);
            pkPropDataInfos = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")),"");
        } catch (JSONException e) {
            // The failure is only logged. The object keeps whatever was assigned before the
            // throwing read, so callers can receive a partly filled message.
            BeanHelper.logException("","",StringDecryptor.decrypt("",""),e);
        }
    }

    @Override
    public byte[] encode() {
        // Puts every transmitted field into one JSON object under a key per field, then returns it
        // as bytes in the same charset the byte[] constructor uses. showTime and firstUtcTick are
        // not written.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), mPingGoogle);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), mPingKSY);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), mPingWS);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), bitrate);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), sUid);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), vsp);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), vdp);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), verCode);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), utcTick);
            // The boolean is written as 1 or 0, the form the byte[] constructor reads back with
            // optInt.
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), mIsPoorStreaming?1:0);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), mChatroomPraiseCount);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), mChatroomUserCount);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), mChatroomAnchorMoney);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), mChatroomHotLevel);
            // BaseContent adds its shared keys here, mirroring readCommonDataFromJson on the
            // reading side.
            writeCommonDataToJson(jsonObject);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), mMinGiftGold);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), mHotValue);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), suv);
            // Both interaction fields are written so the reader can apply its "second value wins
            // when present" rule.
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), mInteractSolution);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), mInteractSolution2);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), lossRate);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), heat);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), beamInfo);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), beamInfo2);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), vtype);

            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), appStatus);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), netWork);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), nineBeanModeKsy);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), video_bitrate);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), video_fps);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), video_width);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), video_height);

            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), maxNum);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), isTeamPKStart);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), beamSceneID);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), mainBeamUid);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), isShareLive);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), livebptype);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), pkPropDataInfos);

        } catch (JSONException e) {
            // A failed put is only logged. Keys added before it stay in the object, and the
            // partial object is still serialized below.
            BeanHelper.logException("","",StringDecryptor.decrypt("",""),e);
        }
        try {
            // toString yields the compact JSON text, which is then converted to bytes with the
            // named charset.
            return jsonObject.toString().getBytes(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when the charset name is rejected, so callers get null instead of a
        // payload.
        return null;
    }


    @Override
    public String getMessageTag() {

        return MESSAGE_TAG;
    }


    /**
     * Returns the utcTick carried by the message unchanged; toDescString measures its delay
     * against this same value.
     */
    public long getNtpTick() {
        return utcTick;
    }

    @Override
    public double probabilityOfSend(int alreadySendTimes) {
        // Returns 1 for every prior send count, so this message is never probabilistically
        // skipped.
        return 1;
    }

    @Override
    public double probabilityOfShow(int alreadyShowTimes) {
        // Likewise 1 for every prior show count.
        return 1;
    }

    public String getUid() {
        return sUid;
    }


    public boolean isPoorStreaming() {
        return mIsPoorStreaming;
    }

    public long getChatroomPraiseCount() {
        return mChatroomPraiseCount;
    }

    public long getChatroomUserCount() {
        return mChatroomUserCount;
    }

    public long getChatroomAnchorMoney() {
        return mChatroomAnchorMoney;
    }

    public int getChatroomHotLevel() {
        return mChatroomHotLevel;
    }

    public int getMinGiftGold() {
        return mMinGiftGold;
    }

    public int getHotValue() {
        return mHotValue;
    }

    public int getSuv() {
        return suv;
    }

    /**
     * Prefers the second value whenever it is 0 or more. Only a negative second value, such as the
     * -1 default, falls back to the first. Example: fields 0 and 64 give 64; fields 32 and -1 give
     * 32.
     */
    public int getInteractSolution() {
        if(mInteractSolution2 < 0){
            return mInteractSolution;
        }
        return mInteractSolution2;
    }

    public long getLossRate() {
        return lossRate;
    }

    public String getBeamInfo() {
        // TextUtils.isEmpty treats both null and "" as empty, so beamInfo2 is returned only when
        // it has at least one character; otherwise beamInfo, which may itself be null or "".
        if(!TextUtils.isEmpty(beamInfo2))
            return beamInfo2;
        return beamInfo;
    }

    public int getHeat() {
        return heat;
    }

    public int getVtype() {
        return vtype;
    }

    public int getAppStatus() { return appStatus; }

    public int getNetWork() { return netWork; }

    public String getNineBeanModeKsy() {return nineBeanModeKsy;}

    /**
     * The setters here overwrite single fields after construction. Changes show up in later encode
     * and toDescString calls, but no derived field is recomputed.
     */
    public void setLossRate(long lossRate) {
        this.lossRate = lossRate;
    }

    public void setHotValue(int hotValue) {
        this.mHotValue = hotValue;
    }

    public void setSuv(int suv) {
        this.suv = suv;
    }


    public void setHeat(int heat) {
        this.heat = heat;
    }

    public int getIsTeamPKStart() {
        return isTeamPKStart;
    }

    public String getMainBeamUid(){
        return mainBeamUid;
    }

    public void setMainBeamUid(String mainBeamUid) {
        this.mainBeamUid = mainBeamUid;
    }

    public boolean getIsShareLive() {
        // Only exactly 1 counts as true; 0, 2 or -1 all give false.
        return isShareLive == 1;
    }

    public void setIsShareLive(int isShareLive) {
        this.isShareLive = isShareLive;
    }

    public String getBeamSceneID(){
        return beamSceneID;
    }

    public int getLivebptype() {
        return livebptype;
    }

    public String getPkPropDataInfos() {return pkPropDataInfos;}

    public void setPkPropDataInfos(String pkPropDataInfos) {
        this.pkPropDataInfos = pkPropDataInfos;
    }

    public int getMaxNum() {
        return maxNum;
    }

    /**
     * Builds a single text line of selected fields in a fixed order. It also lazily captures the
     * local time at first call and a network time once one is available, so the displayed receive
     * time and delay stay stable across calls.
     */
    public String toDescString(){
        // The first call records the wall-clock time, and later calls reuse it, so the shown time
        // is when the message was first described, not when it was built.
        if(showTime == 0){
            showTime = System.currentTimeMillis();
        }
        String delayTickSnd = "";
        // Both branches compute the delay the same way; they differ only in whether a network time
        // is fetched first. A non-positive fetch leaves firstUtcTick at 0, so the fetch is retried
        // on the next call.
        if(firstUtcTick == 0){
            long tick = NetTimeHelper.getNetworkTime();
            if(tick > 0) {
                firstUtcTick = tick;
            }

            // The delay is left empty when the message carries no positive utcTick. Example:
            // firstUtcTick 10500 and utcTick 10000 give "500".
            if(utcTick > 0){
                delayTickSnd = "" + (firstUtcTick - utcTick);
            }
        }else{
            if(utcTick > 0){
                delayTickSnd = "" + (firstUtcTick - utcTick);
            }
        }

        // A new formatter is created on each call. It renders the captured showTime with the
        // pattern supplied by the decoder.
        String showTickRcv = new SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("",""))).format(new Date(showTime)).toString();
        StringBuilder builder = new StringBuilder();
        // Values are appended in a fixed order, with separator text from KeyedValueHelpers between
        // them; reordering these pairs changes the output layout.
        builder.append(verCode);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(mPingGoogle);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(video_width);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(video_height);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(video_bitrate);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(video_fps);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(vsp);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(vdp);
        // The receive time and the delay are passed as suffix arguments rather than appended
        // separately; an empty delay string is still passed through.
        KeyedValueHelpers.appendKeyedAndSuffix("","",StringDecryptor.decrypt("",""),builder,showTickRcv);
        KeyedValueHelpers.appendKeyedAndSuffix("","",StringDecryptor.decrypt("",""),builder,delayTickSnd);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(mIsPoorStreaming);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(mChatroomPraiseCount);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(mChatroomUserCount);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(mChatroomAnchorMoney);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(mChatroomHotLevel);
        builder.append(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
        // Uses getInteractSolution rather than a raw field, so this shows the second interaction
        // value whenever it is not negative.
        builder.append(getInteractSolution());
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(mMinGiftGold);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(heat);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(appStatus);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(mHotValue);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(suv);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(lossRate);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(vtype);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        // Appends the raw beamInfo field, not getBeamInfo, so a non-empty beamInfo2 does not
        // appear in this line.
        builder.append(beamInfo);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(netWork);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        builder.append(nineBeanModeKsy);
        KeyedValueHelpers.appendKeyedText("","",StringDecryptor.decrypt("",""),builder);
        // Ends with the 0 or 1 team PK flag and no trailing separator.
        builder.append(isTeamPKStart);
        return builder.toString();
    }
}
