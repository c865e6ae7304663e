/*
 * Shows a progress bar covering one step-wide window of a running count, with labels for the
 * window's low, mid and high marks, and floats a "+ N" label above the bar whenever the count
 * grows. The constructor reads the bounds from XML and ends in updateProgress, which every later
 * count change also goes through. updateProgress moves the window up when the count passes
 * highProgress and places the floating label at the bar's current fill. Labels held in animViews
 * can be handed out again instead of inflating new ones.
 */
package com.cmcm.game.voice.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cmcm.game.voice.util.VoteCountAnimation;
import com.cmcm.live.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class VoteProgressView extends LinearLayout {


    private int lowProgress;
    private int midProgress;
    private int highProgress;
    private int curProgress;
    /**
     * Width of one window and the bar's max; updateProgress divides by it.
     */
    private int stepProgress;
    /**
     * Absolute count at the bar's left edge; the bar shows curProgress minus this value.
     */
    private int progressStart;


    private LayoutInflater inflater;
    private ProgressBar progressBar;
    private TextView lowText;
    private TextView midText;
    private TextView highText;

    ArrayList<WeakReference<TextView>> animViews =new ArrayList<WeakReference<TextView>>();
    FrameLayout animContainer;

    public VoteProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoteProgressView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (attrs != null) {
            TypedArray typeArray = context.obtainStyledAttributes(attrs, R.styleable.VoteProgressView);
            // Attributes are read by index 0 to 4 in the order low, mid, high, cur, step, each
            // defaulting to 0.
            lowProgress = typeArray.getInteger(0, 0);
            midProgress = typeArray.getInteger(1, 0);
            highProgress = typeArray.getInteger(2, 0);
            curProgress = typeArray.getInteger(3, 0);
            stepProgress = typeArray.getInteger(4, 0);
            // The first window ends at highProgress, so it starts one step below it.
            progressStart = highProgress - stepProgress;
            typeArray.recycle();
        }
        setOrientation(HORIZONTAL);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View progressView = LayoutInflater.from(getContext()).inflate(R.layout.vote_progress_bar, null);
        progressBar = (ProgressBar) progressView.findViewById(R.id.progress_bar);
        lowText = (TextView) progressView.findViewById(R.id.low_progress);
        midText = (TextView) progressView.findViewById(R.id.mid_progress);
        highText = (TextView) progressView.findViewById(R.id.high_progress);
        LayoutParams progressParamter = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        progressParamter.gravity = Gravity.CENTER_VERTICAL;
        lowText.setText(String.valueOf(lowProgress));
        midText.setText(String.valueOf(midProgress));
        highText.setText(String.valueOf(highProgress));

        // This absolute value is replaced by the window-relative one when updateProgress runs at
        // the end of the constructor.
        progressBar.setProgress(curProgress);
        progressBar.setMax(stepProgress);

        animContainer = (FrameLayout) progressView.findViewById(R.id.anim_container);

        addView(progressView, progressParamter);

        // curProgress already equals the argument, so the delta is 0 and no label animates; this
        // call only sets the relative fill and moves the window if the XML count is above
        // highProgress.
        updateProgress(curProgress);
    }


    /**
     * 更新进度条数据
     *
     * @param progress 目标进度
     */
    public final void updateProgress(int progress) {
        // Taken before curProgress changes; only a positive delta starts a floating label.
        int detalCount = progress - curProgress;
        if (progress > highProgress) {
            curProgress = progress;
            int line = (progress -1)/ stepProgress;
            progressStart = line * stepProgress;
            lowProgress = line * stepProgress + stepProgress / 10;
            midProgress = line * stepProgress + stepProgress / 2;
            highProgress = line * stepProgress + stepProgress;
            progressBar.setProgress(curProgress-progressStart);
            lowText.setText(String.valueOf(lowProgress));
            midText.setText(String.valueOf(midProgress));
            highText.setText(String.valueOf(highProgress));

        } else {
            // Counts up to highProgress keep the current window; the window never moves back down.
            curProgress = progress;
            progressBar.setProgress(curProgress - progressStart);
        }

        LayoutInflater inflater = this.inflater;
        if(detalCount > 0) {
            TextView animText = getAnimView();
            if(animText ==null) {
                animText = (TextView) inflater.inflate(R.layout.vote_anim_text, null);
            }
            animText.setText("+ "+detalCount);
            animText.setAlpha(0.F);
            FrameLayout.LayoutParams paramter = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, animContainer.getHeight());
            paramter.gravity = Gravity.START;
            animContainer.addView(animText, paramter);
            // Pixel position of the fill's end: a 600px bar at fill 50 with step 100 gives 300.
            float detalParent = progressBar.getWidth() * 1.0f * progressBar.getProgress() / stepProgress;
            ValueAnimator animation = VoteCountAnimation.createMoveAnimator(animText, detalParent, animContainer.getHeight());
            animation.addListener(new VoteAnimListener(this,animText));

            animation.start();
        }

    }


    public int getLowProgress() {
        return lowProgress;
    }

    public void setLowProgress(int lowProgress) {
        this.lowProgress = lowProgress;
        lowText.setText(String.valueOf(lowProgress));
    }

    public int getMidProgress() {
        return midProgress;
    }

    public void setMidProgress(int midProgress) {
        this.midProgress = midProgress;
        midText.setText(String.valueOf(midProgress));
    }

    public int getHighProgress() {
        return highProgress;
    }

    public void setHighProgress(int highProgress) {
        this.highProgress = highProgress;
        highText.setText(String.valueOf(highProgress));
        // The bar max stays one step wide, matching the constructor and updateProgress.
        progressBar.setMax(stepProgress);
    }

    public int getCurProgress() {
        return curProgress;
    }

    public void setCurProgress(int curProgress) {
        this.curProgress = curProgress;
        // The field is set before updateProgress, so the delta there is 0 and no floating label
        // appears.
        updateProgress(curProgress);
    }

    public int getProgressStart() {
        return progressStart;
    }

    public void setProgressStart(int progressStart) {
        // Only the field changes; the bar is not redrawn until the next updateProgress.
        this.progressStart = progressStart;
    }

    public int getStepProgress() {
        return stepProgress;
    }

    public void setStepProgress(int stepProgress) {
        // The bar max is set only by the constructor and setHighProgress, so it keeps the old
        // width.
        this.stepProgress = stepProgress;
    }


    private TextView getAnimView() {
        TextView v =null;
        // Returns the first label still reachable and removes its entry, so each entry is handed
        // out once; cleared references are skipped and stay in the list, and null means nothing is
        // reusable.
        for (int i = 0;i < animViews.size(); i ++) {
            WeakReference<TextView> vW = animViews.get(i);
            if (vW != null) {
                v = vW.get();
                if (v != null) {
                    animViews.remove(vW);
                    break;
                }
            }
        }
        return v;
    }
}
