package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.cms_cloud_config.pull.CmsPullManager;

/** The cloud config's repeating alarm, which ConfigPullTask sets: each time it rings the config is pulled again. */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CmsPullManager.getInstance().startUpdate(null);
    }
}
