/*
 * Avatar view that stacks a head image, an optional front background and an optional small quality
 * badge from an inflated layout. The constructor reads the headwidth attribute into headWidth and
 * sizes the head to 80% and the badge to 20% of it. updateHeadIcon repeats that sizing on each
 * call before loading images, and updateFrontBg toggles the front background. Without a headwidth
 * attribute, headWidth stays 0, so both computed sizes are 0.
 */
package com.app.user.bag.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.livesdk.R$styleable;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.LowMemImageView;

public class LevelHeadView extends FrameLayout {

    public final Context context;
    public View contentView = null;
    public LMCommonImageView headIcon = null;
    public FrescoImageWarpper frontBg = null;
    public LowMemImageView versionIcon = null;
    /** 头像大小 */
    public int headWidth = 0;

    public LevelHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflated without a root, so the layout's own top-level params are dropped; it is added
        // to this FrameLayout below.
        contentView = LayoutInflater.from(context).inflate(R$layout.layout_levelhead, null);

        frontBg = (FrescoImageWarpper)contentView.findViewById(R$id.level_head_front_bg);
        headIcon = (LMCommonImageView) contentView.findViewById(R$id.level_head_icon);
        versionIcon = (LowMemImageView) contentView.findViewById(R$id.level_head_ver);

        // The head starts visible and the badge hidden until updateHeadIcon receives a non-empty
        // quality URL.
        headIcon.setVisibility(VISIBLE);
        versionIcon.setVisibility(GONE);
        if (headWidth > 0) {
            ViewGroup.LayoutParams headParam = headIcon.getLayoutParams();
            headParam.width = headParam.height = (int) (headWidth * 0.8f);

            ViewGroup.LayoutParams verParam = versionIcon.getLayoutParams();
            verParam.width = verParam.height = (int) (headWidth * 0.2f);
        }

        this.addView(contentView);

        if (null != attrs) {
            TypedArray typeArray = context.obtainStyledAttributes(attrs, R$styleable.levelhead);
            // A missing attribute yields 0; for example, a headwidth of 100px makes the head 80x80
            // and the badge 20x20.
            headWidth = typeArray.getDimensionPixelSize(R$styleable.levelhead_headwidth, 0);
            if (null != headIcon) {
                ViewGroup.LayoutParams headParam = headIcon.getLayoutParams();
                headParam.width = headParam.height = (int) (headWidth * 0.8f);
            }

            if (null != versionIcon) {
                ViewGroup.LayoutParams verParam = versionIcon.getLayoutParams();
                verParam.width = verParam.height = (int) (headWidth * 0.2f);
            }

            // The TypedArray must be recycled after reading so the framework can reuse it.
            typeArray.recycle();
        }
    }

    /**
     * Image and background are cleared first, so a hidden or reloaded front background does not
     * keep the previous image.
     */
    public final void updateFrontBg(int width, String url) {
        //设置图片 frontBg的显示状态
        frontBg.setImageDrawable(null);
        frontBg.setBackground(null);

        // The front background is shown and loaded from url only for these two values; every other
        // value hides it.
        if (width == 4501 || width == 4502) {
            frontBg.setVisibility(View.VISIBLE);
            frontBg.setImageDrawable(null);
            frontBg.setBackground(null);
            frontBg.loadImageWithPlaceholder(url, 0, null);
        } else {
            frontBg.setVisibility(View.GONE);
        }
    }

    /**
     * Resizes the head from headWidth on every call, so it follows any later change to headWidth,
     * then loads url at the given width.
     */
    public final void updateHeadIcon(int width, String url, String qualityUrl) {
        ViewGroup.LayoutParams headParam = headIcon.getLayoutParams();
        headParam.width = headParam.height = (int) (headWidth * 0.8f);
        headIcon.setVisibility(View.VISIBLE);
        headIcon.loadImage(width, url);

        //设置添加清晰度图片
        if (TextUtils.isEmpty(qualityUrl)) {
            versionIcon.setVisibility(View.GONE);
        } else {
            versionIcon.setVisibility(View.VISIBLE);
            // This cast needs versionIcon's parent in the inflated layout to be a FrameLayout; any
            // other params type throws ClassCastException.
            FrameLayout.LayoutParams verParam = (FrameLayout.LayoutParams) versionIcon.getLayoutParams();
            verParam.width = verParam.height = (int) (headWidth * 0.2f);
            // Badge offsets scale with headWidth: at 100px the badge is 20x20, 30px above the
            // bottom and 10px from the end.
            verParam.bottomMargin = (int)(headWidth * 0.3f);
            verParam.setMarginEnd((int)(headWidth * 0.1f));
            versionIcon.loadImage(0, qualityUrl);
        }
    }

}
