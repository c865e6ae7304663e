/*
 * Picks the gift panel behind IChatGiftFragmentDelegate: type 2 builds ChatGiftFragmentV2, while 1
 * and any other value build ChatGiftFragment.
 */
package com.torrovex.cmvideo.chat.activity;

import com.torrovex.cmvideo.chat.gift_v2.fragment.ChatGiftFragmentV2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ChatGiftFragmentFactory {
    public static IChatGiftFragmentDelegate create(@TYPE int type) {
        switch (type) {
            case 1:
                return new ChatGiftFragment();
            case 2:
                return new ChatGiftFragmentV2();
            default:
                return new ChatGiftFragment();
        }
    }

    /**
     * Source retention only, so the annotation documents the allowed values but nothing checks the
     * int at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TYPE {

    }
}
