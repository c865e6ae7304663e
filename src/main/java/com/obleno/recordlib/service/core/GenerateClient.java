/*
 * Re-encodes a range of a source video: start reads the source at sourceUri with an
 * Mp4InputProcessor, renders it through a GLRecordRenderer into the input surface of a
 * VideoEncoderProcessor via an EmptyVideoOutput, and the encoder's frames go on to a RecorderCore.
 * The input's RecordPauseController is handed to the video encoder and, in mode 20, to the audio
 * encoder, so the controller fields copied in from a SoundEffectManager govern all of them. In
 * mode 20 an IntervalSnapShotter and a PcmAudioProcessor are attached as well. stateHolder,
 * sourceUri and outputPath must be set before start. releaseAll stops the chain from the input end
 * and then calls stopPipeline, and feedAudioFrame pushes PCM frames through a PCMResampler that is
 * built from the first frame's format.
 */
package com.obleno.recordlib.service.core;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.ralviria.recordlib.service.util.PCMResampler;
import com.ralviria.recordlib.service.util.RecordLog;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;
import com.obleno.recordlib.service.model.base.WrapBitmap;
import com.obleno.recordlib.service.model.processor.EmptyVideoOutput;
import com.obleno.recordlib.service.model.processor.GLRecordRenderer;
import com.obleno.recordlib.service.model.processor.IntervalSnapShotter;
import com.obleno.recordlib.service.model.processor.Mp4InputProcessor;
import com.obleno.recordlib.service.model.processor.PcmAudioProcessor;
import com.obleno.recordlib.service.model.processor.RecordPauseController;
import com.obleno.recordlib.service.model.processor.VideoEncoderProcessor;
import com.obleno.recordlib.service.util.MediaFormatUtil;
import com.obleno.recordlib.service.util.MediaPathHelper;
import com.obleno.recordlib.service.util.RecordSectionManager;
import com.obleno.recordlib.service.util.SoundEffectManager;

import app.media.frame.AudioFrame;
import app.media.frame.MediaFrame;
import text.TextJoiner;

import java.util.ArrayList;

public final class GenerateClient {
    /** Cover snapshots taken while generating: their bitmaps and the files they are saved to. */
    public final ArrayList snapshotBitmaps;
    public final ArrayList snapshotPaths;
    public final Handler handler;

    public final Context context;
    /**
     * View size and rotation size the GLRecordRenderer; recordMode becomes the input's playback
     * flags, and the value 20 adds snapshots and audio encoding.
     */
    public int viewWidth;
    public int viewHeight;
    public int rotation;
    public int recordMode;

    /**
     * Built in the constructor at the core size; it receives the encoded video frames and is
     * stopped, then finished or cancelled, by stopPipeline.
     */
    public RecorderCore recorderCore;
    /**
     * Passed to the input processor as its audio path.
     */
    public String outputPath;
    public final EmptyVideoOutput emptyOutput;
    public Uri sourceUri;

    /**
     * Must be set before start, which dereferences it for the encoder settings and hands it to
     * pathHelper and recorderCore.
     */
    public KsyRecordClientConfig stateHolder;
    public VideoEncoderProcessor videoEncoder;

    public Mp4InputProcessor mp4Input;
    public GLRecordRenderer renderer;

    public PcmAudioProcessor audioProcessor;
    public IntervalSnapShotter snapshotter;

    public ShortVideoGenerateClient$OnSnapshotListener snapshotListener;
    public MediaPathHelper pathHelper;
    public PCMResampler resampler;

    public int snapshotCount;

    /**
     * Every field is first reset and then overwritten from the arguments; coreWidth and coreHeight
     * only size the RecorderCore.
     */
    public GenerateClient(final Context context, final int viewWidth, final int viewHeight, final int rotation, final int recordMode, final int coreWidth, final int coreHeight, final Handler handler) {
        this.viewWidth = 0;
        this.viewHeight = 0;
        this.rotation = 0;
        this.recorderCore = null;
        this.outputPath = "";
        this.emptyOutput = new EmptyVideoOutput();
        this.mp4Input = null;
        this.renderer = null;
        this.recordMode = 0;
        this.audioProcessor = null;
        this.snapshotter = null;
        this.snapshotBitmaps = new ArrayList();
        this.snapshotPaths = new ArrayList();
        new ShortVideoGenerateClient$1(this, Looper.myLooper());
        this.context = context;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.rotation = rotation;
        this.recordMode = recordMode;
        this.recorderCore = new RecorderCore(context, coreWidth, coreHeight, false);
        this.handler = handler;
    }

    /**
     * startPos and endPos bound the played range; the listener is wrapped onto the input
     * processor; soundEffectManager may be null, in which case a RecordSectionManager is used and
     * no overlays are drawn.
     */
    public final void start(final long startPos, final long endPos, final Processor$InfoListener processor$InfoListener, final SoundEffectManager soundEffectManager) {
        RecordLog.logInfo(TextJoiner.join(LiveStringUtils.callWithLoginCheck("", "",
                LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""), "", ""),
                "", ""), StringDecryptor.decrypt("", "")));
        final long currentTimeMillis = System.currentTimeMillis();
        this.mp4Input = new Mp4InputProcessor();
        final String videoMimeType = VideoEncoderProcessor.VIDEO_MIME_TYPE;
        final KsyRecordClientConfig stateHolder = this.stateHolder;
        final int width = stateHolder.getVideoWidth();
        final int height = stateHolder.getVideoHeight();
        final int bitRate = stateHolder.getVideoBitRate();
        final int frameRate = stateHolder.getVideoFrameRate();
        final int iFrameInterval = stateHolder.getVideoKeyframeInterval();
        final RecordPauseController state = this.mp4Input.state;
        // The encoder name is cached in a static field: one encoder is created by MIME type only
        // to read its codec name, then released. If that fails, the stack trace is printed and the
        // name stays empty.
        if (TextUtils.isEmpty(VideoEncoderProcessor.tag)) {
            try {
                final MediaCodec encoderByType = MediaCodec.createEncoderByType(VideoEncoderProcessor.VIDEO_MIME_TYPE);
                VideoEncoderProcessor.tag = encoderByType.getCodecInfo().getName();
                encoderByType.release();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The encoder shares the input's pause controller, so later copies into that controller
        // also reach the encoder.
        final VideoEncoderProcessor encoder = new VideoEncoderProcessor(VideoEncoderProcessor.tag, state);
        encoder.width = width;
        encoder.height = height;
        encoder.bitRate = bitRate;
        encoder.frameRate = frameRate;
        encoder.iFrameInterval = iFrameInterval;
        final long n = 1000000000L / bitRate;
        encoder.setFrameDropping(encoder);
        this.videoEncoder = encoder;
        // Starting the encoder here comes before its surface and size are read below.
        this.videoEncoder.setInfoListener(new ShortVideoGenerateClient$2(this));
        this.videoEncoder.processorStart();
        // Surface and size are read back from the encoder after it has started, so
        // EmptyVideoOutput draws into the encoder's input surface at the encoder's size.
        final EmptyVideoOutput emptyVideoOutput = this.emptyOutput;
        final VideoEncoderProcessor videoEncoder = this.videoEncoder;
        final Surface inputSurface = videoEncoder.inputSurface;
        final int encoderWidth = videoEncoder.width;
        final int encoderHeight = videoEncoder.height;
        emptyVideoOutput.surface = inputSurface;
        emptyVideoOutput.width = encoderWidth;
        emptyVideoOutput.height = encoderHeight;
        emptyVideoOutput.processorStart();
        // Decoded video from the input is routed to the encoder.
        this.mp4Input.frameSource = this.videoEncoder;
        this.mp4Input.setPlaybackFlags(recordMode);
        this.mp4Input.loopActive = false;
        this.renderer = new GLRecordRenderer(this.viewWidth, this.viewHeight, this.rotation);
        // EmptyVideoOutput is registered before the renderer starts, so the first rendered frame
        // already has a target.
        this.renderer.addFrameListener(this.emptyOutput);
        this.renderer.processorStart();
        if (soundEffectManager != null) {
            // Each removed effect is a WrapBitmap drawn as a fixed overlay; its index is both the
            // order argument and part of the overlay key.
            for (int i = 0; i < soundEffectManager.removedEffects.size(); ++i) {
                final WrapBitmap wrapBitmap = (WrapBitmap) soundEffectManager.removedEffects.get(i);
                final int width3 = soundEffectManager.width;
                final int height2 = soundEffectManager.height;
                final Rect loc = wrapBitmap.getLoc();
                TextJoiner.join(LiveStringUtils.callWithLoginCheck("", "",
                        StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                final int boundsLeft = soundEffectManager.bounds.left;
                TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                final Rect bounds = soundEffectManager.bounds;
                // Overlay position relative to the manager's bounds: with loc.left 120 and
                // bounds.left 20, n2 is 100, and a 50-pixel-wide bitmap gives right 150.
                final int n2 = loc.left - bounds.left;
                final int n3 = loc.top - bounds.top;
                final RectF rectF = new RectF(n2, n3, n2 + wrapBitmap.getBitmap().getWidth(), n3 + wrapBitmap.getBitmap().getHeight());
                // Map the overlay's corners into the renderer's coordinate space
                final GLRecordRenderer renderer = this.renderer;
                final PointF pointF = new PointF(rectF.left, rectF.top);
                final PointF pointF2 = new PointF(rectF.right, rectF.bottom);
                // Both corners are mapped from the manager's width by height space into renderer
                // coordinates in place.
                renderer.mapPoint(width3, height2, pointF);
                renderer.mapPoint(width3, height2, pointF2);
                rectF.set(pointF.x, pointF.y, pointF2.x, pointF2.y);
                // The int casts truncate the mapped float edges, so 10.9 becomes 10.
                this.renderer.addBitmapOverlay(android.support.v4.media.a_2.h(i, ""), wrapBitmap.getBitmap(), new Rect((int)rectF.left, (int)rectF.top, (int)rectF.right, (int)rectF.bottom), i);
            }
        }
        this.mp4Input.sourceUri = this.sourceUri;
        this.mp4Input.audioPath = this.outputPath;
        (this.mp4Input.renderer = this.renderer).recorder = this.mp4Input;
        // pathHelper is either a new RecordSectionManager or the SoundEffectManager itself, which
        // is a MediaPathHelper.
        if (soundEffectManager == null) {
            this.pathHelper = new RecordSectionManager(this.context);
        }
        else {
            this.pathHelper = soundEffectManager;
            // Six fields of the manager's controller are copied into the input's controller, which
            // the encoders share.
            final RecordPauseController state2 = this.mp4Input.state;
            final RecordPauseController pauseController = soundEffectManager.pauseController;
            state2.state = pauseController.state;
            state2.bound = pauseController.bound;
            state2.cap = pauseController.cap;
            state2.deadline = pauseController.deadline;
            state2.limit = pauseController.limit;
            state2.mode = pauseController.mode;
        }
        this.pathHelper.mediaCore = this.stateHolder;
        // The RecorderCore receives the encoder's output frames.
        this.videoEncoder.addFrameListener(this.recorderCore);
        // The input reports its media back to this client.
        this.mp4Input.mediaSink = this;
        TextJoiner.join(LiveStringUtils.callWithLoginCheck("", "",
                StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        final MediaPathHelper pathHelper = this.pathHelper;
        final int state4 = pathHelper.pauseController.state;
        // Only a SoundEffectManager carries audio effects for the input.
        if (pathHelper instanceof SoundEffectManager) {
            this.mp4Input.setAudioEffects((SoundEffectManager)pathHelper);
        }
        final RecorderCore recorderCore = this.recorderCore;
        final KsyRecordClientConfig stateHolder2 = this.stateHolder;
        // The core gets the same config and is started before playback begins.
        recorderCore.sessionStore.mediaCore = stateHolder2;
        recorderCore.setInfoListener(new ShortVideoGenerateClient$3(this));
        this.recorderCore.processorStart();
        // The range is set before the input is started at the end of this method.
        this.mp4Input.seekAndPlay(startPos, endPos, false);
        this.mp4Input.setInfoListener(new ShortVideoGenerateClient$4(this, processor$InfoListener));
        // Mode 20 also takes interval snapshots and encodes audio
        if (recordMode == 20) {
            final KsyRecordClientConfig mediaCore = this.pathHelper.mediaCore;
            // Snapshots are a third of the video size in each dimension with integer division: 720
            // by 1280 gives 240 by 426; 300 is the interval passed to the snapshotter.
            this.snapshotter = new IntervalSnapShotter(this.renderer, mediaCore.getVideoWidth() / 3, mediaCore.getVideoHeight() / 3, 300L, new ShortVideoGenerateClient$5(this));
            this.renderer.addFrameListener(this.snapshotter);
            this.snapshotter.processorStart();
        }
        if (recordMode == 20) {
            final String audioMimeType = PcmAudioProcessor.MIME_TYPE;
            final KsyRecordClientConfig stateHolder3 = this.stateHolder;
            final int audioSampleRate = stateHolder3.getAudioSampleRate();
            final int audioChannelCount = stateHolder3.getAudioChannel();
            final int audioBitRate = stateHolder3.getAudioBitRate();
            final RecordPauseController state5 = this.mp4Input.state;
            // Same one-time codec-name lookup as for the video encoder, using the audio MIME type.
            if (TextUtils.isEmpty(PcmAudioProcessor.TAG)) {
                try {
                    final MediaCodec encoderByType2 = MediaCodec.createEncoderByType(PcmAudioProcessor.MIME_TYPE);
                    PcmAudioProcessor.TAG = encoderByType2.getCodecInfo().getName();
                    encoderByType2.release();
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
            }
            // The audio encoder shares the input's pause controller as well.
            final PcmAudioProcessor pcmAudioProcessor = new PcmAudioProcessor(PcmAudioProcessor.TAG, state5);
            pcmAudioProcessor.sampleRate = audioSampleRate;
            pcmAudioProcessor.channelCount = audioChannelCount;
            pcmAudioProcessor.bitRate = audioBitRate;
            this.audioProcessor = pcmAudioProcessor;
            this.mp4Input.setFrameListenerSource(pcmAudioProcessor);
            this.audioProcessor.processorStart();
        }
        // The input starts last, after every downstream processor and listener is attached.
        this.mp4Input.processorStart();
    }

    /**
     * Stops encoders before the core. Encoders are nulled, so a repeated call skips them;
     * recorderCore is not nulled and is stopped again on each call.
     */
    public final void stopPipeline(final boolean async) {
        if (this.videoEncoder != null) {
            this.videoEncoder.processorStop();
            this.videoEncoder = null;
        }
        if (this.audioProcessor != null) {
            this.audioProcessor.processorStop();
            this.audioProcessor = null;
        }
        if (this.recorderCore != null) {
            this.recorderCore.processorStop();
            // true finishes the recording asynchronously; false cancels it.
            if (async) {
                this.recorderCore.finishAsync();
            }
            else {
                this.recorderCore.cancel();
            }
        }
    }

    /**
     * Stops the producers first (snapshotter, input, renderer) and nulls them, then stops the
     * encoders and core with the same async choice.
     */
    public final void releaseAll(final boolean async) {
        TextJoiner.join(LiveStringUtils.callWithLoginCheck("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        if (this.snapshotter != null) {
            this.snapshotter.processorStop();
            this.snapshotter = null;
        }
        if (this.mp4Input != null) {
            this.mp4Input.processorStop();
            this.mp4Input = null;
        }
        if (this.renderer != null) {
            this.renderer.processorStop();
            this.renderer = null;
        }
        if (async) {
            this.stopPipeline(true);
        }
        else {
            this.stopPipeline(false);
        }
    }

    /**
     * The frame's format supplies channel count, sample rate and bit depth, which are stamped on a
     * copied AudioFrame before it is fed to the resampler.
     */
    public final void feedAudioFrame(final MediaFrame mediaFrame) {
        final MediaFormat format = mediaFrame.format;
        // Defaults: 2 channels, sample rate 0 and bit depth 0 when a key is absent.
        final int intOrDefault = MediaFormatUtil.getIntOrDefault(format,
                TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2);
        final int intOrDefault2 = MediaFormatUtil.getIntOrDefault(format,
                TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        final int intOrDefault3 = MediaFormatUtil.getIntOrDefault(format,
                TextJoiner.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
        // The resampler is built from the format of the first frame after creation or reset; later
        // frames reuse it even if their format differs.
        if (this.resampler == null) {
            this.resampler = PCMResampler.create(format, new ShortVideoGenerateClient$6(this));
        }
        TextJoiner.join(LiveStringUtils.callWithLoginCheck("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        final int length = mediaFrame.data.length;
        final AudioFrame audioFrame = new AudioFrame();
        audioFrame.copyFrom(mediaFrame);
        audioFrame.bitDepth = intOrDefault3;
        audioFrame.sampleRate = intOrDefault2;
        audioFrame.channelCount = intOrDefault;
        this.resampler.feed(audioFrame);
        // A key-flagged frame flushes the resampler: a final resample with no input at its next
        // timestamp, under its own lock.
        if (mediaFrame.isKeyFrame()) {
            final PCMResampler resampler = this.resampler;
            synchronized (resampler) {
                resampler.resample(null, resampler.nextPts, true);
            }
            // Dropping the resampler makes the next frame build a new one from its own format.
            this.resampler = null;
        }
    }
}
