/*
 * Sends requests that switch a user's message notifications off or on. Each method wraps its
 * arguments and the ResultCallback in a NotifiManagerUtils request object and passes it to the
 * shared HttpClient, so results come back through that callback.
 */
package com.app.notification;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;

public final class UserMessageSwitch {
    public static void setMessageOff(final String uid, final int type, final String system, int start, int end, final ResultCallback cb) {
        NotifiManagerUtils$SetUserMessageOff request = new NotifiManagerUtils$SetUserMessageOff(uid, type, system, start, end, cb);
        HttpClient.getInstance().send(request);
    }

    public static void setMessageOn(String uid, int type, String system, final ResultCallback cb) {
        NotifiManagerUtils$SetUserMessageOn request = new NotifiManagerUtils$SetUserMessageOn(uid, type, system, cb);
        HttpClient.getInstance().send(request);
    }


}
