package com.torrovex.video.chat.gift_v2.fragment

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

class GiftPanelBannerCallback(private val dialog: GiftPanelDialog) :
    RechargeBannerManager.RechargeBannerCallBack {
    override fun onBannerCanShow(item: BannerItemData): Boolean {
        val firstRechargeLuckyGift =
            (dialog.giftFragment as ChatGiftFragmentV2).chatFragmentCallback != null
                    && (dialog.giftFragment as ChatGiftFragmentV2).chatFragmentCallback.isShowFirstRechargeLuckyGiftIcon

        val firstRechargeAct =
            (dialog.giftFragment as ChatGiftFragmentV2).chatFragmentCallback != null
                    && (dialog.giftFragment as ChatGiftFragmentV2).chatFragmentCallback.isShowFirstRechargeActIcon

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
            if (GoldCardData.Holder.getInstance().getFirstState() == 1 ||
                GoldCardData.Holder.getInstance().getSecondState() == 1
            ) {
                isOfferAvailable = true
            }

            return isOfferAvailable
        }

        return true
    }

    override fun onBannerItemClick(item: BannerItemData) {
        if (dialog.listener != null) {
            if (KeyedValueHelpers.keyedJsonTextEquals(
                    "", "",
                    StringDecryptor.decrypt("", ""), item.url
                )
            ) {
                dialog.listener.onFirstRechargeLuckyGiftClick()
            } else if (KeyedValueHelpers.keyedJsonTextEquals(
                    "", "",
                    StringDecryptor.decrypt("", ""), item.url
                )
            ) {
                dialog.listener.onFirstRechargeActClick()
            } else if (!TextUtils.isEmpty(item.url)) {
                if (StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(
                        item.getType()
                    ) || StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")).equals(
                        item.getType()
                    )
                ) {
                    var loadingManager: LoadingDlgManager? = dialog.loadingManager
                    if (loadingManager == null) {
                        loadingManager = LoadingDlgManager(dialog.context)
                        dialog.loadingManager = loadingManager
                    }

                    if (!loadingManager!!.isShowing) {
                        loadingManager.show()
                    }

                    BannerRequest.requestBanners(GetBannerTokenCallback(this, item))
                } else {
                    dialog.listener.onOtherBannerClick(item.url)
                }
            }
        }
    }

    // Called with the token requested for the clicked banner.
    fun postOpenBannerUrl(bannerItem: BannerItemData, url: String?) {
        if (dialog.cancelable) {
            return
        }

        dialog.handler.post(Runnable { openBannerUrl(url, bannerItem) })
    }

    private fun openBannerUrl(token: String?, bannerItem: BannerItemData) {
        dialog.loadingManager!!.dismiss()
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(bannerItem.url)) {
            ToastUtils.showToastResId(dialog.context, R.string.tips_network_error, 0)
            return
        }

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
        GotoUtil.tryOpenScheme(dialog.context, url.toString())
    }

    override fun onBannerDataChanged(b: Boolean) {
        val layout: GiftBannerLayout? = dialog.bannerLayout
        layout?.refresh()
        dialog.scheduleBannerRefresh()
    }
}
