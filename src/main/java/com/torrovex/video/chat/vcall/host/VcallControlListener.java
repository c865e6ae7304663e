/*
 * Backs a per-seat control dialog in a video call. showDialog builds and shows the dialog and
 * hands this instance to its create, dismiss, cancel and terminal listeners. onClick turns taps on
 * the close, switch, quit and mute controls into calls on the dialog callback, or into a mute
 * request sent through HttpClient, and then closes the dialog. The dialog field is the shared
 * state: showDialog sets it and dismissDialog clears it.
 */
package com.torrovex.video.chat.vcall.host;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.app.ConstantStrings;
import com.app.common.http.HttpClient;
import com.app.legion.message.LegionRequestMessage2;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class VcallControlListener implements View.OnClickListener {
    /**
     * Each pair holds the closed-state icon at index 0 and the open-state icon at index 1.
     */
    public static final int[] micIcons = {R.drawable.icon_vcall_mirco_close, R.drawable.icon_vcall_mirco_open};
    public static final int[] cameraIcons = {R.drawable.icon_vcall_camera_close, R.drawable.icon_vcall_camera_open};

    public BaseImageView cameraIcon;
    public BaseImageView micIcon;
    public View closeLayout;
    public View switchLayout;
    public View quitLayout;
    public View muteLayout;
    public BaseImageView closeImage;
    public LMCommonImageView userImage;
    public View closeButton;
    public LMTextView nicknameText;
    public VcallNormalManagerDialog$VcallDialogCallBack callback;
    public VcallUserInfo userInfo;
    public Context context;
    public Showable dialog;
    public View rootView;
    public int position;
    public boolean isSelf;
    public int mode;
    public Handler handler;

    public VcallControlListener(Context context, VcallUserInfo userInfo, boolean isSelf, int mode, VcallNormalManagerDialog$VcallDialogCallBack callback) {
        super();
        // Bound to the main looper, so anything posted through this handler runs on the UI thread
        // whatever thread posts it.
        this.handler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.callback = callback;
        this.userInfo = userInfo;
        this.isSelf = isSelf;
        this.mode = mode;
    }

    /**
     * Does nothing when no dialog is held; after dismissing, it clears the reference so a repeated
     * call returns early and showDialog starts from a fresh dialog.
     */
    public final void dismissDialog() {
        if(this.dialog == null) {
            return;
        }

        ((DialogCore)this.dialog).dismiss();
        this.dialog = null;
    }

    public final void showDialog() {
        // Without a context no dialog can be built, so the call silently does nothing.
        if(this.context == null) {
            return;
        }

        (this.dialog = new LMDialog.Builder<>(this.context).setIdentifyId(ConstantStrings.vcallControlDialogId)
                .setContentView(R.layout.dialog_normal_vcall_control, -1, -2)
                .setGestureMode(2)
                .setBackgroundAlpha(0.0f)
                .setOnCreateListener(new VcallControlCreateListener(this)).setOnDismissListener(new VcallControlDismissListener(this))
                .setOnCancelListener(new VcallControlCancelListener(this))
                .setOnTerminalListener(new VcallControlTerminalListener(this)).build()).show();
    }

    /**
     * The user and callback are read once into locals. Each action branch calls the callback only
     * when one is set, then dismisses only a dialog that is still showing. Unlike dismissDialog,
     * these branches leave the dialog field set.
     */
    @Override public final void onClick(View v) {
        int id = v.getId();
        VcallUserInfo userInfo = this.userInfo;
        VcallNormalManagerDialog$VcallDialogCallBack callback = this.callback;
        if(id == R.id.layout_close) {
            if(callback != null) {
                // Passes the negation of the current camera state, for example true while
                // cameraOpen is true.
                callback.closeCamera(!userInfo.cameraOpen);
            }

            if(this.dialog != null && ((DialogCore)this.dialog).isShowing) {
                ((DialogCore)this.dialog).dismiss();
            }
        }
        else if(id == R.id.layout_switch) {
            if(callback != null) {
                callback.switchCamera();
            }

            if(this.dialog != null && ((DialogCore)this.dialog).isShowing) {
                ((DialogCore)this.dialog).dismiss();
            }
        }
        else if(id == R.id.layout_quit) {
            if(callback != null) {
                callback.quit(userInfo);
            }

            if(this.dialog != null && ((DialogCore)this.dialog).isShowing) {
                ((DialogCore)this.dialog).dismiss();
            }
        }
        else if(id == R.id.layout_mute) {
            // 1 asks to mute the user, 0 to unmute
            int muteFlag = userInfo.micMuted ? 0 : 1;
            // The result callback receives the user and whether a mute was asked (muteFlag != 0):
            // an unmuted user gives flag 1 and true.
            LegionRequestMessage2 msg = new LegionRequestMessage2(userInfo.userId, StringDecoder.decode(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")), muteFlag, new VcallMuteResultCallback(this, userInfo, muteFlag != 0), 11);
            // The dialog closes right after sending; the outcome of the request is left to the
            // result callback built above.
            HttpClient.getInstance().send(msg);
            if(this.dialog != null && ((DialogCore)this.dialog).isShowing) {
                ((DialogCore)this.dialog).dismiss();
            }
        }
        else if(id != R.id.txt_nickname && id != R.id.img_user && id == R.id.img_close) {
            if(this.dialog != null && ((DialogCore)this.dialog).isShowing) {
                ((DialogCore)this.dialog).dismiss();
            }
        }

        // Reached for every click, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Leaves every field at its default, context included, so showDialog on such an instance
     * returns at once.
     */
    public VcallControlListener() {}
}
