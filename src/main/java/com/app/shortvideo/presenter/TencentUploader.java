/*
 * Publishes a recorded video and its cover through the Tencent Cloud UGC publish client once
 * upload info arrives. The upload is signed with the first signature and the current user's id,
 * and UploadListener is attached with the VidInfo.
 */
package com.app.shortvideo.presenter;

import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;
import com.app.user.account.AccountManager2;
import com.ralviria.recordlib.service.util.LogHelper;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublish;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublishTypeDef;

import app.AppGlobals;

/**
 * 腾讯云上传
 */
public final class TencentUploader extends BaseUploader
{
    public static final int RESULT_OK = 0 ;

    @Override
    public final void onVidInfoUpdate( VidInfo vidInfo) {
        if (vidInfo != null) {
            TXUGCPublish publish = new TXUGCPublish(AppGlobals.application, AccountManager2.instance.getUserId());
            TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
            // An empty signatures array throws ArrayIndexOutOfBoundsException here.
            param.signature = vidInfo.signatures[0];
            param.videoPath = vidInfo.videoPath;
            param.coverPath = vidInfo.coverPath;
            param.enableHttps = true;
            publish.setListener( new UploadListener(this, vidInfo));
            int r = publish.publishVideo(param);
            // Any non-zero start code is logged under a fixed tag with the code appended; only
            // this log records a failed start.
            if (r != RESULT_OK) {
                StringBuilder builder = new StringBuilder();
                String message = StringDecryptor.decrypt("", "");
                LogHelper.logInfo("com.app.shortvideo.presenter.d", BeamDataUtils.appendResolvedWithValue(r,  "", "",  message, builder));
            }
        }

    }

}
