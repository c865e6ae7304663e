/*
 * Shows an update prompt built from an UpdateInfo and acts on its button. onCreate centers the
 * window at 303dp wide, then fills the title, content, optional background image and optional
 * colored button, or dismisses at once if no info was given. Tapping the button opens the info's
 * URL for type 1 or the app store for type 2; with forceUpdate it also saves the task id under a
 * preference key and closes. forceUpdate also decides whether the close button shows and whether
 * back can cancel.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import shared.app.update.model.UpdateInfo;
import shared.app.web.HandlerFactory;
import shared.app.service.UrlOpener;
import shared.app.base.config.AppInfo;
import com.cmcm.live.utils.DimenUtils;
import base.app.util.context.AppContextHolder;
import shared.app.prefs.SharedPrefsHelper;
import com.app.live.activity.dialog.BaseDialog;

import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.uicommon.R$style;
import com.app.live.utils.CommonsSDK;
import com.app.view.FrescoImageWarpper;

public class AppUpdateDialog extends BaseDialog implements View.OnClickListener {
    public ImageView closeButton;
    public FrescoImageWarpper backgroundImage;
    public TextView titleView;
    public TextView contentView;
    public TextView updateButton;

    public UpdateInfo updateInfo;

    public AppUpdateDialog(@NonNull Context context, final UpdateInfo updateInfo) {
        super(context, R$style.christmasResultDialog);
        this.updateInfo = updateInfo;
    }

    @Override
    public void onClick(View v) {
        if (v == updateButton) {
            // Without info the button does nothing and the dialog stays open.
            if (updateInfo == null) {
                return;
            }
            // Type 1 with an empty URL, or any type other than 1 or 2, opens nothing.
            if (updateInfo.type == 1 && !TextUtils.isEmpty(updateInfo.url)) {
                UrlOpener.open(AppContextHolder.context, updateInfo.url);
            } else if (updateInfo.type == 2) {
                CommonsSDK.openAppStore(AppContextHolder.context, AppInfo.getChannel());
            }
            // Only with forceUpdate is the tapped task id saved and the dialog closed; otherwise
            // it stays open after the tap.
            if (updateInfo.forceUpdate) {
                SharedPrefsHelper prefs = SharedPrefsHelper.getInstance(AppContextHolder.context);
                String taskId = updateInfo.taskId;
                prefs.editor.putString("last_click_update_task_id", taskId);
                prefs.onValueChanged("last_click_update_task_id", (Object) taskId);
                dismiss();
            }
        } else if (v == closeButton) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R$layout.dialog_update);
        closeButton = (ImageView)findViewById(R$id.close_iv);
        backgroundImage = (FrescoImageWarpper)findViewById(R$id.img_bg);
        titleView = (TextView)findViewById(R$id.title_tv);
        contentView = (TextView)findViewById(R$id.content_tv);
        updateButton = (TextView)findViewById(R$id.update_tv);
        closeButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        // Outside touches never close the dialog; back-press cancelling is set separately at the
        // end of onCreate.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if(window != null){
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            params.x = 0;
            params.y = 0;
            // Fixed width of 303dp converted to pixels; height follows the content.
            params.width = DimenUtils.dpToPx(303.0f);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        if (updateInfo == null) {
            // A dialog created with no info closes itself immediately.
            dismiss();
        } else {
            String bgImageUrl = updateInfo.bgImageUrl;
            if (!TextUtils.isEmpty(bgImageUrl)) {
                backgroundImage.setVisibility(View.VISIBLE);
                float dpToPx = DimenUtils.dpToPx(16.0f);
                // Two corners are rounded by 16dp and the other two stay square.
                backgroundImage.setCornerRadii(dpToPx, dpToPx, 0.0f, 0.0f);
                backgroundImage.displayImage(bgImageUrl, 0);
            } else {
                backgroundImage.setVisibility(View.GONE);
            }

            titleView.setText(updateInfo.title);
            contentView.setText(updateInfo.content);

            String buttonText = updateInfo.buttonText;
            if (!TextUtils.isEmpty(buttonText)) {
                updateButton.setVisibility(View.VISIBLE);
                updateButton.setText(buttonText);
                String buttonColor = updateInfo.buttonColor;
                if (!TextUtils.isEmpty(buttonColor)) {
                    // A malformed color string makes parseColor throw; the trace is printed and
                    // the button keeps its layout background.
                    try {
                        int color = Color.parseColor(buttonColor);
                        float dpToPx = DimenUtils.dpToPx(24.0f);
                        Drawable drawable = HandlerFactory.createRoundRectDrawable(dpToPx, dpToPx,
                                dpToPx, dpToPx, color);
                        updateButton.setBackgroundDrawable(drawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                updateButton.setVisibility(View.GONE);
            }

            // The close button appears only when forceUpdate is set.
            if (updateInfo.forceUpdate) {
                closeButton.setVisibility(View.VISIBLE);
            } else {
                closeButton.setVisibility(View.GONE);
            }

            // Back-press cancelling follows forceUpdate as well: allowed only when it is true.
            setCancelable(updateInfo.forceUpdate);
        }
    }
}
