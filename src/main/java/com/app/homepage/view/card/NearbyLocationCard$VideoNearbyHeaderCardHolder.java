package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;

/**
 * The views of the nearby location card (nearby_layout_header): the button that opens the location
 * setting, and the selection row the card hides.
 */
public class NearbyLocationCard$VideoNearbyHeaderCardHolder extends RecyclerView.ViewHolder {
    private final View locationOpenView;
    private final View extraView;

    public NearbyLocationCard$VideoNearbyHeaderCardHolder(View itemView) {
        super(itemView);
        locationOpenView = itemView.findViewById(R.id.nearby_header_location_open);
        extraView = itemView.findViewById(R.id.nearby_header_selected);
        itemView.setTag(this);
    }

    public static View getLocationOpenView(NearbyLocationCard$VideoNearbyHeaderCardHolder holder) {
        return holder.locationOpenView;
    }

    public static View getExtraView(NearbyLocationCard$VideoNearbyHeaderCardHolder holder) {
        return holder.extraView;
    }
}
