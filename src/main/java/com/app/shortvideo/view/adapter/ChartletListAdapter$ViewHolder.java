/*
 * Caches a row's image view so getView can skip the lookup.
 */
package com.app.shortvideo.view.adapter;

import com.app.view.LowMemImageView;

class ChartletListAdapter$ViewHolder {
    public LowMemImageView mChartlet;

    public ChartletListAdapter$ViewHolder() {
        super();
    }

}
