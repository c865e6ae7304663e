/*
 * Holds the experience views inflated from gift_progress_layout and works out the progress value
 * shown for a gift. The selected grade, set from outside, changes how computeProgress derives that
 * value. The setters only store references, so they must be called before computeProgress is
 * relied on.
 */
package com.torrovex.video.chat.gift_v2.view;

import com.torrovex.video.chat.gift_v2.GiftDisplayObservable$IGiftDisplay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.gift.GiftInfo;
import app.gift.GiftRef;
import com.app.livesdk.R;
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable;

public class GiftExpLayout extends FrameLayout {

    public GiftExperienceProgressBar progressBar;
    public final TextView userLevelText;
    public final TextView expProgressText;
    public final TextView expProgressMultipleText;
    public final LinearLayout expAddLayout;

    public GiftDisplayObservable$IGiftDisplay selectGift;
    /**
     * When non-null, computeProgress scales the gift's position by this grade's type instead of
     * using the position alone.
     */
    public GiftRef selectedGrade;

    public boolean enabled = false;

    public GiftExpLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.gift_progress_layout, this);

        progressBar = findViewById(R.id.gift_progress_bar);
        userLevelText = findViewById(R.id.gift_user_level);
        expProgressText = findViewById(R.id.gift_exp_progress);
        expProgressMultipleText = findViewById(R.id.gift_exp_progress_multiple);
        expAddLayout = findViewById(R.id.gift_exp_add_ll);
    }

    /**
     * A null gift gives 0. With a selected grade the result is grade.type × position, so type 3
     * and position 10 give 30. Without a grade it is the position, except 0 when lockType passes
     * isCode23 and extraCount is 0.
     */
    public final double computeProgress(GiftInfo displayGiftInfo) {
        if (displayGiftInfo == null) {
            return 0;
        }
        double progress = 0;
        if (selectedGrade != null) {
            progress = selectedGrade.type * displayGiftInfo.position;
        } else {
            if (GiftInfo.isCode23(displayGiftInfo.lockType)
                    && displayGiftInfo.extraCount == 0) {
                progress = 0;
            } else {
                progress = displayGiftInfo.position;
            }
        }
        return progress;
    }

    /**
     * Changes only the width, on the params the bar got from the inflated layout; reassigning them
     * with setLayoutParams asks for a new layout.
     */
    public void setProgressBarWidth(int width) {
        if (progressBar != null) {
            ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
            layoutParams.width = width;
            progressBar.setLayoutParams(layoutParams);
        }
    }

    public void setSelectGift(GiftDisplayObservable$IGiftDisplay selectGift) {
        this.selectGift = selectGift;
    }

    public void setSelectedGrade(GiftRef selectedGrade) {
        this.selectedGrade = selectedGrade;
    }

    public void setStar_to_exp(double star_to_exp) {

    }

}
