/*
 * Writes a streamed ad image response to a file under the public Downloads directory. onResponse
 * creates the directory and file on first use and stores them on the presenter for reuse. It then
 * decodes the stream into a Bitmap and rewrites it as a JPEG. CrashPrefs.keyD is cleared before
 * writing and set afterwards, so it reads false while a write is in progress.
 */
package com.app.user.login.presenter;

import android.graphics.Bitmap;
import android.os.Environment;

import com.app.BloodEyeApplication;
import com.app.common.common.MediaUtils;
import com.app.common.http.HttpMsg;
import com.app.common.resource.BitmapUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;

class SplashAdPresenter$DownloadAdImageMsg$1 extends HttpMsg.AbstractHttpMsgListener {
    final /* synthetic */ SplashAdPresenter$DownloadAdImageMsg this$1;

    public SplashAdPresenter$DownloadAdImageMsg$1(SplashAdPresenter$DownloadAdImageMsg splashAdPresenter$DownloadAdImageMsg) {
        this.this$1 = splashAdPresenter$DownloadAdImageMsg;
    }

    @Override
    public void afterConnect() {
        super.afterConnect();
    }

    @Override
    public void beforeReadContent() {
        super.beforeReadContent();
    }

    @Override
    public void connectFailed() {
    }

    @Override
    public void dnsEnd() {
    }

    @Override
    public void dnsStart() {
    }

    @Override
    public void onError(Exception exc) {
        super.onError(exc);
    }

    @Override
    public void onResponse(int i, HashMap<String, String> map, int i2, InputStream inputStream, int i3) {
        // Cleared first so that a reader of keyD does not treat a half-written file as ready.
        CrashPrefs.getInstance(BloodEyeApplication.context).putBooleanAndRecord(CrashPrefs.keyD, false);
        // The directory File is built once and kept on the presenter, so later responses reuse the
        // same path.
        if (this.this$1.presenter.imageFile == null) {
            this.this$1.presenter.imageFile = new File(MediaUtils.getStorageFile(Environment.DIRECTORY_DOWNLOADS) + File.separator);
        }
        // mkdirs runs when the path is missing or is not a directory; its result is not checked.
        if (!this.this$1.presenter.imageFile.exists() || !this.this$1.presenter.imageFile.isDirectory()) {
            this.this$1.presenter.imageFile.mkdirs();
        }
        if (this.this$1.presenter.tempFile == null) {
            this.this$1.presenter.tempFile = new File(this.this$1.presenter.imageFile.getAbsolutePath(), StringDecryptor.decrypt("", ""));
        }
        // A failed createNewFile is printed, and writing is still attempted below.
        if (!this.this$1.presenter.tempFile.exists() || !this.this$1.presenter.tempFile.isFile()) {
            try {
                this.this$1.presenter.tempFile.createNewFile();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        Bitmap bitmap = null;
        FileOutputStream fileOutputStream = null;
        try {
            // Opening the stream truncates any earlier image, so if the decode returns null the
            // file is left empty.
            fileOutputStream = new FileOutputStream(this.this$1.presenter.tempFile);
            bitmap = BitmapUtils.decodeStream(inputStream, 0, 0, null);
            if (bitmap != null) {
                // Re-encodes as JPEG at quality 100 whatever the source format was.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bitmap != null) {
                bitmap.isRecycled();
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            }
        }
        // Set even when decoding or writing failed, because those exceptions are caught above.
        CrashPrefs.getInstance(BloodEyeApplication.context).putBooleanAndRecord(CrashPrefs.keyD, true);
    }

    @Override
    public void onSocketTimeOut(Exception exc) {
    }

    @Override
    public void secureConnectEnd() {
    }

    @Override
    public void secureConnectStart() {
    }
}
