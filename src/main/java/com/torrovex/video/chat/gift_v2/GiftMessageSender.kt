/*
 * Builds a request of named parameters from a DetailInfo gift record and sends it, either at once
 * or in batches. queueGift chooses the path: open-box gifts go out immediately with isSyncReq
 * true, sync gifts wait in pendingGifts until ten have gathered, and all other gifts go out
 * immediately with isSyncReq false. sendGift does the building and sending, and it skips records
 * that are null or lack a giftId.
 */
package com.torrovex.video.chat.gift_v2

import android.text.TextUtils
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountManager2
import app.gift.DetailInfo
import java.util.LinkedList

object GiftMessageSender {
    /** The sender as its Java callers reach it (GiftMessageSender.instance.queueGift). */
    @JvmField
    val instance: GiftMessageSender = this

    /**
     * Holds sync gifts waiting for a batch; here only queueGift changes it, and it does so under
     * the object's lock.
     */
    @JvmField
    val pendingGifts = LinkedList<DetailInfo>()

    /**
     * Each call builds one new request from the record's fields, the current account uid and the
     * send time, then sends it.
     */
    @JvmStatic
    fun sendGift(isSyncReq: Boolean, detailInfo: DetailInfo?) {
        // TextUtils.isEmpty is true for both null and "", so a record without a gift id is dropped
        // and nothing is sent.
        if (detailInfo == null || TextUtils.isEmpty(detailInfo.giftId)) {
            return
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        detailInfo.toString()
        val request = com.vk.sdk.api.model.b.c("", "", StringDecryptor.decrypt("", ""))
        // queueGift passes true here only for open-box gifts; batched and plain gifts get false.
        request.flushImmediately = isSyncReq
        request.includeSensitive = true
        request.putParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.giftType)
        request.putParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.giftCount)
        request.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.targetUid)
        request.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.giftId)
        request.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.vid)
        request.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.extraInfo?.toString())
        request.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.roomType)
        request.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.userId)
        request.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.userName)
        request.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.comboInfo)
        request.putParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.comboCount)
        request.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.price)
        // The uid comes from the account at send time, not from the record, so a batched gift
        // carries the uid current when the batch is sent.
        request.putParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), AccountManager2.AccountUtil.getUid())
        request.putParam(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.source)
        request.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.level)
        request.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.position)
        // The timestamp is taken at send time, so every gift in one batch gets nearly the same
        // value.
        request.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), System.currentTimeMillis().toString() + "")
        request.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.tag)
        request.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.tagExtra)
        request.putInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), detailInfo.boxType)
        // The order fields are joined with no separator: "A", "12", "99" and "3" give "A12993". A
        // null field is written as "null".
        request.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "${detailInfo.orderPrefix}${detailInfo.orderUser}${detailInfo.orderTime}${detailInfo.orderSeq}")
        request.send()
    }

    @Synchronized
    fun queueGift(isOpenBoxReq: Boolean, isSyncReq: Boolean, detailInfo: DetailInfo) {
        // A gift with a null or empty id is ignored without any other effect.
        if (TextUtils.isEmpty(detailInfo.giftId)) {
        } else {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            detailInfo.toString()
            // The open-box flag takes precedence, so a gift that also has isSyncReq set is not
            // queued.
            if (isOpenBoxReq) {
                sendGift(true, detailInfo)
            } else if (isSyncReq) {
                // Queued gifts are sent together once ten have been collected
                pendingGifts.add(detailInfo)
                // With nine gifts already waiting, the tenth triggers the batch. All ten are sent
                // in insertion order with isSyncReq false, and the list is then emptied.
                if (pendingGifts.size >= 10) {
                    for (pending in pendingGifts) {
                        sendGift(false, pending)
                    }
                    pendingGifts.clear()
                }
            } else {
                sendGift(false, detailInfo)
            }
        }
    }
}
