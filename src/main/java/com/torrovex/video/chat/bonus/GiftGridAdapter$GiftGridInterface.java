/*
 * Host hooks for a gift grid: icon clicks with their bounds, plus viewer status flags.
 */
package com.torrovex.video.chat.bonus;

import android.graphics.Rect;

public interface GiftGridAdapter$GiftGridInterface {
        void onIconClicked(int position, GiftGridAdapter$GiftClickedEvent event, Rect rect);

        boolean isFans();

        boolean isGuardian();

        boolean isGuardianHeight();

        boolean isChristmasEnabled();
    }
