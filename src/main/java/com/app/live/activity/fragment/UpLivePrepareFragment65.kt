/*
 * Runnable that continues the fragment's delayed state check with the stored retry count plus one.
 * For example, one created with 2 calls startStateCheckDelay with 3.
 */
package com.app.live.activity.fragment

internal class UpLivePrepareFragment65 : Runnable {
    constructor(fragment: UpLivePrepareFragment, retryCount: Int) {
        this.fragment = fragment
        this.retryCount = retryCount
    }

    private val fragment: UpLivePrepareFragment
    private val retryCount: Int

    override fun run() {
        UpLivePrepareFragment.startStateCheckDelay(fragment, retryCount + 1)
    }
}
