/*
 * Picks one video for the caller: it queries the first few media entries, copies the first entry
 * whose timestamp is in range into a bean, and posts that bean to the wrapper's Handler for
 * PickFirstVideoCallback to deliver.
 */
package com.app.shortvideo;

import android.os.Handler;

import com.app.common.common.ImageInfo2;
import com.app.common.common.MediaUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.ViewNewSelectBean;
import com.app.live.uicommon.StringDecoder;

import java.util.ArrayList;

class PickFirstVideoTask implements Runnable {

    final ShortVideoRecorderWrapper wrapper;
    final ShortCutVideoManager$ShortCutactionCall actionCall;

    public PickFirstVideoTask(ShortVideoRecorderWrapper obj, ShortCutVideoManager$ShortCutactionCall shortCutActionCall) {
        wrapper = obj;
        actionCall = shortCutActionCall;
    }

    public void run() {
        // The bean is created up front and posted even if no entry qualifies, so SuccessAction can
        // receive a bean with none of its fields set.
        ViewNewSelectBean viewNewSelectBean = new ViewNewSelectBean();
        // Only the first three entries from offset 0 are examined.
        ArrayList queryVideos = MediaUtils.queryVideos(0, 3, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (!queryVideos.isEmpty()) {
            for (int i = 0; i < queryVideos.size(); i++) {
                ImageInfo2 imageInfo2 = (ImageInfo2) queryVideos.get(i);
                // The first entry with a timestamp from 6000 to 600000 inclusive wins; unlike the
                // page loader, this loop does not reject a null URI and does not copy duration or
                // size.
                if (imageInfo2.timestamp >= 6000 && imageInfo2.timestamp <= 600000) {
                    viewNewSelectBean.contentUri = imageInfo2.uri;
                    viewNewSelectBean.displayName = imageInfo2.displayName;
                    viewNewSelectBean.thumbUri = imageInfo2.thumbnailUri;
                    viewNewSelectBean.thumbnail = imageInfo2.thumbnail;
                    break;
                }
            }
        }
        Handler handler = wrapper.handler;
        if (null != handler) {
            handler.post(new PickFirstVideoCallback(this, viewNewSelectBean));
        }
    }
}
