/*
 * Produces a JPEG cover image for the video at activity.videoPath and reports the outcome on the
 * activity's main handler. run derives a cover path from the video path by a string replacement.
 * It reuses a non-empty file already at that path, and otherwise grabs a frame with
 * MediaMetadataRetriever and writes it there. Exactly one runnable is posted at the end:
 * CoverReadyTask with the path when one is left, or VideoAuthActivity$9$1 when none is.
 */
package com.app.live.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class CoverExtractTask implements Runnable {
    /**
     * Supplies videoPath and mainHandler; CoverReadyTask also reads the activity back through its
     * outer reference.
     */
    final VideoAuthActivity activity;

    public CoverExtractTask(VideoAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Stays null unless a usable cover exists at the end, and a null or empty value selects
        // the failure runnable below. An empty videoPath or a missing video file both leave it
        // null.
        String coverPath = null;
        if (!TextUtils.isEmpty(activity.videoPath)) {
            File video = new File(activity.videoPath);
            if (!video.exists()) {

                StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("",
                        ""));
            } else {
                coverPath = activity.videoPath.replace(StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("",
                        "")), StringDecoder.decode(StringDecryptor.decrypt("",
                        ""), StringDecryptor.decrypt("",
                        "")));
                File coverFile = new File(coverPath);
                // A cover file that already exists with content is reused as is; only a missing or
                // zero-length file triggers extraction.
                if (!coverFile.exists() || coverFile.length() <= 0) {
                    FileOutputStream coverFos = null;
                    MediaMetadataRetriever retriever = null;
                    try {
                        retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(activity.videoPath);
                        // First tries the frame at time 0 (in microseconds), then falls back to
                        // the retriever's own choice of frame if that returns null.
                        Bitmap bitmap = retriever.getFrameAtTime(0);
                        if (bitmap == null) {
                            bitmap = retriever.getFrameAtTime();
                        }
                        if (bitmap == null) {
                            // Getting no frame at all counts as failure, so the path is cleared
                            // and no file is written.
                            coverPath = null;
                            StringDecoder.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("",
                                    ""));
                        } else {
                            coverFos = new FileOutputStream(coverPath);
                            // Quality 100 is the highest value Bitmap.compress accepts for JPEG.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, coverFos);
                            coverFos.flush();
                            StringDecoder.decode(StringDecryptor.decrypt("",
                                    ""), StringDecryptor.decrypt("",
                                    ""));
                        }
                    } catch (Exception e) {
                        StringDecoder.decode(StringDecryptor.decrypt("",
                                ""), StringDecryptor.decrypt("",
                                ""));
                        e.getMessage();
                        e.printStackTrace();
                        // An exception while setting the source, grabbing the frame or writing the
                        // file also clears the path, so a partly written file is not passed on as
                        // the cover.
                        coverPath = null;
                    } finally {
                        if (coverFos != null) {
                            try {
                                coverFos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (retriever != null) {
                            try {
                                retriever.release();
                            } catch (Exception e) {
                                StringDecoder.decode(StringDecryptor.decrypt("",
                                        ""), StringDecryptor.decrypt("",
                                        ""));
                                e.getMessage();
                            }
                        }
                    }
                } else {
                    StringDecoder.decode(StringDecryptor.decrypt("",
                            ""), StringDecryptor.decrypt("",
                            ""));
                }
            }
        }
        final String finalCoverPath = coverPath;
        // Posting through mainHandler runs the next step on the handler's thread. Both runnables
        // receive this task, so they can reach the activity.
        if (TextUtils.isEmpty(coverPath)) {
            activity.mainHandler.post(new VideoAuthActivity$9$1(this));
        } else {
            activity.mainHandler.post(new CoverReadyTask(this,finalCoverPath));
        }
    }

}
