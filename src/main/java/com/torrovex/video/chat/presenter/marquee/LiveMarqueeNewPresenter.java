/*
 * Shows queued marquee messages on a live-room bar. showMessage adds messages to an
 * AnimationQueueMgr driven by the main handler. Its trigger listener preloads the images the
 * message's UI type needs, then calls showContent, either directly or from the $2 or $3 load
 * callbacks. showContent copies colors, text and images into the layout and picks a click handler
 * from the message's jump key, keeping the message in currentMsg for that handler. resetMarquee
 * hides the bar and calls finishCurrent; bindView must succeed first, because without it there is
 * no queue and messages are dropped.
 */
package com.torrovex.video.chat.presenter.marquee;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import anchorcard.AnchorCardRequest;
import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.util.ToastUtils;
import com.app.immsg.msg.LiveMarqueeMsgContent;
import com.app.immsg.utils.LiveMarqueeUiType;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.live.utils.AppHelper;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.livesdk.LiveSdkListener;
import com.app.livesdk.LiveSdkManager;
import com.app.livesdk.ParsedLiveConfig;
import com.app.livesdk.R$id;
import com.app.livesdk.R$string;
import com.app.livesdk.RawLiveConfig;
import com.app.livesdk.StringDecoder;
import com.app.user.BaseAnchorAct;
import com.app.user.account.AccountManager2;
import com.app.user.account.LocalizedConfig;
import com.app.user.fra.BaseFra;
import com.app.util.ActivityNavigator;
import com.torrovex.video.chat.activity.ChatFraBase;
import com.torrovex.video.chat.util.AnimationQueueMgr;
import com.torrovex.video.chat.util.AnimationQueueMgr$OnTriggerAnimListener;
import com.torrovex.video.chat.view.LiveMarqueeLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import config.ConfigKeys;
import app.AppGlobals;
import app.live.ui.LiveRoomCallback;

public class LiveMarqueeNewPresenter implements ILiveMarqueePresenter {
    /**
     * Null until bindView finds the layout; every display path checks it before use.
     */
    public LiveMarqueeLayout marqueeLayout;
    /**
     * Cast to BaseFra and ChatFraBase in several places, so the object given to bindView must be
     * both.
     */
    public LiveRoomCallback chatView;
    public AnimationQueueMgr animationQueue;
    public IOpenActiveCenterCallback activeCenterCallback;
    /**
     * Message the click handler acts on; set only when showContent attaches clickListener and
     * cleared otherwise, so a click on a non-clickable marquee does nothing.
     */
    public LiveMarqueeMsgContent currentMsg;
    /**
     * Main-looper handler shared with the queue and the image callbacks, so display and reset run
     * on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ValueAnimator inAnimator;
    /**
     * Started by the $5 listener when the text needs no scroll; when null, that listener resets
     * directly. Cancelled in destroy.
     */
    public ValueAnimator outAnimator;

    /**
     * Receives the list id and H5 URL for the activity-center jump; may be null, in which case
     * that click does nothing.
     */
    public interface IOpenActiveCenterCallback {
        void openActiveCenter(String listId, String h5Url);
    }

    /**
     * Returns false when the root has no marquee layout; the queue then stays null and showMessage
     * ignores every message. chatView is stored even on failure.
     */
    public final boolean bindView(View root, LiveRoomCallback chatView) {
        this.chatView = chatView;
        this.marqueeLayout = (LiveMarqueeLayout) root.findViewById(R$id.top_marquee_layout);
        if (this.marqueeLayout == null) {
            return false;
        }
        // A fresh queue per bind, with animListener attached before anything can be enqueued.
        this.animationQueue = new AnimationQueueMgr(this.mainHandler);
        this.animationQueue.triggerListener = this.animListener;
        return true;
    }

    /** Queues a marquee; it shows once the one on the bar has slid out. */
    public final void showMessage(LiveMarqueeMsgContent content) {
        if (content != null && this.animationQueue != null) {
            this.animationQueue.enqueue(content);
        }
    }

    @Override
    public final void destroy() {
        if (this.animationQueue != null) {
            // Pending items and the busy flag are cleared before the animators are cancelled, so a
            // reset fired by a cancel has no queued message to move on to.
            AnimationQueueMgr animationQueue = this.animationQueue;
            animationQueue.pending.clear();
            animationQueue.busy.set(false);
        }
        if (this.inAnimator != null) {
            this.inAnimator.cancel();
        }
        if (this.outAnimator != null) {
            this.outAnimator.cancel();
        }
    }

    public final void resetMarquee() {
        if (this.marqueeLayout != null) {
            // Removes the layout listener that showContent installs.
            this.marqueeLayout.setOnGlobalLayoutListener(null);
            LiveMarqueeLayout liveMarqueeLayout = this.marqueeLayout;
            // Only the views of the current style are hidden and stopped; the jump animation
            // exists only on the normal layout.
            if (liveMarqueeLayout.marqueeStyle == LiveMarqueeLayout.MarqueeStyle.STYLE12 || liveMarqueeLayout.marqueeStyle == LiveMarqueeLayout.MarqueeStyle.STYLE6) {
                LiveMarqueeLayout.setViewVisible(liveMarqueeLayout.style12Layout, false);
                if (liveMarqueeLayout.style12MarqueeText != null) {
                    liveMarqueeLayout.style12MarqueeText.stop();
                }
            } else {
                LiveMarqueeLayout.setViewVisible(liveMarqueeLayout.normalLayout, false);
                if (liveMarqueeLayout.normalMarqueeText != null) {
                    liveMarqueeLayout.normalMarqueeText.stop();
                }
                if (liveMarqueeLayout.jumpAnimView != null) {
                    liveMarqueeLayout.jumpAnimView.clearAnimation();
                }
            }
            this.marqueeLayout.setVisibility(View.GONE);
        }
        // Runs even when the layout is null, so the queue still finishes its current item.
        if (this.animationQueue != null) {
            this.animationQueue.finishCurrent();
        }
    }

    public final void showContent(LiveMarqueeMsgContent liveMarqueeMsgContent) {
        View.OnClickListener onClickListener;
        // Returns silently when the message is null, the room is gone or no layout is bound.
        if (liveMarqueeMsgContent == null || this.chatView == null || !((BaseFra) this.chatView).isActivityAlive() || this.marqueeLayout == null) {
            return;
        }
        // Installed before the content is filled in; resetMarquee removes it.
        this.marqueeLayout.setOnGlobalLayoutListener(new MarqueeLayoutListener(this));
        if (this.marqueeLayout != null) {
            LiveMarqueeLayout liveMarqueeLayout = this.marqueeLayout;
            String bgImgUrl = liveMarqueeMsgContent.mBgImgUrl;
            String bgStartColor = liveMarqueeMsgContent.mBgStartColor;
            String bgEndColor = liveMarqueeMsgContent.mBgEndColor;
            String bgBorderColor = liveMarqueeMsgContent.mBgBorderColor;
            String bgWebpImgUrl = liveMarqueeMsgContent.mBgWebpImgUrl;
            liveMarqueeLayout.bgImgUrl = bgImgUrl;
            liveMarqueeLayout.bgStartColor = bgStartColor;
            // A non-empty color without a leading '#' gets a built prefix in front of its text,
            // for example FF8800 becomes prefix plus FF8800; #FF8800, null and empty are kept as
            // given.
            if (!TextUtils.isEmpty(bgStartColor) && liveMarqueeLayout.bgStartColor.charAt(0) != '#') {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
                liveMarqueeLayout.bgStartColor = builder.append(liveMarqueeLayout.bgStartColor).toString();
            }
            liveMarqueeLayout.bgEndColor = bgEndColor;
            if (!TextUtils.isEmpty(bgEndColor) && liveMarqueeLayout.bgEndColor.charAt(0) != '#') {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
                liveMarqueeLayout.bgEndColor = builder.append(liveMarqueeLayout.bgEndColor).toString();
            }
            liveMarqueeLayout.bgBorderColor = bgBorderColor;
            if (!TextUtils.isEmpty(bgBorderColor) && liveMarqueeLayout.bgBorderColor.charAt(0) != '#') {
                StringBuilder builder = new StringBuilder();
                KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder);
                liveMarqueeLayout.bgBorderColor = builder.append(liveMarqueeLayout.bgBorderColor).toString();
            }
            this.marqueeLayout.setWebpUrl(bgWebpImgUrl);
            // Token in the content text that is swapped for the localized artifact name for one
            // message key.
            String placeholder = ConfigKeys.CONFIG_KEY;
            String contentTxt = liveMarqueeMsgContent.mContentTxt;
            if (!TextUtils.isEmpty(contentTxt)) {
                String key = liveMarqueeMsgContent.mKey;
                if (!TextUtils.isEmpty(key)) {
                    try {
                        // Only when the key equals the decoded value is the replacement made; any
                        // exception is printed and the unreplaced text is kept.
                        if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(key)) {
                            String artifactName = LocalizedConfig.getLocalizedText(liveMarqueeMsgContent.mExtra_artifactName);
                            contentTxt = contentTxt.replace(placeholder, artifactName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Anchor text falls back to the viewer text when the message has none.
            String anchorTxt = contentTxt;
            if (!TextUtils.isEmpty(liveMarqueeMsgContent.mContentAnchorTxt)) {
                anchorTxt = liveMarqueeMsgContent.mContentAnchorTxt;
            }
            // Anchors see anchorTxt; viewers, or a null chatView, see contentTxt.
            String text = (this.chatView == null || !((ChatFraBase) this.chatView).isAnchor) ? contentTxt : anchorTxt;
            String jumpImgUrl = liveMarqueeMsgContent.mJumpImgUrl;
            String headBadgeImgUrl = liveMarqueeMsgContent.mHeadBadgeImgUrl;
            String headUserImgUrl = liveMarqueeMsgContent.mHeadUserImgUrl;
            String headAnchorImgUrl = liveMarqueeMsgContent.mHeadAnchorImgUrl;
            String headNickName = liveMarqueeMsgContent.mHeadNickName;
            chooseListener:
            {
                // No click action unless mJumpIs is 1 and a jump key is present.
                if (liveMarqueeMsgContent.mJumpIs != 1 || TextUtils.isEmpty(liveMarqueeMsgContent.mJumpKey)) {
                    this.currentMsg = null;
                    onClickListener = null;
                } else {
                    if (this.chatView != null) {
                        // For this jump key, the action is removed when the target vid is the
                        // current room, the user is the anchor, or the current user is blocked.
                        if (KeyedValueHelpers.valueEquals("", "", StringDecryptor.decrypt("", ""), liveMarqueeMsgContent.mJumpKey)) {
                            if (TextUtils.equals(liveMarqueeMsgContent.mJump_vid, this.chatView.getVid())) {
                                this.currentMsg = null;
                                onClickListener = null;
                                break chooseListener;
                            } else if (((ChatFraBase) this.chatView).isAnchor || this.chatView.isBlocked(AccountManager2.instance.getUserId())) {
                                this.currentMsg = null;
                                onClickListener = null;
                                break chooseListener;
                            }
                        }
                    }
                    // Anchors only keep the click action for two of the jump keys
                    if (this.chatView == null || !((ChatFraBase) this.chatView).isAnchor
                            || KeyedValueHelpers.valueEquals("", "", StringDecryptor.decrypt("", ""), liveMarqueeMsgContent.mJumpKey)
                            || KeyedValueHelpers.valueEquals("", "", StringDecryptor.decrypt("", ""), liveMarqueeMsgContent.mJumpKey)) {
                        // currentMsg is set together with clickListener, so onClick acts on the
                        // latest message shown with a listener.
                        this.currentMsg = liveMarqueeMsgContent;
                        onClickListener = this.clickListener;
                    } else {
                        this.currentMsg = null;
                        onClickListener = null;
                    }
                }
            }
            // UI1 and unknown types use the default icon; UI2 uses the badge; UI3 to UI5 use the
            // head layout with different icon sources.
            int uiType = liveMarqueeMsgContent.mUiType;
            if (uiType == LiveMarqueeUiType.UI1.getUiType()) {
                this.marqueeLayout.showSimpleMarquee(this.marqueeLayout.defaultIconUrl, text, jumpImgUrl, onClickListener);
            } else if (uiType == LiveMarqueeUiType.UI2.getUiType()) {
                this.marqueeLayout.showSimpleMarquee(headBadgeImgUrl, text, jumpImgUrl, onClickListener);
            } else if (uiType == LiveMarqueeUiType.UI3.getUiType()) {
                LiveMarqueeLayout liveMarqueeLayout2 = this.marqueeLayout;
                // UI3 and UI4 prefer the user's head image over the anchor's, and pass the default
                // icon as the fourth image.
                if (!TextUtils.isEmpty(headUserImgUrl)) {
                    headAnchorImgUrl = headUserImgUrl;
                }
                liveMarqueeLayout2.showHeadMarquee(liveMarqueeLayout2.defaultIconUrl, headNickName, headAnchorImgUrl, liveMarqueeLayout2.defaultIconUrl, text, jumpImgUrl, onClickListener);
            } else if (uiType == LiveMarqueeUiType.UI4.getUiType()) {
                LiveMarqueeLayout liveMarqueeLayout3 = this.marqueeLayout;
                if (!TextUtils.isEmpty(headUserImgUrl)) {
                    headAnchorImgUrl = headUserImgUrl;
                }
                liveMarqueeLayout3.showHeadMarquee(headBadgeImgUrl, headNickName, headAnchorImgUrl, liveMarqueeLayout3.defaultIconUrl, text, jumpImgUrl, onClickListener);
            } else if (uiType == LiveMarqueeUiType.UI5.getUiType()) {
                // UI5 passes the anchor and user head images separately.
                this.marqueeLayout.showHeadMarquee(headBadgeImgUrl, headNickName, headAnchorImgUrl, headUserImgUrl, text, jumpImgUrl, onClickListener);
            } else {
                this.marqueeLayout.showSimpleMarquee(this.marqueeLayout.defaultIconUrl, text, jumpImgUrl, onClickListener);
            }
        }
    }

    /**
     * Every exit path calls trackViewOnClick, so analytics records each click, including ignored
     * ones.
     */
    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public final void onClick(View view) {
            if (LiveMarqueeNewPresenter.this.currentMsg == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (LiveMarqueeNewPresenter.this.chatView == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Rapid repeat clicks are dropped before any jump key is checked.
            if (AppHelper.isRapidClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            String jumpKey = LiveMarqueeNewPresenter.this.currentMsg.mJumpKey;
            // Room jump: plays the target vid in place of the current room.
            if (KeyedValueHelpers.valueEquals("", "", StringDecryptor.decrypt("", ""), jumpKey)) {
                String jumpVid = LiveMarqueeNewPresenter.this.currentMsg.mJump_vid;
                if (LiveMarqueeNewPresenter.this.chatView != null) {
                    String vid = LiveMarqueeNewPresenter.this.chatView.getVid();
                    boolean isAnchor = ((ChatFraBase) LiveMarqueeNewPresenter.this.chatView).isAnchor;
                    // Toasts a failure when the target vid is empty, is the current room, the user
                    // is the anchor, or a video call is active.
                    if (TextUtils.isEmpty(jumpVid) || TextUtils.equals(jumpVid, vid) || isAnchor || LiveMarqueeNewPresenter.this.chatView.isVCalling()) {
                        ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.open_message_fail_toast, 1);
                    } else {
                        // Current playback is stopped before the player is launched, and the old
                        // vid and room title go into the new info.
                        LiveMarqueeNewPresenter.this.chatView.stopPlayback();
                        VideoDataInfo videoDataInfo = new VideoDataInfo("");
                        videoDataInfo.videoDataInfoProxy.access_vid(jumpVid, 2);
                        videoDataInfo.build();
                        videoDataInfo.previousVId = vid;
                        videoDataInfo.previousIcon = LiveMarqueeNewPresenter.this.chatView.getRoomTitle();
                        LiveVideoPlayerFragment.launchVideoPlayerWithBounds(LiveMarqueeNewPresenter.this.chatView.getContext(), videoDataInfo, null, null, 80, -1, 28, 28);
                    }
                } else {
                    ToastUtils.showToastResId(AppGlobals.application.getApplicationContext(), R$string.open_message_fail_toast, 1);
                }
            } else if (KeyedValueHelpers.valueEquals("", "", StringDecryptor.decrypt("", ""), jumpKey)) {
                // Gift jump: shows the gift by tab id and gift id.
                String giftId = LiveMarqueeNewPresenter.this.currentMsg.mJump_giftId;
                int giftTabId = LiveMarqueeNewPresenter.this.currentMsg.mJump_giftTabId;
                RawLiveConfig rawLiveConfig = new RawLiveConfig();
                rawLiveConfig.firstValue = 5;
                rawLiveConfig.secondValue = 5;
                LiveMarqueeNewPresenter.this.chatView.showGiftEffect(giftTabId, giftId, new ParsedLiveConfig(rawLiveConfig));
            } else if (KeyedValueHelpers.valueEquals("", "", StringDecryptor.decrypt("", ""), jumpKey)) {
                LiveMarqueeNewPresenter.this.chatView.handleRequest(AnchorCardRequest.create(LiveMarqueeNewPresenter.this.currentMsg.mJump_uid));
            } else if (KeyedValueHelpers.valueEquals("", "", StringDecryptor.decrypt("", ""), jumpKey)) {
                String jumpUid = LiveMarqueeNewPresenter.this.currentMsg.mJump_uid;
                // isSelf is true when the target uid is the signed-in user.
                boolean isSelf = TextUtils.equals(jumpUid, AccountManager2.instance.getUserId());
                LiveSdkListener listener = LiveSdkManager.getInstance().listener;
                Context context = LiveMarqueeNewPresenter.this.chatView.getContext();
                ((ActivityNavigator) listener).getClass();
                BaseAnchorAct.launch(context, jumpUid, null, 0, isSelf);
            } else if (KeyedValueHelpers.valueEquals("", "", StringDecryptor.decrypt("", ""), jumpKey)) {
                String plateId = LiveMarqueeNewPresenter.this.currentMsg.mJump_plateId;
                // An empty plate id ends the click without sending anything.
                if (TextUtils.isEmpty(plateId)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                ((ChatFraBase) LiveMarqueeNewPresenter.this.chatView).sendLuckyTurnGift(plateId, null);
            } else if (KeyedValueHelpers.valueEquals("", "", StringDecryptor.decrypt("", ""), jumpKey) && ((ChatFraBase) LiveMarqueeNewPresenter.this.chatView).isAnchor) {
                LiveMarqueeNewPresenter.this.chatView.updateGiftState();
            } else if (KeyedValueHelpers.valueEquals("", "", StringDecryptor.decrypt("", ""), jumpKey)) {
                String h5Url = LiveMarqueeNewPresenter.this.currentMsg.mH5Url;
                String listId = LiveMarqueeNewPresenter.this.currentMsg.mListId;
                // Both list id and H5 URL empty: ignored.
                if (TextUtils.isEmpty(listId) && TextUtils.isEmpty(h5Url)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // Trace: a usable list id with an H5 URL opens the activity center; a missing or
                // matching list id with an H5 URL opens the H5 page; a usable list id without an
                // H5 URL is ignored.
                if (TextUtils.isEmpty(listId) || AnchorSubJsonUtils.keyEquals("", "", StringDecryptor.decrypt("", ""), listId) || !TextUtils.isEmpty(h5Url)) {
                    if (!TextUtils.isEmpty(listId) && !AnchorSubJsonUtils.keyEquals("", "", StringDecryptor.decrypt("", ""), listId)) {
                        if (LiveMarqueeNewPresenter.this.activeCenterCallback != null) {
                            LiveMarqueeNewPresenter.this.activeCenterCallback.openActiveCenter(listId, h5Url);
                        }
                    } else if (!TextUtils.isEmpty(h5Url)) {
                        ((ChatFraBase) LiveMarqueeNewPresenter.this.chatView).openH5Page(h5Url, false);
                    }
                } else {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };
    /**
     * Receives each queued item; same guards as showContent, and items that are not marquee
     * messages are ignored.
     */
    public final AnimationQueueMgr$OnTriggerAnimListener animListener = new AnimationQueueMgr$OnTriggerAnimListener() {
        @Override
        public final void triggerAnim(Object data) {
            if (data == null || LiveMarqueeNewPresenter.this.chatView == null || !((BaseFra) LiveMarqueeNewPresenter.this.chatView).isActivityAlive() || LiveMarqueeNewPresenter.this.marqueeLayout == null) {
                return;
            }
            if (data instanceof LiveMarqueeMsgContent) {
                LiveMarqueeMsgContent liveMarqueeMsgContent = (LiveMarqueeMsgContent) data;
                // UI2 waits on the badge load; UI3 to UI5 preload four images and wait on the
                // background image; every other type shows at once.
                if (liveMarqueeMsgContent.mUiType != LiveMarqueeUiType.UI2.getUiType()) {
                    if (liveMarqueeMsgContent.mUiType == LiveMarqueeUiType.UI3.getUiType() || liveMarqueeMsgContent.mUiType == LiveMarqueeUiType.UI4.getUiType() || liveMarqueeMsgContent.mUiType == LiveMarqueeUiType.UI5.getUiType()) {
                        // These loads carry no callback, so only the background load below gates
                        // display.
                        ImageLoadUtils.loadImage(liveMarqueeMsgContent.mHeadUserImgUrl, -1, -1, null);
                        ImageLoadUtils.loadImage(liveMarqueeMsgContent.mHeadAnchorImgUrl, -1, -1, null);
                        ImageLoadUtils.loadImage(liveMarqueeMsgContent.mHeadBadgeImgUrl, -1, -1, null);
                        ImageLoadUtils.loadImage(liveMarqueeMsgContent.mBgWebpImgUrl, -1, -1, null);
                        ImageLoadUtils.loadImage(liveMarqueeMsgContent.mBgImgUrl, -1, -1, new LiveMarqueeNewPresenter$3(LiveMarqueeNewPresenter.this, liveMarqueeMsgContent));
                        return;
                    }
                    LiveMarqueeNewPresenter.this.showContent(liveMarqueeMsgContent);
                    return;
                }
                ImageLoadUtils.loadImage(liveMarqueeMsgContent.mHeadBadgeImgUrl, -1, -1, new LiveMarqueeNewPresenter$2(LiveMarqueeNewPresenter.this, liveMarqueeMsgContent));
            }
        }
    };
}
