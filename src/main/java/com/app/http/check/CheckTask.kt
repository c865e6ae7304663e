package com.app.http.check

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

    constructor(activity: HostCheckActivity, logContent: LMTextView) : this(1, logContent, activity)

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                val activity = second as HostCheckActivity
                @Suppress("UNCHECKED_CAST")
                var hosts = first as List<HostInfo>
                if (AppGlobals.commonInfo.isFilterPkgDomainFromCloud) {
                    val allowedHosts = (CheckConstants.hostList ?: emptyArray()).toSet()
                    val filteredHosts = ArrayList<HostInfo>()
                    for (element in hosts) {
                        if (allowedHosts.contains(element.host)) {
                            filteredHosts.add(element)
                        }
                    }
                    hosts = filteredHosts
                }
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
                activity.mainHandler.post(BountyMessageTask(2, activity, first as LMTextView))
                Unit
            }
            2 -> {
                val callback = first as ResultCallback
                val data = second as HostCheckParams
                FetchCheckListListener.successResult(callback, data)
            }
            3 -> {
                val activity = first as FragmentActivity
                @Suppress("UNCHECKED_CAST")
                val fragmentClasses = second as Array<KClass<*>>
                val supportFragmentManager = activity.supportFragmentManager
                val actions = ArrayList<DispatchAction>(fragmentClasses.size)
                for (fragmentClass in fragmentClasses) {
                    actions.add(DispatchAction(fragmentClass, 1))
                }
                PagerAdapter(supportFragmentManager, actions)
            }
            4 -> ImagePipelineExperiments.Builder.e(first as ImagePipelineExperiments.Builder,
                    second as WebpBitmapFactory.WebpErrorLogger)
            5 -> ImagePipelineExperiments.Builder.b(first as ImagePipelineExperiments.Builder,
                    second as ImagePipelineExperiments.ProducerFactoryMethod)
            6 -> ImagePipelineExperiments.Builder.G(first as ImagePipelineExperiments.Builder,
                    second as WebpBitmapFactory)
            else -> ImagePipelineExperiments.Builder.t(first as ImagePipelineExperiments.Builder,
                    second as PlatformDecoderOptions)
        }
    }
}
