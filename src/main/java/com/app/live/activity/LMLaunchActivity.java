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
import com.app.application.BloodEyeApplication;
import com.app.beam.data.BeamDataUtils;
import com.app.common.concurrent.CountDownTask;
import com.app.common.concurrent.LatchWaitTask;
import com.app.common.concurrent.TaskQueue;
import com.app.common.run.BackgroundTasks;
import com.app.crash.CrashPrefs;
import com.app.launch.manager.AppLauncher;
import com.app.launch.manager.LMLaunchRouteManager;
import com.app.launch.manager.LaunchRouteManager;
import com.app.launch.manager.LaunchRouteTask;
import com.app.launch.manager.LaunchStepTask;
import com.app.launch.task.SplashLoadTask;
import com.app.launch.task.UserLoadTask;
import com.app.launch.view.SplashAdController;
import com.app.launch.view.SplashLoadCallback;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.activity.fragment.CallbackAdapter;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.livesdk.LiveSdkManager;
import com.app.user.VideoListRepository;
import com.app.util.AgeVerificationHelper;
import com.app.util.BugReportUtil;
import com.app.util.SignRequestHelper;
import com.app.util.TaskGroup;
import com.app.util.immersive.ImmersionStatusUtils;
import com.cmcm.live.R;
import com.google.android.play.agesignals.AgeSignalsManagerFactory;
import com.google.android.play.agesignals.AgeSignalsRequest;
import com.ralviria.recordlib.service.util.b;
import com.torrovex.video.chat.youtube.uplive.VideoSelection;
import app.dispatch.DispatchRunnable;
import app.intent.extras.IntentExtras;
import flavor.ChannelConfigs;
import trace.TraceLog;

import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class LMLaunchActivity extends BaseActivity
        implements LMLaunchRouteManager.IRouteListener {

    public static final String TAG = StringDecryptor.decrypt("", "");
    public static final AtomicBoolean routeReadyFlag = new AtomicBoolean(false);
    public static final AtomicBoolean firstLaunch = new AtomicBoolean(true);
    public final TaskQueue pendingRunnables = new TaskQueue();
    public final SplashAdController splashController = new SplashAdController();
    public final LaunchRouteManager routeManager = new LaunchRouteManager();
    public final VideoListRepository userSession = new VideoListRepository();
    public boolean loaded = false;
    public boolean redirectFlag = false;
    public SharedPreferences prefs;
    public final PreferenceChangeListener prefsListener = new PreferenceChangeListener(this);
    public boolean paused;

    public final void routeLaunch() {
        VideoSelection selection = new VideoSelection(getApplication(), 2);
        selection.pending = true;
        selection.category = TAG;
        AppLauncher.startPhase(selection);
        if (ChannelConfigs.current.getProductType() == 1) {
            final LaunchContinueRunnable continueLaunch = new LaunchContinueRunnable(this, 0);
            final boolean isFinishing = isFinishing();
            final boolean isDestroyed = isDestroyed();
            if (!isFinishing && !isDestroyed) {
                if (AgeVerificationHelper.verificationStarted) {
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    continueLaunch.run();
                } else {
                    AgeVerificationHelper.pendingCallback = continueLaunch;
                    AgeVerificationHelper.verificationStarted = true;
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    AgeSignalsManagerFactory.create(getApplicationContext())
                            .checkAgeSignals(AgeSignalsRequest.builder().build())
                            .addOnSuccessListener(new CallbackAdapter(2))
                            .addOnFailureListener(new CallbackAdapter(3));
                }
            } else {
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                continueLaunch.run();
            }
        } else {
            redirectFlag = true;
            b.e(TAG, StringDecryptor.decrypt("", ""));
        }

        b.e(TAG, StringDecryptor.decrypt("", ""));

        if (firstLaunch.compareAndSet(true, false)) {
            setContentView(R.layout.activity_splash);

            splashController.init(this);

            final SplashAdController splashAd = splashController;
            final Application context = getApplication();
            final LaunchCompleteCallback callback = new LaunchCompleteCallback(this);
            final VideoListRepository user = userSession;
            b.e(SplashAdController.TAG, StringDecryptor.decrypt("", ""));

            // Join a splash load that is already running or finished, otherwise start one
            AtomicInteger state = SplashAdController.loadState;
            boolean alreadyLoading = false;
            synchronized (state) {
                if (!state.compareAndSet(0, 2)) {
                    alreadyLoading = true;
                    if (state.get() == 2) {
                        SplashAdController.completeListeners.add(callback);
                    } else {
                        callback.onComplete();
                    }
                } else {
                    SplashAdController.completeListeners.add(callback);
                }
            }

            if (!alreadyLoading) {
                TaskGroup group = new TaskGroup(StringDecryptor.decrypt("", ""));
                group.addTask(new UserLoadTask(user));
                group.addTask(new SplashLoadTask(context, splashAd));
                SplashLoadCallback onLoaded = new SplashLoadCallback();
                TraceLog.log(BeamDataUtils.buildString("", "", StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", ""));
                if (((LinkedList) group.tasks).size() <= 0) {
                    BackgroundTasks.execute(new DispatchRunnable(onLoaded, 14));
                } else {
                    long startTime = System.currentTimeMillis();
                    CountDownLatch latch;
                    synchronized ((LinkedList) group.tasks) {
                        latch = new CountDownLatch(((LinkedList) group.tasks).size());
                        while (((LinkedList) group.tasks).size() > 0) {
                            CountDownTask task = (CountDownTask) ((LinkedList) group.tasks).poll();
                            if (task != null) {
                                task.setCountDownLatch(latch);
                                BackgroundTasks.execute(task);
                                continue;
                            }
                            latch.countDown();
                        }
                    }
                    BackgroundTasks.execute(new LatchWaitTask(group, latch, onLoaded, startTime));
                }
            }
        } else {
            View root = new View(this);
            root.setBackgroundColor(0);
            setContentView(root);

            final LaunchRouteManager router = routeManager;
            router.clearPending();
            BackgroundTasks.execute(new LaunchStepTask(router, this, this, 0));
        }

        LiveSdkManager.getInstance().linkvClient.init();
    }

    public final void initPreferencesAndIntent() {
        if (!isFinishing() && !isDestroyed()) {
            try {
                b.e(TAG, StringDecryptor.decrypt("", ""));
                prefs = getSharedPreferences(StringDecryptor.decrypt("", ""), MODE_PRIVATE);
                prefs.registerOnSharedPreferenceChangeListener(prefsListener);
                Intent intent = getIntent();
                if (intent != null) {
                    Uri data = intent.getData();
                    if (data != null) {
                        final String uri = data.toString();
                        b.e(TAG, StringDecryptor.decrypt("", "") + uri);
                        CrashPrefs.getInstance(this).putStringDefault(uri);
                    }
                }
            } catch (Exception e) {
                b.e(TAG, StringDecryptor.decrypt("", "") + e);
            }

            b.e(TAG, StringDecryptor.decrypt("", ""));
            final VideoListRepository userProvider = userSession;
            final LaunchRouteManager router = routeManager;
            final LMLaunchRouteManager.IRouteListener redirectCallbackListener = this;
            router.clearPending();
            BackgroundTasks.execute(new LaunchRouteTask(router, this, redirectCallbackListener, userProvider));
        } else {
            b.e(TAG, StringDecryptor.decrypt("", ""));
        }
    }

    public static void start(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, LMLaunchActivity.class);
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
        b.e(TAG, message);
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
        b.e(TAG, message);

        if (firstLaunch.get() && ChannelConfigs.current.getProductType() == 1) {
            AgeVerificationHelper.verificationResult = null;
            AgeVerificationHelper.verificationStarted = false;
            AgeVerificationHelper.verificationDone = false;
            AgeVerificationHelper.dismissLoading();

            b.e(TAG, KeyedValueHelpers.buildString("", "", StringDecryptor.decrypt("", ""), "", ""));
        }

        final String extraKey = IntentExtras.KEY;
        Intent incomingIntent;
        Uri incomingUri;
        String entryAction;
        if ((incomingIntent = getIntent()) != null) {
            incomingUri = incomingIntent.getData();
            boolean fromCategory = false;
            if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(incomingIntent.getAction())
                    && !TextUtils.isEmpty(entryAction = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                final Set<String> categories = incomingIntent.getCategories();
                if (categories != null && categories.size() > 0) {
                    for (final String category : categories) {
                        if (entryAction.equals(category)) {
                            incomingIntent.putExtra(extraKey, IntentExtras.FROM_CATEGORY);
                            fromCategory = true;
                            break;
                        }
                    }
                }
            }

            if (!fromCategory && !IntentExtras.FROM_FORWARD.equals(incomingIntent.getStringExtra(extraKey))) {
                Intent extra;
                if (incomingIntent.getExtras() != null && (extra = (Intent) incomingIntent.getExtras().getParcelable(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) != null
                        && IntentExtras.FROM_FORWARD.equals(extra.getStringExtra(extraKey))) {
                    incomingIntent.putExtras(extra.getExtras());
                } else if (incomingUri != null && !TextUtils.isEmpty(incomingUri.getHost()) && !TextUtils.isEmpty(incomingUri.getScheme())) {
                    incomingIntent.putExtra(extraKey, IntentExtras.FROM_URI);
                }
            }
        }

        super.onCreate(savedInstanceState);
        ImmersionStatusUtils.setImmersive(this, 0, false);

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
        b.e(TAG, message);

        final SplashAdController splashAd = splashController;
        if (splashAd.mediaPlayer != null) {
            splashAd.mediaPlayer.setDisplay(null);
            splashAd.mediaPlayer.release();
        }
        if (splashAd.surfaceHolder != null) {
            splashAd.surfaceHolder.removeCallback(splashAd.surfaceCallback);
        }
        if (splashAd.splashHandler != null) {
            splashAd.splashHandler.removeCallbacksAndMessages(null);
        }

        splashAd.notifyComplete();

        super.onDestroy();

        if (prefs != null) {
            prefs.unregisterOnSharedPreferenceChangeListener(prefsListener);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        String message = StringDecryptor.decrypt("", "") + hashCode();
        b.e(TAG, message);
        paused = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        b.e(TAG, StringDecryptor.decrypt("", "") + hashCode());
        paused = false;

        // Run everything that was queued while the activity was paused
        synchronized (pendingRunnables.runnables) {
            while (pendingRunnables.runnables.size() > 0) {
                Runnable runnable = (Runnable) pendingRunnables.runnables.poll();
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
            final long startTime = BloodEyeApplication.instance.startupRecord.appStartTime;
            final long now = System.currentTimeMillis();
            final long delta = now - startTime;
            final int seconds = (int) delta / 1000;
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            if (delta > 0 && delta < 15000) {
                BugReportUtil.reportBug(2002, seconds, String.valueOf(delta));
            }
        }
    }

    @Override
    public final void resourcesLoadedReadyToRedirect() {
        routeReadyFlag.compareAndSet(false, true);
    }
}
