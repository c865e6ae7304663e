/*
 * Binds a home-page video card from the first video of a CardDataBO. bindData checks the position
 * against the home-page card list, fetches the item, calls bindVideoCard and then reports it
 * through BaseCard.reportCardClick. bindVideoCard reads the holder from the item view's plain tag.
 * In order, it picks the classic label view or the V2 label, loads the million icon, cover, badge
 * and name with its marquee effect, and turns the official-channel frame on or off. Last it
 * updates the star border and studio game icon and installs the click handler.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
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
import com.app.livesdk.LiveSdkManager;
import com.app.util.DrawableUtils;
import com.app.util.LanguageUtil;
import com.app.view.FrescoImageWarpper;
import com.app.view.ListAnimImageView;
import com.app.view.flash.FlashParams;

import app.AppGlobals;

/**
 * Card that shows the first video of a CardDataBO with a label, a badge, the name text and an
 * optional official-channel frame.
 */
public final class VideoLabelCard extends BaseVideoCard {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String str) {
        // The root is tagged with this card under card_id, while the holder itself is later read
        // from the view's plain tag.
        View inflate = LayoutInflater.from(context).inflate(R$layout.item_video_label_constraint, viewGroup, false);
        inflate.setTag(R$id.card_id, this);
        return new VideoLabelCard$VideoFeatureCardHolder(inflate);
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context,
            String str) {
        if (!(viewHolder == null || viewHolder.itemView == null || context == null)) {
            // size is the last valid index: for 3 cards it is 2, so position 3 is ignored and
            // nothing is bound or reported.
            int size = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, str).size() - 1;
            if (i >= 0 && i <= size) {
                CardDataBO homePageItem = (CardDataBO) RendaBexUtils.getHomePageItem(HomePageDataMgr.DataType.HOME_PAGE, str, i);
                bindVideoCard(viewHolder.itemView, homePageItem, i, context);
                // Runs on every successful bind rather than on a tap, so the report fires each
                // time this position is bound.
                BaseCard.reportCardClick(str, homePageItem, i);
            }
        }
    }

    public final void bindVideoCard(View view, final CardDataBO cardDataBO, final int i, final Context context) {
        // Height is adjusted before the holder check, so it applies even when the tag holds no
        // VideoLabelCard holder.
        adjustViewHeight(view);
        Object tag = view.getTag();
        if (tag != null && (tag instanceof VideoLabelCard$VideoFeatureCardHolder)) {
            final VideoLabelCard$VideoFeatureCardHolder videoFeatureCardHolder = (VideoLabelCard$VideoFeatureCardHolder) tag;
            // data is replaced as soon as a holder is found, even if the item then turns out to
            // have no videos.
            this.data = cardDataBO;
            // Only the first video is shown; with a null or empty list the holder's views keep
            // whatever a previous bind put there.
            if (cardDataBO.videos != null && cardDataBO.videos.size() > 0) {
                final VideoDataInfo videoDataInfo = cardDataBO.videos.get(0);
                VideoDataInfo.LabelInfo labelInfo = videoDataInfo.getLabelInfo();
                VideoDataInfo.LabelInfo millionLabel = videoDataInfo.getMillionLabel();
                // A missing label, one that fails isValid, or any type other than 3 uses the
                // classic label view filled by updateLabel; only a valid type-3 label takes the V2
                // layout below.
                if (labelInfo == null || !labelInfo.isValid() || labelInfo.type != 3) {
                    VideoLabelCard$VideoFeatureCardHolder.getLabelView(videoFeatureCardHolder).setVisibility(View.VISIBLE);
                    VideoLabelCard$VideoFeatureCardHolder.getLabelV2Layout(videoFeatureCardHolder).setVisibility(View.GONE);
                    updateLabel(videoDataInfo, videoFeatureCardHolder);
                } else {
                    VideoLabelCard$VideoFeatureCardHolder.getLabelView(videoFeatureCardHolder).setVisibility(View.GONE);
                    VideoLabelCard$VideoFeatureCardHolder.getLabelV2Layout(videoFeatureCardHolder).setVisibility(View.VISIBLE);
                    if (labelInfo.isValid()) {
                        // The three V2 pieces start hidden so that only those backed by data are
                        // made visible again below.
                        videoFeatureCardHolder.mLabelLayout.setVisibility(View.GONE);
                        videoFeatureCardHolder.mLabelIcon.setVisibility(View.GONE);
                        videoFeatureCardHolder.mLabelImgV2.setVisibility(View.GONE);
                        if (labelInfo.type == 3) {
                            // The box image is shown first, but the subImg check further down can
                            // replace or hide it.
                            if (!TextUtils.isEmpty(labelInfo.box_img)) {
                                videoFeatureCardHolder.mLabelImgV2.setVisibility(View.VISIBLE);
                                videoFeatureCardHolder.mLabelImgV2.displayImage(labelInfo.box_img, 0, null);
                            }
                            // Without a background color the V2 label is dropped and the classic
                            // label view is shown in its place.
                            if (TextUtils.isEmpty(labelInfo.color)) {
                                VideoLabelCard$VideoFeatureCardHolder.getLabelV2Layout(videoFeatureCardHolder).setVisibility(View.GONE);
                                VideoLabelCard$VideoFeatureCardHolder.getLabelView(videoFeatureCardHolder).setVisibility(View.VISIBLE);
                            } else {
                                // Rounded radius is 4dp, or 6dp when isProductType12 holds; the
                                // other radius is 0dp.
                                float dipToPxRounded2 = DisplayUtils.dipToPxRounded(4.0f);
                                if (AppHelper.isProductType12()) {
                                    dipToPxRounded2 = DisplayUtils.dipToPxRounded(6.0f);
                                }
                                LiveSdkManager.getInstance().listener.getClass();
                                float dipToPxRounded = DisplayUtils.dipToPxRounded(0.0f);
                                // Corner radii depend on product flavour and layout direction
                                if (AppHelper.isRestrictedProduct()) {
                                    // Between the RTL and LTR calls the zero radius and the
                                    // rounded radius trade argument positions.
                                    if (LanguageUtil.isRtlLocale()) {
                                        VideoLabelCard$VideoFeatureCardHolder.getLabelV2Background(videoFeatureCardHolder)
                                                .setBackground(DrawableUtils.roundedGradient(dipToPxRounded, dipToPxRounded2,
                                                        dipToPxRounded, dipToPxRounded2, labelInfo.color));
                                    } else {
                                        VideoLabelCard$VideoFeatureCardHolder.getLabelV2Background(videoFeatureCardHolder)
                                                .setBackground(DrawableUtils.roundedGradient(dipToPxRounded2, dipToPxRounded,
                                                        dipToPxRounded2, dipToPxRounded, labelInfo.color));
                                    }
                                } else if (AppHelper.isProductType3()) {
                                    if (LanguageUtil.isRtlLocale()) {
                                        VideoLabelCard$VideoFeatureCardHolder.getLabelV2Background(videoFeatureCardHolder)
                                                .setBackground(DrawableUtils.roundedGradient(0.0f, 0.0f, dipToPxRounded2, 0.0f,
                                                        labelInfo.color));
                                    } else {
                                        VideoLabelCard$VideoFeatureCardHolder.getLabelV2Background(videoFeatureCardHolder)
                                                .setBackground(DrawableUtils.roundedGradient(0.0f, 0.0f, 0.0f, dipToPxRounded2,
                                                        labelInfo.color));
                                    }
                                } else if (LanguageUtil.isRtlLocale()) {
                                    VideoLabelCard$VideoFeatureCardHolder.getLabelV2Background(videoFeatureCardHolder)
                                            .setBackground(DrawableUtils.roundedGradient(dipToPxRounded2, dipToPxRounded,
                                                    dipToPxRounded2, dipToPxRounded2, labelInfo.color));
                                } else {
                                    VideoLabelCard$VideoFeatureCardHolder.getLabelV2Background(videoFeatureCardHolder)
                                            .setBackground(DrawableUtils.roundedGradient(dipToPxRounded, dipToPxRounded2,
                                                    dipToPxRounded2, dipToPxRounded2, labelInfo.color));
                                }
                                // The icon is hidden without a URL; otherwise it loads with
                                // leadboard_cover_default as placeholder.
                                if (TextUtils.isEmpty(labelInfo.img)) {
                                    VideoLabelCard$VideoFeatureCardHolder.getLabelV2Icon(videoFeatureCardHolder).setVisibility(View.GONE);
                                } else {
                                    VideoLabelCard$VideoFeatureCardHolder.getLabelV2Icon(videoFeatureCardHolder).setVisibility(View.VISIBLE);
                                    VideoLabelCard$VideoFeatureCardHolder.getLabelV2Icon(videoFeatureCardHolder)
                                            .displayImage(labelInfo.img, R$drawable.leadboard_cover_default, null);
                                }
                                // Empty text hides the text view rather than showing a blank
                                // label.
                                if (TextUtils.isEmpty(labelInfo.text)) {
                                    VideoLabelCard$VideoFeatureCardHolder.getLabelV2Text(videoFeatureCardHolder).setVisibility(View.GONE);
                                } else {
                                    VideoLabelCard$VideoFeatureCardHolder.getLabelV2Text(videoFeatureCardHolder).setVisibility(View.VISIBLE);
                                    VideoLabelCard$VideoFeatureCardHolder.getLabelV2Text(videoFeatureCardHolder).setText(labelInfo.text);
                                }
                                // subImg wins over box_img in mLabelImgV2: with both set subImg
                                // shows, with only box_img that shows, and with neither the view
                                // stays hidden.
                                if (TextUtils.isEmpty(labelInfo.subImg)) {
                                    videoFeatureCardHolder.mLabelImgV2.setVisibility(View.GONE);
                                    if (!TextUtils.isEmpty(labelInfo.box_img)) {
                                        videoFeatureCardHolder.mLabelImgV2.setVisibility(View.VISIBLE);
                                        videoFeatureCardHolder.mLabelImgV2.displayImage(labelInfo.box_img, 0, null);
                                    }
                                } else {
                                    videoFeatureCardHolder.mLabelImgV2.setVisibility(View.VISIBLE);
                                    videoFeatureCardHolder.mLabelImgV2.displayImage(labelInfo.subImg, 0, null);
                                }
                            }
                        } else {
                            VideoLabelCard$VideoFeatureCardHolder.getLabelV2Layout(videoFeatureCardHolder).setVisibility(View.GONE);
                            VideoLabelCard$VideoFeatureCardHolder.getLabelView(videoFeatureCardHolder).setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The image loads asynchronously and the callback gets the holder; without a
                // million label the icon is hidden at once.
                if (millionLabel != null) {
                    ImageLoadUtils.loadImage(millionLabel.img, -1, -1, new VideoLabelCard$2(this, videoFeatureCardHolder));
                } else {
                    VideoLabelCard$VideoFeatureCardHolder.getMillionIcon(videoFeatureCardHolder).setVisibility(View.GONE);
                }
                // Failed cover loads are retried, and the load is tagged with a one-based position
                // (i + 1) and a start time for the callback.
                videoFeatureCardHolder.coverImg.setRetryAfterFailed(true);
                ListAnimImageView.UrlData urlData = new ListAnimImageView.UrlData();
                urlData.url = BaseCard.getVideoCover(videoDataInfo);
                urlData.position = i + 1;
                urlData.beginTime = System.currentTimeMillis();
                // The cover is told whether the page is showing before the load starts.
                videoFeatureCardHolder.coverImg.setIsVisibleToUser(isPageShowing());
                videoFeatureCardHolder.coverImg.setSource(1);
                videoFeatureCardHolder.coverImg.loadImageWithCallback(urlData, new VideoLabelCard$3(this));
                // The badge is hidden when the URL is empty; its visibility then decides the name
                // margin below.
                if (TextUtils.isEmpty(videoDataInfo.getBadgeUrl())) {
                    VideoLabelCard$VideoFeatureCardHolder.getBadgeImg(videoFeatureCardHolder).setVisibility(View.GONE);
                } else {
                    VideoLabelCard$VideoFeatureCardHolder.getBadgeImg(videoFeatureCardHolder).setVisibility(View.VISIBLE);
                    VideoLabelCard$VideoFeatureCardHolder.getBadgeImg(videoFeatureCardHolder).setIsVisibleToUser(isPageShowing());
                    VideoLabelCard$VideoFeatureCardHolder.getBadgeImg(videoFeatureCardHolder).displayImage(videoDataInfo.getBadgeUrl(), 0, null);
                }
                // Margin start is 8dp without a badge and 1dp beside one; it is only changed when
                // the name sits in a ConstraintLayout, and setLayoutParams reapplies the changed
                // params.
                if (VideoLabelCard$VideoFeatureCardHolder.getNameText(videoFeatureCardHolder)
                        .getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) VideoLabelCard$VideoFeatureCardHolder
                            .getNameText(videoFeatureCardHolder).getLayoutParams();
                    layoutParams.setMarginStart(DisplayUtils.dipToPxRounded(
                            VideoLabelCard$VideoFeatureCardHolder.getBadgeImg(videoFeatureCardHolder).getVisibility() == View.GONE ? 8.0f : 1.0f));
                    VideoLabelCard$VideoFeatureCardHolder.getNameText(videoFeatureCardHolder).setLayoutParams(layoutParams);
                }
                // The user name is set on every bind; the official-channel branch may overwrite it
                // with the programme name.
                VideoLabelCard$VideoFeatureCardHolder.getNameText(videoFeatureCardHolder).setText(videoDataInfo.getUname());
                // The marquee comes from the optional-right data when present, otherwise null; the
                // color -1 is opaque white as an ARGB int.
                VideoLabelCard$VideoFeatureCardHolder.getNameText(videoFeatureCardHolder).applyFlashConfig(
                        FlashParams.fromMarquee(videoDataInfo.getOptionalRight() != null
                                ? videoDataInfo.getOptionalRight().getMarquee() : null, false),
                        FlashParams.ofColor(-1, true));
                // The classic label view receives the video even when hidden, so it holds current
                // data if later shown.
                VideoLabelCard$VideoFeatureCardHolder.getLabelView(videoFeatureCardHolder).setFrom(1);
                VideoLabelCard$VideoFeatureCardHolder.getLabelView(videoFeatureCardHolder).setVideoDataInfo(videoDataInfo);
                // The stub is inflated once per holder: only while the stub exists and the
                // background has not been found. A ViewStub cannot inflate twice, and later binds
                // reuse the stored background view.
                if (videoDataInfo.isOfficialChannelLive()) {
                    // Inflate the official channel background lazily
                    if (!(VideoLabelCard$VideoFeatureCardHolder.getOfficialStub(videoFeatureCardHolder) == null
                            || VideoLabelCard$VideoFeatureCardHolder.getOfficialBg(videoFeatureCardHolder) != null)) {
                        VideoLabelCard$VideoFeatureCardHolder.getOfficialStub(videoFeatureCardHolder).inflate();
                        VideoLabelCard$VideoFeatureCardHolder.setOfficialBg(videoFeatureCardHolder, (FrescoImageWarpper) videoFeatureCardHolder.itemView
                                .findViewById(R$id.img_official_bg));
                    }
                    // In official mode the programme name replaces the user name in the name text,
                    // the user name moves to the official name view, and the title background and
                    // decoration are removed.
                    if (VideoLabelCard$VideoFeatureCardHolder.getOfficialBg(videoFeatureCardHolder) != null) {
                        VideoLabelCard$VideoFeatureCardHolder.getOfficialBg(videoFeatureCardHolder).setVisibility(View.VISIBLE);
                        float dimensionPixelSize = AppGlobals.application.getResources()
                                .getDimensionPixelSize(R$dimen.general_card_corner);
                        VideoLabelCard$VideoFeatureCardHolder.getOfficialBg(videoFeatureCardHolder)
                                .setCornerRadii(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
                        VideoLabelCard$VideoFeatureCardHolder.getOfficialBg(videoFeatureCardHolder).displayImage(videoDataInfo.getProgramme_border(), 0, null);
                        VideoLabelCard$VideoFeatureCardHolder.getOfficialNameText(videoFeatureCardHolder).setAppText(videoDataInfo.getUname());
                        VideoLabelCard$VideoFeatureCardHolder.getNameText(videoFeatureCardHolder).setText(videoDataInfo.getProgramme_name());
                        VideoLabelCard$VideoFeatureCardHolder.getNameText(videoFeatureCardHolder)
                                .setFlashConfig(new FlashParams(new int[]{-1}, true, null, null));
                        VideoLabelCard$VideoFeatureCardHolder.getTitleLayout(videoFeatureCardHolder).setBackgroundResource(0);
                        VideoLabelCard$VideoFeatureCardHolder.getTitleDecoration(videoFeatureCardHolder).setVisibility(View.GONE);
                        // Under RTL the classic label view is hidden; its visibility is set again
                        // near the start of each bind.
                        if (LanguageUtil.isRtlLocale()) {
                            VideoLabelCard$VideoFeatureCardHolder.getLabelView(videoFeatureCardHolder).setVisibility(View.GONE);
                        }
                    }
                } else if (VideoLabelCard$VideoFeatureCardHolder.getOfficialBg(videoFeatureCardHolder) != null) {
                    VideoLabelCard$VideoFeatureCardHolder.getOfficialBg(videoFeatureCardHolder).setVisibility(View.GONE);
                    VideoLabelCard$VideoFeatureCardHolder.getTitleLayout(videoFeatureCardHolder).setBackgroundResource(R$drawable.nearby_title_bg);
                    VideoLabelCard$VideoFeatureCardHolder.getTitleDecoration(videoFeatureCardHolder).setVisibility(View.VISIBLE);
                }
                updateStarBorder(videoDataInfo, videoFeatureCardHolder);
                // The studio game icon is hidden without a URL and otherwise loads with no
                // placeholder before being shown.
                if (TextUtils.isEmpty(videoDataInfo.getStudioGameIcon())) {
                    VideoLabelCard$VideoFeatureCardHolder.getStudioGameIcon(videoFeatureCardHolder).setVisibility(View.GONE);
                } else {
                    VideoLabelCard$VideoFeatureCardHolder.getStudioGameIcon(videoFeatureCardHolder).loadImage(0, videoDataInfo.getStudioGameIcon());
                    VideoLabelCard$VideoFeatureCardHolder.getStudioGameIcon(videoFeatureCardHolder).setVisibility(View.VISIBLE);
                }
                // The click handler is installed last and captures the holder, the first video and
                // the position.
                view.setOnClickListener(new VideoLabelCard$1(this, videoFeatureCardHolder, videoDataInfo, i));
            }
        }
    }
}
