package com.torrovex.video.chat.presenter.obsrank;

import com.torrovex.video.chat.presenter.obsrank.adapter.ObsRankListAdapter;
import com.torrovex.video.chat.presenter.obsrank.bean.ObsRankInfoData;

public final class ObsRankClickForwarder implements ObsSceneRankFragment.onHeadClickListener, ObsRankListAdapter.onUserIconClickListener {
    public final int type;
    public final Object owner;

    public ObsRankClickForwarder(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(ObsRankInfoData obsRankInfoData) {
        switch (this.type) {
            case 0:
                // the rank dialog's own head click does nothing beyond this null check (its ObsSceneRankDialog
                // type stands nowhere in the code, and nothing makes a forwarder of this kind)
                this.owner.getClass();
                return;
            default:
                ObsSceneRankFragment.onHeadClickListener listener = ((ObsSceneRankFragment) this.owner).headClickListener;
                if (listener != null) {
                    listener.onClick(obsRankInfoData);
                }
                return;
        }
    }
}
