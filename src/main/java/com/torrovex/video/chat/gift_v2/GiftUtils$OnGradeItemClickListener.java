/*
 * Callback for a grade popup: one call for a chosen grade with its popup, another for a click
 * elsewhere, whose popup is marked non-null.
 */
package com.torrovex.video.chat.gift_v2;

import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import app.gift.GiftRef;

public interface GiftUtils$OnGradeItemClickListener {

    void onOthersClick(@NonNull PopupWindow popupWindow);

    void onItemClick(GiftRef giftGrade, PopupWindow popupWindow);
}
