/*
 * Finds a country tile's cover image and text views once, when the row is created, and hands them
 * out through static getters that take the holder.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R;
import com.app.view.ListAnimImageView;
import com.component.view.textview.LMTextView;

/** The views of a country tile (global_country_item) that GlobalCountryCard binds: the cover and the host's name. */
public class GlobalCountryCardHolder extends RecyclerView.ViewHolder {
    private final ListAnimImageView imageView;
    private final LMTextView textView;

    public GlobalCountryCardHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.country_img);
        textView = itemView.findViewById(R.id.country_txt);
        // The tag lets code that has only the row view get this holder back.
        itemView.setTag(this);
    }

    public static ListAnimImageView getImageView(GlobalCountryCardHolder holder) {
        return holder.imageView;
    }

    public static LMTextView getTextView(GlobalCountryCardHolder holder) {
        return holder.textView;
    }
}
