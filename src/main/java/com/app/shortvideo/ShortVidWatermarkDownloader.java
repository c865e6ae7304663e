/*
 * Downloads a watermark video to a local file named from a hash of its URL and reports the outcome
 * through a callback on the given handler. downloadWatermark checks the info, picks a random
 * progress share and prepares an empty target file. It then hands a task to the shared
 * DownloadUtil, whose listener forwards state changes to the handler. A failure before the task is
 * queued (missing info or URL, no download directory, a file that cannot be created) ends in one
 * downloadError call.
 */
package com.app.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.app.ErrorMessages;
import com.app.anchor.subscription.bean.ConcatUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.download.DownloadInfo;
import com.app.common.download.DownloadInfo$Builder;
import com.app.common.download.DownloadStateListener;
import com.app.common.download.DownloadTask;
import com.app.common.download.DownloadUtil;
import com.app.common.util.DigestUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.Random;

public final class ShortVidWatermarkDownloader {
   public static final String TAG;
   public ShortVidWatermarkManager$VideoWatermarkInfo watermarkInfo;
   /**
    * Set only once a download task has actually been queued.
    */
   public String videoUrl;
   /**
    * Share of the overall progress given to this download; each downloadWatermark call replaces
    * this default with one of scaleOptions.
    */
   public float watermarkScale = 0.5F;
   public final float[] scaleOptions = new float[]{0.35F, 0.4F, 0.45F, 0.5F};
   public long downloadStartTime = 0L;
   public final Context context;
   public final Handler handler;
   public final ShortDownLoadVidManager$DownLoadCallback downloadCallback;

   static {
      StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      TAG = ShortVidWatermarkDownloader.class.getSimpleName();
   }

   public ShortVidWatermarkDownloader(Context context, Handler handler, ShortDownLoadVidManager$DownLoadCallback callback) {
      this.context = context;
      this.handler = handler;
      this.downloadCallback = callback;
   }

   public final void downloadWatermark(ShortVidWatermarkManager$VideoWatermarkInfo info) {
      String localPath = "";
      this.watermarkInfo = info;
      ShortDownLoadVidManager$DownLoadCallback callback = this.downloadCallback;
      String tag = TAG;
      if (info != null && !TextUtils.isEmpty(info.url)) {
         String videoUrl = "";
         try {
            videoUrl = info.url;
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + videoUrl);
         } catch (Exception e) {
            StringBuilder builder = ErrorMessages.printAndStart(e);
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                    ConcatUtils.concat("", "",
                    StringDecryptor.decrypt("", ""), builder, videoUrl));
         }

         if (TextUtils.isEmpty(videoUrl)) {
            videoUrl = info.url;
         }

         // nextInt(4) gives 0 to 3, matching the four entries of scaleOptions, so changing the
         // array length needs this bound changed too.
         int randomPos = new Random().nextInt(4);
         this.watermarkScale = this.scaleOptions[randomPos];
         if (!TextUtils.isEmpty(videoUrl)) {
            String downloadType = DownloadUtil.downloadType;
            // Without a download directory localPath stays empty. The empty path cannot be created
            // as a file, so localPath becomes null and the error path below runs.
            if (!TextUtils.isEmpty(DownloadUtil.getInstance().getDirPath(downloadType, true))) {
               StringBuilder builder = new StringBuilder();
               // The local file name is a hash of the URL, placed under the download directory.
               StringBuilder pathBuilder = builder.append(DownloadUtil.getInstance().getDirPath(downloadType, true))
                       .append(DigestUtils.hashString(videoUrl));
               localPath = androidx.work.impl.workers.a_2.C("", "",
                       StringDecryptor.decrypt("", ""), pathBuilder);
            }
         }

         File downloadFile = new File(localPath);
         // Any existing file at this path is deleted and replaced by a new empty one below.
         if (downloadFile.exists()) {
            downloadFile.delete();
         }

         // Missing parent directories are created first, otherwise createNewFile fails with
         // IOException.
         if (downloadFile.getParentFile() != null && !downloadFile.getParentFile().exists()) {
            downloadFile.getParentFile().mkdirs();
         }

         try {
            downloadFile.createNewFile();
         } catch (IOException e) {
            e.printStackTrace();
         }

         // Only a file that exists after createNewFile counts as a usable target; otherwise
         // localPath is nulled so the error callback fires.
         if (!downloadFile.exists()) {
            localPath = null;
         } else {
            com.ralviria.recordlib.service.util.ModuleLog.debug(tag,
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")) + downloadFile.exists());
         }

         if (TextUtils.isEmpty(localPath)) {
            BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), tag);
            if (callback != null) {
               callback.downloadError();
            }
         } else {
            this.videoUrl = videoUrl;
            // outputDir receives the full file path built above, along with the shared download
            // type and priority 3.
            DownloadInfo info1 = new DownloadInfo$Builder(videoUrl).outputDir(localPath)
                    .type(DownloadUtil.downloadType).priority(3).build();
            final String outputPath = localPath;
            // the download is told to the callback on the handler's thread: done, failed, or how far
            // it is within the part of the progress this download takes (watermarkScale)
            DownloadUtil.getInstance().sendTaskMessage(info1, new DownloadStateListener() {
               @Override
               public void onDownloadStateChanged(final DownloadTask task) {
                  // A null task, or a downloader with no callback, is dropped before anything is
                  // posted.
                  if (task == null || downloadCallback == null) {
                     return;
                  }
                  handler.post(new Runnable() {
                     @Override
                     public void run() {
                        if (task.isWaiting()) {
                           downloadCallback.downLoadOk(outputPath);
                        } else if (task.isCompleted()) {
                           downloadCallback.downloadError();
                        } else {
                           downloadCallback.downloadProgress(watermarkScale * 100f, task.getProgress() / 100f);
                        }
                     }
                  });
               }
            });
            // Recorded right after the task is handed to DownloadUtil.
            this.downloadStartTime = System.currentTimeMillis();
         }

         return;
      }

      // Reached when info is null or its url is empty.
      BeamDataUtils.logResolvedValue("", "", StringDecryptor.decrypt("", ""), tag);
      if (callback != null) {
         callback.downloadError();
      }
   }
}
