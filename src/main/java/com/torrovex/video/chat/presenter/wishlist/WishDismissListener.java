/*
 * When the wish dialog is dismissed, this removes an entry from the gift fragment's send-result
 * callback map, the map showWishDialog adds the presenter to. It uses the same lookup as the
 * cancel listener, so both ways of closing the dialog clear the registration.
 */
package com.torrovex.video.chat.presenter.wishlist;

import android.content.DialogInterface;

import com.app.livesdk.StringDecoder;
import com.app.live.StringDecryptor;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;

public final class WishDismissListener implements DialogInterface.OnDismissListener {
    public final WishListPresenter presenter;

    public WishDismissListener(WishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        ChatGiftFragmentV2 giftFragment = presenter.fragment.getGiftFragment();
        // Skipped when the room has no gift fragment; the presenter's fragment is dereferenced
        // without a check, so attachView must have run.
        if (giftFragment != null) {
            giftFragment.giftSendController.callbacks.remove(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }
    }
}
