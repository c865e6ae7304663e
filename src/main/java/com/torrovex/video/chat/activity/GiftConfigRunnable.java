/*
 * Applies server results to a ChatFraWatchLive, chosen by type. Type 0 takes an interaction gift
 * config result and shows the interaction gift view only when no blocking condition applies. The
 * conditions are interaction blocked, special live mode, an active PK, the switch off and an empty
 * gift list. When shown, it reports a tracer event that includes the video ID and attaches a click
 * listener. A failed query clears the stored result and hides the view. Other types apply or clear
 * a tarot switch change on success.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

import text.TextHelper;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.game.pk.rendabex.ui.PKAudienceControl;
import com.app.immsg.msg.TarotSwitchChangeContent;
import com.app.livesdk.StringDecoder;
import com.app.live.activity.dialog.QueryInteractionGiftConfigMessage$InteractionGiftItem;
import com.app.live.activity.dialog.QueryInteractionGiftConfigMessage$Result;
import com.cm.common.util.StringUtil;
import com.app.util.base.DualTracerImpl;

import java.util.List;

public final class GiftConfigRunnable implements Runnable {
    // 0: interaction gift config result, otherwise: tarot switch change
    public final int type;
    public final ChatFraWatchLive fragment;
    /**
     * 1 means success in both branches; any other code takes the failure path.
     */
    public final int resultCode;
    public final Object payload;

    @Override // java.lang.Runnable
    public final void run() {
        List<QueryInteractionGiftConfigMessage$InteractionGiftItem> list;
        switch (this.type) {
            case 0:
                String unused = ChatFraWatchLive.watchLiveTag;
                // Nothing runs until the view is ready. A null gift view also returns before the
                // result is stored.
                if (this.fragment.isViewReady()) {
                    ChatFraWatchLive chatFraWatchLive = this.fragment;
                    View giftView = chatFraWatchLive.interactionGiftView;
                    if (giftView == null) {
                        return;
                    }
                    int i = this.resultCode;
                    Object obj = this.payload;
                    // Any other code or payload type falls to the end of this block, which clears
                    // the stored result and hides the view.
                    if (i == 1 && (obj instanceof QueryInteractionGiftConfigMessage$Result)) {
                        QueryInteractionGiftConfigMessage$Result result2 = (QueryInteractionGiftConfigMessage$Result) obj;
                        // The result is stored even when the view ends up hidden, so later logic
                        // can read it.
                        this.fragment.interactionGiftResult = result2;
                        if (!this.fragment.isInteractionBlocked() && !this.fragment.isSpecialLiveMode()) {
                            PKAudienceControl pKAudienceControl = this.fragment.pkAudienceControl;
                            // An active PK hides the gift view (8 is View.GONE) whatever the
                            // config says.
                            if (pKAudienceControl != null && pKAudienceControl.pkActive) {
                                this.fragment.interactionGiftView.setVisibility(8);
                                return;
                            }
                            // The view is shown only when switchValue is 1 and the gift list is
                            // non-null and non-empty.
                            if (result2.switchValue != 1 || (list = result2.interactionGifts) == null || list.isEmpty()) {
                                this.fragment.interactionGiftView.setVisibility(8);
                                return;
                            }
                            this.fragment.interactionGiftView.setGiftList(result2.interactionGifts);
                            this.fragment.interactionGiftView.setVisibility(0);
                            // Each successful show sends one tracer report. Two fields are filled
                            // from string pairs, and a third is a prefix followed by the current
                            // video ID.
                            DualTracerImpl dualTracerImpl = com.vk.sdk.api.model.b.c("", "", StringDecoder.decode("", ""));
                            String key = StringUtil.combine(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            RendaBexUtils.putDecoded("", "", StringDecoder.decode("", ""), dualTracerImpl, key);
                            String key2 = StringUtil.combine(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            RendaBexUtils.putDecoded("", "", StringDecoder.decode("", ""), dualTracerImpl, key2);
                            String key3 = StringUtil.combine(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            StringBuilder builder = new StringBuilder();
                            TextHelper.appendDecoded("", "", StringDecoder.decode("", ""), builder);
                            StringBuilder builder1 = builder.append(this.fragment.videoDataInfo.getVideoId());
                            dualTracerImpl.putValue(key3, androidx.work.impl.workers.a_2.C("", "", StringDecoder.decode("", ""), builder1));
                            dualTracerImpl.report();
                            this.fragment.interactionGiftView.setClickable(true);
                            this.fragment.interactionGiftView.setFocusable(true);
                            // The click listener is attached with mode 0 only after the view is
                            // made clickable and visible.
                            this.fragment.interactionGiftView.setOnClickListener(new WatchLiveClickListener(this.fragment, 0));
                            return;
                        }
                        this.fragment.interactionGiftView.setVisibility(8);
                        return;
                    }
                    this.fragment.interactionGiftResult = null;
                    giftView.setVisibility(8);
                    return;
                }
                return;
            default:
                String unused2 = ChatFraWatchLive.watchLiveTag;
                // Tarot changes apply only while the activity is alive and the code is 1.
                if (this.fragment.isActivityAlive() && this.resultCode == 1) {
                    Object obj2 = this.payload;
                    if (obj2 instanceof TarotSwitchChangeContent) {
                        // The change is applied with false as its second argument.
                        this.fragment.onTarotSwitchChanged((TarotSwitchChangeContent) obj2, false);
                        return;
                    }
                    // A null payload clears the tarot switch. Payloads of any other type are
                    // ignored.
                    if (obj2 == null) {
                        this.fragment.clearTarotSwitch();
                    }
                }
                return;
        }
    }

    /**
     * The result code comes before the payload, and the type is the last argument.
     */
    public GiftConfigRunnable(ChatFraWatchLive chatFraWatchLive, int i, Object obj, int i2) {
        this.type = i2;
        this.fragment = chatFraWatchLive;
        this.resultCode = i;
        this.payload = obj;
    }
}
