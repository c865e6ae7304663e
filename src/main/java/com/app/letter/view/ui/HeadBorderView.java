/*
 * Builds an avatar frame. The constructor inflates a layout holding a head icon, a level badge and
 * a front background image, and adds it as this frame's child. It shows the icon, hides the badge,
 * and then sizes the badge from the optional headwidth attribute, which is kept in headSize as
 * pixels.
 */
package com.app.letter.view.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;

public class HeadBorderView extends FrameLayout {
    public Context context = null;
    public View rootView = null;
    public LMCommonImageView headIconView = null;
    public LowMemImageView levelBadgeView = null;
    public int headSize = 0;

    public HeadBorderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(attrs);
    }

    public HeadBorderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(attrs);
    }


    public final void initViews(AttributeSet attrs) {
        // Inflated with a null parent, so the layout's root loses its own layout_ attributes and
        // takes the FrameLayout defaults when added below.
        this.rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_head_border, null);

        FrescoImageWarpper headBorderBgImgWrap = rootView.findViewById(R.id.level_head_front_bg);

        this.headIconView = rootView.findViewById(R.id.level_head_icon);
        this.levelBadgeView = rootView.findViewById(R.id.level_head_ver);

        // The badge starts hidden, and nothing in this class makes it visible again.
        this.headIconView.setVisibility(VISIBLE);
        this.levelBadgeView.setVisibility(GONE);

        // Sizes keep a 4:1 icon-to-badge split of headSize, with the casts truncating fractions.
        // For headSize 100 px the icon becomes 80x80 and the badge 20x20.
        if (this.headSize > 0) {
            ViewGroup.LayoutParams headIconViewLayoutParams = headIconView.getLayoutParams();
            headIconViewLayoutParams.width = (int) (0.8f * this.headSize);
            headIconViewLayoutParams.height = (int) (0.8f * this.headSize);
            ViewGroup.LayoutParams levelBadgeViewLayoutParams = levelBadgeView.getLayoutParams();
            levelBadgeViewLayoutParams.width = (int) (0.2f * this.headSize);
            levelBadgeViewLayoutParams.height = (int) (0.2f * this.headSize);
        }

        this.addView(rootView);

        if (attrs != null) {
            TypedArray typedArray = this.context.obtainStyledAttributes(attrs, com.app.live.R.styleable.levelhead);
            // headwidth is read as a dimension already converted to pixels, and defaults to 0 when
            // absent, which sizes the badge to 0.
            this.headSize = typedArray.getDimensionPixelSize(com.app.live.R.styleable.levelhead_headwidth, 0);
            if (this.levelBadgeView != null) {
                android.view.ViewGroup.LayoutParams badgeParams = levelBadgeView.getLayoutParams();
                // The badge is a square of 40% of headSize: 50 px gives 20, and 45 px gives 18
                // after truncation.
                badgeParams.width = badgeParams.height = (int) (0.4f * this.headSize);
            }
            // The TypedArray is recycled once both reads are done.
            typedArray.recycle();
        }

    }


}
