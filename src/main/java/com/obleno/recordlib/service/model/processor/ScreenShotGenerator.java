/*
 * Makes screenshots from an MP4 by connecting an input processor, a GL renderer sized to the video
 * and an offscreen snapshotter, which reports results through a delegate. generateScreenShots
 * first loads the media info and rejects files that fail to load or have no audio. It then sets
 * the capture interval and output directory by mode, wires the three parts together, and starts
 * the renderer, then the snapshotter, and the input last. stopAll stops whichever of the three
 * exist.
 */
package com.obleno.recordlib.service.model.processor;

import android.net.Uri;

import crypto.StringPairDecryptor;
import app.media.frame.SilenceAudioFrame;
import com.app.live.StringDecryptor;
import com.obleno.recordlib.service.util.MediaFileInfo;
import com.obleno.recordlib.service.util.MediaPathHelper;
import com.obleno.recordlib.service.util.SoundEffectManager;

import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScreenShotGenerator {
    public Mp4InputProcessor mp4Processor;
    public OffscreenSurface frameProcessor = null;

    public SoundEffectManager fileUtil;
    public GLRecordRenderer videoProcessor = null;
    public int frameCount = 0;
    public int progressPercent = 0;
    public int progressMax = 0;

    public ScreenShotGenerator() {
    }

    public ScreenShotGenerator(SoundEffectManager fileUtil) {
        this.fileUtil = fileUtil;
    }

    /**
     * Modes 0 to 3 each have their own name, and every other mode gets the default. The name
     * selects the edit directory used for output.
     */
    public static String getModeName(int mode) {
        switch (mode) {
            case 0:
                return StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            case 1:
                return StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            case 2:
                return StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            case 3:
                return StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            default:
                return StringPairDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    public final void generateScreenShots(int mode, Uri inputMp4, ArrayList result, GenerateScreenShots$GenerateScreenShotsProgressCallback callback) {
        MediaFileInfo videoFileInfo = new MediaFileInfo();
        try {
            videoFileInfo.loadMediaInfo(inputMp4);
        } catch (Exception e) {
            // Nothing has been started at this point, so the callback is told of the failure
            // without any stop call.
            callback.generateShortCutOver(false);
            return;
        }
        if (!videoFileInfo.hasAudio()) {//没有音频
            // On a fresh generator all three processors are null, so stopAll only stops processors
            // left from an earlier call.
            stopAll();
            callback.generateShortCutOver(false);
            return;
        }
        int[] size = videoFileInfo.getVideoSize(videoFileInfo.videoFormat);
        int w = size[0];
        int h = size[1];
        int rotation = videoFileInfo.rotation;

        // The snapshot size base is set to 80, and progressMax is recomputed below from the
        // video's aspect ratio.
        progressPercent = 80;
        progressMax = progressPercent;
        // the input processor starts in its initial state (its constructor sets it up)
        Mp4InputProcessor processor = new Mp4InputProcessor();
        RecordPauseController mBaseSessionInfo = new RecordPauseController();
        processor.state = mBaseSessionInfo;
        processor.trackInfo = videoFileInfo;
        mp4Processor = processor;

        // Modes 1 and 2 use 1000000000, and all other modes use 3000000000.
        mBaseSessionInfo.elapsedTime = mode == 1 || mode == 2 ? 1000000000L : 3000000000L;
        mBaseSessionInfo.outputPath = fileUtil.buildEditDirPath(getModeName(mode));
        String sessionPath = mp4Processor.state.outputPath;
        // The session output directory is cleared before anything is written, so results from an
        // earlier run of the same mode do not mix in.
        MediaPathHelper.deleteFilesIn(sessionPath);
        mp4Processor.sourceUri = inputMp4;
        mp4Processor.audioPath = null;
        mp4Processor.setPlaybackFlags(12);
        mp4Processor.loopActive = false;
        videoProcessor = new GLRecordRenderer(w, h, rotation);
        videoProcessor.processorStart();

        long start = System.currentTimeMillis();

        // Example: for w = 1080 and h = 1920, (int)(1920 / 1080 * 80) gives 142, and for 1920 by
        // 1080 it gives 45. Rotation is not taken into account here.
        progressMax = (int) (h * 1.0f / w * progressPercent);

        GenerateScreenShots$1 delegate = new GenerateScreenShots$1(this, result, callback);
        OffscreenSnapShotter snapshotProcessor = new OffscreenSnapShotter(videoProcessor, progressPercent, progressMax);
        snapshotProcessor.delegate = delegate;
        frameProcessor = snapshotProcessor;
        // The snapshotter is registered as a frame listener of the renderer before the input
        // starts, so it receives the first rendered frame.
        videoProcessor.addFrameListener(snapshotProcessor);
        frameProcessor.processorStart();

        // The input and the renderer each hold a reference to the other.
        mp4Processor.renderer = videoProcessor;
        videoProcessor.recorder = mp4Processor;

        mp4Processor.setInfoListener(new GenerateScreenShots$3(this, callback));
        // The input is started last, once every consumer it feeds exists and is running.
        mp4Processor.processorStart();
    }

    public final void stopAll() {
        // Each stop is null-guarded. The fields are not cleared afterwards, so a second call stops
        // the same processors again.
        if (frameProcessor != null) {
            frameProcessor.processorStop();
        }
        if (mp4Processor != null) {
            mp4Processor.processorStop();
        }
        if (videoProcessor != null) {
            videoProcessor.processorStop();
        }
    }
}
