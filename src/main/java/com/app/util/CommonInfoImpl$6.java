/*
 * Runs a supplied Runnable once the chat gift list query finishes; the returned gift map is
 * ignored, and a null Runnable turns the completion into a no-op.
 */
package com.app.util;

import com.app.letter.view.chat.ChatGiftsListManager$QueryGiftsListener;

import java.util.List;
import java.util.Map;

import app.gift.GiftInfo;

class CommonInfoImpl$6 implements ChatGiftsListManager$QueryGiftsListener {

    final CommonInfoImpl outer;

    final Runnable r;

    public CommonInfoImpl$6(CommonInfoImpl this$0, Runnable r) {
        outer = this$0;
        this.r = r;
    }

    @Override
    public void onQueryGiftsListener(Map<String, List<GiftInfo>> map) {
        if (r != null) {
            this.r.run();
        }
    }
}
