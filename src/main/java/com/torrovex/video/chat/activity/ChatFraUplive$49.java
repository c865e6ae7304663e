/*
 * Click handler for the interactive call hint. Clicking the cover view ends the remote preview for
 * the previewed user, posts a preview notice and hides the dialog container. Clicking the banner
 * starts the preview and, in live mode, starts sound monitoring.
 */
package com.torrovex.video.chat.activity;

import android.os.Handler;
import android.view.View;

import com.app.immsg.msg.InteractPreviewMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.torrovex.video.chat.vcall.host.HostVCallHintManage;
import com.torrovex.video.chat.vcall.host.HostVcallHintManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

class ChatFraUplive$49 implements View.OnClickListener {
    final /* synthetic */ ChatFraUplive outer;

    public ChatFraUplive$49(ChatFraUplive this$0) {
        this.outer = this$0;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v == this.outer.coverView) {
            // Both branches remove pending message 52 from the UI handler before changing the hint
            // state.
            this.outer.uiHandler.removeMessages(52);
            HostVcallHintManager hintManager = this.outer.vcallHostControl;
            hintManager.previewActive = false;
            String previewUserId = hintManager.previewUserId;
            HostVCallHintManage.HostVcallCallback callback = hintManager.callback;
            if (callback != null) {
                callback.shutdownRemoteVideo(previewUserId);
                hintManager.callback.setRemotePreviewId(null);
            }
            Handler handler = hintManager.handler;
            // The handler gets what 0 with the user id even when no callback is set. The posted
            // notice is marked as the user's own, with state 0.
            handler.sendMessage(handler.obtainMessage(0, previewUserId));
            BaseContent notify = new InteractPreviewMsgContent(previewUserId, 0);
            notify.setIsMine(true);
            EventBus.getDefault().post(notify);
            hintManager.updateLayout(false);
            this.outer.dialogContainer.setVisibility(View.GONE);
        } else if (v == this.outer.bannerView) {
            this.outer.uiHandler.removeMessages(52);
            this.outer.vcallHostControl.startPreview();
            this.outer.dialogContainer.setVisibility(View.GONE);
            // Sound monitoring at 100 starts only in live mode, with both the record service and
            // its live SDK present.
            if (!(this.outer.recordService == null || this.outer.vcallHostControl == null || !this.outer.vcallHostControl.isLiveMode() || this.outer.recordService.liveSdk == null)) {
                this.outer.recordService.liveSdk.startSoundMonitor(100);
            }
        }
        // Tracking runs on every click, including views that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
