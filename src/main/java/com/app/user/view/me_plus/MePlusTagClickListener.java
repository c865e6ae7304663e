/*
 * Handles taps on the MePlus tags, choosing the action by the type fixed at construction. Type 0
 * opens the gold rights page with a false flag, type 1 opens the MePlus rights page, and any other
 * value shows the speed-experience dialog. Both page calls pass the config entry source and a
 * decoded string. Every branch then reports the click to SensorsData tracking.
 */
package com.app.user.view.me_plus;

import android.content.Context;
import android.view.View;

import app.AppGlobals;
import app.config3.ConfigKeys;
import com.app.livesdk.StringDecoder;
import com.app.user.dialog.NVIPSpeedExpContentDialog;
import com.app.user.viplevel.VIPProgressView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class MePlusTagClickListener implements View.OnClickListener {

    public final Context context;
    public final int type;

    public MePlusTagClickListener(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.context;
        // These type values match the tag views: the gold tag passes 0 and the normal tag passes
        // 1. Other values fall through to the dialog.
        switch (type) {
            case 0:
                int defaultWidth = MePlusGoldTagView.defaultWidth;
                AppGlobals.commonInfo.openGoldCalvaTraSingleRightAct(context, ConfigKeys.entrySource, Boolean.FALSE,
                        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            case 1:
                int normalWidth = MePlusNormalTagView.defaultWidth;
                AppGlobals.commonInfo.openMePlusRightAct(context, ConfigKeys.entrySource,
                        StringDecoder.decode(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            default:
                int typeLayout = VIPProgressView.TYPE_LAYOUT;
                new NVIPSpeedExpContentDialog(context).showDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;

        }
    }
}
