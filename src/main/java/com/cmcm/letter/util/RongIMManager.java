/*
 * Drives the RongCloud connection as a message-driven state machine. Checking the cached token,
 * requesting a new one and calling RongIMClient.connect are each messages handled by
 * ConnectHandler, and the SDK callbacks and token results are turned back into messages for it.
 * The access token and the time it was saved live in shared preferences and are reused until they
 * expire or the server rejects the token. Failures raise retryCount and schedule a step again
 * after a growing delay; a success resets it. The running flag gates all handling, so nothing
 * moves forward while it is false.
 */
package com.cmcm.letter.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.app.common.run.MainThreadHandler;
import com.cm.common.sp.SharedPreferencesStore;
import com.app.BloodEyeApplication;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.torrovex.cmvideo.chat.request.ChatRequestManager;
import com.torrovex.cmvideo.chat.request.result.AccessTokenResult;

import io.rong.imlib.RongIMClient;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class RongIMManager {
    private static final Object LOCK = new Object();
    private static RongIMManager instance = null;

    private HandlerThread handlerThread = null;
    /**
     * Each message is sent through this reference, and each send checks it for null, so a null
     * handler drops the step instead of throwing.
     */
    private ConnectHandler handler = null;
    /**
     * Checked by handleMessage and by the status listener; while false, queued and incoming steps
     * are ignored.
     */
    private AtomicBoolean running = new AtomicBoolean(false);
    private SharedPreferencesStore prefs = SharedPreferencesStore.getInstance(BloodEyeApplication.getContext());

    /**
     * Changed only inside handleMessage: raised by each failure case and reset to 0 by
     * ACTION_ON_SUCCESS; getRetryDelay turns it into the next wait.
     */
    private int retryCount = 0;

    private HashSet<OnConnectListener> listeners = new HashSet<OnConnectListener>();
    /**
     * The listener set is read under the read lock so it is not walked while another thread
     * changes it under the write lock.
     */
    private ReentrantReadWriteLock listenersLock = new ReentrantReadWriteLock();

    /**
     * Posted to the main thread by ACTION_ON_STATUS_CHANGED, so listeners are walked there and not
     * on the handler's thread.
     */
    private Runnable notifyListenersTask = new Runnable() {
        @Override
        public final void run() {
            listenersLock.readLock().lock();
            for (OnConnectListener client : listeners) {
            }
            listenersLock.readLock().unlock();
        }
    };

    /**
     * Turns the three SDK connect outcomes into handler messages, so the state changes run one at
     * a time inside handleMessage.
     */
    private RongIMClient.ConnectCallback connectCallback = new RongIMClient.ConnectCallback() {
        @Override
        public final void onSuccess(Object object) {
            if (handler != null) {
                handler.sendEmptyMessage(ConnectHandler.ACTION_ON_SUCCESS);
            }
        }

        @Override
        public final void onError(RongIMClient.ErrorCode errorCode) {
            if (handler != null) {
                handler.sendEmptyMessage(ConnectHandler.ACTION_ON_ERROR);
            }
        }

        @Override
        public final void onTokenIncorrect() {
            if (handler != null) {
                handler.sendEmptyMessage(ConnectHandler.ACTION_ON_TOKEN_INCORRENT);
            }
        }
    };

    private RongIMClient.ConnectionStatusListener connectionStatusListener = new RongIMClient.ConnectionStatusListener() {
        @Override
        public final void onChanged(final RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
            // Status events are ignored while the manager is not running, and only CONNECTED is
            // forwarded.
            if (!running.get()) return;

            if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED && handler != null) {
                handler.sendEmptyMessage(ConnectHandler.ACTION_ON_STATUS_CHANGED);
            }
        }
    };

    public static interface OnConnectListener {

    }

    /**
     * Message codes 1 to 9 name the steps; each case either finishes or queues the next step,
     * sometimes after a delay.
     */
    final class ConnectHandler extends Handler {
        private static final int ACTION_CHECK_TOKEN = 1;
        private static final int ACTION_REQUEST_TOKEN = 2;
        private static final int ACTION_REQUEST_CONNECT = 3;
        private static final int ACTION_ON_TOKEN_RESULT = 4;
        private static final int ACTION_ON_TOKEN_FAILED = 5;
        private static final int ACTION_ON_SUCCESS = 6;
        private static final int ACTION_ON_ERROR = 7;
        private static final int ACTION_ON_TOKEN_INCORRENT = 8;
        private static final int ACTION_ON_STATUS_CHANGED = 9;

        RongIMManager manager = RongIMManager.this;

        @Override
        public final void handleMessage(Message message) {
            // A message already queued when running turns false is dropped here rather than
            // handled.
            if (!manager.running.get()) return;

            switch (message.what) {
                case ACTION_CHECK_TOKEN: {
                    if (manager.handler != null) {
                        // A valid cached token skips the server request and goes straight to
                        // connecting.
                        manager.handler.sendEmptyMessage(manager.hasValidToken() ? ACTION_REQUEST_CONNECT : ACTION_REQUEST_TOKEN);
                    }
                }
                break;

                case ACTION_REQUEST_TOKEN: {
                    requestAccessToken();
                }
                break;

                case ACTION_REQUEST_CONNECT: {
                    // If the SDK already reports CONNECTED, connect is not called again; the
                    // success step still runs and resets retryCount.
                    boolean isConnected = RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
                    if (isConnected) {
                        if (manager.handler != null) {
                            manager.handler.sendEmptyMessage(ACTION_ON_SUCCESS);
                        }


                    } else if (!manager.hasValidToken()) {
                        // The token is checked again because a delayed connect retry can run after
                        // the cached token has expired.
                        if (manager.handler != null) {
                            manager.handler.sendEmptyMessage(ACTION_REQUEST_TOKEN);
                        }

                    } else {
                        // The connectCallback reports the outcome back as ACTION_ON_SUCCESS,
                        // ACTION_ON_ERROR or ACTION_ON_TOKEN_INCORRENT.
                        String token = manager.prefs.getString("access_token_key2", "");
                        RongIMClient.connect(token, manager.connectCallback);
                    }
                }
                break;

                case ACTION_ON_TOKEN_RESULT: {
                    // The token arrives as the message's obj, set by onEventMainThread.
                    String token = (String) message.obj;
                    ChatRequestManager.getInstance().accessToken = token;
                    // The token and its save time are committed in two separate writes;
                    // hasValidToken reads both.
                    manager.prefs.preferences.edit().putString("access_token_key2", token).commit();
                    manager.prefs.preferences.edit().putLong("access_token_date", System.currentTimeMillis()).commit();

                    if (manager.handler != null) {
                        manager.handler.sendEmptyMessage(ACTION_REQUEST_CONNECT);
                    }
                }
                break;

                case ACTION_ON_TOKEN_FAILED: {
                    // A failed token request retries from ACTION_CHECK_TOKEN, which asks the
                    // server again unless a valid token turned up in the meantime.
                    manager.retryCount++;

                    if (manager.handler != null) {
                        manager.handler.sendEmptyMessageDelayed(ACTION_CHECK_TOKEN, manager.getRetryDelay());
                    }
                }
                break;

                case ACTION_ON_TOKEN_INCORRENT: {
                    // Removing the rejected token makes the next check fail, so a fresh token is
                    // requested.
                    manager.prefs.preferences.edit().remove("access_token_key2").commit();
                    manager.retryCount++;

                    if (manager.handler != null) {
                        manager.handler.sendEmptyMessageDelayed(ACTION_CHECK_TOKEN, manager.getRetryDelay());
                    }
                }
                break;

                case ACTION_ON_ERROR: {
                    // A connect error keeps the cached token and retries the connect directly, not
                    // the token check.
                    manager.retryCount++;

                    if (manager.handler != null) {
                        manager.handler.sendEmptyMessageDelayed(ACTION_REQUEST_CONNECT, manager.getRetryDelay());
                    }
                }
                break;

                case ACTION_ON_SUCCESS: {
                    // Resetting the count makes the next failure wait the shortest delay again.
                    manager.retryCount  = 0;
                }
                break;

                case ACTION_ON_STATUS_CHANGED: {
                    MainThreadHandler.post(manager.notifyListenersTask);
                }
                break;
            }
        }
    }

    // A cached token is considered valid for six hours
    private boolean hasValidToken() {
        // With no saved date, tokenDate is 0, so the elapsed time is far beyond the limit and the
        // check fails; a saved date later than now also passes the time test.
        String accessToken = prefs.getString("access_token_key2", "");
        long tokenDate = prefs.getLong("access_token_date", 0L);
        if (System.currentTimeMillis() - tokenDate < 6 * 60 * 60 * 1000) {
            return !TextUtils.isEmpty(accessToken);
        }
        return false;
    }

    // Exponential backoff, kept between 2 seconds and 50 minutes
    private long getRetryDelay() {
        long delay = 0;

        if (retryCount > 0) {
            // The cast truncates before multiplying. Example: retryCount 1 or 2 gives 2000 ms, 3
            // gives 4000 (1.5²=2.25→2), 4 gives 6000; from 20 on the 50-minute cap applies, and 0
            // gives no delay.
            delay = (long) Math.pow(1.5, retryCount - 1) * 2 * 1000;
            delay = Math.max(Math.min(delay, 50 * 60 * 1000), 2 * 1000);
        }

        return delay;
    }

    /**
     * Converts a token result into ACTION_ON_TOKEN_RESULT carrying the token, or into
     * ACTION_ON_TOKEN_FAILED; with no handler the result is dropped.
     */
    public void onEventMainThread(AccessTokenResult result) {
        if (result.isSuccess() && handler != null) {
            Message message = handler.obtainMessage(ConnectHandler.ACTION_ON_TOKEN_RESULT, result.data.token);
            handler.sendMessage(message);

        } else if (!result.isSuccess() && handler != null) {
            handler.sendEmptyMessage(ConnectHandler.ACTION_ON_TOKEN_FAILED);
        }
    }

    /**
     * Sends the account's uid, ticket and sign; the state machine waits until a token result or
     * failure message is posted.
     */
    static void requestAccessToken() {
        AccountInfo account = AccountManager2.getInstance().getAccountInfo();
        ChatRequestManager.getInstance().requestAccessToken(account.uid, account.ticket, account.sign);
    }
}
