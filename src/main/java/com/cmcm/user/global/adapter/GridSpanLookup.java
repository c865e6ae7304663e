package com.cmcm.user.global.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The cells of the three-column grid that a country takes by the length of its name: three for a
 * long name, two for a middle one, one else (the count the search page's country card uses for
 * its height).
 */
final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    final GlobalListAdapter adapter;

    GridSpanLookup(GlobalListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        if (position < 0 || position >= adapter.countries.size() || adapter.countries.get(position).name == null) {
            return 1;
        }
        int length = adapter.countries.get(position).name.length();
        if (length > GlobalListAdapter.LONG_NAME_LENGTH) {
            return 3;
        }
        return length > GlobalListAdapter.MIDDLE_NAME_LENGTH ? 2 : 1;
    }
}
