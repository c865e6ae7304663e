/*
 * Fills a RecyclerView with one item per country, showing its name and, unless the mode is
 * MODE_NO_FLAG, its flag image. The adapter keeps its own list, which setCountries replaces
 * wholesale and then redraws. Each bound item gets a CountryClickListener holding that country.
 * When the RecyclerView uses a GridLayoutManager, the adapter installs a GridSpanLookup built
 * around itself.
 */
package com.cmcm.user.global.adapter;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cmcm.live.R;
import com.app.user.global.presenter.bo.CountryBo;
import com.app.view.LowMemImageView;

import java.util.ArrayList;
import java.util.List;

public class GlobalListAdapter extends RecyclerView.Adapter {
    /**
     * Any mode other than MODE_NO_FLAG shows the flag.
     */
    public static int MODE_LIST = 1;
    public static int MODE_NO_FLAG = 2;

    public static int GAP_DP = 17;
    public static int OFFSET_DP = 38;
    /** Names longer than these take two or three of the grid's cells (GridSpanLookup). */
    public static final int MIDDLE_NAME_LENGTH = 10;
    public static final int LONG_NAME_LENGTH = 25;
    /**
     * Owned by the adapter. setCountries copies entries into it and never keeps the caller's list.
     */
    List<CountryBo> countries;
    Context context;
    int mode;

    private LayoutInflater inflater;

    public GlobalListAdapter(Context context, int mode){
        this.context = context;
        countries = new ArrayList<CountryBo>();
        inflater = LayoutInflater.from(context);
        this.mode = mode;
    }

    final class CountryViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        LowMemImageView flagView;
        View itemView;

        public CountryViewHolder(View v){
            super(v);
            nameView = (TextView) v.findViewById(R.id.txt_country_name);
            flagView = (LowMemImageView) v.findViewById(R.id.img_country);
            itemView = v;
        }
    }
    public final void setCountries(List<CountryBo> countryBos){
        // A null argument is ignored and the old rows stay. An empty list clears every row.
        if(countryBos != null && countries != null){
            countries.clear();
            countries.addAll(countryBos);
            notifyDataSetChanged();
        }
    }
    @Override
    public final int getItemCount() {
        return countries.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the XML root's layout params are not applied and
        // RecyclerView gives the item its default params.
        View rootView = inflater.inflate(R.layout.item_country_list, null);
        return new CountryViewHolder(rootView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CountryViewHolder holder = (CountryViewHolder) viewHolder;
        final CountryBo countryBo = countries.get(i);
        holder.nameView.setText(countryBo.name);
        holder.itemView.setTag(countryBo);
        // A new listener is made on every bind, so a recycled view clicks through to the country
        // it now shows.
        holder.itemView.setOnClickListener(new CountryClickListener(this, countryBo));
        if(mode == MODE_NO_FLAG){
            // The visibility is set in both branches because a recycled holder may keep the state
            // from its last country.
            holder.flagView.setVisibility(View.GONE);
        } else {
            holder.flagView.setVisibility(View.VISIBLE);
            holder.flagView.displayImage(countries.get(i).countryImgUrl, R.color.white);
        }
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only grid managers get the span lookup. The layout manager must already be set when the
        // adapter is attached for this to take effect.
        if(manager instanceof GridLayoutManager){
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridSpanLookup(this));
        }
    }
}
