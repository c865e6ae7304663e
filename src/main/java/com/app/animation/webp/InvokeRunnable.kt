/*
 * Wraps a block as a Runnable; every kind value runs the block once.
 */
package com.app.animation.webp

internal class InvokeRunnable(
    private val action: () -> Unit,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> action()
            else -> action()
        }
    }
}
