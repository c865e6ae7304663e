/*
 * Decodes a video from a Uri and saves rendered frames as JPEG thumbnails into a subdirectory
 * chosen by fromType. generateScreenShotsPicture parses the source and builds an Mp4InputProcessor
 * that feeds a GLRenderer. It then attaches an offscreen snapshotter, chosen by playMode, as a
 * frame listener and starts playback. Each saved path is appended to the caller's list and
 * reported through the callback. The run ends through generateScreenshotsFinish, when progress
 * reaches the duration or the processor reports an error, and release then stops the snapshotter,
 * processor and renderer.
 */
package com.ralviria.recordlib.service.model.processor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;

import com.ralviria.recordlib.service.model.base.Processor;
import com.ralviria.recordlib.service.util.MediaEditHelper;
import com.ralviria.recordlib.service.util.MediaInfoParser;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class GenerateScreenShots {

    public Mp4InputProcessor  mShortCutprocessor;
    public OffscreenSurface mSnapshotter = null;
    public GLRenderer mShortCutRender = null;
    public MediaEditHelper  mMediaEditHelper;
    public long mCutTime = -1;
    public static long startTime;
    public int mSnapShotCount = 0;

    public int mShortCutPicWidth = 0;
    public int mShortCutPicHeight = 0;


    public static final int FROM_CUT = 0;
    public static final int FROM_EDIT = 1;
    public static final int FROM_COVER = 2;
    public static final int FROM_COVER_ANIMATION = 3;

    public GenerateScreenShots() {
    }

    public GenerateScreenShots(MediaEditHelper mediaEditHelper) {
        mMediaEditHelper = mediaEditHelper;
    }

    /**
     * Converts a fraction of the duration into mCutTime, in the same units as getDurations, and
     * does nothing until a processor exists. A negative progress sets a fixed 300. Otherwise the
     * result is capped at duration minus 1500: a duration of 10000 with progress 0.9 gives 9000,
     * which is clamped to 8500.
     */
    public void setCutCoverTime(float progress) {
        if (null == mShortCutprocessor) {
            return;
        }
        if (progress < 0) {
            mCutTime = 300;
            return;
        }
        mCutTime = (long)(progress*mShortCutprocessor.getMediaInfoParser().getDurations());
        if (mCutTime > mShortCutprocessor.getMediaInfoParser().getDurations() - 1500) {
            mCutTime = mShortCutprocessor.getMediaInfoParser().getDurations() - 1500;
        }
    }

    /**
     * Any type other than the three named ones falls through to "cut". FROM_COVER_ANIMATION has
     * its own directory, but getFrameDuration gives it the cut frame duration through its default
     * branch.
     */
    private String getSubDir(int type) {
        switch (type) {
        case FROM_COVER:
            return "covers";
        case FROM_COVER_ANIMATION:
            return "cover_animation";
        case FROM_EDIT:
            return "edit";
        case FROM_CUT:
        default:
            return "cut";
        }
    }

    private long getFrameDuration(int type) {
        switch (type) {
            case FROM_COVER:
                return MediaPlayerController.FrameDuration_COVER;
            case FROM_EDIT:
                return MediaPlayerController.FrameDuration_BGM;
            case FROM_CUT:
            default:
                return MediaPlayerController.FrameDuration_Cut;
        }
    }


    /**
     * Empties the whole subdirectory for the type; the list passed to the other delete methods is
     * not touched here.
     */
    public void deleteDir(int type) {
        mMediaEditHelper.deleteFilesInDir(mMediaEditHelper.genScreenShotsDir(getSubDir(type)));
    }

    public void deleteLastPic(int type, ArrayList<String> list) {
        mMediaEditHelper.deleteLastFile(mMediaEditHelper.genScreenShotsDir(getSubDir(type)), list);
    }

    public void deleteStartPic(int type, ArrayList<String> list) {
        mMediaEditHelper.deleteStartFile(mMediaEditHelper.genScreenShotsDir(getSubDir(type)), list);
    }

    /**
     * 生成缩略图
     *
     * @param cutCoverTime 开始截取时间百分比
     * @param fromType     生成哪里的图片
     * @param uri          资源地址
     * @param picWidth     希望生成多大的宽
     * @param picHeigth    希望生成多大的高
     * @param list         生成的图片存放
     * @param callback     回调
     * @param playMode     播放模式
     */
    public void generateScreenShotsPicture(final Context context, float cutCoverTime,
                                           final int fromType,
                                           Uri uri,
                                           int picWidth, int picHeigth,
                                           final ArrayList<String> list,
                                           final GenerateScreenShotsProgressCallback callback,
                                           int playMode) {
        // If the source cannot be opened, the callback is told directly without release, since
        // this call has created nothing yet.
        final MediaInfoParser parser = new MediaInfoParser();
        try {
            parser.initDataSource(uri);
        }catch (Exception e) {
            callback.generateShortCutOver(false);
            return;
        }
        // Going through generateScreenshotsFinish also stops any snapshotter, processor or
        // renderer still held in the fields from an earlier run.
        if(!parser.hasVideo()) {
            generateScreenshotsFinish(false, callback);
            return;
        }
            int[] size = parser.getVideoSize(parser.getVideoFormat());
            int width = size[0];
            int height = size[1];
            int rotate = parser.getVideoRotation();
            mShortCutPicWidth = picWidth;
            mShortCutPicHeight = picHeigth;
            // The processor must be assigned before setCutCoverTime, which returns early while it
            // is null.
            mShortCutprocessor = new Mp4InputProcessor(parser);
            setCutCoverTime(cutCoverTime);
            mShortCutprocessor.mPlayerController.setFrameDuration(getFrameDuration(fromType));
            mShortCutprocessor.mPlayerController.setScreenSnapPathDir(mMediaEditHelper.genScreenShotsDir(getSubDir(fromType)));
            String path = mShortCutprocessor.mPlayerController.getScreenSnapPathDir();
            // With playMode 12 every file in the directory is removed; any other mode deletes
            // through deleteLastFile together with the caller's list.
            if (playMode == 12) {
                mMediaEditHelper.deleteFilesInDir(path);
            } else {
                mMediaEditHelper.deleteLastFile(path, list);
            }
            mShortCutprocessor.setDataSource(uri, "");
            mShortCutprocessor.setPlayMode(playMode);
            mShortCutprocessor.setLoop(false);
            mShortCutRender = new GLRenderer(width, height, rotate);
            mShortCutRender.start();
            startTime = System.currentTimeMillis();
            int w = mShortCutPicWidth;
            // The output height keeps the source aspect ratio: a 1920x1080 source with picWidth
            // 320 gives 1080/1920*320 = 180, and that value overwrites the requested picHeigth.
            int h = (int)(1.0f*height/width*w);
            mShortCutPicHeight = h;
            // Cleared so that a playMode other than 12 or 132 runs the renderer and processor with
            // no snapshotter attached.
            mSnapshotter = null;
            if (playMode == 12) {
                // In playMode 12 every frame is captured at the full w x h and saved at JPEG
                // quality 100.
                mSnapshotter = new OffscreenSnapShotter(mShortCutRender, w, h, new OffscreenSnapShotter.SnapshotDelegate() {
                    public Matrix matrix = new Matrix();

                    @Override
                    public boolean shouldTakeSnapshot(long presentationTimeUs) {
                        return true;
                    }

                    @Override
                    public void snapShotTaken(Bitmap bmp, long pts) {
                        // The bitmap is mirrored vertically with a -1 y scale before it is
                        // compressed.
                        matrix.reset();
                        matrix.preScale(1f, -1f);
                        String elapsed = " 999999  == " + (System.currentTimeMillis() - startTime);
                        Bitmap bitmap1;
                        bitmap1 = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, false);
                        FileOutputStream fos = null;
                        String fileName = mShortCutprocessor.mPlayerController.getScreenSnapPathDir() + mMediaEditHelper.genFileName() + ".jpg";
                        String xxx = " 1000000  == " + (System.currentTimeMillis() - startTime);
                        try {
                            fos = new FileOutputStream(fileName);
                            bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } finally {
                            // A path is added and reported only when the stream opened and flush
                            // and close succeeded; if any of these fails, no entry is recorded for
                            // the frame.
                            bitmap1.recycle();
                            try {
                                if (fos != null) {
                                    fos.flush();
                                    fos.close();
                                    list.add(fileName);
                                    if (null != callback) {
                                        callback.onOneShortCutGen(fileName);
                                    }
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        String bbb = " bitmapSize=" + (bitmap1.getWidth()) + "x" + (bitmap1.getHeight());
                    }
                });
            } else if (playMode == 132) {
                // In playMode 132 frames are captured at half size, with mCutTime as the start
                // position, and saving is delegated to GenerateScreenShotsSnapshotSaver.
                mSnapshotter = new OffscreenSnapShotterPlayMode(mShortCutRender, w / 2, h / 2, mCutTime, new GenerateScreenShotsSnapshotSaver(GenerateScreenShots.this, callback, list));
            }
            if (null != mSnapshotter) {
                // The snapshotter is registered on the renderer before it is started, and only
                // when one was created.
                mShortCutRender.addFrameListener(mSnapshotter);
                mSnapshotter.start();
            }
            mShortCutprocessor.setSurfaceProcessor(mShortCutRender);
            mShortCutprocessor.setInfoListener(new Processor.InfoListener() {
                @Override
                public void onProcessorReady() {

                }

                @Override
                public void onProcessorError(int error, String errorMSg) {
                    String cause = " errorCode " + error + "  " + errorMSg;
                    generateScreenshotsFinish(false, callback);
                }

                @Override
                public void onProcessorDestroyed() {

                }

                @Override
                public void onProcessorQosStats(Processor.QosStats qosstats) {

                }

                @Override
                public void onProgress(final long position, final long duration) {
                    String xx = "mShortCutprocessor onProgress: current=" + position + ", max=" + duration;
                    // On the final position, finish runs first, so the caller gets
                    // generateShortCutOver before the last onProgress.
                    if (position == duration)
                        generateScreenshotsFinish(true, callback);
                    if (null != callback) {
                        callback.onProgress(position, duration);
                    }
                }
            });
            mShortCutprocessor.start();
            // Only playMode 132 seeks after start; a negative progress gives mCutTime 300, which
            // is positive and so also triggers the seek.
            if (mCutTime > 0 && playMode == 132) {
                String.format("onProgress: seekto");
                mShortCutprocessor.dragSeek(mCutTime, 2147483647L, true);
                mShortCutprocessor.goOnPlay(false);
            }
    }

    /**
     * Stops everything before reporting; unlike the progress path, the callback is not checked for
     * null here.
     */
    final void generateScreenshotsFinish(boolean ret, GenerateScreenShotsProgressCallback callback) {
        release();
        callback.generateShortCutOver(ret);
    }

    /**
     * Stops in the order snapshotter, processor, renderer; the fields are not cleared, so a later
     * call stops the same objects again.
     */
    public void release() {
        if (null != mSnapshotter) {
            mSnapshotter.stop();
        }
        if (null != mShortCutprocessor) {
            mShortCutprocessor.stop();
        }
        if (null != mShortCutRender) {
            mShortCutRender.stop();
        }
    }

    /**
     * Receives each saved file path, playback progress, and the overall success or failure.
     */
    public interface GenerateScreenShotsProgressCallback {
        public void onOneShortCutGen(String path);
        public void onProgress(final long position, final long duration);
        public void generateShortCutOver(boolean success);
    }
}
