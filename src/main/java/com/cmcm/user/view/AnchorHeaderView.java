/*
 * Animates a header as a SlidingUpPanelLayout panel slides. Each slide offset v becomes alpha = 1
 * - v, and the avatar, name, info container and follow button are moved, scaled or faded between
 * public start and end values. Start values apply at v = 0 and end values at v = 1. The owner must
 * set those fields, and onFinishInflate must have looked up the child views, before slides arrive;
 * the other panel callbacks do nothing.
 */
package com.cmcm.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmcm.live.R;
import com.cmcm.live.utils.DimenUtils;

public class AnchorHeaderView extends RelativeLayout implements
        SlidingUpPanelLayout.PanelSlideListener {

    public int collapsedTop;
    public int collapsedLeft;
    public int nameStartTop; // offset
    public int nameStartLeft;
    /**
     * These start/end pairs are sizes, not scale factors: interpolateScale turns their ratio into
     * a factor relative to the view's natural size.
     */
    public int imageStartScale;  //scale
    public int imageEndScale;    //scale

    public int imageStartTop;   // offset
    public int imageStartLeft;  // offset
    public int imageEndTop;     // offset
    public int imageEndLeft;    // offset

    public int headerBottomPadding;
    public int headerTop;
    public int nameEndLeft; // offset
    public View userImageLayout; //头像容器
    public LinearLayout userNameLayout;
    private LinearLayout infoContainer;
    public ImageView backButton;
    public TextView followButton;

    public int followStartX;
    public int followStartY;
    public int followEndX;
    public int followEndY;

    public int followStartSize;   //scale
    public int followEndSize;     //scale

    private TextView userNameText;

    public int avatarWidth;
    public int avatarHeight;
    public int containerHeight;

    /**
     * This is the end value for the name's top margin. It is recomputed after each use, so a slide
     * uses the value from the previous slide, and the first slide uses 0.
     */
    private int userNameTopOffset;

    public float slideOffset;

    public Context context;

    public AnchorHeaderView(Context context) {
        super(context);
        this.context = context;
    }

    public AnchorHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public AnchorHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        context = context;
        backButton = (ImageView) findViewById(R.id.anchor_back);
        userImageLayout = findViewById(R.id.anchor_user_image_rl);
        userNameLayout = (LinearLayout) findViewById(R.id.anchor_user_name);

        infoContainer = (LinearLayout) findViewById(R.id.anchor_ll2);
        followButton = (TextView) findViewById(R.id.anchor_follow);
        userNameText = (TextView) findViewById(R.id.anchor_user_name_tv);

    }

    @Override
    public final void onPanelSlide(final View view, final float v) {
        // Inverting the offset makes v = 0 give alpha 1, which selects the start values, and v = 1
        // give alpha 0, which selects the end values.
        final float alpha = 1 - v;
        setUserImage(alpha);
        setUserName(alpha);
        setAlphaAlpha(alpha);
        setFollow(alpha);

        // Exact comparisons only match at the two ends; in between, the name keeps whatever max
        // width it last had.
        if (v == 1.0f) {
            userNameText.setMaxWidth(DimenUtils.dpToPx(70.0f));
        } else if (v == 0.0f) {
            userNameText.setMaxWidth(DimenUtils.dpToPx(300.0f));
        }
    }

    // 用户头像
    private void setUserImage(final float interpolate) {
        // Resize and relocate the user view
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) userImageLayout
                .getLayoutParams();
        // Example: imageStartTop 40, imageEndTop 10 and alpha 0.5 give (10 - 40) * 0.5 + 40 = 25.
        lp.topMargin = (int) interpolateValue(interpolate, imageStartTop,
                imageEndTop);
        lp.leftMargin = (int) interpolateValue(interpolate, imageStartLeft,
                imageEndLeft);
        userImageLayout.setLayoutParams(lp);
        float scale = interpolateScale(interpolate, imageStartScale, imageEndScale);
        userImageLayout.setScaleX(scale);
        userImageLayout.setScaleY(scale);

    }

    // 用户名
    private void setUserName(final float interpolate) {
        new StringBuilder("mUserName left = ").append(userNameLayout.getLeft());
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) userNameLayout
                .getLayoutParams();
        // The margin runs from nameStartTop at alpha 1 to the previously computed centred offset
        // at alpha 0.
        lp.topMargin = (int) interpolateValue(interpolate, nameStartTop,
                userNameTopOffset);
        userNameLayout.setLayoutParams(lp);

        // Centres the name vertically below headerTop + headerBottomPadding. Example: container
        // 200, headerTop 40, padding 20 and name height 30 give (200 - 60 - 30) / 2 + 60 = 115.
        userNameTopOffset = (int) ((containerHeight - headerTop - headerBottomPadding - userNameLayout
                .getMeasuredHeight()) / 2)
                + (headerTop + headerBottomPadding);

        // There is no shift at alpha 1; at alpha 0 the full shift lines the name's left edge up
        // with nameEndLeft.
        float translationX = (nameEndLeft - userNameLayout.getLeft()) * (1 - interpolate);

        userNameLayout.setTranslationX(translationX);
    }

    private void setAlphaAlpha(final float interpolate) {
        // The info container fades ahead of the rest: it peaks at 0.8 when alpha is 1 and is fully
        // hidden once alpha reaches 0.2, that is at v >= 0.8.
        float alpha = interpolate - 0.2f <= 0 ? 0 : interpolate - 0.2f;
        infoContainer.setAlpha(alpha);
    }

    private void setFollow(float interpolate) {
        float translationY = (followEndY - followStartY) * (1 - interpolate);
        followButton.setTranslationY(translationY);
        // X moves opposite to the start/end difference: followStartX 100, followEndX 300 and alpha
        // 0 give -200.
        float translationX = -(followEndX - followStartX) * (1 - interpolate);
        followButton.setTranslationX(translationX);
        float scale = interpolateScale(interpolate, followStartSize, followEndSize);
        followButton.setScaleX(scale);
        followButton.setScaleY(scale);
    }

    /**
     * Returns a factor that is 1 at interpolate 1 and end/start at interpolate 0. Example: start
     * 60, end 30 gives r = 2, so interpolate 0.5 yields (1 + 0.5) / 2 = 0.75 and interpolate 0
     * yields 0.5. A start of 0 returns interpolate directly, which avoids dividing by r = 0.
     */
    private static float interpolateScale(float interpolate, int startVal, int endVal) {
        if (startVal == endVal) {
            return 1.0f;
        }
        if (startVal == 0) {
            return interpolate;
        }
        float startValDivideTargetVal = startVal / (float) endVal;
        return (1 + (startValDivideTargetVal - 1) * interpolate) / startValDivideTargetVal;
    }

    /**
     * Returns start when interpolate is 1 and end when it is 0, moving linearly in between.
     */
    private static float interpolateValue(float interpolate, int start, int end) {
        float distance = (end - start);
        new StringBuilder("distance = ").append(start + distance * (1 - interpolate));
        return distance * (1 - interpolate) + start;
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Only onPanelSlide changes the header; the state-change callbacks are left empty.
     */
    @Override
    public void onPanelCollapsed(View view) {
    }

    @Override
    public void onPanelExpanded(View view) {
    }

    @Override
    public void onPanelAnchored(View view) {
    }

    @Override
    public void onPanelHidden(View view) {
    }

}
