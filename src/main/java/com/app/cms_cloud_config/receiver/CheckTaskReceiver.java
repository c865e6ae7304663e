/*
 * Handles the delayed-task alarm broadcast by switching the pull configuration to its alternate
 * source and starting a new update.
 */
package com.app.cms_cloud_config.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.cms_cloud_config.base.BaseParamsConfig;
import com.app.cms_cloud_config.pull.CmsPullManager;

/**
 * 延时任务结束闹钟
 */

public class CheckTaskReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent != null) {
            String action = intent.getAction();
            if("ss_delay_task_action".equals(action)){
                BaseParamsConfig paramsConfig = CmsPullManager.getInstance().config;
                // The config may not exist yet; the update still starts, only without setting
                // useAltSource to 1.
                if(paramsConfig != null){
                    paramsConfig.useAltSource= 1;
                }
                CmsPullManager.getInstance().startUpdate(null);
            }
        }
    }

}
