/*
 * Applies a stats update to the chat fragment. It refreshes the audience count for viewers, stores
 * the hot value, pushes heat and the watch number into videoDataInfo when heat is positive, and
 * redraws the live info view. It then schedules a ChatFraBaseStatsRunnable with the praise count
 * and anchor money 10 seconds later, but only if the host was alive on entry.
 */
package com.torrovex.video.chat.activity

import com.torrovex.video.chat.presenter.audiencelist.LiveAudienceListPresenter

class AudienceUpdateTask(
    private val base: ChatFraBase,
    private val praisCount: Long,
    private val userCount: Long,
    private val anchorMoney: Long,
    private val hotValue: Int,
    private val heat: Int,
) : Runnable {
    override fun run() {
        if (!base.isActivityAlive()) return

        val count = userCount.toInt()
        if (base.isActivityAlive()) {
            val presenter: LiveAudienceListPresenter? = base.liveAudienceListPresenter
            if (presenter != null) {
                val audienceList = presenter.chatFragment
                // The anchor gets no count refresh, and the same count is passed as both
                // arguments.
                if (audienceList != null && !(audienceList as ChatFraBase).isAnchor) {
                    presenter.refreshAudienceCount(count, count)
                }
            }

            base.hotValue = hotValue
            if (base.videoDataInfo != null && heat > 0) {
                base.videoDataInfo.videoDataInfoProxy.access_heat(heat, 2)
                base.videoDataInfo.videoDataInfoProxy.access_watchnumber(base.getPendingCount(), 2)
                base.videoDataInfo.build()
            }

            base.updateLiveInfoView()
        }

        base.mainHandler.postDelayed(ChatFraBaseStatsRunnable(base, praisCount, anchorMoney), 10000L)
    }
}
