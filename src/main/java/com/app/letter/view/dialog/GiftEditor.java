package com.app.letter.view.dialog;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.app.view.FrescoImageWarpper;
import com.facebook.drawee.controller.BaseControllerListener;

/**
 * The reminder popup's image load: the progress view goes once the picture is set; a picture that fails to
 * load leaves nothing to show, so the popup closes.
 */
public class GiftEditor extends BaseControllerListener {
    public final LinkVLetterReminderDiaManager.ReminderDialog dialog;
    public final FrescoImageWarpper image;

    public GiftEditor(LinkVLetterReminderDiaManager.ReminderDialog dialog, FrescoImageWarpper image) {
        this.dialog = dialog;
        this.image = image;
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        if (dialog.progressView != null) {
            dialog.progressView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        if (dialog.progressView != null) {
            dialog.progressView.setVisibility(View.GONE);
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
