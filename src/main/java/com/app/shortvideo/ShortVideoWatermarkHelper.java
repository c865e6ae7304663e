/*
 * Burns a watermark image, and an optional text line, into a video. startWatermark either
 * downloads the source through ShortVidWatermarkDownloader, with this helper as the download
 * callback, or treats the url as a local file. applyWatermark then reads the size and rotation,
 * scales the drawable and the text against the video's short side and places them near the right
 * edge. It then runs a GenerateClient over the whole video with those bitmaps in the decoration.
 * Failures go to callback.waterMarkFailed, and release cancels the download and frees the
 * recorder.
 */
package com.app.shortvideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.MediaUtils;
import com.app.common.download.DownloadUtil;
import com.app.common.resource.BitmapUtils;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.utils.cloudconfig.CloudConfigValues;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import com.obleno.recordlib.service.core.GenerateClient;
import com.obleno.recordlib.service.model.base.WrapBitmap;
import com.obleno.recordlib.service.util.MediaPathHelper;
import com.obleno.recordlib.service.util.DisplayUtils;
import com.obleno.recordlib.service.util.MediaFileInfo;

public final class ShortVideoWatermarkHelper implements ShortDownLoadVidManager$DownLoadCallback {

    public static final int UNSET_MODE = 0;

    public final Context context;
    public final Handler handler;
    public final ShortVidWatermarkManager$ShortVidWaterMarkCallback callback;
    public GenerateClient recorder;
    public int videoWidth, videoHeight;
    public float scale;
    public ShortVidWatermarkDownloader watermarkTask;
    /**
     * Screen width at construction; it sets the base for scaling, and the output config uses it
     * for both width and height.
     */
    public final int maxSize;
    /**
     * Starts at 1 and becomes the part of the download still left: ratio 0.3 gives 0.7.
     */
    public float progress = 1;
    public ShortVidWatermarkManager$VideoWatermarkInfo watermarkInfo;

    public ShortVideoWatermarkHelper(Context context, Handler handler, ShortVidWatermarkManager$ShortVidWaterMarkCallback callback) {
        this.context = context;
        this.handler = handler;
        this.callback = callback;
        maxSize = DisplayUtils.getScreenWidth();
    }

    /**
     * The worker message goes out only when a download url was set and the worker thread is alive.
     * The task's info is then marked with action 3 and dropped, and the recorder is released last.
     */
    public final void release() {
        if (watermarkTask != null) {
            if (!TextUtils.isEmpty(watermarkTask.videoUrl)) {
                DownloadUtil.getInstance();
                String url = watermarkTask.videoUrl;
                // 通知下载线程处理该地址（消息 3）
                if (!TextUtils.isEmpty(url) && DownloadUtil.handler != null && DownloadUtil.workerThread.isAlive()) {
                    Handler workHandler = DownloadUtil.handler;
                    workHandler.sendMessage(workHandler.obtainMessage(3, url));
                }
            }
            watermarkTask.watermarkInfo.action = 3;
            watermarkTask = null;
        }
        if (recorder != null) {
            recorder.releaseAll(false);
            recorder = null;
        }
    }

    /**
     * Fails early when the media info cannot be read or the file has no audio. Width and height
     * come from the video format and drive every placement below.
     */
    public final void applyWatermark(Uri uri) {
        MediaFileInfo info = new MediaFileInfo();
        try {
            info.loadMediaInfo(uri);
        } catch (Exception e) {
            if (null != callback)
                callback.waterMarkFailed();
            e.printStackTrace();
            return;
        }
        if (!info.hasAudio()) {
            if (null != callback)
                callback.waterMarkFailed();

            return;
        }
        int videoSize[] = info.getVideoSize(info.videoFormat);
        videoWidth = videoSize[0];
        videoHeight = videoSize[1];
        int rotation = info.rotation;
        com.obleno.recordlib.service.util.SoundEffectManager decoration = new com.obleno.recordlib.service.util.SoundEffectManager(context);
        decoration.setBounds(new Rect(0, 0, videoWidth, videoHeight));

        WrapBitmap bit;
        Bitmap bitmap = BitmapUtils.decodeResource(R.drawable.watermark, null, true);
        int bmpW = 0;
        int bmpH = 0;
        if (bitmap != null) {
            bmpW = bitmap.getWidth();
            bmpH = bitmap.getHeight();
        }
        // Clamps the screen width to 480..720: a 1080 screen gives 720, 600 gives 600, and 400
        // gives 480.
        int maxSize = 720;
        if (this.maxSize >= 720) {

        } else if (this.maxSize >= 480) {
            maxSize = this.maxSize;
        } else {
            maxSize = 480;
        }

        // 根据视频"短边"计算目标size，并计算scale
        int targetSize = maxSize * 238 / 1080;
        scale = ((videoWidth <= videoHeight) ? (targetSize * videoWidth / maxSize) : (targetSize * videoHeight / maxSize)) * 1.0f / bmpW;

        StringDecoder.decode(KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                KeyedValueHelpers.joinDecoded("", "",
                StringDecryptor.decrypt("", ""),
                "", ""), "",
                ""), "", ""),
                "", ""), "", ""),
                "", ""), StringDecryptor.decrypt("", ""));

        // The original bitmap is recycled after resizing, so only the scaled one is used from here
        // on.
        if (scale != 1.0) {
            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            Bitmap n_bitmap = BitmapUtils.resizeBitmap(bitmap, bmpW, bmpH, matrix, false);
            bitmap.recycle();
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            n_bitmap.getByteCount();
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            bitmap = n_bitmap;
        }

        bit = new WrapBitmap(bitmap);

        int bitW = bit.getBitmap().getWidth();
        int bitH = bit.getBitmap().getHeight();

        // 创建文字bitmap
        WrapBitmap txtBit;
        // The text line is made only when watermarkInfo.text is set; it passes through
        // AnchorSubJsonUtils.buildDecoded before it is measured.
        if (!TextUtils.isEmpty(watermarkInfo.text)) {
            String txt = watermarkInfo.text;
            StringBuilder txtBuilder = new StringBuilder();
            txt = AnchorSubJsonUtils.buildDecoded("", "",
                    StringDecryptor.decrypt("", ""), txtBuilder, txt);

            TextPaint mPaint = new TextPaint();
            mPaint.setAntiAlias(true);
            mPaint.setTextSize(DisplayUtils.dpToPx(12f));
            mPaint.setColor(ResourceManager.getInstance().getColor(R.color.white));
            // 12dp white text in a bitmap one pixel wider than the measured text and 15dp tall.
            int txtW = (int) mPaint.measureText(txt) + 1;
            int txtH = (int) DisplayUtils.dpToPx(15f);
            // The check uses the scaled width. The loop then drops one trailing character at a
            // time until the measured width, less one, fits videoWidth, and an empty string ends
            // it.
            if (txtW * scale > videoWidth) {
                for (int i = txt.length() - 1; i >= 0; i--) {
                    txt = txt.substring(0, i);
                    txtW = (int) mPaint.measureText(txt) - 1;

                    if (txtW <= videoWidth) {
                        break;
                    }
                }
            }

            Bitmap txtBitMap = BitmapUtils.createBitmap(txtW, txtH, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(txtBitMap);

            mCanvas.drawBitmap(txtBitMap, 0, 0, null);
            // The layout is as wide as the bitmap and centres the text in it.
            StaticLayout layout = new StaticLayout(txt,
                    mPaint,
                    txtBitMap.getWidth(),
                    Layout.Alignment.ALIGN_CENTER,
                    0.0F,
                    0.0F,
                    false);
            layout.draw(mCanvas);

            StringDecoder.decode(KeyedValueHelpers.joinDecoded("", "",
                    KeyedValueHelpers.joinDecoded("", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""), "",
                    ""), StringDecryptor.decrypt("", ""));

            // The text bitmap takes the same scale as the image, so the two stay in proportion.
            if (scale != 1.0) {
                Matrix matrix = new Matrix();
                matrix.setScale(scale, scale);
                Bitmap n_bitmap = BitmapUtils.resizeBitmap(txtBitMap, txtW, txtH, matrix, false);
                txtBitMap.recycle();
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                n_bitmap.getByteCount();
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                txtBitMap = n_bitmap;
            }

            txtBit = new WrapBitmap(txtBitMap);

            int txtBitW = txtBit.getBitmap().getWidth();
            int txtBitH = txtBit.getBitmap().getHeight();

            int left, top, right, bottom;
            // The margins scale by videoWidth / screen width. In landscape the right edge is that
            // of a square with the height's side centred in the frame. In portrait the bottom is
            // the lower edge of a square with the width's side. Example: 720x1280, 1080 screen,
            // 15dp = 45 px gives right 720 - 30 = 690; 10dp = 30 px gives bottom 1000 - 20 = 980.
            if (videoWidth > videoHeight) {
                right = (int) ((videoHeight / 2 + videoWidth / 2) - (DisplayUtils.dpToPx(15f) * videoWidth / DisplayUtils.getScreenWidth()));
                left = right - txtBitW;
                bottom = (int) (videoHeight - (DisplayUtils.dpToPx(10f) * videoWidth / DisplayUtils.getScreenWidth()));
                top = bottom - txtBitH;
            } else {
                right = (int) (videoWidth - DisplayUtils.dpToPx(15f) * videoWidth / DisplayUtils.getScreenWidth());
                left = right - txtBitW;
                bottom = (int) ((videoHeight / 2 + videoWidth / 2) - (DisplayUtils.dpToPx(10f) * videoWidth / DisplayUtils.getScreenWidth()));
                top = bottom - txtBitH;
            }
            txtBit.setLoc(new Rect(left, top, right, bottom));
            decoration.removedEffects.add(txtBit);
        } else {
            txtBit = null;
        }

        // 水印图片放在文字上方
        int left, top, right, bottom;
        if (videoWidth > videoHeight) {
            right = (int) ((videoHeight / 2 + videoWidth / 2) - (DisplayUtils.dpToPx(15f) * videoWidth / DisplayUtils.getScreenWidth()));
            left = right - bitW;
            // Same right edge as the text, with the bottom lifted by a 15dp margin plus the text
            // bitmap's height, so the image sits above the text.
            bottom = (int) (videoHeight - (DisplayUtils.dpToPx(15f) * videoWidth / DisplayUtils.getScreenWidth()) - (txtBit != null ? txtBit.getBitmap().getHeight() : 0));
            top = bottom - bitH;
        } else {
            right = (int) (videoWidth - DisplayUtils.dpToPx(15f) * videoWidth / DisplayUtils.getScreenWidth());
            left = right - bitW;
            bottom = (int) ((videoHeight / 2 + videoWidth / 2) - (DisplayUtils.dpToPx(15f) * videoWidth / DisplayUtils.getScreenWidth()) - (txtBit != null ? txtBit.getBitmap().getHeight() : 0));
            top = bottom - bitH;
        }
        Rect rect = new Rect(left, top, right, bottom);
        bit.setLoc(rect);
        decoration.removedEffects.add(bit);

        // The rectangle, the video size and the image size go into logBuilder for ModuleLog.debug.
        StringBuilder logBuilder = new StringBuilder();
        androidx.work.impl.workers.a_2.q(left, "", "",
                StringDecryptor.decrypt("", ""), logBuilder);
        androidx.work.impl.workers.a_2.q(right, "", "",
                StringDecryptor.decrypt("", ""), logBuilder);
        androidx.work.impl.workers.a_2.q(top, "", "",
                StringDecryptor.decrypt("", ""), logBuilder);
        androidx.work.impl.workers.a_2.q(bottom, "", "",
                StringDecryptor.decrypt("", ""), logBuilder);
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), logBuilder);
        logBuilder.append(videoWidth);
        KeyedValueHelpers.appendDecoded("", "",
                StringDecryptor.decrypt("", ""), logBuilder);
        logBuilder.append(videoHeight);
        androidx.work.impl.workers.a_2.q(bitW, "", "",
                StringDecryptor.decrypt("", ""), logBuilder);
        com.ralviria.recordlib.service.util.ModuleLog.debug("",
                AnchorSubJsonUtils.appendAndBuild(bitH, "", "",
                StringDecryptor.decrypt("", ""), logBuilder));

        int resolution = videoWidth;
        int resolution1 = videoHeight;
        // This check is the only place a null Uri fails; the callback is not null-checked here.
        if (uri == null) {
            callback.waterMarkFailed();

            return;
        }
        // Mode 2 output is configured at the screen width for both sides; the other settings come
        // from CloudConfigValues as in a generate task.
        KsyRecordClientConfig.Builder configBuilder = new KsyRecordClientConfig.Builder();
        configBuilder.setMode(2);
        configBuilder.setVideoProfile(MediaPathHelper.mapRecordMode(CloudConfigValues.getMaxConcurrency()));
        configBuilder.setVideoWidth(this.maxSize);
        configBuilder.setVideoHeigh(this.maxSize);
        configBuilder.setVideoBitRate(CloudConfigValues.getMaxFileSize());
        configBuilder.setVideoFrameRate(CloudConfigValues.getTimeoutSeconds());
        configBuilder.setVideoKeyframeInterval(CloudConfigValues.getMaxConnections());
        configBuilder.setAudioBitRate(CloudConfigValues.getBufferSize());
        configBuilder.setMediaCodecEnabled(true);
        configBuilder.setRotateByCodec(false);
        KsyRecordClientConfig cfg;
        try {
            cfg = configBuilder.build();
        } catch (Exception e) {
            if (null != callback)
                callback.waterMarkFailed();
            e.printStackTrace();
            return;
        }
        if (cfg == null && null != callback) {
            callback.waterMarkFailed();
            return;
        }

        // The recorder gets the source size and rotation; its video and processor events go to
        // ShortVidWatermarkManager$1 and $2, which are built with this helper.
        recorder = new GenerateClient(context, resolution, resolution1, rotation, 68, 2, 5, handler);
        recorder.recorderCore.videoListener = new ShortVidWatermarkManager$1(this);
        recorder.stateHolder = cfg;
        recorder.sourceUri = uri;
        recorder.outputPath = "";
        // Starts at 0 with the widest int as the end, so the span stays open to the end of the
        // source, and draws the decoration's bitmaps.
        recorder.start(0L, 2147483647L, new ShortVidWatermarkManager$2(this), decoration);
    }

    /**
     * The request is stored first because applyWatermark reads its text. Without a callback
     * nothing happens at all, and a missing context or an empty url fails at once.
     */
    public final void startWatermark(ShortVidWatermarkManager$VideoWatermarkInfo req) {
        watermarkInfo = req;
        if (null == callback)
            return;

        if (null == context) {
            callback.waterMarkFailed();
            return;
        }
        if (TextUtils.isEmpty(req.url)) {
            callback.waterMarkFailed();
            return;
        }

        String url = watermarkInfo.url;
        // Urls accepted by startsWithForPrivacy are downloaded first, and downLoadOk resumes from
        // the saved file; any other url is used as a local path.
        if (BeamDataUtils.startsWithForPrivacy("", "", StringDecryptor.decrypt("", ""), url)) {
            watermarkTask = new ShortVidWatermarkDownloader(context, handler, this);
            watermarkTask.downloadWatermark(watermarkInfo);
        } else {
            applyWatermark(MediaUtils.getFileUri(watermarkInfo.url));
        }
    }

    @Override
    public void downLoadOk(String srcFilePath) {
        applyWatermark(MediaUtils.getFileUri(srcFilePath));
    }

    @Override
    public void downloadError() {
        BeamDataUtils.logInfo("", "", StringDecryptor.decrypt("", ""), "");
        if (null != callback)
            callback.waterMarkFailed();

        release();
    }

    @Override
    public void downloadProgress(float max, float ratio) {
        if (null != callback)
            callback.waterMarkProgress((int) (max * ratio));

        progress = 1 - ratio;
    }
}
