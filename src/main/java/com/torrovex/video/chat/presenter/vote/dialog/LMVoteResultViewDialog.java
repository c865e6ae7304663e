/*
 * Shows the outcome of a two-option vote in a centered dialog. createDialog builds the dialog,
 * onAttached binds the views and fills them from voteInfo, and onClick closes it. voteInfo must be
 * assigned before the dialog attaches, because onAttached reads it only once.
 */
package com.torrovex.video.chat.presenter.vote.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.e_2;

import app.live.ui.LiveRoomCallback;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.SectionInfo;
import com.app.livesdk.R;
import com.app.util.ActionReporter;
import com.app.view.LMCommonImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class LMVoteResultViewDialog extends LMDialogProxy implements View.OnClickListener {
    public LMCommonImageView closeButton;
    public LMCommonImageView resultImage;
    public SectionInfo voteInfo;
    public LiveRoomCallback viewHost;
    public TextView yesWinText;
    public TextView noWinText;

    public LMVoteResultViewDialog(Context context) {
        super(context);
    }

    @Override // com.lorbenix.lmdialogcomponent.LMDialogProxy
    public Showable createDialog(Context context) {
        // -1 and -2 equal the LayoutParams constants MATCH_PARENT and WRAP_CONTENT, and gravity 17
        // is Gravity.CENTER.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.voteResultDialogId)
                .setContentView(R.layout.lm_vote_result_dialog, -1, -2)
                .setGravity(17)
                .build();
    }

    @Override // com.lorbenix.lmdialogcomponent.LMDialogProxy
    public void onAttached() {
        TextView txtTitle = (TextView) findViewById(R.id.lm_vote_result_title);
        this.closeButton = (LMCommonImageView) findViewById(R.id.lm_vote_result_close);
        this.resultImage = (LMCommonImageView) findViewById(R.id.lm_vote_result_img);
        this.yesWinText = (TextView) findViewById(R.id.lm_vote_result_yes_win);
        this.noWinText = (TextView) findViewById(R.id.lm_vote_result_no_win);
        TextView btnTitle = (TextView) findViewById(R.id.lm_vote_result_btn);
        btnTitle.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
        SectionInfo sectionInfo = this.voteInfo;
        // With null info or fewer than two items, the texts and image keep their layout defaults,
        // though both buttons still respond.
        if (sectionInfo != null && sectionInfo.items != null && this.voteInfo.items.size() >= 2) {
            // Only the first two items are read: index 0 is the yes side and index 1 the no side,
            // and their kind values are compared.
            int yesKind = this.voteInfo.items.get(0).kind;
            String yesName = this.voteInfo.items.get(0).name;
            int noKind = this.voteInfo.items.get(1).kind;
            String noName = this.voteInfo.items.get(1).name;
            // A tie shows the neutral image and formats both sides, e.g. kinds 4 and 4 give both
            // texts the end description with 4 and their own name.
            if (yesKind == noKind) {
                this.resultImage.setImageResource(R.drawable.lm_vote_result);
                this.yesWinText.setText(ResourceManager.getInstance().formatString(R.string.lm_vote_end_des, e_2.g(yesKind, ""), yesName));
                this.noWinText.setText(ResourceManager.getInstance().formatString(R.string.lm_vote_end_des, e_2.g(noKind, ""), noName));
                return;
            }
            // Otherwise only the winner gets the formatted text and the loser shows its bare name:
            // kinds 5 and 3 show the yes-win image, the yes text with 5, and the no text with just
            // its name.
            if (yesKind > noKind) {
                this.resultImage.setImageResource(R.drawable.lm_vote_result_yes_win);
                this.yesWinText.setText(ResourceManager.getInstance().formatString(R.string.lm_vote_end_des, e_2.g(yesKind, ""), yesName));
                this.noWinText.setText(noName);
                return;
            }
            // Reached when the no side's kind is greater.
            this.resultImage.setImageResource(R.drawable.lm_vote_result_no_win);
            this.noWinText.setText(ResourceManager.getInstance().formatString(R.string.lm_vote_end_des, e_2.g(noKind, ""), noName));
            this.yesWinText.setText(yesName);
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View clickView) {
        // The close icon and the bottom button both report code 12022 and dismiss; a click on any
        // other view is only tracked.
        if (clickView.getId() == R.id.lm_vote_result_close) {
            ActionReporter.reportCode(12022);
            dismiss();
        } else if (clickView.getId() == R.id.lm_vote_result_btn) {
            ActionReporter.reportCode(12022);
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
    }
}
