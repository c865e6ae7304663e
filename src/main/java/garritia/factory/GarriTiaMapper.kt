/*
 * Maps one untyped input to one result chosen by an integer mode, so one class can serve both as a
 * LiveData transform and as a retried task. Modes 2 and 3 only cast their Int input and run crash
 * or debug log sending. Modes 4 to 8 build guard beans or a flag from a JSONObject. Modes 9, 20
 * and 21 unwrap a ParseState in which index 1 marks a delivered payload, and the remaining modes
 * read fields of GarriTiaInfo or GarriTiaResultInfo.
 */
package garritia.factory

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.arch.core.util.Function
import app.functional.Function1
import app.guard.GuardInfos
import app.guard.GuardStatus
import app.guard.GuardSummary
import app.log2.CrashReporter
import app.log2.LogUploader
import app.logging3.ParseState
import com.app.KeyedValueHelpers
import com.app.game.garritia.bean.LuckTurnplateStarInfo
import com.app.game.garritia.bean.GarriTiaConfig
import com.app.game.garritia.bean.GarriTiaInfo
import com.app.game.garritia.bean.GarriTiaResultInfo
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import org.json.JSONObject

/**
 * Holds several mapping functions; [mode] selects the one that [invoke] runs: as a live data mapping
 * (GarriTiaViewModel) through [apply], as a retried task (LogUploader.retryUntilTrue) through [invoke].
 * (Modes 0 and 1, the image library's own lambdas that stood merged in here, are left to the served library.)
 */
class GarriTiaMapper(@JvmField val mode: Int) : Function<Any?, Any?>, Function1 {

    /**
     * apply and invoke share one body, so a mode behaves the same whichever interface calls it.
     */
    override fun apply(input: Any?): Any? = invoke(input)

    override fun invoke(o: Any?): Any? {
        // Any mode without its own branch, 0 and 1 among them, reaches the else branch and treats
        // the input as GarriTiaInfo, returning giftList or an empty list.
        return when (mode) {
            2 -> {
                // The cast only checks that the input is an Int; its value is not used.
                o as Int
                // the crash reports: the log written out, then each saved crash file sent
                LogUploader.prepare()
                CrashReporter.flush()
            }
            3 -> {
                o as Int
                // the debug log: flushed, collected and sent, as CrashReporter.sendDebugLog does it
                CrashReporter.sendDebugLog()
            }
            4 -> GuardInfos(o as JSONObject)
            5 -> GuardStatus(o as JSONObject)
            // Modes 5 and 6 build the same GuardStatus type from the JSONObject.
            6 -> GuardStatus(o as JSONObject)
            // Gives true only when the int read equals 1; any other value gives false.
            7 -> KeyedValueHelpers.getInt("", "", StringDecryptor.decrypt("", ""), o as JSONObject) == 1
            8 -> GuardSummary(o as JSONObject)
            9 -> {
                val state = o as ParseState
                // Index 1 with a GarriTiaInfo payload is wrapped as it is; any other index or
                // payload type yields LiveData holding a fresh GarriTiaInfo, so the returned
                // LiveData starts with a non-null value.
                if (state.index == 1) {
                    val data = state.payload
                    if (data is GarriTiaInfo) {
                        return MutableLiveData(data)
                    }
                }
                MutableLiveData(GarriTiaInfo())
            }
            10 -> {
                val config: GarriTiaConfig? = (o as GarriTiaInfo).config
                // Modes 10 to 14 each read one config field and give an empty string only when
                // config itself is null; the field's own value is passed through unchanged.
                if (config != null) config.iconUrl else ""
            }
            11 -> {
                val config: GarriTiaConfig? = (o as GarriTiaInfo).config
                if (config != null) config.desc else ""
            }
            12 -> {
                val config: GarriTiaConfig? = (o as GarriTiaInfo).config
                if (config != null) config.ruleUrl else ""
            }
            13 -> {
                val config: GarriTiaConfig? = (o as GarriTiaInfo).config
                if (config != null) config.title else ""
            }
            14 -> {
                val config: GarriTiaConfig? = (o as GarriTiaInfo).config
                if (config != null) config.bgUrl else ""
            }
            // A null extraMap becomes a new empty HashMap; records, rewards and gifts below are
            // returned as stored, with no default.
            15 -> (o as GarriTiaInfo).extraMap ?: HashMap<Any?, Any?>()
            16 -> (o as GarriTiaInfo).records
            17 -> (o as GarriTiaInfo).rewards
            18 -> (o as GarriTiaResultInfo).gifts
            19 -> {
                val starInfo: LuckTurnplateStarInfo? = (o as GarriTiaInfo).starInfo
                // Missing star info counts as 0.
                if (starInfo != null) starInfo.count else 0
            }
            20 -> {
                val state = o as ParseState
                if (state.index == 1) {
                    val data = state.payload
                    if (data != null) {
                        // Unlike mode 9, any non-null payload is accepted and cast to List, so a
                        // payload that is not a list throws ClassCastException.
                        return MutableLiveData(data as List<*>)
                    }
                }
                // Other indexes and null payloads give LiveData holding an empty list.
                MutableLiveData(ArrayList<Any?>())
            }
            21 -> {
                val state = o as ParseState
                if (state.index == 1) {
                    val data = state.payload
                    if (data is GarriTiaResultInfo) {
                        // Mode 21 returns the result bean itself, not LiveData, and falls back to
                        // an empty GarriTiaResultInfo.
                        return data
                    }
                }
                GarriTiaResultInfo()
            }
            // A null list becomes an empty list, while a non-null value that is not a List throws
            // ClassCastException.
            22 -> (o as List<*>?) ?: ArrayList<Any?>()
            else -> (o as GarriTiaInfo).giftList ?: ArrayList<Any?>()
        }
    }
}
