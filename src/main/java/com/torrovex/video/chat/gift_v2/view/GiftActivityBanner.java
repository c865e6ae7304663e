/*
 * Shows an activity banner image above the gift grid, sized to span two gift item columns plus the
 * space between them, and forwards taps together with the current GameGiftItem. updateLayout
 * derives the width from the screen width, the column count and the margins, and derives the
 * height by measuring an inflated gift item. setOffsets can replace the default margin and gap
 * with supplied positions. loadBannerImage recomputes the size without forcing a relayout, then
 * loads the image with a default drawable and switches from centered to stretched scaling once the
 * final image arrives.
 */
package com.torrovex.video.chat.gift_v2.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.app.common.util.DisplayUtils;
import com.app.game.GameGiftItem;
import com.app.livesdk.R;
import com.app.view.FrescoImageWarpper;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.torrovex.video.chat.gift_v2.GiftUtils;

public class GiftActivityBanner extends FrameLayout {

    public final FrescoImageWarpper bannerImage;
    public OnBannerClickListener bannerClickListener;
    public GameGiftItem giftActivityInfo;
    public int[][] offsets;

    public GiftActivityBanner(Context context) {
        super(context, null, 0);
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.gift_activity_banner, this, true);
        bannerImage = (FrescoImageWarpper) findViewById(R.id.gift_activity_banner_image);
        // All four corners use the same 4dp radius converted to pixels.
        final float filletRadius = DisplayUtils.dipToPxRounded(4.0f);
        bannerImage.setCornerRadii(filletRadius, filletRadius, filletRadius, filletRadius);
        FrameLayout.LayoutParams params = (LayoutParams) bannerImage.getLayoutParams();
        // These starting margins match the default branch of updateLayout, so the banner lines up
        // before any offsets are given.
        params.topMargin = GiftUtils.getMarginSmall();
        params.leftMargin = GiftUtils.getMarginMedium();

        GenericDraweeHierarchy hierarchy = bannerImage.getHierarchy();
        if (null != hierarchy) {
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);
        }
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != bannerClickListener) {
                    // giftActivityInfo is passed as it stands at click time and may be null if it
                    // was never assigned.
                    bannerClickListener.onClick(v, giftActivityInfo);
                }
            }
        });
    }

    /**
     * 适配不同分辨率
     */
    public final void updateLayout(boolean force) {
        if (null != bannerImage) {
            LayoutParams params = (LayoutParams) bannerImage.getLayoutParams();
            if (null != params) {
                Context context = getContext();

                // 赋值宽高
                int[] viewItemDefaultSize = getViewItemDefaultSize(context);// 0:宽，1：高
                int width = viewItemDefaultSize[0];
                int height = viewItemDefaultSize[1];

                // With at least two offset rows, offsets[0][0] becomes the left margin, and
                // offsets[0][1] plus offsets[1][0] take the place of the item gap, so offsets[0]
                // needs two entries and offsets[1] needs one; e.g. a 240px item with
                // {{30,10},{10,30}} gives 2*240+10+10 = 500px.
                if (null != offsets && offsets.length > 1) {
                    params.width = 2 * width + offsets[0][1] + offsets[1][0];
                    params.height = height;
                    params.leftMargin = offsets[0][0];
                    params.topMargin = GiftUtils.getMarginSmall();
                } else {
                    params.width = 2 * width + GiftUtils.getItemGap();
                    params.height = height;
                    params.topMargin = GiftUtils.getMarginSmall();
                    params.leftMargin = GiftUtils.getMarginMedium();
                }
                // Without force the params object is edited in place but no layout is requested,
                // so the new size takes effect when the view is next laid out.
                if (force) {
                    bannerImage.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * 获取礼物列表项的预设宽高
     */
    private int[] getViewItemDefaultSize(Context context) {
        int width, height;
        /**========宽==========*/
        boolean isLandscape = GiftUtils.isLandscape();
        int columnCount = isLandscape ? 9 : 4;
        int oriWidth = DisplayUtils.metrics.widthPixels;
        int columnGap = GiftUtils.getItemGap();
        // The screen width minus both side margins and the inter-column gaps is split evenly; e.g.
        // portrait at 1080px with 30px margins and 20px gaps gives (1080-60-60)/4 = 240px, and
        // integer division drops any remainder.
        width = (oriWidth - GiftUtils.getMarginMedium() * 2 - columnGap * (columnCount - 1)) / columnCount;
        /**========高==========*/
        View firstView = LayoutInflater.from(context).inflate(R.layout.chat_gift_item_v2, null);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        firstView.measure(widthSpec, heightSpec);
        height = firstView.getMeasuredHeight();

        return new int[]{width, height};
    }

    public final void loadBannerImage(String actImage) {
        updateLayout(false);
        final int defaultResId = R.drawable.live_banner_default;
        ControllerListener listener = new ControllerListener() {
            @Override
            public void onSubmit(String id, Object callerContext) {

            }

            @Override
            public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
                if (null != bannerImage) {
                    GenericDraweeHierarchy hierarchy =
                            bannerImage.getHierarchy();
                    if (null != hierarchy) {
                        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
                    }
                }
            }

            @Override
            public void onIntermediateImageSet(String id, Object imageInfo) {

            }

            @Override
            public void onIntermediateImageFailed(String id, Throwable throwable) {

            }

            @Override
            public void onFailure(String id, Throwable throwable) {

            }

            @Override
            public void onRelease(String id) {

            }
        };
        bannerImage.loadImageFromString(actImage, defaultResId, listener, true, true);
    }

    public void setGiftActivityInfo(GameGiftItem giftActivityInfo) {
        this.giftActivityInfo = giftActivityInfo;
    }

    public void setOffsets(int[][] offsets) {
        // New offsets are applied at once through a forced relayout.
        this.offsets = offsets;
        updateLayout(true);
    }

    public void setOnBannerClickListener(OnBannerClickListener bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
    }

    public interface OnBannerClickListener {
        void onClick(View v, GameGiftItem giftActivityInfo);
    }
}
