/*
 * Runs the launch screen: onCreate tags the incoming intent with an entry-source extra, then
 * either starts routing or first shows a consent dialog. routeLaunch may wait on a Play
 * age-signals check when the product type is 1. On the first launch in the process it shows the
 * splash layout and loads the home page and app config in the background. Later launches use a
 * blank view and go straight to a route step task. The static flags firstLaunch and
 * routeReadyFlag, and the splash controller's static session counter, are shared by every
 * instance, while the lifecycle methods track pausing, drain queued work on resume and release
 * splash media on destroy.
 */
package com.app.live.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.KeyedValueHelpers;
import com.app.BloodEyeApplication;
import com.app.beam.data.BeamDataUtils;
import com.app.common.concurrent.LatchWaitTask;
import com.app.common.concurrent.TaskQueue;
import com.app.common.concurrent.TimedTask;
import com.app.common.run.BackgroundTasks;
import com.app.crash.CrashPrefs;
import com.app.launch.manager.AppLauncher;
import com.app.launch.manager.LMLaunchRouteManager$IRouteListener;
import com.app.launch.manager.LaunchRouteManager;
import com.app.launch.manager.LaunchRouteTask;
import com.app.launch.manager.LaunchStepTask;
import com.app.launch.task.AppConfigLoadTask;
import com.app.launch.task.HomePageLoadTask;
import com.app.launch.view.SplashAdController;
import com.app.launch.view.SplashCompleteListener;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.livesdk.LiveSdkManager;
import com.app.user.VideoListRepository;
import com.app.util.AgeVerificationHelper;
import com.app.util.BugReportUtil;
import com.app.util.SignRequestHelper;
import com.app.util.SubscriptionPageManager;
import com.app.util.immersive.ImmersionStatusUtils;
import com.cmcm.live.R;
import com.google.android.play.agesignals.AgeSignalsManagerFactory;
import com.google.android.play.agesignals.AgeSignalsRequest;
import com.ralviria.recordlib.service.util.ModuleLog;
import com.torrovex.video.chat.youtube.uplive.VideoSelection;
import app.dispatch.DispatchRunnable;
import app.intent.extras.IntentExtras;
import flavor.CommonFlavorHolder;
import trace.TraceLog;

import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements the route listener so that the route tasks it starts can call
 * resourcesLoadedReadyToRedirect on this activity.
 */
public class LMLaunchActivity extends BaseActivity
        implements LMLaunchRouteManager$IRouteListener {

    /**
     * Used both as the log tag and as the category of the launch-phase selection in routeLaunch.
     */
    public static final String TAG = StringDecryptor.decrypt("", "");
    /**
     * Static, so it is shared by all instances; it is only ever set to true here, never reset.
     */
    public static final AtomicBoolean routeReadyFlag = new AtomicBoolean(false);
    /**
     * Static and true until the first routeLaunch in the process claims it, so only one instance
     * ever takes the splash path.
     */
    public static final AtomicBoolean firstLaunch = new AtomicBoolean(true);
    /**
     * Runnables queued here are run on the main thread in onResume.
     */
    public final TaskQueue pendingRunnables = new TaskQueue();
    public final SplashAdController splashController = new SplashAdController();
    public final LaunchRouteManager routeManager = new LaunchRouteManager();
    public final VideoListRepository userSession = new VideoListRepository();
    public boolean loaded = false;
    /**
     * Set when the product type is not 1, that is, when the age-signals step is skipped.
     */
    public boolean redirectFlag = false;
    /**
     * Stays null if initPreferencesAndIntent never reached the assignment, which is why onDestroy
     * checks it.
     */
    public SharedPreferences prefs;
    public final PreferenceChangeListener prefsListener = new PreferenceChangeListener(this);
    /**
     * Kept in step with onPause and onResume.
     */
    public boolean paused;

    /**
     * Starts the launch phase, handles the age gate, then picks the splash path or the quick route
     * path, and finally initialises the live SDK client on every call.
     */
    public final void routeLaunch() {
        VideoSelection selection = new VideoSelection(getApplication(), 2);
        selection.pending = true;
        selection.category = TAG;
        AppLauncher.startPhase(selection);
        if (CommonFlavorHolder.commonFlavor.getProductType() == 1) {
            // Continuation that goes on with the launch once age handling is done.
            final Runnable continueLaunch = new com.app.live.activity.LaunchStepTask(this, 0);
            final boolean isFinishing = isFinishing();
            final boolean isDestroyed = isDestroyed();
            if (!isFinishing && !isDestroyed) {
                // If a check is already in flight, a second request is not issued and the launch
                // just continues.
                if (AgeVerificationHelper.verifying) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    continueLaunch.run();
                } else {
                    // Stored so that the age-signals callbacks can run it; verifying is set before
                    // the request so that a later call takes the branch above.
                    AgeVerificationHelper.pendingTask = continueLaunch;
                    AgeVerificationHelper.verifying = true;
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    // Success and failure each get a callback, so the pending task has a path to
                    // run whichever way the Play request ends.
                    AgeSignalsManagerFactory.create(getApplicationContext())
                            .checkAgeSignals(AgeSignalsRequest.builder().build())
                            .addOnSuccessListener(new AgeSignalsCallback())
                            .addOnFailureListener(new AgeSignalsCallback());
                }
            } else {
                // A finishing or destroyed activity skips the check but still runs the
                // continuation.
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                continueLaunch.run();
            }
        } else {
            redirectFlag = true;
            ModuleLog.debug(TAG, StringDecryptor.decrypt("", ""));
        }

        ModuleLog.debug(TAG, StringDecryptor.decrypt("", ""));

        // compareAndSet makes this true for exactly one caller per process, even if two instances
        // race.
        if (firstLaunch.compareAndSet(true, false)) {
            setContentView(R.layout.activity_splash);

            splashController.init(this);

            final SplashAdController splashAd = splashController;
            final Application context = getApplication();
            final LaunchCompleteCallback callback = new LaunchCompleteCallback(this);
            final VideoListRepository user = userSession;
            ModuleLog.debug(SplashAdController.tag, StringDecryptor.decrypt("", ""));

            // Join a splash load that is already running or finished, otherwise start one
            AtomicInteger state = SplashAdController.sessionCounter;
            boolean alreadyLoading = false;
            synchronized (state) {
                // A counter of 0 means no load has started, and moving it to 2 claims the load. If
                // it was already 2 the callback waits in pendingTasks; with any other value it
                // runs at once.
                if (!state.compareAndSet(0, 2)) {
                    alreadyLoading = true;
                    if (state.get() == 2) {
                        SplashAdController.pendingTasks.add(callback);
                    } else {
                        callback.onComplete();
                    }
                } else {
                    SplashAdController.pendingTasks.add(callback);
                }
            }

            // Only the caller that claimed the counter starts the background load.
            if (!alreadyLoading) {
                SubscriptionPageManager group = new SubscriptionPageManager(StringDecryptor.decrypt("", ""));
                group.addTask(new HomePageLoadTask(user));
                group.addTask(new AppConfigLoadTask(context, splashAd));
                SplashCompleteListener onLoaded = new SplashCompleteListener();
                TraceLog.log(BeamDataUtils.buildString("", "", StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                // With no tasks queued there is nothing to wait for, so the completion listener is
                // dispatched straight away.
                if (((LinkedList) group.resolverQueue).size() <= 0) {
                    BackgroundTasks.executeTask(new DispatchRunnable(onLoaded, 14));
                } else {
                    long startTime = System.currentTimeMillis();
                    CountDownLatch latch;
                    synchronized ((LinkedList) group.resolverQueue) {
                        // The latch is sized to the queue length before draining, so each polled
                        // entry must count down exactly once.
                        latch = new CountDownLatch(((LinkedList) group.resolverQueue).size());
                        while (((LinkedList) group.resolverQueue).size() > 0) {
                            TimedTask task = (TimedTask) ((LinkedList) group.resolverQueue).poll();
                            // A real task receives the latch and counts it down when it runs; a
                            // null entry counts down here so the latch can still reach zero.
                            if (task != null) {
                                task.setCountDownLatch(latch);
                                BackgroundTasks.executeTask(task);
                                continue;
                            }
                            latch.countDown();
                        }
                    }
                    // Waits in the background for the latch, then fires onLoaded; startTime is
                    // passed along so the wait can be measured from before dispatch.
                    BackgroundTasks.executeTask(new LatchWaitTask(group, latch, onLoaded, startTime));
                }
            }
        } else {
            // A colour of 0 is fully transparent, so later launches show no splash content.
            View root = new View(this);
            root.setBackgroundColor(0);
            setContentView(root);

            final LaunchRouteManager router = routeManager;
            // Clears earlier pending route work before a new step task uses the router.
            router.clearPending();
            BackgroundTasks.executeTask(new LaunchStepTask(router, this, this, 0));
        }

        LiveSdkManager.getInstance().linkvClient.onInit();
    }

    /**
     * Registers the preference listener, records the intent's data URI, then starts the route task
     * in the background with this activity as listener. Does nothing beyond logging if the
     * activity is finishing or destroyed.
     */
    public final void initPreferencesAndIntent() {
        if (!isFinishing() && !isDestroyed()) {
            try {
                ModuleLog.debug(TAG, StringDecryptor.decrypt("", ""));
                prefs = getSharedPreferences(StringDecryptor.decrypt("", ""), MODE_PRIVATE);
                prefs.registerOnSharedPreferenceChangeListener(prefsListener);
                Intent intent = getIntent();
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        final String uri = data.toString();
                        ModuleLog.debug(TAG, StringDecryptor.decrypt("", "") + uri);
                        // The full URI string is saved to the crash preferences.
                        CrashPrefs.getInstance(this).putStringDefault(uri);
                    }
                }
            } catch (Exception e) {
                // Any failure in setup is logged and swallowed, so the route task below still
                // starts.
                ModuleLog.debug(TAG, StringDecryptor.decrypt("", "") + e);
            }

            ModuleLog.debug(TAG, StringDecryptor.decrypt("", ""));
            final VideoListRepository userProvider = userSession;
            final LaunchRouteManager router = routeManager;
            final LMLaunchRouteManager$IRouteListener redirectCallbackListener = this;
            // Clears pending work so that only the new route task drives redirection.
            router.clearPending();
            BackgroundTasks.executeTask(new LaunchRouteTask(router, redirectCallbackListener, this, userProvider));
        } else {
            ModuleLog.debug(TAG, StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * A null context is ignored.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, LMLaunchActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a context that is
        // not an Activity, such as the application.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        final Context target = context;
        target.startActivity(intent);
    }

    @Override
    public final void finish() {
        super.finish();
        String message = StringDecryptor.decrypt("", "") + hashCode();
        ModuleLog.debug(TAG, message);
        // Without a shown ad, the exit uses a fade-out with no enter animation.
        if (!splashController.adShown) {
            overridePendingTransition(0, R.anim.fade_out);
        }
    }

    @Override
    public final String getLogTag() {
        return TAG;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String message = StringDecryptor.decrypt("", "") + hashCode();
        ModuleLog.debug(TAG, message);

        // Age-verification state is reset only before the first launch and only for product type
        // 1, so a relaunch in the same process keeps the earlier result.
        if (firstLaunch.get() && CommonFlavorHolder.commonFlavor.getProductType() == 1) {
            AgeVerificationHelper.ageVerified = null;
            AgeVerificationHelper.verifying = false;
            AgeVerificationHelper.verificationDone = false;
            AgeVerificationHelper.dismissLoading();

            ModuleLog.debug(TAG, KeyedValueHelpers.buildString("", "", StringDecryptor.decrypt("", ""), "", ""));
        }

        final String extraKey = IntentExtras.extraKey;
        Intent incomingIntent;
        Uri incomingUri;
        String entryAction;
        // All of this intent rewriting runs before super.onCreate, so the extras are already set
        // when the base class's creation begins.
        if ((incomingIntent = getIntent()) != null) {
            incomingUri = incomingIntent.getData();
            boolean fromCategory = false;
            // Only intents whose action matches and whose categories contain the non-empty entry
            // name are tagged with extraValueOne.
            if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(incomingIntent.getAction())
                    && !TextUtils.isEmpty(entryAction = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                final Set<String> categories = incomingIntent.getCategories();
                if (categories != null && categories.size() > 0) {
                    for (final String category : categories) {
                        if (entryAction.equals(category)) {
                            incomingIntent.putExtra(extraKey, IntentExtras.extraValueOne);
                            fromCategory = true;
                            break;
                        }
                    }
                }
            }

            // Skips retagging when the intent came from a category or already carries
            // extraValueTwo.
            if (!fromCategory && !IntentExtras.extraValueTwo.equals(incomingIntent.getStringExtra(extraKey))) {
                Intent extra;
                // A nested Intent carrying extraValueTwo has its extras merged into the incoming
                // intent, so the tag moves up to the outer intent.
                if (incomingIntent.getExtras() != null && (extra = (Intent) incomingIntent.getExtras().getParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) != null
                        && IntentExtras.extraValueTwo.equals(extra.getStringExtra(extraKey))) {
                    incomingIntent.putExtras(extra.getExtras());
                } else if (incomingUri != null && !TextUtils.isEmpty(incomingUri.getHost()) && !TextUtils.isEmpty(incomingUri.getScheme())) {
                    incomingIntent.putExtra(extraKey, IntentExtras.extraValueThree);
                }
            }
        }

        super.onCreate(savedInstanceState);
        ImmersionStatusUtils.setImmersive(this, 0, false);

        // With the feature enabled, routing and the sign request start at once; otherwise they
        // wait until the agreement dialog's listener fires.
        if (FeedbackUtils.isFeatureEnabled()) {
            routeLaunch();
            SignRequestHelper.requestSign();
        } else {
            FeedbackUtils.showResultDialog(this, new AuthorizeAgreedListener(this));
        }
    }

    @Override
    public final void onDestroy() {
        String message = StringDecryptor.decrypt("", "") + hashCode();
        ModuleLog.debug(TAG, message);

        final SplashAdController splashAd = splashController;
        // The display is cleared before release, so the player drops its surface first.
        if (splashAd.mediaPlayer != null) {
            splashAd.mediaPlayer.setDisplay(null);
            splashAd.mediaPlayer.release();
        }
        if (splashAd.surfaceHolder != null) {
            splashAd.surfaceHolder.removeCallback(splashAd.surfaceCallback);
        }
        if (splashAd.splashHandler != null) {
            // A null token removes every pending callback and message on the splash handler.
            splashAd.splashHandler.removeCallbacksAndMessages(null);
        }

        // Called on every destroy, so pending splash completion work is notified even if the
        // activity closes early.
        splashAd.notifyComplete();

        super.onDestroy();

        // Unregisters only when initPreferencesAndIntent got as far as assigning prefs.
        if (prefs != null) {
            prefs.unregisterOnSharedPreferenceChangeListener(prefsListener);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        String message = StringDecryptor.decrypt("", "") + hashCode();
        ModuleLog.debug(TAG, message);
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        ModuleLog.debug(TAG, StringDecryptor.decrypt("", "") + hashCode());
        paused = false;

        // Run everything that was queued while the activity was paused
        synchronized (pendingRunnables.queue) {
            // Runs under the queue's lock on the main thread. Each entry is polled before it runs,
            // so a runnable that throws is not run again on the next resume.
            while (pendingRunnables.queue.size() > 0) {
                Runnable runnable = (Runnable) pendingRunnables.queue.poll();
                if (runnable != null) {
                    runnable.run();
                }
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Measures time from the application's creation time to the moment the window first
            // gains focus.
            final long startTime = BloodEyeApplication.instance.createdTime;
            final long now = System.currentTimeMillis();
            final long delta = now - startTime;
            // The cast applies to delta before the division, so this is truncating integer
            // division; for example, 3456 ms gives 3 seconds.
            final int seconds = (int) delta / 1000;
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            // Only positive deltas under 15 seconds are reported; larger or clock-skewed values
            // are dropped.
            if (delta > 0 && delta < 15000) {
                BugReportUtil.reportBug(2002, seconds, String.valueOf(delta));
            }
        }
    }

    @Override
    public final void resourcesLoadedReadyToRedirect() {
        // Latches the static ready flag; calls after the first leave it true.
        routeReadyFlag.compareAndSet(false, true);
    }
}
