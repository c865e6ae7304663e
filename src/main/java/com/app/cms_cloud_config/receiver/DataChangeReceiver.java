/*
 * Receives data-change broadcasts carrying a BaseParamsConfig and hands it to CmsPullManager to
 * load.
 */
package com.app.cms_cloud_config.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.cms_cloud_config.base.BaseParamsConfig;
import com.app.cms_cloud_config.pull.CmsPullManager;

/**
 * 接收数据变化
 */

public class DataChangeReceiver extends BroadcastReceiver {

    public DataChangeReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction().equals("com.cms.loudconfig.DataChangeReceiver.datachange")) {
            try {
                // The same "data_change_params" key names both the Bundle extra and the Parcelable
                // stored inside it.
                Bundle bundle = intent.getBundleExtra("data_change_params");
                if (bundle != null) {
                    BaseParamsConfig config = bundle.getParcelable("data_change_params");
                    if (config != null) {
                        // statusCode is set to 1 on the received copy before loading; a missing
                        // bundle or config is ignored.
                        config.statusCode = 1;
                        CmsPullManager.getInstance().startLoad(config, null);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
