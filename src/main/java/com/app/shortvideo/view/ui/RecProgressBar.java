/*
 * Shows recording progress as a horizontal ProgressBar inflated from a layout, together with a
 * target marker and a time hint that are placed by percent margins. The constructor reads colors
 * and sizes from ResourceManager and pads both sides by sidePadding. setThreshold moves the marker
 * and hint to a point along the bar. setProgress then shows the hint only while progress has not
 * passed that point.
 */
package com.app.shortvideo.view.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.percentlayout.widget.PercentLayoutHelper;

import com.app.common.resource.ResourceManager;
import com.app.live.uicommon.R;
import com.app.view.BaseImageView;
import com.component.view.textview.LMTextView;

import java.util.ArrayList;

/**
 * 进度条
 */
public class RecProgressBar extends PercentFrameLayout {
    public final ArrayList<BaseImageView> separatorViews = new ArrayList<>();
    public final ArrayList<BaseImageView> separatorViewsCopy = new ArrayList<>();
    /** The progress at each separator, in the order of separatorViews. */
    public final ArrayList<Integer> separatorProgresses = new ArrayList<>();
    public final Context context;
    public final ProgressBar progressBar;
    public final int partLineColor;
    public BaseImageView cachedView;
    public final BaseImageView targetView;
    public final int delLineColor;
    public final int partLineWidth;
    public final int sidePadding;
    public final int progressHeight;
    public final int progressTopMargin;
    public final LMTextView timeHintView;
    /**
     * Progress value at which the marker sits. It starts at 0, so until setThreshold is called the
     * hint shows only at progress 0.
     */
    public int threshold;
    public final ViewGroup rootView;

    public RecProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating with this view as root attaches the layout's children directly, so rootView is
        // this layout itself.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.layout_rec_progress, this);
        progressBar = (ProgressBar) rootView.findViewById(R.id.horizontal_progressbar);

        targetView = (BaseImageView) rootView.findViewById(R.id.rec_target_view);
        progressBar.setProgressDrawable(ResourceManager.getInstance().getDrawable(R.drawable.rec_progress));

        timeHintView = (LMTextView) rootView.findViewById(R.id.txt_time_hint);
        partLineColor = ResourceManager.getInstance().getColor(R.color.short_top_partline);
        delLineColor = ResourceManager.getInstance().getColor(R.color.short_top_delline);
        partLineWidth = (int) ResourceManager.getInstance()
                .getDimension(R.dimen.short_partline_width);
        sidePadding = (int) ResourceManager.getInstance()
                .getDimension(R.dimen.shortprogess_padding);
        progressHeight = (int) ResourceManager.getInstance()
                .getDimension(R.dimen.short_progess_height);
        progressTopMargin = (int) ResourceManager.getInstance()
                .getDimension(R.dimen.short_progess_topmargin);
        setPadding(sidePadding, 0, sidePadding, 0);
    }

    public int getMaxProgress() {
        return progressBar.getMax();
    }

    public int getProgress() {
        return progressBar.getProgress();
    }

    public int getSeparatorViewNum() {
        return separatorViews.size();
    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);
        // The hint stays visible up to and including the threshold. With threshold 300, it shows
        // at 300 and hides at 301.
        if (progress <= threshold) {
            timeHintView.setVisibility(View.VISIBLE);
        } else {
            timeHintView.setVisibility(View.INVISIBLE);
        }
    }

    public void setThreshold(int progress) {
        threshold = progress;
        // Dividing by 1000 gives a fraction of the width, so 300 puts the marker's left margin at
        // 30%. The hint sits 1% further left, at 29%.
        float rate = threshold / 1000f;
        if (targetView != null) {
            LayoutParams lp = (LayoutParams) targetView.getLayoutParams();
            PercentLayoutHelper.PercentLayoutInfo info = lp.getPercentLayoutInfo();
            info.leftMarginPercent = rate;
            // Setting the params again makes the percent layout measure with the changed margin.
            targetView.setLayoutParams(lp);
        }

        if (timeHintView != null) {
            LayoutParams lp = (LayoutParams) timeHintView.getLayoutParams();
            PercentLayoutHelper.PercentLayoutInfo info = lp.getPercentLayoutInfo();
            info.leftMarginPercent = rate - 0.01f;
            timeHintView.setLayoutParams(lp);
        }
    }
}
