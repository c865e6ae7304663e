/*
 * Binds one VideoDataInfo to a banner card cell in a RecyclerView. The constructor looks up the
 * views once and fixes the item height. Each call to bindVideoInfo then chooses the label style:
 * the top-left badge for type 3, or the label area for types 1, 2 and 5. It also starts
 * asynchronous loads for the million tips image and the cover, using the BannerVideoHolder$1 and
 * $2 callbacks, and fills in the name, badge, title, watch count and live status. Two optional
 * layers, the official-channel background and the star border, come from ViewStubs inflated the
 * first time they are needed and are kept in non-final fields for later binds. Visibility is set
 * in both directions, shown when data is present and GONE when not, because the holder is reused
 * across items.
 */
package com.app.widget.banner.video;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.app.KeyedValueHelpers;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.homepage.view.card.BaseCard;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.utils.AppHelper;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.livesdk.R$dimen;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.StringDecoder;
import com.app.util.DrawableUtils;
import com.app.util.LanguageUtil;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;
import com.app.view.LowMemImageView;
import com.app.view.VideoWatchNumView;
import com.app.view.flash.FlashParams;
import com.app.view.flash.FlashTextView2;
import com.component.view.textview.LMTextView;

public class BannerVideoHolder extends RecyclerView.ViewHolder {
    public final ListAnimImageView videoShotImg;
    public final VideoWatchNumView watchNumView;
    public final FrescoImageWarpper verifyImg;
    public final FlashTextView2 userNameText;
    public final View liveStatusView;
    public final LMCommonImageView studioGameIcon;
    public final LMTextView descText;
    public final ViewStub officialViewStub;
    /**
     * Null until bindVideoInfo first meets an official-channel live item; it is then taken from
     * the inflated officialViewStub and reused on later binds, and being non-null stops the stub
     * from being inflated again.
     */
    public FrescoImageWarpper officialBgImg;
    public final View bottomLayout;
    public final View placeholderView;
    public final Group leftLabelLayout;
    public final View labelLayout;

    public final View labelLayoutBg;
    public final FrescoImageWarpper leftLabelImg;
    public final TextView leftLabelTxt;
    public final LMTextView labelText;
    public final FrescoImageWarpper labelImg;
    public final FrescoImageWarpper labelImg2;

    public final LMCommonImageView millionTipsImg;
    public final LMCommonImageView hotLabelCaptureImg;
    public final View topLeftLabelBg;
    /**
     * Null until a bind has a non-empty item background and enough memory; it is then taken from
     * the inflated starBorderViewStub and reused afterwards.
     */
    public LowMemImageView starBorderImg;
    public final ViewStub starBorderViewStub;
    public static final int DEFAULT_INDEX = 0;

    public BannerVideoHolder(View itemView) {
        super(itemView);

        videoShotImg = itemView.findViewById(R$id.img_video_shot);
        watchNumView = itemView.findViewById(R$id.num_view);
        verifyImg = itemView.findViewById(R$id.verify_img);
        userNameText = itemView.findViewById(R$id.user_name_tv);
        // setTextSize with a single float uses scaled pixels, so the name is 16sp; binds change
        // the text and flash style but never this size.
        userNameText.setTextSize(16f);
        liveStatusView = itemView.findViewById(R$id.video_live_status);
        descText = itemView.findViewById(R$id.video_desc_tv);
        officialViewStub = itemView.findViewById(R$id.official_view_stub);
        bottomLayout = itemView.findViewById(R$id.bottom_layout);
        leftLabelLayout = itemView.findViewById(R$id.left_label_layout);
        leftLabelImg = itemView.findViewById(R$id.left_label_img);
        leftLabelTxt = itemView.findViewById(R$id.left_label_txt);
        millionTipsImg = itemView.findViewById(R$id.iv_million_tips_img);
        topLeftLabelBg = itemView.findViewById(R$id.top_left_label_layout_bg);
        // The Group ties the top-left background, image and text together, so setting
        // leftLabelLayout's visibility in bindVideoInfo applies to all three.
        leftLabelLayout.setReferencedIds(new int[]{R$id.top_left_label_layout_bg, R$id.left_label_img, R$id.left_label_txt});
        placeholderView = itemView.findViewById(R$id.placeholder_view);
        // The same label_layout view is looked up twice: once as a Group to register its members
        // (background and text), and again into the View-typed field that bindVideoInfo shows and
        // hides.
        Group labelLayout = itemView.findViewById(R$id.label_layout);
        labelLayout.setReferencedIds(new int[]{R$id.label_layout_bg, R$id.label_txt});

        this.labelLayout = itemView.findViewById(R$id.label_layout);
        labelLayoutBg = itemView.findViewById(R$id.label_layout_bg);
        labelImg = itemView.findViewById(R$id.label_img);
        labelText = itemView.findViewById(R$id.label_txt);
        labelImg2 = itemView.findViewById(R$id.label_img_2);
        starBorderViewStub = itemView.findViewById(R$id.star_border_view_stub);
        studioGameIcon = itemView.findViewById(R$id.iv_studio_game_icon) ;
        hotLabelCaptureImg = itemView.findViewById(R$id.iv_hot_label_capture);

        // The item height is forced to BaseCard.coverWidth; if the view has no layout params yet,
        // MATCH_PARENT by WRAP_CONTENT params are created first and then only their height is
        // overwritten.
        int coverHeight = BaseCard.coverWidth;
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.height = coverHeight;
        itemView.setLayoutParams(layoutParams);
    }

    /**
     * Acts only when the view's params are ConstraintLayout.LayoutParams, and calls
     * setLayoutParams only when the margin really changes, so rebinding with the same value does
     * not request another layout; other param types are left alone.
     */
    public static void applyStartMargin(int margin, View view) {
        if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
            if (layoutParams.getMarginStart() != margin) {
                layoutParams.setMarginStart(margin);
                view.setLayoutParams(layoutParams);
            }
        }
    }


    /**
     * Steps run in order: label area, million tips image, cover, badge and name, watch count and
     * title, live status, official-channel styling, star border, studio game icon and hot label.
     * The official step must stay after the name step because it overwrites the name, description
     * and flash config set there. Views are taken from viewHolder, except liveStatusView and the
     * itemView searched after inflating the official stub, which come from this holder; the two
     * agree only when viewHolder is this.
     */
    public final void bindVideoInfo(BannerVideoHolder viewHolder, VideoDataInfo videoDataInfo, int position) {
        final VideoDataInfo.LabelInfo label = videoDataInfo.getLabelInfo();
        final VideoDataInfo.LabelInfo millionLabel = videoDataInfo.getMillionLabel();

        // A valid type-3 label uses the top-left badge group plus labelImg2 and hides the type 1,
        // 2 and 5 label area; any other label, including a missing or invalid one, takes the else
        // branch.
        if (label != null && label.isValid() && label.type == 3) {
            viewHolder.watchNumView.setVisibility(View.VISIBLE);
            viewHolder.leftLabelLayout.setVisibility(View.VISIBLE);
            if (label.isValid()) {
                viewHolder.labelLayout.setVisibility(View.GONE);
                viewHolder.labelImg.setVisibility(View.GONE);
                viewHolder.labelImg2.setVisibility(View.GONE);
                if (label.type == 3) {
                    // box_img goes into labelImg2 first; the color and subImg checks below may
                    // replace or hide it.
                    if (!TextUtils.isEmpty(label.box_img)) {
                        viewHolder.labelImg2.setVisibility(View.VISIBLE);
                        viewHolder.labelImg2.loadImageWithPlaceholder(label.box_img, 0, null);
                    }
                    if (TextUtils.isEmpty(label.color)) {
                        // 没有背景色时只显示边框图
                        viewHolder.leftLabelLayout.setVisibility(View.GONE);
                        viewHolder.watchNumView.setVisibility(View.VISIBLE);
                        // With the whole top-left group hidden, labelImg2 is moved to the start
                        // edge with a zero margin, so no gap is left for a badge that is not
                        // shown.
                        if (viewHolder.labelImg2.getVisibility() == View.VISIBLE) {
                            applyStartMargin(0, viewHolder.labelImg2);
                        }
                    } else {
                        // The badge background is a 6dp rounded gradient built straight from the
                        // label.color string; unlike type 1, no parseColor fallback is applied
                        // here.
                        float corner = DisplayUtils.dipToPxRounded(6);
                        if (AppHelper.isProductType12()) {
                            corner = DisplayUtils.dipToPxRounded(6);
                        }
                        GradientDrawable leftBg = DrawableUtils.roundedGradient(corner, corner, corner, corner, label.color);
                        viewHolder.topLeftLabelBg.setBackground(leftBg);
                        if (TextUtils.isEmpty(label.img)) {
                            viewHolder.leftLabelImg.setVisibility(View.GONE);
                        } else {
                            viewHolder.leftLabelImg.setVisibility(View.VISIBLE);
                            // The left image uses leadboard_cover_default as its placeholder,
                            // while the other label images in this method pass 0.
                            viewHolder.leftLabelImg.loadImageWithPlaceholder(label.img, R$drawable.leadboard_cover_default, null);
                        }
                        if (TextUtils.isEmpty(label.text)) {
                            viewHolder.leftLabelTxt.setVisibility(View.GONE);
                        } else {
                            viewHolder.leftLabelTxt.setVisibility(View.VISIBLE);
                            viewHolder.leftLabelTxt.setText(label.text);
                        }
                        // subImg takes priority over box_img for labelImg2; when both are empty,
                        // labelImg2 stays hidden.
                        if (TextUtils.isEmpty(label.subImg)) {
                            viewHolder.labelImg2.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(label.box_img)) {
                                viewHolder.labelImg2.setVisibility(View.VISIBLE);
                                viewHolder.labelImg2.loadImageWithPlaceholder(label.box_img, 0, null);
                            }
                        } else {
                            viewHolder.labelImg2.setVisibility(View.VISIBLE);
                            viewHolder.labelImg2.loadImageWithPlaceholder(label.subImg, 0, null);
                        }
                        // labelImg2 gets a 6dp start gap after the badge content, or none when
                        // both the badge image and text are hidden. Example: with img empty, text
                        // set and box_img set, the text is visible, so the margin is 6dp; with the
                        // text also empty it becomes 0.
                        if (viewHolder.leftLabelImg.getVisibility() == View.GONE
                                && viewHolder.leftLabelTxt.getVisibility() == View.GONE
                                && viewHolder.labelImg2.getVisibility() == View.VISIBLE) {
                            applyStartMargin(0, viewHolder.labelImg2);
                        } else {
                            applyStartMargin(DisplayUtils.dipToPxRounded(6), viewHolder.labelImg2);
                        }
                    }
                } else {
                    viewHolder.leftLabelLayout.setVisibility(View.GONE);
                    viewHolder.watchNumView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // On this path the top-left badge group is always hidden, and the label views are
            // changed only when all four were found in the layout.
            viewHolder.watchNumView.setVisibility(View.VISIBLE);
            viewHolder.leftLabelLayout.setVisibility(View.GONE);
            if (viewHolder.labelLayout != null && viewHolder.labelImg != null && viewHolder.labelText != null && viewHolder.labelImg2 != null) {
                VideoDataInfo.LabelInfo labelVo = videoDataInfo.getLabelInfo();
                // A missing or invalid label hides the whole label area, including labelImg2,
                // which a type-3 label may have shown on an earlier bind.
                if (labelVo == null || !labelVo.isValid()) {
                    viewHolder.labelLayout.setVisibility(View.GONE);
                    viewHolder.labelImg.setVisibility(View.GONE);
                    viewHolder.labelImg2.setVisibility(View.GONE);
                } else {
                    // Types other than 1, 2 and 5 fall to default, which hides all three label
                    // views.
                    switch (labelVo.type) {
                        case 1: // 背景 + 左侧logo + X贡献者
                            viewHolder.labelLayout.setVisibility(View.VISIBLE);

                            int color;
                            // Color.parseColor throws for a null or unrecognised string; any
                            // exception falls back to an int from KeyedValueHelpers.lookupInt, so
                            // a bad color string does not abort the bind.
                            try {
                                color = Color.parseColor(labelVo.color);
                            } catch (Exception e) {
                                e.printStackTrace();
                                color = KeyedValueHelpers.lookupInt("", "", StringDecryptor.decrypt("", ""));
                            }
                            // Type 1 uses an 8dp rounded solid background from the parsed int
                            // color, unlike the 6dp gradient of the type-3 badge.
                            float corner = DisplayUtils.dipToPxRounded(8);
                            Drawable layoutBg = DrawableUtils.roundedSolid(corner, corner, corner, corner, color);
                            viewHolder.labelLayoutBg.setBackground(layoutBg);
                            // Type 1 draws no second image, so labelImg2 is hidden; labelImg ends
                            // up following whether img is empty.
                            viewHolder.labelImg.setVisibility(View.VISIBLE);
                            viewHolder.labelImg2.setVisibility(View.GONE);
                            if (TextUtils.isEmpty(labelVo.img)) {
                                viewHolder.labelImg.setVisibility(View.GONE);
                            } else {
                                viewHolder.labelImg.setVisibility(View.VISIBLE);
                                viewHolder.labelImg.loadImageWithPlaceholder(labelVo.img, 0, null);
                            }
                            if (TextUtils.isEmpty(labelVo.text)) {
                                viewHolder.labelText.setVisibility(View.GONE);
                            } else {
                                viewHolder.labelText.setVisibility(View.VISIBLE);
                                // labelText is filled only through this call, which gets a fresh
                                // StringBuilder, the label text, a single-space separator and the
                                // target view.
                                StringBuilder sb = new StringBuilder();
                                RendaBexUtils.appendToTextView(sb, labelVo.text, " ", viewHolder.labelText);
                            }
                            break;
                        case 2: // 图片标签
                            viewHolder.labelLayout.setVisibility(View.GONE);
                            viewHolder.labelImg.setVisibility(View.GONE);
                            // Image-only label drawn in labelImg2, with the background, logo and
                            // text hidden; an empty img leaves nothing shown.
                            if (TextUtils.isEmpty(labelVo.img)) {
                                viewHolder.labelImg2.setVisibility(View.GONE);
                            } else {
                                viewHolder.labelImg2.setVisibility(View.VISIBLE);
                                viewHolder.labelImg2.loadImageWithPlaceholder(labelVo.img, 0, null);
                            }
                            break;
                        case 5: //type 5 使用logo相同的样式
                            // Type 5 is shown only when it has text; without text, all label views
                            // are hidden even if img is set.
                            if (TextUtils.isEmpty(labelVo.text)) {
                                viewHolder.labelLayout.setVisibility(View.GONE);
                                viewHolder.labelImg.setVisibility(View.GONE);
                                viewHolder.labelImg2.setVisibility(View.GONE);
                            } else {
                                viewHolder.labelLayout.setVisibility(View.VISIBLE);
                                viewHolder.labelImg.setVisibility(View.VISIBLE);
                                viewHolder.labelImg2.setVisibility(View.GONE);
                                String color2;
                                // labelVo.color is used only if it is non-empty and
                                // AnchorSubJsonUtils.containsLookup accepts it; otherwise a
                                // default color string from StringDecoder is used.
                                if (!TextUtils.isEmpty(labelVo.color) && (AnchorSubJsonUtils.containsLookup("", "",
                                        StringDecryptor.decrypt("", ""), labelVo.color))) {
                                    color2 = labelVo.color;
                                } else {
                                    color2 = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                            StringDecryptor.decrypt("", ""));
                                }
                                float corner2 = DisplayUtils.dipToPxRounded(8);
                                GradientDrawable layoutBg2 = DrawableUtils.roundedGradient(corner2, corner2, corner2, corner2,
                                        color2);
                                viewHolder.labelLayoutBg.setBackground(layoutBg2);
                                if (TextUtils.isEmpty(labelVo.img)) {
                                    viewHolder.labelImg.setVisibility(View.GONE);
                                } else {
                                    viewHolder.labelImg.setVisibility(View.VISIBLE);
                                    viewHolder.labelImg.loadImageWithPlaceholder(labelVo.img, 0, null);
                                }
                                if (TextUtils.isEmpty(labelVo.text)) {
                                    viewHolder.labelText.setVisibility(View.GONE);
                                } else {
                                    viewHolder.labelText.setVisibility(View.VISIBLE);
                                    StringBuilder sb = new StringBuilder();
                                    RendaBexUtils.appendToTextView(sb, labelVo.text, " ", viewHolder.labelText);
                                }
                            }
                            break;

                        default:
                            viewHolder.labelLayout.setVisibility(View.GONE);
                            viewHolder.labelImg.setVisibility(View.GONE);
                            viewHolder.labelImg2.setVisibility(View.GONE);
                            break;
                    }
                }
            }
        }

        // The million tips image loads asynchronously; BannerVideoHolder$1 shows it scaled on
        // success and hides it on failure. Without a million label it is hidden at once, so a
        // reused holder does not keep showing it.
        if (millionLabel != null) {
            ImageLoadUtils.loadImage(millionLabel.img, -1, -1, new BannerVideoHolder$1(this, viewHolder));
        } else {
            viewHolder.millionTipsImg.setVisibility(View.GONE);

        }

        viewHolder.videoShotImg.setRetryAfterFailed(true);
        ListAnimImageView.UrlData data = new ListAnimImageView.UrlData();
        data.url = BaseCard.getVideoCover(videoDataInfo);
        // The position is sent one-based, so adapter position 0 becomes 1; beginTime records when
        // the request was issued, in milliseconds since the epoch.
        data.position = position + 1;
        data.beginTime = System.currentTimeMillis();
        viewHolder.videoShotImg.setIsVisibleToUser(true);
        viewHolder.videoShotImg.setSource(1);
        // BannerVideoHolder$2 receives the result; for code 1 it casts the data back to UrlData.
        viewHolder.videoShotImg.loadImageWithCallback(data, new BannerVideoHolder$2(this));

        // The badge visibility is set here, before the name margin below reads it.
        if (TextUtils.isEmpty(videoDataInfo.getBadgeUrl())) {
            viewHolder.verifyImg.setVisibility(View.GONE);
        } else {
            viewHolder.verifyImg.setVisibility(View.VISIBLE);
            viewHolder.verifyImg.setIsVisibleToUser(true);
            viewHolder.verifyImg.loadImageWithPlaceholder(videoDataInfo.getBadgeUrl(), 0, null);
        }
        {
            // The name's start margin depends on the badge: 1dp next to a visible badge and 8dp
            // when it is GONE, so an empty badge URL gives 8dp. Only ConstraintLayout params are
            // adjusted.
            if (viewHolder.userNameText.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewHolder.userNameText.getLayoutParams();
                lp.setMarginStart(DisplayUtils.dipToPxRounded(viewHolder.verifyImg.getVisibility() != View.GONE ? 1 : 8));
                viewHolder.userNameText.setLayoutParams(lp);
            }

            viewHolder.userNameText.setText(videoDataInfo.getUname());
            // Marquee flash settings come from the optional-right data when it is present;
            // otherwise null is passed to FlashParams.fromMarquee, and
            // FlashParams.ofColor(Color.WHITE, true) is always passed as the second config.
            FlashParams flashParams = FlashParams.fromMarquee(videoDataInfo.getOptionalRight() != null ? videoDataInfo.getOptionalRight().getMarquee() : null, false);
            viewHolder.userNameText.applyFlashConfig(
                    flashParams,
                    FlashParams.ofColor(Color.WHITE, true)
            );
        }

        // The watch count view's visibility was already set in the label step; it may be hidden
        // again by the RTL official case below.
        viewHolder.watchNumView.setFrom(1);
        viewHolder.watchNumView.setVideoDataInfo(videoDataInfo);
        if (TextUtils.isEmpty(videoDataInfo.getTitle())) {
            viewHolder.descText.setVisibility(View.GONE);
        } else {
            viewHolder.descText.setVisibility(View.VISIBLE);
            viewHolder.descText.setAppText(videoDataInfo.getTitle());
        }
        // liveStatusView is this holder's own field, not viewHolder's.
        if (videoDataInfo.isOnline()) {
            liveStatusView.setVisibility(View.VISIBLE);
        } else {
            liveStatusView.setVisibility(View.GONE);
        }

        if (videoDataInfo.isOfficialChannelLive()) {
            // ViewStub.inflate can succeed only once because the stub leaves its parent, so the
            // null check on officialBgImg keeps later binds from inflating again and reuses the
            // view found the first time.
            if (viewHolder.officialViewStub != null && viewHolder.officialBgImg == null) {
                viewHolder.officialViewStub.inflate();
                viewHolder.officialBgImg = itemView.findViewById(R$id.img_official_bg);
            }
            // Official styling swaps the texts: descText shows the user name and userNameText the
            // programme name, replacing what the name step set, with a single white flash color.
            // The bottom background and placeholder are removed, and in an RTL locale the watch
            // count is hidden too.
            if (viewHolder.officialBgImg != null) {
                viewHolder.officialBgImg.setVisibility(View.VISIBLE);
                float r = ResourceManager.getInstance().getDimensionPixelSize(R$dimen.general_card_corner);
                viewHolder.officialBgImg.setCornerRadii(r, r, r, r);
                viewHolder.officialBgImg.loadImageWithPlaceholder(videoDataInfo.getProgramme_border(), 0, null);
                viewHolder.descText.setAppText(videoDataInfo.getUname());
                viewHolder.userNameText.setText(videoDataInfo.getProgramme_name());
                viewHolder.userNameText.setFlashConfig(new FlashParams(new int[]{0xFFFFFFFF}, true, null, null));
                viewHolder.bottomLayout.setBackgroundResource(0);
                viewHolder.placeholderView.setVisibility(View.GONE);
                if (LanguageUtil.isRtlLocale()) {
                    viewHolder.watchNumView.setVisibility(View.GONE);
                }
            }
        } else {
            // The bottom background and placeholder are restored only if the official view was
            // ever inflated, since only then can an earlier bind have removed them.
            if (viewHolder.officialBgImg != null) {
                viewHolder.officialBgImg.setVisibility(View.GONE);
                viewHolder.bottomLayout.setBackgroundResource(R$drawable.nearby_title_bg);
                viewHolder.placeholderView.setVisibility(View.VISIBLE);
            }
        }


        // The star border needs both a background URL and AppHelper.hasEnoughMemory(); if either
        // is missing, an already inflated border is hidden and a stub not yet inflated stays that
        // way.
        if (!TextUtils.isEmpty(videoDataInfo.getVideoItemBg()) && AppHelper.hasEnoughMemory()) {
            if (viewHolder.starBorderViewStub != null && viewHolder.starBorderImg == null) {
                viewHolder.starBorderViewStub.inflate();
                viewHolder.starBorderImg = viewHolder.itemView.findViewById(R$id.star_border);
            }
            if (viewHolder.starBorderImg != null) {
                viewHolder.starBorderImg.setVisibility(View.VISIBLE);
                viewHolder.starBorderImg.loadImage(0, videoDataInfo.getVideoItemBg());
            }
        } else {
            if (viewHolder.starBorderImg != null) {
                viewHolder.starBorderImg.setVisibility(View.GONE);
            }
        }

        // An empty studio game icon URL hides the icon; otherwise the image is loaded and then the
        // icon is made visible.
        if (TextUtils.isEmpty(videoDataInfo.getStudioGameIcon())) {
            viewHolder.studioGameIcon.setVisibility(View.GONE);
        } else {
            viewHolder.studioGameIcon.loadImage(0, videoDataInfo.getStudioGameIcon());
            viewHolder.studioGameIcon.setVisibility(View.VISIBLE);
        }

        //直播热门标签
        String hot_label_capture = videoDataInfo.videoDataInfoProxy.access_hot_label_capture("", 1);
        // The hot label capture image follows the string from videoDataInfoProxy: hidden when it
        // is empty, otherwise loaded as an image URL.
        if (TextUtils.isEmpty(hot_label_capture)) {
            viewHolder.hotLabelCaptureImg.setVisibility(View.GONE);
        } else {
            viewHolder.hotLabelCaptureImg.setVisibility(View.VISIBLE);
            String url = hot_label_capture;
            viewHolder.hotLabelCaptureImg.loadImage(0, url);
        }

    }

}
