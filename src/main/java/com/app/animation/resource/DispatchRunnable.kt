/*
 * Packs up to five untyped arguments and an integer selector into one Runnable, so several
 * unrelated deferred calls can share one class. run casts each slot to the type its branch expects
 * and makes one call. The casts are unchecked, so a caller must fill the slots in the order its
 * kind reads them, or run throws ClassCastException. Any kind other than 0, 1, 3 or 4 takes the
 * HandlerProcessor branch.
 */
package com.app.animation.resource

import com.app.apollo.processor.`Processor$CallBack`
import com.app.launch.task.`LMCheckDialogConifgTask$DialogConfigDownLoader`

import androidx.core.util.Consumer
import com.app.animation.AnimationLog
import com.app.animation.common.AnimationEndListener
import com.app.animation.common.AnimationResult
import com.app.apollo.ArgsData
import com.app.apollo.EventItem
import com.app.apollo.processor.ConditionProcessor
import com.app.apollo.processor.HandlerProcessor
import com.app.apollo.processor.Processor
import com.facebook.internal.security.OidcSecurityUtil
import app.graph.KeyedValue
import app.graph.TaskInfo
import app.state2.ItemRecord
import app.state2.StatefulConditionNode
import java.io.File
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

// Runs one of several deferred actions; kind selects which one and how the arguments are read.
// (Kind 2, a live room daily-task answer whose ChatFraBase handler stands nowhere, is not created by anything and stays out.)
class DispatchRunnable(
    @JvmField val obj1: Any?,
    @JvmField val obj2: Any?,
    @JvmField val obj3: Any?,
    @JvmField val obj4: Any?,
    @JvmField val obj5: Any?,
    @JvmField val kind: Int
) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val player = obj1 as LMResourceAnimationPlayer
                // Only the first run that flips the shared flag from false to true delivers a
                // result; a later run that finds it already true only logs an error.
                if ((obj2 as AtomicBoolean).compareAndSet(false, true)) {
                    // The same result goes to the consumer, then to the player's helper, then to
                    // the end listener, in that order.
                    val result = AnimationResult(-3)
                    (obj3 as Consumer<AnimationResult>).accept(result)
                    player.bravaTorHelper.onAnimationEnd(result)
                    (obj4 as AnimationEndListener).onAnimationEnd(obj5 as ResourceAnimationInfo, result)
                } else {
                    AnimationLog.error(LMResourceAnimationPlayer.logTag, "", true)
                }
            }
            1 -> `LMCheckDialogConifgTask$DialogConfigDownLoader`.installConfig(obj1 as String, obj2 as String, obj3 as File, obj4 as String, obj5 as String)
            3 -> OidcSecurityUtil.a(obj1 as URL, obj2 as Ref.ObjectRef<String>, obj3 as String, obj4 as ReentrantLock, obj5 as Condition)
            // The fifth slot must hold an Array<ArgsData>, which is spread into the vararg
            // parameter of shutdown.
            4 -> (obj1 as ConditionProcessor<ItemRecord, StatefulConditionNode>).shutdown(obj2 as EventItem, obj3 as ItemRecord, obj4 as StatefulConditionNode, *(obj5 as Array<ArgsData>))
            else -> (obj1 as HandlerProcessor).execute(obj2 as EventItem, obj3 as KeyedValue, obj4 as TaskInfo, obj5 as `Processor$CallBack`)
        }
    }
}
