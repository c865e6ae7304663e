/*
 * Shows or hides the join-group entry and sends its taps to the recharge screen. attach must run
 * first, because it stores the host and the layout that the recharge listener later uses. attach
 * also registers one listener object with the RechargeBridge singleton, which calls onChanged to
 * update visibility. release unregisters that listener, while destroy does nothing, so release
 * must be called to stop the bridge calling back.
 */
package com.torrovex.video.chat.presenter.grouprecharge;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cmcm.live.R;
import com.torrovex.video.chat.presenter.IViewPresenter;

import gi.StatReporter;

import ip.PresenterHost;
import ro.RechargeBridge;
import ro.RechargeListener;

public class JoinGroupRechargePresenter implements IViewPresenter {

    public FrameLayout groupLayout;
    public PresenterHost host;

    @Override
    public boolean attach(@NonNull View view, PresenterHost host) {
        this.host = host;
        groupLayout = view.findViewById(R.id.fl_join_group_layout);

        RechargeBridge bridge = RechargeBridge.Instance.INSTANCE;
        // register the listener only once
        if (!bridge.listeners.contains(rechargeListener)) {
            // The listener is a single instance per presenter, so the contains check finds it when
            // attach runs again and does not add it twice.
            bridge.listeners.add(rechargeListener);
        }
        StatReporter.report(1);
        groupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatReporter.report(2);
                JoinGroupRechargePresenter.this.host.openRecharge();
            }
        });
        return true;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void release() {
        RechargeBridge.Instance.INSTANCE.unregister(rechargeListener);
    }

    public RechargeListener rechargeListener = new RechargeListener() {
        @Override
        public void onChanged() {
            // The entry is shown only while the bridge reports a group. GONE also frees its layout
            // space, and the host is then refreshed.
            boolean hasGroup = RechargeBridge.Instance.INSTANCE.hasGroup();
            groupLayout.setVisibility(hasGroup ? View.VISIBLE : View.GONE);
            host.refresh();
        }
    };
}
