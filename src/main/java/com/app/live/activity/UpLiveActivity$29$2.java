/*
 * Receives the reply to an upload-address request for one bitmap, saves that bitmap as a JPEG and
 * starts uploading it to the returned address. The nested $29$2$1 callback is given this instance
 * and the result so it can handle completion.
 */
package com.app.live.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.work.impl.workers.a_2;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.resource.BitmapUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.dialog.report.LiveReportUtil;
import com.app.user.dialog.report.RequestImageUploadAddressMessage$Result;

import java.io.File;

class UpLiveActivity$29$2 implements ResultCallback {

    public UpLiveActivity$29$2(UpLiveActivity$29 upLiveActivity$29, Bitmap bitmap, ResultCallback resultCallback) {
        outer = upLiveActivity$29;
        source = bitmap;
        asyncActionCallback = resultCallback
        ;
    }

    @Override
    public void onResult(int i, Object obj)
    {
        // Any code other than 1, or a payload of another type, is ignored.
        if(i == 1 && obj instanceof RequestImageUploadAddressMessage$Result)
        {
            RequestImageUploadAddressMessage$Result result = (RequestImageUploadAddressMessage$Result)obj;
            String s = result.uploadUrl;
            // Both URLs must be non-empty; otherwise a diagnostic is logged and nothing is saved.
            if(!TextUtils.isEmpty(s) && !TextUtils.isEmpty(result.imageUrl))
            {
                Bitmap bitmap1 = source;
                // The current time in milliseconds is appended to a prefix, so each save gets a
                // distinct name part.
                java.io.File file = BitmapUtils.saveBitmapAsJpeg(bitmap1, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), a_2.C("", "", StringDecryptor.decrypt("", ""), (new StringBuilder(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))).append(System.currentTimeMillis())));
                // If the JPEG could not be written, no upload starts.
                if(file != null)
                {
                    Uri uri = Uri.fromFile(file);
                    String s1 = file.getAbsolutePath();
                    String s2 = result.uploadUrl;
                    String s3 = result.imageUrl;
                    // The image goes out as both a URI and an absolute path, together with the
                    // upload URL and the image URL from the reply.
                    LiveReportUtil.uploadVideoFile(uri, s1, s2, s3, new UpLiveActivity$29$2$1(this, result));
                }
            } else
            {
                BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                return;
            }
        }
    }

    final UpLiveActivity$29 outer;
    final Bitmap source;
    final ResultCallback asyncActionCallback;
}
