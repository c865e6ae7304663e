/*
 * Callback for the banner request started by loadBanner; for result code 1 it hands the payload to
 * a $2$1 runnable on the fragment's main handler.
 */
package com.app.record.game;

import com.app.common.common.ResultCallback;

class GoldGameListFragment$2 implements ResultCallback {
    final /* synthetic */ GoldGameListFragment this$0;

    public GoldGameListFragment$2(GoldGameListFragment goldGameListFragment) {
        this.this$0 = goldGameListFragment;
    }

    @Override
    public void onResult(int i, Object obj) {
        // The flag is cleared for every result code, so a failed request still lets loadBanner try
        // again.
        this.this$0.loadingFlag.set(false);
        switch (i) {
            case 1:
                this.this$0.mainHandler.post(new GoldGameListFragment$2$1(this, obj));
                return;
            default:
                return;
        }
    }
}
