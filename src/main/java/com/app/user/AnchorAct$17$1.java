/*
 * Runs on the activity's mainHandler with a subscription-info reply and applies it to AnchorAct. A
 * result of 1 carrying an AnchorSubVipInfo is stored in subVipInfo. Its status then sets the
 * header's badge, button background, icon, text colour and label, and the subscription guide is
 * shown. Any other result, an invalid activity or a missing container leaves the screen and
 * subVipInfo unchanged.
 */
package com.app.user;

import android.view.View;
import android.widget.TextView;

import com.app.anchor.subscription.bean.AnchorSubVipInfo;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.uicommon.R$color;
import com.app.live.uicommon.R$drawable;
import com.app.live.uicommon.R$string;
import com.app.live.uicommon.StringDecoder;
import com.app.user.view.AnchorHeaderLayout;

class AnchorAct$17$1 implements Runnable {
    final AnchorAct$17 outer;
    final int result;
    final Object objParam;

    public AnchorAct$17$1(AnchorAct$17 outer, int result, Object objParam) {
        this.outer = outer;
        this.result = result;
        this.objParam = objParam;
    }

    @Override
    public void run() {
        boolean traceEnabled = AnchorAct.traceEnabled;
        // The activity may have become invalid between the callback and this post running, so
        // nothing is touched in that case.
        if (!outer.anchorAct.isActivityValid()) {
            return;
        }
        if (result == 1 && objParam instanceof AnchorSubVipInfo) {
            // Checked before subVipInfo is stored, so a missing container keeps the previous info.
            if (outer.anchorAct.container == null) {
                return;
            }
            boolean isSubscribed = false;
            outer.anchorAct.subVipInfo = (AnchorSubVipInfo) objParam;
            if (outer.anchorAct.subVipInfo == null) {
                return;
            }
            if (outer.anchorAct.headerLayout != null) {
                int status = outer.anchorAct.subVipInfo.status;
                // Badge rule: only status 1 or 2 shows the subscribe image; a trial picks the
                // upgrade icon, otherwise the plain subscribed icon.
                if (status == 1 || status == 2) {
                    isSubscribed = true;
                }
                boolean isTrial = outer.anchorAct.subVipInfo.isTrial;
                if (outer.anchorAct.headerLayout.subscribeImage != null) {
                    if (isSubscribed) {
                        outer.anchorAct.headerLayout.subscribeImage.setVisibility(View.VISIBLE);
                        outer.anchorAct.headerLayout.subscribeImage.setImageResource(isTrial ? R$drawable.anchor_subscribed_vip_upgrade_icon : R$drawable.anchor_subscribed_vip_icon);
                    } else {
                        outer.anchorAct.headerLayout.subscribeImage.setVisibility(View.GONE);
                    }
                }
                // Label rule: status 1 gives the renew text, 2 the subscribed text, and every
                // other status, 0 included, the subscribe text.
                String text = "";
                if (outer.anchorAct.subVipInfo.status == 1) {
                    text = ResourceManager.getInstance().getString(R$string.anchor_sub_button_renew);
                } else if (outer.anchorAct.subVipInfo.status == 2) {
                    text = ResourceManager.getInstance().getString(R$string.anchor_sub_button_subscribed);
                    if (outer.anchorAct.subVipInfo.monthGear != null) {
                        int count = outer.anchorAct.subVipInfo.monthGear.intervalCount;
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        outer.anchorAct.subVipInfo.monthGear.intervalType.getString();
                    }
                } else {
                    text = ResourceManager.getInstance().getString(R$string.anchor_sub_button_subscribe);
                    if (outer.anchorAct.subVipInfo.monthGear != null) {
                        int count = outer.anchorAct.subVipInfo.monthGear.intervalCount;
                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""));
                        outer.anchorAct.subVipInfo.monthGear.intervalType.getString();
                    }
                }
                AnchorHeaderLayout anchorHeader = outer.anchorAct.headerLayout;
                // Layout styling uses a wider rule than the badge, because any non-zero status
                // counts. Status 3, for example, hides the badge and shows the subscribe label,
                // but gets the subscribed background, icon and colour.
                isSubscribed = outer.anchorAct.subVipInfo.status != 0;

                View layout = anchorHeader.subscribeLayout;
                if (layout != null) {
                    // The layout is made visible for every status once info arrives; only its
                    // styling changes.
                    layout.setVisibility(View.VISIBLE);
                    if (isSubscribed) {
                        anchorHeader.subscribeLayout.setBackgroundResource(R$drawable.anchor_subscription_letter_subscribed_bg);
                        anchorHeader.subscribeIcon.setImageResource(R$drawable.letter_anchor_subscribed);
                        // An opaque ARGB literal, while the other branch resolves its colour from
                        // a resource.
                        anchorHeader.subscribeContentText.setTextColor(0xFFB5B5B5);
                    } else {
                        anchorHeader.subscribeLayout.setBackgroundResource(com.app.chatview.R$drawable.anchor_subscription_letter_subscribe_bg);
                        anchorHeader.subscribeIcon.setImageResource(com.app.chatview.R$drawable.letter_anchor_subscribe);
                        anchorHeader.subscribeContentText.setTextColor(ResourceManager.getInstance().getColor(R$color.color_9D1DFF));
                    }
                }
                TextView contentText = anchorHeader.subscribeContentText;
                if (contentText != null) {
                    contentText.setText(text);
                }
            }
            // Sits outside the headerLayout block, so the guide is shown even when there is no
            // header; both fields are read again from the activity.
            if (outer.anchorAct.subVipInfo != null && outer.anchorAct.container != null) {
                AnchorAct.showSubscriptionGuide(outer.anchorAct, outer.anchorAct.subVipInfo);
            }
        }
    }
}
