/*
 * Receives the badge-list response on whatever thread calls it and moves the work to the main
 * thread by posting BadgeWallListFragment$4$1 with the result code and payload.
 */
package com.app.user.badge.fragment;

import com.app.common.common.ResultCallback;
import com.app.user.fra.BaseFra;

class BadgeWallListFragment$4 implements ResultCallback {
    public final BadgeWallListFragment outer;

    public BadgeWallListFragment$4(BadgeWallListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(int i, Object obj) {
        BaseFra fra = this.outer;
        int classInit = BadgeWallListFragment.CLASS_INIT;
        fra.mainHandler.post(new BadgeWallListFragment$4$1(this, i, obj));
    }
}
