/*
 * Shows the price or remaining time of a private live room in a panel inflated from a layout into
 * this view, driven by setPrivateLiveData. Missing data hides the four price views; a private room
 * shows a per-second countdown in coinsText; any other room shows the original price struck
 * through, an optional discount label, and the current gold. The countdown timer is the only
 * shared state: it is replaced on each private update, cancelled and cleared on detach, and read
 * by getCountDownTime.
 */
package com.app.live.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.live.activity.PrivateLivePrivilegeResult;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.util.CountDownTimeFormatter;
import com.app.util.MyCountDownTimer;
import com.app.view.BaseImageView;

import java.text.DecimalFormat;

public class StartUpLiveLayout extends ConstraintLayout {
    /**
     * Holds the running countdown, or null when none has been started or after detach.
     */
    public CountDownTimeFormatter countDownTimer;
    public final View rootView;
    public final TextView privateLiveOffText;
    public final TextView offCoinsText;
    public final TextView coinsText;
    public final BaseImageView coinImage;

    public static final int initialValue = 0;


    public StartUpLiveLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_start_uplive, this);
        privateLiveOffText = rootView.findViewById(R.id.tv_private_live_off);
        offCoinsText = rootView.findViewById(R.id.tv_privatelive_off_coins);
        coinsText = rootView.findViewById(R.id.tv_privatelive_coins);
        coinImage = rootView.findViewById(R.id.iv_coin);
    }

    /**
     * Applies one visibility to all four price views together; used only when there is no room
     * data.
     */
    private void setOtherLive(int visibility) {
        privateLiveOffText.setVisibility(visibility);
        coinImage.setVisibility(visibility);
        coinsText.setVisibility(visibility);
        offCoinsText.setVisibility(visibility);
    }

    /**
     * Reports the timer's remaining milliseconds, or 0 when no timer exists, including after
     * detach.
     */
    public long getCountDownTime() {
        if (countDownTimer == null) {
            return 0;
        } else {
            return countDownTimer.getLeftTimeMillion();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops ticks from writing into a detached view, and clearing the field makes
        // getCountDownTime return 0.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setPrivateLiveData(PrivateLivePrivilegeResult data) {
        if (data == null || data.privateRoom == null) {
            setOtherLive(View.GONE);
            return;
        }
        if (data.privateRoom.getIs_private() == 1) {
            coinImage.setImageResource(R.drawable.icon_private_timer);
            privateLiveOffText.setVisibility(View.GONE);
            offCoinsText.setVisibility(View.GONE);
            final long expiration = data.privateRoom.getExpiration();
            // Cancels any earlier timer so two timers never both write to coinsText.
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // Expiration is read as seconds and turned into milliseconds, ticking every second;
            // for example 90 becomes 90000 ms.
            countDownTimer = new CountDownTimeFormatter(expiration * 1000, 1000);
            countDownTimer.setCountDownListener(new MyCountDownTimer.CountDownLitener() {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Worked example: 3725000 ms gives 3725 s, so hours 1, mins 125 / 60 = 2 and
                    // secs 125 % 60 = 5.
                    long totalSeconds = millisUntilFinished / 1000;//转换秒
                    long hours = totalSeconds / 3600;
                    long mins = (totalSeconds % 3600) / 60;
                    long secs = (totalSeconds % 3600) % 60;
                    // Minutes and seconds are formatted with this pattern, while hours are passed
                    // as a plain number.
                    String timeFormat = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    String formatString = ResourceManager.getInstance().formatString(
                            R.string.private_live_count_down_second,
                            String.valueOf(hours), String.format(timeFormat, mins),
                            String.format(timeFormat, secs));
                    if (coinsText != null) {
                        coinsText.setText(formatString);
                    }
                }

                @Override
                public void onFinish() {

                }
            });
            countDownTimer.start();
        } else {
            coinImage.setImageResource(R.drawable.com_coin);
            // The struck-through original price is shown only when the current gold is not
            // negative.
            if (data.privateRoom.getGold() >= 0) {
                String coins = String.valueOf(data.privateRoom.getOrig_gold());
                offCoinsText.setVisibility(View.VISIBLE);
                SpannableString spanString = new SpannableString(coins);
                StrikethroughSpan span = new StrikethroughSpan();
                // The span covers the whole price string, so the full number is drawn struck
                // through.
                spanString.setSpan(span, 0, coins.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Clears the old text first so the append does not add to an earlier price.
                offCoinsText.setText("");
                offCoinsText.append(spanString);
            } else {
                offCoinsText.setVisibility(View.GONE);
            }
            // Only a discount in the range (0, 1] shows a label; it is scaled by 100 before
            // formatting, so 0.8 becomes 80.0.
            if (data.privateRoom.getDis() > 0 && data.privateRoom.getDis() <= 1.0) {
                String discount = ResourceManager.getInstance().formatString(R.string.private_live_off,
                        new DecimalFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).format(data.privateRoom.getDis() * 100D),
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
                privateLiveOffText.setText(discount);
                privateLiveOffText.setVisibility(View.VISIBLE);
            } else {
                privateLiveOffText.setVisibility(View.GONE);
            }
        }
        // Runs after either branch, so a non-negative gold is written to coinsText and made
        // visible even for private rooms, where later ticks write the countdown into the same
        // view.
        if (data.privateRoom.getGold() >= 0) {
            coinsText.setText("" + data.privateRoom.getGold());
            coinImage.setVisibility(View.VISIBLE);
            coinsText.setVisibility(View.VISIBLE);
        }
    }
}
