/*
 * Callbacks for the three actions a tag chip can raise. Each defaults to doing nothing, so an
 * implementation overrides only the ones its list uses.
 */
package com.app.user.lable.dialog;

import androidx.annotation.NonNull;

import com.torrovex.video.chat.livedetails.UpLiveDetailsDataTag;

public interface LabelTagEditAdapter$OnClickListener {
    default void onAddClick(@NonNull UpLiveDetailsDataTag info) {
    }

    default void onDeleteClick(@NonNull UpLiveDetailsDataTag info) {
    }

    default void onTabClick(@NonNull UpLiveDetailsDataTag info) {
    }
}
