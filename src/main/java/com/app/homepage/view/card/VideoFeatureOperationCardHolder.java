/*
 * Looks up once, when the row is created, the views of both forms an operation card can take, so
 * binding can switch between the plain item and the discover carousel without searching the view
 * tree. Static getters that take the holder return each field as it is.
 */
package com.app.homepage.view.card;

import android.view.View;

import com.app.homepage.R;
import com.app.live.Fragment.banner.RecyclerViewBanner;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;

/**
 * The views of an operation card of the home feature list (item_operation_feature) that
 * VideoFeatureOperationCard binds: the plain operation item (cover, official live border, title
 * bar) or the discover carousel.
 */
public class VideoFeatureOperationCardHolder extends HomeCommonCard.HomeCommonCardHolder {
    /**
     * Root of the plain operation item, the counterpart of discoverView.
     */
    private final View normalView;
    private final FrescoImageWarpper coverImage;
    private final FrescoImageWarpper borderImage;
    private final View titleBar;
    private final LMTextView titleText;
    /**
     * Root of the discover carousel form.
     */
    private final View discoverView;
    private final RecyclerViewBanner banner;

    public VideoFeatureOperationCardHolder(View itemView) {
        // findViewById gives null for an ID missing from the inflated layout, so any of these
        // fields may be null.
        super(itemView);
        normalView = itemView.findViewById(R.id.operation_normal_layout);
        coverImage = itemView.findViewById(R.id.operation_cover_img);
        borderImage = itemView.findViewById(R.id.operation_border_img);
        titleBar = itemView.findViewById(R.id.operation_title_bar);
        titleText = itemView.findViewById(R.id.operation_title_tv);
        discoverView = itemView.findViewById(R.id.operation_discover_layout);
        banner = itemView.findViewById(R.id.operation_discover_banner);
        // The holder becomes the row's tag, so code given only the row view can reach these
        // fields.
        itemView.setTag(this);
    }

    public static View getNormalView(VideoFeatureOperationCardHolder holder) {
        return holder.normalView;
    }

    public static FrescoImageWarpper getCoverImage(VideoFeatureOperationCardHolder holder) {
        return holder.coverImage;
    }

    public static FrescoImageWarpper getBorderImage(VideoFeatureOperationCardHolder holder) {
        return holder.borderImage;
    }

    public static View getTitleBar(VideoFeatureOperationCardHolder holder) {
        return holder.titleBar;
    }

    public static LMTextView getTitleText(VideoFeatureOperationCardHolder holder) {
        return holder.titleText;
    }

    public static View getDiscoverView(VideoFeatureOperationCardHolder holder) {
        return holder.discoverView;
    }

    public static RecyclerViewBanner getBanner(VideoFeatureOperationCardHolder holder) {
        return holder.banner;
    }
}
