package com.app.dynamic.view.activity;

import androidx.annotation.NonNull;

import com.app.album.AlbumBottomPresenter$OnAlbumBottomListener;
import com.app.common.common.ImageUriInfo;

import java.util.ArrayList;

/** The album's send: the album sheet closes and the picked pictures are uploaded for the moment. */
final class DynamicPublishActivity$9 implements AlbumBottomPresenter$OnAlbumBottomListener {
    final DynamicPublishActivity activity;

    DynamicPublishActivity$9(DynamicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendClick(@NonNull ArrayList<ImageUriInfo> arrayList) {
        activity.setPublishState(2);
        activity.publishPresenter.uploadImages(arrayList);
    }

    @Override
    public void previewSelectImage() {
        // the album's own preview page shows the picked pictures
    }
}
