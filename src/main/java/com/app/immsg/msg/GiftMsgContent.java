/*
 * Models a gift chat message and converts it between three forms: a JSON byte payload, an Android
 * Parcel and a one-line debug string. The byte[] constructor decodes the bytes to text, reads each
 * field from a JSONObject under a decoded key with per-field defaults, and encode() writes the
 * fields back the same way. parseGiftMsgContent feeds an existing JSONObject through that byte
 * path, which is how nested egg gifts are rebuilt recursively. The Parcel constructor, reached
 * through CREATOR, reads values in one fixed sequence. Base-class fields are handled by the
 * inherited readCommonDataFromJson, writeCommonDataToJson and readCommonDataFromParcel, each
 * called at one fixed point in its sequence.
 */
package com.app.immsg.msg;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.common.util.StringUtils2;
import com.app.immsg.bean.BeanHelper;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.CommonsSDK$GiftType;
import com.torrovex.video.gift.LMUpGradeGiftMsgContentInfo;

import com.app.livesdk.StringDecoder;

import app.subscription.SubscriptionInfo;

import io.rong.common.ParcelUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.chat.style.PrivilegeDisplay;

/**
 * Implements PrivilegeDisplay only through the two subscribe-privilege booleans. Everything else
 * is plain field storage plus the encoders and decoders below, so a new field usually has to be
 * added to the JSON reader, encode(), the Parcel constructor and, if wanted, toString.
 */
public class GiftMsgContent extends BaseContent implements PrivilegeDisplay {
    /**
     * Int switch for the gift animation. isShowGiftAnim() treats only GIFT_DISABLE (2) as off, so
     * both the JSON default of 0 and GIFT_ENABLE (1) mean the animation is shown.
     */
    private int isShowGiftAnim;
    /**
     * Int switch for showing the message, with the same rule as isShowGiftAnim: only 2 hides, and
     * 0 (an absent key) or 1 shows.
     */
    private int isShowMsg;

    public static final int DEFINE_GIFT_SEND_SUCCESS = 1;
    /**
     * Values for the two int switches above. Within this class only GIFT_DISABLE is compared
     * against, so any value other than 2 behaves like GIFT_ENABLE.
     */
    public static final int GIFT_ENABLE = 1;
    public static final int GIFT_DISABLE = 2;
    /**
     * Marks an unknown life value. It matches the -1 that the field initialisers, the argument
     * constructors and the JSON reader give mLeftLife and curLife when no value is supplied.
     */
    public static final int INVALID_LIFE = -1;
    /**
     * Class-wide tag that getMessageTag() returns. It is computed once when the class loads and is
     * separate from the per-message tag that both decoders pass to setGiftMessageTag.
     */
    public static final String MESSAGE_TAG = StringDecoder
            .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Sender logo, name and uid. The JSON reader fills them with optString, which yields an empty
     * string rather than null for a missing key, while the Parcel path stores whatever ParcelUtils
     * returns.
     */
    protected String sLogo = "";
    protected String sMyName = "";
    protected String sUid = "";
    /**
     * 连击用，不用于显示
     */
    protected String param1;
    /**
     * 连击用，不用于显示
     */
    protected String param2;
    protected String giftImage;
    /**
     * Message type code, kept behind setType and getType. The constructor that takes only
     * gradeCount fixes it at 1.
     */
    protected int nType;
    /**
     * Default gold string. The JSON reader also uses the same decoded constant as the fallback
     * when the payload's gold value is missing or empty.
     */
    protected String sGold = StringDecoder
            .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    /**
     * Gift price. The JSON reader and the Parcel constructor assign it directly rather than
     * through setPrice, and encode and toString both include it.
     */
    protected int price = 0;
    /**
     * 该礼物上次支持的贡献值（支持钻石数），在连击时显示用
     */
    protected int mLastContribute = 0;
    /**
     * Second contribution value. encode() writes it, but the byte[] and Parcel constructors leave
     * it at its initial 0, so within this class it is only non-zero after setLastContributeV2.
     */
    protected int mLastContributeV2 = 0;
    protected String orderStamp;
    protected int giftCount;
    protected int mUserVerifyType;
    protected int lockType;
    protected int newUserSendGiftGuideType;
    protected int animationType;
    protected String totalDiamond;
    protected String mGiftUrl;
    /**
     * Public values that neither decoder reads. Together with mGiftKValue, they appear only in
     * toString, so whatever a caller assigns directly is what gets printed.
     */
    public int mCountType;
    /**
     * Remaining life, -1 (INVALID_LIFE) when unknown. The public constructors without a life
     * argument pass -1 down the chain, and the JSON reader falls back to -1 for an absent key.
     */
    public int mLeftLife = -1;
    /**
     * 礼物的投票和增加的热度数
     */
    public int rewardDiamond;
    public int mGiftKValue;
    /**
     * Vote id plus anchor rank, vote and gap. Constructors that do not take these pass voteid as
     * an empty string and the three ints as 0.
     */
    protected String voteid;
    protected int anchorRank;
    protected int anchorVote;
    protected int anchorGap;
    protected String receiverName;
    /**
     * 是否展示礼物消息
     */
    protected int display = 1;
    /**
     * 当前数值
     */
    public int curLife = -1;
    // 是否第一次送个人，true那么数值动画从整数递增
    public boolean isFirstSendGift;
    /**
     * Receiver uid, name and logo. They are restored from JSON and from the Parcel, but no
     * constructor argument sets them.
     */
    protected String rUid;
    protected String rName;
    protected String rLogo;
    /**
     * Gift category, never taken straight from input. Both decoders pass the raw key text through
     * getGiftTypeByKey, and encode() writes giftType.getKey(), or an empty string when giftType is
     * null.
     */
    protected CommonsSDK$GiftType giftType;
    // 礼物名称
    protected String trans;
    // 群礼物瓜分的钻石
    public int group_divide_diamond;
    // 最近3次贡献者
    public ArrayList<String> contribution_top3 = new ArrayList<String>();
    protected String giftId;
    // 等级数量
    protected int gradeCount = 0;
    // 惩罚卡展示配置，分别为，测试字符串，展示内容，图片，字色，背景色
    protected String showContent;
    protected String showLogo;
    protected String showContentBg;
    protected String showTxtColor;
    protected String showHeadBg;
    // 免费体验的等级数字组，例如“10,20,50”
    protected int[] gradeCounts;
    // 礼物面板等级样式，1为普通面板，2为等级面板
    protected int panelStyle;
    // 联送动画样式，1为大动画，2为小动画
    protected int comboStyle;
    // 礼物原价格
    protected int originPrice = -1;
    // 经验增加数量
    protected int expAdd = -1;
    // 免费体验次数
    protected int tryCount = 0;
    // 系统消息名字风格
    protected String messageType = "";
    /**
     * Free-form extra string, exchanged as-is in JSON and the Parcel. toString appends it last,
     * just before the closing brace.
     */
    private String extra;
    /**
     * Image strings read from JSON with an explicit empty-string fallback and written back through
     * their getters, so a decoded message holds "" rather than null for these two.
     */
    private String feimaiWebp;
    private String feimaiImg;
    // 是否是蛋的消息
    protected boolean isEggRewardGiftMsg = false;
    // 蛋类型
    protected int eggType;
    // 蛋图标地址
    protected String eggIconUrl;
    /**
     * Int carried unchanged by both encodings. No method in this class interprets its value.
     */
    private int includeSender;
    // 蛋内礼物列表
    protected List<GiftMsgContent> eggGiftList;
    // 连送次数
    private int outCnt;
    // 新用户送礼流程，0除外为1-5
    // 0为对主播留言互动，1-4为点击礼物面板引导，5为强制发送礼物
    protected int newUserGiftStep;

    // 宝箱数量
    protected int eggCount;
    // 宝箱名字
    protected String eggName;

    // 是否是随机礼物
    protected boolean isRandomGift = false;
    // 是否是高五（1 是点一键点燃,2 是输麦弹窗点一键点燃,3 是赛后点一键点燃）
    private int highFiveFromFlag = 0;
    // 是否是高五
    private boolean isHighFive = false;
    // 文字描边颜色，空为都不用
    protected String textShadowColor;
    // 是否已起名
    private boolean isNaming;
    // 礼物起名对象的uid
    private String namingUid = "";
    // 礼物起名对象的name
    private String namingName = "";
    // 礼物起名对象的url
    private String namingUrl = "";
    //从哪个Tab页选的礼物
    private int giftTabId = -1;
    // 赠送礼物的原始礼包
    private String originGiftName;
    /**
     * Origin gift id, lock type and tab id, together with originGiftName above, travel only
     * through the Parcel. The JSON payload neither reads nor writes them, so they are lost on a
     * JSON round trip.
     */
    private String originGiftId;
    private int originGiftLockType;
    private int originGiftTabId;
    /**
     * Goods entries. The JSON reader drops any entry for which SubscriptionInfo.parse returns
     * null. encode() writes only each entry's name and status and omits the key entirely when the
     * list is null or empty.
     */
    private List<SubscriptionInfo> giveGoodsList;
    /**
     * Upgrade-gift details. The JSON reader builds them with fromJson from a nested object.
     * encode() adds them only when non-null, as the string from toJsonString.
     */
    private LMUpGradeGiftMsgContentInfo mUpGradeGiftInfo;
    /**
     * Privilege flags held as booleans but exchanged as ints in JSON and in the Parcel. Only the
     * value 1 reads back as true, so 0, 2 or an absent key all give false.
     */
    private boolean isShowSubscribePrivilege;
    private boolean isShowSubscribePrivilegeUpgrade;
    private int cupidType;
    /**
     * Still read and written by both the JSON and the Parcel formats despite the deprecation, so
     * removing it changes both payload layouts and shifts every later Parcel read.
     */
    @Deprecated
    private String giveGoodsName;
    /**
     * Stored as a boolean but exchanged as 1/0 in JSON and the Parcel, with the same rule that
     * only 1 means true.
     */
    private boolean isWearSendGiftHideCard;
    protected String magicGiftInfo;
    /**
     * Banner style read from JSON with an explicit 0 fallback. It is not part of the Parcel
     * sequence.
     */
    protected int bannerType;
    protected String showSvgaUrl;
    protected String showSvgaTxtColor;
    //0,普通礼物 ；1、双倍礼物 ；2、幸运礼物 ；3、惩罚礼物
    protected int giftStyleType;
    /**
     * Public ints for sexes, parent id and reward amount. The JSON reader falls back to 0 when a
     * key is absent, and the Parcel constructor reads them near the end of its sequence.
     */
    public int senderSex;
    public int receiverSex;
    public int parentId;
    public int giftRewardAmount;

    public void setShowSubscribePrivilege(boolean showSubscribePrivilege) {
        isShowSubscribePrivilege = showSubscribePrivilege;
    }
    /**
     * Satisfies PrivilegeDisplay by exposing the subscribe-privilege flag, which both decoders set
     * true only when the stored int equals 1.
     */
    @Override
    public boolean isShowPrivilege() {
        return isShowSubscribePrivilege;
    }

    /**
     * Same rule as isShowPrivilege, for the upgrade variant of the flag.
     */
    @Override
    public boolean isShowPrivilegeUpgrade() {
        return isShowSubscribePrivilegeUpgrade;
    }

    public void setShowSubscribePrivilegeUpgrade(boolean showSubscribePrivilegeUpgrade) {
        isShowSubscribePrivilegeUpgrade = showSubscribePrivilegeUpgrade;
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

    public int getBannerType() {
        return bannerType;
    }

    public void setBannerType(int bannerType) {
        this.bannerType = bannerType;
    }


    public int getLockType() {
        return lockType;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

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


    public List<SubscriptionInfo> getGiveGoodsList() {
        return giveGoodsList;
    }

    public void setGiveGoodsList(List<SubscriptionInfo> giveGoodsList) {
        this.giveGoodsList = giveGoodsList;
    }

    /**
     * Adds the remaining constant arguments and delegates to the full constructor: giftCount2 0,
     * receiverName empty, display 1 and gradeCount 0.
     */
    private GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, int nType, String sGold
            , String orderStamp, int giftCount, int mUserVerifyType, int mLastContribute, int animationType, String totalDiamond
            , String mGiftUrl, int mLeftLife, int rewardDiamond, String voteid, int anchorRank, int anchorVote, int anchorGap) {
        this(sMyName, sLogo, sUid, param1, param2, giftImage, nType, sGold, orderStamp, giftCount, mUserVerifyType,
                mLastContribute, animationType, totalDiamond, mGiftUrl, mLeftLife, rewardDiamond, voteid, anchorRank,
                anchorVote, anchorGap, 0, "", 1, 0);
    }

    /**
     * Full constructor in which every non-decoding constructor ends. It re-applies the defaults,
     * copies the arguments and then forces curLife and giftTabId to -1, whatever the caller
     * passed.
     */
    private GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage
            , int nType, String sGold, String orderStamp, int giftCount, int mUserVerifyType, int mLastContribute, int animationType
            , String totalDiamond, String mGiftUrl, int mLeftLife, int rewardDiamond, String voteid, int anchorRank, int anchorVote, int anchorGap
            , int giftCount2, String receiverName, int display, int gradeCount) {
        // Resets the same values the field declarations give. Fields that no argument covers, such
        // as the naming strings and highFive state, therefore end at these values.
        this.mLeftLife = -1;
        this.display = 1;
        this.curLife = -1;
        this.price = 0;
        this.mLastContribute = 0;
        this.mLastContributeV2 = 0;
        this.messageType = "";
        this.isEggRewardGiftMsg = false;

        this.isRandomGift = false;
        this.highFiveFromFlag = 0;
        this.isHighFive = false;

        this.namingUid = "";
        this.namingName = "";
        this.namingUrl = "";
        // Copies the arguments. param1 and param2 are assigned in reverse order, which has no
        // effect because they are independent fields.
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
        this.receiverName = receiverName;
        this.display = display;
        // curLife and giftTabId have no parameter, so both are fixed at -1 here.
        this.curLife = -1;
        this.giftTabId = -1;
        this.gradeCount = gradeCount;
    }

    /**
     * Trace of the chain: this call adds mLeftLife -1 and rewardDiamond 0; the next adds voteid ""
     * and anchor rank, vote and gap 0; the next adds receiverName "", display 1 and gradeCount 0
     * before the full constructor copies everything.
     */
    public GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, int nType, String sGold, String orderStamp
            , int giftCount, int mUserVerifyType, int mLastContribute, int animationType, String totalDiamond, String mGiftUrl) {
        this(sMyName, sLogo, sUid, param1, param2, giftImage, nType, sGold, orderStamp, giftCount, mUserVerifyType,
                mLastContribute, animationType, totalDiamond, mGiftUrl, -1, 0);
    }

    /**
     * Keeps the caller's life and reward values and passes an empty voteid with zero anchor rank,
     * vote and gap.
     */
    public GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage, int nType, String sGold
            , String orderStamp, int giftCount, int mUserVerifyType, int mLastContribute, int animationType, String totalDiamond
            , String mGiftUrl, int mLeftLife, int rewardDiamond) {
        this(sMyName, sLogo, sUid, param1, param2, giftImage, nType, sGold, orderStamp, giftCount, mUserVerifyType,
                mLastContribute, animationType, totalDiamond, mGiftUrl, mLeftLife, rewardDiamond, "", 0, 0, 0);
    }

    /**
     * Supplies the default gold string and calls the private overload, whose parameter order puts
     * animationType before orderStamp. Swapping these positions here would silently store the
     * animation type as the wrong int.
     */
    public GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage
            , int nType, int animationType, String orderStamp, int giftCount, String mGiftUrl) {
        this(sMyName, sLogo, sUid, param1, param2, giftImage, nType, StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                        .decrypt("", "")), animationType, orderStamp, giftCount, mGiftUrl);
    }

    /**
     * Shortcut for a grade gift: type 1, default gold, null orderStamp, zeros and empty strings
     * elsewhere, display 1 and the caller's gradeCount. isGradeGift() is then true exactly when
     * gradeCount is positive, e.g. 3 gives true and 0 gives false.
     */
    public GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage
            , int gradeCount) {
        this(sMyName, sLogo, sUid, param1, param2, giftImage, 1, StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                        .decrypt("", "")), null,
                0, 0, 0, 0, "", "", 0, 0, "", 0, 0, 0, 0, "", 1, gradeCount);
    }

    /**
     * Builds an instance from an existing JSONObject by turning it into text and bytes and reusing
     * the byte[] constructor. getBytes() here uses the platform default charset. The egg-list
     * parsing calls this for each nested element, so nesting recurses through the same path.
     */
    public static GiftMsgContent parseGiftMsgContent(JSONObject jsonObj) {
        String json = jsonObj.toString();
        byte[] ds = json.getBytes();
        return new GiftMsgContent(ds);
    }

    /**
     * Sets mUserVerifyType to 2, lastContribute to 0 and totalDiamond to "", and lets the next
     * constructor supply the -1 life and 0 reward defaults.
     */
    private GiftMsgContent(String sMyName, String sLogo, String sUid, String param1, String param2, String giftImage
            , int nType, String sGold, int animationType, String orderStamp, int giftCount, String mGiftUrl) {
        this(sMyName, sLogo, sUid, param1, param2, giftImage, nType, sGold, orderStamp, giftCount, 2, 0, animationType, "", mGiftUrl, -1, 0);
    }

    /**
     * Decodes a message from its JSON byte payload. Each field either keeps the baseline set at
     * the top, receives optInt's 0 or optString's "" when its key is absent, or receives an
     * explicit fallback such as -1. A JSONException is logged rather than thrown, so the caller
     * still gets an object, with the fields read before the failure set and the rest at their
     * defaults.
     */
    public GiftMsgContent(byte[] data) {
        // This constructor does not chain to another, so it restates the baseline itself. That
        // keeps decoding starting from the same values as the argument constructors, and later
        // reads only overwrite keys that are present.
        this.sGold = StringDecoder
                .decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        this.price = 0;
        this.mLastContribute = 0;
        this.mLastContributeV2 = 0;
        this.display = 1;
        this.mLeftLife = -1;
        this.curLife = -1;
        this.contribution_top3 = new ArrayList<String>();
        this.gradeCount = 0;
        this.originPrice = -1;
        this.expAdd = -1;
        this.tryCount = 0;
        this.messageType = "";
        this.isEggRewardGiftMsg = false;

        this.isRandomGift = false;
        this.highFiveFromFlag = 0;
        this.isHighFive = false;

        this.namingUid = "";
        this.namingName = "";
        this.namingUrl = "";
        this.giftTabId = -1;
        String jsonStr = null;
        try {
            // The bytes are decoded with a charset whose name comes from the decode call. If that
            // charset is unsupported, jsonStr stays null and the exception is only printed.
            jsonStr = new String(data, StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        try {
            // Every value below is looked up under a key produced by the same decode pattern. A
            // field survives a round trip only when this key matches the one encode() writes for
            // it.
            JSONObject jsonObject = new JSONObject(jsonStr);
            setLogo(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setName(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setUid(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setParam1(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setParam2(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setGiftImage(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setType(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            String gold = jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")));
            // An empty or missing gold value falls back to the default gold string, so the
            // payload's empty string is never stored as the gold value.
            setGold(TextUtils.isEmpty(gold) ? StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")) : gold);
            setLastContribute(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setOrderStamp(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setGiftCount(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setVerifyType(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setAnimationType(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            // Base-class fields are read at this point. The Parcel constructor calls
            // readCommonDataFromParcel at the matching position, right after the animation type.
            readCommonDataFromJson(jsonObject);
            setTotalDiamond(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setGiftUrl(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            // The -1 fallback keeps an absent life at INVALID_LIFE instead of optInt's 0, which
            // would otherwise look like a real value.
            setLeftLife(jsonObject.optInt(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    -1));
            setRewardDiamond(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setVoteid(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setAnchorRank(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setAnchorVote(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setAnchorGap(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setReceiverName(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            // display is overwritten only when its key exists, so a missing key keeps the default
            // 1 instead of optInt's 0. A key that is present but holds a non-numeric value still
            // becomes 0.
            if (jsonObject.has(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")))) {
                setDisplay(jsonObject.optInt(StringDecoder
                        .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                .decrypt("", ""))));
            }
            // curLife likewise falls back to -1 when the key is absent.
            setCurLife(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), -1));

            setrLogo(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setrName(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setrUid(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            // trans holds the raw type key text and is assigned directly. giftType is derived from
            // it on the next line.
            trans = jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")));
            // Example: a key equal to VCALL's key in any letter case gives VCALL, while an empty
            // or unmatched key gives COMMON.
            setGiftType(getGiftTypeByKey(trans));
            setGroup_divide_diamond(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setGiftId(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setGradeCount(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            // Grade counts are copied element by element, and optInt turns a non-numeric element
            // into 0, e.g. [10,"x",50] gives {10,0,50}. An absent or empty array leaves
            // gradeCounts untouched, which is null on a fresh object.
            JSONArray grades = jsonObject.optJSONArray(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")));
            if (grades != null && grades.length() > 0) {
                int[] counts = new int[grades.length()];
                for (int i = 0; i < grades.length(); i++) {
                    counts[i] = grades.optInt(i);
                }
                setGradeCounts(counts);
            }
            setPanelStyle(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setComboStyle(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            // The -1 fallbacks for originPrice and expAdd match the field initialisers, so an
            // absent key is indistinguishable from an explicit -1.
            setOriginPrice(jsonObject.optInt(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    -1));
            setExpAdd(jsonObject.optInt(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    -1));
            // lockType and bannerType fall back explicitly to 0, the same value optInt would give
            // without it.
            setLockType(jsonObject.optInt(StringDecoder
                                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                            .decrypt("", "")),
                            0));

            setBannerType(jsonObject.optInt(StringDecoder
                                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                            .decrypt("", "")),
                            0));

            setShowSvgaUrl(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));

            setShowSvgaTxtColor(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));

            setShowContent(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));

            setShowLogo(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setShowContentBg(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setShowTxtColor(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setShowHeadBg(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            // price is assigned directly, bypassing setPrice, so any logic later added to that
            // setter would not run during JSON decoding.
            price = jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")));
            setMagicGiftInfo(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setEggType(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            // Read as a JSON boolean, unlike the other flags, which are ints compared with 1.
            // encode() correspondingly writes the boolean itself.
            setEggRewardGiftMsg(jsonObject.optBoolean(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setEggIconUrl(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setNewUserGiftStep(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setExtra(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            // A present array replaces contribution_top3 with a new list, even when the array is
            // empty. An absent array keeps the empty list created at the top.
            JSONArray contribution_arr = jsonObject.optJSONArray(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")));
            if (contribution_arr != null) {
                ArrayList<String> contribution_array = new ArrayList<String>();
                for (int i = 0; i < contribution_arr.length(); i++) {
                    contribution_array.add(contribution_arr.optString(i));
                }
                setContribution_top3(contribution_array);
            }
            // The naming flag is true only when the stored int equals 1.
            setNaming(jsonObject
                    .optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))) == 1);
            // Naming details come from a nested object. When that object is absent, the three
            // naming strings stay at the empty values reset above.
            JSONObject giftNaming = jsonObject.optJSONObject(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")));
            if (giftNaming != null) {
                setNamingName(giftNaming.optString(StringDecoder
                        .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                .decrypt("", ""))));
                setNamingUid(giftNaming.optString(StringDecoder
                        .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                .decrypt("", ""))));
                setNamingUrl(giftNaming.optString(StringDecoder
                        .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                .decrypt("", ""))));
            }
            // includeSender and outCnt use optInt's 0 default, and giveGoodsName uses optString's
            // empty string.
            setIncludeSender(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setOutCnt(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            setGiveGoodsName(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            // giftTabId falls back to -1, the same value the argument constructors force.
            setGiftTabId(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), -1));

            // Sender sex, receiver sex and parent id default to 0 when absent.
            setSenderSex(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), 0));
            setReceiverSex(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), 0));
            setParentId(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), 0));

            // First-send is true only when the stored value reads as the int 1.
            setIsFirstSendGift(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))) == 1);

            setGiftRewardAmount(jsonObject.optInt(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            // Each element of the egg array is rebuilt as a full GiftMsgContent through
            // parseGiftMsgContent, so nested eggs decode with exactly these rules. The list is
            // assigned only for a non-empty array.
            JSONArray eggArrays = jsonObject.optJSONArray(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")));
            if (eggArrays != null && eggArrays.length() > 0) {
                int length = eggArrays.length();
                List<GiftMsgContent> giftMsgContentList = new ArrayList<GiftMsgContent>(length);
                for (int i = 0; i < length; i++) {
                    JSONObject object = eggArrays.optJSONObject(i);
                    giftMsgContentList.add(parseGiftMsgContent(object));
                }
                eggGiftList = giftMsgContentList;
            }
            // The goods array is parsed entry by entry, and entries that SubscriptionInfo.parse
            // rejects with null are skipped. For example, three entries with one unparseable entry
            // yield a two-element list.
            JSONArray goodgArrays = jsonObject.optJSONArray(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")));
            if (goodgArrays != null && goodgArrays.length() > 0) {
                int length = goodgArrays.length();
                List<SubscriptionInfo> giveGoodsList = new ArrayList<SubscriptionInfo>(length);
                for (int i = 0; i < length; i++) {
                    JSONObject object = goodgArrays.optJSONObject(i);
                    SubscriptionInfo info = SubscriptionInfo.parse(object);
                    if (info != null) {
                        giveGoodsList.add(info);
                    }
                }
                this.giveGoodsList = giveGoodsList;
            }
            // The nested object, or null when it is absent, is passed to fromJson, and the result
            // replaces mUpGradeGiftInfo.
            mUpGradeGiftInfo = LMUpGradeGiftMsgContentInfo.fromJson(jsonObject.optJSONObject(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", ""))));
            // Both image strings fall back explicitly to "" when absent.
            setFeimaiImg(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), ""));
            setFeimaiWebp(jsonObject.optString(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), ""));
            // Each privilege flag becomes true only for the int 1, so a missing key or any other
            // number leaves it false.
            isShowSubscribePrivilege = jsonObject
                    .optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), 0) == 1;
            isShowSubscribePrivilegeUpgrade = jsonObject
                    .optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), 0) == 1;
            // Uses the same 1-means-true rule as the privilege flags.
            setIsWearSendGiftHideCard(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", "")
                    , StringDecryptor.decrypt("", ""))
                    , 0) == 1);
            // The 0 fallback means an absent key keeps the animation and the message visible,
            // because only 2 hides them.
            setIsShowGiftAnim(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", "")
                    , StringDecryptor.decrypt("", ""))
                    , 0));
            setIsShowMsg(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),0));
            // The per-message tag is handed to the inherited setter. getMessageTag() still returns
            // the class constant.
            setGiftMessageTag(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", "")
                    , StringDecryptor.decrypt("", ""))));

        } catch (JSONException e) {
            // A malformed payload is logged and swallowed. The object stays usable, with every
            // field after the failing read at its default.
            BeanHelper.logException("", "", StringDecryptor.decrypt("", ""), e);

        }

    }

    public String getGiveGoodsName() {
        return giveGoodsName;
    }

    public void setGiveGoodsName(String goodsName) {
        this.giveGoodsName = goodsName;
    }

    /**
     * Serialises the fields into a JSONObject and returns its text as bytes in the decoded
     * charset. Most keys correspond to ones the byte[] constructor reads. A JSONException stops
     * further keys from being added, but the partial object is still encoded. Only an unsupported
     * charset makes this return null.
     */
    @Override
    public byte[] encode() {
        // Keys are put one by one. JSONObject.put with a null value removes or skips that key, so
        // null string fields simply do not appear in the output.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.sLogo);
            jsonObject.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), this.sMyName);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.sUid);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.param1);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.param2);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.giftImage);
            jsonObject.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), this.nType);
            jsonObject.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), this.sGold);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.mLastContribute);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.mLastContributeV2);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.orderStamp);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.giftCount);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.mUserVerifyType);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.animationType);
            // Base-class fields are written at the same relative position the reader uses.
            writeCommonDataToJson(jsonObject);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.totalDiamond);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.mGiftUrl);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.mLeftLife);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.rewardDiamond);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.voteid);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.anchorRank);
            jsonObject.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), this.anchorVote);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.anchorGap);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.receiverName);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.display);


            jsonObject.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), this.curLife);

            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.rUid);
            jsonObject.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), this.rName);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.rLogo);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.giftId);
            // giftType is written as its key, or "" when null. On decoding, getGiftTypeByKey maps
            // "" back to COMMON, so a null giftType returns as COMMON.
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.giftType != null ? this.giftType.getKey() : "");
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.gradeCount);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.panelStyle);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.comboStyle);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.originPrice);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.expAdd);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.lockType);

            jsonObject.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), this.group_divide_diamond);

            // Contributors are written only when the list is non-empty, so decoding an object
            // whose list was empty keeps the fresh empty list.
            if (contribution_top3 != null && !contribution_top3.isEmpty()) {
                JSONArray contribution_arr = new JSONArray();
                for (String contribution : contribution_top3) {
                    contribution_arr.put(contribution);
                }
                jsonObject.put(StringDecoder
                                .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                        .decrypt("", "")),
                        contribution_arr);
            }

            jsonObject.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), this.bannerType);

            jsonObject.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), this.showSvgaUrl);

            jsonObject.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), this.showSvgaTxtColor);

            jsonObject.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), this.showContent);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.showLogo);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.showContentBg);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.showTxtColor);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.showHeadBg);
            jsonObject.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), this.price);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.magicGiftInfo);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.isEggRewardGiftMsg);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.eggType);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.eggIconUrl);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.newUserGiftStep);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    this.extra);
            // The naming flag is written as 1 or 0 to match the reader's == 1 test.
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    isNaming() ? 1 : 0);
            // The nested naming object is always written, even when all three strings are empty.
            JSONObject namingJson = new JSONObject();
            namingJson.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), getNamingName());
            namingJson.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), getNamingUid());
            namingJson.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    getNamingUrl());
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    namingJson);

            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    getIncludeSender());

            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    getGiftTabId());
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    getOutCnt());
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    getGiveGoodsName());

            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    getSenderSex());
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    getReceiverSex());
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    getParentId());

            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    getIsFirstSendGift());

            jsonObject.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), getGiftRewardAmount());

            // Goods entries are written with only their name and status. Any other
            // SubscriptionInfo data is dropped before SubscriptionInfo.parse sees it again on
            // decoding.
            if (giveGoodsList != null && !giveGoodsList.isEmpty()) {
                JSONArray goodgArrays = new JSONArray();
                for (SubscriptionInfo goods : giveGoodsList) {
                    JSONObject obj = new JSONObject();
                    obj.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")), goods.name);
                    obj.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")), goods.status);
                    goodgArrays.put(obj);
                }
                jsonObject.put(StringDecoder
                                .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                        .decrypt("", "")),
                        goodgArrays);
            }

            // Upgrade info is added only when present, using toJsonString for the value.
            if (mUpGradeGiftInfo != null) {
                jsonObject.put(StringDecoder
                        .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                .decrypt("", "")), LMUpGradeGiftMsgContentInfo.toJsonString(mUpGradeGiftInfo));
            }

            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    getFeimaiImg());
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    getFeimaiWebp());
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    getIsShowGiftAnim());

            jsonObject.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), getIsShowMsg());

            // The three booleans are written as 1 or 0, which the reader turns back into booleans
            // by comparing with 1.
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    isShowSubscribePrivilege ? 1 : 0);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    isShowSubscribePrivilegeUpgrade ? 1 : 0);
            jsonObject.put(StringDecoder
                            .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                                    .decrypt("", "")),
                    isWearSendGiftHideCard ? 1 : 0);
            // The per-message tag comes from the inherited getter, paired with setGiftMessageTag
            // in both decoders.
            jsonObject.put(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")), getGiftMessageTag());
        } catch (JSONException e) {
            BeanHelper.logException("", "", StringDecryptor.decrypt("", ""), e);

        }
        try {
            // The same decoded charset name used by the byte[] constructor is used here, so the
            // two sides agree on the byte encoding.
            return jsonObject.toString().getBytes(StringDecoder
                    .decode(StringDecryptor.decrypt("", ""), StringDecryptor
                            .decrypt("", "")));
        } catch (UnsupportedEncodingException e) {
            // On an unsupported charset the stack trace is printed and null is returned in place
            // of the bytes.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a one-line debug description by alternating helper label calls with appended values.
     * It includes fields that neither encoding carries, such as mCountType, mGiftKValue, eggCount
     * and eggName, so its output can show state that a round trip would lose.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        // String fields go through appendQuotedValue with a single-quote character, and the result
        // feeds the next label call. Numbers and booleans are appended directly after the
        // preceding label call.
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, sLogo, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, sMyName, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, sUid, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, sGold, '\'', "", ""), builder);
        builder.append(price);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, mGiftUrl, '\'', "", ""), builder);
        builder.append(mLastContribute);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(mLastContributeV2);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, param1, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, param2, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, giftImage, '\'', "", ""), builder);
        builder.append(nType);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, orderStamp, '\'', "", ""), builder);
        builder.append(giftCount);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(mUserVerifyType);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(animationType);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, totalDiamond, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, voteid, '\'', "", ""), builder);
        builder.append(anchorRank);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(anchorVote);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(anchorGap);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(mCountType);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(mGiftKValue);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, receiverName, '\'', "", ""), builder);
        builder.append(display);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(mLeftLife);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(rewardDiamond);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, giftId, '\'', "", ""), builder);
        builder.append(curLife);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, trans, '\'', "", ""), builder);
        builder.append(group_divide_diamond);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        // The list and the enum are appended via their own toString, so a null contribution list
        // or giftType prints as "null".
        builder.append(contribution_top3);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, rLogo, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, rName, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, rUid, '\'', "", ""), builder);
        builder.append(giftType);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(gradeCount);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(panelStyle);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(comboStyle);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(originPrice);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(expAdd);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(lockType);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(tryCount);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, messageType, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendIntValue(builder, bannerType, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, showSvgaUrl, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, showSvgaTxtColor, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, showContent, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, showLogo, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, showContentBg, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, showTxtColor, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, showHeadBg, '\'', "", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, magicGiftInfo, '\'', "", ""), builder);
        builder.append(isEggRewardGiftMsg);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, eggIconUrl, '\'', "", ""), builder);
        // Each nested egg gift prints through this same method, so the output grows with the depth
        // and size of the egg list.
        builder.append(eggGiftList);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(eggType);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(eggCount);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, eggName, '\'', "", ""), builder);
        builder.append(isRandomGift);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        KeyedValueHelpers.appendLabel("", "",
                KeyedValueHelpers.appendQuotedValue(builder, textShadowColor, '\'', "", ""), builder);
        builder.append(newUserSendGiftGuideType);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(newUserGiftStep);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        // The final call receives the builder, extra and the closing brace, and its result is the
        // returned text.
        return android.support.v4.media.a_2.o(builder, extra, '}');
    }

    public int getType() {
        return nType;
    }

    public void setType(int type) {
        this.nType = type;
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

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param) {
        this.param1 = param;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param) {
        this.param2 = param;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public int getLastContribute() {
        return mLastContribute;
    }

    /**
     * Returns the stored gold string. After JSON decoding this is never the payload's empty value,
     * because the reader substitutes the default.
     */
    public String getGold() {
        return sGold;
    }

    public int getLastContributeV2() {
        return mLastContributeV2;
    }

    public void setLastContribute(int lastContribute) {
        this.mLastContribute = lastContribute;
    }

    public void setLastContributeV2(int lastContribute) {
        this.mLastContributeV2 = lastContribute;
    }

    /**
     * Stores the value as given. Only the JSON reader applies the empty-value fallback, so a
     * direct call may still store an empty string or null.
     */
    public void setGold(String gold) {
        this.sGold = gold;
    }

    public void setOutCnt(int cnt) {
        this.outCnt = cnt;
    }

    public int getOutCnt() {
        return this.outCnt;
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

    public int getVerifyType() {
        return mUserVerifyType;
    }

    public void setVerifyType(int userVerifyType) {
        this.mUserVerifyType = userVerifyType;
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

    public String getGiftUrl() {
        return mGiftUrl;
    }

    public void setGiftUrl(String giftUrl) {
        this.mGiftUrl = giftUrl;
    }

    public int getLeftLife() {
        return mLeftLife;
    }

    /**
     * Stores the argument into mLeftLife despite the parameter name. Passing -1 marks the life as
     * unknown, consistent with INVALID_LIFE.
     */
    public void setLeftLife(int msgID) {
        this.mLeftLife = msgID;
    }

    public int getRewardDiamond() {
        return rewardDiamond;
    }

    public void setRewardDiamond(int rewardDiamond) {
        this.rewardDiamond = rewardDiamond;
    }

    public void setMagicGiftInfo(String magicInfo) {
        this.magicGiftInfo = magicInfo;
    }

    public String getMagicGiftInfo() {
        return this.magicGiftInfo;
    }

    public int getComboStyle() {
        return comboStyle;
    }

    public void setComboStyle(int comboStyle) {
        this.comboStyle = comboStyle;
    }

    public String getVoteid() {
        return voteid;
    }

    public void setVoteid(String voteid) {
        this.voteid = voteid;
    }

    public int getAnchorRank() {
        return anchorRank;
    }

    public void setAnchorRank(int anchorRank) {
        this.anchorRank = anchorRank;
    }

    public int getAnchorVote() {
        return anchorVote;
    }

    public int getAnchorGap() {
        return anchorGap;
    }

    public void setAnchorVote(int anchorVote) {
        this.anchorVote = anchorVote;
    }

    public void setAnchorGap(int anchorGap) {
        this.anchorGap = anchorGap;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String name) {
        this.receiverName = name;
    }

    public int getCurLife() {
        return curLife;
    }

    public int getDisplay() {
        return display;
    }

    public void setDisplay(int display) {
        this.display = display;
    }

    public void setCurLife(int mLife) {
        this.curLife = mLife;
    }

    /**
     * Backs the public isFirstSendGift field. The JSON reader sets it from an int equal to 1, and
     * the Parcel reader does the same.
     */
    public boolean getIsFirstSendGift() {
        return isFirstSendGift;
    }

    public void setIsFirstSendGift(boolean isfirst) {
        this.isFirstSendGift = isfirst;
    }

    public String getrLogo() {
        return rLogo;
    }

    public void setrLogo(String rLogo) {
        this.rLogo = rLogo;
    }

    public String getrName() {
        return rName;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public String getrUid() {
        return rUid;
    }

    public void setrUid(String rUid) {
        this.rUid = rUid;
    }

    public CommonsSDK$GiftType getGiftType() {
        return giftType;
    }

    public void setGiftType(CommonsSDK$GiftType giftType) {
        this.giftType = giftType;
    }

    /**
     * True only for RENDABEX. A null giftType gives false through the first operand.
     */
    public boolean isPkOtherGift() {
        return giftType != null && giftType == CommonsSDK$GiftType.RENDABEX;
    }

    /**
     * Case-insensitive lookup. A null or empty key skips both comparisons and gives COMMON.
     * RENDABEX is tested before VCALL. Example: the RENDABEX key in upper case still returns
     * RENDABEX.
     */
    public CommonsSDK$GiftType getGiftTypeByKey(String key) {
        if (!StringUtils2.isEmpty(key) && key
                .equalsIgnoreCase(CommonsSDK$GiftType.RENDABEX.getKey())) {
            return CommonsSDK$GiftType.RENDABEX;
        }
        if (!StringUtils2.isEmpty(key) && key
                .equalsIgnoreCase(CommonsSDK$GiftType.VCALL.getKey())) {
            return CommonsSDK$GiftType.VCALL;
        }
        // Every key that matches neither known type, including unknown future keys, falls back to
        // COMMON rather than null.
        return CommonsSDK$GiftType.COMMON;
    }

    public String getTrans() {
        return trans;
    }

    public void setTrans(String trans) {
        this.trans = trans;
    }

    public int getGroup_divide_diamond() {
        return group_divide_diamond;
    }

    public void setGroup_divide_diamond(int group_divide_diamond) {
        this.group_divide_diamond = group_divide_diamond;
    }

    public ArrayList<String> getContribution_top3() {
        return contribution_top3;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show up in encode and toString. encode() tolerates null here.
     */
    public void setContribution_top3(ArrayList<String> contribution_top3) {
        this.contribution_top3 = contribution_top3;
    }

    public int getGradeCount() {
        return gradeCount;
    }

    public void setGradeCount(int gradeCount) {
        this.gradeCount = gradeCount;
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

    public String getShowContentBg() {
        return showContentBg;
    }

    public void setShowContentBg(String showContentBg) {
        this.showContentBg = showContentBg;
    }

    public String getShowTxtColor() {
        return showTxtColor;
    }

    public void setShowTxtColor(String showTxtColor) {
        this.showTxtColor = showTxtColor;
    }

    public String getShowHeadBg() {
        return showHeadBg;
    }

    public void setShowHeadBg(String showHeadBg) {
        this.showHeadBg = showHeadBg;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int[] getGradeCounts() {
        return gradeCounts;
    }

    /**
     * Keeps the array reference itself, so edits made through the returned array change this
     * object's grade counts.
     */
    public void setGradeCounts(int[] gradeCounts) {
        this.gradeCounts = gradeCounts;
    }

    public int getPanelStyle() {
        return panelStyle;
    }

    public void setPanelStyle(int panelStyle) {
        this.panelStyle = panelStyle;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(int price) {
        this.originPrice = price;
    }

    public int getExpAdd() {
        return expAdd;
    }

    public void setExpAdd(int exp) {
        this.expAdd = exp;
    }

    public int getTryCount() {
        return tryCount;
    }

    public void setTryCount(int trycout) {
        this.tryCount = trycout;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setGiftStyleType(int styleType) {
        this.giftStyleType = styleType;
    }

    public int getGiftStyleType() {
        return giftStyleType;
    }


    public boolean isEggRewardGiftMsg() {
        return isEggRewardGiftMsg;
    }

    public void setEggRewardGiftMsg(boolean eggRewardGiftMsg) {
        isEggRewardGiftMsg = eggRewardGiftMsg;
    }

    public int getEggType() {
        return eggType;
    }

    public void setEggType(int eggType) {
        this.eggType = eggType;
    }

    public String getEggIconUrl() {
        return eggIconUrl;
    }

    public void setEggIconUrl(String eggIconUrl) {
        this.eggIconUrl = eggIconUrl;
    }

    public List<GiftMsgContent> getEggGiftList() {
        return eggGiftList;
    }

    /**
     * Stores the list reference as given. encode() does not write the egg list, so it survives
     * only through the Parcel and in-memory use.
     */
    public void setEggGiftList(List<GiftMsgContent> eggGiftList) {
        this.eggGiftList = eggGiftList;
    }

    public int getEggCount() {
        return eggCount;
    }

    public void setEggCount(int eggCount) {
        this.eggCount = eggCount;
    }

    public String getEggName() {
        return eggName;
    }

    public void setEggName(String eggName) {
        this.eggName = eggName;
    }

    public boolean isRandomGift() {
        return isRandomGift;
    }

    public void setRandomGift(boolean randomGift) {
        isRandomGift = randomGift;
    }

    public String getTextShadowColor() {
        return textShadowColor;
    }

    public void setTextShadowColor(String textShadowColor) {
        this.textShadowColor = textShadowColor;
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

    public boolean isHighFive() {
        return isHighFive;
    }

    public void setHighFive(boolean highFive) {
        isHighFive = highFive;
    }

    public int getHighFiveFromFlag() {
        return this.highFiveFromFlag;
    }

    public void setHighFiveFromFlag(int i) {
        this.highFiveFromFlag = i;
    }

    /**
     * Thins out display of batched messages. With bacthCount > 0: a message whose giftCount
     * exceeds 1 gets 0; a single gift that is not the user's own gets 0.0001 × bacthCount, e.g. 50
     * gives 0.005; the user's own single gift gets 1. A bacthCount of 0 or less always gives 1.
     */
    @Override
    public double probabilityOfShow(int bacthCount) {
        if (bacthCount > 0) {
            if (getGiftCount() > 1) {
                return 0;
            }
            // getIsMine comes from the base class. The user's own single gifts skip the scaling
            // and fall through to 1.
            if (!getIsMine()) {
                return 0.0001 * bacthCount;
            }
        }
        return 1;
    }

    /**
     * Sending is never thinned: every batch size yields 1.
     */
    @Override
    public double probabilityOfSend(int bacthCount) {
        return 1;
    }

    /**
     * Returns the class-wide constant, not the per-message tag that the decoders store through
     * setGiftMessageTag.
     */
    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }


    /**
     * A message counts as a grade gift only when gradeCount is positive, e.g. 0 (the default or an
     * absent JSON key) gives false and 10 gives true.
     */
    public boolean isGradeGift() {
        return getGradeCount() > 0;
    }

    public boolean isNaming() {
        return isNaming;
    }

    public void setNaming(boolean naming) {
        isNaming = naming;
    }

    public String getNamingName() {
        return namingName;
    }

    public void setNamingName(String namingName) {
        this.namingName = namingName;
    }

    public String getNamingUid() {
        return namingUid;
    }

    public void setNamingUid(String namingUid) {
        this.namingUid = namingUid;
    }

    public String getNamingUrl() {
        return namingUrl;
    }

    public void setNamingUrl(String namingUrl) {
        this.namingUrl = namingUrl;
    }

    public int getIncludeSender() {
        return includeSender;
    }

    public void setIncludeSender(int includeSender) {
        this.includeSender = includeSender;
    }

    public int getGiftTabId() {
        return giftTabId;
    }

    public void setGiftTabId(int giftTabId) {
        this.giftTabId = giftTabId;
    }

    public LMUpGradeGiftMsgContentInfo getUpGradeGiftInfo() {
        return mUpGradeGiftInfo;
    }

    public void setUpGradeGiftInfo(LMUpGradeGiftMsgContentInfo info) {
        this.mUpGradeGiftInfo = info;
    }

    public String getFeimaiImg() {
        return feimaiImg;
    }

    public void setFeimaiImg(String feimaiImg) {
        this.feimaiImg = feimaiImg;
    }

    public String getFeimaiWebp() {
        return feimaiWebp;
    }

    public void setFeimaiWebp(String feimaiWebp) {
        this.feimaiWebp = feimaiWebp;
    }

    public int getIsShowGiftAnim() {
        return isShowGiftAnim;
    }

    public void setIsShowGiftAnim(int isShowGiftAnim) {
        this.isShowGiftAnim = isShowGiftAnim;
    }

    /**
     * Only GIFT_DISABLE hides the animation, e.g. 0 (absent in JSON) → true, 1 → true, 2 → false,
     * 5 → true.
     */
    public boolean isShowGiftAnim() {
        if (isShowGiftAnim == GIFT_DISABLE) {
            return false;
        }
        return true;
    }

    public int getIsShowMsg() {
        return isShowMsg;
    }

    public void setIsShowMsg(int isShowMsg) {
        this.isShowMsg = isShowMsg;
    }

    /**
     * Same mapping as isShowGiftAnim applied to isShowMsg: only 2 returns false.
     */
    public boolean isShowMsg() {
        if (isShowMsg == GIFT_DISABLE) {
            return false;
        }
        return true;
    }

    public int getCupidType() {
        return cupidType;
    }

    public void setCupidType(int cupidType) {
        this.cupidType = cupidType;
    }

    public int getSenderSex() {
        return senderSex;
    }

    public void setSenderSex(int senderSex) {
        this.senderSex = senderSex;
    }

    public int getReceiverSex() {
        return receiverSex;
    }

    public void setReceiverSex(int receiverSex) {
        this.receiverSex = receiverSex;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public boolean isWearSendGiftHideCard() {
        return isWearSendGiftHideCard;
    }

    public void setIsWearSendGiftHideCard(boolean isWearSendGiftHideCard) {
        this.isWearSendGiftHideCard = isWearSendGiftHideCard;
    }
    /**
     * Rebuilds an instance from a Parcel by reading values strictly in sequence. Inserting,
     * removing or reordering any read shifts every value after it, so the write order must change
     * in step. This path does not run the baseline resets of the byte[] constructor; only the
     * field initialisers apply before the reads.
     */
    public GiftMsgContent(Parcel source) {
        setLogo(ParcelUtils.readFromParcel(source));
        setName(ParcelUtils.readFromParcel(source));
        setUid(ParcelUtils.readFromParcel(source));
        setParam1(ParcelUtils.readFromParcel(source));
        setParam2(ParcelUtils.readFromParcel(source));
        setGiftImage(ParcelUtils.readFromParcel(source));
        setType(ParcelUtils.readIntFromParcel(source));
        setGold(ParcelUtils.readFromParcel(source));
        setLastContribute(ParcelUtils.readIntFromParcel(source));
        setOrderStamp(ParcelUtils.readFromParcel(source));
        setGiftCount(ParcelUtils.readIntFromParcel(source));
        setVerifyType(ParcelUtils.readIntFromParcel(source));
        setAnimationType(ParcelUtils.readIntFromParcel(source));
        // Base-class data sits between the animation type and the total diamond, mirroring the
        // JSON reader's call position.
        readCommonDataFromParcel(source);
        setTotalDiamond(ParcelUtils.readFromParcel(source));
        setGiftUrl(ParcelUtils.readFromParcel(source));
        setLeftLife(ParcelUtils.readIntFromParcel(source));
        setRewardDiamond(ParcelUtils.readIntFromParcel(source));
        setVoteid(ParcelUtils.readFromParcel(source));
        setAnchorRank(ParcelUtils.readIntFromParcel(source));
        setAnchorVote(ParcelUtils.readIntFromParcel(source));
        setAnchorGap(ParcelUtils.readIntFromParcel(source));
        setReceiverName(ParcelUtils.readFromParcel(source));
        setDisplay(ParcelUtils.readIntFromParcel(source));
        setCurLife(ParcelUtils.readIntFromParcel(source));
        setGroup_divide_diamond(ParcelUtils.readIntFromParcel(source));
        // The contributor list is read as a String list. Any null the helper returns replaces the
        // initial empty list, and encode() tolerates that.
        setContribution_top3(ParcelUtils.readListFromParcel(source, String.class));

        setGiftId(ParcelUtils.readFromParcel(source));
        setrLogo(ParcelUtils.readFromParcel(source));
        setrName(ParcelUtils.readFromParcel(source));

        setrUid(ParcelUtils.readFromParcel(source));
        // Two consecutive strings are read here. The first becomes giftType through
        // getGiftTypeByKey, and the second is stored as trans.
        setGiftType(getGiftTypeByKey(ParcelUtils.readFromParcel(source)));
        setTrans(ParcelUtils.readFromParcel(source));

        setGradeCount(ParcelUtils.readIntFromParcel(source));
        setPanelStyle(ParcelUtils.readIntFromParcel(source));
        setComboStyle(ParcelUtils.readIntFromParcel(source));
        setOriginPrice(ParcelUtils.readIntFromParcel(source));
        setExpAdd(ParcelUtils.readIntFromParcel(source));
        setLockType(ParcelUtils.readIntFromParcel(source));
        setShowContent(ParcelUtils.readFromParcel(source));
        setShowLogo(ParcelUtils.readFromParcel(source));
        setShowContentBg(ParcelUtils.readFromParcel(source));
        setShowTxtColor(ParcelUtils.readFromParcel(source));
        setShowHeadBg(ParcelUtils.readFromParcel(source));

        // These values are assigned directly rather than through setters. Booleans are carried as
        // ints, with only 1 meaning true.
        price = ParcelUtils.readIntFromParcel(source);
        this.isEggRewardGiftMsg = ParcelUtils.readIntFromParcel(source) == 1;
        eggType = ParcelUtils.readIntFromParcel(source);
        eggIconUrl = ParcelUtils.readFromParcel(source);
        newUserGiftStep = ParcelUtils.readIntFromParcel(source);
        extra = ParcelUtils.readFromParcel(source);
        // Naming is read as flag, uid, name and url, which differs from the name-uid-url order
        // inside the JSON naming object. Both are correct within their own format.
        setNaming(ParcelUtils.readIntFromParcel(source) == 1);
        setNamingUid(ParcelUtils.readFromParcel(source));
        setNamingName(ParcelUtils.readFromParcel(source));
        setNamingUrl(ParcelUtils.readFromParcel(source));
        setIncludeSender(ParcelUtils.readIntFromParcel(source));
        setGiftTabId(ParcelUtils.readIntFromParcel(source));

        setOutCnt(ParcelUtils.readIntFromParcel(source));
        // Nested egg gifts are read as GiftMsgContent objects, which recurses into this same
        // constructor for each element.
        setEggGiftList(ParcelUtils.readListFromParcel(source, GiftMsgContent.class));
        setGiveGoodsName(ParcelUtils.readFromParcel(source));
        setOriginGiftName(ParcelUtils.readFromParcel(source));
        setOriginGiftId(ParcelUtils.readFromParcel(source));
        setOriginGiftLockType(ParcelUtils.readIntFromParcel(source));
        setOriginGiftTabId(ParcelUtils.readIntFromParcel(source));
        // Goods entries, upgrade info and the origin-gift fields above are carried in full by the
        // Parcel, unlike JSON, which writes only name and status for goods and omits the origin
        // fields.
        setGiveGoodsList(ParcelUtils.readListFromParcel(source, SubscriptionInfo.class));
        // Upgrade info is read as a single typed object through ParcelUtils, rather than as a
        // nested JSON string.
        setUpGradeGiftInfo(ParcelUtils.readFromParcel(source, LMUpGradeGiftMsgContentInfo.class));
        setFeimaiImg(ParcelUtils.readFromParcel(source));
        setFeimaiWebp(ParcelUtils.readFromParcel(source));
        setSenderSex(ParcelUtils.readIntFromParcel(source));
        setReceiverSex(ParcelUtils.readIntFromParcel(source));
        setParentId(ParcelUtils.readIntFromParcel(source));
        setIsFirstSendGift(ParcelUtils.readIntFromParcel(source) == 1);
        setGiftRewardAmount(ParcelUtils.readIntFromParcel(source));
        // The privilege and hide-card flags are read as ints and become true only for 1, matching
        // the JSON rule.
        isShowSubscribePrivilege = ParcelUtils.readIntFromParcel(source) == 1;
        isShowSubscribePrivilegeUpgrade = ParcelUtils.readIntFromParcel(source) == 1;
        isWearSendGiftHideCard = ParcelUtils.readIntFromParcel(source) == 1;
        // The per-message tag is the last value in the sequence, so new values belong after this
        // read.
        setGiftMessageTag(ParcelUtils.readFromParcel(source));
    }

    public int getGiftRewardAmount() {
        return giftRewardAmount;
    }

    public void setGiftRewardAmount(int giftRewardAmount) {
        this.giftRewardAmount = giftRewardAmount;
    }

    /**
     * Standard Parcelable factory that the platform uses to recreate instances. Both methods just
     * delegate.
     */
    public static final Parcelable.Creator<GiftMsgContent> CREATOR = new Parcelable.Creator<GiftMsgContent>() {

        // Delegates to the Parcel constructor, which consumes the values in its fixed order.
        @Override
        public GiftMsgContent createFromParcel(Parcel source) {
            return new GiftMsgContent(source);
        }

        @Override
        public GiftMsgContent[] newArray(int size) {
            return new GiftMsgContent[size];
        }

    };
    /**
     * Type codes. TYPE_LUKCY_TURNPALTE is written in decimal while the rest are hexadecimal, so
     * 512 equals 0x200 and sits just below the 0x201 and 0x202 codes.
     */
    public static final int TYPE_LUKCY_TURNPALTE = 512;
    public static final int TYPE_NORMAL = 0x103;
    public static final int TYPE_THANKS = 0x101;
    public static final int TYPE_WITHDRAW = 0x102;
    public static final int TYPE_CARDGAME_1 = 0x105;
    public static final int TYPE_CARDGAME_2 = 0x106;
    public static final int TYPE_ALL_USER_GIFT = 0x201;
    public static final int TYPE_GIFT_WORK_SHOP = 0x202;
    public static final int TYPE_CARDGAME_3 = 0x107;
    public static final int TYPE_SPECIAL_SUPER_LUCKY_GIFT = 0x108;
    public static final int TYPE_SPECIAL_SMASH_GOLDEN_EGG_AUDIENCE = 0x110;
    public static final int TYPE_SPECIAL_SMASH_GOLDEN_EGG_HOST = 0x109;
    public static final int TYPE_SPECIAL_SMASH_GOLDEN_EGG_OPEN = 0x111;
    public static final int TYPE_SPECIAL_GROUP_HAND_GIFT_AUDIENCE = 0x113;
    public static final int TYPE_SPECIAL_GROUP_HAND_GIFT_HOST = 0x114;
    public static final int TYPE_SPECIAL_GROUP_DOUBLE_HIT_HOST = 0x112;
}
