/*
 * Runs once a cover path exists: it packs the activity's video path and the cover path into a
 * NormalVidInfo and starts its upload, with VideoAuthActivity$10 as the callback.
 */
package com.app.live.activity;

import com.app.KeyedValueHelpers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.shortvideo.presenter.NormalVidInfo;

class CoverReadyTask implements Runnable {
    final CoverExtractTask outer;
    final String          coverPath;

    public CoverReadyTask(CoverExtractTask task, String coverPath) {
        outer = task;
        this.coverPath = coverPath;
    }

    @Override
    public void run() {
        VideoAuthActivity activity = outer.activity;
        NormalVidInfo info = new NormalVidInfo();
        info.videoPath = activity.videoPath;
        info.coverPath = coverPath;
        // The type is fixed at 1 for uploads started here.
        info.type = 1;
        StringDecoder.decode(KeyedValueHelpers.concat("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));
        // The callback gets both the activity and the same info object that is being uploaded.
        info.upload(new VideoAuthActivity$10(activity, info));
    }

}
