/*
 * Handles the video info returned once a broadcast starts. The video data is stored on the
 * activity and announced to each registered event callback. It is then bound to the host room,
 * which also gets the call-enable handling and a treasure-box flag. Mode 1 also clears crash
 * preferences in the background, and the loading dialog receives the video id. Failures are
 * ignored.
 */
package com.app.live.activity;

import com.app.common.run.BackgroundTasks;

// Referenced classes of package com.app.live.activity:
//          UpLiveActivity

class UpLiveActivity$42
        implements NetVideoStatUtils$IQueryVideoCallback2
{

    @Override
    public void onGetVideoSuccess(NetVideoStatUtils$WatchLiveInfo watchliveinfo)
    {
        // A null reply, or a reply without video data, leaves the activity unchanged.
        if(watchliveinfo == null)
            return;
        VideoDataInfo videodatainfo = watchliveinfo.vdi;
        if(videodatainfo == null)
        {
            return;
        } else
        {
            upLiveActivity.videoDataInfo = videodatainfo;
            for(UpLiveEventBaseActivity.IUpLiveEventCallback iuplivecallback : upLiveActivity.upLiveEventCallbacks)
                iuplivecallback.onRealPushStart(videodatainfo);
        }
        if(upLiveActivity.hostRoom != null)
        {
            // In mode 8 the video type is set with (8, 2) and the data rebuilt before binding, so
            // the room receives the adjusted type.
            if(upLiveActivity.liveMode == 8)
            {
                upLiveActivity.videoDataInfo.videoDataInfoProxy.access_vtype(8, 2);
                upLiveActivity.videoDataInfo.build();
            }
            upLiveActivity.hostRoom.bindRoomInfo(upLiveActivity.videoDataInfo);
            upLiveActivity.handVcallEnableCallback();
            boolean flag;
            if(upLiveActivity.videoDataInfo.getCoin_task() == 1)
                flag = true;
            else
                flag = false;
            // Coin task value 1 shows the treasure box; any other value hides it.
            upLiveActivity.hostRoom.setTaskTreasureBoxShow(flag);
            upLiveActivity.hostRoom.refreshTaskTreasureBox();
        }
        if(upLiveActivity.liveMode == 1)
            BackgroundTasks.executeTask(new UpLiveActivity$42$1(this));
        if(upLiveActivity.videoDataInfo != null && upLiveActivity.loadingDialog != null)
            upLiveActivity.loadingDialog.source = upLiveActivity.videoDataInfo.getVideoId();
    }

    @Override
    public void onGetVideoFailed(Exception exception)
    {
    }

    final UpLiveActivity upLiveActivity;

    public UpLiveActivity$42(UpLiveActivity upLiveActivity) {
        this.upLiveActivity = upLiveActivity;
    }
}
