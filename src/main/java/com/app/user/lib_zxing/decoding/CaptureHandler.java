package com.app.user.lib_zxing.decoding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.analyze.AnalyzeCallback;

import com.app.user.lib_zxing.activity.CaptureFragment;
import com.app.user.lib_zxing.camera.CameraManager2;
import com.app.user.lib_zxing.view.ViewfinderCallback;
import com.cmcm.live.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Collection;

/**
 * The scanner's main-thread loop: starts the decode thread and the camera preview, feeds preview frames to the
 * decoder one at a time, and hands a decoded text (with the frame it came from) to the fragment's AnalyzeCallback;
 * a frame that reads nothing asks for the next one.
 */
public final class CaptureHandler extends Handler {
    private static final int STATE_PREVIEW = 0;
    private static final int STATE_SUCCESS = 1;
    private static final int STATE_DONE = 2;

    public final CaptureFragment fragment;
    public final DecodeThread decodeThread;
    public final CameraManager2 cameraManager;
    private int state;

    public CaptureHandler(CaptureFragment fragment, Collection<BarcodeFormat> decodeFormats, String characterSet,
                          CameraManager2 cameraManager) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
        this.cameraManager = cameraManager;
        this.decodeThread = new DecodeThread(fragment, decodeFormats, characterSet,
                new ViewfinderCallback(fragment.viewfinderView));
        decodeThread.start();
        state = STATE_SUCCESS;
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        int what = message.what;
        if (what == R.id.restart_preview) {
            restartPreviewAndDecode();
        } else if (what == R.id.decode_succeeded) {
            state = STATE_SUCCESS;
            Result result = (Result) message.obj;
            AnalyzeCallback callback = fragment.resultCallback;
            if (callback == null) {
                return;
            }
            String text = result == null ? null : result.getText();
            if (TextUtils.isEmpty(text)) {
                callback.onAnalyzeFailed();
            } else {
                callback.onAnalyzeSuccess(thumbnailOf(message.getData()), text);
            }
        } else if (what == R.id.decode_failed) {
            // Nothing readable in that frame: decode the next one.
            state = STATE_PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler(), R.id.decode);
        }
    }

    /** Stops the preview and the decode thread, and waits (briefly) for the thread to end. */
    public void quitSynchronously() {
        state = STATE_DONE;
        cameraManager.stopPreview();
        Handler decoder = decodeHandler();
        if (decoder != null) {
            Message.obtain(decoder, R.id.quit).sendToTarget();
        }
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // leave it to end by itself
        }
        removeMessages(R.id.decode_succeeded);
        removeMessages(R.id.decode_failed);
    }

    private void restartPreviewAndDecode() {
        if (state == STATE_SUCCESS) {
            state = STATE_PREVIEW;
            cameraManager.requestPreviewFrame(decodeHandler(), R.id.decode);
            if (fragment.viewfinderView != null) {
                fragment.viewfinderView.invalidate();
            }
        }
    }

    /** The decode thread's handler, once the thread has made it. */
    private Handler decodeHandler() {
        try {
            decodeThread.startLatch.await();
        } catch (InterruptedException e) {
            return null;
        }
        return decodeThread.decodeHandler;
    }

    /** The frame the decoder read the code from: the JPEG bytes it put in the message. */
    private static Bitmap thumbnailOf(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            }
        }
        return null;
    }
}
