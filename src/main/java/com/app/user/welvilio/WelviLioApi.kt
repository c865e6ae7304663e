/*
 * Sends this feature's group requests and turns one group JSON object into a WelviLioInfo. Each
 * request method builds a request object, fills its fields and attaches a WelviLioCallback, then
 * hands the request to HttpClient.send. The callback's kind number (0 query, 1 rank, 2 exit, 3
 * join) tells it which result type to accept. The outcome reaches the caller's FailableCallback
 * through that wrapper. formatCount and buildUrl are standalone helpers, and parseWelviLio handles
 * a server object, including its nested fans array.
 */
package com.app.user.welvilio

import com.app.common.http.HttpClient
import app.lansavio.WelviLioInfo
import app.lansavio.FansRecord
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import com.app.live.activity.LiveStringUtils
import app.live.request.ConfigurableSessionMessage
import com.app.live.uicommon.StringDecoder
import com.app.live.utils.ObfuscatedStrings
import com.app.market.FailableCallback
import com.app.market.model.MultiTypeHttpMessage
import app.net.http.UserSessionRequest
import app.chat.request.ConfigurableHttpMsg
import com.app.user.account.AccountManager2
import org.json.JSONException
import org.json.JSONObject

object WelviLioApi {

    init {
        // value unused
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
    }

    /**
     * Picks one of three outputs by range: zero or below and 1000 or above each return a decoded
     * text, while 1 to 999 is printed as plain digits, so 999 gives "999" and 1000 takes the last
     * branch. The count must be non-null, because the double-bang throws on null.
     */
    @JvmStatic
    fun formatCount(count: Int?): String {
        return when {
            count!! <= 0 -> StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            count < 1000 -> count.toString()
            else -> StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        }
    }

    /**
     * Requests one page of the group for rid, copying page and size straight into the request.
     * Kind 0 makes the callback accept only a WelviLioInfo answer. The fields and callback are set
     * before build(), and send comes last.
     */
    @JvmStatic
    fun queryWelviLio(rid: String, page: Int, size: Int, failableCallback: FailableCallback<*>) {
        var call = WelviLioCallback(failableCallback, 0)
        val userSessionRequest = UserSessionRequest(true, 15)
        userSessionRequest.rid = rid
        userSessionRequest.page = page
        userSessionRequest.pageSize = size
        userSessionRequest.setCallback(call)
        userSessionRequest.build()
        HttpClient.send(userSessionRequest)
    }

    /**
     * Joins the base URL, the signed-in user's id and path in that order. The empty literals add
     * nothing, and a null path is appended as the text null.
     */
    @JvmStatic
    fun buildUrl(path: String?): String {
        return ObfuscatedStrings.getBaseUrl() + "" + AccountManager2.instance.getAccountInfo().userId + "" + path
    }

    /**
     * Requests the rank list for userid, storing page in the request's count field. Kind 1 makes
     * the callback accept only a List answer.
     */
    @JvmStatic
    fun queryWelviLioRank(userid: Int, page: Int, failableCallback: FailableCallback<*>) {
        var call = WelviLioCallback(failableCallback, 1)
        val configurableSessionMessage = ConfigurableSessionMessage(true, 14)
        configurableSessionMessage.userId = userid
        configurableSessionMessage.count = page
        configurableSessionMessage.setCallback(call)
        configurableSessionMessage.build()
        HttpClient.send(configurableSessionMessage)
    }

    /**
     * Sends the join request with the group id as the first value and skey as the second. Kind 3
     * falls into the callback's last branch, which stores leftCoin on the account before checking
     * the state.
     */
    @JvmStatic
    fun joinWelviLio(groupId: String?, skey: String?, callback: FailableCallback<*>) {
        var call = WelviLioCallback(callback, 3)
        val message = MultiTypeHttpMessage(true, 22)
        message.firstValue = groupId
        message.secondValue = skey
        message.setCallback(call)
        message.build()
        HttpClient.getInstance()
        HttpClient.send(message)
    }

    /** Leaves the group: the type-12 request of ConfigurableHttpMsg, answered with an ExitWelviLioMessage result. */
    @JvmStatic
    fun exitWelviLio(groupId: String?, callback: FailableCallback<*>) {
        HttpClient.send(ConfigurableHttpMsg(groupId, WelviLioCallback(callback, 2), 12))
    }

    /**
     * Fills a WelviLioInfo from one JSON object, reading one key per field. Int and long fields
     * fall back to 0 when absent, and joinState and renew are true only when their number is
     * exactly 1, so 2 gives false. The fans array becomes FansRecord items only when it is present
     * and non-empty; otherwise fansInfo is left untouched here. getJSONObject throws JSONException
     * for a non-object element, which is why the method declares it.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parseWelviLio(json: JSONObject): WelviLioInfo {
        var info = WelviLioInfo()
        info.userId = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), json)
        info.groupId = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), json)
        info.groupName = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), json)
        info.groupAvatar = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), json)
        info.fansCount = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), json, 0)
        info.expirationDate = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0)
        info.joinState = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), json, 0) == 1
        info.intimateValue = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), json, 0)
        info.intimateRanking = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), json, 0)
        info.groupRank = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), json, 0)
        info.leftTime = json.optLong(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 0)
        info.charmValue = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), json, 0)
        info.joinPrice = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), json, 0)
        info.renew = LiveStringUtils.optIntParam("", "", StringDecryptor.decrypt("", ""), json, 0) == 1
        // value unused
        json.optInt(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), 1)
        val array = json.optJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        if (array != null && array.length() > 0) {
            val fansInfo: MutableList<FansRecord?> = ArrayList()
            for (i in 0 until array.length()) {
                val jsonObject = array.getJSONObject(i)
                var fansRecord = FansRecord()
                fansRecord.value = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), jsonObject)
                fansRecord.description = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), jsonObject)
                fansRecord.count = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), jsonObject)
                fansRecord.enabled = RendaBexUtils.optIntFromJson("", "", StringDecryptor.decrypt("", ""), jsonObject) == 1
                fansRecord.name = RendaBexUtils.optStringFromJson("", "", StringDecryptor.decrypt("", ""), jsonObject)
                fansInfo.add(fansRecord)
            }
            info.fansInfo = fansInfo
        }
        return info
    }
}
