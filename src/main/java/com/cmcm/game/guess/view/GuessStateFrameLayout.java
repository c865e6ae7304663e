/*
 * Shows a guesser's state: avatar, right-answer count, a time text and a border that follows
 * progress through the counts. setState sets everything at once. updateResult changes the guesser
 * and the count but keeps the stored time counts, and updateTime changes only the timer and the
 * border. Tapping the avatar builds a HeadIcon from the stored guesser id, nickname and avatar and
 * passes it on, with a flag telling whether that guesser is the logged-in user.
 */
package com.cmcm.game.guess.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcm.live.R;
import com.app.user.account.AccountManager2;
import com.app.user.view.RoundImageView;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 竞猜state状态
 */

public class GuessStateFrameLayout extends FrameLayout implements View.OnClickListener {
    private RelativeLayout rootLayout;
    private TextView rightNumText;
    private TextView timeText;
    private RoundImageView icon;
    private RotateFilletBorderView borderView;
    private Context context;

    /**
     * Total and elapsed counts, stored by setState and updateTime and reused by updateResult for
     * the border.
     */
    private int totalCount = 0;
    public int shownCount = 0;
    private int rightNum = 0;

    /**
     * Guesser identity kept for building the HeadIcon on an avatar tap; an empty userId leaves
     * taps without effect.
     */
    private String userId;
    private String nickname;
    private String avatarUrl;

    private OnClickIcoListener clickListener;

    public GuessStateFrameLayout(@NonNull Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_live_guess_state, this);

        rootLayout = (RelativeLayout) findViewById(R.id.root_view);
        rightNumText = (TextView) findViewById(R.id.game_guess_right_num);
        timeText = (TextView) findViewById(R.id.game_guess_time);
        icon = (RoundImageView) findViewById(R.id.guesser_ico);
        // Avatar taps are handled by this layout's own onClick.
        icon.setOnClickListener(this);

        borderView = (RotateFilletBorderView) findViewById(R.id.rote_borde);
    }

    @Override
    public void onClick(View v) {
        try {
            // 埋点：织入的点击切面
            JoinPoint joinPoint = Factory.makeJP(clickPointcut, this, this, v);
            try {
                switch (v.getId()) {

                    case R.id.guesser_ico:
                        // Taps are ignored until a guesser id and a listener are both set.
                        if (!TextUtils.isEmpty(userId) && clickListener != null) {
                            HeadIcon headIcon = new HeadIcon(userId, nickname, avatarUrl, null, 2, 0);
                            // Compares with the current account's id; TextUtils.equals treats two
                            // nulls as equal.
                            boolean isSelf = TextUtils.equals(userId, AccountManager2.getInstance().getUserId());
                            clickListener.onIconClick(headIcon, isSelf);
                        }
                        break;
                    default:

                        break;

                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows totalCount itself as the time, whereas updateTime shows totalCount minus shownCount. A
     * zero count is set directly and any other count is animated.
     */
    public final void setState(int totalCount, int shownCount, final int rightNum, String guesserId, String guesserNickname, String avatar) {
        this.totalCount = totalCount;
        this.shownCount = shownCount;
        this.rightNum = rightNum;
        this.userId = guesserId;
        this.nickname = guesserNickname;
        this.avatarUrl = avatar;
        timeText.setText(GuessGameLinerLayout.formatTime(totalCount));
        if (rightNum == 0) {
            rightNumText.setText(String.valueOf(rightNum));
        } else {
            animateRightNum(rightNum);
        }

        // With no avatar, the drawable is cleared before the default resource is set.
        if (!TextUtils.isEmpty(avatar)) {
            icon.displayImage(avatarUrl, R.drawable.default_icon);
        } else {
            icon.setImageDrawable(null);
            icon.setImageResource(R.drawable.default_icon);
        }

        borderView.updatePassRatio(this.totalCount, this.shownCount);
    }

    public final void updateResult(final int rightNum, String guesserId, String guesserNickname, String avatar) {
        this.userId = guesserId;
        this.nickname = guesserNickname;
        this.avatarUrl = avatar;
        // Skips the animation only when the new count is 0 and the text already reads "0"; every
        // other case animates, including a change from 3 to 0.
        if (rightNum == 0 && TextUtils.equals(String.valueOf(rightNum), rightNumText.getText())) {
            rightNumText.setText(String.valueOf(rightNum));
        } else {
            animateRightNum(rightNum);
        }

        if (!TextUtils.isEmpty(avatar)) {
            icon.displayImage(avatarUrl, R.drawable.default_icon);
        } else {
            icon.setImageDrawable(null);
            icon.setImageResource(R.drawable.default_icon);
        }

        borderView.updatePassRatio(totalCount, shownCount);
    }

    /**
     * The time shown is the remaining count, so 90 and 30 show "01 : 00"; the border receives the
     * raw counts.
     */
    public final void updateTime(int totalCount, int shownCount) {

        this.totalCount = totalCount;
        this.shownCount = shownCount;
        timeText.setText(GuessGameLinerLayout.formatTime(this.totalCount - this.shownCount));

        borderView.updatePassRatio(totalCount, shownCount);


    }

    /**
     * Same two-step pop as GuessGameLinerLayout.setGuessRightNum: both axes shrink over 300 ms,
     * the text is swapped when the Y shrink ends, then it grows through 1.2 back to 1 over 300 ms.
     */
    private void animateRightNum(final int rightNum) {
        ObjectAnimator scaleX1 = ObjectAnimator.ofFloat(rightNumText, View.SCALE_X, 1, 0).setDuration(300);
        ObjectAnimator scaleY1 = ObjectAnimator.ofFloat(rightNumText, View.SCALE_Y, 1, 0).setDuration(300);
        scaleY1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                rightNumText.setText("" + rightNum);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(rightNumText, View.SCALE_X, 0, 1.2f, 1).setDuration(300);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(rightNumText, View.SCALE_Y, 0, 1.2f, 1).setDuration(300);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleX1).with(scaleY1);
        animatorSet.play(scaleX2).with(scaleY2).after(scaleY1);
        animatorSet.setTarget(rightNumText);
        animatorSet.start();
    }

    /**
     * Receives avatar taps with the guesser's HeadIcon and whether that guesser is the current
     * user.
     */
    public interface OnClickIcoListener {
        public void onIconClick(HeadIcon icon, boolean isSelf);
    }

    public void setOnClickIcoListener(OnClickIcoListener l) {
        this.clickListener = l;
    }

    /**
     * Throws any Throwable without declaring it by casting it to the inferred unchecked type.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static join point for onClick, passed with each click to the click aspect.
     */
    private static final JoinPoint.StaticPart clickPointcut;

    static {
        Factory factory = new Factory("GuessStateFrameLayout.java", GuessStateFrameLayout.class);
        clickPointcut = factory.makeSJP("method-execution", factory
                .makeMethodSig("1", "onClick", "com.cmcm.game.guess.view.GuessStateFrameLayout", "android.view.View", "v", "", "void"), 77);
    }
}
