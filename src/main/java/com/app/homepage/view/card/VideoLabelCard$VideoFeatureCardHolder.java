/*
 * Looks up every view of one label card once, when the row is created, so that binding a recycled
 * row only reads fields. Other classes reach the private views through static accessors that take
 * the holder as an argument; the cover is the one public field declared here. The official room
 * background is the one field that can change: it starts null and is filled through setOfficialBg,
 * so readers must check it before use.
 */
package com.app.homepage.view.card;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.app.view.ListAnimImageView;
import com.app.view.LowMemImageView;
import com.app.view.VideoWatchNumView;
import com.app.view.flash.FlashTextView2;
import com.cmcm.live.R;
import com.component.view.textview.LMTextView;

/**
 * The views of a label card (item_video_label_constraint) that VideoLabelCard binds: the cover,
 * the watcher count, the label over the cover (background, icon and text), the badge, the title
 * and the host's name, and the label and star frame that HomeCommonCard.HomeCommonCardHolder finds, and the official room frame that is inflated from its stub the first time
 * it is shown.
 */
public class VideoLabelCard$VideoFeatureCardHolder extends HomeCommonCard.HomeCommonCardHolder {
    /**
     * Read directly rather than through an accessor. As with every view here, findViewById gives
     * null if the inflated layout lacks the id.
     */
    public final ListAnimImageView coverImg;
    private final VideoWatchNumView labelView;
    private final View labelV2Layout;
    private final View labelV2Background;
    private final FrescoImageWarpper labelV2Icon;
    private final TextView labelV2Text;
    private final FrescoImageWarpper badgeImg;
    private final LowMemImageView studioGameIcon;
    private final View titleLayout;
    private final View titleDecoration;
    private final FlashTextView2 nameText;
    private final LMTextView officialNameText;
    private final LMCommonImageView millionIcon;
    /**
     * Kept even after the stub is inflated. A ViewStub can be inflated only once, so callers use a
     * non-null officialBg to tell that the frame already exists.
     */
    private final ViewStub officialStub;
    /**
     * Not final and not looked up here. It is null on a new holder until setOfficialBg stores a
     * view, and nothing here resets it when the row is recycled.
     */
    private FrescoImageWarpper officialBg;

    public VideoLabelCard$VideoFeatureCardHolder(View itemView) {
        // The parent constructor runs before any lookup here, as Java requires.
        super(itemView);
        coverImg = itemView.findViewById(R.id.img_video_shot);
        labelView = itemView.findViewById(R.id.num_view);
        labelV2Layout = itemView.findViewById(R.id.custom_label);
        labelV2Background = itemView.findViewById(R.id.custom_label_bg);
        labelV2Icon = itemView.findViewById(R.id.custom_label_img);
        labelV2Text = itemView.findViewById(R.id.custom_label_txt);
        badgeImg = itemView.findViewById(R.id.badge_img);
        studioGameIcon = itemView.findViewById(R.id.iv_studio_game_icon);
        titleLayout = itemView.findViewById(R.id.title_bg);
        titleDecoration = itemView.findViewById(R.id.title_decor);
        nameText = itemView.findViewById(R.id.user_name_tv);
        officialNameText = itemView.findViewById(R.id.official_name_tv);
        millionIcon = itemView.findViewById(R.id.iv_million_tips_img);
        officialStub = itemView.findViewById(R.id.official_view_stub);
        // Stores the holder as the row's untagged tag, so code that has only the row view can get
        // it back with getTag. A keyed setTag on the same view does not replace it.
        itemView.setTag(this);
    }

    /**
     * The accessors are static, so the caller passes the holder, which must not be null or the
     * read throws.
     */
    public static VideoWatchNumView getLabelView(VideoLabelCard$VideoFeatureCardHolder holder) {
        return holder.labelView;
    }

    public static View getLabelV2Layout(VideoLabelCard$VideoFeatureCardHolder holder) {
        return holder.labelV2Layout;
    }

    public static View getLabelV2Background(VideoLabelCard$VideoFeatureCardHolder holder) {
        return holder.labelV2Background;
    }

    public static FrescoImageWarpper getLabelV2Icon(VideoLabelCard$VideoFeatureCardHolder holder) {
        return holder.labelV2Icon;
    }

    public static TextView getLabelV2Text(VideoLabelCard$VideoFeatureCardHolder holder) {
        return holder.labelV2Text;
    }

    public static FrescoImageWarpper getBadgeImg(VideoLabelCard$VideoFeatureCardHolder holder) {
        return holder.badgeImg;
    }

    public static LowMemImageView getStudioGameIcon(VideoLabelCard$VideoFeatureCardHolder holder) {
        return holder.studioGameIcon;
    }

    public static View getTitleLayout(VideoLabelCard$VideoFeatureCardHolder holder) {
        return holder.titleLayout;
    }

    public static View getTitleDecoration(VideoLabelCard$VideoFeatureCardHolder holder) {
        return holder.titleDecoration;
    }

    public static FlashTextView2 getNameText(VideoLabelCard$VideoFeatureCardHolder holder) {
        return holder.nameText;
    }

    public static LMTextView getOfficialNameText(VideoLabelCard$VideoFeatureCardHolder holder) {
        return holder.officialNameText;
    }

    public static LMCommonImageView getMillionIcon(VideoLabelCard$VideoFeatureCardHolder holder) {
        return holder.millionIcon;
    }

    public static ViewStub getOfficialStub(VideoLabelCard$VideoFeatureCardHolder holder) {
        return holder.officialStub;
    }

    /**
     * Returns null until setOfficialBg has stored the inflated frame's view.
     */
    public static FrescoImageWarpper getOfficialBg(VideoLabelCard$VideoFeatureCardHolder holder) {
        return holder.officialBg;
    }

    /**
     * The only writer of officialBg. The caller inflates the stub and passes the view it found;
     * nothing here checks that view.
     */
    public static void setOfficialBg(VideoLabelCard$VideoFeatureCardHolder holder, FrescoImageWarpper officialBg) {
        holder.officialBg = officialBg;
    }
}
