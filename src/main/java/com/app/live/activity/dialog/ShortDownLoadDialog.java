/*
 * Centered, full-width download progress dialog on a transparent background, showing a progress
 * view, an export message and a close button. The close click goes through onClick to the owner's
 * Callback, and the progress is then reset to zero; without a callback the click is only tracked.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.security.util.ManagedDialog;
import com.app.view.BaseImageView;
import com.app.view.LoadingProgressView;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ShortDownLoadDialog extends ManagedDialog implements View.OnClickListener {

    /**
     * Public, so it can be read and set from outside; onClick resets it to 0 after the callback
     * runs.
     */
    public LoadingProgressView progressView;
    public LMTextView messageTextView;
    /**
     * Set by the owner before the close button is used; while it is null, closing does nothing but
     * track the click.
     */
    public Callback callback;

    /** Hears the close button of the download progress dialog. */
    public interface Callback {
        void closeDialog();
    }

    public ShortDownLoadDialog(Context context) {
        super(context);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.dialog_short_download);

        Window window = this.getWindow();

        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R$drawable.transparent_drawable);

            layoutParams.x = 0;
            layoutParams.y = 0;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        RelativeLayout contentRelativeLayout = (RelativeLayout)findViewById(R$id.rl_root);
        progressView = (LoadingProgressView)findViewById(R$id.widget_progress);
        messageTextView = (LMTextView)findViewById(R$id.tv_CW);

        BaseImageView closeImageView = (BaseImageView)findViewById(R$id.iv_close);
        closeImageView.setOnClickListener(this);

        // The message comes from resources when the dialog is created and is not changed anywhere
        // else here.
        messageTextView.setAppText(ResourceManager.getInstance().getString(R$string.short_video_export_text));
    }

    @Override
    public final void onClick(View v) {
        if (callback != null) {
            callback.closeDialog();
            // The reset happens after the callback returns, so the bar restarts from 0 if the same
            // dialog is shown again.
            progressView.setProgress(0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
