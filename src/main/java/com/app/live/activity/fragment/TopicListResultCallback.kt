/*
 * Moves a topic list result onto the host's main handler by posting a TopicListRunnable, which
 * does all the handling.
 */
package com.app.live.activity.fragment

import com.app.common.common.ResultCallback

/**
 * host is public so TopicListRunnable can reach the fragment through this callback.
 */
internal class TopicListResultCallback(val host: UpLivePrepareFragment) : ResultCallback {
    override fun onResult(result: Int, obj: Any?) {
        host.mainHandler.post(TopicListRunnable(this, result, obj))
    }
}
