/*
 * Serves the recharge-banner and gift-banner callbacks for a GiftPanelDialog, reading and changing
 * the dialog's fragment, listener, loading manager, handler, banner layout, selection and panel
 * state. onBannerCanShow filters banners by matching item.url against keyed values in a fixed
 * order. onBannerItemClick either hands the click to the dialog listener or, for two banner types,
 * shows a loading dialog and requests a token with BannerRequest. The token comes back through
 * postOpenBannerUrl, which posts openBannerUrl to the dialog handler; that method dismisses the
 * loading dialog and opens the built URL as a scheme. This order matters because openBannerUrl
 * dereferences the loading manager that the click path created.
 */
package com.torrovex.video.chat.gift_v2.fragment

import com.torrovex.video.chat.gift.`RechargeBannerManager$RechargeBannerCallBack`
import com.torrovex.video.chat.presenter.goldcard.`GoldCardData$Holder`

import android.text.TextUtils
import com.app.KeyedValueHelpers
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.common.util.ToastUtils
import com.app.live.StringDecryptor
import com.app.livesdk.GotoUtil
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.user.login.view.util.LoadingDlgManager
import com.torrovex.tasksystem.banner.BannerItemData
import com.torrovex.tasksystem.banner.BannerRequest
import com.torrovex.video.chat.gift.RechargeBannerManager
import com.torrovex.video.chat.gift_v2.banner.GiftBannerLayout
import com.torrovex.video.chat.presenter.goldcard.GoldCardData
import android.content.res.Configuration
import android.os.Bundle
import android.os.SystemClock
import com.app.common.resource.ResourceManager
import com.app.user.account.AccountManager2
import com.app.live.Fragment.banner.RecyclerViewBanner
import com.torrovex.video.chat.gift_v2.GiftUtils
import com.torrovex.video.chat.gift_v2.banner.BannerCallback
import com.torrovex.video.chat.gift_v2.banner.firstcharge.GiftLotteryTicket
import com.torrovex.video.chat.gift_v2.giftset.SendGiftSetDialog
import app.gift.GiftDisplayItem
import app.gift.GiftInfo

class GiftPanelBannerCallback(private val dialog: GiftPanelDialog) :
    `RechargeBannerManager$RechargeBannerCallBack`, BannerCallback {
    override fun onBannerCanShow(item: BannerItemData): Boolean {
        // Each flag is false when the fragment has no chatFragmentCallback. The casts throw if
        // giftFragment is not a ChatGiftFragmentV2.
        val firstRechargeLuckyGift =
            (dialog.giftFragment as ChatGiftFragmentV2).chatFragmentCallback != null
                    && (dialog.giftFragment as ChatGiftFragmentV2).chatFragmentCallback.isShowFirstRechargeLuckyGiftIcon

        val firstRechargeAct =
            (dialog.giftFragment as ChatGiftFragmentV2).chatFragmentCallback != null
                    && (dialog.giftFragment as ChatGiftFragmentV2).chatFragmentCallback.isShowFirstRechargeActIcon

        // The URL checks run in order and the first match decides the result. A banner that
        // matches none of the three checks is always shown (see the final return true).
        if (KeyedValueHelpers.keyedJsonTextEquals(
                "", "",
                StringDecryptor.decrypt("", ""), item.url
            )
        ) {
            return firstRechargeLuckyGift
        }

        if (KeyedValueHelpers.keyedJsonTextEquals(
                "", "",
                StringDecryptor.decrypt("", ""), item.url
            )
        ) {
            return firstRechargeAct
        }

        if (KeyedValueHelpers.keyedJsonTextEquals(
                "", "",
                StringDecryptor.decrypt("", ""), item.url
            )
        ) {
            var isOfferAvailable = false
            // The gold card banner shows when either the holder state or the timer state equals 1.
            // For example, state 0 with timer state 1 still shows it.
            if (`GoldCardData$Holder`.getInstance().getState() == 1 ||
                `GoldCardData$Holder`.getInstance().getTimerState() == 1
            ) {
                isOfferAvailable = true
            }

            return isOfferAvailable
        }

        return true
    }

    override fun onBannerItemClick(item: BannerItemData) {
        // With no listener, every click is ignored, including the token-request path.
        if (dialog.listener != null) {
            if (KeyedValueHelpers.keyedJsonTextEquals(
                    "", "",
                    StringDecryptor.decrypt("", ""), item.url
                )
            ) {
                dialog.listener!!.onFirstRechargeLuckyGiftClick()
            } else if (KeyedValueHelpers.keyedJsonTextEquals(
                    "", "",
                    StringDecryptor.decrypt("", ""), item.url
                )
            ) {
                dialog.listener!!.onFirstRechargeActClick()
            } else if (!TextUtils.isEmpty(item.url)) {
                // Only two type values trigger the token request. Every other type passes the raw
                // URL to onOtherBannerClick.
                if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(
                        item.getType()
                    ) || StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(
                        item.getType()
                    )
                ) {
                    // The loading manager is created lazily and stored on the dialog, so
                    // openBannerUrl can dismiss the same instance later. It must exist before the
                    // request because openBannerUrl uses it with !!.
                    var loadingManager: LoadingDlgManager? = dialog.loadingManager
                    if (loadingManager == null) {
                        loadingManager = LoadingDlgManager(dialog.context)
                        dialog.loadingManager = loadingManager
                    }

                    if (!loadingManager!!.isShowing) {
                        loadingManager.show()
                    }

                    // Gives BannerTokenCallback this object and the clicked item, so the requested
                    // token can be routed back here for that banner.
                    BannerRequest.requestBanners(BannerTokenCallback(this, item))
                } else {
                    dialog.listener!!.onOtherBannerClick(item.url)
                }
            }
        }
    }

    // Called with the token requested for the clicked banner.
    fun postOpenBannerUrl(bannerItem: BannerItemData, url: String?) {
        // When dialog.cancelable is true, the result is dropped here and the loading dialog stays
        // as it is.
        if (dialog.cancelable) {
            return
        }

        // Posting runs openBannerUrl on the handler's thread. Note that the url argument becomes
        // openBannerUrl's token parameter.
        dialog.handler.post(Runnable { openBannerUrl(url, bannerItem) })
    }

    private fun openBannerUrl(token: String?, bannerItem: BannerItemData) {
        // This throws if loadingManager was never set, which onBannerItemClick does before
        // requesting.
        dialog.loadingManager!!.dismiss()
        // A missing token or a missing banner URL ends with a network-error toast and no
        // navigation.
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(bannerItem.url)) {
            ToastUtils.showToastResId(dialog.context, R.string.tips_network_error, 0)
            return
        }

        // The builder starts with the banner URL. One of two keyed values is appended, chosen by
        // whether containsLookup matches bannerUrl, before the token is added.
        val url = StringBuilder().apply {
            append(bannerItem.url)
        }
        val bannerUrl = bannerItem.url
        if (AnchorSubJsonUtils.containsLookup(
                "", "", StringDecryptor.decrypt("", ""), bannerUrl
            )
        ) {
            KeyedValueHelpers.appendStringValue(
                "", "", StringDecryptor.decrypt("", ""), url
            )
        } else {
            KeyedValueHelpers.appendStringValue(
                "", "", StringDecryptor.decrypt("", ""), url
            )
        }

        androidx.work.impl.workers.a_2.v("", "", StringDecryptor.decrypt("", ""), url, token)
        // Opens the fully built string, not the original banner URL.
        GotoUtil.tryOpenScheme(dialog.context, url.toString())
    }

    /**
     * Refreshes the layout if one exists, then always reschedules the banner refresh. The Boolean
     * argument is not read.
     */
    override fun onBannerDataChanged(b: Boolean) {
        val layout: GiftBannerLayout? = dialog.bannerLayout
        layout?.refresh()
        dialog.scheduleBannerRefresh()
    }


    override fun clickGiftBannerStyle(giftLotteryTicket: GiftLotteryTicket) {
        // The panel is dismissed first. With a null listener only the dismiss happens.
        dialog.dismiss()
        dialog.listener?.onOpenH5(giftLotteryTicket.title)
    }

    override fun clickGiftMore() {
        // In landscape the "more" action does nothing.
        if (isLandScape()) return
        val tabItem = dialog.selectedGift
        if (tabItem != null) {
            val giftInfo: GiftInfo?
            var isDisplayItem = false
            // A bare GiftInfo is passed with isDisplayItem false. A GiftDisplayItem passes its
            // wrapped info with isDisplayItem true. Any other selection type does nothing.
            if (tabItem is GiftInfo) {
                giftInfo = tabItem
            } else if (tabItem is GiftDisplayItem) {
                giftInfo = tabItem.giftInfo
                isDisplayItem = true
            } else {
                giftInfo = null
            }

            if (giftInfo != null) {
                // Gifts with any of these lock or type flags close the panel before the listener
                // runs, while other gifts keep it open. The listener!! call throws if no listener
                // is set.
                if (giftInfo.isLockType20 || giftInfo.isLockType17 || giftInfo.isLockType15 || giftInfo.isBlindBoxGift || giftInfo.isGiftSet || giftInfo.isLockType48 || GiftInfo.isCode50(giftInfo.lockType) || giftInfo.hasMultiplier) {
                    dialog.dismiss()
                }
                dialog.listener!!.onSuperLuckMore(giftInfo, isDisplayItem)
            }
        }
    }

    override fun clickSetGift() {
        val tabItem = dialog.selectedGift
        val panelState = dialog.panelState
        // This requires panelState to be non-null (!! throws otherwise) plus target info and a
        // selection. It passes the video id and gift id under keyed names to a new
        // SendGiftSetDialog wired to GiftSetSendListener, then dismisses the panel.
        if (panelState!!.sendGiftTargetInfo != null && tabItem != null) {
            val sendGiftSetDialog = SendGiftSetDialog()
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), panelState!!.videoId)
            bundle.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), tabItem.giftId)
            sendGiftSetDialog.putSavedArguments(bundle)
            sendGiftSetDialog.listener = GiftSetSendListener(dialog)
            sendGiftSetDialog.showDialog(dialog.fragmentManager, SendGiftSetDialog.EMPTY)
            dialog.dismiss()
        }
    }

    override fun getPkTipsStr(): String? {
        val giftFragment = dialog.giftFragment as ChatGiftFragmentV2
        // The top tip text exists only while rendaBexStart is set; otherwise this returns null.
        return if (giftFragment.rendaBexStart) {
            ResourceManager.getInstance().getString(R.string.rendabex_live_gift_top)
        } else {
            null
        }
    }

    override fun getShowSendGiftLotteryTicket(): GiftLotteryTicket? {
        return dialog.lotteryTicketHelper?.ticket
    }

    override fun getSpecialTipsStr(giftInfo: GiftInfo?): String? {
        var tips: String? = null
        val giftFragment = dialog.giftFragment as ChatGiftFragmentV2
        giftFragment.buyVipInterface?.isFans
        val isGuardian = giftFragment.buyVipInterface?.isGuardian ?: false
        val isGuardianHeight = giftFragment.buyVipInterface?.isGuardianHeight ?: false
        val currentAccount2 = AccountManager2.instance.currentAccount.userLevel
        GiftUtils.TAG_KEY_ID

        // A null gift or a lock-type-15 gift gets no tip. Otherwise the branches are checked in
        // order. A locked gift shows the guardian tip unless the user is a guardian or high
        // guardian. A valid gift shows it unless the user is a high guardian. An under-level or
        // category-120 gift gets a level tip. Example: category 50 at user level 30 returns the
        // formatted level_no_reach with 50 at once.
        if (giftInfo != null && !giftInfo.isLockType15) {
            val myLevel = currentAccount2
            val tips1: Int

            if (giftInfo.isLocked) {
                tips1 = if (!isGuardian && !isGuardianHeight) R.string.buy_guardian_required else 0
            } else if (giftInfo.isValid) {
                tips1 = if (!isGuardianHeight) R.string.buy_guardian_required else 0
            } else if (myLevel < giftInfo.category || giftInfo.category == 120) {
                tips1 = if (giftInfo.category == 120) {
                    // For category 120, a user exactly at level 120 gets level_reach_120. Any
                    // other level, including higher ones, gets level_no_reach_120.
                    if (myLevel == 120L) {
                        R.string.level_reach_120
                    } else {
                        R.string.level_no_reach_120
                    }
                } else {
                    return ResourceManager.getInstance().formatString(R.string.level_no_reach, giftInfo.category)
                }
            } else {
                tips1 = 0
            }
            // Zero is the "no tip" marker, so any branch that chose 0 yields null.
            tips = if (tips1 > 0) {
                ResourceManager.getInstance().getString(tips1)
            } else {
                null
            }
        }

        return tips
    }

    override fun isLandScape(): Boolean {
        // A null context, resources or configuration compares unequal and yields false.
        return dialog.context?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
    }

    override fun isShowSendGiftLotteryTicket(): Boolean {
        val helper = dialog.lotteryTicketHelper ?: return false
        var show = false
        val ticket = helper.ticket
        if (ticket != null) {
            val endTime = ticket.validSeconds
            val startTime = ticket.receivedTime
            // Remaining seconds equal validSeconds minus the whole seconds elapsed since
            // receivedTime on the elapsedRealtime clock. Example: validSeconds 600, receivedTime
            // 100000 ms and now 220000 ms give 600 − 120 = 480.
            val duration = (endTime - (SystemClock.elapsedRealtime() - startTime) / 1000L)

            // The ticket is shown only when its ticketId equals 1 and time remains. A remaining
            // time of 0 hides it.
            if (helper.ticket?.ticketId == 1 && duration > 0) {
                show = true
            }
        }
        return show
    }

    override fun onSuperLuckMore() {
        if (dialog.listener != null) {
            val tabItem = dialog.selectedGift
            // Only GiftInfo selections proceed. Thanks-giving type gifts close the panel before
            // the listener is called.
            if (tabItem is GiftInfo) {
                if (tabItem.isThanksGivingType) {
                    dialog.dismiss()
                }
                dialog.listener!!.onSuperLuckMore(tabItem, false)
            }
        }
    }

    override fun remove() {
        // Removal only refreshes the banner layout, if one exists.
        dialog.bannerLayout?.refresh()
    }

    override fun setRecyclerViewBanner(banner: RecyclerViewBanner?) {
        // Binding happens only when both the controller and the banner are non-null.
        dialog.bannerController?.let {
            if (banner != null) {
                it.bindBanner(banner)
            }
        }
    }
}
