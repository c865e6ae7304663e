/*
 * Bundles several unrelated jobs behind one function object, with type choosing how first and
 * second are cast and used. Types 0 and 1 do host checking and log upload for a HostCheckActivity,
 * then post follow-up work to its mainHandler. Type 2 delivers parsed check data to a
 * ResultCallback, and type 3 builds a PagerAdapter of fragment factories. Any other type assigns a
 * field on an ImagePipelineExperiments.Builder. Arguments of the wrong kind for the chosen branch
 * end in a ClassCastException.
 */
package com.app.http.check

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.AppGlobals
import com.app.common.common.ResultCallback
import com.app.game.pk.bountygame.view.BountyMessageTask
import com.app.kotlin.tools.DispatchAction
import com.app.kotlin.tools.PagerAdapter
import com.component.view.textview.LMTextView
import com.facebook.common.webp.WebpBitmapFactory
import com.facebook.imagepipeline.core.ImagePipelineExperiments
import com.facebook.imagepipeline.platform.PlatformDecoderOptions
import kotlin.reflect.KClass

/**
 * Task whose work is selected by [type]; [first] and [second] hold that work's arguments.
 */
class CheckTask(private val type: Int, private val first: Any?, private val second: Any?) : () -> Any? {

    /**
     * The order matters: logContent goes into first and the activity into second, matching how
     * type 1 reads them.
     */
    constructor(activity: HostCheckActivity, logContent: LMTextView) : this(1, logContent, activity)

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val activity = second as HostCheckActivity
                @Suppress("UNCHECKED_CAST")
                var hosts = first as List<HostInfo>
                // With the cloud flag set, only hosts whose host is in CheckConstants.hostList
                // survive, in their original order; for hosts a, b and c and a list holding c and
                // a, the result is a, c.
                if (AppGlobals.commonInfo.isFilterPkgDomainFromCloud) {
                    // A null hostList becomes an empty set, which drops every host.
                    val allowedHosts = (CheckConstants.hostList ?: emptyArray()).toSet()
                    val filteredHosts = ArrayList<HostInfo>()
                    for (element in hosts) {
                        if (allowedHosts.contains(element.host)) {
                            filteredHosts.add(element)
                        }
                    }
                    hosts = filteredHosts
                }
                // If checkHosts throws, the button-restore post is skipped and the stack trace
                // goes to the activity's log.
                try {
                    activity.checkHosts(hosts)
                    activity.mainHandler.post(CheckRunnable(activity, 0))
                } catch (e: Exception) {
                    activity.showLog(android.util.Log.getStackTraceString(e))
                    e.printStackTrace()
                }
                Unit
            }
            1 -> {
                val activity = second as HostCheckActivity

                try {
                    activity.saveAndUploadLog()
                } catch (e: Exception) {
                    activity.showLog(android.util.Log.getStackTraceString(e))
                    e.printStackTrace()
                }
                // Posted whether or not the save and upload succeeded.
                activity.mainHandler.post(BountyMessageTask(2, activity, first as LMTextView))
                Unit
            }
            2 -> {
                val callback = first as ResultCallback
                val data = second as HostCheckParams
                // Returns whatever successResult returns, after it has passed the data to the
                // callback with code 1.
                FetchCheckListListener.successResult(callback, data)
            }
            3 -> {
                val activity = first as FragmentActivity
                @Suppress("UNCHECKED_CAST")
                val fragmentClasses = second as Array<KClass<*>>
                val supportFragmentManager = activity.supportFragmentManager
                val actions = ArrayList<() -> Fragment>(fragmentClasses.size)
                // Each class gets its own factory; DispatchAction(fragmentClass, 1) is built now,
                // but a Fragment only comes from invoking that factory.
                for (fragmentClass in fragmentClasses) {
                    val action = DispatchAction(fragmentClass, 1)
                    actions.add { action.invoke() as Fragment }
                }
                PagerAdapter(supportFragmentManager, actions)
            }
            // The builder's setter lambdas: each stores its argument and returns Unit.
            4 -> {
                (first as ImagePipelineExperiments.Builder).webpErrorLogger = second as WebpBitmapFactory.WebpErrorLogger
                Unit
            }
            5 -> {
                (first as ImagePipelineExperiments.Builder).producerFactoryMethod = second as ImagePipelineExperiments.ProducerFactoryMethod
                Unit
            }
            6 -> {
                (first as ImagePipelineExperiments.Builder).webpBitmapFactory = second as WebpBitmapFactory
                Unit
            }
            else -> {
                (first as ImagePipelineExperiments.Builder).platformDecoderOptions = second as PlatformDecoderOptions
                Unit
            }
        }
    }
}
