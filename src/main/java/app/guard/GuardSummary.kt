/*
 * Reads a count and a limit as integers from a JSON object once, at construction; neither can
 * change afterwards.
 */
package app.guard

import com.app.KeyedValueHelpers
import com.app.live.StringDecryptor
import org.json.JSONObject

class GuardSummary(json:JSONObject) {
    val count = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json)
    val limit = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json)
}
