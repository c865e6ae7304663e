/*
 * Adapts a gift entry to the gift display interface used by the gift panel. Most getters read
 * through to the attached GiftInfo and fall back to fixed values when it is null. Click count,
 * local grade, selection and sending state are kept in this object's own fields and written
 * through the setters. The tab id and the gift set countdown are not stored: their getters return
 * 0 and their setters do nothing. Bag items also carry remaining time, bag detail, a first-show
 * flag and left badge icons.
 */
package app.gift;

import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;

import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable;

import java.util.List;

import giftbag.GiftBagDetail;

import app.crypto2.StringFogCrypto;

public final class GiftDisplayItem implements GiftDisplayObservable$IGiftDisplay {

    static {
        StringFogCrypto.decrypt(
                StringDecryptor.decrypt("",""),
                StringDecryptor.decrypt("",""));
    }

    public int clickCount;
    public int count;
    public GiftRef giftGrade;
    public GiftInfo giftInfo;
    /**
     * Read only when giftInfo is null. Once a GiftInfo is attached, getGiftId returns that
     * object's id instead.
     */
    public String giftId;
    public AccountManager2 session;

    public long timestamp;
    public int type;
    public int position = 0;

    public boolean selectedStatus;

    public boolean sending;

    public boolean extraFlag = false;

    /** Bag items: seconds until the item runs out, -1 for an item that never does. */
    public long remainTime = -1;
    /** Bag items: picture, name and fragment details the bag grid shows. */
    public GiftBagDetail detail;
    /** True until the bag grid has played the picked item's picture once. */
    public boolean firstShow = true;
    /** Bag items: the badge icon urls shown at the item's left edge (at most two are shown). */
    public List<String> leftIcons;

    public GiftDisplayItem() {
    }

    @Override
    public int getClickCount() {
        return clickCount;
    }

    @Override
    public GiftRef getGiftGrade() {
        return giftGrade;
    }

    @Override
    public List getGiftGradeList() {
        // Returns null when no GiftInfo is attached, and otherwise that object's grade list as it
        // stands.
        GiftInfo info = giftInfo;
        if (info != null) {
            return info.giftGradeList;
        }
        return null;
    }

    @Override
    public String getGiftIcon() {
        GiftInfo info = giftInfo;
        // With no GiftInfo the icon is an empty string, not null. With a GiftInfo it is that
        // object's iconUrl, which may itself be null.
        if (info == null) {
            return "";
        }
        return info.iconUrl;
    }

    @Override
    public String getGiftId() {
        GiftInfo info = giftInfo;
        // For example, giftId "a" with a GiftInfo whose id is "b" yields "b". Detach the GiftInfo
        // and the same item yields "a".
        return info == null ? giftId : info.giftId;
    }

    @Override
    public int getGiftLockType() {
        GiftInfo info = giftInfo;
        // Lock type 0 is reported whenever no GiftInfo is attached.
        if (info == null) {
            return 0;
        }
        return info.lockType;
    }

    @Override
    public String getGiftSetId() {
        GiftInfo info = giftInfo;
        if (info == null) {
            return null;
        }
        return info.getGiftSetId();
    }

    @Override
    public long getRealGiftSetCountDownTime() {
        // Always 0 here. updateGiftSetCountDownTime discards its argument, so a time passed in
        // never comes back.
        return 0;
    }

    @Override
    public int getTabID() {
        // Always 0, whatever setTabID was given, because setTabID stores nothing.
        return 0;
    }

    public List<String> getLeftIcons() {
        return leftIcons;
    }

    public List getTags() {
        GiftInfo info = giftInfo;
        // Null covers three cases: no GiftInfo, a null tag list, and an empty tag list. A non-null
        // result therefore always has at least one tag.
        if (info == null) {
            return null;
        }
        List tags = info.tags;
        if (tags == null || tags.size() == 0) {
            return null;
        }
        return giftInfo.tags;
    }

    @Override
    public int getlocalGiftGradeNum() {
        GiftRef gradeRef = giftGrade;
        if (gradeRef != null) {
            // The grade number comes from the locally set grade, not from GiftInfo. It is 0 until
            // setGiftGrade is called with a non-null grade.
            return gradeRef.type;
        }
        return 0;
    }

    @Override
    public boolean isEggThanksGiving() {
        return false;
    }

    @Override
    public boolean isGiftSet() {
        GiftInfo info = this.giftInfo;
        // Like the two checks below, this is false whenever no GiftInfo is attached.
        return info != null && info.isGiftSet();
    }

    @Override
    public boolean isSelectedLocalStatus() {
        return selectedStatus;
    }

    @Override
    public boolean isSending() {
        return sending;
    }

    @Override
    public boolean isShowDescImageStyle() {
        GiftInfo info = giftInfo;
        return info != null && info.isShowDescImageStyle();
    }

    @Override
    public boolean isStarGift() {
        GiftInfo info = giftInfo;
        return info != null && info.isStarGift();
    }

    @Override
    public void setClickCount(int i) {
        clickCount = i;
    }

    @Override
    public void setGiftGrade(GiftRef giftGrade) {
        this.giftGrade = giftGrade;
    }

    @Override
    public void setSelectedLocalStatus(boolean selected) {
        selectedStatus = selected;
    }

    @Override
    public void setSending(boolean sending) {
        this.sending = sending;
    }

    @Override
    public void setTabID(int i) {
        // no action
    }

    @Override
    public void updateGiftSetCountDownTime(long time) {
        // no action
    }
}
