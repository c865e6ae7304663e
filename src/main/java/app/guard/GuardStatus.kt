/*
 * Reads two integers from a JSON object at construction and keeps status as read. Equality, hash
 * and string form all cover both fields.
 */
package app.guard

import com.app.KeyedValueHelpers
import com.app.live.StringDecryptor
import org.json.JSONObject

class GuardStatus(json:JSONObject) {
    val status = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json)
    /**
     * Only an exact 1 gives true; values such as 0, 2 or -1 all give false.
     */
    val enabled = KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), json) == 1
    
    override fun equals(other:Any?):Boolean {
        if (this === other) return true
        if (other !is GuardStatus) return false
        
        if (status != other.status) return false
        if (enabled != other.enabled) return false
        
        return true
    }
    
    override fun hashCode():Int {
        var result = status.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
    
    override fun toString() = "" + status + "" + enabled + ""
    
}
