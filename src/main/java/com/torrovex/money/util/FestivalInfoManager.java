/*
 * Lazily created singleton that records whether a festival activity is active. requestFestivalInfo
 * sends a FestivalInfoMessage through HttpManager, and its callback sets festivalActive.
 * showThanksgivingIfNeeded reads that flag, so it can show the dialog only after a successful
 * response has arrived.
 */
package com.torrovex.money.util;

import com.app.common.http.HttpManager;
import com.cmcm.user.account.AsyncActionCallback;
import com.cmcm.user.dialog.ThanksgivingDialog;

public class FestivalInfoManager {
    private static FestivalInfoManager instance = null;

    public static int festivalState = 0;
    /**
     * Stays false until a response arrives, and any failed or non-"1" response sets it back to
     * false.
     */
    public boolean festivalActive = false;

    public static FestivalInfoManager getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized ("FestivalInfoManager") {
                if (instance == null) {
                    instance = new FestivalInfoManager();
                }
            }
        }
        return instance;
    }

    public final void requestFestivalInfo(String userId, int activityId, String tag) {
        FestivalInfoMessage msg = new FestivalInfoMessage(userId, activityId, new AsyncActionCallback() {
            @Override
            public final void onActionResult(int code, Object obj) {
                // Code 1 matches the status FestivalInfoMessage.onRawResultContent returns after
                // storing a Result.
                if (code == 1) {
                    FestivalInfoMessage.Result result = (FestivalInfoMessage.Result) obj;
                    if (result != null && "1".equalsIgnoreCase(result.status)) {
                        festivalActive = true;
                    } else {
                        festivalActive = false;
                    }
                } else {
                    festivalActive = false;
                }
            }
        });
        msg.setTag(tag);
        HttpManager.getInstance().send(msg);
    }

    public final void showThanksgivingIfNeeded(int festivalState, boolean getGift, ThanksgivingDialog dialog, boolean DEBUG) {
        // All three conditions must hold, and then DEBUG or getGift must be true. For example,
        // state 1004 with an active festival but getGift and DEBUG both false shows nothing.
        if (dialog != null && festivalState == 1004 && festivalActive) {
            if (DEBUG || getGift) {
                dialog.showDialog();
            }
        }
    }
}
