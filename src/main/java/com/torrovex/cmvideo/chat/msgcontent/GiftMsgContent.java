/*
 * Represents a gift chat message for the IM library. One object carries the sender, the gift, the
 * receiver (held in a SendGiftTargetInfo), and counters for contribution, votes, grade and
 * display. Instances are built from panel data through the GiftShowItemBean constructor or through
 * a chain of positional constructors. encode turns them into UTF-8 JSON, and the byte[]
 * constructor rebuilds them on the receiving side. A second codec, writeToParcel and the Parcel
 * constructor, moves the same fields between Android components and relies on both sides using the
 * same field order, with BaseContent's common data at a fixed point in each sequence.
 */
package com.torrovex.cmvideo.chat.msgcontent;

import com.app.live.utils.CommonsSDK$GiftType;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torrovex.video.chat.gift.GiftShowItemBean;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the type name the IM library attaches to payloads produced by encode, so
 * changing it changes which incoming messages are decoded by this class.
 */
@MessageTag(value = "app:giftmsgcontent", flag = 3)
public class GiftMsgContent extends BaseContent {
    /**
     * These defaults apply only until a constructor or decoder assigns the field. The byte[]
     * constructor uses optString, which yields "" for a missing key, so a decoded sGold can be ""
     * rather than "0".
     */
    private String sLogo = "";
    private String sMyName = "";
    private String sUid = "";
    private String sGold = "0";
    private String giftId;
    private String giftImage;
    private String param1;
    private String param2;
    private int nType;
    /**
     * Both contribution counters travel in JSON and in the parcel. No positional constructor sets
     * mLastContributeV2, so it stays 0 unless a decoder or setter assigns it.
     */
    private int mLastContribute = 0;
    private int mLastContributeV2 = 0;
    /**
     * Starts at 1, and JSON decode overwrites it only when a "display" key exists. A payload
     * without the key therefore keeps 1, the same value the positional chain passes.
     */
    private int display = 1;
    /**
     * curLife and mLeftLife use -1 (INVALID_LIFE) to mean no value, and JSON decode falls back to
     * it for both keys. The GiftShowItemBean constructor, however, sets mLeftLife to 0.
     */
    public int curLife = -1;
    public int mLeftLife = -1;
    /**
     * Holds the receiver's uid, name and avatar plus the gift type. It is created eagerly so the
     * JSON decoder and the item constructor can write into it directly. setSendGiftTargetInfo and
     * the Parcel constructor replace the instance, so a reference taken earlier through
     * getSendGiftTargetInfo then no longer belongs to this message.
     */
    private SendGiftTargetInfo sendGiftTargetInfo = new SendGiftTargetInfo();
    private String orderStamp;
    private int giftCount;
    private int mUserVerifyType;
    private int animationType;
    /**
     * Raw "trans" text from the last JSON or parcel decode, returned by getTrans. writeToParcel
     * copies it, but encode does not read it.
     */
    private String trans;
	private String receiverName;
    private String totalDiamond;
    private String mGiftUrl;
    public int rewardDiamond;
    private String voteid;
    private int anchorRank;
    private int anchorGap;
    private int anchorVote;
    private int voteCnt;
    public int group_divide_diamond;
    /**
     * mGiftKValue, like mCountType below, is not written by encode or writeToParcel, so it does
     * not survive either round trip.
     */
    public int mGiftKValue;

	public final static int INVALID_LIFE = -1;
	
	/**
	 * Values for nType, which travels under the "type" key and as an int in the parcel. This class
	 * stores and copies it without branching on it.
	 */
	public final static int TYPE_NORMAL = 0x103; // 礼物消息，包括盖楼消息
    public final static int TYPE_WITHDRAW = 0x102; // 礼物撤回消息
    public final static int TYPE_THANKS = 0x101;

    public final static int TYPE_CARDGAME_1 = 0x105; // 翻牌游戏结束一阶段
    public final static int TYPE_CARDGAME_2 = 0x106; // 翻牌游戏结束2阶段
    public final static int TYPE_CARDGAME_3 = 0x107; // 翻牌游戏结束3阶段
    public int mCountType; // 礼物连击消息类型

    /**
     * Starts as an empty list so encode and the decoders can treat an absent key as empty.
     * setContribution_top3 replaces the reference.
     */
    public ArrayList<String> contribution_top3 = new ArrayList<>();


    /**
     * Candidate values for animationType, which round-trips as "animationType" in JSON and as an
     * int in the parcel. This class passes them through without interpreting them.
     */
    public static final int ANIMA_TYPE_DEFAULT = 0;
    public static final int ANIMA_TYPE_GUIDE = 100;
    public static final int ANIMA_TYPE_CAR = 1000;
    public static final int ANIMA_TYPE_HEART = 1001;
    public static final int ANIMA_TYPE_SHIP = 1002;
    public static final int ANIMA_TYPE_MIRRORBALL = 1003;
    public static final int ANIMA_TYPE_CASTLE = 1004;
    public static final int ANIMA_TYPE_LEVEL_FALL = 1005;
    public static final int ANIMA_TYPE_CHRISTMAS_FIRST = 4200;
    public static final int ANIMA_TYPE_CHRISTMAS_SECOND = 4201;
    public static final int ANIMA_TYPE_CHRISTMAS_THIRD = 4202;
    public static final int ANIMA_TYPE_THANKSGIVING_FALL = 4100;
    public static final int ANIMA_TYPE_HALLOWEEN = 4000;
    public static final int ANIMA_TYPE_VALENTINE_FALL = 4101;
    public static final int ANIMA_TYPE_RANK_GAME = 4300;
    public static final int ANIMA_TYPE_RANK_GAME_FRAME = 4301;
    public static final int ANIMA_TYPE_GIFT_FALL = 500000;

    public static final int ANIMA_TYPE_FRAME = 6000;
    public static final int ANIMA_TYPE_FRAME_SELF = 6500;
    public static final int ANIMA_TYPE_VIDEO = 6700;
    public static final int ANIMA_TYPE_VIDEO_SOFT = 67000;
    public static final int ANIMA_TYPE_VOTE = 7000;
    public static final int ANIMA_TYPE_PK_GAME = 7700;
    public static final int ANIMA_TYPE_EAT_GAME = 7500;
    public static final int ANIMA_TYPE_FIRST_GUIDE = 7600;
    public static final int ANIMA_TYPE_PK_PUNISH_GIFT = 9000;


    public static final int ANIMA_TYPE_CHEST_IN = 3000;
    public static final int ANIMA_TYPE_CHEST_COIN = 3001;

    public static final int ANIMA_TYPE_WEBP = 6600;
    public static final int ANIMA_TYPE_STICKER = 5005;
    public static final int ANIMA_TYPE_ENGINE_PARTICLE = 8000;
    public static final int ANIMA_TYPE_ENGINE_PARTICLE_ONE = 800000;
    public static final int ANIMA_TYPE_ENGINE_PARTICLE_TWO = 800001;


    /**
     * Both styles default to 0 and are decoded with optInt, so a payload without them yields 0,
     * which is none of the HIT_STYLE values.
     */
    private int panelStyle; //礼物面板icon样式，使用markfont字符
    private int comboStyle; //礼物连击展示样式，全局唯一样式

    public static final int HIT_STYLE_1 = 1;//第一种连击展示样式
    public static final int HIT_STYLE_2 = 2;//第2种连击展示样式
    public static final int HIT_STYLE_3 = 3;
    public static final int HIT_STYLE_4 = 4;
    public static final int HIT_STYLE_5 = 5;//第5种连击展示样式

    public static final int DEFINE_GIFT_SEND_SUCCESS = 1;

    /**
     * gradeID "0" marks a non-grade gift for isGradeGift, and JSON decode defaults a missing key
     * to "0" as well. originPrice and expAdd use -1 as their absent value in both the initialiser
     * and the decoder.
     */
    private String gradeID = "0";
    private int gradeCount = 0;
    private int originPrice = -1;
    private int expAdd = -1;
    private int tryCount = 0;
    /**
     * messageType and tryCount are set only by constructors and setters. Neither encode nor
     * writeToParcel includes them, so after either round trip they are back at "" and 0.
     */
    private String messageType = ""; // 区分 跨端不等价礼物 and 普通礼物

    private int lockType;//礼物是否则锁礼物， 0：普通礼物；1：加锁礼物

    public int getTryCount() {
        return tryCount;
    }

    public void setTryCount(int tryCount) {
        this.tryCount = tryCount;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * True only when the target's gift type is RENDABEX; on decode that type comes from parseTrans.
     */
    public boolean isPkOtherGift(){
        return sendGiftTargetInfo.giftType == CommonsSDK$GiftType.RENDABEX;
    }

    /**
     * End of the positional constructor chain: every other positional constructor ends here, and
     * each argument is assigned directly. giftId is not a parameter, so objects built this way
     * keep giftId null until setGiftId runs.
     */
    private GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, int nType,
                          String sGold,  String orderStamp, int giftCount, int mUserVerifyType,
                          int mLastContribute, int animationType, String totalDiamond, String mGiftUrl,
                          int mLeftLife, int rewardDiamond, String voteid, int anchorRank, int anchorVote, int anchorGap,
                          int voteCnt, String receiverName, int display) {
        this.sMyName = sMyName;
        this.sLogo = sLogo;
        this.sUid = sUid;
        this.param2 = param2;
        this.param1 = param1;
        this.giftImage = giftImage;
        this.nType = nType;
        this.sGold = sGold;
        this.mLastContribute = mLastContribute;
        this.orderStamp = orderStamp;
        this.giftCount = giftCount;
        this.mUserVerifyType = mUserVerifyType;
        this.animationType = animationType;
        this.totalDiamond = totalDiamond;
        this.mGiftUrl = mGiftUrl;
        this.mLeftLife = mLeftLife;
        this.rewardDiamond = rewardDiamond;
        this.voteid = voteid;
        this.anchorRank = anchorRank;
        this.anchorVote = anchorVote;
        this.anchorGap = anchorGap;
        this.voteCnt = voteCnt;
        this.receiverName = receiverName;
        this.display = display;
        this.curLife = -1;
    }

    /**
     * Shortest public entry point. sGold becomes "0", and the chain then supplies verify type 2,
     * contribution 0, totalDiamond "", leftLife -1, rewardDiamond 0, empty voteid, zero anchor and
     * vote counts, empty receiverName and display 1.
     */
    public GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, int nType, int animationType,
						  String orderStamp, int giftCount, String mGiftUrl){
		this(sMyName,  sLogo,  sUid,  param1,  param2,  giftImage, nType, "0", animationType,
             orderStamp,  giftCount, mGiftUrl);
	}

	/**
	 * Fixes mUserVerifyType at 2, mLastContribute at 0 and totalDiamond at "" before joining the
	 * 17-argument form.
	 */
	private GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, int nType, String sGold,
						   int animationType, String orderStamp, int giftCount, String mGiftUrl) {
		this(sMyName, sLogo, sUid, param1, param2, giftImage, nType, sGold, orderStamp, giftCount, 2, 0, animationType, "", mGiftUrl, -1, 0);
	}

	/**
	 * For callers that have contribution data but no life or reward values: leftLife becomes
	 * INVALID_LIFE and rewardDiamond 0.
	 */
	public GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, int nType,
						  String sGold,  String orderStamp, int giftCount, int mUserVerifyType,
						  int mLastContribute, int animationType, String totalDiamond, String mGiftUrl) {
		this(sMyName, sLogo, sUid, param1, param2, giftImage, nType, sGold,  orderStamp,  giftCount,  mUserVerifyType,
              mLastContribute,  animationType,  totalDiamond,  mGiftUrl, -1, 0);
	}

    /**
     * Vote fields are defaulted here: voteid "", and anchorRank, anchorVote and anchorGap 0,
     * passed in the order the next signature expects.
     */
    public GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, int nType,
                          String sGold,  String orderStamp, int giftCount, int mUserVerifyType,
                          int mLastContribute, int animationType, String totalDiamond, String mGiftUrl,
                          int mLeftLife, int rewardDiamond) {
        this(sMyName, sLogo, sUid, param1, param2, giftImage, nType, sGold, orderStamp, giftCount, mUserVerifyType, mLastContribute, animationType, totalDiamond, mGiftUrl, mLeftLife, rewardDiamond,"", 0, 0 ,0);
    }

    /**
     * Last defaults before the chain's final constructor: voteCnt 0, receiverName "" and display
     * 1.
     */
    private GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, int nType,
                           String sGold,  String orderStamp, int giftCount, int mUserVerifyType,
                           int mLastContribute, int animationType, String totalDiamond, String mGiftUrl,
                           int mLeftLife, int rewardDiamond, String voteid, int anchorRank, int anchorVote, int anchorGap) {
        this(sMyName, sLogo, sUid, param1, param2, giftImage, nType, sGold, orderStamp, giftCount, mUserVerifyType, mLastContribute, animationType, totalDiamond, mGiftUrl, mLeftLife, rewardDiamond, voteid, anchorRank, anchorVote, anchorGap, 0, "", 1);
    }

    /**
     * Builds an outgoing gift from a panel item, copying sender, gift and receiver data and
     * resetting counters: giftCount is fixed at 1, totalDiamond "0", mLeftLife 0 and curLife -1.
     * orderStamp is System.currentTimeMillis() as a decimal string, so two messages built in the
     * same millisecond share a stamp.
     */
    public GiftMsgContent(GiftShowItemBean item, int animationType,int tryCount) {
        this.sMyName = item.userName;
        this.sLogo = item.userLogo;
        this.sUid = item.userId;
        this.giftId = item.giftId;
        this.param2 = item.param2;
        this.param1 = item.param1;
        this.giftImage = item.giftImage;
        this.sGold = item.msgContentGold;
        this.mLastContribute = 0;
        this.orderStamp = "" + System.currentTimeMillis();
        this.giftCount = 1;
        this.mUserVerifyType = item.userVerifyType;
        this.animationType = animationType;
        setIsMine(item.isMine);
        this.totalDiamond = "0";
        this.mGiftUrl = item.giftUrl;
        this.mLeftLife = 0;
        this.rewardDiamond = 0;
        this.voteid = "";
        this.anchorRank = 0;
        this.anchorVote = 0;
        this.anchorGap = 0;
        this.voteCnt = 0;
        this.receiverName = "";
        this.display = 1;
        this.curLife = -1;
        this.sendGiftTargetInfo.targetUid = item.rUid;
        this.sendGiftTargetInfo.targetName = item.rName;
        this.sendGiftTargetInfo.targetAvatar = item.rLogo;

        this.gradeID = item.gradeId;
        this.gradeCount = item.gradeCount;

        this.originPrice = item.originPrice;
        this.expAdd = item.expAdd;

        this.lockType = item.lockType;

        this.tryCount = tryCount;

        this.commonData.extra = item.commonExtra;
        this.messageType = item.messageType;
    }

    /**
     * Same as the three-argument form with tryCount 0.
     */
    public GiftMsgContent(GiftShowItemBean item, int animationType) {
        this(item,animationType,0);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with the base class's common
     * data between animationType and totalDiamond. Adding, removing or reordering a read here
     * without the matching change in writeToParcel shifts every later value into the wrong field.
     */
    public GiftMsgContent(Parcel p) {
        setLogo(ParcelUtils.readFromParcel(p));
        setName(ParcelUtils.readFromParcel(p));
        setUid(ParcelUtils.readFromParcel(p));
        setParam1(ParcelUtils.readFromParcel(p));
        setParam2(ParcelUtils.readFromParcel(p));
        setGiftImage(ParcelUtils.readFromParcel(p));
        setType(ParcelUtils.readIntFromParcel(p));
        setGold(ParcelUtils.readFromParcel(p));
        setLastContribute(ParcelUtils.readIntFromParcel(p));
        setLastContributeV2(ParcelUtils.readIntFromParcel(p));
        setOrderStamp(ParcelUtils.readFromParcel(p));
        setGiftCount(ParcelUtils.readIntFromParcel(p));
        setVerifyType(ParcelUtils.readIntFromParcel(p));
        setAnimationType(ParcelUtils.readIntFromParcel(p));
        readCommonDataFromParcel(p);
        setTotalDiamond(ParcelUtils.readFromParcel(p));
        setGiftUrl(ParcelUtils.readFromParcel(p));
        setLeftLife(ParcelUtils.readIntFromParcel(p));
        setRewardDiamond(ParcelUtils.readIntFromParcel(p));
        setVoteid(ParcelUtils.readFromParcel(p));
        setAnchorRank(ParcelUtils.readIntFromParcel(p));
        setAnchorVote(ParcelUtils.readIntFromParcel(p));
        setAnchorGap(ParcelUtils.readIntFromParcel(p));
        setVoteCnt(ParcelUtils.readIntFromParcel(p));
        setReceiverName(ParcelUtils.readFromParcel(p));
        setDisplay(ParcelUtils.readIntFromParcel(p));
        setCurLife(ParcelUtils.readIntFromParcel(p));
        setGroup_divide_diamond(ParcelUtils.readIntFromParcel(p));
        setContribution_top3(ParcelUtils.readListFromParcel(p, String.class));
        setGiftId(ParcelUtils.readFromParcel(p));
        setSendGiftTargetInfo(ParcelUtils.readFromParcel(p, SendGiftTargetInfo.class));
        // Only the raw trans string is restored here; parseTrans is not called as it is on the
        // JSON path. Any gift type on the target therefore comes only from what the parcelled
        // SendGiftTargetInfo carries.
        setTrans(ParcelUtils.readFromParcel(p));

        setGradeID(ParcelUtils.readFromParcel(p));
        setGradeCount(ParcelUtils.readIntFromParcel(p));

        setPanelStyle(ParcelUtils.readIntFromParcel(p));
        setComboStyle(ParcelUtils.readIntFromParcel(p));

        setOriginPrice(ParcelUtils.readIntFromParcel(p));
        setExpAdd(ParcelUtils.readIntFromParcel(p));

        setLockType(ParcelUtils.readIntFromParcel(p));

    }
    /**
     * Decodes the JSON produced by encode. Missing keys fall back to optString's "" and optInt's 0
     * unless a default is given, as it is for leftLife, curLife, gradeID, originPrice and expAdd.
     */
    public GiftMsgContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // The opt accessors do not throw, so a JSONException here comes from parsing itself.
            // It is caught and swallowed below, leaving every field at its initialiser value, e.g.
            // sGold "0" and display 1.
            JSONObject jsonObj = new JSONObject(jsonStr);

            setLogo(jsonObj.optString("logo"));
            setName(jsonObj.optString("name"));
            setUid(jsonObj.optString("uid"));

            setParam1(jsonObj.optString("param1"));
            setParam2(jsonObj.optString("param2"));
            setGiftImage(jsonObj.optString("giftImage"));
            setType(jsonObj.optInt("type"));
            setGold(jsonObj.optString("gold"));
            setLastContribute(jsonObj.optInt("lastContribute"));
            setLastContributeV2(jsonObj.optInt("lastContributeV2"));
            setOrderStamp(jsonObj.optString("orderstamp"));
            setGiftCount(jsonObj.optInt("giftcount"));
            setVerifyType(jsonObj.optInt("verifytype"));
            setAnimationType(jsonObj.optInt("animationType"));
            readCommonDataFromJson(jsonObj);
            setTotalDiamond(jsonObj.optString("totalDiamond"));
            setGiftUrl(jsonObj.optString("downloaduri"));

            setLeftLife(jsonObj.optInt("leftLife", INVALID_LIFE));
            setRewardDiamond(jsonObj.optInt("rewardDiamond"));
            setVoteid(jsonObj.optString("voteid"));
            setAnchorRank(jsonObj.optInt("anchorRank"));
            setAnchorVote(jsonObj.optInt("anchorVote"));
            setAnchorGap(jsonObj.optInt("anchorGap"));
            setVoteCnt(jsonObj.optInt("voteCnt"));
            setReceiverName(jsonObj.optString("receiverName"));

            // The has check keeps the default 1 when the key is missing, instead of optInt's 0,
            // which no constructor produces.
            if(jsonObj.has("display")) {
            	setDisplay(jsonObj.optInt("display"));
            }
            setCurLife(jsonObj.optInt("curLife", INVALID_LIFE));
            // Receiver fields are written into the existing target object. parseTrans then derives
            // the target's gift type from the "trans" string, which is also kept on this object.
            sendGiftTargetInfo.targetAvatar = jsonObj.optString("rLogo");
            sendGiftTargetInfo.targetName = jsonObj.optString("rName");
            sendGiftTargetInfo.targetUid = jsonObj.optString("rUid");
            trans = jsonObj.optString("trans");
            sendGiftTargetInfo.parseTrans(trans);

            setGroup_divide_diamond(jsonObj.optInt("group_divide_diamond"));
            setGiftId(jsonObj.optString("gift_id"));

            setGradeID(jsonObj.optString("gradeID","0"));
            setGradeCount(jsonObj.optInt("gradeCount"));

            setPanelStyle(jsonObj.optInt("panelStyle"));
            setComboStyle(jsonObj.optInt("comboStyle"));

            setOriginPrice(jsonObj.optInt("originPrice",-1));
            setExpAdd(jsonObj.optInt("expAdd",-1));

            setLockType(jsonObj.optInt("lockType"));

            // The list is replaced only when the key holds an array; otherwise the initial empty
            // list stays. Each element is read with optString, so numeric entries arrive as text.
            JSONArray jr = jsonObj.optJSONArray("contribution_top3");
            if (jr != null) {
                ArrayList<String> arrayList = new ArrayList<>();
                for (int idx = 0; idx < jr.length(); idx++) {
                    arrayList.add(jr.optString(idx));
                }
                setContribution_top3(arrayList);
            }
        } catch (JSONException e) {
            e.getMessage();
        }
    }

    /**
     * Writes the wire format read by the byte[] constructor, so keys must stay in step with that
     * decoder. For example, the gift URL travels as "downloaduri", the id as "gift_id", and the
     * receiver as rUid, rName and rLogo.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("logo", sLogo);
            jsonObj.put("name", sMyName);
            jsonObj.put("uid", sUid);
            jsonObj.put("param1", param1);
            jsonObj.put("param2", param2);
            jsonObj.put("giftImage", giftImage);
            jsonObj.put("type", nType);
            jsonObj.put("gold", sGold);
            jsonObj.put("lastContribute", mLastContribute);
            jsonObj.put("lastContributeV2", mLastContributeV2);
            jsonObj.put("orderstamp", orderStamp);
            jsonObj.put("giftcount", giftCount);
            jsonObj.put("verifytype", mUserVerifyType);
            jsonObj.put("animationType", animationType);
            // Common base fields are merged into this same JSON object, so their keys share one
            // namespace with the keys written here.
            writeCommonDataToJson(jsonObj);
            jsonObj.put("totalDiamond", totalDiamond);
            jsonObj.put("downloaduri", mGiftUrl);
            jsonObj.put("leftLife", mLeftLife);
            jsonObj.put("rewardDiamond", rewardDiamond);
            jsonObj.put("voteid", voteid);
            jsonObj.put("anchorRank", anchorRank);
            jsonObj.put("anchorVote", anchorVote);
            jsonObj.put("anchorGap", anchorGap);
            jsonObj.put("voteCnt", voteCnt);
            jsonObj.put("receiverName", receiverName);

            jsonObj.put("display", display);
            jsonObj.put("curLife", curLife);

            jsonObj.put("rUid", sendGiftTargetInfo.targetUid);
            jsonObj.put("rName", sendGiftTargetInfo.targetName);
            jsonObj.put("rLogo", sendGiftTargetInfo.targetAvatar);

            jsonObj.put("gift_id", giftId);
            // Sends the transData of the target's current gift type rather than the trans field.
            // Changing trans alone does not change what goes over the wire.
            jsonObj.put("trans", sendGiftTargetInfo.giftType.transData); // 标记是否是普通礼物、语音召唤礼物等

            jsonObj.put("gradeID",gradeID);
            jsonObj.put("gradeCount",gradeCount);

            jsonObj.put("panelStyle", panelStyle);
            jsonObj.put("comboStyle", comboStyle);

            jsonObj.put("originPrice",originPrice);
            jsonObj.put("expAdd",expAdd);

            jsonObj.put("lockType",lockType);

            jsonObj.put("group_divide_diamond", group_divide_diamond);
            // Omitted when the list is null or empty, which the decoder treats as empty because it
            // then keeps its initial empty list.
            if (contribution_top3 != null && !contribution_top3.isEmpty()) {
                JSONArray jr = new JSONArray();
                for (String contri : contribution_top3) {
                    jr.put(contri);
                }
                jsonObj.put("contribution_top3", jr);
            }

        } catch (JSONException e) {
            e.getMessage();
        }

        // UTF-8 is a charset every Java platform must support, so the catch below is not reached
        // in practice and the result is the UTF-8 bytes of the JSON text.
        String jsonStr = jsonObj.toString();
        byte[] jsonBytes = null;
        try {
            jsonBytes = jsonStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return jsonBytes;
    }

    /**
     * Parcel counterpart of encode; the order here is the contract with the Parcel constructor.
     * Unlike encode, it writes the trans field itself and the whole SendGiftTargetInfo object, and
     * it writes contribution_top3 even when the list is empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, sLogo);
        ParcelUtils.writeToParcel(dest, sMyName);
        ParcelUtils.writeToParcel(dest, sUid);
        ParcelUtils.writeToParcel(dest, param1);
        ParcelUtils.writeToParcel(dest, param2);
        ParcelUtils.writeToParcel(dest, giftImage);
        ParcelUtils.writeToParcel(dest, nType);
        ParcelUtils.writeToParcel(dest, sGold);
        ParcelUtils.writeToParcel(dest, mLastContribute);
        ParcelUtils.writeToParcel(dest, mLastContributeV2);
        ParcelUtils.writeToParcel(dest, orderStamp);
        ParcelUtils.writeToParcel(dest, giftCount);
        ParcelUtils.writeToParcel(dest, mUserVerifyType);
        ParcelUtils.writeToParcel(dest, animationType);
        writeCommonDataToParcel(dest);
        ParcelUtils.writeToParcel(dest, totalDiamond);
        ParcelUtils.writeToParcel(dest, mGiftUrl);
        ParcelUtils.writeToParcel(dest, mLeftLife);
        ParcelUtils.writeToParcel(dest, rewardDiamond);
        ParcelUtils.writeToParcel(dest, voteid);
        ParcelUtils.writeToParcel(dest, anchorRank);
        ParcelUtils.writeToParcel(dest, anchorVote);
        ParcelUtils.writeToParcel(dest, anchorGap);
        ParcelUtils.writeToParcel(dest, voteCnt);
        ParcelUtils.writeToParcel(dest, receiverName);
        ParcelUtils.writeToParcel(dest, display);
        ParcelUtils.writeToParcel(dest, curLife);
        ParcelUtils.writeToParcel(dest, group_divide_diamond);
        ParcelUtils.writeListToParcel(dest, contribution_top3);
        ParcelUtils.writeToParcel(dest, giftId);
        ParcelUtils.writeToParcel(dest, sendGiftTargetInfo);
        ParcelUtils.writeToParcel(dest, trans);

        ParcelUtils.writeToParcel(dest, gradeID);
        ParcelUtils.writeToParcel(dest, gradeCount);

        ParcelUtils.writeToParcel(dest, panelStyle);
        ParcelUtils.writeToParcel(dest,comboStyle);

        ParcelUtils.writeToParcel(dest, originPrice);
        ParcelUtils.writeToParcel(dest,expAdd);

        ParcelUtils.writeToParcel(dest,lockType);

    }

    /**
     * Each constant pairs a numeric code with a trans string: plain digits for the first two, and
     * a small JSON object for the third.
     */
    public enum GiftType {
        COMMON(1, "1"),
        VCALL(2, "2"),
        RENDABEX(3, "{ \"pkGiftOther\": true }");

        public String transData;
        private int code;

        GiftType(int code, String transData) {
            this.code = code;
            this.transData = transData;
        }
    }

    public String getName() {
        return sMyName;
    }

    public void setName(String sName) {
        this.sMyName = sName;
    }

    public String getLogo() {
        return sLogo;
    }

    public void setLogo(String sLogo) {
        this.sLogo = sLogo;
    }

    public String getUid() {
        return sUid;
    }

    public void setUid(String sUid) {
        this.sUid = sUid;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public void setType(int nType) {
        this.nType = nType;
    }

    public int getType() {
        return nType;
    }

    public String getGold() {
        return sGold;
    }

    public void setGold(String sGold) {
        this.sGold = sGold;
    }

    public String getOrderStamp() {
        return orderStamp;
    }

    public void setOrderStamp(String orderStamp) {
        this.orderStamp = orderStamp;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setVerifyType(int mUserVerifyType) {
        this.mUserVerifyType = mUserVerifyType;
    }

    public int getVerifyType() {
        return mUserVerifyType;
    }

    public int getLastContribute() {
        return mLastContribute;
    }

    public void setLastContribute(int mLastContribute) {
        this.mLastContribute = mLastContribute;
    }

    public int getLastContributeV2() {
        return mLastContributeV2;
    }

    public void setLastContributeV2(int mLastContributeV2) {
        this.mLastContributeV2 = mLastContributeV2;
    }

    public int getAnimationType() {
        return animationType;
    }

    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }

    public String getTotalDiamond() {
        return totalDiamond;
    }

    public void setTotalDiamond(String totalDiamond) {
        this.totalDiamond = totalDiamond;
    }

    public void setGiftUrl(String giftUrl) {
        this.mGiftUrl = giftUrl;
    }

    public String getGiftUrl() {
        return mGiftUrl;
    }

    public void setLeftLife(int mLeftLife) {
        this.mLeftLife = mLeftLife;
    }

    public int getLeftLife() {
        return mLeftLife;
    }

    public void setRewardDiamond(int rewardDiamond) {
        this.rewardDiamond = rewardDiamond;
    }

    public int getRewardDiamond() {
        return rewardDiamond;
    }

    public int getAnchorRank() {
        return anchorRank;
    }

    public void setAnchorRank(int anchorRank) {
        this.anchorRank = anchorRank;
    }

    public int getAnchorGap() {
        return anchorGap;
    }

    public void setAnchorGap(int anchorGap) {
        this.anchorGap = anchorGap;
    }

    public int getAnchorVote() {
        return anchorVote;
    }

    public void setAnchorVote(int anchorVote) {
        this.anchorVote = anchorVote;
    }

    public String getVoteid() {
        return voteid;
    }

    public void setVoteid(String voteid) {
        this.voteid = voteid;
    }

    public int getVoteCnt() {
        return voteCnt;
    }

    public void setVoteCnt(int voteCnt) {
        this.voteCnt = voteCnt;
    }

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String nickname) {
		this.receiverName = nickname;
	}


    public int getDisplay() {
		return display;
	}

	public void setDisplay(int display) {
		this.display = display;
	}

	public int getCurLife() {
		return curLife;
	}

	public void setCurLife(int curLife) {
		this.curLife = curLife;
	}


    /**
     * The r-prefixed getters read through to sendGiftTargetInfo, so they reflect whichever
     * instance is set at the time of the call.
     */
    public String getrUid() {
        return sendGiftTargetInfo.targetUid;
    }


    public String getrName() {
        return sendGiftTargetInfo.targetName;
    }


    public String getrLogo() {
        return sendGiftTargetInfo.targetAvatar;
    }

    public SendGiftTargetInfo getSendGiftTargetInfo() {
        return sendGiftTargetInfo;
    }

    /**
     * Replaces the target object wholesale. The r-prefixed getters, isPkOtherGift and encode all
     * read from the new instance afterwards.
     */
    public void setSendGiftTargetInfo(SendGiftTargetInfo sendGiftTargetInfo) {
        this.sendGiftTargetInfo = sendGiftTargetInfo;
    }

    public void setGroup_divide_diamond(int diamond) {
        this.group_divide_diamond = diamond;
    }

    /**
     * Stores the reference as given, so later changes to the caller's list show up in this message
     * and in what encode writes.
     */
    public void setContribution_top3(ArrayList<String> contribution_top3) {
        this.contribution_top3 = contribution_top3;
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, so the read
     * order is defined in one place.
     */
    public static final Parcelable.Creator<GiftMsgContent> CREATOR = new Parcelable.Creator<GiftMsgContent>() {

        @Override
        public GiftMsgContent createFromParcel(Parcel paramAnonymousParcel) {
            return new GiftMsgContent(paramAnonymousParcel);
        }

        @Override
        public GiftMsgContent[] newArray(int paramAnonymousInt) {
            return new GiftMsgContent[paramAnonymousInt];
        }
    };

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String mGiftId) {
        this.giftId = mGiftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public int getGroup_divide_diamond() {
        return this.group_divide_diamond;
    }

    public ArrayList<String> getContribution_top3() {
        return contribution_top3;
    }

    public String getTrans() {
        return this.trans;
    }

    public void setTrans(String trans) {
        this.trans = trans;
    }

    public String getGradeID() {
        return gradeID;
    }

    public void setGradeID(String gradeID) {
        this.gradeID = gradeID;
    }

    public int getGradeCount() {
        return gradeCount;
    }

    public void setGradeCount(int gradeCount) {
        this.gradeCount = gradeCount;
    }

    public int getPanelStyle() {
        return panelStyle;
    }

    public void setPanelStyle(int panelStyle) {
        this.panelStyle = panelStyle;
    }
    public int getComboStyle() {
        return comboStyle;
    }

    public void setComboStyle(int comboStyle) {
        this.comboStyle = comboStyle;
    }


    public int getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public int getExpAdd() {
        return expAdd;
    }

    public void setExpAdd(int expAdd) {
        this.expAdd = expAdd;
    }

    public int getLockType() {
        return lockType;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    /**
     * Examples: gradeID "12" gives true, while "0", "" and null give false, the last two through
     * TextUtils.isEmpty.
     */
    public boolean isGradeGift() {
        if (!TextUtils.isEmpty(gradeID) && !TextUtils.equals("0", gradeID)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Lists only identity, gold, gift id, current life and target, not the full set of fields.
     */
    @Override
    public String toString() {
        return "GiftMsgContent{" +
                "sLogo='" + sLogo + '\'' +
                ", sMyName='" + sMyName + '\'' +
                ", sUid='" + sUid + '\'' +
                ", sGold='" + sGold + '\'' +
                ", giftId='" + giftId + '\'' +
                ", curLife=" + curLife +
                ", sendGiftTargetInfo=" + sendGiftTargetInfo +
                '}';
    }

    /**
     * Returns a show probability. With a threshold of 0 or less, every gift gets 1. With a
     * positive threshold, a combo (giftCount above 1) gets 0, someone else's single gift gets
     * threshold × 0.0001 (e.g. 500 gives 0.05), and the user's own single gift gets 1. Thresholds
     * above 10000 give values over 1.
     */
    @Override
    public double probabilityOfShow(int groupMessageDiamondThreshold) {
        if (groupMessageDiamondThreshold > 0) {
            if (getGiftCount() > 1) {
                return 0;
            }
            if (!this.getIsMine()) {
                return groupMessageDiamondThreshold * 0.0001d;
            }
        }
        return 1;
    }
    /**
     * Sending is not thinned: every gift returns 1 whatever the threshold.
     */
    @Override
    public double probabilityOfSend(int groupMessageDiamondThreshold) {
        return 1;
    }
}
