/*
 * Holds the country picture and name views of one card item, found once by id in the item view.
 * The item view's tag points back at this holder, and two static getters hand the views to the
 * code that binds the card.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;
import com.app.view.LowMemImageView;
import com.component.view.textview.LMTextView;

/** The views of the world country card (card_world_select_country): the country's picture and name. */
public class WorldSelectCountryCard$SelectHolder extends RecyclerView.ViewHolder {
    private final LowMemImageView countryImageView;
    private final LMTextView countryNameView;

    public WorldSelectCountryCard$SelectHolder(View itemView) {
        super(itemView);
        countryImageView = itemView.findViewById(R.id.country_img);
        countryNameView = itemView.findViewById(R.id.country_name_tv);
        // Tagging the item view with its holder lets code that has only the view get the holder
        // back, without a second lookup.
        itemView.setTag(this);
    }

    public static LowMemImageView getCountryImageView(WorldSelectCountryCard$SelectHolder holder) {
        return holder.countryImageView;
    }

    public static LMTextView getCountryNameView(WorldSelectCountryCard$SelectHolder holder) {
        return holder.countryNameView;
    }
}
