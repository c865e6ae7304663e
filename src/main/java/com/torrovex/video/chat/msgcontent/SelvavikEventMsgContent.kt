/*
 * Builds an event message from a JSON string by parsing it in the constructor. Each field is read
 * with optString or optInt under a key produced by DecoderHolder.decode, and any exception is
 * dropped without logging.
 */
package com.torrovex.video.chat.msgcontent

import bt.MessageType
import com.live.immsgmodel.AbsBaseMsgContent
import ea.DecoderHolder
import org.json.JSONObject

@MessageType("calvatra:constellationmsgcontent")
class SelvavikEventMsgContent(content: String) : AbsBaseMsgContent() {
    /**
     * optString returns an empty string, not null, for missing keys, so after a complete parse the
     * nullable text fields are not null. They keep their initial values, such as null for
     * activity_id, only when src is not valid JSON.
     */
    var vid: String? = ""
    var stage = 0
    var activity_id : String? = null //Activity ID
    var h5_url : String? = null
    var ranking : String? = null
    var value = 0
    var recommend_exist: Int? = 0
    var recommend_default_text: String = ""   //默认推荐文案
    var recommend_host_uid: String = ""    // 被推荐主播uid
    var recommend_host_name: String? = null   //  被推荐主播名字
    var recommend_host_img: String? = null  // 被推荐主播头像
    var background_img: String? = null  //  背景图


    init {
        parse(content)
    }

    fun parse(src : String) {
        try {
            val jsonObject = JSONObject(src)
            vid = jsonObject.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            stage = jsonObject.optInt(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            activity_id = jsonObject.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            h5_url = jsonObject.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            ranking = jsonObject.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            value = jsonObject.optInt(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            // A missing key makes optInt return 0, so recommend_exist holds 0 rather than null
            // whenever the JSON parses.
            recommend_exist = jsonObject.optInt(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            recommend_default_text = jsonObject.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            recommend_host_uid = jsonObject.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            recommend_host_name = jsonObject.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            recommend_host_img = jsonObject.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
            background_img = jsonObject.optString(DecoderHolder.decode(byteArrayOf(), byteArrayOf()))
        } catch (e: Exception) { }
    }
}
