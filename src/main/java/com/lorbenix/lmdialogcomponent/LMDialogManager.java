/*
 * Keeps one shared manager, held in LMDialogManager$Holder.MANAGER, that init configures once and
 * that then tracks dialogs per activity id. notifyShow adds a dialog to the DialogListener that
 * handlerRegistry returns for its id and calls show on the weakly held notification listeners;
 * notifyDismiss removes it and calls dismiss; logEvent asks that registry to dismiss matching
 * dialogs. When called off the main looper, each of these three re-posts itself through
 * mainHandler, so their registry and listener work runs on the main thread. The notify methods and
 * logEvent do nothing until init has set initialized.
 */
package com.lorbenix.lmdialogcomponent;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.util.c_2;

import com.app.legion.viewmodel.ResultDispatchTask;
import com.app.live.StringDecryptor;
import com.facebook.appevents.codeless.a_2;
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher;

import com.app.user.dialog.DialogFactory;
import app.config4.ThresholdConfig;
import app.logging5.LogPrinter;
import app.logging5.Logger2;
import app.dialogcomponent.DialogListener;
import app.dialogcomponent.DialogRegistryStore;
import app.dialogcomponent.RegistryManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public final class LMDialogManager
{
    /**
     * Set only inside init's synchronized block; while false, notifyShow, notifyDismiss and
     * logEvent return without work.
     */
    public boolean initialized;

    public DialogFactory dialogFactory = new DialogFactory();

    /** The default dialog style given at init: threshold is the dim amount, retryCount the window animation style. */
    public ThresholdConfig config;

    /**
     * Overwritten on every init call, even repeated ones; ProxyCloseListener throws instead of
     * returning quietly when this is true.
     */
    public boolean debug;
    /**
     * Maps an activity id to its DialogListener; init uses a new DialogRegistryStore when no
     * registry is supplied.
     */
    public RegistryManager handlerRegistry;

    /**
     * Keyed by activity id; each value is read as a List of WeakReference to
     * OnNotificationListener, and cleared references are skipped.
     */
    public final HashMap listeners = new HashMap();
    public final HashMap dialogRecords = new HashMap();
    public final HashMap cache = new HashMap();

    /**
     * Bound to the main looper so calls from other threads can be re-posted to run there.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A LMDialogManager$InnerLogPrinter unless init is given one.
     */
    public LogPrinter logPrinter;

    /**
     * Ignores dialogs whose activity id is -1000 or that are not showing. Action 1 cancels, action
     * 2 dismisses with code 2, and any other value, such as 3, falls through to a plain dismiss().
     */
    public static void dispatchAction(Showable showable, int action)
    {
        DialogCore dialog = (DialogCore) showable;
        if (dialog.activityToken.activityId == -1000) {
            return;
        }

        if (dialog.isShowing)
        {
            if (showable instanceof DialogCore)
            {
                switch (action)
                {
                    case 1:
                        dialog.cancel();
                        return;
                    case 2:
                        DialogCore core = (DialogCore) showable;
                        // dismissWith runs directly only on the main looper; from another thread a
                        // DialogAction is posted to the dialog's own handler.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            core.dismissWith(2);
                        } else {
                            core.handler.post(new DialogAction(core, 1));
                        }
                        return;
                }
                dialog.dismiss();
                return;
            }
            dialog.dismiss();
        }
    }

    public static LMDialogManager getInstance()
    {
        return LMDialogManager$Holder.MANAGER;
    }

    /**
     * The null-application check runs before the initialized check, so it throws on every call
     * without an application. Only the first successful call sets up the watcher, style, registry,
     * printer and activity callback; later calls change only debug.
     */
    public static void init(DialogConfig config)
    {
        Application application = config.application;
        ThresholdConfig styleProvider = config.styleProvider;
        RegistryManager animator = config.animator;
        LogPrinter logPrinter = config.listener;

        synchronized (LMDialogManager$Holder.MANAGER)
        {
            if (application == null)
            {
                // Thrown before any field is set, so a failed call leaves the manager
                // uninitialized.
                throw new IllegalStateException(StringDecryptor.decrypt("", ""));
            }
            if (!LMDialogManager$Holder.MANAGER.initialized)
            {
                ActivityWatcher.init(application);
                LMDialogManager$Holder.MANAGER.initialized = true;
                // A null style provider leaves config unchanged, which is null on the first call.
                if (styleProvider != null)
                {
                    LMDialogManager$Holder.MANAGER.config = styleProvider;
                }
                if (animator == null)
                {
                    LMDialogManager$Holder.MANAGER.handlerRegistry = new DialogRegistryStore();
                }
                else
                {
                    LMDialogManager$Holder.MANAGER.handlerRegistry = animator;
                }
                if (logPrinter == null)
                {
                    LMDialogManager$Holder.MANAGER.logPrinter = new LMDialogManager$InnerLogPrinter();
                }
                else
                {
                    LMDialogManager$Holder.MANAGER.logPrinter = logPrinter;
                }

                LMDialogManager manager = LMDialogManager$Holder.MANAGER;
                manager.getClass();
                // Registered once, after every field it may read has been assigned.
                ActivityWatcher.addActivityCallback(new LMDialogManager$1(manager));
            }
        }
        // Outside the lock, so the last caller's debug value wins.
        LMDialogManager$Holder.MANAGER.debug = config.debug;
    }

    public static boolean isInitialized()
    {
        return LMDialogManager$Holder.MANAGER.initialized;
    }

    /**
     * The thread check comes before the initialized check. An off-thread call is re-posted with
     * code 6, then re-checked on the main thread. An id with no registry does nothing.
     */
    public final void logEvent(int activityId, String tag, String title)
    {
        if (Looper.myLooper() != Looper.getMainLooper())
        {
            mainHandler.post(new ResultDispatchTask(this, activityId, tag, title, 6));
            return;
        }
        if (!initialized) {
            return;
        }

        if (activityId == -1000) {
            return;
        }

        DialogListener registry = handlerRegistry.get(activityId);
        if (registry != null) {
            registry.dismissMatching(0, tag, title);
        }
    }

    /**
     * Removes the dialog from its activity's registry, tells listeners with the same action, and
     * logs one line with tag, title, theme and an action label.
     */
    public final void notifyDismiss(DialogCore dialog, int action)
    {
        if (!initialized) {
            return;
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new c_2(this, dialog, action, 20));
            return;
        }

        ActivityToken token = dialog.activityToken;
        int activityId = token.activityId;
        if (activityId != -1000) {
            DialogListener registry = handlerRegistry.get(activityId);
            if (registry != null) {
                registry.remove(dialog);
            }
        }

        // Listeners are looked up even for id -1000, which skips only the registry step.
        int dialogId = token.activityId;
        List list = (List) listeners.get(dialogId);
        if (list != null && list.size() > 0) {
            for (WeakReference weakRef : (List<WeakReference>) list) {
                LMDialog.OnNotificationListener listener = (LMDialog.OnNotificationListener) weakRef.get();
                if (listener != null) {
                    listener.dismiss(dialog, action);
                }
            }
        }

        String tag = dialog.tag;
        if (tag == null) {
            tag = StringDecryptor.decrypt("", "");
        }

        String title = dialog.title;
        if (title == null) {
            title = StringDecryptor.decrypt("", "");
        }

        int themeRes = dialog.themeRes;
        // Actions 1 and 2 get their own labels; every other value shares the third.
        String fStr = action == 1
                ? StringDecryptor.decrypt("", "")
                : (action == 2
                ? StringDecryptor.decrypt("", "")
                : StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", builder, tag);
        com.vk.sdk.api.model.b.v("", "", builder, title);
        androidx.work.impl.workers.a_2.x("", "", builder, themeRes);
        Logger2.log(1, builder.append(StringDecryptor.decrypt("", "")).append(fStr).toString());
    }

    /**
     * Mirrors notifyDismiss, except that it adds the dialog to the registry, calls show on
     * listeners, and logs no action label.
     */
    public final void notifyShow(Showable showable)
    {
        if (!initialized) {
            return;
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new a_2(8, this, showable));
            return;
        }

        DialogCore dialog = (DialogCore) showable;
        int id = dialog.activityToken.activityId;
        if (id != -1000) {
            DialogListener registry = handlerRegistry.get(id);
            if (registry != null) {
                registry.add(showable);
            }
        }

        int checkId = dialog.activityToken.activityId;
        // Same per-id listener list that notifyDismiss reads, so a listener sees both show and
        // dismiss for its id.
        List list = (List) listeners.get(checkId);
        if (list != null && list.size() > 0) {
            for (WeakReference weakRef : (List<WeakReference>) list) {
                LMDialog.OnNotificationListener listener = (LMDialog.OnNotificationListener) weakRef.get();
                if (listener != null) {
                    listener.show(showable);
                }
            }
        }

        String tag = dialog.tag;
        if (tag == null) {
            tag = StringDecryptor.decrypt("", "");
        }

        String title = dialog.title;
        if (title == null) {
            title = StringDecryptor.decrypt("", "");
        }

        int themeRes = dialog.themeRes;
        StringBuilder builder = new StringBuilder();
        com.vk.sdk.api.model.b.v("", "", builder, tag);
        com.vk.sdk.api.model.b.v("", "", builder, title);
        Logger2.log(1, builder.append(StringDecryptor.decrypt("", "")).append(themeRes).toString());
    }
}
