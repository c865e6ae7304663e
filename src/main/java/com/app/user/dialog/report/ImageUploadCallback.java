/*
 * Receives the result of an address request and starts one upload per selected image folder,
 * pairing folder i with address entry i. Each upload gets its own callback, and every one of them
 * is handed the same result list, one AtomicInteger seeded with the folder count, and the
 * listener. Every failure path in this method ends in listener.complete(null).
 */
package com.app.user.dialog.report;

import com.app.common.common.ResultCallback;
import com.app.letter.Gallery.bean.ImageFolderBean;
import com.app.live.activity.TaskUiListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.chat.model.KeyValue;

public final class ImageUploadCallback implements ResultCallback {
    public final LiveReportUtil$IPicUploadListener listener;
    public final List<ImageFolderBean> imageFolders;
    public final List<String> imagePaths;

    public ImageUploadCallback(TaskUiListener listener, ArrayList<ImageFolderBean> imageFolders, ArrayList<String> imagePaths) {
        this.listener = listener;
        this.imageFolders = imageFolders;
        this.imagePaths = imagePaths;
    }

    @Override
    public final void onResult(int code, Object data) {
        LiveReportUtil$IPicUploadListener complete = this.listener;

        // Only code 1 with a List payload goes on to upload. Any other code or payload reports
        // null at once.
        if (code == 1 && data instanceof List) {
            List<KeyValue> imageUrlPrefixUploadAddr = (List<KeyValue>) data;
            // An empty address list also falls through to the complete(null) call below.
            if (!imageUrlPrefixUploadAddr.isEmpty()) {
                ArrayList<String> imgList = new ArrayList<String>();
                List<ImageFolderBean> finalImageFolders = this.imageFolders;
                AtomicInteger count = new AtomicInteger(finalImageFolders.size());
                for (int index = 0; index < finalImageFolders.size(); index++) {
                    ImageFolderBean current = finalImageFolders.get(index);
                    // Stops at the first folder that has no matching address. With 3 folders and 2
                    // addresses, indexes 0 and 1 start uploads, then index 2 reports null and
                    // returns.
                    if (index >= imageUrlPrefixUploadAddr.size()) {
                        complete.complete(null);
                        return;
                    }
                    KeyValue upImgUrl = imageUrlPrefixUploadAddr.get(index);
                    String localImg = imagePaths.get(index);
                    // Each upload reads a per-index temporary copy of the folder's uri, and the
                    // same temp path is handed to that upload's callback.
                    String tempFile = LiveReportUtil.copyUriToTempFile(current.uri, index);
                    LiveReportUtil.uploadVideoFile(current.uri, tempFile, upImgUrl.value, upImgUrl.key, new LiveReportUtil$4(imgList, tempFile, count, complete));
                }
                // On the normal path nothing is reported here. The listener is reached only
                // through the per-upload callbacks.
                return;
            }
            complete.complete(null);
        } else {
            complete.complete(null);
        }
    }
}
