// Stand-in for Google Play age signals: a store service, not rebuilt; without the Play Store every check fails.
package com.google.android.play.agesignals;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public class AgeSignalsManager {
    public Task<AgeSignalsResult> checkAgeSignals(AgeSignalsRequest request) {
        return Task.forException(new ApiException(Status.API_NOT_CONNECTED));
    }
}
