/*
 * Callback receiving the LabSubRankInfo of a clicked sub-rank entry.
 */
package com.app.homepage.view.card;

import com.app.widget.banner.feature.LabSubRankInfo;

public interface FeatureLabelSubRankCard$OnFeatureLabelSubRankCardClick {
    void onClick(LabSubRankInfo info);
}
