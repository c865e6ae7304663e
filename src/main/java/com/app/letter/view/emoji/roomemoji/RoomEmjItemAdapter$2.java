/*
 * Callback for a request to pin one emoji. When the server reports status 1, it posts work to the
 * main thread that finds the first list entry with both pinned and checked set. It then moves the
 * requested emoji from its current slot to that index and tells the adapter about the removal and
 * the insertion. Any other status does nothing. The callback reads and edits the adapter's items
 * list in place, so the moved row shows at once without a full refresh.
 */
package com.app.letter.view.emoji.roomemoji;

import app.exchange.ExchangeItem;

import com.app.common.common.ResultCallback;
import com.app.util.MainThreads;

class RoomEmjItemAdapter$2 implements ResultCallback {
    final RoomEmjItemAdapter adapter;
    final ExchangeItem emj;

    /** Moves the pinned emoji to the position of the first pinned, deletable one. */
    private void handleResult(ExchangeItem item) {
        // Stays -1 when no entry is both pinned and checked, and the method then returns before
        // touching the list.
        int index = -1;
        if (this.adapter.items != null) {
            for (int i = 0; i < this.adapter.items.size(); i++) {
                Object obj = this.adapter.items.get(i);
                if (obj instanceof ExchangeItem) {
                    ExchangeItem emj = (ExchangeItem) obj;
                    // Entries that are not ExchangeItem, such as header rows, are skipped by the
                    // instanceof check above.
                    if (emj.pinned && emj.checked) {
                        index = i;
                        break;
                    }
                }
            }
        }
        if (this.adapter.items == null || index < 0 || index >= this.adapter.items.size()) {
            return;
        }
        // indexOf finds the emoji by equals. It gives -1 if the emoji has already left the list,
        // for example after a delete, and that case returns without moving anything.
        int lastPosition = this.adapter.items.indexOf(item);
        if (lastPosition < 0 || lastPosition >= this.adapter.items.size()) {
            return;
        }
        this.adapter.items.remove(lastPosition);
        this.adapter.notifyItemRemoved(lastPosition);
        // Inserting after the removal shifts the result. Emoji at 2 and target at 5 in
        // [a,b,E,c,d,T]: removing E gives [a,b,c,d,T], and inserting at 5 puts E after T. Emoji at
        // 4 and target at 1: E lands before the target.
        this.adapter.items.add(index, item);
        this.adapter.notifyItemInserted(index);
    }

    public RoomEmjItemAdapter$2(RoomEmjItemAdapter receiver, ExchangeItem exchangeItem) {
        this.adapter = receiver;
        this.emj = exchangeItem;
    }

    @Override // com.app.common.common.ResultCallback
    public void onResult(int status, Object message) {
        switch (status) {
            case 1:
                // The list edit and the adapter notifications are posted to the main thread
                // whatever thread delivers the result. The lambda passes the emoji captured at
                // construction.
                MainThreads.post(() -> handleResult(this.emj));
                return;
            default:
                return;
        }
    }

    /** Runs the result handling for the given emoji on the caller's thread (the main thread). */
    static void invokeResult(RoomEmjItemAdapter$2 callback, ExchangeItem item) {
        callback.handleResult(item);
    }
}
