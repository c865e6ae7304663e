/*
 * Builds one of three HTTP requests on a session base message and parses the JSON reply, with the
 * integer mode fixed at construction choosing the branch in every override. getBaseUrl picks the
 * endpoint, getPostTextParam turns the fields into a form-encoded body, and onRawResultContent
 * reads the reply, stores a parsed object through setResultObject and returns a status code. The
 * fields content, commentId, targetId, replyTo, atUsers and gson are shared, loosely typed slots.
 * Their meaning and expected runtime type differ per mode, so they must hold the types that mode
 * casts them to before the body is built. Mode 1 posts a reply with mentioned users and parses a
 * CommentReplayInfo; mode 0 parses an integer and every other mode parses a GarriTiaResultInfo.
 */
package com.app.game.pk.rendabex.net

import com.app.follow.message.`PostReplyMessage$Result`
import com.app.user.account.`SessionManager$BaseSessionHttpMsg2`

import android.text.TextUtils
import com.app.KeyedValueHelpers
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.beam.data.BeamDataUtils
import com.app.common.util.DigestUtils
import com.app.follow.bean.CommentReplayInfo
import com.app.follow.bean.DynamicAtBean
import com.app.follow.bean.DynamicBean
import com.app.game.garritia.bean.GarriTiaAnchorGiftInfo
import com.app.game.garritia.bean.GarriTiaGiftInfo
import com.app.game.garritia.bean.GarriTiaResultInfo
import com.app.homepage.FondStringCipher
import com.app.live.StringDecryptor
import com.app.live.utils.ObfuscatedStrings
import com.app.livesdk.StringDecoder
import com.app.user.account.SessionManager
import com.google.gson.Gson
import com.torrovex.money.util.ProductInfo
import com.torrovex.video.chat.UrlQueryBuilder
import com.ralviria.recordlib.service.util.LogHelper
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

/**
 * Every override switches on mode: values 0 and 1 have their own branches, and any other value,
 * including the 2 set by the six-string constructor, shares the else branch.
 */
class CommentReplyMessage : `SessionManager$BaseSessionHttpMsg2` {
    // Selects which request this message builds and how its answer is parsed
    @JvmField
    val mode: Int
    /**
     * Modes 0 and else always write this to the body; mode 1 writes it only when it is non-empty.
     */
    @JvmField
    var content: String? = null
    /**
     * Every mode sends this in the body; the six-string constructor fills it from dynamicId.
     */
    @JvmField
    var commentId: String? = null
    /**
     * Mode 1 leaves it out of the body when empty; the six-string constructor fills it from
     * strIsBase64.
     */
    @JvmField
    var targetId: String? = null
    /**
     * The runtime type depends on mode: mode 0 casts it to Int?, while mode 1 and the else branch
     * cast it to String?, so a value of another type makes the cast throw.
     */
    @JvmField
    var replyTo: Any? = null
    /**
     * Mode 1 reads it as a HashMap whose values are DynamicAtBean mentions, mode 0 as Int?, and
     * the else branch as String?.
     */
    @JvmField
    var atUsers: Serializable? = null

    /**
     * Mode 1's parser casts it to Gson to deserialize the reply, so it must hold a Gson instance
     * before a mode 1 answer is handled; mode 0 and the else branch instead send it in the body as
     * Int? or String?.
     */
    @JvmField
    var gson: Any? = null

    /**
     * Fixes mode to 2, so the request uses the else branches, and stores the six arguments in the
     * slots in order; it passes true where the other constructor passes isPost.
     */
    constructor(content: String, dynamicId: String, strIsBase64: String, status: String, animateIndex: String, msgType: String) : super(
        true
    ) {
        mode = 2
        this.content = content
        commentId = dynamicId
        targetId = strIsBase64
        replyTo = status
        atUsers = animateIndex
        gson = msgType
        // Runs only after every slot has been assigned, so anything it reads from them is already
        // set.
        addSignature()
    }

    /**
     * Leaves every data slot null; the caller must set the slots that the chosen mode reads before
     * the body is built.
     */
    constructor(isPost: Boolean, mode: Int) : super(isPost) {
        this.mode = mode
    }

    /**
     * Mode 0 and the else branch build the same URL from the API host; mode 1 assembles its URL in
     * a StringBuilder through two helper calls.
     */
    override fun getBaseUrl(): String? {
        return when (mode) {
            0->android.support.v4.media.a_2.C(ObfuscatedStrings.getApiHost(), "")
            1->{
                val builder = StringBuilder()
                AnchorSubJsonUtils.appendToBuilder(
                    "", "",
                    androidx.work.impl.workers.a_2.m(builder, "", ""), builder
                )
            }
            else-> android.support.v4.media.a_2.C(ObfuscatedStrings.getApiHost(), "")
        }
    }

    @Throws(JSONException::class)
    override fun onRawResultContent(retData: String?): Int {
        when(mode){
            0->{
                // Starts at 2 so that an exception, which the catch swallows, still ends in
                // failure.
                var isAdd = 2
                try {
                    val json = retData?.let { JSONObject(it) }
                    if (json != null && json.optInt(
                            StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                        ) == 200
                    ) {
                        val dataJson = json.optJSONObject(
                            StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                        )
                        if (dataJson != null) {
                            setResultObject(
                                dataJson.optInt(
                                    StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                                )
                            )
                        }
                    }
                    // Reached whenever nothing threw, so a null reply, a code other than 200 or a
                    // missing data object still returns 1 without setting any result.
                    isAdd = 1
                } catch (ex: java.lang.Exception) {
                }
                return isAdd
            }
            1->{
                try {
                    // Malformed text throws JSONException, which the catch logs together with the
                    // raw reply before falling through to return 2.
                    val `object` = JSONObject(retData)
                    val code = `object`.optInt(
                        FondStringCipher.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                    )
                    if (code == 200) {
                        val data = `object`
                            .optString(FondStringCipher.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")))
                        // The data field is read as a string and deserialized into
                        // CommentReplayInfo; its mention map is parsed separately from another
                        // string field of the reply.
                        val entity: CommentReplayInfo = (gson as Gson).fromJson(
                            data,
                            CommentReplayInfo::class.java
                        )
                        entity.setmAtMap(
                            DynamicBean.parseAtJson(
                                `object`.optString(
                                    FondStringCipher.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                                )
                            )
                        )
                        setResultObject(entity)
                        return 1
                    } else if (code == 400) {
                        val result = `PostReplyMessage$Result`()
                        result.code = `object`.optInt(
                            FondStringCipher.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                        )
                        // Only the sub-code 40002 carries a message, taken from the first element
                        // of an array; with an empty array msg stays unset.
                        if (result.code == 40002) {
                            val jsonArray =
                                `object`.optJSONArray(
                                    FondStringCipher.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                                )
                            if (jsonArray.length() > 0) {
                                result.msg = jsonArray.optString(0)
                            }
                        }
                        setResultObject(result)
                        // 10 marks a server rejection that carries a PostReplyMessage$Result, as
                        // distinct from the plain failure value 2.
                        return 10
                    }
                } catch (e: JSONException) {
                    LogHelper.logInfo(
                        FondStringCipher.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")),
                        FondStringCipher.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")) + e +
                            FondStringCipher.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt("")) + retData
                    )
                }
                return 2
            }
            else->{
                // A null or empty reply returns 2 without parsing; malformed non-empty text throws
                // JSONException out of this method, as its declaration allows.
                return if (TextUtils.isEmpty(retData)) {
                    2
                } else run {
                    val json = JSONObject(retData)
                    // A status string from the reply is compared with a decoded expected value,
                    // and any mismatch returns 2 with no result.
                    if (KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt(""), json) !=
                        StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                    ) {
                        2
                    } else {
                        val dataJson = KeyedValueHelpers.getJsonObject(
                            "",
                            "",
                            StringDecryptor.decrypt(""),
                            json
                        )
                        // A matching status always sets a result; if the data object is absent,
                        // the result keeps GarriTiaResultInfo's defaults.
                        val result = GarriTiaResultInfo()
                        if (dataJson != null) {
                            val gifts = ArrayList<GarriTiaGiftInfo>()
                            val giftArray =
                                AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt(""), dataJson)
                            if (giftArray != null) {
                                var i = 0
                                // Entries that are not JSON objects are skipped, so an array of
                                // three holding one plain string yields two gifts.
                                while (i < giftArray.length()) {
                                    val giftJson = giftArray.optJSONObject(i)
                                    if (giftJson != null) {
                                        gifts.add(GarriTiaGiftInfo.parseTurnplateGift(giftJson))
                                    }
                                    i++
                                }
                                // The list is cleared and refilled only when the array exists; a
                                // missing array leaves the default list as it is.
                                result.gifts.clear()
                                result.gifts.addAll(gifts)
                            }
                            val anchorGiftJson =
                                KeyedValueHelpers.getJsonObject("", "", StringDecryptor.decrypt(""), dataJson)
                            // A new anchor gift is attached whenever the data object exists, even
                            // when its own JSON is missing, in which case its count stays at the
                            // default.
                            val anchorGift = GarriTiaAnchorGiftInfo()
                            if (anchorGiftJson != null) {
                                anchorGift.count = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt(""), anchorGiftJson)
                                val productJson =
                                    KeyedValueHelpers.getJsonObject("", "", StringDecryptor.decrypt(""), anchorGiftJson)
                                // The parsed product is built but not attached to the anchor gift
                                if (productJson != null) {
                                val productInfo = ProductInfo()
                                productInfo.productId = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt(""), productJson)
                                productInfo.productName = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt(""), productJson)
                                productInfo.description = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt(""), productJson)
                                productInfo.imageUrl = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt(""), productJson)
                                productInfo.currencyCode = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt(""), productJson)
                                productInfo.coinCount = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt(""), productJson)
                                productInfo.rank = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt(""), productJson)
                                productInfo.priceText = KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt(""), productJson)
                                // productType and starType fall back to 0 when missing; the other
                                // int fields use optKeyedInt's own fallback.
                                productInfo.productType = KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt(""), productJson, 0)
                                productInfo.starType = KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt(""), productJson, 0)
                                productInfo.priceCents = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt(""), productJson)
                                // The key is a digest of the whole product JSON text, so two
                                // products with identical JSON text get the same key.
                                productInfo.key = DigestUtils.hashString(productJson.toString())
                                }
                            }
                            result.anchorGift = anchorGift
                            result.coins = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt(""), dataJson)
                            // The flag is true only when the field equals 1; any other value gives
                            // false.
                            result.hasPrize = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt(""), dataJson) == 1
                            val tips = ArrayList<String>()
                            val tipArray =
                                AnchorSubJsonUtils.getJsonArray("", "", StringDecryptor.decrypt(""), dataJson)
                            if (tipArray != null) {
                                // Each element is kept in its string form, so the tips list has as
                                // many entries as the array.
                                for (i in 0 until tipArray.length()) {
                                    val tipText = tipArray.optString(i)
                                    tips.add(tipText)
                                }
                                result.tips.clear()
                                result.tips.addAll(tips)
                            }
                        }
                        setResultObject(result)
                        1
                    }
                }
            }
        }


    }

    /**
     * No mode sends query parameters: all three branches return null, and request data goes only
     * through getPostTextParam.
     */
    override fun getGetTextParam(): MutableMap<String, String>? {
        when(mode){
            0-> return null
            1->return null
            else->return null
        }

    }

    /**
     * Mode 0 and the else branch write six fields into a LinkedHashMap, which keeps insertion
     * order, and log the body; mode 1 uses a HashMap, so its parameter order is not fixed.
     */
    override fun getPostTextParam(): String? {
        when(mode){
            0->{
                val pp = LinkedHashMap<String?, String?>()
                pp[StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = content
                pp[StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = commentId
                pp[StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = targetId
                // Mode 0 expects Int values in these three slots; a null slot is sent as the text
                // "null" because toString is called on the nullable value.
                pp[StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = (replyTo as Int?).toString()
                pp[StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = (atUsers as Int?).toString()
                pp[StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = (gson as Int?).toString()
                val postBody: String = UrlQueryBuilder.buildQuery(pp)
                BeamDataUtils.log("", "", StringDecryptor.decrypt(""), postBody)
                return postBody
            }
            1->{
                val pp = HashMap<String?, String?>()
                pp[FondStringCipher.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = commentId
                pp[FondStringCipher.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = replyTo as String?
                val atUsers_Key = FondStringCipher.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                val jsonArray = JSONArray()
                // The mention map is read twice: once for a JSON array of user ids and once for a
                // JSON object keyed by nickname.
                val atUserMap: HashMap<*, *>? = atUsers as HashMap<*, *>?
                if (atUserMap != null && atUserMap.size != 0) {
                    for (entry in atUserMap!!.entries) {
                        val atUser: DynamicAtBean = entry.value as DynamicAtBean
                        jsonArray.put(atUser.user_id)
                    }
                }
                // The id array is always sent; with no mentions its value is "[]".
                pp[atUsers_Key] = jsonArray.toString()
                // targetId and content are added only when they are non-empty, unlike in the other
                // modes.
                if (!TextUtils.isEmpty(targetId)) {
                    pp[FondStringCipher.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = targetId!!
                }
                if (!TextUtils.isEmpty(content)) {
                    pp[FondStringCipher.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = content!!
                }
                val mentionKey = FondStringCipher.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))
                val atUserList = JSONObject()
                if (atUserMap != null && atUserMap.size != 0) {
                    try {
                        for (entry in atUserMap!!.entries) {
                            val atUser: DynamicAtBean? = entry.value as DynamicAtBean?
                            val jsonObject = toAtJson(atUser)
                            if (jsonObject != null) {
                                // Keys are nicknames, so two mentioned users with the same
                                // nickname leave only the last one; a null bean makes toAtJson
                                // return null and is skipped.
                                atUserList.put(atUser!!.nickName, jsonObject)
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                // Like the id array, this is always sent; with no mentions its value is "{}".
                pp[mentionKey] = atUserList.toString()
                return UrlQueryBuilder.buildQuery(pp)
            }
            else->{
                val pp = LinkedHashMap<String?, String?>()
                pp[StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = content
                pp[StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = commentId
                pp[StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = targetId
                // In this branch replyTo, atUsers and gson must be strings, which matches how the
                // six-string constructor fills them.
                pp[StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = replyTo as String?
                pp[StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = atUsers as String?
                pp[StringDecoder.decrypt(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""))] = gson as String?

                val postBody: String = UrlQueryBuilder.buildQuery(pp)
                BeamDataUtils.log("", "", StringDecryptor.decrypt(""), postBody)
                return postBody
            }

        }

    }

    companion object {
        @JvmStatic
        fun toAtJson(item: DynamicAtBean?): JSONObject? {
            if (item == null) return null
            val itemObj = JSONObject()
            try {
                itemObj.put(
                    FondStringCipher.decrypt(
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                    ), item.user_id
                )
                itemObj.put(
                    FondStringCipher.decrypt(
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                    ), item.nickName
                )
                itemObj.put(
                    FondStringCipher.decrypt(
                        StringDecryptor.decrypt(""),
                        StringDecryptor.decrypt("")
                    ), item.atType
                )
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }
            return itemObj
        }
    }
}
