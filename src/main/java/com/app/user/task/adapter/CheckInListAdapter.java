/*
 * Shows a horizontal row of check-in days and marks each one against a current-day index. setItems
 * stores the list and the index and asks RecyclerView to rebind. Each bind resets the recycled
 * row, then marks earlier days as done and highlights the current day with an endlessly spinning
 * light. Tapping the current or a later day opens a CheckInPopup with that day's rewards and sends
 * a report. The shared tipPopup is dismissed on every bind and before each new popup, and the
 * shared rotateAnimator is exposed through getPulseAnimator.
 */
package com.app.user.task.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.report3.ReportSender;

import com.app.common.http.CheckInPopup;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.StringDecoder;
import com.app.livesdk.R;
import com.app.user.checkin.presenter.info.CheckInDay;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.SafePopupWindow;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CheckInListAdapter extends RecyclerView.Adapter implements TaskAnimatorSource {
    /**
     * Each entry is cast to CheckInDay when bound. Must be supplied through setItems before
     * RecyclerView asks for the count, because getItemCount reads it directly.
     */
    public List checkInItems;
    /**
     * Zero-based index of today's day. Only 0 to 6 turns on the per-day marking and the click
     * popup.
     */
    public int currentDay;
    /**
     * Public field that must be set before rows are created, because onCreateViewHolder inflates
     * with it. The click handler also requires it to be a live BaseActivity.
     */
    public Context context;

    /**
     * The one reward popup currently shown. It is replaced on each qualifying tap and dismissed on
     * every bind.
     */
    public CheckInPopup tipPopup;

    /**
     * Animator for the light of the most recently bound current-day row. Bind cancels and replaces
     * it, so at most one runs.
     */
    public ObjectAnimator rotateAnimator;

    @Override
    public final void setItems(int currentDay, List checkInItems) {
        this.checkInItems = checkInItems;
        this.currentDay = currentDay;
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return checkInItems.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder checkInHolder = (ViewHolder) viewHolder;
        final CheckInDay checkin = (CheckInDay) checkInItems.get(position);
        // The last day gets a wider cell, 131dp against 61dp for the others. The params are set
        // here because the layout is inflated without a parent.
        if (position == checkInItems.size() - 1) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(DisplayUtils.dipToPxRounded(131.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewHolder.getCheckInListRoot(checkInHolder).setLayoutParams(lp);
        } else {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(DisplayUtils.dipToPxRounded(61.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
            ViewHolder.getCheckInListRoot(checkInHolder).setLayoutParams(lp);
        }
        // Holders are recycled, so highlight, check mark, selection, title background and desc
        // state from a previous position are cleared before the marking below.
        ViewHolder.getCheckInLight(checkInHolder).setVisibility(View.GONE);
        ViewHolder.getCheckInCheck(checkInHolder).setVisibility(View.GONE);
        ViewHolder.getCheckInListRoot(checkInHolder).setSelected(false);
        ViewHolder.getCheckInListTitle(checkInHolder).setBackground(null);
        ViewHolder.getCheckInListDesc(checkInHolder).setEnabled(false);
        // Example with currentDay = 3: positions 0 to 2 get the shadow and check mark, position 3
        // gets the light and the enabled title, and positions 4 to 6 get the shadow hidden.
        if (this.currentDay >= 0 && this.currentDay < 7) {
            if (position <= this.currentDay - 1) {
                ViewHolder.getCheckInListShadow(checkInHolder).setVisibility(View.VISIBLE);
                ViewHolder.getCheckInCheck(checkInHolder).setVisibility(View.VISIBLE);
            } else {
                ViewHolder.getCheckInListShadow(checkInHolder).setVisibility(View.GONE);
            }
            if (position == this.currentDay) {
                ViewHolder.getCheckInLight(checkInHolder).setVisibility(View.VISIBLE);
                ViewHolder.getCheckInListTitle(checkInHolder).setBackgroundResource(R.drawable.bg_check_in_title);
                ViewHolder.getCheckInListRoot(checkInHolder).setSelected(true);
                ViewHolder.getCheckInListTitle(checkInHolder).setEnabled(true);
                ViewHolder.getCheckInListDesc(checkInHolder).setEnabled(true);
                // Cancelling before creating keeps a previous spin from running on a light view
                // that may now belong to another row.
                if (rotateAnimator != null) {
                    rotateAnimator.cancel();
                    rotateAnimator = null;
                }
                // endless slow spin of the light behind the current day
                rotateAnimator = ObjectAnimator.ofFloat(ViewHolder.getCheckInLight(checkInHolder),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")), 0F, 359F);
                // Repeats forever, with one pass from 0 to 359 every 16 seconds. The linear
                // interpolator keeps the speed constant with no easing at the ends.
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotateAnimator.setDuration(16000L);
                rotateAnimator.setInterpolator(new LinearInterpolator());
                rotateAnimator.start();
            }
            String desc = "";
            // The title text comes from the position, not the item. Position 3 maps to case 4 and
            // check_in_day_4, and any position past 6 leaves desc empty.
            switch (position + 1) {
                case 1:
                    desc = ResourceManager.getInstance().getString(R.string.check_in_day_1);
                    break;
                case 2:
                    desc = ResourceManager.getInstance().getString(R.string.check_in_day_2);
                    break;
                case 3:
                    desc = ResourceManager.getInstance().getString(R.string.check_in_day_3);
                    break;
                case 4:
                    desc = ResourceManager.getInstance().getString(R.string.check_in_day_4);
                    break;
                case 5:
                    desc = ResourceManager.getInstance().getString(R.string.check_in_day_5);
                    break;
                case 6:
                    desc = ResourceManager.getInstance().getString(R.string.check_in_day_6);
                    break;
                case 7:
                    desc = ResourceManager.getInstance().getString(R.string.check_in_day_7);
                    break;
                default:
                    break;
            }
            ViewHolder.getCheckInListTitle(checkInHolder).setAppText(desc);
        }
        // Loads checkin.dayTitle into the image and sets checkin.dayIcon as the description text,
        // as the fields are named.
        ViewHolder.getCheckInListImg(checkInHolder).loadImage(0, checkin.dayTitle);
        ViewHolder.getCheckInListDesc(checkInHolder).setAppText(checkin.dayIcon);
        // Dismissing here stops a popup from staying anchored to a row that is being rebound, for
        // example while scrolling.
        if (tipPopup != null) {
            SafePopupWindow popupWindow = (SafePopupWindow) tipPopup.popupWindow;
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        }
        final ViewHolder checkInHolderFinal = checkInHolder;
        // shows the rewards popup for the current or an upcoming day
        checkInHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Taps do nothing unless the context is a BaseActivity that is neither finishing
                // nor destroyed. The tapped day must also be today or later, with currentDay
                // inside 0 to 6.
                if (context != null && context instanceof BaseActivity && !((BaseActivity) context).isFinishing() && !((Activity) context).isDestroyed()
                        && currentDay >= 0 && currentDay < 7 && position >= currentDay) {
                    // The row's screen position and height are handed to showAt, so the popup is
                    // placed relative to the tapped cell.
                    int[] location = new int[2];
                    int height = checkInHolderFinal.itemView.getHeight();
                    checkInHolderFinal.itemView.getLocationOnScreen(location);
                    // Days with null or empty rewards open no popup and send no report.
                    if (checkin.rewards != null && !checkin.rewards.isEmpty()) {
                        if (tipPopup != null) {
                            SafePopupWindow popupWindow = (SafePopupWindow) tipPopup.popupWindow;
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                        }
                        // A fresh popup is built for each tap, after the previous one was
                        // dismissed just above.
                        tipPopup = new CheckInPopup(context);
                        tipPopup.bindRewards(checkin);
                        tipPopup.showAt(checkInHolderFinal.itemView, position, location, height);
                        // Passes the 1-based current day and the 1-based tapped day. Example:
                        // currentDay 2 and position 5 send (3, 4, 4, 6).
                        ReportSender.sendReport(currentDay + 1, 4, 4, position + 1);
                    }
                }
                // Runs for every tap, whether or not a popup was shown.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with a null parent drops the root's XML layout params. onBindViewHolder sets
        // width and height itself to make up for that.
        final View view = View.inflate(context, R.layout.item_check_in_list, null);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's child views once per inflation. The static getters read them for a given
     * holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout mCheckInListRoot;
        private LMTextView mCheckInListTitle;
        private LowMemImageView mCheckInListImg;
        private LMTextView mCheckInListDesc;
        private BaseImageView mCheckInListShadow;
        private LMCommonImageView mCheckInLight;
        private LMCommonImageView mCheckInCheck;


        public ViewHolder(View view) {
            super(view);
            mCheckInListRoot = (ConstraintLayout) view.findViewById(R.id.check_in_list_root);
            mCheckInListTitle = (LMTextView) view.findViewById(R.id.check_in_list_title);
            mCheckInListImg = (LowMemImageView) view.findViewById(R.id.check_in_list_img);
            mCheckInListDesc = (LMTextView) view.findViewById(R.id.check_in_list_desc);
            mCheckInListShadow = (BaseImageView) view.findViewById(R.id.check_in_list_shadow);
            mCheckInLight = (LMCommonImageView) view.findViewById(R.id.check_in_light);
            mCheckInCheck = (LMCommonImageView) view.findViewById(R.id.check_in_list_check);
        }

        public static ConstraintLayout getCheckInListRoot(ViewHolder viewh) {
            return viewh.mCheckInListRoot;
        }

        public static LMTextView getCheckInListTitle(ViewHolder viewh) {
            return viewh.mCheckInListTitle;
        }

        public static LowMemImageView getCheckInListImg(ViewHolder viewh) {
            return viewh.mCheckInListImg;
        }

        public static LMTextView getCheckInListDesc(ViewHolder viewh) {
            return viewh.mCheckInListDesc;
        }

        public static BaseImageView getCheckInListShadow(ViewHolder viewh) {
            return viewh.mCheckInListShadow;
        }

        public static LMCommonImageView getCheckInLight(ViewHolder viewh) {
            return viewh.mCheckInLight;
        }

        public static LMCommonImageView getCheckInCheck(ViewHolder viewh) {
            return viewh.mCheckInCheck;
        }

    }

    /**
     * No enter animation is provided.
     */
    @Override
    public final ObjectAnimator getEnterAnimator() {
        return null;
    }

    /**
     * Returns the current-day light animator. This is null until a row at currentDay has been
     * bound.
     */
    @Override
    public final ObjectAnimator getPulseAnimator() {
        return rotateAnimator;
    }

    /**
     * No exit animation is provided.
     */
    @Override
    public final ObjectAnimator getExitAnimator() {
        return null;
    }

}
