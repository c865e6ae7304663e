/*
 * Feeds screen-captured video into a recording pipeline by asking a screen-record service, reached
 * through a connection object, to render into a caller-supplied Surface. setListener fixes the
 * size to the static defaults (544x960) with rotation 0, and startCapture reads those fields when
 * it builds the service config. getFrameType marks the source started and re-posts a pending task
 * with a 50 ms delay; stop cancels that task and clears the started flag. start tears the source
 * down: it cancels and drops the task, releases the Activity and connection, empties the slots and
 * resets listenerSet and recorder, after which startCapture fails early.
 */
package com.obleno.recordlib.service.datasource;

import android.app.Activity;
import android.content.res.Resources;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.Surface;

import app.crypto6.StringFogDecryptor;
import com.app.live.StringDecryptor;
import com.app.live.activity.LiveStringUtils;
import com.app.show.pages.photo.camera.face.FaceCameraHelper;
import com.component.screenrecord.LMScreenRecordConfig;
import com.component.screenrecord.LMScreenRecordConnection;
import com.component.screenrecord.ScreenRecordServiceImpl;
import com.ralviria.recordlib.service.util.RecordLog;
import com.obleno.recordlib.service.recoder.TimerHandler;

import android.support.v4.media.a_2;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScreenRecordDataSource extends DataSource2 {

    /**
     * Weak so this source does not keep the Activity alive; once start() clears it, startCapture
     * stops at state -3.
     */
    public final WeakReference activityRef;
    public final String logTag;
    /**
     * Volatile so that the null written by start() is visible to a thread running startCapture,
     * which copies the field into a local before using it.
     */
    public volatile LMScreenRecordConnection recorderHolder;
    /**
     * Three-entry array; in this class it is only ever emptied, by start().
     */
    public final VideoFrame2[] slots;
    public volatile int state;

    /**
     * Read by setListener; static and mutable, so a change here affects every source configured
     * afterwards.
     */
    public static int defaultWidth = 544;

    public static int defaultHeight = 960;

    /**
     * Created in the constructor and dropped for good by start(); after that, getFrameType and
     * stop skip their rescheduling and cancelling.
     */
    public Runnable pendingTask;

    public ScreenRecordDataSource(Activity activity, LMScreenRecordConnection recorderHolder, ScreenRecordListener listener) {
        super();
        type = -1;
        started = new AtomicBoolean(false);
        listenerSet = new AtomicBoolean(false);
        // Replaces the -1 assigned just above, so the source ends up with type 4.
        type = 4;
        callback = listener;
        slots = new VideoFrame2[3];
        pendingTask = new ScreenRecordDataSource$1(this);
        activityRef = new WeakReference(activity);
        this.recorderHolder = recorderHolder;
        // The tag joins the identity hash codes of this source and of the activity, so log lines
        // from separate instances can be told apart.
        StringBuilder sb = new StringBuilder();
        sb.append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("", "")));
        sb.append(System.identityHashCode(this));
        sb.append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        sb.append(System.identityHashCode(activity));
        logTag = FaceCameraHelper.appendKbText("", "", StringDecryptor.decrypt("", ""), sb);

        RecordLog.logInfo(

            a_2.u(logTag)
                .append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                .toString());
    }

    @Override
    public final void setListener(CameraConfig camera) {
        RecordLog.logInfo(

            logTag
                + StringFogDecryptor.decryptPair(
                StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))
                + System.identityHashCode(camera)
                +
                StringFogDecryptor.decryptPair(
                        StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));

        // The camera argument only reaches the log; size always comes from the static defaults and
        // rotation is always 0.
        height = ScreenRecordDataSource.defaultHeight;
        width = ScreenRecordDataSource.defaultWidth;
        rotation = 0;
        super.setListener(camera);
    }

    @Override
    public final void start() {

        // Only records whether a task was pending, so the log line below can show it.
        boolean postTaskResult = false;
        Runnable pendingTask = this.pendingTask;
        if (pendingTask != null) {
            TimerHandler.getInstance().cancel(pendingTask);
            postTaskResult = true;
        }
        // Nulled so that later getFrameType or stop calls find nothing to reschedule or cancel.
        this.pendingTask = null;

        activityRef.clear();
        recorderHolder = null;
        // After these steps, startCapture with a valid surface fails at -3, because
        // activityRef.get() now returns null.
        Arrays.fill(slots, null);

        RecordLog.logInfo(

        logTag
            + StringFogDecryptor.decryptPair(
            StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))
            + postTaskResult
            +
            StringFogDecryptor.decryptPair(
                StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
        listenerSet.set(false);
        recorder = null;
    }

    @Override
    public final void finalize() throws Throwable {
        RecordLog.logInfo(

                logTag+ StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
        super.finalize();
    }

    @Override
    public final int getFrameType() {
        // The cancel-then-post pair puts the task back on the timer with a 50 ms delay on every
        // call while it is still held.
        boolean postTaskResult = false;
        Runnable pendingTask = this.pendingTask;
        if (pendingTask != null) {
            TimerHandler.getInstance().cancel(pendingTask);
            TimerHandler.getInstance().postDelayed(pendingTask, 50L);
            postTaskResult = true;
        }
        RecordLog.logInfo(

                logTag+ StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        + postTaskResult
                        +
                        StringFogDecryptor.decryptPair(
                                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        // Returns 0 whether or not a task was pending.
        started.set(true);
        return 0;
    }

    @Override
    public final void stop() {
        boolean result = false;
        Runnable pendingTask = this.pendingTask;
        if (pendingTask != null) {
            TimerHandler.getInstance().cancel(pendingTask);
            result = true;
        }
        RecordLog.logInfo(

                logTag+ StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")) + result + StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")));
        // The pending task stays referenced, so a later getFrameType can post it again.
        started.set(false);
    }

    // Negative states name the step at which starting the capture failed.
    public final void startCapture(Surface surface) {
        Activity activity;
        StringBuilder sb;
        // Stays 0 only on success; checks run in order and the first failure sets the code, e.g. a
        // valid surface with a finishing activity gives -4 and the service is never called.
        int startState = 0;
        if (surface == null) {
            startState = -1;
        } else if (!surface.isValid()) {
            startState = -2;
        } else {
            activity = (Activity) activityRef.get();
            if (activity == null) {
                startState = -3;
            } else if (activity.isFinishing() || activity.isDestroyed()) {
                startState = -4;
            } else {
                // Copied to a local so that a concurrent start() nulling the field cannot break
                // the code between the null check and getService().
                final LMScreenRecordConnection recorderHolder = this.recorderHolder;
                if (recorderHolder == null) {
                    startState = -5;
                } else {
                    final ScreenRecordServiceImpl service = recorderHolder.getService();
                    if (service == null) {
                        startState = -6;
                    } else {
                        final Resources resources = activity.getResources();
                        if (resources == null) {
                            startState = -7;
                        } else {
                            final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                            final LMScreenRecordConfig config = new LMScreenRecordConfig();
                            config.width = this.width;
                            config.height = this.height;
                            // Takes the screen density as the bit rate, e.g. 440 on a 440 dpi
                            // display.
                            config.bitRate = displayMetrics.densityDpi;
                            config.outputFile = StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

                            try {
                                // The callback stub receives the log tag and this source; a
                                // nonzero result maps to -11 and a zero result means success.
                                final int result = service.start(config, surface, new ScreenRecordDataSource$CallbackStub(this.logTag, this));

                                if (result != 0) {
                                    sb = new StringBuilder();
                                    sb.append(logTag);
                                    LiveStringUtils.appendIntValue(result, "", "", StringDecryptor.decrypt("", ""),sb);

                                    RecordLog.logInfo(
                                    sb.append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))).
                                                                                     toString());
                                    startState = -11;
                                } else {
                                    sb = new StringBuilder();
                                    sb.append(logTag);
                                    LiveStringUtils.appendIntValue(result, "", "", StringDecryptor.decrypt("", ""),sb);

                                    RecordLog.logInfo(

                                        sb.append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))).
                                                                                   toString());
                                    startState = 0;
                                }
                            } catch (final Exception ex) {
                                ex.printStackTrace();
                                RecordLog.logInfo(logTag + StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", "")) + ex.toString());
                                startState = -10;
                            }
                        }
                    }
                }
            }
        }

        // Every failure, from validation or from the service, gets this summary line with its
        // code; -11 is therefore logged twice, once above and once here.
        if (startState != 0) {
            sb = new StringBuilder();
            sb.append(logTag);
            LiveStringUtils.appendIntValue(startState, "", "", StringDecryptor.decrypt("", ""),sb);

            RecordLog.logInfo(

                sb.append(StringFogDecryptor.decryptPair(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""))).
                                                                                    toString());
        }
    }
}
