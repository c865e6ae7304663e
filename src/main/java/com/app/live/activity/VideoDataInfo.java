/*
 * Holds the data for one live stream or short video, filled from a server JSON object. fromJSon
 * wraps that JSON in a VideoDataInfoProxy and copies its values into private fields. The proxy's
 * inner JSONObject stays the record that writeToParcel, clone and cloneInfo rebuild from, so only
 * fields outside that JSON are parceled or copied by hand. The String constructor only creates the
 * proxy, so build() must run before the fields hold data. Private streams keep their source lists
 * encoded until a decrypt method gets a key, and both label objects are parsed lazily and cached.
 */
package com.app.live.activity;

import com.app.user.account.AccountInfoOptional$AccountOptionalRight;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.StringUtils2;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.VideoDataInfoProxy;
import com.app.live.pay.PaidLiveDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.LocalizedConfig;
import com.app.user.hostTag.model.TagModel;
import com.dotwater.propertydynimic.PropertyObjectFactory;
import com.torrovex.video.chat.bulletin.BulletinInfo;
import com.torrovex.video.chat.sticker.StickerInfo;

import app.subscription.model2.ProductInfo;
import roomlevel.RoomLevelInfo;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 每个直播和每个短视频的信息
 */
public class VideoDataInfo implements Parcelable {

    /**
     * Compared case-insensitively with each privilege string in parseAccompanyInfo, and with each
     * int as decimal text in addAccompanyInfo; a match sets isHaveAccompanyOndDay.
     */
    public static final String ACCOMPANY_ONE_DAY = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));

    /**
     * Matched the same way; a match sets isHaveAccompanyGiftBg. Both parsers test the constants as
     * an else-if chain (20-day, then gift background, then one day), so if two constants held the
     * same text, only the first tested flag would be set for that entry.
     */
    public static final String ACCOMPANY_GIFT_BG = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));

    /**
     * Tested first in the else-if chain of both accompany parsers; a match sets
     * isHaveAccompany20Day.
     */
    public static final String ACCOMPANY_20_DAY = StringDecoder.decode(StringDecryptor.decrypt("",
            ""), StringDecryptor.decrypt("", ""));

    public static final int VIDEO_SOURCE_APP = 0; //app播放源
    public static final int VIDEO_SOURCE_WEB_LIVE = 1; //web推流方式直播
    public static final int VIDEO_SOURCE_STUDIO_MAC =  2;//studio直播mac
    public static final int VIDEO_SOURCE_STUDIO_WIN =  3;//studio直播win

    /**
     * Values of subtype: isNineBeamAudio and isVoiceOnly look for VIDEO_SUBTYPE_VOICE, and
     * fromJSon falls back to 0, the normal value, when the key is missing.
     */
    public static final int VIDEO_SUBTYPE_NORMAL = 0;   //普通视频
    public static final int VIDEO_SUBTYPE_VOICE  = 1;   //纯音频

    /**
     * Values of vtype, each tested by one predicate: isNormalVideo, isGameLive, isPayVideo,
     * isNineVideo, isAudioLive and isGoldGameVideo; VTYPE_LIVE_UNION has no predicate in this
     * class. A missing vtype parses as 0, which matches none of them.
     */
    public static final int VTYPE_LIVE_NORMAL = 1;   // 普通视频
    public static final int VTYPE_LIVE_GAME = 2;   // 游戏直播
    public static final int VTYPE_LIVE_UNION = 4;    // 联运直播
    public static final int VTYPE_LIVE_PAID =  6; //按次收费直播
    public static final int VTYPE_LIVE_NINE =  8;
    /**
     * An audio vtype also makes getIsJoinRoomVcallPlay report true, whatever playMode holds.
     */
    public static final int VTYPE_LIVE_AUDIO =  10;   //语音直播
    public static final int VTYPE_LIVE_GOLDGAME = 11;

    /**
     * These are livebptype values, not vtype values, so LVIE_TYPE_AI_TAROT sharing 10 with
     * VTYPE_LIVE_AUDIO does not clash. isPrivatePayVideo needs LIVE_TYPE_PRIVATE_PAY together with
     * ispvt == 1, and isAIMode tests LIVE_TYPE_AIMODE.
     */
    public static final int LIVE_TYPE_PRIVATE_PAY = 7; //按次收费私密直播
    public static final int LIVE_TYPE_AIMODE = 9; //AI模式直播
    public static final int LVIE_TYPE_AI_TAROT = 10; //AI塔罗
    public static final int SUBTYPE_NORMAL_MUSIC = 2;

    /**
     * Also livebptype values, tested by isOBSLive, isAvatarLive, isDiscoScene and isKingScene;
     * isGameLive rejects an OBS stream even when vtype is the game type.
     */
    public static final int SUBLIVE_TYPE_NORMAL = 0; // 普通直播
    public static final int SUBLIVE_TYPE_OBS = 8;
    public static final int SUBLIVE_TYPE_AVATAR = 3;
    public static final int SUBLIVE_TYPE_DISCO = 4;
    public static final int SUBLIVE_TYPE_KING = 5;

    /**
     * playMode is a bit set. getIsJoinRoomVcallPlay tests bit value 1, getIsExitBeamVcallPlay 2,
     * getIsUseSrt 4, getIsVcallPlayServer 65536 and getIsVcallPlayIJKDeCode 131072. -1 has every
     * bit set, so each of these getters checks for PLAYMODE_NONE_NONE first and reports false;
     * without that check a missing mode would turn every flag on. Example: 65537 reads as server
     * pull plus join room, with exit, SRT and IJK off.
     */
    public static final int PLAYMODE_NONE_NONE = -1;
    public static final int PLAYMODE_ZEGO_ISVCALLPLAY_JOINROOM = 1;
    public static final int PLAYMODE_ZEGO_ISVCALLPLAY_EXITVCALL = 2;
    public static final int PLAYMODE_PULLSERVER_ISSERVER = 65536;
    public static final int PLAYMODE_ISIJK_DECODE = 131072;
    public static final int PLAYMODE_USE_SRT = 4;


    /**
     * fromJSon uses this as the fallback for nineBeamHostIndex in the matching beam host branch.
     * It is static and not final, so assigning it changes the fallback for every later parse in
     * the process.
     */
    public static int NINE_HOST_DEF_INDEX = 4; //开播者在嘉宾里的默认索引

    /**
     * Rebuilds an instance through the Parcel constructor, which must read values in exactly the
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<VideoDataInfo> CREATOR = new Parcelable.Creator<VideoDataInfo>() {
        @Override
        public VideoDataInfo createFromParcel(Parcel parcel) {
            return new VideoDataInfo(parcel);
        }

        @Override
        public VideoDataInfo[] newArray(int size) {
            return new VideoDataInfo[size];
        }
    };

    /**
     * Identity of the object: equals, hashCode and isSameVideo look only at this field, so two
     * instances with the same id count as the same video whatever else differs.
     */
    public String videoId;     // 视频id
    public String userId;       // 发布userId
    private String title;            // 标题
    /**
     * Held in seconds; getStartTickFormat multiplies it by 1000 before comparing it with the
     * millisecond clock.
     */
    private long startTick;                // 开始时间
    /**
     * When ispvt is 0, fromJSon replaces this with the first non-empty entry of the multi-source
     * list, so the single-source JSON value only survives when that list is absent or starts with
     * an empty entry.
     */
    private String videosrc;        // 视频/直播源地址
    /**
     * Replaced the same way by the first non-empty small-stream list entry; hasMultiVideoSource
     * reports true exactly when this is non-empty.
     */
    private String smallsource;     // 视频/直播源小地址
    public String captureUrl;
    /**
     * A count of seconds, which getVideoTimeFormat splits into hours, minutes and seconds.
     */
    private int videoTime;	               // 视频时长
    private int playCount;			       // 视频被播放次数
    private int watchLivePerson;		   // 直播参与观看的人数
    private int likeNum;			       // 直播喜欢数
    private String addr;            // 直播地址
    private String shareUrl;			// 直播分享url
    /** Marks a shared capture of a special video; the home screen's share keeps it on the capture it shares. */
    public boolean specialFlag;
    /**
     * isOnline, isReplay and isDelete test 0, 1 and 2; getIsUseSrt reports SRT only while this is
     * 0.
     */
    private int status;    // 0标识视频正在播放中，1标识播放结束但可replay,2标识删除的视频

    private int isTop;
    private String uname;        // 用户昵称
    private String uface;        // 用户头像
    private int user_verify_type;
    private String mActorSex;
    /**
     * Set only through setUserRole; fromJSon does not read it, and getWebViewInfo writes it into
     * its JSON.
     */
    private int userRole;

    private int roomstate;
    private int searchTagId;      //搜索 标签 id
    public long anchorLevel;     // 主播等级
    private long mUserLevel;      // 观众等级
    private int isRemoveRoom;

    private String mArea;
    private String mCountryCode;  // 国家编码

    /**
     * Stays null until the JSON carries the nice-user array; fromJSon then fills it with at most
     * three accounts, and only with ones AccountInfo.isValid accepts.
     */
    private List<AccountInfo> mNiceLists;

    /**
     * Empty-string defaults, also used as the optString fallbacks, so a missing tg object or key
     * leaves empty text rather than null.
     */
    private String tg_icon = "";
    private String tg_entry_desc = "";
    private int  shopType;
    private String shopDirectUrl;   //直接跳转的url
    private int shopOrH5;
    private String shopEntryDesc;
    private String shopIcon;
    private String shopUrl;
    private int shopMsgInterval;
    public int tag_id;
    public String tag_name;
    private String smallCover;
    private String topic;
    private String topicId; // 直播间话题id
    private String idscore;
    private int shareuv;
    /**
     * The initial 2 lasts only until fromJSon runs: optInt there has no fallback, so a missing key
     * sets 0.
     */
    private int gscreen = 2;
    public  String previousVId;			//记录前一个视频id
    public  String previousIcon;
    private int vtype; //视频类型
    private int livebptype; //子类型
    private String labelString;
    /**
     * Lazily parsed from labelString by getLabelInfo; fromJSon resets it to null so that a rebuilt
     * object parses its new label string.
     */
    private LabelInfo cachedHotLabelInfo;
    private String millionMsg;
    /**
     * Same lazy cache for millionMsg, filled by getMillionLabel and reset by fromJSon.
     */
    private LabelInfo cachedSecondStageLabel;
    private String accompanyPrivilege;
    /**
     * Set by parseAccompanyInfo or its setter. addAccompanyInfo appends to it only when it is
     * non-null, and clone and cloneInfo hand the same JSONArray to the copy, so appends through
     * either object show in both.
     */
    private JSONArray accompanyPrivilegeList;
    /**
     * Accompany data comes from parseAccompanyInfo, not from the main JSON, so writeToParcel and
     * both clone methods carry these fields explicitly. The three flags are set true by the
     * parsers, and no method here switches them back off on an existing object.
     */
    private int accompanyDays;
    private int accompanyStatus;
    private boolean isHaveAccompany20Day;
    private boolean isHaveAccompanyGiftBg;
    private boolean isHaveAccompanyOndDay;
    private String extension;
    /**
     * The default 5 holds until a beam host entry matches userId; fromJSon then takes that entry's
     * count, which becomes 0 if the entry lacks it.
     */
    private int voiceNum = 5;
    private String hostStreamId = "";
    /**
     * Wraps the JSON this object was parsed from. writeToParcel, clone, cloneInfo and build() all
     * read its inner JSONObject, so it must be set by a constructor or by fromJSon before any of
     * them runs; the private no-arg constructor leaves it null.
     */
    public VideoDataInfoProxy videoDataInfoProxy;
    private SyntheticCoverInfo syntheticCoverInfo;

    private LocalizedConfig artifactInfo;
    private ProductInfo goldGameData;
    private String cms_new_anchor;

    /**
     * Host slot among beam guests; starts at 1 and changes only when fromJSon finds a beam host
     * entry whose user id matches userId.
     */
    private int nineBeamHostIndex = 1;
    /**
     * fromJSon passes -1 as the optInt fallback, so a stream without a play mode keeps
     * PLAYMODE_NONE_NONE.
     */
    private int playMode = PLAYMODE_NONE_NONE; //拉流方式
    private String nineBeamType;
    private int server_agent;
    /**
     * Not part of the parsed JSON: set through setRid and kept across parceling and both clone
     * methods.
     */
    private String rid = "";
    private String guest_uname = "";
    private String guest_capture = "";
    private String guest_face = "";
    private String union_room = "";
    /**
     * The true default is replaced on every fromJSon run, which sets it only when the JSON value
     * is 1, so a missing key yields false.
     */
    private boolean isBirthdayLive = true; //生日直播
    private String bgcolor = ""; //背景颜色
    private int reportPosition;
    private int isblack;//是否黑名单
    private int isWide;//1 为宽视频

    /**
     * Starts non-null, but fromJSon replaces it with whatever BulletinInfo.fromJson returns for
     * the bulletin string.
     */
    private BulletinInfo bulletinInfo = new BulletinInfo();//公告

    private boolean charades = false;
    private int showStar = 0;
    private int subtype;//视频/直播子类型
    private String throughGame;
    /**
     * fromJSon overwrites this only when the key is present, so a stream without the key keeps the
     * marquee on, and a rebuilt object keeps its earlier value.
     */
    private boolean isShowTopMarquee = true;//是否展示顶部跑马灯
    private int isLegionH2H = 0;
    private String mNcAnchorLiveExposureIcon;
    private RoomLevelInfo mRoomLevelInfo;//房间等级信息
    private String badgeUrl = "";

    /**
     * Custom label settings. A type of 1 selects the colour label (isColorLable), and 2 the image
     * label, for which isImageLable also requires a background image URL; any positive value
     * counts as custom. Parsed from JSON and copied by both clone methods, so values set through
     * setters survive a clone.
     */
    private int mLabelType;
    private String mColorLabelText;
    private String mBgColorFrom;
    private String mBgColorTo;
    private String mColorLabelColor;
    private String mBgImageUrl;
    private String mImageLabelText;
    private String mImageLabelColor;
    /**
     * Filled by parseUserInfo, not by fromJSon. clone and cloneInfo copy it, but writeToParcel
     * does not, so it is an empty string after a parcel round trip.
     */
    private String anchorVersionString = "";

    private String studioGameIcon;

    public String videoSource;

    private String mhotLabelCapture;
    private String studioGameName;

    /**
     * fromJSon falls back to -1 when the key is missing, and isShowHeat treats exactly -1 as
     * hidden.
     */
    private int heat;//热度值，-1 不显示
    private String videoItemBg;

    /**
     * Seller state from parseUserInfo or setIsSeller; isOpenShop treats 1 as a seller. Parceled
     * and cloned because fromJSon does not read it.
     */
    private int isSeller;//1是卖家
    private String productId;//主播商品id
    private String iconUrl;

    /**
     * Local paths and presentation state set by callers, not parsed from JSON, and carried by
     * parceling and both clone methods.
     */
    private String shareVideoLocalPath;

    private String coverPath;
    private boolean hasTwoText;
    private int hotValue;
    private boolean isRecommendLive;

    /**
     * fromJSon takes each value from JSON when it is non-empty, and otherwise keeps the current
     * value through getC and getD. The Parcel constructor reads both before calling fromJSon, so
     * parceled values act as that fallback. Neither clone method copies them, so a clone whose
     * JSON lacks them falls back to empty strings.
     */
    private String defaultTitle = "", defaultDesc = "";

    /**
     * Caller-set values that fromJSon does not read; both survive parceling and cloning.
     */
    private boolean isFollowingAnchor;
    private int showCategory;

    /**
     * Present only when the JSON has a game config object; isHasGameConfig also needs its game id
     * to be above 0.
     */
    private GameConfigInfo mGameConfigInfo;

    private String shareVideoUrl;

    /**
     * Read from JSON by fromJSon and also written to the parcel; after unparceling, the JSON value
     * wins because fromJSon runs last.
     */
    private String paidPreVideoUrl;//付费直播间预览视频

    /**
     * 0/1 flags read by isSlide and isShowBubble. Both are parsed from JSON and also parceled, so
     * the JSON value overwrites the parceled one on restore.
     */
    private int isSlide;
    private int is_show_bubble;

    private int is_vidcon;
    /**
     * Parsed as true only when the JSON int is 1, with 0 as the fallback.
     */
    private boolean isSubscribeHost;    // 是否订阅主播
    private boolean isSubscribeUpgrade; // 是否可以升级订阅

    private String rankType;
    private String rank;

    /**
     * isTCLine is one of the values getWebViewInfo puts into its JSON.
     */
    private String mTCRoomId;
    private int isTCLine;

    /**
     * Parsed by AccountOptionalRight.parse from an optional JSON object, which receives null when
     * the key is missing.
     */
    private AccountInfoOptional$AccountOptionalRight mOptionalRight;

    /**
     * Set only when its key exists; isGoldEggThanksgiving compares it with a decoded constant.
     */
    private String isGoldEggThanksgiving;

    private boolean isHideContributionList;

    private int roomType;
    private String roomTypeText;
    /** The anchor's channel and room tags (AccountInfo.channelTag/roomTag), which a profile's live entry copies when the video has none. */
    private String channelTag;
    /**
     * Like channelTag, this is held only through its setter. fromJSon does not read it, and
     * neither writeToParcel nor the clone methods carry it, so a parceled or cloned copy starts
     * without it.
     */
    private String roomTag;

    private List<String> videoMutliSources = new ArrayList<>(); //视频源列表
    private List<String> smallMutliSources = new ArrayList<>(); //小流列表
    /**
     * For private or paid streams, fromJSon stores the raw encoded source lists here instead of
     * splitting them; the decrypt methods turn them into the lists above once a key is known.
     */
    private String videoMutliSourcesPrivate = "";
    private String smallMutliSourcesPrivate = "";

    /**
     * Recreated as a new list on every fromJSon run. It is empty when the JSON has no sticker
     * string or one that does not parse.
     */
    private List<StickerInfo> stickerList;

    private String welcomeMsg;
    private String announcement_live;

    private int coin_task;

    /**
     * Raw JSON array text; getTagmodels parses it anew on each call.
     */
    private String tagmodels;

    /**
     * distance falls back to an empty string. lat and lnt become NaN when missing, because
     * optDouble without a fallback returns NaN.
     */
    private String distance;
    private int expireTime;
    private String flag;
    private int isLimit;
    private int ispvt;
    private double lat;
    private double lnt;
    /**
     * Falls back to 1 when the JSON has no IM type.
     */
    private int mIMType;
    private String room_ver;

    /**
     * Official channel data: isOfficialChannelLive needs programme_id above 0, and
     * isOfficialChannelAdLive needs programme_simulate equal to 1; both default to 0.
     */
    private int programme_id;
    private String programme_border;
    private String programme_name;
    private int programme_simulate;

    /**
     * Leaves videoDataInfoProxy null. Used by fromJSon, which sets the proxy right after, and as
     * the bare object the clone methods return.
     */
    private VideoDataInfo() {
    }

    /**
     * Only wraps the JSON in a proxy and leaves every field at its default, so call build() to
     * copy the values in. Empty or null input falls back to a fixed decoded string. A parse
     * failure is printed and swallowed, leaving the proxy null, and build(), writeToParcel and the
     * clone methods need it set.
     */
    public VideoDataInfo(String json) {
        String source = TextUtils.isEmpty(json)
                ? StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")) : json;
        try {
            videoDataInfoProxy = PropertyObjectFactory.create(new JSONObject(source), VideoDataInfoProxy.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads in the order writeToParcel writes: the inner JSON string first, then the extra fields.
     * fromJSon runs last, so any field that is both parceled and present in the JSON (isblack,
     * is_show_bubble, isSlide, paidPreVideoUrl, mhotLabelCapture) ends with the JSON value, while
     * defaultTitle and defaultDesc act only as fallbacks.
     */
    public VideoDataInfo(Parcel in) {
        String json = in.readString();
        isSeller = in.readInt();
        productId = in.readString();
        iconUrl = in.readString();
        shareVideoLocalPath = in.readString();
        coverPath = in.readString();
        hasTwoText = in.readByte() != 0;
        hotValue = in.readInt();
        rid = in.readString();
        isRecommendLive = in.readByte() != 0;
        isFollowingAnchor = in.readByte() != 0;
        reportPosition = in.readInt();
        showCategory = in.readInt();
        isblack = in.readInt();
        defaultTitle = in.readString();
        defaultDesc = in.readString();
        is_show_bubble = in.readInt();
        isSlide = in.readInt();
        paidPreVideoUrl = in.readString();
        mhotLabelCapture = in.readString();
        accompanyDays = in.readInt();
        accompanyStatus = in.readInt();
        // These three flags are written as ints, unlike the booleans above, which are bytes; the
        // reads must keep the matching types.
        isHaveAccompany20Day = in.readInt() == 1;
        isHaveAccompanyGiftBg = in.readInt() == 1;
        isHaveAccompanyOndDay = in.readInt() == 1;
        // A null or malformed JSON string is printed and swallowed, leaving only the parcel fields
        // set and the proxy null.
        try {
            fromJSon(this, new JSONObject(json));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses into a fresh instance. Returns null when a nested value is malformed, as described at
     * the overload that takes a proxy.
     */
    public static VideoDataInfo fromJSon(JSONObject jsonObject) {

        return fromJSon(new VideoDataInfo(), jsonObject);
    }

    private static VideoDataInfo fromJSon(VideoDataInfo info, JSONObject jsonObject) {
        // Assigns the proxy to info before parsing, so info keeps it even when parsing returns
        // null.
        return fromJSon(info, info.videoDataInfoProxy = PropertyObjectFactory.create(jsonObject, VideoDataInfoProxy.class));
    }

    /**
     * Copies the proxy's inner JSON into info field by field. Most reads use optInt, optLong or
     * optString, so a missing key gives 0, an empty string or the stated fallback instead of an
     * error. A JSONException comes only from parsing the nested shop-info and beam-host strings.
     * It is printed, and the result becomes null even though info has already been partly filled,
     * so build() leaves a partial object behind.
     */
    private static VideoDataInfo fromJSon(VideoDataInfo info, VideoDataInfoProxy proxy) {
        JSONObject innerJSONObject = proxy.getInnerJSONObject();
        try {
            info.videoId = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.userId = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.title = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.startTick = innerJSONObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.videosrc = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.smallsource = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.ispvt = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.isLimit = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.room_ver = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            String videoSources = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            String smallSources = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.is_show_bubble = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.paidPreVideoUrl = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            // These three booleans are true only when the int is exactly 1; any other value, or a
            // missing key, gives false.
            info.isSubscribeHost = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), 0) == 1;
            info.isSubscribeUpgrade = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), 0) == 1;
            info.isHideContributionList = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), 0) == 1;
            info.roomType = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.roomTypeText = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            // Public streams (ispvt 0) get their source strings split into lists right away. Any
            // other ispvt keeps the encoded strings for the two decrypt methods and leaves the
            // lists as they were.
            if (info.ispvt == 0) {
                if (!TextUtils.isEmpty(videoSources)) {
                    info.setVideoMutliSources(Arrays.asList(videoSources.split(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")))));
                    // String.split drops trailing empty strings, so a value made only of
                    // separators yields an empty list; the size check covers that, and the
                    // emptiness check skips a blank first entry. Example: a list of three sources
                    // keeps all three in the list and makes the first one videosrc.
                    if (info.videoMutliSources.size() >= 1 && !TextUtils.isEmpty(info.videoMutliSources.get(0))) {
                        info.videosrc = info.videoMutliSources.get(0);
                    }
                }
                if (!TextUtils.isEmpty(smallSources)) {
                    info.setSmallMutliSources(Arrays.asList(smallSources.split(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")))));
                    // Same rule for the small stream: its first non-empty entry becomes
                    // smallsource.
                    if (info.smallMutliSources.size() >= 1 && !TextUtils.isEmpty(info.smallMutliSources.get(0))) {
                        info.smallsource = info.smallMutliSources.get(0);
                    }
                }
            } else {
                // 私密直播的源地址需要解密后使用
                if (!TextUtils.isEmpty(videoSources)) {
                    // Only non-empty strings are stored, so an earlier encoded value survives a
                    // rebuild whose JSON lacks it.
                    info.videoMutliSourcesPrivate = videoSources;
                }
                if (!TextUtils.isEmpty(smallSources)) {
                    info.smallMutliSourcesPrivate = smallSources;
                }
            }
            info.captureUrl = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.videoTime = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.playCount = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.watchLivePerson = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.likeNum = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.addr = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.shareUrl = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.status = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.isTop = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.uname = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.uface = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.user_verify_type = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.mActorSex = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.roomstate = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.shopType = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.shopDirectUrl = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.shopMsgInterval = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.mUserLevel = innerJSONObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.anchorLevel = innerJSONObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.mArea = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.mCountryCode = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            // smallCover, topic, distance and the programme text fields pass an empty-string
            // fallback, so they are not null after parsing.
            info.smallCover = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), "");
            info.topic = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), "");
            // topicId falls back to a fixed decoded value rather than an empty string.
            info.topicId = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            info.mIMType = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), 1);
            info.distance = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), "");
            info.flag = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.lat = innerJSONObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.lnt = innerJSONObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            // The tg object is optional; without it, tg_icon and tg_entry_desc keep their current
            // values.
            JSONObject tgObject = innerJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            if (tgObject != null) {
                info.tg_icon = tgObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")), "");
                info.tg_entry_desc = tgObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")), "");
            }
            // The shop data arrives as a string holding JSON and is parsed here. Malformed text
            // throws JSONException and makes the whole parse return null, while an empty string
            // skips the four shop fields.
            String shopInfo = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            if (!TextUtils.isEmpty(shopInfo)) {
                JSONObject shopObject = new JSONObject(shopInfo);
                info.shopOrH5 = shopObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                info.shopEntryDesc = shopObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                info.shopIcon = shopObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                info.shopUrl = shopObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
            }
            info.tag_id = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.tag_name = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.idscore = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), "");
            info.shareuv = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.gscreen = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.vtype = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.livebptype = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.coin_task = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            // tagmodels changes only when its key is present. The has() guards further down follow
            // the same rule, so on a rebuild through build() those fields keep their earlier
            // values when the new JSON omits them.
            if (innerJSONObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))) {
                info.tagmodels = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")), "");
            }
            info.is_vidcon = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.labelString = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            // Resetting the caches makes getLabelInfo and getMillionLabel parse the new strings on
            // their next call, instead of returning labels from an earlier JSON.
            info.cachedHotLabelInfo = null;
            info.millionMsg = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.cachedSecondStageLabel = null;
            // A non-empty JSON title replaces defaultTitle; otherwise getC returns the current
            // one, so a value set through setC or read from a parcel is kept. The description
            // below follows the same rule through getD.
            if (TextUtils.isEmpty(innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))))) {
                info.defaultTitle = info.getC();
            } else {
                info.defaultTitle = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
            }
            if (TextUtils.isEmpty(innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))))) {
                info.defaultDesc = info.getD();
            } else {
                info.defaultDesc = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
            }
            info.mTCRoomId = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.isTCLine = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.playMode = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), -1);
            // Any non-zero value counts as true, unlike the == 1 checks used for the other flags.
            info.charades = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))) != 0;
            info.bulletinInfo = BulletinInfo.fromJson(innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))));
            info.badgeUrl = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.showStar = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.expireTime = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.programme_id = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), 0);
            info.programme_border = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), "");
            info.programme_name = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), "");
            info.programme_simulate = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), 0);
            info.heat = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), -1);
            info.videoItemBg = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), "");
            info.guest_uname = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            // Only 1 is true, so a missing key turns the default true into false.
            info.isBirthdayLive = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))) == 1;
            info.guest_capture = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.bgcolor = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.isblack = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.rankType = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.rank = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.isSlide = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), 0);
            if (innerJSONObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))) {
                info.isGoldEggThanksgiving = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
            }
            if (innerJSONObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))) {
                info.throughGame = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
            }
            if (innerJSONObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))) {
                info.isShowTopMarquee = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""))) == 1;
            }
            if (innerJSONObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))) {
                info.announcement_live = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
            }
            if (innerJSONObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")))) {
                info.welcomeMsg = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
            }
            // Only the first three entries are examined, and entries that AccountInfo.isValid
            // rejects are dropped, so the list can hold fewer than three. When the array is
            // absent, mNiceLists keeps its previous value.
            JSONArray niceArray = innerJSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            if (niceArray != null) {
                info.mNiceLists = new ArrayList<>();
                // 最多取前 3 个用户
                for (int i = 0; i < niceArray.length() && i < 3; i++) {
                    JSONObject niceObject = niceArray.optJSONObject(i);
                    AccountInfo account = new AccountInfo();
                    account.nickname = niceObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    account.faceUrl = niceObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", "")));
                    if (account.isValid()) {
                        info.mNiceLists.add(account);
                    }
                }
            }
            // A fresh list on every run, so stickers do not pile up across rebuilds. A malformed
            // sticker string is printed and skipped here instead of failing the whole parse.
            info.stickerList = new ArrayList<>();
            String stickers = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            JSONArray stickerArray = null;
            if (!TextUtils.isEmpty(stickers)) {
                try {
                    stickerArray = new JSONArray(stickers);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (stickerArray != null) {
                for (int i = 0; i < stickerArray.length(); i++) {
                    JSONObject stickerObject = stickerArray.optJSONObject(i);
                    StickerInfo sticker = new StickerInfo();
                    sticker.stickerId = stickerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    sticker.imageUrl = stickerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    sticker.name = stickerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    sticker.title = stickerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    sticker.description = stickerObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    // optDouble without a fallback gives NaN for a missing scale, and the cast
                    // keeps it as Float.NaN.
                    sticker.scaleX = (float) stickerObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    sticker.scaleY = (float) stickerObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    sticker.type = stickerObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    sticker.requiredLevel = stickerObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
                    info.stickerList.add(sticker);
                }
            }
            // Scans the beam host array for the first entry whose user id equals userId, ignoring
            // case. It takes that entry's stream id, voice count and slot index, then stops.
            // Example: with entries for two hosts where the second matches, only the second's
            // values are used. With no match, hostStreamId, voiceNum and nineBeamHostIndex keep
            // their values ("", 5 and 1 on a new object).
            String beamHosts = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            if (!StringUtils2.isEmpty(beamHosts)) {
                JSONArray hostArray = new JSONArray(beamHosts);
                for (int i = 0; i < hostArray.length(); i++) {
                    JSONObject hostObject = hostArray.getJSONObject(i);
                    if (hostObject != null
                            && info.userId.equalsIgnoreCase(hostObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("", ""))))) {
                        info.hostStreamId = hostObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", "")));
                        info.voiceNum = hostObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("", "")));
                        // When the entry has the index key, its value is used, with
                        // NINE_HOST_DEF_INDEX as the fallback for an unreadable value; without the
                        // key, the default is used directly.
                        if (hostObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")))) {
                            info.nineBeamHostIndex = hostObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("", "")),
                                    NINE_HOST_DEF_INDEX);
                        } else {
                            info.nineBeamHostIndex = NINE_HOST_DEF_INDEX;
                        }
                        break;
                    }
                }
            }
            info.subtype = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), 0);
            info.server_agent = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), 0);
            info.isWide = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), 0);
            info.mOptionalRight = AccountInfoOptional$AccountOptionalRight.parse(innerJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))));
            info.extension = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.nineBeamType = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.union_room = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            // Returns null for a missing or malformed cover string, so getSyntheticCoverInfo can
            // return null.
            info.syntheticCoverInfo = parseSyntheticCoverInfo(innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))));
            info.cms_new_anchor = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.goldGameData = ProductInfo.fromJson(innerJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", ""))));
            info.isRemoveRoom = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            // artifactInfo is replaced only when the object is present; fields missing inside it
            // fall back to 0 or an empty string.
            JSONObject artifactObject = innerJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            if (artifactObject != null) {
                LocalizedConfig artifact = new LocalizedConfig();
                artifact.type = artifactObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 0);
                artifact.level = artifactObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 0);
                artifact.icon = artifactObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                artifact.title = artifactObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                artifact.count = artifactObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                artifact.url = artifactObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
                info.artifactInfo = artifact;
            }
            // Replaced only when the game config object is present; isHasGameConfig later needs
            // the parsed game id to be above 0.
            JSONObject gameConfigObject = innerJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            if (gameConfigObject != null) {
                GameConfigInfo gameConfig = new GameConfigInfo();
                gameConfig.setChannelImg(gameConfigObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""))));
                gameConfig.setLinkUrl(gameConfigObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", ""))));
                gameConfig.setGameId(gameConfigObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))));
                info.setGameConfigInfo(gameConfig);
            }
            info.shareVideoUrl = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.mLabelType = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.mColorLabelText = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.mBgColorFrom = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.mBgColorTo = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.mColorLabelColor = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.mBgImageUrl = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.mImageLabelText = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.mImageLabelColor = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.isLegionH2H = innerJSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.mNcAnchorLiveExposureIcon = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            JSONObject roomLevelObject = innerJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            // Room level info is set only when its object is present; otherwise the previous value
            // stays.
            if (roomLevelObject != null) {
                info.setRoomLevelInfo(RoomLevelInfo.parse(roomLevelObject));
            }
            info.studioGameIcon = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.studioGameName = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.videoSource = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            info.mhotLabelCapture = innerJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            return info;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a fresh instance from the same inner JSON. It then gives that instance a proxy over a
     * deep copy, made by printing and reparsing the JSON, so later edits to one object's JSON do
     * not reach the other. Fields outside the JSON are copied by hand, and goldGameData and
     * accompanyPrivilegeList are shared references. Values not listed, such as userRole,
     * searchTagId, channelTag, roomTag, guest_face and a tag_id changed through setTagId, come
     * back as fromJSon or the defaults leave them.
     */
    @Override
    public VideoDataInfo clone() {
        VideoDataInfo info = fromJSon(videoDataInfoProxy.getInnerJSONObject());
        try {
            JSONObject innerJSONObject = videoDataInfoProxy.getInnerJSONObject();
            if (innerJSONObject == null) {
                return new VideoDataInfo();
            }
            info.videoDataInfoProxy = PropertyObjectFactory.create(new JSONObject(innerJSONObject.toString()),
                    VideoDataInfoProxy.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        info.isSeller = isSeller;
        info.productId = productId;
        info.iconUrl = iconUrl;
        info.shareVideoLocalPath = shareVideoLocalPath;
        info.coverPath = coverPath;
        info.hasTwoText = hasTwoText;
        info.hotValue = hotValue;
        info.rid = rid;
        info.isRecommendLive = isRecommendLive;
        info.isFollowingAnchor = isFollowingAnchor;
        info.reportPosition = reportPosition;
        info.showCategory = showCategory;
        info.isblack = isblack;
        info.goldGameData = goldGameData;
        info.is_show_bubble = is_show_bubble;
        info.paidPreVideoUrl = paidPreVideoUrl;
        info.isSlide = isSlide;
        info.shareVideoUrl = shareVideoUrl;
        info.isSubscribeHost = isSubscribeHost;
        info.isSubscribeUpgrade = isSubscribeUpgrade;
        info.isHideContributionList = isHideContributionList;
        info.roomType = roomType;
        info.roomTypeText = roomTypeText;
        info.mNcAnchorLiveExposureIcon = mNcAnchorLiveExposureIcon;
        info.mLabelType = mLabelType;
        info.mColorLabelText = mColorLabelText;
        info.mBgColorFrom = mBgColorFrom;
        info.mBgColorTo = mBgColorTo;
        info.mColorLabelColor = mColorLabelColor;
        info.mBgImageUrl = mBgImageUrl;
        info.mImageLabelText = mImageLabelText;
        info.mImageLabelColor = mImageLabelColor;
        info.anchorVersionString = anchorVersionString;
        info.mhotLabelCapture = mhotLabelCapture;
        info.shopEntryDesc = shopEntryDesc;
        info.voiceNum = voiceNum;
        info.accompanyStatus = accompanyStatus;
        info.accompanyDays = accompanyDays;
        info.isHaveAccompanyGiftBg = isHaveAccompanyGiftBg;
        info.isHaveAccompany20Day = isHaveAccompany20Day;
        info.isHaveAccompanyOndDay = isHaveAccompanyOndDay;
        info.accompanyPrivilegeList = accompanyPrivilegeList;
        info.accompanyPrivilege = accompanyPrivilege;
        return info;
    }

    /**
     * Returns null or empty input unchanged; otherwise returns the text that
     * RendaBexUtils.appendDecoded builds from addr in a fresh StringBuilder.
     */
    public static String getAddrFormat(String addr) {
        if (!TextUtils.isEmpty(addr)) {
            StringBuilder builder = new StringBuilder();
            addr = RendaBexUtils.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), builder, addr);
        }
        return addr;
    }

    /**
     * Subtracts startTick, in seconds, from the current millisecond clock. The largest unit wins:
     * days once a full day has passed, else hours, else minutes above 5, else a fixed string.
     * hours counts total hours, but it is only used when days is 0. Example: 90000 s elapsed gives
     * 1 day, and 7200 s gives 2 hours. 240 s gives 4 minutes, which falls through to the fixed
     * string, as does a start in the future.
     */
    public static String getStartTickFormat(long startTick) {
        long stickTick = System.currentTimeMillis() - startTick * 1000;
        stickTick /= 1000;
        long days = stickTick / (24 * 3600);
        long hours = stickTick / 3600;
        long minutes = (stickTick % 3600) / 60;
        if (days > 0) {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), builder);
            String unit = days == 1 ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
            builder.append(StringDecoder.decode(unit, StringDecryptor.decrypt("", "")));
            // Locale.US keeps the number in ASCII digits, whatever the device locale is.
            return String.format(Locale.US, KeyedValueHelpers.appendDecodedAndGet("", "",
                    StringDecryptor.decrypt("", ""), builder), days);
        } else if (hours > 0) {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), builder);
            String unit = hours == 1 ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
            builder.append(StringDecoder.decode(unit, StringDecryptor.decrypt("", "")));
            return String.format(Locale.US, KeyedValueHelpers.appendDecodedAndGet("", "",
                    StringDecryptor.decrypt("", ""), builder), hours);
        } else if (minutes > 5) {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendDecoded("", "",
                    StringDecryptor.decrypt("", ""), builder);
            String unit = minutes == 1 ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
            builder.append(StringDecoder.decode(unit, StringDecryptor.decrypt("", "")));
            return String.format(Locale.US, KeyedValueHelpers.appendDecodedAndGet("", "",
                    StringDecryptor.decrypt("", ""), builder), minutes);
        }

        return String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")));
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds for one format string. Example:
     * 3725 gives 1, 2 and 5; hours are not wrapped at 24.
     */
    public static String getVideoTimeFormat(long videoTime) {
        long hour = videoTime / 3600;
        long minute = (videoTime % 3600) / 60;
        long second = videoTime % 60;
        return String.format(Locale.US, StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")), hour, minute, second);
    }

    /**
     * Null or empty input gives null without an exception. Malformed JSON is printed and also
     * gives null. Keys missing inside give an empty URL and zero sizes.
     */
    private static SyntheticCoverInfo parseSyntheticCoverInfo(String syntheticCoverInfoStr) {
        if (TextUtils.isEmpty(syntheticCoverInfoStr)) {
            return null;
        }
        try {
            JSONObject syntheticCoverJsonObj = new JSONObject(syntheticCoverInfoStr);
            SyntheticCoverInfo ret = new SyntheticCoverInfo();
            ret.imgUrl = syntheticCoverJsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            ret.imgWidth = syntheticCoverJsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            ret.imgHeight = syntheticCoverJsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            return ret;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @NonNull
    public List<String> getSmallMutliSources() {
        return smallMutliSources;
    }

    /**
     * Private: only fromJSon fills the lists through these setters, while the decrypt methods
     * assign the fields directly.
     */
    private void setSmallMutliSources(@NonNull List<String> smallMutliSources) {
        this.smallMutliSources = smallMutliSources;
    }

    @NonNull
    public List<String> getVideoMutliSources() {
        return videoMutliSources;
    }

    private void setVideoMutliSources(@NonNull List<String> videoMutliSources) {
        this.videoMutliSources = videoMutliSources;
    }

    /**
     * True only when isTop is exactly 1.
     */
    public boolean IsTop() {
        return getIsTop() == 1;
    }

    /**
     * Each int is turned into its decimal text and checked against the three accompany constants,
     * and matching flags are switched on, never off. Every value, matched or not, is also appended
     * to accompanyPrivilegeList when that list exists; with no list, it is not recorded anywhere.
     * A null array throws NullPointerException.
     */
    public void addAccompanyInfo(int[] privileges) {
        for (int i = 0; i < privileges.length; i++) {
            String privilege = String.valueOf(privileges[i]);
            if (privilege.equalsIgnoreCase(ACCOMPANY_20_DAY)) {
                isHaveAccompany20Day = true;
            } else if (privilege.equalsIgnoreCase(ACCOMPANY_GIFT_BG)) {
                isHaveAccompanyGiftBg = true;
            } else if (privilege.equalsIgnoreCase(ACCOMPANY_ONE_DAY)) {
                isHaveAccompanyOndDay = true;
            }
            if (accompanyPrivilegeList != null) {
                accompanyPrivilegeList.put(privilege);
            }
        }
    }

    /**
     * Re-runs fromJSon on this object with its current proxy and returns this, or null if a nested
     * value is malformed. This is the step that fills the fields after the String constructor.
     * Fields read behind has() guards keep their current values when the JSON lacks them.
     */
    public VideoDataInfo build() {
        return fromJSon(this, videoDataInfoProxy);
    }

    /**
     * Same steps as clone, but it also copies tag_id, so a value set through setTagId survives the
     * copy.
     */
    public VideoDataInfo cloneInfo() {
        VideoDataInfo info = fromJSon(videoDataInfoProxy.getInnerJSONObject());
        try {
            JSONObject innerJSONObject = videoDataInfoProxy.getInnerJSONObject();
            if (innerJSONObject == null) {
                return new VideoDataInfo();
            }
            info.videoDataInfoProxy = PropertyObjectFactory.create(new JSONObject(innerJSONObject.toString()),
                    VideoDataInfoProxy.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        info.isSeller = isSeller;
        info.productId = productId;
        info.iconUrl = iconUrl;
        info.shareVideoLocalPath = shareVideoLocalPath;
        info.coverPath = coverPath;
        info.hasTwoText = hasTwoText;
        info.hotValue = hotValue;
        info.rid = rid;
        info.isRecommendLive = isRecommendLive;
        info.isFollowingAnchor = isFollowingAnchor;
        info.reportPosition = reportPosition;
        info.showCategory = showCategory;
        info.isblack = isblack;
        info.goldGameData = goldGameData;
        info.is_show_bubble = is_show_bubble;
        info.paidPreVideoUrl = paidPreVideoUrl;
        info.isSlide = isSlide;
        info.shareVideoUrl = shareVideoUrl;
        info.isSubscribeHost = isSubscribeHost;
        info.isSubscribeUpgrade = isSubscribeUpgrade;
        info.isHideContributionList = isHideContributionList;
        info.roomType = roomType;
        info.roomTypeText = roomTypeText;
        info.mNcAnchorLiveExposureIcon = mNcAnchorLiveExposureIcon;
        info.mLabelType = mLabelType;
        info.mColorLabelText = mColorLabelText;
        info.mBgColorFrom = mBgColorFrom;
        info.mBgColorTo = mBgColorTo;
        info.mColorLabelColor = mColorLabelColor;
        info.mBgImageUrl = mBgImageUrl;
        info.mImageLabelText = mImageLabelText;
        info.mImageLabelColor = mImageLabelColor;
        info.anchorVersionString = anchorVersionString;
        info.mhotLabelCapture = mhotLabelCapture;
        info.shopEntryDesc = shopEntryDesc;
        info.voiceNum = voiceNum;
        info.tag_id = tag_id;
        info.accompanyDays = accompanyDays;
        info.accompanyStatus = accompanyStatus;
        info.isHaveAccompany20Day = isHaveAccompany20Day;
        info.isHaveAccompanyGiftBg = isHaveAccompanyGiftBg;
        info.isHaveAccompanyOndDay = isHaveAccompanyOndDay;
        info.accompanyPrivilegeList = accompanyPrivilegeList;
        info.accompanyPrivilege = accompanyPrivilege;
        return info;
    }

    /**
     * Does nothing when the key is empty, the stream is public (ispvt 0) or no encoded string was
     * stored. Otherwise PaidLiveDecoder.decryptAndInflate decodes the string with the key. A
     * non-empty result is split into smallMutliSources, and an empty one leaves the list as it
     * was; smallsource keeps its parsed value. After unparceling, fromJSon stores the encoded
     * string again but the list is empty, so this call has to be repeated on a restored copy.
     */
    public void decryptSmallMutliSourcesPrivate(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (getIspvt() == 0) {
            return;
        }
        if (!TextUtils.isEmpty(smallMutliSourcesPrivate)) {
            String decrypted = PaidLiveDecoder.decryptAndInflate(smallMutliSourcesPrivate, key);
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
                    StringDecryptor.decrypt("", ""));
            if (!TextUtils.isEmpty(decrypted)) {
                smallMutliSources = Arrays.asList(decrypted.split(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))));
            }
        }
    }

    /**
     * Same steps for the main stream list. With a key, a private stream and a stored encoded
     * string, a non-empty decoded result replaces videoMutliSources, while videosrc is left as
     * parsed.
     */
    public void decryptVideoMutliSourcesPrivate(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (getIspvt() == 0) {
            return;
        }
        if (!TextUtils.isEmpty(videoMutliSourcesPrivate)) {
            String decrypted = PaidLiveDecoder.decryptAndInflate(videoMutliSourcesPrivate, key);
            StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""),
                    StringDecryptor.decrypt("", ""));
            if (!TextUtils.isEmpty(decrypted)) {
                videoMutliSources = Arrays.asList(decrypted.split(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))));
            }
        }
    }

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Equal only to another VideoDataInfo with an equal videoId. hashCode uses the same field, so
     * the two stay consistent for hash sets and maps.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof VideoDataInfo) {
            return ((VideoDataInfo) o).getVideoId().equals(getVideoId());
        }
        return false;
    }

    public int getAccompanyDays() {
        return accompanyDays;
    }

    public String getAccompanyPrivilege() {
        return accompanyPrivilege;
    }

    public JSONArray getAccompanyPrivilegeList() {
        return accompanyPrivilegeList;
    }

    public int getAccompanyStatus() {
        return accompanyStatus;
    }

    public String getAddr() {

        return addr;
    }

    public long getAnchorLevel() {

        return anchorLevel;
    }

    public String getAnchorVersionString() {

        return anchorVersionString;
    }

    public String getAnnouncementLive() {

        return announcement_live;
    }

    public LocalizedConfig getArtifactInfo() {

        return artifactInfo;
    }

    public String getBadgeUrl() {
        return badgeUrl;
    }

    public int getBeamHostIndex() {

        return nineBeamHostIndex;
    }

    public String getBgColorFrom() {

        return mBgColorFrom;
    }

    public String getBgColorTo() {

        return mBgColorTo;
    }

    public String getBgImageUrl() {

        return mBgImageUrl;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public BulletinInfo getBulletinInfo() {
        return bulletinInfo;
    }

    public String getC() {

        return defaultTitle;
    }

    public String getCaptureUrl() {

        return captureUrl;
    }

    public int getCoin_task() {
        return coin_task;
    }

    public String getColorLabelColor() {

        return mColorLabelColor;
    }

    public String getColorLabelText() {

        return mColorLabelText;
    }

    public String getCoverPath() {

        return coverPath;
    }

    public String getD() {

        return defaultDesc;
    }

    public String getDistance() {

        return distance;
    }

    public int getExpireTime() {

        return expireTime;
    }

    public String getExtension() {
        return extension;
    }

    public String getFlag() {

        return flag;
    }

    public GameConfigInfo getGameConfigInfo() {

        return mGameConfigInfo;
    }

    public ProductInfo getGoldGameData() {

        return goldGameData;
    }

    public int getGscreen() {

        return gscreen;
    }

    public String getGuest_capture() {
        return guest_capture;
    }

    public String getGuest_face() {
        return guest_face;
    }

    public String getGuest_uname() {
        return guest_uname;
    }

    public int getHeat() {
        return heat;
    }

    public String getHostStreamId() {

        return hostStreamId;
    }

    public String getIdscore() {

        return idscore;
    }

    public String getImageLabelColor() {

        return mImageLabelColor;
    }

    public String getImageLabelText() {

        return mImageLabelText;
    }

    public String getImpression()
    {

        return tagmodels;
    }

    /**
     * Tests the bit with value 2; a play mode of -1 reports false.
     */
    public boolean getIsExitBeamVcallPlay() {
        if (playMode == PLAYMODE_NONE_NONE) {
            return false;
        } else {
            return (playMode & 2) == 2;
        }
    }

    public String getIsGoldEggThanksgiving() {

        return isGoldEggThanksgiving;
    }

    /**
     * An audio live returns true before playMode is consulted; otherwise bit value 1 decides, and
     * -1 means false.
     */
    public boolean getIsJoinRoomVcallPlay() {
        if (isAudioLive()) {
            return true;
        } else {
            if (playMode == PLAYMODE_NONE_NONE) {
                return false;
            } else {
                return (playMode & 1) == 1;
            }
        }
    }

    public int getIsLegionH2H() {
        return isLegionH2H;
    }

    public int getIsLimit() {
        return isLimit;
    }

    public int getIsRemoveRoom() {
        return isRemoveRoom;
    }

    public int getIsSeller() {
        return isSeller;
    }

    public int getIsSlide() {
        return isSlide;
    }

    public int getIsTop() {
        return isTop;
    }

    /**
     * 是否使用SRT
     */
    public boolean getIsUseSrt() {
        // Needs both a set play mode and an online stream (status 0), so a replay whose mode has
        // bit value 4 still reports false.
        if (playMode != PLAYMODE_NONE_NONE && isOnline()) {
            return (playMode & PLAYMODE_USE_SRT) == PLAYMODE_USE_SRT;
        } else {
            return false;
        }
    }

    /**
     * Tests bit value 131072; a play mode of -1 reports false.
     */
    public boolean getIsVcallPlayIJKDeCode() {
        if (playMode == PLAYMODE_NONE_NONE) {
            return false;
        } else {
            return (playMode & PLAYMODE_ISIJK_DECODE) == PLAYMODE_ISIJK_DECODE;
        }
    }

    /**
     * Tests bit value 65536; a play mode of -1 reports false.
     */
    public boolean getIsVcallPlayServer() {
        if (playMode == PLAYMODE_NONE_NONE) {
            return false;
        } else {
            return (playMode & PLAYMODE_PULLSERVER_ISSERVER) == PLAYMODE_PULLSERVER_ISSERVER;
        }
    }

    public int getIs_vidcon() {
        return is_vidcon;
    }

    public int getIsblack() {
        return isblack;
    }

    public int getIspvt() {

        return ispvt;
    }

    /**
     * Returns the cached label once one has been parsed. An empty labelString, or one equal to a
     * fixed decoded marker, gives null. Otherwise the JSON is parsed with empty-string fallbacks,
     * a decoded default colour and type 0. A parse failure is printed and gives null, and since
     * nothing is cached, the parse is tried again on the next call.
     */
    public LabelInfo getLabelInfo() {
        if (cachedHotLabelInfo != null) {
            return cachedHotLabelInfo;
        }

        if (TextUtils.isEmpty(labelString) || labelString.contentEquals(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")))) {
            return cachedHotLabelInfo;
        }

        try {

            JSONObject json = new JSONObject(labelString);
            LabelInfo label = new LabelInfo();
            label.img = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), "");
            label.text = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), "");
            label.color = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            label.type = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), 0);
            label.box_img = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            label.id = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), "");
            label.subText = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), "");
            label.subImg = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), "");
            cachedHotLabelInfo = label;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedHotLabelInfo;
    }

    public String getLabelString() {

        return labelString;
    }

    public int getLabelType() {

        return mLabelType;
    }

    public double getLat() {

        return lat;
    }

    public int getLikeNum() {

        return likeNum;
    }

    public int getLiveBpType() {

        return livebptype;
    }

    public double getLnt() {

        return lnt;
    }

    /**
     * Works like getLabelInfo, but on millionMsg and with a separate cache. Besides text, image,
     * colour and type, it reads textColor, which falls back to a decoded default, and it leaves
     * id, subText, subImg and box_img null.
     */
    public LabelInfo getMillionLabel() {
        if (cachedSecondStageLabel != null) {
            return cachedSecondStageLabel;
        }

        if (TextUtils.isEmpty(millionMsg) || millionMsg.contentEquals(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")))) {
            return cachedSecondStageLabel;
        }

        try {

            JSONObject json = new JSONObject(millionMsg);
            LabelInfo label = new LabelInfo();
            label.img = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), "");
            label.text = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), "");
            label.color = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            label.type = json.optInt(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), 0);
            label.textColor = json.optString(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")));
            cachedSecondStageLabel = label;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedSecondStageLabel;
    }

    /**
     * 主播曝光Icon地址
     */
    public String getNcAnchorLiveExposureIcon() {

        return mNcAnchorLiveExposureIcon;
    }

    public List<AccountInfo> getNiceUserLists() {

        return mNiceLists;
    }

    public AccountInfoOptional$AccountOptionalRight getOptionalRight() {
        return mOptionalRight;
    }

    public String getPaidPreVideoUrl() {

        return paidPreVideoUrl;
    }

    public int getPlayCount() {

        return playCount;
    }

    public String getProductId() {

        return productId;
    }

    public String getProgramme_border() {

        return programme_border;
    }

    public int getProgramme_id() {

        return programme_id;
    }

    public String getProgramme_name() {

        return programme_name;
    }

    public int getProgramme_simulate() {
        return programme_simulate;
    }

    public String getRank() {

        return rank;
    }

    public String getRankType() {

        return rankType;
    }

    public int getReportPosition() {
        return reportPosition;
    }
    public String getRid() {

        return rid;
    }

    public RoomLevelInfo getRoomLevelInfo() {

        return mRoomLevelInfo;
    }

    public int getRoomType() {

        return roomType;
    }

    public String getRoomTypeText() {

        return roomTypeText;
    }

    public String getRoom_ver() {

        return room_ver;
    }
    public int getRoomstate() {

        return roomstate;
    }

    public int getSearchTagId() {
        return searchTagId;
    }

    public int getServerAgent() {

        return server_agent;
    }

    public String getShareUrl() {

        return shareUrl;
    }

    public String getShareVideoLocalPath() {

        return shareVideoLocalPath;
    }

    public String getShareVideoUrl() {

        return shareVideoUrl;
    }

    public int getShareuv() {
        return shareuv;
    }

    public String getShopDirectUrl() {

        return shopDirectUrl;
    }

    public String getShopEntryDesc() {
        return shopEntryDesc;
    }

    public String getShopIcon() {

        return shopIcon;
    }

    public int getShopMsgInterval() {

        return shopMsgInterval;
    }

    public int getShopOrH5() {

        return shopOrH5;
    }

    public int getShopType() {

        return shopType;
    }

    public String getShopUrl() {

        return shopUrl;
    }

    public int getShowCategory() {

        return showCategory;
    }

    public int getShowStar() {

        return showStar;
    }

    public String getSmallCover() {

        return smallCover;
    }

    public String getSmallsource() {
        return smallsource;
    }

    public long getStartTick() {

        return startTick;
    }

    public int getStatus() {

        return status;
    }

    public List<StickerInfo> getStickerList() {

        return stickerList;
    }

    public String getStudioGameIcon() {

        return studioGameIcon;
    }

    public String getStudioGameName() {

        return studioGameName;
    }

    public int getSubtype() {

        return subtype;
    }

    public SyntheticCoverInfo getSyntheticCoverInfo() {

        return syntheticCoverInfo;
    }

    public String getTCRoomId() {

        return mTCRoomId;
    }

    public int getTagId() {
        return tag_id;
    }

    /**
     * Builds a new list on every call from the tagmodels array text, reading a colour and a name
     * per element. getString throws when either key is missing, and the catch ends the loop, so
     * the list holds only the elements before the first bad one. Example: three elements where the
     * second lacks a name give a list of one. Empty or null text gives an empty list.
     */
    public List<TagModel> getTagmodels() {

        List<TagModel> tms = new ArrayList<>();
        if (StringUtils2.isEmpty(tagmodels)) {
            return tms;
        }
        try {
            JSONArray js = new JSONArray(tagmodels);
            for (int i = 0; i < js.length(); i++) {
                TagModel tm = new TagModel();
                JSONObject josnOb = js.getJSONObject(i);
                String tag_color = josnOb.getString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                tm.tagName = josnOb.getString(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("", "")));
                tm.tagColor = tag_color;
                tms.add(tm);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tms;
    }

    public String getTg_entry_desc() {

        return tg_entry_desc;
    }

    public String getTg_icon() {

        return tg_icon;
    }

    public String getThroughGame() {

        return throughGame;
    }


    public String getTitle() {

        return title;
    }

    public String getTopic() {

        return topic;
    }

    public String getTopicId() {
        return topicId;
    }

    /**
     * Returns nineBeamType, the value fromJSon reads from JSON or that setTqavtype stores.
     */
    public String getTqavtype() {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "",
                KeyedValueHelpers.resolvePairAfterHelper("", "",
                        StringDecryptor.decrypt("", ""), "",
                        ""), "", ""),
                StringDecryptor.decrypt("", ""));
        toString();
        return nineBeamType;
    }

    public String getUface() {

        return uface;
    }

    public String getUname() {

        return uname;
    }

    public String getUnion_room() {

        return union_room;
    }

    public String getUserId() {

        return userId;
    }

    public int getUserRole() {

        return userRole;
    }

    public int getUser_verify_type() {
        return user_verify_type;
    }

    public int getVcallPlyeyMode() {
        return playMode;
    }

    public String getVideoId() {

        return videoId;
    }

    public String getVideoItemBg() {
        return videoItemBg;
    }


    public String getVideoSource() {

        return videoSource;
    }

    public int getVideoTime() {

        return videoTime;
    }

    public String getVideosrc() {

        return videosrc;
    }

    public int getVoiceNum() { return voiceNum; }

    public int getVtype() {
        return vtype;
    }

    public int getWatchLivePerson() {
        return watchLivePerson;
    }

    /**
     * Builds JSON text from videoId, userId, captureUrl, isTCLine, vtype, uname and userRole, with
     * getVideoId written twice. Android's JSONObject.put removes the key for a null value, so
     * absent strings are left out rather than written as null. A JSONException is printed, and the
     * object built so far is returned.
     */
    public String getWebViewInfo() {
        JSONObject jobj = new JSONObject();
        try {

            jobj.put(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), getVideoId());
            jobj.put(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), getUserId());
            jobj.put(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), getCaptureUrl());
            jobj.put(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), getisTCLine());
            jobj.put(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), getVtype());//直播类型
            jobj.put(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), getVideoId());
            jobj.put(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), getUname());
            jobj.put(StringDecoder.decode(StringDecryptor.decrypt("",
                    ""), StringDecryptor.decrypt("", "")), getUserRole());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jobj.toString();
    }
    public String getWelcomeMsg() {

        return welcomeMsg;
    }

    public String gethotLabelCapture() {
        return mhotLabelCapture;
    }

    public int getisTCLine() {

        return isTCLine;
    }

    public String getmActorSex() {
        return mActorSex;
    }

    public String getmArea() {
        return mArea;
    }

    public String getmCountryCode() {
        return mCountryCode;
    }

    public int getmIMType() {
        return mIMType;
    }

    public long getmUserLevel() {
        return mUserLevel;
    }

    /**
     * True when smallsource is non-empty; the multi-source lists are not consulted.
     */
    public boolean hasMultiVideoSource() {
        return !TextUtils.isEmpty(smallsource);
    }

    /**
     * Checks shopIcon, not tg_icon: true when the icon parsed from the shop-info string is
     * non-empty.
     */
    public boolean hasTgInfo() {
        return !TextUtils.isEmpty(shopIcon);
    }

    /**
     * Returns 0 for a null id, matching equals, which compares ids only.
     */
    @Override
    public int hashCode() {
        if (videoId == null) {
            return 0;
        }
        return videoId.hashCode();
    }

    public boolean isAIMode() {
        return livebptype == LIVE_TYPE_AIMODE;
    }

    public boolean isAudioLive() { return vtype == VTYPE_LIVE_AUDIO; }


    public boolean isAvatarLive() { return livebptype == SUBLIVE_TYPE_AVATAR; }


    public boolean isBirthdayLive() {
        return isBirthdayLive;
    }

    public boolean isCharades() {
        return charades;
    }

    /**
     * Compares cms_new_anchor with a decoded constant through BeanHelper.textEquals.
     */
    public boolean isCmsNewAnchor() {
        return BeanHelper.textEquals("", "",
                StringDecryptor.decrypt("", ""), cms_new_anchor);
    }

    public boolean isColorLable() {
        return mLabelType == 1;
    }

    /**
     * Any positive label type counts as custom, including types other than 1 and 2.
     */
    public boolean isCustomLable() {
        return mLabelType > 0;
    }

    public boolean isDelete() {
        return status == 2;
    }

    public boolean isDiscoScene() { return livebptype == SUBLIVE_TYPE_DISCO; }
    public boolean isFollowingAnchor() {
        return isFollowingAnchor;
    }

    /**
     * A game-type vtype counts only when livebptype is not OBS; OBS game streams are reported by
     * isOBSLive instead.
     */
    public boolean isGameLive() {
        if (vtype == VTYPE_LIVE_GAME && livebptype != SUBLIVE_TYPE_OBS) {
            return true;
        }
        return false;
    }

    public boolean isGoldEggThanksgiving() {
        return TextUtils.equals(getIsGoldEggThanksgiving(), StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", ""))) ? true : false;
    }

    public boolean isGoldGameVideo() {
        return vtype == VTYPE_LIVE_GOLDGAME;
    }

    /**
     * Null-safe: false without a game config, and false when its game id is 0 or negative.
     */
    public boolean isHasGameConfig() {

        return mGameConfigInfo == null ? false : mGameConfigInfo.getGameId() > 0;
    }

    public boolean isHasTwoText() {

        return hasTwoText;
    }

    public boolean isHaveAccompany20Day() {

        return isHaveAccompany20Day;
    }

    public boolean isHaveAccompanyGiftBg() {

        return isHaveAccompanyGiftBg;
    }

    public boolean isHaveAccompanyOndDay() {

        return isHaveAccompanyOndDay;
    }

    public boolean isHideContributionList() {

        return isHideContributionList;
    }

    public boolean isImageLable() {
        return mLabelType == 2 && !TextUtils.isEmpty(mBgImageUrl);
    }

    public boolean isKingScene() { return livebptype == SUBLIVE_TYPE_KING; }



    public boolean isNineBeamAudio() { return isNineVideo() && subtype == VIDEO_SUBTYPE_VOICE; }

    public boolean isNineVideo() { return vtype == VTYPE_LIVE_NINE; }

    public boolean isNormalVideo() {
        return vtype == VTYPE_LIVE_NORMAL;
    }

    public boolean isOBSLive() { return livebptype == SUBLIVE_TYPE_OBS; }
    public boolean isOfficialChannelAdLive() {
        return getProgramme_simulate() == 1;
    }

    public boolean isOfficialChannelLive() {
        return getProgramme_id() > 0;
    }

    public boolean isOnline() {
        return status == 0;
    }

    public boolean isOpenShop() {
        return isSeller == 1;
    }

    /**
     * ispvt values 1 and 2 both count here; isPrivateLive picks out 2, and isPrivatePayVideo needs
     * 1 plus the private-pay livebptype.
     */
    public boolean isPaidOrPrivateLive() {
        return ispvt == 1 || ispvt == 2;
    }

    /**
     * Wider than isPaidOrPrivateLive: the per-view paid vtype (6) also counts, whatever ispvt
     * holds.
     */
    public boolean isPayVideo() {
        return vtype == VTYPE_LIVE_PAID || ispvt == 1 || ispvt == 2;
    }

    public boolean isPrivateLive() {
        return ispvt == 2;
    }

    public boolean isPrivatePayVideo() {
        return livebptype == LIVE_TYPE_PRIVATE_PAY && ispvt == 1;
    }

    public boolean isRecommendLive() {
        return isRecommendLive;
    }

    public boolean isReplay() {
        return status == 1;
    }

    /**
     * Compares ids only, like equals, so it can be used on two separate instances of the same
     * stream.
     */
    public boolean isSameVideo(VideoDataInfo en) {

        return en.getVideoId().equals(getVideoId());
    }

    public boolean isShowBubble() {

        return is_show_bubble == 1;
    }

    public boolean isShowHeat() {
        return heat != -1;
    }

    public boolean isShowTopMarquee() {
        return isShowTopMarquee;
    }

    public boolean isSlide() {
        return isSlide == 1;
    }

    public boolean isSubscribeHost() {
        return isSubscribeHost;
    }

    public boolean isSubscribeUpgrade() {
        return isSubscribeUpgrade;
    }

    public boolean isWide() {
        return isWide == 1;
    }

    // The names that callers use for the accessors above.
    public boolean isLive() { return isOnline(); }

    public boolean isLiving() { return isOnline(); }

    public String getVid() { return getVideoId(); }

    public String getLiveId() { return getVideoId(); }

    public String getUserName() { return getUname(); }

    public String getOwnerName() { return getUname(); }

    public String getHostUid() { return getUserId(); }

    public String getHostUserId() { return getUserId(); }

    public String getIconUrl() { return iconUrl; }

    public String getVideoTitle() { return getTitle(); }

    public int getVideoType() { return getVtype(); }

    public boolean isSame(VideoDataInfo other) { return isSameVideo(other); }

    public boolean isNineBeam() { return isNineVideo(); }

    public boolean isGoldGame() { return isGoldGameVideo(); }

    public boolean isAudioOnly() { return isAudioLive(); }

    /**
     * Unlike isNineBeamAudio, tests the voice subtype on any vtype.
     */
    public boolean isVoiceOnly() { return subtype == VIDEO_SUBTYPE_VOICE; }

    public boolean isJoinRoom() { return getIsJoinRoomVcallPlay(); }

    public boolean isExitVcall() { return getIsExitBeamVcallPlay(); }

    public boolean isVcallPlayServer() { return getIsVcallPlayServer(); }

    public boolean isIjkDecode() { return getIsVcallPlayIJKDeCode(); }

    /**
     * Reads accompany days, status, privilege text and the privilege array from a separate JSON
     * object and returns this for chaining; null leaves the object unchanged. The array replaces
     * accompanyPrivilegeList even when the key is absent. In that case the list becomes null,
     * which stops addAccompanyInfo from appending. The three flags are only switched on, so flags
     * from an earlier call stay set.
     */
    public VideoDataInfo parseAccompanyInfo(JSONObject jsonObject) {
        if (jsonObject == null) {
            return this;
        }
        accompanyDays = BeamDataUtils.getResolvedInt("", "",
                StringDecryptor.decrypt("", ""), jsonObject);
        accompanyStatus = BeamDataUtils.getResolvedInt("", "",
                StringDecryptor.decrypt("", ""), jsonObject);
        accompanyPrivilege = AnchorSubJsonUtils.getJsonString("", "",
                StringDecryptor.decrypt("", ""), jsonObject);
        accompanyPrivilegeList = jsonObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", "")));
        if (accompanyPrivilegeList != null) {
            // Each entry is read as text, so numeric entries compare by their decimal form;
            // entries that match no constant stay in the array but set no flag.
            for (int i = 0; i < accompanyPrivilegeList.length(); i++) {
                String privilege = accompanyPrivilegeList.optString(i);
                if (privilege.equalsIgnoreCase(ACCOMPANY_20_DAY)) {
                    isHaveAccompany20Day = true;
                } else if (privilege.equalsIgnoreCase(ACCOMPANY_GIFT_BG)) {
                    isHaveAccompanyGiftBg = true;
                } else if (privilege.equalsIgnoreCase(ACCOMPANY_ONE_DAY)) {
                    isHaveAccompanyOndDay = true;
                }
            }
        }
        return this;
    }

    /**
     * Fills seller state, product id and anchorVersionString from a separate JSON object and
     * returns this; null leaves everything unchanged. None of these is in the main JSON, so only
     * the clone methods and, except for anchorVersionString, the parcel keep them.
     */
    public VideoDataInfo parseUserInfo(JSONObject jsonObject) {
        if (jsonObject == null) {
            return this;
        }
        isSeller = BeamDataUtils.getResolvedInt("", "",
                StringDecryptor.decrypt("", ""), jsonObject);
        productId = AnchorSubJsonUtils.getJsonString("", "",
                StringDecryptor.decrypt("", ""), jsonObject);
        anchorVersionString = AnchorSubJsonUtils
                .getJsonString("", "",
                StringDecryptor.decrypt("", ""), jsonObject);
        return this;
    }

    public void setAccompanyDays(int accompanyDays) {

        this.accompanyDays = accompanyDays;
    }

    public void setAccompanyPrivilege(String accompanyPrivilege) {

        this.accompanyPrivilege = accompanyPrivilege;
    }

    public void setAccompanyPrivilegeList(JSONArray accompanyPrivilegeList) {

        this.accompanyPrivilegeList = accompanyPrivilegeList;
    }

    public void setAccompanyStatus(int accompanyStatus) {

        this.accompanyStatus = accompanyStatus;
    }

    public void setAnchorLevel(long anchorLevel) {

        this.anchorLevel = anchorLevel;
    }

    public void setAnnouncementLive(String announcement_live) {

        this.announcement_live = announcement_live;
    }

    public void setArtifactInfo(LocalizedConfig artifactInfo) {

        this.artifactInfo = artifactInfo;
    }

    public void setBgColorFrom(String mBgColorFrom) {

        this.mBgColorFrom = mBgColorFrom;
    }

    public void setBgColorTo(String mBgColorTo) {

        this.mBgColorTo = mBgColorTo;
    }

    public void setBgImageUrl(String mBgImageUrl) {

        this.mBgImageUrl = mBgImageUrl;
    }

    public void setBgcolor(String bgcolor) {
        this.bgcolor = bgcolor;
    }

    public void setBirthdayLive(boolean birthdayLive) {
        isBirthdayLive = birthdayLive;
    }

    /**
     * Sets defaultTitle, which fromJSon keeps whenever the JSON title is empty; setD does the same
     * for defaultDesc.
     */
    public void setC(String c) {

        this.defaultTitle = c;
    }

    public void setCaptureUrl(String captureUrl) {

        this.captureUrl = captureUrl;
    }

    public void setColorLabelColor(String mColorLabelColor) {

        this.mColorLabelColor = mColorLabelColor;
    }

    public void setColorLabelText(String mColorLabelText) {

        this.mColorLabelText = mColorLabelText;
    }

    public void setCoverPath(String coverPath) {

        this.coverPath = coverPath;
    }

    public void setD(String d) {

        this.defaultDesc = d;
    }

    public void setFollowingAnchor(boolean followingAnchor) {
        isFollowingAnchor = followingAnchor;
    }
    public void setGameConfigInfo(GameConfigInfo gameConfig) {

        mGameConfigInfo = gameConfig;
    }

    public void setGoldGameData(ProductInfo goldGameData) {

        this.goldGameData = goldGameData;
    }
    public void setGuest_capture(String guest_capture) {
        this.guest_capture = guest_capture;
    }

    public void setGuest_face(String guest_face) {
        this.guest_face = guest_face;
    }

    public void setGuest_uname(String guest_uname) {
        this.guest_uname = guest_uname;
    }

    public void setHasTwoText(boolean hasTwoText) {

        this.hasTwoText = hasTwoText;
    }

    public void setHideContributionList(boolean hideContributionList) {

        this.isHideContributionList = hideContributionList;
    }

    public void setImageLabelColor(String mImageLabelColor) {

        this.mImageLabelColor = mImageLabelColor;
    }

    public void setImageLabelText(String mImageLabelText) {

        this.mImageLabelText = mImageLabelText;
    }

    public void setIsGoldEggThanksgiving(String isGoldEggThanksgiving) {

        this.isGoldEggThanksgiving = isGoldEggThanksgiving;
    }

    public void setIsLegionH2H(int isLegionH2H) {
        this.isLegionH2H = isLegionH2H;
    }

    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public void setIsRemoveRoom(int isRemoveRoom) {
        this.isRemoveRoom = isRemoveRoom;
    }

    public void setIsSeller(int isSeller) {
        this.isSeller = isSeller;
    }

    public void setIsSlide(int isSlide) {
        this.isSlide = isSlide;
    }

    public void setIs_show_bubble(int is_show_bubble) {

        this.is_show_bubble = is_show_bubble;
    }

    /**
     * Changing ispvt does not re-split or decode the stored sources; it only changes what the
     * predicates and the decrypt methods see.
     */
    public void setIspvt(int ispvt) {

        this.ispvt = ispvt;
    }


    public void setLabelType(int labelType) {

        this.mLabelType = labelType;
    }

    /**
     * Drives isAIMode, isAvatarLive, isOBSLive, isDiscoScene, isKingScene, isGameLive and
     * isPrivatePayVideo.
     */
    public void setLiveBpType(int livebptype) {

        this.livebptype = livebptype;
    }

    public void setNcAnchorLiveExposureIcon(String ncAnchorLiveExposureIcon) {
        this.mNcAnchorLiveExposureIcon = ncAnchorLiveExposureIcon;
    }

    public void setPaidPreVideoUrl(String paidPreVideoUrl) {

        this.paidPreVideoUrl = paidPreVideoUrl;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProgramme_border(String programme_border) {

        this.programme_border = programme_border;
    }

    public void setProgramme_id(int programme_id) {

        this.programme_id = programme_id;
    }

    public void setProgramme_name(String programme_name) {

        this.programme_name = programme_name;
    }

    public void setProgramme_simulate(int programme_simulate) {
        this.programme_simulate = programme_simulate;
    }
    public void setRecommendLive(boolean recommendLive) {
        isRecommendLive = recommendLive;
    }

    public void setReportPosition(int reportPosition) {
        this.reportPosition = reportPosition;
    }
    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setRoomLevelInfo(RoomLevelInfo c) {

        this.mRoomLevelInfo = c;
    }

    public void setRoomType(int roomType) {

        this.roomType = roomType;
    }

    public void setRoomTypeText(String roomTypeText) {

        this.roomTypeText = roomTypeText;
    }

    public String getChannelTag() {
        return channelTag;
    }

    public void setChannelTag(String channelTag) {
        this.channelTag = channelTag;
    }

    public String getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(String roomTag) {
        this.roomTag = roomTag;
    }

    public void setRoom_ver(String room_ver) {

        this.room_ver = room_ver;
    }

    public void setSearchTagId(int searchTagId) {
        this.searchTagId = searchTagId;
    }

    public void setShareUrl(String shareUrl) {

        this.shareUrl = shareUrl;
    }

    public void setShareVideoLocalPath(String shareVideoLocalPath) {

        this.shareVideoLocalPath = shareVideoLocalPath;
    }

    public void setShopEntryDesc(String shopEntryDesc) {
        this.shopEntryDesc = shopEntryDesc;
    }

    public void setShopIcon(String shopIcon) {

        this.shopIcon = shopIcon;
    }

    public void setShopOrH5(int shopOrH5) {

        this.shopOrH5 = shopOrH5;
    }

    public void setShopUrl(String shopUrl) {

        this.shopUrl = shopUrl;
    }

    public void setShowCategory(int showCategory) {

        this.showCategory = showCategory;
    }

    public void setShowTopMarquee(boolean showTopMarquee) {
        this.isShowTopMarquee = showTopMarquee;
    }

    /**
     * Also flips isOnline, isReplay and isDelete, and whether getIsUseSrt can report true.
     */
    public void setStatus(int status) {

        this.status = status;
    }

    public void setStudioGameIcon(String studioGameIcon) {

        this.studioGameIcon = studioGameIcon;
    }

    public void setStudioGameName(String studioGameName) {

        this.studioGameName = studioGameName;
    }

    public void setSubscribeHost(boolean subscribeHost) {
        isSubscribeHost = subscribeHost;
    }

    public void setSubscribeUpgrade(boolean subscribeUpgrade) {
        isSubscribeUpgrade = subscribeUpgrade;
    }

    public void setSubtype(int subtype) {

        this.subtype = subtype;
    }

    /**
     * Only cloneInfo carries a value set here; clone, parceling and build() restore the JSON
     * value.
     */
    public void setTagId(int tagId) {
        this.tag_id = tagId;
    }

    public void setThroughGame(String throughGame) {

        this.throughGame = throughGame;
    }

    /**
     * Sets nineBeamType, which the next fromJSon run overwrites from JSON.
     */
    public void setTqavtype(String tqavtype) {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterHelper("", "",
                KeyedValueHelpers.resolvePairAfterHelper("", "",
                        StringDecryptor.decrypt("", ""), "",
                        ""), "", ""),
                StringDecryptor.decrypt("", ""));
        toString();
        nineBeamType = tqavtype;
    }

    public void setUface(String uface) {

        this.uface = uface;
    }

    public void setUname(String uname) {

        this.uname = uname;
    }

    public void setUnion_room(String union_room) {
        this.union_room = union_room;
    }

    public void setUserId(String userId) {

        this.userId = userId;
    }

    public void setUserRole(int userRole) {

        this.userRole = userRole;
    }

    public void setVideoItemBg(String videoItemBg) {
        this.videoItemBg = videoItemBg;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    /**
     * A later fromJSon run overwrites this from JSON, and on a public stream from the first
     * multi-source entry.
     */
    public void setVideosrc(String videosrc) {

        this.videosrc = videosrc;
    }

    public void setVoiceNum(int voiceNum) {
        this.voiceNum = voiceNum;
    }

    public void setVtype(int vtype) {
        this.vtype = vtype;
    }

    /**
     * Writes the whole inner JSON as one string, then the fields fromJSon does not restore, in the
     * order the Parcel constructor reads them; a new field has to go in at the same position on
     * both sides. Decoded source lists, anchorVersionString, userRole, searchTagId, channelTag,
     * roomTag, guest_face and setter changes to JSON-backed fields are not written. A restored
     * object therefore has them as the JSON or the defaults give them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(videoDataInfoProxy.getInnerJSONObject().toString());
        dest.writeInt(isSeller);
        dest.writeString(productId);
        dest.writeString(iconUrl);
        dest.writeString(shareVideoLocalPath);
        dest.writeString(coverPath);
        dest.writeByte((byte) (hasTwoText ? 1 : 0));
        dest.writeInt(hotValue);
        dest.writeString(rid);
        dest.writeByte((byte) (isRecommendLive ? 1 : 0));
        dest.writeByte((byte) (isFollowingAnchor ? 1 : 0));
        dest.writeInt(reportPosition);
        dest.writeInt(showCategory);
        dest.writeInt(isblack);
        dest.writeString(defaultTitle);
        dest.writeString(defaultDesc);
        dest.writeInt(is_show_bubble);
        dest.writeInt(isSlide);
        dest.writeString(paidPreVideoUrl);
        dest.writeString(mhotLabelCapture);
        dest.writeInt(accompanyDays);
        dest.writeInt(accompanyStatus);
        // Written as ints, where hasTwoText and the other booleans use bytes; the Parcel
        // constructor reads them with readInt to match.
        dest.writeInt(isHaveAccompany20Day ? 1 : 0);
        dest.writeInt(isHaveAccompanyGiftBg ? 1 : 0);
        dest.writeInt(isHaveAccompanyOndDay ? 1 : 0);
    }

    /**
     * Label shown on a stream item, built by getLabelInfo or getMillionLabel. It parcels its nine
     * fields in a fixed order that the Parcel constructor repeats, and clone copies the same nine
     * fields into a new instance.
     */
    public static class LabelInfo implements Parcelable {

        public final static String DEFAULT_COLOR= StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", ""));
        /**
         * The valid type values; isValid accepts exactly 1 through 5, the range these constants
         * cover.
         */
        public final static int LABEL_TYPE_ICON_TEXT = 1;
        public final static int LABEL_TYPE_ICON = 2;
        public final static int LABEL_TYPE_ICON_TEXT_LEFT = 3;
        public final static int LABEL_TYPE_TEXT_LEFT = 4;
        public final static int LABEL_TYPE_TEXT_RIGHT_GRADIENT = 5;

        public static final Parcelable.Creator<LabelInfo> CREATOR =
                new Parcelable.Creator<LabelInfo>() {
                    public LabelInfo createFromParcel(Parcel source) {
                        return new LabelInfo(source);
                    }

                    public LabelInfo[] newArray(int size) {
                        return new LabelInfo[size];
                    }
                };
        /**
         * img, text and color start non-null, while textColor, id, subText, subImg and box_img
         * stay null until something sets them.
         */
        public String img = "";
        public String text = "";
        public String color = StringDecoder.decode(StringDecryptor.decrypt("",
                ""), StringDecryptor.decrypt("", ""));
        public int type;
        public String textColor;
        public String id;
        public String subText;
        public String subImg;
        public String box_img;


        public LabelInfo(){}
        @Override
        public LabelInfo clone() {
            LabelInfo info = new LabelInfo();
            info.img = img;
            info.text = text;
            info.color = color;
            info.type = type;
            info.id = id;
            info.subText = subText;
            info.subImg = subImg;
            info.textColor = textColor;
            info.box_img = box_img;
            return info;
        }

        public LabelInfo(Parcel in){
            img = in.readString();
            text = in.readString();
            color = in.readString();
            type = in.readInt();
            id = in.readString();
            subText = in.readString();
            subImg = in.readString();
            textColor  = in.readString();
            box_img = in.readString();
        }
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * True for types 1 to 5; a label parsed without a type key gets 0 and is invalid.
         */
        public boolean isValid(){
            return type> 0 && type < 6;
        }
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(img);
            dest.writeString(text);
            dest.writeString(color);
            dest.writeInt(type);
            dest.writeString(id);
            dest.writeString(subText);
            dest.writeString(subImg);
            dest.writeString(textColor);
            dest.writeString(box_img);
        }
    }

    /**
     * Holder for the synthetic cover image URL and size, filled only by parseSyntheticCoverInfo.
     * It is not Parcelable, so a parceled VideoDataInfo recreates it from the JSON when fromJSon
     * runs.
     */
    public static class SyntheticCoverInfo {

        public int imgHeight;
        public int imgWidth;
        public String imgUrl;

    }

    /**
     * Parcelable holder for a game entry's link URL, channel image and game id. The Parcel
     * constructor, readFromParcel and writeToParcel all use that same order, which must stay in
     * step.
     */
    public static class GameConfigInfo implements android.os.Parcelable {

        private String mLinkUrl;
        private String mChannelImg;
        private int mGameId;

        public GameConfigInfo() {
        }

        public GameConfigInfo(Parcel in) {
            mLinkUrl = in.readString();
            mChannelImg = in.readString();
            mGameId = in.readInt();
        }

        public static final Creator<GameConfigInfo> CREATOR =
                new Creator<GameConfigInfo>() {
                    @Override
                    public GameConfigInfo createFromParcel(Parcel in) {
                        return new GameConfigInfo(in);
                    }

                    @Override
                    public GameConfigInfo[] newArray(int size) {
                        return new GameConfigInfo[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getChannelImg() {
            return mChannelImg;
        }

        public int getGameId() {
            return mGameId;
        }

        public String getLinkUrl() {
            return mLinkUrl;
        }

        /**
         * Refills an existing instance from a parcel in the constructor's order, overwriting all
         * three fields.
         */
        public void readFromParcel(Parcel in) {
            mLinkUrl = in.readString();
            mChannelImg = in.readString();
            mGameId = in.readInt();
        }

        public void setChannelImg(String i) {

            mChannelImg = i;
        }

        public void setGameId(int id) {

            mGameId = id;
        }

        public void setLinkUrl(String url) {
            mLinkUrl = url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mLinkUrl);
            dest.writeString(mChannelImg);
            dest.writeInt(mGameId);
        }
    }
}
