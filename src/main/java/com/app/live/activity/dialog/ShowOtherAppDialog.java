/*
 * Wraps a ManagedDialog built in the constructor, rather than extending one, and drives a two-step
 * flow around it. An EventBus click event starts loading once: the progress view is shown and a
 * switch setting request is sent. sendRequest then dismisses the dialog and sends a signed session
 * request. The progress view's visibility is the in-flight flag both steps check, and
 * dismissDialog unregisters this object from EventBus when it closes a showing dialog.
 */
package com.app.live.activity.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.common.http.HttpManager;
import com.app.common.util.DisplayUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$style;
import com.app.livesdk.SdkStringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.user.switchsetting.SwitchSettingRequest;
import com.app.view.ServerFrescoImage;

import de.greenrobot.event.EventBus;
import request.SessionRequestMsg;

/**
 * 显示其他app
 */

public final class ShowOtherAppDialog {

    public static final String TAG;

    public final Context context;
    public final ManagedDialog dialog;
    public final View progressView;
    /**
     * Guards onEventMainThread so the click event starts loading at most once per instance.
     */
    public boolean hasRequested = false;
    public final Handler handler = new Handler();

    static {
        SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        StringBuilder builder = new StringBuilder();
        TAG = androidx.work.impl.workers.a_2.C("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder);
    }

    public ShowOtherAppDialog(Context context) {
        this.context = context;

        // The dialog and all its views are set up here, so the view lookups are done before any
        // listener can fire.
        dialog = new ManagedDialog(context, R$style.PhoneEmailDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R$layout.dialog_show_other_app);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            window.setGravity(Gravity.CENTER);

            layoutParams.x = 0;
            layoutParams.y = 0;

            // The width is 288 dp converted to pixels; the height follows the content.
            layoutParams.width = DisplayUtils.dipToPxRounded(288f);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(layoutParams);
        }

        View cancelView = dialog.findViewById(R$id.cancel_tv);
        View closeView = dialog.findViewById(R$id.img_close);
        View textView = dialog.findViewById(R$id.txt_other_app_detail);
        View okView = dialog.findViewById(R$id.ok_tv);
        progressView = dialog.findViewById(R$id.progress_wait);
        ServerFrescoImage imageView = (ServerFrescoImage)dialog.findViewById(R$id.img_other_app);

        // The image source is a decoded string passed along with type 3.
        imageView.loadImage(3, SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));

        cancelView.setOnClickListener(new ShowOtherAppDialog$1(this));

        closeView.setOnClickListener(new ShowOtherAppDialog$2(this));

        okView.setOnClickListener(new ShowOtherAppDialog$3(this));

        textView.setOnClickListener(new ShowOtherAppDialog$4(this));
    }

    public static void sendRequest(ShowOtherAppDialog otherAppDialog) {
        // Proceeds only when no load is showing; the dialog is closed before the request goes out,
        // and the callback object handles the reply.
        if (otherAppDialog.progressView.getVisibility() != View.VISIBLE) {
            otherAppDialog.dismissDialog();
            ShowOtherAppDialog$6 callback = new ShowOtherAppDialog$6(otherAppDialog);
            SessionManager$BaseSessionHttpMsg2 msg = new SessionRequestMsg(true, 3);
            msg.setCallback(callback);
            msg.addSignature();
            HttpManager.getInstance().send(msg);
        }
    }

    /**
     * EventBus delivers OnClickEvent here on the main thread while this object is registered; once
     * hasRequested is set, later events are ignored.
     */
    public void onEventMainThread(ShowOtherAppDialog$OnClickEvent onClickEvent){
        if(hasRequested){
            return ;
        }
        hasRequested = true;
        startLoading();
    }

    public final void startLoading() {
        // A visible progress view means a request is already pending, so a second call sends
        // nothing.
        if (progressView.getVisibility() == View.VISIBLE) {
            return;
        }

        progressView.setVisibility(View.VISIBLE);
        SwitchSettingRequest.sendSwitchSetting(SdkStringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new ShowOtherAppDialog$5(this));
    }

    public final void dismissDialog() {
        try {
            // Unregisters only when it actually closes a showing dialog; any exception from either
            // call is caught and not rethrown.
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }
}
