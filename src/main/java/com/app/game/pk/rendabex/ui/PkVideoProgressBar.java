/*
 * Compound view that shows two scores as text beside a progress bar whose fill is the left side's
 * share of the combined score. The share is clamped so that neither side's portion of the bar
 * disappears entirely.
 */
package com.app.game.pk.rendabex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.R;
import com.component.view.textview.LMTextView;

public class PkVideoProgressBar extends FrameLayout {
    public final Context context;
    public final LMTextView rightText;
    public final LMTextView leftText;
    public final ProgressBar progressBar;

    public PkVideoProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_progress_pk_video, this);
        progressBar = this.findViewById(R.id.progressbar_score);
        leftText = this.findViewById(R.id.txt_left);
        rightText = this.findViewById(R.id.txt_right);
        // A maximum of 100 makes the progress value a direct percentage.
        progressBar.setMax(100);
    }

    public final void setScore(int left,int right){
        RendaBexUtils.setIntText(left,"",leftText);
        RendaBexUtils.setIntText(right,"",rightText);
        // Equal scores, including 0 and 0, give exactly half; this branch also avoids dividing by
        // a zero total.
        if(left == right){
            progressBar.setProgress(50);
        }else{
            // Left share as a percentage; for example, 30 and 70 give 30, and 1 and 99 give 1,
            // which the clamp below raises to 4.
            float ration = (float) left / (right + left) * 100f;
            if(ration < 4){
                ration = 4f;
            }
            // For example, 95 and 5 give 95, which is capped at 90, so the right side always keeps
            // at least 10 percent of the bar.
            if(ration > 90){
                ration = 90;
            }
            progressBar.setProgress((int) ration);
        }
    }
}
