/*
 * Keeps a single RongIM chat connection for the logged-in account. realConnect marks the state as
 * connecting and arms a timeout, then either connects with a cached token under six hours old or
 * asks ChatRequestManager for a new one. Replies come back as EventBus events (AccessTokenResult,
 * then ConnectEvent) handled on the main thread; they store the token, retry with 2-second delays
 * up to a limit, update connectState and the connected flag, and notify OnConnectListeners.
 * disconnect logs out, clears the token and listeners, unregisters from EventBus and drops the
 * singleton, so the next getInstance builds a fresh manager.
 */
package com.cmcm.letter.util;

import android.text.TextUtils;
import android.util.Log;

import com.app.common.run.MainThreadHandler;
import com.cm.common.sp.SharedPreferencesStore;
import com.app.BloodEyeApplication;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.ralviria.recordlib.service.util.KewlLiveLogger;
import com.ralviria.recordlib.service.util.LogHelper;
import com.torrovex.cmvideo.chat.event.ConnectEvent;
import com.torrovex.video.chat.request.ChatRequestManager;
import com.torrovex.video.chat.request.result.AccessTokenResult;
import com.torrovex.cmvideo.chat.util.TrickyLog;
import com.torrovex.video.chat.util.ChatRoomClient;

import de.greenrobot.event.EventBus;

import io.rong.imlib.RongIMClient;

import java.util.HashSet;

public class ConnectionManager {
    /**
     * Created lazily and cleared by disconnect; both happen while holding the lock on className.
     */
    private static ConnectionManager instance;
    /**
     * Replaced by the user id from each successful token reply; it keeps that value even across
     * disconnect.
     */
    private static String currentUserId = "GUEST";
    private static final String TAG = "ConnectionManager";
    private static final String className = "com.cmcm.letter.util.ConnectionManager";
    private long connectStartTime;
    /**
     * 未连接
     */
    private final int STATE_DISCONNECTED = 0;
    /**
     * 连接中
     */
    private final int STATE_CONNECTING = 1;
    /**
     * 已经连接
     */
    private final int STATE_CONNECTED = 2;
    /**
     * 连接错误
     */
    private final int STATE_ERROR = 3;
    /**
     * Counts failed token requests in a row; it is reset on success and again once it passes
     * MAX_RETRY_COUNT.
     */
    private int tokenRetryCount;
    /**
     * Set by a successful ConnectEvent or by setConnected, apart from connectState; isConnected
     * and isReconnectNeeded read it.
     */
    private boolean connected = false;

    private int connectState = STATE_DISCONNECTED;
    private long lastTokenConnectTime;

    /**
     * Posted 10000 ms after each connect start. It only moves CONNECTING to ERROR, so that a stuck
     * attempt no longer blocks connectIfNeeded. The 9000 ms check compares against the latest
     * connectStartTime.
     */
    private Runnable connectTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (9000L <= System.currentTimeMillis() - connectStartTime) {
                if (connectState == STATE_CONNECTING) {
                    connectState = STATE_ERROR;
                }
            }

        }
    };

    /**
     * Reply to requestAccessToken. Replies that reach a manager after disconnect() are dropped.
     */
    public void onEventMainThread(final AccessTokenResult result) {
        TrickyLog.trace();
        if (disconnected) {
            return;
        }
        if (result.isSuccess()) {
            StringBuilder stringBuilder = new StringBuilder("Chatroomactivity::onEventMainThread::");
            stringBuilder.append("AccessTokenResult");
            stringBuilder.append("::connect to Rongyun server");
            stringBuilder.append(" result.data.userId = ");
            stringBuilder.append(result.data.userId);
            TrickyLog.trace();
            ChatRequestManager.getInstance().accessToken = result.data.token;
            // The token and its save time are stored together, because isTokenValid needs both.
            prefsStore.sharedPreferences.edit().putString("access_token_key2", result.data.token).apply();
            prefsStore.sharedPreferences.edit().putLong("access_token_date", System.currentTimeMillis()).apply();
            currentUserId = result.data.userId;
            tokenRetryCount = 0;
            // With the fresh token stored, realConnect finds it valid and connects with it.
            realConnect();
        } else {
            // With MAX_RETRY_COUNT 4, failures 1 to 4 each schedule a retry and the fifth gives
            // up. connectState is not changed here; the timeout task can move it to ERROR.
            tokenRetryCount++;
            if (tokenRetryCount > MAX_RETRY_COUNT) {
                tokenRetryCount = 0;
                return;
            }
            MainThreadHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AccountInfo accountInfo = AccountManager2.getInstance().getAccountInfo();
                    // The account info is read when the retry runs, not when the failure happened.
                    requestAccessToken(accountInfo.userId, accountInfo.nickname, accountInfo.avatarUrl);
                }
            }, 2000);
        }
    }

    private SharedPreferencesStore prefsStore;

    /**
     * Result posted by connectWithToken's callbacks: code 0 on success, 102 when the token is
     * rejected, otherwise the server's error code.
     */
    public void onEventMainThread(ConnectEvent event) {
        TrickyLog.trace();
        if (disconnected) {
            return;
        }
        if (event.isSuccess()) {
            LogHelper.d(TAG, " connected success");
            connected = true;
            connectRetryCount = 0;
            connectState = STATE_CONNECTED;
            notifyConnectListeners(true);
        } else if (event.isTokenIncorrect()) {
            LogHelper.d(TAG, " connected token errror mConnectRetryCount " + connectRetryCount);

            connectRetryCount++;
            BloodEyeApplication.getContext();
            // The rejected token is wiped, so no later realConnect reuses it; the scheduled retry
            // fetches a new one.
            clearAccessToken();
            // After more than four rejections the state becomes ERROR and the method returns
            // without notifying listeners.
            if (connectRetryCount > MAX_RETRY_COUNT) {
                connectState = STATE_ERROR;
                return;
            }
            MainThreadHandler.postDelayed(new Runnable() {
                public void run() {
                    AccountInfo accountInfo = AccountManager2.getInstance().getAccountInfo();
                    requestAccessToken(accountInfo.userId, accountInfo.nickname, accountInfo.avatarUrl);
                }
            }, 2000);
            connected = false;
            notifyConnectListeners(false);
        } else {
            LogHelper.d(TAG, " connected error " + event.getCode());
            notifyConnectListeners(false);
            connectRetryCount++;
            connectState = STATE_ERROR;
        }
    }

    /**
     * Once true, both event handlers and connectIfNeeded do nothing; a manager built by
     * getInstance after disconnect starts with it false.
     */
    private boolean disconnected;
    private int retryCount = 0;
    /**
     * Shared limit for token-request retries and token-rejection retries.
     */
    private static final int MAX_RETRY_COUNT = 4;

    /**
     * A HashSet, so a listener added twice is notified once; the order of notification is not
     * defined.
     */
    private HashSet<OnConnectListener> connectListeners = new HashSet<>();

    private int connectRetryCount;

    private ConnectionManager() {
        prefsStore = SharedPreferencesStore.getInstance(BloodEyeApplication.getContext());
        ChatRoomClient.getInstance();
        ChatRoomClient.init();
        disconnected = false;
    }

    /**
     * The new manager is registered on EventBus so its onEventMainThread methods receive replies.
     * RongIMDelegate is added to each new instance because disconnect empties the listener set.
     */
    public static ConnectionManager getInstance() {
        synchronized (className) {
            if (instance == null) {
                instance = new ConnectionManager();
                if (!EventBus.getDefault().isRegistered(instance)) {
                    EventBus.getDefault().register(instance);
                }
                instance.connectListeners.add(RongIMDelegate.getInstance());
            }
            return instance;
        }
    }

    /**
     * Connects only when the user is logged in, disconnect has not been called, and the state is
     * DISCONNECTED or ERROR.
     */
    public final void connectIfNeeded() {
        LogHelper.d(TAG, " mConnectState = " + connectState);
        synchronized (className) {
            if (!AccountManager2.getInstance().isLoggedIn() || disconnected) {
                return;
            }
            if (connectState == STATE_CONNECTED
                    || connectState == STATE_CONNECTING) {
                return;
            }
        }
        realConnect();
    }

    /**
     * Asks RongIMClient for its real status. A null status returns false. Any status other than
     * CONNECTED or CONNECTING resets the local state to DISCONNECTED, so connectIfNeeded does not
     * skip; true means connectIfNeeded was invoked.
     */
    public final boolean reconnectOnActivityRestore() {
        RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
        if (connectionStatus != null && !connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) && !connectionStatus.equals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING)) {
            LogHelper.d(TAG, " reconnectWhenActivityRestore = " + connectState);
            setConnected(false);
            connectIfNeeded();
            return true;
        }
        return false;
    }

    /**
     * The state is set to CONNECTING first, so calls to connectIfNeeded made meanwhile return
     * early.
     */
    private void realConnect() {
        connectState = STATE_CONNECTING;
        startConnectTimeout();
        LogHelper.d("realConnect", Log.getStackTraceString(new Throwable()));
        if (isTokenValid()) {
            lastTokenConnectTime = System.currentTimeMillis();
            // The token is cached under the same key that onEventMainThread(AccessTokenResult)
            // writes.
            connectWithToken(prefsStore.getString("access_token_key2", ""));
        } else {
            AccountInfo accountInfo = AccountManager2.getInstance().getAccountInfo();
            // The reply arrives later as an AccessTokenResult event, which calls realConnect again
            // on success.
            requestAccessToken(accountInfo.userId, accountInfo.nickname, accountInfo.avatarUrl);
        }
    }

    /**
     * 连接Rongyun服务器。
     */
    private void connectWithToken(String stoken) {
        // The token itself is masked in the log.
        KewlLiveLogger.log("ConnectionManager::connect stoken =" + (TextUtils.isEmpty(stoken) ? "" : "***"));
        // Each callback turns its outcome into a ConnectEvent on EventBus, so results are handled
        // on the main thread by onEventMainThread(ConnectEvent).
        RongIMClient.connect(stoken, new RongIMClient.ConnectCallback() {
            @Override
            public void onError(final RongIMClient.ErrorCode errorCode) {
                KewlLiveLogger.log("ConnectionManager::connect to server onError " + errorCode.getValue() + " " + errorCode.getMessage());
                ConnectEvent event = new ConnectEvent(errorCode.getValue());
                EventBus.getDefault().post(event);
            }

            @Override
            public void onTokenIncorrect() {
                KewlLiveLogger.log("ConnectionManager::connect to server onTokenIncorrect");
                ConnectEvent event = new ConnectEvent(102);
                EventBus.getDefault().post(event);
            }

            @Override
            public void onSuccess(Object data) {
                KewlLiveLogger.log("ConnectionManager::connect to server success");
                ConnectEvent event = new ConnectEvent(0);
                EventBus.getDefault().post(event);
            }
        });
    }

    private static void requestAccessToken(String userId, String nickname, String userIcon) {
        ChatRequestManager.getInstance().requestAccessToken(userId, nickname, userIcon);
    }

    /**
     * Removing the pending task first keeps only one timeout check queued per attempt.
     */
    private void startConnectTimeout() {
        connectStartTime = System.currentTimeMillis();
        MainThreadHandler.removeCallbacks(connectTimeoutTask);
        MainThreadHandler.postDelayed(connectTimeoutTask, 10000L);
    }


    /**
     * disconnected is set first, so replies already in flight are ignored.
     */
    public final void disconnect() {
        new StringBuilder("Start:").append(System.currentTimeMillis());
        synchronized (className) {
            disconnected = true;
            connectListeners.clear();
            //断开与融云服务器的连接，并且不再接收 Push 消息。
            KewlLiveLogger.log("ConnectionManager::disConnect");
            RongIMClient.getInstance().logout();
            LogHelper.d(TAG + "::disConnect : ", Log.getStackTraceString(new Throwable()));
            clearAccessToken();
            // instance is still set at this point, so this resets this same manager before the
            // reference is dropped.
            getInstance().setConnected(false);
            if (EventBus.getDefault().isRegistered(instance)) {
                EventBus.getDefault().unregister(instance);
            }
            // The next getInstance builds and registers a new manager.
            instance = null;
        }
    }

    private void clearAccessToken() {
        ChatRequestManager.getInstance().accessToken = "";
        // With an empty token, isTokenValid returns false whatever the date.
        prefsStore.sharedPreferences.edit().putString("access_token_key2", "").apply();
        prefsStore.sharedPreferences.edit().putLong("access_token_date", 0L).apply();
    }

    /**
     * A token counts as valid for 6 * 60 * 60 * 1000 = 21,600,000 ms after it was saved: one saved
     * at time t is valid up to t + 21,599,999.
     */
    private boolean isTokenValid() {
        String token = prefsStore.getString("access_token_key2", "");
        long lastTime = prefsStore.getLong("access_token_date", 0L);

        long curTime = System.currentTimeMillis();
        new StringBuilder("token:").append(token)
                .append("\nlastTime:").append(lastTime)
                .append("\ncurTime:").append(curTime);

        if (TextUtils.isEmpty(token)) {
            return false;
        } else if (curTime - lastTime < 6 * 60 * 60 * 1000) { // valid for 6 hours
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when the user is logged in, the connected flag is false, and the state is
     * DISCONNECTED or ERROR. The local connected here means an attempt is under way or done.
     */
    public final synchronized boolean isReconnectNeeded() {
        boolean connected = false;
        if (AccountManager2.getInstance().isLoggedIn()) {
            if (!getInstance().isConnected()) {
                ConnectionManager manager = getInstance();
                if (manager.connectState == STATE_CONNECTED || manager.connectState == STATE_CONNECTING) {
                    connected = true;
                }
                if (!connected) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isConnected() {
        synchronized (className) {
            return connected;
        }
    }

    /**
     * Passing true also posts a success ConnectEvent, which runs onEventMainThread(ConnectEvent)
     * and notifies listeners. Passing false only resets the state and does not notify listeners.
     */
    public final void setConnected(boolean connected) {
        if (connected) {
            ConnectEvent event = new ConnectEvent(0);
            EventBus.getDefault().post(event);
            connectState = STATE_CONNECTED;
        } else {
            connectState = STATE_DISCONNECTED;
        }
        this.connected = connected;
    }

    private void notifyConnectListeners(boolean connected) {
        for (OnConnectListener next : connectListeners) {
            next.onConnectChanged(connected);
        }
    }

    public interface OnConnectListener {
        void onConnectChanged(boolean connected);
    }
}
