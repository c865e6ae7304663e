/*
 * Turns app events, mostly banner and ad interactions, into reports. reportBanner, reportBasic,
 * reportWithType, reportSimple and reportIfPositive all funnel into reportDetailed, filling the
 * slots they don't use with the placeholders 1024, "" and -1. reportDetailed takes an ad id from
 * the url and maps adGroupType to a second type code. When extInt2 is 2 it first sends an
 * AppActivityReportMessage through HttpClient, then fills a DualTracerImpl params object with
 * every argument and the current user id.
 */
package com.app.report

import com.app.beam.data.BeamDataUtils
import com.app.common.http.HttpClient
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.app.user.account.AccountManager2
import com.app.util.base.DualTracerImpl
import com.app.view.LogUtil
import com.torrovex.tasksystem.banner.BannerItemData

object ReportHelper {

    /**
     * Takes no input and always logs the same fixed pair of strings through LogUtil.
     */
    @JvmStatic
    fun reportEmpty() {
        LogUtil.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    }

    /**
     * Action type is fixed at 5, and the banner type is mapped to extInt1, e.g. bannertype 10
     * gives 104, while an unlisted type such as 2 gives 1024. positionInAll lands in extInt2, so a
     * banner at position 2 also triggers the HTTP message in reportDetailed.
     */
    @JvmStatic
    fun reportBanner(itemData: BannerItemData, positionInAll: Int) {
        reportBasic(
            itemData.url,
            itemData.title,
            5,
            when (itemData.bannertype) {
                1 -> 10
                3 -> 5
                4 -> 6
                5 -> 4
                6 -> 2
                7 -> 3
                9 -> 7
                10 -> 104
                11 -> 8
                else -> 1024
            },
            positionInAll,
            itemData.id,
            itemData.img,
            itemData.page
        )
    }


    /**
     * Forwards to reportDetailed with extInt3 and adType at 1024, extValue2 and entityId empty,
     * and adGroupType -1. Because -1 matches no adGroupType branch, adType2 stays -1 on this path.
     */
    @JvmStatic
    fun reportBasic(
        url: String?,
        title: String?,
        actionType: Int,
        extInt1: Int,
        extInt2: Int,
        extValue: String?,
        extValue1: String?,
        index: Int
    ) {
        reportDetailed(
            url,
            title,
            actionType,
            extInt1,
            extInt2,
            extValue,
            extValue1,
            index,
            1024,
            "",
            1024,
            "",
            -1
        )
    }


    /**
     * The same object is passed to every params call. The order of the calls after params is
     * created is the order in which the values are added.
     */
    @JvmStatic
    fun reportDetailed(
        url: String?,
        title: String?,
        actionType: Int,
        extInt1: Int,
        extInt2: Int,
        extValue: String?,
        extValue1: String?,
        index: Int,
        extInt3: Int,
        extValue2: String?,
        adType: Int,
        entityId: String?,
        adGroupType: Int
    ) {
        // The ad id is the part of the url that follows the marker
        var adId = ""
        // A null url leaves adId empty, and the params still get "" for the url.
        if (url != null) {
            try {
                // The search starts at index 0 and is case-sensitive.
                val indexOf: Int = url.indexOf(
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                    0,
                    false
                )
                // The id starts 7 characters past the start of the match. If fewer than 7
                // characters remain, for example a match at 5 in a 10-character url (start 12 >
                // 10), substring throws and the catch below leaves adId empty.
                if (indexOf >= 0) {
                    adId = url.substring(indexOf + 7, url.length)
                }
            } catch (e: StringIndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
        // Group types without a branch, e.g. 102 or the -1 placeholder, keep -1. For example, 109
        // gives 1.
        var adType2 = -1
        when (adGroupType) {
            100 -> adType2 = 5
            101 -> adType2 = 6
            103 -> adType2 = 13
            104 -> adType2 = 12
            105 -> adType2 = 3
            106 -> adType2 = 4
            108 -> adType2 = 8
            109 -> adType2 = 1
            111 -> adType2 = 2
            112 -> adType2 = 14
            113 -> adType2 = 15
            114 -> adType2 = 16
            118 -> adType2 = 11
            119 -> adType2 = 18
        }
        // Only extInt2 == 2 sends the HTTP message, which carries adId and adType2. reportWithType
        // and reportIfPositive pass 1024 here, so they never send it. reportSimple sends it when
        // reportKey is 2.
        if (extInt2 == 2) {
            val httpRequest = AppActivityReportMessage(true)
            httpRequest.content = adId
            httpRequest.type = adType2
            // The callback is built around the same request object. addSignature runs after
            // content and type are set and before send.
            httpRequest.setCallback(`AppActivityReportMessage$1`(httpRequest))
            httpRequest.addSignature()
            HttpClient.getInstance()
            HttpClient.send(httpRequest)
        }
        val params: DualTracerImpl =
            com.vk.sdk.api.model.b.c(
                "",
                "",
                StringDecryptor.decrypt("", "")
            )
        // A null url or title becomes "".
        params.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), url ?: "")
        params.putString(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), title ?: "")
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt(
            "", ""), params, actionType)
        com.vk.sdk.api.model.b.n("", "", StringDecryptor.decrypt(
            "", ""), params, extInt1)
        com.vk.sdk.api.model.b.n(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            params,
            extInt2
        )
        params.putString(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            extValue ?: ""
        )
        params.putString(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            extValue1 ?: ""
        )
        // -1 is replaced by 1024, the same placeholder the other entry points pass. Any other
        // index, e.g. 3, passes through unchanged.
        params.putInt(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            if (index == -1) 1024 else index
        )
        com.vk.sdk.api.model.b.n(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            params,
            extInt3
        )
        params.putString(
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
            extValue2 ?: ""
        )
        com.vk.sdk.api.model.b.n(
            "",
            "",
            StringDecryptor.decrypt("", ""),
            params,
            adType
        )
        val userIdKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        // A null user id from AccountManager2 is stored as "".
        params.putString(userIdKey, AccountManager2.instance.getUserId() ?: "")
        // entityId and adId are added after the user id. adType2 goes last, through
        // BeamDataUtils.putInt.
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt(
            "", ""), params, entityId)
        com.vk.sdk.api.model.b.B("", "", StringDecryptor.decrypt(
            "", ""), params, adId)
        BeamDataUtils.putInt("", "", StringDecryptor.decrypt(
            "", ""), params, adType2)

    }

    @JvmStatic
    fun createListener(mKey: String?): FrescoReportHelper.ReportListener {
        // A null key becomes "", and the listener is always built with 1 as its second argument.
        return FrescoReportHelper.DefaultReportListener(mKey ?: "", 1)
    }

    /**
     * Action type 8. reportKey takes the url slot, so the ad id is taken from reportKey. reportUrl
     * becomes entityId and reportType becomes adType.
     */
    @JvmStatic
    fun reportWithType(
        dataType: Int,
        reportType: Int,
        reportKey: String?,
        reportIdExtra: String?,
        content: String?,
        reportUrl: String?
    ) {
        // dataType 1 → 1, 2 → 2, 5 → 3, and anything else, e.g. 3, → 1024.
        val extInt3: Int = when (dataType) {
            1 -> 1
            2 -> 2
            5 -> 3
            else -> 1024
        }
        reportDetailed(
            reportKey,
            "",
            8,
            1024,
            1024,
            "",
            reportIdExtra,
            1024,
            extInt3,
            content,
            reportType,
            reportUrl,
            -1
        )
    }

    @JvmStatic
    fun reportSimple(reportType: Int, reportKey: Int, reportIdExtra: String?, reportUrl: String?) {
        reportBasic(
            reportIdExtra,
            reportUrl,
            2,
            reportType,
            reportKey,
            "",
            "",
            1024
        )
    }

    /**
     * Does nothing when dataType is 0 or negative, and dataType itself is never forwarded. Action
     * type 9: reportType becomes extInt3, reportKey becomes adType and content becomes extValue1.
     */
    @JvmStatic
    fun reportIfPositive(
        dataType: Int, reportType: Int, reportKey: Int,
        reportIdExtra: String?, reportUrl: String?, content: String?
    ) {
        if (dataType > 0) {
            reportDetailed(
                reportIdExtra,
                reportUrl,
                9,
                1024,
                1024,
                "",
                content,
                1024,
                reportType,
                "",
                reportKey,
                "",
                -1
            )
        }
    }

}
