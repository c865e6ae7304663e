/*
 * Turns a JSON array of guard fan records into a list of GuardFansInfo, one entry per element in
 * array order. Each field is read from the element with a keyed lookup helper. String fields also
 * pass through a not-null check, one long field uses a separate getter, and several int fields
 * become booleans by comparing against 1 or 2.
 */
package com.app.user.guardin.message

import com.app.KeyedValueHelpers
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.beam.data.BeamDataUtils
import com.app.live.StringDecryptor
import app.guard.GuardFansInfo
import org.json.JSONArray

class GuardInfos {
    companion object {
        fun parseInfos(json: JSONArray): List<GuardFansInfo> {
            // An empty array returns emptyList() at once, so no ArrayList is allocated.
            if (json.length() == 0) {
                return emptyList()
            }
            val infos = ArrayList<GuardFansInfo>()
            for (i in 0 until json.length()) {
                // getJSONObject throws JSONException when an element is not an object, which
                // aborts the whole parse instead of skipping that entry.
                val info = json.getJSONObject(i)
                // Arguments are positional, so their order must match the GuardFansInfo
                // constructor; with the == 1 and == 2 tests, any other int, such as 0 or 3, yields
                // false.
                infos.add(
                    GuardFansInfo(
                        KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), info)
                            .also { BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("", ""), it) },
                        KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), info)
                            .also { BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("", ""), it) },
                        KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), info)
                            .also { BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("", ""), it) },
                        KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), info),
                        KeyedValueHelpers.optKeyedString("", "", StringDecryptor.decrypt("", ""), info)
                            .also { BeamDataUtils.checkParamNotNull("", "", StringDecryptor.decrypt("", ""), it) },
                        AnchorSubJsonUtils.getLongValue("", "", StringDecryptor.decrypt("", ""), info),
                        KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), info),
                        KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), info) == 1,
                        KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), info) == 1,
                        KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), info),
                        KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), info) == 2,
                        KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), info) == 1,
                        KeyedValueHelpers.optKeyedInt("", "", StringDecryptor.decrypt("", ""), info) == 1
                    )
                )
            }
            return infos
        }
    }
}
