/*
 * Handles the reply to the removal request sent from unsubscribeAnchor. A reply with flag 1 posts
 * a kind-1 ResultRunnable to the main thread, which calls runRemove and then remove, so the list
 * and the adapter notifications are changed there. Any other flag leaves the list unchanged.
 */
package com.app.anchor.subscription.view;

import app.exchange.ExchangeItem;

import com.app.common.common.ResultCallback;
import com.app.common.util.ToastUtils;
import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.util.MainThreads;

class EmojiRemoveCallback implements ResultCallback {
    private final ExchangeItem emoji;
    private final AnchorSubscriptionEmojiAdapter outer;

    public EmojiRemoveCallback(AnchorSubscriptionEmojiAdapter outer, ExchangeItem emoji) {
        this.outer = outer;
        this.emoji = emoji;
    }

    private void remove(ExchangeItem emoji) {
        if (outer.items == null) return;
        // The emoji is looked up again at run time, because the list may have changed since the
        // request was sent; if the emoji is gone, nothing is removed and no toast appears.
        int index = outer.items.indexOf(emoji);
        if (index < 0 || index >= outer.items.size()) return;
        outer.items.remove(index);
        outer.notifyItemRemoved(index);
        ToastUtils.showToast(outer.context, 0, ResourceManager.getInstance().getString(R.string.custom_emoji_del_success));
    }

    public static void runRemove(EmojiRemoveCallback o, ExchangeItem emoji) {
        o.remove(emoji);
    }

    @Override
    public void onResult(int flag, Object msg) {
        if (flag == 1) {
            ExchangeItem item = emoji;
            MainThreads.post(new ResultRunnable(this, item, 1));
        }
    }
}
