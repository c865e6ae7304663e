/*
 * Models a live-room "smash golden egg" gift message that arrives as JSON text, holding sender,
 * receiver, egg display data, pricing counters and an optional list of dropped gifts. There are
 * two ways to fill it: the String constructor parses the payload key by key, and the nested
 * Builder collects values and copies them in through the setters. Helper turns a filled message
 * into a GiftMsgContent for the egg itself, paired with the dropped-gift list. It also edits the
 * items of that list in place, so their state depends on whether Helper has run. The gift message
 * tag does not live in a field here; it goes into the base class through setGiftMessageTag.
 */
package com.app.immsg.msg;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.app.immsg.msg.base.AbsBaseMsgContent;
import com.app.live.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class GiftSmashGoldenEggMsg extends AbsBaseMsgContent {
    /**
     * Every instance reports this same constant from getCMMessageTag, whatever the payload holds.
     * The per-message tag parsed from JSON is kept separately, through setGiftMessageTag.
     */
    public static final String CM_MESSAGE_TAG = StringDecryptor.decrypt("", "");
    /**
     * 发送者名字
     */
    private String sName;
    /**
     * 发送者id
     */
    private String sUid;
    /**
     * 发送者头像
     */
    private String sLogo;
    /**
     * 接收者id
     */
    private String rUid;
    /**
     * 接收者名字
     */
    private String rName;
    /**
     * 接收者头像
     */
    private String rLogo;
    /**
     * 发送蛋的数量
     */
    private int eggCount;
    /**
     * 蛋的类型
     */
    private int eggType;
    /**
     * 蛋类名称
     */
    private String eggName;
    /**
     * 砸蛋弹幕中的图片
     */
    private String eggMsgImageUrl;
    /**
     * 蛋的图片
     */
    private String eggTrayImageUrl;
    /**
     * 蛋动画资源
     */
    private String eggZipUrl;
    /**
     * 砸蛋的动画类型
     */
    private int eggAnimationType;
    /**
     * 发送者经验值
     */
    private int expAdd;
    /**
     * 锁类型
     */
    private int lockType;
    /**
     * 重试次数
     */
    private int retryCount;
    /**
     * 原价
     */
    private int originPrice;
    /**
     * 直播间视频id
     */
    private String videoId;
    /**
     * 用户头像掛件url
     */
    private String sHeadFrameUrl;
    /**
     * 蛋的icon图标
     */
    private String eggIconUrl;
    /**
     * 掉落礼物信息列表
     */
    private List<GiftMsgContent> giftList;

    /**
     * 文字阴影颜色
     */
    public String textShadowColor;

    /**
     * 伴随礼物隐藏名片
     */
    public boolean isWearSendGiftHideCard;

    /**
     * Leaves every field at its Java default (null, 0 or false). Builder.build relies on this and
     * then fills each value through the setters.
     */
    public GiftSmashGoldenEggMsg() {
    }

    /**
     * Reads each field by its key with optString or optInt. In Android's org.json, a missing key
     * gives an empty string or 0, not an exception. A malformed msg throws JSONException, which is
     * caught, so fields assigned before the failure keep their values and later ones stay at their
     * defaults.
     */
    public GiftSmashGoldenEggMsg(String msg) {
        try {
            JSONObject object = new JSONObject(msg);
            sLogo = object.optString(StringDecryptor.decrypt("", ""));
            sName = object.optString(StringDecryptor.decrypt("", ""));
            sUid = object.optString(StringDecryptor.decrypt("", ""));

            rLogo = object.optString(StringDecryptor.decrypt("", ""));
            rName = object.optString(StringDecryptor.decrypt("", ""));
            rUid = object.optString(StringDecryptor.decrypt("", ""));

            eggCount = object.optInt(StringDecryptor.decrypt("", ""));
            eggType = object.optInt(StringDecryptor.decrypt("", ""));
            eggMsgImageUrl = object.optString(StringDecryptor.decrypt("", ""));
            eggTrayImageUrl = object.optString(StringDecryptor.decrypt("", ""));
            eggZipUrl = object.optString(StringDecryptor.decrypt("", ""));
            eggName = object.optString(StringDecryptor.decrypt("", ""));
            eggAnimationType = object.optInt(StringDecryptor.decrypt("", ""));
            expAdd = object.optInt(StringDecryptor.decrypt("", ""));
            lockType = object.optInt(StringDecryptor.decrypt("", ""));
            retryCount = object.optInt(StringDecryptor.decrypt("", ""));
            originPrice = object.optInt(StringDecryptor.decrypt("", ""));
            videoId = object.optString(StringDecryptor.decrypt("", ""));
            sHeadFrameUrl = object.optString(StringDecryptor.decrypt("", ""));
            eggIconUrl = object.optString(StringDecryptor.decrypt("", ""));
            // Only the integer 1 maps to true. For example, 1 gives true, while 0, 2 or an absent
            // key (read as 0) all give false.
            isWearSendGiftHideCard = object.optInt(StringDecryptor.decrypt("", "")) == 1;
            // The tag is handed to the base class rather than stored in a field here. Helper later
            // reads it back through getCommonData().getGiftMessageTag().
            setGiftMessageTag(object.optString(StringDecryptor.decrypt("", "")));

            // optJSONArray returns null when the key is absent or not an array. In that case
            // giftList stays null rather than becoming an empty list.
            JSONArray jsonArray = object.optJSONArray(StringDecryptor.decrypt("", ""));
            // the gift list is optional in the payload
            if (jsonArray != null) {
                int length = jsonArray.length();
                // Items go into a local list, and the field is assigned only after the loop ends.
                // If getJSONObject throws on, say, the third element, the field keeps its previous
                // value and the partial list is dropped.
                List<GiftMsgContent> giftList = new ArrayList<>(length);
                for (int i = 0; i < length; i++) {
                    giftList.add(GiftMsgContent.parseGiftMsgContent(jsonArray.getJSONObject(i)));
                }
                this.giftList = giftList;
            }

            // This key is read after the gift list. Any JSONException raised inside the list loop
            // skips this line and leaves textShadowColor null.
            this.textShadowColor=object.optString(StringDecryptor.decrypt("", ""));
        } catch (JSONException e) {
            StringDecryptor.decrypt("", "");
            e.getMessage();
        }
        StringDecryptor.decrypt("", "");
    }

    @Override
    public String getCMMessageTag() {
        // Returns the class-wide constant, so the value never depends on the parsed payload.
        return CM_MESSAGE_TAG;
    }

    public String getsName() {
        return sName;
    }

    public String getsUid() {
        return sUid;
    }

    public String getsLogo() {
        return sLogo;
    }

    public String getrUid() {
        return rUid;
    }

    public String getrName() {
        return rName;
    }

    public String getrLogo() {
        return rLogo;
    }

    public int getEggCount() {
        return eggCount;
    }

    public int getEggType() {
        return eggType;
    }

    public String getEggName() {
        return eggName;
    }

    public String getEggMsgImageUrl() {
        return eggMsgImageUrl;
    }

    public String getEggTrayImageUrl() {
        return eggTrayImageUrl;
    }

    public String getEggZipUrl() {
        return eggZipUrl;
    }

    public int getEggAnimationType() {
        return eggAnimationType;
    }

    public int getExpAdd() {
        return expAdd;
    }

    public int getLockType() {
        return lockType;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getsHeadFrameUrl() {
        return sHeadFrameUrl;
    }

    public String getEggIconUrl() {
        return eggIconUrl;
    }

    /**
     * May return null. That happens when the JSON had no gift array, or when a Builder built the
     * message without setGiftList being called.
     */
    public List<GiftMsgContent> getGiftList() {
        return giftList;
    }


    public void setsName(String sName) {
        this.sName = sName;
    }

    public void setsUid(String sUid) {
        this.sUid = sUid;
    }

    public void setsLogo(String sLogo) {
        this.sLogo = sLogo;
    }

    public void setrUid(String rUid) {
        this.rUid = rUid;
    }

    public void setrName(String rName) {
        this.rName = rName;
    }

    public void setrLogo(String rLogo) {
        this.rLogo = rLogo;
    }

    public void setEggCount(int eggCount) {
        this.eggCount = eggCount;
    }

    public void setEggType(int eggType) {
        this.eggType = eggType;
    }

    public void setEggName(String eggName) {
        this.eggName = eggName;
    }

    public void setEggMsgImageUrl(String eggMsgImageUrl) {
        this.eggMsgImageUrl = eggMsgImageUrl;
    }

    public void setEggTrayImageUrl(String eggTrayImageUrl) {
        this.eggTrayImageUrl = eggTrayImageUrl;
    }

    public void setEggZipUrl(String eggZipUrl) {
        this.eggZipUrl = eggZipUrl;
    }

    public void setEggAnimationType(int eggAnimationType) {
        this.eggAnimationType = eggAnimationType;
    }

    public void setExpAdd(int expAdd) {
        this.expAdd = expAdd;
    }

    public void setLockType(int lockType) {
        this.lockType = lockType;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setsHeadFrameUrl(String sHeadFrameUrl) {
        this.sHeadFrameUrl = sHeadFrameUrl;
    }

    public void setEggIconUrl(String eggIconUrl) {
        this.eggIconUrl = eggIconUrl;
    }

    /**
     * Stores the caller's list reference as is. Later changes to that list, including those made
     * by Helper, show through this message.
     */
    public void setGiftList(List<GiftMsgContent> giftList) {
        this.giftList = giftList;
    }

    public boolean isWearSendGiftHideCard() {
        return isWearSendGiftHideCard;
    }

    public void setWearSendGiftHideCard(boolean wearSendGiftHideCard) {
        isWearSendGiftHideCard = wearSendGiftHideCard;
    }

    /**
     * textShadowColor is also a public field. This getter and direct field access read the same
     * value.
     */
    public String getTextShadowColor() {
        return textShadowColor;
    }

    public void setTextShadowColor(String textShadowColor) {
        this.textShadowColor = textShadowColor;
    }

    /**
     * @description 将砸蛋礼物消息转for礼物消息的结构
     */
    public static class Helper {
        /**
         * Builds one GiftMsgContent describing the egg gift from the message's sender data and egg
         * display data. It then copies in the receiver, counters, tag and dropped-gift list
         * through setters. The result pairs that content with the message's own gift list, which
         * may be null.
         */
        public static Pair<GiftMsgContent,List<GiftMsgContent>> getGiftMsgContent(GiftSmashGoldenEggMsg msg) {
            // The literal 1 and the empty string are positional constructor arguments passed
            // unchanged. eggCount goes in here and is also set again below through setEggCount.
            GiftMsgContent content = new GiftMsgContent(
                    msg.getsName(),
                    msg.getsLogo(),
                    msg.getsUid(),
                    msg.getEggMsgImageUrl(),
                    msg.getEggName(),
                    msg.getEggTrayImageUrl(),
                    1,
                    msg.getEggAnimationType(),
                    "",
                    msg.getEggCount(),
                    msg.getEggZipUrl());
            content.setTextShadowColor(msg.getTextShadowColor());
            content.setIsWearSendGiftHideCard(msg.isWearSendGiftHideCard());
            // The tag comes from the base class's common data, where the JSON constructor and
            // Builder.build store it.
            content.setGiftMessageTag(msg.getCommonData().getGiftMessageTag());
            content.setReceiverName(msg.getrName());
            content.setrLogo(msg.getrLogo());
            content.setrUid(msg.getrUid());
            content.setExpAdd(msg.getExpAdd());
            content.setLockType(msg.getLockType());
            content.setTryCount(msg.getRetryCount());
            content.setPrice(msg.getOriginPrice());
            content.setEggType(msg.getEggType());
            // The egg content itself is flagged as not an egg reward gift and, below, as not a
            // random gift. Only the dropped gifts in the list are marked random.
            content.setEggRewardGiftMsg(false);
            content.setEggName(msg.getEggName());
            content.setEggCount(msg.getEggCount());
            // The sender's head frame URL is passed through setShowHeadBg.
            content.setShowHeadBg(msg.getsHeadFrameUrl());
            content.setEggIconUrl(msg.getEggIconUrl());
            content.setEggGiftList(msg.getGiftList());
            content.setRandomGift(false);
            // When the list is null, the loop is skipped and the Pair's second value is null.
            List<GiftMsgContent> list = msg.getGiftList();
            if (list != null) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    // Each element is changed in place, so the message's own gift list is modified
                    // too. Calling Helper twice writes the same values again.
                    GiftMsgContent temp = list.get(i);
                    temp.setRandomGift(true);
                    // The egg count written to each dropped gift is whatever the new content
                    // reports from getGiftCount, not read directly from msg.getEggCount().
                    temp.setEggCount(content.getGiftCount());
                    temp.setEggName(msg.getEggName());
                }
            }
            // The second value is the same list reference that the message holds, with the changes
            // from the loop above.
            return Pair.create(content,msg.getGiftList());
        }
    }

    /**
     * Mirrors most message fields plus giftMessageTag, which the message keeps in its base class.
     * Unset fields reach the built message as null, 0 or false.
     */
    public static class Builder {
        /**
         * 发送者名字
         */
        private String sName;
        /**
         * 发送者id
         */
        private String sUid;
        /**
         * 发送者头像
         */
        private String sLogo;
        /**
         * 接收者id
         */
        private String rUid;
        /**
         * 接收者名字
         */
        private String rName;
        /**
         * 接收者头像
         */
        private String rLogo;
        /**
         * 发送蛋的数量
         */
        private int eggCount;
        /**
         * 蛋的类型
         */
        private int eggType;
        /**
         * 蛋类名称
         */
        private String eggName;
        /**
         * 砸蛋弹幕中的图片
         */
        private String eggMsgImageUrl;
        /**
         * 蛋的icon图标
         */
        private String eggIconUrl;
        /**
         * 蛋动画资源
         */
        private String eggZipUrl;
        /**
         * 砸蛋的动画类型
         */
        private int eggAnimationType;
        /**
         * 发送者经验值
         */
        private int expAdd;
        /**
         * 锁类型
         */
        private int lockType;
        /**
         * 重试次数
         */
        private int retryCount;
        /**
         * 原价
         */
        private int originPrice;
        /**
         * 直播间视频id
         */
        private String videoId;
        /**
         * 用户头像掛件url
         */
        private String sHeadFrameUrl;
        /**
         * 掉落礼物信息列表
         */
        private List<GiftMsgContent> giftList;

        /**
         * 标签
         */
        private String giftMessageTag;

        /**
         * 砸蛋礼物显示颜色
         */
        private String textShadowColor;
        /**
         * 伴随礼物隐藏名片
         */
        private boolean isWearSendGiftHideCard;

        public Builder() {
        }

        public Builder setsName(String sName) {
            this.sName = sName;
            return this;
        }

        public Builder setsUid(String sUid) {
            this.sUid = sUid;
            return this;
        }

        public Builder setsLogo(String sLogo) {
            this.sLogo = sLogo;
            return this;
        }

        public Builder setrUid(String rUid) {
            this.rUid = rUid;
            return this;
        }

        public Builder setrName(String rName) {
            this.rName = rName;
            return this;
        }

        public Builder setrLogo(String rLogo) {
            this.rLogo = rLogo;
            return this;
        }

        public Builder setEggCount(int eggCount) {
            this.eggCount = eggCount;
            return this;
        }

        public Builder setEggType(int eggType) {
            this.eggType = eggType;
            return this;
        }

        public Builder setEggName(String eggName) {
            this.eggName = eggName;
            return this;
        }

        public Builder setEggMsgImageUrl(String eggMsgImageUrl) {
            this.eggMsgImageUrl = eggMsgImageUrl;
            return this;
        }

        public Builder setEggIconUrl(String eggIconUrl) {
            this.eggIconUrl = eggIconUrl;
            return this;
        }

        public Builder setEggZipUrl(String eggZipUrl) {
            this.eggZipUrl = eggZipUrl;
            return this;
        }

        public Builder setEggAnimationType(int eggAnimationType) {
            this.eggAnimationType = eggAnimationType;
            return this;
        }

        public Builder setExpAdd(int expAdd) {
            this.expAdd = expAdd;
            return this;
        }

        public Builder setLockType(int lockType) {
            this.lockType = lockType;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public Builder setOriginPrice(int originPrice) {
            this.originPrice = originPrice;
            return this;
        }

        public Builder setVideoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        public Builder setsHeadFrameUrl(String sHeadFrameUrl) {
            this.sHeadFrameUrl = sHeadFrameUrl;
            return this;
        }

        /**
         * Always stores a non-null list: a null array gives an empty list. If an element is not a
         * JSON object, getJSONObject throws, and the exception is caught. Items parsed before it
         * are kept and later ones are skipped. For example, with three elements and a bad second
         * one, the list holds one item.
         */
        public Builder setGiftList(JSONArray jsonArray) {
            List<GiftMsgContent> giftMsgContents = new ArrayList<GiftMsgContent>();
            if (jsonArray != null) {
                try {
                    for (int i = 0, size = jsonArray.length(); i < size; i++) {
                        JSONObject jstr = jsonArray.getJSONObject(i);
                        // Each element is turned back into text and then into bytes with the
                        // platform default charset for GiftMsgContent's byte-array constructor.
                        // The JSON constructor uses parseGiftMsgContent instead.
                        GiftMsgContent giftMsgContent = new GiftMsgContent(jstr.toString().getBytes());
                        giftMsgContents.add(giftMsgContent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            this.giftList = giftMsgContents;
            return this;
        }

        public Builder setGiftMessageTag(String giftMessageTag) {
            this.giftMessageTag = giftMessageTag;
            return this;
        }

        public Builder setTextShadowColor(String textShadowColor) {
            this.textShadowColor = textShadowColor;
            return this;
        }

        public Builder setWearSendGiftHideCard(boolean wearSendGiftHideCard) {
            isWearSendGiftHideCard = wearSendGiftHideCard;
            return this;
        }

        /**
         * Each call creates a new message, but the builder's gift list reference is shared by
         * every message built from the same builder.
         */
        public GiftSmashGoldenEggMsg build() {
            GiftSmashGoldenEggMsg giftSmashGoldenEggMsg = new GiftSmashGoldenEggMsg();
            giftSmashGoldenEggMsg.setsName(sName);
            giftSmashGoldenEggMsg.setsUid(sUid);
            giftSmashGoldenEggMsg.setsLogo(sLogo);
            giftSmashGoldenEggMsg.setrUid(rUid);
            giftSmashGoldenEggMsg.setrName(rName);
            giftSmashGoldenEggMsg.setrLogo(rLogo);
            giftSmashGoldenEggMsg.setEggCount(eggCount);
            giftSmashGoldenEggMsg.setEggType(eggType);
            giftSmashGoldenEggMsg.setEggMsgImageUrl(eggMsgImageUrl);
            giftSmashGoldenEggMsg.setEggZipUrl(eggZipUrl);
            giftSmashGoldenEggMsg.setEggName(eggName);
            giftSmashGoldenEggMsg.setEggAnimationType(eggAnimationType);
            giftSmashGoldenEggMsg.setExpAdd(expAdd);
            giftSmashGoldenEggMsg.setLockType(lockType);
            giftSmashGoldenEggMsg.setRetryCount(retryCount);
            giftSmashGoldenEggMsg.setOriginPrice(originPrice);
            giftSmashGoldenEggMsg.setVideoId(videoId);
            giftSmashGoldenEggMsg.setsHeadFrameUrl(sHeadFrameUrl);
            giftSmashGoldenEggMsg.setEggIconUrl(eggIconUrl);
            giftSmashGoldenEggMsg.setGiftList(giftList);
            giftSmashGoldenEggMsg.setTextShadowColor(textShadowColor);
            giftSmashGoldenEggMsg.setWearSendGiftHideCard(isWearSendGiftHideCard);
            // The tag goes through the base-class setter, matching how the JSON constructor stores
            // it, so Helper can read it back through getCommonData.
            giftSmashGoldenEggMsg.setGiftMessageTag(giftMessageTag);
            return giftSmashGoldenEggMsg;
        }
    }
}
