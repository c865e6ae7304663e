/*
 * Shows a list of countries as tappable cells, each with the country's name, an image loaded by a
 * key built from its code, and a "hot" marker. Callers fill the public fields directly: context
 * before the first view is created, countries before binding, and optionally selectedCountry and
 * itemClickListener. Highlighting follows selectedCountry, matched by code. A tap styles the cell
 * at once, reports the country to the listener, then rebinds every row. The adapter never assigns
 * selectedCountry itself, so lasting selection depends on the listener updating it.
 */
package com.app.user.World.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.CountryCodes;
import com.app.common.resource.ResourceManager;
import com.app.livesdk.R;
import com.app.user.World.bean.CountryBean;
import com.app.view.LMCommonImageView;
import com.component.view.textview.LMTextView;

import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter {
    /**
     * Used by LayoutInflater in onCreateViewHolder, so it must be set before the list first lays
     * out.
     */
    public Context context;
    /**
     * A null list reports zero items and binds nothing.
     */
    public List<CountryBean> countries;
    /**
     * When null, neither the selected nor the normal styling is applied, so a recycled cell keeps
     * the background and text color it last had.
     */
    public CountryBean selectedCountry;

    public OnAdapterItemClickListener itemClickListener;

    public interface OnAdapterItemClickListener {
        void onCLick(CountryBean item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached; RecyclerView attaches
        // the view itself.
        View cell = LayoutInflater.from(context).inflate(R.layout.item_world_select_country, parent, false);
        return new ViewHolder(cell);
    }

    @Override
    public final int getItemCount() {
        return countries == null ? 0 : countries.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        int pos = viewHolder.getAdapterPosition();

        // Guards an empty or null list before indexing.
        if (countries == null || countries.size() == 0) return;

        CountryBean country = countries.get(pos);
        // A null entry returns early, leaving the cell showing whatever it last displayed.
        if (country == null) {
            return;
        }

        ViewHolder.getCountryName(viewHolder).setAppText(country.name);
        ViewHolder.getCountryImg(viewHolder).loadImage(R.drawable.default_bmp, CountryCodes.buildKey(country.code));

        if (selectedCountry != null) {
            // TextUtils.equals treats two null codes as equal, so a selected country without a
            // code matches every row without one.
            if (TextUtils.equals(selectedCountry.code, country.code)) {
                ViewHolder.getCountryRoot(viewHolder).setBackgroundResource(R.drawable.bg_world_country_selected);
                ViewHolder.getCountryName(viewHolder).setTextColor(ResourceManager.getInstance().getColor(R.color.home_country_text_select));
            } else {
                ViewHolder.getCountryName(viewHolder).setTextColor(ResourceManager.getInstance().getColor(R.color.home_country_txt_normal));
                ViewHolder.getCountryRoot(viewHolder).setBackgroundResource(R.drawable.bg_world_select_default);
            }
        }

        // Only a value of exactly 1 shows the marker. Both branches set visibility because holders
        // are reused between rows.
        if (country.hot == 1) {
            ViewHolder.getHotView(viewHolder).setVisibility(View.VISIBLE);
        }  else {
            ViewHolder.getHotView(viewHolder).setVisibility(View.GONE);
        }

        // A new listener is made on each bind so it captures this row's country.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives immediate feedback; the final style comes from the rebind below, which
                // restores normal styling here if selectedCountry still names another country.
                ViewHolder.getCountryRoot(viewHolder).setBackgroundResource(R.drawable.bg_world_country_selected);
                ViewHolder.getCountryName(viewHolder).setTextColor(ResourceManager.getInstance().getColor(R.color.home_country_text_select));

                if (itemClickListener != null) {
                    itemClickListener.onCLick(country);
                }
                // Runs after the listener so any change it makes to selectedCountry or countries
                // is what the rebuilt rows show.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Looks up the four child views once per inflated cell so binding never searches the hierarchy
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout mCountryRoot;
        private LMCommonImageView mCountryImg;
        private LMTextView mCountryTxt;
        private LinearLayout mHotView;
        public ViewHolder(View itemView) {
            super(itemView);
            mCountryRoot = itemView.findViewById(R.id.country_root);
            mCountryImg = itemView.findViewById(R.id.country_img);
            mCountryTxt = itemView.findViewById(R.id.country_txt);
            mHotView = itemView.findViewById(R.id.country_hot_layout);
        }

        /**
         * Static accessors take the holder explicitly; the adapter reads the cached views only
         * through them.
         */
        public static LinearLayout getHotView(ViewHolder holder) {
            return holder.mHotView;
        }

        public static LMCommonImageView getCountryImg(ViewHolder holder) {
            return holder.mCountryImg;
        }

        public static LMTextView getCountryName(ViewHolder holder) {
            return holder.mCountryTxt;
        }

        public static ConstraintLayout getCountryRoot(ViewHolder holder) {
            return holder.mCountryRoot;
        }
    }
}
