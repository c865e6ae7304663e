/*
 * Waits for the screen-record service to connect, then initializes it with the activity and its
 * media projection manager. It then passes the service the request code, result code and data
 * intent captured at construction. When the service returns 0, the push config's enabled value is
 * saved in audioMuted and then forced off. The chat fragment is notified and the record client
 * switches to source 4. Exceptions from any step are printed and swallowed.
 */
package com.app.live.activity;

import android.content.ComponentName;
import android.content.Intent;

import com.component.screenrecord.LMScreenRecordConnection$Listener;
import com.component.screenrecord.LMScreenRecordConnection;
import com.component.screenrecord.ScreenRecordServiceImpl;
import com.app.common.util.LivePushConfigManager;

class UpLiveActivity$43 implements LMScreenRecordConnection$Listener
{

    public UpLiveActivity$43(UpLiveActivity upLiveActivity, int requestCode, int resultCode, Intent data) {
        this.upLiveActivity = upLiveActivity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void onLMScreenRecordConnectionStateChanged(LMScreenRecordConnection screenrecordconnection, int i, ComponentName componentname)
    {
        // Other connection states are ignored.
        if(LMScreenRecordConnection.STATE.CONNECTED.getType() == i)
        {
            ScreenRecordServiceImpl service = screenrecordconnection.getService();
            try
            {
                service.initialize(upLiveActivity, upLiveActivity.mediaProjectionManager);
                if(upLiveActivity.screenRecordConnection != null && upLiveActivity.screenRecordConnection.getService() != null)
                {
                    // The parameter i is reused for the service's return code; any value other
                    // than 0 leaves recording unchanged.
                    i = upLiveActivity.screenRecordConnection.getService().onActivityResult(requestCode, resultCode, data);
                    if(i == 0)
                    {
                        if(upLiveActivity.recordClient != null)
                        {
                            upLiveActivity.audioMuted = LivePushConfigManager.getInstance().isEnabled();
                            LivePushConfigManager.getInstance().isEnabled = false;
                            if(upLiveActivity.chatFragment != null)
                            {
                                upLiveActivity.chatFragment.onLiveResumed();
                                upLiveActivity.chatFragment.onLiveStopped();
                            }
                            upLiveActivity.recordClient.handleSourceChange(4);
                        }
                    }
                }
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
        }
    }

    final UpLiveActivity upLiveActivity;
    final int requestCode;
    final int resultCode;
    final Intent data;
}
