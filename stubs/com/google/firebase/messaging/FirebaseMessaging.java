// Stand-in for Firebase Cloud Messaging: a push service, not rebuilt; without the push network no token is issued.
package com.google.firebase.messaging;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Task.forException(new ApiException(Status.API_NOT_CONNECTED));
    }
}
