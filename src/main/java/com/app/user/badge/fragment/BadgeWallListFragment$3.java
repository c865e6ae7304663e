/*
 * On any request result, posts to the fragment's main-thread handler to show the empty view; the
 * result itself is ignored.
 */
package com.app.user.badge.fragment;

import android.view.View;

import androidx.core.util.Consumer;

import request.RequestResult;

class BadgeWallListFragment$3 implements Consumer<RequestResult> {
    public final BadgeWallListFragment outer;

    public BadgeWallListFragment$3(BadgeWallListFragment outer) {
        this.outer = outer;
    }

    @Override
    public void accept(RequestResult requestResult) {
        this.outer.mainHandler.post(() -> this.outer.emptyView.setVisibility(View.VISIBLE));
    }
}
