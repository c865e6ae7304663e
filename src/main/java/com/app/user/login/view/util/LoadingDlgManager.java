/*
 * Wraps a non-cancelable loading dialog with a transparent backdrop, a rotating icon and a title
 * line. createDialog builds it, onAttached looks up the two views, and onWillDismiss and
 * onDidDismiss start and stop the icon's rotation. setMessage can be called at any time: the
 * stored text is shown at once if the dialog is up, or otherwise when onWillDismiss runs.
 */
package com.app.user.login.view.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livecommon.R$id;
import com.app.livecommon.R$layout;
import com.app.user.login.view.ui.FrameRotateAnimationView;
import com.lorbenix.lmdialogcomponent.DialogCore;
import com.lorbenix.lmdialogcomponent.DialogWindowController;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;

import com.app.livesdk.StringDecoder;

public class LoadingDlgManager extends LMDialogProxy {
    public FrameRotateAnimationView animationView;
    public TextView titleView;
    public String message;

    public LoadingDlgManager(Context ctx) {
        super(ctx);
    }

    @Override
    public final Showable createDialog(Context context) {
        // With cancelable set to false the dialog does not close on back itself; the back key goes
        // to LoadingDlgManager$1, which may finish the hosting activity.
        return new LMDialog.Builder<>(context).setIdentifyId(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).setContentView(R$layout.photostrim_tag_activity_phototrim_loading).setCancelable(false).setBackgroundAlpha(0.0f).setOnKeyListener(new LoadingDlgManager$1(this, context)).build();
    }

    @Override
    public final void onAttached() {
        // the first commit's mode 2 (DialogCore options.mode): the window's over-unconsumed touch mode, which setMode
        // now sets (ef7d66421), so a touch the loading dialog does not consume reaches the page below
        DialogWindowController core = getParams();
        // getParams may return null, and then the mode is left unchanged while the views are still
        // looked up.
        if (core != null) {
            core.setMode(2);
        }
        this.animationView = (FrameRotateAnimationView) findView(R$id.img_icon1);
        this.titleView = (TextView) findView(R$id.tv_under_title);
    }

    @Override
    public final void onWillDismiss() {
        // A null or empty message keeps the layout's own title text; onAttached must have run
        // first, since titleView and animationView are dereferenced here.
        if (!TextUtils.isEmpty(this.message)) {
            this.titleView.setText(this.message);
        }
        this.animationView.startRotation();
    }

    @Override
    public final void onDidDismiss() {
        this.animationView.stopRotation();
    }

    public final void setMessage(int resId) {
        this.message = ResourceManager.getInstance().getString(resId);
        // Before onAttached, or while not showing, only the field is updated and onWillDismiss
        // applies it later.
        if (this.titleView != null && isShowing()) {
            this.titleView.setText(this.message);
        }
    }
}
