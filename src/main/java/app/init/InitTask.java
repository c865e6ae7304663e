/*
 * Runnable that makes one call chosen by taskType, passing the stored context, appId and secret.
 * Type 0 calls OnDeviceProcessingManager.b, type 1 calls FetchedAppGateKeepersManager.b, and every
 * other value calls FetchedAppSettingsManager.b. The fields are final, so a task always runs the
 * same branch.
 */
package app.init;

import android.content.Context;

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;

public final class InitTask implements Runnable {

    public final String appId;
    public final int taskType;
    public final Context context;
    public final String secret;

    public InitTask(Context context, int taskType, String appId, String secret) {
        this.taskType = taskType;
        this.context = context;
        this.appId = appId;
        this.secret = secret;
    }

    /**
     * Fixes taskType to 1, so run always takes the FetchedAppGateKeepersManager branch.
     */
    public InitTask(String appId, Context context, String secret) {
        this.taskType = 1;
        this.appId = appId;
        this.context = context;
        this.secret = secret;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                String appId = this.appId;
                String secret = this.secret;
                OnDeviceProcessingManager.b(this.context, appId, secret);
                break;
            }
            case 1: {
                Context context = this.context;
                String secret = this.secret;
                FetchedAppGateKeepersManager.b(context, this.appId, secret);
                break;
            }
            // Any value other than 0 or 1, for example 2 or -1, lands here.
            default: {
                String appId = this.appId;
                String secret = this.secret;
                FetchedAppSettingsManager.b(this.context, appId, secret);
                break;
            }
        }
    }
}
