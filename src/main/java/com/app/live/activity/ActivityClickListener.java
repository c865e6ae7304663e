/*
 * Routes clicks by a type code fixed at construction. Type 0 closes a RatingFeedBackAct. Type 1
 * checks the optional email in a RatingFeedBackAct and submits its feedback. Any other value hands
 * the click to SettingAct.onClick. The activity passed in must be the subclass its type expects,
 * because each branch casts it, so a mismatch throws ClassCastException at click time.
 */
package com.app.live.activity;

import android.text.TextUtils;
import android.view.View;

import com.app.common.util.ToastUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$string;
import com.app.util.LevelUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public ActivityClickListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                String extraRating = RatingFeedBackAct.EXTRA_RATING;
                RatingFeedBackAct ratingFeedBackAct = (RatingFeedBackAct) this.activity;
                ratingFeedBackAct.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                RatingFeedBackAct ratingFeedBackAct2 = (RatingFeedBackAct) this.activity;
                // The current input is copied into the activity's emailText field before any
                // check, so the field holds the last entered text even when validation fails.
                ratingFeedBackAct2.emailText = ratingFeedBackAct2.emailInput.getText().toString();
                // The email is optional: an empty one skips validation and submits at once. A
                // non-empty one must pass LevelUtils.isValidEmail, or an error toast is shown and
                // nothing is submitted.
                if (!TextUtils.isEmpty(ratingFeedBackAct2.emailText)) {
                    if (!LevelUtils.isValidEmail(ratingFeedBackAct2.emailText)) {
                        ToastUtils.showToastResId(AppGlobals.application, R$string.account_password_layout_error_account, 0);
                    } else {
                        ratingFeedBackAct2.submitFeedback();
                    }
                } else {
                    ratingFeedBackAct2.submitFeedback();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                ((SettingAct) this.activity).onClick(view);
                return;
        }
    }
}
