/*
 * Once the bag controller reports its gifts, looks up one gift by the key given at construction
 * and sends it through the chat gift fragment with a freshly built extension bean. If the key is
 * not found, nothing is sent and the miss is logged under the fragment's tag.
 */
package com.torrovex.video.chat.gift_v2.fragment;

import app.gift.GiftDisplayItem;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.gift_v2.bean.ExtBean$Builder;
import com.torrovex.video.chat.gift_v2.panel.GiftsGetListener;
import com.torrovex.video.chat.gift_v2.panel.LMBagGiftDataController;

public final class BagGiftsLoadCallback implements GiftsGetListener {
    public final ChatGiftFragmentV2 fragment;
    public final LMBagGiftDataController bagController;
    public final String giftKey;

    public BagGiftsLoadCallback(ChatGiftFragmentV2 fragment,
                                LMBagGiftDataController bagController, String giftKey) {
        this.fragment = fragment;
        this.bagController = bagController;
        this.giftKey = giftKey;
    }

    @Override
    public final void onGiftsGet() {
        final ChatGiftFragmentV2 fra = fragment;
        // This runs only from the controller's callback; a null result means the key matched no
        // bag gift.
        GiftDisplayItem giftItem = bagController.findGiftById(giftKey);
        if (giftItem != null) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(ChatGiftFragmentV2.TAG, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + giftItem);
            // Sending happens only on a hit, and the fragment then owns the send.
            fra.sendBagGift(giftItem, new ExtBean$Builder().build());
        } else {
            // The miss path only logs; the caller gets no retry or error.
            BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), ChatGiftFragmentV2.TAG);
        }
    }
}
