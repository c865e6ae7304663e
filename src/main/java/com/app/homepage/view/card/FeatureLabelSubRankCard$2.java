/*
 * Relays a sub-rank click to the binder's clickListener. It reads the field on each call, so later
 * changes apply, and a null listener drops the click.
 */
package com.app.homepage.view.card;

import com.app.widget.banner.feature.LabSubRankInfo;

class FeatureLabelSubRankCard$2 implements FeatureLabelSubRankCard$OnFeatureLabelSubRankCardClick {
    final FeatureLabelSubRankCardBinder outer;

    public FeatureLabelSubRankCard$2(FeatureLabelSubRankCardBinder featureLabelSubRankCardBinder) {
        this.outer = featureLabelSubRankCardBinder;
    }

    @Override
    public void onClick(LabSubRankInfo info) {
        FeatureLabelSubRankCard$OnFeatureLabelSubRankCardClick listener = outer.clickListener;
        if (listener != null) {
            listener.onClick(info);
        }
    }
}
