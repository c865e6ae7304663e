/*
 * Remembers, per tab key, the selected gift position and slot in slotMap, and clears the
 * selection's game info whenever the gift panel hides. bind must be called with the owner and the
 * panel fragment to register both the lifecycle observer and the panel callback.
 */
package com.torrovex.video.chat.gift_v2.panel;

import android.util.ArrayMap;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.gift.GiftHolder;
import com.app.live.StringDecryptor;
import com.app.livesdk.GiftSelection;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import com.torrovex.video.chat.gift_v2.fragment.ChatGiftFragmentV2;
import com.torrovex.video.chat.gift_v2.fragment.GiftPanelCallback;

public class LMGiftSelectController implements DefaultLifecycleObserver {
    public static final String listenerKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public final ArrayMap<String, GiftHolder> slotMap = new ArrayMap<>();

    public final GiftSelection giftSelection = new GiftSelection();

    public final void bind(LifecycleOwner owner, ChatGiftFragmentV2 container) {
        owner.getLifecycle().addObserver(this);
        container.registerListener(listenerKey, new GiftPanelCallback() {
            @Override
            public void onGiftPanelShow(int c) {
            }

            @Override
            public void onGiftPanelHide() {
                giftSelection.gameInfo = null;
            }
        });
    }

    public final void updateSlot(int position, String tab, GiftDisplayObservable$IGiftDisplay gift) {
        GiftHolder holder = slotMap.get(tab);
        // For an existing holder, a negative position keeps the stored one, and a null gift leaves
        // the slot fields unchanged.
        if (holder != null) {
            if (position >= 0) {
                holder.position = position;
            }
            if (gift != null) {
                holder.slot.name = gift.getGiftId();
                holder.slot.ref = gift.getGiftGrade();
                holder.slot.index = gift.getTabID();
            }
        } else {
            // A new holder takes the position as given, including a negative one.
            holder = new GiftHolder(position);
            if (gift != null) {
                holder.slot.name = gift.getGiftId();
                holder.slot.ref = gift.getGiftGrade();
                holder.slot.index = gift.getTabID();
            }
            // One holder per tab; a later call for the same tab updates this holder instead of
            // replacing it.
            slotMap.put(tab, holder);
        }
    }
}
