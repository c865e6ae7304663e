package com.app.letter.view.chat;

import com.app.common.common.ResultCallback;
import com.torrovex.video.chat.gift_v2.QueryAreaGiftListMessageV2$Result;

/**
 * The answer of a chat gift query: the user's gift list is kept under its key and the listener gets all the lists
 * (on the manager's handler); a failed query leaves no list for the key and the listener gets null.
 */
class ChatGiftsListManager$1 implements ResultCallback {
    final ChatGiftsListManager manager;
    final String targetUid;
    final String key;
    final ChatGiftsListManager$QueryGiftsListener listener;

    ChatGiftsListManager$1(ChatGiftsListManager manager, String targetUid, String key,
                           ChatGiftsListManager$QueryGiftsListener listener) {
        this.manager = manager;
        this.targetUid = targetUid;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public void onResult(final int code, final Object obj) {
        manager.handler.post(new Runnable() {
            @Override
            public void run() {
                if (code == 1 && obj instanceof QueryAreaGiftListMessageV2$Result) {
                    QueryAreaGiftListMessageV2$Result result = (QueryAreaGiftListMessageV2$Result) obj;
                    manager.gifts = result.giftList;
                    manager.giftsMap.put(key, result.giftList);
                    if (listener != null) {
                        listener.onQueryGiftsListener(manager.giftsMap);
                    }
                } else {
                    if (manager.giftsMap != null) {
                        manager.giftsMap.remove(key);
                    }
                    if (listener != null) {
                        listener.onQueryGiftsListener(null);
                    }
                }
            }
        });
    }
}
