/*
 * Shows a full-screen, undimmed check-in result dialog with three reward slots, a title, a close
 * button and three guide images, all looked up from one layout in the constructor. Reward image,
 * name and description views start hidden. Showing the dialog schedules a message on the handler
 * when reward ids are set. Dismissing it calls the external dismiss listener, cancels a running
 * animation, and drops the handler with its pending messages, so one instance schedules that
 * message at most once.
 */
package com.app.user.task;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.live.StringDecryptor;
import com.app.livesdk.R;
import com.app.livesdk.StringDecoder;
import com.app.security.util.ManagedDialog;
import com.app.view.BaseImageView;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

public final class CheckInResultDialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener {
    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public final ManagedDialog dialog;
    public DialogInterface.OnDismissListener dismissListener;
    public AnimatorSet animatorSet;
    public final LMTextView titleView;
    public final BaseImageView closeButton;
    /**
     * Reward slot i (0 to 2) uses index i in these three arrays, matching the img, reward_name and
     * desc view ids ending in i+1.
     */
    public final TextView[] rewardDescViews = new TextView[3];
    public final TextView[] rewardNameViews = new TextView[3];
    public final LowMemImageView[] rewardImageViews = new LowMemImageView[3];
    public final Context context;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public ArrayList items;
    public final int showDelay = 700;
    public final LMCommonImageView[] guideImageViews = new LMCommonImageView[3];
    public final LMCommonImageView topBgImage;
    public final boolean dismissing = false;
    public int[] rewardIds;

    /**
     * Receives the delayed message sent from onShow; it is set to null in onDismiss, after which
     * onShow sends nothing.
     */
    public Handler handler = new CheckInResultDialog$3(this);

    public CheckInResultDialog(Context ctx) {
        new Handler(Looper.getMainLooper());
        context = ctx;
        dialog = new ManagedDialog(context, R.style.PhoneEmailDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content view must be set before the findViewById calls below, or they return null.
        dialog.setContentView(R.layout.dialog_check_in_result);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(this);
        dialog.setOnShowListener(this);
        // The window is centered and stretched to match its parent with zero dim, so the dialog's
        // root layout covers the whole screen.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wl = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            wl.x = 0;
            wl.y = 0;
            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wl);
            window.setDimAmount(0);
        }

        titleView = dialog.findViewById(R.id.check_in_result_title);
        closeButton = dialog.findViewById(R.id.check_in_result_close);
        rewardImageViews[0] = dialog.findViewById(R.id.check_in_result_img1);
        rewardNameViews[0] = (LMTextView) dialog.findViewById(R.id.reward_name_1);
        rewardDescViews[0] = (LMTextView) dialog.findViewById(R.id.check_in_result_desc1);
        rewardImageViews[1] = dialog.findViewById(R.id.check_in_result_img2);
        rewardNameViews[1] = (LMTextView) dialog.findViewById(R.id.reward_name_2);
        rewardDescViews[1] = (LMTextView) dialog.findViewById(R.id.check_in_result_desc2);
        rewardImageViews[2] = dialog.findViewById(R.id.check_in_result_img3);
        rewardNameViews[2] = (LMTextView) dialog.findViewById(R.id.reward_name_3);
        rewardDescViews[2] = (LMTextView) dialog.findViewById(R.id.check_in_result_desc3);
        contentLayout = dialog.findViewById(R.id.content_layout);
        rootLayout = dialog.findViewById(R.id.result_root);
        topBgImage = dialog.findViewById(R.id.result_top_bg);

        // Tapping anywhere on the full-screen root, or the close button below, dismisses the
        // dialog, which then runs onDismiss.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dismissing) {
                    dialog.dismiss();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!dismissing) {
                    dialog.dismiss();
                }
            }
        });

        // This must run after the reward arrays are filled above, because it dereferences every
        // element; a null slot view would throw here.
        hideRewardViews();

        guideImageViews[0] = dialog.findViewById(R.id.check_in_guide_img1);
        guideImageViews[1] = dialog.findViewById(R.id.check_in_guide_img2);
        guideImageViews[2] = dialog.findViewById(R.id.check_in_guide_img3);
    }

    /**
     * Sets GONE on all nine reward views (three images, three descriptions, three names), so no
     * slot shows until it is made visible again.
     */
    public final void hideRewardViews() {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        int length = rewardImageViews.length;
        for (int i = 0; i < length; i++) {
            LowMemImageView tmpImage = rewardImageViews[i];
            tmpImage.setVisibility(View.GONE);
        }

        length = rewardDescViews.length;
        for (int i = 0; i < length; i++) {
            TextView tmpText = rewardDescViews[i];
            tmpText.setVisibility(View.GONE);
        }
        length = rewardNameViews.length;
        for(int i = 0; i < length; i++) {
            TextView tmpText = rewardNameViews[i];
            tmpText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The external listener runs before cleanup, so it still sees the animator set and the
        // handler.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        // Only a running set is cancelled and cleared; a set that has already finished stays
        // referenced.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
            animatorSet = null;
        }
        // Removing all callbacks and messages drops the onShow message if the dialog closes within
        // its 3000 ms delay; nulling the handler keeps a later show from scheduling again.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Message 18 is scheduled after 3000 ms only when rewardIds holds at least one entry; a
        // null or empty array schedules nothing.
        if (rewardIds != null && rewardIds.length > 0) {
            final Handler tmpHandler = handler;
            if (tmpHandler != null) {
                tmpHandler.sendEmptyMessageDelayed(18, 3000);
            }
        }
    }
}
