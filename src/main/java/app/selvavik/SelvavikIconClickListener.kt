/*
 * Routes taps on constellation icons to the operation listener held by a SelvavikEventView, then
 * reports each tap to Sensors Data auto-tracking. Top icons forward the user, type, business id
 * and the view's data map. Bottom icons forward type, business id and user, but only when the
 * viewer is not the host and the icon's user is neither the logged-in account nor the view's own
 * user. A missing listener skips the callback but never the tracking.
 */
package app.selvavik

import android.text.TextUtils
import android.view.View
import com.app.game.constellation.SelvavikEventManager.OnOperationListener
import com.app.user.account.AccountManager2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Click handler for the constellation icons; [mode] 0 and 1 are top icons, any other value a bottom icon.
 */
class SelvavikIconClickListener(
    @JvmField val controller: SelvavikEventView,
    @JvmField val userId: String?,
    @JvmField val type: String?,
    @JvmField val bizId: String?,
    @JvmField val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The listener is read from the controller at click time, so one set after this
                // click listener was built is still used.
                val listener: OnOperationListener? = controller.operationListener
                if (listener != null) {
                    listener.onTopIconClick(userId, type, bizId, controller.dataMap)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            1 -> {
                val listener: OnOperationListener? = controller.operationListener
                if (listener != null) {
                    listener.onTopIconClick(userId, type, bizId, controller.dataMap)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                if (!controller.isHost) {
                    val currentUid = AccountManager2.instance.getUid()
                    // TextUtils.equals counts two nulls as equal, so a null userId is skipped
                    // whenever the current uid or the view's userId is also null.
                    if (!TextUtils.equals(userId, currentUid) && !TextUtils.equals(userId, controller.userId)) {
                        val listener: OnOperationListener? = controller.operationListener
                        listener?.onBottomIconClick(type, bizId, userId)
                    }
                }
                // Tracking runs even when the host or uid checks skip the callback.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
