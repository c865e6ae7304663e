/*
 * Follow callback used when following from the interruption dialog. Both methods are empty, so
 * neither success nor failure changes the end screen or sends a report.
 */
package com.app.live.activity.fragment;

import androidx.annotation.Nullable;

import com.app.user.dialog.FollowCallback;

class WatchVideoEndFragment$9$1$1 implements FollowCallback {
    final WatchVideoEndFragment$9$1 parent;

    public WatchVideoEndFragment$9$1$1(WatchVideoEndFragment$9$1 watchVideoEndFragment$9$1) {
        this.parent = watchVideoEndFragment$9$1;
    }

    @Override
    public void onErrorCallback(@Nullable Object obj, boolean z) {
    }

    @Override
    public void onFollowCallBack(Object obj, boolean z) {
    }
}
