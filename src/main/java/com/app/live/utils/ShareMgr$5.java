package com.app.live.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.app.common.resource.BitmapUtils;
import com.app.common.run.MainThreadHandler;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.fragment.BaseShareModule$DirectShareData;
import com.app.live.activity.fragment.DirectShareUIFragment;

/**
 * Builds a Facebook feed share off the main thread: the link, the text and the capture (read from its
 * file when it is one, else passed on as a link), then shares it on the main thread.
 */
class ShareMgr$5 implements Runnable {
    final ShareMgr owner;
    final VideoDataInfo video;

    ShareMgr$5(ShareMgr owner, VideoDataInfo video) {
        this.owner = owner;
        this.video = video;
    }

    @Override
    public void run() {
        final BaseShareModule$DirectShareData data = new BaseShareModule$DirectShareData();
        data.url = this.video.getShareUrl();
        data.text = this.owner.shareData.mShareContent;
        String capture = this.video.getCaptureUrl();
        Bitmap bitmap = TextUtils.isEmpty(capture) ? null : BitmapUtils.decodeFile(capture, 0, 0, null);
        if (bitmap != null) {
            data.bmp = bitmap;
        } else {
            data.bmpLink = TextUtils.isEmpty(capture) ? DirectShareUIFragment.defaultSharePath : capture;
        }
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (owner.isFragmentAlive()) {
                    owner.directShare(data);
                }
            }
        });
    }
}
