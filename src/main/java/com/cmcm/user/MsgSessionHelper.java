package com.cmcm.user;

import android.os.SystemClock;
import android.text.TextUtils;

import com.ralviria.recordlib.service.util.LogHelper;

import java.util.HashMap;

/**
 * Marks the requests that belong together under one session id: the home screen opens a session before it preloads
 * the home tabs and closes it after, and the time the session stayed open is logged.
 */
public final class MsgSessionHelper {
    private static final String TAG = "MsgSessionHelper";
    private static final MsgSessionHelper INSTANCE = new MsgSessionHelper();

    /** Open sessions by id, with the time each was opened. */
    private final HashMap<String, Long> openSessions = new HashMap<>();

    private MsgSessionHelper() {
    }

    public static MsgSessionHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void startSession(String sessionId) {
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        openSessions.put(sessionId, SystemClock.elapsedRealtime());
    }

    /** Closes the session; -1 when it was not open. */
    public synchronized long endSession(String sessionId) {
        Long start = TextUtils.isEmpty(sessionId) ? null : openSessions.remove(sessionId);
        if (start == null) {
            return -1L;
        }
        long duration = SystemClock.elapsedRealtime() - start;
        LogHelper.d(TAG, "session " + sessionId + " closed after " + duration + " ms");
        return duration;
    }
}
