/*
 * Shows a half-dimmed dialog that counts down five seconds and then quits for the user, unless the
 * user closes or quits first. onRestore finds the views, wires the close, follow and quit controls
 * to OnDialogActionListener, and starts the countdown, which rewrites the quit label through
 * updateQuitText on each tick. Quit and countdown expiry both call onQuitClicked and then dismiss.
 * Close calls onCloseClicked and dismisses. The follow control only toggles followHost and reports
 * it. onShow2 cancels a running countdown.
 */
package com.torrovex.video.chat.view;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.app.ConstantStrings;
import com.app.common.resource.ResourceManager;
import com.app.live.StringDecryptor;
import com.app.livesdk.R$color;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$string;
import com.app.livesdk.StringDecoder;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;
import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy;
import com.lorbenix.lmdialogcomponent.Showable;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LiveInterruptionDialog extends LMDialogFragmentProxy {
    public LMTextView quitText;
    /**
     * Starts false and flips on each follow tap; the icon and the listener always receive the new
     * value.
     */
    public boolean followHost = false;
    /**
     * Must be set before onRestore runs. When false, the follow control becomes INVISIBLE and
     * still keeps its space in the layout.
     */
    public boolean showFollow = true;
    public CountDownTimer countDownTimer;
    /**
     * Seconds shown in the quit label; it starts at 5 to match the 5000 ms timer, so the label
     * shows 5 before the first tick.
     */
    public int countdownSeconds = 5;

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }


    public interface OnDialogActionListener {
        void onQuitClicked();
        void onCloseClicked();
        void onFollowHostClicked(boolean followHost);
    }

    /**
     * Optional: every callback checks it for null, so the dialog still dismisses when no listener
     * is set.
     */
    public OnDialogActionListener listener;
    public ImageButton closeButton;
    public BaseImageView followRadio;
    public View quitButton;

    @Override
    public final Showable createDialog(Context context) {
        return new LMDialog.Builder<>(context)
                .setIdentifyId(ConstantStrings.LIVE_INTERRUPTION_DIALOG_ID)
                .setContentView(R$layout.dialog_live_interruption)
                .setBackgroundAlpha(0.5f)
                .build();
    }

    @Override
    public final void onRestore(Bundle savedInstanceState) {
        // Any of these views may be missing from the layout; listeners are attached only to the
        // views that are found.
        closeButton = (ImageButton) findDialogView(R$id.btn_close);
        LMTextView titleText = (LMTextView) findDialogView(R$id.tv_title);
        LMTextView descriptionText = (LMTextView) findDialogView(R$id.tv_description);
        followRadio = (BaseImageView) findDialogView(R$id.radio_button);
        quitButton = findDialogView(R$id.btn_quit);
        quitText = (LMTextView) findDialogView(R$id.tv_quit_text);

        // Setting listeners
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCloseClicked();
                    }
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (followRadio != null) {
            followRadio.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    followHost = !followHost;
                    followRadio.setImageResource(followHost ? R$drawable.ic_select_purple : R$drawable.ic_unselect_purple);
                    if (listener != null) {
                        listener.onFollowHostClicked(followHost);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (quitButton != null) {
            quitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onQuitClicked();
                    }
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Draws the label with the starting countdown before the timer's first tick.
        updateQuitText();

        if (!showFollow){
            followRadio.setVisibility(View.INVISIBLE);
        }
        // Runs 5000 ms in total with 1000 ms ticks. onTick uses integer division, so 4990 ms left
        // shows 4. onFinish forces 0 because the last tick may not reach it.
        countDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Update countdown time
                countdownSeconds = (int) (millisUntilFinished / 1000);
                updateQuitText();
            }

            @Override
            public void onFinish() {
                countdownSeconds = 0;
                updateQuitText();
                // Expiry acts exactly like pressing quit: onQuitClicked, then dismiss.
                if (listener != null) {
                    listener.onQuitClicked();
                }
                dismiss();
            }
        };

        countDownTimer.start();
    }

    @Override
    public final void onShow2() {
        // Stopping the countdown keeps it from calling onQuitClicked and dismissing later; the
        // null check covers a call made before onRestore created the timer.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    /**
     * Rebuilds the whole label on each call: the connect_fail_exit string plus a space in white,
     * then countdownSeconds passed through a_2.C in white_80. Does nothing when the quit text view
     * was not found.
     */
    public final void updateQuitText() {
        if (quitText != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();

            String quitTextStr = ResourceManager.getInstance().getString(R$string.connect_fail_exit) + ' ';
            SpannableString spannableQuitText = new SpannableString(quitTextStr);
            int quitTextColor = ContextCompat.getColor(quitText.getContext(), R$color.white);
            spannableQuitText.setSpan(new ForegroundColorSpan(quitTextColor), 0, spannableQuitText.length(), 0);

            builder.append(spannableQuitText);

            StringBuilder countdownBuilder = new StringBuilder().append(countdownSeconds);
            String countdownText = androidx.work.impl.workers.a_2.C("", "",
                    StringDecryptor.decrypt("", ""), countdownBuilder);
            SpannableString spannableCountdown = new SpannableString(countdownText);
            int countdownTextColor = ContextCompat.getColor(quitText.getContext(), R$color.white_80);
            spannableCountdown.setSpan(new ForegroundColorSpan(countdownTextColor), 0, spannableCountdown.length(), 0);

            builder.append(spannableCountdown);

            quitText.setText(builder);
        }
    }
}
