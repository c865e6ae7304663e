package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R;

/**
 * The holder of the search head card (view_search_head): the search box that opens the search
 * page. It puts itself as the tag of the row, which is how SearchHeadCard finds it when binding.
 */
public class SearchHeadCard$SearchHeadCardHolder extends RecyclerView.ViewHolder {
    private final View searchView;

    public SearchHeadCard$SearchHeadCardHolder(View itemView) {
        super(itemView);
        View box = itemView.findViewById(R.id.search_head_box);
        searchView = box != null ? box : itemView;
        itemView.setTag(this);
    }

    public static View getSearchView(SearchHeadCard$SearchHeadCardHolder holder) {
        return holder.searchView;
    }
}
