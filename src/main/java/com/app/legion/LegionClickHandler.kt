/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the constructor
 * stores an integer clickType plus three untyped slots, and onClick casts those slots to the types
 * the chosen branch expects. Branches confirm dialogs, submit legion create or modify requests,
 * buy or cancel guard renewal, forward pet feed picks, close call tips, open a treasure box and
 * swap treasure box layouts. Callers must fill the slots with objects that match the branch, since
 * a mismatched slot fails with a ClassCastException only when the view is clicked. Most branches
 * end by reporting the click to SensorsDataAutoTrackHelper.
 */
package com.app.legion

import com.app.user.account.`SessionManager$BaseSessionHttpMsg2`

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.beam.data.BeamDataUtils
import com.app.common.http.HttpClient
import com.app.common.util.ToastUtils
import com.app.immsg.bean.MessageStyle
import com.app.kotlin.message.SimpleMessage
import com.app.legion.message.LegionModifyMessage
import com.app.legion.viewmodel.LegionCreateOrModifyViewModel
import com.app.live.StringDecryptor
import com.app.live.uicommon.R
import com.app.live.utils.ObfuscatedStrings
import com.app.livesdk.StringDecoder
import com.app.security.util.ManagedDialog
import com.app.user.account.SessionManager
import com.app.user.guardin.NewGuardManager
import com.app.user.guardin.page.GuardedFragment
import com.app.user.guardin.page.RenewGuardCallback
import com.app.user.guardin.page.UnRenewGuardCallback
import com.lorbenix.lmdialogcomponent.DialogCore
import com.torrovex.video.chat.pet.PetDialogFragment
import com.torrovex.video.chat.presenter.mixedtreasurebox.MixedTreasureBoxPresenter
import com.torrovex.video.chat.wordcheck.WordCheckManager
import com.misatec.manager.tips.ChatCallTipsManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import parser.ResponseParser
import app.guard.GuardStatus
import app.dynamic.request.ApiRequestMessage
import app.dynamic.request.MultiTypeHttpMessage
import app.logging3.ParseState
import com.app.network.NetworkLiveData

class LegionClickHandler : View.OnClickListener {
    /**
     * Selects the onClick branch: 0 to 6 each have their own case, and any other value runs the
     * treasure box layout swap.
     */
    @JvmField
    val clickType: Int
    /**
     * The branch's main object, such as the dialog builder, view model, fragment or presenter;
     * extraA and extraB hold that branch's secondary arguments, whose types differ per branch.
     */
    @JvmField
    val target: Any?
    @JvmField
    val extraA: Any?
    @JvmField
    val extraB: Any?

    constructor(oTarget: Any?, type: Int, oExtraA: Any?, oExtraB: Any?) {
        clickType = type
        target = oTarget
        extraA = oExtraA
        extraB = oExtraB
    }

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val builder = target as DefaultDialogBuilder
                // With the checkbox shown, confirming only proceeds when it is ticked; an unticked
                // click neither confirms nor dismisses, but is still tracked.
                if (builder.showCheckbox) {
                    val check = extraA as AppCompatCheckBox
                    if (check.isChecked) {
                        builder.confirmListener.onConfirmClick()
                        val dialogInner = extraB as ManagedDialog
                        dialogInner.dismiss()
                    }
                } else {
                    builder.confirmListener.onConfirmClick()
                    val dialog = extraB as ManagedDialog
                    dialog.dismiss()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            1 -> {
                val legionCreateModel = target as LegionCreateOrModifyViewModel

                // The name is checked before the introduction, so at most one sensitive-word toast
                // shows per click, and a request goes out only when both pass.
                if (WordCheckManager.getInstance()
                        .isBlocked(legionCreateModel.nameInput, "")
                ) {
                    ToastUtils.showToast(
                        extraA as Context,
                        R.string.legion_create_name_has_sensitive,
                        0
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                } else if (WordCheckManager.getInstance()
                        .isBlocked(legionCreateModel.introInput, "")
                ) {
                    ToastUtils.showToast(
                        extraA as Context,
                        R.string.legion_create_introduction_has_sensitive,
                        0
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                } else {
                    (extraB as ProgressBar).setVisibility(View.VISIBLE)
                    // The progress bar is made visible before this choice and is not hidden here;
                    // the response is delivered to createResult or modifyResult, depending on
                    // which request is sent.
                    if (legionCreateModel.isCreate.get()) {
                        val msg: `SessionManager$BaseSessionHttpMsg2` = ApiRequestMessage(
                            legionCreateModel.nameInput,
                            legionCreateModel.introInput,
                            11
                        )
                        msg.setNetworkLiveData(legionCreateModel.createResult)
                        HttpClient.getInstance()
                        HttpClient.send(msg)
                    } else {
                        // Modify sends the current legion's id, which is null when LegionManager
                        // holds no legion, and also sends the selected head image URL, which the
                        // create request does not take.
                        val msg: `SessionManager$BaseSessionHttpMsg2` = LegionModifyMessage(
                            LegionManager.currentLegion?.legionId,
                            legionCreateModel.nameInput,
                            legionCreateModel.introInput,
                            legionCreateModel.selectedHeadImageUrl
                        )
                        msg.setNetworkLiveData(legionCreateModel.modifyResult)
                        HttpClient.getInstance()
                        HttpClient.send(msg)
                    }

                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            }

            2 -> {
                val guardedFragment = target as GuardedFragment
                val idr = extraA as String
                val nickName = extraB as String
                // Starts a guard purchase for the id in extraA with the nickname in extraB; a
                // RenewGuardCallback built for the same fragment and id receives the outcome.
                NewGuardManager.buyGuard(
                    guardedFragment.hostActivity,
                    RenewGuardCallback(guardedFragment, idr), idr, nickName, "", false
                )
            }

            3 -> {
                val guardedFragment = target as GuardedFragment
                val idr = extraA as String
                val dialogD = extraB as Dialog
                // Loading is shown before the GuardStatus request is sent, and the
                // UnRenewGuardCallback for the same id handles the parsed reply.
                guardedFragment.showLoading()
                val mCommon = UnRenewGuardCallback(guardedFragment, idr)
                BeamDataUtils.checkParamNotNull(
                    "",
                    "",
                    StringDecryptor.decode("", ""),
                    idr
                )
                val ugsRequest = SimpleMessage.Companion
                ugsRequest.dataRequest<GuardStatus>(
                    android.support.v4.media.a_2.C(ObfuscatedStrings.getServerUrl(), ""),
                    ResponseParser(8),
                    mCommon,
                    Pair(
                        StringDecoder.decode(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")),
                        idr
                    )
                )
                // The dialog closes as soon as the request is sent, without waiting for the reply.
                dialogD.dismiss()
            }

            4 -> {
                val callback: PetDialogFragment.OnPetFeedItemClickListener? =
                    target as PetDialogFragment.OnPetFeedItemClickListener?
                if (null != callback) {
                    callback.onItemClick(extraA as String, extraB as PopupWindow)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            5 -> {
                val callTip = target as ChatCallTipsManager
                val parent = extraA as ViewGroup
                val view = extraB as View
                parent.removeView(view)
                // Passing null removes every pending callback and message on the tips handler, so
                // nothing queued there runs after the tip view is removed.
                callTip.handler.removeCallbacksAndMessages(null)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            6 -> {
                val presenter = target as MixedTreasureBoxPresenter
                val dialog = extraA as DialogCore?
                dialog!!.dismiss()

                val viewModel = presenter.viewModel
                val vid = presenter.fragment.getVid()
                val dissWhenClick = extraB as MessageStyle?
                val adCode = dissWhenClick!!.title
                val reward = dissWhenClick.subtitle
                val msg = MultiTypeHttpMessage(true, 20)
                msg.addSignature()
                msg.vid = vid
                msg.adCode = adCode
                msg.reward = reward
                // The open result goes to boxInfoLiveData, which the presenter's stateObserver (TreasureBoxResultObserver
                // type 0: the result dialog) watches; openResultLiveData carries the box itself (type 1).
                @Suppress("UNCHECKED_CAST")
                msg.setNetworkLiveData(viewModel.boxInfoLiveData as NetworkLiveData<ParseState>)
                HttpClient.getInstance()
                HttpClient.send(msg)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }

            else -> {
                // Reached for every clickType outside 0 to 6: the icon reloads only when the
                // presenter has a box, then the layout in extraB is hidden and the one in extraA
                // is shown.
                val presenter = target as MixedTreasureBoxPresenter
                val treasureBoxData = presenter.treasureBox
                if (null != treasureBoxData) {
                    presenter.iconView.loadImage(-1, treasureBoxData.extraB)
                }
                (extraB as ConstraintLayout).setVisibility(View.INVISIBLE)
                (extraA as ConstraintLayout).setVisibility(View.VISIBLE)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
