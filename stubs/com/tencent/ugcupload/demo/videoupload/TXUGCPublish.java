// Stand-in for the Tencent video-upload client (no network): only the members the app calls.
// There is no upload service here: each publish ends at once in a failure told to the listener.
package com.tencent.ugcupload.demo.videoupload;

import android.app.Application;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublishTypeDef.TXPublishParam;

public class TXUGCPublish {
    /** The result code of a publish that could not reach the upload service. */
    public static final int ERR_NO_SERVICE = 1003;
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish() { }
    public TXUGCPublish(Application p0, String p1) { }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam p0) {
        if (listener != null) {
            TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
            result.retCode = ERR_NO_SERVICE;
            result.descMsg = "upload service not available";
            listener.onPublishComplete(result);
        }
        return 0;
    }
}
