/*
 * Shows a captured screen image in a dialog with share and close buttons. The constructor builds
 * the dialog, looks up the image view and both buttons, and registers this object as the click
 * listener for both. loadScreenshot hands the file path and the photo corner radius to a
 * background task. Share dismisses the dialog and then passes shareText to the callback; close
 * only dismisses.
 */
package com.torrovex.video.chat.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.ConstantStrings;
import com.app.common.run.BackgroundTasks;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$dimen;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.StringDecoder;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 截屏分享弹窗
 */
public final class ScreenShareDialog implements DialogInterface.OnDismissListener, View.OnClickListener {
    public final BaseImageView screenImage;

    public final LMTextView shareButton;

    public final View closeButton;

    public final Showable dialog;
    public final Activity activity;
    /**
     * May stay null: the share click and onDismiss both check it before calling.
     */
    public CaptureShareDialog$ShareCallback shareCallback;

    /**
     * onDismiss notifies the callback only while this holds a bitmap that is not yet recycled, and
     * it clears the field first.
     */
    public Bitmap bitmap;

    /**
     * Passed unchanged to onClickShare, and may be null if it was never set.
     */
    public String shareText;

    public ScreenShareDialog(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        this.dialog = new LMDialog.Builder<>(fragmentActivity).setIdentifyId(ConstantStrings.screenShareDialogId).setContentView(R$layout.screen_share_layout).setOnDismissListener(new CaptureShareDialog$1(this)).build();
        this.screenImage = (BaseImageView) ((DialogCore) this.dialog).findView(R$id.screen_img);
        this.shareButton = (LMTextView) ((DialogCore) this.dialog).findView(R$id.share);
        this.closeButton = ((DialogCore) this.dialog).findView(R$id.close);
        this.shareButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
    }

    public final void loadScreenshot(String str) {
        float dimension = this.activity.getResources().getDimension(R$dimen.photo_radius);
        // The radius is read from resources on the calling thread before the work moves to the
        // background thread.
        BackgroundTasks.runInThread(new CaptureShareDialog$2(this, str, dimension), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        if (id == R$id.share) {
            ((DialogCore) this.dialog).dismiss();
            CaptureShareDialog$ShareCallback callback = this.shareCallback;
            if (callback != null) {
                callback.onClickShare(this.shareText);
            }
        } else if (id == R$id.close) {
            ((DialogCore) this.dialog).dismiss();
        }
        // Every click is reported to the analytics auto-track helper, including clicks on views
        // that are neither share nor close.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Bitmap bitmap2 = this.bitmap;
        // The non-recycled check skips the callback for a missing or already recycled bitmap, and
        // clearing the field first stops a second dismiss from notifying again.
        if (bitmap2 != null && !bitmap2.isRecycled()) {
            this.bitmap = null;
            CaptureShareDialog$ShareCallback callback = this.shareCallback;
            if (callback != null) {
                callback.onDismiss();
            }
        }
    }
}
