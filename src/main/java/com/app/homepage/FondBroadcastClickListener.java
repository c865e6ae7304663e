/*
 * Callback that receives the FondBroadcastBo of a clicked broadcast.
 */
package com.app.homepage;

import com.app.homepage.bo.FondBroadcastBo;

public interface FondBroadcastClickListener {
    void onFondBroadCastClick(FondBroadcastBo broadcastBo);
}
