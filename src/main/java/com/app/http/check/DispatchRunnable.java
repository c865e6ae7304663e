/*
 * Runs one of several small UI or reporting tasks, picked by actionType, with its payload packed
 * into obj, arg1 and arg2. The constructor taking a String fixes actionType at 4, which matches no
 * case and so reaches the default branch. That branch reports both numbers and the string to the
 * global tracer when one is set. Type 0 hands a state to a host-check toast manager, type 1
 * refreshes a floating player's time text and seek bar, and type 3 finishes a room-type update on
 * a dialog.
 */
package com.app.http.check;

import com.app.common.runtime.ApplicationDelegate$Tracer;

import android.widget.Toast;

import com.app.common.resource.ResourceManager;
import com.app.common.util.ToastUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.live.view.floating.AnchorFloatingManager;
import com.app.livesdk.LiveStringDecoder;
import com.app.livesdk.R;
import com.app.user.account.AccountManager2;
import com.torrovex.video.chat.presenter.nineroomtype.UpdateVideoInfoDialog;
import com.torrovex.video.chat.request.result.VideoTopicInfo;

import app.AppGlobals;

/**
 * Note: 根据动作类型执行对应任务
 * (kind 2, the image library's frame loader runnable that stood merged in here, is left to the served library.)
 */
public final class DispatchRunnable implements Runnable {

    public final Object obj;
    public final int arg1;
    public final int arg2;
    /**
     * Chooses the branch in run; any value other than 0, 1 or 3 takes the tracer branch, which
     * casts obj to String.
     */
    public final int actionType;

    public DispatchRunnable(Object obj, int arg1, int arg2, int actionType){
        this.actionType = actionType;
        this.obj = obj;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Builds a tracer-report task; actionType 4 has no case, so run sends arg1, arg2 and errorType
     * to the tracer.
     */
    public DispatchRunnable(int arg1, int arg2, String errorType){
        this.actionType = 4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.obj = errorType;
    }

    @Override
    public final void run() {
        switch (actionType){
            default:
                ApplicationDelegate$Tracer tracer = AppGlobals.tracer;
                if(tracer != null){
                    tracer.report(arg1, arg2, (String) obj);
                }
                break;
            case 0:
                // the host check's toast takes the state handed on (ToastStateManager.updateState)
                ((HostCheckManager.ToastStateManager) obj).updateState(arg1);
                break;
            case 1:
                AnchorFloatingManager anchorFloatingManager = (AnchorFloatingManager) obj;
                // arg1 is the position shown first and arg2 the length shown second, both passed
                // through AnchorFloatingManager.formatTime.
                int totalSeconds = arg1;
                int allSeconds = arg2;
                // Each view is touched only when present, so a manager whose views are null is
                // left as it was.
                if (anchorFloatingManager.timeText != null) {
                    String timeStr = LiveStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                    // The decoded template needs two format slots, filled in order with the
                    // formatted arg1 and arg2.
                    String formatTime = String.format(timeStr,
                            AnchorFloatingManager.formatTime(totalSeconds),
                            AnchorFloatingManager.formatTime(allSeconds));
                    anchorFloatingManager.timeText.setAppText(formatTime);
                }

                if (anchorFloatingManager.seekBar != null) {
                    // Progress is set only while the position has not passed the length, so an
                    // overrun leaves the bar where it was.
                    if(totalSeconds<=allSeconds) {
                        // Scales the position to the bar's max, multiplying before dividing to
                        // keep integer precision; e.g. 30 of 120 seconds on a max of 100 gives
                        // 30*100/120 = 25. A zero length gives 0 instead of dividing by zero.
                        int progress = allSeconds > 0 ? (totalSeconds * anchorFloatingManager.seekBar.getMax() / allSeconds) : 0;
                        anchorFloatingManager.seekBar.setProgress(progress);
                    }
                }

                break;

            case 3:
                String emptyString = UpdateVideoInfoDialog.emptyString;
                UpdateVideoInfoDialog updateVideoInfoDialog = (UpdateVideoInfoDialog) obj;
                // Only arg1 == 1 acts; any other value shows nothing and leaves the dialog open.
                if (arg1 == 1) {
                    CrashPrefs crashPrefs = CrashPrefs.getInstance(AppGlobals.application);
                    // A stored value of -1 for the current user id picks the "set success" text;
                    // any other value picks "update success".
                    if(crashPrefs.getIntDefaultNegative(AccountManager2.instance.getUserId()) == -1) {
                        ToastUtils.showToast(updateVideoInfoDialog.context, Toast.LENGTH_SHORT, ResourceManager.getInstance()
                                .getString(R.string.start_live_room_level_room_type_set_success));
                    }else{
                        ToastUtils.showToast(updateVideoInfoDialog.context, Toast.LENGTH_SHORT, ResourceManager.getInstance()
                                .getString(R.string.start_live_room_level_room_type_update_success));
                    }

                    // Written after the toast is chosen, so the check above saw the value from
                    // before this update.
                    CrashPrefs.getInstance(AppGlobals.application).setIntValue(arg2, AccountManager2.instance.getUserId());

                    if (updateVideoInfoDialog.submitListener != null) {
                        // An arg2 of -1 submits an empty room id and returns at once, skipping
                        // dismiss.
                        if(arg2 == -1){
                            updateVideoInfoDialog.submitListener.onSubmitClick("");
                            return;
                        }else {
                            // With no tags nothing is submitted, and the early return also skips
                            // dismiss.
                            if(updateVideoInfoDialog.tagList == null || updateVideoInfoDialog.tagList.isEmpty()){
                                return;
                            }
                            int count = updateVideoInfoDialog.tagList.size();
                            // Submits the roomId of the first non-null tag whose topicStatus
                            // equals arg2; if none matches, nothing is submitted but the dialog is
                            // still dismissed.
                            for (int i = 0; i < count; i++) {
                                VideoTopicInfo youngVideoTopicInfo = updateVideoInfoDialog.tagList.get(i);
                                if (youngVideoTopicInfo != null && youngVideoTopicInfo.topicStatus == arg2) {
                                    updateVideoInfoDialog.submitListener.onSubmitClick(youngVideoTopicInfo.roomId);
                                    break;
                                }
                            }
                        }
                    }

                    // Reached when there is no submit listener or after the tag loop; both early
                    // returns above skip it.
                    updateVideoInfoDialog.dismiss();
                }
                break;
        }
    }
}
