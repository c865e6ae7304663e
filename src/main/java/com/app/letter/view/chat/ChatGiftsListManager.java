/*
 * Keeps one shared cache of chat gift lists keyed by target uid and sends area gift list requests
 * for keys it has not seen yet. queryGifts either answers from the cache through the listener or
 * reserves the key and passes the request, with a ChatGiftsListManager$1 callback, to the shared
 * HttpClient.
 */
package com.app.letter.view.chat;

import android.os.Handler;
import android.text.TextUtils;

import com.app.common.http.HttpClient;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.StringDecoder;
import com.torrovex.video.chat.gift_v2.AreaGiftListRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatGiftsListManager {

    public static ChatGiftsListManager instance;

    public List gifts;

    public final Handler handler;

    public Map giftsMap = null;

    public static ChatGiftsListManager getInstance() {
        if (instance == null) {
            synchronized (ChatGiftsListManager.class) {
                if (instance == null) {
                    instance = new ChatGiftsListManager();
                }
            }
        }
        return instance;
    }

    /**
     * Runs on the first getInstance call; new Handler() binds to that thread's Looper, so that
     * thread must have one.
     */
    public ChatGiftsListManager() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        gifts = null;
        giftsMap = null;
        handler = new Handler();
    }

    public final void queryGifts(String areaTag, String targetUid, ChatGiftsListManager$QueryGiftsListener listener, boolean flush, int queryType) {
        // A null or empty uid maps to one fixed key, so every query without a target shares a
        // single cache entry.
        String key = TextUtils.isEmpty(targetUid) ? "" : targetUid;
        boolean exists = false;
        if (giftsMap != null) {
            exists = giftsMap.containsKey(key);
        }
        // Cached entries are served directly unless a type 4 query forces a reload
        if (exists && queryType != 4) {
            // flush only suppresses the callback on a cache hit, and the listener receives the
            // whole map rather than one list.
            if (!flush && listener != null) {
                listener.onQueryGiftsListener(giftsMap);
            }
            return;
        }
        // the chat gifts are the area gift list of the query's type (its list types 2 to 4 answer a plain gift list)
        AreaGiftListRequest request = new AreaGiftListRequest(areaTag, queryType, targetUid, false,
                new ChatGiftsListManager$1(this, targetUid, key, listener));
        if (giftsMap == null) {
            giftsMap = new LinkedHashMap();
        }
        // The empty list goes in before the request runs, so a repeat query for the same key while
        // the request is in flight takes the cached path instead of sending again; a type 4 query
        // replaces the entry.
        giftsMap.put(key, new ArrayList());

        HttpClient.getInstance().execute(request);
    }

}
