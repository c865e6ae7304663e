/*
 * Records media as numbered sections. Each start or resume adds a MediaSection to the session
 * store and builds a RecorderTask for it. Incoming frames are routed by stream type to that task,
 * whose video and audio drain runnables run on the shared background executor. Lifecycle callbacks
 * from the base processor drive the flow: onStart picks output paths by mode and opens the first
 * section, onProceed opens another, and onSuspend and onStop stop the current task's drains.
 * onCancelled also deletes every file the sections recorded. The static splice method later joins
 * the recorded sections through a SliceSplicer.
 */
package com.obleno.recordlib.service.core;

import android.content.Context;
import android.media.MediaMuxer;
import android.text.TextUtils;
import android.util.Log;

import app.crypto6.StringFogDecryptor;
import app.media.frame.MediaFrame;
import com.app.common.run.BackgroundTasks;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.ralviria.recordlib.service.util.LogHelper;
import com.obleno.recordlib.service.model.base.FrameData;
import com.obleno.recordlib.service.model.base.MediaSection;
import com.obleno.recordlib.service.model.base.RecordConfig;
import com.obleno.recordlib.service.model.base.Frame;
import com.obleno.recordlib.service.model.base.MediaSection$Builder;
import com.obleno.recordlib.service.model.processor.AVSplicer;
import com.obleno.recordlib.service.model.processor.BaseProcessor;
import com.obleno.recordlib.service.model.processor.SliceSplicer;
import com.ralviria.recordlib.service.util.BaseMediaHelper;
import com.obleno.recordlib.service.util.MediaPathHelper;
import com.obleno.recordlib.service.util.RecordSectionManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Only one task is live at a time, held in recorderTask, while tasks keeps every task built, so
 * interrupts also reach the drains of earlier sections.
 */
public final class RecorderCore extends BaseProcessor {
  public RecorderTask recorderTask;
  public MediaSection currentSection;
  /**
   * Both start flags are flipped by compareAndSet on the first frame of their stream in a section,
   * so each section launches at most one drain per stream; startNewSection clears them.
   */
  public final AtomicBoolean videoStarted = new AtomicBoolean(false);
  public final AtomicBoolean audioStarted = new AtomicBoolean(false);
  /**
   * Set by the first video frame in modes 0 and 1; in mode 0 with sourceType 0, audio frames are
   * dropped until it is set.
   */
  public final AtomicBoolean audioReceived = new AtomicBoolean(false);

  /**
   * Once set, later finishAsync calls do nothing; nothing in this class clears it.
   */
  public final AtomicBoolean finishRequested = new AtomicBoolean(false);
  /**
   * Set by a video frame whose flags2 has bit 4 set; in mode 0 with sourceType 0, audio frames are
   * dropped while it is set.
   */
  public final AtomicBoolean keyFrameReceived = new AtomicBoolean(false);
  /**
   * Mode 0 records video and audio paths, mode 1 only a video path, and mode 2 a single output
   * path.
   */
  public final int mode;
  public BaseMediaHelper.EditVideoInfo editVideoInfo;
  public final RecordSectionManager sessionStore;
  public ShortVideoRecorder.OnVideoListener videoListener;
  /**
   * Volatile, so drain threads and the caller thread see the latest paths.
   */
  public volatile String videoPath = "";
  public volatile String audioPath = "";
  public volatile String outputPath = "";
  public int sourceType = 0;
  public String customName = "";
  public final Context context;
  public final boolean syncEnabled = true;
  public final boolean outputDirect = true;
  /**
   * Guarded by its own monitor when a task is added.
   */
  public final ArrayList<RecorderTask> tasks = new ArrayList<>();
  public boolean useCustomName;
  /**
   * When true, onStart keeps the videoPath and audioPath already set instead of generating new
   * ones.
   */
  public boolean pathsReady;
  /**
   * Incremented before each task is built, so the first section gets index 1; in modes 0 and 1 it
   * also names the section files unless useCustomName is set.
   */
  public int sectionIndex = 0;
  public static final Executor executor = BackgroundTasks.executor;

  public RecorderCore(Context context, int mode, int sourceType, boolean clearCache) {
    super(5);
    this.context = context;
    this.mode = mode;
    this.sourceType = sourceType;
    this.sessionStore = new RecordSectionManager(context);
    // the section tasks read the written video count of the session's edit info
    this.editVideoInfo = this.sessionStore.editVideoInfo;
    // With clearCache, the whole base media directory and its contents are deleted before any
    // recording starts.
    if (clearCache) {
      LogHelper.logInfo(MediaPathHelper.logTag, StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + Log.getStackTraceString(new Throwable()));
      File dir = new File(MediaPathHelper.getBaseDirPath());
      if ((dir.isDirectory()) && (dir.exists())) {
        MediaPathHelper.deleteRecursively(dir);
      }
    }
  }

  // Splices the recorded sections and reports the result to the splicer listener.
  public static void splice(RecorderCore recorder, int type) {
    SliceSplicer splicer = new SliceSplicer(recorder.context, type, recorder.sessionStore);
    (splicer.listener = new ShortVideoRecorder$2(recorder)).onSpiceStarted();
    splicer.hasError = false;
    try {
      // A failed input check sets hasError, so the finally block skips the success path but still
      // reports finish.
      if (!splicer.checkInputs()) {
        splicer.hasError = true;
        AVSplicer.OnSplicerListener listener = splicer.listener;
        if (listener != null) {
          listener.onCheckMediaFailed();
        }
      } else if (type == 0) {
        // the video slices become one file, then the recorded audio slices are joined, or the
        // background music is mixed when there is one
        splicer.muxAudioVideoSlices();
        if (TextUtils.isEmpty(splicer.bgmPath)) {
          splicer.concatAudioSlices();
        } else {
          splicer.mixSliceAudio();
        }
      } else if (type == 1) {
        splicer.remuxVideoSlices();
      }
    } catch (Exception ex) {
      ex.printStackTrace();
      splicer.reportError(AVSplicer.SplicerEnum.ERROR_UNKNOWN,
          StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ex);
    } finally {
      // onSpiceFinish fires on every path, including after errors and failed checks;
      // onSpiceSuccess fires only when no error was flagged.
      boolean failed = splicer.hasError;
      if (!failed) {
        // The splicer's sample count becomes the written video count that the section tasks read
        // through the shared edit info.
        splicer.session.editVideoInfo.writtenVideoNum = splicer.sampleCount;
        AVSplicer.OnSplicerListener listener = splicer.listener;
        if (listener != null) {
          listener.onSpiceSuccess();
        }
      }
      AVSplicer.OnSplicerListener listener = splicer.listener;
      if (listener != null) {
        listener.onSpiceFinish();
      }
    }
  }

  /**
   * Null or empty paths are ignored, and a path that names a directory is left in place.
   */
  public static void deleteFile(String path) {
    if (!TextUtils.isEmpty(path)) {
      File file = new File(path);
      if ((file.exists()) && (file.isFile())) {
        file.delete();
      }
    }
  }

  public final void finishAsync() {
    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // The first call queues the finishing job on the background executor and returns at once.
    if (!finishRequested.get()) {
      StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      finishRequested.set(true);
      executor.execute(new ShortVideoRecorder$1(this));
    }
  }

  @Override
  public final void onCancelled() {
    // The drains are interrupted and stopped before their files are deleted, so no drain keeps
    // writing to a removed file.
    super.onCancelled();
    LogHelper.logInfo("com.obleno.recordlib.service.core.g", StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    interruptDrainThreads();
    stopCurrentTask();
    deleteFile(videoPath);
    deleteFile(audioPath);
    deleteFile(outputPath);
    // Each section's audio and mp4 paths are gathered first and deleted afterwards; empty paths
    // are skipped, and the sections themselves stay in the store.
    RecordSectionManager manager = sessionStore;
    ArrayList<String> audioPaths = new ArrayList<>();
    int i;
    for (i = 0; i < manager.sections.size(); i++) {
      String str = ((MediaSection) manager.sections.get(i)).audioPath;
      if (!TextUtils.isEmpty(str)) {
        audioPaths.add(str);
      }
    }
    for (String path : audioPaths) {
      deleteFile(path);
    }
    manager = sessionStore;
    ArrayList<String> mp4Paths = new ArrayList<>();
    for (i = 0; i < manager.sections.size(); i++) {
      String str = ((MediaSection) manager.sections.get(i)).mp4Path;
      if (!TextUtils.isEmpty(str)) {
        mp4Paths.add(str);
      }
    }
    for (String path : mp4Paths) {
      deleteFile(path);
    }
  }

  @Override
  public final void onNewFrame(FrameData frameData) {
    processFrame(frameData);
  }

  @Override
  public final void onProceed() {
    super.onProceed();
    LogHelper.logInfo("com.obleno.recordlib.service.core.g", StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    startNewSection();
  }

  @Override
  public final void onStart() {
    super.onStart();
    LogHelper.logInfo("com.obleno.recordlib.service.core.g", StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    // A mode other than 0, 1 or 2 sets no paths but still opens a section.
    int mode = this.mode;
    if (mode == 0) {
      // Paths are generated from one file name, so the video and audio files of the session share
      // a base name.
      if (!pathsReady) {
        this.sessionStore.getClass();
        String str = MediaPathHelper.generateFileName();
        videoPath = MediaPathHelper.buildOutputPath(getOutputDir(), str);
        audioPath = MediaPathHelper.buildFilePath(getOutputDir(), str, true);
      }
      String val = videoPath;
      sessionStore.editVideoInfo.mVideoPath = val;
      val = audioPath;
      sessionStore.editVideoInfo.mAudioPath = val;
      val = audioPath;
      sessionStore.editVideoInfo.mOriginalAudioPath = val;
    } else if (mode == 1) {
      if (!pathsReady) {
        this.sessionStore.getClass();
        String str = MediaPathHelper.generateFileName();
        videoPath = MediaPathHelper.buildOutputPath(getOutputDir(), str);
      }
      String val = videoPath;
      sessionStore.editVideoInfo.mVideoPath = val;
    } else if (mode == 2) {
      // outputDirect is a constant true field, so the output goes under the files directory named
      // by MediaPathHelper.recordDirName.
      if (outputDirect) {
        this.sessionStore.getClass();
        StringBuilder builder = android.support.v4.media.a_2.u(com.zalrolin.web2app.utils.FileUtils.getFilesDir2(MediaPathHelper.recordDirName)
            .getPath()).append(File.separator).append(MediaPathHelper.generateFileName());
        String path = FaceCameraHelper.buildString("", "", StringDecryptor.decrypt("", ""), builder);
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        outputPath = path;
      } else {
        this.sessionStore.getClass();
        String str = MediaPathHelper.generateFileName();
        outputPath = MediaPathHelper.buildOutputPath(getOutputDir(), str);
      }
      String val = outputPath;
      sessionStore.editVideoInfo.mOutputPath = val;
    }
    startNewSection();
  }

  @Override
  public final void onStop() {
    super.onStop();
    LogHelper.logInfo("com.obleno.recordlib.service.core.g", StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    interruptDrainThreads();
    stopCurrentTask();
  }

  @Override
  public final void onSuspend() {
    super.onSuspend();
    LogHelper.logInfo("com.obleno.recordlib.service.core.g", StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    // Clearing both gates means that after a resume, mode 0 audio is again held back until a video
    // frame arrives.
    keyFrameReceived.set(false);
    audioReceived.set(false);
    stopCurrentTask();
  }

  @Override
  public final void processFrame(FrameData frameData) {
    // While suspended, only audio frames stamped -1 still pass, and they go straight to the
    // current task if one exists. All other frames need the processor to be working, not
    // suspending and not cancelled.
    if ((isSuspending()) && (frameData.streamType == Frame.StreamType.AUDIO) && (frameData.timestamp == -1L)) {
      if (recorderTask != null) {
        recorderTask.handleFrame(frameData);
      }
    } else if ((isWorking()) && (!isSuspending()) && (!isCancelled())) {
      try {
        if (frameData.streamType == Frame.StreamType.VIDEO) {
          handleVideoFrame(frameData);
        } else if (frameData.streamType == Frame.StreamType.AUDIO) {
          handleAudioFrame(frameData);
        }
      } catch (Exception ex) {
      }
    }
  }

  /**
   * Cases 0 to 2 and 4 to 6 each choose a directory name. Case 3, and any value outside 0 to 6,
   * leave str at its initial value.
   */
  public final String getOutputDir() {
    String str = "";
    int sourceType = this.sourceType;
    switch (sourceType) {
      default:
        break;
      case 0:
        str = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        break;
      case 1:
        str = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        break;
      case 2:
        str = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        break;
      case 3:
        break;
      case 4:
        str = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        break;
      case 5:
        str = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        break;
      case 6:
        str = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        break;
    }
    return str;
  }

  public final void interruptDrainThreads() {
    // Walks every task ever built, not just the current one.
    for (RecorderTask task : this.tasks) {
      if (task != null) {
        if (task.videoDrain != null) {
          task.videoDrain.interruptCurThread();
        }
        if (task.audioDrain != null) {
          task.audioDrain.interruptCurThread();
        }
      }
    }
  }

  public final void handleAudioFrame(FrameData frameData) {
    if (mode == 0) {
      // In mode 0 with sourceType 0, an audio frame is dropped unless a video frame has already
      // arrived and no bit-4 video frame has yet been seen.
      if ((sourceType == 0) && ((!audioReceived.get()) || (keyFrameReceived.get()))) {
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        return;
      }
      StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
    // Only the first accepted audio frame of a section builds the audio path, marks the task
    // started and launches its audio drain. In mode 2 the section's audioPath is set to null.
    if (audioStarted.compareAndSet(false, true)) {
      StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      String audioPath = null;
      if ((mode == 1) || (mode == 0)) {
        String dir = getOutputDir();
        audioPath = MediaPathHelper.buildFilePath(dir, useCustomName ? customName : android.support.v4.media.a_2.p(new StringBuilder(), "", sectionIndex), false);
      }
      if (recorderTask != null) {
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (!recorderTask.started) {
          // The start offset is zeroed only for a task whose startIndex is 0, and only on its
          // first start.
          if (recorderTask.startIndex == 0) {
            recorderTask.startOffset = 0;
          }
          recorderTask.started = true;
        }
        MediaSection section = recorderTask.section;
        section.audioPath = audioPath;
        executor.execute(recorderTask.audioDrain = new RecorderTask$AudioDrainRunnable(recorderTask, section));
      }
    }
    // Every accepted frame is counted by the drain, if one is running. Frames carrying data are
    // handed over as duplicate(); frames without data are passed as they are.
    if (recorderTask != null) {
      if (recorderTask.audioDrain != null) {
        recorderTask.audioDrain.countProcessFrame();
      }
      if (frameData.data != null) {
        recorderTask.handleFrame((frameData.duplicate()));
      } else {
        recorderTask.handleFrame((frameData));
      }
    }
  }

  public final void handleVideoFrame(FrameData frameData) {
    StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    // Any video frame in modes 0 and 1 opens the audio gate.
    if ((mode == 0) || (mode == 1)) {
      audioReceived.compareAndSet(false, true);
      if ((((MediaFrame) frameData).flags2 & 4) != 0) {
        keyFrameReceived.compareAndSet(false, true);
      }
    }
    // The first video frame of a section picks the mp4 path: a per-section file in modes 0 and 1,
    // or the shared output path in mode 2.
    if (videoStarted.compareAndSet(false, true)) {
      StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      String outputPath = null;
      if ((mode == 1) || (mode == 0)) {
        String dir = getOutputDir();
        outputPath = MediaPathHelper.buildOutputPath(dir, useCustomName ? customName : android.support.v4.media.a_2.p(new StringBuilder(), "", sectionIndex));
      } else if (mode == 2) {
        outputPath = sessionStore.editVideoInfo.mOutputPath;
      }
      if (recorderTask != null) {
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        if (!recorderTask.started) {
          if (recorderTask.startIndex == 0) {
            recorderTask.startOffset = 0;
          }
          recorderTask.started = true;
        }
        recorderTask.section.mp4Path = outputPath;
        // A stale file at the path is removed before the muxer opens it.
        File file = new File(outputPath);
        if (file.exists() && file.isFile()) {
          file.delete();
        }
        try {
          LogHelper.logInfo("com.obleno.recordlib.service.core.e",
              StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + outputPath);
          // Format 0 is MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4.
          recorderTask.muxer = new MediaMuxer(outputPath, 0);
          executor.execute(recorderTask.videoDrain = new RecorderTask$VideoDrainRunnable(recorderTask, recorderTask.section));
        } catch (IOException ex) {
          ex.printStackTrace();
          StringBuilder builder = new StringBuilder();
          String message = LiveStringUtils.buildMessage("", "", StringDecryptor.decrypt("", ""), builder, outputPath);
          recorderTask.reportError(ShortVideoRecorder.RecorderError.MUXER_NEW_ERROR, message, ex);
        }
      }
    }
    if (recorderTask != null) {
      if (recorderTask.videoDrain != null) {
        recorderTask.videoDrain.countProcessFrame();
      }
      // A new MediaFrame receives a copy of each frame, with flags2 and format set explicitly,
      // before it is queued to the drain; the caller's frame object is never placed in the queue.
      MediaFrame source = (MediaFrame) frameData;
      MediaFrame copy = new MediaFrame();
      copy.copyFrom(source);
      copy.flags2 = source.flags2;
      copy.format = source.format;
      if (recorderTask.videoDrain != null) {
        recorderTask.videoDrain.getVideoQueue().offer(copy);
        StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
      }
    }
    StringFogDecryptor.decryptPair(LiveStringUtils.callWithLoginCheck("", "", StringDecryptor.decrypt("", ""),
        "", ""), StringDecryptor.decrypt("", ""));
  }

  /**
   * The listener hears the index before the increment. For example, the first call reports 0,
   * after which sectionIndex becomes 1 and the task is built with index 1.
   */
  public final void startNewSection() {
    if (videoListener != null) {
      videoListener.onEncoderStarted(sectionIndex);
    }
    RecordConfig config = new RecordConfig();
    config.recRate = sessionStore.recRate;
    MediaSection sectionX = new MediaSection$Builder().setStartTs(System.nanoTime()).setRecConfig(config)
        .build();
    sectionX.recConfig = config;
    // The new section is appended and then read back as the last element, so currentSection is
    // always the section just added.
    sessionStore.sections.add(sectionX);
    ArrayList sections = sessionStore.sections;
    currentSection = sections.size() == 0 ? null : (MediaSection) android.support.v4.media.a_2.e(1, sections);
    sectionIndex++;
    // Clearing the four flags makes the next video and audio frames launch fresh drains for this
    // section.
    videoStarted.set(false);
    audioStarted.set(false);
    audioReceived.set(false);
    keyFrameReceived.set(false);
    RecorderTask$Builder builder = new RecorderTask$Builder();
    builder.setMode(mode);
    builder.setFromParam(sourceType);
    builder.setIndexOfSection(sectionIndex);
    builder.setOnVideoListener(videoListener);
    builder.setMediaSection(currentSection);
    builder.setShortVideoRecorder(this);
    // Sync is requested only in mode 2, because syncEnabled is always true.
    builder.setNeedSync((syncEnabled) && (mode == 2));
    builder.setEditVideoInfo(editVideoInfo);
    recorderTask = builder.build();
    synchronized (tasks) {
      tasks.add(recorderTask);
    }
  }

  /**
   * The drains are stopped and the reference cleared, but the task stays in tasks, so
   * interruptDrainThreads can still reach it.
   */
  public final void stopCurrentTask() {
    if (recorderTask != null) {
      LogHelper.logInfo("com.obleno.recordlib.service.core.e",
          StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      if (recorderTask.videoDrain != null) {
        recorderTask.videoDrain.stop();
      }
      if (recorderTask.audioDrain != null) {
        recorderTask.audioDrain.stop();
      }
      recorderTask = null;
    }
  }
}
