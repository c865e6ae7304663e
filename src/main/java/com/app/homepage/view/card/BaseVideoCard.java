/*
 * Holds the binding helpers shared by video cards on the home page. enterVideo passes a click to
 * the card's item listener. updateStarBorder decides whether a decorative border image is shown
 * over a list item, and updateLabel lays out one of several label styles chosen by the label's
 * type. Holder views are reused across binds, so every branch explicitly sets visibility on each
 * view it touches. Otherwise a recycled item could keep a border or label from an earlier video.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import com.app.common.util.DisplayUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.util.DrawableUtils;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;
import com.app.game.pk.rendabex.RendaBexUtils;

public abstract class BaseVideoCard extends BaseCard {
    /** Opens the clicked video: the card's listener is handed the video and its place in the list. */
    public final void enterVideo(String sessionId, VideoDataInfo videoInfo, int index, Context context) {
        // With no listener registered the click is dropped silently.
        if (itemVisibleListener != null) {
            itemVisibleListener.onVideoClick(videoInfo, null, index);
        }
    }

    /**
     * When videoDataInfo is non-null, holder must not be null, because its fields are read without
     * a check.
     */
    public static void updateStarBorder(VideoDataInfo videoDataInfo,
                                        HomeCommonCard.HomeCommonCardHolder holder) {
        if (videoDataInfo == null) {
            return;
        }

        // Both conditions must hold. A video with a background URL on a device without enough
        // memory takes the hide branch, just like a video with no background.
        if (!TextUtils.isEmpty(videoDataInfo.getVideoItemBg()) && AppHelper.hasEnoughMemory()) {
            ViewStub starBorderViewStub = holder.mStarBorderViewStub;
            // A ViewStub can be inflated only once. Caching the result in mStarBorder means later
            // binds skip inflation. If the stub is null and nothing was cached, no border is
            // shown.
            if (starBorderViewStub != null && (holder.mStarBorder == null)) {
                starBorderViewStub.inflate();
                // Inflation replaces the stub in the hierarchy, so the new view is looked up from
                // itemView by its own id.
                holder.mStarBorder = (LowMemImageView) holder.itemView.findViewById(R.id.star_border);
            }
            if (holder.mStarBorder != null) {
                holder.mStarBorder.setVisibility(View.VISIBLE);
                holder.mStarBorder.loadImage(0, videoDataInfo.getVideoItemBg());
            }
        } else {
            // If the border was never inflated there is nothing to hide, and the stub stays
            // uninflated.
            if (holder.mStarBorder != null) {
                holder.mStarBorder.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null arguments make this a no-op. If any of the four checked views is missing, it returns
     * before changing any visibility.
     */
    public static void updateLabel(VideoDataInfo videoDataInfo, HomeCommonCard.HomeCommonCardHolder holder) {
        if (videoDataInfo != null && holder != null) {
            if (holder.mLabelLayout == null
                    || holder.mLabelIcon == null
                    || holder.mLabelTv == null
                    || holder.mLabelImgV2 == null) {
                return;
            }
            VideoDataInfo.LabelInfo labelInfo = videoDataInfo.getLabelInfo();
            // A missing or invalid label hides the layout, icon and second-style image together.
            if (labelInfo == null || !labelInfo.isValid()) {
                holder.mLabelLayout.setVisibility(View.GONE);
                holder.mLabelIcon.setVisibility(View.GONE);
                holder.mLabelImgV2.setVisibility(View.GONE);
                return;
            }

            // Type 1 draws a solid rounded background in the label's own color, with an optional
            // icon and optional text.
            if (labelInfo.type == 1) {
                holder.mLabelLayout.setVisibility(View.VISIBLE);
                holder.mLabelIcon.setVisibility(View.VISIBLE);
                holder.mLabelImgV2.setVisibility(View.GONE);
                int colorZint = 0;
                // If Color.parseColor rejects the label color, a fixed fallback color string is
                // parsed instead, so the background is still drawn.
                try {
                    colorZint = Color.parseColor(labelInfo.color);
                } catch (Exception e) {
                    e.printStackTrace();
                    String r = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                    colorZint = Color.parseColor(r);
                }
                // All four corner radii are 8dp, converted to whole pixels.
                GradientDrawable gradientDrawable = DrawableUtils.roundedSolid(DisplayUtils.dipToPxRounded(8.0f),
                        DisplayUtils.dipToPxRounded(8.0f),
                        DisplayUtils.dipToPxRounded(8.0f),
                        DisplayUtils.dipToPxRounded(8.0f), colorZint);
                holder.mLabelBg.setBackground(gradientDrawable);

                // The icon and text are toggled independently, so a label can show the icon only,
                // the text only, or both.
                if (TextUtils.isEmpty(labelInfo.img)) {
                    holder.mLabelIcon.setVisibility(View.GONE);
                } else {
                    holder.mLabelIcon.setVisibility(View.VISIBLE);
                    holder.mLabelIcon.displayImage(labelInfo.img, 0, null);
                }
                if (TextUtils.isEmpty(labelInfo.text)) {
                    holder.mLabelTv.setVisibility(View.GONE);
                } else {
                    holder.mLabelTv.setVisibility(View.VISIBLE);
                    LMTextView labelTv = holder.mLabelTv;
                    // The text goes to the helper with a single space as the extra string.
                    RendaBexUtils.appendAndSetText(new StringBuilder(), labelInfo.text, " ", labelTv);
                }
            } else if (labelInfo.type == 2) {
                holder.mLabelLayout.setVisibility(View.GONE);
                holder.mLabelIcon.setVisibility(View.GONE);
                if (TextUtils.isEmpty(labelInfo.img)) {
                    holder.mLabelImgV2.setVisibility(View.GONE);
                } else {
                    holder.mLabelImgV2.setVisibility(View.VISIBLE);
                    holder.mLabelImgV2.displayImage(labelInfo.img, 0, null);
                }
            } else if (labelInfo.type == 5) {
                if (TextUtils.isEmpty(labelInfo.text)) {
                    holder.mLabelLayout.setVisibility(View.GONE);
                    holder.mLabelIcon.setVisibility(View.GONE);
                    holder.mLabelImgV2.setVisibility(View.GONE);
                } else {
                    holder.mLabelLayout.setVisibility(View.VISIBLE);
                    holder.mLabelIcon.setVisibility(View.VISIBLE);
                    holder.mLabelImgV2.setVisibility(View.GONE);
                    String hexColor;
                    // The label's color string is passed on as a gradient spec only when it
                    // contains a fixed marker substring. Any other value, including empty, is
                    // replaced by a fixed default spec.
                    if (!TextUtils.isEmpty(labelInfo.color) && labelInfo.color.contains(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))) {
                        hexColor = labelInfo.color;
                    } else {
                        String r = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        hexColor = r;
                    }
                    GradientDrawable gradientDrawable = DrawableUtils.roundedGradient(DisplayUtils.dipToPxRounded(8.0f),
                            DisplayUtils.dipToPxRounded(8.0f),
                            DisplayUtils.dipToPxRounded(8.0f),
                            DisplayUtils.dipToPxRounded(8.0f), hexColor);
                    holder.mLabelBg.setBackground(gradientDrawable);

                    if (TextUtils.isEmpty(labelInfo.img)) {
                        holder.mLabelIcon.setVisibility(View.GONE);
                    } else {
                        holder.mLabelIcon.setVisibility(View.VISIBLE);
                        holder.mLabelIcon.displayImage(labelInfo.img, 0, null);
                    }
                    if (TextUtils.isEmpty(labelInfo.text)) {
                        holder.mLabelTv.setVisibility(View.GONE);
                    } else {
                        holder.mLabelTv.setVisibility(View.VISIBLE);
                        LMTextView labelTv = holder.mLabelTv;
                        RendaBexUtils.appendAndSetText(new StringBuilder(), labelInfo.text, " ", labelTv);
                    }
                }
            } else {
                // Unknown type values hide all three label views.
                holder.mLabelLayout.setVisibility(View.GONE);
                holder.mLabelIcon.setVisibility(View.GONE);
                holder.mLabelImgV2.setVisibility(View.GONE);
            }
        }
    }
}
