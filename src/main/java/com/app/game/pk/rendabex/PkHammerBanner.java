/*
 * Drives the PK battle overlay for hammer and prop events, using views that callers assign to the
 * public fields. showHammer shows an effect image, blinks one side's hammer icon and arms a
 * delayed runnable on the main-thread handler. showPropTips posts a chat line, adds a short-lived
 * tip to tipsContainer and schedules a countdown in that side's props layout, while
 * removeFirstEffectView posts a chat line and drops one tagged props child. Every chat line goes
 * through postChatMessage to the callback; side 0 picks the self/our views and texts, side 1 the
 * other side's. Nothing appears until enabled is true, and reset clears state and cancels pending
 * handler work.
 */
package com.app.game.pk.rendabex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.ui.AnimatedLinearLayout;
import com.app.game.pk.rendabex.ui.CountdownProgressView;
import com.app.immsg.msg.H2hChatMsgContent;
import com.app.immsg.msg.H2hPropFirstEffectMsgContent;
import com.app.immsg.msg.H2hUsingPropsMsgContent;
import com.app.immsg.msg.HammerMsgContent;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.base.DualTracerImpl;
import com.app.view.DensityUtils;
import com.app.view.FrescoImageWarpper;
import com.app.view.ServerFrescoImage;
import com.component.view.textview.LMTextView;
import com.torrovex.video.chat.emoji.view.EmojiTextView;

import java.lang.ref.WeakReference;

public final class PkHammerBanner {
    /**
     * Receives each message built by postChatMessage; when it is null the messages are built and
     * then dropped.
     */
    public final PKHammerControl$IH2HChatMsgCallBack callBack;
    public LinearLayout otherPropsLayout;
    /**
     * 18 dp converted and rounded to pixels once per instance; PkHammerTask uses it as both the
     * width and height limit of the avatar loaded into a tip, e.g. 36 px at density 2.0.
     */
    public final int offsetPx = DisplayUtils.dipToPxRounded(18.0f);
    public LinearLayout selfPropsLayout;
    public LMTextView titleView;
    public FrescoImageWarpper effectView;
    public ServerFrescoImage ourHammerImage;
    public ServerFrescoImage otherHammerImage;
    public Vibrator vibrator;
    public ViewGroup tipsContainer;
    /**
     * Set by showHammer before the effect image loads and cleared by reset; while it is true, a
     * hammer message whose level is 0 or below is ignored.
     */
    public volatile boolean hammerActive;
    /**
     * Gate for the show and remove methods, which return at once while it is false; reset sets it
     * false and callers set it true before events should appear.
     */
    public boolean enabled;
    /**
     * Bound to the main looper, so runnables posted by showHammer run on the UI thread; reset and
     * each showHammer clear everything queued on it.
     */
    public final Handler handler = new PKHammerControl$1(this, Looper.getMainLooper());

    public PkHammerBanner(PKHammerControl$IH2HChatMsgCallBack callBack) {
        super();
        this.callBack = callBack;
    }

    /**
     * Returns the child of propsLayout whose tag text equals the item id in decimal, or else a new
     * CountdownProgressView for that item; the result is null only when propsLayout is null.
     */
    public static CountdownProgressView findOrCreateCountdown(PkHammerBanner pkHammerBanner, LinearLayout propsLayout, H2hUsingPropsMsgContent content, long timeSeconds, int side) {
        CountdownProgressView result = null;
        if(propsLayout != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            stringBuilder.append(content.getItemId());
            String tag = stringBuilder.toString();
            int index = 0;
            while(true) {
                if(index >= propsLayout.getChildCount()) {
                    // Times become milliseconds: itemDuration 60 gives 60000 and timeSeconds 25
                    // gives 25000; timeSeconds is narrowed to int before the multiply.
                    return new CountdownProgressView(propsLayout.getContext(), content, content.getItemDuration() * 1000L, ((int)timeSeconds) * 1000, side, propsLayout);
                }

                View child = propsLayout.getChildAt(index);
                // A match needs both the tag text and the view type, so another child carrying the
                // same tag is passed over; every child must have a tag, since toString is called
                // on it.
                if((child.getTag().toString().equals(tag)) && (child instanceof CountdownProgressView)) {
                    return (CountdownProgressView)child;
                }

                ++index;
            }

        }

        return result;
    }

    public final void showHammer(HammerMsgContent content, int side) {
        if(this.enabled) {
            // A running hammer is only replaced by a message carrying a level above 0; when no
            // hammer is running, any level is shown.
            if(this.hammerActive && content.getMyHammerLevel() <= 0) {
                return;
            }

            long delay = content.getRemoveTime();
            // A remove time of 0 means none was sent, so the effect gets a default of 30000 ms,
            // that is 30 s.
            if(delay == 0L) {
                delay = 30000L;
            }

            // Clearing the queue first leaves only the latest hammer's delayed runnable pending,
            // so an earlier timer does not run during a newer effect.
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(new PKHammerControl$2(this), delay);
            FrescoImageWarpper effect = this.effectView;
            effect.setVisibility(View.VISIBLE);
            // Side 0 blinks ourHammerImage; any other side value blinks otherHammerImage.
            if(side == 0) {
                this.blinkView(this.ourHammerImage);
            }
            else {
                this.blinkView(this.otherHammerImage);
            }

            this.hammerActive = true;
            // Default image address, kept for levels outside 1 to 3.
            String imageUrl = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            int level = content.getMyHammerLevel();
            // Levels 1, 2 and 3 are handed into the builder whose result replaces the default
            // address; 0, negatives and 4 or more keep the default.
            if(level >= 1 && level <= 3) {
                StringBuilder stringBuilder = new StringBuilder();
                androidx.work.impl.workers.a_2.q(level, "", "", StringDecryptor.decrypt("", ""), stringBuilder);
                imageUrl = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), stringBuilder);
            }

            effect.loadImageFromString(imageUrl, 0, new PKHammerControl$3(this), false, true);
        }
    }

    public final void showPropTips(H2hUsingPropsMsgContent content, int side) {
        if(!this.enabled) {
            return;
        }

        // Messages flagged as needing only the countdown skip the chat line and the tip and go
        // straight to the countdown steps below.
        if(!content.isOnlyNeedCountDownUi()) {
            this.postChatMessage(content.getItemId(), 0, side, content.getSface(), content.getSnickname());
            // The tip is skipped only for side 1 with item 2003559 or 2003561; e.g. side 1 with
            // 2003563, or side 0 with 2003559, still gets one. The chat line above is posted in
            // every case.
            if(side != 1 || content.getItemId() != 2003559 && content.getItemId() != 2003561) {
                String sface = content.getSface();
                int itemId = content.getItemId();
                String snickname = content.getSnickname();
                // Without a tips container no tip is shown, but the countdown steps below still
                // run.
                if(this.tipsContainer != null) {
                    if(this.tipsContainer.getVisibility() != View.VISIBLE) {
                        this.tipsContainer.setVisibility(View.VISIBLE);
                    }

                    Context context = this.tipsContainer.getContext();
                    if(context != null) {
                        // Inflated against the container with attachToRoot false so it gets margin
                        // layout params of the container's type, which the cast on the next line
                        // needs; the view is added only once it has text.
                        View tipsView = LayoutInflater.from(context).inflate(R.layout.vcall_tips_layout, this.tipsContainer, false);
                        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)tipsView.getLayoutParams();
                        // Only a bottom margin of 50 dp is set; the other three are zero.
                        layoutParams.setMargins(0, 0, 0, DensityUtils.dipToPx(50));
                        tipsView.setLayoutParams(layoutParams);
                        String tipsText = "";
                        // Side 0 has a text for five item ids, each naming the sender; other sides
                        // have one only for 2003563, 2003565 and 2003567, without a name. Any
                        // other id leaves the text empty.
                        if(side == 0) {
                            switch(itemId) {
                                case 2003559: {
                                    tipsText = ResourceManager.getInstance().formatString(R.string.h2h_banner_our_double, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), snickname, ResourceManager.getInstance().getString(R.string.h2h_tools_double));
                                    break;
                                }
                                case 2003561: {
                                    tipsText = ResourceManager.getInstance().formatString(R.string.h2h_banner_our_super_gift, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), snickname, ResourceManager.getInstance().getString(R.string.h2h_tools_super_gift));
                                    break;
                                }
                                case 2003563: {
                                    tipsText = ResourceManager.getInstance().formatString(R.string.h2h_banner_our_shadow_block, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), snickname, ResourceManager.getInstance().getString(R.string.h2h_tools_shadow_block));
                                    break;
                                }
                                case 2003565: {
                                    tipsText = ResourceManager.getInstance().formatString(R.string.h2h_banner_our_hammer, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), snickname, ResourceManager.getInstance().getString(R.string.h2h_tools_turbo_hammer));
                                    break;
                                }
                                case 2003567: {
                                    tipsText = ResourceManager.getInstance().formatString(R.string.h2h_banner_our_time, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), snickname, ResourceManager.getInstance().getString(R.string.h2h_tools_time_booster));
                                    break;
                                }
                                default: {
                                    break;
                                }
                            }
                        }
                        else {
                            if(itemId != 2003563) {
                                if(itemId != 2003565) {
                                    if(itemId == 2003567) {
                                        tipsText = ResourceManager.getInstance().formatString(R.string.h2h_banner_other_time, ResourceManager.getInstance().getString(R.string.h2h_tools_time_booster));
                                    }
                                }
                                else {
                                    tipsText = ResourceManager.getInstance().formatString(R.string.h2h_banner_other_hammer, ResourceManager.getInstance().getString(R.string.h2h_tools_turbo_hammer));
                                }
                            }
                            else {
                                tipsText = ResourceManager.getInstance().formatString(R.string.h2h_banner_other_shadow_block, ResourceManager.getInstance().getString(R.string.h2h_tools_shadow_block));
                            }
                        }

                        // An empty text, from an unmatched id or side, adds no tip view at all.
                        if(!TextUtils.isEmpty(tipsText)) {
                            EmojiTextView emojiView = (EmojiTextView)tipsView.findViewById(R.id.tips_emoji);
                            // Only own-side tips get the avatar: once the view runs its queue, a
                            // kind 0 PkHammerTask loads sface, holding the text view only through
                            // a weak reference so a removed tip can be collected while the image
                            // loads.
                            if(side == 0) {
                                emojiView.setText(tipsText);
                                WeakReference<EmojiTextView> reference = new WeakReference<>(emojiView);
                                emojiView.post(new PkHammerTask(this, 0, sface, reference));
                            }
                            else {
                                emojiView.setText(tipsText);
                            }

                            AnimatedLinearLayout tipsLayout = (AnimatedLinearLayout)tipsView.findViewById(R.id.pk_live_tips_ll);
                            // The tip is added before the runnables are posted, so they run
                            // against an attached view; PKHammerControl$5 gets it after 2000 ms.
                            this.tipsContainer.addView(tipsView);
                            tipsView.post(new PKHammerControl$4(this, tipsLayout));
                            tipsView.postDelayed(new PKHammerControl$5(this, tipsView), 2000L);
                        }
                    }
                }
            }
        }

        // Item 2003567 never gets a countdown view.
        if(2003567 == content.getItemId()) {
            return;
        }

        // A side's props layout holding exactly five children takes no new countdown.
        if(side == 0 && this.selfPropsLayout.getChildCount() == 5) {
            return;
        }

        if(side == 1 && this.otherPropsLayout.getChildCount() == 5) {
            return;
        }

        long removeTime = content.getRemoveTime();
        if(removeTime <= 0L) {
            // No remove time given: derive it from the item duration and the elapsed PK time
            long pkTime = content.getPkTime();
            long pkStartTime2Now = content.getPkStartTime2Now();
            long itemUseTime = content.getItemUseTime();
            long pkStartTime = content.getPkStartTime();
            // pkTime cancels out, so the result is itemDuration - (pkStartTime2Now - (itemUseTime
            // - pkStartTime)), all in the same units. E.g. duration 60, pkStartTime2Now 40,
            // itemUseTime 1010, pkStartTime 1000: 60 - (40 - 10) = 30 left.
            removeTime = content.getItemDuration() - (pkTime - (pkTime - pkStartTime2Now) - (itemUseTime - pkStartTime));
        }

        // A used-up prop (removeTime 0 or less) or one without a duration gets no countdown.
        if(removeTime > 0L && content.getItemDuration() > 0L) {
            // Posted through otherPropsLayout for both sides, so the work runs later on the main
            // thread and this layout must be set even for side 0.
            this.otherPropsLayout.post(new PKHammerControl$6(this, side, content, removeTime));
        }
    }

    /**
     * Makes the view visible, sends one analytics report through DualTracerImpl, then fades the
     * view with a PKHammerControl$8 listener attached.
     */
    public final void blinkView(View view) {
        view.setVisibility(View.VISIBLE);
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(1000L);
        // Two repeats mean three plays of 1000 ms, about 3 s of fading from opaque to transparent.
        animation.setRepeatCount(2);
        DualTracerImpl report = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""));
        String firstValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), report, firstValue);
        String secondValue = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt("", ""), report, secondValue);
        report.put(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
        report.send();
        animation.setAnimationListener(new PKHammerControl$8(this, view));
        view.startAnimation(animation);
    }

    /**
     * Builds the chat text for an item and side and passes it, with sface, to the callback in a
     * new H2hChatMsgContent; score is read only for item 2003561.
     */
    public final void postChatMessage(int itemId, int score, int side, String sface, String snickname) {
        String message = "";
        // Side 0 texts include the sender's nickname and cover five ids; other sides cover three
        // ids with no name, reusing the banner strings that showPropTips shows.
        if(side == 0) {
            switch(itemId) {
                case 2003559: {
                    message = ResourceManager.getInstance().formatString(R.string.h2h_chat_msg_double_gift, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), snickname, ResourceManager.getInstance().getString(R.string.h2h_tools_double));
                    break;
                }
                case 2003561: {
                    message = ResourceManager.getInstance().formatString(R.string.h2h_chat_msg_first_gift, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), snickname, android.support.v4.media.a_2.h(score, ""), ResourceManager.getInstance().getString(R.string.h2h_tools_super_gift));
                    break;
                }
                case 2003563: {
                    message = ResourceManager.getInstance().formatString(R.string.h2h_chat_msg_shadow_block, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), snickname, ResourceManager.getInstance().getString(R.string.h2h_tools_shadow_block));
                    break;
                }
                case 2003565: {
                    message = ResourceManager.getInstance().formatString(R.string.h2h_chat_hammer, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), snickname, ResourceManager.getInstance().getString(R.string.h2h_tools_turbo_hammer));
                    break;
                }
                case 2003567: {
                    message = ResourceManager.getInstance().formatString(R.string.h2h_chat_msg_time, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), snickname, ResourceManager.getInstance().getString(R.string.h2h_tools_time_booster));
                    break;
                }
                default: {
                    break;
                }
            }
        }
        else {
            if(itemId != 2003563) {
                if(itemId != 2003565) {
                    if(itemId == 2003567) {
                        message = ResourceManager.getInstance().formatString(R.string.h2h_banner_other_time, ResourceManager.getInstance().getString(R.string.h2h_tools_time_booster));
                    }
                }
                else {
                    message = ResourceManager.getInstance().formatString(R.string.h2h_banner_other_hammer, ResourceManager.getInstance().getString(R.string.h2h_tools_turbo_hammer));
                }
            }
            else {
                message = ResourceManager.getInstance().formatString(R.string.h2h_banner_other_shadow_block, ResourceManager.getInstance().getString(R.string.h2h_tools_shadow_block));
            }
        }

        // An unmatched id or side still sends a message, with empty text.
        PKHammerControl$IH2HChatMsgCallBack chatCallBack = this.callBack;
        if(chatCallBack != null) {
            chatCallBack.receiveH2HChagMsg(new H2hChatMsgContent(message, sface));
        }
    }

    /**
     * Returns the banner to its idle state: show methods stop until enabled is set again, the
     * effect view and tips container are hidden when present, and any delayed runnable from
     * showHammer is dropped.
     */
    public final void reset() {
        this.enabled = false;
        this.hammerActive = false;
        View view = this.effectView;
        if(view != null) {
            view.setVisibility(View.GONE);
        }

        view = this.tipsContainer;
        if(view != null) {
            view.setVisibility(View.GONE);
        }

        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Posts the chat line for item 2003561 on side 0 with the content's score, whatever side the
     * event came from, then removes the first child of selfPropsLayout whose tag equals the string
     * from StringDecoder.
     */
    public final void removeFirstEffectView(H2hPropFirstEffectMsgContent content) {
        if(!this.enabled) {
            return;
        }

        String sface = content.getSface();
        String snickname = content.getSnickname();
        this.postChatMessage(2003561, content.getScore(), 0, sface, snickname);
        // The chat line is posted even when no props layout is set.
        if(this.selfPropsLayout == null) {
            return;
        }

        String tag = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        for(int index = 0; index < this.selfPropsLayout.getChildCount(); ++index) {
            View child = this.selfPropsLayout.getChildAt(index);
            if(!child.getTag().toString().equals(tag)) {
                continue;
            }

            this.selfPropsLayout.removeView(child);
            // Stopping after the first removal keeps the loop off shifted indices; any later
            // children with the same tag stay.
            break;
        }
    }
}
