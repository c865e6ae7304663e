/*
 * Applies a position request's result to the panel on the handler's thread. It stops if the
 * hosting activity is destroyed or finishing, reports one of four action codes chosen by the
 * slot's paused flag and isCurrent, and clears isVcallClosing. When a reply object arrives with
 * result 1 and its inner result is also 1, it stores curposition as the slot's paused state and
 * refreshes that adapter row; when the inner result differs, it shows a failure toast.
 */
package com.torrovex.video.chat.vcall.sevencontrol;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R;
import com.app.util.ActionReporter;
import com.torrovex.video.chat.util.StatReporter;
import app.AppGlobals;
import com.torrovex.video.chat.vcall.sevencontrol.msg.SevenControlPositionMessage$Result;

public final class SevenControlResultUpdater implements Runnable {
    public final SevenVcallControl panel;
    public final int position;
    public final boolean isCurrent;
    public final int result;
    public final Object object;

    public SevenControlResultUpdater(SevenVcallControl panel, int position, boolean isCurrent, int result, Object object) {
        this.panel = panel;
        this.position = position;
        this.isCurrent = isCurrent;
        this.result = result;
        this.object = object;
    }

    @Override
    public final void run() {
        // The panel's context is cast to BaseActivity with no type check, so the panel must be
        // built with such an activity.
        BaseActivity activity = (BaseActivity) panel.context;
        if (activity.destroyed || activity.isDestroyed() || ((BaseActivity) panel.context).isFinishing()) {
            return;
        }

        // The size check guards the lookup by position, and the reported code reflects the slot's
        // state before this reply is applied.
        if (panel.slotList != null && panel.slotList.size() > position) {
            boolean paused = panel.slotList.get(position).isPaused;
            if (paused) {
                if (isCurrent) {
                    ActionReporter.reportCode(161043);
                } else {
                    ActionReporter.reportCode(161041);
                }
            } else {
                if (isCurrent) {
                    ActionReporter.reportCode(161044);
                } else {
                    ActionReporter.reportCode(161042);
                }
            }
        }

        // This is cleared before the result checks, so an empty or failed reply also ends the
        // closing state that the click set.
        panel.isVcallClosing = false;
        if (result == 1 && object != null) {
            SevenControlPositionMessage$Result positionResult = (SevenControlPositionMessage$Result) object;
            if (positionResult.result == 1) {
                int stayRoomType;
                String videoId = this.panel.getVideoId();
                // For example, curposition true gives stay type 2 and marks the slot paused; false
                // gives type 1 and unpauses it.
                if (positionResult.curposition) {
                    stayRoomType = 2;
                } else {
                    stayRoomType = 1;
                }
                StatReporter.sendEvent(32, 1, stayRoomType, videoId);
                if (panel.slotList != null && panel.slotList.size() > position) {
                    panel.slotList.get(position).isPaused = positionResult.curposition;
                    panel.itemAdapter.notifyItemChanged(position);
                }
            } else {
                ToastUtils.showToast(AppGlobals.application, 0,
                        ResourceManager.getInstance().getString(R.string.nine_free_host_position_faild));
            }
        }
    }
}
