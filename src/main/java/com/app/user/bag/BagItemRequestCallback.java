/*
 * Receives the result of a bag item request and posts a runnable that handles it on the fragment's
 * main handler, so the result is handled through that handler rather than on the thread that
 * delivered it. The kind code set at construction decides which runnable is posted. Every runnable
 * gets the fragment, the row position, the key, and the raw result and message.
 */
package com.app.user.bag;

import com.app.common.common.ResultCallback;

public final class BagItemRequestCallback implements ResultCallback {

    /**
     * Chooses the runnable: 0 and 1 post different fragment runnables, while 2, 3 and any other
     * value post BagItemUseRunnable.
     */
    public final int kind;
    public final BagItemFragment fragment;
    public final int position;
    public final String key;

    public BagItemRequestCallback(BagItemFragment fragment, int position, String key, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.position = position;
        this.key = key;
    }

    @Override
    public void onResult(int result, Object msg) {
        switch (kind) {
            case 0: {
                String tag = BagItemFragment.KEY_TAG;
                fragment.mainHandler.post(new BagItemFragment$4(
                  fragment, position, key, result, msg));
                break;
            }
            case 1: {
                String tag = BagItemFragment.KEY_TAG;
                fragment.mainHandler.post(new BagItemFragment$5(fragment,
                  position, key, result, msg));
                break;
            }
            case 2: {
                String tag = BagItemFragment.KEY_TAG;
                // Kinds 2, 3 and the default all build BagItemUseRunnable and differ only in its
                // last argument: 0, 2 and 1 respectively.
                fragment.mainHandler.post(new BagItemUseRunnable(fragment,
                  position, key, result, msg, 0));
                break;
            }
            case 3: {
                String tag = BagItemFragment.KEY_TAG;
                fragment.mainHandler.post(new BagItemUseRunnable(fragment,
                  position, key, result, msg, 2));
                break;
            }
            default: {
                String tag = BagItemFragment.KEY_TAG;
                fragment.mainHandler.post(new BagItemUseRunnable(fragment,
                  position, key, result, msg, 1));
                break;
            }
        }
    }
}
