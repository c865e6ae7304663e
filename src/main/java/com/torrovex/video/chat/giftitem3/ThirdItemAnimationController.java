/*
 * Turns incoming lucky-gift and lottery-card chat messages into GiftItemInfo records and plays
 * them one at a time as a banner inside a single LinearLayout. enqueueMessage builds a record and
 * hands it to an AnimationQueueMgr that shares this class's main-thread handler. The constructor
 * registers this object as both of the queue's listeners, which is how the queue reaches
 * isFitCondition before playing and triggerAnim with the queued object. triggerAnim replaces
 * whatever the container holds with a freshly inflated item, binds the record's data into it and
 * starts a short slide-and-fade kept in currentAnimator.
 */
package com.torrovex.video.chat.giftitem3;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.beam.data.BeamDataUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.immsg.msg.SendGiftLotteryCardMessage;
import com.app.immsg.msg.SuperLuckyMsg;
import com.app.live.StringDecryptor;
import com.app.live.utils.AppHelper;
import com.app.live.utils.LimitValue;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.torrovex.video.chat.animation.AnimationMarker;
import com.torrovex.video.chat.animation.LMAnimationVersionAdapter;
import com.torrovex.video.chat.util.AnimationQueueMgr;
import com.torrovex.video.chat.util.AnimationQueueMgr$OnFitConditionListener;
import com.torrovex.video.chat.util.AnimationQueueMgr$OnTriggerAnimListener;

import io.rong.imlib.model.MessageContent;

public final class ThirdItemAnimationController implements AnimationQueueMgr$OnTriggerAnimListener, AnimationQueueMgr$OnFitConditionListener {
    public AnimatorSet currentAnimator;
    public AnimationMarker animationAdapter;
    public ThirdItemAnimationController$OnGiftItemClickListener clickListener;
    public final LinearLayout container;
    public AnimatorSet idleAnimator;
    public ValueAnimator valueAnimator;
    /**
     * Bound to the main looper and shared with the queue, so anything the queue posts through it
     * runs on the UI thread, where the view work in triggerAnim has to happen.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AnimationQueueMgr animationQueue = new AnimationQueueMgr(this.handler);

    public ThirdItemAnimationController(LinearLayout linearLayout) {
        this.currentAnimator = null;
        this.idleAnimator = null;
        this.container = linearLayout;
        AnimationQueueMgr queue = this.animationQueue;
        queue.triggerListener = this;
        queue.fitConditionListener = this;
    }

    /**
     * Only SuperLuckyMsg and SendGiftLotteryCardMessage produce a record; any other MessageContent
     * returns without queueing anything.
     */
    public final void enqueueMessage(MessageContent content) {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
        content.toString();
        boolean isSuperLucky = content instanceof SuperLuckyMsg;
        AnimationQueueMgr queue = this.animationQueue;
        GiftItemInfo giftItemInfo = null;
        if (isSuperLucky) {
            SuperLuckyMsg msg = (SuperLuckyMsg) content;
            // A lucky message with a null or empty gift image builds no record and is dropped;
            // TextUtils.isEmpty treats null and "" alike.
            if (!TextUtils.isEmpty(msg.getGiftImage())) {
                giftItemInfo = new GiftItemInfo();
                msg.getUid();
                giftItemInfo.userName = msg.getUname();
                giftItemInfo.avatar = msg.getLogo();
                giftItemInfo.verifiedType = 0;
                giftItemInfo.rewardImage = msg.getRewardImage();
                giftItemInfo.giftImage = msg.getGiftImage();
                giftItemInfo.giftName = msg.getGiftName();
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                msg.getUid();
                msg.getUid();
                System.currentTimeMillis();
                giftItemInfo.rewardPower = msg.getRewardPower();
                // The source message is kept on the record because triggerAnim picks its layout
                // and text by checking the message's type with instanceof.
                giftItemInfo.message = msg;
                giftItemInfo.tabId = msg.getTabId();
                giftItemInfo.lockGiftId = msg.getLockGiftId();
            }
            if (giftItemInfo != null) {
                queue.enqueue(giftItemInfo);
            }
            return;
        }
        if (content instanceof SendGiftLotteryCardMessage) {
            SendGiftLotteryCardMessage message = (SendGiftLotteryCardMessage) content;
            // Lottery cards are keyed on the reward image instead, and that one image fills both
            // rewardImage and giftImage.
            if (!TextUtils.isEmpty(message.getRewardImage())) {
                giftItemInfo = new GiftItemInfo();
                message.getUserId();
                giftItemInfo.userName = message.getUserName();
                // The avatar comes from the signed-in account rather than from the message, so the
                // banner shows the current user's picture.
                giftItemInfo.avatar = AccountManager2.AccountUtil.getCurrentAccount().avatarUrl;
                giftItemInfo.verifiedType = 0;
                giftItemInfo.rewardImage = message.getRewardImage();
                giftItemInfo.giftImage = message.getRewardImage();
                // The gift name is a fixed localized string, not a value carried by the message.
                giftItemInfo.giftName = ResourceManager.getInstance().getString(R$string.first_charge_live_message_lucky_chest);
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                giftItemInfo.message = message;
            }
            if (giftItemInfo != null) {
                queue.enqueue(giftItemInfo);
            }
        }
    }

    // Not fit while another animation is still playing.
    @Override
    public final boolean isFitCondition() {
        // Returns true, meaning a banner may play now, when any link of adapter, host or player is
        // null, or when the dispatcher's runningHighTask is null. The marker is cast to
        // LMAnimationVersionAdapter, so any AnimationMarker assigned to animationAdapter must be
        // that type.
        AnimationMarker animationMarker = this.animationAdapter;
        return animationMarker == null || ((LMAnimationVersionAdapter) animationMarker).animationHost == null || ((LMAnimationVersionAdapter) animationMarker).animationHost.animationPlayer == null || ((LMAnimationVersionAdapter) animationMarker).animationHost.animationPlayer.dispatcher.runningHighTask == null;
    }

    @Override
    public final void triggerAnim(Object obj) {
        View itemView;
        // Queued objects that are not GiftItemInfo are ignored.
        if (obj instanceof GiftItemInfo) {
            final GiftItemInfo giftItemInfo = (GiftItemInfo) obj;
            if (this.container == null) {
                return;
            }
            // The message type decides both the layout and how the name and count text are filled
            // in below.
            boolean isLotteryCard = giftItemInfo.message instanceof SendGiftLotteryCardMessage;
            if (isLotteryCard) {
                itemView = (RelativeLayout) LayoutInflater.from(this.container.getContext()).inflate(R$layout.gift_item3_layout_new, null);
            } else {
                itemView = (RelativeLayout) LayoutInflater.from(this.container.getContext()).inflate(R$layout.gift_item3_layout, null);
            }
            itemView.setOnClickListener(new ThirdItemAnimationController$1(this, giftItemInfo));
            // Clearing the container first keeps at most one banner in it; a new trigger replaces
            // the previous item.
            this.container.removeAllViews();
            this.container.addView(itemView);
            // The item stays hidden while its views are bound and is made visible only just before
            // the animation starts.
            itemView.setVisibility(View.GONE);
            LMCommonImageView portraitView = (LMCommonImageView) itemView.findViewById(R$id.portrait);
            FrescoImageWarpper giftImageView = (FrescoImageWarpper) itemView.findViewById(R$id.giftImage);
            TextView userNameView = (TextView) itemView.findViewById(R$id.userName);
            TextView giftNameView = (TextView) itemView.findViewById(R$id.giftName);
            ViewGroup infoLayout = (ViewGroup) itemView.findViewById(R$id.info_layout);
            TextView giftCountView = (TextView) itemView.findViewById(R$id.gifttv);
            // Only the portrait is null-checked; the other views are used directly, so both
            // layouts must contain them.
            if (portraitView != null) {
                String avatar = giftItemInfo.avatar;
                int defaultIcon = R$drawable.default_icon;
                portraitView.loadImage(defaultIcon, avatar);
                portraitView.setVirefiedType(giftItemInfo.verifiedType);
            }
            infoLayout.setTag(giftItemInfo);
            if (isLotteryCard) {
                giftNameView.setText(giftItemInfo.giftName);
            } else {
                // For lucky gifts the text comes from the gift_get resource. The code searches it
                // for a placeholder token and, when the token is found and a gift image exists,
                // loads that image as a 15 dp square and passes the text builder and the token's
                // range to the load callback.
                giftNameView.setText(R$string.gift_get);
                int iconSize = DisplayUtils.dipToPxRounded(15.0f);
                String placeholder = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                String giftImage = giftItemInfo.giftImage;
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(giftNameView.getText());
                // Example: a four-character token found at index 3 gives the range 3 to 7. When
                // the token is absent, indexOf is -1 and the image is not loaded.
                int indexOf = spannableStringBuilder.toString().indexOf(placeholder);
                int length = placeholder.length() + indexOf;
                if (indexOf >= 0 && !TextUtils.isEmpty(giftImage)) {
                    AppHelper.loadImageWithBounds(giftImage, new LimitValue(iconSize, iconSize),
                            new ThirdItemAnimationController$2(this, iconSize, spannableStringBuilder, indexOf, length, giftNameView));
                }
            }
            // The reward image is preferred and the gift image is used when it is empty; chat_gift
            // shows while the image loads.
            giftImageView.loadImageWithPlaceholder(TextUtils.isEmpty(giftItemInfo.rewardImage) ? giftItemInfo.giftImage : giftItemInfo.rewardImage, R$drawable.chat_gift, null);
            userNameView.setText(giftItemInfo.userName);
            if (isLotteryCard) {
                giftCountView.setText(((SendGiftLotteryCardMessage) giftItemInfo.message).getRewardName());
            } else {
                // Large powers get a smaller font, so 2000 is drawn at 8 and 500 at 11; the
                // boundary value 1888 already gets the small size.
                if (giftItemInfo.rewardPower >= 1888) {
                    giftCountView.setTextSize(8.0f);
                } else {
                    giftCountView.setTextSize(11.0f);
                }
                giftCountView.setText(ResourceManager.getInstance().formatString(R$string.times, String.valueOf(giftItemInfo.rewardPower)));
            }
            // The item starts 183 dp to the left of its resting place and slides to 0 while its
            // alpha rises from 0.2 to 1. Both animations run together in one 200 ms set.
            float startOffset = DisplayUtils.dipToPxRounded(183.0f);
            itemView.setVisibility(View.VISIBLE);
            final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(itemView, View.TRANSLATION_X, -startOffset, 0.0f);
            final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(itemView, View.ALPHA, 0.2f, 1.0f);
            AnimatorSet createDurationAnimatorSet = BeamDataUtils.createDurationAnimatorSet(200L);
            createDurationAnimatorSet.playTogether(ofFloat, ofFloat2);
            createDurationAnimatorSet.addListener(new ThirdItemAnimationController$3(this, giftItemInfo));
            // The running set is kept in a field so code outside this method can reach it.
            this.currentAnimator = createDurationAnimatorSet;
            createDurationAnimatorSet.start();
        }
    }
}
