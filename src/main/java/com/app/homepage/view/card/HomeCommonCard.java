/*
 * Base card for home-page rows that draws two shared decorations on a HomeCommonCardHolder: a
 * corner label badge and a star border image. Subclasses call bindLabel and bindStarBorder with a
 * row's VideoDataInfo. bindLabel picks a layout by labelInfo.type: 1 is a colored badge with an
 * icon and text, 2 is a lone image, and 5 is a gradient badge shown only when it has text. Any
 * other type is hidden, and decodeBytes supplies fixed fallback color strings. Each branch sets
 * the visibility of the views it uses, so a recycled holder does not keep a stale badge.
 */
package com.app.homepage.view.card;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.view.FrescoImageWarpper;
import com.app.view.LowMemImageView;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;

import com.app.util.DrawableUtils;
import com.cmcm.live.utils.DimenUtils;

import java.nio.charset.StandardCharsets;

public abstract class HomeCommonCard extends BaseCard {

    /**
     * Looks up the label and star border views once; any of them is null when the inflated layout
     * lacks that id. bindLabel returns early if the label layout, icon, text or second image is
     * missing, and bindStarBorder skips a missing border.
     */
    public static class HomeCommonCardHolder extends RecyclerView.ViewHolder {

        // 角标
        public View mLabelLayout;
        public View mLabelBg;

        public FrescoImageWarpper mLabelIcon = null;
        public LMTextView mLabelTv = null;
        public FrescoImageWarpper mLabelImgV2 = null;

        public LowMemImageView mStarBorder;
        public ViewStub mStarBorderViewStub;

        public HomeCommonCardHolder(View view) {
            super(view);

            this.mLabelLayout = view.findViewById(R.id.label_layout);
            this.mLabelBg = view.findViewById(R.id.label_layout_bg);
            this.mLabelIcon = view.findViewById(R.id.label_img);
            this.mLabelTv = view.findViewById(R.id.label_txt);
            this.mLabelImgV2 = view.findViewById(R.id.label_img_2);

            mStarBorder = view.findViewById(R.id.star_border);
            mStarBorderViewStub = view.findViewById(R.id.star_border_view_stub);
        }
    }

    // 按循环密钥逐字节异或后转为字符串
    private static String decodeBytes(byte[] data, byte[] key) {
        for (int i = 0; i < data.length; i++) {
            data[i] ^= key[i % key.length];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * The border shows only when the url is non-empty and the device has memory to spare, as
     * BaseVideoCard.updateStarBorder shows it. Otherwise it is
     * set GONE so a recycled row drops an old border. videoData must not be null here.
     */
    public void bindStarBorder(VideoDataInfo videoData, HomeCommonCardHolder vh) {
        if (vh.mStarBorder != null) {
            if (!TextUtils.isEmpty(videoData.getVideoItemBg()) &&
                    AppHelper.hasEnoughMemory()) {
                vh.mStarBorder.setVisibility(View.VISIBLE);
                vh.mStarBorder.loadImage(0, videoData.getVideoItemBg());
            } else {
                vh.mStarBorder.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns without touching any view when the data, the holder or one of the four checked label
     * views is null. Otherwise a missing or invalid LabelInfo, or an unknown type, hides the
     * layout, the icon and the second image; only types 1, 2 and 5 show anything.
     */
    public void bindLabel(VideoDataInfo videoData, HomeCommonCardHolder vh) {
        if (videoData == null || vh == null || vh.mLabelLayout == null
                || vh.mLabelIcon == null || vh.mLabelTv == null || vh.mLabelImgV2 == null) {
            return;
        }
        VideoDataInfo.LabelInfo labelInfo = videoData.getLabelInfo();
        if (labelInfo == null || !labelInfo.isValid()) {
            vh.mLabelLayout.setVisibility(View.GONE);
            vh.mLabelIcon.setVisibility(View.GONE);
            vh.mLabelImgV2.setVisibility(View.GONE);
            return;
        }

        if (labelInfo.type == 1) {
            // 类型1
            vh.mLabelLayout.setVisibility(View.VISIBLE);
            vh.mLabelIcon.setVisibility(View.VISIBLE);
            vh.mLabelImgV2.setVisibility(View.GONE);

            int bgColor;
            // A color that Color.parseColor rejects, whether null or badly formed, falls back to a
            // fixed color decoded from a byte table instead of aborting the bind.
            try {
                bgColor = Color.parseColor(labelInfo.color);
            } catch (Exception e) {
                e.printStackTrace();
                bgColor = Color.parseColor(decodeBytes(new byte[]{
                        94, -52, 68, -59, 77, -59, 77, -59, 77}, new byte[]{125, -11}));
            }

            // All four corners share the same 8dp radius, converted to pixels so the badge keeps
            // its shape across screen densities.
            float cornerRadius = DimenUtils.dpToPx(8);
            Drawable drawable = DrawableUtils.roundedSolid(cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, bgColor);
            vh.mLabelBg.setBackground(drawable);
            // The icon was made visible above; this check hides it again when there is no image
            // url, so the badge can show text alone.
            if (TextUtils.isEmpty(labelInfo.img)) {
                vh.mLabelIcon.setVisibility(View.GONE);
            } else {
                vh.mLabelIcon.setVisibility(View.VISIBLE);
                vh.mLabelIcon.displayImage(labelInfo.img, 0);
            }

            if (TextUtils.isEmpty(labelInfo.text)) {
                vh.mLabelTv.setVisibility(View.GONE);
            } else {
                vh.mLabelTv.setVisibility(View.VISIBLE);
                vh.mLabelTv.setAppText(labelInfo.text);
            }
        } else if (labelInfo.type == 2) {
            // 类型2
            vh.mLabelLayout.setVisibility(View.GONE);
            vh.mLabelIcon.setVisibility(View.GONE);
            if (TextUtils.isEmpty(labelInfo.img)) {
                vh.mLabelImgV2.setVisibility(View.GONE);
            } else {
                vh.mLabelImgV2.setVisibility(View.VISIBLE);
                vh.mLabelImgV2.displayImage(labelInfo.img, 0);
            }
        } else if (labelInfo.type == 5) {
            // 类型5, 文本角标
            if (TextUtils.isEmpty(labelInfo.text)) {
                vh.mLabelLayout.setVisibility(View.GONE);
                vh.mLabelIcon.setVisibility(View.GONE);
                vh.mLabelImgV2.setVisibility(View.GONE);
            } else {
                vh.mLabelLayout.setVisibility(View.VISIBLE);
                vh.mLabelIcon.setVisibility(View.VISIBLE);
                vh.mLabelImgV2.setVisibility(View.GONE);
                String colorStr;
                // The server color is used only if it contains the marker string decoded here. Any
                // other value, including null or empty, is replaced by a fixed decoded gradient
                // string before roundedGradient receives it.
                if (!TextUtils.isEmpty(labelInfo.color)
                        && labelInfo.color.contains(decodeBytes(new byte[]{-99}, new byte[]{-79, 89}))) {
                    colorStr = labelInfo.color;
                } else {
                    colorStr = decodeBytes(new byte[]{76, 73, 86, 64, 95, 64, 95, 64, 95, 92, 76, 73, 86, 64, 95, 64, 95, 64, 95},
                            new byte[]{111, 112});
                }

                float cornerRadius = DimenUtils.dpToPx(8);
                Drawable drawable = DrawableUtils.roundedGradient(cornerRadius,
                        cornerRadius, cornerRadius, cornerRadius, colorStr);
                vh.mLabelBg.setBackground(drawable);
                if (TextUtils.isEmpty(labelInfo.img)) {
                    vh.mLabelIcon.setVisibility(View.GONE);
                } else {
                    vh.mLabelIcon.setVisibility(View.VISIBLE);
                    vh.mLabelIcon.displayImage(labelInfo.img, 0);
                }

                // text is known to be non-empty in this branch, so this always shows it; the check
                // has the same form as in type 1.
                if (TextUtils.isEmpty(labelInfo.text)) {
                    vh.mLabelTv.setVisibility(View.GONE);
                } else {
                    vh.mLabelTv.setVisibility(View.VISIBLE);
                    vh.mLabelTv.setAppText(labelInfo.text);
                }
            }

        } else {
            vh.mLabelLayout.setVisibility(View.GONE);
            vh.mLabelIcon.setVisibility(View.GONE);
            vh.mLabelImgV2.setVisibility(View.GONE);
        }
    }
}
