/*
 * Serves as one click listener for many unrelated views and dialogs, where kind, fixed at
 * construction, picks both the type that target is cast to and the action taken. A kind paired
 * with the wrong target type throws ClassCastException when clicked. Most branches end with
 * SensorsDataAutoTrackHelper.trackViewOnClick, but kind 12 and the fallback branch instead hand
 * target and the clicked view to a static method on the target's class. The listener holds a
 * strong reference to target for as long as the view keeps it.
 */
package com.torrovex.video.chat.guild

import android.view.View
import android.view.inputmethod.InputMethodManager
import com.app.beam.data.BeamDataUtils
import com.app.live.StringDecryptor
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.message.recovery.dialog.MessageRecoverySyncDialog
import com.app.user.account.AccountManager2
import com.app.util.ActionReporter
import com.app.util.base.DualTracerImpl
import com.torrovex.video.chat.guild.widget.GuildSearchView
import com.torrovex.video.chat.leaderboard.LeaderBoardStarView
import com.torrovex.video.chat.presenter.anniversarycake.fragment.AnniversaryCakeRuleFragment
import com.torrovex.video.chat.presenter.nineroomtype.RoomSettingInfoDialog
import com.torrovex.video.chat.presenter.nortalio.NortaLioEndDialog
import com.torrovex.video.chat.recommend.LiveVideoRecommendForYouFragment
import com.torrovex.video.chat.recycler.HeadIconViewHolder
import com.torrovex.video.chat.vcall.host.HostVCallApplyFragment
import com.torrovex.video.chat.vcall.sevencontrol.ui.LiveRoomShareFragment
import com.misatec.adapter.ChatCallMsgListAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.tencent.effect.beautykit.view.panelview.TEDetailPanel
import com.tencent.effect.beautykit.view.widget.SwitchLayout
import com.app.user.nortavex.dialog.NortaVexTipsDialog

// Shared click listener; [kind] selects which kind of [target] it was created for.
class MultiCaseClickListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            14 -> {
                // The dialog is dismissed first, and only then is the close listener notified, if
                // one is set.
                val dialog = target as MessageRecoverySyncDialog
                dialog.dismiss()
                val closeListener = dialog.closeListener
                if (closeListener != null) {
                    closeListener.close()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            6 -> {
                val dialog = target as NortaLioEndDialog
                // Without a playAgainListener the click is only tracked: nothing is reported and
                // the dialog stays open.
                if (dialog.playAgainListener != null) {
                    ActionReporter.reportCode(3002)
                    dialog.playAgainListener.onPlAgain()
                    dialog.dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            13 -> {
                val nortaVexTipsDialog = target as NortaVexTipsDialog
                // Hands the dialog's current cardInfo to its use listener. This branch leaves the
                // dialog open.
                nortaVexTipsDialog.useClickListener.onUseClick(
                    nortaVexTipsDialog.cardInfo
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            4 -> {
                val backListener = (target as AnniversaryCakeRuleFragment).backListener
                backListener?.onBackClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            3 -> {
                val starView = target as LeaderBoardStarView
                val listener = starView.listener
                // Passes the star's link to the listener. With a null listener, tracking is the
                // only thing that happens.
                listener?.onClick(starView.starInfo.getLink())
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            8 -> {
                val viewHolder = target as HeadIconViewHolder
                // The callback runs only when both the clicked view and the holder's icon are
                // non-null, and it receives the icon rather than v.
                if (v != null) {
                    val icon = viewHolder.icon
                    if (icon != null) {
                        val callback = viewHolder.callback
                        callback?.clickImage(icon)
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            5 -> {
                val dlg = target as RoomSettingInfoDialog
                dlg.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                val dlg = target as GuildHostTipDialog
                // GuildHostTipDialog.onClick takes a non-null View. It dismisses the dialog and
                // calls trackViewOnClick itself before the call on the next line runs.
                dlg.onClick(v!!)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            2 -> {
                val searchView = target as GuildSearchView
                // The query text is cleared before the cancel listener runs, so when searchInput
                // exists the listener sees an empty input.
                searchView.searchInput?.setText("")
                val listener = searchView.listener
                if (listener != null) {
                    listener.onCancel()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            7 -> {
                val fragment = target as LiveVideoRecommendForYouFragment
                val listener = fragment.listener
                if (listener != null) {
                    listener.onClose()
                }
                // This is the time in milliseconds since lastResumeTime. For example, a fragment
                // resumed at 10_000 and clicked at 14_500 gives 4_500. toInt keeps only the low 32
                // bits, so spans longer than about 24.8 days wrap around.
                val duration = System.currentTimeMillis() - fragment.lastResumeTime
                val eventInfo = DualTracerImpl.createAll(StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                ))
                com.vk.sdk.api.model.b.n(
                    "", "", StringDecryptor.decrypt("", ""),
                    eventInfo, 118
                )
                val eventName: String = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
                // The duration is stored in eventInfo under a key that StringDecoder.decode builds
                // from the result of b.g.
                eventInfo.putInt(
                    StringDecoder.decode(
                        com.vk.sdk.api.model.b.g(
                            AccountManager2.INSTANCE,
                            eventInfo,
                            eventName,
                            "",
                            ""
                        ),
                        StringDecryptor.decrypt("", "")
                    ), duration.toInt()
                )
                // eventInfo is passed on only after the duration has been put into it.
                BeamDataUtils.invokeResolvedCallbackAndClose("", "",
                    StringDecryptor.decrypt("", ""), eventInfo, 4
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            12 -> {
                // This branch has no trackViewOnClick call, and target and v go straight to
                // TEDetailPanel.a.
                TEDetailPanel.a(target as TEDetailPanel, v)
            }
            11 -> {
                val itemClickListener = (target as ChatCallMsgListAdapter).itemClickListener
                // The clicked view itself is passed on. Without an item listener, only tracking
                // happens.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            9 -> {
                val fragment = target as HostVCallApplyFragment
                // Swaps the empty-search layout for the search layout and focuses the input field
                // before asking for the soft keyboard.
                fragment.noSearchLayout.visibility = View.GONE
                fragment.searchInfoLayout.visibility = View.VISIBLE
                fragment.searchEdit.setFocusable(true)
                fragment.searchEdit.setFocusableInTouchMode(true)
                fragment.searchEdit.requestFocus()
                // Any exception from the service lookup, the cast or showSoftInput is caught and
                // printed, which leaves the search layout shown and focused.
                try {
                    val imm: InputMethodManager? = fragment.activity.getSystemService(
                        StringDecoder.decode(
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")
                        )
                    ) as InputMethodManager
                    imm?.showSoftInput(fragment.searchEdit, InputMethodManager.SHOW_FORCED)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            0 -> {
                val fragment = target as GuildChannelManagerDialogFragment
                // Switches to the manager view and requests its menu for this tuid and unionId.
                // The request is skipped when managerView is null.
                fragment.switchView(R.id.guild_room_manager_view)
                val managerView = fragment.managerView
                if (managerView != null) {
                    managerView.presenter.sendLiveMenuRequest(fragment.tuid, fragment.unionId)
                }
                val selectV = fragment.selectView
                // Resets the select view's confirm state, both result lists and the chosen
                // broadcaster, so opening it again starts empty.
                if (selectV != null) {
                    selectV.confirmButton?.isSelected = false
                    selectV.searchAdapter?.clear()
                    selectV.normalAdapter?.clear()
                    selectV.selectedBroadcaster = null
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            10 -> {
                val fragment = target as LiveRoomShareFragment
                // Sets the share destination code before reusing the fragment's own onClick, which
                // is given rootView rather than v.
                fragment.mShareTo = 103
                fragment.onClick(fragment.rootView)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                // Every kind not listed above, including out-of-range values, lands here and casts
                // target to SwitchLayout. This branch has no tracking call.
                SwitchLayout.a(target as SwitchLayout, v)
            }
        }
    }
}
