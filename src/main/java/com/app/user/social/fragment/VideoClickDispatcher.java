/*
 * Routes a block-result callback's userId and url to one of two listener handlers chosen by kind.
 * Kind 0 uses MultiBeamListFra$1, and any other value uses PKVideoListFra$1.
 */
package com.app.user.social.fragment;

import com.app.blockbozhu.BlockResultCallback;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;

public final class VideoClickDispatcher implements BlockResultCallback {
    public final int kind;
    public final AbsRecyclerViewAdapter.VideoAdapterListener listener;

    public VideoClickDispatcher(AbsRecyclerViewAdapter.VideoAdapterListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void onResult(String userId, String url) {
        // The listener must match the chosen type, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                MultiBeamListFra$1.callOnClickLambda((MultiBeamListFra$1) listener, userId, url);
                return;
            default:
                PKVideoListFra$1.callOnClickLambda((PKVideoListFra$1) listener, userId, url);
                return;
        }
    }
}
