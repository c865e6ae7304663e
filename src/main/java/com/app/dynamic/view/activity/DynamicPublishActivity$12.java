package com.app.dynamic.view.activity;

import com.app.album.AlbumFragment;

/** Back in the open album: the album sheet goes down again. */
final class DynamicPublishActivity$12 implements AlbumFragment.OnAlbumListener {
    final DynamicPublishActivity activity;

    DynamicPublishActivity$12(DynamicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBack() {
        activity.setPublishState(0);
    }
}
