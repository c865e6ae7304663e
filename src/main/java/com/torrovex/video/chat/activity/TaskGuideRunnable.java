package com.torrovex.video.chat.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.livesdk.R;
import com.torrovex.video.chat.vcall.host.DropDownPopup;

class TaskGuideRunnable implements Runnable {
    final TaskGuideOuter outer;

    public TaskGuideRunnable(final TaskGuideOuter outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // Show only while the host's activity exists, is not finishing or destroyed, the fragment
        // is attached and no gift is showing; otherwise this run does nothing and is not retried.
        boolean canShow = outer.parent.host.activity != null
                && !outer.parent.host.isActivityFinishing()
                && !outer.parent.host.activity.isFinishing()
                && !outer.parent.host.activity.isDestroyed()
                && !outer.parent.host.isGiftShowing
                && outer.parent.host.isAdded();
        if (canShow) {
            View item = outer.parent.host.getEntryView(19);
            if (item != null) {
                View daily = item.findViewById(R.id.layout_daily_task);

                // The popup is built once and cached on the host, so later runs reuse the first
                // run's content and settings.
                if (outer.parent.host.hostVcallDialog == null) {
                    Context context = outer.parent.host.getContext();
                    DropDownPopup mPopupWindow = new DropDownPopup(0);

                    View mRootView = LayoutInflater.from(context).inflate(R.layout.layout_vcall_host_task_guide, null);
                    mPopupWindow.setContentView(mRootView);

                    mPopupWindow.setTouchable(true);
                    mPopupWindow.setFocusable(false);
                    mPopupWindow.setOutsideTouchable(false);
                    mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                    mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    mRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    outer.parent.host.hostVcallDialog = mPopupWindow;
                }

                outer.parent.host.hostVcallDialog.showAsDropDown(daily);
                // The follow-up action is queued three seconds after every show.
                outer.parent.host.mainHandler.postDelayed(new ChatUpliveAction(outer.parent.host, 2),
                        3000L);
            }
        }
    }
}
