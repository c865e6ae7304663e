/*
 * Runs gifting for a call screen: it queues gift contents and plays them one at a time as a
 * sliding banner, toggles the gift-choosing panel, and sends gifts to the server. init must run
 * first, because it takes the handler and optional Listener from the GiftCallCallback and finds
 * the container and panel views. showGiftAnimation feeds an AsyncMessageQueue whose listener
 * builds each banner, holds it, slides it out and then calls resetGiftAnimation to release the
 * next item. chatCallback.sendGiftMsg submits a one-gift request and, on the handler, turns the
 * outcome into an error code that is reported to the wrapper and the caller.
 */
package com.misatec.manager.room.gift;

import com.torrovex.video.chat.gift_v2.SendGiftRequestInfo$Builder;

import com.torrovex.video.chat.util.TopFansMgr$OnTriggerAnimListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.e_2;
import androidx.work.impl.workers.a_2;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.util.DisplayUtils;
import com.app.game.match.dao.GameBean;
import com.app.gift.StrokeTextView;
import com.app.immsg.msg.LiveChatGiftContent;
import com.app.letter.view.chat.ChatGiftTabFragment;
import com.app.letter.view.chat.LetterChatMessageHandler;
import com.app.live.StringDecryptor;
import com.app.report.ReportConstants;
import com.app.user.account.AccountManager2;
import com.app.user.view.UserAvartView;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.gift_v2.SendGiftV2Request;
import com.torrovex.video.chat.gift_v2.panel.LMBagGiftDataController;
import com.torrovex.video.chat.util.AsyncMessageQueue;
import com.misatec.R;

import call.gift.GiftCallCallback;
import app.gift.GiftInfo;
import app.chatcallback.ChatActionListener;
import app.chatcallback.GiftNotifyCallback;
import app.chatcallback.GiftQueryListener;
import app.chatcallback.GiftSendCallback;
import app.crypto9.StringCrypto;

import org.json.JSONObject;
import com.torrovex.video.chat.gift_v2.SendGiftMessageV2$Result;

/**
 * This class never assigns giftFragment, roomId or resourceId, so they must be set on the instance
 * before the panel or send paths read them.
 */
public class CallGiftManager implements IGiftManager {

    /**
     * Supplies the handler and listener read in init and receives onGiftPlayed and onProgress
     * reports from gift sends; the send path checks it for null before each call.
     */
    public GiftCallCallback roomInfoWrapper;
    /**
     * Taken from the wrapper in init; it delays the banner hold, runs send results and backs the
     * animation queue.
     */
    public Handler handler;
    /**
     * Optional hook that may take over a gift banner; when it is null the built-in banner always
     * runs.
     */
    public Listener listener;
    public LayoutInflater inflater;

    /**
     * 送礼动画
     */
    public ViewGroup giftContainer;
    /**
     * Created lazily by showGiftAnimation, so it stays null until the first gift arrives;
     * resetGiftAnimation and onDestroy both check for that.
     */
    public AsyncMessageQueue giftAnimHelper;

    /**
     * Read as a ChatGiftTabFragment by refreshGiftTab and showGiftPanel; refreshGiftTab accepts
     * null, but showGiftPanel needs it to be set.
     */
    public GiftNotifyCallback giftFragment;
    /**
     * The gift-choosing panel, whose VISIBLE state drives isPanelVisible and the toggle.
     */
    public View giftPanel;
    public ChatActionListener chatCallback;
    public GiftQueryListener queryCallback;

    /**
     * Copied into each send request when the request is built, so a change only affects sends made
     * afterwards.
     */
    public String roomId;
    /**
     * Sent as the request's resource id; a null value is reported to the wrapper as an empty
     * string.
     */
    public String resourceId;

    /**
     * Receives each item the animation queue releases; an item that is not a gift content is
     * answered with an immediate reset, so the queue moves on.
     */
    public final TopFansMgr$OnTriggerAnimListener triggerAnimListener = new TopFansMgr$OnTriggerAnimListener() {
        @Override
        public void triggerAnim(Object object) {
            if (object instanceof LiveChatGiftContent) {
                LiveChatGiftContent giftContent = (LiveChatGiftContent) object;
                if (listener != null
                        && listener.triggerAnim(giftContent)) {
                    return;
                }
                // Inflated without a parent and then added to the container by hand.
                final RelativeLayout giftView = (RelativeLayout) inflater.inflate(R.layout.gift_item_layout, null);
                // Clearing the container first keeps at most one banner in it.
                giftContainer.removeAllViews();
                giftContainer.addView(giftView);
                // Kept hidden while its fields are filled, then shown right before the entry
                // animation starts.
                giftView.setVisibility(View.GONE);
                final UserAvartView portrait = (UserAvartView) giftView.findViewById(R.id.portrait);
                final FrescoImageWarpper giftImage = (FrescoImageWarpper) giftView.findViewById(R.id.giftImage);
                final TextView userName = (LMTextView) giftView.findViewById(R.id.userName);
                final TextView giftName = (LMTextView) giftView.findViewById(R.id.giftName);
                final LMCommonImageView infoLayout = (LMCommonImageView) giftView.findViewById(R.id.info_layout);
                final StrokeTextView hitView = (StrokeTextView) giftView.findViewById(R.id.hitView);
                final StrokeTextView groupDoubleHitCount = (StrokeTextView) giftView.findViewById(R.id.groupDoubleHitCountView);
                final ViewGroup namingLaout = (ViewGroup) giftView.findViewById(R.id.naming_laout);

                if (portrait != null) {
                    portrait.displayAvatar(R.drawable.default_icon, giftContent.getHead());
                }
                if (infoLayout != null) {
                    infoLayout.showResource(R.drawable.bg_gift_animation);
                }
                if (hitView != null) {
                    hitView.setTextColor(Color.WHITE);
                    hitView.setBorderColor(Color.WHITE);
                }
                giftName.setText(giftContent.getGiftName());
                giftImage.loadImageWithPlaceholder(giftContent.getGiftImg(), R.drawable.chat_gift, null);
                giftImage.setVisibility(View.VISIBLE);
                userName.setText(giftContent.getName());
                // The counter text is a prefix, then the send count, then a trailing space; a
                // count of 3 gives the prefix followed by "3 ".
                final String sendGift = StringCrypto.combine(StringDecryptor.decode("", ""),
                        StringDecryptor.decode("", "")) + giftContent.getSendNum() + " ";
                hitView.setAppText(sendGift);
                hitView.setVisibility(View.VISIBLE);

                // On entry the banner slides in from 183dp left of its resting place while fading
                // from 0.2 to full opacity; at a screen density of 2 that is -366px to 0.
                float startValue = -DisplayUtils.dipToPxRounded(183.0F);
                float endValue = 0;
                giftView.setVisibility(View.VISIBLE);
                ObjectAnimator anim = ObjectAnimator.ofFloat(giftView, View.TRANSLATION_X, startValue, endValue);
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(giftView, View.ALPHA, 0.2f, 1f);
                // Both entry animators share one set built with 200, so they start and end
                // together.
                AnimatorSet animatorSet = BeamDataUtils.createDurationAnimatorSet(200);
                animatorSet.playTogether(anim, fadeIn);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        super.onAnimationEnd(animation);
                        // After the entry finishes, the banner holds for 2000ms before the exit
                        // begins.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The banner is looked up again by its layout id inside the
                                // container rather than taken from giftView.
                                final ViewGroup lastGiftView = (ViewGroup) giftContainer.findViewById(R.id.giftLayout);
                                // On exit the banner fades through 0.5 to 0 while sliding 250dp
                                // further left, again as one set.
                                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(lastGiftView, View.ALPHA, 1.0f, 0.5f, 0f);
                                ObjectAnimator translate = ObjectAnimator.ofFloat(lastGiftView, View.TRANSLATION_X, 0,
                                        -DisplayUtils.dipToPxRounded(250.0F));
                                AnimatorSet animatorSet = BeamDataUtils.createDurationAnimatorSet(200);
                                animatorSet.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        // The container is emptied and the queue released only
                                        // after the exit ends, so the next gift waits until this
                                        // one has left.
                                        giftContainer.removeAllViews();
                                        resetGiftAnimation();
                                    }
                                });
                                animatorSet.playTogether(fadeOut, translate);
                                animatorSet.start();
                            }
                        }, 2000);
                    }
                });
                animatorSet.start();
            } else {
                resetGiftAnimation();
            }
        }
    };

    static {
        StringCrypto.combine(StringDecryptor.decode("", ""),
                StringDecryptor.decode("", ""));
    }

    /**
     * Must run before any other method: it stores the wrapper, takes the handler and listener from
     * it, gets an inflater from the root view's context and finds the container and panel inside
     * rootView; it returns false in every case.
     */
    public final boolean init(View rootView, GiftCallCallback roomInfoWrapper) {
        this.roomInfoWrapper = roomInfoWrapper;
        this.handler = roomInfoWrapper.getHandler();
        this.listener = roomInfoWrapper.getListener();
        this.inflater = LayoutInflater.from(rootView.getContext());
        this.giftContainer = (ViewGroup) rootView.findViewById(R.id.gift_container_layout);
        this.giftPanel = rootView.findViewById(R.id.fl_choose_gift);

        new LetterChatMessageHandler(handler);
        // Of these callbacks only sendGiftMsg does any work; the rest do nothing, and the two
        // boolean queries answer false.
        chatCallback = new ChatActionListener() {
            @Override
            public void sendTextMsg(Object msg) {
            }

            @Override
            public void inputAt() {
            }

            @Override
            public void keyBoardShow(boolean show) {
            }

            @Override
            public void onAccompanyClick() {
            }

            @Override
            public void onClickLegionWarehouse() {
            }

            @Override
            public void onClickLegionNotice() {
            }

            @Override
            public void onClickChatCall() {
            }

            @Override
            public void onClickShowVcallView() {
            }

            @Override
            public void onClickChatCallInvite(int friend_id) {
            }

            @Override
            public void sendPic(Uri mImageCaptureUri) {
            }

            @Override
            public void onMoreBtnClick() {
            }

            @Override
            public boolean isJoinAudioBeam() {
                return false;
            }

            @Override
            public boolean showBagGiftTip() {
                return false;
            }

            @Override
            public void showSetMessagePaymentAmountDialog() {
            }

            @Override
            public void sendGamePlayMsg(GameBean gameBean) {
            }

            @Override
            public void sendGiftMsg(Object gift, final GiftSendCallback callback) {
                // Anything other than a GiftInfo is dropped without calling the callback.
                if (!(gift instanceof GiftInfo)) {
                    return;
                }
                final GiftInfo giftInfo = (GiftInfo) gift;
                // One gift goes in each request; price and effective type are sent as strings, and
                // roomId and resourceId are read from the fields at this moment.
                final com.torrovex.video.chat.gift_v2.GiftInfo requestInfo = new SendGiftRequestInfo$Builder()
                        .setSendNumber(1)
                        .setGiftId(giftInfo.giftId)
                        .setRid(roomId)
                        .setSceneType(SendGiftV2Request.CALL_SCENE_TYPE)
                        .setSourceType(giftInfo.price + "")
                        .setFinanType(giftInfo.getEffectiveType() + "")
                        .setResourceId(resourceId)
                        .setCreateId(giftInfo.extraInfoA)
                        .setExpiration(giftInfo.extraInfoB)
                        .build();
                SendGiftV2Request request = new SendGiftV2Request(requestInfo, new ResultCallback() {
                    @Override
                    public void onResult(final int code, final Object obj) {
                        // The result is posted onto the handler, so the wrapper and callback calls
                        // run on its thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // 261 is the fallback code for a server status that has no case of
                                // its own and for an error body that carries no code.
                                int errorCode = 261;
                                if (code == 1) {
                                    SendGiftMessageV2$Result result = (SendGiftMessageV2$Result) obj;
                                    String resourceId = requestInfo.resourceId == null ? "" : requestInfo.resourceId;
                                    // Each failed status maps to its own error code
                                    switch (result.status) {
                                        // On success the wrapper first hears that the gift was
                                        // played, then the caller receives the result, and then
                                        // the wrapper gets the current account's progress value.
                                        case 1:
                                            if (roomInfoWrapper != null) {
                                                roomInfoWrapper.onGiftPlayed(1, giftInfo.lockType, resourceId, null);
                                            }
                                            if (callback != null) {
                                                callback.success(result);
                                            }
                                            if (roomInfoWrapper != null) {
                                                roomInfoWrapper.onProgress(AccountManager2.instance.getCurrentAccount().ageValue2);
                                            }
                                            break;
                                        case 0:
                                            errorCode = 272;
                                            StringCrypto.combine(a_2.g("", "",
                                                    StringDecryptor.decode("", ""), "",
                                                    ""), StringDecryptor.decode("", ""));
                                            break;
                                        case 50005:
                                            errorCode = 258;
                                            StringCrypto.combine(a_2.g("", "",
                                                    StringDecryptor.decode("", ""), "",
                                                    ""), StringDecryptor.decode("", ""));
                                            break;
                                        case 50006:
                                            errorCode = 259;
                                            StringCrypto.combine(a_2.g("", "",
                                                    StringDecryptor.decode("", ""), "",
                                                    ""), StringDecryptor.decode("", ""));
                                            break;
                                        case 50007:
                                            errorCode = 273;
                                            StringCrypto.combine(a_2.g("", "",
                                                    StringDecryptor.decode("", ""), "",
                                                    ""), StringDecryptor.decode("", ""));
                                            break;
                                        // An unlisted status, such as 2, leaves errorCode at 261.
                                        default:
                                            StringCrypto.combine(a_2.g("", "",
                                                    StringDecryptor.decode("", ""), "",
                                                    ""), StringDecryptor.decode("", ""));
                                            break;
                                    }
                                    // For any status other than 1, the wrapper call is built from
                                    // the mapped errorCode (50006 gives 259), but the caller's
                                    // fail receives 0 as its code.
                                    if (result.status != 1) {
                                        if (roomInfoWrapper != null) {
                                            roomInfoWrapper.onGiftPlayed(0, giftInfo.lockType, resourceId, e_2.g(errorCode, ""));
                                        }
                                        if (callback != null) {
                                            callback.fail(result, 0);
                                        }
                                    }
                                } else {
                                    // Any request code other than 1 counts as a failed request; if
                                    // the body is a JSON string it supplies both a parsed result
                                    // and the error code.
                                    String resourceId = requestInfo.resourceId == null ? "" : requestInfo.resourceId;
                                    StringCrypto.combine(a_2.g("", "",
                                            StringDecryptor.decode("", ""), "",
                                            ""), StringDecryptor.decode("", ""));
                                    SendGiftMessageV2$Result result = new SendGiftMessageV2$Result();
                                    // The result stays empty unless the body holds the nested
                                    // result object; errorCode becomes 0 for a null body, a body
                                    // that is not a string, or JSON that cannot be parsed.
                                    if (obj != null) {
                                        try {
                                            if (obj instanceof String) {
                                                JSONObject json = new JSONObject((String) obj);
                                                JSONObject jResult = json.optJSONObject(StringCrypto.combine(StringDecryptor.decode("", ""),
                                                        StringDecryptor.decode("", "")));
                                                if (jResult != null) {
                                                    result = SendGiftV2Request.parseGiftResult(jResult, false, null, !TextUtils.isEmpty(requestInfo.extra));
                                                }
                                                // A JSON body without the code key keeps the default
                                                // of 261.
                                                errorCode = json.optInt(StringCrypto.combine(StringDecryptor.decode("", ""),
                                                        StringDecryptor.decode("", "")), 261);
                                            } else {
                                                errorCode = 0;
                                            }
                                        } catch (Exception e) {
                                            errorCode = 0;
                                        }
                                    } else {
                                        errorCode = 0;
                                    }
                                    // Unlike the status path above, here the caller's fail
                                    // receives the same errorCode that the wrapper gets.
                                    if (roomInfoWrapper != null) {
                                        roomInfoWrapper.onGiftPlayed(0, giftInfo.lockType, resourceId, e_2.g(errorCode, ""));
                                    }
                                    if (callback != null) {
                                        callback.fail(result, errorCode);
                                    }

                                }
                            }
                        });
                    }
                });
                // The report below is made on every send attempt, whatever its outcome.
                HttpClient httpClient = HttpClient.getInstance();
                httpClient.submit(request);
                ReportConstants.reportChatWithLevel(
                        2,
                        ReportConstants.reportNumM0,
                        StringCrypto.combine(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")),
                        ""
                );
            }
        };
        queryCallback = new GiftQueryListener() {
            @Override
            public void onQueryGiftSuccess() {
            }
        };
		return false;
    }

    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both read as hidden; init must have
     * found the panel first.
     */
    public final boolean isPanelVisible() {
        return giftPanel.getVisibility() == View.VISIBLE;
    }

    @Override
    public final void refreshGiftTab(Object gift) {
        if(giftFragment == null) {
            return;
        }
        ChatGiftTabFragment fragment = (ChatGiftTabFragment) giftFragment;
        if(gift instanceof GiftInfo) {
            fragment.checkAndSendGift((GiftInfo) gift);
        }
    }

    @Override
    public final void showGiftAnimation(LiveChatGiftContent giftContent) {
        if (giftAnimHelper == null) {
            giftAnimHelper = new AsyncMessageQueue(handler);
            giftAnimHelper.listener = triggerAnimListener;
        }
        giftAnimHelper.add(giftContent);
    }

    /** The gift button: hides the panel while it shows, else shows it. */
    public final void handleGiftPanelToggle() {
        if (isPanelVisible()) {
            giftPanel.setVisibility(View.GONE);
        } else {
            showGiftPanel();
        }
    }

    /**
     * Opening asks the tab's data controller, when it has one, to reload gift bags and then
     * reports the open; giftFragment must already be set.
     */
    public final void showGiftPanel() {
        giftPanel.setVisibility(View.VISIBLE);

        ChatGiftTabFragment fragment = (ChatGiftTabFragment) giftFragment;
        LMBagGiftDataController giftDataController = fragment.giftDataController;
        if (giftDataController != null) {
            giftDataController.requestGiftBags(fragment.giftsLoadedListener);
        }

        ReportConstants.reportChatWithLevel(
                1,
                ReportConstants.reportNumM0,
                StringCrypto.combine(StringDecryptor.decode("", ""),
                        StringDecryptor.decode("", "")),
                ""
        );
    }

    @Override
    public final void resetGiftAnimation() {
        // the banner has ended: the queue is free again and plays its next gift
        if (giftAnimHelper != null) {
            giftAnimHelper.onAnimEnd();
        }
    }

    @Override
    public final void onDestroy() {
		if (giftAnimHelper != null) {
            giftAnimHelper.clear();
        }
    }
	
    /**
     * Hook for taking over gift banners: returning true makes triggerAnimListener skip its own
     * banner, and the default of false keeps the built-in one.
     */
    public interface Listener {

        default boolean triggerAnim(LiveChatGiftContent content) {
            return false;
        }
    }


}
