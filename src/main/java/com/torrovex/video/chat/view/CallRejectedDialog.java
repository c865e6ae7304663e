/*
 * Shows a call-rejected dialog with close, cancel and watch-live buttons and an optional
 * description. createDialog builds it from dialog_call_rejected. onRestore then looks up the
 * views, applies the description and wires each button. Every button handler first notifies
 * actionListener and then dismisses the dialog. description must be set before onRestore runs,
 * while actionListener is read at click time and can be set later.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import com.app.ConstantStrings;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CallRejectedDialog extends LMDialogFragmentProxy {

    public static final String DECODED_TEXT = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public ImageButton closeButton;
    public LMTextView cancelView;
    public LMTextView watchLiveView;
    /**
     * Read only once, in onRestore, so changes made after that never reach descriptionView.
     */
    public String description;
    public LMTextView descriptionView;

    /**
     * Optional. Each button handler checks it for null and dismisses the dialog either way.
     */
    public OnDialogActionListener actionListener;

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // findDialogView can give null for an id missing from the layout, so each button gets a
        // listener only when it was found.
        closeButton = (ImageButton) findDialogView(R.id.btn_close);
        LMTextView titleView = (LMTextView) findDialogView(R.id.tv_title);
        descriptionView = (LMTextView) findDialogView(R.id.tv_description);
        cancelView = (LMTextView) findDialogView(R.id.tv_cancel);
        watchLiveView = (LMTextView) findDialogView(R.id.tv_watch_live);
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The callback runs before dismiss is called. Without a listener, the click
                    // still closes the dialog.
                    if (actionListener != null) {
                        actionListener.onCloseClicked();
                    }
                    CallRejectedDialog.this.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (cancelView != null) {
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onCancelClicked();
                    }
                    CallRejectedDialog.this.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (watchLiveView != null) {
            watchLiveView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onWatchLiveClicked();
                    }
                    CallRejectedDialog.this.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // An empty or null description keeps whatever text the layout itself defines.
        if (!TextUtils.isEmpty(description)) {
            if (descriptionView != null && description != null) {
                descriptionView.setText(description);
            }
        }
    }

    @Override
    public final Showable createDialog(Context context) {
        // Registered under DIALOG_CALL_REJECTED with a 0.5 background alpha and
        // setCancelable(false).
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.DIALOG_CALL_REJECTED).setContentView(R.layout.dialog_call_rejected).setBackgroundAlpha(0.5f).setCancelable(false).build();
    }


    /**
     * Each click on one of the three buttons calls exactly one of these methods, so callers learn
     * which button closed the dialog.
     */
    public interface OnDialogActionListener {
        void onCloseClicked();

        void onCancelClicked();

        void onWatchLiveClicked();
    }
}
