/*
 * Shows the lucky-egg jackpot layout for a gift. bindView keeps the layout and asks it to request
 * jackpot info, and setActive(false) tears down the layout's countdown. setActive(true) does
 * nothing here, so this class never restarts that timer.
 */
package com.torrovex.video.chat.gift_v2.banner.segment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.app.livesdk.R;
import com.app.util.CountDownTimeFormatter;
import com.torrovex.video.chat.gift_v2.banner.BannerCallback;
import com.torrovex.video.chat.gift_v2.banner.BannerSegment;
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket;
import com.torrovex.video.chat.gift_v2.view.LMLuckyEggJackpotLayout;

import app.gift.GiftInfo;

public final class LuckyEggBannerSegment implements BannerSegment {

    public LMLuckyEggJackpotLayout eggLayout;

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.layout_gift_banner_lucky_egg, null);
    }

    @Override
    public void setActive(boolean active) {
        // Before bindView there is no layout, so activation changes are ignored.
        if (eggLayout == null) {
            return;
        }
        if (!active) {
            // Deactivation resets the layout's requestTime to zero and tears down its countdown
            // timer: the listener is cleared, the timer cancelled and the field set to null.
            eggLayout.requestTime = 0L;
            CountDownTimeFormatter timer = eggLayout.countDownTimer;
            if (timer != null) {
                timer.setCountDownListener(null);
                // Cancelled through the field, which still holds the same timer read above.
                eggLayout.countDownTimer.cancel();
                eggLayout.countDownTimer = null;
            }
        }
    }

    @Override
    public void bindView(View view, GiftInfo giftInfo, GiftLotteryTicket ticket, BannerCallback callback) {
        eggLayout = view.findViewById(R.id.gift_lucky_egg_jackpot);
        // the jackpot's description opens the super-lucky gift's page (the first commit's $1: onSuperLuckMore)
        eggLayout.requestJackpotInfo(giftInfo, new LuckyEggBannerSegment$1(this, callback));
    }
}
