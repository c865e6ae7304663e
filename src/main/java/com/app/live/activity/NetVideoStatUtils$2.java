package com.app.live.activity;

import com.app.common.common.ResultCallback;

import logging.Logger;

/**
 * The answer of the legion share report LiveHttpRequests.requestLegionInfo sends when the viewer's own legion
 * share shows in the room's chat: nothing waits for it, so it is only logged.
 */
class NetVideoStatUtils$2 implements ResultCallback {

    @Override
    public void onResult(int result, Object objParam) {
        Logger.info("NetVideoStat", "legion share report result: " + result);
    }
}
