/*
 * Forwards a dialog button tap to a DialogInterface listener, passing the dialog proxy as the
 * dialog, then records the tap for analytics.
 */
package com.app.message.recovery.activity;

import android.content.DialogInterface;
import android.view.View;

import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final int kind;
    public final DialogInterface.OnClickListener listener;
    /**
     * The dialog handed to the listener; it is not dismissed here, so closing it is left to the
     * listener.
     */
    public final LMDialogProxy dialogProxy;

    public DialogButtonClickListener(DialogInterface.OnClickListener listener, LMDialogProxy dialogProxy, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.dialogProxy = dialogProxy;
    }

    /**
     * 弹窗点击按钮，kind 为 0、2 时回调「确定」：-1；其他回调「取消」：-2
     *
     * @param v 被点击的按钮
     */
    @Override
    public final void onClick(View v) {
        LMDialogProxy proxy = this.dialogProxy;
        DialogInterface.OnClickListener listener = this.listener;
        switch (kind) {
            case 0:
            case 2:
                if (listener != null) {
                    // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE; with a
                    // null listener the tap only reaches analytics.
                    listener.onClick(proxy, -1);
                }
                break;
            default:
                if (listener != null) {
                    listener.onClick(proxy, -2);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
