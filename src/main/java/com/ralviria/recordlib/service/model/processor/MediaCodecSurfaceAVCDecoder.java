/*
 * Decodes video from an Mp4InputProcessor onto a Surface and paces its output against a GL
 * renderer and the player controller. processInput records whether the fed frame had data, then
 * hands it to the parent decoder. processOutput loops while the processor is working, dequeuing
 * under mLock, announcing each buffer to listeners and the renderer, and then dropping it,
 * rendering it as end of stream, or rendering it and blocking until the renderer asks for more.
 * Controller flags drive flushing, dropping, repeat timing, stopping and pausing. A renderer must
 * be set through setGLRender before a frame takes the render branch and before onStop runs.
 */
package com.ralviria.recordlib.service.model.processor;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import base.debug.log.util.DebugLog;

import com.ralviria.recordlib.service.model.base.Frame;
import com.ralviria.recordlib.service.model.frame.EncodedFrame;

public class MediaCodecSurfaceAVCDecoder extends MediaCodecAVCDecoder {

    public long mLastFramePts;

    public long mLastTimestamp;

    public GLRenderer mGlRender = null;

    public Mp4InputProcessor mMp4InputProcessor;

    /**
     * Set to true when a frame with data is fed, and cleared after each output buffer or format
     * change.
     */
    public boolean mFeedEnoughData = false;

    public OnDecoderStreamEndListener mStreamEndListener;

    /**
     * Counts every dequeued output buffer, dropped ones included; this class only uses it in log
     * text.
     */
    public int mVideoFrameOutCount = 0;

    /**
     * Wall-clock milliseconds at which processOutput last began.
     */
    public long mStartGetoutBuffer = 0;
    public boolean mGetOutAllData = false;
    /**
     * Called from the decoding loop when an end-of-stream output buffer is handled, whether it was
     * dropped or rendered.
     */
    public interface OnDecoderStreamEndListener {
        void onOutStreamEnd(BaseShortVideoCodecProcessor decoder);
    }

    public MediaCodecSurfaceAVCDecoder(Mp4InputProcessor inputProcessor, MediaFormat format, Surface surface) {
        // The codec name is resolved from the format's MIME type before the parent constructor
        // runs, and the input processor's player controller is passed to it.
        super(getCodeName(format.getString(MediaFormat.KEY_MIME)), format, surface, inputProcessor.mPlayerController);
        mMp4InputProcessor = inputProcessor;
    }

    /**
     * Creates a throwaway decoder for the MIME type only to read its name, then releases it;
     * returns null if creation or lookup throws, for example for an unsupported type.
     */
    public static String getCodeName(String format) {
        MediaCodec codec;
        String name = null;
        try {
            codec = MediaCodec.createDecoderByType(format);
            name = codec.getCodecInfo().getName();
            codec.release();
        } catch (Exception e) {
            e.printStackTrace();
            return name;
        }
        return name;

    }

    @Override
    public boolean checkIfPause(boolean isInput) {
        // Holds the controller's pause lock so that wait releases it. Returns true once a pause
        // has been waited out and false when not paused; exceptions from wait are swallowed, so an
        // interrupt also ends the wait.
        synchronized (mMp4InputProcessor.mPlayerController.mVideoPauseLock) {
            if (mMp4InputProcessor != null) {
                if (mMp4InputProcessor.mPlayerController.mVideoPauseing) {
                    try {
                        String video_paused="processInput jd wait mVideoPauseLock.wait input "+isInput+" "+this;;
                        mMp4InputProcessor.mPlayerController.mVideoPauseLock.wait();
                    } catch (Exception e) {
                    }
                    String video_wait_notify="processInput processVideo Wait been notify input "+isInput+" "+this;
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    private boolean mustGetData(){
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Runs after the base stop, so a decoding loop parked in waitGoonFeedData wakes and can
        // re-check isWorking.
        mGlRender.notifyGoonFeedData();
    }

    @Override
    public void onSuspend() {
        super.onSuspend();
    }

    @Override
    public void processInput(Frame frame) {
        // An empty frame (size 0) leaves mFeedEnoughData false, and any data sets it.
        if (frame.dataSize() == 0) {
            mFeedEnoughData = false;
        } else {
            mFeedEnoughData = true;
        }
        DebugLog.newBuilder(" mPlayerController.mPlayMode = ").append(mMp4InputProcessor.mPlayerController.mPlayMode).toString();
        super.processInput(frame);
    }

    @Override
    public void processOutput() {
        if (mCodec == null) {
            return;
        }
        mStartGetoutBuffer = System.currentTimeMillis();
        DebugLog.newBuilder("processOutput isWorking() ").append(isWorking()).append(" isSuspending() ").append(isSuspending()).toString();
        // Unlike the base loop, this one drains until the processor stops or suspends, the
        // controller requests a stop, or a skip request flushes the codec.
        while (isWorking() && !isSuspending()) {
            // A skip-all request flushes the codec, which also makes a concurrent processInput
            // abandon its frame, then tells the controller and returns.
            if (mMp4InputProcessor.mPlayerController.mSkipAllCacheTexture) {
                flushMediaCodec();
                mMp4InputProcessor.mPlayerController.notifyCodecFlushMessage();
                return;
            }
            // Uses a fresh BufferInfo on each pass rather than the shared mBufferInfo.
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();

            int bufferIndex = 0;

            DebugLog.logBuilder(DebugLog.newBuilder("mDecoderLock processOutput pre... "));

            synchronized (mLock) {
                bufferIndex = mCodec.dequeueOutputBuffer(bufferInfo, 5 * 1000);
            }

            DebugLog.newBuilder("mDecoderLock processOutput end... ").append(Thread.currentThread().getId()).toString();

            EncodedFrame frame = new EncodedFrame();
            frame.streamType(Frame.StreamType.VIDEO);
            // presentationTimeUs is multiplied by 1000 to match the frame timestamp unit used by
            // processInput, e.g. 40,000 becomes 40,000,000.
            frame.timeStamp(bufferInfo.presentationTimeUs * 1000);

            String excepMsg = "MediaCodecSurfaceAVCDecoder" + " bufferIndex  " + bufferIndex + " pts " + (bufferInfo.presentationTimeUs) + " bufferInfo.flags = " + bufferInfo.flags;

            if (bufferIndex >= 0) {
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                    frame.isEOS(true);
                }
                // Listeners and the renderer hear about every dequeued buffer before the drop or
                // render decision.
                notifyFrameListeners(frame);

                if (mGlRender != null) {
                    mGlRender.onSurfaceUpdated(frame.timeStamp());
                }

                DebugLog.newBuilder("MediaCodecSurfaceAVCDecoder mPlayMode == ").append(mMp4InputProcessor.mPlayerController.mPlayMode).append(" this == ").append(this).toString();

                mVideoFrameOutCount++;

                // A dropped frame is released unrendered; an end-of-stream buffer still reaches
                // the listener, and its timestamp is cleared from the pending render set.
                if (mMp4InputProcessor.mPlayerController.isShouldDropFrame(bufferInfo.presentationTimeUs, true)) {


                    synchronized (mLock) {
                        mCodec.releaseOutputBuffer(bufferIndex, false);
                    }

                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                        if (mStreamEndListener != null) {
                            mStreamEndListener.onOutStreamEnd(this);
                        }

                    }
                    if (!mMp4InputProcessor.mNeedRenderVideoFrame.isEmpty()) {
                        mMp4InputProcessor.mNeedRenderVideoFrame.remove(frame.timeStamp());
                    }
                } else {

                    // An end-of-stream buffer that is not dropped is rendered, then reported to
                    // the listener.
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) == MediaCodec.BUFFER_FLAG_END_OF_STREAM) {
                        synchronized (mLock) {
                            mCodec.releaseOutputBuffer(bufferIndex, true);
                        }
                        String excepMsg2 = " MediaCodecSurfaceAVCDecoder DecodeVideo VideoFrame EOS " + this;
                        if (mStreamEndListener != null) {
                            mStreamEndListener.onOutStreamEnd(this);
                        }
                    } else {

                        // Only timestamps that the input processor has placed in
                        // mNeedRenderVideoFrame are rendered; other buffers are released
                        // unrendered.
                        if (mMp4InputProcessor.mNeedRenderVideoFrame.contains(frame.timeStamp())) {
                            long curTs = bufferInfo.presentationTimeUs;

                            // In repeat mode onFilterFrame may remap the time, and a result of -1
                            // skips the render block. When this buffer is the controller's last
                            // rendered frame, its remapped time is stored, in nanoseconds, as the
                            // repeat render time.
                            if (mMp4InputProcessor.mPlayerController.isRepeat()) {
                                curTs = mMp4InputProcessor.onFilterFrame(curTs);
                                if ((bufferInfo.presentationTimeUs * 1000) == mMp4InputProcessor.mPlayerController.mLastRenderFrameTime) {
                                    mMp4InputProcessor.mPlayerController.mLastRepeatRenderFrameTime = curTs * 1000;
                                }
                                DebugLog.newBuilder("mMp4InputProcessor.mPlayerController.mLastRepeatRenderFrameTime ").append(mMp4InputProcessor.mPlayerController.mLastRepeatRenderFrameTime).toString();
                            }

                            if (curTs != -1) {
                                frame.timeStamp(curTs * 1000);
                                if (mGlRender != null) {
                                    mGlRender.onSurfaceUpdated(frame.timeStamp());
                                }

                                DebugLog.newBuilder("MediaCodecSurfaceAVCDecoder wait GLRender notify ").append(mVideoFrameOutCount).toString();

                                // Releasing for render and waiting both happen while holding the
                                // renderer's mGoonFeedData monitor, so frames go out one at a
                                // time.
                                synchronized (mGlRender.mGoonFeedData) {

                                    synchronized (mLock) {
                                        mCodec.releaseOutputBuffer(bufferIndex, true);
                                        String excepMsg111 = "111  MediaCodecSurfaceAVCDecoder wait GLRender notify " + mVideoFrameOutCount;
                                    }

                                    String excepMsg1234 = "  2222  MediaCodecSurfaceAVCDecoder wait GLRender notify " + mVideoFrameOutCount;

                                    // blocks until the renderer asks for more data
                                    mGlRender.waitGoonFeedData();
                                    String excepMsg12344 = " 3333  MediaCodecSurfaceAVCDecoder wait GLRender notify " + mVideoFrameOutCount;
                                }

                            }
                            // Removal uses the original scaled pts, not the remapped one.
                            if (!mMp4InputProcessor.mNeedRenderVideoFrame.isEmpty()) {
                                mMp4InputProcessor.mNeedRenderVideoFrame.remove(bufferInfo.presentationTimeUs * 1000);
                            }
                        } else {
                            synchronized (mLock) {
                                mCodec.releaseOutputBuffer(bufferIndex, false);
                            }
                        }
                    }
                }

                mFeedEnoughData = false;

                DebugLog.logValue("MediaCodecSurfaceAVCDecoder Goon Extractor data  ", bufferIndex);
            } else if (bufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
            } else if (bufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                mFeedEnoughData = false;
            }

            if (!mGetOutAllData) {
                if (!mMp4InputProcessor.mPlayerController.isDragging() && mMp4InputProcessor.mPlayerController.mPlayMode != 0) {
                }
            }
            // An outer stop ends the loop; otherwise checkIfPause may block here until the pause
            // lock is notified.
            if(mMp4InputProcessor.mPlayerController.mOuterTriggerStop){
                break;
            }

            checkIfPause(false);
        }
    }

    public void setGLRender(GLRenderer renderer) {
        mGlRender = renderer;
    }

    public void setOnStreamEndListener(OnDecoderStreamEndListener listener) {
        mStreamEndListener = listener;
    }
}
