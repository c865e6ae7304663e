/*
 * Shows a task-guide popup below the daily-task view of entry 19 when the hosting fragment's
 * activity is alive, the fragment is attached and no gift display is showing. The popup is built
 * on first use and cached in the fragment's hostVcallDialog field. A ChatUpliveAction is then
 * posted to the fragment's main handler 3000 ms later.
 */
package com.torrovex.video.chat.activity;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.livesdk.R;
import com.torrovex.video.chat.vcall.host.DropDownPopup;

class TaskGuideRunnable implements Runnable {
    final ChatFraUplive$9$1 outer;

    public TaskGuideRunnable(final ChatFraUplive$9$1 outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // All six checks must pass; the null test comes first so the later activity calls cannot
        // throw.
        boolean canShow = outer.outer.this$0.activity != null
                && !outer.outer.this$0.isActivityFinishing()
                && !outer.outer.this$0.activity.isFinishing()
                && !outer.outer.this$0.activity.isDestroyed()
                && !outer.outer.this$0.isGiftShowing
                && outer.outer.this$0.isAdded();
        if (canShow) {
            View item = outer.outer.this$0.getEntryView(19);
            // Without an entry view there is no anchor, so nothing is shown and no action is
            // posted.
            if (item != null) {
                View daily = item.findViewById(R.id.layout_daily_task);

                // The popup is built only once; later runs reuse the cached instance.
                if (outer.outer.this$0.hostVcallDialog == null) {
                    Context context = outer.outer.this$0.getContext();
                    DropDownPopup mPopupWindow = new DropDownPopup(0);

                    View mRootView = LayoutInflater.from(context).inflate(R.layout.layout_vcall_host_task_guide, null);
                    mPopupWindow.setContentView(mRootView);

                    mPopupWindow.setTouchable(true);
                    mPopupWindow.setFocusable(false);
                    mPopupWindow.setOutsideTouchable(false);
                    mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                    mRootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // The root view measures itself with no size limit, so its natural size is
                    // known before showing.
                    mRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    outer.outer.this$0.hostVcallDialog = mPopupWindow;
                }

                outer.outer.this$0.hostVcallDialog.showAsDropDown(daily);
                // This posts again on every run that shows the popup.
                outer.outer.this$0.mainHandler.postDelayed(new ChatUpliveAction(outer.outer.this$0, 2),
                        3000L);
            }
        }
    }
}
