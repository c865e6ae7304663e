/*
 * Callback for a request to delete one emoji. On status 1 it posts work to the main thread that
 * finds the emoji in the adapter's items list, removes it, notifies the adapter of the removed
 * position and shows the deletion-success toast. Any other status ends silently, with no toast and
 * no list change. If the emoji is no longer in the list when the work runs, nothing happens, and
 * no toast is shown either.
 */
package com.app.letter.view.emoji.roomemoji;

import app.exchange.ExchangeItem;

import com.app.chatcommon.R$string;
import com.app.common.common.ResultCallback;
import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.util.MainThreads;

class RoomEmjItemAdapter$3 implements ResultCallback {
    final RoomEmjItemAdapter adapter;
    final ExchangeItem emj;

    private void handleResult(ExchangeItem item) {
        if (this.adapter.items == null) {
            return;
        }
        // indexOf matches by equals and returns -1 when the emoji is absent. The range check then
        // returns early, which also skips the toast.
        int lastPosition = this.adapter.items.indexOf(item);
        if (lastPosition < 0 || lastPosition >= this.adapter.items.size()) {
            return;
        }
        this.adapter.items.remove(lastPosition);
        this.adapter.notifyItemRemoved(lastPosition);
        // The toast is shown only after a successful removal, using the adapter's context and a
        // string from ResourceManager.
        ToastUtils.showToast(this.adapter.context, 0, ResourceManager.getInstance().getString(R$string.custom_emoji_del_success));
    }

    public RoomEmjItemAdapter$3(RoomEmjItemAdapter receiver, ExchangeItem exchangeItem) {
        this.adapter = receiver;
        this.emj = exchangeItem;
    }

    @Override // com.app.common.common.ResultCallback
    public void onResult(int status, Object message) {
        switch (status) {
            case 1:
                // Posting moves the removal onto the main thread, whichever thread calls onResult.
                MainThreads.post(() -> handleResult(this.emj));
                return;
            default:
                return;
        }
    }

    /** Runs the result handling for the given emoji on the caller's thread (the main thread). */
    static void invokeResult(RoomEmjItemAdapter$3 callback, ExchangeItem item) {
        callback.handleResult(item);
    }
}
