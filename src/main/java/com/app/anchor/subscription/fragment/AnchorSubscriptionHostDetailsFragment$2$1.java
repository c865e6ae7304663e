/*
 * Runs on the main thread to apply the host summary reply to the fragment's views. On success it
 * stores the summary as hostInfo, fills the revenue label and the four counters, shows the group
 * row as either enter or create, and fills the three editable texts with their length counters. On
 * any other outcome it shows a network error toast and closes the page.
 */
package com.app.anchor.subscription.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.anchor.subscription.AnchorSubscriptionInterface$Page;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.anchor.subscription.bean.AnchorSubSummary;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ToastUtils;
import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.util.SubscriptionPageManager;

class AnchorSubscriptionHostDetailsFragment$2$1 implements Runnable {
    /**
     * The callback that posted this runnable, through which the fragment is reached.
     */
    final AnchorSubscriptionHostDetailsFragment$2 this$1;
    /**
     * The result code and payload captured from the network reply.
     */
    final int val$result;
    final Object val$objParam;

    public AnchorSubscriptionHostDetailsFragment$2$1(final AnchorSubscriptionHostDetailsFragment$2 callback, final int result, final Object objParam) {
        this.this$1 = callback;
        this.val$result = result;
        this.val$objParam = objParam;
    }

    @Override
    public void run() {
        // The reply can arrive after the activity is gone, so nothing is touched then, and the
        // loading view stays as it is.
        if (!this.this$1.this$0.isActivityAlive()) {
            return;
        }
        // Hides the loading view that loadHostData showed for both requests; the emoji reply never
        // hides it.
        this.this$1.this$0.hideLoading();
        // Success needs result 1 and a payload of type AnchorSubSummary; the instanceof test also
        // rejects null by itself.
        if (this.val$result == 1 && this.val$objParam != null && this.val$objParam instanceof AnchorSubSummary) {
            final AnchorSubSummary summary = (AnchorSubSummary) this.val$objParam;
            // Stored before the views are filled, because the group row click reads hostInfo to
            // choose between opening and creating the group.
            this.this$1.this$0.hostInfo = summary;
            // An empty title falls back to a lookup text instead of leaving the revenue label
            // blank.
            if (TextUtils.isEmpty(summary.title)) {
                AnchorSubJsonUtils.setTextFromLookup("", "", StringDecryptor.decrypt("", ""), this.this$1.this$0.revenueValueTv);
            } else {
                this.this$1.this$0.revenueValueTv.setAppText(summary.title);
            }
            // Fields map to views as follows: vipLevel to the expired counter, validDays to both
            // the subscribing counter and the group member count, and bonusDays to today's
            // counter.
            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), summary.vipLevel, "", this.this$1.this$0.expiredNumTv);
            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), summary.validDays, "", this.this$1.this$0.subscribingNumTv);
            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), summary.bonusDays, "", this.this$1.this$0.subscribeTodayNumTv);
            AnchorSubJsonUtils.setTextFromIntAndString(new StringBuilder(), summary.validDays, "", this.this$1.this$0.anchorGroupNumTv);
            // The group row stays hidden until a summary arrives, so it cannot be clicked before
            // hostInfo exists.
            this.this$1.this$0.groupLinear.setVisibility(View.VISIBLE);
            // A group counts as existing only when it has an owner with a non-empty userId. $9$1
            // repeats this enter layout, so both places must stay in step.
            if (summary.groupDetail != null && summary.groupDetail.getOwner() != null && !TextUtils.isEmpty(summary.groupDetail.getOwner().userId)) {
                this.this$1.this$0.groupImg.setVisibility(View.GONE);
                this.this$1.this$0.groupTv.setAppText(R.string.anchor_sub_enter_my_vip_group);
                final ViewGroup.LayoutParams layoutParams = this.this$1.this$0.groupTv.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    final ConstraintLayout.LayoutParams clLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
                    // The enter label sits 16 dp from the start with the icon gone. The margin
                    // only changes when the label is inside a ConstraintLayout.
                    clLayoutParams.setMarginStart(DisplayUtils.dipToPxRounded(16));
                    this.this$1.this$0.groupTv.setLayoutParams(layoutParams);
                }
            } else {
                this.this$1.this$0.groupImg.setVisibility(View.VISIBLE);
                this.this$1.this$0.groupTv.setAppText(R.string.anchor_sub_create_my_vip_group);
                final ViewGroup.LayoutParams layoutParams = this.this$1.this$0.groupTv.getLayoutParams();
                if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                    final ConstraintLayout.LayoutParams clLayoutParams = (ConstraintLayout.LayoutParams) layoutParams;
                    // In the create state the icon shows, so the label sits only 6 dp after it.
                    clLayoutParams.setMarginStart(DisplayUtils.dipToPxRounded(6));
                    this.this$1.this$0.groupTv.setLayoutParams(layoutParams);
                }
            }
            // Each of the three editable texts follows one pattern: empty shows a hint and resets
            // the counter, otherwise the text and a count against 200. Their sources are subtitle
            // for the announcement, iconUrl for the auto reply and linkUrl for the reminder.
            if (TextUtils.isEmpty(summary.subtitle)) {
                this.this$1.this$0.vipAnnouncementValueTv.setAppHint(R.string.anchor_sub_vip_group_annoucement_content);
                AnchorSubJsonUtils.setTextFromLookup("", "", StringDecryptor.decrypt("", ""), this.this$1.this$0.vipAnnouncementMaxTv);
            } else {
                this.this$1.this$0.vipAnnouncementValueTv.setAppText(summary.subtitle);
                // The counter is built from the text length and 200, so a 35 character subtitle
                // gives a counter built from 35 and 200.
                this.this$1.this$0.vipAnnouncementMaxTv.setAppText(AnchorSubJsonUtils.appendIntWithKey(200, "", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(summary.subtitle.length())));
            }
            if (TextUtils.isEmpty(summary.iconUrl)) {
                this.this$1.this$0.autoresponderValueTv.setAppHint(R.string.anchor_sub_subscription_auto_reply_content);
                AnchorSubJsonUtils.setTextFromLookup("", "", StringDecryptor.decrypt("", ""), this.this$1.this$0.autoresponderMaxTv);
            } else {
                this.this$1.this$0.autoresponderValueTv.setAppText(summary.iconUrl);
                this.this$1.this$0.autoresponderMaxTv.setAppText(AnchorSubJsonUtils.appendIntWithKey(200, "", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(summary.iconUrl.length())));
            }
            if (TextUtils.isEmpty(summary.linkUrl)) {
                this.this$1.this$0.expirationReminderValueTv.setAppHint(R.string.anchor_sub_expiration_reminder_content);
                AnchorSubJsonUtils.setTextFromLookup("", "", StringDecryptor.decrypt("", ""), this.this$1.this$0.expirationReminderMaxTv);
            } else {
                this.this$1.this$0.expirationReminderValueTv.setAppText(summary.linkUrl);
                this.this$1.this$0.expirationReminderMaxTv.setAppText(AnchorSubJsonUtils.appendIntWithKey(200, "", "", StringDecryptor.decrypt("", ""), new StringBuilder().append(summary.linkUrl.length())));
            }
        } else {
            // A failed load leaves nothing to show, so the page is closed through the page
            // manager's target after the toast.
            ToastUtils.showToastResId(this.this$1.this$0.getContext(), R.string.net_err, Toast.LENGTH_SHORT);
            ((AnchorSubscriptionInterface$Page) ((SubscriptionPageManager) this.this$1.this$0.subscriptionInterface).target).closePage();
        }
    }
}
