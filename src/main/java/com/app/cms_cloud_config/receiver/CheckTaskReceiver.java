package com.app.cms_cloud_config.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.cms_cloud_config.base.BaseParamsConfig;

import cloudcore.CloudConfigManager;

/**
 * 延时任务结束闹钟
 */

public class CheckTaskReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent != null) {
            String action = intent.getAction();
            if("ss_delay_task_action".equals(action)){
                BaseParamsConfig paramsConfig = CloudConfigManager.getInstance().paramsConfig;
                if(paramsConfig != null){
                    paramsConfig.delayTaskFlag= 1;
                }
                CloudConfigManager.getInstance().checkTask();
            }
        }
    }

}
