/*
 * Handles the confirm dialog for a room exchange. On OK it builds a BuyGoodsRequest from the
 * exchange info and sends it, then dismisses the fragment's dialog and clears the reference;
 * cancel only dismisses and clears. The purchase outcome arrives later through a ResultCallback,
 * which posts to the main thread and shows a success or failure toast.
 */
package com.torrovex.video.chat.activity

import com.app.letter.view.emoji.roomemoji.entity.`RoomEmojiEntity$RoomExchangeInfo`
import com.app.market.message.`LMGoodsBuyMessage$Result`

import com.app.common.common.ResultCallback
import com.app.common.http.HttpClient
import com.app.common.resource.ResourceManager
import com.app.common.util.ToastUtils
import com.app.live.StringDecryptor
import com.app.livesdk.R
import com.app.livesdk.StringDecoder
import com.app.market.message.BuyGoodsRequest
import com.app.user.account.AccountManager2
import com.app.user.dialog.`DialogSdkUtil$CommonConfirmDialogCallBack`
import app.exchange.RoomExchange

internal class ExchangeConfirmCallback(
    private val chatFra: ChatFraBase,
    private val entity: RoomExchange?
) : `DialogSdkUtil$CommonConfirmDialogCallBack` {
    override fun onOKClick() {
        // Both handlers do nothing when the fragment holds no dialog, so a second click after
        // dismissal has no effect.
        if (this.chatFra.dialog != null) {
            // Without a room level presenter no request is sent, but the dialog is still dismissed
            // below.
            if (this.chatFra.roomLevelPresenter != null) {
                val exchange: RoomExchange? = this.entity
                val resultCallback: ResultCallback =
                    ResultCallback { result, obj -> chatFra.mainHandler.post {
                        // Success needs both result code 1 and a LMGoodsBuyMessage$Result payload.
                        // Any other code or payload type shows the failure toast.
                        if (result == 1 && obj is `LMGoodsBuyMessage$Result`) {
                            //exchange success
                            ToastUtils.showToast(
                                chatFra.activity, 0, ResourceManager.getInstance()
                                    .getString(R.string.room_emoji_diy_exchange_success)
                            )
                        } else {
                            ToastUtils.showToast(
                                chatFra.activity, 0, ResourceManager.getInstance()
                                    .getString(R.string.room_emoji_diy_exchange_failed)
                            )
                        }
                    } }
                // A null exchange or null info skips the request without a toast, because the
                // callback runs only once a request has been sent.
                if (exchange != null) {
                    val info: `RoomEmojiEntity$RoomExchangeInfo`? = exchange.info
                    if (info != null) {
                        // The request carries the tab id, the item id, a decoded string, the
                        // current user id, the gear and the fixed value 1.
                        val request = BuyGoodsRequest(
                            resultCallback,
                            info.getTabId(),
                            info.getItemId(),
                            StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                            ),
                            AccountManager2.instance
                                .getUserId(),
                            info.getGear(),
                            1
                        )
                        HttpClient.getInstance()
                        HttpClient.send(request)
                    }
                }
            }
            // The dialog is dismissed right after sending, before the purchase result arrives.
            this.chatFra.dialog!!.dismiss()
            this.chatFra.dialog = null
        }
    }

    override fun onCancelClick() {
        if (this.chatFra.dialog != null) {
            this.chatFra.dialog!!.dismiss()
            this.chatFra.dialog = null
        }
    }
}
