package garritia.factory

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.functional.Transform
import app.guard.GuardInfos
import app.guard.GuardStatus
import app.guard.GuardSummary
import app.log2.CrashReporter
import app.log2.LogUploader
import app.logging3.ParseState
import com.app.KeyedValueHelpers
import com.app.debug.DebugConfig
import com.app.game.garritia.bean.LuckTurnplateStarInfo
import com.app.game.garritia.bean.GarriTiaConfig
import com.app.game.garritia.bean.GarriTiaInfo
import com.app.game.garritia.bean.GarriTiaResultInfo
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import com.facebook.common.closeables.AutoCleanupDelegateKt
import com.facebook.fresco.vito.source.ImageSourceProvider
import java.io.Closeable
import java.io.File
import kotlin.collections.j0_2
import org.json.JSONObject

/**
 * Holds several mapping functions; [mode] selects the one that [invoke] runs.
 */
class GarriTiaMapper(@JvmField val mode: Int) : Transform {

    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> AutoCleanupDelegateKt.a(o as Closeable)
            1 -> ImageSourceProvider.a(o as String)
            2 -> {
                o as Int
                LogUploader.prepare()
                CrashReporter.instance.flush()
            }
            3 -> {
                o as Int
                LogUploader.prepare()
                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                DebugConfig.configure(false, true)
                val path = DebugConfig.getLogPath()
                val file = if (!TextUtils.isEmpty(path)) File(path!!) else null
                if (file != null) {
                    CrashReporter.upload(
                        file,
                        RendaBexUtils.formatTime(System.currentTimeMillis(), "", ""),
                        j0_2.c()
                    )
                } else {
                    false
                }
            }
            4 -> GuardInfos(o as JSONObject)
            5 -> GuardStatus(o as JSONObject)
            6 -> GuardStatus(o as JSONObject)
            7 -> KeyedValueHelpers.getInt("", "", StringDecryptor.decrypt("", ""), o as JSONObject) == 1
            8 -> GuardSummary(o as JSONObject)
            9 -> {
                val state = o as ParseState
                if (state.code == 1) {
                    val data = state.data
                    if (data is GarriTiaInfo) {
                        return MutableLiveData(data)
                    }
                }
                MutableLiveData(GarriTiaInfo())
            }
            10 -> {
                val config: GarriTiaConfig? = (o as GarriTiaInfo).config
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
            15 -> (o as GarriTiaInfo).extraMap ?: HashMap<Any?, Any?>()
            16 -> (o as GarriTiaInfo).records
            17 -> (o as GarriTiaInfo).rewards
            18 -> (o as GarriTiaResultInfo).prizes
            19 -> {
                val starInfo: LuckTurnplateStarInfo? = (o as GarriTiaInfo).starInfo
                if (starInfo != null) starInfo.count else 0
            }
            20 -> {
                val state = o as ParseState
                if (state.code == 1) {
                    val data = state.data
                    if (data != null) {
                        return MutableLiveData(data as List<*>)
                    }
                }
                MutableLiveData(ArrayList<Any?>())
            }
            21 -> {
                val state = o as ParseState
                if (state.code == 1) {
                    val data = state.data
                    if (data is GarriTiaResultInfo) {
                        return data
                    }
                }
                GarriTiaResultInfo()
            }
            22 -> (o as List<*>?) ?: ArrayList<Any?>()
            else -> (o as GarriTiaInfo).giftList ?: ArrayList<Any?>()
        }
    }
}
