/*
 * Holds room gift live data and per-type gift maps for the panel, and raises the destroyed flag
 * when its lifecycle owner is destroyed.
 */
package com.torrovex.video.chat.gift_v2.panel;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.gift.SendGiftTargetInfo;

import java.util.ArrayList;
import java.util.HashMap;

public class LMRoomGiftDataController implements DefaultLifecycleObserver {
    public static final int DEFAULT_KIND;
    public final MutableLiveData giftListLiveData;
    public final MutableLiveData tabLiveData;
    /** Stars to experience rate of the last gift list (GiftsComingHandler sets it). */
    public final MutableLiveData<Double> scaleLiveData = new MutableLiveData<>();
    /**
     * Keyed by Integer type; getGiftsByType boxes its int argument for the lookup.
     */
    public HashMap giftsByType;
    public HashMap tabGifts;
    public boolean destroyed;
    public SendGiftTargetInfo targetInfo;
    public GiftFilter filter;

    public LMRoomGiftDataController() {
        this.giftListLiveData = new MutableLiveData();
        this.tabLiveData = new MutableLiveData();
        this.destroyed = false;
    }

    /**
     * Returns null both when the map is unset and when the type has no entry, so callers cannot
     * tell these two cases apart.
     */
    public final ArrayList getGiftsByType(int type) {
        HashMap<Integer, ArrayList<?>> map = this.giftsByType;
        return map == null ? null : map.get(type);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Only sets the flag; nothing here stops work already running or clears the live data.
        this.destroyed = true;
    }

    static {
        DEFAULT_KIND = 0;
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
