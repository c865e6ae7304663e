/*
 * Runs one fixed action, chosen by the taskId set when the object is built. The actions include: a
 * single static call into a library class; a read of a static field; draining the splash
 * controller's pending callbacks; sending a bag request for the current account; showing one of
 * four share-result toasts; recursively deleting the download directory; closing floating windows;
 * and ending the process. Each run performs exactly one case and returns.
 */
package app.startup;

import android.content.Context;

import app.AppContext;
import com.app.common.util.FileUtils;
import com.app.common.download.DownloadUtil;
import com.app.common.concurrent.CompletionCallback;
import com.app.common.util.ToastUtils;
import com.app.game.pk.rendabex.RendaBexInviteManager;
import com.app.launch.view.SplashAdController;
import com.app.letter.view.chat.LetterChatAct;
import com.app.live.StringDecryptor;
import com.cmcm.cmlive.activity.VideoListActivity;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FrescoHelper;
import com.app.live.view.floating.PlayerFloatingManager;
import com.app.livesdk.R;
import com.app.notification.JSShareFragment;
import com.app.user.account.BasicUserInfo;
import com.app.user.account.AccountManager2;
import com.app.user.bag.BagManager;
import com.app.util.UserSessionUtil;
import com.app.util.AgeVerificationHelper;
import com.applovin.impl.sdk.utils.Utils;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.appevents.ml.ModelManager;
import com.sensorsdata.analytics.android.autotrack.aop.AppAopHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

// Runs one of several small tasks, selected by taskId.
public final class StartupTask implements Runnable {
    /**
     * Values 0 to 28 pick a case. Any other value, including a negative one, falls to default and
     * does nothing.
     */
    public final int taskId;

    public StartupTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                MetadataIndexer.a();
                return;
            case 1:
                {
                    // Only the read matters. Touching this static field forces
                    // RendaBexInviteManager to initialize its class the first time the case runs.
                    RendaBexInviteManager inviteManager = RendaBexInviteManager.instance;
                    return;
                }
            case 2:
                FrescoHelper.initFresco();
                return;
            case 3:
                {
                    AtomicInteger sessionCounter = SplashAdController.sessionCounter;
                    // Holding the counter's monitor keeps the set, the callback loop and the clear
                    // together against any other code that synchronizes on the same object.
                    synchronized (sessionCounter) {
                        sessionCounter.set(3);
                        // The list is cast to ArrayList, so a callback must not add to
                        // pendingTasks while the loop is running. That would raise
                        // ConcurrentModificationException. Null entries are skipped.
                        for (CompletionCallback task : (ArrayList<CompletionCallback>) SplashAdController.pendingTasks) {
                            if (task != null) {
                                task.onComplete();
                            }
                        }
                        // Clearing after the loop means each callback runs exactly once. For
                        // example, with three pending entries, all three fire and the list is then
                        // empty.
                        SplashAdController.pendingTasks.clear();
                    }
                    return;
                }
            case 4:
                {
                    // The value is not used. Only the field read takes place.
                    String userInfo = LetterChatAct.EXTRA_USER_INFO;
                    return;
                }
            case 5:
                UserSessionUtil.releaseResources();
                return;
            case 6:
                {
                    // The tag is not used. A bag request is sent only when a current account
                    // exists; if there is none, the case does nothing.
                    String logTag = VideoListActivity.LOG_TAG;
                    BasicUserInfo userInfo = AccountManager2.instance.getCurrentAccount();
                    if (userInfo != null) {
                        BagManager.getInstance().sendBagRequest(userInfo.userId);
                    }
                    return;
                }
            case 7:
                {
                    // Cases 7 to 10 follow the same pattern. Each reads the share field and shows
                    // one toast with a different string resource through the application context.
                    String shareUserName = JSShareFragment.shareUserName;
                    Context context = AppContext.application.getApplicationContext();
                    ToastUtils.showToastResId(context, R.string.share_to_legion_success, 2500);
                    return;
                }
            case 8:
                {
                    String shareUserName = JSShareFragment.shareUserName;
                    Context context = AppContext.application.getApplicationContext();
                    ToastUtils.showToastResId(context, R.string.share_success, 2500);
                    return;
                }
            case 9:
                {
                    String shareUserName = JSShareFragment.shareUserName;
                    Context context = AppContext.application.getApplicationContext();
                    ToastUtils.showToastResId(context, R.string.no_legion, 2500);
                    return;
                }
            case 10:
                {
                    String shareUserName = JSShareFragment.shareUserName;
                    Context context = AppContext.application.getApplicationContext();
                    ToastUtils.showToastResId(context, R.string.member_cant_share_to_legion, 2500);
                    return;
                }
            case 11:
                try {
                    // Both Exception and Throwable are caught and printed, so a failure while
                    // deleting never escapes run. Exception is listed first because it is the
                    // narrower type.
                    String bagDir = DownloadUtil.getInstance().getDirPath(DownloadUtil.dirKey, true);
                    FileUtils.deleteRecursively(new File(bagDir));
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                return;
            case 12:
                // Closes the floating player first, then removes the chat-call float window.
                PlayerFloatingManager.getInstance().close(true);
                AppContext.commonInfo.removeChatCallFloatWindow();
                return;
            case 13:
                {
                    StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    // The pid is read and onAppExit is called before the process is killed, so the
                    // exit hook gets its chance to run. System.exit(0) ends the JVM if the process
                    // is still alive after killProcess.
                    int myPid = android.os.Process.myPid();
                    AppAopHelper.onAppExit();
                    android.os.Process.killProcess(myPid);
                    System.exit(0);
                    return;
                }
            case 14:
                {
                    StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    // Decodes a string and discards the result, then clears the app's tasks.
                    AgeVerificationHelper.clearAppTasks();
                    return;
                }
            // Cases 15 to 28 each make one static call into the named class and return.
            case 15:
                Utils.logJava8MethodReference();
                return;
            case 16:
                AnalyticsUserIDStore.a();
                return;
            case 17:
                AppEventQueue.f();
                return;
            case 18:
                AppEventQueue.e();
                return;
            case 19:
                AppEventsLoggerImpl.Companion.b();
                return;
            case 20:
                UserDataStore.c();
                return;
            case 21:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                return;
            case 22:
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                return;
            case 23:
                InAppPurchaseAutoLogger.b();
                return;
            case 24:
                InAppPurchaseAutoLogger.a();
                return;
            case 25:
                ActivityLifecycleTracker.c();
                return;
            case 26:
                ModelManager.c();
                return;
            case 27:
                ModelManager.b();
                return;
            case 28:
                ModelManager.a();
                return;
            default:
                // kinds past 28 ran fresco's own on-demand animation set-up (a private accessor of the served
                // fresco); nothing in the app posts them
                return;
        }
    }
}
