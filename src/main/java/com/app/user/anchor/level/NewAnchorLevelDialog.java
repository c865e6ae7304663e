/*
 * Shows the anchor level-up dialog: createConfig sets up a cancelable, undimmed dialog on the
 * new_anchor_level layout, initView looks up its views, and onShow starts a repeating flash
 * animator and fills in texts by levelData. levelData must be set before the dialog is shown,
 * because onShow reads it without a null check. onDismiss and each new onShow call stopAnimation,
 * so at most one animator is live.
 */
package com.app.user.anchor.level;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cmcm.live.R;
import com.lorbenix.lmdialogcomponent.DialogConfig;
import com.lorbenix.lmdialogcomponent.DialogHost;
import com.lorbenix.lmdialogcomponent.LMDialogProxy;

import java.nio.charset.StandardCharsets;

import sd.RotateUpdateListener;

public class NewAnchorLevelDialog extends LMDialogProxy {

    public View flashView;
    public TextView titleView;
    public TextView subtitleView;
    public TextView confirmView;
    /**
     * Stored here, but the confirm button handlers set in onShow only dismiss.
     */
    public View.OnClickListener confirmListener;
    public AnchorLevelUpData levelData;
    public ValueAnimator animator;

    public NewAnchorLevelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogConfig createConfig(Context context) {
        // The tag bytes are XORed with the two-byte mask, restarting at mask[0] every two bytes.
        DialogConfig.Builder<?> builder = new DialogConfig.Builder<>(context);
        // the tag is unmasked with a repeating XOR
        byte[] tag = {};
        byte[] tagMask = {109, 58};
        for (int i = 0, j = 0; i < tag.length; i++, j++) {
            if (j >= tagMask.length) {
                j = 0;
            }
            tag[i] ^= tagMask[j];
        }
        builder.tag = new String(tag, StandardCharsets.UTF_8);
        builder.setLayout(R.layout.new_anchor_level, -1, -2);
        DialogConfig.StyleBuilder styleBuilder = new DialogConfig.StyleBuilder(builder, 2);
        styleBuilder.setCancelable(true);
        // A dim amount of 0 leaves the content behind the dialog undimmed.
        styleBuilder.dimAmount = 0;
        return styleBuilder.build();
    }

    @Override
    public void initView() {
        flashView = findView(R.id.new_anchor_levelup_flash);
        titleView = (TextView) findView(R.id.new_anchor_level_title);
        subtitleView = (TextView) findView(R.id.new_anchor_level_subtitle);
        confirmView = (TextView) findView(R.id.new_anchor_level_confirm);
    }

    @Override
    public void onShow() {
        if (flashView != null) {
            // Cancels any animator from an earlier show before a new one is made.
            stopAnimation();

            // 闪光背景动画
            animator = ValueAnimator.ofInt(0, 360);
            // Each 0 to 360 pass takes 5000 ms, and 5000 repeats give 5001 passes in all, about
            // 25005 seconds.
            animator.setDuration(5000);
            animator.setRepeatCount(5000);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());
            // Each animation frame hands the current value to RotateUpdateListener, which holds a
            // reference to this dialog.
            animator.addUpdateListener(new RotateUpdateListener(this));
            animator.start();
        }

        // The branch is chosen by levelData.exp; values other than 2 or 3 leave the texts and
        // click handlers from the layout.
        if (levelData.exp == 2) {
            View contentView = null;
            if (getDialog() != null) {
                contentView = ((DialogHost) getDialog()).getContentView();
            }

            if (contentView != null) {
                ViewStub stub = (ViewStub) contentView.findViewById(R.id.new_anchor_level_2_view_stub);
                if (stub != null) {
                    // An inflated ViewStub leaves the hierarchy, so on a later show findViewById
                    // returns null and the null check skips it.
                    stub.inflate();
                }
            }

            titleView.setText(R.string.upgrade_level_2_title_text);
            subtitleView.setText(R.string.upgrade_level_2_subtitle_text);
            confirmView.setText(R.string.upgrade_level_confirm_level_2);
            confirmView.setOnClickListener(v1 -> dismiss());
        } else if (levelData.exp == 3) {
            View contentView = null;
            if (getDialog() != null) {
                contentView = ((DialogHost) getDialog()).getContentView();
            }

            if (contentView != null) {
                ViewStub stub = (ViewStub) contentView.findViewById(R.id.new_anchor_level_3_view_stub);
                if (stub != null) {
                    stub.inflate();
                }
                // Exp 3 inflates a second stub for the title tip as well.
                ViewStub tipStub = (ViewStub) contentView.findViewById(R.id.new_anchor_level_3_title_tip);
                if (tipStub != null) {
                    tipStub.inflate();
                }
            }

            titleView.setText(R.string.upgrade_level_3_title_text);
            subtitleView.setText(R.string.upgrade_level_3_subtitle_text);
            confirmView.setText(R.string.upgrade_level_confirm_level_3);
            confirmView.setOnClickListener(v -> dismiss());
        }

    }

    @Override
    public void onDismiss() {
        stopAnimation();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Removing listeners drops the animator's hold on this dialog before the reference is
            // cleared.
            animator.removeAllUpdateListeners();
            animator = null;
        }

        if (flashView != null) {
            // Clears any View animation on the flash view; the ValueAnimator itself was stopped
            // above.
            flashView.clearAnimation();
        }
    }

}
