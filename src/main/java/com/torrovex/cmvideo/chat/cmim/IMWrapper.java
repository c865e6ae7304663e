/*
 * Owns the single cmim client and its delegate and runs the connection life cycle. connect checks
 * the cached token against the current account. It then either starts the client at once or
 * registers tokenCallback and asks IMTokenManager for a new token. startClient rebuilds the
 * content allow list, starts the switch monitor and, when IM is switched on, builds and starts the
 * client's app and network logic. The delegate's sendMessage consults isContentAllowed, and logout
 * disconnects, wipes the stored token and posts LogoutRunnable a second later.
 */
package com.torrovex.cmvideo.chat.cmim;

import android.os.HandlerThread;
import android.text.TextUtils;

import com.cmcm.cmim.logic.AppLogic;
import com.cmcm.cmim.logic.IMClient;
import com.cmcm.cmim.logic.NetworkLogic;
import com.app.user.account.AccountManager2;
import com.cmcm.util.BackgroundThread;
import com.torrovex.cmvideo.chat.cmim.token.IMTokenManager;
import com.live.imutil.IMMessageRegistry;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class IMWrapper {
    private static IMWrapper instance;
    private static final Object lock = new Object();

    /**
     * IMDelegate reaches this client through getInstance() for every join, leave and send.
     */
    public IMClient client;
    /**
     * Set from the remote IM switch by loadAllowedContentTypes; when it is false, startClient
     * stops after the switch monitor.
     */
    boolean configured;
    /**
     * Maps each message class to whether its feature switch is on; guarded by rwLock.
     */
    private HashMap<Class<? extends MessageContent>, Boolean> allowedContentTypes = new HashMap<>();
    private ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public IMDelegate delegate;
    IMTokenManager.IQuerySuccessCallback tokenCallback = new TokenQueryCallback(this);
    private IMClient.INewMessageCallback newMessageCallback = new NewMessageCallback(this);
    RongIMClient.OnReceiveMessageListener receiveListener;
    // re-reads the remote IM switches while the client runs (started with the client)
    private final IMSwitchMonitor switchMonitor = new IMSwitchMonitor();

    public static IMWrapper getInstance() {
        synchronized(lock) {
            if(instance == null) {
                instance = new IMWrapper();
            }

            return instance;
        }
    }

    /**
     * Installs the delegate as the client's connection, chat room and receive listener, and gives
     * the client a new-message callback constructed with this wrapper.
     */
    private IMWrapper() {
        super();
        this.delegate = new IMDelegate();
        this.client = new IMClient(IMHelper.getInstance());
        this.client.newMessageCallback = this.newMessageCallback;
        this.receiveListener = this.delegate;
        this.client.connectionStatusListener = this.delegate;
        this.client.chatRoomStatusListener = this.delegate;
    }

    public final void connect() {
        IMTokenManager tokenManager = IMTokenManager.getInstance();
        String account = AccountManager2.getInstance().getUserId();
        tokenManager.tokenLock.readLock().lock();
        // Valid only when both cached values are non-empty and the token belongs to the current
        // account; a token for another user forces a new query.
        boolean account_valid = !TextUtils.isEmpty(tokenManager.userId) && (!TextUtils.isEmpty(tokenManager.token)) && tokenManager.userId.equals(account);
        tokenManager.tokenLock.readLock().unlock();

        if(!account_valid) {
            tokenManager = IMTokenManager.getInstance();
            // Added under the callback write lock before the query is issued, so the list already
            // holds it when the query runs.
            IMTokenManager.IQuerySuccessCallback callback = this.tokenCallback;
            if (callback != null) {
                tokenManager.callbackLock.writeLock().lock();
                tokenManager.callbacks.add(callback);
                tokenManager.callbackLock.writeLock().unlock();
            }
            IMTokenManager.getInstance().queryToken();
        } else {
            startClient();
        }
    }

    final void startClient() {
        // Also sets configured from the remote IM switch, which the check below reads.
        loadAllowedContentTypes();
        // Started on every call, even when IM is off; later calls leave the running timer alone.
        switchMonitor.start();

        if(this.configured) {
            IMClient client = this.client;
            // Guards against a second start; the sequence below runs only while started is false.
            if (!client.started) {
                client.started = true;
                client.getLogger().error("cmim:client", "start()");
                // Resets the connection bookkeeping and replaces both logic objects, so each start
                // begins with new ones.
                client.lastConnectTime = 0;
                client.stopRequested = false;
                client.networkLogic = new NetworkLogic(client.networkCallback);
                client.appLogic = new AppLogic(client.appCallback);
                AppLogic app_logic = client.appLogic;
                app_logic.getLogger().error("cmim:app", "start()");

                if (app_logic.ready) {
                    app_logic.getLogger().error("cmim:app", "start(). already started. do nothing and return.");
                } else {
                    app_logic.getLogger().error("cmim:app", "start(). creating worker thread.");
                    app_logic.ready = true;
                    app_logic.stopped = false;
                    app_logic.handlerThread = new HandlerThread("CMIM.AppLogic.WorkerThread");
                    app_logic.handlerThread.start();
                    app_logic.workerHandler = app_logic.new WorkerHandler(app_logic.handlerThread.getLooper());
                    // started is set and waiters are woken under waitLock, after workerHandler has
                    // been assigned.
                    synchronized (app_logic.waitLock) {
                        app_logic.started = true;
                        app_logic.waitLock.notifyAll();
                    }
                    // The worker receives message 1 only after its looper exists; the network side
                    // starts last.
                    app_logic.workerHandler.sendEmptyMessage(1);
                }
                client.networkLogic.start();
            }
        }
    }

    /**
     * Disconnects the client with the exception as its reason; disconnect and logout both use
     * this.
     */
    public final void reportError(Exception exception) {
        this.client.disconnect(exception);
    }

    public final void logout() {
        reportError(new Exception("logout"));
        IMTokenManager manager = IMTokenManager.getInstance();
        // Cancels any pending token query, then clears the stored and cached token under the write
        // lock, so a later connect finds no valid token and queries again.
        BackgroundThread.getHandler().removeCallbacks(manager.queryRunnable);
        manager.tokenLock.writeLock().lock();
        manager.prefs.edit().remove("cmim_token_userid").apply();
        manager.prefs.edit().remove("cmim_token_value").apply();
        manager.userId = null;
        manager.token = null;
        manager.retryCount = 0;
        manager.tokenLock.writeLock().unlock();

        // LogoutRunnable runs on the background thread 1000 ms later.
        BackgroundThread.getHandler().postDelayed(new LogoutRunnable(this), 1000L);
    }


    /**
     * Rebuilds the allow list under the write lock as the union of extra and regular message
     * classes, each marked by its remote feature switch. An exception while copying is swallowed and leaves the list
     * partial.
     */
    public final void loadAllowedContentTypes() {
        this.rwLock.writeLock().lock();
        this.configured = IMSwitchMonitor.isImEnabled();
        // Rebuilt from scratch on each call, so a switch turned off remotely drops its types at
        // the next rebuild.
        this.allowedContentTypes.clear();

        // The message registry of the launch path: Rong's own types under their names, custom
        // types under their tags; each entry's key is the type's tag.
        HashMap<Class, String> contentTypes = new HashMap<>();
        IMMessageRegistry registry = IMMessageRegistry.getInstance();
        registry.rwLock.readLock().lock();

        try {
            for (Map.Entry entry : (Set<Map.Entry>) registry.nameClassMap.entrySet()) {
                // Maps class to tag; when a class appears in both registry maps, the tag from the
                // second map wins because put replaces.
                contentTypes.put((Class) entry.getValue(), (String) entry.getKey());
            }
            for (Map.Entry entry : (Set<Map.Entry>) registry.messageTypeClasses.entrySet()) {
                contentTypes.put((Class) entry.getValue(), (String) entry.getKey());
            }
        } catch(Exception e) {
        }

        // Reached even when copying fails, since the catch above swallows the exception.
        registry.rwLock.readLock().unlock();

        Iterator<Map.Entry<Class, String>> typeIterator = contentTypes.entrySet().iterator();

        while(typeIterator.hasNext()) {
            Map.Entry<Class, String> entry = typeIterator.next();
            Class type = entry.getKey();
            // Empty tags count as switched off without asking RemoteConfig.
            allowedContentTypes.put(type, IMSwitchMonitor.isImFeatureEnabled(entry.getValue()));
        }

        this.rwLock.writeLock().unlock();
    }

    /**
     * True only for non-null content whose exact class is listed and switched on. Unlisted
     * classes, including subclasses of a listed class, return false.
     */
    public final boolean isContentAllowed(MessageContent content) {
        if(content != null) {
            Class contentType = content.getClass();
            boolean result = false;
            if (contentType != null) {
                try {
                    rwLock.readLock().lock();
                    Boolean allowed = allowedContentTypes.get(contentType);
                    if (allowed == null) allowed = false;
                    result = allowed;
                } finally {
                    rwLock.readLock().unlock();
                }
            }

            if (result) return true;
        }

        return false;
    }
}
