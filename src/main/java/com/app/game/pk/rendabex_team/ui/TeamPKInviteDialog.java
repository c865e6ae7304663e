/*
 * Shows an incoming team PK invitation with the inviter's avatar, nickname, levels and gender
 * icon, plus a 60-second countdown, a checkbox and reject and accept buttons. The caller sets
 * userData and inviteListener before the dialog attaches, because onAttached reads both to fill
 * the views and wire the buttons. Reject, accept and the countdown running out each report the
 * checkbox state to the listener and then dismiss, and a timeout counts as a refusal. onDetached
 * stops the timer so it cannot fire after the dialog has gone.
 */
package com.app.game.pk.rendabex_team.ui;

import android.content.Context;
import android.support.v4.media.a_2;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.ConstantStrings;
import com.app.common.util.DisplayUtils;
import com.app.immsg.bean.RendaBexUserData;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.app.view.AnchorLevelView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.UserLevelView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;
import com.lorbenix.lmdialogcomponent.Showable;

/**
 * 接受连麦提示
 */

public class TeamPKInviteDialog extends LMDialogProxy {
    /**
     * Read only in onAttached, so it must be assigned before the dialog attaches; if it is still
     * null the profile views are left unfilled.
     */
    public RendaBexUserData userData;
    public LMCommonImageView avatarImage;
    public LowMemImageView titleEmojiImage;
    public TextView titleText;
    public TextView nicknameText;
    public UserLevelView userLevelView;
    public AnchorLevelView anchorLevelView;
    public LowMemImageView sexImage;
    public TextView countdownText;
    public CheckBox switchCheckBox;
    /**
     * Created fresh in each onAttached, then cancelled and cleared in onDetached.
     */
    public CountDownTimeFormatter countDownTimer;
    /**
     * Optional; every answer path checks it for null before calling it and dismisses either way.
     */
    public InviteListener inviteListener;

    public TeamPKInviteDialog(Context context) {
        super(context);
    }

    @Override
    public final Showable createDialog(Context context) {
        // Width -1 and height -2 are the Android layout values for match-parent and wrap-content,
        // so the invite spans the width and sizes to its content.
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant026)
                .setContentView(R.layout.dialog_teampkgame_dissmiss_live_layout,
                        -1, -2)
                .setGestureMode(2)
                .build();
    }

    @Override
    public final void onAttached() {
        titleEmojiImage = (LowMemImageView) findViewById(R.id.rendabex_dissmiss_live_title_emoji_image);
        titleText = (TextView) findViewById(R.id.rendabex_dissmiss_live_title_text);
        avatarImage = (LMCommonImageView) findViewById(R.id.rendabex_dissmiss_live_avatar_imgae);
        nicknameText = (TextView) findViewById(R.id.rendabex_dissmiss_live_nickname);
        userLevelView = (UserLevelView) findViewById(R.id.rendabex_dissmiss_live_user_level);
        anchorLevelView = (AnchorLevelView) findViewById(R.id.rendabex_dissmiss_live_level_layout);
        sexImage = (LowMemImageView) findViewById(R.id.rendabex_dissmiss_live_sex);
        countdownText = (TextView) findViewById(R.id.rendabex_dissmiss_live_countdown);
        TextView descText = (TextView) findViewById(R.id.rendabex_dissmiss_live_desc);
        switchCheckBox = (CheckBox) findViewById(R.id.rendabex_dissmiss_live_switch);
        Button rejectBtn=(Button) findViewById(R.id.rendabex_dissmiss_live_reject_button);
        // Rejecting passes along whether the checkbox is ticked at that moment, then closes the
        // dialog.
        rejectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(inviteListener!=null){
                    inviteListener.onDisAgree(switchCheckBox.isChecked());
                }
                dismiss();
            }
        });

        Button agreeBtn=(Button) findViewById(R.id.rendabex_dissmiss_live_accepte_button);
        agreeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(inviteListener!=null){
                    inviteListener.onAgree(switchCheckBox.isChecked());
                }
                dismiss();
            }
        });

        if (userData != null) {
            titleEmojiImage.setImageResource(R.drawable.rendabex_dissmiss_friends_emoji_icon);
            // A follows value of 1 picks the friends title; any other value, including 0, picks
            // the battle title.
            titleText.setText(userData.follows == 1
                    ? R.string.pk_game_dissmiss_live_from_friends_text
                    : R.string.pk_game_dissmiss_live_from_battle_text);
            avatarImage.loadImage(-1, userData.avatarUrl);
            nicknameText.setText(userData.nickname);
            anchorLevelView.setLevel(userData.points);
            // The anchor level badge is fixed at 16dp high, converted to pixels, with a text size
            // of 10.
            anchorLevelView.setHeight(DisplayUtils.dipToPxRounded(16.0f));
            anchorLevelView.setTextSize(10.0f);
            userLevelView.setLevel(userData.level);
            // A result of -1 is treated as no icon, and the sex view is then removed with GONE
            // rather than left as an empty gap.
            int genderRes = AccountInfo.genderIcon(5, userData.country);
            if (genderRes != -1) {
                sexImage.setImageResource(genderRes);
                sexImage.setVisibility(View.VISIBLE);
            } else {
                sexImage.setVisibility(View.GONE);
            }
        }
        // Counts down 60000 ms in 1000 ms steps, so the answer window is one minute with one
        // update per second.
        countDownTimer = new CountDownTimeFormatter(60000L, 1000L);

        countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {

            @Override
            public void onTick(long f) {
                // The tick value is treated as milliseconds left and divided by 1000 for whole
                // seconds: 45000 shows 45 and 9500 shows 9, because the integer division drops the
                // fraction.
                if (f >= 10 * 1000) {
                    countdownText.setText(a_2.n(new StringBuilder().append(
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                    , f / 1000, ""));
                } else {
                    countdownText.setText(a_2.n(new StringBuilder().append(
                            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
                                    , f / 1000, ""));
                }

            }

            @Override
            public void onFinish() {
                // When time runs out the invitation is refused just as if reject were tapped,
                // using the current checkbox state.
                if(inviteListener!=null){
                    inviteListener.onDisAgree(switchCheckBox.isChecked());
                }
                dismiss();
            }

        });
        countDownTimer.start();

    }

    @Override
    public final void onDetached() {
        // Cancelling here keeps onFinish from calling onDisAgree and dismiss after the dialog has
        // closed; nulling the field makes a second detach do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public interface InviteListener{
        /**
         * check is the checkbox state at the moment of the answer; onDisAgree is also called when
         * the countdown ends.
         */
        void onAgree(Boolean check);
        void onDisAgree(Boolean check);
    }
}
