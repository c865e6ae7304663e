/*
 * Drives short-video work around one recorder and one screenshot generator, both using the given
 * handler. processVideoUri creates the generator on first use and generates screenshots into a
 * list through a progress callback. The two run methods hand tasks to BackgroundTasks, and
 * startRecording builds a record config and starts a GenerateClient over a time window. release
 * frees the recorder and stops the generator, but keeps the generator object for the next
 * processVideoUri.
 */
package com.app.shortvideo;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import app.AppGlobals;
import com.app.common.run.BackgroundTasks;
import com.app.live.StringDecryptor;
import app.strings3.UiStrings;
import com.app.live.utils.cloudconfig.CloudConfigValues;
import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import com.obleno.recordlib.service.core.GenerateClient;
import com.obleno.recordlib.service.model.processor.ScreenShotGenerator;

import java.util.ArrayList;

public final class ShortVideoRecorderWrapper {
   /**
    * Null until startRecording gets a valid config, and set back to null by release.
    */
   public GenerateClient recorder;
   public ScreenShotGenerator processor;
   public boolean recording = false;
   public final Handler handler;

   public ShortVideoRecorderWrapper(Handler h) {
      this.handler = h;
   }

   public final void processVideoUri(Uri sourceUri, ShortCutVideoManager$ShortCutactionCall call) {
      ArrayList list = new ArrayList<>();
      // Created on first use and reused afterwards; release stops it but does not clear it.
      if (this.processor == null) {
         com.obleno.recordlib.service.util.SoundEffectManager source = new com.obleno.recordlib.service.util.SoundEffectManager(AppGlobals.application);
         this.processor = new ScreenShotGenerator(source);
      }

      // The same list instance is passed to the generator and to the callback.
      this.processor.generateScreenShots(0, sourceUri, list, new ScreenShotsProgressCallback(this, call, list));
   }

   public final void runOnWorkerThread(ShortCutVideoManager$ShortCutactionCall call) {
      // Runs PickFirstVideoTask with priority 0 on a thread named by a decoded string.
      BackgroundTasks.runInThreadWithPriority(new PickFirstVideoTask(this, call),
              UiStrings.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0);
   }

   public final void runOnMainThread(int page, ShortCutVideoManager$ShortCutactionCall call) {
      BackgroundTasks.executeTask(new LoadVideoListTask(this, page, call));
   }

   public final void release() {
      GenerateClient recorder = this.recorder;
      if (recorder != null) {
         // Releasing and then nulling the field means a second release call skips the recorder.
         recorder.releaseAll(false);
         this.recorder = null;
      }

      ScreenShotGenerator processor = this.processor;
      if (processor != null) {
         processor.stopAll();
      }

   }

   public final void startRecording(Context context, Uri uri, int width, int height, int rotation, boolean scaleDown,
                                    long start, long end, ShortCutVideoManager$ShortCutactionCall call) {
      // Limit the width to 720 and keep the scaled height a multiple of 16
      if (scaleDown && width > 720) {
         // Example: 1280×720 with scaleDown gives 720 / 1280 × 720 = 405. That is not a multiple
         // of 16, so the height becomes 400 and the size 720×400.
         int scaledHeight = (int) (720.0F / width * height);
         height = scaledHeight % 16 != 0 ? scaledHeight / 16 * 16 : scaledHeight;
         width = 720;
      }

      KsyRecordClientConfig.Builder builder = new KsyRecordClientConfig.Builder();
      builder.setMode(2);
      builder.setVideoProfile(com.obleno.recordlib.service.util.MediaPathHelper.mapRecordMode(CloudConfigValues.getMaxConcurrency()));
      // Without scaleDown the config size comes from the quality helpers, yet the caller's width
      // and height still go to the GenerateClient below.
      builder.setVideoWidth(scaleDown ? width : com.obleno.recordlib.service.util.MediaPathHelper.getWidthForQuality(CloudConfigValues.getMaxConcurrency()));
      builder.setVideoHeigh(scaleDown ? height : com.obleno.recordlib.service.util.MediaPathHelper.getHeightForQuality(CloudConfigValues.getMaxConcurrency()));
      builder.setVideoBitRate(CloudConfigValues.getMaxFileSize());
      builder.setVideoFrameRate(CloudConfigValues.getTimeoutSeconds());
      builder.setVideoKeyframeInterval(CloudConfigValues.getMaxConnections());
      builder.setAudioBitRate(CloudConfigValues.getBufferSize());
      builder.setMediaCodecEnabled(true);
      builder.setRotateByCodec(false);

      KsyRecordClientConfig config;
      try {
         // A failed or null build reports FaildAction(false) and returns before any recorder is
         // created, leaving the recorder field as it was.
         config = builder.build();
      } catch (Exception e) {
         call.FaildAction(false);
         e.printStackTrace();
         return;
      }

      if (config == null) {
         call.FaildAction(false);
         return;
      }

      this.recorder = new GenerateClient(context, width, height, rotation, 36, 0, 1, this.handler);
      // The listener is attached before start so that events from this recording reach call.
      this.recorder.recorderCore.videoListener = new RecorderVideoListener(this, call);
      GenerateClient recorder = this.recorder;
      recorder.stateHolder = config;
      recorder.sourceUri = uri;
      recorder.outputPath = "";
      recorder.start(start, end, null, null);
   }
}
