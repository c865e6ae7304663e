/*
 * Shows a gift-set banner with an icon, a scrolling content line and a send button whose label can
 * carry a live countdown. setData takes the GiftInfo out of a display item, hides the banner for
 * anything that is not a gift set, and fills the views and the background. While the banner is
 * visible, countDownObserver sits in GiftSetController's shared listener list and rewrites the
 * send label each time it is notified; leaving the visible state takes it out again. Clicks go to
 * one OnRightBtnClickListener: the send button calls onRightBtnClick, and the icon and content
 * line call onClickMore.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.StringAppender;
import com.app.StringMatcher;
import com.app.common.common.MediaUtils;
import com.app.common.resource.ResourceManager;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.message.recovery.runnable.TaskDispatchRunnable;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMAppCompatTextView;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;
import com.torrovex.video.chat.gift_v2.giftset.GiftSetController;
import com.torrovex.video.chat.gift_v2.giftset.GiftSetCountDownObserver;
import com.torrovex.video.chat.leaderboard.SimpleMarqueeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.LinkedList;

import app.gift.GiftDisplayItem;
import app.gift.GiftInfo;

public class LMGiftSetLayout extends ConstraintLayout implements View.OnClickListener {
    /**
     * Kept so the observer can read the live countdown; setData(null) sets it to null, and the
     * observer then does nothing.
     */
    public GiftDisplayObservable$IGiftDisplay giftDisplay;
    public OnRightBtnClickListener onRightBtnClickListener;
    /**
     * Builds the same send label as setData. When the remaining time is above zero, the label
     * string gets the seconds value appended and the builder goes through a_2.C. At zero or below
     * the label is the plain string. Only the send button is rewritten.
     */
    public final GiftSetCountDownObserver countDownObserver = new GiftSetCountDownObserver() {
        @Override
        public void notifyGiftSetCountDownTime() {
            GiftDisplayObservable$IGiftDisplay display = LMGiftSetLayout.this.giftDisplay;
            if (display == null) {
                return;
            }
            if (display.getRealGiftSetCountDownTime() > 0L) {
                StringBuilder builder = new StringBuilder();
                StringAppender.append("", "",
                        BeanHelper.appendResString(ResourceManager.getInstance(), R.string.gift_set_banner_send_btn_content, builder,
                        "", ""), builder);
                StringBuilder countDownBuilder = builder.append(LMGiftSetLayout.this.giftDisplay.getRealGiftSetCountDownTime());
                String format = androidx.work.impl.workers.a_2.C("", "",
                        StringDecryptor.decrypt("", ""), countDownBuilder);
                LMGiftSetLayout.this.sendButton.setAppText(format);
            } else {
                LMGiftSetLayout.this.sendButton.setAppText(ResourceManager.getInstance()
                        .getString(R.string.gift_set_banner_send_btn_content));
            }
        }
    };
    public final LMCommonImageView iconView;
    public final SimpleMarqueeView contentView;
    public final LMAppCompatTextView sendButton;
    public final LMCommonImageView rightButtonIcon;

    public interface OnRightBtnClickListener {
        void onClickMore();

        void onRightBtnClick();
    }

    public LMGiftSetLayout(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater.from(context).inflate(R.layout.lm_gift_set_layout, this);
        this.iconView = (LMCommonImageView) findViewById(R.id.iv_gift_set_icon);
        this.contentView = (SimpleMarqueeView) findViewById(R.id.tv_gift_set_content);
        this.sendButton = (LMAppCompatTextView) findViewById(R.id.tv_gift_set_btn);
        this.rightButtonIcon = (LMCommonImageView) findViewById(R.id.iv_gift_set_btn);
        // rightButtonIcon is not wired here, so tapping it triggers neither callback.
        this.sendButton.setOnClickListener(this);
        this.contentView.setOnClickListener(this);
        this.iconView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (view == this.sendButton) {
            if (this.onRightBtnClickListener != null) {
                this.onRightBtnClickListener.onRightBtnClick();
            }
        } else if (this.onRightBtnClickListener != null) {
            this.onRightBtnClickListener.onClickMore();
        }
        // Tracking runs for every click, whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        // Java assigns the final fields only after the super constructor returns, so a visibility
        // callback that arrives earlier finds contentView null and must stop here.
        if (this.contentView == null) {
            return;
        }
        GiftSetCountDownObserver observer = this.countDownObserver;
        if (i == View.VISIBLE) {
            // Stopping first makes the marquee restart from its beginning each time the banner
            // becomes visible.
            this.contentView.stopMarquee();
            this.contentView.startMarquee();
            LinkedList listeners = GiftSetController.getInstance().listeners;
            // The contains check keeps the observer in the shared list only once, since this
            // callback can fire with VISIBLE repeatedly.
            if (!listeners.contains(observer)) {
                listeners.add(observer);
            }
            return;
        }
        // Any value other than VISIBLE, INVISIBLE and GONE alike, stops the marquee and takes the
        // observer out of the list that GiftSetController holds.
        this.contentView.stopMarquee();
        GiftSetController.getInstance().listeners.remove(observer);
    }

    public void setData(GiftDisplayObservable$IGiftDisplay iGiftDisplay) {
        // Stored before the null check so the observer sees null after setData(null) and stops
        // rewriting the label.
        this.giftDisplay = iGiftDisplay;
        if (iGiftDisplay == null) {
            setVisibility(View.GONE);
            return;
        }
        GiftInfo giftInfo;
        // Any display that is not a GiftInfo is cast to GiftDisplayItem and its giftInfo is used;
        // that giftInfo may be null, and the next check handles that case.
        if (iGiftDisplay instanceof GiftInfo) {
            giftInfo = (GiftInfo) iGiftDisplay;
        } else {
            giftInfo = ((GiftDisplayItem) iGiftDisplay).giftInfo;
        }
        // Gifts that are not gift sets hide the banner and stop the marquee. setData never makes
        // the banner visible again, so the caller has to do that.
        if (giftInfo == null || !giftInfo.isGiftSet()) {
            this.contentView.stopMarquee();
            setVisibility(View.GONE);
            return;
        }
        String format;
        this.iconView.loadImage(-1, giftInfo.iconUrl);
        String currentSetId = GiftSetController.getInstance().currentSetId;
        // With no current set id the bundled drawable is shown; otherwise the id string is passed
        // to loadImage as the image source.
        if (TextUtils.isEmpty(currentSetId)) {
            this.rightButtonIcon.setImageResource(R.drawable.icon_gift_set_banner_right_btn);
        } else {
            this.rightButtonIcon.loadImage(-1, currentSetId);
        }
        // Same label rule as the observer. For example, a remaining time of 30 gives the label
        // string with 30 appended before the a_2.C step, while 0 gives the bare label.
        if (this.giftDisplay.getRealGiftSetCountDownTime() > 0L) {
            StringBuilder builder = new StringBuilder();
            StringAppender.append("", "",
                    BeanHelper.appendResString(ResourceManager.getInstance(), R.string.gift_set_banner_send_btn_content, builder,
                    "", ""), builder);
            StringBuilder countDownBuilder = builder.append(this.giftDisplay.getRealGiftSetCountDownTime());
            format = androidx.work.impl.workers.a_2.C("", "",
                    StringDecryptor.decrypt("", ""), countDownBuilder);
        } else {
            format = ResourceManager.getInstance().getString(R.string.gift_set_banner_send_btn_content);
        }
        this.sendButton.setAppText(format);
        this.contentView.setAppText(R.string.gift_set_banner_content);
        // The task is queued on the content view's message queue, so the task created with 26 runs
        // only after setData has returned and the new text is in place.
        this.contentView.post(new TaskDispatchRunnable(this, 26));
        // The banner's background colour: the gift's descImage3, as the desc-image tip shows it.
        if (!TextUtils.isEmpty(giftInfo.descImage3)) {
            // Same colour rule as LMGiftImageDescLayout.setData: a value that passes the check is
            // parsed as given, other values get the prefix, and an empty value leaves the current
            // background.
            String color = giftInfo.descImage3;
            if (StringMatcher.matches("", "", StringDecryptor.decrypt("", ""), color)) {
                setBackgroundColor(MediaUtils.parseColor(R.color.transparent, giftInfo.descImage3));
            } else {
                // Prefix the color value before parsing it
                StringBuilder builder = new StringBuilder();
                StringAppender.append("", "", StringDecryptor.decrypt("", ""), builder);
                // format is reused here for the prefixed colour. The send label was already set
                // above, so overwriting the variable does not change the button.
                format = builder.append(giftInfo.descImage3).toString();
                setBackgroundColor(MediaUtils.parseColor(R.color.transparent, format));
            }
        }
    }
}
