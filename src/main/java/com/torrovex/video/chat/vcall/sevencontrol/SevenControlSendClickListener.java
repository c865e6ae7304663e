/*
 * Sends a position request for a slot when the send button is clicked. It marks the panel as
 * closing and takes the target index from targetPosition, or from roomInfo.count when that is
 * negative. It passes that index through findIndexAfterMove, then builds a signed
 * ChatCallInitiateMsg carrying the video id, joinState, new index and inverted paused flag. The
 * message goes out with a SevenControlResultCallback that later applies the reply. The dialog is
 * dismissed at once, without waiting for the reply.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import android.os.Handler;
import android.view.View;

import com.misatec.net.ChatCallInitiateMsg;
import com.app.common.http.HttpClient;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class SevenControlSendClickListener implements View.OnClickListener {
    public final SevenVcallControl panel;
    public final int position;
    public final Handler handler;
    public final boolean isCurrent;

    public SevenControlSendClickListener(int position, Handler handler, SevenVcallControl panel, boolean isCurrent) {
        this.panel = panel;
        this.position = position;
        this.handler = handler;
        this.isCurrent = isCurrent;
    }

    @Override
    public final void onClick(View view) {
        panel.isVcallClosing = true;
        final String videoId = panel.getVideoId();
        final int chatType = panel.joinState;
        final int toVideoIndex;
        final int newPos;
        final boolean toVideoCtrlType;
        ArrayList<VcallSessionState> slotList = panel.slotList;
        // A negative targetPosition means no target was picked; with a count of 5, for example,
        // index 5 is used.
        if (panel.targetPosition >= 0) {
            toVideoIndex = panel.targetPosition;
        } else {
            toVideoIndex = panel.roomInfo.count;
        }
        newPos = NineVcallHostControl.findIndexAfterMove(position, toVideoIndex, slotList);
        // The request asks for the opposite of the slot's current paused state.
        toVideoCtrlType = !slotList.get(position).isPaused;
        final SevenControlResultCallback rc = new SevenControlResultCallback(position, handler, panel, isCurrent);
        ChatCallInitiateMsg msg = new ChatCallInitiateMsg(true);
        // The position request sends the video, the target position, the action and the slot's
        // control type in the fields that ChatCallInitiateMsg's position mode writes.
        msg.userId = videoId;
        msg.chatType = chatType;
        msg.source = newPos;
        msg.scene = 8;
        msg.isVideo = toVideoCtrlType;
        msg.addSignature();
        msg.setCallback(rc);
        msg.build();
        HttpClient.getInstance().send(msg);
        if (panel.positionDialog != null) {
            panel.positionDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
