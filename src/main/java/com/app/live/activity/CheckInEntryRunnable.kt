/*
 * Sets up the floating check-in entry on VideoListActivity. The stub is inflated the first time,
 * the entry views are cached on activity fields, and clicks are routed to the activity. When
 * check-in is enabled, the default icon is loaded. Otherwise, an update CDN host wins if one is
 * present; failing that, the active icon is shown only if the user has checked in today. A
 * page-show event is reported at the end.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import android.text.TextUtils
import android.view.View
import android.view.ViewStub
import app.camera.state.CameraStateMachine
import app.checkin.CheckInHelper
import com.app.user.checkin.presenter.CheckInPresenter
import com.app.util.AppConfig
import com.app.view.ServerFrescoImage
import com.cmcm.live.R
import app.report.ActivityCenterReportHolder

/**
 * VideoListActivity 的签到入口初始化任务：加载签到入口视图并设置图标。
 */
internal class CheckInEntryRunnable(private val activity: VideoListActivity) : Runnable {
    override fun run() {
        CameraStateMachine.getInstance().reset()
        // The stub is inflated only while checkInViewStub is still null, so later runs reuse the
        // views already inflated instead of inflating again.
        if (activity.checkInViewStub == null) {
            activity.checkInViewStub = activity.findViewById<ViewStub?>(R.id.check_in_view_stub)
            activity.checkInViewStub.inflate()
        }
        // These lookups run on every call, after the stub step, so the activity fields are
        // refreshed each time.
        activity.floatingEntryView = activity.findViewById<View?>(R.id.checkin_pop_father)
        activity.floatingEntryView.setOnClickListener(activity)
        activity.checkinPop = activity.findViewById<View?>(R.id.checkin_pop)
        activity.checkinPopRedDot = activity.findViewById<View?>(R.id.checkin_pop_red_dot)
        activity.floatingAvatarView = activity.findViewById<ServerFrescoImage>(R.id.icon_active)

        val c: Boolean =
            CheckInHelper.isCheckInEnabled()
        var iconUrl: String =
            activity.defaultIconUrl
        if (c) {
            activity.floatingAvatarView.loadImage(3, iconUrl)
        } else {
            // updateUrl is non-null only when an update is required. The null check plus isEmpty
            // below then rejects both a missing host and an empty one.
            val updateUrl: String? =
                if (AppConfig.isUpdateRequired()) AppConfig.getCdnHost() else null
            if (updateUrl != null && !TextUtils.isEmpty(updateUrl)) {
                activity.floatingAvatarView.loadImageWithPlaceholder(updateUrl, -1, null)
            } else {
                CheckInPresenter.getInstance()
                if (CheckInPresenter.isCheckedToday()) {
                    iconUrl = activity.activeIconUrl
                    activity.floatingAvatarView.loadImage(3, iconUrl)
                } else {
                    activity.floatingAvatarView.loadImage(3, iconUrl)
                }
            }
        }
        ActivityCenterReportHolder.instance.reportPageShow(
            1,
            0, 0, 0, 0
        )
    }
}
