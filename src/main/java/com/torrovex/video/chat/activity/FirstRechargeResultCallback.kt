/*
 * Handles the reply to a first recharge status request. The result is moved onto the main handler
 * and dropped if the activity is gone or the code is not 1; otherwise it is routed by payload
 * type. An anchor result binds the lucky card entry view with the room ids and a flag taken from
 * the title. An audience result stores the info in the session cache and prepares the presenter
 * and helper. It then either enables the first charge guide or refreshes the lucky card entry, as
 * isShowFirstCharge decides.
 */
package com.torrovex.video.chat.activity

import com.app.user.firstrecharge.`AnchorFirstRechargeStatusMessage$Result`
import com.app.user.firstrecharge.`FirstRechargeStatusMessage$Result`

import com.app.common.common.ResultCallback
import com.app.live.StringDecryptor
import com.app.live.utils.classload.ImageLoadUtils
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountManager2

class FirstRechargeResultCallback(
    private val chatFra: ChatFraBase,
    private val isShowFirstCharge: Boolean,
    private val isGiftAction: Boolean
) : ResultCallback {
  override fun onResult(resultCode: Int, objParam: Any?) {
    chatFra.mainHandler.post(object : Runnable {
      override fun run() {
        if (!chatFra.isActivityAlive) {
          return
        }
        // Only code 1 is handled; any other code, or a payload of neither result type, does
        // nothing.
        if (resultCode == 1) {
          if (objParam is `AnchorFirstRechargeStatusMessage$Result`) {
            initFirstHost()
          } else if (objParam is `FirstRechargeStatusMessage$Result`) {
            initFirstAudience()
          }
        }
      }

      private fun initFirstHost() {
        val result = objParam as `AnchorFirstRechargeStatusMessage$Result`
        val entryView = chatFra.luckyCardEntryView
        if (entryView != null) {
          entryView.liveId = chatFra.extraInfo
          entryView.roomId = chatFra.vid
          // A live type of 9 is passed to bind as the small window flag.
          val isSmallWindow = chatFra.getLiveType() == 9
          val firstRechargeInfo = result.firstRechargeInfo
          if (firstRechargeInfo != null) {
            val title = firstRechargeInfo.title
            ChatFraBase.initFirstChargePresenter(chatFra)
            // The first argument is 1 when the title equals the decoded string, ignoring case, and
            // 0 otherwise.
            chatFra.luckyCardEntryView.bind(
                if (StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        .equals(title, ignoreCase = true)
                    ) 1 else 0, result.firstRechargeInfo, false, isSmallWindow)
          }
        }
      }

      private fun initFirstAudience() {
        val info = objParam as `FirstRechargeStatusMessage$Result`
        val accountManager = AccountManager2.instance
        val cache = accountManager.sessionCache
        val firstRechargeInfo = info.firstRechargeInfo
        // The cache state is overwritten only when info is present, so a null result keeps the
        // previous state.
        if (firstRechargeInfo != null) {
          cache.state = firstRechargeInfo
        }
        // Everything below needs both the recharge info and an active session cache.
        if (info.firstRechargeInfo != null && accountManager.getSessionCache().isActive()) {
          ImageLoadUtils.loadImage(StringDecoder.decode(
              StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), -1, -1, null)
          ChatFraBase.initFirstChargePresenter(chatFra)
          val helper = chatFra.firstRechargeHelper
          if (helper != null) {
            helper.rechargeInfo = info.firstRechargeInfo
            val listener = helper.onCardShowListener
            // The card show listener fires with 2 only if the helper has not been shown yet, so a
            // repeated result does not show the card again.
            if (listener != null && !helper.isShown) {
              listener.onShow(2)
            }
          }
          // When showing is not requested, compareAndSet sets the guide flag once, and the method
          // returns before touching the entry view.
          if (!isShowFirstCharge) {
            val guideHelper = chatFra.guideHelper
            if (guideHelper != null) guideHelper.firstChargeGuideEnabled.compareAndSet(false, true)
            return
          }
          val entryView = chatFra.luckyCardEntryView
          if (entryView != null) {
            entryView.liveId = chatFra.extraInfo
            entryView.roomId = chatFra.vid
          }
          // The refresh runs even when the entry view is null, since only the id assignments are
          // guarded.
          ChatFraBase.refreshLuckyCardEntry(
              chatFra, isGiftAction, info.firstRechargeInfo, 10000)
        }
      }
    })
  }


}
