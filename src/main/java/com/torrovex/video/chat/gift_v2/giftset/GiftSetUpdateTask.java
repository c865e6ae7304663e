/*
 * Applies a loaded gift set to a SendGiftSetDialog when run; only type 1 carrying a
 * GiftSetInfoBean has any effect. It restarts the dialog's countdown from the shared
 * GiftSetController entry and loads the background and send button images, falling back to bundled
 * drawables. It then tints the texts, refills the adapter, stores price and gifts on the dialog,
 * swaps the spinner for the content, and finally passes the set's countdown to the dialog
 * listener.
 */
package com.torrovex.video.chat.gift_v2.giftset;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.util.CountDownTimeFormatter;

/**
 * 将礼物套装信息更新到弹窗上的任务
 */

public final class GiftSetUpdateTask implements Runnable {
    public final int type;
    public final Object data;
    public final SendGiftSetDialog dialog;

    public GiftSetUpdateTask(SendGiftSetDialog dialog, int type, Object data) {
        this.dialog = dialog;
        this.type = type;
        this.data = data;
    }

    @Override
    public final void run() {
        if (type == 1) {
            if (data == null || !(data instanceof GiftSetInfoBean)) return;
            GiftSetInfoBean info = (GiftSetInfoBean) data;
            GiftSetController giftSetController = GiftSetController.getInstance();
            // The timer starts from the controller's entry, not from info.countDownTime, which
            // only goes to the listener; 0 or -1 starts no new timer and keeps any old one.
            long secondsLeft = giftSetController.getRemainingSeconds(dialog.giftSetId);
            //添加倒计时变更
            if (secondsLeft > 0) {
                // The old timer is stopped and detached first, so it no longer calls the dialog's
                // onTick or onFinish.
                if (dialog.countDownTimer != null) {
                    dialog.countDownTimer.cancel();
                    dialog.countDownTimer.setCountDownListener(null);
                    dialog.countDownTimer = null;
                }
                // Seconds become milliseconds: 75 seconds left gives a 75,000 ms timer reporting
                // to the dialog.
                dialog.countDownTimer = new CountDownTimeFormatter(secondsLeft * 1000);
                dialog.countDownTimer.setCountDownListener(dialog);
                dialog.countDownTimer.start();
            }
            if (TextUtils.isEmpty(info.bgUrl)) {
                dialog.backgroundImage.displayResource(R.drawable.icon_send_gift_set_dialog_background);
            } else {
                dialog.backgroundImage.displayImage(-1, info.bgUrl);
            }

            if (TextUtils.isEmpty(info.sendButtonUrl)) {
                dialog.sendButton.displayResource(R.drawable.icon_send_gift_set_dialog_send_btn);
            } else {
                dialog.sendButton.displayImage(-1, info.sendButtonUrl);
            }

            try {
                if (!TextUtils.isEmpty(info.textColor)) {
                    // An unknown colour string throws here and keeps the default colours; using
                    // the same colour three times makes the gradient one flat colour.
                    int colorInt = Color.parseColor(info.textColor);
                    dialog.colorText.colors = new int[]{colorInt, colorInt, colorInt};
                    dialog.colorText.invalidate();
                    dialog.titleText.setShadowLayer(6f, 6f, 4f, colorInt);
                }
            } catch (IllegalArgumentException e) {
                // 颜色值无效时保留默认颜色
            }
            dialog.sendButtonText.setAppText(ResourceManager.getInstance().formatString(R.string.gift_set_dialog_send_gift_content, info.price));

            SendGiftSetAdapter adapter = dialog.adapter;
            adapter.items.clear();
            adapter.items.addAll(info.items);
            adapter.notifyDataSetChanged();
            try {
                // A non-numeric price becomes 0, which passes the dialog's gold check for any
                // non-negative balance.
                dialog.price = Integer.parseInt(info.price);
            } catch (NumberFormatException e) {
                dialog.price = 0;
            }
            dialog.gifts = info.items;
            dialog.progressBar.setVisibility(View.GONE);
            dialog.contentGroup.setVisibility(View.VISIBLE);
            if (dialog.listener != null)
                dialog.listener.updateCountDownTime(dialog.giftSetId, info.countDownTime);
        }
    }
}
