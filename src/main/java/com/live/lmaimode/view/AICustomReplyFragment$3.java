/*
 * Applies the reply to the initial content request. When the result code is 1 and the payload is
 * an AICustomContentMessage$Result, the returned items replace the fragment's list, the adapter is
 * refilled from that list and redrawn, and both prices are taken from the returned price. Any
 * other code or payload leaves the fragment untouched.
 */
package com.live.lmaimode.view;

import com.live.lmaimode.aiiamge.AICustomContentMessage$Result;

import java.util.ArrayList;

class AICustomReplyFragment$3 implements Runnable {
    final AICustomReplyFragment this$0;
    final int val$result;
    final Object val$objParam;

    public AICustomReplyFragment$3(AICustomReplyFragment fragment, int result, Object objParam) {
        this.this$0 = fragment;
        this.val$result = result;
        this.val$objParam = objParam;
    }

    @Override // java.lang.Runnable
    public void run() {
        AICustomReplyFragment fragment = this.this$0;
        // Only code 1 is handled here, so a failed load shows no message and keeps the buttons in
        // their initial disabled state.
        if (this.val$result == 1) {
            Object obj = this.val$objParam;
            if (obj instanceof AICustomContentMessage$Result) {
                AICustomContentMessage$Result result = (AICustomContentMessage$Result) obj;
                fragment.customList.clear();
                fragment.customList.addAll(result.customList);
                AICustomAdapter adapter = fragment.adapter;
                ArrayList arrayList = fragment.customList;
                // The adapter holds its own list, so it is cleared and refilled from customList
                // rather than sharing it. notifyDataSetChanged then rebinds every row.
                adapter.items.clear();
                adapter.items.addAll(arrayList);
                adapter.notifyDataSetChanged();
                // totalPrice starts equal to unitPrice. updateButtonState later recomputes it from
                // unitPrice and the number of edited items.
                fragment.totalPrice = result.price;
                fragment.unitPrice = result.price;
                return;
            }
            return;
        }
    }
}
