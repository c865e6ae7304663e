/*
 * Listener told when an AIModeImage has finished downloading, together with a result code.
 */
package com.live.lmaimode.aiiamge;

public interface AIModeImageDownloadUtil$AIModeImageDownlaodListener {
   void onDownloadStateCallBack(int code, AIModeImage image);
}
