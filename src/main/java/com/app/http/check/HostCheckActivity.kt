/*
 * Screen that runs a host check and shows its progress as a text log. onCreate fetches a host list
 * from a DNS index URL through HostCheckModuleHolder.module. startCheckList and checkHosts take
 * such a list: the first runs a CheckTask on a new thread, the second hands the list to
 * HostCheckManager and shows a verdict based on failCount. showLog posts log lines from any thread
 * to the main looper. saveAndUploadLog writes system info and the buffered log to a cache file and
 * uploads it.
 */
package com.app.http.check

import app.click.ClickDispatcher
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.app.common.resource.ResourceManager
import com.app.common.util.NetworkUtil
import com.app.game.pk.bountygame.view.BountyMessageTask
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.live.StringDecryptor
import com.component.view.textview.LMTextView
import kotlin.concurrent.thread
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

class HostCheckActivity : AppCompatActivity() {

    /**
     * Read under its own lock in saveAndUploadLog, so writers on other threads must synchronize on
     * it too.
     */
    val logBuffer = StringBuilder()
    /**
     * Bound to the main looper, so showLog can be called from the worker thread started by
     * startCheckList.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Starts at 0 and is set to 1 by a failed host check; only the value 2 makes checkHosts report
     * failure, and the final value is sent after a successful upload.
     */
    val failCount = AtomicInteger(INITIAL_VALUE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_host_check)

        findViewById<LMTextView>(R.id.title_left)!!.visibility = View.GONE
        findViewById<LMTextView>(R.id.title_right)!!.visibility = View.GONE
        val title = findViewById<LMTextView>(R.id.title_text)
        title!!.text = ResourceManager.getInstance().getString(R.string.host_check_setting)
        findViewById<View>(R.id.left_area)!!.setOnClickListener {
            finish()
        }

        val btnCheck = findViewById<LMTextView>(R.id.btnCheck)
        btnCheck!!.text = ResourceManager.getInstance().getString(R.string.host_check_checking)
        btnCheck!!.isEnabled = false
        // the first commit's upload button: held while the log is saved and sent off the main thread, then 'upload finished'
        btnCheck!!.setOnClickListener(ClickDispatcher(1, btnCheck, this))

        showLog(ResourceManager.getInstance().getString(R.string.host_check_check_start))

        HostCheckModuleHolder.module?.getApplicationContext()
        // With no network, only a message is logged and no host list is fetched.
        if (!NetworkUtil.isNetworkConnected()) {
            showLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        } else {
            // A null module counts as non-test, because isTest() == true is false for null.
            val baseUrl = if (HostCheckModuleHolder.module?.isTest() == true) {
                CheckPrefs.getString(CheckConstants.spareHost)
            } else {
                CheckPrefs.getString(CheckConstants.primaryHostSuffix)
            }
            // The current time in the now parameter makes each fetch URL different, for example
            // now=1700000000000.
            val url = baseUrl + "/dns/v2/index?all=1&now=${System.currentTimeMillis()}"

            val callback = CheckResultCallback(this, 0)
            HostCheckModuleHolder.module?.fetchCheckList(url, callback, false)
        }
    }

    fun checkHosts(checkList: List<HostInfo>) {
        showLog("checkHosts ${checkList.size}")
        if (isFinishing) {
            return
        }

        // failCount is read right after checkHostList returns, so the verdict reflects whatever
        // that call has set by then.
        HostCheckManager.checkHostList(checkList, EachHostInfoLogger(this), CheckHostsCallback(this))
        // Only 2 counts as failure: both 0 and 1 show the success message.
        if (failCount.get() == 2) {
            showLog(ResourceManager.getInstance().getString(R.string.host_check_fail))

        } else {
            showLog(ResourceManager.getInstance().getString(R.string.host_check_success))

        }
    }

    /**
     * Messages are dropped once the activity is finishing; otherwise they are posted to the main
     * thread as a BountyMessageTask.
     */
    fun showLog(msg: String) {
        if (isFinishing) {
            return
        }
        mainHandler.post(BountyMessageTask(1, this, msg))
    }

    fun startCheckList(checkList: List<HostInfo>) {
        showLog("startCheckList  ${checkList.size}")

        if (isFinishing) {
            return
        }

        val task = CheckTask(0, checkList, this)
        // kotlin.concurrent.thread starts the new thread at once, so the check runs off the main
        // thread.
        thread { task.invoke() }
    }

    fun saveAndUploadLog() {
        showLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        if (isFinishing) {
            return
        }
        // The log is copied under the logBuffer lock, so the file holds a consistent snapshot
        // after the system info and three line breaks.
        val content = HostCheckModuleHolder.module?.dumpSysteminfo() + "\n\n\n" + synchronized(logBuffer) { logBuffer.toString() }
        // The file name is built by RendaBexUtils from the current time and the host-check- and
        // .log parts, so each save writes a new file in cacheDir.
        val fileName = RendaBexUtils.buildLongString(System.currentTimeMillis(), "host-check-", ".log")
        val file = File(cacheDir, fileName)
        file.writeText(content)
        showLog(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))
        // A null module gives false, so the check result is reported only when the upload
        // succeeds.
        val uploadResult = HostCheckModuleHolder.module?.uploadLogFile(file, fileName) ?: false
        if (uploadResult) {
            HostCheckModuleHolder.module?.sensorReportCheckResult(failCount.get())
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
