/*
 * Styles and tracks the clickable first character that setMarkedTitle puts in front of a title.
 */
package com.app.user.login.view.activity;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UserAppealFragment$3 extends ClickableSpan {
    final UserAppealFragment outer;

    public UserAppealFragment$3(UserAppealFragment userAppealFragment) {
        outer = userAppealFragment;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(@NonNull View view) {
        // Clicking only reports the event to the tracking helper; no page is opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint textPaint) {
        // Does not call the superclass, so only the text color is set, parsed from a decoded
        // string. Color.parseColor throws IllegalArgumentException for an invalid color string.
        textPaint.setColor(Color
                .parseColor(StringDecoder.decrypt(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""))));
    }
}
