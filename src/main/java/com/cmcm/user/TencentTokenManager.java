/*
 * Caches one access token per numeric type, both in memory and in ConfigManager preferences, and
 * treats a token older than 180000 ms (three minutes) as expired. getInstance keeps one manager
 * per type. The constructor picks the preference keys and server address for that type, loads the
 * saved token and timestamp, and clears them if they are stale or the user is logged out.
 * requestToken answers from the cache or fails when logged out, both by a main-thread post.
 * Otherwise it sends QueryTencentLoginTokenMessage through HttpManager and stores the returned
 * token with setToken. A read/write lock guards mToken and mTokenTime.
 */
package com.cmcm.user;

import android.text.TextUtils;
import android.util.SparseArray;

import com.cm.common.common.AsyncActionCallback;
import com.app.common.http.HttpManager;
import com.app.common.run.MainThreadHandler;
import com.cmcm.live.utils.ServerAddressUtils;
import com.app.user.account.AccountManager2;
import com.cmcm.user.config.ConfigManager;
import com.cmcm.util.SPHelper;

import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 腾讯的登录token的获取与缓存
 */

public class TencentTokenManager {
    public interface IRequestTokenCallback {
        void onSuccess(String token);

        void onFailure();
    }

    private static final Object LOCK = new Object();
    /**
     * Keyed by type; LOCK makes the lookup-and-create in getInstance atomic, so concurrent callers
     * for the same type share one instance.
     */
    private static SparseArray<TencentTokenManager> sInstances = new SparseArray<>();
    private int mType = -1;
    private ReentrantReadWriteLock mRwLock = new ReentrantReadWriteLock();
    private String mTokenKey;
    private String mTimeKey;
    private String mServerAddress;

    private String mToken;
    /**
     * Milliseconds when the token was stored, or 0 when there is no token.
     */
    private long mTokenTime;

    public static TencentTokenManager getInstance(int type) {
        synchronized (LOCK) {
            TencentTokenManager inst = sInstances.get(type);
            if (inst == null) {
                inst = new TencentTokenManager(type);
                sInstances.put(type, inst);
            }
            return inst;
        }
    }

    private TencentTokenManager(int type) {
        mType = type;
        boolean expired = false;
        mRwLock.writeLock().lock();
        switch (mType) {
            case 1:
                mTokenKey = "tencent_login_token";
                mTimeKey = "tencent_login_token_ts";
                mServerAddress = ServerAddressUtils.getLoginTokenAddress();
                break;
            case 2:
                mTokenKey = "tencent_match_login_token";
                mTimeKey = "tencent_match_login_token_ts";
                mServerAddress = ServerAddressUtils.getMatchTokenAddress();
                break;
            case 3:
                mTokenKey = "tencent_toy_catch_login_token";
                mTimeKey = "tencent_toy_catch_login_token_ts";
                mServerAddress = ServerAddressUtils.getToyCatchTokenAddress();
                break;
        }
        mToken = ConfigManager.getInstance().getString(mTokenKey, (String) null);
        mTokenTime = SPHelper.getLong(ConfigManager.getInstance().preferences, mTimeKey);
        expired = System.currentTimeMillis() - mTokenTime > 180000;
        mRwLock.writeLock().unlock();
        // Clearing persists an empty token with time 0, so a stale or logged-out start always goes
        // to the server on the next requestToken.
        if (expired || !AccountManager2.getInstance().isLoggedIn()) {
            setToken((String) null);
        }
    }

    public final void setToken(String token) {
        mRwLock.writeLock().lock();
        mToken = token;
        // An empty or null token gets time 0, which isTokenExpired then reports as expired.
        mTokenTime = TextUtils.isEmpty(token) ? 0 : System.currentTimeMillis();
        mRwLock.writeLock().unlock();
        // Reads both fields under one read lock so the token and time written to preferences form
        // a matching pair.
        mRwLock.readLock().lock();
        boolean isEmpty = TextUtils.isEmpty(mToken);
        ConfigManager.getInstance().putString(mTokenKey, isEmpty ? "" : mToken);
        ConfigManager.getInstance().putLong(mTimeKey, isEmpty ? 0 : mTokenTime);
        mRwLock.readLock().unlock();
    }

    /**
     * Example: a token stored at 1,000,000 ms is still valid at 1,180,000 (difference 180000, not
     * greater) and expired at 1,180,001.
     */
    private boolean isTokenExpired() {
        return System.currentTimeMillis() - mTokenTime > 180000;
    }

    public final boolean hasValidToken() {
        mRwLock.readLock().lock();
        try {
            // Valid needs all three: a logged-in account, a non-empty token and an age of at most
            // 180000 ms.
            return (AccountManager2.getInstance().isLoggedIn() && !TextUtils.isEmpty(mToken) && !isTokenExpired());
        } finally {
            mRwLock.readLock().unlock();
        }
    }

    public final String getToken() {
        mRwLock.readLock().lock();
        try {
            // hasValidToken takes the read lock again; read locks are reentrant, so this nested
            // acquire does not block.
            if (hasValidToken()) {
                return mToken;
            }
            return null;
        } finally {
            mRwLock.readLock().unlock();
        }
    }

    public final void requestToken(final IRequestTokenCallback callback) {
        final String token = getToken();
        if (token != null) {
            // The cached answer is posted rather than called directly, so the callback runs on the
            // main thread.
            MainThreadHandler.post(new Runnable() {
                @Override
                public final void run() {
                    callback.onSuccess(token);
                }
            });
            return;
        }
        if (!AccountManager2.getInstance().isLoggedIn()) {
            MainThreadHandler.post(new Runnable() {
                @Override
                public final void run() {
                    callback.onFailure();
                }
            });
            return;
        }
        QueryTencentLoginTokenMessage message = new QueryTencentLoginTokenMessage(mServerAddress,
                new AsyncActionCallback() {
                    @Override
                    public final void onResult(int type, Object obj) {
                        // Only result type 1 with a String payload counts as success; any other
                        // type or payload goes to onFailure.
                        if (type == 1 && obj != null && obj instanceof String) {
                            String accessToken = (String) obj;
                            // The token is stored before the callback runs, so a getToken call
                            // inside onSuccess already sees it.
                            TencentTokenManager.this.setToken(accessToken);
                            if (callback != null) {
                                callback.onSuccess(accessToken);
                                return;
                            }
                        } else if (callback != null) {
                            callback.onFailure();
                        }
                    }
                });
        HttpManager.getInstance().send(message);
    }
}
