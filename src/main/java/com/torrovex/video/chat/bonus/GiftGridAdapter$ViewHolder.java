/*
 * Caches a gift cell's views: name, image, gold icon and price, level, tag and two lock icons,
 * plus a disabled flag.
 */
package com.torrovex.video.chat.bonus;

import android.widget.TextView;

import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;

class GiftGridAdapter$ViewHolder {
        boolean disabled;
        LMTextView giftName;
        FrescoImageWarpper giftImage;
        BaseImageView giftGoldIcon;
        LMTextView giftGold;
        LMTextView giftLevel;
        TextView giftTag;
        BaseImageView giftLock;
        BaseImageView giftLockNew;
    }
