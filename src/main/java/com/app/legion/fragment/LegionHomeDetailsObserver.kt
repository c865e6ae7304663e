/*
 * Routes change events for the legion home-details screen, with the constructor's kind choosing
 * one of five branches. Kind 0 handles the detail load result. On success it stores the model on
 * the fragment, notifies the listener, binds the view model and fills the member list; it may also
 * sync the group locally and send a notification. Kinds 1, 3 and the default branch read the
 * fragment's homeDetailModel, which kind 0 stores. Kind 2 re-queries the legion, kind 3 starts an
 * activity for a result, and any other kind shows a detail dialog over a blurred screenshot.
 */
package com.app.legion.fragment

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.app.KeyedValueHelpers
import com.app.common.resource.BitmapUtils
import com.app.dynamic.view.widget.GradientTextView
import com.app.legion.DismissClickListener
import com.app.legion.LegionErrorNoticeHelper
import com.app.legion.LegionManager
import com.app.legion.NotificationHelper
import com.app.legionmodel.LegionHomeDetailModel
import com.app.letter.Presenter.GroupPresenter
import com.app.letter.util.LetterDispatcher
import com.app.live.uicommon.R
import com.app.notification.ActivityAct
import com.app.security.util.ManagedDialog
import com.app.user.account.AccountManager2
import com.app.view.HexagonNetView
import com.app.view.LMCommonImageView
import com.component.view.textview.LMAppCompatTextView
import app.logging3.ParseState

/**
 * Observer shared by [LegionHomeDetailsFragment]; [kind] selects which event it handles.
 */
class LegionHomeDetailsObserver(private val fragment: LegionHomeDetailsFragment, private val kind: Int) : Observer<Any?> {

    /**
     * Kinds 0 and 1 cast value to ParseState without checking, so those observers must only watch
     * sources that emit it; the other kinds ignore value.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // Legion detail loaded
                val result = value as ParseState
                val payload = result.payload
                // The success path needs both index 1 and a LegionHomeDetailModel payload. Its
                // return skips the failure reset below, while index 1 with any other payload falls
                // through to it.
                if (result.index == 1) {
                    if (payload is LegionHomeDetailModel) {
                        fragment.homeDetailModel = payload
                        val listener = fragment.loadFinishListener
                        if (listener != null) {
                            listener.onLoadDataSuccess()
                        }
                        fragment.viewModel.bindHomeDetail(payload)
                        val memberAdapter = fragment.memberListAdapter
                        // Inviting is enabled only when userRole is 1.
                        memberAdapter.hasInvite = payload.userRole == 1
                        val members = payload.members
                        // When members is null, the adapter keeps its previous items and is not
                        // refreshed.
                        if (members != null) {
                            memberAdapter.items = members
                            memberAdapter.notifyDataSetChanged()
                        }
                        // When the fragment flags changed info or the role is 1, this sets the
                        // current legion, converts the model to a group detail, dispatches status
                        // 2 for the legion id and saves the group locally.
                        if (fragment.legionInfoChanged || payload.userRole == 1) {
                            LegionManager.currentLegion = payload
                            synchronized(LetterDispatcher.getInstance()) {}
                            val groupDetail = LegionManager.toGroupDetail(payload)
                            LetterDispatcher.getInstance().dispatchStatus(2, payload.legionId)
                            GroupPresenter.getInstance().saveGroupLocally(groupDetail)
                        }
                        // This fires only while legionInfoChanged is false, the signed-in user is
                        // the owner and status is 10; it passes an empty extras string.
                        if (!fragment.legionInfoChanged && payload.ownerId == AccountManager2.instance.userId && payload.status == 10) {
                            NotificationHelper.sendLegionMessageWithExtras(2, payload.legionId, payload.ownerId, "")
                        }
                        return
                    }
                }
                // A String payload is shown as an error notice, skipped if the fragment has no
                // context; other payloads show nothing.
                if (payload is String) {
                    val context = fragment.context
                    if (context != null) {
                        LegionErrorNoticeHelper.showErrorNotice(context, payload)
                    }
                }
                // Every failure ends with loading cleared and pending set, whether or not a notice
                // was shown.
                val viewModel = fragment.viewModel
                viewModel.isLoading.set(false)
                viewModel.isPending.set(true)
            }

            1 -> {
                val result = value as ParseState
                val payload = result.payload
                // On success this sends a legion message built from entryType and the ids in the
                // stored model; a String payload otherwise becomes an error notice.
                if (result.index == 1) {
                    fragment.viewModel.isLoading.set(false)
                    val info = fragment.homeDetailModel
                    NotificationHelper.sendLegionMessage(fragment.entryType, info.legionId, info.ownerId)
                } else if (payload is String) {
                    val context = fragment.context
                    if (context != null) {
                        LegionErrorNoticeHelper.showErrorNotice(context, payload)
                    }
                }
            }

            2 -> {
                // The emitted value is ignored; the legion is queried again by the fragment's
                // legionId.
                fragment.viewModel.queryLegion(fragment.legionId)
            }

            3 -> {
                val activity = fragment.activity
                if (activity != null) {
                    val builder = StringBuilder()
                    KeyedValueHelpers.appendJoined("", "", com.vk.sdk.api.model.b.m(builder, "", ""), builder)
                    // The launch string is the builder's text followed by the legion id, sent with
                    // request code 10002; nothing happens when the fragment has no activity.
                    ActivityAct.startForResult(activity, builder.append(fragment.homeDetailModel.legionId).toString(), true, 10002)
                }
            }

            else -> {
                // Show the detail dialog over a blurred screenshot of the activity
                val activity = fragment.activity
                // Each nested check silently drops the dialog: no activity, failed capture, failed
                // blur or no stored model.
                if (activity != null) {
                    val screenshot = BitmapUtils.captureActivity(activity)
                    if (screenshot != null) {
                        val blurred = BitmapUtils.blurThumbnail(5, screenshot)
                        if (blurred != null) {
                            val info = fragment.homeDetailModel
                            if (info != null) {
                                val dialog = ManagedDialog(fragment.activity, R.style.TransparentBgDialog)
                                dialog.requestWindowFeature(1)
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.setContentView(R.layout.dialog_legion_home_fragment_detail_layout)
                                val window = dialog.window!!
                                window.decorView.setPadding(0, 0, 0, 0)
                                val attributes = window.attributes
                                // A width and height of -1 (match parent), together with zero
                                // margins and the zeroed decor padding above, make the dialog
                                // cover the window; gravity 17 centres it.
                                attributes.width = -1
                                attributes.height = -1
                                attributes.horizontalMargin = 0.0f
                                attributes.verticalMargin = 0.0f
                                attributes.gravity = 17
                                window.attributes = attributes
                                // These casts throw if the layout's views have other types.
                                val blurBgView = dialog.findViewById<View>(R.id.iv_blur_bg) as LMCommonImageView
                                val hexagonView = dialog.findViewById<View>(R.id.net_hexagon_view) as HexagonNetView
                                val nameView: TextView = dialog.findViewById<View>(R.id.tv_legion_name) as AppCompatTextView
                                val gradientNumView: LMAppCompatTextView = dialog.findViewById<View>(R.id.gtv_gradient_num) as GradientTextView
                                val descView: TextView = dialog.findViewById<View>(R.id.tv_detail_dialog_desc) as AppCompatTextView
                                blurBgView.setImageBitmap(blurred)
                                nameView.text = info.legionName
                                gradientNumView.setAppText(info.legionId)
                                descView.text = info.description
                                hexagonView.loadImage(-1, info.legionIcon)
                                dialog.findViewById<View>(R.id.iv_close_dialog)!!
                                    .setOnClickListener(DismissClickListener(dialog, 4))
                                dialog.show()
                            }
                        }
                    }
                }
            }
        }
    }
}
