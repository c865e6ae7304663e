/*
 * Builds a gift-send request and queues it on the shared GiftMessageSender, and separately reports
 * stat events. sendGift copies the current selection and live room info from the host fragment,
 * plus this sender's source, session key and request id, into a holder object. It then merges
 * those with the signed-in account and the panel's target into a DetailInfo. giftHost must be a
 * ChatGiftFragmentV2 and giftPanel must be set before any send, because both are dereferenced
 * without checks.
 */
package app.gift.send;

import android.text.TextUtils;

import app.gift.DetailInfo;
import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.livesdk.ParsedLiveConfig;
import com.app.livesdk.RawLiveConfig;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import com.torrovex.video.chat.gift_v2.GiftMessageSender;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelConfig;
import com.torrovex.video.chat.gift_v2.panel.GiftPanelTag;

import java.util.HashMap;

public final class GiftSender {

    public GiftPanelConfig giftPanel;
    public GiftPanelTag giftHost;

    /**
     * Returns without reporting when event is empty or null. A type that does not parse as an int
     * counts as 0 rather than throwing.
     */
    public static void sendStat(String type, String event, String value) {
        if (TextUtils.isEmpty(event)) {
            return;
        }
        HashMap params = new HashMap();
        String decoded = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        int typeNumber;
        try {
            typeNumber = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            typeNumber = 0;
        }
        // The key comes from LiveStringUtils.putAndGetString, given the parsed type and the map
        // itself, then decoded. A null or empty value is stored as the empty string.
        params.put(StringDecoder.decode(LiveStringUtils.putAndGetString(typeNumber, params, decoded, "", ""), StringDecryptor.decrypt("", "")), TextUtils.isEmpty(value) ? "" : value);
        ActionReporter.reportWithMap(104, 1, event, params);
    }

    /**
     * These three values are copied into every request. An empty sessionKey or requestId is
     * replaced with a fallback when the request is built.
     */
    public int sendSource = 1;
    public String sessionKey = "";
    public String requestId = "";

    public final void sendGift(int count, String extra, GiftDisplayObservable$IGiftDisplay giftDisplay) {
        //发送礼物
        String selectedGiftId = ((ChatGiftFragmentV2)giftHost).getSelectedGiftId();
        String giftName = ((ChatGiftFragmentV2)giftHost).getSelectedGiftName();
        int selectedIndex = ((ChatGiftFragmentV2)giftHost).selectedIndex;
        ParsedLiveConfig parsedLiveConfig = ((ChatGiftFragmentV2)giftHost).liveRoomInfo;
        // The listener object only carries the collected values into the DetailInfo fields below.
        ActivityDestroyListener activityDestroyListener = new ActivityDestroyListener();
        activityDestroyListener.display = giftDisplay;
        activityDestroyListener.extra = extra;
        activityDestroyListener.type = count;
        activityDestroyListener.sessionKey = sessionKey;
        activityDestroyListener.requestId = requestId;
        activityDestroyListener.sendSource = sendSource;
        activityDestroyListener.selectedGiftId = selectedGiftId;
        activityDestroyListener.selectedGiftName = giftName;
        activityDestroyListener.selectedIndex = selectedIndex;
        activityDestroyListener.liveInfo = parsedLiveConfig;
        ActivityDestroyListener other = activityDestroyListener;
        GiftPanelConfig self = giftPanel;
        DetailInfo detailInfo = new DetailInfo();
        // With no requestId, the current epoch time in milliseconds, written as decimal text,
        // stands in.
        detailInfo.requestTime = TextUtils.isEmpty(other.requestId) ? String.valueOf(System.currentTimeMillis()) : other.requestId;
        detailInfo.count = other.type;
        detailInfo.sessionKey = TextUtils.isEmpty(other.sessionKey) ? StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) : other.sessionKey;
        detailInfo.version = other.sendSource;
        detailInfo.userId = AccountManager2.instance.getUserId();
        detailInfo.accountTag = AccountManager2.instance.getCurrentAccount().nickname;
        detailInfo.accountSeq = AccountManager2.instance.getCurrentAccount().accountSeq;
        ParsedLiveConfig liveInfo = other.liveInfo;
        // A missing live config is replaced by one built from an empty RawLiveConfig, so the three
        // reads below still run.
        if (liveInfo == null) {
            liveInfo = new ParsedLiveConfig(new RawLiveConfig());
        }
        String empty = "";
        detailInfo.liveId = String.valueOf(liveInfo.thirdValue);
        detailInfo.liveFirstValue = liveInfo.firstValue;
        detailInfo.liveSecondValue = liveInfo.secondValue;
        // vipLevel is set only when both the account and its VIP info exist; otherwise it keeps
        // DetailInfo's default.
        if (AccountManager2.instance.getCurrentAccount() != null) {
            if (AccountManager2.instance.getCurrentAccount().vipLevelInfo != null) {
                detailInfo.vipLevel = AccountManager2.instance.getCurrentAccount().vipLevelInfo.getVipLevel();
            }
        }
        // A non-numeric gift id throws here and is only printed. giftName, selectedIndex and
        // selectedGiftId are assigned after the parse, so they stay unset in that case.
        try {
            if (other.display instanceof GiftInfo) {
                detailInfo.numericId = Integer.parseInt(String.valueOf(((GiftInfo) other.display).numericId));
                // Parsing and re-stringifying normalizes the id, e.g. "007" becomes "7".
                detailInfo.giftId = String.valueOf(Integer.parseInt(((GiftInfo) other.display).giftId));
                detailInfo.state = ((GiftInfo) other.display).getGiftLockType();
            } else if (other.display instanceof GiftDisplayItem) {
                // GiftDisplayItem has no numeric id, so 0 is used. A display of neither type
                // leaves all gift fields untouched.
                detailInfo.numericId = 0;
                detailInfo.giftId = String.valueOf(Integer.parseInt(((GiftDisplayItem) other.display).getGiftId()));
                detailInfo.state = ((GiftDisplayItem) other.display).getGiftLockType();
            }
            detailInfo.giftName = other.selectedGiftName;
            detailInfo.selectedIndex = other.selectedIndex;
            detailInfo.selectedGiftId = other.selectedGiftId;
        } catch (Exception e) {
            e.printStackTrace();
        }
        SendGiftTargetInfo sendGiftTargetInfo = self.sendGiftTargetInfo;
        if (sendGiftTargetInfo != null) {
            detailInfo.targetName = sendGiftTargetInfo.targetName;
            // Appending to an empty string turns vType into text, e.g. 3 becomes "3". Nothing is
            // set when there is no send target.
            StringBuilder builder = new StringBuilder();
            builder.append(empty);
            builder.append(self.vType);
            detailInfo.vType = builder.toString();
        }
        // The host's timestamp is used only when isVCall() is true and hostInfo exists. Otherwise
        // the send target's timestamp is used, if there is one.
        if (!self.isVCall() || self.hostInfo == null) {
            SendGiftTargetInfo targetInfo = self.sendGiftTargetInfo;
            if (targetInfo != null) {
                detailInfo.targetTimestamp = targetInfo.timestamp;
            }
        } else {
            SendGiftTargetInfo hostInfo = self.hostInfo;
            detailInfo.targetTimestamp = hostInfo.timestamp;
        }
        // A non-empty extra overrides the count passed in, setting it to 8, and attaches the
        // extra.
        if (!TextUtils.isEmpty(other.extra)) {
            detailInfo.count = 8;
            detailInfo.extra = other.extra;
        }
        GiftMessageSender.instance.queueGift(false, true, detailInfo);
    }

    /**
     * Passes an empty extra, so the given count is kept unchanged.
     */
    public final void sendGiftWithoutExtra(GiftDisplayObservable$IGiftDisplay shownGiftInfo, int count) {
        sendGift(count, "", shownGiftInfo);
    }
}
