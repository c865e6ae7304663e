package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.cms_cloud_config.pull.CmsPullManager;

/**
 * Network changes, which ConfigPullTask listens to while the cloud config cannot be pulled on its alarm: on each change
 * the pull is tried again (CmsPullManager.startUpdate pulls only when there is a network).
 */
public class NetworkReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CmsPullManager.getInstance().startUpdate(null);
    }
}
