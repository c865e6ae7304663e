/*
 * Builds a styled chat line for a given type. At construction, the type picks the text, the button
 * label, the button drawable and the inline icons, and each icon is laid over the first occurrence
 * of its matching textspans placeholder. Only TYPE_NEW_PUBLIC fills these, so any other type gives
 * empty text and no button. The type also chooses what reportShow sends, and the companion builds
 * a leaderboard URL from a VideoDataInfo and the current account.
 */
package com.app.immsg.msg

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.ImageSpan

import app.chat.style.AdminMessageMarker
import com.app.common.resource.BitmapUtils
import com.app.common.resource.ResourceManager
import com.app.common.util.DisplayUtils
import com.app.immsg.R
import com.app.immsg.msg.base.AbsBaseMsgContent
import com.app.live.StringDecryptor
import com.app.live.activity.VideoDataInfo
import com.app.live.utils.CachedImageSpan
import com.app.live.utils.ObfuscatedStrings
import com.app.user.account.AccountManager2
import com.app.user.guardin.CenteredImageSpan
import com.app.util.base.DualTracerImpl
import com.vk.sdk.api.model.b
import app.AppGlobals

@SuppressLint("ParcelCreator")
open class SpanTextMsgContent(val type: Int) : AbsBaseMsgContent(), AdminMessageMarker {
    /**
     * Drawables paired by index with textspans, so there must be no more of them than there are
     * textspans entries.
     */
    private val mResourceIds = mutableListOf<Int>()
    private var mBtnText = ""
    private var mBtnResource = 0

    /**
     * Declared after mResourceIds, mBtnText and mBtnResource because getDataByType writes to them.
     * Kotlin runs initializers in declaration order, so moving this line above them would reach an
     * uninitialized list or let their defaults overwrite the values set here.
     */
    private var text: SpannableString = getDataByType()

    private var textStr: String? = null
    private var mResourceUrl: String? = null

    private fun getDataByType(): SpannableString {
        var text = ""
        when (type) {
            TYPE_NEW_PUBLIC -> {
                text = ResourceManager.getInstance()
                    .formatString(R.string.text_newuser_msg, textspans[0], textspans[1])
                mResourceIds.add(R.drawable.ic_new_user)
                mResourceIds.add(R.drawable.icon_newuser_gift_msg)
                mBtnResource = R.drawable.icon_rect_white
                mBtnText =
                    ResourceManager.getInstance().getString(R.string.text_newuser_msg_btn)
            }

        }
        val spanText = SpannableString(text)
        // Icon i covers placeholder i. For example, if textspans[0] starts at index 4 and has
        // length 3, its image spans 4 to 7, end exclusive.
        for (i in mResourceIds.indices) {
            val start = text.indexOf(textspans[i])
            val end = start + textspans[i].length
            val imageBitmap = BitmapUtils.decodeResource(mResourceIds[i], null, true)
            // A bitmap that fails to decode leaves its placeholder as plain text.
            if (imageBitmap != null) {
                spanText.setSpan(
                    CenteredImageSpan(
                        AppGlobals.application
                            .applicationContext, imageBitmap, ImageSpan.ALIGN_BASELINE
                    ), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        return spanText
    }

    private fun getRouletteResult(str: String, resId: Int): SpannableString {
        // The image replaces only the one character at the last occurrence of this marker.
        val pos = str.lastIndexOf(StringDecryptor.decrypt("", ""))
        val spanText = SpannableString(str)
        val imageBitmap = BitmapUtils.decodeResource(resId, null, true)
        if (imageBitmap != null) {

            // Scaled to a 15 dp square before being wrapped in a span.
            val scaledBitmap = BitmapUtils.resizeBitmap(
                imageBitmap,
                DisplayUtils.dipToPxRounded(15f), DisplayUtils.dipToPxRounded(15f),
                null, true
            )
            spanText.setSpan(
                CachedImageSpan(AppGlobals.application, scaledBitmap, ImageSpan.ALIGN_BOTTOM),
                pos, pos+1, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spanText
    }

    fun getBtnResource(): Int {
        return mBtnResource
    }

    fun getBtnText(): String {
        return mBtnText
    }

    override fun getCMMessageTag(): String? {
        return null
    }

    fun getContent(): SpannableString {
        return text
    }

    fun getStrContent(): String? {
        return textStr
    }

    fun getmResourceUrl(): String? {
        return mResourceUrl
    }

    fun reportShow(liveId: String?) {
        // Only TYPE_NEW_PUBLIC reports; other types send nothing.
        when (type) {
            TYPE_NEW_PUBLIC -> {
                val t = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""))
                val key = StringDecryptor.decrypt("", "");
                t.putString(
                    b.g(
                        AccountManager2.instance,
                        t,
                        key,
                        "",
                        ""
                    ), liveId
                )
                t.putInt(StringDecryptor.decrypt("", ""), 11)
                t.putInt(StringDecryptor.decrypt("", ""), 1)
                t.putInt(StringDecryptor.decrypt("", ""), 1)
                // report is called last, after every field has been put.
                t.report()
            }
        }

    }

    fun setmResourceUrl(mResourceUrl: String?) {
        this.mResourceUrl = mResourceUrl
    }

    companion object {
        const val TYPE_NEW_PUBLIC = 1

        @JvmField
        val textspans: Array<String> = arrayOf(
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
        )


        @JvmStatic
        fun getLeaderBoardNewUrl(info: VideoDataInfo?): String {
            // Null info gives an empty string rather than a partial URL.
            if (info == null)
                return ""
            // Appends the base URL, fixed segments, info.userId, info.videoId and the current
            // account uid, in that order.
            return StringBuilder(ObfuscatedStrings.getBaseUrl()).append(StringDecryptor.decrypt("", ""))
                .append(StringDecryptor.decrypt("", "")).append(StringDecryptor.decrypt("", ""))
                .append(info.userId).append(StringDecryptor.decrypt("", "")).append(info.videoId)
                .append(StringDecryptor.decrypt("", "")).append(AccountManager2.instance.getCurrentAccount().uid)
                .toString()
        }
    }
}
