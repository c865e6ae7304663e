/*
 * Handles the bonus gift list result. A successful, non-empty list whose first entry is a GiftInfo
 * replaces the dialog's gift list. When bonusType is not 0, the first gift is also preselected,
 * setting giftId and both icons and running the grid's show animation.
 */
package com.torrovex.video.chat.bonus;

import com.torrovex.video.chat.gift_v2.QueryBonusGiftListMessageV2$Result;

import app.gift.GiftInfo;

class BonusSettingDialog$24$1 implements Runnable {
    final /* synthetic */ BonusSettingDialog$24 this$1;
    final /* synthetic */ Object val$obj;
    final /* synthetic */ int val$result;

    public BonusSettingDialog$24$1(BonusSettingDialog$24 bonusSettingDialog$24, int i, Object obj) {
        this.this$1 = bonusSettingDialog$24;
        this.val$result = i;
        this.val$obj = obj;
    }

    @Override
    public void run() {
        if (this.val$result == 1 && this.val$obj != null && this.val$obj instanceof QueryBonusGiftListMessageV2$Result) {
            QueryBonusGiftListMessageV2$Result giftListResult = (QueryBonusGiftListMessageV2$Result)this.val$obj;
            // Only the first element is type-checked before the cast below.
            if (giftListResult.giftList != null && giftListResult.giftList.size() > 0 && giftListResult.giftList.get(0) instanceof GiftInfo) {
                this.this$1.this$0.giftList = giftListResult.giftList;
                GiftInfo firstGift = (GiftInfo)this.this$1.this$0.giftList.get(0);
                // With bonusType 0 the list is stored but no gift is chosen; a failed or
                // unexpected result changes nothing.
                if (firstGift != null && this.this$1.this$0.bonusType != 0) {
                    this.this$1.this$0.giftId = firstGift.giftId;
                    String iconUrl = firstGift.iconUrl;
                    this.this$1.this$0.giftIcon.loadImage(0, iconUrl);
                    if (this.this$1.this$0.luckyGiftIcon != null) {
                        this.this$1.this$0.luckyGiftIcon.loadImage(0, iconUrl);
                    }

                    if (this.this$1.this$0.giftlist != null) {
                        this.this$1.this$0.showWithAnimation(this.this$1.this$0.giftlist);
                    }
                }
            }
        }

    }
}
