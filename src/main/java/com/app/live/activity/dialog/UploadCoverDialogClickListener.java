/*
 * Handles the taps of the upload-cover dialog, one listener per button, with an action code
 * choosing the behaviour. Codes 0 and 1 start flip animations on the dialog's root view; code 0
 * also hides the rule layout and may load the rule link. Code 2 requests photo capture with
 * cropping, code 3 confirms through the dialog's click callback, and any other code passes the
 * upload type to AttribEditHelper.sendAvatarToCover. Every path ends by handing the view to
 * SensorsDataAutoTrackHelper.trackViewOnClick, and its reports go through UploadCoverReporter with
 * 2 first and the button number second.
 */
package com.app.live.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.app.common.webview.LiveWebView;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AttribEditHelper;
import com.app.util.FlipAnimation;
import com.app.util.PermissionUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import org.nordaza.android.library.CropHelper;
import org.nordaza.android.library.PhotoCapture;

public final class UploadCoverDialogClickListener implements View.OnClickListener {
    public final int action;
    public final UploadCoverDialog dialog;

    public UploadCoverDialogClickListener(UploadCoverDialog uploadCoverDialog, int i) {
        this.action = i;
        this.dialog = uploadCoverDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                UploadCoverDialog uploadCoverDialog = this.dialog;
                if (uploadCoverDialog.ruleLayout != null) {
                    // The link is loaded only when the dialog has a message whose rule link is
                    // non-empty; otherwise the web view keeps what it had and the layout is still
                    // hidden and the flip still runs.
                    if (!(uploadCoverDialog.message == null || TextUtils.isEmpty(uploadCoverDialog.message.getRule_link()))) {
                        String rule_link = uploadCoverDialog.message.getRule_link();
                        LiveWebView liveWebView = uploadCoverDialog.webView;
                        JSHookAop.loadUrl(liveWebView, rule_link);
                        liveWebView.loadUrl(rule_link);
                    }
                    uploadCoverDialog.ruleLayout.setVisibility(View.GONE);
                    // Built on first use with a 500 ms linear timing and kept on the dialog, so
                    // later taps reuse the same animation and listener.
                    if (uploadCoverDialog.animationIn == null) {
                        uploadCoverDialog.animationIn = new FlipAnimation();
                        uploadCoverDialog.animationIn.setDuration(500);
                        uploadCoverDialog.animationIn.setInterpolator(new LinearInterpolator());
                        uploadCoverDialog.animationIn.setAnimationListener(new UploadCoverDialog$3(uploadCoverDialog));
                    }
                    uploadCoverDialog.rootView.startAnimation(uploadCoverDialog.animationIn);
                }
                // Reported even when ruleLayout is null and nothing else happened on this tap.
                UploadCoverReporter.reportStats(2, 1, 0, uploadCoverDialog.coverType, uploadCoverDialog.roomId);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 1:
                UploadCoverDialog uploadCoverDialog2 = this.dialog;
                if (uploadCoverDialog2.animationOut == null) {
                    uploadCoverDialog2.animationOut = new FlipAnimation();
                    uploadCoverDialog2.animationOut.setDuration(500);
                    uploadCoverDialog2.animationOut.setInterpolator(new LinearInterpolator());
                    uploadCoverDialog2.animationOut.setAnimationListener(new UploadCoverDialog$4(uploadCoverDialog2));
                }
                uploadCoverDialog2.rootView.startAnimation(uploadCoverDialog2.animationOut);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 2:
                UploadCoverDialog uploadCoverDialog3 = this.dialog;
                UploadCoverReporter.reportStats(2, 2, 0, uploadCoverDialog3.coverType, uploadCoverDialog3.roomId);
                // The capture parameters are reset and cropping is switched on before the intent
                // is requested, since cropParams is what it is requested with.
                uploadCoverDialog3.cropParams.initUri();
                PhotoCapture cropParams = uploadCoverDialog3.cropParams;
                cropParams.cropEnabled = true;
                cropParams.compressEnabled = CropHelper.compressSupported();
                Intent intent = CropHelper.c(uploadCoverDialog3.cropParams);
                if (intent != null) {
                    try {
                        // The context is cast to Activity; if it is not one, the
                        // ClassCastException is caught below like any other failure to start, and
                        // 129 is the request code handed over.
                        PermissionUtil.startActivityForResultAfterPermissionCheck((Activity) uploadCoverDialog3.context, intent, PermissionUtil.getRequiredPermissions(), null, 129);
                    } catch (Exception e) {
                        e.printStackTrace();
                        com.ralviria.recordlib.service.util.ModuleLog.debug(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + e.toString());
                        // A failed start and a null intent both end in the same CropHelper call,
                        // so the two failure paths behave alike.
                        CropHelper.o();
                    }
                } else {
                    CropHelper.o();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            case 3:
                UploadCoverDialog uploadCoverDialog4 = this.dialog;
                UploadCoverManager$onUploadCoverDialogClickListener uploadCoverClickCallback = uploadCoverDialog4.clickListener;
                // With no callback set the tap does nothing but tracking, and no report is sent.
                if (uploadCoverClickCallback != null) {
                    uploadCoverClickCallback.onClick(true);
                    UploadCoverReporter.reportStats(2, 3, 2, 1, uploadCoverDialog4.roomId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            default:
                UploadCoverDialog uploadCoverDialog5 = this.dialog;
                AttribEditHelper.sendAvatarToCover(uploadCoverDialog5.uploadType, new ResultForwarder(uploadCoverDialog5, 1));
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
        }
    }
}
