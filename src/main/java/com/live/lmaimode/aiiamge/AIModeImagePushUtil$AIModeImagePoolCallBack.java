/*
 * Receives each frame the push pool shows: the bitmap, its index and the set it belongs to.
 */
package com.live.lmaimode.aiiamge;

import android.graphics.Bitmap;

public interface AIModeImagePushUtil$AIModeImagePoolCallBack {
   void onAIModeImageChangeCallBack(Bitmap bitmap, int index, AIModeImage image);
}
