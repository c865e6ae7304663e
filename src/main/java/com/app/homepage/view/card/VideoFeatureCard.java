/*
 * Renders a home-page card for a single video. bindData looks up the card data for a position in
 * HomePageDataMgr, and bindCard fills the recycled holder with the first video through
 * bindVideoData, then attaches a click listener. bindVideoData sets the label area, the clue
 * label, the million label, cover, badge, online icon, name, title, official-channel styling,
 * studio icon and hot label, in that order. Some later steps overwrite earlier ones, for example
 * the official-channel branch replaces the title and name text. Because holders are reused, views
 * are switched both visible and hidden across branches so that no state is left over from a
 * previous item.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DeviceUtils;
import com.app.common.util.DisplayUtils;
import com.app.common.util.ThreadHandlers;
import com.app.homepage.R$dimen;
import com.app.homepage.R$drawable;
import com.app.homepage.R$id;
import com.app.homepage.R$layout;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.util.ColorUtils2;
import com.app.util.DrawableUtils;
import com.app.util.LanguageUtil;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;
import com.app.view.flash.FlashParams;

import java.util.ArrayList;
import java.util.List;

public class VideoFeatureCard extends BaseVideoCard {
    public VideoFeatureCard() {
    }

    /**
     * Changes the start margin only when the view has ConstraintLayout params and the value
     * actually differs, which avoids a needless setLayoutParams and relayout. For example, asking
     * for 0 on a view already at 0 does nothing.
     */
    public static void setStartMargin(int i, View view) {
        if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            if (layoutParams.getMarginStart() != i) {
                layoutParams.setMarginStart(i);
                view.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * The null checks and index range check match the other cards: out-of-range positions bind
     * nothing. str must be non-null for the equals call.
     */
    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context, String str) {
        List list;
        if (viewHolder != null && viewHolder.itemView != null && context != null) {
            // Page key "1" uses the list that already exists; other keys may create it.
            if (str.equals(String.valueOf(1))) {
                list = HomePageDataMgr.getInstance().getCards(HomePageDataMgr.DataType.HOME_PAGE, str);
            } else {
                list = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, str);
            }
            int size = list.size();
            if (i >= 0 && i <= size - 1) {
                CardDataBO cardDataBO = (CardDataBO) list.get(i);
                bindCard(viewHolder.itemView, cardDataBO, i, context);
                // The report call runs on every successful bind, after the view has been filled.
                BaseCard.reportCardClick(str, cardDataBO, i);
            }
        }
    }

    /**
     * The view is inflated without being attached, and is tagged under card_id with this card.
     * bindCard later reads the plain getTag slot, which is a separate slot from card_id.
     */
    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str) {
        View inflate = LayoutInflater.from(context).inflate(R$layout.item_video_feature_constraint, viewGroup, false);
        inflate.setTag(R$id.card_id, this);
        return new VideoFeatureCard$VideoFeatureCardHolder(inflate);
    }

    /**
     * Assumes videoDataInfo is non-null. The label section has two branches: a valid type-3 label
     * drives the custom label views, and anything else falls back to the tag view plus
     * BaseVideoCard.updateLabel.
     */
    public final void bindVideoData(VideoFeatureCard$VideoFeatureCardHolder videoFeatureCardHolder, VideoDataInfo videoDataInfo, int i) {
        VideoDataInfo.LabelInfo labelInfo = videoDataInfo.getLabelInfo();
        final VideoDataInfo.LabelInfo millionLabel = videoDataInfo.getMillionLabel();
        // In this branch the custom label replaces the tag view. The label layout, label icon and
        // mLabelImgV2 are first hidden so that only what this label asks for is shown again.
        if (labelInfo != null && labelInfo.isValid() && labelInfo.type == 3) {
            VideoFeatureCard$VideoFeatureCardHolder.getTagView(videoFeatureCardHolder).setVisibility(View.GONE);
            VideoFeatureCard$VideoFeatureCardHolder.getCustomLabel(videoFeatureCardHolder).setVisibility(View.VISIBLE);
            if (labelInfo.isValid()) {
                videoFeatureCardHolder.mLabelLayout.setVisibility(View.GONE);
                videoFeatureCardHolder.mLabelIcon.setVisibility(View.GONE);
                videoFeatureCardHolder.mLabelImgV2.setVisibility(View.GONE);
                int i2 = labelInfo.type;
                if (i2 == 3) {
                    // box_img fills mLabelImgV2 first; the subImg step below may replace it when a
                    // color is set.
                    if (!TextUtils.isEmpty(labelInfo.box_img)) {
                        videoFeatureCardHolder.mLabelImgV2.setVisibility(View.VISIBLE);
                        videoFeatureCardHolder.mLabelImgV2.loadImageWithPlaceholder(labelInfo.box_img, 0, null);
                    }
                    // Without a color there is no custom background, so the display falls back to
                    // the tag view. If a box image is showing, it sits flush with a start margin
                    // of 0.
                    if (TextUtils.isEmpty(labelInfo.color)) {
                        VideoFeatureCard$VideoFeatureCardHolder.getCustomLabel(videoFeatureCardHolder).setVisibility(View.GONE);
                        VideoFeatureCard$VideoFeatureCardHolder.getTagView(videoFeatureCardHolder).setVisibility(View.VISIBLE);
                        if (videoFeatureCardHolder.mLabelImgV2.getVisibility() == View.VISIBLE) {
                            setStartMargin(0, videoFeatureCardHolder.mLabelImgV2);
                        }
                    } else {
                        // The pill background uses the same 6dp radius on all four corners, tinted
                        // with labelInfo.color.
                        float dipToPxRounded = DisplayUtils.dipToPxRounded(6.0f);
                        if (AppHelper.isProductType12()) {
                            dipToPxRounded = DisplayUtils.dipToPxRounded(6.0f);
                        }
                        VideoFeatureCard$VideoFeatureCardHolder.getCustomLabelBg(videoFeatureCardHolder).setBackground(DrawableUtils.roundedGradient(dipToPxRounded, dipToPxRounded, dipToPxRounded, dipToPxRounded, labelInfo.color));
                        if (TextUtils.isEmpty(labelInfo.img)) {
                            VideoFeatureCard$VideoFeatureCardHolder.getLabelImg(videoFeatureCardHolder).setVisibility(View.GONE);
                        } else {
                            VideoFeatureCard$VideoFeatureCardHolder.getLabelImg(videoFeatureCardHolder).setVisibility(View.VISIBLE);
                            VideoFeatureCard$VideoFeatureCardHolder.getLabelImg(videoFeatureCardHolder).loadImageWithPlaceholder(labelInfo.img, R$drawable.leadboard_cover_default, null);
                        }
                        if (TextUtils.isEmpty(labelInfo.text)) {
                            VideoFeatureCard$VideoFeatureCardHolder.getLabelText(videoFeatureCardHolder).setVisibility(View.GONE);
                        } else {
                            VideoFeatureCard$VideoFeatureCardHolder.getLabelText(videoFeatureCardHolder).setVisibility(View.VISIBLE);
                            VideoFeatureCard$VideoFeatureCardHolder.getLabelText(videoFeatureCardHolder).setText(labelInfo.text);
                        }
                        // subImg takes priority over box_img for mLabelImgV2. The view is hidden
                        // first, then shown again only if one of the two URLs is present.
                        if (TextUtils.isEmpty(labelInfo.subImg)) {
                            videoFeatureCardHolder.mLabelImgV2.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(labelInfo.box_img)) {
                                videoFeatureCardHolder.mLabelImgV2.setVisibility(View.VISIBLE);
                                videoFeatureCardHolder.mLabelImgV2.loadImageWithPlaceholder(labelInfo.box_img, 0, null);
                            }
                        } else {
                            videoFeatureCardHolder.mLabelImgV2.setVisibility(View.VISIBLE);
                            videoFeatureCardHolder.mLabelImgV2.loadImageWithPlaceholder(labelInfo.subImg, 0, null);
                        }
                        // A 6dp gap is applied unless mLabelImgV2 is the only visible piece. For
                        // example, with no img, no text and a subImg set, the image and text are
                        // GONE and mLabelImgV2 is VISIBLE, so the condition is false and the
                        // margin becomes 0.
                        if (VideoFeatureCard$VideoFeatureCardHolder.getLabelImg(videoFeatureCardHolder).getVisibility() != View.GONE || VideoFeatureCard$VideoFeatureCardHolder.getLabelText(videoFeatureCardHolder).getVisibility() != View.GONE || videoFeatureCardHolder.mLabelImgV2.getVisibility() != View.VISIBLE) {
                            FrescoImageWarpper frescoImageWarpper = videoFeatureCardHolder.mLabelImgV2;
                            setStartMargin(DisplayUtils.dipToPxRounded(6.0f), frescoImageWarpper);
                        } else {
                            setStartMargin(0, videoFeatureCardHolder.mLabelImgV2);
                        }
                    }
                } else {
                    VideoFeatureCard$VideoFeatureCardHolder.getCustomLabel(videoFeatureCardHolder).setVisibility(View.GONE);
                    VideoFeatureCard$VideoFeatureCardHolder.getTagView(videoFeatureCardHolder).setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Labels that are not type 3 or not valid restore the tag view and let the shared
            // BaseVideoCard.updateLabel fill it.
            VideoFeatureCard$VideoFeatureCardHolder.getTagView(videoFeatureCardHolder).setVisibility(View.VISIBLE);
            VideoFeatureCard$VideoFeatureCardHolder.getCustomLabel(videoFeatureCardHolder).setVisibility(View.GONE);
            BaseVideoCard.updateLabel(videoDataInfo, videoFeatureCardHolder);
        }
        // The clue label is handled only for custom labels on holders that have a clue layout. A
        // color label wins over an image label; if neither applies, the clue layout is hidden. In
        // both label cases the custom label is hidden.
        if (videoDataInfo.isCustomLable() && VideoFeatureCard$VideoFeatureCardHolder.getClueLayout(videoFeatureCardHolder) != null) {
            if (videoDataInfo.isColorLable() && VideoFeatureCard$VideoFeatureCardHolder.getClueLayout(videoFeatureCardHolder) != null) {
                VideoFeatureCard$VideoFeatureCardHolder.getClueText(videoFeatureCardHolder).setText(videoDataInfo.getColorLabelText());
                // ColorUtils2.parseColorOr falls back to -16777216, which is opaque black as an
                // ARGB int, when the color string cannot be used.
                VideoFeatureCard$VideoFeatureCardHolder.getClueText(videoFeatureCardHolder).setTextColor(ColorUtils2.parseColorOr(-16777216, videoDataInfo.getColorLabelColor()));
                View g = VideoFeatureCard$VideoFeatureCardHolder.getClueBg(videoFeatureCardHolder);
                int parseColorOr = ColorUtils2.parseColorOr(-16777216, videoDataInfo.getBgColorFrom());
                int parseColorOr2 = ColorUtils2.parseColorOr(-16777216, videoDataInfo.getBgColorTo());
                // Left-to-right linear gradient between the two parsed colors. Shape 0 is
                // RECTANGLE and gradient type 0 is LINEAR in GradientDrawable.
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{parseColorOr, parseColorOr2});
                gradientDrawable.setShape(0);
                gradientDrawable.setGradientType(0);
                gradientDrawable.setCornerRadius(DeviceUtils.getDeviceInfo(6));
                g.setBackground(gradientDrawable);
                VideoFeatureCard$VideoFeatureCardHolder.getCustomLabel(videoFeatureCardHolder).setVisibility(View.GONE);
            } else if (videoDataInfo.isImageLable() && VideoFeatureCard$VideoFeatureCardHolder.getClueText(videoFeatureCardHolder) != null && VideoFeatureCard$VideoFeatureCardHolder.getClueBg(videoFeatureCardHolder) != null) {
                VideoFeatureCard$VideoFeatureCardHolder.getClueText(videoFeatureCardHolder).setText(videoDataInfo.getImageLabelText());
                VideoFeatureCard$VideoFeatureCardHolder.getClueText(videoFeatureCardHolder).setTextColor(ColorUtils2.parseColorOr(-16777216, videoDataInfo.getImageLabelColor()));
                LMCommonImageView g2 = VideoFeatureCard$VideoFeatureCardHolder.getClueBg(videoFeatureCardHolder);
                String bgImageUrl = videoDataInfo.getBgImageUrl();
                // The URL is stored as the view's tag before the load task is posted, so the view
                // records which URL was last requested for it.
                if (g2 != null && !TextUtils.isEmpty(bgImageUrl)) {
                    g2.setTag(bgImageUrl);
                    ThreadHandlers.postToFirst(new VideoFeatureLoadTask(this, bgImageUrl, g2));
                }
                VideoFeatureCard$VideoFeatureCardHolder.getCustomLabel(videoFeatureCardHolder).setVisibility(View.GONE);
            } else {
                if (VideoFeatureCard$VideoFeatureCardHolder.getClueLayout(videoFeatureCardHolder) != null) {
                    VideoFeatureCard$VideoFeatureCardHolder.getClueLayout(videoFeatureCardHolder).setVisibility(View.GONE);
                }
            }
        }
        // The million label image is loaded through a callback that receives the holder; without
        // the label, the image view is hidden.
        if (millionLabel != null) {
            ImageLoadUtils.loadImage(millionLabel.img, -1, -1, new VideoFeatureCard$2(this, videoFeatureCardHolder));
        } else {
            VideoFeatureCard$VideoFeatureCardHolder.getMillionImg(videoFeatureCardHolder).setVisibility(View.GONE);
        }
        // Cover loading carries its display position as i + 1, so adapter position 0 is reported
        // as 1, along with the start time and whether the page is currently showing.
        videoFeatureCardHolder.coverImg.setRetryAfterFailed(true);
        ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
        urlData.url = BaseCard.getVideoCover(videoDataInfo);
        urlData.position = i + 1;
        urlData.beginTime = System.currentTimeMillis();
        videoFeatureCardHolder.coverImg.setIsVisibleToUser(isPageShowing());
        videoFeatureCardHolder.coverImg.setSource(1);
        videoFeatureCardHolder.coverImg.loadImageWithCallback(urlData, new VideoFeatureCard$3(this));
        if (!TextUtils.isEmpty(videoDataInfo.getBadgeUrl())) {
            VideoFeatureCard$VideoFeatureCardHolder.getBadgeImg(videoFeatureCardHolder).setVisibility(View.VISIBLE);
            VideoFeatureCard$VideoFeatureCardHolder.getBadgeImg(videoFeatureCardHolder).setIsVisibleToUser(isPageShowing());
            VideoFeatureCard$VideoFeatureCardHolder.getBadgeImg(videoFeatureCardHolder).loadImageWithPlaceholder(videoDataInfo.getBadgeUrl(), 0, null);
        } else {
            VideoFeatureCard$VideoFeatureCardHolder.getBadgeImg(videoFeatureCardHolder).setVisibility(View.GONE);
        }
        if (videoDataInfo.isOnline()) {
            VideoFeatureCard$VideoFeatureCardHolder.getOnlineIcon(videoFeatureCardHolder).setVisibility(View.VISIBLE);
        } else {
            VideoFeatureCard$VideoFeatureCardHolder.getOnlineIcon(videoFeatureCardHolder).setVisibility(View.GONE);
        }
        // The name gets a 1dp start margin when the badge is shown and 8dp when the badge is GONE,
        // so it does not hug the card edge when there is no badge.
        if (VideoFeatureCard$VideoFeatureCardHolder.getNameText(videoFeatureCardHolder).getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) VideoFeatureCard$VideoFeatureCardHolder.getNameText(videoFeatureCardHolder).getLayoutParams();
            float f2 = 1.0f;
            if (VideoFeatureCard$VideoFeatureCardHolder.getBadgeImg(videoFeatureCardHolder).getVisibility() == View.GONE) {
                f2 = 8.0f;
            }
            layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(f2));
            VideoFeatureCard$VideoFeatureCardHolder.getNameText(videoFeatureCardHolder).setLayoutParams(layoutParams);
        }
        VideoFeatureCard$VideoFeatureCardHolder.getNameText(videoFeatureCardHolder).setText(videoDataInfo.getUname());
        // Marquee settings come from getOptionalRight when present, otherwise null. -1 is opaque
        // white as an ARGB int.
        VideoFeatureCard$VideoFeatureCardHolder.getNameText(videoFeatureCardHolder).applyFlashConfig(FlashParams.fromMarquee(videoDataInfo.getOptionalRight() != null ? videoDataInfo.getOptionalRight().getMarquee() : null, false), FlashParams.ofColor(-1, true));
        VideoFeatureCard$VideoFeatureCardHolder.getTagView(videoFeatureCardHolder).setFrom(1);
        VideoFeatureCard$VideoFeatureCardHolder.getTagView(videoFeatureCardHolder).setVideoDataInfo(videoDataInfo);
        if (TextUtils.isEmpty(videoDataInfo.getTitle())) {
            VideoFeatureCard$VideoFeatureCardHolder.getTitleText(videoFeatureCardHolder).setVisibility(View.GONE);
        } else {
            VideoFeatureCard$VideoFeatureCardHolder.getTitleText(videoFeatureCardHolder).setVisibility(View.VISIBLE);
            VideoFeatureCard$VideoFeatureCardHolder.getTitleText(videoFeatureCardHolder).setAppText(videoDataInfo.getTitle());
        }
        // Official-channel items swap in a border image and reuse the title and name slots: the
        // title shows the user name and the name shows the programme name. This overrides the
        // values set above.
        if (videoDataInfo.isOfficialChannelLive()) {
            // A ViewStub can be inflated only once. Storing the found view through setOfficialBg
            // makes later binds of this holder skip the inflate, because getOfficialBg is then
            // non-null.
            if (VideoFeatureCard$VideoFeatureCardHolder.getOfficialStub(videoFeatureCardHolder) != null && VideoFeatureCard$VideoFeatureCardHolder.getOfficialBg(videoFeatureCardHolder) == null) {
                VideoFeatureCard$VideoFeatureCardHolder.getOfficialStub(videoFeatureCardHolder).inflate();
                VideoFeatureCard$VideoFeatureCardHolder.setOfficialBg(videoFeatureCardHolder, (FrescoImageWarpper) videoFeatureCardHolder.itemView.findViewById(R$id.img_official_bg));
            }
            if (VideoFeatureCard$VideoFeatureCardHolder.getOfficialBg(videoFeatureCardHolder) != null) {
                VideoFeatureCard$VideoFeatureCardHolder.getOfficialBg(videoFeatureCardHolder).setVisibility(View.VISIBLE);
                float dimensionPixelSize2 = ResourceManager.getInstance().getDimensionPixelSize(R$dimen.general_card_corner);
                VideoFeatureCard$VideoFeatureCardHolder.getOfficialBg(videoFeatureCardHolder).setCornerRadii(dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2, dimensionPixelSize2);
                VideoFeatureCard$VideoFeatureCardHolder.getOfficialBg(videoFeatureCardHolder).loadImageWithPlaceholder(videoDataInfo.getProgramme_border(), 0, null);
                VideoFeatureCard$VideoFeatureCardHolder.getTitleText(videoFeatureCardHolder).setAppText(videoDataInfo.getUname());
                VideoFeatureCard$VideoFeatureCardHolder.getNameText(videoFeatureCardHolder).setText(videoDataInfo.getProgramme_name());
                VideoFeatureCard$VideoFeatureCardHolder.getNameText(videoFeatureCardHolder).setFlashConfig(new FlashParams(new int[]{-1}, true, null, null));
                VideoFeatureCard$VideoFeatureCardHolder.getTitleBg(videoFeatureCardHolder).setBackgroundResource(0);
                VideoFeatureCard$VideoFeatureCardHolder.getTitleDecor(videoFeatureCardHolder).setVisibility(View.GONE);
                if (LanguageUtil.isRtlLocale()) {
                    VideoFeatureCard$VideoFeatureCardHolder.getTagView(videoFeatureCardHolder).setVisibility(View.GONE);
                }
            }
        } else if (VideoFeatureCard$VideoFeatureCardHolder.getOfficialBg(videoFeatureCardHolder) != null) {
            // Reached only for a holder whose official view was inflated earlier. It restores the
            // normal title background and decor that the official branch removed.
            VideoFeatureCard$VideoFeatureCardHolder.getOfficialBg(videoFeatureCardHolder).setVisibility(View.GONE);
            VideoFeatureCard$VideoFeatureCardHolder.getTitleBg(videoFeatureCardHolder).setBackgroundResource(R$drawable.nearby_title_bg);
            VideoFeatureCard$VideoFeatureCardHolder.getTitleDecor(videoFeatureCardHolder).setVisibility(View.VISIBLE);
        }
        BaseVideoCard.updateStarBorder(videoDataInfo, videoFeatureCardHolder);
        if (!TextUtils.isEmpty(videoDataInfo.getStudioGameIcon())) {
            VideoFeatureCard$VideoFeatureCardHolder.getStudioIcon(videoFeatureCardHolder).setImageUrl(0, videoDataInfo.getStudioGameIcon());
            VideoFeatureCard$VideoFeatureCardHolder.getStudioIcon(videoFeatureCardHolder).setVisibility(View.VISIBLE);
        } else {
            VideoFeatureCard$VideoFeatureCardHolder.getStudioIcon(videoFeatureCardHolder).setVisibility(View.GONE);
        }
        // An empty hot-label URL hides the hot-label view; otherwise the view is shown with that
        // URL.
        String access_hot_label_capture = videoDataInfo.videoDataInfoProxy.access_hot_label_capture("", 1);
        if (TextUtils.isEmpty(access_hot_label_capture)) {
            VideoFeatureCard$VideoFeatureCardHolder.getHotLabel(videoFeatureCardHolder).setVisibility(View.GONE);
        } else {
            VideoFeatureCard$VideoFeatureCardHolder.getHotLabel(videoFeatureCardHolder).setVisibility(View.VISIBLE);
            VideoFeatureCard$VideoFeatureCardHolder.getHotLabel(videoFeatureCardHolder).setImageUrl(0, access_hot_label_capture);
        }
    }

    /**
     * The holder is read from the view's plain tag, not the card_id slot. data is updated before
     * binding so the card reflects the current item.
     */
    public void bindCard(View view, CardDataBO cardDataBO, int i, Context context) {
        adjustViewHeight(view);
        Object tag = view.getTag();
        if (tag != null && (tag instanceof VideoFeatureCard$VideoFeatureCardHolder)) {
            final VideoFeatureCard$VideoFeatureCardHolder videoFeatureCardHolder = (VideoFeatureCard$VideoFeatureCardHolder) tag;
            this.data = cardDataBO;
            ArrayList<VideoDataInfo> arrayList = cardDataBO.videos;
            // Only the first video of the card is bound. When videos is null or empty, nothing is
            // bound and no click listener is set in this call.
            if (arrayList != null && arrayList.size() > 0) {
                final VideoDataInfo videoDataInfo = cardDataBO.videos.get(0);
                bindVideoData(videoFeatureCardHolder, videoDataInfo, i);
                view.setOnClickListener(new VideoFeatureCard$1(this, videoFeatureCardHolder, videoDataInfo, i));
            }
        }
    }
}
