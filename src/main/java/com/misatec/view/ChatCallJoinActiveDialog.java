/*
 * Shows a centered dialog with a selectable image, an OK button and a close button, and stores the
 * selection per user whenever the dialog is dismissed. All three buttons route through onClick,
 * which tells them apart by comparing the clicked view with the stored fields, so onAttached must
 * run before any click. The overridden dismiss writes the flag to CrashPrefs under a key built
 * from the current user id. The state is therefore saved whether the user pressed OK or close.
 */
package com.misatec.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.crash.CrashPrefs;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.misatec.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.AppGlobals;
import app.crypto9.StringCrypto;

public class ChatCallJoinActiveDialog extends LMDialogProxy implements View.OnClickListener {
    protected ChatCallJoinActiveDialog()
    {
        super(null);
    }

    public interface IDialogQuitListener {
        void onConfirm();
    }

    public LMCommonImageView closeButton;
    public LMCommonImageView selectImage;

    public LMTextView okText;

    /**
     * Starts unchecked, and onAttached applies it to the image, so a re-attached dialog shows the
     * current state.
     */
    public boolean selected = false;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant290)
                .setGravity(Gravity.CENTER)
                .setContentView(R.layout.dialog_chat_call_join_active_layout).build();
    }

    @Override
    public final void dismiss() {
        super.dismiss();

        // The preference key starts from the current user's id and ends with CrashPrefs.keySuffix,
        // so each account keeps its own value.
        CrashPrefs ccPrefs = CrashPrefs.getInstance(AppGlobals.application);
        StringBuilder builder = AnchorSubJsonUtils.newStringBuilderFrom(ccPrefs,
                AccountManager2.instance.getUserId());
        AnchorSubJsonUtils.appendKey("", "",
                StringDecryptor.decrypt("", ""),
                builder);
        // Written after super.dismiss on every dismissal path, using the value of selected at that
        // moment.
        ccPrefs.putBooleanAndRecord(builder.append(CrashPrefs.keySuffix).toString(),
                selected);
    }

    @Override
    public final void onAttached() {
        okText = findViewById(R.id.txt_ok);

        selectImage = findViewById(R.id.iv_image_select);
        selectImage.setSelected(selected);
        selectImage.setOnClickListener(this);

        okText.setOnClickListener(this);

        closeButton = findViewById(R.id.close);
        closeButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        if(v == closeButton) {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }else if(v == selectImage) {
            // The flag and the image's selected state are flipped together, so what is shown
            // matches what dismiss will store.
            selected = !selected;
            selectImage.setSelected(selected);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }else if(v == okText) {
            String prefix;
            String firstPart;
            String secondPart;
            // The reported value is assembled in separate branches for the checked and the
            // unchecked state.
            if(selected) {
                prefix = StringDecryptor.decrypt("", "");
                firstPart = "";
                secondPart = "";
            }else {
                prefix = StringDecryptor.decrypt("", "");
                firstPart = "";
                secondPart = "";
            }
            ReportConstants.reportChatWithLevel(2, ReportConstants.eventTable, ReportConstants.eventKey,
                    StringCrypto.decryptString(prefix, StringDecryptor.decrypt(firstPart, secondPart)));
            // Dismissing after the report also persists the current selection.
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Views other than the three buttons are only tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
