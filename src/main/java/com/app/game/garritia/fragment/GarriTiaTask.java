/*
 * A Runnable that dispatches on the kind given at construction: kind 0 runs the delayed action of
 * the H5 fragment's callback object, and any other kind makes the fragment's view model load info
 * for its anchor and video ids.
 */
package com.app.game.garritia.fragment;

public final class GarriTiaTask implements Runnable {
    public final int kind;
    public final Object target;

    public GarriTiaTask(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                GarriTiaH5Fragment$1.runDelayed((GarriTiaH5Fragment$1) this.target);
                return;
            default:
                GarriTiaFragment garriTiaFragment = (GarriTiaFragment) this.target;
                garriTiaFragment.viewModel.loadInfo(garriTiaFragment.anchorId, garriTiaFragment.videoId);
                return;
        }
    }
}
