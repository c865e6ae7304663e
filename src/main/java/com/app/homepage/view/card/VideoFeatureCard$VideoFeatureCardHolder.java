/*
 * Looks up every view of a feature card once, when the row is created, and keeps them in fields,
 * so each bind reads fields instead of searching the view tree. VideoFeatureCard and its listeners
 * reach the views through static getters that take the holder as an argument; only the cover is a
 * public field, which VideoFeatureCard$1 reads directly. The official frame is the one view filled
 * in later: its stub is found here, and the view it inflates is stored back with setOfficialBg.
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
 * The views of a feature card (item_video_feature_constraint) that VideoFeatureCard binds: the
 * cover, the watcher count, the labels over the cover, the title and the host's name, and the
 * official room frame that is inflated from its stub the first time it is shown.
 */
public class VideoFeatureCard$VideoFeatureCardHolder extends HomeCommonCard.HomeCommonCardHolder {
    /**
     * Public, and read directly by the click listener, which passes its capture on with the
     * clicked room.
     */
    public final ListAnimImageView coverImg;
    private final VideoWatchNumView tagView;
    private final View customLabel;
    private final View customLabelBg;
    private final FrescoImageWarpper labelImg;
    private final TextView labelText;
    private final FrescoImageWarpper badgeImg;
    private final LowMemImageView hotLabel;
    private final LowMemImageView studioIcon;
    private final View clueLayout;
    private final LMCommonImageView clueBg;
    private final TextView clueText;
    private final View titleBg;
    private final View titleDecor;
    private final LMTextView titleText;
    private final View onlineIcon;
    private final FlashTextView2 nameText;
    /**
     * The label that VideoFeatureCard$2 fills and then shows or hides once its picture loads.
     */
    private final LMCommonImageView millionImg;
    /**
     * A ViewStub can inflate only once, because it swaps itself out of the layout; a second
     * inflate fails since the stub has no parent, so the first inflated view is kept in
     * officialBg.
     */
    private final ViewStub officialStub;
    /**
     * Null until setOfficialBg stores the inflated frame. It is the only field not set by the
     * constructor and the only one that can change.
     */
    private FrescoImageWarpper officialBg;

    public VideoFeatureCard$VideoFeatureCardHolder(View itemView) {
        super(itemView);
        // Each lookup gives null when the inflated layout has no view with that ID, so a getter
        // may return null.
        coverImg = itemView.findViewById(R.id.img_video_shot);
        tagView = itemView.findViewById(R.id.num_view);
        customLabel = itemView.findViewById(R.id.custom_label);
        customLabelBg = itemView.findViewById(R.id.custom_label_bg);
        labelImg = itemView.findViewById(R.id.custom_label_img);
        labelText = itemView.findViewById(R.id.custom_label_txt);
        badgeImg = itemView.findViewById(R.id.badge_img);
        hotLabel = itemView.findViewById(R.id.iv_hot_label_capture);
        studioIcon = itemView.findViewById(R.id.iv_studio_game_icon);
        clueLayout = itemView.findViewById(R.id.clue_layout);
        // clue_text is looked up before clue_bg, the reverse of the field order; the lookups don't
        // depend on each other, so the order has no effect.
        clueText = itemView.findViewById(R.id.clue_text);
        clueBg = itemView.findViewById(R.id.clue_bg);
        titleBg = itemView.findViewById(R.id.title_bg);
        titleDecor = itemView.findViewById(R.id.title_decor);
        titleText = itemView.findViewById(R.id.video_desc_tv);
        onlineIcon = itemView.findViewById(R.id.video_user_online);
        nameText = itemView.findViewById(R.id.user_name_tv);
        millionImg = itemView.findViewById(R.id.iv_million_tips_img);
        officialStub = itemView.findViewById(R.id.official_view_stub);
        // The row carries this holder as its tag, so code given only the row view can reach the
        // fields.
        itemView.setTag(this);
    }

    /**
     * Each getter takes the holder as an argument and returns one field as it is; a null holder
     * throws NullPointerException.
     */
    public static VideoWatchNumView getTagView(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.tagView;
    }

    public static View getCustomLabel(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.customLabel;
    }

    public static View getCustomLabelBg(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.customLabelBg;
    }

    public static FrescoImageWarpper getLabelImg(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.labelImg;
    }

    public static TextView getLabelText(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.labelText;
    }

    public static FrescoImageWarpper getBadgeImg(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.badgeImg;
    }

    public static LowMemImageView getHotLabel(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.hotLabel;
    }

    public static LowMemImageView getStudioIcon(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.studioIcon;
    }

    public static View getClueLayout(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.clueLayout;
    }

    public static TextView getClueText(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.clueText;
    }

    public static LMCommonImageView getClueBg(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.clueBg;
    }

    public static View getTitleBg(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.titleBg;
    }

    public static View getTitleDecor(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.titleDecor;
    }

    public static LMTextView getTitleText(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.titleText;
    }

    public static View getOnlineIcon(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.onlineIcon;
    }

    public static FlashTextView2 getNameText(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.nameText;
    }

    public static LMCommonImageView getMillionImg(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.millionImg;
    }

    public static ViewStub getOfficialStub(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.officialStub;
    }

    /**
     * Returns null until setOfficialBg has run for this holder.
     */
    public static FrescoImageWarpper getOfficialBg(VideoFeatureCard$VideoFeatureCardHolder holder) {
        return holder.officialBg;
    }

    /**
     * Stores the frame inflated from officialStub so later binds reuse it; a later call replaces
     * it.
     */
    public static void setOfficialBg(VideoFeatureCard$VideoFeatureCardHolder holder, FrescoImageWarpper officialBg) {
        holder.officialBg = officialBg;
    }
}
