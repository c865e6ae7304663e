/*
 * Drives the ad countdown label in the dialog. Each tick writes the remaining time into the label.
 * Finishing cancels the shared timer, sets the ad state to clickable and replaces the label text
 * with the ad prompt string.
 */
package com.torrovex.video.chat.pet;

import android.widget.TextView;

import com.app.common.resource.ResourceManager;
import com.app.live.boost.util.DurationFormatter;
import com.app.livesdk.R$string;
import com.app.util.MyCountDownTimer;

class PetDialogFragment$1 implements MyCountDownTimer.CountDownLitener {
    final /* synthetic */ PetDialogFragment this$0;

    PetDialogFragment$1(PetDialogFragment petDialogFragment) {
        this.this$0 = petDialogFragment;
    }

    /**
     * The timer is cancelled again here so it stays stopped. The label is null-checked because the
     * fragment's view may be absent.
     */
    public void onFinish() {
        this.this$0.countDownTimer.cancel();
        this.this$0.adStatus = PetDialogFragment.AdStatus.AD_STATUS_CLICK;
        TextView adCountdownView = this.this$0.adCountdownView;
        if (adCountdownView != null) {
            adCountdownView.setText(ResourceManager.getInstance().getString(R$string.pet_ad));
        }
    }

    public void onTick(long millisUntilFinished) {
        // Milliseconds are cut to whole seconds before formatting, so 2500 ms is shown as 2
        // seconds.
        String time = DurationFormatter.formatDuration(millisUntilFinished / 1000);
        TextView adCountdownView = this.this$0.adCountdownView;
        if (adCountdownView != null) {
            adCountdownView.setText(time);
        }
    }
}
