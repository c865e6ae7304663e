/*
 * Shows a card-game guide in a layout-based dialog and records that the current user has seen it.
 * createDialog builds the view from a layout. onAttached fills the text and picks the buttons from
 * stage and isHost. onClick sends each tap either to dismiss, which also saves a per-user,
 * per-role shown flag, or to dismissWithResult, which does not. The stage, isHost and
 * guideKeyPrefix fields must hold their values before onAttached runs, because it reads them once
 * to set up the views.
 */
package com.cmcm.game.card.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.crash.CrashPrefs;
import com.app.BloodEyeApplication;
import com.app.game.GameBaseDialog;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.account.AccountManager2;
import com.app.view.LowMemImageView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

public class CardGameGuideDialog extends GameBaseDialog implements View.OnClickListener {

    private View rootView;
    private TextView contentText;
    private TextView okButton;
    private TextView ignoreButton;
    private TextView gotItButton;

    private String guideKeyPrefix;
    private int stage;
    private boolean isHost;

    /**
     * Passes null to the base class. With the field defaults, stage 0 falls to the stage-three
     * text and isHost false shows the audience buttons.
     */
    protected CardGameGuideDialog() {
        super(null);
    }

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setLayout(R.layout.dialog_cardgame_guide).build();
    }

    @Override
    public void onAttached() {

        rootView = findViewById(R.id.dialog_root);
        contentText = (TextView) findViewById(R.id.guide_content);
        okButton = (TextView) findViewById(R.id.guide_ok);
        ignoreButton = (TextView) findViewById(R.id.guide_ignore);
        gotItButton = (TextView) findViewById(R.id.guide_got_it);

        LowMemImageView closeImageView = (LowMemImageView) findViewById(R.id.close_iv);
        closeImageView.setOnClickListener(this);

        // Only stage 2 gets its own text. Any other value, such as 1 or 3, shows the stage-three
        // text, which is again chosen by role.
        if (stage == 2) {
            contentText.setText(BloodEyeApplication.getAppContext().getString(isHost ?
                    R.string.cardgame_host_guide_stage2 : R.string.cardgame_audience_guide_stage2));
        } else {
            contentText.setText(BloodEyeApplication.getAppContext().getString(isHost ?
                    R.string.cardgame_host_guide_stage3 : R.string.cardgame_audience_guide_stage3));
        }
        okButton.setText(BloodEyeApplication.getAppContext().getString(R.string.cardgame_audience_ok));
        ignoreButton.setText(BloodEyeApplication.getAppContext().getString(R.string.cardgame_audience_cancel));
        gotItButton.setText(BloodEyeApplication.getAppContext().getString(R.string.cardgame_host_gotit));

        // Hosts get a single got-it button, while audience members get the ok and ignore pair, so
        // the two sets never show together.
        okButton.setVisibility(isHost ? View.GONE : View.VISIBLE);
        ignoreButton.setVisibility(isHost ? View.GONE : View.VISIBLE);
        gotItButton .setVisibility(isHost ? View.VISIBLE : View.GONE);

        okButton.setOnClickListener(this);
        ignoreButton.setOnClickListener(this);
        gotItButton.setOnClickListener(this);

        getParams().setLayout(DimenUtils.getScreenWidth(), -1);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Remember that this guide was shown for the current user and role.
        CrashPrefs serviceConfigManager = CrashPrefs.getInstance(context);
        // The key joins the prefix, the uid and the boolean, so prefix "g_", uid "42" and a host
        // give "g_42true". This keeps the host and audience flags for one user apart.
        serviceConfigManager.setBooleanValue(guideKeyPrefix + AccountManager2.getInstance().getUid() + isHost, true);
    }

    @Override
    public void onClick(View v) {
        // Close, ignore and got-it all end in this class's dismiss, so each of them stores the
        // shown flag.
        switch (v.getId()) {
            case R.id.close_iv:
            case R.id.guide_ignore:
                dismiss();
                break;
            // This case closes with isHost as the result, past this class's dismiss, so it writes
            // no shown flag.
            case R.id.guide_ok:
                dismissWithResult(isHost);
                break;
            case R.id.guide_got_it:
                dismiss();
                break;

            default:
                break;
        }

    }
}
