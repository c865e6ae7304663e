/*
 * Shows countries as fixed-height tiles, each with an image and a name. Tapping a tile opens the
 * country video list, passing the selected country and pageType as intent extras. One
 * lastClickTime is shared by every tile to ignore rapid repeated taps.
 */
package com.app.search.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.common.util.DisplayUtils;
import com.app.homepage.view.card.BaseCard;
import com.app.live.activity.classload.BaseActivity;
import com.app.live.uicommon.R$id;
import com.app.live.uicommon.R$layout;
import com.app.live.utils.AppHelper;
import com.app.user.global.presenter.bo.CountryBo;
import com.app.user.global.view.GlobalVideoListActivity;
import com.app.view.FrescoImageWarpper;
import com.component.view.textview.LMTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class SearchGlobalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Passed unchanged to the video list screen in each launch intent.
     */
    public byte pageType;
    public ArrayList<CountryBo> countries;
    /**
     * A single timestamp for the whole adapter, so a tap on one tile also blocks a quick tap on
     * any other tile.
     */
    public long lastClickTime;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null || !(holder instanceof SearchGlobalViewHolder))
            return;
        // Positions past the end of the list are ignored, so a shrunken list bound before
        // notification does nothing.
        if (countries == null || position >= countries.size())
            return;
        final CountryBo countryBo = countries.get(position);
        if (countryBo == null)
            return;
        SearchGlobalViewHolder h = (SearchGlobalViewHolder) holder;
        h.getCountryImg().loadUrl(countryBo.getcountryImgUrl());
        h.getCountryNameTv().setAppText(countryBo.getCountryName());
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // true 才拦截
                if (AppHelper.isRapidClick(lastClickTime)) {
                    // A rejected tap is still tracked, but no screen is opened and the timestamp
                    // is not refreshed.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Recorded before the null checks, so the next rapid tap is ignored even if this
                // one could not start an activity.
                lastClickTime = System.currentTimeMillis();
                if (context != null && countryBo != null) {
                    Intent intent = BaseActivity.createIntent(context, GlobalVideoListActivity.class, (byte) 1);
                    // The country object itself travels in the intent, so CountryBo must be
                    // Parcelable or Serializable for this putExtra overload to compile.
                    intent.putExtra(GlobalVideoListActivity.countryExtraKey, countryBo);
                    intent.putExtra(GlobalVideoListActivity.pageTypeExtraKey, pageType);
                    context.startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(context).inflate(R$layout.item_search_global, parent, false);
        return new SearchGlobalViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return countries == null ? 0 : countries.size();
    }

    public static class SearchGlobalViewHolder extends RecyclerView.ViewHolder {
        private final FrescoImageWarpper mCountryImg;
        private final LMTextView mCountryNameTv;
        /**
         * Converted once, when the class loads, and applied to every holder's item view.
         */
        public static final int ITEM_HEIGHT = DisplayUtils.dipToPxRounded(75);

        public SearchGlobalViewHolder(View itemView) {
            super(itemView);
            mCountryImg = itemView.findViewById(R$id.country_icon_iv);
            mCountryNameTv = itemView.findViewById(R$id.country_name_tv);
            BaseCard.setViewHeight(ITEM_HEIGHT, itemView);

        }

        public FrescoImageWarpper getCountryImg() {
            return mCountryImg;
        }

        public LMTextView getCountryNameTv() {
            return mCountryNameTv;
        }

    }
}
