package parser

import app.guard.GuardInfos
import app.guard.GuardStatus
import app.guard.GuardSummary
import com.app.KeyedValueHelpers
import com.app.live.StringDecryptor
import org.json.JSONObject

/**
 * Reads the data object of a guard answer (SimpleMessage.dataRequest hands it over) into its bean;
 * [kind] tells which: 4 the guard purchase result (GuardSummary), 5 the page of guarded users (GuardInfos),
 * 7 whether the guard is now stealthy (the stealth switch), 8 the renewal state (GuardStatus).
 */
class ResponseParser(private val kind: Int) : (JSONObject) -> Any? {
    override fun invoke(json: JSONObject): Any? = when (kind) {
        4 -> GuardSummary(json)
        5 -> GuardInfos(json)
        7 -> KeyedValueHelpers.getInt("", "", StringDecryptor.decrypt("", ""), json) == 1
        8 -> GuardStatus(json)
        else -> json
    }
}
