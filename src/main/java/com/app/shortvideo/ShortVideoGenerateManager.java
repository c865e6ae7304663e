/*
 * Runs one app-wide queue of video generate tasks and fans each task's events out to the
 * registered listeners. addTask wires a task's generate and upload callbacks to the manager's
 * listener lists and starts it. The task builds a recorder config from CloudConfigValues and runs
 * a GenerateClient over the kept span of the source video. When the file is done, the task either
 * leaves it to the edit page or uploads and publishes it. A task moves from busyTasks to
 * completedTasks when generating fails, when the edit page takes it, or when the upload succeeds.
 */
package com.app.shortvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.common.common.MediaUtils;
import com.app.dynamic.presenter.bo.FeedBO;
import com.app.live.StringDecryptor;
import com.app.live.utils.cloudconfig.CloudConfigValues;
import com.app.livesdk.StringDecoder;
import com.app.shortvideo.presenter.PublishVidInfo;
import com.app.shortvideo.presenter.VidInfo;
import com.lanvitor.rtc.internal.base.Processor$InfoListener;
import com.lanvitor.rtc.internal.base.Processor$QosStats;
import com.obleno.recordlib.service.core.GenerateClient;
import com.obleno.recordlib.service.core.KsyRecordClientConfig;
import com.obleno.recordlib.service.core.ShortVideoRecorder;
import com.obleno.recordlib.service.util.MediaPathHelper;
import com.obleno.recordlib.service.util.SoundEffectManager;
import com.ralviria.recordlib.service.util.RecordLog;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class ShortVideoGenerateManager {
    public ArrayList<GenerateTask> tasks = null;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a manager before its
     * tasks list is set.
     */
    public static volatile ShortVideoGenerateManager mInstance = null;
    /**
     * Created by the first addTask and holding the tasks started and not yet finished; finishTask
     * and removeTask take tasks out, and release stops each one left.
     */
    public LinkedList<GenerateTask> busyTasks = null;
    /**
     * Stays null until finishTask first runs.
     */
    public ArrayList<GenerateTask> completedTasks;
    /** The task generating or uploading now: the video list shows its state and progress. */
    public GenerateTask currentTask;
    /**
     * Created by the first addGenFileListener; dispatch walks a copy, so a listener may add or
     * remove listeners while it is being called.
     */
    public ArrayList<OnGenFileListener> listeners;
    public final ArrayList<UploadListener> uploadListeners = new ArrayList<>();

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /** Told when a task's video file is generated, or could not be. */
    public interface OnGenFileListener {
        void onSuccess(GenerateTask task);

        /**
         * what is the recorder error's ordinal or the processor's error code, or -1 when the
         * config could not be built or the error is null; it comes through the task's main-looper
         * handler.
         */
        void onFailure(GenerateTask task, int what, String msg);
    }

    public interface GenFileListener extends OnGenFileListener {
    }

    /** Told how the upload of a generated video goes. */
    public interface UploadListener {
        void onUploadStart(GenerateTask task);

        /**
         * Upload progress exactly as VidInfo reports it; the task also stores it in its progress
         * field.
         */
        void onUploadProgress(int progress);

        void onUploadWaiting();

        /**
         * An ErrorCode ordinal, or -1 when the failure came with no code.
         */
        void onUploadFailed(int code);

        /**
         * Receives the published feed item; by then the manager has already moved the task to
         * completedTasks.
         */
        void onUploadSuccess(FeedBO feedBO);
    }

    /** The cover images taken while generating, which the upload shows in the feed. */
    public static final class UploadBitmap {
        /**
         * Paths of the recorder's snapshots; upload passes a new list built from
         * client.snapshotPaths, so later changes to that list do not reach it.
         */
        public final List<String> images;

        public UploadBitmap(List<String> images) {
            this.images = images;
        }
    }

    /** What one task generates: the source video and audio, their size and rotation, the part to keep and the edits. */
    public static final class TaskConfig {
        public final Context context;
        public final int recordMode;
        public final int coreMode;
        public final int editMode;
        public final int sourceType;
        public final int width;
        public final int height;
        public final int rotation;
        public final String videoPath;
        public final String audioPath;
        public final long startPos;
        public final long endPos;
        public final SoundEffectManager effects;

        public TaskConfig(Context context, int recordMode, int coreMode, int editMode, int sourceType, int width, int height,
                          int rotation, String videoPath, String audioPath, long startPos, long endPos, SoundEffectManager effects) {
            this.context = context;
            this.recordMode = recordMode;
            this.coreMode = coreMode;
            this.editMode = editMode;
            this.sourceType = sourceType;
            this.width = width;
            this.height = height;
            this.rotation = rotation;
            this.videoPath = videoPath;
            this.audioPath = audioPath;
            this.startPos = startPos;
            this.endPos = endPos;
            this.effects = effects;
        }

        /** The config when a task can be made of it (a context, a size and a video file that exists), else null. */
        public static TaskConfig check(TaskConfig config) {
            if (config == null || config.context == null || config.width <= 0 || config.height <= 0
                    || TextUtils.isEmpty(config.videoPath) || !new File(config.videoPath).exists()
                    || config.endPos <= config.startPos) {
                return null;
            }
            return config;
        }
    }

    /**
     * Generates the edited video file, then uploads and publishes it unless the edit page publishes it
     * itself (edit modes 2, 5 and 6 hand the VidInfo on). States as the video list reads them: 0 the
     * file could not be generated, 1 waiting, 2 generating, 3 generated, 5 the upload failed, 6
     * uploading, 7 uploaded and waiting for the publish, 8 published.
     */
    public static final class GenerateTask {
        public static final int STATE_GENERATE_FAILED = 0;
        public static final int STATE_WAITING = 1;
        public static final int STATE_GENERATING = 2;
        public static final int STATE_GENERATED = 3;
        public static final int STATE_UPLOAD_FAILED = 5;
        public static final int STATE_UPLOADING = 6;
        public static final int STATE_UPLOAD_WAITING = 7;
        public static final int STATE_PUBLISHED = 8;

        public final TaskConfig config;
        public final int type;
        public String id = "";
        /**
         * Written on the main-looper handler and in the upload callbacks, and read through
         * getState.
         */
        public volatile int state = STATE_WAITING;
        /**
         * 0 to 100 while generating (current * 100 / total), then restarted at 0 for the upload
         * and set to each value VidInfo reports.
         */
        public volatile int progress;
        public String videoUrl = "";
        public UploadBitmap uploadBitmap;
        public OnGenFileListener genFileListener;
        public UploadListener uploadCallback;
        public GenerateClient client;
        /**
         * Built once by buildVidInfo and reused on every later upload call; onSuccess reads
         * videoUrl from it.
         */
        public PublishVidInfo vidInfo;
        /**
         * Bound to the main looper; it is handed to the GenerateClient, and generate results are
         * posted to it, so state checks in generated and generateFailed run in order on one
         * thread.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        public GenerateTask(TaskConfig config, int type) {
            this.config = config;
            this.type = type;
        }

        /**
         * Replaces any earlier listener; addTask sets it before start, so the first callback
         * already reaches the manager.
         */
        public static void setListener(GenerateTask task, OnGenFileListener listener) {
            task.genFileListener = listener;
        }

        public static void setCallback(GenerateTask task, UploadListener callback) {
            task.uploadCallback = callback;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getState() {
            return state;
        }

        public GenerateClient getShortVideoGenerateClient() {
            return client;
        }

        /** The generated file, as the recorder wrote it. */
        public String getOutputPath() {
            // Returns "" before start and after stop, because stop nulls client; buildVidInfo
            // relies on this.
            return client == null ? "" : client.recorderCore.outputPath;
        }

        /**
         * If the builder throws or returns null, the task fails with what -1 while still waiting;
         * the posted failure accepts STATE_WAITING, so the task ends as STATE_GENERATE_FAILED.
         */
        public void start() {
            KsyRecordClientConfig.Builder builder = new KsyRecordClientConfig.Builder();
            builder.setMode(config.coreMode);
            builder.setVideoProfile(MediaPathHelper.mapRecordMode(CloudConfigValues.getMaxConcurrency()));
            builder.setVideoWidth(config.width);
            builder.setVideoHeigh(config.height);
            builder.setVideoBitRate(CloudConfigValues.getMaxFileSize());
            builder.setVideoFrameRate(CloudConfigValues.getTimeoutSeconds());
            builder.setVideoKeyframeInterval(CloudConfigValues.getMaxConnections());
            builder.setAudioBitRate(CloudConfigValues.getBufferSize());
            builder.setMediaCodecEnabled(true);
            builder.setRotateByCodec(false);
            KsyRecordClientConfig clientConfig;
            try {
                clientConfig = builder.build();
            } catch (Exception e) {
                e.printStackTrace();
                clientConfig = null;
            }
            if (clientConfig == null) {
                generateFailed(-1, "");
                return;
            }
            // Set before the client exists so that a finish reaches generated(), which drops
            // anything not generating.
            state = STATE_GENERATING;
            progress = 0;
            client = new GenerateClient(config.context, config.width, config.height, config.rotation, config.recordMode,
                    config.coreMode, config.sourceType, handler);
            // Only errors and file completion matter here; the file-finished event is posted to
            // the handler so generated() runs on the same thread as generateFailed.
            client.recorderCore.videoListener = new ShortVideoRecorder.OnVideoListener() {
                @Override
                public void onEncoderStarted(int code) {
                }

                @Override
                public void onEncoderFinished() {
                }

                @Override
                public void onEncoderError(ShortVideoRecorder.RecorderError error, String msg) {
                    generateFailed(error == null ? -1 : error.ordinal(), msg);
                }

                @Override
                public void onEncoderSuspended(int code) {
                }

                @Override
                public void onFileGenStarted() {
                }

                @Override
                public void onFileGenFinished() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            generated();
                        }
                    });
                }

                @Override
                public void onFileGenError(ShortVideoRecorder.RecorderError error, String msg) {
                    generateFailed(error == null ? -1 : error.ordinal(), msg);
                }
            };
            // The built config goes to the client as stateHolder, and the source is read from the
            // file Uri of videoPath.
            client.stateHolder = clientConfig;
            client.sourceUri = MediaUtils.getFileUri(config.videoPath);
            // The client's outputPath takes the audio path as given, or "" when there is none.
            client.outputPath = config.audioPath == null ? "" : config.audioPath;
            // Runs only the span from startPos to endPos with the task's effects; processor errors
            // fail the task like encoder errors do.
            client.start(config.startPos, config.endPos, new Processor$InfoListener() {
                @Override
                public void onProcessorDestroyed() {
                }

                @Override
                public void onProcessorError(int errCode, String errorMessage) {
                    generateFailed(errCode, errorMessage);
                }

                @Override
                public void onProcessorQosStats(Processor$QosStats qosStats) {
                }

                @Override
                public void onProcessorReady() {
                }

                @Override
                public void onProgress(long current, long total) {
                    // The guard skips reports with no known total and avoids dividing by zero; 30
                    // of 120 gives 3000 / 120 = 25. The product is a long, so large positions do
                    // not overflow before the division.
                    if (total > 0) {
                        progress = (int) (current * 100 / total);
                    }
                }
            }, config.effects);
        }

        /**
         * A second call does nothing because client is already null.
         */
        public void stop() {
            if (client != null) {
                client.releaseAll(false);
                client = null;
            }
        }

        /**
         * Posted to the handler so it is ordered with generated(). Only a waiting or generating
         * task can fail, so the first error wins and later ones, or one after the file is done,
         * are dropped. The task stops before its listener runs, so by then getOutputPath returns
         * "".
         */
        private void generateFailed(final int what, final String msg) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (state != STATE_GENERATING && state != STATE_WAITING) {
                        return;
                    }
                    state = STATE_GENERATE_FAILED;
                    RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                            id + " " + what + " " + msg);
                    stop();
                    if (genFileListener != null) {
                        genFileListener.onFailure(GenerateTask.this, what, msg);
                    }
                }
            });
        }

        /**
         * A finish after a failure is dropped by the state check. The listener hears of success
         * first; for the manager that finishes edit-page tasks, and any other task goes straight
         * on to upload.
         */
        private void generated() {
            if (state != STATE_GENERATING) {
                return;
            }
            state = STATE_GENERATED;
            progress = 100;
            if (genFileListener != null) {
                genFileListener.onSuccess(this);
            }
            if (!publishedByEditPage()) {
                upload();
            }
        }

        /** Edit modes 2, 5 and 6 take the generated video back to the edit page, which publishes it. */
        public boolean publishedByEditPage() {
            return config.editMode == 2 || config.editMode == 5 || config.editMode == 6;
        }

        /** The generated video as an upload: the file, a cover beside it and the length; null while there is no file. */
        public VidInfo buildVidInfo() {
            // A non-empty output path means client is non-null, so the snapshot lookup below can
            // read it.
            String output = getOutputPath();
            if (TextUtils.isEmpty(output) || !new File(output).exists()) {
                return null;
            }
            if (vidInfo == null) {
                PublishVidInfo info = new PublishVidInfo();
                info.videoPath = output;
                // The cover is the first snapshot if there is one, else a file named after the
                // output plus "." and coverExt.
                if (!client.snapshotPaths.isEmpty()) {
                    info.coverPath = (String) client.snapshotPaths.get(0);
                } else {
                    info.coverPath = output + "." + info.coverExt;
                }
                if (config.effects != null) {
                    // Milliseconds to whole seconds, truncating: 15500 ms gives 15.
                    info.rawDuration = (int) (config.effects.editVideoInfo.durationMs / 1000);
                }
                vidInfo = info;
            }
            return vidInfo;
        }

        /** Uploads and publishes the generated video, telling the upload callback how it goes. */
        public void upload() {
            // Without a file the task fails at once with FILE_NOT_EXIST's ordinal, and
            // onUploadStart is never called.
            VidInfo info = buildVidInfo();
            if (info == null) {
                state = STATE_UPLOAD_FAILED;
                if (uploadCallback != null) {
                    uploadCallback.onUploadFailed(VidInfo.ErrorCode.FILE_NOT_EXIST.ordinal());
                }
                return;
            }
            state = STATE_UPLOADING;
            progress = 0;
            // A new list, so snapshots added to the client later do not change what the upload
            // shows.
            uploadBitmap = new UploadBitmap(new ArrayList<String>(client.snapshotPaths));
            if (uploadCallback != null) {
                uploadCallback.onUploadStart(this);
            }
            info.upload(new VidInfo.OnUploadListener() {
                @Override
                public void onProgress(int value) {
                    progress = value;
                    if (uploadCallback != null) {
                        uploadCallback.onUploadProgress(value);
                    }
                }

                @Override
                public void onUploadComplete() {
                    // The file is up but not yet published; onSuccess follows when the publish
                    // ends.
                    state = STATE_UPLOAD_WAITING;
                    if (uploadCallback != null) {
                        uploadCallback.onUploadWaiting();
                    }
                }

                @Override
                public void onFailure(VidInfo.ErrorCode code) {
                    state = STATE_UPLOAD_FAILED;
                    if (uploadCallback != null) {
                        uploadCallback.onUploadFailed(code == null ? -1 : code.ordinal());
                    }
                }

                @Override
                public void onFileNotExist(String message) {
                    // Goes through this listener's own onFailure, so the task state and the
                    // callback match the FILE_NOT_EXIST case at the top of upload.
                    onFailure(VidInfo.ErrorCode.FILE_NOT_EXIST);
                }

                @Override
                public void onSuccess(FeedBO bean) {
                    state = STATE_PUBLISHED;
                    progress = 100;
                    // vidInfo is set here, since buildVidInfo filled it before the upload began.
                    videoUrl = vidInfo.videoUrl;
                    if (uploadCallback != null) {
                        uploadCallback.onUploadSuccess(bean);
                    }
                }
            });
        }
    }

    /**
     * Double-checked locking: the tasks list is set on the local manager before the volatile field
     * publishes it.
     */
    public static ShortVideoGenerateManager getInstance() {
        if (null == mInstance) {
            synchronized (ShortVideoGenerateManager.class) {
                if (null == mInstance) {
                    ShortVideoGenerateManager manager = new ShortVideoGenerateManager();
                    manager.tasks = new ArrayList<>();
                    mInstance = manager;
                }
            }
        }

        return mInstance;
    }

    /**
     * Adding a task makes it currentTask and starts it while the lock is held; its callbacks are
     * posted or come later, so they run outside this call. A task finishes on generate failure, on
     * generate success in edit-page modes, or on upload success; a failed upload leaves it in
     * busyTasks with STATE_UPLOAD_FAILED, where upload can be called on it again.
     */
    public final synchronized void addTask(final GenerateTask task) {
        if (null == mInstance) {
            return;
        }

        RecordLog.logTagged(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                String.format(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))));

        if (null == this.busyTasks) {
            this.busyTasks = new LinkedList<>();
        }

        this.busyTasks.add(task);
        this.currentTask = task;
        GenerateTask.setListener(task, new OnGenFileListener() {
            @Override
            public void onSuccess(GenerateTask generated) {
                // Edit-page tasks have no upload to wait for, so they are finished before the
                // listeners hear of success.
                if (generated.publishedByEditPage()) {
                    finishTask(generated);
                }
                for (OnGenFileListener listener : copyOf(listeners)) {
                    listener.onSuccess(generated);
                }
            }

            @Override
            public void onFailure(GenerateTask failed, int what, String msg) {
                finishTask(failed);
                for (OnGenFileListener listener : copyOf(listeners)) {
                    listener.onFailure(failed, what, msg);
                }
            }
        });
        GenerateTask.setCallback(task, new UploadListener() {
            @Override
            public void onUploadStart(GenerateTask started) {
                for (UploadListener listener : copyOf(uploadListeners)) {
                    listener.onUploadStart(started);
                }
            }

            @Override
            public void onUploadProgress(int progress) {
                for (UploadListener listener : copyOf(uploadListeners)) {
                    listener.onUploadProgress(progress);
                }
            }

            @Override
            public void onUploadWaiting() {
                for (UploadListener listener : copyOf(uploadListeners)) {
                    listener.onUploadWaiting();
                }
            }

            @Override
            public void onUploadFailed(int code) {
                for (UploadListener listener : copyOf(uploadListeners)) {
                    listener.onUploadFailed(code);
                }
            }

            @Override
            public void onUploadSuccess(FeedBO feedBO) {
                // Finishes the task captured at addTask; the success callback carries no task of
                // its own.
                finishTask(task);
                for (UploadListener listener : copyOf(uploadListeners)) {
                    listener.onUploadSuccess(feedBO);
                }
            }
        });
        task.start();
    }

    /**
     * Stops the task and drops it from the busy list without adding it to completedTasks; when
     * busyTasks was never created the task is left running.
     */
    public final synchronized void removeTask(GenerateTask task) {
        if (null == mInstance) {
            return;
        }

        if (null != this.busyTasks) {
            task.stop();
            this.busyTasks.remove(task);
        }

    }

    /** A task that is done leaves the busy list for the completed one. */
    private synchronized void finishTask(GenerateTask task) {
        if (task == null) {
            return;
        }
        if (busyTasks != null) {
            busyTasks.remove(task);
        }
        if (completedTasks == null) {
            completedTasks = new ArrayList<>();
        }
        completedTasks.add(task);
    }

    /**
     * Dispatch walks this copy, so listeners that change the lists mid-call do no harm, and a null
     * list gives an empty loop.
     */
    private static <T> ArrayList<T> copyOf(ArrayList<T> list) {
        return list == null ? new ArrayList<T>() : new ArrayList<T>(list);
    }

    /**
     * A listener already present (by equals) is not added twice.
     */
    public final synchronized void addGenFileListener(OnGenFileListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final synchronized void removeGenFileListener(OnGenFileListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Duplicates are ignored; only release empties this list.
     */
    public final synchronized void addUploadListener(UploadListener listener) {
        if (!uploadListeners.contains(listener)) {
            uploadListeners.add(listener);
        }
    }

    /** Stops the tasks still at work and forgets every task and listener. */
    public final synchronized void release() {
        if (busyTasks != null) {
            for (GenerateTask task : busyTasks) {
                task.stop();
            }
            busyTasks.clear();
        }
        if (completedTasks != null) {
            completedTasks.clear();
        }
        currentTask = null;
        if (listeners != null) {
            listeners.clear();
        }
        uploadListeners.clear();
    }

}
