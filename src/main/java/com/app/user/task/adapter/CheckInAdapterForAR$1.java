/*
 * Click handler for one gift in the AR check-in row. When the adapter's context is a live
 * BaseActivity and the gift has a description, it shows a tip popup above the gift. It first
 * closes any earlier tip, which is kept in the adapter's popup field and shared with
 * onBindViewHolder. The tip is measured before it is shown so it can sit just above the item. Its
 * horizontal alignment depends on whether the gift is first, third or in between.
 */
package com.app.user.task.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.common.util.DisplayUtils;
import com.app.live.activity.classload.BaseActivity;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.user.checkin.presenter.info.RewardItem;
import com.app.user.task.TaskPopupViews;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class CheckInAdapterForAR$1 implements View.OnClickListener {

    /**
     * Owner of the context and the shared popup field.
     */
    final CheckInAdapterForAR adapter;

    final RewardItem rewardItem;

    final CheckInAdapterForAR.ViewHolder holder;

    /**
     * Adapter position captured at bind time. It selects the alignment.
     */
    final int position;

    public CheckInAdapterForAR$1(final CheckInAdapterForAR adapter, final RewardItem rewardItem, final CheckInAdapterForAR.ViewHolder holder, final int position) {
        this.adapter = adapter;
        this.rewardItem = rewardItem;
        this.holder = holder;
        this.position = position;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(final View v) {
        // Each early exit still calls trackViewOnClick, so every click is tracked.
        if (this.adapter.context == null || !(this.adapter.context instanceof BaseActivity)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        final BaseActivity baseActivity = (BaseActivity) this.adapter.context;
        if (baseActivity.isFinishing() || baseActivity.isDestroyed()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Gifts with no description show no popup.
        if (TextUtils.isEmpty(this.rewardItem.description)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Only one tip is kept: the previous window is dismissed and the reference is cleared
        // before a new one is built.
        if (this.adapter.popup != null) {
            final SafePopupWindow oldWindow = this.adapter.popup.popupWindow;
            if (oldWindow != null) {
                oldWindow.dismiss();
            }
            this.adapter.popup = null;
        }
        // array[0] and array[1] receive the item's screen x and y. Only x is used below.
        final int[] array = new int[2];
        final int height = this.holder.itemView.getHeight();
        this.holder.itemView.getLocationOnScreen(array);

        // 创建礼物说明弹窗
        final Context context = this.adapter.context;
        final String tip = this.rewardItem.description;
        final TaskPopupViews newPopup = new TaskPopupViews();
        newPopup.context = context;
        final View contentView = View.inflate(context, R$layout.item_check_in_ar_pop, null);
        newPopup.contentView = contentView;
        final SafePopupWindow newWindow = new SafePopupWindow(0);
        newPopup.popupWindow = newWindow;
        newWindow.setContentView(contentView);
        // The background is set along with outside touch so that a tap outside can close the tip.
        newWindow.setBackgroundDrawable(new BitmapDrawable());
        newWindow.setFocusable(true);
        newWindow.setOutsideTouchable(true);
        newWindow.setClippingEnabled(false);
        newPopup.titleView = (LMTextView) contentView.findViewById(R$id.checkin_ar_pop_title);
        newPopup.rootLayout = (LinearLayout) contentView.findViewById(R$id.checkin_ar_pop_root);
        if (!TextUtils.isEmpty(tip)) {
            newPopup.titleView.setAppText(tip);
        }
        this.adapter.popup = newPopup;

        // 在礼物上方显示弹窗，按位置调整对齐方式
        final TaskPopupViews shownPopup = this.adapter.popup;
        final View itemView = this.holder.itemView;
        final int itemPosition = this.position;
        final SafePopupWindow window = shownPopup.popupWindow;
        // A WRAP_CONTENT dimension is measured unconstrained. Any other value is measured as an
        // exact size.
        if (window != null) {
            final int width = window.getWidth();
            final int widthMode = width == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
            final int widthSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(width), widthMode);
            final int windowHeight = window.getHeight();
            final int heightMode = windowHeight == ViewGroup.LayoutParams.WRAP_CONTENT
                    ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
            final int heightSpec = View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(windowHeight), heightMode);
            final View content = shownPopup.contentView;
            content.measure(widthSpec, heightSpec);
            final int measuredHeight = content.getMeasuredHeight();
            // Measured tip width minus the item's screen x. For example, a 300 px tip over an item
            // at x = 200 gives 100.
            final int endOffset = content.getMeasuredWidth() - array[0];
            // showAsDropDown places the tip below the item's bottom edge. Shifting it up by the
            // tip height plus the item height puts the tip's bottom at the item's top. For
            // example, a 120 px item with an 80 px tip gives a y offset of -200.
            if (itemPosition == 0) {
                shownPopup.rootLayout.setGravity(Gravity.START);
                window.showAsDropDown(itemView, 0, -(measuredHeight + height));
            } else if (itemPosition == 2) {
                shownPopup.rootLayout.setGravity(Gravity.END);
                window.showAsDropDown(itemView, endOffset - DisplayUtils.dipToPxRounded(25.0F), -(measuredHeight + height));
            } else {
                shownPopup.rootLayout.setGravity(Gravity.CENTER);
                window.showAsDropDown(itemView, -DisplayUtils.dipToPxRounded(50.0F), -(measuredHeight + height));
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
