/*
 * Shows a non-cancelable award dialog built from the dialog_award_pet layout at 0.7 background
 * alpha. When rewardCount has been set, onRestore fills the reward line with keyed text followed
 * by the count, and formats the pet_ad_play_success string with the same count into the
 * description. Its image button reports an action code, dismisses the dialog and records the click
 * for analytics.
 */
package com.torrovex.video.chat.pet;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.app.ConstantStrings;
import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PetAdAwardDialog extends LMDialogFragmentProxy {
    public LMTextView rewardView;
    public LMTextView descView;
    /**
     * -1 means no count was set; onRestore then leaves both text views with their layout text.
     */
    public int rewardCount = -1;

    @Override
    public final Showable createDialog(Context context) {
        // Because the dialog is built non-cancelable, the button wired in onRestore is how this
        // dialog closes itself.
        return (new LMDialog.Builder<>(context)).setIdentifyId(ConstantStrings.ID_PET_AD_AWARD_DIALOG).setContentView(R.layout.dialog_award_pet).setBackgroundAlpha(0.7F).setCancelable(false).build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        this.rewardView = (LMTextView)this.findDialogView(R.id.tv_reward);
        this.descView = (LMTextView)this.findDialogView(R.id.tv_desc);
        // Example: with rewardCount 5, the reward view shows the keyed text then "5", and the
        // description is the pet_ad_play_success string formatted with 5.
        if (this.rewardCount != -1) {
            StringBuilder builder = new StringBuilder();
            KeyedValueHelpers.appendKeyedText("", "", StringDecryptor.decrypt("", ""), builder);
            this.rewardView.setText(builder.append(this.rewardCount).toString());
            this.descView.setText(ResourceManager.getInstance().formatString(R.string.pet_ad_play_success, new Object[]{this.rewardCount}));
        }

        ((LMCommonImageView)this.findDialogView(R.id.iv_bt)).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The action code is reported before dismissing, and the click is tracked last.
                ActionReporter.reportCode(174409);
                PetAdAwardDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
