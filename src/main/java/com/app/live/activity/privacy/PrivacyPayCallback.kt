/*
 * One callback type serves three listeners, and each method casts owner to what it expects.
 * PrivacySettingAct is used for setting the paid message amount, UiTextHolder for skin entry
 * changes, and HostVCallApplyFragment for the apply-list query. An instance must only be
 * registered for the listener matching its owner, or the cast throws. The flag is passed on to the
 * forwarded callback or runnable, and for skin changes it also gates the image prefetch.
 */
package com.app.live.activity.privacy

import android.text.TextUtils
import com.app.common.http.HttpClient
import com.app.dynamic.dialog.SetPaymentAmountDialog
import com.app.game.pk.rendabex.ui.RendaBexUiRunnable
import com.app.live.StringDecryptor
import com.app.live.uicommon.StringDecoder
import com.app.live.utils.classload.ImageLoadUtils
import com.app.paidmessage.OpenReceiveMessageDialog
import com.app.skinengine.entity.SkinEntity
import com.app.user.account.AccountManager2
import com.app.view.LogUtil
import com.torrovex.video.chat.grouplive.utils.`GroupliveDataMgr$QueryDataListener` as QueryDataListener
import com.torrovex.video.chat.presenter.treasurependant.CallbackDispatcher
import com.torrovex.video.chat.vcall.host.HostVCallApplyFragment
import flavor.CommonFlavorHolder
import app.grouplive.ApplyUserPage
import app.link.EntryListener
import app.link.LinkBuilder
import app.link.PrefKeys
import app.dynamic.request.LiveHttpMessage
import app.session.SessionRequest
import app.uitext.UiTextHolder

/**
 * 付费私信设置、皮肤入口变化与连麦申请列表查询的callback
 *
 */
class PrivacyPayCallback : SetPaymentAmountDialog.OnPayCoinSetListener, QueryDataListener,
    EntryListener {
    /**
     * Held untyped so that each listener method can cast it to its own owner type.
     */
    @JvmField
    val owner: Any?
    @JvmField
    val flag: Boolean

    constructor(owner: Any?, flag: Boolean) {
        this.owner = owner
        this.flag = flag
    }

    /**
     * Same fields as the other constructor, with the argument order swapped and owner typed for
     * the skin change case.
     */
    constructor(flag: Boolean, owner: UiTextHolder) {
        this.flag = flag
        this.owner = owner
    }

    override fun onPayCoinSet(amount: String?, isDisplay: Boolean) {
        val act = owner as PrivacySettingAct
        // With stranger letters on, the amount and display choice go directly into a signed
        // session request answered by PrivacySettingForwardCallback. Otherwise a dialog is shown
        // whose listener is built from the activity, the display choice, the amount and the dialog
        // itself.
        if (act.strangerLetterOn) {
            val forwardCallback = PrivacySettingForwardCallback(act, flag, amount)
            val request = SessionRequest(true)
            // The amount travels in the request's userId field.
            request.userId = amount
            request.anchorFlag = isDisplay
            request.logEnabled = false
            request.setCallback(forwardCallback)
            request.addSignature()
            HttpClient.getInstance()
            HttpClient.send(request)
        } else {
            val dialog: OpenReceiveMessageDialog = OpenReceiveMessageDialog()
            dialog.listener = androidx.media3.exoplayer.trackselection.d_2(act, isDisplay, amount, dialog)
            dialog.showDialog(act.supportFragmentManager, "")
        }
    }

    override fun onChanged(added: Boolean, entry: SkinEntity?) {
        val holder = owner as UiTextHolder
        // Only a newly added, non-null entry with flag set is cached under the pref name, and then
        // each table item's image link is prefetched; empty links are skipped.
        if (flag && added && entry != null) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            val cache = LinkBuilder.getInstance().cache
            val prefName = PrefKeys.PREF_NAME
            LogUtil.join(
                com.vk.sdk.api.model.b.h("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", "")
            )
            cache.entries.put(prefName, entry)
            for (name in LinkBuilder.getInstance().table.items) {
                val key = LogUtil.join(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                val link = LinkBuilder.getInstance().buildUrl(key, null, name)
                if (!TextUtils.isEmpty(link)) {
                    ImageLoadUtils.loadImage(link, -1, -1, null)
                }
            }
        } else {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        }
        val manager = AccountManager2.INSTANCE
        // 获取当前用户登录状态
        if (!manager.isLoggedIn()) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            return
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        // A logged-in user's request targets the flavor's skin app id, and its reply goes to
        // CallbackDispatcher with the holder.
        val appId = CommonFlavorHolder.commonFlavor.skinAppId
        val callback = CallbackDispatcher(holder, 4)
        val request = LiveHttpMessage(false, 24)
        request.targetUid = appId
        request.setCallback(callback)
        request.build()
        HttpClient.getInstance()
        HttpClient.send(request)
    }

    override fun onQueryApplyList(applyUserPage: ApplyUserPage?) {
        var mOwner = owner as HostVCallApplyFragment
        // The page is handled on the fragment's handler through a runnable. Querying is cleared
        // right after posting, not inside the runnable.
        mOwner.handler.post(RendaBexUiRunnable(mOwner, 4, applyUserPage, flag))
        mOwner.querying = false
    }
}
