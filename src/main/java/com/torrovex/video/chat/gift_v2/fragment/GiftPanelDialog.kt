/*
 * Shows a bottom gift panel as an LMDialog: gift groups appear as pages of a ViewPager, the user
 * picks a gift and a grade, and the panel sends it through the owning ChatGiftFragmentV2. Clicks
 * from tab and bag fragments reach selectGift through giftGridCallback and giftTabListener.
 * selectGift updates the shared selectedGift, selectedGrade and giftPanelObservable, then
 * refreshes the send button, the experience bar and the banner. onClick passes sends to sendGift,
 * which builds a LiveGiftState and hands it to the fragment. onCreate binds the views and
 * subscribes to the presenter's LiveData. onShow2 clears callbacks, observers, popups, the banner
 * and the pending report queue.
 */
package com.torrovex.video.chat.gift_v2.fragment

import com.app.crash.`ServiceConfigManager$IAppStatus`
import com.torrovex.video.chat.gift_v2.`GiftDisplayObservable$IGiftDisplay`
import com.torrovex.video.chat.gift_v2.bean.`ExtBean$Builder`

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.AppContext
import com.app.ConstantStrings
import com.app.KeyedValueHelpers
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.beam.data.BeamDataUtils
import com.app.common.http.HttpManager
import com.app.common.resource.ResourceManager
import com.app.common.util.ToastUtils
import com.app.crash.CrashPrefs
import com.app.game.GameGiftItem
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.gift.hand.HandStroke
import com.app.gift.hand.HandGiftWarmup
import com.app.live.StringDecryptor
import com.app.live.activity.LiveStringUtils
import com.app.live.utils.ObfuscatedStrings
import com.app.livesdk.LiveRoomReporter
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountInfo
import com.app.user.account.AccountManager2
import com.app.user.dialog.report.ReportAndAppealDialog
import com.app.user.login.view.util.LoadingDlgManager
import com.app.util.DailyTaskTracker
import com.app.util.MainThreads
import com.app.util.ActionReporter
import com.app.util.base.DualTracerImpl
import com.app.view.BaseImageView
import com.cmcm.view.SlideViewPager
import com.component.view.textview.LMTextView
import com.lorbenix.lmdialogcomponent.Showable
import com.lorbenix.lmdialogcomponent.LMDialog
import com.lorbenix.lmdialogcomponent.LMDialogFragmentProxy
import com.lorbenix.lmdialogcomponent.LMDialogFragmentStateProxy
import com.lorbenix.lmdialogcomponent.LMDialogProxy
import com.torrovex.video.chat.gift.`GiftSendUtils$SEND_BUTTON_STATE`
import com.torrovex.video.chat.gift.RechargeBannerManager
import com.torrovex.video.chat.gift.SendGiftTargetInfo
import com.torrovex.video.chat.gift_v2.GiftDisplayObservable
import com.torrovex.video.chat.gift_v2.GiftPopupWindowManager
import com.torrovex.video.chat.gift_v2.GiftReportQueue
import com.torrovex.video.chat.gift_v2.GiftUtils
import com.torrovex.video.chat.gift_v2.banner.GiftBannerLayout
import com.torrovex.video.chat.gift_v2.banner.firstcharge.SendGiftLotteryTicketHelper
import com.torrovex.video.chat.gift_v2.combo.ComboController
import com.torrovex.video.chat.gift_v2.giftset.GiftSetController
import com.torrovex.video.chat.gift_v2.hand.HandGiftBusiness
import com.torrovex.video.chat.gift_v2.panel.GiftPanelConfig
import com.torrovex.video.chat.gift_v2.panel.GiftPanelPresenter
import com.torrovex.video.chat.gift_v2.panel.GiftPanelTag
import com.torrovex.video.chat.gift_v2.panel.GiftPanelUtils
import com.torrovex.video.chat.gift_v2.panel.LMGiftSelectController
import com.torrovex.video.chat.gift_v2.panel.download.LMRoomGiftDownloadController
import com.torrovex.video.chat.gift_v2.panel.send.bag.LMRoomBagSendController
import com.torrovex.video.chat.gift_v2.panel.send.gift.LMRoomGiftSendController
import com.torrovex.video.chat.gift_v2.view.GiftExpLayout
import com.torrovex.video.chat.gift_v2.view.GiftPanelLinearLayout
import com.torrovex.video.chat.gift_v2.view.GiftTopPanelLayout
import com.torrovex.video.chat.gift_v2.view.ScrollLineTab
import com.torrovex.video.chat.grouplive.view.SendToAllTipTask
import com.torrovex.video.chat.grouplive.view.UnionGiftTopView
import com.torrovex.video.chat.guide.GuideStage
import com.torrovex.video.chat.guide.NewUserSendGiftGuideManager
import com.torrovex.video.chat.guide.NewUserSendGiftGuideObserver2
import com.torrovex.video.chat.recycler.HeadIcon
import com.torrovex.video.chat.view.InteractionGiftQuickListView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.gift.GiftDisplayItem
import app.gift.GiftExtra
import app.gift.LiveGiftState
import app.gift.GiftGroup
import app.gift.GiftInfo
import app.gift.GiftRef
import giftbean.GiftReportItem
import java.lang.ref.WeakReference
import java.util.Objects
import com.app.user.login.view.dialog.LoginGuideDialog
import app.live.chat.RoomItem
import org.json.JSONException
import org.json.JSONObject
import app.gift.send.GiftSender
import app.log2.DebugLog
import com.torrovex.video.chat.gift_v2.PKGiftUseMessage
import com.app.live.activity.dialog.`QueryInteractionGiftConfigMessage$InteractionGiftItem`
import text.TextJoiner

/**
 * Needs giftFragment (a ChatGiftFragmentV2), panelState, panelController, downloadController,
 * roomGiftSendController and roomBagSendController to be set by the time onCreate runs, because
 * onCreate casts or force-unwraps each of them. The dialog itself is the click listener for the
 * send button, the grade send button and the grade selector.
 */
class GiftPanelDialog : LMDialogFragmentStateProxy(), View.OnClickListener {
    /**
     * Root of the panel content; resetPanel removes its background.
     */
    @JvmField
    var contentRoot: View? = null
    /**
     * Grade picked for selectedGift, or null when the gift has no grades. sendGift(false) clears
     * it, so only a send from the grade button carries a grade.
     */
    @JvmField
    var selectedGrade: GiftRef? = null
    @JvmField
    var viewPagerContainer: ViewGroup? = null
    @JvmField
    var bottomBoard: ViewGroup? = null
    /**
     * Ratio handed to expLayout on every updateExpProgress call; nothing in this class writes it.
     */
    @JvmField
    var starToExp: Double = 0.0
    /**
     * Pager of gift groups; its adapter is pagerAdapter and its tab strip is tabs.
     */
    @JvmField
    var tabViewPager: SlideViewPager? = null
    @JvmField
    var pendingTitle: String? = null
    /**
     * Adapter built in onCreate; selectTab and selectDefaultTab read its count and group list.
     */
    @JvmField
    var pagerAdapter: MyPagerAdapter? = null
    /**
     * Observable shared with every tab fragment and the bag fragment. selectGift, selectGrade and
     * clearSelection push selection changes through it, and onShow2 drops all of its observers.
     */
    @JvmField
    var giftPanelObservable: GiftDisplayObservable = GiftDisplayObservable()
    @JvmField
    var tabs: ScrollLineTab? = null
    /** The panel fragment's combo bar while it runs (ChatGiftFragmentV2.onSendClick makes it, its $6 drops it). */
    val comboController: ComboController?
        get() = (giftFragment as? ChatGiftFragmentV2)?.comboController
    /**
     * Container for the tab strip, bound in onCreate.
     */
    @JvmField
    var tabLayout: LinearLayout? = null
    @JvmField
    var reportDialog: ReportAndAppealDialog? = null
    /**
     * Coin icon inside the coin layout; onCreate sets its drawable.
     */
    @JvmField
    var coinImage: View? = null
    @JvmField
    var pkGiftSendDialog: PKGiftSendDialog? = null
    /**
     * Shows the account's ageValue2 as the coin balance; onActivityResult and onCancelled rewrite
     * it.
     */
    @JvmField
    var coinInfoText: LMTextView? = null
    /**
     * Recharge button and arrow; each gets its own GiftPanelClickListener code (1 and 2).
     */
    @JvmField
    var rechargeButton: LMTextView? = null
    @JvmField
    var rechargeArrow: BaseImageView? = null
    @JvmField
    var starLayout: ViewGroup? = null
    /**
     * Shows either the recharge level with a star icon or the diamond text with a diamond icon, as
     * chosen by useDiamondIcon and the selected gift type.
     */
    @JvmField
    var starInfoText: LMTextView? = null
    @JvmField
    var giftTypeView: View? = null
    @JvmField
    var starArrow: BaseImageView? = null
    /**
     * Running animation, if any; cancelAnimation and selectGift cancel it and set the field to
     * null.
     */
    @JvmField
    var animatorSet: AnimatorSet? = null
    /**
     * Plain send button; setSendButtonState shows either it or gradeLayout.
     */
    @JvmField
    var sendButton: LMTextView? = null
    /**
     * Layout with the grade send button and grade selector, the alternative to sendButton in GRADE
     * state.
     */
    @JvmField
    var gradeLayout: View? = null
    @JvmField
    var selectGradeLayout: View? = null
    /**
     * Label showing the selected grade's type number.
     */
    @JvmField
    var selectGradeText: LMTextView? = null
    /**
     * Arrow next to the grade label; switches between the open and closed drawables as the grade
     * popup shows and closes.
     */
    @JvmField
    var selectGradeArrow: View? = null
    @JvmField
    var bannerLayout: GiftBannerLayout? = null
    @JvmField
    var expLayout: GiftExpLayout? = null
    /**
     * Panel container whose corner rounding is turned off for hand-drawn gifts.
     */
    @JvmField
    var panelLayout: GiftPanelLinearLayout? = null
    @JvmField
    var topPanel: GiftTopPanelLayout? = null
    /**
     * Horizontal list of interaction gifts, filled by showInteractionGifts.
     */
    @JvmField
    var quickListView: InteractionGiftQuickListView? = null
    /**
     * Owning gift fragment; most methods cast it to ChatGiftFragmentV2, so any other type throws
     * ClassCastException.
     */
    @JvmField
    var giftFragment: GiftPanelTag? = null
    /**
     * Reporter for panel events; sendGiftWithoutExtra receives event codes 1, 2, 3, 4 and 7 from
     * different paths, and resetPanel clears its request state.
     */
    @JvmField
    var tracker: GiftSender? = null
    @JvmField
    var downloadController: LMRoomGiftDownloadController? = null
    @JvmField
    var giftSelectController: LMGiftSelectController? = null
    @JvmField
    var rootView: ViewGroup? = null
    /**
     * Presenter whose LiveData (tab data, bag data, room gift data, gift cache) onCreate observes.
     */
    @JvmField
    var panelController: GiftPanelPresenter? = null
    @JvmField
    var loadingDlgManager: LoadingDlgManager? = null
    @JvmField
    var roomGiftSendController: LMRoomGiftSendController? = null
    @JvmField
    var matchGiftView: View? = null
    @JvmField
    var roomBagSendController: LMRoomBagSendController? = null
    /**
     * Single bag fragment created in onCreate and returned by MyPagerAdapter for every bag-type
     * tab.
     */
    @JvmField
    var bagFragment: ChatGiftBagFragmentV2? = null
    /**
     * Host callbacks; many paths skip silently when it is null, but PK, cupid, first-pay and
     * fans-buff paths force-unwrap it.
     */
    @JvmField
    var listener: OnGiftPanelListener? = null
    @JvmField
    var handGiftBusiness: HandGiftBusiness? = null
    /**
     * Panel configuration carrying the send target, video id, vType, host flag and multi-beam
     * state.
     */
    @JvmField
    var panelState: GiftPanelConfig? = null
    /**
     * Lazily built grade popup: first is the PopupWindow and second is an IntArray of x and y
     * drop-down offsets. It is built once in showGradePopup, reused afterwards and dropped in
     * onShow2.
     */
    @JvmField
    var cachedGradePopup: Pair<*, *>? = null
    /**
     * Guide manager; onCreate registers guideListener with it and onShow2 unregisters it.
     */
    @JvmField
    var guideObservable: NewUserSendGiftGuideManager? = null
    @JvmField
    var gradeOthersDialog: GradeOthersDialog? = null
    @JvmField
    var giftSkinLayout: View? = null
    @JvmField
    var loadingView: View? = null
    /**
     * Gift currently selected in the panel, either a GiftInfo or a GiftDisplayItem wrapping one.
     */
    @JvmField
    var selectedGift: `GiftDisplayObservable$IGiftDisplay`? = null
    /**
     * Panel callbacks keyed by request id. registerCallback keeps the first entry for each id,
     * resetPanel notifies all of them of the hide and onShow2 empties the map.
     */
    @JvmField
    val callbackMap = HashMap<String, GiftPanelCallback>()
    /**
     * Top bar for multi-beam rooms; its switchButton decides whether a gift goes to all users.
     */
    @JvmField
    var unionGiftTopView: UnionGiftTopView? = null
    /**
     * Naming guide overlay; shown at most once per account by selectGift, then hidden by
     * delayedHideTask or hideNamingGuide.
     */
    @JvmField
    var namingGuideLayout: ViewGroup? = null
    @JvmField
    var bannerController: RechargeBannerManager? = null
    /**
     * Lottery ticket helper; onCreate ties it to the dialog lifecycle and handler.
     */
    @JvmField
    var lotteryTicketHelper: SendGiftLotteryTicketHelper? = null

    /** The waiting dialog shown while a banner's link is fetched. */
    @JvmField
    var loadingManager: LoadingDlgManager? = null
    /**
     * Index of the current pager page, copied into the gift fragment on every page change.
     */
    @JvmField
    var selectedTabIndex: Int = 0
    /**
     * True after a diamond gift is selected and false after a star gift; decides which balance
     * onCreate and onCancelled show when GiftPanelUtils.canShowGift refuses.
     */
    @JvmField
    var useDiamondIcon: Boolean = false

    /**
     * Grid callback handed to every ChatGiftTabFragmentV2 by MyPagerAdapter.getItem. The VIP
     * checks read the fragment's buyVipInterface and return false when it is null.
     */
    @JvmField
    val giftGridCallback: GiftGridView.GiftGridInterface = object : GiftGridView.GiftGridInterface {
        override fun isActivite(): Boolean {
            return this@GiftPanelDialog.isActive()
        }

        override fun isFans(): Boolean {
            val buyVipInterface = (giftFragment as ChatGiftFragmentV2).buyVipInterface
            return if (buyVipInterface != null) buyVipInterface.isFans() else false
        }

        override fun isGuardian(): Boolean {
            val buyVipInterface = (giftFragment as ChatGiftFragmentV2).buyVipInterface
            return if (buyVipInterface != null) buyVipInterface.isGuardian() else false
        }

        override fun isGuardianHeight(): Boolean {
            val buyVipInterface = (giftFragment as ChatGiftFragmentV2).buyVipInterface
            return if (buyVipInterface != null) buyVipInterface.isGuardianHeight() else false
        }

        // Reports the banner's subType as a url before routing when it is non-empty. Types 7, 9
        // and 10 then open subType as H5, and type 8 builds the star page url. Any other type is
        // first offered to the guide interface. Nothing happens when listener is null, and
        // panelState must be set.
        override fun onActivityBannerClick(banner: GameGiftItem?) {
            val dialog = this@GiftPanelDialog
            val panelListener = dialog.listener ?: return
            val fragment = dialog.giftFragment
            val targetInfo = dialog.panelState!!.sendGiftTargetInfo
            val giftFragmentV2 = fragment as ChatGiftFragmentV2
            val scene = giftFragmentV2.getReportScene()
            val vid = giftFragmentV2.getReportVid()
            if (banner != null && !TextUtils.isEmpty(banner.subType)) {
                val url = if (TextUtils.isEmpty(banner.subType)) "" else banner.subType
                val map = HashMap<String, Any>()
                val key = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
                // Stays 0 when the scene string is not a number, such as "abc", because the
                // NumberFormatException is swallowed.
                var sceneCode = 0
                try {
                    sceneCode = Integer.parseInt(scene)
                } catch (e: NumberFormatException) {
                }
                map[StringDecoder.decode(
                    LiveStringUtils.putIntAndDecode(sceneCode, map, key, "", ""),
                    StringDecryptor.decrypt("", "")
                )] = if (TextUtils.isEmpty(vid)) "" else vid
                // Banner click event: reported with codes 104 and 2, the subType url and the scene
                // and vid map.
                ActionReporter.reportWithMap(104, 2, url, map)
            }
            if (banner != null) {
                val type = banner.type
                // Types 7, 9 and 10 skip both the star page and the guide interface.
                if (type != 7 && type != 9 && type != 10) {
                    if (type == 8) {
                        // Star page: url is built from the target user and the video id
                        val builder = StringBuilder()
                        // The prefix is built from decoded pieces and followed by the target uid
                        // and then the video id; the full url goes to openStarH5.
                        val isDebug = ObfuscatedStrings.isDebug
                        val builder1 = StringBuilder()
                        builder.append(
                            builder1.append(
                                TextJoiner.join(
                                    com.vk.sdk.api.model.b.m(builder1, "", ""),
                                    StringDecryptor.decrypt("", "")
                                )
                            ).toString()
                        )
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder)
                        builder.append(targetInfo.targetUid)
                        KeyedValueHelpers.appendDecoded("", "", StringDecryptor.decrypt("", ""), builder)
                        panelListener.openStarH5(builder.append(this@GiftPanelDialog.panelState!!.videoId).toString())
                        return
                    }
                    // The banner's name serves as the activity id passed to the guide interface.
                    val activityId = banner.name
                    val guideGiftInterface = giftFragmentV2.guideGiftInterface
                    // Opens subType as H5 when there is no guide interface or when it returns
                    // false, meaning it did not handle the click.
                    if (if (guideGiftInterface != null) !guideGiftInterface.onGiftActivityBannerClicked(type, activityId) else true) {
                        panelListener.onOpenH5(banner.subType)
                    }
                } else {
                    panelListener.onOpenH5(banner.subType)
                }
            }
        }

        // Grid taps select with rapidlyClick true and changeAll false, so repeated taps on the
        // already-selected gift cycle its grades in selectGift.
        override fun onIconClicked(position: Int, event: GiftGridView.GiftClickedEvent?, reqId: String?) {
            if (event != null) {
                val gift = event.gift
                if (gift != null) {
                    this@GiftPanelDialog.selectGift(gift, reqId, true, false)
                }
            }
        }
    }

    @JvmField
    val giftTabListener: ChatGiftTabFragmentV2.GiftTabListener = object : ChatGiftTabFragmentV2.GiftTabListener {
        // Reselects the last gift with changeAll true, so the gift keeps its earlier grade if that
        // grade is still listed. When a guide is configured and its stage is not
        // SEND_GIFT_GUIDE_END, FIRST_CHARGE_GUIDE_START or FIRST_CHARGE_GUIDE_END, the reselection
        // is skipped so the guide flow is not disturbed.
        override fun onLastGiftContains(display: `GiftDisplayObservable$IGiftDisplay`?, reqId: String?) {
            if (!this@GiftPanelDialog.isActive()) {
                return
            }
            val dialog = this@GiftPanelDialog
            val guideManager = (dialog.giftFragment as ChatGiftFragmentV2).guideManager
            if (guideManager != null && guideManager.initialStage != GuideStage.NOT_SHOW) {
                val currentStage = guideManager.currentStage
                if (currentStage != GuideStage.SEND_GIFT_GUIDE_END && currentStage != GuideStage.FIRST_CHARGE_GUIDE_START
                    && currentStage != GuideStage.FIRST_CHARGE_GUIDE_END
                ) {
                    return
                }
            }
            dialog.selectGift(display, reqId, false, true)
        }

        // Reports the current selection with code 2 on every tab-page change; the stat event goes
        // out only for position 0.
        override fun onPageSelected(position: Int) {
            val dialog = this@GiftPanelDialog
            dialog.tracker!!.sendGiftWithoutExtra(dialog.selectedGift, 2)
            if (position == 0) {
                GiftSender.sendStat(
                    (giftFragment as ChatGiftFragmentV2).getReportScene(),
                    (giftFragment as ChatGiftFragmentV2).getReportTab(),
                    (giftFragment as ChatGiftFragmentV2).getReportVid()
                )
            }
        }
    }

    @JvmField
    val dialogListener = GiftPanelDialogListener(this)

    /**
     * Pager listener that keeps selectedTabIndex in step with the gift fragment's copy.
     */
    @JvmField
    val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            val dialog = this@GiftPanelDialog
            // The old index is read before it is overwritten, so the stat below fires only on a
            // real change: moving from 1 to 3 reports, and a repeated callback for 3 does not.
            val lastIndex = dialog.selectedTabIndex
            dialog.selectedTabIndex = position
            (dialog.giftFragment as ChatGiftFragmentV2).selectedTabIndex = position
            // While the panel is active, the select controller updates the slot for the new page
            // and the target, and any naming guide is hidden.
            if (dialog.isActive()) {
                val fragment = this@GiftPanelDialog.giftFragment as ChatGiftFragmentV2
                val targetInfo = fragment.panelConfig.sendGiftTargetInfo
                if (targetInfo != null) {
                    val targetTag = targetInfo.targetTag
                    fragment.giftSelectController.updateSlot(position, targetTag, null)
                }
                this@GiftPanelDialog.hideNamingGuide()
            }
            // The code-2 report is sent only while the tracker holds a request id; resetPanel
            // clears that id.
            if (!TextUtils.isEmpty(this@GiftPanelDialog.tracker!!.requestId)) {
                val dialog1 = this@GiftPanelDialog
                dialog1.tracker!!.sendGiftWithoutExtra(dialog1.selectedGift, 2)
            }
            val dialog1 = this@GiftPanelDialog
            if (lastIndex != dialog1.selectedTabIndex) {
                GiftSender.sendStat(
                    (dialog1.giftFragment as ChatGiftFragmentV2).getReportScene(),
                    (this@GiftPanelDialog.giftFragment as ChatGiftFragmentV2).getReportTab(),
                    (this@GiftPanelDialog.giftFragment as ChatGiftFragmentV2).getReportVid()
                )
            }
        }
    }

    /**
     * Guide observer registered in onCreate. Both stage starts post a GiftPanelTask for the item
     * position after 100 ms, and only while guideObservable is set.
     */
    @JvmField
    val guideListener: NewUserSendGiftGuideObserver2 = object : NewUserSendGiftGuideObserver2() {
        override fun onFirstStageGuideStart(itemPos: Int) {
            val dialog = this@GiftPanelDialog
            if (dialog.guideObservable != null) {
                dialog.handler.postDelayed(GiftPanelTask(this@GiftPanelDialog, itemPos), 100L)
            }
        }

        // Inflates the first-recharge tip 1500 ms later, only if its ViewStub is still in the
        // dialog.
        override fun onNewUserFirstChargeStart() {
            super.onNewUserFirstChargeStart()
            val proxy: LMDialogFragmentProxy = this@GiftPanelDialog
            val stub = proxy.findDialogView(R.id.first_recharge_tip) as ViewStub?
            if (stub != null) {
                proxy.handler.postDelayed(GuideInflateTask(this@GiftPanelDialog, stub), 1500L)
            }
        }

        override fun onSecondStageGuideStart(itemPos: Int) {
            val dialog = this@GiftPanelDialog
            if (dialog.guideObservable != null) {
                dialog.handler.postDelayed(GiftPanelTask(this@GiftPanelDialog, itemPos), 100L)
            }
        }
    }

    /**
     * One shared instance, so hideNamingGuide can cancel the exact runnable that selectGift posted
     * 5000 ms after showing the naming guide.
     */
    @JvmField
    val delayedHideTask = GiftPanelTask(this, 4, 0.toByte())

    /**
     * Returns the panel to its hidden state. It tells registered callbacks of the hide and reports
     * code 7. It resets the tracker's request id, source (set to 1) and session key. It hides the
     * match-gift view, stops the banner and marks the shared popup manager as not showing. It also
     * cancels the animation and the gift-set tick and hides the naming guide.
     */
    fun resetPanel() {
        DebugLog.logDebug(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            true
        )
        GiftPanelUtils.notifyGiftPanelCallbacks(callbackMap, IGiftPanelCallback.Method.giftPanelHide, null)
        contentRoot!!.background = null
        tracker!!.sendGiftWithoutExtra(selectedGift, 7)
        val giftSender = tracker!!
        giftSender.requestId = ""
        giftSender.sendSource = 1
        giftSender.sessionKey = StringDecoder.decode(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )
        matchGiftView!!.visibility = View.GONE
        matchGiftView!!.setOnClickListener(null)
        val banner = this.bannerController
        if (banner != null) {
            val recyclerBanner = banner.banner
            recyclerBanner?.setPlaying(false)
        }
        GiftPopupWindowManager.getInstance().panelShowing = false
        cancelAnimation()
        GiftSetController.getInstance().tickPending = false
        hideNamingGuide()
        val accountManager2 = AccountManager2.instance
        // The artifact toast appears once per uid: the shown flag is stored before the toast, so
        // later hides for the same account skip it.
        if (accountManager2.getSettings().isArtifactEnabled()
            && !CrashPrefs.getInstance(AppContext.application.applicationContext).isArtifactTipShown(accountManager2.getCurrentUid())
        ) {
            CrashPrefs.getInstance(AppContext.application.applicationContext).setArtifactTipShown(accountManager2.getCurrentUid())
            ToastUtils.showToast(context, R.string.artifact_privilege_activated, 0)
        }
    }

    /**
     * Sends selectedGift and does nothing when no gift is selected. GiftInfo goes through the
     * fragment's sendGift with hand-drawing data when relevant. GiftDisplayItem type 22 goes to
     * the holiday packet callback, type 72 to the PK flow, and any other item to sendBagItem.
     * Every return@sendBlock leaves only the run block, so the daily-task report and the code-4
     * report below still run for PK and packet paths.
     */
    fun sendGift(sendAll: Boolean) {
        val selectedGift = this.selectedGift ?: return
        var extras: HashMap<String, String>? = null
        // A plain send drops the grade, so only sendGift(true) from the grade button carries
        // selectedGrade into the state.
        if (!sendAll) {
            selectedGrade = null
        }
        val grade = selectedGrade
        dismissPopups()
        val builder = `ExtBean$Builder`().setSendGrade(grade)
        val switchButton = unionGiftTopView!!.switchButton
        val visibility = switchButton.visibility
        var count = 1
        var pointCount = 0
        val extra: LiveGiftState = builder.setSendTOAllUser(
            visibility == View.VISIBLE && switchButton.isSelected || selectedGift.getGiftLockType() == 58
        ).setSendGrade(selectedGrade).build()
        val isGiftInfo = selectedGift is GiftInfo
        run sendBlock@{
            val giftInfo: GiftInfo?
            if (isGiftInfo) {
                giftInfo = selectedGift as GiftInfo
                // The hand-gift info: payload is the drawing, total its price, status its point count
                val handExtra: GiftExtra?
                if (giftInfo.isHandGift() && this.handGiftBusiness != null) {
                    handExtra = GiftExtra()
                    val giftView1 = this.handGiftBusiness!!.giftView
                    val giftData: HandStroke? = giftView1?.getGiftData()
                    val totalPrice: Int
                    if (giftView1 != null && giftData != null) {
                        val drawnCount = giftData.pointCount
                        // Price is the numeric id times the drawn points; for example id 5 and 12
                        // points give a total of 60. A non-numeric id makes parseInt throw.
                        totalPrice = Integer.parseInt(giftInfo.numericId.toString()) * drawnCount
                    } else {
                        totalPrice = 0
                    }
                    handExtra.total = totalPrice
                    val business = this.handGiftBusiness!!
                    val giftView2 = business.giftView
                    val handGiftData: HandStroke? = if (giftView2 == null) null else giftView2.getGiftData()
                    var drawData: JSONObject?
                    if (handGiftData != null) {
                        // A drawing that fails to serialise falls back to preload() with a null
                        // payload, while a successful one calls warmUp() and keeps the JSON.
                        try {
                            drawData = handGiftData.toJson()
                            StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                            )
                            drawData.toString()
                            HandGiftWarmup.warmUp()
                        } catch (e: JSONException) {
                            HandGiftWarmup.preload()
                            drawData = null
                        }
                    } else {
                        drawData = null
                    }
                    handExtra.payload = drawData
                    val giftView3 = this.handGiftBusiness!!.giftView
                    if (giftView3 != null) {
                        val giftData1 = giftView3.getGiftData()
                        if (giftData1 != null) {
                            pointCount = giftData1.pointCount
                        }
                    }
                    // Point count stays 0 when the drawing view or its data is missing.
                    handExtra.status = pointCount
                } else {
                    handExtra = null
                }
                extra.tabInfo = handExtra
                (this.giftFragment as ChatGiftFragmentV2).sendGift(giftInfo, extra)
            } else if (selectedGift is GiftDisplayItem) {
                val item = selectedGift
                giftInfo = item.giftInfo
                val itemType = item.type
                if (itemType == 22) {
                    val panelListener = this.listener
                    panelListener?.sendThansgivingDayPacket(item)
                } else {
                    if (itemType == 72) {
                        // While a PK confirmation dialog exists, further sends are ignored.
                        if (pkGiftSendDialog != null) {
                            return@sendBlock
                        }
                        val fragment = this.giftFragment
                        if (fragment != null && (fragment as ChatGiftFragmentV2).isPkMode) {
                            // When the PK gift's 30000 ms window has run out, the user is asked to
                            // confirm unless the no-remind preference is set. Inside the window,
                            // or when the preference is set, the item goes straight to sendPkGift.
                            // Outside PK mode a toast explains the item cannot be used.
                            if (this.listener!!.isPkGiftOutOfTime(30000L)) {
                                if (CrashPrefs.getInstance(context).getBoolean(CrashPrefs.KEY_PK_GIFT_NO_REMIND, false)) {
                                    sendPkGift(item.giftId)
                                    return@sendBlock
                                }
                                pkGiftSendDialog = PKGiftSendDialog(context, PkGiftQuitListener(this, item))
                                pkGiftSendDialog!!.dismissListener = PkGiftDismissListener(this)
                                pkGiftSendDialog!!.cancelListener = PkGiftCancelListener(this)
                                pkGiftSendDialog!!.showDialog()
                                return@sendBlock
                            }
                            sendPkGift(item.giftId)
                            return@sendBlock
                        }
                        ToastUtils.showToast(
                            context,
                            0,
                            ResourceManager.getInstance().getString(R.string.pkpoints_mall_cannot_use)
                        )
                        return@sendBlock
                    }
                    extra.options = null
                    (this.giftFragment as ChatGiftFragmentV2).sendBagItem(item, extra)
                }
            } else {
                giftInfo = null
            }
            // Lock type 35 also notifies the host after the send. PK paths leave the block before
            // reaching this.
            if (giftInfo != null && giftInfo.lockType == 35) {
                val panelListener = this.listener
                panelListener?.onSendGiftOnClick()
            }
        }
        // Daily-task value for a GiftInfo is numeric id times grade type, with type 1 when there
        // is no grade: id 20 at grade 10 gives 200. Any other display counts as 1.
        val multiple: Int
        if (isGiftInfo) {
            val info = selectedGift as GiftInfo
            val price = Integer.parseInt(info.numericId.toString())
            val sendGrade = info.giftGrade
            if (sendGrade != null) {
                count = sendGrade.type
            }
            multiple = count
            count = price
        } else {
            multiple = 1
        }
        AppContext.application.applicationContext
        DailyTaskTracker.getInstance()
        val appStatus: `ServiceConfigManager$IAppStatus` = CrashPrefs.callback
        val taskId = DailyTaskTracker.SEND_GIFT_TASK
        // Video id extras are added only when the panel has a video id; otherwise the map stays
        // null.
        if (!TextUtils.isEmpty(panelState!!.videoId)) {
            extras = HashMap()
            extras[StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )] = panelState!!.videoId
        }
        // count already holds the price here and multiple holds the grade type, so their product
        // is the value reported.
        val total = count * multiple
        DailyTaskTracker.reportWithValue(total, taskId, extras)
        tracker!!.sendGiftWithoutExtra(selectedGift, 4)
    }

    /**
     * Send button states for hand-drawn gifts only. Sending gives DISABLE. Zero points gives a
     * clickable button with a disabled look. Fewer points than maxLimit gives the highlighted
     * look, and otherwise SINGLE. With maxLimit 10, 0 points shows disabled, 5 shows highlighted
     * and 10 shows SINGLE.
     */
    fun updateHandGiftButton(
        giftInfo: GiftInfo?,
        selectedCount: Int,
        maxLimit: Int,
        isSending: Boolean
    ) {
        if (giftInfo != null && giftInfo.isHandGift()) {
            StringDecoder.decode(
                KeyedValueHelpers.concatDecoded(
                    "", "",
                    KeyedValueHelpers.concatDecoded(
                        "", "",
                        KeyedValueHelpers.concatDecoded(
                            "", "",
                            KeyedValueHelpers.concatDecoded(
                                "", "",
                                StringDecryptor.decrypt("", ""),
                                "", ""
                            ),
                            "", ""
                        ), "",
                        ""
                    ), "", ""
                ),
                StringDecryptor.decrypt("", "")
            )
            giftInfo.toString()
            if (isSending) {
                setSendButtonState(`GiftSendUtils$SEND_BUTTON_STATE`.DISABLE)
            } else if (selectedCount == 0) {
                setSendButtonState(`GiftSendUtils$SEND_BUTTON_STATE`.SINGLE_ENABLE_CLICK_NOT_SEND_DISABLE)
            } else if (selectedCount < maxLimit) {
                setSendButtonState(`GiftSendUtils$SEND_BUTTON_STATE`.SINGLE_ENABLE_CLICK_NOT_SEND_HIGHLIGHT)
            } else {
                setSendButtonState(`GiftSendUtils$SEND_BUTTON_STATE`.SINGLE)
            }
        }
    }

    /**
     * Writes a decoded prefix plus the account's hobbyText into the level label. Any exception,
     * such as a missing account, is swallowed and leaves the label unchanged.
     */
    fun updateExpText() {
        val layout = expLayout
        if (layout != null) {
            try {
                val textView = layout.userLevelText
                if (textView != null) {
                    textView.text = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    ) + AccountManager2.instance.getCurrentAccount().hobbyText
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Does nothing until both sendButton and gradeLayout are bound. GONE makes the send button
     * INVISIBLE, so it keeps its space. GRADE swaps in the grade layout. Every other known state
     * hides the grade layout and only changes the send button's look and enabled flag. Unlisted
     * states are ignored.
     */
    fun setSendButtonState(state: `GiftSendUtils$SEND_BUTTON_STATE`) {
        val send = sendButton
        val grade = gradeLayout
        if (send != null && grade != null) {
            when (state) {
                `GiftSendUtils$SEND_BUTTON_STATE`.GONE -> {
                    send.visibility = View.INVISIBLE
                    grade.visibility = View.GONE
                }

                `GiftSendUtils$SEND_BUTTON_STATE`.DISABLE -> {
                    send.setBackgroundResource(R.drawable.button_a_bg)
                    send.visibility = View.VISIBLE
                    send.isEnabled = false
                    grade.visibility = View.GONE
                }

                `GiftSendUtils$SEND_BUTTON_STATE`.SINGLE -> {
                    send.setBackgroundResource(R.drawable.button_a_bg)
                    send.visibility = View.VISIBLE
                    send.isEnabled = true
                    grade.visibility = View.GONE
                }

                `GiftSendUtils$SEND_BUTTON_STATE`.SINGLE_ENABLE_CLICK_NOT_SEND_DISABLE -> {
                    send.setBackgroundResource(R.drawable.button_a_bg_disabled)
                    send.visibility = View.VISIBLE
                    send.isEnabled = true
                    grade.visibility = View.GONE
                }

                `GiftSendUtils$SEND_BUTTON_STATE`.SINGLE_ENABLE_CLICK_NOT_SEND_HIGHLIGHT -> {
                    send.visibility = View.VISIBLE
                    send.isEnabled = true
                    send.setBackgroundResource(R.drawable.button_a_bg_clicked_not_send)
                    grade.visibility = View.GONE
                }

                `GiftSendUtils$SEND_BUTTON_STATE`.GRADE -> {
                    send.visibility = View.INVISIBLE
                    grade.visibility = View.VISIBLE
                }

                else -> {}
            }
        }
    }

    /**
     * The first callback registered for an id is kept; a later one with the same id is dropped.
     */
    fun registerCallback(reqId: String, callback: GiftPanelCallback) {
        val callbackMap = this.callbackMap
        if (!callbackMap.containsKey(reqId)) {
            callbackMap[reqId] = callback
        } else {
            StringDecoder.decode(
                KeyedValueHelpers.concatDecoded(
                    "", "",
                    KeyedValueHelpers.concatDecoded(
                        "", "",
                        StringDecryptor.decrypt("", ""), "",
                        ""
                    ), "",
                    ""
                ), StringDecryptor.decrypt("", "")
            )
        }
    }

    /**
     * Clears the selection everywhere. updateSendButtonForGift(null, …) also nulls selectedGrade
     * and disables sending, then the banner, experience view and progress refresh with no gift.
     */
    fun clearSelection() {
        selectedGift = null
        val observable = giftPanelObservable
        observable?.unselectGift()
        updateSendButtonForGift(null, true)
        refreshSelectedGift()
        updateExpProgress()
    }

    /**
     * Applies a grade picked in the popup. It sets the tracker source to the grade type and shows
     * that type with a closed arrow. It recomputes the progress, stores the grade on the gift and
     * notifies observers. Null is ignored.
     */
    fun selectGrade(giftRef: GiftRef?) {
        if (giftRef == null) {
            return
        }
        val gift = this.selectedGift
        val giftSender = tracker!!
        val grade = giftRef.type
        giftSender.sendSource = grade
        selectedGrade = giftRef
        selectGradeText!!.setAppText(grade.toString())
        selectGradeArrow!!.setBackgroundResource(R.drawable.grade_arrow_close_2)
        updateExpProgress()
        if (gift != null) {
            val list: List<Any?>?
            if (gift is GiftInfo) {
                list = gift.giftGradeList
            } else if (gift is GiftDisplayItem) {
                val info = gift.giftInfo
                if (info != null) {
                    list = info.giftGradeList
                } else {
                    list = null
                }
            } else {
                list = null
            }
            gift.setGiftGrade(giftRef)
            if (list != null) {
                // Click count mirrors the cycle in selectGift: index i in a list of size n maps to
                // n − i. With 4 grades a match at index 1 gives count 3. If several grades share
                // the type, the last match wins.
                val size = list.size
                for (i in 0 until size) {
                    if ((list[i] as GiftRef).type == grade) {
                        gift.setClickCount(size - i)
                    }
                }
            }
        }
        val observable = giftPanelObservable
        observable?.notifyGiftUpdated(gift)
    }

    /**
     * Pushes the selection into the banner and experience layouts; does nothing once the activity
     * is finishing or before both layouts exist.
     */
    fun refreshSelectedGift() {
        if (isFinishing) {
            return
        }
        val banner = bannerLayout
        if (banner != null && expLayout != null) {
            val gift = this.selectedGift
            banner.setSelectGift(gift)
            bannerLayout!!.refreshExpTime()
            scheduleBannerRefresh()
            val layout = expLayout
            layout?.setSelectGift(gift)
            // Gift sets turn on the shared pending tick; resetPanel turns it off.
            if (gift != null && gift.isGiftSet()) {
                GiftSetController.getInstance().tickPending = true
            }
            val current = this.selectedGift
            // A GiftInfo with hidden experience sets expLayout.enabled, which updateExpProgress
            // reads as a reason to keep the progress at 0. It also hides the level label.
            if (if (current is GiftInfo) current.isExpHidden() else false) {
                val layout3 = expLayout!!
                layout3.enabled = true
                layout3.userLevelText.visibility = View.INVISIBLE
            } else {
                val layout3 = expLayout!!
                layout3.enabled = false
                layout3.userLevelText.visibility = View.VISIBLE
            }
            expLayout!!.visibility = View.VISIBLE
            val config = this.panelState!!
            val targetInfo = config.sendGiftTargetInfo
            // The union top bar is shown for multi-beam targets other than the current user; this
            // method never hides it.
            if (config.isMultiBeam() && targetInfo != null && !TextUtils.equals(targetInfo.targetUid, AccountManager2.instance.getCurrentUid())) {
                val view: View? = unionGiftTopView
                if (view != null) {
                    view.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Fills the interaction quick list only for vType 1 with a non-empty list, and otherwise hides
     * it. When the list is already visible, the method reports an event with the video id, makes
     * the list INVISIBLE and posts GiftPanelTask code 6 on it.
     */
    fun showInteractionGifts(list: List<`QueryInteractionGiftConfigMessage$InteractionGiftItem`>?) {
        if (quickListView != null) {
            val config = this.panelState
            if (config != null && config.vType == 1 && list != null && !list.isEmpty()) {
                quickListView!!.setGiftList(list)
                if (quickListView!!.visibility == View.VISIBLE) {
                    val reportBuilder: DualTracerImpl = com.vk.sdk.api.model.b.c(
                        "", "",
                        StringDecryptor.decrypt("", "")
                    )
                    val typeKey = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    )
                    RendaBexUtils.putDecoded(
                        "", "",
                        StringDecryptor.decrypt("", ""), reportBuilder, typeKey
                    )
                    val actionKey = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    )
                    RendaBexUtils.putDecoded(
                        "", "",
                        StringDecryptor.decrypt("", ""), reportBuilder, actionKey
                    )
                    val videoKey = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                    )
                    val builder = StringBuilder()
                    KeyedValueHelpers.appendDecoded(
                        "", "",
                        StringDecryptor.decrypt("", ""), builder
                    )
                    val builder1 = builder.append(this.panelState!!.videoId)
                    reportBuilder.put(
                        videoKey, androidx.work.impl.workers.a_2.C(
                            "", "",
                            StringDecryptor.decrypt("", ""), builder1
                        )
                    )
                    reportBuilder.report()
                    quickListView!!.visibility = View.INVISIBLE
                    quickListView!!.post(GiftPanelTask(this, 6, 0.toByte()))
                }
            } else {
                quickListView!!.setVisibility(false)
            }
        }
    }

    /**
     * Recomputes the experience bar for selectedGift and selectedGrade. Nothing is drawn while
     * expLayout, its progress bar or its texts are missing, which includes after onShow2 clears
     * the progress bar.
     */
    fun updateExpProgress() {
        val layout1 = expLayout
        if (layout1 != null) {
            layout1.setSelectGift(selectedGift)
            expLayout!!.setStar_to_exp(starToExp)
            expLayout!!.setSelectedGrade(selectedGrade)
            val layout = expLayout!!
            if (layout.progressBar != null && layout.expProgressMultipleText != null && layout.expProgressText != null) {
                val display = layout.selectGift
                val giftInfo: GiftInfo?
                if (display != null) {
                    if (display is GiftInfo) {
                        giftInfo = display
                    } else if (display is GiftDisplayItem) {
                        giftInfo = display.giftInfo
                    } else {
                        giftInfo = null
                    }
                } else {
                    giftInfo = null
                }
                val info: AccountInfo? = AccountManager2.instance.getCurrentAccount()
                if (info != null) {
                    // the level experience as LevelActivity reads it: total createTime, next level createTime2, level start balanceLong
                    val levelUp = info.createTime2
                    val levelStart = info.balanceLong
                    val gained = info.createTime - levelStart
                    layout.progressBar.setMax(levelUp - levelStart)
                    val current = info.createTime - info.balanceLong + layout.computeProgress(giftInfo).toLong()
                    // Progress shows only when positive and the layout is not flagged for hidden
                    // experience; otherwise it is 0.
                    if (current > 0L && !layout.enabled) {
                        layout.progressBar.setProgress(current)
                    } else {
                        layout.progressBar.setProgress(0L)
                    }
                    layout.progressBar.setSecondaryProgress(gained)
                }
                val multiple: Double
                if (giftInfo == null) {
                    multiple = 0.0
                } else {
                    multiple = giftInfo.rate
                }
                val showMultiple: Int
                // Multiplier text appears only for a rate above 1. Whole rates print as integers,
                // so 2.0 gives "2", and others use the decoded format string.
                if (multiple > 1.0) {
                    val builder = StringBuilder()
                    KeyedValueHelpers.appendDecoded(
                        "", "",
                        StringDecryptor.decrypt("", ""), builder
                    )
                    val text = builder.append(
                        if (Math.round(multiple) - multiple == 0.0) multiple.toInt().toString()
                        else String.format(
                            StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                            ), multiple
                        )
                    ).toString()
                    layout.expProgressMultipleText.text = text
                    showMultiple = 1
                } else {
                    showMultiple = 0
                }
                val builder = StringBuilder()
                KeyedValueHelpers.appendDecoded(
                    "", "",
                    StringDecryptor.decrypt("", ""), builder
                )
                val exp = layout.computeProgress(giftInfo).toLong()
                val buffer = StringBuffer()
                val expString: String
                // Experience below one million prints as is. Millions print the whole millions
                // plus one decimal digit of hundred-thousands, so 2,345,678 gives 2, a decoded
                // separator, 3 and a decoded suffix, and 2,050,000 gives 2 and the suffix.
                // Billions follow the same rule with hundred-millions as the decimal step.
                if (exp >= 0L && exp < 1000000L) {
                    expString = buffer.append(exp).toString()
                } else if (exp >= 1000000L && exp < 1000000000L) {
                    val millions = (exp / 1000000L).toInt()
                    val decimal = (exp % 1000000L).toInt() / 100000
                    expString = if (decimal == 0)
                        buffer.append(millions)
                            .append(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                )
                            ).toString()
                    else
                        buffer.append(millions)
                            .append(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                )
                            ).append(decimal)
                            .append(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                )
                            ).toString()
                } else {
                    val billions = (exp / 1000000000L).toInt()
                    val decimal = (exp % 1000000000L).toInt() / 100000000
                    expString = if (decimal == 0)
                        buffer.append(billions)
                            .append(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                )
                            ).toString()
                    else
                        buffer.append(billions)
                            .append(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                )
                            ).append(decimal)
                            .append(
                                StringDecoder.decode(
                                    StringDecryptor.decrypt("", ""),
                                    StringDecryptor.decrypt("", "")
                                )
                            ).toString()
                }
                val expText = builder.append(expString).toString()
                layout.expProgressText.text = expText
                if (showMultiple != 0) {
                    layout.expProgressMultipleText.visibility = View.VISIBLE
                    // 500 ms pop-in for the multiplier: scale 2 → 0.2 → 1.5 → 1 while alpha rises
                    // from 0.2 to 1.
                    val alpha = ObjectAnimator.ofFloat(layout.expProgressMultipleText, View.ALPHA, 0.2f, 1.0f, 1.0f, 1.0f)
                    val scaleX = ObjectAnimator.ofFloat(layout.expProgressMultipleText, View.SCALE_X, 2.0f, 0.2f, 1.5f, 1.0f)
                    val scaleY = ObjectAnimator.ofFloat(layout.expProgressMultipleText, View.SCALE_Y, 2.0f, 0.2f, 1.5f, 1.0f)
                    val set = BeamDataUtils.createDurationAnimatorSet(500L)
                    set.interpolator = DecelerateInterpolator()
                    set.playTogether(scaleX, scaleY, alpha)
                    set.start()
                } else {
                    layout.expProgressMultipleText.visibility = View.GONE
                }
                // -1 is opaque white as an ARGB int.
                layout.expProgressText.setTextColor(-1)
            }
        }
    }

    /**
     * Opens the grade drop-down for the selected gift's grade list, read from the gift or from an
     * item's GiftInfo. Does nothing without a selection or with an empty list. gradeLevel 1 marks
     * the first gift for the popup builder.
     */
    fun showGradePopup(view: View) {
        val gift = this.selectedGift ?: return
        val isFirstGift: Boolean
        val gradeList: List<Any?>?
        if (gift !is GiftInfo) {
            val info: GiftInfo? = if (gift is GiftDisplayItem) gift.giftInfo else null
            if (info != null) {
                gradeList = info.giftGradeList
                isFirstGift = info.gradeLevel == 1
            } else {
                isFirstGift = false
                gradeList = null
            }
        } else {
            gradeList = gift.giftGradeList
            isFirstGift = gift.gradeLevel == 1
        }
        if (gradeList != null && !gradeList.isEmpty()) {
            // The popup is built only once, with the grade selected at that moment, and is reused
            // on later calls until onShow2 clears the cache.
            if (this.cachedGradePopup == null) {
                this.cachedGradePopup = GiftUtils.createGradePopup(view, gradeList, context, selectedGrade, isFirstGift, GradeItemClickListener(this))
            }
            val popup = this.cachedGradePopup
            if (popup != null) {
                (popup.first as PopupWindow).setOnDismissListener(GiftPanelDismissListener(this))
                val popup1 = this.cachedGradePopup!!
                val window = popup1.first as PopupWindow
                val offsets = popup1.second as IntArray
                window.showAsDropDown(view, offsets[0], offsets[1])
                selectGradeArrow!!.setBackgroundResource(R.drawable.grade_arrow_open_2)
                // Taps on the grade selector are detached while the popup is up, so it cannot be
                // opened twice.
                selectGradeLayout!!.setOnClickListener(null)
            }
        }
    }

    /**
     * Moves the pager to index when the adapter has more pages than index. The tab strip scrolls
     * 200 ms later through the dialog handler, so onShow2's removal of all handler messages can
     * cancel it.
     */
    fun selectTab(index: Int) {
        if (tabViewPager != null) {
            val adapter = pagerAdapter
            if (adapter != null && adapter.count > index) {
                tabViewPager!!.currentItem = index
                handler.postDelayed({ tabs?.scrollToTab(index) }, 200L)
            }
        }
    }

    /**
     * Selects the first group of type 1; nothing changes when there are no pages or no such group.
     */
    fun selectDefaultTab() {
        val adapter = pagerAdapter
        if (adapter != null && adapter.count > 0) {
            val groups = pagerAdapter!!.mShowGiftTabList
            var i = 0
            while (i < groups.size) {
                val group: GiftGroup? = groups[i]
                if (group != null && group.type == 1) {
                    selectTab(i)
                    return
                }
                i++
            }
            return
        }
    }

    /**
     * Posts banner refresh task code 2 on bannerLayout, but only once the quick list view has been
     * bound.
     */
    fun scheduleBannerRefresh() {
        if (quickListView != null) {
            val view: View? = bannerLayout
            view?.post(GiftPanelTask(this, 2, 0.toByte()))
        }
    }

    /**
     * Lets the gift fragment prepare the panel first, then builds a transparent, gesture-disabled
     * dialog with gesture mode 2. A separate GiftPanelDialogListener handles each of show, dismiss
     * and cancel.
     */
    override fun createDialog(context: Context): Showable {
        (giftFragment as? ChatGiftFragmentV2)?.preparePanel(this, context)
        // the gesture builder first: the plain builder's setters hand back the plain builder, which is no GestureBuilder
        return LMDialog.Builder<LMDialog.GestureBuilder>(context).setGestureMode(2)
            .setIdentifyId(ConstantStrings.GIFT_PANEL).setContentView(R.layout.chat_gift_viewpager_fragment_v2)
            .setGestureEnable(false).setBackgroundAlpha(0.0f).setOnShowListener(GiftPanelDialogListener(this))
            .setOnDismissListener(GiftPanelDialogListener(this)).setOnCancelListener(GiftPanelDialogListener(this)).build()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 1000 with RESULT_OK (-1) and an intent counts. The new coin total comes
        // from an int extra that defaults to 0.
        if (requestCode == 1000 && resultCode == -1 && data != null) {
            val lotteryTicket = data.getIntExtra(
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                ), 0
            )
            val reason = data.getStringExtra(
                StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
                )
            )
            val tag = StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            )
            val builder = StringBuilder()
            com.ralviria.recordlib.service.util.ModuleLog.debug(
                tag,
                AnchorSubJsonUtils.appendIntDecoded(
                    lotteryTicket, "", "",
                    StringDecryptor.decrypt("", ""), builder
                )
            )
            if (lotteryTicket > 0) {
                val accountManager2 = AccountManager2.instance
                // The gain is the new total minus the old balance, read before updateCoins; 100
                // coins becoming 150 reports 50. Nothing is updated unless the new total is above
                // 0.
                val added = lotteryTicket - accountManager2.getCurrentAccount().ageValue2
                accountManager2.updateCoins(lotteryTicket)
                val coins = AccountManager2.instance.getCurrentAccount().ageValue2
                val view = coinInfoText
                view?.setAppText(coins.toString())
                LiveRoomReporter.report(100, 8, lotteryTicket, added, reason)
            }
        }
    }

    /**
     * Re-applies the orientation layout once the pager views exist.
     */
    override fun onConfigurationChanged(configuration: Configuration) {
        if (viewPagerContainer != null && tabViewPager != null) {
            GiftUtils.applyOrientation(configuration, GiftPanelDialogListener(this))
        }
    }

    /**
     * Binds every view and wires the click codes 0–3 for the coin, recharge and star areas. It
     * builds the pager, bag fragment, hand-gift business, banner and lottery helper. It then
     * subscribes to the presenter and controller LiveData. The experience text, progress and
     * selection are refreshed last, once all views exist.
     */
    override fun onCreate(bundle: Bundle?) {
        val observable = this.guideObservable
        observable?.registerObserver(guideListener)
        rootView = getDialogParams().getContentView() as ViewGroup
        loadingView = findDialogView(R.id.gift_loading)
        contentRoot = findDialogView(R.id.content_root)
        giftSkinLayout = findDialogView(R.id.gift_skin_layout)
        bottomBoard = findDialogView(R.id.giftBottomBoard) as ViewGroup
        viewPagerContainer = findDialogView(R.id.gift_vp_container) as ViewGroup
        namingGuideLayout = findDialogView(R.id.naming_gudie_layout) as ViewGroup
        tabLayout = findDialogView(R.id.ll_tab) as LinearLayout
        val coinLayout: View = findDialogView(R.id.coin_layout) as ViewGroup
        coinLayout.setOnClickListener(GiftPanelClickListener(this, 0))
        coinImage = coinLayout.findViewById(R.id.gift_coin_img)
        rechargeButton = findDialogView(R.id.recharge_btn) as LMTextView
        rechargeButton!!.setOnClickListener(GiftPanelClickListener(this, 1))
        rechargeArrow = findDialogView(R.id.recharge_btn_arrow) as BaseImageView
        rechargeArrow!!.setOnClickListener(GiftPanelClickListener(this, 2))
        coinInfoText = coinLayout.findViewById<View>(R.id.coin_info_tv) as LMTextView
        val coinText = coinInfoText!!
        val accountManager2 = AccountManager2.instance
        coinText.setAppText(accountManager2.getCurrentAccount().ageValue2.toString())
        starLayout = findDialogView(R.id.star_layout) as ViewGroup
        starLayout!!.setOnClickListener(GiftPanelClickListener(this, 3))
        starInfoText = starLayout!!.findViewById<View>(R.id.star_info_tv) as LMTextView
        starArrow = starLayout!!.findViewById<View>(R.id.iv_start_arrow) as BaseImageView
        giftTypeView = starLayout!!.findViewById(R.id.view_gift_type)
        // Shows the star balance with its arrow unless GiftPanelUtils.canShowGift allows it or a
        // diamond gift was last selected, in which case the diamond balance shows.
        if (!GiftPanelUtils.canShowGift(selectedGift, panelState) && !useDiamondIcon) {
            starInfoText!!.setAppText(accountManager2.getCurrentAccount().rechargeLevel.toString())
            giftTypeView!!.setBackgroundResource(R.drawable.task_star_icon)
            starArrow!!.visibility = View.VISIBLE
        } else {
            giftTypeView!!.setBackgroundResource(R.drawable.icon_diamond)
            starInfoText!!.setAppText(accountManager2.getCurrentAccount().getDiamondText())
            starArrow!!.visibility = View.GONE
        }
        expLayout = findDialogView(R.id.gift_exp_layout) as GiftExpLayout
        panelLayout = findDialogView(R.id.gift_pannel_ll) as GiftPanelLinearLayout
        topPanel = findDialogView(R.id.gift_top_panel) as GiftTopPanelLayout?
        matchGiftView = findDialogView(R.id.match_gift_view)
        val quickList = findDialogView(R.id.interaction_gift_quick_list) as InteractionGiftQuickListView?
        quickListView = quickList
        quickList?.setOnInteractionGiftClickListener(GiftPanelDialogListener(this))
        sendButton = findDialogView(R.id.gift_send_btn) as LMTextView
        sendButton!!.setOnClickListener(this)
        gradeLayout = findDialogView(R.id.gift_grade_layout)
        selectGradeLayout = findDialogView(R.id.gift_select_grade_layout)
        selectGradeLayout!!.setOnClickListener(this)
        selectGradeText = findDialogView(R.id.gift_select_grade_tv) as LMTextView
        selectGradeArrow = findDialogView(R.id.gift_select_grade_arrow)
        (findDialogView(R.id.gift_send_btn_grade) as LMTextView).setOnClickListener(this)
        tabViewPager = findDialogView(R.id.gift_tab_view_pager) as SlideViewPager
        // Turning off state saving keeps the pager from restoring pages on its own; the adapter
        // rebuilds them from tab data.
        tabViewPager!!.isSaveEnabled = false
        tabViewPager!!.addOnPageChangeListener(pageChangeListener)
        val manager: FragmentManager = fragmentManager
        val recycledViewPool = (this.giftFragment as ChatGiftFragmentV2).recycledViewPool
        // The adapter shares the gift fragment's RecyclerView pool across all tab pages.
        val adapter = MyPagerAdapter(manager, recycledViewPool)
        pagerAdapter = adapter
        tabViewPager!!.adapter = adapter
        tabs = findDialogView(R.id.gift_tabs) as ScrollLineTab
        tabs!!.setViewPager(tabViewPager)
        tabs!!.setOnTabClickListener(GiftPanelDialogListener(this))
        // The hand-gift business follows the dialog lifecycle, receives panel callbacks under a
        // decoded id and reports back through HandGiftPanelListenerImpl.
        val business = HandGiftBusiness(rootView)
        handGiftBusiness = business
        lifecycleOwner.registry.addObserver(business)
        registerCallback(
            StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            ), handGiftBusiness!!
        )
        handGiftBusiness!!.listener = HandGiftPanelListenerImpl(this)
        // Tab data goes to observer code 7, which presumably feeds the adapter.
        panelController!!.tabData.observe(this, GiftPanelObserver(this, 7))
        val bagCallback = dialogListener
        val bagDataController = panelController!!.bagGiftData
        val tabListener = giftTabListener
        // Bag fragment gets the dialog listener as grid callback, the presenter's bag data and the
        // tab listener, so its taps reach selectGift the same way as gift tabs.
        val bag = ChatGiftBagFragmentV2()
        bag.gridListener = bagCallback
        bag.dataController = bagDataController
        bag.styleType = 0
        bag.giftTabListener = tabListener
        bagFragment = bag
        bag.giftChangeListener = GiftChangeListener(this)
        bannerLayout = findDialogView(R.id.gift_banner_gbl) as GiftBannerLayout
        bannerLayout!!.setLifeCycle(lifecycleOwner.registry)
        bannerLayout!!.visibility = View.GONE
        // The banner manager and the banner layout each get their own GiftPanelBannerCallback.
        bannerController = RechargeBannerManager(1)
        bannerController!!.callback = GiftPanelBannerCallback(this)
        bannerLayout!!.setGiftBannerCallback(GiftPanelBannerCallback(this))
        val registry: LifecycleRegistry = lifecycleOwner.registry
        val dialogHandler: Handler = handler
        val lotteryCallback = GiftPanelLotteryCallback(this)
        val helper = SendGiftLotteryTicketHelper()
        // Helper marked live before it joins the lifecycle registry, then given the dialog handler
        // and callback.
        helper.destroyed = false
        registry.addObserver(helper)
        helper.handler = dialogHandler
        helper.callback = lotteryCallback
        lotteryTicketHelper = helper
        unionGiftTopView = findDialogView(R.id.union_gift_top) as UnionGiftTopView
        unionGiftTopView!!.setNineBeamCallback((this.giftFragment as ChatGiftFragmentV2).vcallHostCallback)
        unionGiftTopView!!.setOnModelClickListener(GiftPanelModelClickListener(this))
        unionGiftTopView!!.setHost(panelState!!.isHost)
        unionGiftTopView!!.setVType(panelState!!.vType)
        // No configuration is available yet, so null is passed for the first layout pass.
        if (viewPagerContainer != null && tabViewPager != null) {
            GiftUtils.applyOrientation(null, GiftPanelDialogListener(this))
        }
        coinImage!!.setBackgroundResource(R.drawable.com_coin_new)
        starLayout!!.visibility = View.VISIBLE
        val recharge = rechargeButton
        AnchorSubJsonUtils.setDecodedText(
            "", "",
            StringDecryptor.decrypt("", ""), recharge
        )
        rechargeArrow!!.visibility = View.VISIBLE
        // Each LiveData gets a GiftPanelObserver tagged with its own code (0–6) so one observer
        // class can route every source.
        panelController!!.roomGiftData.scaleLiveData.observe(this, GiftPanelObserver(this, 3))
        panelController!!.giftCacheLiveData.observe(this, GiftPanelObserver(this, 0))
        roomBagSendController!!.resultLiveData.observe(this, GiftPanelObserver(this, 4))
        this.roomGiftSendController!!.stateLiveData.observe(this, GiftPanelObserver(this, 5))
        this.roomGiftSendController!!.resultLiveData.observe(this, GiftPanelObserver(this, 6))
        downloadController!!.downloadingGift.observe(this, GiftPanelObserver(this, 1))
        downloadController!!.finishedGift.observe(this, GiftPanelObserver(this, 2))
        updateExpText()
        updateExpProgress()
        refreshSelectedGift()
    }

    /**
     * Clears panel state. It empties callbacks and removes every handler message, which includes
     * delayed hides, guide tasks and tab scrolls. It releases and drops the banner manager,
     * dismisses the PK dialog, unselects the gift and drops the grade popup and observers. It
     * closes the shared tip popup and cancels progress animations. Pending gift reports are
     * flushed last.
     */
    override fun onShow2() {
        callbackMap.clear()
        val observable = this.guideObservable
        observable?.unregisterObserver(guideListener)
        handler.removeCallbacksAndMessages(null)
        val banner = this.bannerController
        if (banner != null) {
            banner.released = true
            val recyclerBanner = banner.banner
            recyclerBanner?.setPlaying(false)
            banner.callback = null
            banner.banner = null
            banner.dataLoaded = false
            banner.bannerData = null
            this.bannerController = null
        }
        val pkDialog: LMDialogProxy? = pkGiftSendDialog
        pkDialog?.dismiss()
        val gift = this.selectedGift
        if (gift != null) {
            // The gift object outlives the panel, so its local selection flag and grade are reset
            // before the reference is dropped.
            gift.setSelectedLocalStatus(false)
            gift.setGiftGrade(null)
            this.selectedGift = null
        }
        dismissPopups()
        cachedGradePopup = null
        val selectObservable: java.util.Observable? = giftPanelObservable
        selectObservable?.deleteObservers()
        val panelManager = GiftPopupWindowManager.getInstance()
        val tipPopup: PopupWindow? = panelManager.popupWindow
        if (tipPopup != null) {
            if (tipPopup.isShowing) {
                panelManager.popupWindow?.dismissSafely()
            }
            panelManager.popupWindow = null
        }
        val layout = expLayout
        if (layout != null) {
            val progressBar = layout.progressBar
            if (progressBar != null) {
                // Each progress animation is cancelled and its slot nulled, then the progress bar
                // itself is dropped; updateExpProgress skips its work from then on.
                var i = 0
                while (true) {
                    val animations = progressBar.animations
                    if (i >= animations.size) {
                        break
                    }
                    val animation = animations[i]
                    if (animation != null) {
                        animation.cancel()
                        animations[i] = null
                    }
                    i++
                }
                layout.progressBar = null
            }
        }
        cancelAnimation()
        // The queue is read and cleared under GiftReportQueue.LOCK, so other reporters cannot add
        // items between the flush and the clear; each item is reported with false.
        synchronized(GiftReportQueue.LOCK) {
            val pendingItems = GiftReportQueue.pendingItems
            if (pendingItems.size != 0) {
                val iterator = pendingItems.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    GiftReportQueue.report(false, item as GiftReportItem)
                }
                GiftReportQueue.pendingItems.clear()
            }
        }
    }

    /**
     * After a cancel, refreshes the coin balance, the star or diamond balance and the level text
     * from the current account.
     */
    override fun onCancelled() {
        val view = coinInfoText
        view?.setAppText(AccountManager2.instance.getCurrentAccount().ageValue2.toString())
        if (starInfoText != null) {
            if (!GiftPanelUtils.canShowGift(selectedGift, panelState) && !useDiamondIcon) {
                starInfoText!!.setAppText(AccountManager2.instance.getCurrentAccount().rechargeLevel.toString())
                giftTypeView!!.setBackgroundResource(R.drawable.task_star_icon)
                starArrow!!.visibility = View.VISIBLE
            } else {
                giftTypeView!!.setBackgroundResource(R.drawable.icon_diamond)
                starInfoText!!.setAppText(AccountManager2.instance.getCurrentAccount().getDiamondText())
                starArrow!!.visibility = View.GONE
            }
        }
        updateExpText()
    }

    /**
     * The send button, grade send button and grade selector share this handler. Every path ends in
     * exactly one trackViewOnClick. Sends from the grade button pass true, so the grade travels
     * with the gift. Fans-buff gifts (lock type 55) go to the host while the user has no fans
     * buff.
     */
    override fun onClick(view: View) {
        val id = view.id
        val gift = this.selectedGift
        val targetInfo = panelState!!.sendGiftTargetInfo
        val sendButtonId = R.id.gift_send_btn
        // Hand gifts stay blocked unless the business is missing, or enough points are drawn and
        // drawing is finished. With maxNumLimit 10 and 6 points a tip shows instead.
        var blocked = 1
        if (id == sendButtonId) {
            if (gift != null && gift.isHandGift()) {
                if (gift.isSending()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
                val business = this.handGiftBusiness
                if (business != null) {
                    val drawnCount = business.currentNum
                    val minCount = HandGiftBusiness.maxNumLimit
                    if (drawnCount < minCount) {
                        AppContext.application.applicationContext
                        business.showTip(ResourceManager.getInstance().formatString(R.string.hand_gift_min_count_tip, minCount))
                    } else {
                        val giftView = business.giftView
                        if (if (giftView == null) true else giftView.touchState.isDrawFinished()) {
                            blocked = 0
                        }
                    }
                } else {
                    blocked = 0
                }
                if (blocked != 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    return
                }
            }
            (giftFragment as ChatGiftFragmentV2).onSendClick()
            val hasFansBuff = CrashPrefs.getInstance(AppContext.application.applicationContext).hasFansBuff(AccountManager2.instance.getCurrentUid())
            if (gift != null && gift.getGiftLockType() == 55 && !hasFansBuff) {
                listener!!.onFansBuffGiftClick(false, targetInfo.targetUid)
            } else {
                sendGift(false)
            }
            // Only the plain send button cancels the running animation.
            cancelAnimation()
        } else if (id == R.id.gift_send_btn_grade) {
            (giftFragment as ChatGiftFragmentV2).onSendClick()
            val hasFansBuff = CrashPrefs.getInstance(AppContext.application.applicationContext).hasFansBuff(AccountManager2.instance.getCurrentUid())
            if (gift != null && gift.getGiftLockType() == 55 && !hasFansBuff) {
                listener!!.onFansBuffGiftClick(true, targetInfo.targetUid)
            } else {
                sendGift(true)
            }
        } else if (id == R.id.gift_select_grade_layout) {
            showGradePopup(view)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun cancelAnimation() {
        val set = animatorSet
        if (set != null) {
            set.cancel()
            animatorSet = null
        }
    }

    /**
     * Main selection entry. Special items and lock types route to host callbacks and return.
     * Otherwise the method updates the send-to-all switch, selection, popups, observable, grade,
     * combo, experience bar, hand-gift view, send button, target slot, balance display and naming
     * guide in that order. sameGift is 1 when the same object is tapped again, which skips the
     * refresh and the auto grade popup.
     */
    fun selectGift(
        gift: `GiftDisplayObservable$IGiftDisplay`?,
        reqId: String?,
        rapidlyClick: Boolean,
        changeAll: Boolean
    ) {
        if (gift == null) {
            return
        }
        val giftInfo: GiftInfo?
        val sameGift: Int
        if (gift === this.selectedGift) {
            if (gift is GiftDisplayItem) {
                giftInfo = gift.giftInfo
                sameGift = 1
            } else if (gift !is GiftInfo) {
                sameGift = 1
                giftInfo = null
            } else {
                giftInfo = gift
                sameGift = 1
            }
        } else {
            if (gift is GiftDisplayItem) {
                val item = gift
                val freeDanmaku = RoomItem.isAlertType(item.type)
                val worldMsg = RoomItem.isBannerType(item.type)
                val lightItem: Int = if (item.type == 18) 1 else 0
                // Alert, banner and type-18 items need a logged-in user; visitors get the login
                // guide, which needs an Activity context.
                if ((freeDanmaku || worldMsg || lightItem != 0) && AccountManager2.instance.isVisitor()) {
                    LoginGuideDialog.showGuide(context as Activity, "")
                    return
                }
                if (freeDanmaku) {
                    val panelListener = this.listener
                    panelListener?.sendFreeDanmaku(item)
                    return
                }
                if (worldMsg) {
                    val panelListener = this.listener
                    panelListener?.choseWorldMsgProduct(item)
                    return
                }
                if (lightItem != 0) {
                    val panelListener = this.listener
                    panelListener?.showFragmentDialog(item)
                    return
                }
                giftInfo = item.giftInfo
                tracker!!.sendGiftWithoutExtra(this.selectedGift, 1)
            } else if (gift is GiftInfo) {
                giftInfo = gift
                // Type 3000 gifts open the bonus flow instead of being selected, unless
                // interceptClick consumes the tap.
                val bonusGift: Int = if (giftInfo.typeId == 3000) 1 else 0
                if (bonusGift != 0 && AccountManager2.instance.isVisitor()) {
                    LoginGuideDialog.showGuide(context as Activity, "")
                    return
                }
                if (bonusGift != 0) {
                    if (GiftPanelUtils.interceptClick(context, panelState)) {
                        return
                    }
                    val panelListener = this.listener
                    panelListener?.onBonusClicked()
                    return
                }
                val lockType = giftInfo.lockType
                if (lockType == 22) {
                    val configuration = context.resources.configuration
                    // Orientation 1 is portrait: roulette, flop and workshop open only in portrait
                    // with a listener, and in landscape the tap is consumed without action.
                    if (this.listener != null && configuration.orientation == 1) {
                        if (GiftPanelUtils.interceptClick(context, panelState)) {
                            return
                        }
                        val targetInfo = panelState!!.sendGiftTargetInfo
                        this.listener!!.onLuckyRouletteClick(targetInfo)
                    }
                    return
                }
                if (lockType == 40) {
                    val configuration = context.resources.configuration
                    if (this.listener != null && configuration.orientation == 1) {
                        if (GiftPanelUtils.interceptClick(context, panelState)) {
                            return
                        }
                        this.listener!!.onLuckyFlopClick()
                    }
                    return
                }
                if (lockType == 53) {
                    val configuration = context.resources.configuration
                    if (this.listener != null && configuration.orientation == 1) {
                        if (GiftPanelUtils.interceptClick(context, panelState)) {
                            return
                        }
                        this.listener!!.onGiftWorkShopClick(giftInfo)
                        ActionReporter.report(1789)
                    }
                    return
                }
                if (lockType == 34) {
                    if (GiftPanelUtils.interceptClick(context, panelState)) {
                        return
                    }
                    this.listener!!.onCupidGiftClick(giftInfo)
                    return
                }
                if (giftInfo.isFirstPayGift()) {
                    this.listener!!.onFirstPayGiftClick()
                    return
                }
            } else {
                giftInfo = null
            }
            sameGift = 0
        }
        StringDecoder.decode(
            KeyedValueHelpers.concatDecoded(
                "", "",
                KeyedValueHelpers.concatDecoded(
                    "", "",
                    KeyedValueHelpers.concatDecoded(
                        "", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""
                    ),
                    "", ""
                ), "", ""
            ),
            StringDecryptor.decrypt("", "")
        )
        val switchButton = unionGiftTopView!!.switchButton
        // From here the gift must have resolved to a GiftInfo; the force-unwrap throws otherwise.
        val giftId = giftInfo!!.id
        val supportSendAll: Int = if (giftInfo.supportSendAll == 1) 1 else 0
        // The switch's text holds the last gift id, so the switch is re-evaluated only when the id
        // changes. It shows when the gift supports send-all and the switch state is at least 1,
        // its listener gets the effective send-to-all flag, and a tip task runs when it appears.
        if (!TextUtils.isEmpty(giftId) && giftId != switchButton.text) {
            switchButton.text = giftId
            val showSwitch: Int
            if (supportSendAll != 0 && switchButton.state >= 1) {
                showSwitch = 1
            } else {
                showSwitch = 0
            }
            switchButton.visibility = if (showSwitch != 0) View.VISIBLE else View.GONE
            val changeListener = switchButton.onChangeListener
            changeListener?.onChange(switchButton.visibility == View.VISIBLE && switchButton.isSelected)
            if (showSwitch != 0) {
                MainThreads.post(SendToAllTipTask(switchButton, 0))
            }
        }
        this.selectedGift = gift
        if (sameGift == 0) {
            refreshSelectedGift()
        }
        val panelManager = GiftPopupWindowManager.getInstance()
        val currentGiftId = giftInfo.id
        // A new gift id closes the shared popup unless the gift's displayType is 3, then becomes
        // the new preview key.
        if (TextUtils.isEmpty(currentGiftId) || !TextUtils.equals(currentGiftId, panelManager.previewKey)) {
            if (giftInfo.displayType != 3) {
                panelManager.dismissPopup()
            }
            panelManager.previewKey = currentGiftId
        }
        val observable = giftPanelObservable
        observable?.selectGift(gift, reqId)
        val gradeList: List<Any?>? = giftInfo.giftGradeList
        val gradeRef: GiftRef?
        if (gradeList != null && !gradeList.isEmpty() && GiftUtils.isGiftDisplayable(giftInfo)) {
            val size = gradeList.size
            // Repeated taps walk from the last grade to the first and wrap. With 3 grades: count 0
            // → 1 picks index 2, then (1+1)%3 = 2 picks index 1, then (2+1)%3 = 0 stores 3 and
            // picks index 0, then (3+1)%3 = 1 picks index 2 again.
            if (rapidlyClick && sameGift != 0) {
                // Repeated clicks on the selected gift cycle through its grades
                if (gift.getClickCount() == 0) {
                    gift.setClickCount(1)
                    gradeRef = gradeList[size - 1] as GiftRef
                    StringDecoder.decode(
                        KeyedValueHelpers.concatDecoded(
                            "", "",
                            StringDecryptor.decrypt("", ""),
                            "",
                            ""
                        ), StringDecryptor.decrypt("", "")
                    )
                } else {
                    val nextCount = (gift.getClickCount() + 1) % size
                    StringDecoder.decode(
                        KeyedValueHelpers.concatDecoded(
                            "", "",
                            KeyedValueHelpers.concatDecoded(
                                "", "",
                                StringDecryptor.decrypt("", ""),
                                "", ""
                            ),
                            "", ""
                        ),
                        StringDecryptor.decrypt("", "")
                    )
                    if (nextCount == 0) {
                        gift.setClickCount(size)
                        gradeRef = gradeList[0] as GiftRef
                        StringDecoder.decode(
                            KeyedValueHelpers.concatDecoded(
                                "", "",
                                StringDecryptor.decrypt("", ""),
                                "",
                                ""
                            ), StringDecryptor.decrypt("", "")
                        )
                    } else if (nextCount > size) {
                        gradeRef = null
                    } else {
                        gift.setClickCount(nextCount)
                        gradeRef = gradeList[size - nextCount] as GiftRef
                        StringDecoder.decode(
                            KeyedValueHelpers.concatDecoded(
                                "", "",
                                StringDecryptor.decrypt("", ""),
                                "",
                                ""
                            ), StringDecryptor.decrypt("", "")
                        )
                    }
                }
            } else if (!changeAll) {
                gift.setClickCount(1)
                gradeRef = gradeList[size - 1] as GiftRef
            } else {
                // Restored selections keep the gift's own grade when the list still contains it.
                // With 4 grades a stored grade at index 1 gives count 3. A missing grade falls
                // back to the last one.
                val currentGrade = gift.getGiftGrade()
                if (currentGrade == null) {
                    gift.setClickCount(1)
                    gradeRef = gradeList[size - 1] as GiftRef
                } else {
                    val index = gradeList.indexOf(currentGrade)
                    if (index == -1) {
                        gift.setClickCount(1)
                        gradeRef = gradeList[size - 1] as GiftRef
                    } else {
                        gift.setClickCount(size - index)
                        gradeRef = currentGrade
                    }
                }
            }
        } else {
            gift.setClickCount(0)
            StringDecoder.decode(
                KeyedValueHelpers.concatDecoded(
                    "", "",
                    StringDecryptor.decrypt("", ""),
                    "", ""
                ),
                StringDecryptor.decrypt("", "")
            )
            gradeRef = null
        }
        gift.setGiftGrade(gradeRef)
        selectedGrade = gradeRef
        // The combo bar resets unless it has a current gift with the same id; in that case it only
        // adopts the new object.
        val combo = comboController
        if (combo != null) {
            if (combo.currentGift == null) {
                combo.resetCombo()
            } else if (TextUtils.equals(gift.getGiftId(), combo.currentGift!!.getGiftId())) {
                combo.currentGift = gift
            } else {
                combo.resetCombo()
            }
        }
        updateExpProgress()
        // Hand-drawn gifts square the panel corners, hide the experience view and start the
        // drawing view. Other gifts round the corners and hide a drawing view that is showing.
        if (GiftInfo.isHandGiftId(giftInfo.lockType)) {
            panelLayout!!.setDrawCornersRadius(false)
            expLayout!!.visibility = View.GONE
            val business = this.handGiftBusiness
            business?.initView()
        } else {
            panelLayout!!.setDrawCornersRadius(true)
            val business = this.handGiftBusiness
            if (business != null) {
                val handGiftLayout = business.rootView
                if (handGiftLayout != null && business.giftView != null) {
                    handGiftLayout.visibility = View.GONE
                    business.onGiftPanelHide()
                }
            }
        }
        // ensureDownloaded's result feeds canSend, so a gift whose resources are not ready leaves
        // the button DISABLE.
        val downloaded = downloadController!!.ensureDownloaded(giftInfo)
        updateSendButtonForGift(this.selectedGift, downloaded)
        val observable1 = giftPanelObservable
        observable1?.notifyGiftUpdated(gift)
        val targetInfo = panelState!!.sendGiftTargetInfo
        if (targetInfo != null) {
            val targetTag = targetInfo.targetTag
            // Slot -1 is passed with the gift for the current target tag, unlike the page index
            // used on tab changes.
            giftSelectController!!.updateSlot(-1, targetTag, gift)
        }
        // The grade popup opens by itself only on a first selection of a gift flagged
        // autoShowGrade.
        if (sameGift == 0 && giftInfo.autoShowGrade) {
            val view = selectGradeLayout
            if (view != null) {
                showGradePopup(view)
            }
        }
        val set = animatorSet
        if (set != null) {
            set.cancel()
            animatorSet = null
        }
        if (starInfoText != null) {
            // Diamond and star gifts switch the balance display and set useDiamondIcon; other
            // gifts leave it unchanged.
            if (giftInfo.isDiamondGift()) {
                useDiamondIcon = true
                starInfoText!!.setAppText(AccountManager2.instance.getCurrentAccount().getDiamondText())
                giftTypeView!!.setBackgroundResource(R.drawable.icon_diamond)
                starArrow!!.visibility = View.GONE
            } else if (giftInfo.isStarGift()) {
                useDiamondIcon = false
                starInfoText!!.setAppText(AccountManager2.instance.getCurrentAccount().rechargeLevel.toString())
                giftTypeView!!.setBackgroundResource(R.drawable.task_star_icon)
                starArrow!!.visibility = View.VISIBLE
            }
        }
        if (giftInfo.isHandGift()) {
            val business = this.handGiftBusiness
            business?.selectGift(giftInfo)
        }
        // Only panels with vType other than 2 and a bound naming layout consider the guide.
        if (panelState!!.vType != 2 && namingGuideLayout != null) {
            if (giftInfo.hasMultiplier) {
                // The naming guide is shown once per account
                val crashPrefs = CrashPrefs.getInstance(AppContext.application.applicationContext)
                val accountManager2 = AccountManager2.instance
                val builder = AnchorSubJsonUtils.newKeyBuilder(crashPrefs, accountManager2.getCurrentUid())
                AnchorSubJsonUtils.appendDecoded(
                    "", "",
                    StringDecryptor.decrypt("", ""), builder
                )
                // The per-uid flag is written before the guide is shown, so it never shows twice
                // for one account. The hide is scheduled 5 s out, and the early return reports
                // code 3 the same way as the normal end.
                if (!crashPrefs.getBoolean(
                        BeamDataUtils.buildKey(
                            "", "",
                            StringDecryptor.decrypt(
                                "",
                                ""
                            ), builder
                        ), false
                    )
                ) {
                    namingGuideLayout!!.visibility = View.VISIBLE
                    val crashPrefs1 = CrashPrefs.getInstance(AppContext.application.applicationContext)
                    val builder1 = AnchorSubJsonUtils.newKeyBuilder(crashPrefs1, accountManager2.getCurrentUid())
                    AnchorSubJsonUtils.appendDecoded(
                        "", "",
                        StringDecryptor.decrypt("", ""), builder1
                    )
                    crashPrefs1.putBoolean(
                        BeamDataUtils.buildKey(
                            "", "",
                            StringDecryptor.decrypt(
                                "",
                                ""
                            ), builder1
                        ), true
                    )
                    handler.postDelayed(delayedHideTask, 5000L)
                    tracker!!.sendGiftWithoutExtra(this.selectedGift, 3)
                    return
                }
            }
            // Gifts without the guide close one left open from a previous selection.
            if (namingGuideLayout!!.visibility == View.VISIBLE) {
                hideNamingGuide()
            }
        }
        tracker!!.sendGiftWithoutExtra(this.selectedGift, 3)
    }

    /**
     * Closes the cached grade popup if showing and any grade-others dialog; the cached popup
     * itself is kept.
     */
    fun dismissPopups() {
        val popup = this.cachedGradePopup
        if (popup != null && (popup.first as PopupWindow).isShowing) {
            (this.cachedGradePopup!!.first as PopupWindow).dismiss()
        }
        val dialog: LMDialogFragmentProxy? = this.gradeOthersDialog
        dialog?.dismiss()
    }

    /**
     * Sends a PK gift-use request with the item id, the bag id taken from the bag data's
     * extraParam and the host's PK id. Nothing is sent without a listener or presenter. The result
     * comes back to GiftPanelResultCallback type 0.
     */
    fun sendPkGift(productId: String?) {
        val panelListener = this.listener ?: return
        val presenter = panelController ?: return
        val pkId = panelListener.getPKID()
        val callback = GiftPanelResultCallback(0, this, productId)
        val bagId = presenter.bagGiftData.extraParam
        val message = PKGiftUseMessage()
        message.itemId = productId
        message.bagId = bagId
        message.pkId = pkId
        message.setCallback(callback)
        HttpManager.getInstance().send(message)
    }

    /**
     * Picks the send button state. The checks run in this order: no gift info gives DISABLE and
     * clears the grade. An active combo gives GONE, even for gifts not yet downloaded. canSend
     * false gives DISABLE. A grade list with a selected grade gives GRADE with its label. Hand
     * gifts with a business use the point-based states, and everything else gives SINGLE.
     */
    fun updateSendButtonForGift(display: `GiftDisplayObservable$IGiftDisplay`?, canSend: Boolean) {
        val giftInfo: GiftInfo?
        if (display is GiftDisplayItem) {
            giftInfo = display.giftInfo
        } else if (display is GiftInfo) {
            giftInfo = display
        } else {
            giftInfo = null
        }
        if (giftInfo == null) {
            selectedGrade = null
            setSendButtonState(`GiftSendUtils$SEND_BUTTON_STATE`.DISABLE)
            return
        }
        val combo = comboController
        if (combo != null && combo.comboActive) {
            setSendButtonState(`GiftSendUtils$SEND_BUTTON_STATE`.GONE)
            return
        }
        if (!canSend) {
            setSendButtonState(`GiftSendUtils$SEND_BUTTON_STATE`.DISABLE)
            return
        }
        val gradeList: List<Any?>?
        if (display is GiftInfo) {
            gradeList = display.giftGradeList
        } else {
            val info = (display as GiftDisplayItem).giftInfo
            if (info != null) {
                gradeList = info.giftGradeList
            } else {
                gradeList = null
            }
        }
        if (gradeList != null && !gradeList.isEmpty() && GiftUtils.isGiftDisplayable(giftInfo) && selectedGrade != null) {
            setSendButtonState(`GiftSendUtils$SEND_BUTTON_STATE`.GRADE)
            selectGradeText!!.setAppText(selectedGrade!!.type.toString())
            selectGradeArrow!!.setBackgroundResource(R.drawable.grade_arrow_close_2)
        } else {
            // Without a usable grade, selectedGrade is cleared so a later send carries none.
            selectedGrade = null
            if (giftInfo.isHandGift()) {
                val business = this.handGiftBusiness
                if (business != null) {
                    val giftView = business.giftView
                    var selectedCount = 0
                    if (giftView != null) {
                        val giftData = giftView.getGiftData()
                        if (giftData != null) {
                            selectedCount = giftData.pointCount
                        }
                    }
                    updateHandGiftButton(giftInfo, selectedCount, HandGiftBusiness.maxNumLimit, false)
                    return
                }
            }
            setSendButtonState(`GiftSendUtils$SEND_BUTTON_STATE`.SINGLE)
        }
    }

    /**
     * The pending auto-hide is always cancelled; the view is hidden only while the activity is not
     * finishing.
     */
    fun hideNamingGuide() {
        handler.removeCallbacks(delayedHideTask)
        val view: View? = namingGuideLayout
        if (view != null && !isFinishing) {
            view.visibility = View.GONE
        }
    }

    /**
     * Host callbacks for actions the panel cannot complete itself, such as H5 pages, special
     * gifts, PK checks and user cards.
     */
    interface OnGiftPanelListener {
        fun choseWorldMsgProduct(giftDisplayItem: GiftDisplayItem?)

        fun getPKID(): String?

        fun gotoAvatarAct()

        /**
         * sendGift asks with a 30000 ms window.
         */
        fun isPkGiftOutOfTime(sessionTimeDiff: Long): Boolean

        fun onBonusClicked()

        fun onCupidGiftClick(giftInfo: GiftInfo?)

        /**
         * sendAllUser is true from the grade button, and showText receives the target uid.
         */
        fun onFansBuffGiftClick(sendAllUser: Boolean, showText: String?)

        fun onFirstPayGiftClick()

        fun onFirstRechargeActClick()

        fun onFirstRechargeLuckyGiftClick()

        fun onGiftWorkShopClick(giftInfo: GiftInfo?)

        fun onLuckyFlopClick()

        fun onLuckyRouletteClick(sendGiftTargetInfo: SendGiftTargetInfo?)

        fun onOpenH5(url: String?)

        fun onOtherBannerClick(url: String?)

        fun onSelectUser(userId: String?)

        fun onSendGiftOnClick()

        fun onShowUserCard(headIcon: HeadIcon?, fromPanel: Boolean)

        fun onSuperLuckMore(giftInfo: GiftInfo?, showMore: Boolean)

        /**
         * Receives the full star page url built in onActivityBannerClick, not just a video id.
         */
        fun openStarH5(videoId: String?)

        fun sendFreeDanmaku(item: GiftDisplayItem?)

        fun sendSuccessFirstGift()

        fun sendThansgivingDayPacket(giftDisplayItem: GiftDisplayItem?)

        fun showFragmentDialog(giftDisplayItem: GiftDisplayItem?)
    }

    /**
     * State pager adapter over the visible gift groups. Bag-type groups (type -2) get the one
     * shared bagFragment, and every other group gets a new ChatGiftTabFragmentV2 wired to the
     * dialog's callbacks and observable.
     */
    inner class MyPagerAdapter(
        manager: FragmentManager,
        mRecycledViewPool: RecyclerView.RecycledViewPool?
    ) : FragmentStatePagerAdapter(manager) {
        internal val mShowGiftTabList: MutableList<GiftGroup> = ArrayList()
        /**
         * Shared RecyclerView pool handed to each tab fragment so grids reuse item views.
         */
        private var mRecycledViewPool: RecyclerView.RecycledViewPool? = mRecycledViewPool

        override fun getCount(): Int {
            return mShowGiftTabList.size
        }

        /**
         * Called by the pager when a page fragment is needed. Adding the bag fragment to the
         * observable again is harmless, because java.util.Observable ignores an observer it
         * already has.
         */
        override fun getItem(position: Int): Fragment {
            if (mShowGiftTabList[position].type == -2) {
                val dialog = this@GiftPanelDialog
                val observable: java.util.Observable? = dialog.giftPanelObservable
                observable?.addObserver(dialog.bagFragment)
                return this@GiftPanelDialog.bagFragment!!
            }
            val group = mShowGiftTabList[position]
            val dialog = this@GiftPanelDialog
            val presenter = dialog.panelController
            val gridInterface = dialog.giftGridCallback
            val tabListener = dialog.giftTabListener
            val fragment = ChatGiftTabFragmentV2()
            fragment.currentTab = group
            fragment.gifts = group.gifts
            fragment.gridInterface = gridInterface
            fragment.tabListener = tabListener
            StringDecoder.decode(
                KeyedValueHelpers.concatDecoded(
                    "", "",
                    KeyedValueHelpers.concatDecoded(
                        "", "",
                        StringDecryptor.decrypt("", ""),
                        "", ""
                    ), "", ""
                ),
                StringDecryptor.decrypt("", "")
            )
            fragment.recycledViewPool = mRecycledViewPool
            fragment.selectedPosition = position
            val builder = StringBuilder()
            // Key built from the position; the destroy observer below uses it to remove the
            // fragment's entry from the presenter's state holder.
            val tabKey = AnchorSubJsonUtils.appendIntDecoded(
                position, "", "",
                StringDecryptor.decrypt("", ""), builder
            )
            val tabFragmentCache = this@GiftPanelDialog.panelController!!.stateHolder
            run cacheBlock@{
                if (!TextUtils.isEmpty("")) {
                    val reference = WeakReference(fragment)
                    val fragmentMap = tabFragmentCache.fragmentMap
                    if (!fragmentMap.isEmpty()) {
                        if (!fragmentMap.containsKey("")) {
                            val values = fragmentMap.values.toTypedArray()
                            for (value in values) {
                                if (Objects.equals((value as WeakReference<*>).get(), fragment)) {
                                    return@cacheBlock
                                }
                            }
                            fragmentMap[""] = reference
                        }
                    } else {
                        fragmentMap[""] = reference
                    }
                }
            }
            // Each tab fragment observes the selection until it is destroyed. On ON_DESTROY it is
            // removed from the observable and its state-holder entry is dropped, so destroyed
            // pages receive no more updates.
            val observable: java.util.Observable? = this@GiftPanelDialog.giftPanelObservable
            if (observable != null) {
                observable.addObserver(fragment)
                fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        this@GiftPanelDialog.giftPanelObservable!!.deleteObserver(fragment)
                        val cache = this@GiftPanelDialog.panelController!!.stateHolder
                        if (!TextUtils.isEmpty(tabKey)) {
                            val fragmentMap = cache.fragmentMap
                            if (!fragmentMap.isEmpty()) {
                                fragmentMap.remove(tabKey)
                            }
                        }
                    }
                })
            }
            return fragment
        }

        /**
         * Returns POSITION_NONE (-2) for a tab fragment whose stored position is outside the list.
         * If the list shrinks from 5 to 3, the page at 4 is destroyed. Otherwise the fragment is
         * refreshed in place with the group's red dot, extra and gifts, and the default result
         * from super is returned. The bag fragment always gets that default.
         */
        override fun getItemPosition(obj: Any): Int {
            if (obj is ChatGiftTabFragmentV2) {
                val position = obj.selectedPosition
                if (mShowGiftTabList.size <= position || position < 0) {
                    return -2
                }
                val group = mShowGiftTabList[position]
                val showRedPoint = group.showRedPoint
                val giftTab = obj.currentTab
                if (giftTab != null) {
                    giftTab.showRedPoint = showRedPoint
                }
                val tabExtra = group.extra
                if (giftTab != null) {
                    giftTab.extra = tabExtra
                }
                obj.updateUI(group.gifts, group)
            }
            return super.getItemPosition(obj)
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return mShowGiftTabList[position].name
        }

        /**
         * Replaces the groups and calls notifyDataSetChanged, which runs getItemPosition on each
         * live page so it is refreshed or removed.
         */
        fun setData(list: List<GiftGroup>) {
            mShowGiftTabList.clear()
            mShowGiftTabList.addAll(list)
            notifyDataSetChanged()
        }
    }
}
