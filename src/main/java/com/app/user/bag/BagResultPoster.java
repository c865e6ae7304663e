/*
 * Request callback that passes the raw result and message, together with the tag, card segment and
 * index it was built with, to NortaVexUseRunnable on the fragment's main handler.
 */
package com.app.user.bag;

import com.app.common.common.ResultCallback;
import app.segment.Segment;

public final class BagResultPoster implements ResultCallback {

    public final BagItemFragment fragment;
    public final String tag;
    public final Segment card;
    public final int index;

    public BagResultPoster(BagItemFragment fragment, String tag, Segment card, int index) {
        this.fragment = fragment;
        this.tag = tag;
        this.card = card;
        this.index = index;
    }

    @Override
    public void onResult(int success, Object message) {
        String keyTag = BagItemFragment.KEY_TAG;
        fragment.mainHandler.post(
          new NortaVexUseRunnable(fragment, success, message, tag, card, index));
    }
}
