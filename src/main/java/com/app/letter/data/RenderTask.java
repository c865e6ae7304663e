package com.app.letter.data;

import java.util.ArrayList;

import cache.ExpiringCache;

/** Hands each batch of messages posted through DataController.postToSecondary to the store. */
final class RenderTask implements ExpiringCache.Callback<PureMsg> {
    private final DataController controller;

    RenderTask(DataController controller) {
        this.controller = controller;
    }

    @Override
    public void onBatch(ArrayList<PureMsg> items) {
        controller.saveMessages(items);
    }
}
