/*
 * Builds and updates the on-screen panel for a two-against-two PK. initViews inflates the layout,
 * caches its views, points both hammer controllers of gameDispatcher at shared views, and routes
 * panel clicks to teamPKLayoutCallBack. show then puts the panel into a container, binds the four
 * seats, animates the pieces in, and draws the scores and the top-3 lists. Later calls refresh the
 * score bar, countdown, mute icons, result images and invite-again button, and dispatchGiftMessage
 * sends hammer and prop messages to the own or opponent controller by sender rid. initViews must
 * run first, because every later method reads the view fields it assigns.
 */
package com.app.game.pk.rendabex_team;
import com.app.immsg.bean.TeamPKInfoData$TeamUserInfo;
import com.app.game.pk.rendabex.PKHammerControl$IH2HChatMsgCallBack;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import app.AppContext;

import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.game.pk.rendabex.PkHammerPair;
import com.app.game.pk.rendabex.ui.TeamRendaBexAgainButton;
import com.app.game.pk.rendabex_team.ui.TeamPKUserInfoLayout;
import com.app.immsg.bean.TeamPKInfoData;
import com.app.immsg.msg.H2hPropFirstEffectMsgContent;
import com.app.immsg.msg.H2hUsingPropsMsgContent;
import com.app.immsg.msg.HammerMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.dialog.FollowUtil;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.vcall.DpConverter;
import com.app.vcall.dimensutils.ScreenRectUtils;
import com.app.vcall.dimensutils.ViewAnimUtils;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every view field stays null until initViews fills it, so calling show, updateProgress or
 * updateCountdown before initViews fails on a null view.
 */
public final class TeamPKUIControl {

    /**
     * Holds selfController for the own team and opponentController for the other team. initViews
     * wires their views, dispatchGiftMessage feeds them messages, and show enables both.
     */
    public final PkHammerPair gameDispatcher;

    //data
    public boolean isAnchor = false;
    /**
     * Used to inflate the panel layout and to load the countdown and punish-button animations.
     */
    public final Context context;
    // ui
    public View contentView = null;
    /**
     * Set in initViews to the panel's inner root; show's container parameter has the same name but
     * is a different view.
     */
    public ConstraintLayout rootView;
    public TeamRendaBexAgainButton againButton;
    public LMTextView pkSnum;      // left text
    public LMTextView pkYnum;      // right text
    /**
     * Keys 0 to 3 are filled by initViews. show, positionOf and the loops below walk keys 0 up to
     * size()-1, so the keys must stay contiguous from 0.
     */
    public final HashMap<Integer, TeamPKUserInfoLayout> userInfoLayouts = new HashMap<>();
    /** The four players on the mics, uid first, as the PK control hands them; null once released. */
    public Pair<String, String>[] players;

    public LowMemImageView topListPk = null;
    public RelativeLayout pkStopRe = null;
    public RelativeLayout pkYtopRe = null;
    public ViewGroup userWindow;         // video windows
    public ProgressBar rendaBexProgress = null;
    public LinearLayout pkTimeBg;      // count down bg
    public LMTextView pkPlayType;    // text of game mode
    public LMTextView pkTime;        // count down text
    public LowMemImageView pkImg;        // pk image
    public ViewGroup audienceGuideLayout;
    /**
     * Index i holds the avatar of rank i+1 in the left top-3 list, filled by updateTopLists; the
     * matching stopMasks entry shows that user's score.
     */
    public final LMCommonImageView[] stopTopImages = new LMCommonImageView[3];        // left list top3 images
    public final TextView[] stopMasks = new TextView[3];
    /**
     * Same layout as stopTopImages/stopMasks, but for the right team's top-3 list.
     */
    public final LMCommonImageView[] ytopImages = new LMCommonImageView[3];        // right list top3 images
    public final TextView[] ytopMasks = new TextView[3];
    public FrescoImageWarpper myTeamResultImg = null;
    public FrescoImageWarpper otherTeamResultImg = null;
    public FrescoImageWarpper allTeamResultImg = null;
    public View textviewTwo;
    public View audienceGiftGuide;
    public FrescoImageWarpper myH2hGiftImg;

    /**
     * Bound to the main looper, so the delayed text update posted by show runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The last scores passed to updateProgress, kept so setTotalMode can redraw without new data.
     */
    public int leftScore;
    public int rightScore;
    /**
     * When true, updateProgress shows a lookup text instead of the right score and pins the bar at
     * 50.
     */
    public boolean showTotal = false;
    public LinearLayout giftPkTips;
    public LinearLayout giftPkCountdownLeft;
    /**
     * May be null; every use checks for null first, so clicks and layout events are dropped until
     * it is set.
     */
    public TeamPKUIControl.TeamPKLayoutOnClickCallBack teamPKLayoutCallBack;

    /**
     * Only stores state and builds the controller pair around the send callback; no views exist
     * until initViews is called.
     */
    public TeamPKUIControl(boolean isAnchor, Context context, PKHammerControl$IH2HChatMsgCallBack iH2HSendMsg) {
        this.isAnchor = isAnchor;
        this.context = context;
        gameDispatcher = new PkHammerPair(iH2HSendMsg);
    }

    /**
     * the method of message dispatch
     */
    public final void dispatchGiftMessage(Pair[] users, BaseContent iMsgContent) {
        // A null message or null user array does nothing. Users 0 and 1 are collected as own team
        // and 2 and 3 as the other team, by the first value of each pair.
        if (iMsgContent != null && users != null) {
            // the first two users belong to my team, the last two to the other team
            ArrayList<String> myTeamRids = new ArrayList<>();
            ArrayList<String> otherTeamRids = new ArrayList<>();
            // With fewer than four users the caught exception leaves the lists partly filled. For
            // example, with three users otherTeamRids holds only users[2], so a message from a
            // missing fourth user matches neither team.
            try {
                myTeamRids.add((String) users[0].first);
                myTeamRids.add((String) users[1].first);
                otherTeamRids.add((String) users[2].first);
                otherTeamRids.add((String) users[3].first);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            // The sender rid picks the controller; a rid in neither list is ignored. The second
            // argument is 0 for the own team and 1 for the opponent.
            if (iMsgContent instanceof HammerMsgContent) {
                HammerMsgContent hammerMsg = (HammerMsgContent) iMsgContent;
                String rid = hammerMsg.getRid();
                if (myTeamRids.contains(rid)) {
                    gameDispatcher.selfController.showHammer(hammerMsg, 0);
                } else if (otherTeamRids.contains(rid)) {
                    gameDispatcher.opponentController.showHammer(hammerMsg, 1);
                }
            } else if (iMsgContent instanceof H2hUsingPropsMsgContent) {
                H2hUsingPropsMsgContent usingPropsMsg = (H2hUsingPropsMsgContent) iMsgContent;
                String rid = usingPropsMsg.getRid();
                if (myTeamRids.contains(rid)) {
                    gameDispatcher.selfController.showPropTips(usingPropsMsg, 0);
                } else if (otherTeamRids.contains(rid)) {
                    gameDispatcher.opponentController.showPropTips(usingPropsMsg, 1);
                }
            } else if (iMsgContent instanceof H2hPropFirstEffectMsgContent) {
                // For first-effect messages, only the matching team's controller removes its
                // effect view; no side index is passed.
                H2hPropFirstEffectMsgContent firstEffectMsg = (H2hPropFirstEffectMsgContent) iMsgContent;
                String rid = firstEffectMsg.getRid();
                if (myTeamRids.contains(rid)) {
                    gameDispatcher.selfController.removeFirstEffectView(firstEffectMsg);
                } else if (otherTeamRids.contains(rid)) {
                    gameDispatcher.opponentController.removeFirstEffectView(firstEffectMsg);
                }
            }
        }
    }

    /**
     * Set mute status
     */
    public final void setMuteState(int position, boolean b) {
        // A negative position passes the < 4 test but finds no layout, so it is also ignored.
        if (position < 4 && userInfoLayouts.get(position) != null) {
            // Seats 2 and 3: the anchor always sees the mute icon in its current state, while the
            // audience sees it only while the seat is muted.
            if (position == 2 || position == 3) {
                if (isAnchor) {
                    userInfoLayouts.get(position).setMuteVis(true);
                    userInfoLayouts.get(position).setMuteRes(b);
                } else {
                    if (b) {
                        userInfoLayouts.get(position).setMuteVis(true);
                        userInfoLayouts.get(position).setMuteRes(b);
                    } else {
                        userInfoLayouts.get(position).setMuteVis(false);
                        userInfoLayouts.get(position).setMuteRes(b);
                    }
                }
            } else {
                // Seats 0 and 1 never show the mute icon, whatever b is.
                userInfoLayouts.get(position).setMuteVis(false);
            }
        }
    }

    public final void setTotalMode(boolean total) {
        // Redraws right away from the stored scores, so the labels and bar switch mode without
        // waiting for a new score.
        showTotal = total;
        updateProgress(leftScore, rightScore);
    }

    /**
     * fill views by finding them from contentView
     */
    public final void initViews() {
        // Inflated with no parent, so contentView has no layout params until show adds it to a
        // container.
        contentView = LayoutInflater.from(context).inflate(R.layout.teampk_root_layout, null);
        rootView = contentView.findViewById(R.id.teampk_rootview);
        againButton = contentView.findViewById(R.id.pk_again_btn);
        pkSnum = contentView.findViewById(R.id.pk_snum);
        pkYnum = contentView.findViewById(R.id.pk_ynum);
        userInfoLayouts.put(0, contentView.findViewById(R.id.pk_one_info_layout));
        userInfoLayouts.put(1, contentView.findViewById(R.id.pk_two_info_layout));
        userInfoLayouts.put(2, contentView.findViewById(R.id.pk_three_info_layout));
        userInfoLayouts.put(3, contentView.findViewById(R.id.pk_four_info_layout));
        stopTopImages[0] = contentView.findViewById(R.id.stoplist_top1);
        stopTopImages[1] = contentView.findViewById(R.id.stoplist_top2);
        stopTopImages[2] = contentView.findViewById(R.id.stoplist_top3);
        stopMasks[0] = contentView.findViewById(R.id.stop1_mask);
        stopMasks[1] = contentView.findViewById(R.id.stop2_mask);
        stopMasks[2] = contentView.findViewById(R.id.stop3_mask);
        ytopImages[0] = contentView.findViewById(R.id.ytoplist_top1);
        ytopImages[1] = contentView.findViewById(R.id.ytoplist_top2);
        ytopImages[2] = contentView.findViewById(R.id.ytoplist_top3);
        ytopMasks[0] = contentView.findViewById(R.id.ytop1_mask);
        ytopMasks[1] = contentView.findViewById(R.id.ytop2_mask);
        ytopMasks[2] = contentView.findViewById(R.id.ytop3_mask);
        myTeamResultImg = contentView.findViewById(R.id.myteam_result_img);
        otherTeamResultImg = contentView.findViewById(R.id.otherteam_result_img);
        allTeamResultImg = contentView.findViewById(R.id.allteam_result_img);
        rendaBexProgress = contentView.findViewById(R.id.rendaBexProgress);
        topListPk = contentView.findViewById(R.id.toplist_pk);
        pkStopRe = contentView.findViewById(R.id.pk_stop_re);
        pkYtopRe = contentView.findViewById(R.id.pk_ytop_re);
        pkPlayType = contentView.findViewById(R.id.pk_playtype_tv);
        pkTimeBg = contentView.findViewById(R.id.pk_time_bg);
        pkTime = contentView.findViewById(R.id.pktime);
        pkImg = contentView.findViewById(R.id.pk_img);

        // Starts the loading image's drawable as soon as the views are built.
        FrescoImageWarpper animateImage = contentView.findViewById(R.id.loading_image);
        animateImage.loadResource(com.app.livesdk.R.drawable.pk_light_real);

        LinearLayout pkProgress = contentView.findViewById(R.id.pk_progress);

        //alter height dynamic by width
        userWindow = contentView.findViewById(R.id.pk_user_windown);
        // The video area is kept 3:4 per half screen: on a 1080-pixel-wide screen halfWidth is 540
        // and the height becomes 540 * 4 / 3 = 720.
        ViewGroup.LayoutParams layoutParams = userWindow.getLayoutParams();
        AppContext.application.getApplicationContext();
        int halfWidth = DisplayUtils.metrics.widthPixels / 2;
        layoutParams.height = halfWidth * 4 / 3;

        ScreenRectUtils.getHalfWidthRect(0);
        ScreenRectUtils.getHalfWidthRect(0).height();
        audienceGuideLayout = contentView.findViewById(R.id.layout_audience_first_guide);
        textviewTwo = contentView.findViewById(R.id.textview_two);
        audienceGiftGuide = contentView.findViewById(R.id.layout_audience_first_guide_gift);
        myH2hGiftImg = contentView.findViewById(R.id.pk_my_h2h_gift_img);
        FrescoImageWarpper otherH2hGiftImg = contentView.findViewById(R.id.pk_other_h2h_gift_img);
        // Each controller shows gift effects in its own image: the own team in myH2hGiftImg, the
        // opponent in the other image.
        gameDispatcher.selfController.effectView = myH2hGiftImg;
        gameDispatcher.opponentController.effectView = otherH2hGiftImg;
        giftPkTips = contentView.findViewById(R.id.gift_pk_tips_ll);
        giftPkCountdownLeft = contentView.findViewById(R.id.gift_pk_countdown_left_ll);
        LinearLayout giftPkCountdownRight = contentView.findViewById(R.id.gift_pk_countdown_right_ll);

        // Both controllers share one tips container and pkSnum as title view. Both also treat the
        // left countdown layout as self and the right as other, so prop tips from either team land
        // in the same views.
        gameDispatcher.selfController.tipsContainer = giftPkTips;
        gameDispatcher.selfController.titleView = pkSnum;
        gameDispatcher.opponentController.tipsContainer = giftPkTips;
        gameDispatcher.opponentController.titleView = pkSnum;
        gameDispatcher.selfController.otherPropsLayout = giftPkCountdownRight;
        gameDispatcher.selfController.selfPropsLayout = giftPkCountdownLeft;
        gameDispatcher.opponentController.otherPropsLayout = giftPkCountdownRight;
        gameDispatcher.opponentController.selfPropsLayout = giftPkCountdownLeft;

        // init click listen
        pkYtopRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teamPKLayoutCallBack != null) {
                    teamPKLayoutCallBack.onRightListClick();
                }
            }
        });

        againButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teamPKLayoutCallBack != null) {
                    teamPKLayoutCallBack.onInviteTeamPK();
                }
            }
        });

        pkStopRe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teamPKLayoutCallBack != null) {
                    teamPKLayoutCallBack.onLeftListClick();
                }
            }
        });

        audienceGuideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (teamPKLayoutCallBack != null) {
                    teamPKLayoutCallBack.onAnchorH2HClick();
                }
            }
        });
    }

    /**
     * according to the scores, update progress
     */
    public final void updateProgress(int p1Score, int p2Score) {
        // The audience guide is hidden once either score is positive and shown again while both
        // are zero or below.
        if ((p1Score > 0 || p2Score > 0) && audienceGuideLayout != null) {
            audienceGuideLayout.setVisibility(View.GONE);
        } else {
            audienceGuideLayout.setVisibility(View.VISIBLE);
        }

        RendaBexUtils.setIntText(p1Score, "", pkSnum);
        // In total mode the right label gets text through the lookup helper instead of p2Score,
        // while the left label still shows p1Score.
        if (showTotal) {
            AnchorSubJsonUtils.setTextFromLookup("", "", StringDecryptor.decrypt("", ""), pkYnum);
        } else {
            RendaBexUtils.setIntText(p2Score, "", pkYnum);
        }
        // Saved before the bar is computed so setTotalMode can replay these values later.
        leftScore = p1Score;
        rightScore = p2Score;
        float temp;
        // The bar sits in the middle when neither side has scored or in total mode; otherwise it
        // shows the left share of the combined score.
        if ((p1Score <= 0 && p2Score <= 0) || showTotal) {
            temp = 50;
        } else {
            // For example, 30 against 10 gives 30 / 40 = 0.75, so the bar is set to 75.
            float left = (float) p1Score / (p1Score + p2Score);
            temp = left * 100;
        }
        // Clamped to 5 through 95 so neither side's part of the bar vanishes: 100 against 1 gives
        // 99, set to 95, and 0 against 5 gives 0, set to 5.
        if (temp >= 95) {
            temp = 95;
        }
        if (temp <= 5) {
            temp = 5;
        }
        rendaBexProgress.setProgress((int) temp);
    }


    /**
     * The players whose gifts and mute states the panel shows; null detaches them when the PK is released.
     */
    public final void setPlayers(Pair<String, String>[] players) {
        this.players = players;
    }

    /**
     * Shows the two teams' total scores and moves the progress bar to them.
     */
    public final void updateTotalScore(int leftTotal, int rightTotal) {
        updateProgress(leftTotal, rightTotal);
    }

    /**
     * update the countdown
     */
    public final void updateCountdown(long oneStep) {
        // From 15 up, the countdown background is made visible and the number is shown with a
        // decoded suffix, without animation.
        if (oneStep >= 15) {
            pkTimeBg.setVisibility(View.VISIBLE);
            pkTime.setAppText(oneStep + StringDecoder.decode(StringDecryptor.decrypt(
                    "",
                    "")
                    , StringDecryptor.decrypt("",
                    "")));
        } else if (oneStep > 0) {
            // From 14 down to 1, the same text is shown and a pulse animation is replayed each
            // call.
            pkTime.setAppText(oneStep + StringDecoder.decode(StringDecryptor.decrypt(
                    "",
                    ""),
                    StringDecryptor.decrypt("",
                            "")));
            // The previous animation is cleared before the new one starts, so each second restarts
            // the pulse instead of stacking on the last one.
            pkTime.clearAnimation();
            AnimationSet anim = (AnimationSet) AnimationUtils.loadAnimation(context, R.anim.pk_game_pk_cutdown);
            anim.setRepeatCount(2);
            pkTime.startAnimation(anim);
        } else {
            // At zero or below, the text comes from the lookup helper and the pulse is stopped.
            AnchorSubJsonUtils.setTextFromLookup("", "", StringDecryptor.decrypt("", ""), pkTime);
            pkTime.clearAnimation();
        }
    }

    /**
     * set game mode
     */
    public final void setPlayType(String playType) {
        if (pkPlayType != null) {
            pkPlayType.setAppText(playType);
        }
    }

    /**
     * These three strings are computed once when the object is built and passed to setResultState
     * as image sources for the result views.
     */
    public final String teamLabelLeft = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final String teamLabelRight = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    public final String teamLabelAll = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    /**
     * set result state
     */
    public final void setResultState(int resultState) {
        String teamLabelLeft = this.teamLabelLeft;
        String teamLabelRight = this.teamLabelRight;
        String teamLabelAll = this.teamLabelAll;
        // States 1 and 0 show both team result images with the left and right labels swapped
        // between them. State 2 hides both and shows the single shared image. Any other value
        // leaves the views unchanged.
        switch (resultState) {
            case 1:
                myTeamResultImg.setVisibility(View.VISIBLE);
                otherTeamResultImg.setVisibility(View.VISIBLE);
                allTeamResultImg.setVisibility(View.GONE);
                myTeamResultImg.loadImageWithPlaceholder(teamLabelLeft, -1, null);
                otherTeamResultImg.loadImageWithPlaceholder(teamLabelRight, -1, null);
                break;
            case 0:
                myTeamResultImg.setVisibility(View.VISIBLE);
                otherTeamResultImg.setVisibility(View.VISIBLE);
                allTeamResultImg.setVisibility(View.GONE);
                otherTeamResultImg.loadImageWithPlaceholder(teamLabelLeft, -1, null);
                myTeamResultImg.loadImageWithPlaceholder(teamLabelRight, -1, null);
                break;
            case 2:
                myTeamResultImg.setVisibility(View.GONE);
                otherTeamResultImg.setVisibility(View.GONE);
                allTeamResultImg.setVisibility(View.VISIBLE);
                allTeamResultImg.loadImageWithPlaceholder(teamLabelAll, -1, null);
                break;
            default:
        }
    }

    /**
     * the representative invited box hides
     */
    public final void hideUserTips(int position) {
        // Hides the seat's loading layout. Positions of 4 or more, negative positions and seats
        // without a layout are ignored.
        if (position < 4 && userInfoLayouts.get(position) != null) {
            View loading = userInfoLayouts.get(position).loadingLayout;
            if (loading != null) {
                loading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * show or hide the invite-again button
     */
    public final void setAgainVisible(boolean isTeamPKAgain) {
        // Does nothing before initViews, when againButton is still null.
        if (againButton != null) {
            if (isTeamPKAgain) {
                againButton.setTVString(R.string.teampk_invite_again_tv);
                againButton.clearAnimation();
                againButton.setVisibility(View.VISIBLE);
                // Slides the button in from one own-width to the right back to its place over 500
                // ms, easing in and out.
                TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1.0F, TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF, 0F, TranslateAnimation.RELATIVE_TO_SELF, 0F);
                animation.setDuration(500);
                animation.setInterpolator(new AccelerateDecelerateInterpolator());
                againButton.setAnimation(animation);
                animation.startNow();
                // The button takes the place of the left list, which comes back when the button is
                // hidden.
                pkStopRe.setVisibility(View.GONE);
            } else {
                againButton.setVisibility(View.GONE);
                pkStopRe.setVisibility(View.VISIBLE);
            }
        }
    }

    /** The seat (userInfoLayouts key) whose layout shows userInfo; -1 when none does. */
    public final int positionOf(TeamPKInfoData$TeamUserInfo userInfo) {
        // Compares by reference, so only the same object a seat was bound with in show is found;
        // an equal copy returns -1.
        for (int i = 0; i < userInfoLayouts.size(); i++) {
            TeamPKUserInfoLayout layout = userInfoLayouts.get(i);
            if (layout != null && layout.userInfo == userInfo) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The seats' clicks handed on to the PK control: a click on a seat or its head hands on the seat and the
     * user's uid (onSetLabel), the mute button the state the seat just switched to (onMuteAudio); the follow
     * button follows the user (the seat has hidden the button and reported the follow).
     */
    public final TeamPKUserInfoLayout.TeamPKUserInfoOnClickCallBack userInfoClickCallBack = new TeamPKUserInfoLayout.TeamPKUserInfoOnClickCallBack() {
        @Override
        public void onRootViewOnClick(TeamPKInfoData$TeamUserInfo userInfo) {
            // A click on the seat itself is treated the same as a click on its name.
            onNameOnClick(userInfo);
        }

        @Override
        public void onFollowOnClick(TeamPKInfoData$TeamUserInfo userInfo) {
            // Follows the user's uid with no result callback; a null user is ignored.
            if (userInfo != null) {
                FollowUtil.follow(userInfo.getUid(), true, null);
            }
        }

        @Override
        public void onNameOnClick(TeamPKInfoData$TeamUserInfo userInfo) {
            // The position may be -1 when the user is not bound to any seat; the callback receives
            // it unchanged.
            if (teamPKLayoutCallBack != null && userInfo != null) {
                teamPKLayoutCallBack.onSetLabel(positionOf(userInfo), userInfo.getUid());
            }
        }

        @Override
        public void onMuteBTOnClick(TeamPKInfoData$TeamUserInfo userInfo) {
            if (teamPKLayoutCallBack != null && userInfo != null) {
                teamPKLayoutCallBack.onMuteAudio(positionOf(userInfo), userInfo.isMute());
            }
        }
    };

    /**
     * show Team PK View
     */
    public final void show(ViewGroup rootView, TeamPKInfoData teamPKInfoData) {
        // The container is shown and emptied first, so calling show again on the same container
        // does not add contentView twice. contentView must have no other parent, or addView
        // throws.
        rootView.setVisibility(View.VISIBLE);
        rootView.removeAllViews();
        rootView.addView(contentView);

        for (int i = 0; i < userInfoLayouts.size(); i++) {
            TeamPKUserInfoLayout view = userInfoLayouts.get(i);
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }

        // The cast needs a container that gives its children FrameLayout params, because
        // contentView got its params only from this addView.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        // animationCount is set here only while it is 0, so a value set elsewhere is kept; the top
        // margin is that value minus DpConverter.dpToPx(45).
        if (ViewAnimUtils.animationCount == 0) {
            ViewAnimUtils.animationCount = DisplayUtils.dp2px(140.0F);
        }
        int topHeight = ViewAnimUtils.animationCount;
        AppContext.application.getApplicationContext();
        params.topMargin = topHeight - DpConverter.dpToPx(45.0F);
        // A new listener is added on each call to show.
        contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Events where the bottom edge is 0 or unchanged are skipped, so the callback
                // fires only when the bottom actually moves.
                if (bottom == 0 || bottom == oldBottom) {
                    return;
                }
                if (teamPKLayoutCallBack != null) {
                    teamPKLayoutCallBack.onLayoutChange();
                }
            }
        });
        // Must hold a non-null entry for each seat key; a shorter array throws in the loop below.
        TeamPKInfoData$TeamUserInfo[] teamUserInfo = teamPKInfoData.getUserInfos();

        for (int i = 0; i < userInfoLayouts.size(); i++) {
            TeamPKUserInfoLayout userInfoLayout = userInfoLayouts.get(i);
            // The seat is bound first, then its mute icon is set from that user's mute flag,
            // following setMuteState's per-seat rules.
            userInfoLayout.bindUserInfo(teamUserInfo[i], i);
            setMuteState(i, teamUserInfo[i].isMute());
        }
        // The top-list PK image is hidden whenever the panel is shown.
        topListPk.setVisibility(View.GONE);

        //the animation of pk layout
        ViewAnimUtils.showWithAnimation(pkStopRe, R.anim.pk_game_s_userinfo, (Animation.AnimationListener) null);
        ViewAnimUtils.showWithAnimation(pkYtopRe, R.anim.pk_game_y_userinfo, (Animation.AnimationListener) null);
        pkTimeBg.setVisibility(View.VISIBLE);
        // The callback hears the end of the PK image animation, the last of the three entry
        // animations started here.
        ViewAnimUtils.showWithAnimation(pkImg, R.anim.pk_game_pk_image, new ViewAnimUtils.OnAnimationCallBack() {
            @Override
            public void onAnimationEnd() {
                if (teamPKLayoutCallBack != null) {
                    teamPKLayoutCallBack.onLayoutAnimEnd();
                }
            }
        });

        // the info of game progress
        updateProgress(teamPKInfoData.leftScore, teamPKInfoData.rightScore);

        // show top3
        TeamPKInfoData$TeamUserInfo[] listBeanA = teamPKInfoData.teamInfos[0].getTeamContributionListTop3();
        // teamInfos[0] feeds the left list and teamInfos[1] the right list.
        TeamPKInfoData$TeamUserInfo[] listBeanB = teamPKInfoData.teamInfos[1].getTeamContributionListTop3();
        updateTopLists(listBeanA, listBeanB);

        //show punish view
        Animation punishAnima = AnimationUtils.loadAnimation(context, R.anim.pk_game_punish_gift_btn);
        // The punish-gift guide animation starts each time the panel is shown.
        audienceGiftGuide.startAnimation(punishAnima);
        // After 5000 ms on the main thread, the second guide text gets its lookup text;
        // textviewTwo must be an LMTextView or the cast throws.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (textviewTwo != null) {
                    AnchorSubJsonUtils.setTextFromLookup("", "",
                            StringDecryptor.decrypt("",
                                    ""), (LMTextView) textviewTwo);
                }

            }
        }, 5000);
        //set init ui
        gameDispatcher.selfController.enabled = true;
        // Both hammer controllers are enabled only here, after show has finished setting up the
        // panel.
        gameDispatcher.opponentController.enabled = true;
    }

    /**
     * Adapt Top1,Top2,Top3
     */
    public final void updateTopLists(TeamPKInfoData$TeamUserInfo[] listBeansA, TeamPKInfoData$TeamUserInfo[] listBeansB) {

        // Each array may have at most three entries, one per top-3 view; a fourth entry would
        // index past the view arrays.
        for (int i = 0; i < listBeansA.length; i++) {
            TeamPKInfoData$TeamUserInfo userInfo = listBeansA[i];
            // A null entry is skipped, so that slot keeps whatever avatar and score it showed
            // before.
            if (userInfo != null) {
                stopTopImages[i].loadImage(R.drawable.default_icon, userInfo.getAvatar());
                // The score is shown as plain decimal text, for example 250 becomes "250".
                stopMasks[i].setText("" + listBeansA[i].getScore());
            }
        }

        for (int i = 0; i < listBeansB.length; i++) {
            TeamPKInfoData$TeamUserInfo userInfo = listBeansB[i];
            if (userInfo != null) {
                ytopImages[i].loadImage(R.drawable.default_icon, userInfo.getAvatar());
                ytopMasks[i].setText("" + listBeansB[i].getScore());
            }
        }
    }

    /** Opens the rank list of the left (own) or the right team. */
    public interface OnRankClickListener {
        void openRankDialog(boolean isLeftUser);
    }

    /**
     * The panel's events for the owner: entry animation end, layout changes, list and button
     * clicks, and seat actions. Every call is made only when the callback is set.
     */
    public interface TeamPKLayoutOnClickCallBack {
        void onLayoutAnimEnd();

        void onLayoutChange();

        void onRightListClick();

        void onLeftListClick();

        void onInviteTeamPK();

        void onAnchorH2HClick();

        /**
         * position comes from positionOf and may be -1; str is the clicked user's uid.
         */
        void onSetLabel(int position, String str);

        /**
         * mute is the user's isMute() value at the moment of the click.
         */
        void onMuteAudio(int position, boolean mute);
    }
}
