/*
 * Lets the user choose whether the contribution list is hidden, using an open row and a close row,
 * each with a check icon. onAttached finds the rows and icons, wires their clicks and shows the
 * icon that matches hideContribution, so that field must be set before the dialog is attached.
 * Picking the option not currently chosen flips hideContribution, sends the switch setting
 * request, tells the listener and dismisses. Picking the current option only records the click for
 * analytics.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.app.ConstantStrings;
import com.app.common.common.ResultCallback;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.user.switchsetting.SwitchSettingRequest;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HideContributionListDialog extends LMDialogProxy {

    public LinearLayout openLayout;
    public LinearLayout closeLayout;
    public LMCommonImageView openIcon;
    public LMCommonImageView closeIcon;
    /**
     * The current choice; it is read at attach time to pick the visible icon and is changed by the
     * row clicks.
     */
    public boolean hideContribution;

    /**
     * 设置提交监听器
     */
    public interface OnHideContributionSettingListener {

        void onHideContributionSetting(boolean hide);
    }

    /**
     * Optional; it is null-checked before each call.
     */
    public OnHideContributionSettingListener listener;

    public HideContributionListDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.hideContributionListDialogId)
                .setContentView(R$layout.dialog_hide_contribution_list_setting)
                .setGestureMode(2)
                .build();
    }

    @Override
    public final void onAttached() {
        // These casts assume the layout holds these views with these types; a missing row or icon
        // makes the setOnClickListener or setVisibility calls below throw.
        openLayout = (LinearLayout) findViewById(R$id.ll_open);
        closeLayout = (LinearLayout) findViewById(R$id.ll_close);
        openIcon = (LMCommonImageView) findViewById(R$id.iv_open);
        closeIcon = (LMCommonImageView) findViewById(R$id.iv_close);

        openLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (hideContribution) {
                    // 已选中，直接返回
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Set before the request so the listener receives the new value. The request's
                // callback does nothing, so the dialog closes without waiting for a reply.
                hideContribution = true;
                SwitchSettingRequest.sendSwitchSetting(SwitchSettingRequest.hideContributionSwitch, new ResultCallback() {
                    @Override
                    public void onResult(int result, Object objParam) {

                    }
                });
                if (listener != null) {
                    listener.onHideContributionSetting(hideContribution);
                }
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!hideContribution) {
                    // 已选中，直接返回
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Mirrors the open row: it clears the flag, sends the same switch request,
                // notifies the listener with false and dismisses.
                hideContribution = false;
                SwitchSettingRequest.sendSwitchSetting(SwitchSettingRequest.hideContributionSwitch, new ResultCallback() {
                    @Override
                    public void onResult(int result, Object objParam) {

                    }
                });
                if (listener != null) {
                    listener.onHideContributionSetting(hideContribution);
                }
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
        // The icons reflect the flag only at attach time; the click handlers dismiss the dialog
        // rather than redraw them.
        if (hideContribution) {
            openIcon.setVisibility(View.VISIBLE);
            closeIcon.setVisibility(View.GONE);
        } else {
            openIcon.setVisibility(View.GONE);
            closeIcon.setVisibility(View.VISIBLE);
        }
    }
}
