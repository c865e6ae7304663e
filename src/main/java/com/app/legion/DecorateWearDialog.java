/*
 * Shows one legion decoration in a centered, full-width dialog with its image, name, description
 * and remaining time, and lets the user wear or remove it. The caller must set decorateModel
 * before the dialog is created, because onCreate reads it to fill the views. wearClickListener is
 * optional. A model height of 2 selects the remove label and the dismiss callback, and any other
 * value selects the wear label and callback.
 */
package com.app.legion;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.legionmodel.LegionDecorateModel;
import com.app.live.boost.util.DurationFormatter;
import com.app.live.uicommon.R;
import com.app.security.util.ManagedDialog;
import com.app.view.LMCommonImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * @Description 军团魂玺穿戴dialog
 */
public final class DecorateWearDialog extends ManagedDialog implements View.OnClickListener {

    public LegionDecorateModel decorateModel;//魂玺信息
    public LMCommonImageView decorateImage;
    public AppCompatTextView nameText;
    public AppCompatTextView timeText;
    public AppCompatTextView descText;
    public AppCompatTextView wearButton;

    /**
     * Optional receiver of the button's wear or remove action; set it before the button can be
     * tapped.
     */
    public LegionDecorateWearDialog$OnDecorateWearClickListener wearClickListener;


    public DecorateWearDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_legion_warehouse_layout);
        Window window = this.getWindow();
        if (window != null) {
            View v = window.getDecorView();
            if (v != null) {
                // 36 dp of side padding on the decor view keeps the full-width dialog off the
                // screen edges.
                v.setPadding(DisplayUtils.dipToPxRounded(36.0F), 0, DisplayUtils.dipToPxRounded(36.0F), 0);
            }
            WindowManager.LayoutParams p = window.getAttributes();
            if (p != null) {
                p.width = ViewGroup.LayoutParams.MATCH_PARENT;
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                p.horizontalMargin = 0F;
                p.verticalMargin = 0F;
                p.gravity = Gravity.CENTER;
                window.setAttributes(p);
                // A transparent decor background leaves only the layout's own background visible.
                window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            }

            // Views are looked up and filled only when a window exists; without one the dialog
            // content stays unfilled.
            decorateImage = findViewById(R.id.iv_decorate);
            nameText = findViewById(R.id.tv_decorate_name);
            timeText = findViewById(R.id.tv_decorate_time);
            descText = findViewById(R.id.tv_decorate_desc);
            LMCommonImageView dismissIcon = findViewById(R.id.iv_close);
            wearButton = findViewById(R.id.tv_wear_btn);

            dismissIcon.setOnClickListener(this);
            wearButton.setOnClickListener(this);

            // Fields are mapped as they stand: description goes to the image loader, badge to the
            // name and color to the description text.
            decorateImage.displayImage(-1, decorateModel.description);
            nameText.setText(decorateModel.badge);
            descText.setText(decorateModel.color);
            wearButton.setText(decorateModel.height == 2 ?
                    ResourceManager.getInstance().getString(R.string.legion_remove_decorate)
                    : ResourceManager.getInstance().getString(R.string.legion_wear_decorate));
            // An expireTime of -1 shows the permanent label; any other value shows badgeType
            // formatted as a duration.
            if (decorateModel.expireTime == -1) {
                timeText.setText(ResourceManager.getInstance().getString(R.string.bag_countdown_permanent));
            } else {
                timeText.setText(DurationFormatter.formatDuration(decorateModel.badgeType));
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_wear_btn) {
            // With no listener set, the button still just closes the dialog.
            if (wearClickListener != null) {
                if (decorateModel.height == 2) {
                    wearClickListener.onDismissClick();
                } else {
                    wearClickListener.onWearClick();
                }
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
