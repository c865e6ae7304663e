/*
 * Holds one page of guard fans built from a JSON object: four paging counts, the fan list, and the
 * room's buff timings. The JSON constructor reads each integer through KeyedValueHelpers. The list
 * is parsed by the companion's parseInfos from a required array, so getJSONArray throws
 * JSONException when that array is absent. Only pageCount falls back to a default of 0.
 */
package app.guard

import com.app.KeyedValueHelpers
import com.app.livesdk.StringDecoder
import com.app.live.StringDecryptor
import com.app.user.guardin.message.GuardInfos.Companion as GuardInfosCompanion
import org.json.JSONObject

class GuardInfos(
    val total:Int,
    val page:Int,
    val pageSize:Int,
    val pageCount:Int,
    val infos:List<GuardFansInfo>,
) {
    constructor(json:JSONObject) : this(
        KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json),
        KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json),
        KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json),
        KeyedValueHelpers.optKeyedIntOrDefault("", "", StringDecryptor.decrypt("", ""), json, 0),
        GuardInfosCompanion.parseInfos(json.getJSONArray(StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""))))
    ) {
        // Assigned after the primary constructor runs, so instances made with the five-argument
        // constructor keep both buff fields at 0.
        buffDuration = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json)
        sleepTime = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json)
    }

    /** The guard buff of the room: how long it lasts and how long until it comes again (0 when none). */
    @JvmField var buffDuration = 0
    @JvmField var sleepTime = 0
    
    /**
     * Checks index 0 only. An empty list, or a first entry whose leftTime is 0 or negative, gives
     * null; later entries are never examined.
     */
    fun firstActiveGuard() = when {
        infos.isEmpty() || infos[0].leftTime <= 0 -> null
        else -> infos[0]
    }
    
    /**
     * Compares the five constructor values only, so two pages that differ just in buffDuration or
     * sleepTime count as equal.
     */
    override fun equals(other:Any?) = run {
        if (this === other) true
        else if (other !is GuardInfos) false
        else run {
            if (total != other.total) false
            else if (page != other.page) false
            else if (pageSize != other.pageSize) false
            else if (pageCount != other.pageCount) false
            else if (infos != other.infos) false
            else true
        }
    }
    
    /**
     * Uses the same five values as equals and leaves out the buff fields, which keeps hashCode
     * consistent with equals.
     */
    override fun hashCode() = run {
        var result = total.hashCode()
        result = 31 * result + page
        result = 31 * result + pageSize
        result = 31 * result + pageCount
        31 * result + infos.hashCode()
    }
    
    override fun toString():String {
        // Joins the five constructor values in order and omits the buff fields.
        return "" + total + "" + page + "" + pageSize + "" + pageCount +
            "" + infos + ""
    }
    
}
