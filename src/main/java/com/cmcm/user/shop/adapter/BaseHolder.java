/*
 * Memoizes findViewById results per view id, so each bind of a recycled row reuses the child views
 * it found before.
 */
package com.cmcm.user.shop.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class BaseHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> viewCache;
    public BaseHolder(View itemView) {
        super(itemView);
        viewCache = new SparseArray<>();
    }

    @SuppressWarnings("unchecked")
    public final <T extends View> T findCachedView(int id) {
        // A null cache entry means either the id was never looked up or the lookup found nothing;
        // in both cases the search runs again.
        T view = (T) viewCache.get(id);
        if (view == null) {
            view = (T) itemView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
