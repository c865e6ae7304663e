/*
 * Sets up the live streaming stack at startup: it hands the application and a resource loader to
 * the GL kit, builds a Zego config from KeyProvider values, then installs a LinkVConstants config,
 * a StreamMonitor and a log listener as static state on LiveSdkManager and LiveLogger. The LinkV
 * config and the monitor may each be set only once; a second run throws a RuntimeException at the
 * first already-set check, after the GL and Zego setup have been repeated.
 */
package com.app.launch.task;

import android.app.Application;
import android.text.TextUtils;

import com.app.common.concurrent.TimedTask;
import com.app.live.StringDecryptor;
import com.app.livecore.manager.LMGLKitResourceLoaderIMPL;
import com.app.vcall.KeyProvider;
import com.component.glkit.LMGLKitHelper;
import com.component.glkit.LMGLKitRuntime;
import com.component.livecore.LiveSdkManager;
import com.component.livecore.LiveLogger;
import com.component.livecore.linkv.LinkVConstants;
import com.component.livecore.zego.LMSDKConfigZego;
import monitor.StreamMonitor;

public final class LiveSdkInitTask2 extends TimedTask {

    public final Application application;

    public LiveSdkInitTask2(Application application) {
        this.application = application;
        this.mTaskName = StringDecryptor.decrypt("", "");
    }

    @Override
    public final void runTask() {
        Application application = this.application;
        LMGLKitResourceLoaderIMPL sharedInstance = LMGLKitResourceLoaderIMPL.sharedInstance();

        LiveSdkManager.appContext = application;
        LMGLKitHelper.setResourceLoader(sharedInstance);
        LMGLKitRuntime.setApplication(application);

        LMSDKConfigZego zego = new LMSDKConfigZego();
        zego.mIsDebugMode = false;

        KeyProvider.getInstance();
        zego.mAppId = KeyProvider.getSignature();

        KeyProvider.getInstance();
        zego.mAppSign = KeyProvider.getKeyBytes();

        LiveSdkManager.setConfig(zego);
        LinkVConstants linkVConstants = new LinkVConstants();

        // TextUtils.isEmpty(null) is true, so this reduces to checking that
        // LinkVConstants.DEFAULT_TAG and LOG_TAG are non-null; if either is null the task fails
        // before any LinkV config is stored.
        if ((!TextUtils.isEmpty(null) ? null : LinkVConstants.DEFAULT_TAG) == null
                || (TextUtils.isEmpty(null) ? LinkVConstants.LOG_TAG : null) == null) {
            throw new RuntimeException(StringDecryptor.decrypt("", ""));
        }

        // Throwing instead of overwriting keeps the first installed config.
        if (LiveSdkManager.linkVConfig != null) {
            throw new RuntimeException(StringDecryptor.decrypt("", ""));
        }
        LiveSdkManager.linkVConfig = linkVConstants;

        StreamMonitor streamMonitor = new StreamMonitor();

        streamMonitor.appId = 70000855;

        streamMonitor.keyThree = KeyProvider.keyThree;

        // isInvalid is checked after the app id and keyThree are filled in, and the monitor is
        // stored only if it passes and no monitor exists yet.
        if (streamMonitor.isInvalid()) {
            throw new RuntimeException(StringDecryptor.decrypt("", ""));
        }

        if (LiveSdkManager.monitor != null) {
            throw new RuntimeException(StringDecryptor.decrypt("", ""));
        }

        LiveSdkManager.monitor = streamMonitor;
        // Set last, so the log listener is installed only when every check above has passed.
        LiveLogger.listener = new LMLiveCoreTask$1(this);
    }

}
