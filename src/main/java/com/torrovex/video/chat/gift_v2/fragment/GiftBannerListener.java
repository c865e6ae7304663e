/*
 * Adapts one target object to two gift-panel callbacks by casting it to whichever type the invoked
 * callback needs. Banner clicks expect a GiftGridView and pass the clicked item to its listener.
 * Layout resets expect a ChatGiftTabFragmentV2 and pick its grid shape; a target of the wrong type
 * makes the cast throw ClassCastException.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import android.view.View;

import com.app.game.GameGiftItem;
import com.torrovex.video.chat.gift_v2.GiftUtils$OnResetLayoutParams;
import com.torrovex.video.chat.gift_v2.view.GiftActivityBanner;

public final class GiftBannerListener implements GiftUtils$OnResetLayoutParams, GiftActivityBanner.OnBannerClickListener {
    public final Object target;

    public GiftBannerListener(Object obj) {
        this.target = obj;
    }

    @Override
    public final void onClick(View view, GameGiftItem gameGiftItem) {
        GiftGridView.GiftGridInterface giftGridInterface = ((GiftGridView) this.target).listener;
        if (giftGridInterface != null) {
            giftGridInterface.onActivityBannerClick(gameGiftItem);
        }
    }

    @Override
    public final void onSet(int i) {
        String str = ChatGiftTabFragmentV2.TAG;
        ChatGiftTabFragmentV2 chatGiftTabFragmentV2 = (ChatGiftTabFragmentV2) this.target;
        // Mode 2 gives one row of nine columns and any other mode gives two rows of eight; the
        // fields are written only when either one differs.
        if (i == 2) {
            if (9 != chatGiftTabFragmentV2.columnCount || 1 != chatGiftTabFragmentV2.rowCount) {
                chatGiftTabFragmentV2.columnCount = 9;
                chatGiftTabFragmentV2.rowCount = 1;
            }
        } else if (8 != chatGiftTabFragmentV2.columnCount || 2 != chatGiftTabFragmentV2.rowCount) {
            chatGiftTabFragmentV2.columnCount = 8;
            chatGiftTabFragmentV2.rowCount = 2;
        }
    }
}
