package com.app.user.anchorcard.view;

import android.text.TextUtils;

import com.app.user.anchor.s_nvip.AnchorSNVIPTagViewManager$Callback;

/**
 * The SN-VIP tag on the anchor card: its page opens in the room through the card's room callback,
 * as the card's room level and gift museum links do, and the card closes.
 */
public final class SNVipTagClickListener implements AnchorSNVIPTagViewManager$Callback {
    public final AnchorDialog anchorDialog;

    public SNVipTagClickListener(AnchorDialog anchorDialog) {
        this.anchorDialog = anchorDialog;
    }

    @Override
    public void onSNVIPTagClick(String url) {
        AnchorDialog card = this.anchorDialog;
        if (!TextUtils.isEmpty(url) && card.roomCallBack != null) {
            card.roomCallBack.onRoomLevelClick(url);
        }
        card.dismiss();
    }
}
