/*
 * Matchmaking screen for one game. start launches it with a GameBean, and onCreate fills the
 * current user's card and creates a GameMatchPresenter, which begins matching right away. The
 * presenter then drives the screen through the listener callbacks: onStateChanged switches between
 * matching, matched and failed views, onTick updates the countdown, and onUserInfo binds both
 * players and slides the cards apart. When that slide ends, this activity finishes and
 * GamePlayActivity opens. The cancel and match-again buttons call back into the presenter.
 */
package com.app.game.match;

import com.app.game.match.presenter.GameMatchPresenter$MatchStateListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.game.match.dao.GameBean;
import com.app.game.match.message.GameMatchConstants;
import com.app.game.match.presenter.GameMatchPresenter;
import com.app.user.view.MyRippleView;
import com.app.live.StringDecryptor;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.user.account.AccountInfo;
import com.app.user.account.AccountManager2;
import com.app.util.CountDownTimeFormatter;
import com.app.util.PermissionUtil;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.concurrent.atomic.AtomicInteger;

public class GameMatchActivity extends BaseActivity implements GameMatchPresenter$MatchStateListener, View.OnClickListener {
    /**
     * Intent key shared by start (put) and onCreate (get), so both always use the same value.
     */
    public static final String EXTRA_GAME_BEAN = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public View avatarLayout;
    public LMTextView matchStateView;
    public LMTextView counterView;
    public View ownView;
    public View rivalView;

    public MyRippleView spreadView;
    public LMTextView matchAgainView;
    public LMTextView cancelMatchView;
    public LMTextView successGameNameView;
    public View successMatchLayout;

    /**
     * Created once in onCreate. onClick and onDestroy assume it is set; onDestroy null-checks it.
     */
    public GameMatchPresenter presenter;
    public GameBean gameBean = null;

    /**
     * Builds the intent and launches it only through PermissionUtil, which receives
     * permissionGroupL and the flag array along with the intent.
     */
    public static void start(Context context, GameBean bean) {
        Intent intent = new Intent(context, GameMatchActivity.class);
        intent.putExtra(EXTRA_GAME_BEAN, bean);
        // Needed so a non-Activity Context, such as an application context, can start this
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Lets the receiving side unmarshal the GameBean Parcelable with its own class loader.
        intent.setExtrasClassLoader(GameBean.class.getClassLoader());
        PermissionUtil.startActivityAfterPermissionCheck(context, intent, PermissionUtil.permissionGroupL, new boolean[]{true, true, false});
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_match);
        avatarLayout = findViewById(R.id.avatar_layout);
        matchStateView = findViewById(R.id.match_state);
        counterView = findViewById(R.id.counter);
        ownView = findViewById(R.id.own);
        rivalView = findViewById(R.id.rival);
        ((SimpleDraweeView) ownView.findViewById(R.id.avatar)).setImageURI(AccountManager2.instance.getCurrentAccount().avatar);
        // The account's streetName is treated as the age string. When it is non-empty,
        // Integer.valueOf must be able to parse it.
        String age = AccountManager2.instance.getCurrentAccount().streetName;
        // When allowFollow is true, the age and gender badge is hidden. bindUser applies the same
        // flag to every card.
        boolean hideAge = AccountManager2.instance.getCurrentAccount().allowFollow;
        if (!TextUtils.isEmpty(age) && Integer.valueOf(age) > 0 && !hideAge) {
            ((LMTextView) ownView.findViewById(R.id.age)).setText(age);
            // encodedKey is parsed as gender. 1 selects the male drawables and 0 the female ones.
            // Any other value leaves the info badge with its layout defaults.
            Integer sex = Integer.valueOf(AccountManager2.instance.getCurrentAccount().encodedKey);
            if (sex == 1) {
                ownView.findViewById(R.id.info).setBackgroundResource(R.drawable.bg_game_match_male);
                ((BaseImageView) ownView.findViewById(R.id.sex)).setImageResource(R.drawable.ic_game_male);
            } else if (sex == 0) {
                ownView.findViewById(R.id.info).setBackgroundResource(R.drawable.bg_game_match_female);
                ((BaseImageView) ownView.findViewById(R.id.sex)).setImageResource(R.drawable.ic_game_female);
            }
        } else {
            ownView.findViewById(R.id.info).setVisibility(View.GONE);
        }
        LMTextView ownLocationTextView = ownView.findViewById(R.id.location);
        AccountInfo ownAccount = AccountManager2.instance.getCurrentAccount();
        // idCardNo is shown as the location only when allowChat is false and the string is
        // non-empty. Otherwise the "location unknown" resource string is shown.
        if (!ownAccount.allowChat && !ownAccount.idCardNo.isEmpty()) {
            ownLocationTextView.setText(ownAccount.idCardNo);
        } else {
            ownLocationTextView.setText(ResourceManager.getInstance().getString(R.string.nearby_header_location_unknown));
        }
        ((LMTextView) ownView.findViewById(R.id.name)).setText(AccountManager2.instance.getCurrentAccount().nickName);
        spreadView = findViewById(R.id.anim_view);
        matchAgainView = findViewById(R.id.match_again);
        cancelMatchView = findViewById(R.id.cancel_match);
        matchAgainView.setOnClickListener(this);
        cancelMatchView.setOnClickListener(this);
        successGameNameView = findViewById(R.id.success_game_name);
        successMatchLayout = findViewById(R.id.success_match_layout);
        if (getIntent() != null) {
            gameBean = getIntent().getParcelableExtra(EXTRA_GAME_BEAN);
        }

        // A missing bean ends the activity. finish does not return, so the lines below still run
        // with gameBean null.
        if (gameBean == null) {
            finish();
        }
        // The presenter reports back through this activity's listener methods. Matching starts
        // immediately on create.
        presenter = new GameMatchPresenter(this, gameBean, handler);
        presenter.startMatch();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The presenter is cancelled here only when its matching flag is false. It is always
        // unregistered from EventBus when still registered, so no events reach it after destroy.
        if (presenter != null) {
            if (!presenter.matching) {
                presenter.cancelMatch();
            }
            if (EventBus.getDefault().isRegistered(presenter)) {
                EventBus.getDefault().unregister(presenter);
            }
        }
        // The ripple is stopped and the reference cleared. onStateChanged null-checks spreadView,
        // so a late callback does nothing to it.
        if (spreadView != null) {
            spreadView.stop();
            spreadView = null;
        }
    }

    // state 1: matching, 2: matched, 3: match failed
    @Override
    public final void onStateChanged(int state) {
        // Example for state 2: the avatar layout, counter, match-again and cancel buttons are all
        // hidden, and the success game name is shown. For state 3, the avatar and cancel stay
        // visible, the counter hides and match-again appears.
        avatarLayout.setVisibility(state != 2 ? View.VISIBLE : View.GONE);
        counterView.setVisibility(state == 1 ? View.VISIBLE : View.GONE);
        matchAgainView.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
        cancelMatchView.setVisibility(state != 2 ? View.VISIBLE : View.GONE);
        boolean matchSuccess = state == 2;
        if (gameBean != null && successGameNameView != null) {
            // The success label shows gameBean.background.
            successGameNameView.setAppText(gameBean.background);
            successGameNameView.setVisibility(matchSuccess ? View.VISIBLE : View.GONE);
        }
        // The ripple runs only while matching (state 1). Every other state stops it.
        if (state == 1 && spreadView != null) {
            spreadView.start();
        } else if (spreadView != null) {
            spreadView.stop();
        }
        // Default label, kept for state 1 and any state other than 2 or 3. The switch replaces it
        // only for matched and failed.
        String text = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        switch (state) {
            case 2:
                text = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                break;
            case 3:
                text = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                break;
        }
        matchStateView.setAppText(text);
    }

    @Override
    public final void onTick(final int totalSeconds) {
        // The presenter passes the remaining seconds. CountDownTimeFormatter turns them into the
        // displayed text.
        counterView.setAppText(CountDownTimeFormatter.formatString(totalSeconds));
    }

    @Override
    public final void onUserInfo(final GameMatchConstants.MatchSuccessBean bean) {
        // keep the current user on the "own" side
        if (AccountManager2.instance.getUserId().equals(bean.rightUser.userId)) {
            final GameMatchConstants.User user = bean.leftUser;
            bean.leftUser = bean.rightUser;
            bean.rightUser = user;
        }
        bindUser(ownView, bean.leftUser);
        rivalView.setVisibility(View.VISIBLE);
        bindUser(rivalView, bean.rightUser);

        final int duration = 1000;
        // The own card moves left by its own left offset, and the rival moves right by the same
        // amount. For example, if getLeft is 200px, own goes 0 to -200 and rival 0 to +200 over
        // 1000 ms, slowing down as it nears the end.
        final int offsetLeft = ownView.getLeft();
        final ObjectAnimator ownAnim = ObjectAnimator.ofFloat(ownView, View.TRANSLATION_X, 0f, -offsetLeft);
        final ObjectAnimator rivalAnim = ObjectAnimator.ofFloat(rivalView, View.TRANSLATION_X, 0f, offsetLeft);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ownAnim, rivalAnim);
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new DecelerateInterpolator());

        final Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500L);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setFillAfter(true);
        final AtomicInteger toJoinLoopCount = new AtomicInteger(0);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                StringDecoder.decode(KeyedValueHelpers.resolvePairAfterUi("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                finish();
                GamePlayActivity.start(GameMatchActivity.this, bean, gameBean);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rotateAnimation.setRepeatCount(1);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        // The handoff starts only after the slide finishes. The "vs" mark is revealed, this screen
        // is finished, and GamePlayActivity is started with the match data and the game.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                successMatchLayout.findViewById(R.id.vs).setVisibility(View.VISIBLE);
                finish();
                GamePlayActivity.start(GameMatchActivity.this, bean, gameBean);
            }
        });
        animatorSet.start();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        final int id = view.getId();
        // Cancel stops matching in the presenter and closes the screen. Match-again restarts
        // matching and keeps this activity open.
        if (id == R.id.cancel_match) {
            presenter.cancelMatch();
            finish();
        } else if (id == R.id.match_again) {
            presenter.startMatch();
        }
        // Reports the click to Sensors Data analytics for either button.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Fills one player card from a match User. The badge needs both age > 0 and gender >= 0, and
     * is hidden when the current account's allowFollow is true, even on the rival's card. Gender 1
     * or 0 picks the drawables; other non-negative values leave the badge at its defaults.
     */
    public static void bindUser(View view, GameMatchConstants.User user) {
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
        ((LMTextView) view.findViewById(R.id.name)).setText(user.nickname);
        ((LMTextView) view.findViewById(R.id.location)).setText(user.area);
    }
}
