/*
 * Reads the row from card.data at click time rather than at bind time, so one listener serves
 * whatever row the card last showed. When the host is not followed yet (is_follow other than 1),
 * it marks the button selected while the request is pending. It then asks FollowUtil to follow the
 * uid, and clears the selection when the result or the error comes back.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.user.dialog.FollowCallback;
import com.app.user.dialog.FollowUtil;
import com.app.user.follow.bean.FollowActiveInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The follow button of an active followed-host row: follows the host of the card's row (the row of
 * its most recent bind) and hides the button once the follow is made.
 */
class FollowButtonListener implements View.OnClickListener {
    final BaseCard card;
    final HomeFollowActiveCard.HomeFollowActiveCardHolder holder;

    FollowButtonListener(BaseCard card, HomeFollowActiveCard.HomeFollowActiveCardHolder holder) {
        this.card = card;
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // With no data, or data of another type, info is null and the tap is only tracked.
        final FollowActiveInfo info = card.data != null && card.data.object instanceof FollowActiveInfo
                ? (FollowActiveInfo) card.data.object : null;
        if (info != null && info.is_follow != 1) {
            holder.statusImage.setSelected(true);
            FollowUtil.follow(info.uid, true, new FollowCallback() {
                @Override
                public void onFollowCallBack(Object result, final boolean followed) {
                    // The outcome is written onto the row object itself, so a second tap after a
                    // successful follow sends no new request.
                    info.is_follow = followed ? 1 : 0;
                    // The view changes are posted to the button's queue, so they run on its UI
                    // thread whatever thread the callback uses.
                    holder.statusImage.post(new Runnable() {
                        @Override
                        public void run() {
                            // After a successful follow the button hides; if the result says the
                            // host is not followed, the button stays.
                            holder.statusImage.setVisibility(followed ? View.GONE : View.VISIBLE);
                            holder.statusImage.setSelected(false);
                        }
                    });
                }

                @Override
                public void onErrorCallback(Object error, boolean followed) {
                    // An error leaves is_follow unchanged, so the button stays and can be tapped
                    // again.
                    holder.statusImage.post(new Runnable() {
                        @Override
                        public void run() {
                            holder.statusImage.setSelected(false);
                        }
                    });
                }
            });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
