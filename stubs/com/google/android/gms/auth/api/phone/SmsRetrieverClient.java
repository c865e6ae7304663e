// Stand-in for Google sign-in's SMS retriever: without Play services the retriever cannot start, so the task fails.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class SmsRetrieverClient {

    public Task<Void> startSmsRetriever() {
        return Task.forException(new ApiException(Status.API_NOT_CONNECTED));
    }
}
