/*
 * Runs the decoding handler on its own looper thread. The constructor builds the zxing hint map
 * from the given formats, or from the union of four default format groups when none are given,
 * plus an optional character set and the viewfinder callback for result points. run creates the
 * DecodeHandler and then opens the latch. Callers must wait on startLatch before reading
 * decodeHandler, which is null until then.
 */
package com.app.user.lib_zxing.decoding;

import android.os.Looper;

import com.app.live.StringDecryptor;
import com.app.user.lib_zxing.activity.CaptureFragment;
import com.app.user.lib_zxing.view.ViewfinderCallback;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.concurrent.CountDownLatch;

public final class DecodeThread extends Thread {
    public final CaptureFragment captureFragment;
    
    public final EnumMap<DecodeHintType, Object> hints;
    
    public final CountDownLatch startLatch=new CountDownLatch(1);
    public DecodeHandler decodeHandler;
    
    static {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }
    
    public DecodeThread(CaptureFragment paramCaptureFragment, Collection<BarcodeFormat> paramCollection, String paramString, ViewfinderCallback paramViewfinderCallback) {
        this.captureFragment = paramCaptureFragment;
        this.hints = new EnumMap<>(DecodeHintType.class);
        // A null or empty format collection means all four default groups; the EnumSet keeps their
        // union free of duplicates.
        if (paramCollection == null || paramCollection.isEmpty()) {
            paramCollection = EnumSet.noneOf(BarcodeFormat.class);
            paramCollection.addAll(DecodeFormats.firstGroup);
            paramCollection.addAll(DecodeFormats.secondGroup);
            paramCollection.addAll(DecodeFormats.thirdGroup);
            paramCollection.addAll(DecodeFormats.fourthGroup);
        } 
        this.hints.put(DecodeHintType.POSSIBLE_FORMATS, paramCollection);
        if (paramString != null)
            this.hints.put(DecodeHintType.CHARACTER_SET, paramString); 
        this.hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, paramViewfinderCallback);
    }
    
    @Override
    public final void run() {
        // Looper.prepare must come first, because DecodeHandler's implicit Handler constructor
        // binds to the current thread's looper.
        Looper.prepare();
        this.decodeHandler = new DecodeHandler(this.captureFragment, this.hints);
        this.startLatch.countDown();
        // Blocks until the handler's quit message stops this looper.
        Looper.loop();
    }
}
