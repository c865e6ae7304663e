/*
 * Dispatches LiveData updates to the search activity by kind. Kind 0 takes a Pair of has-more flag
 * and result list, kind 1 takes a keyword string for the adapter, and any other kind finishes the
 * activity.
 */
package com.app.legion.activity;

import android.util.Pair;

import androidx.lifecycle.Observer;

import java.util.List;

public final class LegionSearchResultObserver implements Observer
{
    public final int kind;
    public final LegionSearchActivity activity;

    public LegionSearchResultObserver(LegionSearchActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o)
    {
        switch(kind)
        {
            case 0:
            {
                // first is cast to Boolean and second to List, so the producer must post exactly
                // that shape.
                Pair pair = (Pair)o;
                activity.adapter.items = (List)pair.second;
                activity.binding.rvSearchContent.setHasMoreData((Boolean)pair.first);
            }
            break;
            case 1:
                activity.adapter.keyword = (String)o;
            break;
            default:
                activity.finish();
            break;
        }
    }
}
