package com.app.dynamic.view.activity;

import com.app.dynamic.view.adapter.DynamicPublishImageAdapter;
import com.app.follow.bean.PicInfo;
import com.app.follow.bean.VideoInfo;

/**
 * The picked pictures and video: the add cell opens the album, a delete takes the picture or the
 * video out of the moment and out of the counts the presenter keeps.
 */
final class DynamicPublishActivity$4 implements DynamicPublishImageAdapter.ItemClickListener {
    final DynamicPublishActivity activity;

    DynamicPublishActivity$4(DynamicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickImage(int position) {
        // a picked picture has no page of its own here
    }

    @Override
    public void add() {
        activity.requestAlbumPermission();
    }

    @Override
    public void deleteImage(int position, PicInfo info) {
        if (activity.imageAdapter.removeImage(info)) {
            activity.imageCount = Math.max(0, activity.imageCount - 1);
            if (activity.publishPresenter != null) {
                activity.publishPresenter.retryCount = activity.imageCount;
            }
            activity.updateButtons();
        }
    }

    @Override
    public void deleteVideo(int position) {
        activity.imageAdapter.items.clear();
        activity.imageAdapter.notifyDataSetChanged();
        activity.videoCount = 0;
        if (activity.publishPresenter != null) {
            activity.publishPresenter.uploadState = 0;
        }
        activity.updateButtons();
    }

    @Override
    public void clickVideo(VideoInfo info) {
        // the picked video has no page of its own here
    }
}
