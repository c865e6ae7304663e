package parser

import app.guard.GuardInfos
import app.guard.GuardStatus
import org.json.JSONObject

/**
 * Reads the data object of a guard answer (SimpleMessage.dataRequest hands it over) into its bean;
 * [kind] tells which: 5 the page of guarded users (GuardInfos), 8 the renewal state (GuardStatus).
 */
class ResponseParser(private val kind: Int) : (JSONObject) -> Any? {
    override fun invoke(json: JSONObject): Any? = when (kind) {
        5 -> GuardInfos(json)
        8 -> GuardStatus(json)
        else -> json
    }
}
