/*
 * Builds a horizontal row of star images from XML attributes. It starts with a run of filled stars
 * without click handlers (starNum), then adds starCount stars that start empty and each get a
 * click dispatcher. setStar recolours only that clickable run, mapping a whole-number rating onto
 * it after subtracting the leading count. Sizes and drawables are read once, so the setters change
 * fields without rebuilding existing children. The rating listener and clickable flag are only
 * stored here.
 */
package com.app.user.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.app.album.holder.OnClickDispatcher;
import com.app.live.uicommon.R;
import com.app.view.BaseImageView;

public class CustomRatingBar extends LinearLayout {
    /**
     * setStar walks this many children after the leading filled ones.
     */
    public int starCount;
    /**
     * Leading stars always shown filled; read once from starNum, default 0.
     */
    public final int filledStarCount;
    public float starImageWidth; // 图标的宽
    public float starImageHeight; // 图标的高
    public float starImagePadding; // 图标间的间隔
    public Drawable starEmptyDrawable; // 空心图标
    public Drawable starFillDrawable; // 填满的图标
    /**
     * Passed to createStarView so clickable stars start with the empty drawable.
     */
    public final boolean useEmptyStar = true;
    /**
     * Only stored; setStar does not call it.
     */
    public OnRatingChangeListener ratingChangeListener;
    public boolean clickable;

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);

        // Defaults: 30 px wide and high, 10 px gap, 5 clickable stars, 0 leading filled, clickable
        // true.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar);
        starEmptyDrawable = a.getDrawable(R.styleable.CustomRatingBar_starEmpty);
        starFillDrawable = a.getDrawable(R.styleable.CustomRatingBar_starFill);
        starImageWidth = a.getDimension(R.styleable.CustomRatingBar_starImageWidth, 30f);
        starImageHeight = a.getDimension(R.styleable.CustomRatingBar_starImageHeight, 30f);
        starImagePadding = a.getDimension(R.styleable.CustomRatingBar_starImagePadding, 10f);
        starCount = a.getInteger(R.styleable.CustomRatingBar_starCount, 5);
        filledStarCount = a.getInteger(R.styleable.CustomRatingBar_starNum, 0);

        //设置是否可点击
        clickable = a.getBoolean(R.styleable.CustomRatingBar_clickable, true);

        // Recycled after the last read, as the framework requires for a TypedArray.
        a.recycle();

        // Leading stars get no margin and no click handler; their size comes from createStarView.
        for (int i = 0; i < filledStarCount; i++) {
            BaseImageView imageView = createStarView(context, false);
            addView(imageView);
        }

        for (int i = 0; i < starCount; i++) {
            // Example: starNum 2 and starCount 5 give 7 children, where indexes 2 to 6 are
            // clickable.
            BaseImageView imageView = createStarView(context, useEmptyStar);
            imageView.setOnClickListener(new OnClickDispatcher(this, 23));
            // These params replace the ones from createStarView, so clickable stars wrap their
            // drawable, with a start margin of starImagePadding truncated to int.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMarginStart((int) starImagePadding);
            addView(imageView, lp);
        }
    }

    /**
     * Returns an unattached image sized starImageWidth by starImageHeight, truncated to int; fit
     * true picks the empty drawable, false the filled one.
     */
    public final BaseImageView createStarView(Context context, boolean fit) {
        BaseImageView imageView = new BaseImageView(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams((int) starImageWidth, (int) starImageHeight);
        imageView.setLayoutParams(lp);
        if (fit) {
            imageView.setImageDrawable(starEmptyDrawable);
        } else {
            imageView.setImageDrawable(starFillDrawable);
        }
        return imageView;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    /**
     * Like the other setters here, only stores the value; stars already built keep their size.
     */
    public void setStarImageWidth(float starImageWidth) {
        this.starImageWidth = starImageWidth;
    }

    public void setStarImageHeight(float starImageHeight) {
        this.starImageHeight = starImageHeight;
    }

    public void setImagePadding(float starImagePadding) {
        this.starImagePadding = starImagePadding;
    }

    public void setStarEmptyDrawable(Drawable starEmptyDrawable) {
        this.starEmptyDrawable = starEmptyDrawable;
    }


    public void setStarFillDrawable(Drawable starFillDrawable) {
        this.starFillDrawable = starFillDrawable;
    }


    /**
     * The rating is truncated toward zero, so 3.7 becomes 3, then clamped to 0..`starCount`.
     * Clickable stars before n get the filled drawable, the rest up to `starCount` - 1 get the empty one.
     */
    public void setStar(final float rating) {
        // The rating counts the leading `starNum` stars too: a tap hands its child position + 1.
        float n = (int) rating - filledStarCount;
        if (n > starCount) {
            n = starCount;
        }
        if (n < 0) {
            n = 0;
        }
        int i = 0;
        // Example: starNum 1, starCount 5, rating 3.7 gives n = 3 - 1 = 2, so children 1 and 2
        // fill and children 3 to 5 empty.
        while (i < n) {
            // Indexes count clickable stars, so any leading `starNum` stars are skipped.
            BaseImageView imageView = (BaseImageView) this.getChildAt(filledStarCount + i);
            imageView.setImageDrawable(starFillDrawable);
            i += 1;
        }
        // Counts down from the last clickable star while j >= n as a float; with n 0 every
        // clickable star is emptied.
        for (int j = starCount - 1; j >= n; j--) {
            ((BaseImageView) this.getChildAt(filledStarCount + j)).setImageDrawable(starEmptyDrawable);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.ratingChangeListener = onRatingChangeListener;
    }

    /**
     * Only stores the flag; click handlers attached in the constructor stay in place.
     */
    public void setmClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
