/*
 * Holds one account's profile, wallet, VIP, privacy and session state, and moves it between three
 * forms: server JSON read by parse and fromJson, Android parcels written by writeToParcel and read
 * by CREATOR, and a nested JSON tree built by toJson. parse unwraps the answer, hands the user
 * object to fromJson, then overlays values kept outside it, so whatever parse sets after fromJson
 * wins. Small predicates turn integer flags into booleans, mostly by testing for 1. parse stores
 * one per-account integer in MMKV under keyPartC plus accountId, and isSpFlagSet reads it back;
 * report helpers map the login type to report codes.
 */
package com.app.user.account;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.skinengine.entity.SkinBagInfo;
import com.app.user.hostTag.model.TagModel;
import com.app.user.login.presenter.ILoginRunner;
import com.app.user.tag.TagSaveInfo;
import com.live.immsgmodel.NameTailLightBean;
import java.util.ArrayList;
import java.util.List;
import roomlevel.RoomLevelInfo;
import com.app.livesdk.StringDecoder;
import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.user.login.presenter.ILoginRunner;
import app.AppGlobals;
import java.util.HashMap;
import org.json.JSONObject;
import org.json.JSONArray;
import org.json.JSONException;
import com.app.live.utils.AppHelper;
import com.app.common.sp.MmkvPreferences;
import com.app.livecommon.R;
import flavor.CommonFlavorHolder;
import com.app.live.utils.ObfuscatedStrings;
import com.app.live.utils.ApiConfig;
import app.log2.DebugLog;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Extends BasicUserInfo, whose parcel constructor runs before CREATOR reads the fields declared
 * here. Equality and hashing go by userId alone, so two instances with the same userId are
 * interchangeable as set members or map keys even when every other field differs.
 */
public class AccountInfo extends BasicUserInfo {

    /**
     * Rating badge that only parse builds, from an optional object of the answer. All three texts
     * start as empty strings, so a RatingInfo whose setters were never called is not valid.
     */
    public static class RatingInfo {
        private String img = "";
        private String rank = "";
        private String description = "";

        public String getDescription() {
            return description;
        }

        public String getImg() {
            return img;
        }

        public String getRank() {
            return rank;
        }

        /**
         * Needs both the image and the rank, while the description may stay empty.
         * TextUtils.isEmpty treats null as empty, so passing null to setImg or setRank also makes
         * the rating invalid.
         */
        public boolean isValid() {
            return !TextUtils.isEmpty(img) && !TextUtils.isEmpty(rank);
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }
    }

    public static final String keyPartA = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String keyPartB = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Prefix of the MMKV key under which saveSpInt writes and isSpFlagSet reads a per-account
     * integer. The full key is this prefix followed by accountId, so each account keeps its own
     * entry and switching accounts does not carry the value over.
     */
    public static final String keyPartC = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Appended to the log line that reportLoginEvent builds for a login type it has no report code
     * for; it starts empty and is mutable, not final.
     */
    public static String logPrefix = "";
    /** The text the anchor card shows in place of the diamond and sent-gift counts an account hides (a text the code keeps hidden). */
    public static final String DIAMOND_HIDDEN_TEXT = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public static final String SEND_HIDDEN_TEXT = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    /**
     * Assigned -1 in the static block below. levelBadgeIcon returns it for every badge code that
     * has no drawable, so a result of -1 means no icon rather than a resource id.
     */
    public static final int defaultBadgeIcon;
    /**
     * Assigned in the static block; rebuilds an account from a parcel in the sequence the block
     * lays down.
     */
    public static final Parcelable.Creator<AccountInfo> CREATOR;
    public boolean autoOfflineFlag;
    public int tagLimit;
    public int coinCount;
    public int tagState;
    public int pkLevel;
    public int contribution;
    /**
     * fromJson reads it from the user object with 0 as the fallback. getDiamondText shows it as
     * plain decimal text, and isTaskDone tests it for exactly 1.
     */
    public int diamondCount;
    public int chatLevel;
    /**
     * fromJson sets it only when the answer carries a non-empty text that differs from a fixed
     * decoded value; toJson writes it at the root of its tree only when it is non-null.
     */
    public PkQualifyingData pkQualifyingData;
    public int screenState;
    /**
     * canShowAnchorLevel lets the level show only for values up to 3, and only while the flavor
     * switch for anchor levels is on.
     */
    public int anchorLevel;
    /** The member page's flags: a high broadcaster (1) sees the high-broadcaster data center; a guild leader (1) manages
     * its guild; guildStatus 2 means the user may create a guild. */
    public int highBroadcaster;
    public int guildLeader;
    public int guildStatus;
    public int screenLevel;
    public int giftCoinCount;
    public int giftDiamondCount;
    public int joinCount;
    /**
     * fromJson sets it through setMarquee, and only when the remark object is present; toJson
     * hands it to Marquee.toJson even when it is null.
     */
    public Marquee marquee;
    public int guardLevel;
    public int shopState;
    public int tailLightLevel;
    /**
     * fromJson fills it from its own object when that object is present; clone shares the instance
     * and the parcel carries it as a nested parcelable.
     */
    public NameTailLightBean nameTailLight;
    public int guardCount;
    public String familyName;
    /** The legion the account is in (LegionManager sets them when the current legion changes). */
    public String legionId;
    public String legionAvatarUrl;
    public String legionOwnerName;
    public String legionName;
    public int legionLevel;
    /**
     * fromJson reads it with optBoolean, so a missing key gives false.
     */
    public boolean isOnline;
    public int followCount;
    /**
     * Only parse sets it, and only when the answer has the rating object; an account built by
     * fromJson alone keeps it null.
     */
    public RatingInfo ratingInfo;
    public String familyIcon;
    public int vipType;
    /**
     * Set by parse on every answer from one text of the data object through SkinBagInfo.parse,
     * even when that text is empty.
     */
    public SkinBagInfo skinEntity;
    public String familyBadge;
    public int skinId;
    public String familyRole;
    /**
     * fromJson creates it only when the VIP object is present, so it may be null;
     * defaultVipLevelInfo builds a level-0 value that can stand in for a missing one.
     */
    public BaseContent.VipLevelInfo vipLevelInfo;
    public int familyMemberCount;
    public BaseContent.NobilityVipInfo nobilityVipInfo;
    public int familyRank;
    public BaseContent.ScreenInfo screenInfo;
    public String familyTag;
    public BaseContent.SNVipInfo snVipInfo;
    public ShopInfo shopInfo;
    public long createTime;
    public int vipLevel;
    /** Where the account's session was opened from (1: the launch screen). */
    public int source;

    /**
     * A null account is ignored, so the method may be called with an account that has not been
     * loaded yet without a check first.
     */
    public static void setSource(AccountInfo info, int source) {
        if (info != null) {
            info.source = source;
        }
    }
    public long updateTime;
    public int vipState;
    /**
     * parse sets it through setCallback, from a room level object inside the user object, only
     * when that object exists.
     */
    public RoomLevelInfo callback;
    public long balance;
    public GrowthFundInfo growthFundInfo;
    public int loginCount;
    public long vipExpireTime;
    public PiggyBankInfo piggyBankInfo;
    /**
     * The parcel carries it as a single byte; any non-zero byte reads back as true.
     */
    public boolean hasPassword;
    public int nobleLevel;
    public AccountGiftMuseumInfo giftMuseumInfo;
    public int snVipLevel;
    public String snVipIcon;
    public int nobleState;
    public int captainLevel;
    public AccountExtraInfo extraInfo;
    public int onlineStatus;
    /** When the user was last online (ms), as the following list gives it. */
    public long lastOnlineTime;
    /** The broadcaster profile of this account has been loaded. */
    public boolean profileLoaded;
    /**
     * fromJson passes the optional object to AccountInfoOptional$AccountOptionalRight.parse even
     * when it is absent; clone shares the resulting instance.
     */
    public AccountInfoOptional$AccountOptionalRight optionalRight;
    public int wealthLevel;
    public int expLevel;
    public int videoCount;
    public int charmLevel;
    public int welviLioLevel;
    public int ageCode;
    public int shortVideoCount;
    public int wealthScore;
    public int verifyState;
    public int agencyId;
    public int albumCount;
    public int charmScore;
    public String wealthIcon;
    public int followerCount;
    public int rankType;
    public int followingCount;
    public int familyLevel;
    public String charmIcon;
    public int friendCount;
    public int activityCount;
    public int praiseCount;
    public int ageValue2;
    public int carCount;
    public int receivedGiftCount;
    public int starLevel;
    public int badgeLevel;
    public int sentGiftCount;
    public int starScore;
    public int coinBalance;
    public int liveCount;
    /** The video call setting: 1 on, 2 off (as SetChatCallSettingRequest sends it). */
    public int useState;
    public int tagCount;
    public int liveDuration;
    /**
     * Both construction paths start it at the guest value 100, which isGuest tests; fromJson
     * replaces it from the answer and CREATOR from the parcel. reportLoginEvent, getTypeCode and
     * loginTypeCode each map its value to a report code, and isThirdPartyLogin tests it for 301.
     */
    public ILoginRunner.LOGIN_TYPE loginType;
    public String cityName3;
    /** The language a chat call's translator translates into, as the call's language setting saves it. */
    public String translateLanguage;
    /** 1 when this account may send feedback from the help pages (FeedbackManager.isFeedbackEnabled). */
    public int feedbackFlag;
    /** The account's room privilege, sent on with its chat messages (BaseContent.setPrerogative). */
    public String prerogative;
    /** 1 when the user has closed the one-on-one call recommendation (the privacy page's switch stores it). */
    public int closeOneOnOneRecommend;
    /** 1 when the user has closed the smart greeting (the privacy page's switch stores it). */
    public int closeSmartGreet;
    /** The id of the account at the third-party sign-in (Google) that the user logged in with. */
    public String thirdId;
    public String loginName;
    public String avatarUrl3;
    public String emailAddress;
    /**
     * Starts at a decoded default in both construction paths. setSignature and setGender write it,
     * and isMatchedOwner compares it, so it carries one of a few fixed decoded texts rather than
     * free user text when it comes through setSignature.
     */
    public String encodedKey;
    public int accountFlag;
    public double latitude;
    public double longitude;
    public double accuracy;
    public double accuracy2;
    public String city;
    public String countryName;
    public int accountType;
    /**
     * Starts at a decoded default in both construction paths; fromJson then replaces it with the
     * answer's text, an empty string when the key is missing.
     */
    public String headImage;
    public int ageValue;
    // the age as the chat's user card shows it
    public String age;
    public String coverUrl;
    public String backgroundUrl;
    public String defaultAvatar;
    public String accountKey;
    public String addressText;
    public String backgroundUrl2;
    public String industry;
    public String hobbyText;
    public String email;
    /** The nickname typed in the home screen's edit dialog, to be uploaded as the account's nickname (EditInfoDialog, VideoListActivity.uploadAccountInfo). */
    public String editNickname;
    public String qqNumber;
    public String weiboName;
    public String pendantUrl;
    public String backgroundUrl3;
    public String bannerUrl3;
    public String badgeIcon;
    public String extraTag;
    public String fansBadge;
    public String bannerUrl2;
    public ArrayList<PosterItem> posterList;
    public ArrayList tagSaveList;
    public ArrayList hobbies;
    public ArrayList skills;
    /**
     * The six allow flags are positive here, but the parcel and the answer carry them inverted,
     * where 1 means not allowed. The defaults allow everything except gifts.
     */
    public boolean allowChat;
    public boolean allowGift;
    public boolean allowFollow;
    public boolean allowInvite;
    public boolean allowMic;
    public boolean allowRecord;
    public String cityName;
    public String districtName;
    public String honorTitle;
    public String streetName;
    public boolean flagged;
    public int authLevel;
    /** Session fields the account manager and screens read: the session token, whether a saved account
     * is merged field by field into the signed-in one, the authentication and chat states (0: none needed /
     * chat enabled), the busy flag (1) and the user's level the screens compare with 70. */
    public String accountToken;
    public boolean flagD1;
    public int countJ3;
    public int countL3;
    public int bonusCountB2;
    public int countG2b;
    public String firstName;
    /**
     * fromJson fills firstName and idCardNo together by splitting one text of the answer at a
     * decoded separator.
     */
    public String idCardNo;
    /**
     * fromJson fills homeLongitude and heightCm together from one split text of the answer, as two
     * numbers.
     */
    public double homeLongitude;
    public double heightCm;
    public String remarkText;
    public String contactAddress;
    public String nationName;
    public String companyName;
    public int educationLevel;
    public int incomeLevel;
    public String emotionState;
    /**
     * Holds TagModel items. fromJson replaces it only when the tag array text parses completely,
     * so a failed parse leaves the previous list in place.
     */
    public List tagList;
    public int levelIndex;
    public int giftCount;
    public int medalCount;
    public String bannerUrl;
    public String avatarThumbUrl;
    public String avatarLargeUrl;
    public String avatarOriginUrl;
    public int photoCount;
    public boolean blocked;
    public String titleText;
    /**
     * -1 stands for not known, both here and in the parcel path, until a value is read.
     */
    public int rankPosition;
    public String bio;
    public String cityName2;
    /**
     * -1 until a value is read, in both construction paths.
     */
    public int relationState;
    public String inviteCode;
    public String referrerCode;
    public int inviteCount;
    public String avatarUrl2;
    public String coverUrl2;
    public int visitorCount;
    public int likeCount;
    public int shareCount;
    public int replayCount;
    public long lastActiveTime;
    public int chatPrivilege;
    public int adultFlag;
    public int callPrivilege;
    public String remarkTag;
    public String audioUrl;
    public String remarkIcon;
    public int fanCount;
    public int minAge;
    public int chatMode;
    public int auditState;
    public int reviewState;
    public String matchTag;
    public String appealText;
    public String roomPassword;
    /**
     * Starts non-null. fromJson replaces it with MeVipInfo.fromJson's result and the parcel with
     * readParcelable's, either of which may be null; getMeVipInfo recreates an empty one on
     * demand.
     */
    public MeVipInfo meVipInfo;
    public int activeState;
    /** 1 once the user accepted the video call protocol (VideoCallProtocolController). */
    public int videoCallProtocolStatus;
    public int fanClubScore;
    public int fanClubRank;
    public int fanClubCount;
    public int fanClubLevel;
    public int commentCount;
    public int postCount;
    /**
     * fromJson sets it from the last-play object, and parse sets it again from the layout object;
     * when both objects exist, the layout value is the one that stays.
     */
    public int lastRoomType;
    public String lastRoomTitle;
    /**
     * parse reads it from the profile counters object with optInt, 0 when absent.
     */
    public int badgeCount;

    static {
        defaultBadgeIcon = -1;
        // Rebuilds an account in three steps: the parcel constructor lets the base class read its
        // part, the block below resets the fields declared here to the no-argument constructor's
        // defaults, and the reads after that overwrite a subset of them. A field that is reset
        // here but has no read below keeps its default.
        CREATOR = new Parcelable.Creator<AccountInfo>() {
            @Override
            public AccountInfo createFromParcel(Parcel parcel) {
                // Only calls super(parcel), so apart from the few fields declared with an
                // initializer, none of this class's defaults exist on the instance until they are
                // assigned below.
                AccountInfo info = new AccountInfo(parcel);
                // Guest login type 100, the value isGuest tests for; the parcelled login type
                // replaces it further down.
                info.loginType = new ILoginRunner.LOGIN_TYPE(100);
                info.cityName3 = "";
                info.loginName = "";
                info.avatarUrl3 = "";
                info.emailAddress = "";
                // The same decoded default the no-argument constructor gives encodedKey; the
                // parcel's string replaces it at the encodedKey read.
                info.encodedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // Used below as the value of blocked when the parcelled integer is exactly 1.
                boolean defaultFlag = false;
                info.accountFlag = 0;
                info.latitude = 0.0;
                info.longitude = 0.0;
                info.accuracy = 0.0;
                info.accuracy2 = 0.0;
                info.city = "";
                info.countryName = "";
                info.accountType = 0;
                info.headImage = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                info.ageValue = 0;
                info.avatarUrl = "";
                info.coverUrl = "";
                info.backgroundUrl = "";
                info.defaultAvatar = "";
                info.accountKey = "";
                info.addressText = "";
                info.backgroundUrl2 = "";
                info.industry = "";
                info.hobbyText = "";
                info.email = "";
                info.qqNumber = "";
                info.weiboName = "";
                info.pendantUrl = "";
                info.backgroundUrl3 = "";
                info.bannerUrl3 = "";
                info.badgeIcon = "";
                info.extraTag = "";
                info.fansBadge = "";
                info.bannerUrl2 = "";
                // Created empty here because readTypedList fills an existing list rather than
                // creating one; the poster and tag-save lists are filled in place by the reads
                // further down.
                info.posterList = new ArrayList<>();
                info.tagSaveList = new ArrayList<>();
                info.hobbies = new ArrayList<>();
                info.skills = new ArrayList<>();
                // Same permission defaults as the no-argument constructor: everything allowed
                // except gifts. All six are replaced by the inverted bytes read below.
                info.allowChat = true;
                info.allowGift = false;
                info.allowFollow = true;
                info.allowInvite = true;
                info.allowMic = true;
                info.allowRecord = true;
                info.cityName = "";
                info.districtName = "";
                info.honorTitle = "";
                info.streetName = "";
                info.flagged = false;
                info.authLevel = 0;
                info.firstName = "";
                info.idCardNo = "";
                info.homeLongitude = 0.0;
                info.heightCm = 0.0;
                info.remarkText = "";
                info.contactAddress = "";
                info.nationName = "";
                info.companyName = "";
                info.educationLevel = 0;
                info.incomeLevel = 0;
                info.emotionState = "";
                info.tagList = new ArrayList<>();
                // levelIndex starts at 1, not 0, until its parcelled value arrives.
                info.levelIndex = 1;
                info.giftCount = 0;
                info.medalCount = 0;
                info.bannerUrl = "";
                info.avatarThumbUrl = "";
                info.avatarLargeUrl = "";
                info.avatarOriginUrl = "";
                info.photoCount = 0;
                info.blocked = false;
                info.titleText = "";
                // -1 marks the rank position as not known until read; relationState below uses the
                // same convention.
                info.rankPosition = -1;
                info.bio = "";
                info.cityName2 = "";
                info.relationState = -1;
                info.inviteCode = "";
                info.referrerCode = "";
                info.inviteCount = 0;
                info.avatarUrl2 = "";
                info.coverUrl2 = "";
                info.visitorCount = 0;
                info.likeCount = 0;
                info.shareCount = 0;
                info.replayCount = 0;
                info.lastActiveTime = 0L;
                // chatPrivilege and adultFlag default to 1 and callPrivilege to 0 here; fromJson
                // falls back to 2 for chatPrivilege when its key is missing.
                info.chatPrivilege = 1;
                info.adultFlag = 1;
                info.callPrivilege = 0;
                info.remarkTag = "";
                info.audioUrl = "";
                info.remarkIcon = "";
                info.fanCount = 0;
                // minAge and chatMode both default to 2.
                info.minAge = 2;
                info.chatMode = 2;
                info.auditState = 0;
                info.reviewState = 0;
                info.matchTag = "";
                info.appealText = "";
                info.roomPassword = "";
                // Non-null so isSubscribed has an object to ask before the parcelled value is
                // read; that read may replace it with null when the parcel holds none.
                info.meVipInfo = new MeVipInfo();
                info.activeState = 0;
                info.fanClubScore = 0;
                info.fanClubRank = 0;
                info.fanClubCount = 0;
                info.fanClubLevel = 0;
                info.commentCount = 0;
                info.postCount = 0;
                info.lastRoomId = 0;
                info.lastRoomType = 0;
                info.lastRoomTitle = "";
                info.badgeCount = 0;
                // From here on each read consumes the next value in the parcel, so this sequence
                // is the wire format: adding, removing or moving one read shifts every field after
                // it onto the wrong value.
                info.loginType = (ILoginRunner.LOGIN_TYPE) parcel.readParcelable(ILoginRunner.LOGIN_TYPE.class.getClassLoader());
                if (info.userData == null) {
                    // Read only for the side effect of loading AccountManager2.
                    String sessionPrefix = AccountManager2.sessionPrefix;
                }
                info.loginName = parcel.readString();
                info.expLevel = parcel.readInt();
                info.agencyId = parcel.readInt();
                info.ageCode = parcel.readInt();
                info.followerCount = parcel.readInt();
                info.friendCount = parcel.readInt();
                info.avatarUrl = parcel.readString();
                info.ageValue2 = parcel.readInt();
                // Each read must use the same width as the value in the parcel; a double, a long
                // and an int occupy different amounts of space, and a wrong width misaligns
                // everything after it.
                info.latitude = parcel.readDouble();
                info.encodedKey = parcel.readString();
                info.industry = parcel.readString();
                info.cityName3 = parcel.readString();
                info.longitude = parcel.readDouble();
                info.accuracy = parcel.readDouble();
                info.accuracy2 = parcel.readDouble();
                info.city = parcel.readString();
                info.countryName = parcel.readString();
                info.accountType = parcel.readInt();
                info.ageValue = parcel.readInt();
                info.defaultAvatar = parcel.readString();
                info.coverUrl = parcel.readString();
                info.backgroundUrl = parcel.readString();
                info.avatarUrl3 = parcel.readString();
                info.emailAddress = parcel.readString();
                info.accountKey = parcel.readString();
                info.vipType = parcel.readInt();
                info.accountFlag = parcel.readInt();
                info.addressText = parcel.readString();
                info.backgroundUrl2 = parcel.readString();
                info.createTime = parcel.readLong();
                info.updateTime = parcel.readLong();
                info.balance = parcel.readLong();
                info.loginCount = parcel.readInt();
                // Any byte other than 0 reads as true.
                info.hasPassword = parcel.readByte() != 0;
                info.pendantUrl = parcel.readString();
                info.backgroundUrl3 = parcel.readString();
                info.bannerUrl3 = parcel.readString();
                info.badgeIcon = parcel.readString();
                info.rankType = parcel.readInt();
                info.activityCount = parcel.readInt();
                info.carCount = parcel.readInt();
                info.badgeLevel = parcel.readInt();
                info.coinBalance = parcel.readInt();
                info.coinCount = parcel.readInt();
                info.contribution = parcel.readInt();
                info.headImage = parcel.readString();
                info.diamondCount = parcel.readInt();
                info.chatLevel = parcel.readInt();
                info.extraTag = parcel.readString();
                info.anchorLevel = parcel.readInt();
                info.giftCoinCount = parcel.readInt();
                info.giftDiamondCount = parcel.readInt();
                info.fansBadge = parcel.readString();
                info.bannerUrl2 = parcel.readString();
                info.joinCount = parcel.readInt();
                info.guardLevel = parcel.readInt();
                info.guardCount = parcel.readInt();
                info.followCount = parcel.readInt();
                // Fills the two lists created above in place, each item built by its own CREATOR.
                parcel.readTypedList(info.posterList, PosterItem.CREATOR);
                parcel.readTypedList(info.tagSaveList, TagSaveInfo.CREATOR);
                // createStringArrayList returns a new list that replaces the empty default, and
                // returns null when the parcel recorded a null list.
                info.hobbies = parcel.createStringArrayList();
                info.skills = parcel.createStringArrayList();
                // These flags are stored inverted: a byte of 1 means false.
                info.allowFollow = parcel.readByte() != 1;
                info.allowChat = parcel.readByte() != 1;
                info.allowGift = parcel.readByte() != 1;
                info.allowMic = parcel.readByte() != 1;
                info.allowInvite = parcel.readByte() != 1;
                info.allowRecord = parcel.readByte() != 1;
                info.cityName = parcel.readString();
                info.districtName = parcel.readString();
                info.honorTitle = parcel.readString();
                info.streetName = parcel.readString();
                // Unlike the allow flags above, flagged is stored directly: any byte other than 0
                // reads as true.
                info.flagged = parcel.readByte() != 0;
                info.firstName = parcel.readString();
                info.idCardNo = parcel.readString();
                info.homeLongitude = parcel.readDouble();
                info.heightCm = parcel.readDouble();
                info.onlineStatus = parcel.readInt();
                info.remarkText = parcel.readString();
                info.authLevel = parcel.readInt();
                info.contactAddress = parcel.readString();
                info.educationLevel = parcel.readInt();
                info.incomeLevel = parcel.readInt();
                info.videoCount = parcel.readInt();
                info.shortVideoCount = parcel.readInt();
                info.albumCount = parcel.readInt();
                info.followingCount = parcel.readInt();
                info.praiseCount = parcel.readInt();
                info.receivedGiftCount = parcel.readInt();
                info.sentGiftCount = parcel.readInt();
                info.emotionState = parcel.readString();
                info.tagCount = parcel.readInt();
                // createTypedArrayList builds a new TagModel list that replaces the empty default.
                info.tagList = parcel.createTypedArrayList(TagModel.CREATOR);
                info.tagLimit = parcel.readInt();
                info.tagState = parcel.readInt();
                info.levelIndex = parcel.readInt();
                info.bannerUrl = parcel.readString();
                info.avatarThumbUrl = parcel.readString();
                info.avatarLargeUrl = parcel.readString();
                info.avatarOriginUrl = parcel.readString();
                info.photoCount = parcel.readInt();
                // blocked becomes true for every parcelled integer except 1, and false
                // (defaultFlag) for 1; for example a stored 0 yields true and a stored 1 yields
                // false.
                info.blocked = parcel.readInt() != 1 ? true : defaultFlag;
                info.lastActiveTime = parcel.readLong();
                info.titleText = parcel.readString();
                info.vipLevel = parcel.readInt();
                info.vipState = parcel.readInt();
                info.rankPosition = parcel.readInt();
                info.vipExpireTime = parcel.readLong();
                info.nobleLevel = parcel.readInt();
                info.bio = parcel.readString();
                info.nobleState = parcel.readInt();
                info.inviteCode = parcel.readString();
                info.referrerCode = parcel.readString();
                // Nested parcelables are read with their own class loaders. Each may come back
                // null, so vipLevelInfo, screenInfo and the similar fields below can be null on an
                // unparcelled account.
                info.vipLevelInfo = (BaseContent.VipLevelInfo) parcel.readParcelable(BaseContent.VipLevelInfo.class
                        .getClassLoader());
                info.nobilityVipInfo = (BaseContent.NobilityVipInfo) parcel.readParcelable(BaseContent.NobilityVipInfo.class
                        .getClassLoader());
                info.screenInfo = (BaseContent.ScreenInfo) parcel.readParcelable(BaseContent.ScreenInfo.class.getClassLoader());
                info.screenLevel = parcel.readInt();
                info.screenState = parcel.readInt();
                info.cityName2 = parcel.readString();
                info.relationState = parcel.readInt();
                info.liveCount = parcel.readInt();
                info.liveDuration = parcel.readInt();
                info.inviteCount = parcel.readInt();
                info.avatarUrl2 = parcel.readString();
                info.coverUrl2 = parcel.readString();
                info.verifyState = parcel.readInt();
                info.replayCount = parcel.readInt();
                info.skinId = parcel.readInt();
                info.wealthLevel = parcel.readInt();
                info.charmLevel = parcel.readInt();
                info.visitorCount = parcel.readInt();
                info.likeCount = parcel.readInt();
                info.wealthScore = parcel.readInt();
                info.charmScore = parcel.readInt();
                info.activeState = parcel.readInt();
                info.fanClubScore = parcel.readInt();
                info.wealthIcon = parcel.readString();
                info.charmIcon = parcel.readString();
                info.familyLevel = parcel.readInt();
                info.chatPrivilege = parcel.readInt();
                info.adultFlag = parcel.readInt();
                info.callPrivilege = parcel.readInt();
                info.remarkTag = parcel.readString();
                info.audioUrl = parcel.readString();
                info.remarkIcon = parcel.readString();
                info.fanCount = parcel.readInt();
                info.pkLevel = parcel.readInt();
                info.chatMode = parcel.readInt();
                info.reviewState = parcel.readInt();
                info.auditState = parcel.readInt();
                info.matchTag = parcel.readString();
                info.appealText = parcel.readString();
                info.familyName = parcel.readString();
                info.familyIcon = parcel.readString();
                info.familyBadge = parcel.readString();
                info.familyRole = parcel.readString();
                info.familyMemberCount = parcel.readInt();
                info.familyRank = parcel.readInt();
                info.familyTag = parcel.readString();
                info.pkQualifyingData = (PkQualifyingData) parcel.readParcelable(PkQualifyingData.class.getClassLoader());
                info.marquee = (Marquee) parcel.readParcelable(Marquee.class.getClassLoader());
                info.shopInfo = (ShopInfo) parcel.readParcelable(ShopInfo.class.getClassLoader());
                info.shopState = parcel.readInt();
                info.nameTailLight = (NameTailLightBean) parcel.readParcelable(NameTailLightBean.class.getClassLoader());
                info.roomPassword = parcel.readString();
                info.tailLightLevel = parcel.readInt();
                info.growthFundInfo = (GrowthFundInfo) parcel.readParcelable(GrowthFundInfo.class.getClassLoader());
                info.giftMuseumInfo = (AccountGiftMuseumInfo) parcel.readParcelable(AccountGiftMuseumInfo.class.getClassLoader());
                info.piggyBankInfo = (PiggyBankInfo) parcel.readParcelable(PiggyBankInfo.class.getClassLoader());
                info.giftCount = parcel.readInt();
                info.medalCount = parcel.readInt();
                info.snVipLevel = parcel.readInt();
                info.snVipIcon = parcel.readString();
                info.snVipInfo = (BaseContent.SNVipInfo) parcel.readParcelable(BaseContent.SNVipInfo.class.getClassLoader());
                // Replaces the default MeVipInfo set above; a null in the parcel leaves meVipInfo
                // null until getMeVipInfo recreates it.
                info.meVipInfo = (MeVipInfo) parcel.readParcelable(MeVipInfo.class.getClassLoader());
                info.fanClubCount = parcel.readInt();
                info.fanClubLevel = parcel.readInt();
                info.commentCount = parcel.readInt();
                info.postCount = parcel.readInt();
                info.badgeCount = parcel.readInt();
                // The returned account keeps its default for every declared field that has no read
                // above, for example shareCount and lastRoomTitle.
                return info;
            }

            // Required by Parcelable.Creator for typed arrays; every slot of the new array starts
            // as null.
            @Override
            public AccountInfo[] newArray(int size) {
                return new AccountInfo[size];
            }
        };
    }

    /**
     * Stores the raw value; isVideoCallEnabled then reports true only for 1, so 2 and any other
     * number count as off.
     */
    public void setUseState(int useState) {
        this.useState = useState;
    }

    public boolean isVideoCallEnabled() {
        return useState == 1;
    }

    /** A broadcaster who has not gone live yet. */
    public boolean isNewBroadcaster() {
        // Zero and negative counts both count as new; for example liveCount 0 gives true and 1
        // gives false.
        return liveCount <= 0;
    }

    /** Whether the account hides its gender from others (genderHidden, which the profile save sends). */
    public boolean isGenderHidden() {
        return genderHidden;
    }

    /** Whether the account has a lit name plate image to show. */
    public boolean hasLightNc() {
        // Only checks that lightNcUrl is non-empty; lightNcState plays no part in the result.
        return !TextUtils.isEmpty(lightNcUrl);
    }

    /** Whether the account may open the VIP level page: the VIP level entry is open to it (vipLevelOpen 1), as the anchor card shows the entry. */
    public boolean canOpenVipPage() {
        return vipLevelOpen == 1;
    }

    /** Whether the account has the video-call work space (chatCallWorkSpace 1). */
    public boolean hasWorkSpace() {
        // Tests chatCallWorkSpace, which fromJson fills; workSpaceEnabled and workSpaceAutoJump
        // are separate fields.
        return chatCallWorkSpace == 1;
    }

    /**
     * Defaults of a new, unparsed account: guest login type 100, empty texts, fresh empty lists,
     * every permission except gifts allowed, and -1 for the unknown rank position and relation
     * state. fromJson starts from this state, so a key it reads with optString and no fallback
     * replaces these empties with the answer's text or an empty string.
     */
    public AccountInfo() {
        loginType = new ILoginRunner.LOGIN_TYPE(100);
        cityName3 = "";
        loginName = "";
        avatarUrl3 = "";
        emailAddress = "";
        // encodedKey starts at a decoded default, not an empty string; setSignature and setGender
        // overwrite it later.
        encodedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        accountFlag = 0;
        latitude = 0.0;
        longitude = 0.0;
        accuracy = 0.0;
        accuracy2 = 0.0;
        city = "";
        countryName = "";
        accountType = 0;
        headImage = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        ageValue = 0;
        avatarUrl = "";
        coverUrl = "";
        backgroundUrl = "";
        defaultAvatar = "";
        accountKey = "";
        addressText = "";
        backgroundUrl2 = "";
        industry = "";
        hobbyText = "";
        email = "";
        qqNumber = "";
        weiboName = "";
        pendantUrl = "";
        backgroundUrl3 = "";
        bannerUrl3 = "";
        badgeIcon = "";
        extraTag = "";
        fansBadge = "";
        bannerUrl2 = "";
        // Lists are created here so later code can add to them without null checks; clone shares
        // these same list objects with its copy.
        posterList = new ArrayList<>();
        tagSaveList = new ArrayList<>();
        hobbies = new ArrayList<>();
        skills = new ArrayList<>();
        allowChat = true;
        allowGift = false;
        allowFollow = true;
        allowInvite = true;
        allowMic = true;
        allowRecord = true;
        cityName = "";
        districtName = "";
        honorTitle = "";
        streetName = "";
        flagged = false;
        authLevel = 0;
        firstName = "";
        idCardNo = "";
        homeLongitude = 0.0;
        heightCm = 0.0;
        remarkText = "";
        contactAddress = "";
        nationName = "";
        companyName = "";
        educationLevel = 0;
        incomeLevel = 0;
        emotionState = "";
        tagList = new ArrayList<>();
        // The starting level index is 1.
        levelIndex = 1;
        giftCount = 0;
        medalCount = 0;
        bannerUrl = "";
        avatarThumbUrl = "";
        avatarLargeUrl = "";
        avatarOriginUrl = "";
        photoCount = 0;
        blocked = false;
        titleText = "";
        rankPosition = -1;
        bio = "";
        cityName2 = "";
        relationState = -1;
        inviteCode = "";
        referrerCode = "";
        inviteCount = 0;
        avatarUrl2 = "";
        coverUrl2 = "";
        visitorCount = 0;
        likeCount = 0;
        shareCount = 0;
        replayCount = 0;
        lastActiveTime = 0L;
        chatPrivilege = 1;
        adultFlag = 1;
        callPrivilege = 0;
        remarkTag = "";
        audioUrl = "";
        remarkIcon = "";
        fanCount = 0;
        minAge = 2;
        chatMode = 2;
        auditState = 0;
        reviewState = 0;
        matchTag = "";
        appealText = "";
        roomPassword = "";
        // Starts non-null so isSubscribed has an object to ask; fromJson later replaces it with
        // MeVipInfo.fromJson's result.
        meVipInfo = new MeVipInfo();
        activeState = 0;
        fanClubScore = 0;
        fanClubRank = 0;
        fanClubCount = 0;
        fanClubLevel = 0;
        commentCount = 0;
        postCount = 0;
        lastRoomId = 0;
        lastRoomType = 0;
        lastRoomTitle = "";
        badgeCount = 0;
    }

    /**
     * True for the codes 3, 6, 8, 9 and 10, a subset of the codes levelBadgeIcon has a drawable
     * for; for example 11 has an icon but is not premium.
     */
    public static boolean isPremiumType(int type) {
        return type == 3 || type == 6 || type == 9 || type == 8 || type == 10;
    }

    // Maps the account's login type to a report code and sends it together with the given type.
    public static void reportLoginEvent(AccountInfo accountInfo, int type) {
        String str;
        int type2;
        // Login type values map to report codes: 101 to 1, 102 to 3, 103 to 2, 104, 106 and 107 to
        // 7, 105 to 5, 108 and 109 to 9, 110 to 11, 112 to 12 and 301 to 20. The argument and its
        // loginType must be non-null, since both are dereferenced here.
        switch (accountInfo.loginType.value) {
            case 101:
                type2 =1;
                break;
            case 102:
                type2 =3;
                break;
            case 103:
                type2 =2;
                break;
            case 104:
            case 106:
            case 107:
                type2 = 7;
                break;
            case 105:
                type2 = 5;
                break;
            case 108:
            case 109:
                type2 =9;
                break;
            case 110:
                type2 = 11;
                break;
            case 112:
                type2 = 12;
                break;
            case 120:
                // Login type 120 ends the method before any report is built, so those logins are
                // never reported.
                return;
            case 301:
                type2 = 20;
                break;
            default:
                // For an unmapped type a log line is assembled from decoded texts, the raw login
                // type value and logPrefix, then handed to BeamDataUtils together with the
                // account's toJson text, which is null when toJson failed.
                String decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                StringBuilder sb = new StringBuilder();
                KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
                sb.append(accountInfo.loginType.value);
                KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), sb);
                sb.append(logPrefix);
                sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                StringBuilder sb2 = sb;

                JSONObject json = accountInfo.toJson();
                str = json != null ? json.toString() : null;
                BeamDataUtils.logAppendedText(str, decoded, sb2);
                // Unmapped login types are still reported, with code 0.
                type2 = 0;
                break;
        }
        // The report carries three entries: the mapped code, the caller's type and the account's
        // userId; reportData then receives the flags true, true and false.
        HashMap<String, String> map = new HashMap<>();
        BeanHelper.putIntString(type2, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
        BeanHelper.putIntString(type, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
        map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accountInfo.userId);
        AppGlobals.commonInfo.reportData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map, true, true, false);
    }
    /**
     * extraText, flagCode, primaryCount, secondaryCount and switchState come from the data object
     * in parse, not from the user object; switchState falls back to 1 there and the others to 0 or
     * an empty string.
     */
    public String extraText;
    public int badgeCount2;
    public int flagCode;
    public int switchState;
    public int primaryCount;
    public int secondaryCount;
    /**
     * roomStatus, roomMode and roomOption come from the layout object in parse and stay 0 when
     * that object or its key is absent.
     */
    public int roomStatus;
    public int roomMode;
    public int roomOption;
    public int auxLevel;
    public int auxCount;
    public String auxText;
    /**
     * The list parse builds from the poster array, possibly with a video item put at the front;
     * posterList is a separate list, the one the parcel reads and writes.
     */
    public ArrayList posterItems;
    /**
     * parse fills it through TagSaveInfo.parseTags from a text of the user object.
     */
    public ArrayList tags;
    /**
     * parse sets it only when the nested data object exists; otherwise it stays 0.
     */
    public long lastActiveTime2;
    /**
     * parse assigns ScheduleEntry.fromJson's result for the layout object, even when that object
     * is absent.
     */
    public ScheduleEntry layoutInfo;

    /**
     * Parses a full account answer. str must be non-empty JSON whose top object holds a data
     * object under a decoded key; a missing data object, a missing age code or experience level,
     * or any other JSONException makes the result null. The user object comes from an optional
     * nested object when present, otherwise from the data object, and goes to fromJson with i as
     * its apiVersion. Values read afterwards from the data object overwrite what fromJson stored
     * in the same fields.
     */
    public static AccountInfo parse(int i, String str) {
        JSONObject optJSONObject;
        // Null and empty input return null before any JSON is built.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            // getJSONObject, unlike optJSONObject, throws when the key is missing, and the catch
            // at the end then returns null.
            JSONObject jSONObject = new JSONObject(str).getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // This nested object decides where most later values are looked up: when it exists,
            // the user object, the profile counters and the poster array are read from inside it;
            // when it does not, they are read from the data object itself.
            JSONObject optJSONObject2 = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Optional rating object, turned into ratingInfo further down.
            JSONObject optJSONObject3 = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // These three texts are held until fromJson has run: the first feeds
            // SkinBagInfo.parse, and the other two become bio and cityName2, replacing the values
            // fromJson read for them.
            String optString = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String optString2 = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            String optString3 = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Without the nested object the user object is optional here and may be null; with it,
            // getJSONObject requires the user object and throws when it is missing.
            if (optJSONObject2 == null) {
                optJSONObject = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            } else {
                optJSONObject = optJSONObject2.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            // fromJson returns null on its own JSONException, for example when the account id is
            // missing, and parse then returns null as well.
            AccountInfo fromJson = fromJson(i, optJSONObject);
            if (fromJson == null) {
                return null;
            }
            JSONObject optJSONObject4 = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject4 != null) {
                // Replaced only when the growth fund object exists; otherwise the field keeps the
                // null the new account started with.
                fromJson.growthFundInfo = GrowthFundInfo.fromJson(optJSONObject4);
            }
            JSONObject optJSONObject5 = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject5 != null) {
                fromJson.piggyBankInfo = PiggyBankInfo.fromJson(optJSONObject5);
            }
            // primaryCount, secondaryCount and flagCode fall back to 0 when their keys are
            // missing.
            fromJson.primaryCount = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            fromJson.secondaryCount = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            fromJson.flagCode = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            fromJson.extraText = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Overwrites the incomeLevel fromJson read from the user object with the data object's
            // value, 0 when the key is missing there.
            fromJson.incomeLevel = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            // switchState falls back to 1, not 0, when its key is missing.
            fromJson.switchState = jSONObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1);
            if (optJSONObject2 != null) {
                // lastActiveTime2 is only read from the nested object; without one it stays 0.
                fromJson.lastActiveTime2 = optJSONObject2.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }
            if (optJSONObject3 != null) {
                // Built field by field; optString gives an empty string for a missing key, so an
                // object without image or rank still yields a RatingInfo whose isValid is false.
                RatingInfo ratingInfo = new RatingInfo();
                ratingInfo.setImg(optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                ratingInfo.setRank(optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                ratingInfo.setDescription(optJSONObject3.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                fromJson.ratingInfo = ratingInfo;
            }
            // Runs for every answer, even when the skin text is empty.
            fromJson.skinEntity = SkinBagInfo.parse(optString);
            // Uses the same choice of source as the user object: inside the nested object when it
            // exists, the data object otherwise.
            JSONObject optJSONObject6 = optJSONObject2 == null ? jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) : optJSONObject2.getJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // ageCode and expLevel use getInt, so either key being missing or non-numeric throws
            // and parse returns null; the counters after them use optInt and fall back to 0.
            fromJson.ageCode = optJSONObject6.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.expLevel = optJSONObject6.getInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.agencyId = optJSONObject6.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.followerCount = optJSONObject6.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.friendCount = optJSONObject6.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.badgeCount = optJSONObject6.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.followCount = optJSONObject6.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The poster list comes from the nested object's array when it exists, else from the
            // data object's; parsePosterItems turns a missing array into an empty list, never
            // null.
            ArrayList parsePosterItems = fromJson.posterItems = parsePosterItems(optJSONObject2 == null ? jSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) : optJSONObject2.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // Only without the nested object, and only when the list is empty or starts with an
            // image, a video item taken from the first element of a second array is put at the
            // front.
            if (optJSONObject2 == null && (parsePosterItems.size() == 0 || ((PosterItem) fromJson.posterItems.get(0)).isImage)) {
                JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                String str2;
                String str3;
                int i2;
                // Only the first element of that array is used; an empty or missing array leaves
                // both texts empty, and then nothing is inserted.
                if (optJSONArray != null && optJSONArray.length() > 0) {
                    JSONObject optJSONObject7 = optJSONArray.optJSONObject(0);
                    str2 = optJSONObject7.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    str3 = optJSONObject7.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                    i2 = optJSONObject7.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                } else {
                    str2 = "";
                    str3 = "";
                    i2 = 0;
                }
                // Both texts must be non-empty; an element with an image but no video text is
                // skipped.
                if (!TextUtils.isEmpty(str3) && !TextUtils.isEmpty(str2)) {
                    // str3 serves as both thumbnail and large image and str2 as the video url, so
                    // the inserted item's isImage is false; for example image text a, video text v
                    // and violation 1 give PosterItem(a, a, v, 1) at index 0, ahead of the parsed
                    // posters.
                    fromJson.posterItems.add(0, new PosterItem(str3, str3, str2, i2));
                }
            }
            // tags, hobbies and skills are texts of the user object; a missing key gives an empty
            // string, which parseStringList turns into an empty list.
            fromJson.tags = TagSaveInfo.parseTags(optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            fromJson.hobbies = parseStringList(optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            fromJson.skills = parseStringList(optJSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            // The two texts read near the top replace whatever fromJson stored in bio and
            // cityName2, even when they are empty.
            fromJson.bio = optString2;
            fromJson.cityName2 = optString3;
            // avatarUrl2 and coverUrl2 come from the data object; a missing key gives an empty
            // string.
            fromJson.avatarUrl2 = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            fromJson.coverUrl2 = jSONObject.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject optJSONObject8 = optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (optJSONObject8 != null) {
                fromJson.setCallback(RoomLevelInfo.fromJson(optJSONObject8));
            }
            // has is checked first, so giftMuseumInfo keeps its current value when the key is
            // absent; a key holding something other than an object passes null to
            // AccountGiftMuseumInfo.parse.
            if (jSONObject.has(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                fromJson.giftMuseumInfo = AccountGiftMuseumInfo.parse(jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            }
            // Replaces the constructor's MeVipInfo with whatever MeVipInfo.fromJson returns for
            // the user object's VIP object, which may be missing.
            fromJson.meVipInfo = MeVipInfo.fromJson(optJSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            JSONObject optJSONObject9 = jSONObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // layoutInfo is assigned even when the layout object is null; the room fields below
            // are only read when it exists.
            fromJson.layoutInfo = ScheduleEntry.fromJson(optJSONObject9);
            if (optJSONObject9 != null) {
                // These overwrite the lastRoomId, lastRoomType and lastRoomTitle that fromJson may
                // have read from its last-play object, and the commentCount it may have set.
                fromJson.lastRoomId = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                fromJson.lastRoomType = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                fromJson.lastRoomTitle = optJSONObject9.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "");
                fromJson.roomStatus = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                fromJson.roomMode = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                fromJson.commentCount = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                fromJson.roomOption = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                fromJson.badgeCount2 = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
                // A missing key gives -1, which skips the write; any other value, 0 included, is
                // stored per account through saveSpInt, where isSpFlagSet later reads it.
                int optInt = optJSONObject9.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1);
                if (optInt != -1) {
                    fromJson.saveSpInt(optInt);
                }
            }
            return fromJson;
        } catch (JSONException e) {
            // Any JSONException above, including the required getJSONObject and getInt calls,
            // discards the partly built account and returns null.
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.toString();
            e.printStackTrace();
            return null;
        }
    }
    public int bonusCountB0;
    public int bonusCountB1;
    public int countB2;
    public int achievementCount;
    /**
     * fromJson falls back to 1 when its key is missing; isRoomFlag tests it for 1.
     */
    public int avatarStatus;
    public int coinCount2;
    public int diamondCount2;
    public int joinCountJ0;
    public int keyCountK2;
    public int giftRank;
    public String badgeUrl;
    public String avatarFrameUrl;
    public String chatBubbleUrl;
    /**
     * isVipFlag tests it for exactly 1.
     */
    public int bubbleId;
    public int levelGrade;
    /**
     * isFollowing tests it for exactly 1.
     */
    public int followFlag;
    public long createTime2;
    /**
     * isAdminFlag tests it for 1, but product type 12 makes that method true whatever this holds.
     */
    public int adminFlag;
    /** The group that a user card was sent in (a group letter's card opens the user with it: LetterChatAdapter$32). */
    public String gid;
    public long balanceLong;
    public int loginCountY;
    public int flagZ1;
    public int countC2;
    /** The star balance: tasks set it, the gift panel and paid rooms read it. */
    public int rechargeLevel;
    public int anchorScore;
    public int userType;
    public int anchorLevel2;
    public int chatPrivilege2;
    public int flagQ3;
    public int countR1;
    public int countR2;
    public int countR3;
    public int levelValue;
    public int countS1;
    public int countS2;
    public String channelTag;
    public int countT1;
    public int countT2;
    public String roomTag;
    public int countU0;
    public int countU1;
    public int countV0;
    public int countV1;
    public int countW1;
    public int statusFlag;
    public int sendGiftGuideFlag;
    public int countX0;
    public int countY0;
    public int countY1;
    public int balanceCount;
    public String statusText;
    public String frameUrl;
    public String backgroundImageUrl;
    public String bannerImageUrl;
    public int extraFlag;
    public int countL1;
    public boolean flagM1;
    public String textN1;
    public int appVersionCode;
    public int countD2;
    public int countG2;
    public int optionalRight2;
    public int countK2;
    public int countN2;
    public int countU2;
    public int countV2;
    public int countA2;
    public int maxAge;
    public int countF2;
    public int statusG2;
    public String roomPassword2;

    /**
     * Builds an account from one user object, starting from the no-argument constructor's
     * defaults. Only the account id is required: getString throws when it is missing, and the
     * method returns null. Every other key is optional and falls back to 0, false, an empty string
     * or the fallback given in the call. apiVersion only decides whether keyChecksum is computed;
     * jsonObject must not be null.
     */
    public static AccountInfo fromJson(int apiVersion, JSONObject jsonObject) {
        try {
            AccountInfo info = new AccountInfo();
            // The one required key of the user object; everything after it tolerates missing keys.
            info.accountId = jsonObject.getString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.channelTag = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            info.roomTag = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            info.nickName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            // nickName and nickname hold the same text after parsing.
            info.nickname = info.nickName;
            // setSignature does not store the text as given: encodedKey keeps it only when it
            // matches one of two decoded values.
            info.setSignature(jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))));
            info.nameText = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.avatarUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.ageValue2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.latitude= jsonObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            // loginName is read only for these product types; for the rest it keeps the
            // constructor's empty string.
            if (AppHelper.isRestrictedProduct() || AppHelper.isProductType4() || AppHelper.isProductType12()) {
                info.loginName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            }
            info.cityName3 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),"");
            info.longitude= jsonObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),0);
            info.accuracy= jsonObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),0);
            info.accuracy2= jsonObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),0);
            info.city = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),"");
            info.countryName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),"");
            // accountType falls back to 2 here, while the constructor's default is 0.
            info.accountType = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 2);
            info.ageValue = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),0);
            // defaultAvatar falls back to a decoded text rather than an empty string.
            info.defaultAvatar = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.coverUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")),"");
            info.backgroundUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.avatarUrl3 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.emailAddress = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.userName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.accountKey = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.gender = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.balanceCount = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.addressText = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.accountFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.isOnline= jsonObject.optBoolean(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.backgroundUrl2 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.userKey = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            // Skipped for apiVersion 1, leaving keyChecksum untouched; any other value, such as 2
            // passed through parse, computes it.
            if (apiVersion != 1) {
                // checksum derived from the account id and the user key
                info.keyChecksum = BasicUserInfo.computeChecksum(info.accountId) ^ info.userKey;
            }
            info.diamondCount = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.chatLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.extraTag = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.anchorLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.highBroadcaster = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.guildLeader = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.guildStatus = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.coinCount2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.diamondCount2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.createTime=jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.createTime2=jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.balanceLong=jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            info.loginCountY = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.displayName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");
            info.frameUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");
            info.pendantUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");
            info.backgroundImageUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");
            info.bannerImageUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");
            // chatPrivilege falls back to 2 here, while the constructor uses 1.
            info.chatPrivilege = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 2);
            info.countU0 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countV0 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.carCount = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.countY0 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.countG2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countX0 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            // A missing login type key gives value 0, which is neither the guest value 100 nor any
            // value the report tables map.
            info.loginType = new ILoginRunner.LOGIN_TYPE(jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))));
            info.bonusCountB0 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.coinCount = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.headImage = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.fansBadge = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");
            info.bannerUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");
            info.joinCountJ0 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.guardLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            // These keys hold 1 for forbidden. optInt gives 0 for a missing key, so an answer
            // without them leaves all six permissions allowed, and only the exact value 1 turns
            // one off; allowGift, for example, becomes true unless its key is 1, although the
            // constructor's default is false.
            info.allowInvite = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) != 1;
            info.allowMic = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) != 1;
            info.allowRecord = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) != 1;
            info.allowFollow = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) != 1;
            info.allowGift = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) != 1;
            info.allowChat = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) != 1;

            info.cityName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.districtName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.honorTitle = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.streetName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            // 0 when its key is missing.
            info.rechargeLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.contactAddress = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.nationName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.companyName = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.educationLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.incomeLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);

            info.anchorLevel2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countR1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countS1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countT1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countU1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countV1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countW1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.emotionState = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countY1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.inviteCode = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.referrerCode = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            info.badgeLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.bonusCountB1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.bannerUrl2 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            info.avatarThumbUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.avatarLargeUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.avatarOriginUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            // The optional object is passed on even when absent, so
            // AccountInfoOptional$AccountOptionalRight.parse may receive null here.
            info.optionalRight = AccountInfoOptional$AccountOptionalRight.parse(jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))));

            info.followFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            info.adminFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.appVersionCode = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.lastActiveTime = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            info.flagZ1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.bio = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.cityName2 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.countC2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            // countD2 falls back to -1, unlike the counters around it.
            info.countD2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), -1);

            info.countL1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            // flagM1 is true only for the value 1; any other value or a missing key gives false.
            info.flagM1 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) == 1;
            info.textN1 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.flagQ3 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.countR3 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);

            info.countN2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.welviLioLevel = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.anchorScore = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.chatPrivilege2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.chatPrivilege2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            // countU2 and countV2 fall back to 1, and minAge and maxAge below to 2.
            info.countU2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 1);
            info.countV2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 1);
            info.callPrivilege = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.minAge = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 2);
            info.maxAge = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 2);
            info.countF2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);

            info.statusG2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.matchTag = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.appealText = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.remarkTag = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.badgeUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.avatarFrameUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.chatBubbleUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.bubbleId = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.levelGrade = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.roomPassword = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            // The remark object is optional; without it remarkText, audioUrl, remarkIcon, countA2
            // and marquee keep their current values.
            JSONObject remarkTagJsonObj = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (remarkTagJsonObj != null) {
                info.remarkText = remarkTagJsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                info.audioUrl = remarkTagJsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                info.remarkIcon = remarkTagJsonObj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                info.countA2 = remarkTagJsonObj.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                info.setMarquee(Marquee.parse(remarkTagJsonObj.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")))));
            }
            info.countB2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            // The text holds parts joined by a decoded separator, which split treats as a regular
            // expression. Two or more parts give firstName from the first and idCardNo from the
            // second, and further parts are dropped; a single part only sets idCardNo. For example
            // parts A and B give firstName A and idCardNo B.
            String idCardNo = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (idCardNo != null && !TextUtils.isEmpty(idCardNo)) {
                String[] userTrueStrArr = idCardNo.split(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                if (userTrueStrArr.length > 1) {
                    info.firstName = userTrueStrArr[0];
                    info.idCardNo = userTrueStrArr[1];
                } else if (userTrueStrArr.length == 1) {
                    info.idCardNo = userTrueStrArr[0];
                }
            }

            // The same kind of split for a pair of numbers: with two or more parts the first
            // becomes homeLongitude and the second heightCm, while a single part sets nothing.
            // Both parts must be numeric text, since new Double throws NumberFormatException
            // otherwise.
            String location = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (location != null && !TextUtils.isEmpty(location)) {
                String[] locationArr = location.split(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                if (locationArr.length > 1) {
                    info.homeLongitude = new Double(locationArr[0]);
                    info.heightCm = new Double(locationArr[1]);
                }

            }


            // The tag list arrives as JSON array text inside a string. It has its own try, which
            // catches any Exception, so a malformed array or a non-object element leaves tagList
            // as it was while the rest of the account still parses.
            String tagList = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            try {
                if (tagList != null && !TextUtils.isEmpty(tagList)) {
                    JSONArray array = new JSONArray(tagList);
                    List<TagModel> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        TagModel model = new TagModel();
                        JSONObject obj = array.optJSONObject(i);
                        model.tagId = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                        model.tagColor = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                        model.tagName = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                        model.tagDescription = obj.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                        list.add(model);
                    }

                    // Assigned only after every element was read, so a failure midway keeps the
                    // earlier list rather than a partial one.
                    info.tagList = list;
                }
            } catch (Exception e) {
                StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                e.toString();
            }
            info.achievementCount = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            // avatarStatus falls back to 1, so isRoomFlag is true for an answer without this key.
            info.avatarStatus = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 1);

            // VIP, nobility, SN VIP and screen info are created only when their objects are
            // present; otherwise those fields stay null.
            JSONObject vip = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (vip != null) {
                info.vipLevelInfo = new BaseContent.VipLevelInfo(vip);
            }
            JSONObject nobility = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (nobility != null) {
                info.nobilityVipInfo = new BaseContent.NobilityVipInfo(nobility);
            }
            JSONObject snObject = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (snObject != null) {
                info.setSnVipInfo(new BaseContent.SNVipInfo(snObject));
            }

            JSONObject screenJsonObj = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (screenJsonObj != null) {
                info.setScreenInfo(new BaseContent.ScreenInfo(screenJsonObj));
            }

            String currentTag = AccountManager2.currentTag;

            // optionalRight2 falls back to 0, countK2 to 0 as well through optInt.
            info.optionalRight2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.countK2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            // countR2, countS2 and countT2 fall back to -1.
            info.countR2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), -1);
            info.countS2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), -1);
            info.countT2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), -1);
            info.keyCountK2 = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.giftRank = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);

            JSONObject shopInfoObj = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (shopInfoObj != null) {
                info.setShopInfo(ShopInfo.parse(shopInfoObj));
            }

            // The PK data is JSON text. An empty text or one equal to a fixed decoded value is
            // skipped, and a JSONException from PkQualifyingData.fromJson is swallowed here, so a
            // bad PK text does not void the whole account.
            try {
                String pkJson = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                if (!TextUtils.isEmpty(pkJson)) {
                    if (!StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")).equals(pkJson)) {
                        info.pkQualifyingData = PkQualifyingData.fromJson(pkJson);
                    }
                }
            } catch (JSONException e) {
                StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""));
                e.toString();
            }

            JSONObject nl = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (nl != null) {
                info.nameTailLight = NameTailLightBean.fromJson(nl);
            }
            // This key is written out as a literal, unlike the decoded keys around it, and falls
            // back to an empty string.
            info.prerogative = jsonObject.optString("prerogative", "");

            info.roomPassword2 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            info.activeState = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            info.fanClubScore = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.fanClubRank = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));

            // Optional last-play object; parse may later overwrite these three fields from its
            // layout object.
            JSONObject lastPlay = jsonObject.optJSONObject(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            if (lastPlay != null) {
                info.lastRoomId = lastPlay.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                info.lastRoomType = lastPlay.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
                info.lastRoomTitle = lastPlay.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            }
            info.resellerFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.liveDataHidden = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.liveDataSwitch = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.roomDataSwitch = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.roomDataFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.gameCoverUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.gameFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.bossCode = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.bindInfo = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.avatarPlacement = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.accountTag = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.accountInfo = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.specialStickerFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.levelA = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.levelB = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.languageReal = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.captchaParam = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.accountSeq = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.accountCode = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.credits = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.accountStatus = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.profileTag = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.beamWave = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.ageGroup = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.regionCode = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.rankParam = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.callStatus = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.newHostFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.sign = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.accountState = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.recommendFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.newUserFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.newUserTipFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.userLevelShow = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.upliveGuide = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.upliveGuideSwitch = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.applyGuideSwitch = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.hiveFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.chatCallEnabled = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            // The money values are doubles that fall back to 0.
            info.cashAmount = jsonObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.cashRate = jsonObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.totalIncome = jsonObject.optDouble(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), 0);
            info.limitedFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.tipFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.ageLimit = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.idPrefix = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.chatCallWorkSpace = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.endCallTipFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.contributionListFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.heat = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.customerServiceType = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.millionStatus = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.richerStatus = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.virtualCallFlag = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.beanCount = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.accountAge = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.registerRandomChat = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.blockSVIPChat = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.chatCallSetting = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.chatCallReminderMuted = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.loginSwitchType = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.followListOpen = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.followListToast = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.contributionLimited = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.detailVisible = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.diamondVisible = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.sendVisible = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.fansHidden = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.contributionHidden = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.manageRestricted = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.lightNcState = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.signHighlight = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.vipLevelOpen = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.workSpaceEnabled = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.workSpaceAutoJump = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.identityType = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.extraParams = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.serviceChatUid = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")), "");
            info.detail = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.verifyDesc = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.anchorAvatarUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.familyId = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.registerTime = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.badgeUrl2 = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.lightNcUrl = jsonObject.optString(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            info.reminderCount = jsonObject.optLong(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","")));
            // Each privacy switch is true only for the value 1; any other value or a missing key
            // gives false.
            info.genderHidden = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) == 1;
            info.ageHidden = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) == 1;
            info.areaHidden = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) == 1;
            info.jobHidden = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) == 1;
            info.schoolHidden = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) == 1;
            info.birthdayHidden = jsonObject.optInt(StringDecoder.decode(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("",""))) == 1;
            return info;
        } catch (JSONException e) {
            // A JSONException from a required read, such as the account id, prints its trace and
            // returns null instead of a partly built account.
            e.printStackTrace();
            return null;
        }
    }
	public int extraCount;
	/**
	 * isMuted reports true only when this is 1.
	 */
	public int muteFlag;
	/** Server flags of the account that pages read; no parser of the account answer sets them yet. */
	/** 1: the account has the video-call work space tab (ChatCallListActivity shows and opens it). */
	public int chatCallWorkSpace;
	/** 1: a paid call shows the host's end-call tip before quitting (CallChatFragment.showQuitDialog). */
	public int endCallTipFlag;
	/** 1: the contribution list of the personal board opens (PersonalBoardCardClickListener). */
	public int contributionListFlag;
	/** The account's heat; under 500 the favour page shows its recommend tab (FavorActivity). */
	public int heat;
	/** The account's customer service (1: Sobot, 2: WhatsApp, else none; the common info's getChatCustomerServiceType). */
	public int customerServiceType;
	/** The uid of the account's service chat, which the common info's jumpServiceChat opens; empty: none. */
	public String serviceChatUid = "";
	/** 1: the account is a million-club user, 2: it may not enter the million room (the common info's isUserMillion / isMillionCanNotEnter). */
	public int millionStatus;
	/** 1: the account is a richer (the common info's isUserRicher). */
	public int richerStatus;
	/** 1: a virtual call is offered from the anchor page (AnchorAct$16). */
	public int virtualCallFlag;
	/** The account's detail text; the multi-mode account answer fills the current account's when it has none. */
	public String detail;
	/** The account's bean count that the edit page shows and reports. */
	public int beanCount;
	/** The anchor's own avatar image shown on the anchor card when the avatar entry is on (AnchorDialog). */
	public String anchorAvatarUrl;
	/** The id of the account's family (kingdom) group that the anchor card opens (AnchorDialog). */
	public String familyId;
	/** Days since the account registered; the new-user guide runs on the first day (NewUserGuideManager). */
	public int accountAge;
	/** The account's registration time in seconds, as text (HomePageFra$1). */
	public String registerTime;
	/** 1: registered through the random chat, 1: blocked from the SVIP chat; both: the home page shows the video-chat tab (HomePageFra$1). */
	public int registerRandomChat;
	public int blockSVIPChat;
	/** The video-chat setting the home page writes back (2 once the user turned the video chat on). */
	public int chatCallSetting;
	/** 1: the chat-call reminder's "don't remind me" switch is on (the switch request chatCallReminderSetting turns it). */
	public int chatCallReminderMuted;
	/** Which switch moved the account between login modes (1 or 2, UserSessionManager). */
	public int loginSwitchType;
	/** The second badge (light) image of the anchor header (AnchorHeaderLayout). */
	public String badgeUrl2;
	/** 1: the account's follow list is open to others; 1: a toast says it is not (AnchorHeaderLayout). */
	public int followListOpen;
	public int followListToast;
	/** 1: the contribution list is shown to the account alone (AnchorHeaderLayout). */
	public int contributionLimited;
	/** Anchor card visibility settings (AnchorDialog): 1 the details, diamonds and sent gifts are shown; 1 the fans and contributions are hidden; 1 the card's manage entry is restricted. */
	public int detailVisible;
	public int diamondVisible;
	public int sendVisible;
	public int fansHidden;
	public int contributionHidden;
	public int manageRestricted;
	/** The lit name plate: 1 when on, and its image (AnchorDialog). */
	public int lightNcState;
	public String lightNcUrl;
	/** 1: the signature is drawn in the high-level colour (AnchorDialog). */
	public int signHighlight;
	/** 1: the VIP level entry is open to the account (AnchorDialog). */
	public int vipLevelOpen;
	/** The follow reminders waiting; with none followed, the follow page shows the reminder card (FollowDataManager). */
	public long reminderCount;
	/** 1: the video-chat work space is on, 1: the video-chat page jumps into it (VChatFragment). */
	public int workSpaceEnabled;
	public int workSpaceAutoJump;
	/** Profile items hidden from others, the user's identity type and extra flags, sent by AccountSaveHttpMsg. */
	public boolean genderHidden;
	public boolean ageHidden;
	public boolean areaHidden;
	public boolean jobHidden;
	public boolean schoolHidden;
	public boolean birthdayHidden;
	public int identityType;
	public int extraParams;

	/** More server flags of the account, each named by its reader, read by fromJson in the answer's hidden keys. */
	/** 1: the account is a coin reseller; the my page shows the reseller entry (MyPageClassifyHelper). */
	public int resellerFlag;
	/** 1: the live data entry of the my page is hidden (MyPageClassifyHelper). */
	public int liveDataHidden;
	/** 1: the live data page is open to the account; with roomDataSwitch and isRoomDataEnabled, the room data page (LiveRoomDataViewModel). */
	public int liveDataSwitch;
	public int roomDataSwitch;
	public int roomDataFlag;
	/** The cover of the account's game lives and the game live state (2: the game prepare page skips its intro, UpLiveGamePrepareFragment). */
	public String gameCoverUrl;
	public int gameFlag;
	/** The code of the account's agency boss, which the date picker sends (DateTimePickerDialog). */
	public String bossCode;
	/** The bound phone or mail of the account; feedback needs it (FeedbackUtils). */
	public String bindInfo;
	/** The avatar placeholder image shown while a phone login has no avatar (PhoneLoginRunner). */
	public String avatarPlacement;
	/** The account's tag and extra info that the web pages ask for (JsInterface). */
	public String accountTag;
	public String accountInfo;
	/** 0: the special stickers are locked for the account (StickerManager). */
	public int specialStickerFlag;
	/** The A/B test groups of the account that the usage reports carry (UsageReporter). */
	public String levelA;
	public String levelB;
	/** 1: the account's language is the real device language (LMActivityManagerUtil$4). */
	public int languageReal;
	/** The captcha page's parameters when the server asks for a captcha (ShuMeiCaptchaFragment). */
	public String captchaParam;
	/** The account's sequence that a gift send carries (GiftSender). */
	public String accountSeq;
	/** The account's report code (LiveStatReporter). */
	public String accountCode;
	/** The account's credit score and state (0 normal, 1 limited) that the report page sends (ReportInfo). */
	public long credits;
	public int accountStatus;
	/** The host's profile tag and stream url of a multi-beam seat, and the uid of the user who left it (NineVcallHostControl). */
	public String profileTag;
	public String beamWave;
	public String leftUserId;
	/** The account's age group; above 3 the watch session checks its age (WatchLiveSession). */
	public long ageGroup;
	/** The level extra of a level of 3 and up, asked with the rating (VideoListActivity). */
	public String levelExtra;
	/** The account's region code for the policy check (VideoListActivity). */
	public String regionCode;
	/** The rank page parameter that the home page adds to the rank url (HomePageFra). */
	public String rankParam;
	/** 0: no call running for the account (ChatFraWatchLiveBase$1). */
	public int callStatus;
	/** 1: a new host, who sees the host guide (ChatFraUplive$35). */
	public int newHostFlag;
	/** The signature of the account's chat token request (RongIMManager, LiveAvatarDialogFragment). */
	public String sign;
	/** The account's state for the live recommend (0: normal, LiveRecommendPresenter) and its recommend eligibility. */
	public int accountState;
	public int recommendFlag;
	/** 1: a new user (NewUserGuideManager); 1: the room shows the new-user join tip (ChatMessageDispatcher). */
	public int newUserFlag;
	public int newUserTipFlag;
	/** 1: the user level is shown on the anchor card (AnchorDialog). */
	public int userLevelShow;
	/** 1: the account has the up-live guide, 1: the guide is on; the home screen's up-live animation needs both. */
	public int upliveGuide;
	public int upliveGuideSwitch;
	/** 1 when the server turns on the guide that points a nine-seat call's audience at a free seat to apply for. */
	public int applyGuideSwitch;
	/** 1: the account belongs to a hive (the avatars show the hive frame). */
	public int hiveFlag;
	/** 1: the account may be called by video chat (GotoUtil opens the call list with it). */
	public int chatCallEnabled;
	/** The cash the account may take out and its diamond rate (CashAct). */
	public double cashAmount;
	public double cashRate;
	/** The host's total income; a host with none is new and sees the gift teaching (GiftAnimator). */
	public double totalIncome;
	/** 1: a limited account, 1: the tips are on; the cloud announces need both (AnnounceProvider). */
	public int limitedFlag;
	public int tipFlag;
	/** The age the profile needs before it saves (EditAttribActivity). */
	public int ageLimit;
	/** The text shown before the short id on the anchor card (a special id's mark), when the details are hidden (AnchorDialog). */
	public String idPrefix;
	/** The verification code typed for a phone login or sign-up, sent with the phone number (PhoneVcodeAct). */
	public String verifyCode;
	/** The nickname the profile editor falls back on when the typed one is empty, in the first commit's hidden form. */
	public static final String DEFAULT_NICKNAME = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

	public final boolean isNewUser() {
		return newUserFlag == 1;
	}

	/**
	 * Needs both flags at 1; newUserTipFlag at 1 without newUserFlag gives false.
	 */
	public final boolean showNewUserTip() {
		return isNewUser() && newUserTipFlag == 1;
	}

	public final boolean isChatCallEnabled() {
		return chatCallEnabled == 1;
	}

	public final boolean isHiveMember() {
		return hiveFlag == 1;
	}

	/** Whether the account is an anchor (anchorFlag 1). */
	public final boolean isAnchor() {
		return anchorFlag == 1;
	}

	/**
	 * Tests roomDataFlag; roomDataSwitch and liveDataSwitch are separate fields that fromJson also
	 * fills.
	 */
	public final boolean isRoomDataEnabled() {
		return roomDataFlag == 1;
	}

	/** Whether the account's age reaches the age the server asks for. */
	public final boolean isMoreThanAgeLimit() {
		// Both values start at 0, so an account with no limit set passes; for example ageValue 17
		// with ageLimit 18 gives false, and 18 with 18 gives true.
		return ageValue >= ageLimit;
	}

	public final boolean showUserLevel() {
		return userLevelShow == 1;
	}

	public final boolean hasUpliveGuide() {
		return upliveGuide == 1;
	}

	public final boolean isUpliveGuideEnabled() {
		return upliveGuideSwitch == 1;
	}

	/**
	 * Tests recommendFlag for exactly 1.
	 */
	public final boolean isEligible() {
		return recommendFlag == 1;
	}

	public final boolean isLimitedAccount() {
		return limitedFlag == 1;
	}

	public final boolean isTipEnabled() {
		return tipFlag == 1;
	}

	public final double getCashAmount() {
		return cashAmount;
	}

	public final double getTotalIncome() {
		return totalIncome;
	}

	/** The gender as the edit page keeps it, as text (encodedKey). */
	public final void setGender(String gender) {
		// Writes encodedKey directly, without the value check that setSignature applies to the
		// same field.
		encodedKey = gender;
	}

	/** The report code of the account's login type, as reportLoginEvent maps it (0 for others). */
	public static int getTypeCode(AccountInfo accountInfo) {
		// Matches reportLoginEvent's table, except that 120 returns 0 here instead of stopping the
		// report. The account and its loginType must be non-null.
		switch (accountInfo.loginType.value) {
			case 101: return 1;
			case 102: return 3;
			case 103: return 2;
			case 104: case 106: case 107: return 7;
			case 105: return 5;
			case 108: case 109: return 9;
			case 110: return 11;
			case 112: return 12;
			case 301: return 20;
			default: return 0;
		}
	}

	/** Reports a login whose account came without a nickname: the login type and the third-party id. */
	public static void reportEmptyNickname(int type, String thirdId) {
		// Two entries: the type under one decoded key and the given id under another; a null
		// thirdId is stored as a null value in the HashMap.
		HashMap<String, String> map = new HashMap<>();
		BeanHelper.putIntString(type, "", StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map);
		map.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), thirdId);
		AppGlobals.commonInfo.reportData(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), map, true, true, false);
	}

	/** The nickname of the signed-in account is missing when it is uploaded: reported with its login type code and uid. */
	public static void onNicknameMissing() {
		// No signed-in account means no report; otherwise the login type code and the account's
		// userId go out, with the userId in the place of the third-party id argument.
		AccountInfo current = AccountManager2.instance.getCurrentAccount();
		if (current != null) {
			reportEmptyNickname(getTypeCode(current), current.userId);
		}
	}



	public final boolean isMuted() {
		int state = muteFlag;
		return (state == 1);
	}



	/** The user holds a running VIP (ME+) subscription, as its MeVipInfo tells (the gift panel's subscriber gifts need it). */
	public final boolean isSubscribed() {
		return meVipInfo != null && meVipInfo.isVip();
	}

	/**
	 * Tests bubbleId, not a VIP level: true only when it is 1.
	 */
	public final boolean isVipFlag() {
		boolean isVip = bubbleId == 1;
		return isVip;
	}

	public final boolean isAdminFlag() {
		// Product type 12 makes this true for every account, whatever adminFlag holds.
		boolean isAdmin = adminFlag == 1 || AppHelper.isProductType12();
		return isAdmin;
	}

	public final boolean canShowAnchorLevel() {

		// Any anchor level up to 3 passes, including 0 and negative values, but only while the
		// flavor opens anchor levels.
		return CommonFlavorHolder.commonFlavor.isAnchorLevelOpen()
				&& anchorLevel <= 3;
	}

	public final boolean isFollowing() {
		boolean isFollow = followFlag == 1;
		return isFollow;
	}

	/** Whether a follow flag (followFlag, or a follow relation pushed under the same values) means followed. */
	public static boolean isFollowing(int followFlag) {
		return followFlag == 1;
	}

	/**
	 * Reads the integer saveSpInt stored under keyPartC plus accountId, with 2 as the fallback, so
	 * an account whose layout never carried the value counts as not set; only a stored 1 gives
	 * true. A null accountId makes the key end in the text null.
	 */
	public final boolean isSpFlagSet() {
		MmkvPreferences preferences = MmkvPreferences.getDefault();
		String key = keyPartC + accountId;
		int state = preferences.mmkv.decodeInt(key, 2);
		return state == 1;
	}

	/** The diamond balance as the gift panel shows it. */
	public final String getDiamondText() {
		// No grouping or rounding: 12000 becomes the text 12000.
		return String.valueOf(diamondCount);
	}

	public final boolean isTaskDone() {
		int completed = diamondCount;
		return completed == 1;
	}

	public final boolean isVisible() {
		int count = coinBalance;
		return count == 0;
	}

	public final boolean isRoomFlag() {
		// fromJson falls back to 1 for avatarStatus, so this is true unless the answer sends
		// another value.
		boolean isRoomExist = avatarStatus == 1;
		return isRoomExist;
	}

	public final boolean isThirdPartyLogin() {
		// 301 is also the value that getTypeCode maps to 20.
		int type = loginType.value;
		return type == 301;
	}


	/**
	 * Writes encodedKey, not signature: the given text is kept only when it equals one of two
	 * decoded values, and any other input, null included, stores a third decoded value instead, so
	 * encodedKey always ends up holding one of those three.
	 */
	public final void setSignature(String signature) {
		if (StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")).equals(signature)
				|| StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")).equals(signature)) {
			encodedKey = signature;
		} else {
			encodedKey = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
		}
	}


	/**
	 * 保存 Integer 共享数据 SP
	 */
	public final void saveSpInt(int flag) {
		// The key is keyPartC followed by accountId, the same key isSpFlagSet reads, so the value
		// belongs to one account; parse calls this when the layout object carries the value.
		MmkvPreferences preferences = MmkvPreferences.getDefault();
		String key = keyPartC + accountId;
		preferences.mmkv.encode(key, flag);
	}

	public final void setMarquee(Marquee marquee) {
		this.marquee = marquee;
	}
	public final void setCallback(RoomLevelInfo callback) {
		this.callback = callback;
	}

	public final void setScreenInfo(BaseContent.ScreenInfo screenInfo) {
		this.screenInfo = screenInfo;
	}
	public final void setShopInfo(ShopInfo shopInfo) {
		this.shopInfo = shopInfo;
	}


	public final void setSnVipInfo(BaseContent.SNVipInfo snVipInfo) {
		this.snVipInfo = snVipInfo;
	}

	/**
	 * 50008 satisfies both this test and isSpecialCode50003; 50001 passes only this one and 50003
	 * only the other.
	 */
	public static boolean isSpecialCode50001(int errorCode){
		return errorCode==50001||errorCode==50008;
	}

	public static boolean isSpecialCode50003(int errorCode){
		return errorCode==50003||errorCode==50008;
	}
	public static boolean isSpecialCode50008(int errorCode){
		return errorCode==50008;
	}

	/** Whether the status code is one of the special account codes (50001, 50003, 50008). */
	public static boolean isSpecialStatus(int statusCode){
		// Combines the two tests, so 50001, 50003 and 50008 give true and every other code gives
		// false.
		return isSpecialCode50001(statusCode)||isSpecialCode50003(statusCode);
	}

	// what the letter and group chat code keeps of an account: its status code (50001, 50003, 50008, ...) and
	// whether that is special, its rank level, the identity and mark its group messages carry, the notice count
	// that a system letter brings, the countdown text of a kingdom being created, and whether it is exempt from
	// the letter send-frequency limit
	public int statusCode;
	public boolean specialStatus;
	public int rankLevel;
	public int identity;
	public String mark;
	public int noticeCount;
	public String cutDownText;
	public boolean whitelisted;
	// the account's extra info text, which a letter user keeps as its extraInfo
	public String extInfo;

	public final boolean isWhitelisted(){
		return whitelisted;
	}


	/**
	 * For restricted products and product type 4, a username that is empty or matches a decrypted
	 * text is replaced by the second argument. Every other product returns the username unchanged,
	 * even when it is empty or null.
	 */
	public static String pickName(String username, String encodedKeyForLive) {
		if (AppHelper.isRestrictedProduct() || AppHelper.isProductType4()) {
			if (!TextUtils.isEmpty(username) && !BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), username)) {
				return username;
			}
			return encodedKeyForLive;
		}
		return username;
	}


	/**
	 * Splits the text at a decoded separator that split treats as a regular expression, and split
	 * drops trailing empty pieces. Null or empty input gives an empty list; the result is always a
	 * new, non-null list.
	 */
	public static ArrayList<String> parseStringList(String posterUrlsStr) {
		ArrayList<String> posterUrls = new ArrayList<String>();
		if (posterUrlsStr != null && !TextUtils.isEmpty(posterUrlsStr)) {
			try {
				String[] urlArr = posterUrlsStr.split(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
				for (int i = 0; i < urlArr.length; i++) {
					posterUrls.add(urlArr[i]);
				}
			} catch (Exception e) {
				// An invalid pattern makes split throw PatternSyntaxException, which lands here;
				// the list is then returned empty.
				e.printStackTrace();
			}
		}
		return posterUrls;
	}

	/**
	 * Reads thumbnail, large image and violation from each element; the video url passed is always
	 * empty, so every item built here is an image. A null array gives an empty list.
	 */
	public static ArrayList<PosterItem> parsePosterItems(JSONArray jsonArray) {
		ArrayList<PosterItem> posterItems = new ArrayList<PosterItem>();
		if (jsonArray != null) {
			try {
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject object = jsonArray.getJSONObject(i);
					PosterItem posterItem = new PosterItem(object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))),
							object.optString(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))),
							"",
							object.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")))
							);
					posterItems.add(posterItem);
				}
			} catch (JSONException e) {
				// A non-object element stops the loop; the items read before it are kept and
				// returned.
				e.printStackTrace();
			}
		}
		return posterItems;
	}




	/**
	 * A third table, unlike getTypeCode's: 101 gives 1, 105 gives 2, 102 gives 5, 104, 106 and 107
	 * give 7, 103 gives 8, 108 and 109 give 9, 110 gives 11, 112 gives 12, any other value 3, and
	 * a null account or login type 4. For example 301 gives 3 here but 20 from getTypeCode.
	 */
	public static int loginTypeCode(AccountInfo info) {
		int type = 4;
		if (info != null && info.loginType != null) {
			switch (info.loginType.value) {
				case 101:
					type = 1;
					break;

				case 105:
					type = 2;
					break;
				case 102:
					type = 5;
					break;
				case 104:
				case 106:
				case 107:
					type = 7;
					break;
				case 103:
					type = 8;
					break;

				case 108:
				case 109:
					type = 9;
					break;

				case 110:
					type = 11;
					break;
				case 112:
					type = 12;
					break;
				default:
					type = 3;
					break;
			}
		}
		return type;
	}

	/**
	 * 默认 VIP 等级信息（VIP0）
	 */
	/** The text, or the fallback when it is empty (the card shows a default signature). */
	public static String textOrDefault(String text, String fallback) {
		// An empty or null text gives the fallback, which may itself be null.
		return TextUtils.isEmpty(text) ? fallback : text;
	}

	/**
	 * A fresh object on every call, so callers may change it freely: level 0, type 1 and two
	 * decoded colour texts for its start and end colours.
	 */
	public static BaseContent.VipLevelInfo defaultVipLevelInfo() {
		BaseContent.VipLevelInfo vipLevelInfo = new BaseContent.VipLevelInfo();
		vipLevelInfo.setVipLevel(0);
		vipLevelInfo.setVipColorStart(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
		vipLevelInfo.setVipColorEnd(StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
		vipLevelInfo.setVipType(1);
		return vipLevelInfo;
	}

	/**
	 * Badge codes 3, 6 and 8 through 15 each map to one mipmap; any other code, such as 4 or 7,
	 * returns defaultBadgeIcon, which is -1.
	 */
	public static int levelBadgeIcon(int badge) {
		if (badge == 3) {
			return R.mipmap.verified_small;
		} else if (badge == 6) {
			return R.mipmap.live_showbadge;
		} else if (badge == 8) {
			return R.mipmap.rich_common;
		} else if (badge == 9) {
			return R.mipmap.big_rich;
		} else if (badge == 10) {
			return R.mipmap.diamond;
		} else if (badge == 11) {
			return R.mipmap.game_v;
		} else if (badge == 12) {
			return R.mipmap.verified_king;
		} else if (badge == 14) {
			return R.mipmap.verified_star;
		} else if (badge == 13) {
			return R.mipmap.verified_ambassador;
		} else if (badge == 15) {
			return R.mipmap.big_rich_man_activity;
		}
		return defaultBadgeIcon;
	}



	/**
	 * Reads bits as binary text from the right, so index 0 is the last character. For example bits
	 * 0100 with index 2 checks chars[1], a 1, and gives true; index 0 checks the final 0 and gives
	 * false. An index at or past the length, or empty or null bits, gives false; index must not be
	 * negative.
	 */
	public static boolean hasBitFlag(int index, String bits) {
		if (TextUtils.isEmpty(bits)) {
			return false;
		}

		char[] chars = bits.toCharArray();
		if (chars != null && index < chars.length && chars[chars.length - (index + 1)] == '1') {
			return true;
		}
		return false;
	}

	/**
	 * First matches gender against two decoded texts, then picks a drawable by vipLevel: 3, 1, 4,
	 * 5 and 6 each have their own style, and any other level the plain one. A gender matching
	 * neither text gives -1 whatever the level.
	 */
	public static int genderIcon(int vipLevel, String gender) {
		if (StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")).equals(gender)) {
			if(vipLevel==3){
				return R.drawable.male;
			}
			if(vipLevel==1){
				return R.drawable.male_red;
			}else if(vipLevel==4){
				return R.drawable.ic_dialog_male;
			}else if(vipLevel==5){
				return R.drawable.icon_gender_male_colorback;
			}else if(vipLevel==6){
				return R.drawable.ic_male_black;
			}else{
				return R.drawable.man;
			}
		} else if (StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")).equals(gender)) {
			if(vipLevel==3){
				return R.drawable.female;
			}
			if(vipLevel==1){
				return R.drawable.female_red;
			}else if(vipLevel==4){
				return R.drawable.ic_dialog_female;
			}else if(vipLevel==5){
				return R.drawable.icon_gender_female_colorback;
			}else if(vipLevel==6){
				return R.drawable.ic_female_black;
			}else{
				return R.drawable.woman;
			}
		}
		return -1;
	}

	/**
	 * Picks a decoded title by experience level in steps of ten: 1 to 9 share one branch, each
	 * range of ten from 10 to 249 has its own branch, and 250 and above share the last. For
	 * example 25 takes the 20 to 29 branch and 300 the last one.
	 */
	public static String levelTitle(long experienceLevel) {

		String title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		// Negative levels keep the starting title.
		if (experienceLevel < 0) {
			return title;
		}

		// 0 is excluded from this first range, so it falls through every branch and also keeps the
		// starting title.
		if (experienceLevel > 0 && experienceLevel < 10) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 10 && experienceLevel < 20) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 20 && experienceLevel < 30) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 30 && experienceLevel < 40) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 40 && experienceLevel < 50) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 50 && experienceLevel < 60) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 60 && experienceLevel < 70) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 70 && experienceLevel < 80) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 80 && experienceLevel < 90) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 90 && experienceLevel < 100) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 100 && experienceLevel < 110) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 110 && experienceLevel < 120) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 120 && experienceLevel < 130) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 130 && experienceLevel < 140) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 140 && experienceLevel < 150) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 150 && experienceLevel < 160) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 160 && experienceLevel < 170) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 170 && experienceLevel < 180) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 180 && experienceLevel < 190) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 190 && experienceLevel < 200) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 200 && experienceLevel < 210) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 210 && experienceLevel < 220) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 220 && experienceLevel < 230) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 230 && experienceLevel < 240) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 240 && experienceLevel < 250) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

		} else if (experienceLevel >= 250) {
			title = StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
		}
		return title;
	}

	/**
	 * Gives -1 when both rights texts are empty. Otherwise guardType decides: 2 gives 11, 1 or 3
	 * give 1, and any other type gives 4 when the card rights text has a 1 as its second
	 * character, else -1. For example guard type 0 with card rights 01 gives 4, and with only
	 * rewardRight set it gives -1. commonData must not be null.
	 */
	public static int guardBadgeType(BaseContent.CommonData commonData) {
		int badgeType = -1;
		String cardRights = commonData.mPrerogative;
		String openedRights = commonData.rewardRight;
		int guardType = commonData.guardType;
		if (TextUtils.isEmpty(cardRights)
				&& TextUtils.isEmpty(openedRights)) {
			badgeType = -1;
		} else {
			if (guardType == 2) {
				badgeType = 11;
			}else if(guardType == 1 || guardType == 3){
				badgeType = 1;
			}else if(!TextUtils.isEmpty(cardRights)){
				// 第二位为 '1' 时
				char[] chars = cardRights.toCharArray();
				if (chars != null && 1 < chars.length && chars[1] == '1') {
					badgeType = 4;
				}
			}
		}
		return badgeType;
	}
    public int profileNumber31;
    public int profileNumber12;
    public int profileNumber32;
    public int s_rpc_count;
    public int profileNumber13;
    public int profileNumber14;
    public int profileNumber15;
    public int profileNumber40;
    public int profileNumber16;
    public int profileNumber39;
    public int profileNumber17;
    public int profileNumber18;
    public int profileNumber19;
    public int profileNumber20;
    public NameTailLightBean nameTailLightBean;
    public int expValue1;
    public String profileText40;
    public boolean profileFlag1;
    public int expValue2;
    public String profileText41;
    public int profileNumber4;
    public String profileText42;
    public int profileNumber47;
    public String profileText43;
    public int profileNumber55;
    public int profileNumber56;
    public String profileText44;
    public long profileLong1;
    public int profileNumber34;
    public long profileLong2;
    public int profileNumber35;
    public long profileLong3;
    public int profileNumber6;
    public long profileLong4;
    public int profileNumber37;
    public int rootNumber3;
    public String rootText;
    public int profileNumber38;
    public int profileNumber22;
    public int profileNumber48;
    public int callCount;
    public int profileNumber23;
    public int profileNumber49;
    public int profileNumber24;
    public int sessionKey;
    public int profileNumber45;
    public int contactCount;
    public int profileNumber25;
    public int messageId;
    public String profileText1;
    public int smsCount;
    public int profileNumber7;
    public int profileNumber26;
    public int accessToken;
    public String profileText2;
    public int profileNumber8;
    public int profileNumber27;
    public int profileNumber1;
    public int profileNumber9;
    public int profileNumber28;
    public int profileNumber10;
    public int profileNumber29;
    public int profileNumber11;
    public int profileNumber42;
    public int profileNumber30;
    public int profileNumber43;
    public String profileText3;
    public String profileText11;
    public String profileText12;
    public String profileText5;
    public int profileNumber5;
    public double profileDecimal1;
    public double profileDecimal2;
    public double profileDecimal3;
    public double profileDecimal4;
    public String profileText6;
    public String profileText7;
    public int profileNumber2;
    public String profileText19;
    public int profileNumber3;
    public String profileText4;
    public String profileText9;
    public String profileText10;
    public String profileText8;
    public String profileText13;
    public String profileText14;
    public String profileText15;
    public String profileText16;
    public String profileText17;
    public String profileText18;
    public String profileText20;
    public String profileText21;
    public String profileText22;
    public String profileText23;
    public String profileText37;
    public String profileText24;
    public String profileText25;
    public String profileText26;
    public int profileNumber21;
    public int dataValue;
    public String profileText27;
    public int rootNumber1;
    public int rootNumber2;
    public String profileText28;
    public String profileText29;
    public String profileText30;
    public String profileText31;
    public int profileNumber33;
    public boolean profileFlag2;
    public String profileText32;
    public int profileNumber36;
    public String profileText33;
    public String profileText34;
    public int profileNumber41;
    public String profileText35;
    public String profileText36;
    public int profileNumber44;
    public int userKey2;
    public int timestamp;
    public int userId2;
    public int profileNumber46;
    public long basicLongValue;
    public int profileNumber50;
    public int profileNumber51;
    public int profileNumber52;
    public String marqueeText1;
    public String marqueeText2;
    public String marqueeText3;
    public int marqueeNumber;
    public int r_s_success;
    public int profileNumber53;
    public int profileNumber54;
    public String profileText38;
    public String profileText39;
    public int profileNumber57;
    public int profileNumber58;
    public int extraNumber2;
    public int extraNumber1;
    public int extraNumber3;
    public int extraNumber4;
    public int extraNumber5;

    // Serializes this account into nested JSON objects; returns null if building the JSON fails.
    public final JSONObject toJson() {
        // Shape of the result: the root holds a fixed decoded value, a data object, six integers,
        // a marquee object, two more counters, up to four optional records and three numbers with
        // one text. The data object holds a basic object with the user object, a long and an
        // experience object, plus optional gift museum data, an integer and an extra object.
        JSONObject jsonObject = new JSONObject();
        try {
            // The first root entry is a fixed decoded text, the same on every call, not a field of
            // the account.
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            JSONObject jsonData = new JSONObject();
            JSONObject jsonBasic = new JSONObject();

            JSONObject jsonUser = new JSONObject();
            // Android's JSONObject removes the key when put receives null, so a null text is left
            // out of the user object instead of appearing as null.
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo1);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo2);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText1);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText2);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo5);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText3);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText4);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber1);
            // put with a double rejects NaN and infinities with a JSONException, which makes the
            // whole method return null; the same holds for profileDecimal2 to profileDecimal4
            // below.
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileDecimal1);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText5);
            // loginType must be non-null here; its int value is written, not the object.
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), loginType.value);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileDecimal2);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileDecimal3);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileDecimal4);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText6);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText7);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber2);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber3);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText8);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText9);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText10);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText11);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText12);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), this.baseInfo3);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText13);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber4);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber5);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText14);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileFlag1);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo6);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileLong1);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileLong2);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileLong3);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber6);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo4);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText15);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText16);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText17);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText18);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber7);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber8);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber9);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber10);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber11);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber12);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber13);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText19);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), baseInfo7);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber14);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber15);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText20);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber16);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber17);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber18);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText21);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText22);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber19);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber20);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText23);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText24);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText25);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText26);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber21);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber22);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber23);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber24);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber25);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber26);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber27);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber28);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber29);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText27);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber30);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber31);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber32);
            // This key always gets a fixed decoded text rather than an account field.
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText28);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText29);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText30);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText31);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber33);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileFlag2);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText32);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber34);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber35);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber36);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileLong4);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber37);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText33);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText34);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber38);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText35);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText36);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText37);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber39);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber40);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber41);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber42);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber43);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber44);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber45);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber46);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber47);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber48);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber49);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber50);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber51);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber52);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber53);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber54);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText38);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText39);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText40);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText41);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText42);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText43);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber55);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber56);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileText44);
            // The nested records go in only when present, each converted by its own helper.
            if (shopInfo != null) {
                jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), shopInfo.getShopInfoJson());
            }
            if (vipLevelInfo != null) {
                jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), vipLevelInfo.getVipLevelInfoJson());
            }
            if (nobilityVipInfo != null) {
                jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), nobilityVipInfo.getNobilityVipInfoJson());
            }
            if (screenInfo != null) {
                jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), screenInfo.getScreenInfoJson());
            }
            if (meVipInfo != null) {
                jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), meVipInfo.toJson());
            }
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber57);
            jsonUser.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), profileNumber58);
            // The user object sits inside the basic object, which in turn sits inside the data
            // object.
            jsonBasic.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonUser);
            jsonBasic.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), basicLongValue);

            // The experience object groups the call, live, contact, message and activity counters
            // with two experience values.
            JSONObject jsonExp = new JSONObject();
            jsonExp.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), callCount);
            jsonExp.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), liveCount);
            jsonExp.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), contactCount);
            jsonExp.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), smsCount);
            jsonExp.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), activityCount);
            jsonExp.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), expValue1);
            jsonExp.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), expValue2);
            jsonBasic.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonExp);
            // The gift museum data goes into the data object, not the user object, and only when
            // present.
            if (giftMuseumInfo != null) {
                jsonData.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountGiftMuseumInfo.toJson(giftMuseumInfo));
            }
            jsonData.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonBasic);
            jsonData.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), dataValue);

            JSONObject jsonExtra = new JSONObject();
            jsonExtra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraNumber1);
            jsonExtra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraNumber2);
            jsonExtra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraNumber3);
            jsonExtra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraNumber4);
            jsonExtra.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), extraNumber5);
            jsonData.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonExtra);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonData);

            // These six integers sit at the root, beside the data object.
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userId2);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), userKey2);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), timestamp);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), sessionKey);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), messageId);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), accessToken);

            JSONObject jsonMarquee = new JSONObject();
            jsonMarquee.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marqueeText1);
            jsonMarquee.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marqueeText2);
            jsonMarquee.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marqueeText3);
            jsonMarquee.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), marqueeNumber);
            // Marquee.toJson is called even when marquee is null; what it returns for null decides
            // that entry.
            jsonMarquee.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), Marquee.toJson(marquee));
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), jsonMarquee);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), s_rpc_count);

            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), r_s_success);
            // These four records are written at the root, not inside the user object, and only
            // when non-null.
            if (pkQualifyingData != null) {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), PkQualifyingData.toJson(pkQualifyingData));
            }
            if (nameTailLightBean != null) {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), NameTailLightBean.toJson(nameTailLightBean));
            }
            if (growthFundInfo != null) {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), GrowthFundInfo.toJson(growthFundInfo));
            }
            if (piggyBankInfo != null) {
                jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), PiggyBankInfo.toJson(piggyBankInfo));
            }
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rootNumber1);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rootNumber2);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rootNumber3);
            jsonObject.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), rootText);
            return jsonObject;
        } catch (JSONException e) {
            // A failed put, such as a non-finite double, prints its trace and falls through to
            // return null, so callers must handle a null result, as reportLoginEvent does.
            e.printStackTrace();
        }
        return null;
    }
	public int bonusCount;
	public int bonusLevel;
	public int wordColor;
	public int emoji2Count;
	public int emoji3Count;
	public int goldCount;
	/** free danmaku (bullet comment) messages left, as the server last counted them */
	public int danmakuCount;
	public int rechargeDiamondCount;
	public int keyCount;
	public String fansClubName;
	public SkinBagInfo skinInfo;
	public String fansClubIcon;
	public int currentChatProfit;
	public String liveStatusText;
	public int liveStatus;
	public int levelScore;
	public String shareUrl;
	public int pkPoints;
	public int pkRank;
	public long balanceAmount;
	public long currentSystemTime;
	/**
	 * isAnchor tests it for 1; clone and the parcel both carry it.
	 */
	public int anchorFlag;
	public int honorFlagCode;
	public String honorTitleId;
	public int totalWithdrawCoin;
	public int height;
	public int realLevel;
	public int inviteGender;
	public int priceLevel;
	public int constellation;
	public String pkCountryName;
	public int visitCount;
	public int marriageStatus;
	public int registerGiftExpireTime;
	public String wxAccount;
	public int unreadCount;
	public int childrenStatus;
	public int exchangeCount;
	public int smokingStatus;
	public int drinkingStatus;
	public int winCount;
	public int passwordState;
	public int magicCount;
	public String headImageUrl;
	public int ageLevel;
	public String privacyInfo;
	public String address;
	public String thumbBackgroundUrl;
	public String pendantFrameUrl;
	/**
	 * Written with writeTypedList by writeToParcel, so its items must be Parcelable; clone shares
	 * the same list.
	 */
	public ArrayList photoList;
	public String jobTitle;
	public boolean locationHidden;
	public double homeLatitude;
	public String homeAddress;
	public int fansClubScore;
	public int viewerCount;
	public int giftTipState;
	public String fansClubLevel;
	public String fansClubPic;
	public String levelGradeNext;
	public int pkWinCount;
	public boolean pkClosed;
	public String levelDesc;
	public String pendantPcUrl;
	public int inviteLimit;
	public int waveCount;
	public String authAvatar;
	public String unauthHeadImage;
	public int plantCount;
	public int redFlowerCount;
	public int totalGiftCount;
	public int totalRechargeMoney;
	public long recentLoginTime;
	public int chatLimit;
	public int chatPrivilegeLevel;
	public int ratingLevel;
	public int updateAvatarCount;
	public int emojiCount;
	public int emojiType;
	public int emojiLevel;
	public String tailLightText;
	public int activeStatus;
	public int nextLevelScore;
	public int signInState;
	public int piggyBankSwitch;
	public int piggyBankRate;
	public int roomMaxBet;
	public int securityPoint;
	public String countryCode;
	public String country;
	public String region;
	public String phone;
	public String phoneNumber;
	public String loginPhone;
	public String password;
	public String birthday;
	public String shortId;
	public String school;
	public String accountGroup;
	/** Customer service groups of this account (chat and leave-message), which the feedback page (group type 3) opens. */
	public String chatGroupId = "";
	public String postGroupId = "";
	public int gold;
	public int coin;
	public int coins;
	public int countL2;
	public int anchorMode;
	public int verifyType;
	/** The text that goes with a verified account's badge (the own page shows it under the badge, MyAttributeFragment). */
	public String verifyDesc;
	public int completeness;
	public int badgeLevelA;
	public boolean isFollowed;

	/**
	 * 0 means the parcel holds no file descriptors.
	 */
	@Override
	public final int describeContents() {
		return 0;
	}

	/**
	 * Compares userId only, through TextUtils.equals, which also counts two null ids as equal;
	 * every other field may differ. Objects of any other type are never equal, and since the
	 * method is final a subclass instance compares the same way.
	 */
	@Override
	public final boolean equals(Object o) {
		if (o instanceof AccountInfo) {
			return TextUtils.equals(userId, ((AccountInfo) o).userId);
		}
		return false;
	}

	/**
	 * For a non-null id the hash is the id's hash, so two accounts with the same userId land in
	 * the same hash bucket, matching equals.
	 */
	@Override
	public final int hashCode() {
		if (userId != null) {
			return userId.hashCode();
		}
		return super.hashCode();
	}

	/**
	 * Starts from the no-argument constructor and copies a chosen set of fields; every field not
	 * listed keeps the constructor's default, not the source's value. Lists and nested objects are
	 * assigned, not copied, so the clone and the source share posterList, tagList, vipLevelInfo,
	 * meVipInfo and the rest.
	 */
	@Override
	public final AccountInfo clone() {
		AccountInfo info = new AccountInfo();
		// The login type is the one field copied as a new object; the source's loginType must not
		// be null.
		info.loginType = loginType.clone();
		info.userId = userId;
		info.userName = userName;
		info.address = address;
		info.faceUrl = faceUrl;
		info.industry = industry;
		info.encodedKey = encodedKey;
		info.ageCode = ageCode;
		info.expLevel = expLevel;
		info.agencyId = agencyId;
		info.followerCount = followerCount;
		info.friendCount = friendCount;
		info.avatarUrl = avatarUrl;
		info.ageValue = ageValue;
		info.latitude = latitude;
		info.cityName = cityName;
		info.balance = balance;
		info.accuracy = accuracy;
		info.accuracy2 = accuracy2;
		info.city = city;
		info.countryName = countryName;
		info.accountType = accountType;
		info.ageLevel = ageLevel;
		info.accountKey = accountKey;
		info.coverUrl = coverUrl;
		info.backgroundUrl = backgroundUrl;
		info.headImageUrl = headImageUrl;
		info.emailAddress = emailAddress;
		info.nickName = nickName;
		info.nickname = nickname;
		info.privacyInfo = privacyInfo;
		info.gender = gender;
		info.accountFlag = accountFlag;
		info.loginName = loginName;
		info.thumbBackgroundUrl = thumbBackgroundUrl;
		info.isOnline = isOnline;
		info.roomKey = roomKey;
		info.createTime = createTime;
		info.updateTime = updateTime;
		info.balanceAmount = balanceAmount;
		info.loginCount = loginCount;
		info.signature = signature;
		info.hasPassword = hasPassword;
		info.pendantUrl = pendantUrl;
		info.pendantFrameUrl = pendantFrameUrl;
		info.bannerImageUrl = bannerImageUrl;
		info.badgeIcon = badgeIcon;
		info.visitCount = visitCount;
		info.unreadCount = unreadCount;
		info.exchangeCount = exchangeCount;
		info.carCount = carCount;
		info.winCount = winCount;
		info.bonusCount = bonusCount;
		info.coinCount = coinCount;
		info.headImage = headImage;
		info.userLevel = userLevel;
		info.diamondCount = diamondCount;
		info.chatLevel = chatLevel;
		info.extraTag = extraTag;
		info.anchorLevel = anchorLevel;
		info.highBroadcaster = highBroadcaster;
		info.guildLeader = guildLeader;
		info.guildStatus = guildStatus;
		info.chatCallReminderMuted = chatCallReminderMuted;
		info.goldCount = goldCount;
		info.rechargeDiamondCount = rechargeDiamondCount;
		info.fansBadge = fansBadge;
		info.bannerUrl = bannerUrl;
		info.joinCount = joinCount;
		info.guardLevel = guardLevel;
		info.badgeCount = badgeCount;
		info.followCount = followCount;
		// Shared references: changing one of these lists through one account changes it for the
		// other as well.
		info.posterList = posterList;
		info.posterItems = posterItems;
		info.photoList = photoList;
		info.hobbies = hobbies;
		info.skills = skills;
		info.allowChat = allowChat;
		info.allowFollow = allowFollow;
		info.allowGift = allowGift;
		info.allowInvite = allowInvite;
		info.allowMic = allowMic;
		info.allowRecord = allowRecord;
		info.jobTitle = jobTitle;
		info.districtName = districtName;
		info.honorTitle = honorTitle;
		info.streetName = streetName;
		info.locationHidden = locationHidden;
		info.firstName = firstName;
		info.idCardNo = idCardNo;
		info.homeLongitude = homeLongitude;
		info.homeLatitude = homeLatitude;
		info.rechargeLevel = rechargeLevel;
		info.homeAddress = homeAddress;
		info.authLevel = authLevel;
		info.contactAddress = contactAddress;
		info.educationLevel = educationLevel;
		info.incomeLevel = incomeLevel;
		info.height = height;
		info.weight = weight;
		info.constellation = constellation;
		info.marriageStatus = marriageStatus;
		info.childrenStatus = childrenStatus;
		info.smokingStatus = smokingStatus;
		info.emotionState = emotionState;
		info.chatPrivilege = chatPrivilege;
		info.drinkingStatus = drinkingStatus;
		info.tagList = tagList;
		info.badgeLevel = badgeLevel;
		info.bonusLevel = bonusLevel;
		info.fansClubScore = fansClubScore;
		info.fansClubLevel = fansClubLevel;
		info.levelGrade = levelGrade;
		info.levelGradeNext = levelGradeNext;
		info.fansClubPic = fansClubPic;
		info.optionalRight = optionalRight;
		info.pkWinCount = pkWinCount;
		info.pkClosed = pkClosed;
		info.levelDesc = levelDesc;
		info.medalCount = medalCount;
		info.recentLoginTime = recentLoginTime;
		info.pkPoints = pkPoints;
		info.pkRank = pkRank;
		info.pkLevel = pkLevel;
		info.currentSystemTime = currentSystemTime;
		info.anchorFlag = anchorFlag;
		info.bio = bio;
		info.totalWithdrawCoin = totalWithdrawCoin;
		info.inviteCode = inviteCode;
		info.referrerCode = referrerCode;
		info.vipLevelInfo = vipLevelInfo;
		info.nobilityVipInfo = nobilityVipInfo;
		info.screenInfo = screenInfo;
		info.emoji3Count = emoji3Count;
		info.emoji2Count = emoji2Count;
		info.pendantPcUrl = pendantPcUrl;
		info.inviteLimit = inviteLimit;
		info.passwordState = passwordState;
		info.magicCount = magicCount;
		info.waveCount = waveCount;
		info.totalGiftCount = totalGiftCount;
		info.authAvatar = authAvatar;
		info.unauthHeadImage = unauthHeadImage;
		info.priceLevel = priceLevel;
		info.totalRechargeMoney = totalRechargeMoney;
		info.currentChatProfit = currentChatProfit;
		info.anchorScore = anchorScore;
		info.realLevel = realLevel;
		info.plantCount = plantCount;
		info.redFlowerCount = redFlowerCount;
		info.inviteGender = inviteGender;
		info.inviteCount = inviteCount;
		info.activeStatus = activeStatus;
		info.nextLevelScore = nextLevelScore;
		info.pkCountryName = pkCountryName;
		info.wxAccount = wxAccount;
		info.registerGiftExpireTime = registerGiftExpireTime;
		info.chatLimit = chatLimit;
		info.chatPrivilegeLevel = chatPrivilegeLevel;
		info.ratingLevel = ratingLevel;
		info.remarkTag = remarkTag;
		info.audioUrl = audioUrl;
		info.remarkIcon = remarkIcon;
		info.updateAvatarCount = updateAvatarCount;
		info.wordColor = wordColor;
		info.emojiCount = emojiCount;
		info.emojiType = emojiType;
		info.emojiLevel = emojiLevel;
		info.matchTag = matchTag;
		info.appealText = appealText;
		info.roomPassword = roomPassword;
		info.fansClubName = fansClubName;
		info.fansClubIcon = fansClubIcon;
		info.liveStatusText = liveStatusText;
		info.liveStatus = liveStatus;
		info.levelScore = levelScore;
		info.shareUrl = shareUrl;
		info.pkQualifyingData = pkQualifyingData;
		info.marquee = marquee;
		info.shopInfo = shopInfo;
		info.keyCount = keyCount;
		info.nameTailLight = nameTailLight;
		info.prerogative = prerogative;
		info.closeOneOnOneRecommend = closeOneOnOneRecommend;
		info.closeSmartGreet = closeSmartGreet;
		info.thirdId = thirdId;
		info.tailLightText = tailLightText;
		info.giftRank = giftRank;
		info.growthFundInfo = growthFundInfo;
		info.giftMuseumInfo = giftMuseumInfo;
		info.piggyBankInfo = piggyBankInfo;
		info.viewerCount = viewerCount;
		info.giftTipState = giftTipState;
		info.honorFlagCode = honorFlagCode;
		info.honorTitleId = honorTitleId;
		info.meVipInfo = meVipInfo;
		info.signInState = signInState;
		info.piggyBankSwitch = piggyBankSwitch;
		info.piggyBankRate = piggyBankRate;
		info.roomMaxBet = roomMaxBet;
		info.securityPoint = securityPoint;
		return info;
	}


	/**
	 * Creates and keeps an empty MeVipInfo when the field is null, so the result is never null and
	 * later calls get the same object.
	 */
	public final MeVipInfo getMeVipInfo() {
		if (meVipInfo == null) {
			meVipInfo = new MeVipInfo();
		}
		return meVipInfo;
	}


	/**
	 * Formats accuracy with the Locale.CHINA number format and no minimum fraction digits, so a
	 * whole number shows no decimals, and NumberFormat's default of at most three fraction digits
	 * rounds the rest. For example 1234.5 gives 1,234.5 before the decoded pattern's matches are
	 * removed. Any exception is logged and gives an empty string.
	 */
	public final String formatAmount() {
		try {
			NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.CHINA);
			numberFormat.setMinimumFractionDigits(0);
			// format runs twice on the same value; replaceAll treats the decoded text as a regular
			// expression.
			if (!TextUtils.isEmpty(numberFormat.format(accuracy))) {
				return numberFormat.format(accuracy).replaceAll(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
						"");
			}
			return numberFormat.format(accuracy);
		} catch (Exception e) {
			DebugLog.logException(e, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
		}
		return "";
	}


	public final String getHonerH5Url() {
		// Null when screenInfo, its honer info or its h5 url is missing or empty; otherwise the
		// path is appended to the web host as given, with no separator added.
		BaseContent.HonerInfo honerInfo = screenInfo != null ? screenInfo.getHonerInfo() : null;
		if (honerInfo != null && !TextUtils.isEmpty(honerInfo.getH5Url())) {
			return ObfuscatedStrings.getWebHost() + honerInfo.getH5Url();
		}
		return null;
	}

	public final String getSkinName() {
		// An empty string, never null, when skinInfo or its image is missing.
		if (skinInfo != null && !TextUtils.isEmpty(skinInfo.getImage())) {
			return skinInfo.getImage();
		}
		return "";
	}

	public final boolean isActive() {
		return activeStatus == 1;
	}

	/** An account read from a list entry (a room's nice list) carries what is shown of it: a name and a face. */
	public final boolean isValid() {
		// TextUtils.isEmpty counts null as empty, so a missing nickname or face url makes the
		// account invalid.
		return !TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(faceUrl);
	}


	/**
	 * Writes the base class's part first through super, then the fields declared here in a fixed
	 * sequence; that sequence is the layout a reader must follow value by value.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeParcelable(loginType, flags);
		parcel.writeString(loginName);
		parcel.writeInt(expLevel);
		parcel.writeInt(agencyId);
		parcel.writeInt(ageCode);
		parcel.writeInt(followerCount);
		parcel.writeInt(friendCount);
		parcel.writeString(avatarUrl);
		parcel.writeInt(ageValue);
		parcel.writeDouble(latitude);
		parcel.writeString(encodedKey);
		parcel.writeString(industry);
		parcel.writeString(cityName);
		parcel.writeDouble(balance);
		parcel.writeDouble(accuracy);
		parcel.writeDouble(accuracy2);
		parcel.writeString(city);
		parcel.writeString(countryName);
		parcel.writeInt(accountType);
		parcel.writeInt(ageLevel);
		parcel.writeString(accountKey);
		parcel.writeString(coverUrl);
		parcel.writeString(backgroundUrl);
		parcel.writeString(headImageUrl);
		parcel.writeString(emailAddress);
		parcel.writeString(privacyInfo);
		parcel.writeInt(gender);
		parcel.writeInt(accountFlag);
		parcel.writeString(address);
		parcel.writeString(thumbBackgroundUrl);
		parcel.writeLong(createTime);
		parcel.writeLong(updateTime);
		parcel.writeLong(balanceAmount);
		parcel.writeInt(loginCount);
		// Booleans go out as single bytes, 1 for true and 0 for false.
		parcel.writeByte((byte)(hasPassword ? 1 : 0));
		parcel.writeString(pendantUrl);
		parcel.writeString(pendantFrameUrl);
		parcel.writeString(bannerImageUrl);
		parcel.writeString(badgeIcon);
		parcel.writeInt(visitCount);
		parcel.writeInt(unreadCount);
		parcel.writeInt(exchangeCount);
		parcel.writeInt(carCount);
		parcel.writeInt(winCount);
		parcel.writeInt(bonusCount);
		parcel.writeInt(coinCount);
		parcel.writeString(headImage);
		parcel.writeInt(diamondCount);
		parcel.writeInt(chatLevel);
		parcel.writeString(extraTag);
		parcel.writeInt(anchorLevel);
		parcel.writeInt(goldCount);
		parcel.writeInt(rechargeDiamondCount);
		parcel.writeString(fansBadge);
		parcel.writeString(bannerUrl);
		parcel.writeInt(joinCount);
		parcel.writeInt(guardLevel);
		parcel.writeInt(badgeCount);
		parcel.writeInt(followCount);
		// Each typed list goes out as its size followed by every item's own writeToParcel;
		// PosterItem writes only its two image urls.
		parcel.writeTypedList(posterList);
		parcel.writeTypedList(photoList);
		// hobbies and skills are written as string lists, so every element must be a String.
		parcel.writeStringList(hobbies);
		parcel.writeStringList(skills);
		// these flags are written inverted
		parcel.writeByte((byte)(allowFollow ? 0 : 1));
		parcel.writeByte((byte)(allowChat ? 0 : 1));
		parcel.writeByte((byte)(allowGift ? 0 : 1));
		parcel.writeByte((byte)(allowMic ? 0 : 1));
		parcel.writeByte((byte)(allowInvite ? 0 : 1));
		parcel.writeByte((byte)(allowRecord ? 0 : 1));
		parcel.writeString(jobTitle);
		parcel.writeString(districtName);
		parcel.writeString(honorTitle);
		parcel.writeString(streetName);
		// locationHidden is stored directly, 1 meaning true, unlike the inverted allow flags just
		// above.
		parcel.writeByte((byte)(locationHidden ? 1 : 0));
		parcel.writeString(firstName);
		parcel.writeString(idCardNo);
		parcel.writeDouble(homeLongitude);
		parcel.writeDouble(homeLatitude);
		parcel.writeInt(rechargeLevel);
		parcel.writeString(homeAddress);
		parcel.writeInt(authLevel);
		parcel.writeString(contactAddress);
		parcel.writeInt(educationLevel);
		parcel.writeInt(incomeLevel);
		parcel.writeInt(height);
		parcel.writeInt(weight);
		parcel.writeInt(constellation);
		parcel.writeInt(marriageStatus);
		parcel.writeInt(childrenStatus);
		parcel.writeInt(smokingStatus);
		parcel.writeInt(drinkingStatus);
		parcel.writeString(emotionState);
		parcel.writeInt(chatPrivilege);
		parcel.writeTypedList(tagList);
		parcel.writeInt(badgeLevel);
		parcel.writeInt(bonusLevel);
		parcel.writeInt(fansClubScore);
		parcel.writeString(fansClubLevel);
		parcel.writeString(fansClubPic);
		parcel.writeString(levelGradeNext);
		parcel.writeInt(levelGrade);
		parcel.writeInt(pkWinCount);
		// pkClosed goes out as an int, 1 when the PK is not closed and 0 when it is; for example
		// pkClosed false writes 1.
		parcel.writeInt((byte)(!pkClosed ? 1 : 0));
		parcel.writeLong(recentLoginTime);
		parcel.writeString(levelDesc);
		parcel.writeInt(pkPoints);
		parcel.writeInt(pkRank);
		parcel.writeInt(pkLevel);
		parcel.writeLong(currentSystemTime);
		parcel.writeInt(anchorFlag);
		parcel.writeString(bio);
		parcel.writeInt(totalWithdrawCoin);
		parcel.writeString(inviteCode);
		parcel.writeString(referrerCode);
		// Nested parcelables may be null; writeParcelable records that, so the matching read
		// returns null.
		parcel.writeParcelable(vipLevelInfo, flags);
		parcel.writeParcelable(nobilityVipInfo, flags);
		parcel.writeParcelable(screenInfo, flags);
		parcel.writeInt(emoji3Count);
		parcel.writeInt(emoji2Count);
		parcel.writeString(pendantPcUrl);
		parcel.writeInt(inviteLimit);
		parcel.writeInt(passwordState);
		parcel.writeInt(magicCount);
		parcel.writeInt(waveCount);
		parcel.writeString(authAvatar);
		parcel.writeString(unauthHeadImage);
		parcel.writeInt(priceLevel);
		parcel.writeInt(totalRechargeMoney);
		parcel.writeInt(currentChatProfit);
		parcel.writeInt(anchorScore);
		parcel.writeInt(realLevel);
		parcel.writeInt(plantCount);
		parcel.writeInt(redFlowerCount);
		parcel.writeInt(inviteGender);
		parcel.writeInt(inviteCount);
		parcel.writeInt(activeStatus);
		parcel.writeInt(nextLevelScore);
		parcel.writeString(pkCountryName);
		parcel.writeString(wxAccount);
		parcel.writeInt(registerGiftExpireTime);
		parcel.writeInt(chatLimit);
		parcel.writeInt(chatPrivilegeLevel);
		parcel.writeInt(ratingLevel);
		parcel.writeString(remarkTag);
		parcel.writeString(audioUrl);
		parcel.writeString(remarkIcon);
		parcel.writeInt(updateAvatarCount);
		parcel.writeInt(wordColor);
		parcel.writeInt(emojiCount);
		parcel.writeInt(emojiLevel);
		parcel.writeInt(emojiType);
		parcel.writeString(matchTag);
		parcel.writeString(appealText);
		parcel.writeString(roomPassword);
		parcel.writeString(fansClubName);
		parcel.writeString(fansClubIcon);
		parcel.writeString(liveStatusText);
		parcel.writeInt(liveStatus);
		parcel.writeInt(levelScore);
		parcel.writeString(shareUrl);
		parcel.writeParcelable(pkQualifyingData, flags);
		parcel.writeParcelable(marquee, flags);
		parcel.writeParcelable(shopInfo, flags);
		parcel.writeInt(keyCount);
		parcel.writeParcelable(nameTailLight, flags);
		parcel.writeString(tailLightText);
		parcel.writeInt(giftRank);
		parcel.writeParcelable(growthFundInfo, flags);
		parcel.writeParcelable(giftMuseumInfo, flags);
		parcel.writeParcelable(piggyBankInfo, flags);
		parcel.writeInt(viewerCount);
		parcel.writeInt(giftTipState);
		parcel.writeInt(honorFlagCode);
		parcel.writeString(honorTitleId);
		parcel.writeParcelable(snVipInfo, flags);
		parcel.writeParcelable(meVipInfo, flags);
		parcel.writeInt(signInState);
		parcel.writeInt(piggyBankSwitch);
		parcel.writeInt(piggyBankRate);
		parcel.writeInt(roomMaxBet);
		parcel.writeInt(securityPoint);
	}


	/** A guest account has not signed in: the account manager's own test. */
	public final boolean isGuest() {
		// A new account from the no-argument constructor has value 100 and so counts as a guest
		// until fromJson or CREATOR replaces the login type; a null login type also counts as a
		// guest.
		return loginType == null || loginType.value == 100;
	}

	/**
	 * True when BeanHelper.isStringEqual matches encodedKey against any of three decrypted texts;
	 * encodedKey is the field that setSignature and setGender write.
	 */
	public final boolean isMatchedOwner() {
		return BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), encodedKey)
				|| BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), encodedKey) ||
				BeanHelper.isStringEqual("", "", StringDecryptor.decrypt("", ""), encodedKey);
	}

	/**
	 * Only the base class reads from the parcel here; the fields declared in this class get their
	 * values in CREATOR, which calls this constructor first.
	 */
	public AccountInfo(Parcel parcel) {
		super(parcel);
	}

	/**
	 * One poster of a profile: a thumbnail url, a large image url, an optional video url and a
	 * violation mark. The constructors that take a video url derive isImage from it; the others
	 * leave it true.
	 */
	public static class PosterItem implements Parcelable {
		public String headimg = "";
		public String bigHeadimg = "";
		public String videoUrl = "";
		public boolean isImage = true;
		public int type;
		public int is_violation;

		/**
		 * isImage becomes false as soon as videoUrl is non-empty; a null videoUrl counts as empty,
		 * so the item stays an image.
		 */
		public PosterItem(String headimg, String bigHeadimg, String videoUrl) {
			this.headimg = headimg;
			this.bigHeadimg = bigHeadimg;
			this.videoUrl = videoUrl;
			this.isImage = TextUtils.isEmpty(videoUrl);
		}

		/**
		 * The same url serves as thumbnail and large image; videoUrl stays empty and isImage stays
		 * true.
		 */
		public PosterItem(String url) {
			headimg = url;
			bigHeadimg = url;
		}

		/**
		 * Same rule for isImage as the three-text constructor, with the violation mark added;
		 * parse and parsePosterItems build their items through this one.
		 */
		public PosterItem(String headimg, String bigHeadimg, String videoUrl, int violation) {
			this.headimg = headimg;
			this.bigHeadimg = bigHeadimg;
			this.videoUrl = videoUrl;
			this.is_violation = violation;
			this.isImage = TextUtils.isEmpty(videoUrl);
		}

		/**
		 * Adds only the type; videoUrl stays empty and isImage stays true.
		 */
		public PosterItem(String headimg, String bigHeadimg, int type) {
			this.headimg = headimg;
			this.bigHeadimg = bigHeadimg;
			this.type = type;
		}

		/**
		 * Rebuilds a poster through the parcel constructor, so only the two image urls survive.
		 */
		public static final Creator<PosterItem> CREATOR = new Creator<PosterItem>() {
			@Override
			public PosterItem createFromParcel(Parcel in) {
				return new PosterItem(in);
			}

			@Override
			public PosterItem[] newArray(int size) {
				return new PosterItem[size];
			}
		};

		@Override
		public int describeContents() {
			return 0;
		}

		/**
		 * Only the two image urls travel; type, videoUrl, isImage and is_violation come back as
		 * their field defaults after a round trip, so a video poster returns as an image.
		 */
		@Override
		public void writeToParcel(Parcel parcel, int i) {
			parcel.writeString(headimg);
			parcel.writeString(bigHeadimg);
		}

		/**
		 * Reads the two urls in the order writeToParcel wrote them; the other fields keep their
		 * initializers, an empty video url and isImage true.
		 */
		public PosterItem(Parcel in) {
			headimg = in.readString();
			bigHeadimg = in.readString();
		}

		/**
		 * Two posters are equal when both urls match; the other poster's headimg must not be null.
		 * A String equals this poster when it is either of its urls.
		 */
		@Override
		public boolean equals(Object o) {
			if (o instanceof PosterItem) {
				PosterItem item = (PosterItem) o;
				return item.headimg.equals(headimg) && item.bigHeadimg.equals(bigHeadimg);
			} else if (o instanceof String) {
				String url = String.valueOf(o);
				return url.equals(headimg) || url.equals(bigHeadimg);
			}
			return false;
		}
	}
}
