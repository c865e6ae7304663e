/*
 * Finds and caches the app's storage directories, reads and copies files in bounded chunks, and
 * detects the device ROM from build properties. It also holds small helpers for count formatting,
 * random ranges, matching reflection types and removing line breaks. The directory getters fill
 * the volatile cache fields on first use, try external storage before internal storage, and then
 * pass the result through ensureDirectory, which copyFile also uses to create a destination's
 * parent. getRomInfo depends on getSystemProperty, which tries several lookups in turn. Many
 * failures are printed and become null or false, but oversized reads and an unavailable directory
 * throw RuntimeException.
 */
package com.zalrolin.web2app.utils

import android.os.Build
import android.os.Environment
import android.support.v4.media.a_2
import android.text.TextUtils
import app.AppGlobals
import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.beam.data.BeamDataUtils
import com.app.common.file.FileChunkReader
import com.app.common.file.FileSink
import com.app.livesdk.StringDecoder
import com.app.show.pages.photo.camera.face.FaceCameraHelper
import com.fasterxml.jackson.databind.JavaType
import com.fasterxml.jackson.databind.introspect.TypeResolutionContext
import com.sobot.chat.notchlib.utils.RomUtils.RomInfo
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Locale
import java.util.Properties
import kotlin.random.Random
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.OkHttpClient
import text.TextJoiner

object FileUtils {

    @JvmField
    var client: OkHttpClient? = null

    /**
     * Filled lazily by getFilesDir2; once set, later calls return it without querying the context
     * or checking storage state again.
     */
    @Volatile
    @JvmField
    var externalFilesDir: File? = null

    /**
     * Filled lazily by getCacheDir2 when external storage is available and the context returns a
     * non-null directory.
     */
    @Volatile
    @JvmField
    var externalCacheDir: File? = null

    /**
     * Shared by getFilesDir2 and getInternalFilesDir, so whichever runs first fills it for the
     * other.
     */
    @Volatile
    @JvmField
    var internalFilesDir: File? = null

    /**
     * Shared by getCacheDir2 and getInternalCacheDir. There is no lock, so concurrent first calls
     * may each query the context before one write wins.
     */
    @Volatile
    @JvmField
    var internalCacheDir: File? = null

    /**
     * Set only after a successful load, so a failed load is tried again on the next call to
     * loadNativeLibrary.
     */
    @Volatile
    @JvmField
    var nativeLoaded = false

    /**
     * Holds the result of getRomInfo after its first call.
     */
    @JvmField
    var romInfo: RomInfo? = null


    /**
     * Joins baseDir and childPath, then creates either that path (createLeaf) or its parent. It
     * returns the parent when useParent is set and the joined path otherwise. A failed mkdirs is
     * only printed, and the File is still returned, so callers cannot treat a non-null result as
     * proof that the directory exists.
     */
    @JvmStatic
    fun ensureDirectory(
        baseDir: File,
        childPath: String?,
        createLeaf: Boolean,
        useParent: Boolean
    ): File? {
        var base = baseDir

        if (!TextUtils.isEmpty(childPath)) {
            // A leading '/' already acts as the separator, so the child is appended directly.
            // Otherwise a separator is placed between the two parts.
            base = if (childPath!![0] == '/'
            ) File(base.path + childPath)
            else File(a_2.q(StringBuilder().append(base.path), File.separator, childPath))
        }

        // The parent is the path with the last name cut off, keeping the trailing separator. For
        // example, "/d/cache/img" with name "img" gives "/d/cache/". createLeaf with useParent
        // creates the leaf but still returns this parent.
        val actualDir = if (createLeaf && !useParent) {
            base
        } else {
            val path = base.path
            File(path.substring(0, path.length - base.name.length))
        }

        if (createLeaf) {
            if (!base.exists()) {
                try {
                    // The exception thrown here is caught just below, so mkdirs failures never
                    // leave this method.
                    if (!base.mkdirs()) {
                        throw RuntimeException(
                            TextJoiner.join(StringDecoder.decode("", ""), StringDecoder.decode("", "")) + base.path
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        } else {
            if (!actualDir.exists()) {
                try {
                    if (!actualDir.mkdirs()) {
                        throw RuntimeException(
                            TextJoiner.join(StringDecoder.decode("", ""), StringDecoder.decode("", "")) + actualDir.path
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }

        return if (useParent) actualDir else base
    }

     /**
      * Returns the whole file as bytes. It returns null for a null, empty or missing file, when
      * the reader cannot open it, or when fewer than length bytes arrive. Files over 4 MiB
      * (4194304 bytes) throw.
      */
     @JvmStatic
     fun readFileBytes(file: File?): ByteArray? {

        if (file == null) {
            return null
        }
        val length = file.length()

        // File.length() is 0 for a missing file as well as an empty one, so both take this path.
        if (length <= 0) {
            return null
        }

        if (length > 4 * 1024 * 1024) {
            val builder = StringBuilder()
            AnchorSubJsonUtils.appendTo("", "", StringDecoder.decode("", ""), builder)
            val message = BeamDataUtils.appendAndBuild(
                "", "", StringDecoder.decode("", ""), builder.append(length)
            )
            throw RuntimeException(message)
        }

        val context1 = FileChunkReader(file)
        if (!context1.open()) {
            return null
        }

        // The 4 MiB cap above keeps this toInt conversion from overflowing.
        val retVal = ByteArray(length.toInt())

        var index: Long
        run {
            var i: Int
            i = 0
            index = i.toLong()
            // Each read asks only for the bytes still missing, starting at the current offset, so
            // a short read continues where the last one stopped.
            while (index < length && !context1.endOfFile) {
                val readLength: Long = context1.read(retVal, index, length - index)
                if (readLength < 0) {
                    break
                }
                i += readLength.toInt()
                index = i.toLong()
            }
        }

        context1.close()
        // A partial read caused by EOF or a negative count gives null, never a truncated array.
        return if (index < length) {
            null
        } else retVal
    }

     /**
      * Both exception kinds are only printed, so closing never throws to the caller. Null is
      * ignored.
      */
     @JvmStatic
     fun closeQuietly(closeable: Closeable?) {
        if (closeable == null) {
            return
        }

        try {
            closeable.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

     /**
      * Returns true only when every source byte was written to dst. A directory or missing source,
      * a null dst, a directory at dst, or an existing file with overwriteExisting false all give
      * false before anything is copied.
      */
     @JvmStatic
     fun copyFile(src: File?, dst: File?, overwriteExisting: Boolean): Boolean {

        if (src == null) {
            return false
        }

        if (!src.exists()) {
            return false
        }

        if (!src.isFile) {
            return false
        }

        if (dst == null) {
            return false
        }

        // With createLeaf false and useParent true, this creates dst's parent directory and not
        // dst itself.
        val absDirPath = ensureDirectory(dst, null, false, true)
        if (absDirPath == null) {
            return false
        }

        if (dst.exists()) {
            if (!dst.isFile) {
                return false
            }
            if (!overwriteExisting) {
                return false
            }
            // The old file is deleted first, so dst is recreated by the sink.
            if (!dst.delete()) {
                return false
            }
        }

        val length = src.length()
        // An empty source is copied by creating an empty dst, without opening a reader.
        if (length <= 0) {
            try {
                if (!dst.createNewFile()) {
                    return false
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                return false
            }
            return true
        }

        val reader = FileChunkReader(src)
        if (!reader.open()) {
            return false
        }

        val sink = FileSink(dst)
        if (!sink.open(false)) {
            // The reader is already open, so it must be closed on this early return.
            reader.close()
            return false
        }

        // Copies in chunks of at most 4096 bytes until the whole length is written.
        val buf = ByteArray(4096)
        var index: Long = 0
        while (index < length) {
            // Each request is capped at 4096 bytes. Files shorter than the buffer ask for exactly
            // their length.
            val readCount =
                reader.read(buf, 0, if (length > buf.size.toLong()) buf.size.toLong() else length)
            if (readCount < 0) {
                break
            }
            if (reader.endOfFile) {
                break
            }
            // A zero-byte read repeats the loop without moving index.
            if (0L == readCount) {
                continue
            }
            val writeCount = sink.write(buf, 0, readCount)
            if (writeCount != readCount) {
                break
            }
            index += writeCount
        }

        reader.close()
        sink.close()

        // Any early break leaves index short of length, so the copy reports false even though dst
        // may hold a partial file.
        return index == length
    }

     /**
      * Rounds count half away from zero to thousands, millions or billions, depending on its size.
      * For example, 1499 becomes (1499+500)/1000 = 1, 999500 reaches the millions branch and gives
      * (999500+500000)/1000000 = 1, and -1500 gives (-1500-500)/1000 = -2.
      */
     fun formatCount(count: Long): String {
        // The bounds 999500 and 999500000 sit where rounding would reach 1000 of the smaller unit,
        // so such values move up to the next unit.
        val value: String = if (count <= -999500000L) {
            a_2.n(StringBuilder(), (count - 500000000) / 1000000000, "")
        } else if (count <= -999500L) {
            a_2.n(StringBuilder(), (count - 500000) / 1000000, "")
        } else if (count <= 0L) {
            a_2.n(StringBuilder(), (count - 500) / 1000, "")
        } else if (count < 999500L) {
            a_2.n(StringBuilder(), (count + 500) / 1000, "")
        } else if (count < 999500000L) {
            a_2.n(StringBuilder(), (count + 500000) / 1000000, "")
        } else {
            a_2.n(StringBuilder(), (count + 500000000) / 1000000000, "")
        }
        return FaceCameraHelper.formatString("", "format(format, *args)", 1, arrayOf<Any?>(value))
    }

     @JvmStatic

     fun getCacheDir2(select: String): File? {
        var retVal: File?
        if (externalCacheDir != null) {
            retVal = externalCacheDir
        } else {
            val appCtx = AppGlobals.application.applicationContext
            if (isExternalStorageAvailable()) {
                retVal = appCtx.externalCacheDir
                externalCacheDir = retVal
            } else {
                retVal = null
            }

            // An internal directory cached by an earlier call is used right away, without calling
            // the context again.
            if (retVal == null) {
                if (internalCacheDir != null) {
                    retVal = internalCacheDir
                    return if (retVal != null) ensureDirectory(retVal, select, true, false) else retVal
                }
                retVal = appCtx.cacheDir
                internalCacheDir = retVal
            }

            if (retVal == null) {
                throw RuntimeException(
                    TextJoiner.join(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                )
            }
        }

        return if (retVal != null) ensureDirectory(retVal, select, true, false) else retVal
    }

     @JvmStatic

     fun getFilesDir2(select: String): File? {
        var retVal: File?
        if (externalFilesDir != null) {
            retVal = externalFilesDir
        } else {
            val appContext = AppGlobals.application.applicationContext
            retVal = null
            try {
                if (isExternalStorageAvailable()) {
                    retVal = appContext.getExternalFilesDir(null)
                    externalFilesDir = retVal
                }
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
            }

            if (retVal == null) {
                if (internalFilesDir != null) {
                    retVal = internalFilesDir
                    return if (retVal != null) ensureDirectory(retVal, select, true, false) else retVal
                }
                retVal = appContext.filesDir
                internalFilesDir = retVal
            }

            if (retVal == null) {
                throw RuntimeException(
                    TextJoiner.join(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                )
            }
        }

        return if (retVal != null) {
            ensureDirectory(retVal, select, true, false)
        } else {
            retVal
        }
    }

     @JvmStatic

     fun getInternalCacheDir(): File? {
        var retVal: File?
        if (internalCacheDir != null) {
            retVal = internalCacheDir
        } else {
            retVal = AppGlobals.application.applicationContext.cacheDir
            internalCacheDir = retVal
        }
        if (retVal == null) {
            throw RuntimeException(
                TextJoiner.join(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            )
        }

        return ensureDirectory(retVal, "", true, false)
    }

     @JvmStatic
     fun getInternalFilesDir(): File? {
        var retVal: File?
        if (internalFilesDir != null) {
            retVal = internalFilesDir
        } else {
            retVal = AppGlobals.application.applicationContext.filesDir
            internalFilesDir = retVal
        }
        if (retVal == null) {
            throw RuntimeException(
                TextJoiner.join(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            )
        }

        return ensureDirectory(retVal, "", true, false)
    }


    @JvmStatic


    fun isExternalStorageAvailable(): Boolean {
        return TextJoiner.join(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()
    }

    /**
     * Substring match on either string, so one hit among names is enough. An empty names list
     * gives false.
     */
    fun containsAny(brand: String, manufacturer: String, vararg names: String): Boolean {
        for (name in names) {
            if (brand.contains(name) || manufacturer.contains(name)) {
                return true
            }
        }
        return false
    }

    @JvmStatic

    fun loadNativeLibrary() {
        if (!nativeLoaded) {
            try {
                // The flag is set only if loadLibrary returns normally. Both error kinds are
                // printed and swallowed, so callers must check nativeLoaded.
                System.loadLibrary("appdumper")
                nativeLoaded = true
            } catch (e: UnsatisfiedLinkError) {
                e.printStackTrace()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    // Detected once from brand and manufacturer, then cached.
    fun getRomInfo(): RomInfo? {
        if (null != romInfo
        ) {
            return romInfo
        }

        romInfo = RomInfo()
        var brand: String
        try {
            brand = Build.BRAND
            brand =
                if (!TextUtils.isEmpty(brand)) brand.lowercase(Locale.getDefault()) else "unknown"
        } catch (ex: Throwable) {
            brand = "unknown"
        }
        var manufacturer = "unknown"
        try {
            val value: String? = Build.MANUFACTURER
            if (!TextUtils.isEmpty(value)) {
                manufacturer = value!!.lowercase(Locale.getDefault())
            }
        } catch (ignored: Throwable) {
        }

        if (containsAny(brand, manufacturer, "")) {
            romInfo!!.name = ""
            val version = getSystemProperty("ro.build.version.emui")
            // The property value is split on '_' and the second part is used as the version. For
            // example, "a_b" gives "b", and a value without '_' is kept whole.
            val arr = version.split("_".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            if (arr.size > 1) {
                romInfo!!.version = arr[1]
            } else {
                romInfo!!.version = version
            }
            return romInfo
        }

        if (containsAny(brand, manufacturer, "vivo")) {
            romInfo!!.name = "vivo"
            romInfo!!.version = getSystemProperty("ro.vivo.os.build.display.id")
            return romInfo
        }

        if (containsAny(brand, manufacturer, "")) {
            romInfo!!.name = ""
            romInfo!!.version =
                getSystemProperty("ro.build.version.incremental")
            return romInfo
        }

        if (containsAny(brand, manufacturer, "oppo")) {
            romInfo!!.name = "oppo"
            romInfo!!.version = getSystemProperty("ro.build.version.opporom")
            return romInfo
        }

        romInfo!!.name = manufacturer
        romInfo!!.version = getSystemProperty("")

        return romInfo
    }

    // Tries getprop, then build.prop, then SystemProperties by reflection, and falls back to Build.DISPLAY.
    fun getSystemProperty(tag: String): String {
        var value: String? = ""
        if (!TextUtils.isEmpty(tag)) {
            var `in`: BufferedReader? = null
            var process: Process? = null
            try {
                process = Runtime.getRuntime().exec("getprop $tag")
                `in` = BufferedReader(
                    InputStreamReader(process.inputStream),
                    1024
                )
                // Only the first output line is used. readLine returns null for no output, which
                // is turned into "" below.
                value = `in`.readLine()
            } catch (ignored: IOException) {
                value = ""
            } finally {
                if (`in` != null) {
                    try {
                        `in`.close()
                    } catch (ignored: IOException) {
                    }
                }
                // The child process is destroyed whether or not reading succeeded.
                process?.destroy()
            }
            if (value == null) {
                value = ""
            }

            if (TextUtils.isEmpty(value)) {
                value = ""
                try {
                    val prop = Properties()
                    prop.load(FileInputStream(File(Environment.getRootDirectory(), "build.prop")))
                    value = prop.getProperty(tag, "")
                } catch (ignored: Exception) {
                }

                // The reflective SystemProperties lookup runs only below API 28.
                if (TextUtils.isEmpty(value) && Build.VERSION.SDK_INT < 28) {
                    try {
                        val clz = Class.forName("android.os.SystemProperties")
                        val get = clz.getMethod("get", String::class.java, String::class.java)
                        value = get.invoke(clz, tag, "") as String?
                    } catch (ignored: Exception) {
                    }
                }
            }
        }

        if (TextUtils.isEmpty(value) || value == "unknown") {
            try {
                val display: String? = Build.DISPLAY
                if (!TextUtils.isEmpty(display)) value = display!!.lowercase(Locale.getDefault())
            } catch (ignored: Throwable) {
            }
        }

        return if (TextUtils.isEmpty(value)) "unknown" else value!!
    }

     /**
      * Returns a uniformly random Int in the inclusive range without overflowing endInclusive + 1.
      * For example, 5..Int.MAX_VALUE uses nextInt(4, MAX) + 1, and the full Int range uses
      * nextInt().
      */
     fun nextRandomInt(random: Random, range: IntRange): Int {
        if (range.isEmpty()) {
            throw IllegalArgumentException("Cannot get random in empty range: $range")
        }
        val start = range.first
        val endInclusive = range.last
        if (endInclusive < Int.MAX_VALUE) {
            return random.nextInt(start, endInclusive + 1)
        } else if (start > Int.MIN_VALUE) {
            // Shifting the half-open range down by one and adding one back keeps the same set of
            // results. Since start > MIN_VALUE, start - 1 cannot underflow.
            return random.nextInt(start - 1, endInclusive) + 1
        } else {
            return random.nextInt()
        }
    }

     /**
      * True when javaType is the resolved raw class or a subtype of it, and, if jdkType is
      * parameterized over the same raw class, every type argument is also compatible. For example,
      * List<String> against List<Integer> fails on the argument.
      */
     fun isTypeCompatible(
        typeContext: TypeResolutionContext,
        javaType: JavaType,
        jdkType: Type
    ): Boolean {
        if (javaType.isTypeOrSubTypeOf(typeContext.resolveType(jdkType).rawClass)) {
            val typePT = asParameterizedType(jdkType)
            // Type arguments are compared only when the raw classes are equal. A subtype with
            // different parameters passes on the raw check alone.
            if (typePT != null && javaType.rawClass == typePT.rawType) {
                val typeParams = typePT.actualTypeArguments
                val bindings = javaType.bindings
                // A different argument count cannot be matched position by position, so it counts
                // as incompatible.
                if (bindings.size() != typeParams.size) {
                    return false
                }
                var i = 0
                val len = bindings.size()
                while (i < len) {
                    if (!isTypeCompatible(typeContext, bindings.getBoundType(i), typeParams[i])) {
                        return false
                    }
                    ++i
                }
            }
            return true
        }
        return false
    }

     fun logTaskMessage(
        task: Task,
        queue: TaskQueue,
        startOrFinish: String
    ) {
        // Logs at FINE level as the queue, a space, the message formatted from startOrFinish, a
        // colon and the task name.
        val logger = TaskRunner.logger
        val message = String.format("", startOrFinish)
        logger.fine(queue.toString() + " " + message + ": " + task.name)
    }

    /**
     * Uses half-open notation. For example, from 5 and until 5 give "Random range is empty: [5,
     * 5).".
     */
    fun emptyRandomRangeMessage(
        from: Number,
        until: Number
    ): String {
        return "Random range is empty: [${from}, ${until})."
    }

     /**
      * Removes every '\r' and '\n'. The builder is created only when one is found, so input
      * without line breaks, and null or empty input, comes back as the same instance.
      */
     fun removeLineBreaks(input: String?): String? {
        if (TextUtils.isEmpty(input)) {
            return input
        }

        var sb: StringBuilder? = null
        var unprocessed = 0
        for (i in 0 until input!!.length) {
            if (input[i] == '\r' || input[i] == '\n') {
                if (sb == null) {
                    sb = StringBuilder(input.length)
                }
                // Nothing is appended between adjacent breaks. For "a\r\nb", "a" is appended at
                // '\r', the '\n' adds nothing, and the tail "b" is appended at the end, giving
                // "ab".
                if (unprocessed != i) {
                    sb.append(input, unprocessed, i)
                }
                unprocessed = i + 1
            }
        }

        return if (sb == null) {
            input
        } else sb.append(input, unprocessed, input.length).toString()
    }

    /**
     * Unwraps wildcards with no lower bound and exactly one upper bound, such as "? extends
     * List<T>", recursively. Lower-bounded wildcards and any other types give null.
     */
    fun asParameterizedType(jdkType: Type): ParameterizedType? {
        if (jdkType is ParameterizedType) {
            return jdkType
        }
        if (jdkType is WildcardType) {
            if (jdkType.lowerBounds.isEmpty()) {
                val bounds = jdkType.upperBounds
                if (bounds.size == 1) {
                    return asParameterizedType(bounds[0])
                }
            }
        }
        return null
    }

     /**
      * Applies the same wildcard unwrapping as asParameterizedType but looks for a type variable.
      * An unbounded "?" has Object as its bound, so it gives null.
      */
     fun asTypeVariable(jdkType: Type): TypeVariable<*>? {
        if (jdkType is TypeVariable<*>) {
            return jdkType
        }
        if (jdkType is WildcardType) {
            if (jdkType.lowerBounds.isEmpty()) {
                val bounds = jdkType.upperBounds
                if (bounds.size == 1) {
                    return asTypeVariable(bounds[0])
                }
            }
        }
        return null
    }

}
