/*
 * Keeps the signed-in user's IM user id and token, both in memory and in SharedPreferences, and
 * fetches a fresh pair from the server, retrying until it succeeds. getInstance creates the single
 * instance, and its constructor reads the stored pair under tokenLock's write lock. queryToken
 * posts queryRunnable to the background handler. The runnable sends an IMTokenQueryMsg whose
 * callback does one of two things: it stores the new pair and notifies a copy of the registered
 * IQuerySuccessCallbacks, or it reposts itself after a growing delay. tokenLock guards userId and
 * token, and callbackLock guards the callbacks set.
 */
package com.torrovex.cmvideo.chat.cmim.token;

import android.text.TextUtils;

import com.cm.common.common.AsyncActionCallback;
import com.app.common.http.HttpManager;
import com.cm.common.sp.SharedPreferencesStore;
import com.cmcm.util.BackgroundThread;
import com.app.BloodEyeApplication;

import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONObject;

public class IMTokenManager {
    public SharedPreferencesStore prefs;
    /**
     * Guards userId and token; the write lock is held whenever either changes.
     */
    public ReentrantReadWriteLock tokenLock;
    public String userId;
    public String token;
    private static final Object sLock = new Object();

    private IMTokenManager() {
        prefs = SharedPreferencesStore.getInstance(BloodEyeApplication.getInstance());
        tokenLock = new ReentrantReadWriteLock();
        // Loading here means the stored pair, or nulls if none was saved, is in place as soon as
        // getInstance returns.
        load();
    }

    private void load() {
        tokenLock.writeLock().lock();
        // Both keys default to null, so a fresh install starts with no id and no token.
        userId = prefs.getString("cmim_token_userid", null);
        token = prefs.getString("cmim_token_value", null);
        new StringBuilder("load: uid=").append(userId).append(", token=").append(token);
        tokenLock.writeLock().unlock();
    }

    /**
     * Failures since the last success; it sets the retry delay and is reset to 0 when a query
     * succeeds.
     */
    public int retryCount = 0;
    public Runnable queryRunnable = new Runnable() {
        @Override
        public void run() {
            // Drops any queued copy of this runnable, so a waiting retry and a new queryToken call
            // collapse into this single run.
            BackgroundThread.getHandler().removeCallbacks(queryRunnable);
            IMTokenQueryMsg msg = new IMTokenQueryMsg(new AsyncActionCallback() {
                @Override
                public void onResult(int errCode, final Object errMsg) {
                    boolean success = false;
                    // Code 1 with a JSONObject matches what IMTokenQueryMsg.onRawResultContent
                    // reports on success: it returns 1 and sets the data object as the result.
                    if (errCode == 1 &&
                            errMsg != null && errMsg instanceof JSONObject) {
                        JSONObject jsonObject = (JSONObject) errMsg;
                        String userid = jsonObject.optString("userId");
                        String token = jsonObject.optString("token");
                        // An empty userId or token counts as a failure and falls through to the
                        // retry path below.
                        if (!TextUtils.isEmpty(userid)
                                && !TextUtils.isEmpty(token)) {
                            success = true;
                        }

                        if (success) {
                            tokenLock.writeLock().lock();
                            // apply writes to disk asynchronously; the in-memory fields are
                            // updated under the same write lock right after.
                            prefs.preferences.edit().putString("cmim_token_userid", userid).apply();
                            prefs.preferences.edit().putString("cmim_token_value", token).apply();
                            IMTokenManager.this.userId = userid;
                            IMTokenManager.this.token = token;
                            new StringBuilder("set: uid=").append(userId).append(", token=").append(token);
                            tokenLock.writeLock().unlock();

                            retryCount = 0;

                            HashSet<IQuerySuccessCallback> copy = new HashSet<IQuerySuccessCallback>();
                            tokenLock.readLock().lock();
                            tokenLock.readLock().unlock();

                            callbackLock.readLock().lock();
                            // The set is copied under the read lock and the callbacks run after
                            // the lock is released. A callback that registers or unregisters, and
                            // so takes the write lock, cannot deadlock, because a read lock cannot
                            // be upgraded to the write lock.
                            copy.addAll(callbacks);
                            callbackLock.readLock().unlock();

                            for (final IQuerySuccessCallback callback : copy) {
                                callback.onQuerySuccess(userid, token);
                            }
                        }
                    }

                    // Any other error code, a result that is not a JSONObject, or an empty field
                    // all land here.
                    if (!success) {
                        retryCount++;
                        new StringBuilder("query failed. count=").append(retryCount);

                        long delay = 0;
                        // 指数回退
                        if (retryCount > 0) {
                            double factor = 1.5;
                            double cnt = Math.pow(factor, retryCount);
                            // Delay is 2000 × 1.5^retryCount ms. For example, the 1st failure
                            // gives 3000 ms, the 2nd 4500 and the 3rd 6750. From the 13th failure
                            // the value (about 389,000 ms) is capped below at 300,000 ms, and
                            // retries go on at that interval until one succeeds.
                            delay = Math.max((long) (2000 * cnt), 2000);
                            delay = Math.min(delay, 5 * 60 * 1000);
                        }

                        new StringBuilder("query scheduled in ").append(delay).append(" ms");
                        BackgroundThread.getHandler().postDelayed(queryRunnable, delay);
                    }
                }
            });
            // The request is sent through HttpManager, and its outcome arrives in the callback
            // above.
            HttpManager.getInstance().send(msg);
        }
    };

    /**
     * Guarded by callbackLock. Readers copy it instead of iterating in place.
     */
    public HashSet<IQuerySuccessCallback> callbacks = new HashSet<>();
    public ReentrantReadWriteLock callbackLock = new ReentrantReadWriteLock();

    private static IMTokenManager instance;

    public static IMTokenManager getInstance() {
        // Locking on sLock keeps two threads from each creating an instance.
        synchronized (sLock) {
            if (instance == null) {
                instance = new IMTokenManager();
            }
            return instance;
        }
    }

    /** Asks the server for the user's IM token on the background thread; failures retry by themselves. */
    public final void queryToken() {
        // Posting rather than running directly moves the query onto the background thread.
        BackgroundThread.getHandler().post(queryRunnable);
    }

    /** Told when a query brought a token; the query's callbacks stay registered. */
    public interface IQuerySuccessCallback {
        void onQuerySuccess(String userId, String token);
    }
}
