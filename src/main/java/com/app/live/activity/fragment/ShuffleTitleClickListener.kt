package com.app.live.activity.fragment

import android.view.View
import com.app.util.ActionReporter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Random

/**
 * Picks a new random title from the currently selected topic's suggestions when the shuffle
 * control is tapped.
 */
class ShuffleTitleClickListener(private val fragment: UpLivePrepareFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        val unused = UpLivePrepareFragment.LOG_TAG
        // The tip container is hidden even when no topic is selected and the title stays as it is.
        fragment.hideTipContainer()
        if (fragment.lastTopic != null) {
            ActionReporter.reportCode(5002)
            // Every index from 0 to size minus one is equally likely. An empty extraList makes
            // nextInt(0) throw IllegalArgumentException.
            val generator = Random()
            val extraList = fragment.lastTopic!!.extraList
            fragment.titleEdit!!.setText(
                extraList.get(
                    generator.nextInt(
                        extraList.size
                    )
                ) as CharSequence
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
