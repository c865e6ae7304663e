/*
 * Dialog that shows an anchor's avatar and the current user's avatar, with a text built from the
 * message's recent days, and offers confirm, close and an agree checkbox. createDialog builds the
 * centred, cancelable dialog. onAttached then finds and fills the views, so the message field must
 * be set before it runs. Confirm runs confirmListener and dismisses the dialog. If the box is
 * checked when the dialog detaches, prefs.putLong is called with the current time and a text built
 * from the current user id and the anchor id.
 */
package com.app.user.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.AppContext;
import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.crash.CrashPrefs;
import com.app.immsg.msg.StayWithMessageMessage;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.user.account.AccountManager2;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LiveAccompanyDialog extends LMDialogProxy implements View.OnClickListener {
    public LowMemImageView closeIcon;
    public LinearLayout checkLayout;
    public AppCompatCheckBox agreeCheck;
    public LMCommonImageView anchorImage;
    public LMCommonImageView audienceImage;
    public LMTextView desText;
    public LMTextView confirmButton;
    /**
     * Run with a null view argument when confirm is clicked, before the dialog is dismissed; it
     * may be left null.
     */
    public View.OnClickListener confirmListener;

    /**
     * Must be set before the dialog attaches, since onAttached and onDetached read the anchor
     * face, anchor id and recent days from it.
     */
    public StayWithMessageMessage message;

    public LiveAccompanyDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        // The content view is match-parent wide (-1) and wrap-content high (-2).
        return new LMDialog.Builder<>(context).setIdentifyId(ConstantStrings.DIALOG_ID_LIVE_ACCOMPANY)
                .setContentView(R$layout.dialog_accompany_live, -1, -2)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .build();
    }

    @Override
    public final void onAttached() {
        anchorImage = (LMCommonImageView) findViewById(R$id.anchor_img);
        audienceImage = (LMCommonImageView) findViewById(R$id.audience_img);
        desText = (LMTextView) findViewById(R$id.tv_des);
        confirmButton = (LMTextView) findViewById(R$id.button_img);
        agreeCheck = (AppCompatCheckBox) findViewById(R$id.agree_check);
        checkLayout = (LinearLayout) findViewById(R$id.check_layout);
        closeIcon = (LowMemImageView) findViewById(R$id.close_icon);

        anchorImage.loadImage(R$drawable.default_icon,message.getAnchor_face());
        AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("",""), anchorImage, 1);
        audienceImage.loadImage(R$drawable.default_icon,AccountManager2.INSTANCE.getCurrentAccount().faceUrl);
        AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("",""), audienceImage, 1);
        // The recent-days number is turned into a string and formatted into the description
        // resource.
        desText.setAppText(ResourceManager.getInstance().formatString(R$string.companionship_dialog_des,""+message.getRecent_days()));
        confirmButton.setOnClickListener(this);
        checkLayout.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        ActionReporter.reportCode(2203);
    }

    @Override
    public final void onDetached() {
        // Only a checked box leaves a record; with the box unchecked, nothing is stored however
        // the dialog closes.
        if(agreeCheck.isChecked()){
            CrashPrefs prefs = CrashPrefs.getInstance(AppContext.application.getApplicationContext());
            // The builder starts from the prefs and the current user id, and the anchor id is
            // appended next, so what is stored depends on both.
            StringBuilder sb =  AnchorSubJsonUtils.newStringBuilderFrom(prefs, AccountManager2.INSTANCE.getUserId());
            AnchorSubJsonUtils.appendLookupAndSuffix("", "", StringDecryptor.decrypt("",""), sb, message.getAnchorid());
            AnchorSubJsonUtils.appendLookup("", "", StringDecryptor.decrypt("",""), sb);
            prefs.putLong(System.currentTimeMillis(), BeamDataUtils.appendResolvedText("", "", StringDecryptor.decrypt("",""), sb));
        }
    }

    @Override
    public final void onClick(View v) {
        if(v == closeIcon){
            dismiss();
        }else if(v == confirmButton){
            if(confirmListener !=null){
                confirmListener.onClick(null);
            }
            dismiss();
        }else if(v == checkLayout){
            // Tapping the whole row toggles the checkbox, so the row and the box share one checked
            // state.
            boolean aBoolean = agreeCheck.isChecked();
            agreeCheck.setChecked(!aBoolean);
            ActionReporter.reportCode(2204);
        }
        // Tracking runs for every click, including clicks on views not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
