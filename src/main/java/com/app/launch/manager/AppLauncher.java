/*
 * Runs application start-up work in two phases, each a batch of init tasks. Phase 1 runs its tasks
 * in order through a SubscriptionPageManager, then hands further tasks to a secondary thread and a
 * background executor. Phase 2 does the same for a larger batch when FeedbackUtils reports the
 * feature on, and also schedules a signature check on the main thread after a delay. Three
 * AtomicBoolean flags make each batch, and startBasicInit, run at most once per process however
 * many times startPhase is called. A phase-2 call that is not pending also checks app readiness
 * and initialises Fresco on every such call.
 */
package com.app.launch.manager;

import android.app.Application;
import android.os.Handler;

import com.app.common.run.BackgroundTasks;
import com.app.common.util.ThreadHandlers;
import com.app.game.pk.bountygame.view.BountyMessageTask;
import com.torrovex.video.chat.youtube.uplive.VideoSelection;
import com.app.launch.task.*;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.FeedbackUtils;
import com.app.live.utils.FrescoHelper;
import com.app.util.BugReportUtil;
import com.app.util.DispatchRunnable;
import com.app.util.MainThreads;
import com.app.util.SubscriptionPageManager;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppLauncher {

    public static final String TAG = StringDecryptor.decrypt("","");

    /**
     * Set by the first phase-1 call, so the phase-1 task batch runs once per process.
     */
    public static final AtomicBoolean basicStarted = new AtomicBoolean(false);
    /**
     * Set by the first phase-2 call that gets past the feature check, guarding the phase-2 batch.
     */
    public static final AtomicBoolean coreStarted  = new AtomicBoolean(false);
    /**
     * Claimed by the first startBasicInit call from either phase; never reset, so push and chat
     * init run once.
     */
    public static final AtomicBoolean phaseRunning = new AtomicBoolean(false);
    public static final AppLauncher INSTANCE = new AppLauncher();

    public AppLauncher() {}

    /**
     * Maps 1 and 2 to their own labels; any other value gets a third label, and the result is
     * appended to log text.
     */
    public static String getPhaseName(int phase) {
        return (phase == 1) ? StringDecryptor.decrypt("","")
                : (phase == 2) ? StringDecryptor.decrypt("","")
                : StringDecryptor.decrypt("","");
    }

    /**
     * compareAndSet lets exactly one caller through even when phases race; PushInitTask runs
     * synchronously through the manager before ChatInitTask is queued on a background task.
     */
    public static void startBasicInit(Application application, final int phaseIndex) {
        if (!phaseRunning.compareAndSet(false, true)) {
            return;
        }

        final String appName = StringDecryptor.decrypt("","").concat(getPhaseName(phaseIndex));
        com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, appName);

        SubscriptionPageManager pm = new SubscriptionPageManager(StringDecryptor.decrypt("",""));
        pm.addTask(new PushInitTask(application));
        pm.runTasks();

        ChatInitTask chatInitTask = new ChatInitTask(application);
        Handler handler = MainThreads.mainHandler;
        BackgroundTasks.executeTask(chatInitTask);
    }

    /**
     * args.videoId must hold the Application, or the cast throws; a phase index other than 1 or 2
     * does nothing.
     */
    public static void startPhase(VideoSelection args) {
        Application app = (Application) args.videoId;
        final int phaseIndex = args.index;

        if (phaseIndex == 1) {
            if (basicStarted.compareAndSet(false, true)) {
                final String appName = StringDecryptor.decrypt("","").concat(getPhaseName(phaseIndex));
                com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, appName);

                SubscriptionPageManager pm = new SubscriptionPageManager(StringDecryptor.decrypt("",""));

                pm.addTask(new CrashInitTask(app));
                pm.addTask(new FlavorInitTask(app));
                pm.addTask(new SpInitTask(app));
                pm.addTask(new NetworkInitTask(app));
                pm.addTask(new CloudConfigTask(app));
                pm.addTask(new RecorderInitTask(app));
                pm.addTask(new CrashTimingTask(app));

                // Runs the queued tasks in insertion order before anything else is scheduled, so
                // the bounty task below reads pm.target only after runTasks returns.
                pm.runTasks();

                SensorsInitTask sensorsTask = new SensorsInitTask(app);
                Handler handler = MainThreads.mainHandler;
                ThreadHandlers.postToSecond(sensorsTask);

                ThreadHandlers.postToSecond(
                        new BountyMessageTask(3, StringDecryptor.decrypt("",""), (HashMap) pm.target)
                );

                BackgroundTasks.executeTask(new InstallStateTask(app));
            }

            // Checked on every phase-1 call, even after the batch above has run; startBasicInit's
            // own flag keeps repeats harmless.
            if (FeedbackUtils.isFeatureEnabled()) {
                startBasicInit(app, phaseIndex);
            }

            return;
        }

        if (phaseIndex == 2) {
            // When the feature is off, the whole phase-2 batch is skipped, but the readiness and
            // Fresco steps below still run.
            if (FeedbackUtils.isFeatureEnabled()) {
                startBasicInit(app, phaseIndex);

                Application appTemp = (Application) args.videoId;
                if (coreStarted.compareAndSet(false, true)) {
                    final String appName = StringDecryptor.decrypt("","").concat(getPhaseName(args.index));
                    com.ralviria.recordlib.service.util.ModuleLog.debug(TAG, appName);

                    SubscriptionPageManager pm = new SubscriptionPageManager(StringDecryptor.decrypt("",""));

                    pm.addTask(new NetDataLoadTask());
                    pm.addTask(new DialogInitTask(appTemp));
                    pm.addTask(new ApiSignatureTask(appTemp));
                    pm.addTask(new MainThreadPostTask(args));
                    pm.addTask(new NoOpTask(appTemp));
                    pm.addTask(new ScreenInitTask(appTemp));
                    pm.addTask(new DownloadInitTask(appTemp));
                    pm.addTask(new TwitterInitTask(appTemp));
                    pm.addTask(new WebViewCacheTask(appTemp));
                    pm.addTask(new PayInitTask());
                    pm.addTask(new SobotInitTask());
                    pm.addTask(new LiveSdkInitTask(appTemp));
                    pm.addTask(new PrivacyInitTask(appTemp));
                    pm.addTask(new ApolloInitTask(appTemp));
                    pm.addTask(new LiveSdkInitTask2(appTemp));

                    pm.runTasks();

                    BountyMessageTask bountyTask =
                            new BountyMessageTask(3, StringDecryptor.decrypt("",""), (HashMap) pm.target);
                    Handler handler = MainThreads.mainHandler;
                    ThreadHandlers.postToSecond(bountyTask);

                    ThreadHandlers.postToSecond(new RiskControlInitTask(appTemp));

                    // The one task in this phase posted with postToFirst rather than postToSecond.
                    ThreadHandlers.postToFirst(new SvgaCacheInitTask(appTemp));

                    BackgroundTasks.executeTask(new PlayerInitTask(appTemp));
                    BackgroundTasks.executeTask(new LoginInitTask(appTemp));
                    BackgroundTasks.executeTask(new BannerInitTask(appTemp));
                    BackgroundTasks.executeTask(new AccountSyncTask(appTemp));
                    BackgroundTasks.executeTask(new CheckInTask(appTemp));
                    BackgroundTasks.executeTask(new DialogConfigCheckTask());
                    BackgroundTasks.executeTask(new BeamSdkInitTask(appTemp));
                    BackgroundTasks.executeTask(new HostCheckTask(appTemp));
                    BackgroundTasks.executeTask(new NotificationInitTask(appTemp));

                    SignatureCheckTask sigCheck = new SignatureCheckTask(appTemp);
                    // Wrapped with the value 5 and posted on the main handler 3000 ms later, so it
                    // runs after the code above has finished.
                    MainThreads.mainHandler.postDelayed(new DispatchRunnable(sigCheck, 5), 3000L);
                }
            }

            // Runs on each non-pending phase-2 call: a bug report with code 5005 is filed if
            // AppHelper is not ready, with the category appended or a fallback text when the
            // category is null.
            if (!args.pending) {
                if (!AppHelper.ready) {
                    String prefix = StringDecryptor.decrypt("","");
                    String suffix = (args.category != null) ? args.category : StringDecryptor.decrypt("","");
                    BugReportUtil.reportBug(5005, 0, prefix.concat(suffix));
                }
                FrescoHelper.initFresco();
            }
        }
    }
}
