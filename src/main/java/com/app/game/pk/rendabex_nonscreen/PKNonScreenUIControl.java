/*
 * Drives a PK match panel spread over two view trees: the root panel (avatars, names, status text,
 * score bar, a crit section and a result area) and a separate animation layer with its own avatars
 * and names. The constructor binds both trees and routes every tappable view to this class's
 * onClick. applyStatus sets the visibility of each phase (Finding, Start, CriStart, CriEnd, End),
 * while showFinding, setStatusImages, updateScore, endCri and showResult fill in content for those
 * phases. Bar position, stored scores and lazily loaded text templates live in fields that
 * updateScore reads and writes across calls. Taps reach the listener callback, with some routes
 * gated on isHost and on the statusProvider.
 */
package com.app.game.pk.rendabex_nonscreen;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.pk2.PkResult;
import app.pk2.PkRoomInfo;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.TopUserInfo;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimeFormatter;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.MarqueeText;
import com.torrovex.video.chat.recycler.HeadIcon;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * One listener instance serves all clickable views, and onClick tells them apart by reference
 * comparison rather than by view id.
 */
public final class PKNonScreenUIControl implements View.OnClickListener {

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
    }

    public final Context context;
    public final ViewGroup rootView;
    public final boolean isHost;
    public final String sessionId;
    public final Handler handler;
    /**
     * The constructor dereferences this without a null check, so it must be non-null whenever
     * rootView is non-null.
     */
    public final ViewGroup aniRoot;

    public LMCommonImageView topImage;
    public LMCommonImageView h2hImage;
    public TextView titleText;
    public LMCommonImageView hostHead;
    public TextView hostNameText;
    public LMCommonImageView competitorHead;
    public TextView competitorNameText;
    public View nonLineView;
    public TextView contentText;
    public View scoreLayout;
    public ProgressBar rankProgress;
    public TextView hostScoreText;
    public TextView competitorScoreText;

    public View criGroup;
    public View topCriView;
    public MarqueeText criTitle;
    public ProgressBar critProgress;

    public LMCommonImageView resultIcon;
    public BaseImageView resultText;
    /**
     * Index 0..2 holds one supporter avatar slot each; showResult fills slot i from entry i of the
     * top user list.
     */
    public final LMCommonImageView[] supportViews = new LMCommonImageView[3];
    /**
     * Parallel to supportViews: group i wraps slot i, and both are shown or hidden together by
     * showResult.
     */
    public final Group[] supportGroups = new Group[3];

    public ViewGroup hostAniContainer;
    public LMCommonImageView hostHeadAni;
    public TextView hostNameAni;
    public BaseImageView pkImage;
    public ViewGroup competitorAniContainer;
    public LMCommonImageView competitorHeadAni;
    public TextView competitorNameAni;
    public LMCommonImageView pkHeadImg;

    // 进度条动画参数
    public int criDuration = 6;
    /**
     * Both progress values start at 50, the same value showResult resets the bar to; updateScore
     * keeps them between 15 and 85.
     */
    public int targetProgress = 50;
    /**
     * Used only by the step model in updateScore (one side at zero), where it accumulates across
     * calls instead of being recomputed.
     */
    public int currentProgress = 50;
    public AnimatorSet animatorSet;

    // 回调引用
    public PKNonScreenDialogCallback listener;
    public PKNonScreenStatusProvider statusProvider;

    // 当前状态与文案
    public PKNonScreenUIControl$Status status;
    /**
     * Filled from string resources by updateScore only while empty, so a caller may preset custom
     * templates.
     */
    public String leadingText, laggingText, equalText, normalText;

    // 双方主播信息
    public String hostAvatar,hostName,competitorAvatar,competitorName;

    /**
     * Read when the competitor avatar or name is tapped and when the manage dialog is requested
     * from the content text.
     */
    public String competitorId,competitorExtra;
    /**
     * endCri reads these to choose between the names view and the score view; updateScore takes
     * its scores as arguments and does not store them.
     */
    public int hostScore,competitorScore;

    /**
     * A rank of exactly 1 makes showResult load result icons from URLs held here.
     */
    public PkRoomInfo roomInfo;
    /**
     * onClick passes this field to onEndDialogShow; showResult takes its own parameter and does
     * not assign this field.
     */
    public PkResult result;

    // 倒计时
    public CountDownTimeFormatter countdown;

    public float[] progressValues = null;
    public Animator.AnimatorListener animatorListener;

    /**
     * Binds the regular views from rootView and the animation views from aniRoot, attaching this
     * class as click listener to the tappable ones. With a null rootView it returns before any
     * view field is set, and every later method dereferences those fields.
     */
    public PKNonScreenUIControl(Context context, ViewGroup rootView, boolean isHost, String sessionId, Handler handler, ViewGroup aniRoot) {
        this.context = context;
        this.rootView = rootView;
        this.isHost = isHost;
        this.sessionId = sessionId;
        this.handler = handler;
        this.aniRoot = aniRoot;

        // Early exit leaves all view fields null, including the animation layer's.
        if (null == this.rootView) {
            return;
        }

        // 初始化 RootView 里的常规 UI
        this.topImage = rootView.findViewById(R.id.noScreenTop);
        this.h2hImage = rootView.findViewById(R.id.noScreenH2H);
        this.titleText = rootView.findViewById(R.id.noScreenTitle);
        this.hostHead = rootView.findViewById(R.id.pk_nonscreen_host_head);
        // The host head and host name share the score layout's route in onClick, which opens the
        // rank view.
        this.hostHead.setOnClickListener(this);
        this.hostNameText = rootView.findViewById(R.id.pk_nonscreen_host_name);
        this.hostNameText.setOnClickListener(this);
        this.competitorHead = rootView.findViewById(R.id.pk_nonscreen_competitor_head);
        this.competitorHead.setOnClickListener(this);
        this.competitorNameText = rootView.findViewById(R.id.pk_nonscreen_competitior_name);
        // The separator line gets no click listener; only endCri shows it.
        this.nonLineView = rootView.findViewById(R.id.view_non_line);
        this.competitorNameText.setOnClickListener(this);
        this.contentText = rootView.findViewById(R.id.noScreenContent);
        this.contentText.setOnClickListener(this);
        this.scoreLayout = rootView.findViewById(R.id.layout_score);
        this.scoreLayout.setOnClickListener(this);
        this.rankProgress = rootView.findViewById(R.id.pk_nonscreen_rank_pb);

        this.hostScoreText = rootView.findViewById(R.id.pk_nonsrceen_host_score);
        this.competitorScoreText = rootView.findViewById(R.id.pk_nonsrceen_competitor_score);

        // critProgress is still null here, so the identity check inside setProgressStyle sends
        // rankProgress to the normal drawables.
        this.setProgressStyle(null, null,this.rankProgress);

        this.criGroup = rootView.findViewById(R.id.noScreenCriGroup);
        this.topCriView = rootView.findViewById(R.id.noScreenTopCri);
        this.criTitle = rootView.findViewById(R.id.noScreenTitleCri);
        this.critProgress = rootView.findViewById(R.id.pk_nonscreen_crit_pb);
        // critProgress must be assigned before this call so that the identity check picks the crit
        // drawables; swapping the order would give it the normal style.
        this.setProgressStyle(null, null,this.critProgress);

        this.resultIcon = rootView.findViewById(R.id.noScreenResultIcon);
        this.resultIcon.setOnClickListener(this);
        this.resultText = rootView.findViewById(R.id.noScreenResultText);
        this.resultText.setOnClickListener(this);
        this.supportViews[0] = rootView.findViewById(R.id.img_pk_support1);
        this.supportViews[0].setOnClickListener(this);
        this.supportViews[1] = rootView.findViewById(R.id.img_pk_support2);
        this.supportViews[1].setOnClickListener(this);
        this.supportViews[2] = rootView.findViewById(R.id.img_pk_support3);
        this.supportViews[2].setOnClickListener(this);
        this.supportGroups[0] = rootView.findViewById(R.id.group_first);
        this.supportGroups[1] = rootView.findViewById(R.id.group_second);
        this.supportGroups[2] = rootView.findViewById(R.id.group_third);

        // 初始化 AniRoot (动画层) UI
        this.hostAniContainer = aniRoot.findViewById(R.id.pk_nonscreen_host_ani_container);
        this.hostHeadAni = aniRoot.findViewById(R.id.pk_nonscreen_host_head_ani);
        this.hostNameAni = aniRoot.findViewById(R.id.pk_nonscreen_host_name_ani);
        this.pkImage = aniRoot.findViewById(R.id.pk_nonscreen_img);
        this.competitorAniContainer = aniRoot.findViewById(R.id.pk_nonscreen_competitor_ani_container);
        this.competitorHeadAni = aniRoot.findViewById(R.id.pk_nonscreen_competitor_head_ani);
        this.competitorNameAni = aniRoot.findViewById(R.id.pk_nonscreen_competitor_name_ani);
        this.pkHeadImg = aniRoot.findViewById(R.id.pk_head_img);
        AnchorSubJsonUtils.setImageColor("", "", StringDecryptor.decrypt("", ""), pkHeadImg, 1);
        // A zero pivot anchors any scale or rotation of this image at its top-left corner instead
        // of its centre.
        this.pkHeadImg.setPivotX(0);
        this.pkHeadImg.setPivotY(0);
    }

    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {

        }
    };

    /**
     * Resets criDuration, switches to the CriEnd layout and then adjusts it from the stored
     * scores. It cancels the countdown if present and stops the marquee title.
     */
    public final void endCri() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));

        this.criDuration = 6;
        this.applyStatus(PKNonScreenUIControl$Status.CriEnd);
        // With no points on either side, the names and separator line are shown and the score text
        // is hidden, overriding what applyStatus(CriEnd) just set.
        if (hostScore == 0 && competitorScore == 0) {
            hostNameText.setVisibility(View.VISIBLE);
            competitorNameText.setVisibility(View.VISIBLE);
            nonLineView.setVisibility(View.VISIBLE);
            contentText.setVisibility(View.INVISIBLE);
        } else {
            updateScore(hostScore, competitorScore);
        }
        // 取消倒计时
        if(null != countdown){
            countdown.cancel();
        }
        criTitle.stop();
    }

    /**
     * True only when roomInfo is set and its rank equals exactly 1.
     */
    public final boolean isWinnerView() {
        return roomInfo != null && roomInfo.rank == 1;
    }

    // 解析并渲染最终结果
    public final void showResult(PkResult result) {
        // Only the bar is reset; currentProgress and targetProgress keep their values for any
        // later updateScore.
        this.rankProgress.setProgress(50);
        this.applyStatus(PKNonScreenUIControl$Status.End);

        // Outcomes other than 0, 1 and 2 match no case and leave the icon and text images from
        // before.
        switch (result.outcome) {
            case 1: // WIN
                if (isWinnerView()) {
                    ((LowMemImageView) resultIcon).loadImage(R.drawable.no_screen_pk_win, roomInfo.rewardLabel);
                } else {
                    resultIcon.setImageResource(R.drawable.no_screen_pk_win);
                }
                resultText.setImageResource(R.drawable.no_screen_pk_text_win);
                break;
            case 0: // LOSE
                if (isWinnerView()) {
                    ((LowMemImageView) resultIcon).loadImage(R.drawable.no_screen_pk_fail, roomInfo.rewardValue);
                } else {
                    resultIcon.setImageResource(R.drawable.no_screen_pk_fail);
                }
                resultText.setImageResource(R.drawable.no_screen_pk_text_lose);
                break;
            case 2: // TIE
                if (isWinnerView()) {
                    ((LowMemImageView) resultIcon).loadImage(R.drawable.no_screen_pk_win, roomInfo.extraUrl);
                } else {
                    // A tie reuses the win icon and differs only in the text image.
                    resultIcon.setImageResource(R.drawable.no_screen_pk_win);
                }
                resultText.setImageResource(R.drawable.no_screen_pk_text_tie);
                break;
        }

        // 更新最多三个助力榜前三
        for (int i = 0; i < 3; i++) {
            // result.selfUser must be non-null. A null or short list hides the remaining slots:
            // with two users, slots 0 and 1 load avatars and slot 2 goes GONE.
            if (result.selfUser.topUsers != null && i < result.selfUser.topUsers.size()) {
                supportGroups[i].setVisibility(View.VISIBLE);
                supportViews[i].setVisibility(View.VISIBLE);
                ((LowMemImageView) supportViews[i]).loadImage(R.drawable.default_icon, result.selfUser.topUsers.get(i).avatarUrl);
            } else {
                supportViews[i].setVisibility(View.GONE);
                supportGroups[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * 为进度条设置背景层与裁剪进度层
     */
    public final void setProgressStyle(GradientDrawable progress ,GradientDrawable bg ,ProgressBar pb) {
        Drawable progressDrawable = progress;
        if (progressDrawable == null) {
            if(pb == critProgress){
                 progressDrawable = ResourceManager.getInstance().getDrawable(R.drawable.pk_none_crit_progress_drawable);
            } else {
                progressDrawable = ResourceManager.getInstance().getDrawable(R.drawable.pk_none_progress_drawable);
            }
        }
        Drawable bgDrawable = bg;
        if (bgDrawable == null) {
            if(pb == critProgress){
                bgDrawable = ResourceManager.getInstance().getDrawable(R.drawable.pk_none_crit_bg_drawable);
            } else {
                bgDrawable = ResourceManager.getInstance().getDrawable(R.drawable.pk_none_bg_shape);
            }
        }
        Drawable[] layers = new Drawable[2];
        // The fill is clipped horizontally from the left edge, so the visible width follows the
        // drawable level that ProgressBar sets from its progress.
        ClipDrawable clipDrawable = new ClipDrawable(progressDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        layers[0] = bgDrawable;
        layers[1] = clipDrawable;
        LayerDrawable layerDrawable = new LayerDrawable(layers);
        // ProgressBar looks up its layers by these ids; without android.R.id.progress it would not
        // change the clip level and the fill would not track progress.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.progress);
        pb.setProgressDrawable(layerDrawable);
    }

    /**
     * Applies one visibility to the result icon, the result text and all three support groups. The
     * crit section itself is switched through criGroup in applyStatus, and the individual support
     * views are left as showResult set them.
     */
    public final void setCriVisibility(int visibility) {
        resultIcon.setVisibility(visibility);
        resultText.setVisibility(visibility);
        supportGroups[0].setVisibility(visibility);
        supportGroups[1].setVisibility(visibility);
        supportGroups[2].setVisibility(visibility);
    }

    /**
     * Stores the status and sets a fixed visibility table for each of the five phases. Finding and
     * Start differ only in the score layout: GONE versus INVISIBLE, which keeps its space.
     * CriStart hides the top images and shows the crit group. CriEnd brings back the top image,
     * title and scores. End hides everything except the result area. Host and competitor names
     * stay INVISIBLE in every phase except End, where they are GONE.
     */
    public final void applyStatus(PKNonScreenUIControl$Status newStatus) {
        this.status = newStatus;

        if (status == PKNonScreenUIControl$Status.Finding) {
            topImage.setVisibility(View.VISIBLE);
            h2hImage.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.INVISIBLE);
            hostHead.setVisibility(View.VISIBLE);
            hostNameText.setVisibility(View.INVISIBLE);
            competitorHead.setVisibility(View.VISIBLE);
            competitorNameText.setVisibility(View.INVISIBLE);
            nonLineView.setVisibility(View.INVISIBLE);
            contentText.setVisibility(View.VISIBLE);
            scoreLayout.setVisibility(View.GONE);
            criGroup.setVisibility(View.GONE);
            setCriVisibility(View.GONE);
        } else if (status == PKNonScreenUIControl$Status.Start) {
            topImage.setVisibility(View.VISIBLE);
            h2hImage.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.INVISIBLE);
            hostHead.setVisibility(View.VISIBLE);
            hostNameText.setVisibility(View.INVISIBLE);
            competitorHead.setVisibility(View.VISIBLE);
            competitorNameText.setVisibility(View.INVISIBLE);
            nonLineView.setVisibility(View.INVISIBLE);
            contentText.setVisibility(View.VISIBLE);
            scoreLayout.setVisibility(View.INVISIBLE);
            criGroup.setVisibility(View.GONE);
            setCriVisibility(View.GONE);
        } else if (status == PKNonScreenUIControl$Status.CriStart) {
            topImage.setVisibility(View.INVISIBLE);
            h2hImage.setVisibility(View.INVISIBLE);
            titleText.setVisibility(View.GONE);
            hostHead.setVisibility(View.VISIBLE);
            hostNameText.setVisibility(View.INVISIBLE);
            competitorHead.setVisibility(View.VISIBLE);
            competitorNameText.setVisibility(View.INVISIBLE);
            nonLineView.setVisibility(View.INVISIBLE);
            contentText.setVisibility(View.VISIBLE);
            scoreLayout.setVisibility(View.INVISIBLE);
            criGroup.setVisibility(View.VISIBLE);
            setCriVisibility(View.GONE);
        } else if (status == PKNonScreenUIControl$Status.CriEnd) {
            topImage.setVisibility(View.VISIBLE);
            h2hImage.setVisibility(View.INVISIBLE);
            titleText.setVisibility(View.VISIBLE);
            hostHead.setVisibility(View.VISIBLE);
            hostNameText.setVisibility(View.INVISIBLE);
            competitorHead.setVisibility(View.VISIBLE);
            competitorNameText.setVisibility(View.INVISIBLE);
            nonLineView.setVisibility(View.INVISIBLE);
            contentText.setVisibility(View.VISIBLE);
            scoreLayout.setVisibility(View.VISIBLE);
            criGroup.setVisibility(View.GONE);
            setCriVisibility(View.GONE);
        } else if (status == PKNonScreenUIControl$Status.End) {
            topImage.setVisibility(View.GONE);
            h2hImage.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            hostHead.setVisibility(View.GONE);
            hostNameText.setVisibility(View.GONE);
            competitorHead.setVisibility(View.GONE);
            competitorNameText.setVisibility(View.GONE);
            nonLineView.setVisibility(View.GONE);
            contentText.setVisibility(View.GONE);
            scoreLayout.setVisibility(View.GONE);
            criGroup.setVisibility(View.GONE);
            setCriVisibility(View.VISIBLE);
        }
    }

    // 寻找中文案
    public final void showFinding() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
        PKNonScreenUIControl$Status s = PKNonScreenUIControl$Status.Finding;
        this.applyStatus(s);
        this.setStatusText(s);
        this.setStatusImages(s);
    }

    // 设置通用文案
    public final void setStatusText(PKNonScreenUIControl$Status status) {
        if (status == PKNonScreenUIControl$Status.Finding) {
            this.contentText.setText(R.string.pk_status_finding);
            this.hostHead.setImageResource(R.drawable.default_icon);
            this.competitorHead.setImageResource(R.drawable.default_icon);
        } else if (status == PKNonScreenUIControl$Status.Start) {
            this.contentText.setText(R.string.pk_nonsrceen_normal_score);
        }
    }

    // 设置双方头像与名字
    public final void setStatusImages(PKNonScreenUIControl$Status status) {
        if (status == PKNonScreenUIControl$Status.Finding) {
            this.hostHead.setImageResource(R.drawable.default_icon);
            this.competitorHead.setImageResource(R.drawable.default_icon);
        } else if (status == PKNonScreenUIControl$Status.Start) {
            ((LowMemImageView) this.hostHead).loadImage(R.drawable.default_icon, this.hostAvatar);
            ((LowMemImageView) this.competitorHead).loadImage(R.drawable.default_icon, this.competitorAvatar);
            this.hostNameText.setText(this.hostName);
            this.competitorNameText.setText(this.competitorName);

            ((LowMemImageView) this.hostHeadAni).loadImage(R.drawable.default_icon, this.hostAvatar);
            ((LowMemImageView) this.competitorHeadAni).loadImage(R.drawable.default_icon, this.competitorAvatar);
            this.hostNameAni.setText(this.hostName);
            this.competitorNameAni.setText(this.competitorName);
            ((LowMemImageView) this.pkHeadImg).loadImage(R.drawable.default_icon, this.competitorAvatar);
        }
    }

    // 更新比分、文案与进度条
    public final void updateScore(int scoreHost, int scoreOpponent) {
        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),StringDecryptor.decrypt("", ""));
        // Each template is loaded once and then reused; it is reloaded only while still empty.
        if (TextUtils.isEmpty(this.leadingText)) this.leadingText = ResourceManager.getInstance().getString(R.string.pk_nonsrceen_leading_score_new);
        if (TextUtils.isEmpty(this.laggingText)) this.laggingText = ResourceManager.getInstance().getString(R.string.pk_nonsrceen_lagging_score_new);
        if (TextUtils.isEmpty(this.equalText)) this.equalText = ResourceManager.getInstance().getString(R.string.pk_nonsrceen_equal_score_new);
        if (TextUtils.isEmpty(this.normalText)) this.normalText = ResourceManager.getInstance().getString(R.string.pk_nonsrceen_normal_score_new);

        this.hostScoreText.setText(LevelUtils.formatCount(scoreHost));
        this.competitorScoreText.setText(LevelUtils.formatCount(scoreOpponent));

        if (scoreHost == scoreOpponent) {
            if (scoreHost == 0) {
                this.contentText.setText(this.normalText);
                this.contentText.setMaxLines(2);
            } else {
                this.contentText.setText(this.equalText);
                this.contentText.setMaxLines(1);
            }
        } else {
            String head;
            String tail;

            if (scoreHost > scoreOpponent) {
                head = this.leadingText;
                tail = LevelUtils.formatCount(scoreHost - scoreOpponent);
            } else {
                head = this.laggingText;
                tail = LevelUtils.formatCount(scoreOpponent - scoreHost);
            }

            // The space is appended before the length is measured, so the styled span starts after
            // it and covers only the number.
            head=head+" ";
            String contentWord = head + tail;
            int textColor = KeyedValueHelpers.parseKeyedColor("", "", StringDecryptor.decrypt("", ""));
            int headLength = head.length();
            int tailLength = tail.length();
            SpannableString allContent = new SpannableString(contentWord);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
            allContent.setSpan(colorSpan, headLength, headLength + tailLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            allContent.setSpan(styleSpan, headLength, headLength + tailLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            this.contentText.setText(allContent);
        }

        //按照底部进度条差值更新
        if (scoreHost != scoreOpponent) {
            // When one side has no points, the ratio formula would always give an extreme value,
            // so the bar instead steps from currentProgress: by 10 when the gap exceeds 1000,
            // otherwise by 4. For example, three calls of 500 to 0 move it from 50 to 54, 58 and
            // 62.
            if (scoreOpponent == 0) {
                // 对方 0 分，我方一个极值增长
                if ((scoreHost - scoreOpponent) > 1000) {
                    this.currentProgress += 10;
                } else {
                    this.currentProgress += 4;
                }
                // The cap is applied before setProgress, so repeated leads settle at 85 instead of
                // growing further.
                if(this.currentProgress > 85){this.currentProgress = 85;}
                this.rankProgress.setProgress(this.currentProgress);
                StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                // Returning here skips the targetProgress clamp and assignment below; the step
                // model drives the bar on its own.
                return;
            } else if (scoreHost == 0) {
                // 我方 0 分，我方一个极值衰减
                if ((scoreOpponent - scoreHost) > 1000) {
                    this.currentProgress -= 10;
                } else {
                    this.currentProgress -= 4;
                }
                // Mirrors the cap above: repeated deficits stop at 15.
                if(this.currentProgress < 15){this.currentProgress = 15;}
                this.rankProgress.setProgress(this.currentProgress);
                StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
                return;
            } else {
                // 差值模型
                this.targetProgress = (int) (((double) (scoreHost - scoreOpponent) / (scoreHost + scoreOpponent)) * 50 + 50);
            }
        }
        
        // Covers both 0 to 0 and equal non-zero scores, centring the bar.
        if (scoreHost == scoreOpponent) {
            this.targetProgress = 50;
        }
        // The clamps keep the bar between 15 and 85 however lopsided the ratio is.
        if (this.targetProgress < 15) {
            this.targetProgress = 15;
        }
        if (this.targetProgress > 85) {
            this.targetProgress = 85;
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
        this.rankProgress.setProgress(this.targetProgress);
    }

    /**
     * Dispatches by which view was tapped; each callback is skipped when listener is null.
     */
    @Override
    public final void onClick(View v) {
        // The score layout, host name and host head all open the rank view.
        if (v == this.scoreLayout || v == this.hostNameText || v == this.hostHead) {
           if(null!= listener)
            this.listener.onRankShow();
        }else if(v==resultIcon||v==resultText||v==supportViews[0]||v==supportViews[1]||v==supportViews[2]){
            // The host gets the end dialog with the stored result field; anyone else gets the rank
            // view.
            if(isHost){
               if(null!= listener)
                this.listener.onEndDialogShow(result);
            }else{
               if(null!= listener)
                this.listener.onRankShow();
            }
        }
        else if (v == this.competitorHead || v == this.competitorNameText) {
            if(null!= listener) {
                // The card is built from the competitor fields as they stand at tap time, so stale
                // or null values pass through unchanged.
                HeadIcon headIcon = new HeadIcon(this.competitorId, this.competitorName, this.competitorAvatar);
                headIcon.remark = this.competitorExtra;
                headIcon.visible = true;
                listener.onAnchorCardShow(headIcon);
            }
        } else if (v == this.contentText) {
            if(null!= listener){
                if(null!= statusProvider){
                    // Requires a listener, a status provider, the host role and a provider status
                    // of exactly 5; any other combination does nothing.
                    if (this.isHost && this.statusProvider.getStatus() == 5) {
                        this.listener.onManageDialogShow(this.competitorId,this.competitorName,this.competitorAvatar);
                    }
                }
            }
        }

        // Runs for every tap, including those that triggered no callback because the listener or
        // provider was null.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
