/*
 * Shows one of three guide dialogs in a single layout, picked by guideType. Type 0 has text and
 * buttons that depend on whether the user is the host, type 1 has text picked by unlockType and
 * only the OK button, and type 2 has a single got-it button. onAttached binds and configures the
 * views, onShow fades in the backdrop, and onDismiss stores a per-user flag in CrashPrefs for
 * types 0 and 2. Clicking OK dismisses with guideType as the result; the other two buttons dismiss
 * without one.
 */
package com.cmcm.game.mask.dialod;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.crash.CrashPrefs;
import com.app.BloodEyeApplication;
import com.app.game.GameBaseDialog;
import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;
import com.app.user.account.AccountManager2;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

public class MaskGameBaseDialog extends GameBaseDialog implements DialogInterface.OnShowListener, View.OnClickListener {

    protected MaskGameBaseDialog() {
        super(null);
    }

    /**
     * MaskGameDialogManager reads this on dismissal to know which reference to clear. A value
     * outside 0 to 2 leaves the views as the layout defines them, apart from the listeners and
     * width.
     */
    int guideType;

    private boolean isHost;

    private String unlockType;

    private View rootView;
    private ImageView iconView;
    private TextView contentView;
    private TextView okButton;
    private TextView ignoreButton;
    private TextView gotItButton;

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setLayout(R.layout.dialog_christmas_guide).build();
    }

    @Override
    public void onAttached() {
        // This is set before binding, and onShow then animates rootView, which must already be
        // bound by the lines below.
        showListener = this;

        rootView = findViewById(R.id.dialog_root);
        iconView = (ImageView) findViewById(R.id.guide_icon);
        contentView = (TextView) findViewById(R.id.guide_content);
        okButton = (TextView) findViewById(R.id.guide_ok);
        ignoreButton = (TextView) findViewById(R.id.guide_ignore);
        gotItButton = (TextView) findViewById(R.id.guide_got_it);

        switch (guideType) {
            case 0: {
                iconView.setImageResource(0);

                String content = isHost?
                        BloodEyeApplication.getInstance().getString(R.string.maskgame_host_first):
                        BloodEyeApplication.getInstance().getString(R.string.maskgame_audience_first);
                contentView.setText(content);
                okButton.setText(R.string.maskgame_audience_ok);
                ignoreButton.setText(R.string.maskgame_audience_cancel);
                gotItButton.setText(R.string.maskgame_host_gotit);

                // A host sees only the got-it button; an audience member sees OK and ignore.
                okButton.setVisibility(isHost? View.GONE : View.VISIBLE);
                ignoreButton.setVisibility(isHost? View.GONE : View.VISIBLE);
                gotItButton.setVisibility(isHost? View.VISIBLE : View.GONE);
            }
            break;
            case 1:
            {
                int contentId = R.string.maskgame_host_unlock1;

                // A null unlockType is mapped to an empty string because a string switch on null
                // throws. An unmatched value sets neither icon nor text, leaving the layout's
                // content.
                switch (unlockType == null ? "" : unlockType) {
                    case "1":
                        iconView.setImageResource(0);
                        contentId = R.string.maskgame_host_unlock1;
                        contentView.setText(contentId);
                        break;
                    case "2":
                        iconView.setImageResource(0);
                        contentId = R.string.maskgame_host_unlock2;
                        contentView.setText(contentId);
                        break;
                    case "3":
                        iconView.setImageResource(0);
                        contentId = R.string.maskgame_host_unlock3;
                        contentView.setText(contentId);
                        break;
                }

                okButton.setText(R.string.maskgame_host_unlock_btn);
                okButton.setVisibility(View.VISIBLE);
                ignoreButton.setVisibility(View.GONE);
                gotItButton.setVisibility(View.GONE);
            }
            break;
            case 2: {
                iconView.setImageResource(0);
                contentView.setText(R.string.maskgame_host_delay);
                gotItButton.setText(R.string.maskgame_host_gotit);

                okButton.setVisibility(View.GONE);
                ignoreButton.setVisibility(View.GONE);
                gotItButton.setVisibility(View.VISIBLE);
            }
            break;
            default:
                break;
        }

        okButton.setOnClickListener(this);
        ignoreButton.setOnClickListener(this);
        gotItButton.setOnClickListener(this);

        // The width follows the screen width each time the dialog attaches.
        getParams().setLayout(DimenUtils.getScreenWidth(), -1);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        switch (guideType) {
            case 0:
            case 2: {
                // remember that this guide has been shown for the current user and role
                CrashPrefs.getInstance(context).setBoolean(unlockType + AccountManager2.getInstance().getUid() + isHost, true);
            }
            break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.guide_ok:
                // Only OK passes a result, and that result is the guide type itself.
                dismissWithResult(guideType);
                break;
            case R.id.guide_ignore:
                dismiss();
                break;
            case R.id.guide_got_it:
                dismiss();
                break;
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // Fades the backdrop alpha from 0 to 179 out of 255 (about 70%) over 700 ms. It relies on
        // rootView being bound in onAttached.
        ValueAnimator va = ValueAnimator.ofInt(0, 179);
        int mDuration = 700;
        va.setDuration(mDuration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int c = (Integer) animation.getAnimatedValue();
                rootView.setBackgroundColor(Color.argb(c, 11, 0, 24));
            }
        });
        va.start();
    }
}
