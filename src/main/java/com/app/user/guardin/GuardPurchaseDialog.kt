/*
 * Shows a bottom-sheet dialog for buying or renewing a guard for an anchor, using a
 * GuardChargeInfo that the caller sets before the dialog is restored. onRestore picks a starting
 * stage, fills the privilege grid and the stage list, then asynchronously loads the anchor's guard
 * star. Each stage or time change writes into chargeInfo and calls updateSelectedTimeText and
 * updatePurchaseButton, which recompute the labels, prices and enabled state from that shared
 * object. A purchase click checks the balance, opens a PurchaseDialog, and on confirmation sends a
 * request whose GuardSummary result leads to the insufficient-coins path, a success dialog or an
 * error toast.
 */
package com.app.user.guardin

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.AppGlobals
import com.app.ConstantStrings
import com.app.StringBuilderHelper
import com.app.beam.data.BeamDataUtils
import com.app.common.device.DeviceHardwareUtils
import com.app.common.resource.ResourceManager
import com.app.common.util.DisplayUtils
import com.app.common.util.ToastUtils
import com.app.kotlin.message.ResultCallback
import com.app.kotlin.message.SimpleMessage
import com.app.live.StringDecryptor
import com.app.live.activity.classload.BaseActivity
import com.app.live.utils.ApiConfig
import com.app.live.utils.ObfuscatedStrings
import com.app.live.utils.AppHelper
import com.app.livesdk.LiveSdkManager
import com.app.livesdk.R
import strings.StringHelper
import com.app.notification.ActivityAct
import com.app.user.account.AccountManager2
import com.app.user.guardin.adapter.ChargeStageAdapter
import com.app.user.guardin.adapter.PrivilegeAdapter
import com.app.util.ActivityNavigator
import com.app.view.BaseImageView
import com.app.view.SafePopupWindow
import com.component.view.textview.LMTextView
import com.lorbenix.lmdialogcomponent.LMDialog
import com.lorbenix.lmdialogcomponent.LMDialogFragmentStateProxy
import com.lorbenix.lmdialogcomponent.Showable
import com.torrovex.money.view.RechargActivity
import com.torrovex.video.chat.manager.ChatKeys
import com.torrovex.video.chat.manager.FetcherProvider
import com.torrovex.video.chat.manager.dialog.DialogHost
import com.torrovex.video.chat.manager.dialog.DialogManager
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.guard.GuardInfos
import app.guard.GuardSummary
import com.azure.core.util.enqueueRequest
import parser.ResponseParser

/**
 * 守护购买弹窗（合并购买/续费）
 */
class GuardPurchaseDialog : LMDialogFragmentStateProxy() {

    // ---- 运行时字段 ----
    @JvmField var anchorId: String = ""
    /**
     * The fields marked JvmField are set by the caller before the dialog shows; onRestore, the
     * click handlers and the request parameters read them, and nothing here writes them back.
     */
    @JvmField var userName: String = ""
    @JvmField var videoId: String = ""
    @JvmField var superOnly = false
    /**
     * Shared mutable state: the stage adapter, the time popup and the purchase click all read or
     * write its selected stage and selected time. Several code paths dereference it with !!, so it
     * must be non-null whenever those paths run.
     */
    @JvmField var chargeInfo: GuardChargeInfo? = null
    /**
     * May stay null; each use checks it first.
     */
    @JvmField var callback: GuardPurchaseCallback? = null

    // 选择时长弹窗
    var selectLayout: View? = null
    var selectTimeText: LMTextView? = null
    var arrowView: BaseImageView? = null
    /**
     * Replaced by a new popup on every click of the time selector; it holds only the most recent
     * one.
     */
    var stagePopup: SafePopupWindow? = null
    /**
     * Bound to the main looper and used only to re-attach the time selector listeners 200 ms after
     * the popup closes.
     */
    val handler = Handler(Looper.getMainLooper())

    // 回调接口
    interface GuardPurchaseCallback {
        // Called from the guard star controller's followChange with the new follow state and the
        // uid it reports.
        fun onFollowReport(follow: Boolean, uid: String?)
        // Called after the success dialog is dismissed; the second argument receives the
        // auto-renew choice made in PurchaseDialog.
        fun onPurchaseSuccess(selectStage: `GuardStage$ChargeStage`?, isRenew: Boolean)
    }

    /**
     * Builds a dialog that sits at the bottom and fills the width, with the purchase layout, an
     * identifying id and an entry animation style.
     */
    override fun createDialog(context: Context?): Showable? {
        // The builder's setters hand back the builder itself; it is kept here and built at the end.
        val builder = LMDialog.Builder<LMDialog.GestureBuilder>(context)
        builder.setIdentifyId(ConstantStrings.purchaseGuardDialogId)
        builder.setContentView(R.layout.dialog_guard_purchase)
        builder.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
        builder.setAnimationRes(R.style.bonus_dialog_anim)
        return builder.build()
    }

    /**
     * Wires the time selector and the close area first, and fills the panel only when the dialog
     * is not destroyed and chargeInfo has a non-empty stage list. The time text refresh and the
     * guard star request run in every case.
     */
    override fun onRestore(savedInstanceState: Bundle?) {
        // 初始化选择时间 popup
        selectLayout = findDialogView(R.id.guard_select_layout)
        // The !! requires the layout to contain guard_select_layout; without it this throws before
        // any other setup runs.
        selectTimeText = selectLayout!!.findViewById<LMTextView>(R.id.guard_select_time)
        arrowView = selectLayout!!.findViewById<BaseImageView>(R.id.guard_select_arrow)
        // The text and the arrow share one listener, which later detaches itself from both while
        // its popup is open.
        selectTimeText!!.setOnClickListener(selectTimeClickListener)
        arrowView!!.setOnClickListener(selectTimeClickListener)

        // 点击透明区域关闭弹窗
        findDialogView(R.id.transparent_area).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v) }
        })

        // Copied to a local so the null check can smart-cast it.
        val info = chargeInfo
        if (!destroyed && info != null) {
            // The cast is unchecked; a list holding another element type would only fail later,
            // when the loop reads stage.type.
            @Suppress("UNCHECKED_CAST")
            val list = info.stageList as List<`GuardStage$ChargeStage`>?
            if (list != null && list.size > 0) {
                // The type to preselect starts as coinBalance, and superOnly forces it to 2.
                // Example: coinBalance 3 with stage types [1, 2, 3] sets chargeStage to the type-3
                // stage; if several stages share the type, the last one wins.
                var guard = info.coinBalance
                if (this.superOnly) {
                    guard = 2
                }
// 初始化 chargeInfo
                for (stage in list) {
                    if (guard == stage.type) {
                        info.chargeStage = stage
                    }
                }
                // If selectedStage is still null after the loop, the first list entry is used here
                // and also written as chargeStage, so the code below always has a stage.
                var selectedStage = info.selectedStage
                if (selectedStage == null) {
                    selectedStage = list[0]
                    info.chargeStage = selectedStage
                }
                val ctx = context
                // Only hosts that provide a fetcher with a dialog handler take part; the cast
                // below requires that handler to be a DialogManager.
                if (ctx is FetcherProvider) {
                    val fetcher = ctx.getFetcher()
                    if (fetcher != null) {
                        val dialogHost = fetcher.findHandler(ChatKeys.DIALOG) as DialogHost?
                        if (dialogHost != null) {
                            (dialogHost as DialogManager).resetEntries()
                        }
                    }
                }
// 显示主体
                (findDialogView(R.id.bar_loading) as ProgressBar).visibility = View.GONE
                // The loading bar is hidden and the panel is shown only on this path. When there
                // is no stage list, the loading bar stays as the layout defines it.
                val panelLayout = findDialogView(R.id.layout_panel) as ViewGroup
                panelLayout.visibility = View.VISIBLE
                panelLayout.setMinimumWidth(DisplayUtils.computeScreenWidth())

                // 标题：已开通的守护类型或守护时长
                val isFree = info.price > 0
                val hintHead = findDialogView(R.id.tv_purchase_hint_head) as LMTextView
                if (isFree) {
                    hintHead.setText(
                        when (selectedStage.type) {
                            1 -> ResourceManager.getInstance().getString(R.string.guard_angel_enable)
                            2 -> ResourceManager.getInstance().getString(R.string.guard_super_enable)
                            3 -> ResourceManager.getInstance().getString(R.string.guard_knight_enable)
                            else -> ""
                        })
                } else {
                    hintHead.setText(ResourceManager.getInstance().getString(R.string.duration_guardian))
                }

                // 权益详情
                val imgDetail = findDialogView(R.id.img_guard_detail) as BaseImageView
                // Opens a full-screen page whose address is built from the web host, a fixed part
                // and the current account id.
                imgDetail.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View?) {
                        val ctxDetail = context
                        val builder = StringBuilder()
                        builder.append(ObfuscatedStrings.getWebHost())
                        StringBuilderHelper.appendParts("", "", StringDecryptor.decrypt("", ""), builder)
                        val builder2 = builder.append(AccountManager2.instance.getCurrentAccount().accountId)
                        ActivityAct.startWithFullScreen(ctxDetail,
                            androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder2), false)
                        SensorsDataAutoTrackHelper.trackViewOnClick(v) }
                }
                )

                // 权益列表
                val privilegeList = findDialogView(R.id.list_privilege) as RecyclerView
                // A three-column grid with scrolling turned off in both directions, so it lays out
                // inside the panel instead of scrolling by itself.
                privilegeList.layoutManager = object : GridLayoutManager(context, 3) {
                    override fun canScrollHorizontally(): kotlin.Boolean {
                        return false }

                    override fun canScrollVertically(): kotlin.Boolean {
                        return false }
                }
                val privilegeAdapter = PrivilegeAdapter(context)
                privilegeList.setAdapter(privilegeAdapter)
                // The adapter highlights privileges by selectedType. The notify call is needed
                // because setting the field does not refresh the list.
                privilegeAdapter.selectedType = selectedStage.type
                privilegeAdapter.notifyDataSetChanged()

                // 守护类型选择列表
                val stageList = findDialogView(R.id.list_charge_stage) as RecyclerView
                stageList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // The adapter gets the whole charge info, not just the list, so it can read the
                // current selection.
                val stageAdapter = ChargeStageAdapter(info)
                stageAdapter.listener = object : ChargeStageAdapter.OnStageSelectedListener {
                    // chargeStage is written before the two refresh calls because both read the
                    // selected stage back from chargeInfo.
                    override fun onSelected(stage: `GuardStage$ChargeStage`) {
                        privilegeAdapter.selectedType = stage.type
                        privilegeAdapter.notifyDataSetChanged()
                        chargeInfo!!.chargeStage = stage
                        updateSelectedTimeText()
                        updatePurchaseButton()
                    }
                }
                stageList.setAdapter(stageAdapter)
                // Sets the button state once for the starting stage; after that, only selection
                // changes refresh it.
                updatePurchaseButton()
            }
        }
        // Safe to reach without a stage list: it does nothing while the selected stage or its
        // selected time is null.
        updateSelectedTimeText()

        // 加载守护星信息
        enqueueRequest(anchorId, 1, 1, object : ResultCallback {
            override fun onResult(code: Int, result: Any?) {
                val o = result as GuardInfos?
                if (code != 1 || o == null) {
                    return
                }
                val guardInfosEntry = if (o.firstActiveGuard() != null) o.firstActiveGuard() else null
                // The result can arrive after the dialog is gone, so views are looked up only
                // while it is not destroyed.
                if (!destroyed) {
                    val loadingBar = findDialogView(R.id.bar_loading) as ProgressBar
                    val guardLayout = findDialogView(R.id.guardStarLayout)
                    val starView = guardLayout.findViewById<GuardStarView>(R.id.view_guard_star)
                    val userId = AccountManager2.instance.getUserId()
                    if (guardInfosEntry != null) {
                        guardLayout.visibility = View.VISIBLE
                        // The avatar is drawn at 30 dp with a default icon as fallback, and the
                        // guard entry's stealth flag is passed along.
                        starView!!.setGuardStar(guardInfosEntry.avatar, DisplayUtils.dipToPxRounded(30.0f), R.drawable.default_icon, guardInfosEntry.stealth)
                        GuardStarBarController(guardLayout, guardInfosEntry, object : GuardStarBarController.Listener {
                            // Opens a full-screen page built from the web host, the current
                            // account id and this dialog's anchorId.
                            override fun rateClick() {
                                val ctxRate = context
                                val builder = StringBuilder()
                                builder.append(ObfuscatedStrings.getWebHost())
                                StringBuilderHelper.appendParts("", "", StringDecryptor.decrypt("", ""), builder)
                                builder.append(AccountManager2.instance.getCurrentAccount().accountId)
                                StringBuilderHelper.appendParts("", "", StringDecryptor.decrypt("", ""), builder)
                                ActivityAct.startWithFullScreen(ctxRate, builder.append(anchorId).toString(), false)
                            }

                            // The loading bar is shown while a follow action is pending and hidden
                            // again in followChange.
                            override fun followClick() {
                                loadingBar.visibility = View.VISIBLE
                            }

                            override fun followChange(followed: kotlin.Boolean, uid: String) {
                                loadingBar.visibility = View.GONE
                                val listener = callback
                                if (listener != null) {
                                    listener.onFollowReport(followed, uid)
                                }
                            }
                        }, !userId.equals(guardInfosEntry.userId))
                    } else {
                        guardLayout.visibility = View.GONE
                    }
                }
            }
        })
    }

    /**
     * Shows the stage label of the selected time and resets the arrow to its closed image. It does
     * nothing if chargeInfo, its selected stage or that stage's selected time is null.
     */
    fun updateSelectedTimeText() {
        val info = chargeInfo
        if (info != null && info.selectedStage != null && info.selectedStage.selectedTime != null) {
            val selectedTime = info.selectedStage.selectedTime
            selectTimeText!!.setAppText(selectedTime.stage)
            arrowView!!.setImageResource(R.drawable.grade_arrow_close)
        }
    }

    /**
     * Recomputes the price texts, the button label, the renew info and the enabled state from
     * chargeInfo on every call, then re-attaches the purchase click listener. It returns early
     * once destroyed.
     */
    fun updatePurchaseButton() {
        if (destroyed) {
            return
        }
        val info = chargeInfo
        if (info != null && info.selectedStage != null && info.selectedStage.selectedTime != null) {
            val selectedStage = info.selectedStage
            val selectedTime = selectedStage.selectedTime
            val type = selectedStage.type
            val isFree = info.price > 0
            val hasGuard = info.hasGuard
            val coinBalance = info.coinBalance
            // A negative guardDuration is clamped to 0 before it is shown or formatted.
            val guardDuration = Math.max(info.guardDuration, 0)
            val purchaseLayout = findDialogView(R.id.layout_purchase) as ViewGroup
            val renewInfoLayout = findDialogView(R.id.layout_renew_info) as ViewGroup
            val renewHint = findDialogView(R.id.tv_renew_hint_bottom) as LMTextView
            val discountLayout = findDialogView(R.id.layout_discount_price) as ViewGroup
            val discountText = findDialogView(R.id.txt_discount_price) as LMTextView
            val priceText = findDialogView(R.id.txt_price) as LMTextView
            val purchaseText = findDialogView(R.id.txt_purchase) as LMTextView
            val leftTimeText = findDialogView(R.id.tv_left_time) as LMTextView
            // When price is not above 0, the button is always enabled and the renew info and hint
            // are hidden.
            if (!isFree) {
                // 购买
                renewInfoLayout.visibility = View.GONE
                purchaseLayout.isEnabled = true
                // The struck-through original appears only when the discount is positive and below
                // the price. Example: price 100 and discount 80 show 100 struck out next to 80;
                // discount 0 hides the original and shows 100.
                if (selectedTime != null && selectedTime.discountPrice > 0 && selectedTime.discountPrice < selectedTime.price) {
                    priceText.visibility = View.VISIBLE
                    priceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    priceText.setText("" + selectedTime.price)
                    discountText.setText("" + getEffectivePrice(selectedTime))
                } else {
                    priceText.visibility = View.GONE
                    discountText.setText("" + getEffectivePrice(selectedTime))
                }
                // The label is renew only when selfSelect is 0 and the stage type is not 2;
                // otherwise it is the super-pay text.
                purchaseText.setText(if (selectedTime.selfSelect == 0 && type != 2) ResourceManager.getInstance().getString(R.string.renew) else ResourceManager.getInstance().getString(R.string.guard_super_pay))
                renewHint.visibility = View.GONE
            } else {
                if (selectedTime != null && selectedTime.discountPrice > 0 && selectedTime.discountPrice < selectedTime.price) {
                    priceText.visibility = View.VISIBLE
                    priceText.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    priceText.setText("" + selectedTime.price)
                    discountText.setText("" + getEffectivePrice(selectedTime))
                } else {
                    priceText.visibility = View.GONE
                    discountText.setText("" + getEffectivePrice(selectedTime))
                }

                purchaseText.setText(if (selectedTime.selfSelect == 0) ResourceManager.getInstance().getString(R.string.renew) else ResourceManager.getInstance().getString(R.string.guard_super_pay))
                // coinBalance is compared with the selected stage type. A mismatch disables the
                // button and hides the renew info. For 1 and 3, a match shows the left time and
                // disables the button while hasGuard is true, with the auto-renew hint. For 2, a
                // match keeps the button enabled. Example: coinBalance 1, type 1, hasGuard true
                // and duration 5 show 5 with the button disabled.
                when (coinBalance) {
                    1 -> {
                        if (type != 1) {
                            purchaseLayout.isEnabled = false
                            renewInfoLayout.visibility = View.GONE
                            renewHint.visibility = View.GONE
                        } else {
                            renewInfoLayout.visibility = View.VISIBLE
                            leftTimeText.setAppText("" + guardDuration)
                            purchaseLayout.isEnabled = !hasGuard
                            if (hasGuard) {
                                renewHint.visibility = View.VISIBLE
                                renewHint.setText(ResourceManager.getInstance().formatString(R.string.auto_renew, androidx.core.content.e_2.g(guardDuration, "")))
                            } else {
                                renewHint.visibility = View.GONE
                            }
                        }
                    }
                    2 -> {
                        if (type != 2) {
                            purchaseLayout.isEnabled = false
                            renewInfoLayout.visibility = View.GONE
                            renewHint.visibility = View.GONE
                        } else {
                            renewInfoLayout.visibility = View.VISIBLE
                            leftTimeText.setAppText("" + guardDuration)
                            purchaseLayout.isEnabled = true
                            renewHint.visibility = View.GONE
                            purchaseText.setText(ResourceManager.getInstance().getString(R.string.guard_super_pay))
                        }
                    }
                    3 -> if (type != 3) {
                        purchaseLayout.isEnabled = false
                        renewInfoLayout.visibility = View.GONE
                        renewHint.visibility = View.GONE
                    } else {
                        renewInfoLayout.visibility = View.VISIBLE
                        leftTimeText.setAppText("" + guardDuration)
                        purchaseLayout.isEnabled = !hasGuard
                        if (hasGuard) {
                            renewHint.visibility = View.VISIBLE
                            renewHint.setText(ResourceManager.getInstance().formatString(R.string.auto_renew, androidx.core.content.e_2.g(guardDuration, "")))
                        } else {
                            renewHint.visibility = View.GONE
                        }
                    }
                    else -> {
                        // Any other coinBalance value disables the button and hides both renew
                        // views, whatever stage is selected.
                        purchaseLayout.isEnabled = false
                        renewInfoLayout.visibility = View.GONE
                        renewHint.visibility = View.GONE
                    }
                }
            }

            // 购买/续费点击
            if (purchaseLayout.visibility == View.VISIBLE) {
                val guardStage = info
                purchaseLayout.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View?) {
                        // The selection is read again at click time, so a stage or time changed
                        // after the last refresh is the one that gets used.
                        val chargeStage = guardStage.selectedStage
                        if (chargeStage != null && chargeStage.selectedTime != null) {
                            val selected = chargeStage.selectedTime
                            // If the effective price exceeds ageValue2 on the current account, the
                            // insufficient-coins path runs and the click ends before the
                            // rapid-click check.
                            if (selected != null && getEffectivePrice(selected) > AccountManager2.instance.getCurrentAccount().ageValue2) {
                                onInsufficientCoins()
                                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                                return
                            }
                            // The cast requires the dialog to be hosted by a BaseActivity. Rapid
                            // repeated clicks and clicks after destroy open nothing.
                            if (!AppHelper.isRapidClick() && !destroyed) {
                                val activity = context as BaseActivity
                                if (activity.isActivityAlive()) {
                                    val anchorId = this@GuardPurchaseDialog.anchorId
                                    val userName = this@GuardPurchaseDialog.userName
                                    val videoId = this@GuardPurchaseDialog.videoId
                                    val stage = chargeInfo!!.selectedStage
                                    val price = stage.selectedTime.price
                                    val discountPrice = stage.selectedTime.discountPrice
                                    // Uses the same rule as getEffectivePrice: a positive discount
                                    // wins over the price.
                                    val priceValue = if (discountPrice > 0) discountPrice else price
                                    val purchaseDialog = PurchaseDialog(activity, userName, priceValue, stage)
                                    purchaseDialog.callback = object : PurchaseDialog.PurchaseCallback {
                                        override fun onPurchaseClicked(isAutoRenew: kotlin.Boolean) {
                                            // A second rapid-click check on the confirm button
                                            // stops duplicate requests from quick double taps.
                                            if (AppHelper.isRapidClick()) {
                                                return
                                            }
                                            // The stage id comes from the stage captured when
                                            // PurchaseDialog opened, not from a later selection.
                                            val stageId = stage.selectedTime.stageId
                                            val resultCallback = object : ResultCallback {
                                                override fun onResult(resultCode: Int, result: Any?) {
                                                    val guardSummary = result as GuardSummary?
                                                    if (!destroyed) {
                                                        val application = AppGlobals.application
                                                        // With result code 1, summary count 0 means
                                                        // insufficient coins and 1 means success; any other
                                                        // count, a null summary or another result code shows
                                                        // the server exception toast.
                                                        if (resultCode == 1) {
                                                            if (guardSummary == null) {
                                                                ToastUtils.showToast(application, 0, ResourceManager.getInstance().getString(R.string.server_exception))
                                                            } else {
                                                                when (guardSummary.count) {
                                                                    0 -> onInsufficientCoins()
                                                                    1 -> {
                                                                        // On success the account type is updated from the
                                                                        // summary's limit before the success dialog appears.
                                                                        AccountManager2.instance.setAccountType(guardSummary.limit)
                                                                        // The callback is captured now. When the success
                                                                        // dialog closes, this dialog is dismissed first and
                                                                        // then the callback gets the stage and the
                                                                        // auto-renew choice.
                                                                        val callback2 = callback
                                                                        val successDialog = PurchaseSuccessDialog(context, this@GuardPurchaseDialog.userName)
                                                                        successDialog.dismissListener = object : DialogInterface.OnDismissListener {
                                                                            override fun onDismiss(dialog: DialogInterface?) {
                                                                                this@GuardPurchaseDialog.dismiss()
                                                                                if (callback2 != null) {
                                                                                    callback2.onPurchaseSuccess(stage, isAutoRenew)
                                                                                }
                                                                            }
                                                                        }
                                                                        successDialog.show()
                                                                    }
                                                                    else -> ToastUtils.showToast(application, 0, ResourceManager.getInstance().getString(R.string.server_exception))
                                                                }
                                                            }
                                                        } else ToastUtils.showToast(application, 0, ResourceManager.getInstance().getString(R.string.server_exception))
                                                    }
                                                }
                                            }
                                            // Each of the three request values is passed through
                                            // checkParamNotNull before the request is built.
                                            BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("", ""), anchorId)
                                            BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("", ""), stageId)
                                            BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("", ""), videoId)

                                            // The request expects a GuardSummary parsed by
                                            // ResponseParser(4) and sends four key-value pairs:
                                            // anchorId, stageId, videoId, and a fourth value
                                            // chosen by isAutoRenew.
                                            SimpleMessage.dataRequest<GuardSummary>(
                                                    android.support.v4.media.a_2.C(ObfuscatedStrings.getApiHost(), ""),
                                                    ResponseParser(4), resultCallback,
                                                    Pair(StringHelper.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), anchorId),
                                                    Pair(StringHelper.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), stageId),
                                                    Pair(StringHelper.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), videoId),
                                                    Pair(StringHelper.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                                            if (isAutoRenew) {
                                                                StringHelper.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                                            } else {
                                                                StringHelper.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                                            })
                                            )
                                        }
                                    }
                                    // Nothing is sent until the user confirms in this dialog; the
                                    // request above runs only inside its callback.
                                    purchaseDialog.show()
                                }
                            }
                            // Every path that found a selected time tracks the click here and
                            // returns, whether or not a dialog was opened.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v)
                            return
                        }
                        // Reached only when there is no selected stage or no selected time; the
                        // click is tracked and nothing else happens.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v) }
                }
                )
            }
        }
    }

    /**
     * Shows the not-enough-money toast. It then posts InsufficientBalanceEvent if any EventBus
     * subscriber handles it, and otherwise opens the recharge screen with fixed source arguments.
     * The cast of context to Activity requires an activity host.
     */
    fun onInsufficientCoins() {
        ToastUtils.showToastResId(AppGlobals.application, R.string.chat_gift_send_no_money, 0)
        if (de.greenrobot.event.EventBus.getDefault().hasSubscriberForEvent(InsufficientBalanceEvent::class.java)) {
            de.greenrobot.event.EventBus.getDefault().post(InsufficientBalanceEvent())
        } else {
            val listener = LiveSdkManager.getInstance().listener
            val activity = context as Activity?
            listener as ActivityNavigator
            RechargActivity.startRechargeWithSource(activity, -1, 6, null, 103)
        }
    }

    /**
     * Builds a new popup that lists the selected stage's times and shows it above the time text.
     * While the popup is open, it removes itself from both views, and the popup's dismiss listener
     * puts it back.
     */
    val selectTimeClickListener: View.OnClickListener = object : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            val anchorView = selectTimeText
            // The !! on chargeInfo means a click before chargeInfo is set throws instead of
            // opening an empty popup.
            val guardTimes = chargeInfo!!.selectedStage.list
            val popupView = LayoutInflater.from(AppGlobals.application).inflate(R.layout.guard_time_popup, null)
            val container = popupView.findViewById<LinearLayout>(R.id.grade_container)!!
            // The popup is 100 dp wide and 195 dp tall, whatever the number of rows.
            val popupWidth = DisplayUtils.dipToPxRounded(100.0f)
            val popupHeight = DeviceHardwareUtils.dpToPx(195.0f)

            stagePopup = SafePopupWindow(popupView, popupWidth, popupHeight)

            // One 30 dp row per time, with a 1 dp divider after every row except the last.
            // Example: three times give three rows and two dividers; an empty list gives an empty
            // popup.
            for (index in 0..guardTimes.size - 1) {
                val time = guardTimes[index]
                val stageText = LMTextView(context)
                stageText.setText(time.stage.toString())
                stageText.setTextColor(0xFF3B3B40.toInt())
                stageText.setTextSize(12.0f)
                stageText.setGravity(Gravity.CENTER)
                stageText.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(v: View?) {
                        // A row click writes the chosen time into the selected stage, refreshes
                        // the label, closes the popup and then recomputes the button from the new
                        // time.
                        if (chargeInfo!!.selectedStage != null) {
                            chargeInfo!!.selectedStage.selectedTime = time
                        }
                        updateSelectedTimeText()
                        val popup = stagePopup
                        if (popup != null) {
                            popup.dismiss()
                        }
                        updatePurchaseButton()
                        SensorsDataAutoTrackHelper.trackViewOnClick(v) }
                })
                container.addView(stageText,
                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, // 宽度
                                DeviceHardwareUtils.dpToPx(30.0f)) // 高度
                )
                val is_world_rank = index != guardTimes.size - 1
                if (is_world_rank) {
                    val divider = View(context)
                    divider.setBackgroundColor(0xFFD3D3D3.toInt())
                    container.addView(divider,
                            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, // 宽度
                                    DeviceHardwareUtils.dpToPx(1.0f)) // 高度
                    )
                }
            }
            // After the popup closes, the label and closed arrow are restored at once, but the
            // listeners come back only after 200 ms. A tap that lands during the close therefore
            // cannot reopen the popup.
            stagePopup!!.setOnDismissListener(object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    if (!destroyed) {
                        updateSelectedTimeText()
                        handler.postDelayed(object : Runnable {
                            override fun run() {
                                if (!destroyed) {
                                    val text = selectTimeText
                                    if (text == null || arrowView == null) {
                                        return
                                    }
                                    text.setOnClickListener(this@GuardPurchaseDialog.selectTimeClickListener)
                                    arrowView!!.setOnClickListener(this@GuardPurchaseDialog.selectTimeClickListener)
                                }
                            }
                        }, 200L)
                    } else {
                        return
                    }
                }
            })
            // Outside touches are allowed and focus is off, so touches outside the popup reach the
            // views around it.
            stagePopup!!.setOutsideTouchable(true)
            stagePopup!!.setTouchable(true)
            stagePopup!!.setFocusable(false)
            stagePopup!!.update()
            // PopupWindow needs a background drawable on older Android versions before an outside
            // touch will dismiss it.
            stagePopup!!.setBackgroundDrawable(BitmapDrawable())
            val location = IntArray(2)
            anchorView!!.getLocationInWindow(location)
            val width = anchorView.width
            try {
                val popup = stagePopup!!
                // The popup is centred on the anchor horizontally, with its bottom edge at the
                // anchor's top. Example: anchor x 200, anchor width 300 and popup width 100 give x
                // 300. Any exception from showing it is ignored.
                popup.showAtLocation(anchorView, Gravity.NO_GRAVITY, location[0] + (width - popup.width) / 2, location[1] - stagePopup!!.height)
            } catch (e: Exception) {
            }
            // The arrow is switched to its open image here and back to closed by
            // updateSelectedTimeText when the popup closes.
            arrowView!!.setImageResource(R.drawable.grade_arrow_open)
            // 防止重复点击
            selectTimeText!!.setOnClickListener(null)
            arrowView!!.setOnClickListener(null)
            SensorsDataAutoTrackHelper.trackViewOnClick(v) }
    }

    companion object {
        /** 有折扣价用折扣价，没有用原价 */
        @JvmStatic
        fun getEffectivePrice(option: `GuardStage$GuardSelectTime`?): Int {
            // A null option costs 0. Otherwise the price is the discount when it is above 0 and
            // the original price if not. Example: discount 80 and price 100 give 80; discount 0
            // and price 100 give 100.
            return if (option == null) 0 else {
                val discount = option.discountPrice
                val original = option.price
                if (discount > 0) discount else original
            }
        }
    }
}
