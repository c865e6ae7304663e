/*
 * Handles taps on the poster example view. When the fragment has a callback, it opens the picture
 * page with a URL produced by the string decoding calls, then reports the click to the tracking
 * helper.
 */
package com.app.user.login.view.activity;

import android.view.View;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UserAppealFragment$1 implements View.OnClickListener {
    final UserAppealFragment outer;

    public UserAppealFragment$1(UserAppealFragment userAppealFragment) {
        outer = userAppealFragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (outer.callBack != null) {
            outer.callBack.openPicturePage(StringDecoder
                    .decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")));
        }

        // The click is tracked whether or not a callback is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
