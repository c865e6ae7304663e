/*
 * Decides where a launch activity goes and holds back that decision until a valid API signature is
 * available. The constructor fills a route chain with a launch interceptor followed by an H5
 * interceptor, and redirect asks them in that order. redirectWhenReady stores a task and registers
 * the manager as a SignatureListener. onLoginCheck then posts that task to the main thread once a
 * valid signature is reported, and unregisters through clearPending. The pending task is read and
 * written only while holding the manager's monitor.
 */
package com.app.launch.manager;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.app.common.apisex.SignatureConstants;
import com.app.common.apisex.SignatureInfo;
import com.app.common.apisex.SignatureListener;
import com.app.common.apisex.SignatureManager;
import com.app.common.apisex.SignatureRepository;
import com.app.launch.route.LMH5RouteInterceptor;
import com.app.launch.route.LaunchRouteInterceptor;
import com.app.launch.route.RouteHandler;
import com.app.launch.route.RouteList;
import com.app.live.StringDecryptor;
import com.app.util.MainThreads;

import java.util.ArrayList;

public final class LaunchRouteManager implements SignatureListener {
    public final RouteList routeChain;
    public Runnable        pendingRedirect;

    /**
     * Insertion order is the order in which redirect consults the handlers, so the launch
     * interceptor gets the first chance to claim the intent.
     */
    public LaunchRouteManager() {
        RouteList rl = new RouteList();
        LaunchRouteInterceptor i1 =
                new LaunchRouteInterceptor();
        rl.routes.add(i1);
        LMH5RouteInterceptor i2 =
                new LMH5RouteInterceptor();
        rl.routes.add(i2);
        routeChain = rl;
    }

    public static void redirectWhenReady(
            LaunchRouteManager manager, LifecycleOwner owner, Runnable task) {
        // Locks the same monitor as clearPending and onLoginCheck, so storing the task and
        // registering cannot interleave with a signature callback.
        synchronized (manager) {
            com.ralviria.recordlib.service.util.ModuleLog.debug(
                    SignatureConstants.primaryKey,
                    com.app.live.StringDecryptor.decrypt("",""));
            // Only one task is kept; a second call before a valid signature replaces the first.
            manager.pendingRedirect = task;
            SignatureManager.getInstance().observe(owner, manager);
        }
    }

    /**
     * Removes this manager from the repository's listener list under the repository's own lock,
     * after dropping the pending task.
     */
    public final synchronized void clearPending() {
        pendingRedirect = null;
        SignatureRepository repo = SignatureManager.getInstance().repository;
        synchronized (repo.lock) {
            ArrayList<SignatureListener> list = repo.listeners;
            if (list != null) list.remove(this);
        }
    }

    /**
     * The first handler whose routeWithIntent returns true decides: its canRoute result chooses
     * whether the activity finishes. If no handler claims the intent, the activity is finished.
     */
    public final void redirect(Activity activity) {
        if (activity == null) return;
        RouteList chain = routeChain;
        if (chain == null) return;
        boolean shouldFinish = true;
        for (RouteHandler h : chain.routes) {
            if (h.routeWithIntent(activity, activity.getIntent())) {
                shouldFinish = h.canRoute(activity);
                break;
            }
        }
        if (shouldFinish) activity.finish();
    }

    @Override
    public void onLoginCheck(SignatureInfo info) {
        // An invalid signature leaves the pending task and the registration in place, so a later
        // valid callback can still trigger the redirect.
        if (!info.isValid()) return;
        synchronized (this) {
            if (pendingRedirect != null) {
                com.ralviria.recordlib.service.util.ModuleLog.debug(
                        SignatureConstants.primaryKey,
                        StringDecryptor.decrypt("",""));
                MainThreads.post(pendingRedirect);
            }
            // Runs even when nothing was pending; calling this synchronized method inside the
            // block is fine because Java monitors are reentrant.
            clearPending();
        }
    }
}
