/*
 * End-of-game result sheet that shows the win, tie or lose text, icon and ray colour, both scores
 * and both player cards. Before show, a caller sets matchResult and clickListener and calls
 * setResultData. onCreateView reads all of these once when the view is built, so later changes are
 * not redrawn. One clickListener handles replay, leaderboard and close. If show throws, the
 * failure is passed to showExceptionListener instead of being propagated.
 */
package com.app.game.match;

import android.app.Dialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.match.message.GameMatchConstants;
import com.app.game.match.widget.RadialView;
import com.app.live.StringDecryptor;
import com.app.live.activity.fragment.BaseDialogFra;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.user.account.AccountManager2;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class GameResultDialog extends BaseDialogFra {
    /**
     * Indexed by result + 1: -1 gives win (0), 0 gives tie (1), 1 gives fail (2). resultIconIds
     * follows the same order.
     */
    public static final int[] resultTextIds = new int[]{
            R.string.match_dlg_result_win,
            R.string.match_dlg_result_tie,
            R.string.match_dlg_result_fail
    };
    /**
     * Index 0 is used only for a loss (result == 1). Index 1 is used for a win or a tie.
     */
    public static final int[] resultTextColors = new int[]{
            0xff333333,
            0xfff4bb00,
    };
    public static final int[] resultIconIds = new int[]{
            R.drawable.game_result_win,
            R.drawable.game_result_tie,
            R.drawable.game_result_fail
    };
    // -1 for win, 0 for tie, 1 for lose
    public int result;
    /**
     * Must be set before onCreateView, which reads both users and the left user's id.
     */
    public GameMatchConstants.MatchSuccessBean matchResult;
    public int ownScore;
    public int rivalScore;
    public BaseImageView resultImage;
    public LMTextView resultText;
    public LMTextView replayButton;
    public RadialView radialView;
    public LMTextView ownScoreView;
    public LMTextView vsScoreView;
    public int replayText;
    public int replayBackground;
    public View.OnClickListener clickListener;
    /**
     * Set by setResultData. When true, onCreateView enables replay and then clears the flag, so a
     * recreated view shows the button disabled.
     */
    public boolean replayPending = false;
    /**
     * Stays false until setResultData runs. Until then, the replay button keeps its layout text,
     * background and enabled state.
     */
    public boolean resultReady = false;
    public ShowExceptionInterFace showExceptionListener;

    @Override
    public final void onActivityCreated(Bundle save) {
        super.onActivityCreated(save);
        // Runs after onCreateDialog, so this full-screen layout replaces the width set there, and
        // the window background is made transparent.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        ManagedDialog typeSelectDialog = new ManagedDialog(getActivity(), R.style.recordShareDialog) {
            @Override
            public void onBackPressed() {
                // Back is forwarded to the host activity's onBackPressed, so the activity decides
                // what closing means.
                GameResultDialog.this.getActivity().onBackPressed();

            }
        };
        typeSelectDialog.setBottomEntryDialog(true);
        typeSelectDialog.setCanceledOnTouchOutside(true);
        Window window = typeSelectDialog.getWindow();
        if (window != null) {
            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            // The window spans the screen width, sits at the bottom with no decor padding and a
            // transparent background, and uses the bonus dialog animation.
            lp.width = DisplayUtils.computeScreenWidth();
            window.setAttributes(lp);
            window.getDecorView().setPaddingRelative(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setWindowAnimations(R.style.bonus_dialog_anim);
        }
        return typeSelectDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.dialog_game_match_result, container, false);
        resultImage = (BaseImageView) contentView.findViewById(R.id.game_result_iv);
        resultText = (LMTextView) contentView.findViewById(R.id.result_tv);
        radialView = (RadialView) contentView.findViewById(R.id.radial_view);
        replayButton = (LMTextView) contentView.findViewById(R.id.replay);
        ownScoreView = (LMTextView) contentView.findViewById(R.id.own_score);
        vsScoreView = (LMTextView) contentView.findViewById(R.id.vs_score);
        replayButton.setOnClickListener(clickListener);
        contentView.findViewById(R.id.leaderboard).setOnClickListener(clickListener);
        contentView.findViewById(R.id.close_result_dialog).setOnClickListener(clickListener);

        // Both branches apply the stored replay text and background. Only the enabled state
        // differs.
        if (resultReady) {
            if (replayPending) {
                replayButton.setAppText(replayText);
                replayButton.setBackgroundResource(replayBackground);
                replayButton.setEnabled(true);
                replayPending = false;
            } else {
                replayButton.setAppText(replayText);
                replayButton.setBackgroundResource(replayBackground);
                replayButton.setEnabled(false);
            }
        }
        // result is not bounds-checked. It must be -1, 0 or 1, and it defaults to 0 (tie) when
        // setResultData was not called.
        resultText.setAppText(resultTextIds[result + 1]);
        resultText.setTextColor(result == 1 ? resultTextColors[0] : resultTextColors[1]);
        resultImage.setImageResource(resultIconIds[result + 1]);
        radialView.setRadialColor(result == 1 ? RadialView.colors[0] : RadialView.colors[1]);

        // When the current user is leftUser, ownScore goes in the own slot. Otherwise the two
        // scores are swapped. The player cards below always bind leftUser to "own".
        if (AccountManager2.instance.getCurrentAccount().userId.equals(matchResult.leftUser.userId)) {
            ownScoreView.setAppText(String.valueOf(ownScore));
            vsScoreView.setAppText(String.valueOf(rivalScore));
        } else {
            ownScoreView.setAppText(String.valueOf(rivalScore));
            vsScoreView.setAppText(String.valueOf(ownScore));
        }

        // The left player's ring is tinted blue and the right player's magenta.
        bindPlayer(contentView.findViewById(R.id.own), matchResult.leftUser, 0xff009eff);
        bindPlayer(contentView.findViewById(R.id.rival), matchResult.rightUser, 0xffff4eff);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            e.toString();
            if (showExceptionListener != null) {
                // Passes true to the listener so the caller learns the dialog did not appear. The
                // exception itself goes no further.
                showExceptionListener.onShowException(true);
            }
        }
    }

    /**
     * Stores the outcome for onCreateView and marks it ready. result follows the -1 win, 0 tie, 1
     * lose scheme. pending decides whether replay starts enabled. bgId and textId are the
     * resources for the replay button.
     */
    public final void setResultData(boolean pending, int result, int ownScore, int rivalScore, int bgId, int textId) {
        this.result = result;
        this.ownScore = ownScore;
        this.rivalScore = rivalScore;
        this.replayBackground = bgId;
        this.replayText = textId;
        replayPending = pending;
        resultReady = true;
    }

    /**
     * Same badge rules as GameMatchActivity.bindUser, plus a visible ring tinted with ringColor
     * through SRC_IN. The name is black and the location grey for the light result sheet.
     */
    public static void bindPlayer(View view, GameMatchConstants.User user, int ringColor) {
        ((SimpleDraweeView) view.findViewById(R.id.avatar)).setImageURI(user.avatarUrl);
        boolean hideAge = AccountManager2.instance.getCurrentAccount().allowFollow;
        if (user.age > 0 && user.gender >= 0 && !hideAge) {
            ((LMTextView) view.findViewById(R.id.age)).setText(String.valueOf(user.age));

            if (user.gender == 1) {
                view.findViewById(R.id.info).setBackgroundResource(R.drawable.bg_game_match_male);
                ((BaseImageView) view.findViewById(R.id.sex)).setImageResource(R.drawable.ic_game_male);
            } else if (user.gender == 0) {
                view.findViewById(R.id.info).setBackgroundResource(R.drawable.bg_game_match_female);
                ((BaseImageView) view.findViewById(R.id.sex)).setImageResource(R.drawable.ic_game_female);
            }
        } else {
            view.findViewById(R.id.info).setVisibility(View.GONE);
        }

        view.findViewById(R.id.circle).setVisibility(View.VISIBLE);
        view.findViewById(R.id.circle).getBackground().setColorFilter(new PorterDuffColorFilter(ringColor, PorterDuff.Mode.SRC_IN));
        ((LMTextView) view.findViewById(R.id.name)).setTextColor(ResourceManager.getInstance().getColor(R.color.black));
        ((LMTextView) view.findViewById(R.id.name)).setText(user.nickname);
        ((LMTextView) view.findViewById(R.id.location)).setTextColor(0xff999999);
        ((LMTextView) view.findViewById(R.id.location)).setText(user.area);
    }

    /**
     * Reports that show failed. The dialog always passes true.
     */
    public interface ShowExceptionInterFace {
        void onShowException(boolean z);
    }
}
