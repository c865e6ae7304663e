/*
 * Holds the three parts of a rank-config result: the daily/weekly pair, the config info and the
 * ranking entrance. The constructor sets none of them, so each stays null until assigned.
 */
package com.torrovex.video.chat.presenter.obsrank.message;

import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankConfigInfo;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankEntrance;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankPairInfo;

public class ObsGetRankConfigMessage$Result {
    public ObsRankPairInfo clubLiveGuideInfo;
    public ObsRankConfigInfo obsRankConfigInfo;
    public ObsRankEntrance rankingEntrance;
    public ObsGetRankConfigMessage$Result() {
    }
}
