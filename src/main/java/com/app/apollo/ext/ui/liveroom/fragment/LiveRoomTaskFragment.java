/*
 * Fills a cancelable, full-width task dialog from a ConfigResponse when LMDialog calls onCreate
 * with the inflated view, and handles its single receive button. The public fields config,
 * liveRoomCallback and trackingEvent must be assigned before the dialog is shown. With a null
 * config, the views stay as laid out and no click listener is attached. A receive click dismisses
 * the dialog, passes config.status and the callback to InvokeCommon.handleAction, then reports
 * trackingEvent.
 */
package com.app.apollo.ext.ui.liveroom.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.apollo.ext.R;
import com.app.apollo.ext.StringDecoder;
import com.app.apollo.ext.invoke.InvokeCommon;
import com.app.apollo.ext.ui.view.HalfRewardLayout;
import com.app.live.StringDecryptor;
import com.app.view.FrescoImageWarpper;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import app.live.ui.LiveRoomCallback;
import model.BadgeInfo;
import model.ConfigResponse;
import model.TrackingEvent;
import com.app.TextAppender;

public class LiveRoomTaskFragment extends LMDialogFragmentProxy implements View.OnClickListener, LMDialog.OnCreateListener {
    public TrackingEvent trackingEvent;
    public LiveRoomCallback liveRoomCallback;
    public ConfigResponse config;
    public HalfRewardLayout rewardLayout;
    public TextView titleView;
    public TextView contentView;
    public TextView receiveView;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final Showable createDialog(Context context) {
        // setOnCreateListener(this) routes the inflated view into onCreate below, where all view
        // binding happens.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant014)
                .setContentView(R.layout.fragment_liveroom_task, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGestureMode(2)
                .setOnCreateListener(this)
                .setBackgroundAlpha(0f)
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onClick(View v) {
        // Only the receive view gets this listener; any other id goes straight to the analytics
        // call.
        if (v.getId() == R.id.task_receive_tv) {
            dismiss();
            // config is read unchecked here; the listener is attached only in onCreate's non-null
            // config branch.
            InvokeCommon.handleAction(config.status, liveRoomCallback);
            TrackingEvent.reportClick(trackingEvent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Showable showable, View bindView) {
        titleView = (TextView) bindView.findViewById(R.id.task_title_tv);
        contentView = (TextView) bindView.findViewById(R.id.task_content_tv);
        rewardLayout = (HalfRewardLayout) bindView.findViewById(R.id.task_reward_hrl);
        receiveView = (TextView) bindView.findViewById(R.id.task_receive_tv);

        if (config != null) {
            List items = config.items;
            if (items != null && items.size() > 0) {
                // add reward views, at most as many as the layout still has room for
                int slots = rewardLayout.columnCount - rewardLayout.getChildCount();
                if (items.size() <= slots) {
                    slots = items.size();
                }
                for (int i = 0; i < slots; i++) {
                    BadgeInfo badge = (BadgeInfo) items.get(i);
                    View rewardView = rewardLayout.inflater.inflate(R.layout.layout_halt_reward, null);
                    FrescoImageWarpper iconView = (FrescoImageWarpper) rewardView.findViewById(R.id.half_reward_icon_iv);
                    TextView countView = (TextView) rewardView.findViewById(R.id.half_reward_count_tv);
                    // A positive level shows a count; otherwise INVISIBLE keeps the slot's space.
                    if (badge.level > 0) {
                        StringBuilder builder = new StringBuilder();
                        TextAppender.appendAll("", "", StringDecryptor.decrypt("", ""),
                                builder);
                        TextAppender.appendAndShow(builder, badge.level, countView);
                    } else {
                        countView.setVisibility(View.INVISIBLE);
                    }
                    // Unlike the reward dialog, no per-reward name text is set, only the icon and
                    // count.
                    iconView.displayImage(badge.icon, -1, null);
                    rewardLayout.addView(rewardView);
                }
            } else {
                rewardLayout.setVisibility(View.GONE);
            }

            // The label goes to the title view, the description to the content view, and
            // config.title to the receive button.
            if (config.label != null) {
                titleView.setText(config.label);
            } else {
                titleView.setVisibility(View.GONE);
            }

            if (config.description != null) {
                contentView.setText(config.description);
            } else {
                contentView.setVisibility(View.GONE);
            }

            if (config.title != null) {
                receiveView.setText(config.title);
            } else {
                receiveView.setVisibility(View.GONE);
            }

            // The listener is attached last and only when config exists, so onClick never runs
            // with a null config from this view.
            receiveView.setOnClickListener(this);
        }
    }
}
