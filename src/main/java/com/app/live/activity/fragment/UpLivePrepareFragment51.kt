/*
 * Runnable that calls the fragment's refreshLocation when it runs, so the refresh can be posted to
 * a handler or delayed.
 */
package com.app.live.activity.fragment

internal class UpLivePrepareFragment51 : Runnable {
    constructor(fragment: UpLivePrepareFragment) {
        this.fragment = fragment
    }

    private val fragment: UpLivePrepareFragment

    override fun run() {
        fragment.refreshLocation()
    }
}
