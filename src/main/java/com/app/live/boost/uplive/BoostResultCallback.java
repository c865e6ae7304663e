/*
 * Receives the HTTP result and posts a BoostListUpdater to the loader's main-thread handler,
 * carrying the refresh flag and page number of the request rather than anything from the response.
 */
package com.app.live.boost.uplive;

import com.app.common.common.ResultCallback;

public final class BoostResultCallback implements ResultCallback {
    public final BoostMessageLoader loader;
    public final boolean refresh;
    public final int page;

    public BoostResultCallback(BoostMessageLoader loader, boolean refresh, int page) {
        this.loader = loader;
        this.refresh = refresh;
        this.page = page;
    }

    @Override
    public final void onResult(int resultCode, Object data) {
        loader.mainHandler.post(new BoostListUpdater(loader, resultCode, data, refresh, page));
    }

}
