/*
 * Holds one gift's catalogue data together with its per-panel UI state, and exposes them through
 * the GiftSource and gift-display interfaces. fromJson builds an instance from a server JSON
 * object. It reads most fields with org.json opt getters inside one try block, then reads a second
 * group through BeanHelper and BeamDataUtils outside that block, so the second group still runs if
 * the first throws partway. Most type tests are equality checks on lockType or giftType. Three
 * countdown readers share countDownStart, which is stamped at parse time and reset by
 * updateGiftSetCountDownTime. clone copies the fields one by one and shares every list and object
 * reference.
 */
package app.gift;

import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;

import android.os.SystemClock;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.beam.data.BeamDataUtils;
import com.app.common.util.DigestUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.crypto2.StringFogCrypto;

/**
 * The fields are public and mutable; parsing, the panel state setters and clone all write them
 * directly, with no synchronization.
 */
public final class GiftInfo implements GiftSource, GiftDisplayObservable$IGiftDisplay {

    /**
     * Tests a raw int against 100, the same value isHandGift compares lockType with, for callers
     * that hold only the number.
     */
    public static boolean isHandGiftId(int i) {
        return i == 100;
    }

    public static boolean isCode23(int i) {
        return i == 23;
    }

    public static boolean isCode48(int i) {
        return i == 48;
    }

    public static boolean isCode50(int i) {
        return i == 50;
    }

    /**
     * Never returns null. A null json gives an instance carrying only the field initializers, so
     * countDownStart stays 0 and every countdown reader returns 0 for it. A JSONException is
     * printed, not thrown.
     */
    public static GiftInfo fromJson(JSONObject json){
        GiftInfo gift = new GiftInfo();
        if (json == null) {
            return gift;
        }

        try {
            DigestUtils.hashString(json.toString());
            // Each key comes from the decrypt helpers at the call. On a missing key, optString
            // gives "", optInt gives 0 and optDouble gives NaN, so absent data never throws here.
            gift.giftId = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.displayName = json.optString(
                    StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The two-argument optString falls back to its second argument instead of "" when the
            // key is missing.
            gift.suffix = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.numericId = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.iconUrl = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.thumbUrl = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.typeId = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.category = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // lockType must be set before the isLockType43 and isGiftSet checks after the try
            // block, since those decide which extra fields get read.
            gift.lockType = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.level = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            gift.giftType = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.price = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.subtitle = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.descImage2 = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.descText = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.typeName = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // amount is NaN when its key is missing; formatAmount then formats NaN rather than
            // zero.
            gift.amount = json.optDouble(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.rate = json.optDouble(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.position = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            //tags
            try{
                // The inner catch swallows any error, so a bad tag array can't abort the rest of
                // the parse. tags stays null when the array is missing or empty, so readers must
                // null-check it.
                JSONArray tagArr = json.optJSONArray(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if(tagArr != null){
                    int count = tagArr.length();
                    if(count > 0){
                        gift.tags = new ArrayList<String>();
                        for(int i = 0; i < count; i++){
                            gift.tags.add(tagArr.optString(i));
                        }
                    }
                }
            }catch(Exception e){}

            gift.countDown = json.optLong(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            // Stamps the base time for both countdowns at parse. uptimeMillis is monotonic, so
            // changing the device clock doesn't shift the remaining time, though it doesn't
            // advance during deep sleep.
            gift.countDownStart = SystemClock.uptimeMillis();
            gift.giftSetCountDown = json.optLong(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
            gift.subtype = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.animationType = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // 仅保留类型4，其余归零
            if (gift.animationType != 4) {
                gift.animationType = 0;
            }
            gift.effectUrl = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.lottieUrl = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // Any nonzero value, such as 2 or -1, counts as enabled.
            gift.enabled = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                    == 0 ? false : true;

            gift.sendCount = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

            // Unlike tags, an empty array here still yields an empty, non-null giftGradeList; a
            // missing key or a non-array value leaves it null.
            if (json.has(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                JSONArray arr = json.optJSONArray(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (arr != null) {
                    gift.giftGradeList = new ArrayList<GiftRef>();
                    for (int i = 0; i < arr.length(); i++) {
                        // getJSONObject throws JSONException for an element that isn't an object.
                        // That jumps to the catch below, skips every field after this point in the
                        // try block and keeps the partly filled list.
                        JSONObject gj = arr.getJSONObject(i);

                        // Each grade pairs an int, later returned by getlocalGiftGradeNum as the
                        // grade's type, with a string.
                        GiftRef aGirdeList = new GiftRef(gj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                , gj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
                        gift.giftGradeList.add(aGirdeList);
                    }
                }
            }
            // 幸运礼物
            gift.isLucky = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0) == 1;
            json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.giftTag = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.sortOrder = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.animationUrl = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // the picture a hand-drawn gift (isHandGift) is drawn with along the user's strokes
            gift.drawImage = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            // The nested object is serialized back to text and reparsed by RareGift.fromJson;
            // extraInfo stays null when the key is absent or not an object.
            if (json.has(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                JSONObject extraObj = json.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                if (extraObj != null) {
                    gift.extraInfo = RareGift.fromJson(extraObj.toString());
                }
            }
            // Only exactly 1 sets the flag; 2 or -1 leave it false.
            gift.hasMultiplier = json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))) == 1;

            // The first owner object also supplies ownerLevel, which the second object below
            // doesn't touch.
            JSONObject obj = json.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (obj != null) {
                gift.ownerName = obj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                gift.ownerId = obj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                gift.ownerAvatar = obj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                obj.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                gift.ownerLevel = obj.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }

            // thanksGivingType stays null when the key is absent; isThanksGivingType compares with
            // TextUtils.equals, which accepts null.
            if (json.has(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                gift.thanksGivingType = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }

            // When both owner objects are present, this one wins for name, id and avatar. Its
            // missing keys give "", which also replaces values set from the first object.
            JSONObject ownervalue = json.optJSONObject(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            if (ownervalue != null) {
                gift.ownerName = ownervalue.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                gift.ownerId = ownervalue.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                gift.ownerAvatar = ownervalue.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            }

            gift.senderName = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.receiverName = json.optString(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            gift.rank =  json.optInt(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        } catch (JSONException e) {
            // Only JSONException is caught. Fields assigned before the throw keep their values,
            // and the reads below run regardless.
            e.printStackTrace();

        }

        // json is non-null from here on, because the null case returned at the top.
        gift.bonusCoins = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        gift.bonusGems = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        gift.bonusPoints = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        gift.bonusTickets = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        gift.priority = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        gift.flagM0 = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        gift.descImage1 = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), json);
        gift.descImage3 = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), json);
        gift.extraTag = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), json);
        // optJSONArray returns null when the key is missing or not an array, and that null goes
        // straight to parseList.
        gift.tagList = GiftNameHolder.parseList(json.optJSONArray(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
        gift.subIndex = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        gift.descImageUrl = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), json);

        // Depends on lockType read above. If the try block threw before lockType was set, it is 0
        // and this block is skipped. comboInfo, attrMap and tagA through tagE stay null for every
        // gift whose lock type isn't 43.
        if(gift.isLockType43()) {
            gift.comboInfo = GiftStats.parse(json);
            gift.attrMap = GiftBundle.parseMap(json.optJSONArray(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));
            gift.tagA = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("", ""), json, "");
            gift.tagB = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("", ""), json, "");
            gift.tagC = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("", ""), json, "");
            gift.tagD = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("", ""), json, "");
            gift.tagE = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("", ""), json, "");
        }

        // Only gift sets (lockType 46) read a set id and enabled flag. giftSetEnabled becomes true
        // only when the value is exactly 1, so 2 leaves it false.
        if (gift.isGiftSet()) {
            gift.giftSetId = BeamDataUtils.getResolvedString("", "", StringDecryptor.decrypt("", ""), json);

            if (BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json ) == 1) {
                gift.giftSetEnabled = true;
            } else {
                gift.giftSetEnabled = false;
            }
        }

        // These use the OrDefault helper with "" as the fallback, so a missing key gives an empty
        // string here.
        gift.displayText = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("", ""), json, "");
        gift.extraDesc = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("", ""), json, "");
        gift.extraDesc = BeamDataUtils.getResolvedStringOrDefault("", "", StringDecryptor.decrypt("", ""), json, "");

        gift.priceLevel = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        gift.gradeLevel = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        gift.supportSendAll = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        gift.displayType = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json);
        // Each of these three flags is true only for the value 1.
        gift.autoShowGrade = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json) == 1;
        gift.expHidden = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json) == 1;
        gift.firstPayGift = BeanHelper.optIntValue("", "", StringDecryptor.decrypt("", ""), json) == 1;

        return gift;
    }

    /**
     * @Fields  礼物id
     */
    public String giftId;
    public String displayName;
    /**
     * Replaced by fromJson through the fallback read, so this initializer matters only for
     * instances that never go through a successful parse.
     */
    public String suffix = StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public int numericId;

    public String iconUrl;

    public String thumbUrl;

    public int typeId;

    public int category;

    public int lockType;

    public int level;
    public int giftType;

    public int price;

    public String subtitle;

    public String descImage2;
    public String descText;

    public String typeName;

    public double amount;

    public double rate;

    public int position;

    public int animationType;

    public String effectUrl;

    public String lottieUrl;

    public boolean enabled;

    public int flavor;

    public List<String> tags;

    /**
     * Remaining seconds as received. -1 passes through countDown() unchanged; any other value is
     * reduced by the seconds elapsed since countDownStart.
     */
    public long countDown;    //service time
    /**
     * 0 means never stamped, which every countdown reader treats as no time left.
     */
    public long countDownStart;   //本地时间

    public int subtype;

    /**
     * Remaining seconds for the gift set; -1 is returned as-is by both gift-set readers.
     */
    public long giftSetCountDown;
    public String giftSetId;
    public boolean giftSetEnabled;

    public String giftDesc;

    public int sendCount;

    //List<GiftRef>
    public List giftGradeList;

    /**
     * Panel-side state that fromJson never sets; clone carries it over.
     */
    public boolean selectedLocalStatus;

    public int clickCount;

    /**
     * The grade chosen through setGiftGrade. Nothing checks that it belongs to giftGradeList.
     */
    public GiftRef giftGrade;

    public boolean isLoaded = false;

    public boolean visible;

    public boolean hasExtraFlag;

    public String animationUrl;
    /** Hand-drawn gifts: url of the brush picture the drawing repeats (HandGiftBusiness loads and caches it). */
    public String drawImage;

    public RareGift extraInfo;
    /** The gift's animation is an SVGA resource (the cupid gift, which the room plays in its own dialog). */
    public boolean useSvga;

    public int giftTag;

    public int extraCount;

    public int extraValue;

    public int sendSeq;

    /** Sent as a high-five (say-hi) gift; GiftSendHelper puts it on the gift message beside sendSeq, the flag of where the high-five came from. */
    public boolean highFive;

    public boolean showFlag;

    public String extraName;

    public int sortOrder;

    public boolean sending;

    public int bonusCoins ;
    public int bonusGems ;
    public int bonusPoints ;
    public int bonusTickets ;
    public String extraTag;
    public boolean hasMultiplier;
    public int flagM0;
    /**
     * fromJson overwrites this unless json is null, in which case it stays 1.
     */
    public int priority = 1;
    public int extraIndex = 0;

    /**
     * Defaults of "" mean a gift with no owner objects reports empty strings, not null.
     */
    public String ownerId = "";
    public String ownerName = "";
    public String ownerAvatar = "";
    public int ownerLevel = 0;
    /**
     * Not parsed here; -1 survives unless a caller assigns it, and clone copies it.
     */
    public int ownerRank = -1;
    public int tabId;

    public int gradeLevel;

    public String senderName = "";
    public String receiverName = "";
    public int rank;

    /**
     * Because the default is 1, an instance built with a null json reports false.
     */
    public final boolean isPriorityZero() {
        return priority == 0;
    }

    @Override
    public final boolean isShowDescImageStyle() {
        // Needs descText, descImage1 and descImage3 all non-empty; descImage2 isn't consulted.
        if (!TextUtils.isEmpty(this.descText)
                && !TextUtils.isEmpty(this.descImage1) && !TextUtils.isEmpty(this.descImage3)) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean isEggThanksGiving() {
        // Delegates to the string comparison on thanksGivingType.
        return isThanksGivingType();
    }

    public List tagList;

    public GiftStats comboInfo;
    public Map attrMap;
    public String tagA;
    public String tagB;
    public String tagC;
    public String tagD;
    public String tagE;

    @Override
    public final boolean isGiftSet()
    {
        // Also gates the gift-set reads in fromJson, so changing 46 changes which gifts get a
        // giftSetId.
        return lockType == 46;
    }

    @Override
    public final boolean isHandGift() {
        return lockType == 100;
    }

    // 未设置类型时按101处理
    public final int getEffectiveType() {
        // Example: giftType 0 gives 101, and 102 gives 102.
        if (giftType == 0) {
            return 101;
        }
        return giftType;
    }

    public String displayText;
    public String extraDesc;

    public int priceLevel;

    public final boolean isLockType30() {
        return lockType == 30;
    }
    public final boolean isLockType15() {
        return lockType == 15;
    }
    public final boolean isLockType43() {
        // The one lock-type test that fromJson also uses, to read combo and attribute data.
        return lockType == 43;
    }
    public final boolean isLockType17() {
        return lockType == 17;
    }
    public final boolean isLockType20() {
        return lockType == 20;
    }
    public final boolean isLockType48() {
        return lockType == 48;
    }

    public final boolean isThanksGivingType() {
        // TextUtils.equals tolerates a null thanksGivingType, which happens when the key was
        // absent at parse.
        return TextUtils.equals(thanksGivingType, StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    public String thanksGivingType;

    @Override
    public final int getType() {
        // Reports category, not giftType.
        return category;
    }

    @Override
    public final String getDesc() {
        // Reports iconUrl through the interface's description accessor.
        return iconUrl;
    }

    @Override
    public final int getCount() {
        // Reports typeId as the count.
        return typeId;
    }

    @Override
    public final String getImage() {
        // Returns numericId as a decimal string, for example 57 becomes "57"; a missing id gives
        // "0".
        return String.valueOf(numericId);
    }

    @Override
    public final void setTabID(final int tabId) {
        this.tabId = tabId;
    }

    @Override
    public final int getTabID() {
        return this.tabId;
    }

    @Override
    public final void setGiftGrade(GiftRef girdeList) {
        // Stores the reference as passed; a null clears the selection, and getlocalGiftGradeNum
        // then returns 0.
        this.giftGrade = girdeList;
    }

    @Override
    public final void setSelectedLocalStatus(boolean bol) {
        this.selectedLocalStatus = bol;
    }

    @Override
    public final void setClickCount(int count) {
        this.clickCount = count;
    }

    @Override
    public final void setSending(boolean sending) {
        this.sending = sending;
    }

    @Override
    public final boolean isSending() {
        return sending;
    }

    @Override
    public final List getGiftGradeList() {
        return this.giftGradeList;
    }

    @Override
    public final GiftRef getGiftGrade() {
        return this.giftGrade;
    }

    @Override
    public final int getlocalGiftGradeNum() {
        // Reads the field once into a local, then returns the selected grade's type, or 0 when
        // none is selected.
        GiftRef grade = this.giftGrade;
        if (grade != null) {
            return grade.type;
        }
        return 0;
    }

    @Override
    public final int getClickCount() {
        return this.clickCount;
    }

    @Override
    public final boolean isSelectedLocalStatus() {
        return selectedLocalStatus;
    }

    @Override
    public final boolean isStarGift() {
        // 102 is the only star value; 0 and 101 both count as coins in getEffectiveType.
        return giftType == 102;
    }

    /** Paid in diamonds (103; 101 is coins and 102 stars). */
    public final boolean isDiamondGift() {
        return giftType == 103;
    }

    @Override
    public final boolean isNew() {
        // Tests the same giftType 103 as isDiamondGift, so the two always agree.
        return giftType == 103;
    }

    @Override
    public final String getId() {
        // getId and getGiftId both return giftId.
        return giftId;
    }

    @Override
    public final String getGiftId() {
        return giftId;
    }

    @Override
    public final String getName() {
        return displayName;
    }

    @Override
    public final String getGiftIcon() {
        return iconUrl;
    }

    @Override
    public final int getGiftLockType() {
        return lockType;
    }

    @Override
    public final String getGiftSetId() {
        return giftSetId;
    }

    @Override
    public final boolean isRare() {
        return lockType == 10;
    }

    @Override
    public final boolean isLocked() {
        return lockType == 3;
    }

    @Override
    public final boolean isValid() {
        return lockType == 4;
    }

    @Override
    public final boolean isBlindBoxGift() {
        return lockType == 41;
    }

    /**
     * Example: giftSetCountDown 60, stamped 25,400 ms ago, gives a delta of 25 and a return of 35;
     * after 70 s the difference is negative and 0 is returned.
     */
    public final long getCountDownLeft() {
        if (this.giftSetCountDown == -1) {
            return this.giftSetCountDown;
        }

        if (this.countDownStart == 0) {
            return 0;
        }
        // 剩余秒数 = 倒计时 - 本地已流逝秒数
        long deltaTime = (SystemClock.uptimeMillis() - this.countDownStart) / 1000;
        // Clamps at 0 so callers never see a negative remaining time, except the -1 passed through
        // above.
        if (giftSetCountDown - deltaTime < 0) {
            return 0;
        }
        return giftSetCountDown - deltaTime;
    }

    @Override
    public final void updateGiftSetCountDownTime(long countDown) {
        // An unchanged value returns early, so repeated updates don't restart the clock. A
        // different value also resets the base for countDown(), since both timers share
        // countDownStart.
        if (giftSetCountDown == countDown) {
            return;
        }
        giftSetCountDown = countDown;
        countDownStart = SystemClock.uptimeMillis();
    }

    /**
     * Same arithmetic as the gift-set readers, applied to countDown. Example: countDown 30, read
     * 40 s after the stamp, gives 0.
     */
    public final long countDown() {
        if (this.countDown == -1) {
            return this.countDown;
        }

        if (this.countDownStart == 0) {
            return 0;
        }
        // 剩余秒数 = 倒计时 - 本地已流逝秒数
        long deltaTime = (SystemClock.uptimeMillis() - this.countDownStart) / 1000;
        if (countDown - deltaTime < 0) {
            return 0;
        }
        return countDown - deltaTime;
    }


    @Override
    public final long getRealGiftSetCountDownTime() {
        if (this.giftSetCountDown == -1) {
            return this.giftSetCountDown;
        }

        if (this.countDownStart == 0) {
            return 0;
        }
        // 剩余秒数 = 倒计时 - 本地已流逝秒数
        long deltaTime = (SystemClock.uptimeMillis() - this.countDownStart) / 1000;
        if (giftSetCountDown - deltaTime < 0) {
            return 0;
        }
        return giftSetCountDown - deltaTime;
    }

    public int orderId = -1;

    public boolean isLucky = false;

    public int subIndex;

    public String descImageUrl;

    public final String formatAmount() {
        // Builds a fresh DecimalFormat on every call; DecimalFormat isn't thread-safe, so this
        // leaves no shared formatter between threads.
        DecimalFormat decimalFormat = new DecimalFormat(StringFogCrypto.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        return decimalFormat.format(amount);
    }

    @Override
    public final String toString() {
        // Writes a label through KeyedValueHelpers before each value. StringBuilder prints null
        // fields as "null", and suffix closes the text.
        StringBuilder builder = new StringBuilder();
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(displayName);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(giftId);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(numericId);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(iconUrl);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(subtitle);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(typeName);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(typeId);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(category);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(giftDesc);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(lockType);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(level);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(price);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(amount);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(rate);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(position);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(subtype);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(enabled);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(sendCount);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(giftTag);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(bonusCoins);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(bonusGems);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        builder.append(bonusPoints);
        KeyedValueHelpers.appendLabel("", "", StringDecryptor.decrypt("", ""), builder);
        return builder.append(suffix).toString();
    }

    @Override
    public final GiftInfo clone() {
        GiftInfo obj = new GiftInfo();
        obj.giftId = giftId;
        obj.displayName = displayName;
        obj.suffix = suffix;
        obj.numericId = numericId;
        obj.iconUrl = iconUrl;
        obj.thumbUrl = thumbUrl;
        obj.typeId = typeId;
        obj.category = category;
        obj.lockType = lockType;
        obj.subtype = subtype;

        obj.subtitle = subtitle;
        obj.descImage2 = descImage2;
        obj.descText = descText;
        obj.typeName = typeName;
        obj.amount = amount;
        obj.rate = rate;
        obj.position = position;

        obj.animationType = animationType;
        // Normalizes again, so a value assigned directly on the source still collapses to 0 unless
        // it is 4.
        if (obj.animationType != 4) {
            obj.animationType = 0;
        }
        obj.effectUrl = effectUrl;
        obj.lottieUrl = lottieUrl;
        obj.enabled = enabled;
        obj.flavor = flavor;

        obj.level = level;
        obj.giftType = giftType;
        obj.price = price;
        obj.sendCount = sendCount;
        obj.giftDesc = giftDesc;
        obj.giftGradeList = giftGradeList;
        obj.selectedLocalStatus = selectedLocalStatus;
        obj.clickCount = clickCount;
        obj.giftGrade = giftGrade;
        obj.isLoaded = isLoaded;
        obj.visible = visible;
        obj.hasExtraFlag = hasExtraFlag;
        obj.animationUrl = animationUrl;
        obj.drawImage = drawImage;
        obj.extraInfo = extraInfo;
        obj.useSvga = useSvga;
        obj.giftTag = giftTag;
        obj.extraCount = extraCount;
        obj.extraValue = extraValue;
        obj.sendSeq = sendSeq;
        obj.highFive = highFive;
        obj.showFlag = showFlag;
        obj.extraName = extraName;
        obj.sortOrder = sortOrder;
        obj.sending = sending;
        obj.bonusCoins = bonusCoins;
        obj.bonusGems = bonusGems;
        obj.bonusPoints = bonusPoints;
        obj.bonusTickets= bonusTickets;
        obj.hasMultiplier = hasMultiplier;
        obj.ownerId = ownerId;
        obj.ownerName=ownerName;
        obj.ownerAvatar=ownerAvatar;
        obj.ownerRank = ownerRank;
        obj.tabId = tabId;
        obj.senderName = senderName;
        obj.receiverName = receiverName;
        obj.rank = rank;
        obj.descImage1 =descImage1;
        obj.descImage2 =descImage2;
        obj.descImage3 =descImage3;
        obj.priority = priority;
        obj.flagM0 = flagM0;
        obj.orderId = orderId;
        obj.tagList = tagList;
        obj.comboInfo = comboInfo;
        obj.tagA = tagA;
        obj.tagB = tagB;
        obj.tagC = tagC;
        obj.tagD = tagD;
        obj.tagE = tagE;
        obj.attrMap = attrMap;
        obj.extraTag = extraTag;
        obj.extraIndex = extraIndex;
        obj.isLucky = isLucky;
        obj.thanksGivingType = thanksGivingType;
        obj.tags = tags;



        obj.countDown = countDown;
        obj.giftSetCountDown = giftSetCountDown;
        // Copying the stamp keeps the clone's remaining time in step with the source, rather than
        // restarting it.
        obj.countDownStart = countDownStart;
        obj.giftSetId = giftSetId;
        obj.giftSetEnabled = giftSetEnabled;

        obj.displayText = displayText;
        obj.extraDesc = extraDesc;
        obj.priceLevel = priceLevel;
        obj.ownerLevel = ownerLevel;
        obj.extraInfoA = extraInfoA;
        obj.extraInfoB = extraInfoB;
        obj.gradeLevel = gradeLevel;
        obj.subIndex = subIndex;
        obj.descImageUrl = descImageUrl;
        obj.supportSendAll = supportSendAll;
        obj.displayType = displayType;
        obj.autoShowGrade = autoShowGrade;
        obj.expHidden = expHidden;
        obj.firstPayGift = firstPayGift;
        return obj;
    }

    /**
     * descImage1 and descImage3 are two of the three values isShowDescImageStyle requires.
     */
    public String descImage1;
    public String descImage3;

    /**
     * Not read by fromJson; only clone and outside callers set these.
     */
    public String extraInfoA;
    public String extraInfoB;

    /** 1: the panel offers sending this gift to every guest at once. */
    public int supportSendAll;
    /** How the gift shows in the panel; 3 keeps the preview popup open on selection. */
    public int displayType;
    /** The grade list opens by itself when the gift is selected. */
    public boolean autoShowGrade;
    /** The gift brings no experience: the panel hides the level progress for it. */
    public boolean expHidden;
    /** The first-payment gift: a click opens the first-recharge offer instead of selecting it. */
    public boolean firstPayGift;

    public final boolean isExpHidden() {
        return expHidden;
    }

    public final boolean isFirstPayGift() {
        return firstPayGift;
    }

}
