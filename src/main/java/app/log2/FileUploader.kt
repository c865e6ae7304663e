/*
 * Posts one file and a set of text fields as a multipart HTTP request and returns the whole
 * response body as text. Fields are written first in the map's iteration order, then a file
 * section header built by e_2.m from inputName and fileName, then the raw file bytes and a closing
 * section. Connect and read timeouts are 10 seconds each, and IOExceptions propagate to the
 * caller, which decides what counts as success.
 */
package app.log2

import androidx.core.content.e_2
import com.app.KeyedValueHelpers
import com.app.live.StringDecryptor
import com.app.livesdk.StringDecoder
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

object FileUploader {
    /**
     * CRLF, the line break multipart bodies use between headers and content.
     */
    private const val LINE_END = "\r\n"

    @JvmStatic
    @Throws(IOException::class)
    fun upload(fileName: String, newUrl: String, inputName: String, file: File, params: LinkedHashMap<String, String>): String {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        val url = URL(newUrl)
        val httpUrl = url.openConnection() as HttpURLConnection
        // Both values are milliseconds, so a stalled connect or read fails with an exception after
        // 10 seconds.
        httpUrl.connectTimeout = 10000
        httpUrl.readTimeout = 10000
        httpUrl.doInput = true
        httpUrl.doOutput = true
        httpUrl.useCaches = false
        httpUrl.requestMethod = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        httpUrl.setRequestProperty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        httpUrl.setRequestProperty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        httpUrl.setRequestProperty(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        // Getting the output stream connects, so every request property has to be set above this
        // line.
        val ds = DataOutputStream(httpUrl.outputStream)
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        // One multipart section per form field
        for (entry in params) {
            val key = entry.key
            val value = entry.value
            ds.writeBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
            ds.writeBytes("" + key + "")
            ds.writeBytes(LINE_END)
            // writeBytes keeps only the low byte of each char, so characters outside Latin-1 in a
            // value are altered on the wire.
            ds.writeBytes("$value$LINE_END")
        }
        ds.flush()
        // File section header
        ds.writeBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        // The file is copied in chunks of at most this size; for example, a 2,500-byte file goes
        // out as 1024, 1024 and 452 bytes.
        val bufferSize = 1024
        val buffer = ByteArray(bufferSize)
        ds.writeBytes(e_2.m("", inputName, "", fileName, ""))
        ds.writeBytes(LINE_END)
        ds.flush()
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        val ins = FileInputStream(file)
        do {
            val len = ins.read(buffer, 0, bufferSize)
            // read returns -1 at end of file, which ends the copy.
            if (len <= 0) {
                break
            }
            ds.write(buffer, 0, len)
        } while (true)
        ins.close()
        ds.writeBytes(LINE_END)
        ds.writeBytes(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))

        ds.flush()
        // Closing the stream completes the request body; the response can only be read after this.
        ds.close()

        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        // Reading the input stream waits for the reply, and HttpURLConnection throws an
        // IOException here for HTTP status codes of 400 and above.
        val inputStream = httpUrl.inputStream
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val sb = StringBuilder()
        // readLine strips CR and LF, and each line gets a single newline back, so a non-empty
        // result always ends in one and CRLF breaks become plain newlines.
        do {
            val line: String? = bufferedReader.readLine()
            if (line != null) {
                sb.append(line)
                sb.append('\n')
            }
            if (line == null) {
                break
            }
        } while (true)
        bufferedReader.close()

        val res = sb.toString()
        return res
    }

    init {
        StringDecoder.decode(KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""))
    }
}
