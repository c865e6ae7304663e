/*
 * Shows a recharge success or failure notice. The constructor fixes the result, and onCreate picks
 * the matching title and content strings, sets a rounded white background and makes the window
 * 288dp wide. Cancel and close only dismiss. OK first tries to open a remotely configured URL
 * through the owner activity, then dismisses either way.
 */
package com.torrovex.money.view;

import app.config.remote.RemoteConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.live.activity.dialog.BaseDialog;
import com.app.view.StrokedRoundRectShape;
import com.cmcm.live.utils.DimenUtils;

import com.app.livesdk.R;

/**
 * <功能简述> 弹窗类型: 充值结果 弹窗 1.弹窗显示充值成功或失败提示，点击返回键/取消按钮/右上角的关闭按钮，关闭弹窗
 *
 */
public class RechargeTipsDialog extends BaseDialog implements View.OnClickListener {

    public enum RechargeResult {
        FAILED, SUCCESS
    }

    public TextView cancelText;
    public TextView okText;
    public ImageView closeImage;
    public TextView titleText;
    public TextView contentText;

    /**
     * The constructor always overwrites this default; a null result takes the failure branch in
     * onCreate, since only SUCCESS is tested.
     */
    public RechargeResult result = RechargeResult.SUCCESS;

    public RechargeTipsDialog(@NonNull Context context, RechargeResult result) {
        super(context, R.style.ContactDialog);
        this.result = result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recharge_tip);
        cancelText = findViewById(R.id.cancel_tv);
        cancelText.setOnClickListener(this);
        okText = findViewById(R.id.ok_tv);
        okText.setOnClickListener(this);
        closeImage = findViewById(R.id.close_iv);
        closeImage.setOnClickListener(this);
        titleText = findViewById(R.id.title_tv);
        contentText = findViewById(R.id.content_tv);
        if (result == RechargeResult.SUCCESS) {
            titleText.setText(R.string.dialog_recharge_success_title);
            contentText.setText(R.string.dialog_recharge_success_content);
        } else {
            titleText.setText(R.string.dialog_recharge_failed_title);
            contentText.setText(R.string.dialog_recharge_failed_content);
        }
        View shopDialogbgViews = findViewById(R.id.dialog_container);
        // Built from two opaque white colours and a 10dp value, and set as the container's
        // background in place of the layout's.
        ShapeDrawable shapeDrawable = new ShapeDrawable(new StrokedRoundRectShape(Color.parseColor("#FFFFFFFF"),
                Color.WHITE, DimenUtils.dpToPx(10f)));
        shopDialogbgViews.setBackgroundDrawable(shapeDrawable);
        // The back key and taps outside also close the dialog, besides the cancel and close views.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // getWindow may return null, so width and height are applied only when a window exists;
        // width is fixed at 288dp and height follows the content.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = DimenUtils.dpToPx(288);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.cancel_tv || viewId == R.id.close_iv) {
            dismiss();
        } else if (viewId == R.id.ok_tv) {
            // With no owner activity, or one that is finishing or destroyed, no launch is tried
            // and OK behaves like cancel.
            Activity activity = getOwnerActivity();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                Integer webviewExtraType = 2;
                // The URL comes from the cloud config with an empty default. An empty value skips the
                // launch.
                String webUrl = RemoteConfig.getString("guide_IM", "show_url", "");
                if (!TextUtils.isEmpty(webUrl)) {
                    Intent wv = new Intent("android.intent.action.VIEW");
                    wv.setData(Uri.parse(webUrl));
                    // resolveActivity returns null when no installed app handles the URI; checking
                    // it first avoids the ActivityNotFoundException that startActivity would
                    // throw.
                    if (wv.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(wv);
                    }
                }
            }
            // Runs whether or not the URL was opened.
            dismiss();
        }
    }
}
