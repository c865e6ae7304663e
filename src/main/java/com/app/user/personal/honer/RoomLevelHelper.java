/*
 * Shows or hides a room-level view. A null view is ignored. A null level or one with an empty
 * title sets the view to GONE. Otherwise the view is made visible and bound to the level.
 */
package com.app.user.personal.honer;

import android.text.TextUtils;
import android.view.View;

import com.app.album.AlbumClickListener;
import com.app.view.MultiBeamRoomLevelView;

import roomlevel.RoomLevelInfo;

public final class RoomLevelHelper {
    public static void bindRoomLevel(MultiBeamRoomLevelView roomLevelView, RoomLevelInfo levelInfo, boolean chatAble) {
        if (roomLevelView == null) {
            return;
        }
        if (levelInfo == null || TextUtils.isEmpty(levelInfo.title)) {
            roomLevelView.setVisibility(View.GONE);
            return;
        }
        roomLevelView.setVisibility(View.VISIBLE);
        roomLevelView.bindLevel(levelInfo);
        // When chatAble is false no listener is set, so any listener set on this view earlier
        // stays in place.
        if (chatAble) {
            roomLevelView.setOnClickListener(new AlbumClickListener(6));
        }
    }
}
