/*
 * Handles the activity info response and applies it to the manager's shared fields. On success it
 * sets the manager's active flag at once. It then posts to the manager's main-looper handler,
 * which inflates the stub and builds the VidconView once, copies channel, state, countdown and
 * rank into the manager, and calls refreshUi. On failure, or when the payload has another type, it
 * only posts a hide of any existing view. Because every view change is posted, views are touched
 * on the main thread whatever thread delivers this callback.
 */
package com.cmcm.game.vidcon;

import android.view.ViewGroup;

import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.util.LogUtils;

public final class VidconInfoCallback implements AsyncActionCallback {
    final VidconManager vidconManager;
    public VidconInfoCallback(VidconManager vidconManager) {
        this.vidconManager = vidconManager;
    }
    @Override
    public final void onActionResult(int errCode, final Object objParam) {
        LogUtils.log();
        if ( objParam!=null ) {
            new StringBuilder("【vidcon】 objParam:").append(objParam.toString());
            LogUtils.log();
        }
        if(errCode == 1 && objParam!=null && (objParam instanceof VidconInfoMessage.Result)){
            final VidconInfoMessage.Result result = (VidconInfoMessage.Result) objParam;
            // active is true only for actState 2 or 3; for any other state the runnable creates
            // and refreshes nothing, and an existing view is left as it is.
            vidconManager.active = (result.actState == 2 || result.actState == 3);
            vidconManager.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    LogUtils.log();
                    if (vidconManager.active) {
                        try {
                            // 初始化vidcon_view和ActivityCountDownView
                            if (vidconManager.inflatedView == null && vidconManager.viewStub != null) {
                                LogUtils.log();
                                // Nulling viewStub after inflating makes inflation happen once;
                                // later responses reuse inflatedView.
                                vidconManager.inflatedView = (ViewGroup) vidconManager.viewStub.inflate();
                                vidconManager.viewStub = null;
                            }
                            if (vidconManager.vidconView == null) {
                                LogUtils.log();
                                // If the stub was null or inflation threw, inflatedView can be
                                // null; VidconView then skips its setup and leaves its widgets
                                // null, which all its setters check for.
                                vidconManager.vidconView = new VidconView(vidconManager.inflatedView);
                                // set country code
                                if(vidconManager.videoInfo!=null){
                                    vidconManager.vidconView.countryCode = vidconManager.videoInfo.getmCountryCode();
                                }
                                // listener
                                vidconManager.vidconView.listener = vidconManager;
                            }
                        } catch (Exception e) {
                            // pass
                        }
                    }
                    // This block runs even when view setup above threw, since the catch swallows
                    // it; refreshUi checks vidconView for null itself.
                    if (vidconManager.active && result != null) {
                        vidconManager.channel = result.channel;
                        vidconManager.activityId = result.actState;
                        vidconManager.countDownTime = result.countDownTime;
                        vidconManager.currentRank = result.currentRank;
                        vidconManager.refreshUi(vidconManager.channel, vidconManager.countDownTime, vidconManager.currentRank);
                    }
                }
            });
        } else {
            // 接口请求失败时隐藏vidcon view
            vidconManager.mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    if (vidconManager.vidconView != null) {
                        vidconManager.vidconView.setGone();
                    }
                }
            });
        }
    }
}
