package com.app.http.check

import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

/**
 * Worker that runs [checker] over [items] in order, stops when [cancelled] is set or on the
 * first match (stored in [foundItem]), and then counts [doneLatch] down.
 */
class ParallelCheckTask(
    private val logger: (String) -> Unit,
    private val threadId: String,
    private val items: List<String>,
    private val checker: (String, String, Boolean) -> Boolean,
    private val verbose: Boolean,
    private val cancelled: Ref.BooleanRef,
    private val foundItem: Ref.ObjectRef<String?>,
    private val doneLatch: CountDownLatch
) : Runnable {

    override fun run() {
        logger("new thread($threadId) checkSize: ${items.size}")
        for (value in items) {
            val matched = checker(threadId, value, verbose)
            logger("new thread($threadId) check: $value result: $matched")
            if (cancelled.element) break
            if (matched) {
                foundItem.element = value
                break
            }
        }
        doneLatch.countDown()
    }
}
