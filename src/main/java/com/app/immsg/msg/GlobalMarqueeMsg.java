/*
 * Holds one platform-wide marquee broadcast about a gift event and turns it into display text. The
 * JSON constructor fills the fields from a message payload with optString and optInt, so an absent
 * key gives an empty string or zero instead of an error. A JSONException stops the filling at that
 * point and leaves later fields at their defaults. GlobalMarqueeMsgHelper.getString switches on
 * the type field and passes a different set of fields for each type to a formatted string resource
 * through ResourceManager. The static "...Of" accessors give the helper direct reads of private
 * fields.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;

import com.app.common.resource.ResourceManager;
import com.app.immsg.R;
import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint({"ParcelCreator"})
public class GlobalMarqueeMsg extends AbsBaseMsgContent {

    // These type values are matched against the type field in GlobalMarqueeMsgHelper.getString; 0
    // and any value not listed there produce an empty string, so a new broadcast kind needs both a
    // constant and a case.
    public static final int TYPE_UNKNOWN = 0;
    /**
     * 超级幸运礼物
     */
    public static final int TYPE_SUPER_LUCKY_GIFT = 1;
    /**
     * 砸金蛋礼物
     */
    public static final int TYPE_SMASH_GOLDEN_EGG_GIFT = 2;

    // Computed once when the class loads and returned by getCMMessageTag, so every instance
    // reports the same tag.
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");

    /**
     * 开幸运卡全网播报
     */
    public static final int TYPE_LUCKY_CARD = 3;
    /**
     * 幸运转盘  全网通告
     */
    public static final int TYPE_LUCKY_TURNPLATE = 4;
    /**
     * 魔法礼物 全网通告
     */
    public static final int TYPE_MAGIC_GIFT = 5;
    /**
     * 起名礼物 全网通告
     */
    public static final int TYPE_NAMING_GIFT = 6;
    /**
     * 个人页装扮-赠送礼物  全网通告
     */
    public static final int TYPE_PERSONPAGE_DRESS = 7;
    /**
     * 盲盒礼物 全网通告
     */
    public static final int TYPE_BLINDBOX = 8;

    /**
     * 消息内容
     */
    private String content;
    /**
     * sender id
     */
    private String senderId;
    /**
     * 发送者昵称
     */
    private String senderName;
    /**
     * 被送礼的主播ID
     */
    private String anchorId;
    /**
     * 被送礼的主播昵称
     */
    private String anchorName;
    /**
     * 视频 ID
     */
    private String videoId;

    /**
     * 播报类型
     */
    private int type;
    /**
     * 打赏倍率
     */
    private int rewardMul;
    /**
     * 礼物 ID
     */
    private String giftId;
    /**
     * 礼物名称
     */
    private String giftName;
    /**
     * 本次打赏礼物总数
     */
    private int giftCount;
    /**
     * 本次打赏总值
     */
    private int giftValue = 1;
    /**
     * 礼物名称2
     */
    private String giftName2 = "";

    /**
     * 礼物标签ID
     */
    private int giftTabId;
    /**
     * 礼物标签
     */
    private int giftTabType;
    /**
     * 稀有礼物id
     */
    private String rareGiftId;
    /**
     * 稀有礼物名称
     */
    private String rareGiftName;

    /**
     * 扩展信息（起名人信息、钻石数）
     */
    private Extra extra;
    
    /**
     * 里面标识起名人信息
     */
    public static class Extra{
    	/** 起名人名称 */
        public String userName;
        /** 价值钻石数 */
        public int diamond;
    }

    // Leaves every field at its declared default: giftValue 1, giftName2 empty, extra null, and
    // the other strings null and numbers zero.
    public GlobalMarqueeMsg() {
    }

    public GlobalMarqueeMsg(String json) {
        try {
            // A malformed payload throws here, so no field is filled and the object keeps the
            // no-argument defaults.
            JSONObject object = new JSONObject(json);
            anchorId = object.optString(StringDecryptor.decrypt("", ""));
            anchorName = object.optString(StringDecryptor.decrypt("", ""));
            senderId = object.optString(StringDecryptor.decrypt("", ""));
            senderName = object.optString(StringDecryptor.decrypt("", ""));
            videoId = object.optString(StringDecryptor.decrypt("", ""));
            object.optString(StringDecryptor.decrypt("", ""));
            // A missing type key yields 0, which is TYPE_UNKNOWN, and the helper then renders an
            // empty string.
            type = object.optInt(StringDecryptor.decrypt("", ""));
            rewardMul = object.optInt(StringDecryptor.decrypt("", ""));
            giftName = object.optString(StringDecryptor.decrypt("", ""));
            giftCount = object.optInt(StringDecryptor.decrypt("", ""));
            // This replaces the declared default of 1; when the key is absent optInt gives 0, so a
            // parsed message never keeps the value 1 unless the payload sends it.
            giftValue = object.optInt(StringDecryptor.decrypt("", ""));
            giftName2 = object.optString(StringDecryptor.decrypt("", ""));
            giftId = object.optString(StringDecryptor.decrypt("", ""));
            giftTabId = object.optInt(StringDecryptor.decrypt("", ""));
            giftTabType = object.optInt(StringDecryptor.decrypt("", ""));
            rareGiftId = object.optString(StringDecryptor.decrypt("", ""));
            rareGiftName = object.optString(StringDecryptor.decrypt("", ""));
            // The extension data arrives as a JSON object encoded inside a string value and is
            // parsed separately below.
            String strExtra = object.optString(StringDecryptor.decrypt("", ""));
            
            if (strExtra != null){
            	// This is parsed last, so when the nested text is not a valid JSON object the
            	// exception lands in the catch with every earlier field already set and extra
            	// still null; getString copes with the null by using 0 diamonds or an empty user
            	// name.
            	JSONObject extraObject = new JSONObject(strExtra);
	            extra = new Extra();
	            extra.userName = extraObject.optString(StringDecryptor.decrypt("", ""));
	            extra.diamond = extraObject.optInt(StringDecryptor.decrypt("", ""));
            }

        } catch (JSONException e) {
            // 解析失败时忽略
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
    }

    // The static accessors read fields of the given message directly for the helper; the message
    // must be non-null.
    public static int giftCountOf(GlobalMarqueeMsg m) {
        return m.giftCount;
    }

    public static String giftNameOf(GlobalMarqueeMsg m) {
        return m.giftName;
    }

    public static String giftName2Of(GlobalMarqueeMsg m) {
        return m.giftName2;
    }

    public static int giftValueOf(GlobalMarqueeMsg m) {
        return m.giftValue;
    }

    public static int rewardMulOf(GlobalMarqueeMsg m) {
        return m.rewardMul;
    }

    public static String senderNameOf(GlobalMarqueeMsg m) {
        return m.senderName;
    }

    // Returns the shared class tag, not anything read from the payload.
    @Override
    public String getCMMessageTag() {
        return CM_MESSAGE_TAG;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGiftId() {
        return giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public int getGiftValue() {
        return giftValue;
    }

    public void setGiftValue(int giftValue) {
        this.giftValue = giftValue;
    }

    public int getRewardMul() {
        return rewardMul;
    }

    public void setRewardMul(int rewardMul) {
        this.rewardMul = rewardMul;
    }

    public String getGiftName2() {
        return giftName2;
    }

    public void setGiftName2(String giftName2) {
        this.giftName2 = giftName2;
    }

    public int getGiftTabId() {
        return giftTabId;
    }

    public void setGiftTabId(int giftTabId) {
        this.giftTabId = giftTabId;
    }

    public int getGiftTabType() {
        return giftTabType;
    }

    public void setGiftTabType(int giftTabType) {
        this.giftTabType = giftTabType;
    }

    public String getRareGiftId() {
        return rareGiftId;
    }

    public void setRareGiftId(String rareGiftId) {
        this.rareGiftId = rareGiftId;
    }

    public String getRareGiftName() {
        return rareGiftName;
    }

    public void setRareGiftName(String rareGiftName) {
        this.rareGiftName = rareGiftName;
    }

    // May be null for a message made with the no-argument constructor or whose extension data did
    // not parse, so callers must check it as getString does.
    public Extra getExtra() {
		return extra;
	}

	public void setExtra(Extra extra) {
		this.extra = extra;
	}

    // Builds the user-visible marquee text for a message without keeping any state.
    public static class GlobalMarqueeMsgHelper {

        public static String getString(GlobalMarqueeMsg m) {
            // The message must be non-null; each case below supplies arguments in the order the
            // matching string resource's placeholders expect, so changing a resource means
            // changing its argument list here.
            switch (m.getType()) {
                case TYPE_SUPER_LUCKY_GIFT:
                    // Super lucky gift text uses only the sender name and the reward multiplier,
                    // passed as an int.
                    return ResourceManager.getInstance().formatString(R.string.marquee_super_lucky_gift,
                            senderNameOf(m),
                            rewardMulOf(m));
                case TYPE_SMASH_GOLDEN_EGG_GIFT:
                    // Golden egg text takes five arguments: sender, gift name, count, total value
                    // and the second gift name, which defaults to an empty string.
                    return ResourceManager.getInstance().formatString(R.string.marquee_smash_golden_egg_gift,
                            senderNameOf(m),
                            giftNameOf(m),
                            giftCountOf(m),
                            giftValueOf(m),
                            giftName2Of(m));
                // The braces give this case its own local extra so the naming-gift case can
                // declare one too.
                case TYPE_LUCKY_CARD: {
                	Extra extra = m.getExtra();
                	// Falls back to 0 when no extension data was parsed; the diamond count is
                	// passed as a String, so the resource formats it as text, for example 500
                	// becomes "500".
                	int diamond = extra != null ? extra.diamond : 0;
                    return ResourceManager.getInstance().formatString(R.string.lucky_card_global_msg_tips,
                            senderNameOf(m), m.getAnchorName(), String.valueOf(diamond));
                }
                case TYPE_LUCKY_TURNPLATE: {
                    return ResourceManager.getInstance().formatString(R.string.lucky_turnplate_marquee_tip,
                            senderNameOf(m), m.getGiftName());
                }
                case TYPE_MAGIC_GIFT: {
                    return ResourceManager.getInstance().formatString(R.string.global_marquee_magic_gift_message,
                            senderNameOf(m), giftNameOf(m), giftName2Of(m));
                }
                // Names the naming user from the extension data instead of the sender, and uses an
                // empty string when extra is null.
                case TYPE_NAMING_GIFT: {
	                Extra extra = m.getExtra();
                	return ResourceManager.getInstance().formatString(R.string.naming_gift_top_marquee,
			                extra != null ? extra.userName : "", giftNameOf(m));
                }
                case TYPE_PERSONPAGE_DRESS: {
                	return ResourceManager.getInstance().formatString(R.string.person_dress_gift_marquee,
			                m.getSenderName(), giftNameOf(m));
                }
                // Blind box text names the rare gift, not the ordinary gift name, followed by the
                // anchor name.
                case TYPE_BLINDBOX: {
	                return ResourceManager.getInstance().formatString(R.string.blindbox_gift_marqueemsg,
			                m.getSenderName(), m.getRareGiftName(), m.getAnchorName());
                }
                // Unknown and unlisted types yield an empty string rather than null, so callers
                // can test for an empty result.
                case TYPE_UNKNOWN:
                default: {
                    return "";
                }
            }
        }
    }
}
