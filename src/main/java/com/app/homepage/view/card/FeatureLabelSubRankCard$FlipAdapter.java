/*
 * Supplies the pages of the banner's AdapterViewFlipper from a list of LabSubRankInfo. Each page
 * shows an entry's name and up to three image URLs as circular images. setLabRankInfoList replaces
 * the list contents. getView inflates or reuses a page, keeps a ViewHolder in the view's tag,
 * binds the entry through setData, and sets a click listener that reports the entry to the
 * registered callback and to Sensors. The ViewHolder also remembers the bound entry, so other code
 * can read it back from the page.
 */
package com.app.homepage.view.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.common.util.DisplayUtils;
import com.app.livesdk.R$drawable;
import com.app.livesdk.R$id;
import com.app.livesdk.R$layout;
import com.app.view.ServerFrescoImage;
import com.app.widget.banner.feature.LabSubRankInfo;
import com.component.view.textview.LMTextView;
import com.facebook.drawee.generic.RoundingParams;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

class FeatureLabelSubRankCard$FlipAdapter extends BaseAdapter {
    /**
     * The list object is only cleared and refilled, never replaced, so it is never null. It holds
     * a copy of the caller's entries, not the caller's list.
     */
    private List<LabSubRankInfo> mLabRankInfoList = new ArrayList<>();
    private FeatureLabelSubRankCard$OnFeatureLabelSubRankCardClick onFeatureLabelSubRankCardClick;

    public FeatureLabelSubRankCard$FlipAdapter() {
    }

    @Override
    public int getCount() {
        return mLabRankInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return mLabRankInfoList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they are not stable when the list contents change.
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means a fresh page, so it is inflated with attachToRoot false because the
        // flipper adds it itself, and a new holder goes in its tag. A reused view already carries
        // its holder.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R$layout.layout_home_tab_rank_item, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The listener is replaced on every bind so it captures the current index i. The callback
        // field is read at click time. The entry is fetched by i when clicked, so after a list
        // change it reports whatever now sits at that index.
        view.setOnClickListener((View v) -> {
            FeatureLabelSubRankCard$OnFeatureLabelSubRankCardClick listener = onFeatureLabelSubRankCardClick;
            if (listener != null) {
                listener.onClick(mLabRankInfoList.get(i));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        setData(holder, mLabRankInfoList.get(i));
        return view;
    }

    /**
     * Contents are copied in, and a null argument makes addAll throw. No notifyDataSetChanged is
     * issued here, so attached pages update only when the caller triggers a refresh.
     */
    public void setLabRankInfoList(List<LabSubRankInfo> labRankInfoList) {
        mLabRankInfoList.clear();
        mLabRankInfoList.addAll(labRankInfoList);
    }

    private void setData(ViewHolder holder, LabSubRankInfo labSubRankInfo) {
        // The entry is stored on the holder first, so the banner-level click handler can read it
        // from the page's tag.
        holder.setLabSubRankInfo(labSubRankInfo);

        ViewHolder.getSubtitle(holder).setAppText(labSubRankInfo.getName());
        List<String> images = labSubRankInfo.getImageUrlList();
        // Image slots are filled by count. For example, with two URLs img2 gets index 1, img1 gets
        // index 0, and img3 is not touched. With a null or empty list no image is loaded.
        if (images != null && !images.isEmpty()) {
            int size = images.size();
            if (size >= 3) {
                ViewHolder.getLastAnchorImg3(holder).loadImageWithPlaceholder(images.get(2), R$drawable.default_round_img, null);
            }
            if (size >= 2) {
                ViewHolder.getLastAnchorImg2(holder).loadImageWithPlaceholder(images.get(1), R$drawable.default_round_img, null);

            }
            if (size >= 1) {
                ViewHolder.getLastAnchorImg1(holder).loadImageWithPlaceholder(images.get(0), R$drawable.default_round_img, null);
            }
        }
    }
    public void setOnFeatureLabelSubRankCardClick(FeatureLabelSubRankCard$OnFeatureLabelSubRankCardClick onFeatureLabelSubRankCardClick) {
        this.onFeatureLabelSubRankCardClick = onFeatureLabelSubRankCardClick;
    }

    /**
     * Per-page cache of the subtitle, the three image views and the bound entry. It is stored in
     * the page view's tag.
     */
    static public class ViewHolder {
        private LMTextView subtitle;
        private ServerFrescoImage lastAnchorImg3;
        private ServerFrescoImage lastAnchorImg2;
        private ServerFrescoImage lastAnchorImg1;
        private LabSubRankInfo labSubRankInfo;

        public ViewHolder(View view) {
            subtitle = view.findViewById(R$id.subtitle);
            lastAnchorImg3 = view.findViewById(R$id.last_anchor_img3);
            lastAnchorImg2 = view.findViewById(R$id.last_anchor_img2);
            lastAnchorImg1 = view.findViewById(R$id.last_anchor_img1);
            // The circular shape is applied once per holder, so rebinding a reused page does not
            // repeat it.
            setRound(lastAnchorImg1);
            setRound(lastAnchorImg2);
            setRound(lastAnchorImg3);
        }

        public static ServerFrescoImage getLastAnchorImg1(ViewHolder holder) {
            return holder.lastAnchorImg1;
        }

        public static ServerFrescoImage getLastAnchorImg2(ViewHolder holder) {
            return holder.lastAnchorImg2;
        }

        public static ServerFrescoImage getLastAnchorImg3(ViewHolder holder) {
            return holder.lastAnchorImg3;
        }

        public static LMTextView getSubtitle(ViewHolder holder) {
            return holder.subtitle;
        }

        public LabSubRankInfo getLabSubRankInfo() {
            return labSubRankInfo;
        }

        public void setLabSubRankInfo(LabSubRankInfo labSubRankInfo) {
            this.labSubRankInfo = labSubRankInfo;
        }

        public void setRound(ServerFrescoImage frescoImage) {
            RoundingParams roundingParams = RoundingParams.asCircle();
            // Border colour -1 is 0xFFFFFFFF, opaque white, with a width of 1 dp converted to
            // rounded pixels.
            roundingParams.setBorder(-1, DisplayUtils.dipToPxRounded(1.0F));
            frescoImage.getHierarchy().setRoundingParams(roundingParams);
        }
    }
}
