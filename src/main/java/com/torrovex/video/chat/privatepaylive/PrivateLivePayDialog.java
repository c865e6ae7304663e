/*
 * Shows a centered pay prompt for a private live stream, filled from a PrivatePayLiveBean read
 * from the saved arguments. onRestore binds the views and wires one click listener. It loads the
 * avatar or the video's first frame, sets the price and optional subscription row, and starts a
 * one-second count-up on a main-looper handler. onShow2 undoes the EventBus registration and drops
 * that handler. Clicks route through onClick to a caller-supplied OnPayGiftClickListener, with the
 * agreement toggle gating both pay actions, and a matching SubscribeEvent switches the
 * subscription row to free entry.
 */
package com.torrovex.video.chat.privatepaylive;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.app.ConstantStrings;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.SubscribeEvent;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ThreadHandlers;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.ActionReporter;
import com.app.util.CountDownTimeFormatter;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

/**
 * 私密直播付费提示弹窗
 */
public class PrivateLivePayDialog extends LMDialogFragmentProxy implements View.OnClickListener {

    /**
     * Key under which onRestore reads the bean from the saved-arguments bundle; whoever builds
     * those arguments must use this same constant.
     */
    public static final String ARG_PAY_LIVE_BEAN = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));

    /**
     * Passed as the extra text argument to RendaBexUtils.appendAndSetText when the gift price is
     * written.
     */
    public static final String EMPTY_TEXT = "";

    /**
     * Set only in onRestore from the arguments; when it is null the views keep their layout
     * defaults, no timer starts and no exposure is reported.
     */
    public PrivatePayLiveBean payLiveBean;
    /**
     * Supplied by the caller; when null, the close icon still dismisses the dialog but the gift
     * and subscription rows do nothing.
     */
    public OnPayGiftClickListener listener;
    public LMCommonImageView ivUserAvatar;
    public CardView cvUserAvatar;
    public LMCommonImageView ivCLose;
    public Group groupSendGift;
    public Group groupRule;
    public LMTextView tvViewerCount;
    public LMTextView tvTimeDuration;
    public LMCommonImageView ivHelp;
    public LMTextView tvHelp;
    public LMCommonImageView ivSelectIcon;
    public LMCommonImageView ivSendGiftIcon;
    public LinearLayoutCompat llSendGift;
    public LinearLayoutCompat llFreeTime;
    public LMTextView tvSendGift;
    public LMTextView tvSubGear;
    public LMTextView tvSubGearContent;
    public LMCommonImageView ivRuleBack;
    public LMTextView tvAccept;
    /**
     * Starts true, so both pay rows are enabled on first display; flipped by the select icon or
     * the accept text.
     */
    public boolean agreeChecked = true;
    /**
     * 共多长时间
     */
    public long durationSeconds;

    /**
     * Main-looper handler shared by the duration timer and by the video-frame delivery; onShow2
     * clears its queue and sets it to null.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The layout given here must contain every id that onRestore later looks up with
     * findDialogView.
     */
    @Override
    public final Showable createDialog(Context context) {
        LMDialog.Builder dialogBuilder = new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.stringConstant228)
                .setContentView(R.layout.dialog_private_live_pay_layout)

                .setCancelable(false)
                .setGravity(Gravity.CENTER);

        return dialogBuilder.build();
    }

    /**
     * The EventBus registration made here is paired with the unregister in onShow2, so each
     * restore registers again.
     */
    @Override
    public final void onRestore(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        Bundle bundle = getSavedArguments();
        if (bundle != null) {
            payLiveBean = bundle.getParcelable(ARG_PAY_LIVE_BEAN);
        }

        ivCLose = (LMCommonImageView) findDialogView(R.id.iv_pay_live_dialog_close);
        groupSendGift = (Group) findDialogView(R.id.group_send_gift);
        groupRule = (Group) findDialogView(R.id.group_rule);
        cvUserAvatar = (CardView) findDialogView(R.id.cv_user_avatar);
        ivUserAvatar = (LMCommonImageView) findDialogView(R.id.iv_user_avatar);
        tvViewerCount = (LMTextView) findDialogView(R.id.tv_viewer_count);
        tvTimeDuration = (LMTextView) findDialogView(R.id.tv_time_duration);
        ivHelp = (LMCommonImageView) findDialogView(R.id.iv_help);
        tvHelp = (LMTextView) findDialogView(R.id.tv_help);
        ivSelectIcon = (LMCommonImageView) findDialogView(R.id.iv_select_icon);
        ivSendGiftIcon = (LMCommonImageView) findDialogView(R.id.iv_send_gift_icon);
        llSendGift = (LinearLayoutCompat) findDialogView(R.id.ll_send_gift);
        llFreeTime = (LinearLayoutCompat) findDialogView(R.id.ll_free_time);
        tvSendGift = (LMTextView) findDialogView(R.id.tv_send_gift);
        tvSubGear = (LMTextView) findDialogView(R.id.tv_sub_gear);
        tvSubGearContent = (LMTextView) findDialogView(R.id.tv_sub_gear_content);
        ivRuleBack = (LMCommonImageView) findDialogView(R.id.iv_rule_back);
        tvAccept = (LMTextView) findDialogView(R.id.tv_accept);

        // These false values do not last, because View.setOnClickListener makes a view clickable
        // again; the refreshSelectState call after the listeners is what finally enables or
        // disables the two pay rows.
        llSendGift.setClickable(false);
        llFreeTime.setClickable(false);
        tvAccept.setClickable(false);

        ivCLose.setOnClickListener(this);
        ivHelp.setOnClickListener(this);
        tvHelp.setOnClickListener(this);
        tvAccept.setOnClickListener(this);
        ivSelectIcon.setOnClickListener(this);
        llSendGift.setOnClickListener(this);
        llFreeTime.setOnClickListener(this);
        ivRuleBack.setOnClickListener(this);
        // Has to run after the listeners are set, for that reason; with the default agreeChecked
        // true it shows the selected icon and the enabled backgrounds.
        refreshSelectState();

        if (payLiveBean != null) {  // 空指针保护
            // With no video URL the avatar image is loaded directly; otherwise a placeholder stays
            // visible until the first frame of the video has been extracted.
            if (TextUtils.isEmpty(payLiveBean.videoUrl)) {
                // 主播头像
                ivUserAvatar.loadImage(R.drawable.default_bmp, payLiveBean.avatarUrl);
            } else {
                // 用视频第一帧作为主播头像
                ivUserAvatar.setImageResource(R.drawable.default_bmp);
                // The retriever work is handed to ThreadHandlers.postToFirst, and the bitmap is
                // posted back through the main-looper handler because views may only be changed on
                // the main thread.
                ThreadHandlers.postToFirst(new Runnable() {
                    @Override
                    public void run() {
                        // 视频封面
                        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
                        // Opens the video URL with an empty header map; getFrameAtTime(0) asks for
                        // the frame at time zero microseconds.
                        metadataRetriever.setDataSource(payLiveBean.videoUrl, new HashMap<>());
                        final Bitmap bitmap = metadataRetriever.getFrameAtTime(0);
                        // The bitmap is posted only while cancelable is false. The handler field
                        // is read into a local once, since onShow2 can set it to null; after
                        // teardown the frame is simply discarded.
                        if (!cancelable) {
                            Handler mainHandler = handler;
                            if (mainHandler != null) {
                                mainHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        ivUserAvatar.setImageBitmap(bitmap);
                                    }
                                });
                            }
                        }
                    }
                });
            }

            // 观众数量
            tvViewerCount.setAppText(String.valueOf(payLiveBean.viewerCount));

            // 礼物图片
            ivSendGiftIcon.loadImage(-1, payLiveBean.giftIconUrl);

            // 观看价格
            String giftText = payLiveBean.giftText;
            // The price text is written through RendaBexUtils with a fresh builder; the currency
            // icon chosen next is drawn to its left.
            RendaBexUtils.appendAndSetText(new StringBuilder(), giftText, EMPTY_TEXT, tvSendGift);
            Drawable drawable;
            // Icon choice by coinType: 102 selects the start-light drawable, 103 the diamond
            // drawable, and any other value, 0 included, the coin drawable.
            if (payLiveBean == null) {
                drawable = ResourceManager.getInstance().getDrawable(R.drawable.icon_private_pay_live_dialog_coin);
            } else if (payLiveBean.coinType == 102) {
                drawable = ResourceManager.getInstance().getDrawable(R.drawable.icon_private_pay_live_dialog_start_light);
            } else if (payLiveBean.coinType == 103){
                drawable = ResourceManager.getInstance().getDrawable(R.drawable.icon_private_pay_live_dialog_diamond);
            } else {
                drawable = ResourceManager.getInstance().getDrawable(R.drawable.icon_private_pay_live_dialog_coin);
            }
            // setCompoundDrawables draws nothing unless bounds are set, unlike the
            // WithIntrinsicBounds variant, so the icon is sized here to 11dp square.
            drawable.setBounds(0, 0, DisplayUtils.dipToPxRounded(11), DisplayUtils.dipToPxRounded(11));
            tvSendGift.setCompoundDrawables(drawable, null, null, null);

            // 订阅赠送时间
            if (payLiveBean.subGearInfo != null) {
                // The subscription row is shown only when the bean carries subGearInfo, and is
                // hidden otherwise.
                llFreeTime.setVisibility(View.VISIBLE);
                // The label is built from primaryValue, then whatever appendLookupBuffer appends,
                // then the interval count followed by a space only when the count exceeds 1, then
                // the interval type text. For intervalCount 3, "3 " appears before the type; for 1
                // it is left out.
                StringBuffer subGearString = new StringBuffer();
                subGearString.append(payLiveBean.subGearInfo.paymentInfo.primaryValue);

                AnchorSubJsonUtils.appendLookupBuffer("", "",
                        StringDecryptor.decrypt("", ""), subGearString);
                if (payLiveBean.subGearInfo.intervalCount > 1) {
                    subGearString.append(payLiveBean.subGearInfo.intervalCount);
                    subGearString.append(" ");
                }
                subGearString.append(payLiveBean.subGearInfo.intervalType.getString());
                tvSubGear.setAppText(subGearString.toString());

                // The subscription price always uses the coin drawable, whatever coinType is.
                Drawable drawable2 = ResourceManager.getInstance().getDrawable(R.drawable.icon_private_pay_live_dialog_coin);
                drawable2.setBounds(0, 0, DisplayUtils.dipToPxRounded(11), DisplayUtils.dipToPxRounded(11));
                tvSubGear.setCompoundDrawables(drawable2, null, null, null);

                // When isFree is set, freeCount is formatted into the free-count string; otherwise
                // the plain subscribe label is shown. onEventMainThread can switch this to the
                // free text after display.
                if (payLiveBean.isFree) {
                    tvSubGearContent.setText(ResourceManager.getInstance().formatString(R.string.anchor_sub_button_free_count, payLiveBean.freeCount));
                } else {
                    tvSubGearContent.setText(ResourceManager.getInstance().getString(R.string.anchor_sub_button_subscribe));
                }
            } else {
                llFreeTime.setVisibility(View.GONE);
            }

            // 时长
            durationSeconds = payLiveBean.durationSeconds;
            tvTimeDuration.setAppText(CountDownTimeFormatter.formatStringHHMMss(durationSeconds));
            handler.postDelayed(timerRunnable, 1000L);

            // 曝光上报
            ActionReporter.reportCode(12047);
        }
    }

    /**
     * Tears down what onRestore set up. It unregisters from EventBus, then removes every pending
     * timer tick and posted bitmap from the handler and drops it. The null check lets a second
     * call pass without failing.
     */
    @Override
    public final void onShow2() {
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Views are matched by identity. The analytics call at the end runs for every click, including
     * clicks that match no branch.
     */
    @Override
    public final void onClick(View v) {
        if (v == ivCLose) {
            if (listener != null) {
                listener.onDialogClose();
            }
            dismiss();
        } else if (v == ivSelectIcon || v == tvAccept) {
            agreeChecked = !agreeChecked;
            refreshSelectState();
        } else if (v == ivHelp || v == tvHelp) {
            // Help replaces the main content with the rules group; the ivRuleBack branch restores
            // exactly these four views.
            groupSendGift.setVisibility(View.GONE);
            cvUserAvatar.setVisibility(View.GONE);
            ivCLose.setVisibility(View.GONE);
            groupRule.setVisibility(View.VISIBLE);
        } else if (v == llSendGift) {
            // agreeChecked is checked here as well as through clickability, so an unchecked state
            // never reaches the listener.
            if (listener != null && agreeChecked) {
                listener.onSendGiftClick(context);
            }
        } else if (v == llFreeTime) {
            if (listener != null && agreeChecked) {
                // isFree picks free entry over subscription; it may have been set true by
                // onEventMainThread after the dialog appeared.
                if (payLiveBean.isFree) {
                    listener.onFreeEnter(context);
                } else {
                    listener.onSubscribe(context);
                }
            }
        } else if (v == ivRuleBack) {
            groupSendGift.setVisibility(View.VISIBLE);
            cvUserAvatar.setVisibility(View.VISIBLE);
            ivCLose.setVisibility(View.VISIBLE);
            groupRule.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Called on the main thread through EventBus's onEventMainThread naming convention. It ignores
     * events without an anchorId, beans without subGearInfo, and other anchors. For a match it
     * marks the bean free and shows the event's freeCount rather than the bean's.
     */
    public void onEventMainThread(SubscribeEvent event) {
        if (event == null || event.anchorId == null) return;
        if (payLiveBean.subGearInfo == null) {
            return;
        }
        if (!event.anchorId.equals(payLiveBean.anchorId)) {
            return;
        }
        payLiveBean.isFree = true;
        tvSubGearContent.setText(ResourceManager.getInstance().formatString(R.string.anchor_sub_button_free_count, event.freeCount));
    }

    /**
     * Sets the icon, the backgrounds and the clickability of both pay rows from agreeChecked. The
     * icon and tvAccept keep their listeners, so the state can always be flipped back.
     */
    public final void refreshSelectState() {
        if (agreeChecked) {
            ivSelectIcon.setImageResource(R.drawable.icon_private_pay_live_select_img);
            llSendGift.setBackgroundResource(R.drawable.anchor_subscription_send_bg);
            llFreeTime.setBackgroundResource(R.drawable.anchor_subscription_pay_button_bg);
            llSendGift.setClickable(true);
            llFreeTime.setClickable(true);
        } else {
            ivSelectIcon.setImageResource(R.drawable.icon_private_pay_live_unselect_img);
            llSendGift.setBackgroundResource(R.drawable.bg_anchor_sub_following);
            llFreeTime.setBackgroundResource(R.drawable.bg_anchor_sub_following);
            llSendGift.setClickable(false);
            llFreeTime.setClickable(false);
        }
    }

    /**
     * 直播时长计时
     */
    public final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (tvTimeDuration != null && durationSeconds > 0) {
                // 每秒增加
                durationSeconds++;
                // 先取消旧的计时
                handler.removeCallbacks(timerRunnable);
                // 显示当前时长
                tvTimeDuration.setAppText(CountDownTimeFormatter.formatStringHHMMss(durationSeconds));
                // 一秒后再次计时
                handler.postDelayed(timerRunnable, 1000);
            }
        }
    };

    /**
     * Callbacks raised by onClick. onDialogClose runs before dismiss, and the three Context
     * callbacks fire only while agreeChecked is true.
     */
    public interface OnPayGiftClickListener {
        void onDialogClose();
        void onSendGiftClick(Context context);
        void onSubscribe(Context context);
        void onFreeEnter(Context context);
    }
}
