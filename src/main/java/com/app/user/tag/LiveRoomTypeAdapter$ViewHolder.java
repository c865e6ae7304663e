/*
 * Plain holder with a single LMTextView field, mRoomTag, and no logic.
 */
package com.app.user.tag;

import com.component.view.textview.LMTextView;

class LiveRoomTypeAdapter$ViewHolder {

        LMTextView mRoomTag;

        public LiveRoomTypeAdapter$ViewHolder() {}
    }
