/*
 * Runs a media query for one page of videos, converts each result into a ViewNewSelectBean, keeps
 * only those that pass the timestamp and URI filter, and posts the list to the wrapper's Handler.
 * LoadVideoListRunnable then reports success or failure on that thread. The query's emptiness
 * travels alongside the filtered list, so the caller can tell an empty page from one whose entries
 * were all filtered out.
 */
package com.app.shortvideo;

import android.net.Uri;
import android.os.Handler;

import com.app.common.common.ImageInfo2;
import com.app.common.common.MediaUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.ViewNewSelectBean;
import com.app.live.uicommon.StringDecoder;

import java.util.ArrayList;

class LoadVideoListTask implements Runnable {

    final ShortVideoRecorderWrapper wrapper;
    final int page;
    final ShortCutVideoManager$ShortCutactionCall actionCall;

    public LoadVideoListTask(ShortVideoRecorderWrapper obj, int i, ShortCutVideoManager$ShortCutactionCall shortCutActionCall) {
        wrapper = obj;
        page = i;
        actionCall = shortCutActionCall;
    }

    public void run() {
        ArrayList arrayList = new ArrayList();
        boolean queryVideos = true;
        // Pages are 1-based with 18 items each: page 3 queries from offset 36 with a count of 18,
        // and page 1 starts at 0.
        ArrayList queryVideos2 = MediaUtils.queryVideos(18 * (page - 1), 18, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        if (queryVideos2.isEmpty()) {
            // This flag is only cleared when the query itself returns nothing; it becomes hasData
            // in LoadVideoListRunnable.
            queryVideos = false;
        } else {
            int i = 0;
            while (i < queryVideos2.size()) {
                ImageInfo2 imageInfo2 = (ImageInfo2) queryVideos2.get(i);
                ViewNewSelectBean viewNewSelectBean = new ViewNewSelectBean();
                Uri uri = viewNewSelectBean.contentUri = imageInfo2.uri;
                // The timestamp value is copied into duration and is also the value the filter
                // below tests.
                viewNewSelectBean.duration = imageInfo2.timestamp;
                viewNewSelectBean.width = imageInfo2.width;
                viewNewSelectBean.height = imageInfo2.height;
                viewNewSelectBean.thumbUri = imageInfo2.thumbnailUri;
                viewNewSelectBean.displayName = imageInfo2.displayName;
                viewNewSelectBean.thumbnail = imageInfo2.thumbnail;
                // Keeps entries with a timestamp from 6000 to 600000 inclusive and a non-null URI;
                // for example, 5999 is dropped and 6000 is kept.
                if (imageInfo2.timestamp >= 6000 && imageInfo2.timestamp <= 600000 && null != uri) {
                    arrayList.add(viewNewSelectBean);
                }
                i++;
            }
        }
        Handler handler = wrapper.handler;
        if (null != handler) {
            // With no handler the page is dropped and the action callback never hears back.
            handler.post(new LoadVideoListRunnable(this, arrayList, queryVideos));
        }
    }
}
