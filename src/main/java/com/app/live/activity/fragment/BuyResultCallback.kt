/*
 * Moves the private-live privilege purchase result onto the main thread for BuyResultRunnable to
 * apply.
 */
package com.app.live.activity.fragment

import com.app.common.common.ResultCallback
import com.app.common.run.MainThreadHandler

class BuyResultCallback(val fragment: UpLivePrepareFragment) : ResultCallback {

    override fun onResult(result: Int, data: Any?) {
        MainThreadHandler.post(BuyResultRunnable(this, result, data))
    }
}
