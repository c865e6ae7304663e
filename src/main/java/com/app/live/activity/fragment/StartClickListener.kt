/*
 * Runs the checks for the start-live button in a fixed order and stops at the first one that
 * fails. The order is the private-room shortcut, then permissions, then call-mode topic and mode
 * key, then the beam flag, then the cover. Every exit path, early or not, calls trackViewOnClick
 * before leaving. Progress goes to StatReporter with stage 100 on entry and 300 once permissions
 * pass. A failure sends stage 200 with a reason code: 2 for permissions, 19 for call mode and 20
 * for the cover. Only validateAndStart or checkGoldAndRequest go on to start anything; every other
 * branch only shows a toast or the photo popup.
 */
package com.app.live.activity.fragment

import android.text.TextUtils
import android.view.View
import app.AppGlobals
import com.app.common.resource.ResourceManager
import com.app.common.util.ToastUtils
import com.app.live.StringDecryptor
import com.app.live.activity.UpLiveActivity
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountManager2
import com.app.util.PermissionUtil
import com.torrovex.video.chat.util.StatReporter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * Handles clicks on the start live button. Checks the private live
 * shortcut, permissions and mode requirements, then either prompts
 * for a cover image or starts the live.
 */
class StartClickListener(private val fragment: UpLivePrepareFragment) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        fragment.hideTipContainer()
        // The shortcut applies only when location is ready, the mode is 1 or 8 and avatarImage2 is
        // selected. A payRoom with is_private 0 then goes to checkGoldAndRequest(true) and skips
        // every later check.
        if (fragment.isLocationReady
                && (fragment.liveMode2 == 1 || fragment.liveMode2 == 8)
                && fragment.avatarImage2 != null
                && fragment.avatarImage2!!.isSelected()) {
            val result = fragment.getPrivilegeResult()
            if (result != null) {
                val info = result.payRoom
                if (info != null && info.getIs_private() == 0) {
                    fragment.checkGoldAndRequest(true)
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
            }
        }
        // Stage 100 is reported before the permission check, and the last argument is -1 when no
        // videoInfo is present.
        StatReporter.sendTextEvent(fragment.liveDescription, fragment.liveMode2, 100, "", 1,
                if (fragment.videoInfo == null) -1 else fragment.videoInfo.getisTCLine())
        val permissions = PermissionUtil.getRequiredPermissions()
        // A true result from hasAnyPermission blocks the start and shows a toast listing the
        // permission group labels.
        if (PermissionUtil.hasAnyPermission(permissions)) {
            val permissionLabels = PermissionUtil.permissionGroupLabels(permissions)
            ToastUtils.showToast(fragment.liveActivity, 0,
                    ResourceManager.getInstance().formatString(R.string.permission_denied_desc, permissionLabels))
            StatReporter.sendTextEvent(fragment.liveDescription, fragment.liveMode2, 200, "", 2,
                    if (fragment.videoInfo == null) -1 else fragment.videoInfo.getisTCLine())
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        StatReporter.sendTextEvent(fragment.liveDescription, fragment.liveMode2, 300, "", 1,
                if (fragment.videoInfo == null) -1 else fragment.videoInfo.getisTCLine())
        // Call mode needs a selected topic first; lastTopic being null stops here with reason 19.
        if (fragment.isCallMode()) {
            if (fragment.lastTopic == null) {
                ToastUtils.showToastResId(AppGlobals.application, R.string.prepare_audio_no_topic, 3000)
                StatReporter.sendTextEvent(fragment.liveDescription, fragment.liveMode2, 200, "", 19,
                        if (fragment.videoInfo == null) -1 else fragment.videoInfo.getisTCLine())
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
            val modeFragment = fragment.liveActivity!!.getModeFragment()
            val key = if (modeFragment == null) null else modeFragment.modeKey
            // By operator precedence this reads as: no mode fragment, OR a key that matches
            // neither decoded constant (case-insensitive). Either case shows the audio start error
            // with reason 19.
            if (modeFragment == null
                    || !key!!.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ignoreCase = true)
                    && !key.equals(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ignoreCase = true)) {
                ToastUtils.showToastResId(AppGlobals.application, R.string.uplive_prepare_audio_start_err, 3000)
                StatReporter.sendTextEvent(fragment.liveDescription, fragment.liveMode2, 200, "", 19,
                        if (fragment.videoInfo == null) -1 else fragment.videoInfo.getisTCLine())
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                return
            }
        }
        // Special mode cannot start unless the activity's isBeamEnabled flag is set.
        if (fragment.isSpecialMode() && !fragment.liveActivity!!.isBeamEnabled) {
            ToastUtils.showToast(fragment.liveActivity, 0,
                    ResourceManager.getInstance().getString(R.string.preapre_start_avatar_no_res))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        val title = fragment.titleEdit!!.getText().toString()
        // The event carries 1 when the title text is non-empty and 0 otherwise.
        StatReporter.sendEvent(10, 1, if (!TextUtils.isEmpty(title)) 1 else 0, fragment.liveDescription)
        // Only single mode needs a cover check; every other mode goes straight to validateAndStart
        // further down.
        if (fragment.isSingleMode()) {
            val accountManager = AccountManager2.instance
            val accountKey = accountManager.getCurrentAccount().accountKey
            var preferredKey = accountManager.getCurrentAccount().coverUrl
            val fallbackKey = accountManager.getCurrentAccount().coverUrl2
            // An empty coverUrl falls back to the account key. For example, coverUrl "" and
            // accountKey "k1" give preferredKey "k1".
            if (TextUtils.isEmpty(preferredKey)) {
                preferredKey = accountKey
            }
            var hasCover = false
            // The game fragment uses coverUrl2 when it is non-empty, otherwise the account key,
            // and always counts as having a cover. Other fragments count as having one only when
            // the account key is non-empty.
            if (fragment is UpLiveGamePrepareFragment) {
                preferredKey = if (!TextUtils.isEmpty(fallbackKey)) fallbackKey else accountKey
                hasCover = true
            } else if (!TextUtils.isEmpty(accountKey)) {
                hasCover = true
            }
            if (hasCover && !TextUtils.isEmpty(preferredKey)) {
                val gateKeys = UpLiveActivity.lookupKeys
                var coverLocked = false
                var coverIdx = 0
                // This is a linear scan for the first lookup key that is a substring of
                // preferredKey. One hit is enough to set coverLocked.
                while (true) {
                    if (coverIdx >= gateKeys.size) break
                    if (preferredKey.contains(gateKeys[coverIdx])) {
                        coverLocked = true
                        break
                    }
                    coverIdx++
                }
                // Only a key matching none of the lookup keys counts as a usable cover
                if (!coverLocked) {
                    fragment.validateAndStart()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
            }
            // A missing, empty or locked cover ends here with reason 20. UpLiveActivity shows its
            // photo popup; any other host gets a toast instead.
            StatReporter.sendTextEvent(fragment.liveDescription, fragment.liveMode2, 200, "", 20,
                    if (fragment.videoInfo == null) -1 else fragment.videoInfo.getisTCLine())
            if (fragment.getActivity() is UpLiveActivity) {
                (fragment.getActivity() as UpLiveActivity).showPhotoPop()
            } else {
                ToastUtils.showToast(AppGlobals.application, 0,
                        ResourceManager.getInstance().getString(R.string.no_live_cover_tip))
            }
        } else {
            fragment.validateAndStart()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
