/*
 * Wires app-wide singletons and callbacks into AppGlobals, the flavor delegate, the live SDK, the
 * crash prefs and the letter chat holder. It lazily creates the InstanceHolder and SingletonHolder
 * instances under their class locks, publishes them as the global monitor and reporter, and then
 * installs the remaining implementations one after another. Running it again reuses the two holder
 * instances but replaces the letter chat callback and the network object with new ones.
 */
package com.app.launch.task;

import android.app.Application;

import com.app.LetterChatInterfaceImpl;
import com.app.common.concurrent.TimedTask;
import com.app.common.resource.AssetLoader;
import com.app.crash.CrashPrefs;
import com.app.flavor.CalvaTraCommonFlavor;
import com.app.letter.util.LetterCallbackHolder;
import com.app.livesdk.LiveSdkManager;
import com.app.util.ActivityNavigator;
import com.app.util.EmptyUtilsB;
import com.app.util.InstanceHolder;
import com.app.util.SingletonHolder;
import com.app.util.SubscriptionPageManager;
import app.AppGlobals;
import flavor.CommonFlavorHolder;

import java.util.ArrayList;

public final class FlavorInitTask extends TimedTask {

    public final Application application;

    public FlavorInitTask(Application application) {
        this.application = application;
        this.mTaskName = com.app.live.StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        InstanceHolder monitor;
        // Locking on the class means the instance is created at most once, as long as every other
        // creator also locks InstanceHolder.class before checking.
        synchronized (InstanceHolder.class) {
            if (InstanceHolder.instance == null) {
                InstanceHolder.instance = new InstanceHolder();
            }
            monitor = InstanceHolder.instance;
        }
        AppGlobals.monitor = monitor;
        SingletonHolder reporter;
        // Same lazy creation as above, guarded by the SingletonHolder class lock.
        synchronized (SingletonHolder.class) {
            if (SingletonHolder.instance == null) {
                SingletonHolder.instance = new SingletonHolder();
            }
            reporter = SingletonHolder.instance;
        }
        AppGlobals.reporter = reporter;
        // The cast keeps the object itself, so AppGlobals.listeners and the subscription manager's
        // target are the same list.
        AppGlobals.listeners = (ArrayList) SubscriptionPageManager.getInstance().target;
        CalvaTraCommonFlavor.FlavorDelegate commonFlavor = CommonFlavorHolder.commonFlavor;
        // The flavor delegate's common info and private interface are set before the live SDK
        // client's onInit is called.
        commonFlavor.setCommonInfoImpl();
        commonFlavor.setLinkVPrivateInterface();
        LiveSdkManager.getInstance().linkvClient.onInit();
        LiveSdkManager.getInstance().listener = ActivityNavigator.getInstance();
        AssetLoader.application = application;
        // the crash prefs ask whether the app is in the foreground
        CrashPrefs.callback = () -> AppGlobals.tracer != null && AppGlobals.tracer.isForeground();
        LetterCallbackHolder.getInstance().callback = new LetterChatInterfaceImpl();
        AppGlobals.network = new EmptyUtilsB();
    }

}
