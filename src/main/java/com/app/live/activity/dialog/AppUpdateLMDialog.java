/*
 * Shows an app-update prompt 303dp wide, filled entirely from updateInfo, which must be set before
 * show: show does nothing while it is null, and onAttached reads it without a check.
 * updateInfo.enabled decides three things: whether the dialog can be cancelled, whether the close
 * icon is visible, and whether pressing the update button saves the offered version and closes the
 * dialog. The button's action is chosen by count: 1 opens the scheme in detail, and 2 opens the
 * app market for this package.
 */
package com.app.live.activity.dialog;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.rendabex.RendaBexInfo;
import com.app.ConstantStrings;
import com.app.common.common.MediaUtils;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPaths;
import com.app.crash.CrashPrefs;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.utils.AppHelper;
import com.app.livesdk.GotoUtil;
import com.app.util.DrawableUtils;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import app.AppGlobals;

public class AppUpdateLMDialog extends LMDialogProxy implements View.OnClickListener {
    public BaseImageView closeIcon;
    public FrescoImageWarpper bgImage;
    public LMTextView titleText;
    public LMTextView contentText;
    public TextView updateButton;
    public RendaBexInfo updateInfo;

    @Override
    public final Showable createDialog(Context context) {
        LMDialog.Builder builder = new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.APP_UPDATE_DIALOG_ID)
                .setContentView(R$layout.dialog_update,
                        DisplayUtils.dipToPxRounded(303.0F),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Read when the dialog is built, so setting updateInfo later leaves the builder's default
        // cancel behaviour.
        if (updateInfo != null) {
            builder.setCancelable(updateInfo.enabled);
        }
        return builder.build();
    }

    @Override
    public final void onAttached() {
        closeIcon = (BaseImageView) findViewById(R$id.close_iv);
        bgImage = (FrescoImageWarpper) findViewById(R$id.img_bg);
        titleText = (LMTextView) findViewById(R$id.title_tv);
        contentText = (LMTextView) findViewById(R$id.content_tv);
        updateButton = (TextView) findViewById(R$id.update_tv);
        closeIcon.setOnClickListener(this);
        updateButton.setOnClickListener(this);

        RendaBexInfo info = updateInfo;
        // An empty or null source hides the background image instead of loading it.
        String imgUrl = info.source;
        if (!TextUtils.isEmpty(imgUrl)) {
            bgImage.setVisibility(View.VISIBLE);
            float f = DisplayUtils.dipToPxRounded(16.0F);
            float cornerRadii = 0;
            // Passes 16dp for the first two radii and 0 for the last two.
            bgImage.setCornerRadii(f, f, cornerRadii, cornerRadii);
            bgImage.loadImageWithPlaceholder(imgUrl, 0, null);
        } else {
            bgImage.setVisibility(View.GONE);
        }

        // The title comes from sourceId and the body from owner, not from the fields named title
        // or detail.
        titleText.setAppText(info.sourceId);
        contentText.setAppText(info.owner);

        String buttonText = info.tag;
        // An empty tag hides the update button completely, so the only control left is the close
        // icon, if enabled shows it.
        if (TextUtils.isEmpty(buttonText)) {
            updateButton.setVisibility(View.GONE);
        } else {
            updateButton.setVisibility(View.VISIBLE);
            updateButton.setText(buttonText);

            String buttonColor = info.label;
            if (!TextUtils.isEmpty(buttonColor)) {
                // Color.parseColor throws IllegalArgumentException for text it cannot parse; that
                // is caught here, and the button keeps its layout background.
                try {
                    int i = Color.parseColor(buttonColor);
                    // 0x18 is 24dp, used as the radius for all four corners.
                    float rounded = DisplayUtils.dipToPxRounded(0x18);
                    GradientDrawable rounded1 = DrawableUtils.roundedSolid(rounded, rounded, rounded, rounded, i);
                    updateButton.setBackgroundDrawable(rounded1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (info.enabled) {
            closeIcon.setVisibility(View.VISIBLE);
        } else {
            closeIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        if (v == updateButton) {
            RendaBexInfo info = updateInfo;
            if (info == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Counts other than 1 and 2 open nothing; a count of 1 with an empty detail also does
            // nothing.
            int count = info.count;
            if (count == 1 && !TextUtils.isEmpty(info.detail)) {
                GotoUtil.tryOpenScheme(AppGlobals.application, info.detail);
            } else if (count == 2) {
                Application application = AppGlobals.application;
                String basePath = CrashPaths.basePath;
                AppHelper.openAppMarket(application, MediaUtils.getAppPackageName());
            }
            // When enabled is false, the dialog stays open after the button is pressed.
            if (info.enabled) {
                // Saves info.title under the update-version key before closing.
                CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.KEY_UPDATE_VERSION, info.title);
                dismiss();
            }
        } else if (v == closeIcon) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void show() {
        if (updateInfo == null) {
            return;
        }
        super.show();
    }

    public AppUpdateLMDialog(Context context) {
        super(context);
    }
}
