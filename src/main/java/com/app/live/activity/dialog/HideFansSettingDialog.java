/*
 * Dialog offering two choices, open and close, for the hide-fans switch. The public hideFans flag
 * is read when onAttached runs, so it must be set before then; onAttached binds the views, wires
 * both option rows and shows the icon for the current state. Tapping the option that differs from
 * the current state flips the flag, sends the switch-setting request, tells the listener the new
 * value and dismisses. Tapping the option already in effect only records the click for analytics.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.live.uicommon.R;
import com.app.user.switchsetting.SwitchSettingRequest;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HideFansSettingDialog extends LMDialogProxy {


    public LinearLayout openLayout;
    public LinearLayout closeLayout;

    public LMCommonImageView openIcon;
    public LMCommonImageView closeIcon;

    /**
     * Current hidden state; it picks the visible icon at attach time and decides which tap counts
     * as a change.
     */
    public boolean hideFans; //隐藏状态
    public OnHideFansSettingListener listener;

    public HideFansSettingDialog(Context context){
        super(context);
    }



    @Override
    public final Showable createDialog(Context context) {
        // The gesture mode value is passed through unchanged to the dialog builder.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.DIALOG_HIDE_FANS_SETTING)
                .setContentView(R.layout.dialog_hide_fans_setting)
                .setGestureMode(2)
                .build();
    }

    @Override
    public final void onAttached() {

        // The casts assume the layout defines these ids with these view types; a mismatch fails
        // here at attach time.
        openLayout = (LinearLayout) findView(R.id.ll_open);
        closeLayout = (LinearLayout) findView(R.id.ll_close);

        openIcon = (LMCommonImageView) findView(R.id.iv_open);
        closeIcon = (LMCommonImageView) findView(R.id.iv_close);

        openLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // The option already in effect is a no-op, but the early return still reports the
                // click to analytics.
                if(hideFans){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                hideFans = true;
                // The request's result callback is empty, so the flag, the listener call and the
                // dismissal happen whatever the server answers.
                SwitchSettingRequest.sendSwitchSetting(SwitchSettingRequest.SWITCH_HIDE_FANS,new ResultCallback(){
                    @Override
                    public void onResult(int result, Object content) {

                    }
                });
                if(null!=listener){
                    listener.onHideFansSetting(hideFans);
                }
                // Dismissal follows the listener call, so the listener sees the new value while
                // the dialog is still showing.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if(!hideFans){
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                hideFans = false;
                SwitchSettingRequest.sendSwitchSetting(SwitchSettingRequest.SWITCH_HIDE_FANS,new ResultCallback(){
                    @Override
                    public void onResult(int result, Object content) {

                    }
                });
                if(null!=listener){
                    listener.onHideFansSetting(hideFans);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Icons are set only here; the click handlers dismiss rather than refresh them.
        if(hideFans){
            openIcon.setVisibility(View.VISIBLE);
            closeIcon.setVisibility(View.GONE);
        }else{
            openIcon.setVisibility(View.GONE);
            closeIcon.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Receives the new hideFans value each time the user picks the other option.
     */
    public interface OnHideFansSettingListener{
        void onHideFansSetting(boolean hideFans);
    }


}
