/*
 * Runs a screen-capture workflow for a host activity: it asks for screen-capture consent, builds a
 * ScreenRecorder session bound to the record client, and starts it either through
 * ScreenRecordService on API 29 and above or directly with main-thread timers. The consent result
 * lives in two static fields shared by every instance, while the instance flags isPolling,
 * isRunning and permissionRequested stop work from being started, failed or requested twice. Usual
 * order: requestScreenCapture, then the result is stored through setProjectionResult, then
 * onRecorderReady or startRecording, then startPolling or startForegroundService, and finally
 * stopService, failRecording or finishRecording. Outcomes reach the caller only through the
 * callback. saveVideoToGallery separately copies a finished file into the shared video collection.
 */
package com.torrovex.video.chat.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import app.AppGlobals;
import com.app.KeyedValueHelpers;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.torrovex.video.chat.presenter.treasurependant.MultiTaskRunnable;
import com.obleno.recordlib.service.core.KsyRecordClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class AutoGiftRecorder {

    /**
     * Host activity; it launches the consent screen and starts or stops the service, and
     * runCaptureAttempt checks it is neither finishing nor destroyed before acting.
     */
    public final Activity activity;
    public final KsyRecordClient recordService;
    public final AutoGiftRecorder$AutoGiftRecordCallback callback;
    /**
     * Bound to the main looper, so every delayed runnable posted here (poll, start, stop,
     * force-stop, the 500 ms start) runs on the UI thread in post order.
     */
    public final Handler handler;
    public final MediaProjectionManager projectionManager;

    /**
     * Current capture session; startRecording replaces it after stopping and releasing any session
     * still recording, and startPolling and stopService require it to be non-null.
     */
    public ScreenRecorder recordSession;
    /**
     * True from the end of a successful startPolling until stopService or failRecording clears it;
     * failRecording does nothing while it is false.
     */
    public boolean isPolling = false;
    /**
     * Lets startRecording ask for consent through the callback only once; a successful start
     * resets it to false, and onRecorderReady sets it when it asks on its own.
     */
    public boolean permissionRequested = false;
    /**
     * Consumed by onPermissionResult, which clears it before acting so one permission result is
     * applied to one path at most.
     */
    public String pendingSavePath = null;
    /**
     * Held so stopService can stop the same service it started; cleared after the stop attempt on
     * API 29 and above.
     */
    public Intent serviceIntent = null;
    /**
     * Guards the timer sequence started in onRecorderReady; finishRecording and cancelTimers
     * return at once unless it is true and reset it to false.
     */
    public boolean isRunning = false;
    /**
     * Created lazily in onRecorderReady and reused on later calls, so removeCallbacks with the
     * same instance cancels every earlier post.
     */
    public Runnable stopRunnable;
    public Runnable forceStopRunnable;
    /**
     * Reset to 0 whenever onRecorderReady starts a new run and increased by runCaptureAttempt on
     * each attempt made while running.
     */
    public int retryCount = 0;

    /**
     * Both are created once in the constructor and reused, so removeCallbacks with these fields
     * cancels every pending post of them.
     */
    public final Runnable pollRunnable;
    public final Runnable startRunnable;

    // Static fields shared across instances
    public static int resultCode;
    /**
     * Static, so consent granted through one instance is seen by every instance and by
     * hasRecordingPermission; setProjectionResult overwrites both fields together.
     */
    public static Intent projectionData;
    public ViewGroup overlayContainer;
    public View overlayView;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        // Activity.RESULT_OK is -1, so before any consent result resultCode already equals
        // RESULT_OK and the readiness checks fail only because projectionData is still null.
        resultCode = -1;
        projectionData = null;
    }

    /**
     * The handler is always bound to the main looper whatever thread builds the object; the two
     * runnables are created here so later code can remove them by reference.
     */
    public AutoGiftRecorder(Activity context, KsyRecordClient service, AutoGiftRecorder$AutoGiftRecordCallback callback) {
        this.activity = context;
        this.recordService = service;
        this.callback = callback;
        this.handler = new Handler(Looper.getMainLooper());
        StringDecoder.decode(KeyedValueHelpers.compose("", "",
                KeyedValueHelpers.compose("", "",
                        StringDecryptor.decrypt("", ""),
                        "",
                        ""), "", ""),
                StringDecryptor.decrypt("", ""));

        String osVersion = Build.VERSION.RELEASE;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        this.pollRunnable = new AutoGiftRecorder$1(this);
        this.startRunnable = new AutoGiftRecorder$2(this);
        // The service is looked up through the application context rather than the activity;
        // requestScreenCapture stops early when this cast result is null.
        this.projectionManager = (MediaProjectionManager)
                AppGlobals.application.getSystemService(StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")));
    }

    /**
     * Acts only when the activity is still alive and a run started by onRecorderReady is active;
     * otherwise it returns without changing state. Each qualifying call adds one to retryCount, so
     * the third attempt of a run leaves it at 3, and hands the recorder to a MultiTaskRunnable
     * posted through ThreadHandlers.postToFirst.
     */
    public static void runCaptureAttempt(AutoGiftRecorder recorder) {
        Activity activity = recorder.activity;
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            if (!recorder.isRunning) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            } else {
                recorder.retryCount++;
                StringDecoder.decode(KeyedValueHelpers.compose("", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));
                ThreadHandlers.postToFirst(new MultiTaskRunnable(recorder, 1));
            }
        } else {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Must be called with the consent result before startRecording can reach the path that starts
     * capture; passing null data leaves every readiness check false.
     */
    public static void setProjectionResult(int code, Intent data) {
        resultCode = code;
        projectionData = data;
        StringDecoder.decode(KeyedValueHelpers.compose("", "",
                KeyedValueHelpers.compose("", "",
                        StringDecryptor.decrypt("", ""), "", ""), "", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * Does nothing unless the record client exists and reports that it is recording. On API levels
     * above 33 it fails at once. Otherwise it replaces the session, checks the runtime permission
     * and the stored consent, then starts through the service on API 29 to 33 or through
     * startPolling below 29. Without consent it asks the callback for it at most once; any
     * exception is routed to failRecording.
     */
    public final void startRecording() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        int sdk = Build.VERSION.SDK_INT;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String osVersion = Build.VERSION.RELEASE;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        KsyRecordClient recordService = this.recordService;
        if (recordService != null && recordService.isRecording()) {
            // For example on API 34, 34 > 33, so this path fails here; onRecorderReady handles API
            // 34 and above in its own branch instead.
            if (sdk > Build.VERSION_CODES.TIRAMISU) {
                StringDecoder.decode(KeyedValueHelpers.compose("", "",
                        StringDecryptor.decrypt("", ""),
                        "",
                        ""), StringDecryptor.decrypt("", ""));
                failRecording();
                return;
            }

            try {
                // An old session still recording is stopped without the finishing flag and
                // released before a new one is built, so two sessions never capture at once.
                if (this.recordSession != null && this.recordSession.isRecording()) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    this.recordSession.stopRecording(false);
                    this.recordSession.releaseResources();
                    this.recordSession = null;
                }

                // A fresh session is built for every attempt, using the application context so it
                // does not hold on to the activity.
                this.recordSession = new ScreenRecorder(
                        AppGlobals.application.getApplicationContext(),
                        new AutoGiftRecorder$3(this),
                        recordService,
                        false);

                // Checked after the new session exists, so a missing permission leaves that unused
                // session in recordSession until the next attempt replaces it.
                if (ContextCompat.checkSelfPermission(
                        AppGlobals.application.getApplicationContext(),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""))) != PackageManager.PERMISSION_GRANTED) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    failRecording();
                    return;
                }

                // Consent counts only when both the code is RESULT_OK (-1) and data is present;
                // the same pair is then copied into the session before capture starts.
                if (resultCode == Activity.RESULT_OK && projectionData != null) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    ScreenRecorder session = this.recordSession;
                    int code = resultCode;
                    Intent data = projectionData;
                    session.resultCode = code;
                    session.resultData = data;
                    if (code != Activity.RESULT_OK || data == null) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        failRecording();
                        return;
                    }

                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    recordService.isRecording();
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    // A successful start clears the flag so a later loss of consent can prompt the
                    // user again.
                    this.permissionRequested = false;

                    // On API 29 and above capture is handed to ScreenRecordService; below that the
                    // session is started in this process by startPolling.
                    if (sdk >= Build.VERSION_CODES.Q) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        startForegroundService();
                    } else {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        startPolling();
                    }
                } else {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    String label;
                    String encodedText;
                    String encodedKey;
                    if (projectionData != null) {
                        label = StringDecryptor.decrypt("", "");
                        encodedText = "";
                        encodedKey = "";
                    } else {
                        label = StringDecryptor.decrypt("", "");
                        encodedText = "";
                        encodedKey = "";
                    }
                    StringDecoder.decode(label, StringDecryptor.decrypt(encodedText, encodedKey));

                    // The callback is asked for consent only on the first miss; later misses while
                    // the flag stays set only fall through, so the user is not prompted
                    // repeatedly.
                    if (!this.permissionRequested) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        this.permissionRequested = true;
                        if (this.callback != null) {
                            this.callback.onNeedRequestPermission();
                        }
                    } else {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                    }
                }
            } catch (Exception e) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // Any exception thrown while replacing the session or starting capture is reported
                // the same way as the explicit failure paths.
                failRecording();
            }
            return;
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    /**
     * Starts the session directly, then schedules startRunnable after 100 ms and pollRunnable
     * after 4000 ms. Failures here go to failRecording while isPolling is still false, so they end
     * without a callback.
     */
    public final void startPolling() {
        if (this.recordSession == null) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            failRecording();
            return;
        }

        try {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            // If this throws, neither runnable is posted and isPolling stays false.
            this.recordSession.startRecording();
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));

            if (!this.recordSession.isRecording()) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            }
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            failRecording();
            return;
        }

        try {
            // Posted before isPolling is set; because the handler runs on the main looper, the
            // runnable cannot run before this method returns if it is called on the main thread.
            this.handler.postDelayed(this.startRunnable, 100L);

            this.isPolling = true;
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            // The first poll comes 4 s after the start; onRecorderReady removes and reposts it on
            // every ready event while polling, which pushes the next poll back by another 4 s.
            this.handler.postDelayed(this.pollRunnable, 4000L);
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            failRecording();
        }
    }

    /**
     * Passes the stored consent code and data plus a callback object built on the main handler to
     * ScreenRecordService inside the intent extras, keeping the intent for stopService. Fails
     * through failRecording if the activity is null or the start throws.
     */
    public final void startForegroundService() {
        if (this.activity == null) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            failRecording();
            return;
        }

        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        int sdk = Build.VERSION.SDK_INT;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        String osVersion = Build.VERSION.RELEASE;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        try {
            // The intent is stored before it is started so stopService can stop that exact service
            // later.
            this.serviceIntent = new Intent(this.activity, ScreenRecordService.class);
            this.serviceIntent.putExtra(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), resultCode);
            this.serviceIntent.putExtra(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), projectionData);
            this.serviceIntent.putExtra(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), new AutoGiftRecorder$4(this, this.handler));

            // startForegroundService exists only from API 26, so the plain startService is used
            // below API 29.
            if (sdk >= Build.VERSION_CODES.Q) {
                this.activity.startForegroundService(this.serviceIntent);
            } else {
                this.activity.startService(this.serviceIntent);
            }

            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            failRecording();
        }
    }

    /**
     * Acts only while polling with a live session: it stops the session with the finishing flag
     * set, cancels pending polls, and on API 29 and above also stops the service.
     */
    public final void stopService() {
        if (!this.isPolling || this.recordSession == null) {
            return;
        }

        try {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));

            if (this.recordSession != null) {
                // True here, unlike the false used when startRecording discards an old session.
                this.recordSession.stopRecording(true);
            }

            this.isPolling = false;
            // Clearing the flag and removing the poll stops the 4 s polling loop even if a poll
            // was about to run.
            this.handler.removeCallbacks(this.pollRunnable);

            // Below API 29 the service is never started, so there is nothing to stop and
            // serviceIntent is left as it is.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && this.serviceIntent != null) {
                try {
                    this.activity.stopService(this.serviceIntent);
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                } catch (Exception e) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }
                // Cleared even when stopService throws, so a later stop does not retry with an old
                // intent.
                this.serviceIntent = null;
            }
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            // If stopping throws, polling is still marked as over, but pollRunnable may stay
            // posted because its removal could have been skipped.
            this.isPolling = false;
        }
    }

    /**
     * Ends a run started by onRecorderReady: clears isRunning, cancels both stop timers and
     * reports completion. A second call, or a call with no run active, returns without calling the
     * callback.
     */
    public final void finishRecording() {
        if (!this.isRunning) {
            return;
        }

        this.isRunning = false;
        this.handler.removeCallbacks(this.stopRunnable);

        if (this.forceStopRunnable != null) {
            this.handler.removeCallbacks(this.forceStopRunnable);
        }

        StringDecoder.decode(KeyedValueHelpers.compose("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));

        if (this.callback != null) {
            // Completion is reported only after the timers are removed, so no stop or force-stop
            // runnable can fire after this callback.
            this.callback.onRecordCompleted("");
        }
    }

    /**
     * Same teardown as finishRecording but without calling the callback; used when onRecorderReady
     * decides the run should not continue.
     */
    public final void cancelTimers() {
        if (!this.isRunning) {
            return;
        }

        StringDecoder.decode(KeyedValueHelpers.compose("", "",
                StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""));
        this.isRunning = false;
        this.handler.removeCallbacks(this.stopRunnable);

        if (this.forceStopRunnable != null) {
            this.handler.removeCallbacks(this.forceStopRunnable);
        }
    }

    /** The recorded file never became readable: the callback is told that the recording failed. */
    public final void notifyRecordFailed() {
        if (this.callback != null) {
            this.callback.onRecordFailed();
        }
    }

    /**
     * Reports failure at most once per polling session: the first call clears isPolling, so later
     * calls, or calls made before startPolling set the flag, return without calling the callback.
     */
    public final void failRecording() {
        if (!this.isPolling) {
            return;
        }

        this.isPolling = false;
        this.handler.removeCallbacks(this.pollRunnable);
        // startRunnable is removed as well, since it may still be pending within the first 100 ms
        // after startPolling.
        this.handler.removeCallbacks(this.startRunnable);
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));

        if (this.callback != null) {
            this.callback.onRecordFailed();
        }
    }

    /**
     * True only when the stored consent is usable (code -1 and data non-null) and the runtime
     * permission is granted; either one missing gives false.
     */
    public static boolean hasRecordingPermission() {
        boolean hasProjectionData = resultCode == Activity.RESULT_OK && projectionData != null;

        boolean hasPermission = ContextCompat.checkSelfPermission(
                AppGlobals.application.getApplicationContext(),
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")))
                == PackageManager.PERMISSION_GRANTED;

        StringDecoder.decode(KeyedValueHelpers.compose("", "",
                StringDecryptor.decrypt("", ""),
                "", ""),
                StringDecryptor.decrypt("", ""));

        return hasProjectionData && hasPermission;
    }

    /**
     * Uses only the first grant entry; a null or empty array counts as denied. With a pending path
     * it posts a RecordResultTask through ThreadHandlers.postToFirst when granted or calls
     * onRecordFailed when denied; without one it only falls through.
     */
    public final void onPermissionResult(int[] grantResults) {
        if (this.pendingSavePath != null) {
            String savePath = this.pendingSavePath;
            // Cleared before branching so a repeated permission result cannot reuse the same path.
            this.pendingSavePath = null;
            boolean granted = grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;

            if (granted) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                ThreadHandlers.postToFirst(new RecordResultTask(this, savePath, 0));
            } else {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));

                if (this.callback != null) {
                    this.callback.onRecordFailed();
                }
            }
        } else {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Launches the system consent screen; the result comes back to the activity's onActivityResult
     * with request code 22136 and must be stored through setProjectionResult before startRecording
     * can use it. A launch error is reported as onRecordFailed.
     */
    public final void requestScreenCapture() {
        MediaProjectionManager projectionManager = this.projectionManager;
        if (projectionManager == null) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            return;
        }
        try {
            Intent intent = projectionManager.createScreenCaptureIntent();
            // Request code for the screen capture consent result
            this.activity.startActivityForResult(intent, 22136);
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            String osVersion = Build.VERSION.RELEASE;
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            if (this.callback != null) {
                this.callback.onRecordFailed();
            }
        }
    }

    /**
     * Copies an existing non-empty file into the shared video collection and returns true on
     * success, false on any failure. API 29 and above use a media store insert plus a stream copy
     * under DCIM/<package>. Below 29, with the permission it copies into the public DCIM/<package>
     * folder and scans the file; without it, it uses the insert and stream copy without a relative
     * path.
     */
    public static boolean saveVideoToGallery(Context context, String filePath) {
        try {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));

            int sdk = Build.VERSION.SDK_INT;

            File sourceFile = new File(filePath);

            // A missing file and a 0-byte file are both rejected before any media store row is
            // created.
            if (!sourceFile.exists() || sourceFile.length() == 0L) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                return false;
            }

            long fileSize = sourceFile.length();
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));

            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            String fileName = sourceFile.getName();
            // One timestamp feeds three columns: milliseconds as is and seconds twice; for example
            // 12,345 ms becomes 12 after the integer division by 1000.
            long currentTime = System.currentTimeMillis();

            values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), fileName);
            values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), fileName);
            values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
            values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), currentTime);
            values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), currentTime / 1000L);
            values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), currentTime / 1000L);
            values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), fileSize);

            if (sdk >= Build.VERSION_CODES.Q) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // For example a package named a.b gives DCIM/a.b, so files land in a per-app DCIM
                // folder.
                String relativePath = Environment.DIRECTORY_DCIM + File.separator + context.getPackageName();
                values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), relativePath);
                // Set to 1 for the insert and changed to 0 by the update after the copy, so the
                // row is marked with 1 only while its bytes are being written.
                values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")), 1);

                Uri insertedUri = null;
                try {
                    // A null uri means the row was not created, so the method returns false
                    // without writing anything.
                    insertedUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                    if (insertedUri == null) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        return false;
                    }

                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    insertedUri.toString();
                    // If no stream can be opened, the empty row is deleted so it does not remain
                    // in the collection.
                    OutputStream os = resolver.openOutputStream(insertedUri);

                    if (os == null) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        resolver.delete(insertedUri, null, null);
                        return false;
                    }

                    FileInputStream fis = new FileInputStream(sourceFile);
                    // Copied in 8192-byte chunks; read returns -1 only at end of file, so a
                    // 20,000-byte file takes three writes of 8192, 8192 and 3616 bytes.
                    byte[] buf = new byte[8192];
                    int len;

                    while ((len = fis.read(buf)) != -1) {
                        os.write(buf, 0, len);
                    }

                    fis.close();
                    os.flush();
                    os.close();
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));

                    // The values are cleared so the update changes only the one key set next and
                    // does not write the earlier columns again.
                    values.clear();
                    values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), 0);
                    resolver.update(insertedUri, values, null, null);
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));

                    Intent mediaIntent = new Intent(StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), insertedUri);
                    // Sent with the new row's uri after the update, so receivers see the finished
                    // row.
                    context.sendBroadcast(mediaIntent);
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    return true;
                } catch (Exception e) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    // Any failure after the insert deletes the row, so a half-written entry is not
                    // left behind; an error during that delete is ignored and false is still
                    // returned.
                    if (insertedUri != null) {
                        try {
                            resolver.delete(insertedUri, null, null);
                        } catch (Exception cleanupEx) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                        }
                    }
                    return false;
                }
            } else {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // Below API 29 the choice between a direct file copy and a media store insert
                // depends on this permission.
                int permissionState = ContextCompat.checkSelfPermission(context,
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")));
                boolean hasPermission = permissionState == PackageManager.PERMISSION_GRANTED;
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                if (hasPermission) {
                    try {
                        File publicDir = Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM);
                        File appDir = new File(publicDir, context.getPackageName());
                        if (!appDir.exists()) {
                            // mkdirs failing does not throw, so the folder is checked again and
                            // the method returns false if it still does not exist.
                            appDir.mkdirs();
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            appDir.getAbsolutePath();
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            if (!appDir.exists()) {
                                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""));
                                return false;
                            }
                        }

                        // Keeps the source file name; an existing file with the same name in the
                        // folder is overwritten by the FileOutputStream.
                        File destFile = new File(appDir, fileName);
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        destFile.getAbsolutePath();

                        FileInputStream fis = new FileInputStream(sourceFile);
                        FileOutputStream fos = new FileOutputStream(destFile);
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = fis.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        fis.close();
                        fos.flush();
                        fos.close();
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));

                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        destFile.getAbsolutePath();
                        // The absolute path of the copy is added to the same values used for the
                        // insert.
                        values.put(StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")),
                                destFile.getAbsolutePath());

                        // A null uri here is not treated as a failure: the file has already been
                        // copied and the method still scans it and returns true.
                        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                        if (uri == null) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                        } else {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            uri.toString();
                        }

                        // The scan reports the copied file to the media store; its completion goes
                        // to MediaScanListener and does not affect the return value.
                        MediaScannerConnection.scanFile(context, new String[]{destFile.getAbsolutePath()},
                                new String[]{StringDecoder.decode(
                                        StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""))},
                                new MediaScanListener(0));

                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        return true;
                    } catch (Exception e) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        return false;
                    }
                } else {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    // Same insert, copy and cleanup as the API 29 branch, but without the relative
                    // path, without the flag column and without the update after copying.
                    Uri insertedUri = null;
                    try {
                        insertedUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
                        if (insertedUri == null) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            return false;
                        }
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        insertedUri.toString();
                        OutputStream os = resolver.openOutputStream(insertedUri);
                        if (os == null) {
                            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", ""));
                            resolver.delete(insertedUri, null, null);
                            return false;
                        }
                        FileInputStream fis = new FileInputStream(sourceFile);
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = fis.read(buf)) != -1) {
                            os.write(buf, 0, len);
                        }
                        fis.close();
                        os.flush();
                        os.close();
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        Intent mediaIntent = new Intent(StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), insertedUri);
                        context.sendBroadcast(mediaIntent);
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        return true;
                    } catch (Exception e) {
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        if (insertedUri != null) {
                            try {
                                resolver.delete(insertedUri, null, null);
                            } catch (Exception cleanupEx) {
                                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""));
                            }
                        }
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            // Any exception not handled by an inner block, such as a null context or path, ends in
            // false.
            return false;
        }
    }

    /**
     * Called when a recorder session reports it is ready. On API 34 and above it either cancels
     * the run timers, restarts the stop timers for an active run, or starts a new run 500 ms
     * later. Below 34 it restarts polling, reports a missing permission, starts capture, or asks
     * for consent.
     */
    public final void onRecorderReady(ScreenRecorder recorder) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        int sdk = Build.VERSION.SDK_INT;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        String osVersion = Build.VERSION.RELEASE;
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        int recorderState = ScreenRecorder.defaultState;

        // API 34 and above return from this branch, so the code below it only runs on API 33 and
        // lower.
        if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            StringDecoder.decode(KeyedValueHelpers.compose("", "",
                    KeyedValueHelpers.compose("", "",
                            KeyedValueHelpers.compose("", "",
                                    StringDecryptor.decrypt("", ""), "",
                                    ""), "", ""), "", ""),
                    StringDecryptor.decrypt("", ""));
            // Each of these four conditions ends the run without a callback; they are tested in
            // order, so a recorder that is already recording wins over the room checks.
            if (recorder != null && recorder.isRecording()) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                cancelTimers();
            } else if (this.callback != null && this.callback.isMultiVcallRoom()) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                cancelTimers();
            } else if (this.callback != null && this.callback.isPKMode()) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                cancelTimers();
            } else if (this.callback != null && this.callback.isNormalRoomVcalling()) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                cancelTimers();
            } else if (this.isRunning) {
                StringDecoder.decode(KeyedValueHelpers.compose("", "",
                        StringDecryptor.decrypt("", ""),
                        "",
                        ""), StringDecryptor.decrypt("", ""));
                // Both timers are removed before reposting, so repeated ready events restart the
                // countdown instead of adding more posts.
                this.handler.removeCallbacks(this.stopRunnable);
                if (this.forceStopRunnable != null) {
                    this.handler.removeCallbacks(this.forceStopRunnable);
                }
                if (this.stopRunnable == null) {
                    this.stopRunnable = new AutoGiftRecorder$8(this);
                }
                // Post the repeating runnable three times, 3 s apart, then the final one after 9.5 s
                for (int attempt = 1; attempt <= 3; attempt++) {
                    // attempt 1 to 3 gives delays of 3000, 6000 and 9000 ms for the same runnable
                    // instance.
                    this.handler.postDelayed(this.stopRunnable, attempt * 3000L);
                }
                if (this.forceStopRunnable == null) {
                    this.forceStopRunnable = new AutoGiftRecorder$9(this);
                }
                // 9500 ms is 500 ms after the last 9000 ms post.
                this.handler.postDelayed(this.forceStopRunnable, 9500L);
            } else {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                if (this.activity == null) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    if (this.callback != null) {
                        this.callback.onRecordFailed();
                    }
                } else {
                    // The flag is set before the delayed post so runCaptureAttempt and the stop
                    // timers see an active run, and retryCount begins at 0 for it.
                    this.isRunning = true;
                    this.retryCount = 0;
                    this.handler.postDelayed(new AutoGiftRecorder$5(this), 500L);
                }
            }
            return;
        }

        if (sdk > Build.VERSION_CODES.TIRAMISU) {
            StringDecoder.decode(KeyedValueHelpers.compose("", "",
                    StringDecryptor.decrypt("", ""),
                    "",
                    ""), StringDecryptor.decrypt("", ""));
            return;
        }

        // A session already recording needs nothing more on these API levels.
        if (recorder != null && recorder.isRecording()) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            return;
        }

        // While polling, a ready event only pushes the next poll back to 4 s from now; removing
        // first keeps a single poll pending.
        if (this.isPolling) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            this.handler.removeCallbacks(this.pollRunnable);
            this.handler.postDelayed(this.pollRunnable, 4000L);
        } else {
            // A missing runtime permission is reported straight to the callback here, not through
            // failRecording, so it is reported even when no polling session is active.
            if (ContextCompat.checkSelfPermission(AppGlobals.application.getApplicationContext(),
                    StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))) != PackageManager.PERMISSION_GRANTED) {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                if (this.callback != null) {
                    this.callback.onRecordFailed();
                }
                return;
            }
            // Consent is checked first so startRecording is entered only when it can reach its
            // start path, unless the record client is not recording.
            if (hasRecordingPermission()) {
                startRecording();
            } else {
                StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                // Setting the flag here means a later startRecording without consent will not ask
                // the callback a second time.
                this.permissionRequested = true;
                if (this.callback != null) {
                    this.callback.onNeedRequestPermission();
                }
            }
        }
    }

}
