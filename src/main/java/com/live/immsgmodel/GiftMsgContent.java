/*
 * Carries one live-room gift event as an IM message payload and moves it between three forms: JSON
 * bytes through encode and the byte-array constructor, an Android Parcel through writeToParcel and
 * the Parcel constructor, and plain fields reached through getters and setters. Both codecs start
 * with the sender, payload and animation fields, then hand off to the BaseContent common-data
 * helpers, then continue with receiver, vote, banner, egg, naming and goods data. Composite gifts
 * nest further instances in eggGiftList, which the JSON decoder and both Parcel methods handle
 * recursively. Parcel values carry no names, so the Parcel constructor must read in exactly the
 * order writeToParcel writes. The chain of field-taking constructors builds outgoing messages and
 * fills defaults such as -1 lives.
 */
package com.live.immsgmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.live.utils.CommonsSDK;
import com.app.live.utils.CommonsSDK$GiftType;
import com.torrovex.video.gift.LMUpGradeGiftMsgContentInfo;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import text.ResponseMessageBuilder;
import da.ByteStringKeys;
import goods.GiveGoodsItem;

/**
 * The tag value is the type name under which the RongCloud IM library registers and routes this
 * content, and flag 3 sets its storage and counting bits; changing the value string makes received
 * messages stop mapping to this class.
 */
@MessageTag(flag = 3, value = "app:giftmsgcontent")
public class GiftMsgContent extends BaseContent {


    /**
     * Codes stored in nType; all three codecs treat nType as a plain int, so adding a new code
     * here needs no change to encode, the decoders or writeToParcel.
     */
    public static final int TYPE_THANKS = 257; // 感谢礼物信息(感谢消息或者拉黑消息)
    public static final int TYPE_WITHDRAW = 258; // 礼物撤回
    public static final int TYPE_NORMAL = 259; // 普通礼物

    /**
     * Three consecutive codes, 261 to 263, share one prefix and differ only by suffix; they travel
     * in nType like the others.
     */
    public static final int TYPE_CARDGAME_1 = 261;
    public static final int TYPE_CARDGAME_2 = 262;
    public static final int TYPE_CARDGAME_3 = 263;

    public static final int TYPE_SPECIAL_SUPER_LUCKY_GIFT = 264;

    /**
     * The smash-golden-egg codes are not contiguous: 265, then 272 and 273, so a range check over
     * 265 to 273 would also catch the group codes from 274 upward only if extended, and would
     * wrongly include nothing between 266 and 271 today.
     */
    public static final int TYPE_SPECIAL_SMASH_GOLDEN_EGG_HOST = 265;//砸金蛋主播副本
    public static final int TYPE_SPECIAL_SMASH_GOLDEN_EGG_AUDIENCE = 272;//砸金蛋观众副本
    public static final int TYPE_SPECIAL_SMASH_GOLDEN_EGG_OPEN = 273;//砸金蛋赠送

    public static final int TYPE_SPECIAL_GROUP_DOUBLE_HIT_HOST = 274;
    public static final int TYPE_SPECIAL_GROUP_HAND_GIFT_AUDIENCE = 275;
    public static final int TYPE_SPECIAL_GROUP_HAND_GIFT_HOST = 276;


    /**
     * Sentinel for "no life value"; the master constructor sets curLife to it, and the JSON
     * decoder uses -1 as the default for both curLife and mLeftLife, so comparing against this
     * constant separates "absent" from a real zero.
     */
    public static final int INVALID_LIFE = -1;

    /**
     * 1:代表用来统计礼物送达率
     */

	public static final int DEFINE_GIFT_SEND_SUCCESS = 1;

    /**
     * 转盘抽奖用的礼物id
     */
    public static final int TYPE_LUKCY_TURNPALTE = 512;

    /** 发送者昵称 */
    public String sMyName = "";
    /** 发送者logo */
    public String sLogo = "";
    /** 发送者uid */
    public String sUid = "";

    /**
     * Opaque payload strings copied through JSON, Parcel and toString unchanged; nothing in this
     * class reads their content.
     */
    public String param1;
    public String param2;
    //类型
    public int nType;
    // 礼物的图片
    public String giftImage;
    /** 礼物单价，客户端展示用 */
    public int price = 0;

    /**
     * String form of the gift's gold value. Each constructor gives it a fixed starting value and
     * then overwrites it from its input; in the JSON path an empty value is replaced by a fixed
     * string from ByteStringKeys.decode instead of being left empty.
     */
    public String sGold;

    /** 当前剩余的血，没有的话为-1*/
    public int curLife = -1;

    /**
     * 礼物特效
     */
    public String mGiftUrl;

    /**
     * Carried by all three codecs; the short constructors pass 0 here.
     */
    public int mLastContribute = 0;
    /** 贡献值v2 */
    public int mLastContributeV2 = 0;

    /**
     * 是否显示头像和名称
     */
    public int display = 1;

    /**
     * 物品渐隐剩余生命时长
     */
    public int mLeftLife = -1;

    /**
     * 礼物播放类型
     */
    public int animationType;

    /**
     * Starts as an empty list, but setContribution_top3 can replace it with null. encode skips the
     * key for both null and empty, so an empty list leaves JSON as an absent key and a decoder on
     * the other side keeps its own initial empty list.
     */
    public ArrayList<String> contribution_top3 = new ArrayList<String>();

    /**
     * 订单key
     */
    public String orderStamp;

    /**
     * 礼物个数
     */
    public int giftCount;

    /**
     * The eleven-argument constructor sets this to 2; the NFT constructor sets 0.
     */
    public int mUserVerifyType;

    /**
     * 接收者的信息
     */
    public String rUid;
    /**
     * Receiver name and logo; read and written next to rUid, in the order rLogo, rName, rUid in
     * both Parcel methods.
     */
    public String rName;
    public String rLogo;

    /**
     * Held as an enum but serialized as its key string, with "" for null. On the way back
     * getGiftTypeByKey maps "" to COMMON, so a null type comes back as COMMON after any round
     * trip.
     */
    public CommonsSDK$GiftType giftType;
    /** 连点里的礼物个数 */
    public int gradeCount = 0;
    /**
     * Filled only by the JSON constructor from an array key, and left null when that array is
     * missing or empty; neither encode nor writeToParcel carries it.
     */
    public int[] gradeCounts;
    /**
     * 显示样式
     */
    public int panelStyle;

    /**
     * JSON decoding defaults this to 0 when the key is absent.
     */
    public int lockType;

    /**
     * After JSON decoding this holds the raw gift-type key text from which giftType was derived;
     * the Parcel path writes and reads it separately, right after the key string of giftType.
     */
    public String trans;

    /**
     * Plain int copied by all three codecs; default 0 when the JSON key is missing.
     */
    public int group_divide_diamond;

    /**
     * 打折后的原价格
     * */
    public int originPrice = -1;

    /**
     * 经验值增长
     * */
    public int expAdd = -1;

    /**
     * Kept only in memory: no codec writes or reads it, and it appears only in toString.
     */
    public int tryCount = 0;

    /**
     * In-memory only like tryCount; starts as "" rather than null, so toString prints empty quotes
     * by default.
     */
    public String messageType = "";

    /**
     * 横幅类型
     */
    public int bannerType;
    /**
     * Banner styling strings: URL, colours, text, logo and backgrounds. All are strings in both
     * codecs, and a missing JSON key yields "" rather than null.
     */
    public String showSvgaUrl;
    public String showSvgaTxtColor;
    public String showContent;
    public String showLogo;
    public String showContentBg;
    public String showTxtColor;
    public String showHeadBg;
    /**
     * 是否是随机礼物
     */
    public boolean isRandomGift = false;

    /**
     * Copied by both codecs; JSON reads it with optInt, so a missing key gives 0.
     */
    public int eggType;
    // 彩蛋礼物actionMsg的字段
    public String magicGiftInfo;

    // 彩蛋礼物url
    public String eggIconUrl;
    /**
     * In-memory only; surfaces in toString but in neither codec.
     */
    public String textShadowColor;
    /**
     * 是否是彩蛋大奖的消息
     */
    public boolean isEggRewardGiftMsg = false;

    /**
     * In-memory only, unlike newUserGiftStep just below, which both codecs carry.
     */
    public int newUserSendGiftGuideType;
    /**
     * 当前用户赠送礼物引导flag
     */
    public int newUserGiftStep;

    /**
     * 打call相关的信息参数
     */
    private String extra;

    /**
     * 定制大字打call的评论
     */
    private String customAutograph;
    /**
     * 定制大字打call的头像类型
     */
    private int customHeadType;

    /**
     * 是否钻石火箭参与抢占
     */
    private boolean isNaming;

    /**
     * 钻石火箭当前占据榜一的用户uid
     */
    private String namingUid = "";
    /**
     * 钻石火箭当前占据榜一的用户name
     */
    private String namingName = "";

    /**
     * 钻石火箭当前占据榜一的用户url
     */
    private String namingUrl = "";

    /**
     * In-memory only; no codec writes or reads it.
     */
    private int cupidType;

    /**
     * 是否是击掌
     */
    private boolean isHighFive = false;

    /**
     * 击掌来源
     */
    private int highFiveFromFlag = 0;
    /**
     * 是否包括自己
     */
    private int includeSender;

    /**
     * 礼物tab id
     */
    private int giftTabId = -1;
    /**
     * 出局数量
     */
    private int outCnt;

    /**
     * Copied by both codecs directly after panelStyle.
     */
    public int comboStyle;

    /**
     * eggName and eggCount are in-memory only; toString prints them, but no codec carries them.
     */
    public String eggName;

    /**
     * In-memory only, set through setEggCount.
     */
    public int eggCount ;

    /**
     * In-memory only, and not printed by toString either.
     */
    public int giftStyleType;

    /**
     * 复合礼物的子项
     */
    public List<GiftMsgContent> eggGiftList;

    /**
     * 物品名字
     */
    @Deprecated
    private String giveGoodsName;

    /** 原始消息的名字，因为复合礼物会覆盖这个字段，所以这里备份下原始礼物 */
    private String originGiftName;

    /** 原始消息的id，因为复合礼物会覆盖这个字段，所以这里备份下原始礼物 */
    private String originGiftId;
    /**
     * 原始礼物消息锁是否锁定
     */
    private int originGiftLockType;
    /**
     * 原始礼物消息tabId
     */
    private int originGiftTabId;
    /**
     * 是否送nft消息
     */
    private boolean nftReceiver;
    /**
     * Both NFT flags travel as 1 or 0 in JSON and Parcel and are turned back into booleans by
     * comparing with 1, so any other number decodes as false.
     */
    private boolean nftSender;

    /**
     * 实物礼物列表
     */
    private List<GiveGoodsItem> giveGoodsList;


    /**
     * In JSON this is added only when non-null, as the string from
     * LMUpGradeGiftMsgContentInfo.toJsonString; in a Parcel it is written as an object and read
     * back with its class.
     */
    private LMUpGradeGiftMsgContentInfo mUpGradeGiftInfo;

    /**
     * Held as text, not as a number; JSON decoding gives "" when the key is missing.
     */
    public String totalDiamond;
    public String voteid;
    public int anchorRank;
    public int anchorVote;
    public int anchorGap;
    /**
     * mCountType and mGiftKValue are in-memory only; toString prints them, but no codec carries
     * them.
     */
    public int mCountType;
    public int mGiftKValue;
    public int voteCnt;
    public String receiverName;
    public int rewardDiamond;

    /**
     * 礼物id
     */
    public String giftId;

    // XOR-decodes the bytes in place with the repeating key
    private static String xorDecode(byte[] data, byte[] key) {
        // XORs data with key repeated end to end, then reads the result as UTF-8. Example: five
        // data bytes with a two-byte key use key indices 0,1,0,1,0. The data array is changed in
        // place, which is why each caller passes a freshly built array.
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int k = 0;
        while (i < length) {
            // The wrap check runs before each use, so a key of any nonzero length repeats; an
            // empty data array returns "" without touching the key, while non-empty data with an
            // empty key fails at key[0] with ArrayIndexOutOfBoundsException.
            if (k >= keyLength) {
                k = 0;
            }
            data[i] ^= key[k];
            i++;
            k++;
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. Each read must sit in the same
     * position as its write, so a new field has to go into both methods at matching places, or
     * every later value shifts by one. Booleans arrive as ints and count as true only when equal
     * to 1.
     */
    public GiftMsgContent(Parcel in) {
        // Starting value for sGold; setGold, nine reads below, replaces it with the value from the
        // Parcel.
        sGold = xorDecode(new byte[]{-105}, new byte[]{-89, 62});
		setLogo(ParcelUtils.readFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setUid(ParcelUtils.readFromParcel(in));

        setParam1(ParcelUtils.readFromParcel(in));
        setParam2(ParcelUtils.readFromParcel(in));
        setGiftImage(ParcelUtils.readFromParcel(in));
        setType(ParcelUtils.readIntFromParcel(in));
        setGold(ParcelUtils.readFromParcel(in));
        setLastContribute(ParcelUtils.readIntFromParcel(in));
        setLastContributeV2(ParcelUtils.readIntFromParcel(in));
		setOrderStamp(ParcelUtils.readFromParcel(in));
        setGiftCount(ParcelUtils.readIntFromParcel(in));
        setVerifyType(ParcelUtils.readIntFromParcel(in));
        setAnimationType(ParcelUtils.readIntFromParcel(in));
        // The BaseContent fields sit between animationType and totalDiamond, matching where
        // writeToParcel calls writeCommonDataToParcel.
        readCommonDataFromParcel(in);
        setTotalDiamond(ParcelUtils.readFromParcel(in));
        setGiftUrl(ParcelUtils.readFromParcel(in));
        setLeftLife(ParcelUtils.readIntFromParcel(in));
        setRewardDiamond(ParcelUtils.readIntFromParcel(in));

        setVoteid(ParcelUtils.readFromParcel(in));
        setAnchorRank(ParcelUtils.readIntFromParcel(in));
        setAnchorVote(ParcelUtils.readIntFromParcel(in));
        setAnchorGap(ParcelUtils.readIntFromParcel(in));
        setVoteCnt(ParcelUtils.readIntFromParcel(in));
        setReceiverName(ParcelUtils.readFromParcel(in));
        setDisplay(ParcelUtils.readIntFromParcel(in));
        setCurLife(ParcelUtils.readIntFromParcel(in));
        setGroup_divide_diamond(ParcelUtils.readIntFromParcel(in));
        // Read as a typed list of Strings; this sits after group_divide_diamond, as in
        // writeToParcel.
        setContribution_top3(ParcelUtils.readListFromParcel(in, String.class));
        setGiftId(ParcelUtils.readFromParcel(in));

        setrLogo(ParcelUtils.readFromParcel(in));
        setrName(ParcelUtils.readFromParcel(in));
        setrUid(ParcelUtils.readFromParcel(in));
        // The stored key string goes back through getGiftTypeByKey, so an empty or unknown key
        // becomes COMMON rather than null.
        setGiftType(getGiftTypeByKey(ParcelUtils.readFromParcel(in)));
        setTrans(ParcelUtils.readFromParcel(in));
        setGradeCount(ParcelUtils.readIntFromParcel(in));
        setPanelStyle(ParcelUtils.readIntFromParcel(in));
        setComboStyle(ParcelUtils.readIntFromParcel(in));
        setOriginPrice(ParcelUtils.readIntFromParcel(in));
        setExpAdd(ParcelUtils.readIntFromParcel(in));
        setLockType(ParcelUtils.readIntFromParcel(in));
        setBannerType(ParcelUtils.readIntFromParcel(in));
        setShowSvgaUrl(ParcelUtils.readFromParcel(in));
        setShowSvgaTxtColor(ParcelUtils.readFromParcel(in));
        setShowContent(ParcelUtils.readFromParcel(in));
        setShowLogo(ParcelUtils.readFromParcel(in));
        setShowContentBg(ParcelUtils.readFromParcel(in));
        setShowTxtColor(ParcelUtils.readFromParcel(in));
        setShowHeadBg(ParcelUtils.readFromParcel(in));
        // Assigned directly rather than through setPrice; the position matches the price write
        // after showHeadBg.
        price = ParcelUtils.readIntFromParcel(in);
        setMagicGiftInfo(ParcelUtils.readFromParcel(in));

        // Stored as an int; only 1 restores true.
        isEggRewardGiftMsg = ParcelUtils.readIntFromParcel(in) == 1;
        eggType = ParcelUtils.readIntFromParcel(in);
        eggIconUrl = ParcelUtils.readFromParcel(in);
        newUserGiftStep = ParcelUtils.readIntFromParcel(in);
        extra = ParcelUtils.readFromParcel(in);
        customAutograph = ParcelUtils.readFromParcel(in);
        customHeadType = ParcelUtils.readIntFromParcel(in);

        // The naming flag and its three strings are read in the order uid, name, url, the same
        // order writeToParcel uses; JSON nests them differently.
        setNaming(ParcelUtils.readIntFromParcel(in) == 1);
        setNamingUid(ParcelUtils.readFromParcel(in));
        setNamingName(ParcelUtils.readFromParcel(in));
        setNamingUrl(ParcelUtils.readFromParcel(in));
        setIncludeSender(ParcelUtils.readIntFromParcel(in));
        setGiftTabId(ParcelUtils.readIntFromParcel(in));
        setOutCnt(ParcelUtils.readIntFromParcel(in));
        // Nested gifts are rebuilt through this same class, so a composite gift unpacks
        // recursively to any depth the writer produced.
        setEggGiftList(ParcelUtils.readListFromParcel(in, GiftMsgContent.class));
        setGiveGoodsName(ParcelUtils.readFromParcel(in));
        setOriginGiftName(ParcelUtils.readFromParcel(in));
        setOriginGiftId(ParcelUtils.readFromParcel(in));
        setOriginGiftLockType(ParcelUtils.readIntFromParcel(in));
        setOriginGiftTabId(ParcelUtils.readIntFromParcel(in));
        setNftReceiver(ParcelUtils.readIntFromParcel(in) == 1);
        setNftSender((ParcelUtils.readIntFromParcel(in) == 1));
        setGiveGoodsList(ParcelUtils.readListFromParcel(in, GiveGoodsItem.class));
        // Read back as an object of the named class, matching the object write at the end of
        // writeToParcel; it must stay last, because nothing follows it in the stream.
        setUpGradeGiftInfo(ParcelUtils.readFromParcel(in, LMUpGradeGiftMsgContentInfo.class));
    }

    /**
     * Turns the object back into text and bytes with the platform default charset, then runs the
     * byte-array constructor, so nested egg gifts pass through the same decoder as top-level ones.
     * A null argument throws NullPointerException at toString.
     */
    public static GiftMsgContent parseGiftMsgContent(JSONObject jsonObject) {
        return new GiftMsgContent(jsonObject.toString().getBytes());
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
			// The four sender-related keys are decoded into locals; every other key is decoded
			// inline at its put.
			String keyName = ByteStringKeys.decode(new byte[]{}, new byte[]{});
			String keyLogo = ByteStringKeys.decode(new byte[]{}, new byte[]{});
			String keyUid = ByteStringKeys.decode(new byte[]{}, new byte[]{});
			String keyOrderStamp = ByteStringKeys.decode(new byte[]{}, new byte[]{});

            jsonObject.put(keyLogo, sLogo);
            jsonObject.put(keyName, sMyName);
            jsonObject.put(keyUid, sUid);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), param1);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), param2);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), giftImage);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), nType);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), sGold);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), mLastContribute);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), mLastContributeV2);
            jsonObject.put(keyOrderStamp, orderStamp);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), giftCount);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), mUserVerifyType);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), animationType);

            // BaseContent adds its own keys into this same object, so its key names share one
            // namespace with the keys here.
            writeCommonDataToJson(jsonObject);

            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), totalDiamond);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), mGiftUrl);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), mLeftLife);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), rewardDiamond);

            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), voteid);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), anchorRank);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), anchorVote);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), anchorGap);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), voteCnt);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), receiverName);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), display);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), curLife);

            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), rUid);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), rName);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), rLogo);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), giftId);
            // Writes the enum's key string, or "" when giftType is null, which the decoder maps
            // back to COMMON.
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}),this.giftType!= null ? this.giftType.getKey():"");
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), gradeCount);

            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), panelStyle);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), comboStyle);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), originPrice);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), expAdd);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), lockType);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), group_divide_diamond);

            // The key is added only for a non-empty list, so decoders see either a filled array or
            // no key at all.
            if (contribution_top3 != null && !contribution_top3.isEmpty()) {
                JSONArray jsonArrayRTD = new JSONArray();
                for (String rtd :
                        contribution_top3) {
                    jsonArrayRTD.put(rtd);
                }
				// Decoded at the point of use, since it is needed only when the list has entries.
				String keyContributeTop3 = ByteStringKeys.decode(new byte[]{}, new byte[]{});
                jsonObject.put(keyContributeTop3, jsonArrayRTD);
            }

            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), bannerType);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), showSvgaUrl);
			jsonObject.put(ByteStringKeys.decode(new byte[]{7, 29, 27, 2, 39, 3, 19, 20, 32, 13, 0, 54, 27, 25, 27, 7}, new byte[]{}), showSvgaTxtColor);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), showContent);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), showLogo);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), showContentBg);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), showTxtColor);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), showHeadBg);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), price);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), magicGiftInfo);
            // This flag is stored as a JSON boolean, while the naming and NFT flags below are
            // stored as 1 or 0; the decoder reads each with the matching optBoolean or optInt.
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), isEggRewardGiftMsg);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), eggType);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), eggIconUrl);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), newUserGiftStep);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), extra);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), getCustomAutograph());
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), getCustomHeadType());
            // Stored as 1 or 0; the decoder compares it with 1.
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), isNaming() ? 1 : 0);
            // Name, uid and URL of the naming holder go into a nested object under their own key;
            // the decoder reads the same three keys from that nested object and leaves them at
            // their defaults when it is absent.
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), getNamingName());
            jsonObject1.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), getNamingUid());
            jsonObject1.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), getNamingUrl());
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), jsonObject1);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), getIncludeSender());
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), getGiftTabId());
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), getOutCnt());
            // The deprecated goods name is still written, and the decoder still reads it.
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), getGiveGoodsName());
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), isNftReceiver()? 1:0);
            jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), isNftSender()? 1:0);

            // Each goods item becomes an object holding its name and count; the array key is added
            // only when the list has at least one entry.
            if (giveGoodsList != null && !giveGoodsList.isEmpty()) {
                JSONArray jsonArrayLogger = new JSONArray();
                for (GiveGoodsItem giveGoodsItem :
                        giveGoodsList) {
                    JSONObject object = new JSONObject();
                    object.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), giveGoodsItem.getName());
                    object.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), giveGoodsItem.getCount());
                    jsonArrayLogger.put(object);
                }
                String giveGoodsSecond = ByteStringKeys.decode(new byte[]{-124, 98, -107, 110, -92, 100, -116, 111, -112, 71, -118, 120, -105}, new byte[]{});
                jsonObject.put(giveGoodsSecond, jsonArrayLogger);
            }

            // Added only when present; absence leaves the key out, and the decoder then gets null
            // from optJSONObject.
            if (mUpGradeGiftInfo != null) {
                jsonObject.put(ByteStringKeys.decode(new byte[]{}, new byte[]{}), LMUpGradeGiftMsgContentInfo.toJsonString(mUpGradeGiftInfo));
            }

        } catch (JSONException e) {
            // The JSONException is swallowed here, so callers get bytes for a partial object
            // instead of an exception.
            ByteStringKeys.decode(new byte[]{}, new byte[]{});
			e.getMessage();
        }

        byte[] parsedDate = null;

        try {
            // The charset name comes from ByteStringKeys.decode; if the platform does not support
            // it, encode returns null, so callers of encode must handle a null result.
            parsedDate = jsonObject.toString().getBytes(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

            return null;
        }
        return parsedDate;
    }

    /**
     * Decodes the JSON bytes produced by encode or by a server. Keys are read with opt* calls, so
     * a missing key gives "" for strings, false for booleans and 0 for ints unless a default is
     * given. Any JSONException, including malformed text, stops parsing; fields set before it keep
     * their values and the rest stay at their initializers.
     */
    public GiftMsgContent(byte[] data) {
        // Starting value for sGold, replaced below by the decoded gold value or its fallback.
        sGold = ByteStringKeys.decode(new byte[]{}, new byte[]{});
        String jsonStr = null;
        String encode = ByteStringKeys.decode(new byte[]{}, new byte[]{});

        try {
            // Bytes are turned into text with a charset name from ByteStringKeys.decode; if that
            // charset is unsupported, jsonStr stays null when it reaches the JSONObject
            // constructor.
            jsonStr = new String(data, encode);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
			String keyName = ByteStringKeys.decode(new byte[]{}, new byte[]{});
			String keyLogo = ByteStringKeys.decode(new byte[]{}, new byte[]{});
			String keyUid = ByteStringKeys.decode(new byte[]{}, new byte[]{});
			String keyOrderStamp = ByteStringKeys.decode(new byte[]{}, new byte[]{});

            setLogo(jsonObject.optString(keyLogo));
            setName(jsonObject.optString(keyName));
            setUid(jsonObject.optString(keyUid));

            setParam1(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setParam2(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setGiftImage(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setType(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            String golds = jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            // An absent or empty gold value is replaced by a fixed fallback string, so sGold does
            // not end up empty from this path.
            if (TextUtils.isEmpty(golds)) {
                golds = ByteStringKeys.decode(new byte[]{}, new byte[]{});
            }
            setGold(golds);
            setLastContribute(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setOrderStamp(jsonObject.optString(keyOrderStamp));
            setGiftCount(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setVerifyType(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setAnimationType(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            // Reads the BaseContent fields from the same object that encode filled through
            // writeCommonDataToJson.
            readCommonDataFromJson(jsonObject);

            setTotalDiamond(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setGiftUrl(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            // The -1 default matches the field's initializer, so a missing key keeps the "no
            // remaining life" meaning instead of becoming 0.
            setLeftLife(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}), -1));
            setRewardDiamond(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setVoteid(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));

            setAnchorRank(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setAnchorVote(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setAnchorGap(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setVoteCnt(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setReceiverName(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            // Display is overwritten only when its key exists, because optInt would return 0 for a
            // missing key, while the field's initializer is 1.
            if(jsonObject.has(ByteStringKeys.decode(new byte[]{}, new byte[]{}))){
                setDisplay(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            }
            // Missing key gives -1, the same value as INVALID_LIFE.
            setCurLife(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}), -1));

            setrLogo(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setrName(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setrUid(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));

			// trans keeps the raw key text, and giftType is derived from it: a value matching
			// RENDABEX's or VCALL's key, ignoring case, selects that type, and anything else,
			// including "", gives COMMON.
			trans = jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            setGiftType(getGiftTypeByKey(trans));

            setGroup_divide_diamond(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));

            setGiftId(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setGradeCount(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            // The array is copied into a new int array of the same length; entries that are not
            // numbers become 0 through optInt. A missing or empty array leaves gradeCounts
            // untouched.
            JSONArray gradeCounts = jsonObject.optJSONArray(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            if(gradeCounts != null && gradeCounts.length() > 0) {
                int[] counts = new int[gradeCounts.length()];
                for(int i = 0; i < gradeCounts.length(); i++) {
                    counts[i] = gradeCounts.optInt(i);
                }
                setGradeCounts(counts);
            }
            setPanelStyle(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setComboStyle(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));

            // originPrice and expAdd default to -1 to match their initializers, while lockType and
            // bannerType below default to 0.
            setOriginPrice(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}),-1));
            setExpAdd(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}),-1));
            setLockType(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}),0));

            setBannerType(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}),0));
            setShowSvgaUrl(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setShowSvgaTxtColor(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setShowContent(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setShowLogo(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setShowContentBg(jsonObject.optString(ByteStringKeys.decode(new byte[]{-45, -73, -49, -88, -29, -80, -50, -85, -59, -79, -44, -99, -57}, new byte[]{})));
            setShowTxtColor(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setShowHeadBg(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            // Assigned directly rather than through setPrice; a missing key gives 0.
            price = jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}));

			setMagicGiftInfo(jsonObject.optString(ByteStringKeys.decode(new byte[]{87, -76, 93, -68, 89, -110, 83, -77, 78, -100, 84, -77, 85}, new byte[]{})));
            setEggType(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setEggRewardGiftMsg(jsonObject.optBoolean(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setEggIconUrl(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setNewUserGiftStep(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setExtra(jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
			// Assigned directly to the private field, as customAutograph is on the next line.
			customHeadType = jsonObject.optInt(ByteStringKeys.decode(new byte[]{-100, -80, -107, -79, -124, -67, -101, -95, -101, -127, -115, -91, -111}, new byte[]{}));
            customAutograph = jsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{}));

			String contributionTop3 = ByteStringKeys.decode(new byte[]{}, new byte[]{});
            JSONArray jsonArrayRTD = jsonObject.optJSONArray(contributionTop3);
            // The list is replaced only when the array exists; an empty array yields a new empty
            // list, and a missing one keeps the initial empty list.
            if (jsonArrayRTD != null) {
                ArrayList<String> rtd = new ArrayList<String>();
                for (int i = 0; i < jsonArrayRTD.length(); i++) {
                    rtd.add(jsonArrayRTD.optString(i));
                }
                setContribution_top3(rtd);
            }

            // Naming is true only when the int value is exactly 1.
            setNaming(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})) == 1);
            JSONObject nameJsonObject = jsonObject.optJSONObject(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            // Without the nested object, the three naming strings keep their "" initializers
            // rather than becoming null.
            if (nameJsonObject != null) {
                setNamingName(nameJsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
                setNamingUid(nameJsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
                setNamingUrl(nameJsonObject.optString(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            }
            setIncludeSender(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));

            setOutCnt(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{})));
            setGiveGoodsName(jsonObject.optString(ByteStringKeys.decode(new byte[]{-15, -24, -32, -28, -47, -18, -7, -27, -27, -49, -9, -20, -13}, new byte[]{})));
            // The -1 default matches the initializer, so a missing key means no tab.
            setGiftTabId(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}),-1));
            setNftReceiver(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}),0) == 1);
            setNftSender(jsonObject.optInt(ByteStringKeys.decode(new byte[]{}, new byte[]{}),0) == 1);
            JSONArray eggArray = jsonObject.optJSONArray(ByteStringKeys.decode(new byte[]{}, new byte[]{}));
            // Each element is decoded through parseGiftMsgContent, which re-enters this
            // constructor, so the list holds fully decoded child gifts; an empty array leaves
            // eggGiftList null.
            if (eggArray != null && eggArray.length() > 0) {
                int repeat = eggArray.length();
                List<GiftMsgContent> giftMsgContentList = new ArrayList<>(repeat);
                for (int i = 0; i < repeat; i++) {
                    JSONObject eggMsg= eggArray.optJSONObject(i);
                    giftMsgContentList.add(parseGiftMsgContent(eggMsg));
                }
                setEggGiftList(giftMsgContentList);
            }

            JSONArray eggGiftArray = jsonObject.optJSONArray(ByteStringKeys.decode(new byte[]{89, 99, 72, 111, 121, 101, 81, 110, 77, 70, 87, 121, 74}, new byte[]{}));
            if (eggGiftArray != null && eggGiftArray.length() > 0) {
                int repeat = eggGiftArray.length();
                List<GiveGoodsItem> giveGoodsList = new ArrayList<>(repeat);
                for (int i = 0; i < repeat; i++) {
                    JSONObject eggGiftMsg= eggGiftArray.optJSONObject(i);
                    GiveGoodsItem giveGoodsItem = GiveGoodsItem.fromJson(eggGiftMsg);
                    // Items for which GiveGoodsItem.fromJson returns null are dropped, so the list
                    // can be shorter than the array, and it is still set, possibly empty, whenever
                    // the array had entries.
                    if (giveGoodsItem != null) {
                        giveGoodsList.add(giveGoodsItem);
                    }
                }
                setGiveGoodsList(giveGoodsList);
            }

            JSONObject upGradeGiftMsg = jsonObject.optJSONObject(ByteStringKeys.decode(new byte[]{-79, 39, -93, 37, -91, 51, -95, 8, -88, 50, -78, 50, -88}, new byte[]{}));
            // Reads an object value; when the key is absent or not an object, optJSONObject gives
            // null, and that is what gets passed to fromJson.
            mUpGradeGiftInfo = LMUpGradeGiftMsgContentInfo.fromJson(upGradeGiftMsg);

        } catch (JSONException e) {
			// Same swallow as in encode: the instance is returned half-filled and no error reaches
			// the caller.
			ByteStringKeys.decode(new byte[]{}, new byte[]{});
			e.getMessage();
        }
    }

    @Override
    public double probabilityOfShow(int giftCount) {
        if (giftCount > 0) {

            if (getGiftCount() > 1) {
				return 0d;
            }
            if (!getIsMine()) {
                // getIsMine comes from BaseContent; only messages from others are scaled down, so
                // a sender's own gift with giftCount of 0 or 1 falls through to 1.
                return 0.0001d * giftCount;
            }
        }
        return 1;
    }

    @Override
    public double probabilityOfSend(int sendCount) {
         return 1;
    }

    /**
     * Shortest public form for an ordinary gift. It supplies a fixed gold string, then through the
     * chain sets verifyType to 2, lastContribute to 0, totalDiamond to "", leftLife to -1,
     * rewardDiamond to 0, empty vote data, receiverName "", display 1, nftSender false and
     * gradeCount 0.
     */
    public GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, int nType, int animationType, String orderStamp, int giftCount, String url) {
        // xorDecode changes its input array, so the arrays are built fresh on every call rather
        // than kept in shared static fields.
        this(sMyName, sLogo, sUid, param1, param2, giftImage, nType, xorDecode(new byte[]{39}, new byte[]{23, 48}), animationType, orderStamp, giftCount, url);
    }

    private GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, int nType, String gold, int animationType, String orderStamp, int giftCount, String url) {
        // Reorders its arguments to fit the longer form, putting gold before orderStamp, and fixes
        // verifyType to 2 and lastContribute to 0.
        this(sMyName, sLogo, sUid, param1, param2, giftImage, nType, gold, orderStamp, giftCount, 2, 0, animationType, "", (url), -1, 0);
    }

    /**
     * Public form taking explicit verify type, contribution and total diamonds; it fixes leftLife
     * to -1 and rewardDiamond to 0.
     */
    public GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, int nType, String gold, String orderStamp, int giftCount, int verifyType, int lastContribute, int animationType, String totalDiamond,String url){
        this(sMyName, sLogo, sUid, param1, param2, giftImage, nType, gold, orderStamp, giftCount, verifyType, lastContribute, animationType, totalDiamond,url, -1, 0);
    }

    public GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, int nType, String gold, String orderStamp, int giftCount, int verifyType, int lastContribute, int animationType, String totalDiamond, String mGiftUrl, int leftLife, int rewardDiamond){
        // Supplies empty vote data: voteid "" and rank, vote and gap 0.
        this(sMyName, sLogo, sUid, param1, param2, giftImage, nType, gold, orderStamp, giftCount, verifyType, lastContribute, animationType, totalDiamond, mGiftUrl, leftLife, rewardDiamond, "", 0, 0, 0);
    }

    private GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, int nType, String gold, String orderStamp, int giftCount, int verifyType, int lastContribute, int animationType, String totalDiamond,String url, int leftLife, int rewardDiamond, String voteid, int anchorRank, int anchorVote, int anchorGap) {
        // Supplies voteCnt 0, receiverName "", display 1, nftSender false and gradeCount 0 to the
        // master constructor.
        this(sMyName, sLogo, sUid, param1, param2, giftImage, nType, gold, orderStamp, giftCount, verifyType, lastContribute, animationType, totalDiamond, url, leftLife, rewardDiamond, voteid, anchorRank, anchorVote, anchorGap, 0, "", 1, false, 0);
    }

    /**
     * Form for an NFT-related gift with a combo grade count: nType is fixed to 1, orderStamp is
     * null, counts and styles are 0, URLs and totals are "", and display stays 1.
     */
    public GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, boolean nftSender, int gradeCount) {
        this(sMyName, sLogo, sUid, param1, param2, giftImage, 1, xorDecode(new byte[]{-95}, new byte[]{-111, 53}), null, 0, 0, 0, 0, "", "", 0, 0, "", 0, 0, 0, 0, "", 1, nftSender, gradeCount);
    }

    /**
     * Master constructor at the end of every field-taking chain. Fields it does not assign keep
     * their initializers, for example price 0, originPrice and expAdd -1, mLastContributeV2 0 and
     * an empty contribution_top3.
     */
    private GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, int nType, String gold, String orderStamp, int giftCount, int verifyType, int lastContribute, int animationType, String totalDiamond,String url, int leftLife, int rewardDiamond, String voteid, int anchorRank, int anchorVote, int anchorGap, int voteCnt, String receiverName, int display, boolean nftSender, int gradeCount) {
        this.sGold = xorDecode(new byte[]{-87}, new byte[]{-103, 41});
        this.sMyName = sMyName;
        this.sLogo = sLogo;
        this.sUid = sUid;
        this.param2 = param2;
        this.param1 = param1;
        this.giftImage = giftImage;
        this.nType = nType;
        this.sGold = gold;
        this.mLastContribute = lastContribute;
        this.orderStamp = orderStamp;
        this.giftCount = giftCount;
        this.mUserVerifyType = verifyType;
        this.animationType = animationType;
        this.totalDiamond = totalDiamond;
        this.mGiftUrl=url;
        this.mLeftLife = leftLife;


        this.rewardDiamond=rewardDiamond;
        this.voteid=voteid;
        this.anchorRank=anchorRank;
        this.anchorVote=anchorVote;
        this.anchorGap=anchorGap;
        this.voteCnt = voteCnt;
        this.receiverName = receiverName;
        this.display = display;

        // curLife and giftTabId are fixed here rather than taken as arguments, so every
        // field-built message starts with "no life" and "no tab".
        this.curLife = INVALID_LIFE;
        this.giftTabId = -1;
        this.nftSender = nftSender;
        this.gradeCount = gradeCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtils.writeToParcel(parcel, sLogo);
        ParcelUtils.writeToParcel(parcel, sMyName);
        ParcelUtils.writeToParcel(parcel, sUid);
        ParcelUtils.writeToParcel(parcel, param1);
        ParcelUtils.writeToParcel(parcel, param2);
        ParcelUtils.writeToParcel(parcel, giftImage);
        ParcelUtils.writeToParcel(parcel, nType);
        ParcelUtils.writeToParcel(parcel, sGold);
        ParcelUtils.writeToParcel(parcel, mLastContribute);
        ParcelUtils.writeToParcel(parcel, mLastContributeV2);
        ParcelUtils.writeToParcel(parcel, orderStamp);
        ParcelUtils.writeToParcel(parcel, giftCount);
        ParcelUtils.writeToParcel(parcel, mUserVerifyType);
        ParcelUtils.writeToParcel(parcel, animationType);
        // Same position as readCommonDataFromParcel in the Parcel constructor: after animationType
        // and before totalDiamond.
        writeCommonDataToParcel(parcel);
        ParcelUtils.writeToParcel(parcel, totalDiamond);
        ParcelUtils.writeToParcel(parcel, mGiftUrl);
        ParcelUtils.writeToParcel(parcel, mLeftLife);
        ParcelUtils.writeToParcel(parcel, rewardDiamond);
        ParcelUtils.writeToParcel(parcel, voteid);
        ParcelUtils.writeToParcel(parcel, anchorRank);
        ParcelUtils.writeToParcel(parcel, anchorVote);
        ParcelUtils.writeToParcel(parcel, anchorGap);
        ParcelUtils.writeToParcel(parcel, voteCnt);
        ParcelUtils.writeToParcel(parcel, receiverName);
        ParcelUtils.writeToParcel(parcel, display);
        ParcelUtils.writeToParcel(parcel, curLife);

        ParcelUtils.writeToParcel(parcel, group_divide_diamond);
        ParcelUtils.writeListToParcel(parcel, contribution_top3);

        ParcelUtils.writeToParcel(parcel, giftId);

        ParcelUtils.writeToParcel(parcel, rLogo);
        ParcelUtils.writeToParcel(parcel, rName);
        ParcelUtils.writeToParcel(parcel, rUid);
        // Null becomes "", which reads back as COMMON; trans follows immediately and is read back
        // in that same slot.
        ParcelUtils.writeToParcel(parcel, this.giftType== null ? "" : this.giftType.getKey());
        ParcelUtils.writeToParcel(parcel, trans);
        ParcelUtils.writeToParcel(parcel, gradeCount);
        ParcelUtils.writeToParcel(parcel, panelStyle);
        ParcelUtils.writeToParcel(parcel, comboStyle);
        ParcelUtils.writeToParcel(parcel, originPrice);
        ParcelUtils.writeToParcel(parcel, expAdd);
        ParcelUtils.writeToParcel(parcel, lockType);
        ParcelUtils.writeToParcel(parcel, bannerType);
        ParcelUtils.writeToParcel(parcel, showSvgaUrl);
        ParcelUtils.writeToParcel(parcel, showSvgaTxtColor);

        ParcelUtils.writeToParcel(parcel, showContent);
        ParcelUtils.writeToParcel(parcel, showLogo);
        ParcelUtils.writeToParcel(parcel, showContentBg);
        ParcelUtils.writeToParcel(parcel, showTxtColor);
        ParcelUtils.writeToParcel(parcel, showHeadBg);
        ParcelUtils.writeToParcel(parcel, price);
        ParcelUtils.writeToParcel(parcel, magicGiftInfo);

        // The reader treats only 1 as true.
        ParcelUtils.writeToParcel(parcel, isEggRewardGiftMsg? 1 : 0);
        ParcelUtils.writeToParcel(parcel, eggType);
        ParcelUtils.writeToParcel(parcel, eggIconUrl);
        ParcelUtils.writeToParcel(parcel, newUserGiftStep);
        ParcelUtils.writeToParcel(parcel, extra);

        // The getter returns the private field unchanged, so this writes the same value as
        // customAutograph itself.
        ParcelUtils.writeToParcel(parcel, getCustomAutograph());
        ParcelUtils.writeToParcel(parcel, getCustomHeadType());
        ParcelUtils.writeToParcel(parcel, isNaming() ? 1 : 0);
        ParcelUtils.writeToParcel(parcel, getNamingUid());
        ParcelUtils.writeToParcel(parcel, getNamingName());
        ParcelUtils.writeToParcel(parcel, getNamingUrl());
        ParcelUtils.writeToParcel(parcel, getIncludeSender());
        ParcelUtils.writeToParcel(parcel, getGiftTabId());
        ParcelUtils.writeToParcel(parcel, getOutCnt());
        // Nested gifts are written here; the reader rebuilds them with this same class.
        ParcelUtils.writeListToParcel(parcel, eggGiftList);
        ParcelUtils.writeToParcel(parcel, giveGoodsName);
        ParcelUtils.writeToParcel(parcel, originGiftName);
        ParcelUtils.writeToParcel(parcel, originGiftId);
        ParcelUtils.writeToParcel(parcel, originGiftLockType);
        ParcelUtils.writeToParcel(parcel, originGiftTabId);
        ParcelUtils.writeToParcel(parcel, isNftReceiver() ? 1 : 0);
        ParcelUtils.writeToParcel(parcel, isNftSender() ? 1 : 0);
        ParcelUtils.writeListToParcel(parcel, giveGoodsList);
        // Last value in the stream, matching the final read in the Parcel constructor.
        ParcelUtils.writeToParcel(parcel, mUpGradeGiftInfo);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<GiftMsgContent> CREATOR = new Parcelable.Creator() {
        @Override
        public GiftMsgContent createFromParcel(Parcel source) {
            return new GiftMsgContent(source);
        }

        @Override
        public GiftMsgContent[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Parcelable contract expects.
            return new GiftMsgContent[size];
        }
    };

    @Override
    public String toString() {
        return ResponseMessageBuilder.appendAndBuild(new StringBuilder()
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(sLogo).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(sMyName).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(sUid).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(sGold).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(price)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(mGiftUrl).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(mLastContribute)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(mLastContributeV2)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(param1).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(param2).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(giftImage).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(nType)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(orderStamp).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(giftCount)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(mUserVerifyType)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(animationType)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(totalDiamond).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(voteid).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(anchorRank)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(anchorVote)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(anchorGap)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(mCountType)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(mGiftKValue)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(voteCnt)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(receiverName).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(display)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(mLeftLife)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(rewardDiamond)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(giftId).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(curLife)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(trans).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(group_divide_diamond)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(contribution_top3)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(rLogo).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(rName).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(rUid).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(giftType)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(gradeCount)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(panelStyle)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(comboStyle)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(originPrice)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(expAdd)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(lockType)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(tryCount)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(messageType).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(bannerType).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(showSvgaUrl).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(showSvgaTxtColor).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(showContent).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(showLogo).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(showContentBg).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(showTxtColor).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(showHeadBg).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(magicGiftInfo).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(isEggRewardGiftMsg)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(eggIconUrl).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(eggGiftList)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(eggType)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(eggCount)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(eggName).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(isRandomGift)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(textShadowColor).append('\'')
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(newUserSendGiftGuideType)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(newUserGiftStep)
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(getCustomAutograph())
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})).append(getCustomHeadType())
                .append(ByteStringKeys.decode(new byte[]{}, new byte[]{})), extra, '}');
    }

    public String getShowSvgaUrl() {
        return showSvgaUrl;
    }

    public void setShowSvgaUrl(String showSvgaUrl) {
        this.showSvgaUrl = showSvgaUrl;
    }

    public String getShowSvgaTxtColor() {
        return showSvgaTxtColor;
    }

    public void setShowSvgaTxtColor(String showSvgaTxtColor) {
        this.showSvgaTxtColor = showSvgaTxtColor;
    }

    public String getLogo() {
        return sLogo;
    }

    /**
     * The parameter is named mLogo but writes sLogo, the field both codecs carry.
     */
    public void setLogo(String mLogo) {
        this.sLogo = mLogo;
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

    public void setUid(String mUid) {
        this.sUid = mUid;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public CommonsSDK$GiftType getGiftType() {
        return giftType;
    }

    public void setGiftType(CommonsSDK$GiftType giftType) {
        this.giftType = giftType;
    }

    /**
     * Matches the key case-insensitively against RENDABEX first, then VCALL; null, empty or any
     * other key gives COMMON, so this method never returns null. It uses no instance state.
     */
    public CommonsSDK$GiftType getGiftTypeByKey(String key) {
        if(!TextUtils.isEmpty(key) && key.equalsIgnoreCase(CommonsSDK$GiftType.RENDABEX.getKey())) {
            return CommonsSDK$GiftType.RENDABEX;
        }
        if(!TextUtils.isEmpty(key) && key.equalsIgnoreCase(CommonsSDK$GiftType.VCALL.getKey())) {
            return CommonsSDK$GiftType.VCALL;
        }
        return CommonsSDK$GiftType.COMMON;
    }

    public int getType() {
        return nType;
    }

    public void setType(int type) {
        this.nType = type;
    }

    /**
     * Returns the text form; the JSON path ensures it is non-empty, but a setter call can still
     * store null.
     */
    public String getGold() {
        return sGold;
    }

    public void setGold(String gold) {
        this.sGold = gold;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getLastContribute() {
        return mLastContribute;
    }

    public void setLastContribute(int contribute) {
        this.mLastContribute = contribute;
    }

    public int getLastContributeV2() {
        return mLastContributeV2;
    }

    public void setLastContributeV2(int lastContributeV2) {
        this.mLastContributeV2 = lastContributeV2;
    }

    public void setOrderStamp(String orderStamp) {
        this.orderStamp = orderStamp;
    }

    public int getGiftCount() {
        return this.giftCount;
    }

    public void setGiftCount(int count) {
        this.giftCount = count;
    }

    public int getVerifyType() {
        return this.mUserVerifyType;
    }

    public void setVerifyType(int type) {
        this.mUserVerifyType = type;
    }

    public int getAnimationType() {
        return this.animationType;
    }

    public void setAnimationType(int type) {
        this.animationType = type;
    }

    public int getRewardDiamond() {
        return this.rewardDiamond;
    }

    /**
     * Despite the parameter name type, this stores the reward diamond amount.
     */
    public void setRewardDiamond(int type) {
        this.rewardDiamond = type;
    }

    public String getTotalDiamond() {
        return this.totalDiamond;
    }

    /**
     * Stores the text as given; no number check is made.
     */
    public void setTotalDiamond(String type) {
        this.totalDiamond = type;
    }

    public String getVoteid() {
        return this.voteid;
    }

    public void setVoteid(String type) {
        this.voteid = type;
    }

    public int getAnchorRank() {
        return this.anchorRank;
    }

    public void setAnchorRank(int type) {
        this.anchorRank = type;
    }

    public int getAnchorVote() {
        return this.anchorVote;
    }

    public void setAnchorVote(int type) {
        this.anchorVote = type;
    }

    public int getAnchorGap() {
        return this.anchorGap;
    }

    public void setAnchorGap(int type) {
        this.anchorGap = type;
    }

    public int getVoteCnt() {
        return this.voteCnt;
    }

    public void setVoteCnt(int type) {
        this.voteCnt = type;
    }

    /**
     * The parameter name type is misleading; the value is the receiver's display name.
     */
    public void setReceiverName(String type) {
        this.receiverName = type;
    }


    public String getReceiverName() {
        return this.receiverName;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public int getDisplay() {
        return display;
    }

    public int getGroup_divide_diamond() {
        return group_divide_diamond;
    }

    public void setGroup_divide_diamond(int group_divide_diamond) {
        this.group_divide_diamond = group_divide_diamond;
    }

    /**
     * Returns the stored list itself, so a caller adding names changes what the next encode or
     * writeToParcel sends.
     */
    public ArrayList<String> getContribution_top3() {
        return contribution_top3;
    }

    /**
     * Accepts null; encode checks for null before reading the list.
     */
    public void setContribution_top3(ArrayList<String> contribution_top3) {
        this.contribution_top3 = contribution_top3;
    }

    public String getGiftUrl() {
        return mGiftUrl;
    }

    public void setGiftUrl(String url) {
        this.mGiftUrl = url;
    }

    public String getOrderStamp() {
        return orderStamp;
    }

    public int getLeftLife() {
        return mLeftLife;
    }

    public void setLeftLife(int leftLife) {
        this.mLeftLife = leftLife;
    }

    /**
     * 接收者的id
     */
    public String getrUid() {
        // Same value as the rUid field, which both codecs carry.
        return this.rUid;
    }

    public void setrUid(String rUid) {
        this.rUid = rUid;
    }

    public String getrName() {
        return this.rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public String getrLogo() {
        return this.rLogo;
    }

    public void setrLogo(String rLogo) {
        this.rLogo = rLogo;
    }

    public int getCurLife() {
        return curLife;
    }

    public void setCurLife(int curLife) {
        this.curLife = curLife;
    }

    public int getGradeCount() {
        return gradeCount;
    }

    public String getTrans() {
        return trans;
    }

    public void setTrans(String trans) {
        this.trans = trans;
    }

    public void setGradeCount(int gradeCount) {
        this.gradeCount = gradeCount;
    }

    /**
     * Returns the stored array itself, or null when the JSON had no non-empty array for it.
     */
    public int[] getGradeCounts() {
        return gradeCounts;
    }

    public void setGradeCounts(int[] gradeCounts) {
        this.gradeCounts = gradeCounts;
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

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public String getShowLogo() {
        return showLogo;
    }

    public void setShowLogo(String showLogo) {
        this.showLogo = showLogo;
    }

    public void setShowTxtColor(String showTxtColor) {
        this.showTxtColor = showTxtColor;
    }

    public String getShowTxtColor() {
        return showTxtColor;
    }

    public void setShowContentBg(String showContentBg) {
        this.showContentBg = showContentBg;
    }

    public String getShowContentBg() {
        return showContentBg;
    }

    public String getShowHeadBg() {
        return showHeadBg;
    }

    public void setShowHeadBg(String showHeadBg) {
        this.showHeadBg = showHeadBg;
    }

    /**
     * In-memory flag only; no codec carries it.
     */
    public boolean isRandomGift() {
        return isRandomGift;
    }

    public void setRandomGift(boolean isRandomGift) {
        this.isRandomGift = isRandomGift;
    }

    public int getEggType() {
        return eggType;
    }

    public void setEggType(int eggType) {
        this.eggType = eggType;
    }

    public String getMagicGiftInfo() {
        return magicGiftInfo;
    }

    public void setMagicGiftInfo(String magicGiftInfo) {
        this.magicGiftInfo = magicGiftInfo;
    }

    public boolean isEggRewardGiftMsg() {
        return isEggRewardGiftMsg;
    }

    public void setEggRewardGiftMsg(boolean eggRewardGiftMsg) {
        isEggRewardGiftMsg = eggRewardGiftMsg;
    }

    /**
     * Starts as "" and is changed only through this setter, since no codec touches it.
     */
    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getEggIconUrl() {
        return eggIconUrl;
    }

    public void setEggIconUrl(String eggIconUrl) {
        this.eggIconUrl = eggIconUrl;
    }

    public String getTextShadowColor() {
        return textShadowColor;
    }

    public void setTextShadowColor(String textShadowColor) {
        this.textShadowColor = textShadowColor;
    }

    /**
     * In-memory counter; nothing in this class increments it.
     */
    public int getTryCount() {
        return tryCount;
    }

    public void setTryCount(int tryCount) {
        this.tryCount = tryCount;
    }

    public int getNewUserSendGiftGuideType() {
        return newUserSendGiftGuideType;
    }

    public void setNewUserSendGiftGuideType(int newUserSendGiftGuideType) {
        this.newUserSendGiftGuideType = newUserSendGiftGuideType;
    }

    public int getNewUserGiftStep() {
        return newUserGiftStep;
    }

    public void setNewUserGiftStep(int newUserGiftStep) {
        this.newUserGiftStep = newUserGiftStep;
    }

    /**
     * Raw text that both codecs pass through unchanged; toString appends it last.
     */
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getCustomAutograph() {
        return customAutograph;
    }

    public void setCustomAutograph(String customAutograph) {
        this.customAutograph = customAutograph;
    }

    public int getCustomHeadType() {
        return customHeadType;
    }

    public void setCustomHeadType(int customHeadType) {
        this.customHeadType = customHeadType;
    }

    public boolean isNaming() {
        return isNaming;
    }

    public void setNaming(boolean naming) {
        isNaming = naming;
    }

    /**
     * Starts as "" and stays "" after JSON decoding when the nested naming object is absent.
     */
    public String getNamingUid() {
        return namingUid;
    }

    public void setNamingUid(String namingUid) {
        this.namingUid = namingUid;
    }

    public String getNamingName() {
        return namingName;
    }

    public void setNamingName(String namingName) {
        this.namingName = namingName;
    }

    public String getNamingUrl() {
        return namingUrl;
    }

    public void setNamingUrl(String namingUrl) {
        this.namingUrl = namingUrl;
    }

    /**
     * cupidType, isHighFive and highFiveFromFlag are set only through these setters; no codec and
     * not toString carries them.
     */
    public int getCupidType() {
        return cupidType;
    }

    public void setCupidType(int cupidType) {
        this.cupidType = cupidType;
    }

    public boolean isHighFive() {
        return isHighFive;
    }

    public void setHighFive(boolean highFive) {
        isHighFive = highFive;
    }

    public int getHighFiveFromFlag() {
        return highFiveFromFlag;
    }

    public void setHighFiveFromFlag(int highFiveFromFlag) {
        this.highFiveFromFlag = highFiveFromFlag;
    }

    /**
     * Copied as an int by both codecs; JSON gives 0 when missing.
     */
    public int getIncludeSender() {
        return includeSender;
    }

    public void setIncludeSender(int includeSender) {
        this.includeSender = includeSender;
    }

    /**
     * -1 means no tab; it is the initializer, the master constructor's value and the JSON default.
     */
    public int getGiftTabId() {
        return giftTabId;
    }

    public void setGiftTabId(int giftTabId) {
        this.giftTabId = giftTabId;
    }

    public int getOutCnt() {
        return outCnt;
    }

    public void setOutCnt(int outCnt) {
        this.outCnt = outCnt;
    }

    public String getEggName() {
        return eggName;
    }

    public void setEggName(String eggName) {
        this.eggName = eggName;
    }

    public int getEggCount() {
        return eggCount;
    }

    public void setEggCount(int eggCount) {
        this.eggCount = eggCount;
    }

    /**
     * May be null: the JSON decoder sets it only for a non-empty array.
     */
    public List<GiftMsgContent> getEggGiftList() {
        return eggGiftList;
    }

    public void setEggGiftList(List<GiftMsgContent> eggGiftList) {
        this.eggGiftList = eggGiftList;
    }

    public int getGiftStyleType() {
        return giftStyleType;
    }

    public void setGiftStyleType(int giftStyleType) {
        this.giftStyleType = giftStyleType;
    }

    /**
     * Deprecated, yet both JSON and Parcel still carry this value.
     */
    public String getGiveGoodsName() {
        return giveGoodsName;
    }

    public void setGiveGoodsName(String giveGoodsName) {
        this.giveGoodsName = giveGoodsName;
    }

    /**
     * The four origin fields travel only through the Parcel path; JSON neither writes nor reads
     * them, so they stay at defaults after a JSON round trip.
     */
    public String getOriginGiftName() {
        return originGiftName;
    }

    public void setOriginGiftName(String originGiftName) {
        this.originGiftName = originGiftName;
    }

    public String getOriginGiftId() {
        return originGiftId;
    }

    public void setOriginGiftId(String originGiftId) {
        this.originGiftId = originGiftId;
    }

    public int getOriginGiftLockType() {
        return originGiftLockType;
    }

    public void setOriginGiftLockType(int originGiftLockType) {
        this.originGiftLockType = originGiftLockType;
    }

    public int getOriginGiftTabId() {
        return originGiftTabId;
    }

    public void setOriginGiftTabId(int originGiftTabId) {
        this.originGiftTabId = originGiftTabId;
    }


    public boolean isNftReceiver() {
        return nftReceiver;
    }

    public void setNftReceiver(boolean nftReceiver) {
        this.nftReceiver = nftReceiver;
    }

    public boolean isNftSender() {
        return nftSender;
    }

    public void setNftSender(boolean nftSender) {
        this.nftSender = nftSender;
    }

    /**
     * May be null when no goods array was decoded; encode skips null and empty lists.
     */
    public List<GiveGoodsItem> getGiveGoodsList() {
        return giveGoodsList;
    }

    public void setGiveGoodsList(List<GiveGoodsItem> giveGoodsList) {
        this.giveGoodsList = giveGoodsList;
    }

    /**
     * May be null; encode then leaves its key out.
     */
    public LMUpGradeGiftMsgContentInfo getUpGradeGiftInfo() {
        return mUpGradeGiftInfo;
    }

    public void setUpGradeGiftInfo(LMUpGradeGiftMsgContentInfo upGradeGiftInfo) {
        mUpGradeGiftInfo = upGradeGiftInfo;
    }

    /**
     * True when the combo grade count is positive: 0 gives false and 3 gives true, so the NFT
     * constructor's gradeCount argument decides this directly.
     */
    public boolean isGradeGift() {
        return getGradeCount() > 0;
    }
    /**
     * True only when the type is RENDABEX; a null type or any other type gives false.
     */
    public boolean isPkOtherGift(){
        return giftType!= null && giftType == CommonsSDK$GiftType.RENDABEX;
    }
}
