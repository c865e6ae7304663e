/*
 * Cuts a stored video (with an optional separate audio path) into a short clip by chaining an
 * input processor, a GL renderer and a surface AVC encoder into a ShortVideoRecorder. setConfig
 * and setInPath must be called before setUpEncoder, which reads the config and source from fields
 * and then starts every stage. When reported progress reaches the duration, a successful teardown
 * is posted to the caller's handler, and an error posts a failed one. Teardown stops the input
 * side, then the encoders, then the recorder. In play mode 20 it also saves six JPEG thumbnails
 * and encodes AAC audio, and decoded PCM passed to writerWavFile is resampled before it reaches
 * the recorder.
 */
package com.ralviria.recordlib.service.core;

import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioFormat;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.model.base.WrapBitmap;
import com.ralviria.recordlib.service.model.frame.EncodedFrame;
import com.ralviria.recordlib.service.model.frame.PCMFrame;
import com.ralviria.recordlib.service.model.frame.PCMStandardFrame;
import com.ralviria.recordlib.service.model.processor.GLRenderer;
import com.ralviria.recordlib.service.model.processor.GenerateScreenShots;
import com.ralviria.recordlib.service.model.processor.MediaCodecAACEncoder2;
import com.ralviria.recordlib.service.model.processor.MediaCodecMp3Encoder;
import com.ralviria.recordlib.service.model.processor.MediaCodecShortVideoSurfaceAVCEncoder;
import com.ralviria.recordlib.service.model.processor.Mp4InputProcessor;
import com.ralviria.recordlib.service.model.processor.OffscreenSnapShotter;
import com.ralviria.recordlib.service.model.processor.OffscreenSnapShotterPlayMode;
import com.ralviria.recordlib.service.model.processor.SurfaceWrapper;
import com.ralviria.recordlib.service.util.BaseMediaHelper;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.ralviria.recordlib.service.util.MediaEditHelper;
import com.ralviria.recordlib.service.util.MediaFormatHelper;
import com.ralviria.recordlib.service.util.MediaRecHelper;
import com.ralviria.recordlib.service.util.PCMResampler;
import com.ralviria.recordlib.service.util.PCMResampler$OutputCallback;

import app.media.frame.SilenceAudioFrame;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShortVideoGenerateClient {

    /**
     * Counts snapshot callbacks: values 0 to 5 save a thumbnail, 6 triggers delivery of the lists,
     * and 7 or more are ignored.
     */
    public int mSnapShotCount;
    public final int CLOSE_VIDEO_RES_MSG = 1;
    public final int REMOVE_SCREEN_SHOTS_MSG = 2;
    public int mVideoWidth = 0, mVideoHeight = 0, mVideoRotation = 0;
    public ShortVideoRecorder mShortVideoRecorder = null;
    public String mInAudioPath = "";
    public SurfaceWrapper mSurfaceWrapper = new SurfaceWrapper();
    public Mp4InputProcessor mCutProcessor = null;
    public GLRenderer mCutglRenderer = null;
    public BaseMediaHelper mBaseMediaRecHelper;
    public KsyRecordClientConfig mClientConfig;
    public Uri mInVideoUri;
    public MediaCodecShortVideoSurfaceAVCEncoder mVideoEncoder;
    public PCMResampler pcmResampler;
    public MediaCodecMp3Encoder mediaCodecMp3Encoder;
    public int mPlayMode = 0;
    public MediaCodecAACEncoder2 mAACEncoder = null;
    public Handler           mBaseHandler;
    public OnSnapshotListener onSnapshotListener;
    /**
     * Thumbnail file paths and flipped bitmaps, appended in step so the same index refers to the
     * same snapshot; these list objects are handed to the listener directly.
     */
    public List<String> mPathList = new ArrayList<String>();
    public List<Bitmap> mBitMapList = new ArrayList<Bitmap>();

    // Finishes the recording or drops the snapshot listener on the creating thread
    public Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message message) {
            int what = message.what;
            if (what == CLOSE_VIDEO_RES_MSG) {
                stopEncoderAndRecorder(true);
            } else if (what == REMOVE_SCREEN_SHOTS_MSG) {
                removeListener();
            }
        }
    };

    public Context mContext;

    /**
     * Leaves video size and rotation at 0 and builds the recorder before any context is assigned,
     * so mContext is still null when it is passed in.
     */
    public ShortVideoGenerateClient(int mPlayMode, int mWdith, int mHeight, Handler handler) {
        this.mPlayMode = mPlayMode;
        mBaseHandler= handler;
        mShortVideoRecorder=new ShortVideoRecorder(mContext, mWdith, mHeight, false);
    }

    /**
     * Same as the full constructor with rotation 0.
     */
    public ShortVideoGenerateClient(Context context, int video_width, int video_height, int play_mode, int mWdith, int mHeight, Handler handler) {
        this(context, video_width, video_height, 0, play_mode, mWdith, mHeight, handler);
    }

    /**
     * video_width, video_height and rotation size the GL renderer built in setUpEncoder, while
     * mWdith and mHeight go only to the recorder.
     */
    public ShortVideoGenerateClient(Context context, int video_width, int video_height, int rotation, int play_mode, int mWdith, int mHeight, Handler handler) {
        mContext = context;
        mVideoWidth = video_width;
        mVideoHeight = video_height;
        mVideoRotation = rotation;
        mPlayMode = play_mode;
        mShortVideoRecorder = new ShortVideoRecorder(mContext, mWdith, mHeight, false);
        mBaseHandler = handler;
    }

    /**
     * Static, so every instance shares one start timestamp, reset each time setUpEncoder runs.
     */
    public static long startTime;

    public MediaRecHelper getMediaRecHelper() {
        return mShortVideoRecorder.getMediaRecHelper();
    }

    /**
     * Cancels through the recorder with the flag set to true; no other stage is stopped here.
     */
    public void cancelUpload() {
        mShortVideoRecorder.cancel(true);
    }

    public Mp4InputProcessor getmCutProcessor() {
        return mCutProcessor;
    }

    public ShortVideoRecorder getShortVideoRecorder() {
        return mShortVideoRecorder;
    }

    public void setInPath(Uri mInVideoUri, String mInAudioPath) {
        this.mInVideoUri = mInVideoUri;
        this.mInAudioPath = mInAudioPath;
    }

    public void setConfig(KsyRecordClientConfig config) {
        mClientConfig = config;
    }

    public void setOnSnapshotListener(OnSnapshotListener onSnapshotListener) {
        this.onSnapshotListener = onSnapshotListener;
    }

    /**
     * Wires and starts the whole pipeline, cutting the source from start to end. The encoder is
     * started before its surface is read, because SurfaceWrapper needs that surface to forward
     * rendered frames. The recorder is started and the range seeked before the input processor
     * starts at the very end, so no frame reaches a stage that isn't running.
     */
    public void setUpEncoder(long start, long end, final Processor.InfoListener infoListener, BaseMediaHelper helper) {
        KewlLiveLogger.log("setUpEncoder start");
        startTime = System.currentTimeMillis();
        mCutProcessor = new Mp4InputProcessor();

        mVideoEncoder = new MediaCodecShortVideoSurfaceAVCEncoder(
                mClientConfig.getVideoWidth(), mClientConfig.getVideoHeight(),
                mClientConfig.getVideoFrameRate(), mClientConfig.getVideoKeyframeInterval(), mClientConfig.getVideoBitRate(), mCutProcessor.mPlayerController);

        // This encoder listener only builds log strings; progress and errors that reach the caller
        // come from the input processor listener further down.
        mVideoEncoder.setInfoListener(new Processor.InfoListener() {

            @Override
            public void onProgress(long progress, long duration) {
                String log = "mVideoEncoder onProgress " + progress;
            }

            @Override
            public void onProcessorReady() {

            }

            @Override
            public void onProcessorError(int errorCode, String errorMsg) {
                String log = "onProcessorError errorCode " + errorCode;
            }

            @Override
            public void onProcessorQosStats(Processor.QosStats stats) {

            }

            @Override
            public void onProcessorDestroyed() {

            }
        });

        mVideoEncoder.start();
        // The encoder's input surface becomes the renderer's output target through
        // mSurfaceWrapper.
        mSurfaceWrapper.surfaceReady(mVideoEncoder.getSurface(), mVideoEncoder.getWidth(), mVideoEncoder.getHeight());
        mCutProcessor.setVideoEncoder(mVideoEncoder);

        mCutProcessor.setPlayMode(mPlayMode);
        mCutProcessor.setLoop(false);

        mCutglRenderer = new GLRenderer(mVideoWidth, mVideoHeight, mVideoRotation);
        // The renderer pushes every frame to mSurfaceWrapper and so into the encoder; the play
        // mode snapshotter is added later as a second listener.
        mCutglRenderer.addFrameListener(mSurfaceWrapper);
        mCutglRenderer.start();
        // Stickers are only available from a MediaEditHelper; other helpers and a null helper skip
        // this step.
        if (null != helper && helper instanceof MediaEditHelper) {
            addChartlets((MediaEditHelper) helper);
        }

        mCutProcessor.setDataSource(mInVideoUri, mInAudioPath);
        mCutProcessor.setSurfaceProcessor(mCutglRenderer);


        // Without a helper a fresh MediaRecHelper is created from mContext; with one, its play
        // mode, effect and reverse ranges and repeat count are copied into the input processor
        // first.
        if(null == helper){
            mBaseMediaRecHelper = new MediaRecHelper(mContext);
        }else{
            mBaseMediaRecHelper = helper;
            setVideoMode(helper);
        }
        mBaseMediaRecHelper.setRecordConfig(mClientConfig);

        // Encoded video frames flow from the encoder straight into the recorder.
        mVideoEncoder.addFrameListener(mShortVideoRecorder);
        mCutProcessor.setShortVideoGenerateClient(this);
        String modeLog = "mBaseMediaRecHelper--" + mBaseMediaRecHelper.getMediaPlayerController().mVideoPlayMode;
        if (null != mBaseMediaRecHelper && mBaseMediaRecHelper instanceof MediaEditHelper) {
            mCutProcessor.setMediaEditHelper((MediaEditHelper) mBaseMediaRecHelper);
        }

        mShortVideoRecorder.setConfig(mClientConfig);
        mShortVideoRecorder.setInfoListener(new Processor.InfoListener() {
            @Override
            public void onProgress(long progress, long duration) {
                String log = "mShortVideoRecorder onProgress " + progress;
            }

            @Override
            public void onProcessorReady() {

            }

            @Override
            public void onProcessorError(int errorCode, String errorMsg) {
                String log = "mShortVideoRecorder onProcessorError errorCode " + errorCode;
            }

            @Override
            public void onProcessorQosStats(Processor.QosStats stats) {

            }

            @Override
            public void onProcessorDestroyed() {

            }
        });
        mShortVideoRecorder.start();
        // Limits decoding to the start to end range before the processor is started at the end of
        // this method.
        mCutProcessor.seek(start, end, false);

        mCutProcessor.setInfoListener(new Processor.InfoListener() {
            @Override
            public void onProgress(long progress, long duration) {
                // Each callback is forwarded to the caller's listener when one was given, and the
                // client adds its own teardown on completion and on error.
                if (infoListener != null) {
                    infoListener.onProgress(progress, duration);
                }

                // The run ends with success only when progress equals duration exactly. Teardown
                // is posted to the base handler, the same thread as the error teardown.
                if (progress == duration) {
                    String log = " generate waste time  ===  " + (System.currentTimeMillis() - startTime);
                    mBaseHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            stopVideoClient(true);
                        }
                    });

                }
            }

            @Override
            public void onProcessorReady() {
                if (infoListener != null) {
                    infoListener.onProcessorReady();
                }
            }

            @Override
            public void onProcessorError(final int errorCode, final String errorMsg) {
                // Teardown is posted before the caller is told of the error, so it runs on the
                // base handler's thread after this callback returns.
                mBaseHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        stopVideoClient(false);
                    }
                });
                if (infoListener != null) {
                    infoListener.onProcessorError(errorCode, errorMsg);
                }else if(null != mShortVideoRecorder.getOnVideoListener()){
                    mShortVideoRecorder.getOnVideoListener().onEncoderError(ShortVideoRecorder.RecorderError.MEDIA_PLAY_ERROR, "播放器异常:" + errorMsg);
                }
                String log = "onProcessorError errorCode = " + errorCode + " errorMsg = " + errorMsg;
            }

            @Override
            public void onProcessorQosStats(Processor.QosStats stats) {
                if (infoListener != null) {
                    infoListener.onProcessorQosStats(stats);
                }
            }

            @Override
            public void onProcessorDestroyed() {
                if (infoListener != null) {
                    infoListener.onProcessorDestroyed();
                }
            }
        });

        // Snapshots are a third of the configured size, using integer division: a 720x1280 config
        // gives 240x426 bitmaps. The other arguments are passed on as given.
        if (mPlayMode == 20) {
            mSnapshotter = new OffscreenSnapShotterPlayMode(mCutglRenderer, mBaseMediaRecHelper.getRecordConfig().getVideoWidth() / 3, 
                    mBaseMediaRecHelper.getRecordConfig().getVideoHeight() / 3, 300, new OffscreenSnapShotter.SnapshotDelegate() {
                // One Matrix per delegate, reset before each use, so snapshots don't allocate a
                // new transform.
                public Matrix matrix = new Matrix();

                @Override
                public void snapShotTaken(Bitmap bitmap, long lastRenderTime) {
                    // After six snapshots the next callback delivers the lists and posts removal.
                    // Any callbacks that arrive before the removal runs are ignored.
                    if(mSnapShotCount>=6){
                        if(mSnapShotCount==6){
                            mSnapShotCount++;

                            if(null != onSnapshotListener) {
                                onSnapshotListener.onSnapshot(mPathList, mBitMapList);
                            }

                            mBaseHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    removeListener();
                                }
                            });
                        }

                        return;
                    }
                        // Counting happens before the file is written, so a failed write still
                        // uses up one of the six slots.
                        mSnapShotCount++;
                        String timeLog = " 999999  == " + (System.currentTimeMillis() - GenerateScreenShots.startTime);
                        // the GL read-back is upside down, flip it vertically
                        matrix.reset();
                        matrix.preScale(1f, -1f);
                        // Builds a flipped copy of the same size; the original bitmap from the
                        // callback is not kept.
                        Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0,0,bitmap.getWidth(), bitmap.getHeight(), matrix, false);

                        FileOutputStream fOut = null;

                        String p = null;
                        if(null != mBaseMediaRecHelper) {
                            // Each snapshot asks the helper for a new file name and its cover
                            // path; without a helper p stays null.
                            p = mBaseMediaRecHelper.genCoverPath(mBaseMediaRecHelper.genFileName());
                        }
                        String coverTimeLog = " 1000000  == " + (System.currentTimeMillis() - GenerateScreenShots.startTime);
                        String bmpLog = " bmp = " + bitmap1;
                        try {
                            fOut = new FileOutputStream(p);

                            // encode the bitmap as JPEG into the cover file
                            bitmap1.compress(Bitmap.CompressFormat.JPEG, 60, fOut);

                            // The helper's cover path is overwritten on each snapshot, so after
                            // six it holds the sixth file.
                            mBaseMediaRecHelper.setCoverPath(p);
                            String pathLog = "snapShotTaken " + p + " onSnapshotListener = " + String.valueOf(onSnapshotListener);
                            // Path and bitmap are added only after the stream opened and the
                            // compress call ran; a FileNotFoundException skips both adds.
                            mPathList.add(p);
                            mBitMapList.add(bitmap1);


                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }finally {
                            // The stream is flushed and closed whether or not writing succeeded,
                            // guarded for the case where it never opened.
                            try {
                                if (fOut != null) {
                                    fOut.flush();
                                    fOut.close();
                                }
                                Bitmap.createBitmap(bitmap1);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                        String sizeLog = " bitmapSize=" + bitmap1.getWidth() + "x" + bitmap1.getHeight();

                }

                @Override
                public boolean shouldTakeSnapshot(long lastRenderTime) {
                    // Accepts every frame the snapshotter offers, so only mSnapShotCount limits
                    // how many are kept.
                    return true;
                }
            });
            // Registered after mSurfaceWrapper, so the renderer feeds both the encoder and the
            // snapshotter.
            mCutglRenderer.addFrameListener(mSnapshotter);
            mSnapshotter.start();
        }

        // Audio is encoded here only in play mode 20; the AAC encoder is started before the input
        // processor so the first decoded samples have a running encoder.
        if (mPlayMode == 20) {
            // setup audio encoder
            mAACEncoder = new MediaCodecAACEncoder2(
                    mClientConfig.getAudioSampleRate(), mClientConfig.getAudioChannel(), mClientConfig.getAudioBitRate(), mCutProcessor.mPlayerController);
            mCutProcessor.setMediaCodecAACEncoder2(mAACEncoder);

            mAACEncoder.start();
        }

        mCutProcessor.start();
    }


    /**
     * Moves each sticker from preview screen coordinates into the coordinates of the rendered
     * surface. Example: a 64x64 sticker at (150, 300) over a preview rect whose corner is (30,
     * 100) becomes the rect (120, 200, 184, 264) relative to the video. That rect is then passed
     * to mapSurfaceRect with the preview size and truncated to ints. The loop index serves as both
     * the bitmap key and the ordering argument.
     */
    private void addChartlets(MediaEditHelper mMediaEditHelper) {
        for (int i = 0; i < mMediaEditHelper.getChartletBitmap().size(); i++) {
            WrapBitmap bmpRect = mMediaEditHelper.getChartletBitmap().get(i);

            int w = mMediaEditHelper.getPreVideoWidth();
            int h = mMediaEditHelper.getPreVideoHeight();

            Rect rect = bmpRect.getLoc();
            String log = "addChartlets l " + mMediaEditHelper.getPreVideoRect().left + "  t " + mMediaEditHelper.getPreVideoRect().top;
            int left = rect.left - mMediaEditHelper.getPreVideoRect().left;
            int top = rect.top - mMediaEditHelper.getPreVideoRect().top;

            RectF rectF = new RectF(left, top, bmpRect.getBitmap().getWidth() + left, bmpRect.getBitmap().getHeight() + top);
            mCutglRenderer.mapSurfaceRect(w, h, rectF);
            mCutglRenderer.addBitmap("" + i, bmpRect.getBitmap(),
                    new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom), i, false, false);
        }
    }

    /**
     * Copies the helper controller's play settings into the input processor's own controller, so
     * the cut reproduces the mode, effect range, reverse range and repeat count chosen in the
     * editor.
     */
    private void setVideoMode(BaseMediaHelper media) {
        mCutProcessor.mPlayerController.mVideoPlayMode = media.getMediaPlayerController().mVideoPlayMode;
        mCutProcessor.mPlayerController.setEffectPlayTime(media.getMediaPlayerController().getEffectPlayStartTime(), media.getMediaPlayerController().getEffectPlayEndTime());
        mCutProcessor.mPlayerController.setReversePlayTime(media.getMediaPlayerController().getReversePlayStartTime(), media.getMediaPlayerController().getReversePlayEndTime());
        mCutProcessor.mPlayerController.mRepeatCount = media.getMediaPlayerController().mRepeatCount;
    }

    public OffscreenSnapShotterPlayMode mSnapshotter = null;

    /**
     * Detaches and stops the snapshotter once six thumbnails are delivered; if the renderer is
     * already gone, nothing is done, because stopVideoClient has already stopped the snapshotter.
     */
    private void removeListener(){
        if (mCutglRenderer != null) {
            mCutglRenderer.removeFrameListener(mSnapshotter);
            if(null != mSnapshotter) {
                mSnapshotter.stop();
                mSnapshotter=null;
            }
        }
    }
    /**
     * Stops the producing side first, in order: snapshotter, input processor, renderer. Only then
     * are encoders and recorder shut down, so no new frame enters a stopped encoder. Each field is
     * nulled after stopping, so a later call skips those stages.
     */
    public void stopVideoClient(boolean succ) {
        String log = " stopVideoClient succ = " + succ;

        if(mSnapshotter != null) {
            mSnapshotter.stop();
            mSnapshotter=null;
        }

        if (mCutProcessor != null) {
            mCutProcessor.stop();
            mCutProcessor = null;
        }

        if (mCutglRenderer != null) {
            mCutglRenderer.stop();
            mCutglRenderer = null;
        }

        if (succ) {
            stopEncoderAndRecorder(true);
        } else {
            stopEncoderAndRecorder(false);
        }
    }

    /**
     * Both encoders are stopped before the recorder so their last output can arrive first. The
     * recorder is always stopped, then either writes its file on success or cancels on failure;
     * unlike the other stages it is kept, not nulled.
     */
    private void stopEncoderAndRecorder(final boolean succ) {

        String log = "stopEncoderAndRecorder  succ " + Log.getStackTraceString(new Throwable());

        if (mVideoEncoder != null) {
            mVideoEncoder.stop();
            mVideoEncoder = null;
        }

        if (mAACEncoder != null) {
            mAACEncoder.stop();
            mAACEncoder = null;
        }

        if (mShortVideoRecorder != null) {
            mShortVideoRecorder.stop();
            if (succ) {
                mShortVideoRecorder.genFile();
            } else {
                mShortVideoRecorder.cancel();
            }
        }
    }

    /**
     * Hands a frame straight to the recorder, outside the encoders.
     */
    public void writeEncodecData(Frame frame) {
        mShortVideoRecorder.onNewFrame(frame);
    }

    /**
     * Rebuilds a PCMFrame from the decoded frame's format, with 16-bit PCM assumed when the format
     * has no pcm-encoding key, and feeds it to a resampler. The recorder gets the resampler's
     * output chunks, not the input frames.
     */
    public void writerWavFile(EncodedFrame frame) {
        MediaFormat mediaFormat = frame.format();
        int samplebit = MediaFormatHelper.getInteger(mediaFormat, "pcm-encoding", AudioFormat.ENCODING_PCM_16BIT);
        int sampleRate = MediaFormatHelper.getInteger(mediaFormat, "sample-rate");
        int channelCount = MediaFormatHelper.getInteger(mediaFormat, "channel-count");

        // The resampler is created lazily from the first frame's format, so later frames of the
        // same stream are assumed to match it.
        if (pcmResampler == null) {
            pcmResampler = PCMResampler.create(mediaFormat, new PCMResampler$OutputCallback() {
                @Override
                public void onNewFrameProduced(SilenceAudioFrame chunk) {
                    PCMStandardFrame frame = PCMStandardFrame.of(chunk);
                    String log = "PCMResampler Audio frame.data().length= " + frame.data().length;
                    mShortVideoRecorder.onNewFrame(frame);
                }
            });
        }
        String feedLog = " feed resample frame.data().length= " + frame.data().length;
        PCMFrame pcmFrame = new PCMFrame();
        pcmFrame.copy(frame);
        pcmFrame.channelCount(channelCount);
        pcmFrame.sampleRate(sampleRate);
        pcmFrame.encoding(samplebit);
        pcmResampler.feed(pcmFrame);

        // At end of stream, buffered samples are flushed to the recorder and the resampler is
        // dropped, so the next stream builds one from its own format.
        if (frame.isEOS()) {
            pcmResampler.flush();
            pcmResampler = null;
        }
    }

    /**
     * Called once, with the six thumbnail paths and their matching flipped bitmaps.
     */
    public interface OnSnapshotListener{
        void onSnapshot(List<String> paths, List<Bitmap> list);
    }


}
