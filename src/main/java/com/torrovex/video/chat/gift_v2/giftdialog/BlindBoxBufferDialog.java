/*
 * Shows a centered blind box buffer dialog whose text, background and button images all come from
 * the LiveBlindBoxBufferMsgContent in content. The caller sets content, isHost and listener on the
 * public fields before the dialog attaches, and onAttached then reads them to bind the views.
 * isHost decides which button image is drawn and which listener callback a tap fires. After any
 * tap the dialog dismisses itself, and when content is null nothing is bound and the button has no
 * click handler.
 */
package com.torrovex.video.chat.gift_v2.giftdialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.ConstantStrings;
import com.app.immsg.msg.LiveBlindBoxBufferMsgContent;
import com.app.livesdk.R;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BlindBoxBufferDialog extends LMDialogProxy {
    /**
     * Read only in onAttached and in the click handler, so it must be assigned before the dialog
     * is attached; changing it later does not refresh the views already bound.
     */
    public LiveBlindBoxBufferMsgContent content;
    public boolean isHost;
    public LMCommonImageView backgroundView;
    /**主播时点击打开H5页面，其他人点击打开礼物面板*/
    public LMCommonImageView actionButton;

    public OnOpenGiftPanelListener listener;

    @NonNull
    @Override
    public final Showable createDialog(@NonNull Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.DIALOG_ID_BLIND_BOX_BUFFER)
                .setContentView(R.layout.dialog_blind_box_buffer)
                .setGravity(Gravity.CENTER)
                .setAnimationRes(R.style.anchor_dialog_anim)
                .build();
    }

    public BlindBoxBufferDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void onAttached() {
        getParams().setSize(-1, -1);
        backgroundView = (LMCommonImageView) findViewById(R.id.iv_dialog_bg);
        actionButton = (LMCommonImageView) findViewById(R.id.iv_bt);
        TextView descTextView = (TextView) findViewById(R.id.tv_desc);
        if (content != null) {
            descTextView.setText(content.getContent());
            backgroundView.displayImage(-1, content.getBgImg());
            if (isHost) {
                actionButton.displayImage(-1, content.getHostBtUrl());
            } else {
                actionButton.displayImage(-1, content.getUserBtUrl());
            }
            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // isHost is read again at click time, while the button image was picked at
                    // attach time, so both must agree if isHost can change. A null listener just
                    // skips the callback, and the dialog still dismisses and the click is still
                    // tracked.
                    if (!isHost) {
                        if (listener != null) {
                            // The gift id is passed empty, so the listener learns only which tab
                            // to open.
                            listener.openGiftPanel(content.getGiftTabId(), "");
                        }
                    } else {
                        if (listener != null) {
                            listener.onOpenH5(content.getH5Url());
                        }
                    }
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Receives the two button actions; the dialog calls exactly one of them per tap, chosen by
     * isHost.
     */
    public interface OnOpenGiftPanelListener {
        void openGiftPanel(int tabId, String giftId);

        void onOpenH5(String url);
    }
}
