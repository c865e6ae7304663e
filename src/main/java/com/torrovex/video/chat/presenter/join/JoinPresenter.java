/*
 * Shows animated banners when users join a chat room, playing queued join messages one at a time.
 * attach() finds two containers in the root view, creates a JoinAnimQueue and installs
 * animTriggerListener, which routes each message by its join effect code to a slide-in banner
 * (showFlashEnter), a fade-and-scale banner (showLv60Join), or only reports it to the callback.
 * The display paths call enterQueue.onAnimFinished() when their animation ends or is cancelled,
 * and also when the banner cannot be shown, so the queue can move to the next message. Animators
 * live in fields so that each new banner cancels the previous one. release() cancels them, clears
 * the pending messages under the queue's lock, and dismisses the popup that showVideoJoin builds.
 */
package com.torrovex.video.chat.presenter.join;
import com.torrovex.video.chat.util.FlashEnterMgr$OnTriggerAnimListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.AppGlobals;
import app.chat.util.ChatMessageFormatter;
import app.live.ui.LiveRoomCallback;

import com.app.KeyedValueHelpers;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.crash.CrashPrefs;
import com.app.immsg.msg.JoinChatroomMsgContent;
import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.user.fra.BaseFra;
import com.app.user.view.UserAvartView;
import com.app.user.viplevel.VipLevelView;
import com.app.util.LevelUtils;
import com.app.view.BaseImageView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.app.view.SafePopupWindow;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.facebook.drawee.drawable.ScalingUtils;
import com.ralviria.recordlib.service.util.RecordLog;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.presenter.animation.CommonAnimationUtils;
import com.torrovex.video.chat.util.JoinAnimQueue;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import anchorcard.AnchorCardRequest;

public class JoinPresenter implements IJoinPresenter {
    /**
     * Slide pair for the enterContainer banner: slideInAnimator's end listener starts
     * slideOutAnimator, so showFlashEnter replaces both together for every banner.
     */
    private ValueAnimator slideInAnimator;
    private ValueAnimator slideOutAnimator;
    /**
     * Fade pair for lv60Container, replaced together by showLv60Join; fade-in's end or cancel
     * starts fade-out.
     */
    private ValueAnimator fadeInAnimator;
    private ValueAnimator fadeOutAnimator;
    View rootView;
    LiveRoomCallback chatView;
    JoinAnimQueue enterQueue;
    /**
     * Overwritten in attach() from per-user preferences; when false, a 2506 effect (or a 2501
     * effect with no queue) gets the static flash banner instead of nothing.
     */
    boolean flashEnabled = true;
    private FrameLayout lv60Container;
    FrameLayout enterContainer;
    /**
     * Time of the last accepted click, which AppHelper.isRapidClick compares against to drop
     * repeated taps.
     */
    private long lastClickTime = 0;
    /**
     * Shared by both banner containers and the popup content view; each of those gets the shown
     * message as its tag, and the listener turns it into an anchor card request for that user.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        public void onClick(View v) {
            // A rapid click is still reported to the tracker but does nothing else and leaves
            // lastClickTime unchanged.
            if (AppHelper.isRapidClick(lastClickTime)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            lastClickTime = System.currentTimeMillis();
            Object obj = v.getTag();
            // Views tagged with anything other than a join message are tracked but otherwise
            // ignored.
            if (obj instanceof JoinChatroomMsgContent) {
                JoinChatroomMsgContent joinChatroomMsgContent = (JoinChatroomMsgContent)obj;
                AnchorCardRequest req = AnchorCardRequest.create(joinChatroomMsgContent.getUid(),
                        joinChatroomMsgContent.getName(),
                        joinChatroomMsgContent.getLogo());
                chatView.handleRequest(req);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };
    /**
     * Popup and animators built by showVideoJoin; the dismiss listener sets popupWindow back to
     * null.
     */
    private PopupWindow popupWindow;
    private ValueAnimator popupExitAnimator;
    private ValueAnimator popupEnterAnimator;



    /**
     * Called by the queue with the next message to display; the join effect code picks the
     * presentation.
     */
    private final FlashEnterMgr$OnTriggerAnimListener animTriggerListener = new FlashEnterMgr$OnTriggerAnimListener() {


        public void triggerAnim(JoinChatroomMsgContent content) {
            int joinEffect = content.getJoinEffect();

            // 2501 and 2506 are reported through onMessageSent instead of getting a slide banner
            // here.
            if(joinEffect != 2501 && joinEffect != 2506) {
                // 2502 is logged with its uid and effect, reported to the callback, and then shown
                // with the market layout that showFlashEnter picks for 2502.
                if (joinEffect == 2502) {
                    RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + content.getUid() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + joinEffect);
                    chatView.onMessageSent(content);
                    JoinPresenter.showFlashEnter(JoinPresenter.this, content);
                } else if (joinEffect == 2070) {
                    JoinPresenter.this.showLv60Join(content);
                } else {
                    // Any other code goes to showFlashEnter, whose final branch covers codes it
                    // doesn't list.
                    JoinPresenter.showFlashEnter(JoinPresenter.this, content);
                }
            }else {
                // Log line built from the uid and the effect code.
                RecordLog.logInfo(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + content.getUid() + StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + joinEffect);
                chatView.onMessageSent(content);
                // No banner runs for 2501 here, so the queue is advanced at once to keep it from
                // waiting on an animation that never starts.
                if(enterQueue!= null && joinEffect == 2501) {
                    enterQueue.onAnimFinished();
                }else if(!JoinPresenter.this.flashEnabled) {
                    // 如果没有开启入场特效，则也是走静态入场，而不是videochat入场
                    JoinPresenter.showFlashEnter(JoinPresenter.this, content);
                }
            }
        }
    };

    /**
     * Inflates one of four layouts into enterContainer by join effect (2502 market, 2504 active,
     * 2503/2508 small banner, anything else the flash layout), fills it from the message, then
     * slides it in from the right, holds it, and slides it out to the left. The presenter's
     * chatView must be a BaseFra, or the cast throws. If the container is missing or the activity
     * is gone, the queue is advanced without showing anything.
     */
    public static void showFlashEnter(final JoinPresenter presenter, final JoinChatroomMsgContent content) {
        int joinEffect = content.getJoinEffect();
        if (presenter.enterContainer != null && ((BaseFra) presenter.chatView).isActivityAlive()) { // 如果页面已经释放了，就不显示了
            // Inflating with a root appends to the container, so the previous banner's views must
            // be removed first.
            presenter.enterContainer.removeAllViews();
            // The tag is read by clickListener to open this user's card.
            presenter.enterContainer.setTag(content);
            ViewGroup contentView;

            if(joinEffect == 2502) {
                // With a non-null root, inflate attaches the layout and returns the root, so
                // contentView is enterContainer itself.
                contentView = (ViewGroup) LayoutInflater.from(presenter.chatView.getContext()).inflate(R.layout.market_enter_item, presenter.enterContainer);
                if (contentView == null) {
                    if (presenter.enterQueue != null) {
                        presenter.enterQueue.onAnimFinished();
                    }
                    return;
                }
                LMCommonImageView headIconView = (LMCommonImageView) contentView.findViewById(R.id.enter_head);
                LMTextView msgTv = (LMTextView) contentView.findViewById(R.id.enter_content);
                FrescoImageWarpper bgIv = (FrescoImageWarpper) contentView.findViewById(R.id.enter_bg);
                String logo = content.getLogo();
                headIconView.loadImage(R.drawable.default_icon, logo);
                ChatMessageFormatter.showJoinMessage(content, msgTv, 12);
                bgIv.setBackgroundResource(R.drawable.market_joine_car_bg);

            } else if(joinEffect == 2504){
                contentView = (ViewGroup) LayoutInflater.from(presenter.chatView.getContext()).inflate(R.layout.layout_active1_enter, presenter.enterContainer);
                if (contentView == null) {
                    if (presenter.enterQueue != null) {
                        presenter.enterQueue.onAnimFinished();
                    }
                    return;
                }
                LowMemImageView rewardIcon = (LowMemImageView) contentView.findViewById(R.id.reward_icon);
                LowMemImageView flashBg = (LowMemImageView) contentView.findViewById(R.id.flash_enter_bg);
                BaseImageView ivAgeBg = (BaseImageView) contentView.findViewById(R.id.user_level_bg);
                LMTextView msgTv = (LMTextView) contentView.findViewById(R.id.msg_tv);

                presenter.bindVipInfo(contentView,content);

                LevelUtils.applyLevelImage(ivAgeBg, (int) content.getCommonData().mUserLevel);
                ChatMessageFormatter.showJoinMessage(content, msgTv, 10);
                // Index 0 is the background image and index 1 the reward icon; a one-element list
                // loads only the background, and a null list leaves both empty.
                ArrayList<String> joinEffectSrcList = content.getJoinEffectSrcList();
                if (joinEffectSrcList != null) {
                    if (joinEffectSrcList.size() > 0) {
                        String url = joinEffectSrcList.get(0);
                        flashBg.loadImage(0, url);
                    }
                    if (joinEffectSrcList.size() > 1) {
                        String url2 = joinEffectSrcList.get(1);
                        rewardIcon.loadImage(0, url2);
                    }
                }
            } else if(joinEffect == 2508 || joinEffect == 2503){
                contentView = (ViewGroup) LayoutInflater.from(presenter.chatView.getContext()).inflate(R.layout.layout_small_banner, presenter.enterContainer);
                if (contentView == null) {
                    if (presenter.enterQueue != null) {
                        presenter.enterQueue.onAnimFinished();
                    }
                    return;
                }
                LowMemImageView rewardIcon = (LowMemImageView) contentView.findViewById(R.id.reward_icon);
                ServerFrescoImage flashBg = (ServerFrescoImage) contentView.findViewById(R.id.flash_enter_bg);
                BaseImageView ivAgeBg = (BaseImageView) contentView.findViewById(R.id.user_level_bg);
                LMTextView msgTv = (LMTextView) contentView.findViewById(R.id.msg_tv);
                ConstraintLayout llContent = contentView.findViewById(R.id.ll_content);

                flashBg.setImageDrawable(null);
                // FIT_START anchors the server image to the start edge instead of centering it.
                flashBg.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_START);

                // 按类型设置左右边距
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)llContent.getLayoutParams();
                // Side margins of the content row differ per type: 2508 uses 27dp start and 30dp
                // end, 2503 uses 15dp start and 68dp end, converted to pixels before being
                // applied.
                if(joinEffect == 2508){
                    layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(27));
                    layoutParams.setMarginEnd(DisplayUtils.dipToPxRounded(30));
                }else if(joinEffect == 2503){
                    layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(15));
                    layoutParams.setMarginEnd(DisplayUtils.dipToPxRounded(68));
                }
                llContent.setLayoutParams(layoutParams);

                presenter.bindVipInfo(contentView,content);

                LevelUtils.applyLevelImage(ivAgeBg, (int) content.getCommonData().mUserLevel);
                ChatMessageFormatter.showJoinMessage(content, msgTv, 10);
                ArrayList<String> joinEffectSrcList = content.getJoinEffectSrcList();
                if (joinEffectSrcList != null) {
                    if (joinEffectSrcList.size() > 0) {
                        String url = joinEffectSrcList.get(0);
                        flashBg.loadImageWithPlaceholder(url, 0, null);
                    }

                    // 2508 类型不显示礼物图标
                    if(joinEffect == 2508){
                        rewardIcon.setVisibility(View.GONE);
                    }else {
                        if (joinEffectSrcList.size() > 1) {
                            String url2 = joinEffectSrcList.get(1);
                            rewardIcon.loadImage(0, url2);
                        }
                    }
                }
            }
            else {
                contentView = (ViewGroup) LayoutInflater.from(presenter.chatView.getContext()).inflate(R.layout.layout_flash_enter, presenter.enterContainer);
                if (contentView == null) {
                    if (presenter.enterQueue != null) {
                        presenter.enterQueue.onAnimFinished();
                    }
                    return;
                }
                LowMemImageView crown = (LowMemImageView) contentView.findViewById(R.id.iv_crown);
                ServerFrescoImage flashImg = (ServerFrescoImage) contentView.findViewById(R.id.flash_enter_webp);
                LowMemImageView vipEnterBorder = (LowMemImageView) contentView.findViewById(R.id.flash_enter_border);
                BaseImageView ivAgeBg = (BaseImageView) contentView.findViewById(R.id.user_level_bg);
                LMTextView msgTv = (LMTextView) contentView.findViewById(R.id.msg_tv);
                ChatMessageFormatter.showJoinMessage(content, msgTv, 12);
                LevelUtils.applyLevelImage(ivAgeBg, (int) content.getCommonData().mUserLevel);

                flashImg.setImageDrawable(null);
                // Only 2505 loads its images from the message: index 0 fills the flash image and
                // index 1 shows the border. Other codes in this branch get the bundled drawable
                // with the border and crown hidden.
                if (joinEffect==2505) {
                    ArrayList<String> joinEffectSrcList = content.getJoinEffectSrcList();
                    if (joinEffectSrcList != null) {
                        if (joinEffectSrcList.size() > 0) {
                            flashImg.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_START);
                            String url = joinEffectSrcList.get(0);
                            flashImg.loadImageWithPlaceholder(url, 0, null);
                        }
                        if (joinEffectSrcList.size() > 1) {
                            String url2 = joinEffectSrcList.get(1);
                            vipEnterBorder.loadImage(0, url2);
                            vipEnterBorder.setVisibility(View.VISIBLE);
                        }
                        // The crown is hidden only when the list exists; with a null list it keeps
                        // the layout's own visibility.
                        crown.setVisibility(View.GONE);
                    }
                }
                else {
                    flashImg.setImageResource(R.drawable.live_flash_lv4);
                    vipEnterBorder.setVisibility(View.GONE);
                    crown.setVisibility(View.GONE);
                }
            }

            // The container must be visible before layout so that the listener below sees a real
            // width and left position.
            presenter.enterContainer.setVisibility(View.VISIBLE);
            final View enterView = presenter.enterContainer;
            // Width and left are known only after layout, so the animators are built in a one-shot
            // global layout listener that removes itself on its first call.
            enterView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    enterView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    final int width = enterView.getWidth();
                    int left = enterView.getLeft();
                    // Any animators still running from the previous banner are cancelled and
                    // dropped before new ones are built.
                    if (presenter.slideInAnimator != null) {
                        presenter.slideInAnimator.cancel();
                        presenter.slideInAnimator = null;
                    }
                    if (presenter.slideOutAnimator != null) {
                        presenter.slideOutAnimator.cancel();
                        presenter.slideOutAnimator = null;
                    }
                    // Start offset that puts the banner just past the right screen edge. Example:
                    // screen 1080px, left 30px gives 1050px, then it overshoots to -5dp and
                    // settles at 0 over 800ms.
                    int transStart = DisplayUtils.computeScreenWidth() - left;
                    presenter.slideInAnimator = new ValueAnimator();
                    presenter.slideInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    presenter.slideInAnimator.setDuration(800);
                    presenter.slideInAnimator.setFloatValues(new float[]{transStart, -DisplayUtils.dipToPxRounded(5), 0.0f});
                    presenter.slideInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        public void onAnimationUpdate(ValueAnimator animation) {
                            enterView.setTranslationX(Float.valueOf(animation.getAnimatedValue().toString()).floatValue());
                        }
                    });
                    // slideOutAnimator is assigned below before slideInAnimator starts, so the
                    // field is set by the time this end callback reads it.
                    presenter.slideInAnimator.addListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {
                            if (presenter.slideOutAnimator != null) {
                                presenter.slideOutAnimator.start();
                            }
                        }
                    });
                    presenter.slideOutAnimator = new ValueAnimator();
                    presenter.slideOutAnimator.setStartDelay(3000);
                    presenter.slideOutAnimator.setDuration(500);
                    // Ending at -(width + left) moves the banner fully past the left edge.
                    // Example: width 900px and left 30px ends at -930px, after a 3000ms hold and a
                    // 500ms slide.
                    presenter.slideOutAnimator.setFloatValues(new float[]{0.0f, -(width + left)});
                    presenter.slideOutAnimator.setInterpolator(new AccelerateInterpolator());
                    presenter.slideOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        public void onAnimationUpdate(ValueAnimator animation) {
                            enterView.setTranslationX(Float.valueOf(animation.getAnimatedValue().toString()).floatValue());
                        }
                    });
                    // Both end and cancel hide the banner and advance the queue, so cancelling
                    // from release() or from a newer banner still frees the queue.
                    presenter.slideOutAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            enterView.setVisibility(View.GONE);
                            if (presenter.enterQueue != null) {
                                presenter.enterQueue.onAnimFinished();
                            }
                        }
                        public void onAnimationEnd(Animator animation) {
                            enterView.setVisibility(View.GONE);
                            if (presenter.enterQueue != null) {
                                presenter.enterQueue.onAnimFinished();
                            }
                        }
                    });
                    // Started only after both animators are configured.
                    presenter.slideInAnimator.start();
                }
            });
        } else if (presenter.enterQueue != null) {
            // No banner can be shown, so the queue is advanced to keep later messages from
            // waiting.
            presenter.enterQueue.onAnimFinished();
        }
    }

    /**
     * Adds a join message to the queue and asks it to play. It does nothing before attach() has
     * created enterQueue. Each uid is queued at most once for the life of the queue, and effects
     * 0, 2010 and 2020 are never queued. Example: the same uid joining twice only plays the first
     * time.
     */
    public final void enqueue(JoinChatroomMsgContent joinChatroomMsgContent) {
        if (enterQueue != null) {
            if(joinChatroomMsgContent.getJoinEffect()==2501
                    || joinChatroomMsgContent.getJoinEffect()==2506
                    || joinChatroomMsgContent.getJoinEffect()==2502
                    || joinChatroomMsgContent.getJoinEffect()==2503) {
                // Log line for effects 2501, 2506, 2502 and 2503 with the uid, whether it was
                // already seen, and a case-insensitive comparison of star_is_verified against a
                // decoded constant.
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                sb.append(joinChatroomMsgContent.getUid());
                KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), sb);
                sb.append(enterQueue.seenKeys.contains(joinChatroomMsgContent.getUid()));
                KeyedValueHelpers.appendResolved("", "", StringDecryptor.decrypt("", ""), sb);
                sb.append(!StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equalsIgnoreCase(joinChatroomMsgContent.star_is_verified));
                RecordLog.logInfo(sb.toString());
            }
            if (!enterQueue.seenKeys.contains(joinChatroomMsgContent.getUid())
                    && joinChatroomMsgContent.getJoinEffect() != 0
                    && joinChatroomMsgContent.getJoinEffect() != 2010
                    && joinChatroomMsgContent.getJoinEffect() != 2020) {
                // The uid is marked seen before queueing, and the offer happens under the same
                // lock that release() holds while clearing.
                enterQueue.seenKeys.add(joinChatroomMsgContent.getUid());
                synchronized (enterQueue.lock) {
                    enterQueue.queue.offer(joinChatroomMsgContent);
                }
            }
            // Called even when nothing was added, so the queue gets a chance to play whatever is
            // pending.
            enterQueue.playNext();
        }
    }

    /**
     * Shows the 2070 banner in lv60Container: a fixed background image, the avatar, the level and
     * "name + guest_join" text. It then fades and scales in from 0 to 1 over 500ms, waits 3000ms,
     * and fades alpha only back to 0 over 500ms. chatView must be a BaseFra, and the queue is
     * advanced if the container is missing, the activity is gone or inflation returns null.
     */
    private void showLv60Join(JoinChatroomMsgContent joinInfo) {
        if (lv60Container == null || !((BaseFra) chatView).isActivityAlive()) { // 如果页面已经释放了，就不显示了
            if (enterQueue != null) {
                enterQueue.onAnimFinished();
            }
            return;
        }
        lv60Container.removeAllViews();
        lv60Container.setVisibility(View.VISIBLE);
        lv60Container.setTag(joinInfo);
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(chatView.getContext()).inflate(R.layout.layout_lv60_enter, lv60Container);
        if (contentView == null) {
            if (enterQueue != null) {
                enterQueue.onAnimFinished();
            }
            return;
        }
        // The long user level is narrowed to int for LevelUtils.
        int lv = (int) joinInfo.getCommonData().mUserLevel;
        ServerFrescoImage bgIv = (ServerFrescoImage) contentView.findViewById(R.id.lv60_enter_bg);
        UserAvartView headIconView = (UserAvartView) contentView.findViewById(R.id.lv60_enter_head);
        BaseImageView levelIv = (BaseImageView) contentView.findViewById(R.id.lv60_enter_level);
        LMTextView msgTv = (LMTextView) contentView.findViewById(R.id.lv60_enter_content);

        bindVipInfo(contentView,joinInfo);

        bgIv.setImageDrawable(null);
        bgIv.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_START);
        bgIv.displayImage(3, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        String logo = joinInfo.getLogo();
        int defLogoRes = R.drawable.default_icon;
        UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
        headIconView.loadAvatar(defLogoRes, logo);
        LevelUtils.applyLevelImage(levelIv, lv);
        msgTv.setText(joinInfo.getName() + " " + ResourceManager.getInstance().getString(R.string.guest_join));
        // The previous fade pair is cancelled and dropped before new animators replace it.
        if (fadeInAnimator != null) { // 先关闭之前的动画
            fadeInAnimator.cancel();
            fadeInAnimator = null;
        }
        if (fadeOutAnimator != null) { // 先关闭之前的动画
            fadeOutAnimator.cancel();
            fadeOutAnimator = null;
        }
        fadeInAnimator = new ValueAnimator();
        fadeInAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeInAnimator.setDuration(500);
        fadeInAnimator.setFloatValues(new float[]{0.0f, 1.0f});
        fadeInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                // The same 0 to 1 value drives alpha and both scales, so the banner grows from
                // nothing while fading in.
                float fraction = Float.valueOf(animation.getAnimatedValue().toString()). floatValue();
                if (lv60Container != null) {
                    lv60Container.setAlpha(fraction);
                    lv60Container.setScaleX(fraction);
                    lv60Container.setScaleY(fraction);
                }
            }
        });
        // Fade-out starts after fade-in whether it ended or was cancelled, so the banner still
        // leaves and the queue still advances.
        fadeInAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (fadeOutAnimator != null) {
                    fadeOutAnimator.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (fadeOutAnimator != null) {
                    fadeOutAnimator.start();
                }
            }
        });

        fadeOutAnimator = new ValueAnimator();
        fadeOutAnimator.setStartDelay(3000);
        fadeOutAnimator.setDuration(500);
        fadeOutAnimator.setFloatValues(new float[]{1.0f, 0.0f});
        fadeOutAnimator.setInterpolator(new AccelerateInterpolator());
        fadeOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = Float.valueOf(animation.getAnimatedValue().toString()).floatValue();
                if (lv60Container != null) {
                    lv60Container.setAlpha(value);
                }
            }
        });

        // End and cancel both hide and empty the container and advance the queue.
        fadeOutAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (lv60Container != null) {
                    lv60Container.setVisibility(View.GONE);
                    lv60Container.removeAllViews();
                }
                if (enterQueue != null) {
                    enterQueue.onAnimFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (lv60Container != null) {
                    lv60Container.setVisibility(View.GONE);
                    lv60Container.removeAllViews();
                }
                if (enterQueue != null) {
                    enterQueue.onAnimFinished();
                }
            }
        });
        fadeInAnimator.start();
    }

    /**
     * Dismisses the popup if one is showing and advances the queue in every case. It is called
     * from the popup exit animator and from release().
     */
    public final void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        if (enterQueue != null) {
            enterQueue.onAnimFinished();
        }
    }

    /**
     * Starts the popup exit: any running enter slide is cancelled, then the exit animator's
     * listener dismisses the popup. Does nothing else if the exit animator doesn't exist yet,
     * because it is built only after the popup is laid out.
     */
    public final void startExitAnimation() {
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        if (popupEnterAnimator != null) {
            popupEnterAnimator.cancel();
        }
        if (popupExitAnimator != null) {
            popupExitAnimator.start();
        }
    }

    /**
     * Shows either a nobility SVGA badge or the VIP level view inside a banner layout. It then
     * shrinks the level row to 12dp when the user level is 160 or more. A null message returns
     * with nothing changed, and the layout needs both the vip_level and nobility_vip_view ids.
     */
    public final void bindVipInfo( ViewGroup contentView ,JoinChatroomMsgContent join){
        if(join == null){
            return;
        }
        VipLevelView vipLevelView = (VipLevelView) contentView.findViewById(R.id.vip_level);
        SVGAImageView svgaImage = (SVGAImageView)contentView.findViewById(R.id.nobility_vip_view);
        BaseContent.NobilityResourceInfo nobilityResourceInfo = join.getCommonData().getNobilityResourceInfo();
        // A non-empty SVGA URL takes priority: the VIP level view is hidden and the SVGA view is
        // shown before the animation is decoded from the URL in the background.
        if(nobilityResourceInfo!=null && !TextUtils.isEmpty(nobilityResourceInfo.getNVipSvgaUrl())){
            vipLevelView.setVisibility(View.GONE);
            svgaImage.setVisibility(View.VISIBLE);
            try {
                // On success the decoded entity is wrapped in a drawable and set on the view. On
                // error nothing is done, so the SVGA view stays visible but empty.
                SVGAParser.Companion.shareParser().decodeFromURL(new URL(nobilityResourceInfo.getNVipSvgaUrl()), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                        SVGADrawable drawable = new SVGADrawable(videoItem);
                        svgaImage.setImageDrawable(drawable);
                        svgaImage.e();
                    }

                    @Override
                    public void onError() {
                    }
                }, null);
            } catch (MalformedURLException e) {
                // A malformed URL is only printed, leaving the SVGA view visible with no image.
                e.printStackTrace();
            }
        }else{
            BaseContent.VipLevelInfo vipLevelInfo= join.getCommonData().getVipLevelInfo();
            // A VIP level of 0 or less, or missing info, leaves both views as the layout set them.
            if(vipLevelView!=null && vipLevelInfo != null && vipLevelInfo.getVipLevel()>0) {
                svgaImage.setVisibility(View.GONE);
                vipLevelView.setVisibility(View.VISIBLE);
                vipLevelView.setVipLevelInfo(vipLevelInfo);
            }
        }

        // Example: user level 160 resizes the row if the layout has a level id, while 159 keeps
        // the layout height.
        if((int)join.getCommonData().mUserLevel >= 160) {
            RelativeLayout level = (RelativeLayout) contentView.findViewById(R.id.level);
            if(level != null){
                ViewGroup.LayoutParams layoutParams = level.getLayoutParams();
                layoutParams.height = DisplayUtils.dipToPxRounded(12);
                level.setLayoutParams(layoutParams);
            }
        }

    }

    /**
     * Binds the presenter to the room views and must run before enqueue, which does nothing while
     * enterQueue is null. Each call creates a fresh queue with an empty seen set, so earlier uids
     * can play again. chatView must also be a ChatFraBase for the anchor check. Always returns
     * false.
     */
    public final boolean attach(View rootView, LiveRoomCallback chatView) {
        this.chatView = chatView;
        this.rootView = rootView;
        this.lv60Container = (FrameLayout) rootView.findViewById(R.id.lv60_join_container);
        enterContainer = (FrameLayout) rootView.findViewById(R.id.enter_container);
        enterQueue = new JoinAnimQueue();
        // The queue calls this listener for each message it plays.
        enterQueue.animListener = animTriggerListener;
        lv60Container.setOnClickListener(clickListener);
        enterContainer.setOnClickListener(clickListener);

        // Both containers start hidden; the show methods make them visible.
        this.lv60Container.setVisibility(View.GONE);
        enterContainer.setVisibility(View.GONE);
        // The flash setting is read per current user id, with a different stored flag for anchors
        // and viewers.
        if(((ChatFraBase)this.chatView).isAnchor){
            this.flashEnabled = CrashPrefs.getInstance(AppGlobals.application).getBooleanTrueV(AccountManager2.instance.getUserId());
        }else{
            this.flashEnabled = CrashPrefs.getInstance(AppGlobals.application).getBooleanTrueX(AccountManager2.instance.getUserId());
        }
        return false;
    }

    /**
     * Cancels the four banner animators, whose cancel listeners hide the containers and advance
     * the queue. It then drops unplayed messages and dismisses the popup.
     */
    @Override
    public final void release() {
        if (slideInAnimator != null) {
            slideInAnimator.cancel();
        }
        if (slideOutAnimator != null) {
            slideOutAnimator.cancel();
        }
        if (fadeInAnimator != null) {
            fadeInAnimator.cancel();
        }
        if (fadeOutAnimator != null) {
            fadeOutAnimator.cancel();
        }
        if (enterQueue != null) { // 清空未播放的信息
            // Cleared under the queue's lock, the same one enqueue holds while offering, so no
            // message is added halfway through.
            synchronized (enterQueue.lock) {
                if (enterQueue.queue != null) {
                    enterQueue.queue.clear();
                }
            }
        }
        dismissPopup();
    }

    /**
     * Shows a join banner in a popup anchored near the bottom of rootView, slid in once laid out;
     * the slide out waits for startExitAnimation. A null message returns at once and does not
     * advance the queue.
     */
    public final void showVideoJoin(final JoinChatroomMsgContent content) {
        if(content == null){
            return;
        }
        // Old popup animators are cancelled and dropped before a new popup replaces popupWindow.
        if (popupEnterAnimator != null) {
            popupEnterAnimator.cancel();
            popupEnterAnimator = null;
        }
        if (popupExitAnimator != null) {
            popupExitAnimator.cancel();
            popupExitAnimator = null;
        }

        // A null root keeps the view detached so the popup window can own it; the application
        // context is used for inflation.
        ViewGroup contentView = (ViewGroup)LayoutInflater.from(AppGlobals.application).inflate(R.layout.layout_video_enter_wp, null);
        StringDecoder.decode(KeyedValueHelpers.resolvePairAfterJson("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
        String msg = content.getName();
        // Inflation failure or a dead activity advances the queue instead of showing the popup.
        if (contentView == null || !((BaseFra) chatView).isActivityAlive()) { // 如果页面已经释放了，就不显示了
            if (enterQueue != null) {
                enterQueue.onAnimFinished();
            }
            return;
        }

        contentView.setOnClickListener(clickListener);
        // The tag lets clickListener open this user's card from the popup.
        contentView.setTag(content);

        BaseImageView ivAgeBg = (BaseImageView) contentView.findViewById(R.id.user_level_bg);
        LMTextView msgTv = (LMTextView) contentView.findViewById(R.id.name_tv);
        ServerFrescoImage vipInIV = (ServerFrescoImage) contentView.findViewById(R.id.flash_enter_webp);
        UserAvartView headIconView= (UserAvartView) contentView.findViewById(R.id.head_icon);

        bindVipInfo(contentView,content);

        LevelUtils.applyLevelImage(ivAgeBg, (int) content.getCommonData().mUserLevel);
        msgTv.setAppText(content.getName());
        String logo = content.getLogo();
        int defLogoRes = R.drawable.default_icon;
        UserAvartView.Scene scene = UserAvartView.Scene.DEFAULT;
        headIconView.loadAvatar(defLogoRes, logo);
        ArrayList<String> joinEffectSrcList = content.getJoinEffectSrcList();
        // A second source URL is used as the effect image; otherwise a fixed server image is
        // displayed.
        if (joinEffectSrcList != null && joinEffectSrcList.size() > 1) {
            vipInIV.loadImageWithPlaceholder(joinEffectSrcList.get(1), 0, null);
        }else {
            vipInIV.displayImage(3, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        }

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The popup takes taps for the
        // click listener but never takes focus.
        popupWindow = new SafePopupWindow(contentView, -1, -2, false);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
        popupWindow.update();
        // Clearing the field means a later dismissPopup will not dismiss a window that is already
        // gone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                popupWindow = null;
            }
        });

        // Offset from the bottom edge: the formatter's panel width plus 58dp. Example: a 300px
        // panel on a density where 58dp is 174px gives 474px.
        int bottom = ChatMessageFormatter.getPanelWidth() + DisplayUtils.dipToPxRounded(58);


        // Gravity 83 is Gravity.BOTTOM (80) | Gravity.LEFT (3), so the y offset is measured up
        // from the bottom of the window.
        popupWindow.showAtLocation(rootView, 83, 0, bottom);
        contentView.setVisibility(View.VISIBLE);
        final ViewGroup view = contentView;
        // Width and left are needed for the slide animators, so they are built after the first
        // layout in a listener that removes itself.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = view.getWidth();
                int left = view.getLeft();
                popupEnterAnimator = CommonAnimationUtils.createSlideInAnimator(left, view);

                // 创建滑出动画
                popupExitAnimator = CommonAnimationUtils.createSlideOutAnimator(
                        view,
                        width,
                        left,
                        new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                // The exit slide dismisses the popup, and through dismissPopup
                                // advances the queue, whether it finishes or is cancelled.
                                dismissPopup();
                            }
                            @Override
                            public void onAnimationCancel(Animator animation) {
                                dismissPopup();
                            }
                        }
                );

                // Only the enter slide starts here; if either factory returned null, the queue is
                // advanced and the popup stays as it is.
                if (popupEnterAnimator != null && popupExitAnimator != null) {
                    popupEnterAnimator.start();
                } else if (enterQueue != null) {
                    enterQueue.onAnimFinished();
                }

            }
        });
    }
}
