/*
 * Carries one live-stream status snapshot as a chat message: network pings, encoder bitrate and
 * frame figures, chatroom counters, beam text and several mode flags. An instance comes from one
 * of three places: the value constructor on the sending side, the Parcel constructor paired with
 * writeToParcel, or the byte[] constructor paired with encode for the JSON wire form. Each
 * serialized form reads and writes the base class's common data at the same point in the field
 * sequence. toDescString turns the snapshot into a display line, and on its first call it stamps
 * local and network times that no serialized form carries.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import text.ResponseMessageBuilder;
import da.ByteStringKeys;
import com.app.common.util.NetTimeHelper;
import com.app.livesdk.StringDecoder;

/**
 * 直播自动发信息 单独一个类，有几个参数需要另外给
 */
@MessageTag(value = "app:livestatmsgcontent", flag = 16)
public class LiveStatMsgContent extends BaseContent{
    /**
     * Starts as an empty string so that getUid still returns a non-null value if JSON decoding
     * fails before the uid is read.
     */
    private String sUid = "";
    private long mPingGoogle ;
    private long mPingKSY ;
    private long mPingWS ;
    private long bitrate ;
    /**
     * Value-constructor instances store five times the frame count here, for example 24 frames
     * gives 120. The Parcel and JSON paths copy whatever value was stored without scaling it
     * again.
     */
    private long vsp;
    private long vdp;
    private String verCode ;
    private long utcTick;
    private boolean mIsPoorStreaming ;  // 是否网络差
    private long mChatroomPraiseCount ; // 点赞数量
    private long mChatroomUserCount ;   // 观看人数
    private long mChatroomAnchorMoney ; // 主播收入
    private int mChatroomHotLevel ;     // 火爆等级
    private int mMinGiftGold = 0;// 在线礼物中最小礼物的所需金币数
    /**
     * Defaults of -1 here and on suv and maxNum are the same fallbacks the JSON constructor passes
     * to optInt, so an absent key and an untouched field look the same.
     */
    private int mHotValue = -1;
    private int suv = -1;
    private int mInteractSolution = 0 ; //互动直播方案
    /**
     * A negative value means this field is not set. getInteractSolution then falls back to
     * mInteractSolution.
     */
    private int mInteractSolution2 = -1 ; //互动直播方案
    private long lossRate = 0;

    private int heat;

    private String beamInfo ; //跑灯信息
    private String beamInfo2 ; //跑灯信息

    private int vtype;
    private int appStatus = 0;
    private int video_fps;
    private int video_bitrate;
    private int video_width;
    private int video_height;
    private int netWork;//网络类型
    private int maxNum = -1;
    private int isTeamPKStart;
    private String nineBeanModeKsy;//是否是9bean模式
    private String beamSceneID;//跑灯信息类型

    //显示的时间
    private long showTime = 0;
    //第一次收到的时间
    private long firstUtcTick = 0;

    /**
     * Returns 1.0 for every priority, so the priority argument never lowers the chance of sending.
     */
    @Override
    public double probabilityOfSend(int priority){
        return 1.0d;
    }

    /**
     * Returns 1.0 for every priority, the same as probabilityOfSend.
     */
    @Override
    public double probabilityOfShow(int priority){
        return 1.0d;
    }

    public int getAppStatus() {
        return appStatus;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. If beamInfo2 is blank, the result is
     * beamInfo, which can itself be null or empty.
     */
    public String getBeamInfo() {
        if (!TextUtils.isEmpty(beamInfo2)) {
            return beamInfo2;
        } else {
            return beamInfo;
        }
    }

    public String getBeamSceneID() {
        return beamSceneID;
    }

    public long getChatroomAnchorMoney() {
        return mChatroomAnchorMoney;
    }

    public int getChatroomHotLevel() {
        return mChatroomHotLevel;
    }

    public long getChatroomPraiseCount() {
        return mChatroomPraiseCount;
    }

    public long getChatroomUserCount() {
        return mChatroomUserCount;
    }

    public int getHeat() {
        return heat;
    }

    public int getHotValue() {
        return mHotValue;
    }

    /**
     * The override field wins when it is zero or more. For example, mInteractSolution2 = 128 with
     * mInteractSolution = 0 returns 128, and mInteractSolution2 = -1 returns mInteractSolution.
     */
    public int getInteractSolution() {
        if(mInteractSolution2 < 0) { //不小于0才有效
            return mInteractSolution;
        } else {
            return mInteractSolution2;
        }
    }

    public int getIsTeamPKStart() {
        return isTeamPKStart;
    }

    public long getLossRate() {
        return lossRate;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getMinGiftGold() {
        return mMinGiftGold;
    }

    public int getNetWork() {
        return netWork;
    }

    public String getNineBeanModeKsy() {
        return nineBeanModeKsy;
    }

    /**
     * Returns utcTick, the sender-supplied tick that toDescString subtracts from the first network
     * time.
     */
    public long getNtpTick() {
        return utcTick;
    }

    public int getSuv() {
        return suv;
    }

    public String getUid() {
        return sUid;
    }

    public int getVtype() {
        return vtype;
    }

    public boolean isPoorStreaming() {
        return mIsPoorStreaming;
    }

    public void setHeat(int heat) {
        this.heat = heat;
    }

    public void setHotValue(int hotValue) {
        this.mHotValue = hotValue;
    }

    public void setLossRate(long lossRate) {
        this.lossRate = lossRate;
    }

    public void setSuv(int suv) {
        this.suv = suv;
    }

    /**
     * 从 Parcel 中读取数据构造消息。
     *
     * @param in 从 Parcel 传入的数据进行消息实例化。
     */
    public LiveStatMsgContent(Parcel in) {
        // The read order must match writeToParcel field for field, because Parcel data has no
        // keys. Inserting, removing or swapping a line on only one side shifts every later value
        // into the wrong field.
        sUid = ParcelUtils.readFromParcel(in);
        mPingGoogle = ParcelUtils.readLongFromParcel(in);
        mPingKSY = ParcelUtils.readLongFromParcel(in);
        mPingWS = ParcelUtils.readLongFromParcel(in);
        bitrate = ParcelUtils.readLongFromParcel(in);
        vsp = ParcelUtils.readLongFromParcel(in);
        vdp = ParcelUtils.readLongFromParcel(in);
        verCode = ParcelUtils.readFromParcel(in);
        utcTick = ParcelUtils.readLongFromParcel(in);
        // The boolean travels as an int, so any non-zero value reads back as true, matching the
        // 1/0 written in writeToParcel.
        mIsPoorStreaming = ParcelUtils.readIntFromParcel(in) != 0;
        mChatroomPraiseCount = ParcelUtils.readLongFromParcel(in);
        mChatroomUserCount = ParcelUtils.readLongFromParcel(in);
        mChatroomAnchorMoney = ParcelUtils.readLongFromParcel(in);
        mChatroomHotLevel = ParcelUtils.readIntFromParcel(in);
        // Base-class data sits between the hot level and the minimum gift gold, the same position
        // where writeToParcel calls writeCommonDataToParcel.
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
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel. It delegates to the
     * Parcel constructor, so it depends on the same field order.
     */
    public static final Parcelable.Creator<LiveStatMsgContent> CREATOR = new Parcelable.Creator<LiveStatMsgContent>() {

        @Override
        public LiveStatMsgContent createFromParcel(Parcel source) {
            return new LiveStatMsgContent(source);
        }

        @Override
        public LiveStatMsgContent[] newArray(int size) {
            return new LiveStatMsgContent[size];
        }
    };

    /**
     * The parameter order differs from the field order: user count comes before praise count, and
     * finalKB and frameCnt each feed two fields. Callers must pass arguments by position with
     * care. showTime and firstUtcTick are not set here and start at 0.
     */
    public LiveStatMsgContent(String uid,
                              long pingGoogle,
                              long pingKsy,
                              long pingWs,
                              long finalKB,
                              long frameCnt,
                              long vdp,
                              String verCode,
                              long utcTick,
                              boolean isPoorStreaming,
                              long chatroomUserCount,
                              long chatroomPraiseCount,
                              long chatroomAnchorMoney,
                              int  chatroomHotLevel,
                              int interactSolution,
                              int minGiftGold,
                              int hotValue,
                              int suv,
                              long lossRate,
                              int heat,
                              String beamInfo,
                              String beamInfo2,
                              int vtype,
                              int appStatus,
                              int netWork,
                              String nineBeamModeKsy,
                              int videoWidth,
                              int videoHeight,
                              int maxNum,
                              boolean isTeamPKStart,
                              String beamSceneID
    ) {
        this.sUid = uid;
        this.mPingGoogle = pingGoogle;
        this.mPingKSY = pingKsy;
        this.mPingWS = pingWs;
        this.bitrate = finalKB;
        this.verCode = verCode;
        // For example, frameCnt = 24 stores vsp = 120 here and video_fps = 24 further down.
        this.vsp = frameCnt * 5;
        this.vdp = vdp;
        this.utcTick = utcTick;
        this.mIsPoorStreaming = isPoorStreaming;
        this.mChatroomPraiseCount = chatroomPraiseCount;
        this.mChatroomUserCount = chatroomUserCount;
        this.mChatroomAnchorMoney = chatroomAnchorMoney;
        this.mChatroomHotLevel = chatroomHotLevel;
        this.appStatus = appStatus;
        this.netWork = netWork;
        this.nineBeanModeKsy = nineBeamModeKsy;
        this.mInteractSolution = interactSolution;
        // Both fields start with the raw value. Only mInteractSolution may be cleared by the check
        // below, while mInteractSolution2 always keeps what the caller passed.
        this.mInteractSolution2 = interactSolution;
        this.maxNum = maxNum;
        this.beamInfo2 = beamInfo2;
        // For exactly these six values the base field is zeroed. For example, interactSolution =
        // 1024 gives mInteractSolution = 0 and mInteractSolution2 = 1024, so getInteractSolution
        // still reports 1024. Any other value leaves both fields equal.
        if(interactSolution == 16 || interactSolution == 64 || interactSolution == 128 ||
                interactSolution == 1024 || interactSolution == 2048 || interactSolution == 524288 ) {
            this.mInteractSolution = 0;
        }
        this.mMinGiftGold = minGiftGold;
        this.mHotValue = hotValue;
        this.suv = suv;
        this.lossRate = lossRate;
        this.heat = heat;

        this.beamInfo = beamInfo;

        this.vtype = vtype;
        this.video_height = videoHeight;
        this.video_width = videoWidth;
        // The narrowing casts keep only the low 32 bits. A frame count or finalKB above
        // Integer.MAX_VALUE would wrap here, while vsp and bitrate keep the full long.
        this.video_fps = (int)frameCnt;
        this.video_bitrate = (int)finalKB;
        this.isTeamPKStart = isTeamPKStart ? 1 : 0;

        this.beamSceneID = beamSceneID;
    }

    /**
     * Decodes bytes produced by encode. The charset name and every JSON key come from
     * ByteStringKeys.key, so each key read here must equal the key encode writes for the same
     * field.
     */
    public LiveStatMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, ByteStringKeys.key(new byte[]{},new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // getString throws JSONException when the uid key is missing. Control then jumps to
            // the catch, and every later field keeps its initializer value, such as -1 for
            // mHotValue, suv and maxNum and 0 or null for the rest.
            JSONObject jsonObj = new JSONObject(jsonStr);
            sUid = jsonObj.getString(ByteStringKeys.key(new byte[]{},new byte[]{}));
            mPingGoogle = jsonObj.optLong(ByteStringKeys.key(new byte[]{},new byte[]{}));
            mPingKSY = jsonObj.optLong(ByteStringKeys.key(new byte[]{},new byte[]{}));
            mPingWS = jsonObj.optLong(ByteStringKeys.key(new byte[]{},new byte[]{}));
            bitrate = jsonObj.optLong(ByteStringKeys.key(new byte[]{},new byte[]{}));
            vsp = jsonObj.optLong(ByteStringKeys.key(new byte[]{},new byte[]{}));
            vdp = jsonObj.optLong(ByteStringKeys.key(new byte[]{},new byte[]{}));
            verCode = jsonObj.optString(ByteStringKeys.key(new byte[]{},new byte[]{}));
            utcTick = jsonObj.optLong(ByteStringKeys.key(new byte[]{},new byte[]{}));
            mIsPoorStreaming = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{})) != 0;
            mChatroomPraiseCount = jsonObj.optLong(ByteStringKeys.key(new byte[]{},new byte[]{}));
            mChatroomUserCount = jsonObj.optLong(ByteStringKeys.key(new byte[]{},new byte[]{}));
            mChatroomAnchorMoney = jsonObj.optLong(ByteStringKeys.key(new byte[]{},new byte[]{}));
            mChatroomHotLevel = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}));
            // Reads the base-class fields between the hot level and the minimum gift gold,
            // mirroring where encode calls writeCommonDataToJson.
            readCommonDataFromJson(jsonObj);
            // Most fallbacks repeat the field initializers. vtype and netWork differ: they fall
            // back to 1 here, although the fields themselves start at 0.
            mMinGiftGold  = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}),0);
            mHotValue = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}),-1);
            suv = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}),-1);
            mInteractSolution = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}),0);
            mInteractSolution2 = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}),-1);
            // Both fields end up equal after decoding. For example, first = 0 and second = 128
            // gives both 128; a missing second key with first = 5 gives both 5. This differs from
            // the value constructor, where the two fields can differ.
            if(mInteractSolution2 >= 0) {
                mInteractSolution = mInteractSolution2;
            } else {
                mInteractSolution2 = mInteractSolution;
            }
            lossRate = jsonObj.optLong(ByteStringKeys.key(new byte[]{},new byte[]{}));
            heat = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}),0);
            // optString without a fallback yields an empty string for an absent key, so these
            // strings are non-null after a successful decode.
            beamInfo = jsonObj.optString(ByteStringKeys.key(new byte[]{},new byte[]{}));
            beamInfo2 = jsonObj.optString(ByteStringKeys.key(new byte[]{},new byte[]{}));
            vtype = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}),1);
            appStatus = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}),0);
            netWork = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}),1);
            nineBeanModeKsy = jsonObj.optString(ByteStringKeys.key(new byte[]{},new byte[]{}));
            video_bitrate = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}),0);
            video_width = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}),0);
            video_height = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}),0);
            video_fps = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}),0);
            maxNum = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}),-1);
            isTeamPKStart = jsonObj.optInt(ByteStringKeys.key(new byte[]{},new byte[]{}),0);
            // The explicit "" fallback gives the same result as the one-argument optString calls
            // above.
            beamSceneID = jsonObj.optString(ByteStringKeys.key(new byte[]{},new byte[]{}),"");
        } catch (JSONException e) {
            ByteStringKeys.key(new byte[]{},new byte[]{});
            e.getMessage();
        }
    }
    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * <p>该函数对应上面的构造函数，当需要持久化该消息类型的时候会被调用。</p>
     *
     * @param dest  对象被序列化的 Parcel。
     * @param flags 对象如何被写入的附加标志
     *              其中之一为 Parcelable.PARCELABLE_WRITE_RETURN_VALUE,
     *              但是也有可能为0
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract the Parcel constructor reads back. A new field must be
        // appended at the same position on both sides, or older and newer code will misread each
        // other's parcels.
        ParcelUtils.writeToParcel(dest,sUid);
        ParcelUtils.writeToParcel(dest,mPingGoogle);
        ParcelUtils.writeToParcel(dest,mPingKSY);
        ParcelUtils.writeToParcel(dest,mPingWS);
        ParcelUtils.writeToParcel(dest,bitrate);
        ParcelUtils.writeToParcel(dest,vsp);
        ParcelUtils.writeToParcel(dest,vdp);
        ParcelUtils.writeToParcel(dest,verCode);
        ParcelUtils.writeToParcel(dest,utcTick);
        // Written as 1 or 0 so the Parcel constructor can rebuild the boolean with != 0.
        ParcelUtils.writeToParcel(dest,mIsPoorStreaming ? 1 : 0);
        ParcelUtils.writeToParcel(dest,mChatroomPraiseCount);
        ParcelUtils.writeToParcel(dest,mChatroomUserCount);
        ParcelUtils.writeToParcel(dest,mChatroomAnchorMoney);
        ParcelUtils.writeToParcel(dest,mChatroomHotLevel);
        // Base-class data goes here, between mChatroomHotLevel and mMinGiftGold, which is where
        // the Parcel constructor reads it back.
        writeCommonDataToParcel(dest);
        ParcelUtils.writeToParcel(dest,mMinGiftGold);
        ParcelUtils.writeToParcel(dest,mHotValue);
        ParcelUtils.writeToParcel(dest, suv);
        ParcelUtils.writeToParcel(dest,mInteractSolution);
        // Both interact fields are written, so a reader gets the raw value and the possibly zeroed
        // one exactly as they were stored.
        ParcelUtils.writeToParcel(dest, mInteractSolution2);
        ParcelUtils.writeToParcel(dest,lossRate);
        ParcelUtils.writeToParcel(dest,heat);
        ParcelUtils.writeToParcel(dest,beamInfo);
        ParcelUtils.writeToParcel(dest,beamInfo2);
        ParcelUtils.writeToParcel(dest,vtype);
        ParcelUtils.writeToParcel(dest,appStatus);
        ParcelUtils.writeToParcel(dest,netWork);
        ParcelUtils.writeToParcel(dest,nineBeanModeKsy);
        ParcelUtils.writeToParcel(dest,video_bitrate);
        ParcelUtils.writeToParcel(dest,video_fps);
        ParcelUtils.writeToParcel(dest,video_width);
        ParcelUtils.writeToParcel(dest,video_height);
        ParcelUtils.writeToParcel(dest,maxNum);
        ParcelUtils.writeToParcel(dest,isTeamPKStart);
        ParcelUtils.writeToParcel(dest,beamSceneID);
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将消息对象转换成 json 格式字符串。
     *
     * @return json 字符串的字节
     */
    @Override
    public byte[] encode() {
        // Builds the JSON form that the byte[] constructor reads. JSON key order does not matter,
        // but each key string must match its reader. showTime and firstUtcTick are not included,
        // so a decoded copy stamps them afresh.
        JSONObject object = new JSONObject();
        try {
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),mPingGoogle);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),mPingKSY);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),mPingWS);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),bitrate);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),sUid);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),vsp);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),vdp);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),verCode);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),utcTick);
            // The boolean is sent as 1 or 0, which the byte[] constructor turns back with
            // optInt(...) != 0.
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),mIsPoorStreaming ? 1 : 0);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),mChatroomPraiseCount);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),mChatroomUserCount);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),mChatroomAnchorMoney);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),mChatroomHotLevel);
            // Base-class fields go into the same object through writeCommonDataToJson, which pairs
            // with readCommonDataFromJson on decode.
            writeCommonDataToJson(object);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),mMinGiftGold);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),mHotValue);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),suv);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),mInteractSolution);
            // Sending both fields lets the decoder's reconciliation pick the override when it is
            // zero or more.
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}), mInteractSolution2);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),lossRate);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),heat);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),beamInfo);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),beamInfo2);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),vtype);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),appStatus);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),netWork);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),nineBeanModeKsy);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),video_bitrate);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),video_fps);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),video_width);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),video_height);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),maxNum);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),isTeamPKStart);
            object.put(ByteStringKeys.key(new byte[]{},new byte[]{}),beamSceneID);
        } catch (JSONException e) {
            ByteStringKeys.key(new byte[]{},new byte[]{});
            e.getMessage();
        }

        try {
            // The string is encoded with the same charset lookup the byte[] constructor uses to
            // decode it. If that charset is unsupported, the method returns null instead of bytes.
            return object.toString().getBytes(ByteStringKeys.key(new byte[]{},new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The first call stamps showTime with the device clock, and later calls reuse it, so the shown
     * date stays fixed. firstUtcTick is stored only when NetTimeHelper returns a positive time, so
     * the lookup is tried again on each call until one succeeds.
     */
    public String toDescString(){
        if(showTime == 0){
            showTime =  System.currentTimeMillis();
        }

        if(0 == firstUtcTick){
            long cur = NetTimeHelper.getNetworkTime();
            if(cur > 0) {
                firstUtcTick = cur;
            }
        }

        String tmpStrYan = "";
        // With a positive utcTick the text is the difference from the first network time. For
        // example, firstUtcTick = 1000500 and utcTick = 1000000 gives "500". Otherwise the text
        // stays empty.
        if(utcTick > 0) {
            tmpStrYan = ResponseMessageBuilder.begin("").append(firstUtcTick - utcTick).toString();
        }

        StringDecoder decoder = ByteStringKeys.decoder;
        // The date pattern comes from the shared decoder and formats showTime, not the current
        // time.
        SimpleDateFormat sdf = new SimpleDateFormat(decoder.decode(new byte[]{},new byte[]{}));
        String dateStr = sdf.format(new Date(showTime)).toString();

        StringBuilder builder = new StringBuilder();
        // Separator strings from the decoder sit between values, so reordering an append pair
        // changes which label each number follows.
        builder.append(verCode).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(mPingGoogle).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(video_width).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(video_height).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(video_bitrate).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(video_fps).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(vsp).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(vdp);
        builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(dateStr);
        builder.append(decoder.decode(new byte[]{}, new byte[]{})).append(tmpStrYan);
        builder.append(decoder.decode(new byte[]{},new byte[]{}))
                .append(mIsPoorStreaming).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(mChatroomPraiseCount).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(mChatroomUserCount).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(mChatroomAnchorMoney).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(mChatroomHotLevel).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(getInteractSolution()).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(mMinGiftGold).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(heat).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(appStatus).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(mHotValue).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(suv).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(lossRate).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(vtype).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(beamInfo).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(netWork).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(nineBeanModeKsy).append(decoder.decode(new byte[]{},new byte[]{}))
                .append(isTeamPKStart);

        return builder.toString();
    }
}
