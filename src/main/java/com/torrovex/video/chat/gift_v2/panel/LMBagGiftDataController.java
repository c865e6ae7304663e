/*
 * Loads the user's gift bag from the network and publishes it through giftBagLiveData. init must
 * run first: it stores the room, bag type, extra value and user id that requestGiftBags sends, and
 * registers this object for lifecycle events. Each response is posted to the main thread and
 * handled there by handleBagResult, unless onDestroy has run; onDestroy also drops results already
 * queued.
 */
package com.torrovex.video.chat.gift_v2.panel;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.dynamic.request.MultiTypeHttpMessage;
import app.gift.GiftDisplayItem;
import app.live.chat.RoomItem;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.network.NetworkLiveData;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.gift_v2.GiftBagListMessageV2$Result;

import java.util.Iterator;
import java.util.List;

public class LMBagGiftDataController implements DefaultLifecycleObserver {

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final NetworkLiveData networkLiveData = new NetworkLiveData<>();
    public final MutableLiveData<List<GiftDisplayItem>> giftBagLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<GiftDisplayItem>> liveData = new MutableLiveData<>();

    public String userId;

    /**
     * Volatile so that the flag set in onDestroy is visible to the network callback, whatever
     * thread that callback runs on.
     */
    public volatile boolean destroyed = false;

    public String roomId;
    public int bagType;
    public String extraParam;


    /**
     * Scans the last published list in order, skipping null entries; the first gift whose id
     * equals id is returned, and a null id matches a gift with a null id.
     */
    public final GiftDisplayItem findGiftById(String id) {
        List<GiftDisplayItem> list = giftBagLiveData.getValue();
        if (list == null || list.isEmpty()) return null;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == null) continue;
            if (TextUtils.equals(list.get(i).getGiftId(), id)) {
                return list.get(i);
            }
        }
        return null;
    }

    public final void init(LifecycleOwner owner, String roomId, int type, String extra) {
        this.roomId = roomId;
        bagType = type;
        extraParam = extra;
        userId = AccountManager2.instance.getUserId();
        owner.getLifecycle().addObserver(this);
        networkLiveData.observe(owner, new GiftDataObserver(this, 2));
    }

    public final void handleBagResult(int retCode, Object respObj, GiftsGetListener listener) {
        // Only a result code of 1 with a bag result publishes data; the listener is notified in
        // every case.
        if (retCode == 1 && respObj instanceof GiftBagListMessageV2$Result) {
            List<GiftDisplayItem> bags = ((GiftBagListMessageV2$Result) respObj).giftBags;
            if (bags != null && !bags.isEmpty()) {
                int idx = 0;
                Iterator<GiftDisplayItem> iter = bags.iterator();
                while (iter.hasNext()) {
                    GiftDisplayItem item = iter.next();
                    // Example: bag type 10 with [gift, alert, gift] removes the alert from the
                    // list in place and numbers the two remaining gifts 0 and 1.
                    if (bagType == 10 && (RoomItem.isAlertType(item.type) || RoomItem.isRedPacketType(item.type))) {
                        iter.remove();
                    } else {
                        item.position = idx++;
                    }
                }
            }
            // Posted even when the list is null or empty, which replaces whatever observers held
            // before.
            giftBagLiveData.postValue(bags);
        }

        if (listener != null) {
            listener.onGiftsGet();
        }
    }

    public final void requestGiftBags(GiftsGetListener listener) {
        MultiTypeHttpMessage msg = new MultiTypeHttpMessage(
                userId, 15, roomId, extraParam, new ResultCallback() {
            @Override
            public void onResult(int retCode, Object respObj) {
                // Skips posting once destroyed; removeCallbacksAndMessages in onDestroy handles
                // results posted just before that.
                if (destroyed) return;
                mainHandler.post(() -> handleBagResult(retCode, respObj, listener));
            }
        });
        HttpClient.getInstance();
        HttpClient.sendRequest(msg);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
    }
}
