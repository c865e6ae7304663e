// Stand-in for the Tencent video-upload client (no network): only the members the app calls.
package com.tencent.ugcupload.demo.videoupload;

import android.app.Application;
import com.tencent.ugcupload.demo.videoupload.TXUGCPublishTypeDef.TXPublishParam;

public class TXUGCPublish {
    public TXUGCPublish() { }
    public TXUGCPublish(Application p0, String p1) { }
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam p0) { return 0; }
}
