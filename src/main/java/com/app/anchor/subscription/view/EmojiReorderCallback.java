/*
 * Moves an emoji within the adapter's list after a reply with flag 1, which posts a kind-0
 * ResultRunnable to the main thread that calls runReorder and then reorder. Any other flag does
 * nothing. reorder finds the target slot first, then removes and reinserts the emoji, notifying
 * the adapter of each step.
 */
package com.app.anchor.subscription.view;

import app.exchange.ExchangeItem;
import app.exchange.ListItem;

import com.app.common.common.ResultCallback;
import com.app.util.MainThreads;

class EmojiReorderCallback implements ResultCallback {
    private final ExchangeItem emoji;
    private final AnchorSubscriptionEmojiAdapter outer;

    public EmojiReorderCallback(AnchorSubscriptionEmojiAdapter outer, ExchangeItem emoji) {
        this.outer = outer;
        this.emoji = emoji;
    }

    // Moves the emoji to the position of the first pinned, deletable emoji.
    private void reorder(ExchangeItem emoji) {
        int index = -1;
        if (outer.items != null) {
            int i = 0;
            while (true) {
                if (i >= outer.items.size()) {
                    break;
                }
                ListItem item = (ListItem) outer.items.get(i);
                if (item instanceof ExchangeItem) {
                    ExchangeItem item2 = (ExchangeItem) item;
                    if (item2.pinned && item2.checked) {
                        index = i;
                        break;
                    }
                }
                i++;
            }
        }
        // If no item is both pinned and checked, nothing moves. The target is below the old size,
        // so it is at most the size after removal and add stays in range.
        if (outer.items == null || index < 0 || index >= outer.items.size()) return;
        int i = outer.items.indexOf(emoji);
        if (i < 0 || i >= outer.items.size()) return;
        // Example: with [A, B(pinned, checked), C, D] and emoji D, the target is 1; removing D and
        // inserting at 1 gives [A, D, B, C]. An emoji that sat before B ends up just after B,
        // because removing it shifts B one slot left.
        outer.items.remove(i);
        outer.notifyItemRemoved(i);
        outer.items.add(index, emoji);
        outer.notifyItemInserted(index);
    }

    public static void runReorder(EmojiReorderCallback o, ExchangeItem emoji) {
        o.reorder(emoji);
    }

    @Override
    public void onResult(int flag, Object msg) {
        if (flag == 1) {
            ExchangeItem item = emoji;
            MainThreads.post(new ResultRunnable(this, item, 0));
        }
    }
}
