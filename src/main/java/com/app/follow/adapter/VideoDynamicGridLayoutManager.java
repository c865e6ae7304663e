package com.app.follow.adapter;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * The staggered grid of a user's video moments (VideoDynamicFragment): spanCount columns laid out in
 * the given orientation. StaggeredSpacesItemDecoration reads its items' staggered layout params.
 */
public class VideoDynamicGridLayoutManager extends StaggeredGridLayoutManager {

    public VideoDynamicGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }
}
