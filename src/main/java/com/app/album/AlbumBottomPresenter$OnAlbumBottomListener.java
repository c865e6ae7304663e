/*
 * Callback contract for the album bottom bar: one method receives the chosen image infos to send,
 * the other requests a preview of the selection.
 */
package com.app.album;

import androidx.annotation.NonNull;

import com.app.common.common.ImageUriInfo;

import java.util.ArrayList;

public interface AlbumBottomPresenter$OnAlbumBottomListener {
    void onSendClick(@NonNull ArrayList<ImageUriInfo> arrayList);

    void previewSelectImage();
}
