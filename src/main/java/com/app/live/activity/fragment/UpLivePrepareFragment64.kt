/*
 * Runnable that starts the fragment's delayed state check with a retry count of 0.
 */
package com.app.live.activity.fragment

internal class UpLivePrepareFragment64 : Runnable {
    constructor(fragment: UpLivePrepareFragment) {
        this.fragment = fragment
    }

    private val fragment: UpLivePrepareFragment

    override fun run() {
        UpLivePrepareFragment.startStateCheckDelay(fragment, 0)
    }
}
