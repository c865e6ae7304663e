/*
 * Connects live quality events to the chat fragment. Quality changes are forwarded, the bit rate
 * is read from the fragment's defaultTimestamp, and a bad network notice is delivered as a system
 * message through the fragment's message receiver.
 */
package com.torrovex.video.chat.activity

import com.app.common.resource.ResourceManager
import com.app.immsg.msg.SystemMsgContent
import com.app.KeyedValueHelpers
import com.app.live.StringDecryptor
import com.app.live.utils.`LiveQualityToastUtil$LiveQualityCallBack` as LiveQualityCallBack
import com.app.live.utils.`LiveQualityToastUtil$Quality` as Quality
import com.app.livesdk.R
import com.app.livesdk.StringDecoder

class LiveQualityCallback(private val chatFra: ChatFraBase) : LiveQualityCallBack {
  override fun onLiveQualityToast(quality: Quality) {
    chatFra.onLiveQualityChanged(quality)
    // States 1, 2 and 3 each decode their own combined string; any other state skips this step
    // after the change has been forwarded.
    if (quality.qualityState == 1) {
      StringDecoder.decode(
          KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""),
          StringDecryptor.decrypt("", ""))
    } else if (quality.qualityState == 2) {
      StringDecoder.decode(
          KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""),
          StringDecryptor.decrypt("", ""))
    } else if (quality.qualityState == 3) {
      StringDecoder.decode(
          KeyedValueHelpers.combine("", "", StringDecryptor.decrypt("", ""), "", ""),
          StringDecryptor.decrypt("", ""))
    }
  }

  override fun onGetBitRate(): Int {
    // The reported bit rate is the fragment's defaultTimestamp converted with toInt, not a
    // separately measured rate.
    return chatFra.defaultTimestamp.toInt()
  }

  override fun showNetWorkBadMsg() {
    // The notice text comes from the host_net_work_bad_msg string resource.
    val msg = SystemMsgContent(
        ResourceManager.getInstance().getString(R.string.host_net_work_bad_msg))
    chatFra.onMessageReceived(msg)
  }
}
