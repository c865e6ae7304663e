package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R;
import com.app.view.LowMemImageView;
import com.app.view.ProcessedTextView;

/**
 * The holder of the country head card (global_head_item): the flag, the country name and the
 * "more" button that opens the country's video list. It puts itself as the tag of the row, which
 * is how GlobalHeadCard finds it when binding.
 */
public class GlobalHeadCard$GlobalHeadCardHolder extends RecyclerView.ViewHolder {
    public final LowMemImageView countryIcon;
    public final ProcessedTextView countryName;
    public final View moreView;

    public GlobalHeadCard$GlobalHeadCardHolder(View itemView) {
        super(itemView);
        countryIcon = itemView.findViewById(R.id.global_head_country_icon);
        countryName = itemView.findViewById(R.id.global_head_country_name);
        moreView = itemView.findViewById(R.id.global_head_more);
        itemView.setTag(this);
    }
}
