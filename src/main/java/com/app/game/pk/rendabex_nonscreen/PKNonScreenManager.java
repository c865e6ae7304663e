/*
 * Drives a non-screen PK panel through an integer status: 3 after construction or clear, 4 while
 * startPk's search countdown runs, 5 once startGame accepts a game, and 6 after showPk or
 * onEndStatus ends the round. Each public entry point first builds the PKNonScreenUIControl if it
 * is missing, using two inflated layouts, so context must be an Activity. It then writes scores,
 * colours, status views and animations onto that control. A once-a-second CountDownTimeFormatter
 * is restarted by startPk and startGame and stopped by cancelCountDown, while finish and reset
 * tear down views, timers and pending callbacks on the shared main-thread handler.
 */
package com.app.game.pk.rendabex_nonscreen;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.KeyedValueHelpers;
import com.app.common.run.MainThreadHandler;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.PkMessages;
import com.app.immsg.bean.RendaBexInfoData;
import com.app.immsg.bean.RendaBexUserData;
import com.app.immsg.msg.PKNonscreenRefreshMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimeFormatter;
import com.app.view.LowMemImageView;
import app.ui.drawable.ColorHelper;
import app.pk2.PkResult;
import app.pk2.PkRoomInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PKNonScreenManager {
    /**
     * Created by whichever entry point needs it first; each creation path also gives it a
     * statusProvider object built around this manager.
     */
    public PKNonScreenUIControl uiControl;
    /**
     * The one running timer; startPk and startGame call cancelCountDown before replacing it, so
     * two timers do not tick into this manager at once.
     */
    public CountDownTimeFormatter countDownTimer;
    public List userList;
    public RendaBexInfoData gameInfo;
    /**
     * Id of the accepted game, copied from gameInfo in startGame; refresh drops pushes whose game
     * id differs from it.
     */
    public String pkId;
    /**
     * Passed straight to startCountDown, so it is used as a number of seconds to count down, not
     * as a clock time.
     */
    public long endTime;
    public long startTime;
    public PKNonScreenManager$PkNonSrceenListener pkListener;
    public PKNonScreenManager$AddFlipperViewListener flipperViewListener;
    public ArrayList cachedList;
    public int count;
    public int type;
    public String extra;
    /**
     * refresh applies score pushes only while this is true; startGame and reset both set it to
     * false.
     */
    public boolean refreshEnabled;
    /**
     * Result stored by showPk and shown later by onEndStatus; startGame clears it, and startPk's
     * allowed start statuses depend on whether it is set.
     */
    public PkResult pkResult;
    /**
     * Set to 3 by the constructor and clear, 4 by startPk, 5 by startGame, and 6 by showPk and
     * onEndStatus.
     */
    public int status;
    /**
     * Main-thread handler shared with the UI control, so removeCallbacksAndMessages in finish and
     * reset also drops the control's delayed score runnable.
     */
    public final Handler handler;
    /**
     * onEndStatus tells the listener endStatus only while this is true; finish resets it to false.
     */
    public boolean gameEnded;
    /** The start animation has ended and the PK panel stands: the countdown now shows on it. */
    public boolean started;
    /** The end of the start phase has been handed on (the panel moves to the flipper). */
    public boolean endNotified;
    /**
     * Holds the panel; clear empties and hides it, and reset drops the reference, after which
     * clear skips it.
     */
    public ViewGroup container;
    public final Context context;
    public final boolean isHost;
    public final String userId;
    /**
     * Receives the full-size intro-animation root in startGame; removeView2 takes it back out.
     */
    public final ViewGroup aniContainer;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Starts in status 3 with the main-thread handler; no views are inflated until an entry point
     * needs the UI control.
     */
    public PKNonScreenManager(ViewGroup container, Context context, boolean isHost, String userId, ViewGroup aniContainer) {
        this.status = 3;
        this.handler = MainThreadHandler.getMainHandler();
        this.gameEnded = false;
        this.container = container;
        this.context = context;
        this.isHost = isHost;
        this.userId = userId;
        this.aniContainer = aniContainer;
    }

    /**
     * The animation root is removed first, which ends a running intro, so its end listener runs
     * before clear empties the views. The owner's onFinish comes next, and only then are pending
     * handler work and gameEnded reset. Unlike reset, this keeps container and statusProvider, so
     * the manager can be started again.
     */
    public final void finish() {
        this.removeView2();
        this.clear();
        if (this.pkListener != null) {
            this.pkListener.onFinish();
        }

        this.handler.removeCallbacksAndMessages((Object) null);
        this.gameEnded = false;
    }

    /**
     * The listener is detached before cancel so a late tick cannot reach this manager, and nulling
     * the field makes repeated calls do nothing.
     */
    public final void cancelCountDown() {
        CountDownTimeFormatter timer = this.countDownTimer;
        if (timer != null) {
            timer.setCountDownListener(null);
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }

    }

    /**
     * Returns to status 3, removes every panel view and hides the container. It also hands the
     * control's root view to the flipper listener for removal, calls endCri, stops the countdown
     * and drops the game data.
     */
    public final void clear() {
        this.status = 3;
        if (this.container != null) {
            this.container.removeAllViews();
            this.container.setVisibility(View.GONE);
        }

        if (this.flipperViewListener != null) {
            this.flipperViewListener.removeNonView(this.uiControl.rootView);
        }

        if (this.uiControl != null) {
            this.uiControl.endCri();
        }

        this.cancelCountDown();
        this.userList = null;
        this.gameInfo = null;
        this.cachedList = null;
    }

    /**
     * Applies room styling to the control. Both icons load the room's URLs, with a bundled
     * drawable as fallback, only when isStyleEnabled is true. Colours are likewise resolved
     * through ColorHelper.resolveColor with decoded fallback values only in that case. Otherwise
     * null colours are passed to applyColors for both the progress and background views.
     */
    public final void updateData(PkRoomInfo roomInfo) {
        if (null == this.uiControl) {
            this.uiControl = new PKNonScreenUIControl(this.context, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_layout, (ViewGroup) null), this.isHost, this.userId, this.handler, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_ani_layout, (ViewGroup) null));
            this.uiControl.statusProvider = new PKNonScreenManager$13(this);
        }

        if (roomInfo != null && this.uiControl != null) {
            PKNonScreenUIControl control = this.uiControl;
            control.roomInfo = roomInfo;
            if (control.progressIcon != null && control.isStyleEnabled()) {
                LowMemImageView progressIcon = control.progressIcon;
                String progressIconUrl = control.roomInfo.progressIconUrl;
                progressIcon.displayImage(R$drawable.icon_non_screen_small_progress, progressIconUrl);
            }

            if (control.h2hIcon != null && control.isStyleEnabled()) {
                LowMemImageView h2hIcon = control.h2hIcon;
                String h2hIconUrl = control.roomInfo.h2hIconUrl;
                h2hIcon.displayImage(R$drawable.no_screen_pk_h2h, h2hIconUrl);
            }

            if (control.isStyleEnabled()) {
                control.applyColors(ColorHelper.resolveColor(control.roomInfo.progressStartColor,
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
                        ColorHelper.resolveColor(control.roomInfo.progressEndColor,
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
                        control.progressView);
                control.applyColors(ColorHelper.resolveColor(control.roomInfo.backgroundColor,
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
                        ColorHelper.resolveColor(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))),
                        control.backgroundView);
            } else {
                control.applyColors(null, null, control.progressView);
                control.applyColors(null, null, control.backgroundView);
            }
        }

    }

    /**
     * Applies a pushed score update only when pkId is set, status is 5, the message's game id
     * equals pkId and refreshEnabled is true. Lists with fewer than two entries are ignored. For
     * example, entries {host uid, 120} and {competitor uid, 80} set the scores to 120:80, cancel
     * the delayed runnable, call updateScore(120, 80) and swap the waiting views for the score
     * views.
     */
    public final void refresh(PKNonscreenRefreshMsgContent content) {
        if (null == this.uiControl) {
            this.uiControl = new PKNonScreenUIControl(this.context, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_layout, (ViewGroup) null), this.isHost, this.userId, this.handler, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_ani_layout, (ViewGroup) null));
            this.uiControl.statusProvider = new PKNonScreenManager$12(this);
        }

        if (this.uiControl != null && !TextUtils.isEmpty(this.pkId) && this.status == 5 && this.pkId.equals(content.getGameid()) && this.refreshEnabled) {
            PKNonScreenUIControl control = this.uiControl;
            List<RendaBexUserData> list = content.getmPkListData();
            if (list != null && list.size() >= 2) {
                // Entries with a null uid or a uid matching neither side are skipped; only the two
                // known ids update scores.
                for (int index = 0; index < list.size(); index++) {
                    RendaBexUserData data = list.get(index);
                    String uid = data.uid;
                    if (uid != null) {
                        if (uid.equals(control.hostId)) {
                            control.hostScore = data.score;
                        }

                        if (uid.equals(control.competitorId)) {
                            control.competitorScore = data.score;
                        }
                    }
                }

                StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                int competitorScore = control.competitorScore;
                // Once either score is non-zero, the delayed runnable that startGame posts for a
                // 0:0 start is cancelled before the scores are drawn.
                if (control.hostScore != 0 || competitorScore != 0) {
                    control.handler.removeCallbacks(control.delayRunnable);
                    control.updateScore(control.hostScore, control.competitorScore);
                }

                // The waiting views give way to the score layout and status text only while the
                // content is not GONE and some score is non-zero.
                if (control.contentVisibility != View.GONE && (control.hostScore != 0 || control.competitorScore != 0)) {
                    control.scoreLayout.setVisibility(View.VISIBLE);
                    control.statusText.setVisibility(View.VISIBLE);
                    control.waitingView.setVisibility(View.INVISIBLE);
                    control.waitingIcon.setVisibility(View.INVISIBLE);
                    control.waitingText.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    /**
     * Ending a running AnimatorSet jumps it to its final values and fires its end callbacks, so
     * the listener set in startGame still runs before the root is detached.
     */
    public final void removeView2() {
        if (null == this.uiControl) {
            this.uiControl = new PKNonScreenUIControl(this.context, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_layout, (ViewGroup) null), this.isHost, this.userId, this.handler, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_ani_layout, (ViewGroup) null));
            this.uiControl.statusProvider = new PKNonScreenManager$11(this);
        }

        ViewGroup aniRoot = this.uiControl.aniRoot;
        if (this.uiControl.animatorSet != null && this.uiControl.animatorSet.isRunning()) {
            this.uiControl.animatorSet.end();
        }

        this.aniContainer.removeView(aniRoot);
    }

    /**
     * The timer runs for seconds × 1000 ms with 1000 ms steps; for example, 180 gives 180000 ms
     * and 180 ticks to the listener. Callers cancel any previous timer first.
     */
    public final void startCountDown(long seconds) {
        this.countDownTimer = new CountDownTimeFormatter(seconds * 1000L, 1000L);
        PKNonScreenManager$MyCountDownTimerListener listener = new PKNonScreenManager$MyCountDownTimerListener(this);
        this.countDownTimer.setCountDownListener(listener);
        this.countDownTimer.start();
    }

    /**
     * Returns false for null users or gameInfo. A host may start only from status 4, while a
     * viewer may start from any status except 5. An accepted call sets status 5, stores the game,
     * restarts the countdown from gameInfo.endTime and builds the start view. It returns true
     * after the listener's start callback.
     */
    public final boolean startGame(ArrayList users, RendaBexInfoData gameInfo, PKNonScreenDialogCallback dialogCallback) {
        if (users != null && gameInfo != null) {
            if (this.status != 4 && this.isHost) {
                StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                return false;
            } else if (this.isHost || this.status != 5) {
                if (null == this.uiControl) {
                    this.uiControl = new PKNonScreenUIControl(this.context, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_layout, (ViewGroup) null), this.isHost, this.userId, this.handler, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_ani_layout, (ViewGroup) null));
                    this.uiControl.statusProvider = new PKNonScreenManager$7(this);
                }

                this.status = 5;
                this.pkResult = null;
                this.userList = users;
                this.gameInfo = gameInfo;
                this.pkId = gameInfo.pkId;
                this.endTime = gameInfo.endTime;
                this.refreshEnabled = false;
                this.startTime = gameInfo.startTime;
                this.cancelCountDown();
                this.startCountDown(this.endTime);
                // The animation root is first detached from any current parent, because a view
                // with a parent cannot be added again. It is then added at MATCH_PARENT (-1) in
                // both directions.
                if (this.aniContainer != null) {
                    if (this.uiControl == null) {
                        this.uiControl = new PKNonScreenUIControl(this.context, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_layout, (ViewGroup) null), this.isHost, this.userId, this.handler, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_ani_layout, (ViewGroup) null));
                        this.uiControl.statusProvider = new PKNonScreenManager$10(this);
                    }

                    View aniRoot = this.uiControl.aniRoot;
                    if (aniRoot != null) {
                        ViewParent parent = aniRoot.getParent();
                        if (parent != null && parent instanceof ViewGroup) {
                            ((ViewGroup) parent).removeView(aniRoot);
                        }
                    }

                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
                    this.aniContainer.addView(aniRoot, layoutParams);
                }

                this.uiControl.dialogCallback = dialogCallback;
                // The listener is set before the role branch, so the viewer's intro AnimatorSet
                // below picks it up.
                this.uiControl.animatorListener = new PKNonScreenManager$8(this);
                PKNonScreenUIControl control = this.uiControl;
                // Scores and the start status are set only with at least two users and a hostId
                // already known to the control; otherwise the control keeps its previous values.
                if (users.size() >= 2) {
                    String hostId = control.hostId;
                    if (hostId != null) {
                        PKNonScreenUIControl$Status startStatus = PKNonScreenUIControl$Status.Start;
                        control.applyStatus(startStatus);
                        control.setStatusText(startStatus);
                        control.result = null;
                        // The user whose uid equals hostId fills the host fields, and every other
                        // user overwrites the competitor fields. With three users A (host), B and
                        // C, C's data ends up as the competitor.
                        for (int index = 0; index < users.size(); index++) {
                            RendaBexUserData data = (RendaBexUserData) users.get(index);
                            if (hostId.equals(data.uid)) {
                                control.hostScore = data.score;
                                control.hostNickname = data.nickname;
                                control.hostAvatar = data.avatar;
                            } else {
                                control.competitorId = data.uid;
                                control.competitorScore = data.score;
                                control.competitorNickname = data.nickname;
                                control.competitorAvatar = data.avatar;
                                control.competitorLevel = data.level;
                            }
                        }

                        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                        // Progress starts at the midpoint, 50, before the first score is drawn.
                        control.progressPercent = 50;
                        control.updateStatusViews(startStatus);
                        control.updateScore(control.hostScore, control.competitorScore);
                        // At 0:0 the score layout stays hidden and delayRunnable is posted for
                        // 60000 ms; a non-zero push in refresh or a result in showPk removes it
                        // first.
                        if (control.hostScore == 0 && control.competitorScore == 0) {
                            control.scoreLayout.setVisibility(View.INVISIBLE);
                            control.handler.postDelayed(control.delayRunnable, 60000L);
                        } else {
                            control.scoreLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }

                // The host's start work is posted to the container so it runs after the current
                // layout pass; a viewer plays the intro animation right away instead.
                if (this.isHost) {
                    this.container.post(new PKNonScreenManager$1(this));
                } else {
                    if (null == this.uiControl) {
                        this.uiControl = new PKNonScreenUIControl(this.context, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_layout, (ViewGroup) null), this.isHost, this.userId, this.handler, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_ani_layout, (ViewGroup) null));
                        this.uiControl.statusProvider = new PKNonScreenManager$2(this);
                    }

                    // Intro animation: the two sides slide in from opposite edges
                    PKNonScreenUIControl aniControl = this.uiControl;
                    AnimatorSet animatorSet = aniControl.animatorSet = new AnimatorSet();
                    Animator.AnimatorListener animatorListener = aniControl.animatorListener;
                    if (animatorListener != null) {
                        animatorSet.addListener(animatorListener);
                    }

                    // Two float values each go 2.0, 0.5, 0.7, 0.6 over 1300 ms with an
                    // accelerating curve, and an update listener applies them to the control's
                    // views.
                    ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(
                            PropertyValuesHolder.ofFloat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2.0F, 0.5F, 0.7F, 0.6F),
                            PropertyValuesHolder.ofFloat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 2.0F, 0.5F, 0.7F, 0.6F));
                    valueAnimator.addUpdateListener(new PKNonScreenUIControl$4(aniControl));
                    valueAnimator.setInterpolator(new AccelerateInterpolator());
                    valueAnimator.setDuration(1300L);
                    AnimatorSet.Builder builder = aniControl.animatorSet.play(valueAnimator);
                    // The host view moves 0, d, d−50, d and the competitor view 0, −d, −d+50, −d,
                    // where d is 200 dp in pixels and 50 is raw pixels. At density 3, d is 600, so
                    // the host goes 0, 600, 550, 600. Both run 1000 ms alongside the 1300 ms value
                    // animator.
                    int hostDistance = DisplayUtils.dpToPx(200.0F);
                    ViewGroup hostView = aniControl.hostAnimatorView;
                    String hostProperty = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    float hostEnd = hostDistance;
                    ObjectAnimator hostAnimator = ObjectAnimator.ofFloat(hostView, hostProperty, new float[]{0.0F, hostEnd, hostDistance - 50, hostEnd});
                    hostAnimator.setDuration(1000L);
                    AnimatorSet.Builder hostBuilder = builder.with(hostAnimator);
                    int competitorDistance = DisplayUtils.dpToPx(200.0F);
                    ViewGroup competitorView = aniControl.competitorAnimatorView;
                    String competitorProperty = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    int competitorOffset = -competitorDistance;
                    float competitorEnd = competitorOffset;
                    ObjectAnimator competitorAnimator = ObjectAnimator.ofFloat(competitorView, competitorProperty, new float[]{0.0F, competitorEnd, competitorOffset + 50, competitorEnd});
                    competitorAnimator.setDuration(1000L);
                    hostBuilder.with(competitorAnimator);
                    aniControl.animatorSet.start();
                }

                // The owner is told about the start in both roles, after the state and views are
                // set.
                if (this.pkListener != null) {
                    this.pkListener.start();
                }

                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * A host still in a running game (status 5) first sends a settlement message carrying pkId and
     * the given reason. Then the same teardown as finish runs, without onFinish. The container
     * reference is dropped and the control's statusProvider detached, so the control no longer
     * calls back into this manager.
     */
    public final void reset(int reason) {
        if (this.status == 5 && this.isHost) {
            PkMessages.sendPkSettlement(3, 3, "", this.pkId, 0, 0, reason, "", "", "", 0, 0, false);
        }

        this.refreshEnabled = false;
        this.removeView2();
        this.clear();
        this.container = null;
        if (this.uiControl != null) {
            this.uiControl.statusProvider = null;
        }

        this.handler.removeCallbacksAndMessages((Object) null);
    }

    /**
     * The result is stored even outside status 5, where startPk and onEndStatus can still read it.
     * Only a running game moves to status 6, cancels the 0:0 delayed runnable, shows the result
     * and stops the countdown.
     */
    public final void showPk(PkResult result) {
        this.pkResult = result;
        if (this.status == 5) {
            this.status = 6;
            if (null == this.uiControl) {
                this.uiControl = new PKNonScreenUIControl(this.context, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_layout, (ViewGroup) null), this.isHost, this.userId, this.handler, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_ani_layout, (ViewGroup) null));
                this.uiControl.statusProvider = new PKNonScreenManager$6(this);
            }

            PKNonScreenUIControl control = this.uiControl;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Objects.toString(result);
            control.result = result;
            control.handler.removeCallbacks(control.delayRunnable);
            control.endCri();
            control.showResult(result);
            this.cancelCountDown();
        }

    }

    /**
     * With force or a stored result, a new search may start from status 3 or 6. Without either, it
     * may start only from status 5 or 6. For example, after showPk (status 6, result set),
     * startPk(30, false) sets status 4, shows the finding view and counts down 30 s. From status 3
     * without a result, force must be true.
     */
    public final void startPk(long seconds, boolean force) {
        if (force || this.pkResult != null) {
            if (this.status == 6 || this.status == 3) {
                if (null == this.uiControl) {
                    this.uiControl = new PKNonScreenUIControl(this.context, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_layout, (ViewGroup) null), this.isHost, this.userId, this.handler, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_ani_layout, (ViewGroup) null));
                    this.uiControl.statusProvider = new PKNonScreenManager$3(this);
                }

                this.status = 4;
                this.uiControl.showFinding();
                this.cancelCountDown();
                this.startCountDown(seconds);
            }
        } else if (this.status == 6 || this.status == 5) {
            if (null == this.uiControl) {
                this.uiControl = new PKNonScreenUIControl(this.context, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_layout, (ViewGroup) null), this.isHost, this.userId, this.handler, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_ani_layout, (ViewGroup) null));
                this.uiControl.statusProvider = new PKNonScreenManager$4(this);
            }

            this.status = 4;
            this.uiControl.showFinding();
            this.cancelCountDown();
            this.startCountDown(seconds);
        }

    }

    /**
     * Acts only during a search (status 4), moving to status 6 and stopping the countdown.
     */
    public final void onEndStatus() {
        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        if (this.status == 4) {
            this.status = 6;
            this.cancelCountDown();
            if (this.uiControl == null) {
                this.uiControl = new PKNonScreenUIControl(this.context, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_layout, (ViewGroup) null), this.isHost, this.userId, this.handler, (ViewGroup) ((Activity) this.context).getLayoutInflater().inflate(R$layout.non_srceen_pk_uplive_ani_layout, (ViewGroup) null));
                this.uiControl.statusProvider = new PKNonScreenManager$5(this);
            }

            PKNonScreenUIControl control = this.uiControl;
            PkResult result = this.pkResult;
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            Objects.toString(result);
            // A result the control already holds, for example from showPk, is kept rather than
            // replaced.
            if (control.result == null && result != null) {
                control.result = result;
            }

            // Without any result, the time reads zero and the status shows the end text; with one,
            // the result view is shown instead.
            if (result == null) {
                control.timeText.setText(CountDownTimeFormatter.formatString((int) 0L / 1000));
                control.statusText.setText(R$string.pk_status_end);
            } else {
                control.endCri();
                control.showResult(result);
            }

            // The owner hears endStatus only when gameEnded was set beforehand.
            if (this.pkListener != null && this.gameEnded) {
                this.pkListener.endStatus();
            }
        }

    }

}
