/*
 * Draws a pill-shaped tag: a left-to-right gradient background with rounded ends and an image
 * child filling the area inside the padding. Subclasses supply the width, the colour pair and
 * refreshState. The VIP state picks the colours through getGradientColor and the image through
 * refreshState. Size and padding follow scaleRatio: measuring forces the default width and a 16dp
 * height times the ratio, and setPadding multiplies its arguments by it. initView runs from the
 * constructor while vipState is still false.
 */
package com.app.user.view.me_plus;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.util.DisplayUtils;
import com.app.view.LoadingIndicator;
import com.app.view.LMCommonImageView;

public abstract class MePlusBaseTagView extends ConstraintLayout {

    public static final int baseHeight = DisplayUtils.dipToPxRounded(16f);

    public LMCommonImageView imageView;
    public boolean vipState;
    public float scaleRatio = 1f;

    public MePlusBaseTagView(Context context) {
        super(context, null, 0);
        initView(context);
    }

    public abstract int getDefaultWidth();

    public abstract int[] getGradientColor();

    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Parent constraints are ignored. For example, a 100px default width at ratio 0.5 measures
        // as exactly 50px.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (getDefaultWidth() * scaleRatio), MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (baseHeight * scaleRatio), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public void initView(Context context) {
        // A generated id lets the image's constraints point at this parent on all four sides.
        int id = generateViewId();
        setId(id);
        setBackground(buildGradientDrawable());
        LoadingIndicator imageData = new LoadingIndicator(context);
        LMCommonImageView view = new LMCommonImageView(imageData.context, null);
        view.setImageData(imageData);
        imageView = view;
        // MATCH_CONSTRAINT on both axes, with all sides tied to the parent, makes the image fill
        // the space inside the padding.
        ConstraintLayout.LayoutParams imageParams =
                new ConstraintLayout.LayoutParams(
                        LayoutParams.MATCH_CONSTRAINT, LayoutParams.MATCH_CONSTRAINT);
        imageParams.bottomToBottom = id;
        imageParams.topToTop = id;
        imageParams.startToStart = id;
        imageParams.endToEnd = id;
        imageParams.horizontalWeight = 1;
        imageParams.verticalWeight = 1;
        addView(imageView, imageParams);
    }

    public void setMeVipState(boolean state) {
        // An unchanged state returns early, so the background is rebuilt and refreshState called
        // only on a real change.
        if (vipState == state) {
            return;
        }
        vipState = state;
        setBackground(buildGradientDrawable());
        refreshState();
    }


    public final GradientDrawable buildGradientDrawable() {
        GradientDrawable result = new GradientDrawable();
        result.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        result.setColors(getGradientColor());
        result.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // The radius is half the unscaled base height, 8dp, which fully rounds the ends at ratio
        // 1.
        result.setCornerRadius((float) baseHeight / 2);
        return result;
    }


    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        // Scales by the current ratio: a padding of 8 at ratio 1.5 becomes 12.
        super.setPadding((int) (left * scaleRatio), (int) (top * scaleRatio), (int) (right * scaleRatio), (int) (bottom * scaleRatio));
    }

    public void setScaleRatio(float ratio) {
        if (Float.compare(scaleRatio, ratio) == 0) {
            return;
        }
        // The existing padding is already scaled, so each side is divided by the old ratio and
        // multiplied by the new one. It is then set through super so it is not scaled twice: 12 at
        // 1.5 becomes 8 at 1. Values are truncated to int.
        float originalRatio = scaleRatio;
        scaleRatio = ratio;
        float[] padding = new float[] {
                getPaddingStart(),
                getPaddingTop(),
                getPaddingEnd(),
                getPaddingBottom()
        };
        for (int index = 0; index < 4; index++) {
            padding[index] = padding[index] / originalRatio * ratio;
        }
        super.setPadding((int) padding[0], (int) padding[1], (int) padding[2], (int) padding[3]);
        // Layout is requested only after a first layout has happened; before that, the next
        // measure picks up the ratio anyway.
        if (isLaidOut()) {
            requestLayout();
        }
    }

    public abstract void refreshState();
}
