/*
 * Shows a guide dialog in one of three forms chosen by `type`: a first-time guide for the host or
 * the audience, a guide about negative wording, or a guide after an app crash. `onAttached` binds
 * the layout views, then sets the text and button visibility for the type and sizes the dialog to
 * the full screen. `onShow` fades in a dark background. `onClick` closes the dialog, returning the
 * type as a result only for the OK button. `onDismiss` stores a per-user "shown" flag. `type`,
 * `keyPrefix`, `isHost` and `hostName` must be set before the dialog is attached or dismissed.
 */
package com.cmcm.game.tribewar.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * @desc 引导对话框基类
 * 0 主播观众第一次引导
 * 1 否定词汇引导
 * 2 APP崩溃引导
 */

public class TribeWarBaseDialog extends GameBaseDialog implements DialogInterface.OnShowListener, View.OnClickListener {

    int type; // 0 主播、观众都有 1 否定引导 2 App 崩溃引导
    private View rootView;
    private ImageView iconView;
    private TextView ignoreButton;
    private TextView okButton;
    private TextView contentView;
    private TextView gotItButton;
    /**
     * This prefix starts the `CrashPrefs` key written in `onDismiss`; the user id, and for type 0
     * the role, follow it.
     */
    private String keyPrefix;
    private boolean isHost;
    /**
     * Used only for type 0 when `isHost` is true, where it is formatted into the host guide text.
     */
    private String hostName;

    protected TribeWarBaseDialog() {
        super(null);
    }

    @Override
    public Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context).setLayout(R.layout.dialog_christmas_guide).build();
    }

    @Override
    public void onAttached() {
        // Sets the base class's `showListener` to this dialog, whose `onShow` runs the background
        // fade.
        showListener = this;
        rootView = findViewById(R.id.dialog_root);
        iconView = (ImageView) findViewById(R.id.guide_icon);
        contentView = (TextView) findViewById(R.id.guide_content);
        okButton = (TextView) findViewById(R.id.guide_ok);
        ignoreButton = (TextView) findViewById(R.id.guide_ignore);
        gotItButton = (TextView) findViewById(R.id.guide_got_it);

        // A type outside 0 to 2 matches no case, so the buttons keep the text and visibility from
        // the layout.
        switch (type) {
            case 0:
                String text;
                if (isHost) {
                    text = BloodEyeApplication.getAppContext().getString(R.string.tribewar_host_first, hostName);
                } else {
                    text = BloodEyeApplication.getAppContext().getString(R.string.tribewar_audience_first);
                }
                contentView.setText(text);
                okButton.setText(R.string.tribewar_audience_ok);
                ignoreButton.setText(R.string.tribewar_audience_cancel);
                gotItButton.setText(R.string.tribewar_host_gotit);
                // A host sees only the got-it button, and the audience sees OK and cancel. With
                // `isHost` true, OK and cancel are `GONE` and got-it is `VISIBLE`.
                okButton.setVisibility(isHost ? View.GONE : View.VISIBLE);
                ignoreButton.setVisibility(isHost ? View.GONE : View.VISIBLE);
                gotItButton.setVisibility(isHost ? View.VISIBLE : View.GONE);
                break;

            case 1:
                contentView.setText(R.string.tribewar_negative_content);
                gotItButton.setText(R.string.ghost_btn_gotit);
                okButton.setVisibility(View.GONE);
                ignoreButton.setVisibility(View.GONE);
                gotItButton.setVisibility(View.VISIBLE);
                break;

            case 2:
                contentView.setText(R.string.tribewar_crash);
                gotItButton.setText(R.string.ghost_btn_gotit);
                okButton.setVisibility(View.GONE);
                ignoreButton.setVisibility(View.GONE);
                gotItButton.setVisibility(View.VISIBLE);
                break;
        }

        // All three buttons get the listener whatever their visibility; a `GONE` button cannot be
        // tapped, so only the visible ones reach `onClick`.
        okButton.setOnClickListener(this);
        ignoreButton.setOnClickListener(this);
        gotItButton.setOnClickListener(this);

        // 设置 Dialog 宽高。
        // Full screen width and full height, so rootView's fading background fills the screen.
        getParams().setLayout(DimenUtils.getScreenWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Saves a "shown" flag in CrashPrefs. For type 0 the key ends with isHost, so
        // host and audience get separate flags for the same user. For type 2 the key has no role
        // part. Type 1 saves nothing.
        switch (type) {
            case 0:
                // With `keyPrefix` "guide_" and user id "42", a host writes "guide_42true" and an
                // audience member writes "guide_42false".
                CrashPrefs.getInstance(context).setBoolean(keyPrefix + AccountManager2.getInstance().getUserId() + isHost, true);
                break;

            case 2:
                CrashPrefs.getInstance(context).setBoolean(keyPrefix + AccountManager2.getInstance().getUserId(), true);
                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guide_ok:
                // Only OK passes a result, the boxed type, so the caller can tell which guide was
                // accepted; the other two buttons close without a result.
                dismissWithResult(Integer.valueOf(type));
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
        // The alpha goes from 0 to 179 over 700 ms while the color stays (11, 0, 24), so the
        // background fades from transparent to about 70% opaque (179/255). `rootView` comes from
        // `onAttached`, so this must run after attachment.
        final ValueAnimator valueAnim = ValueAnimator.ofInt(0, 179);
        valueAnim.setDuration(700);
        valueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                int bgColor = Color.argb(value, 11, 0, 24);
                rootView.setBackgroundColor(bgColor);
            }
        });
        valueAnim.start();
    }
}
