/*
 * Runs a network check of known hosts and lets the user upload the resulting log. On creation it
 * fetches a host list from a fixed URL, or from HostCheckManager.fetchCheckList if that fails. It
 * then keeps only hosts listed in HostDefine.HOST_REPLACE_ARRAY and checks them on a background
 * thread. Each step writes through log, which appends to a shared StringBuilder on the main thread
 * and shows it. checkStatus holds the worst outcome, and uploadLog writes device info plus the log
 * to a cache file, uploads it and reports that status.
 */
package com.cmcm.http.check

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ScrollView
import com.app.util.base.DualTracerImpl
import com.app.BloodEyeApplication
import com.app.live.activity.classload.BaseActivity
import com.cmcm.kotlin.tools.stackTraceToString
import com.cmcm.live.R
import com.cmcm.live.utils.Commons
import com.cmcm.log.LogUploadUtils
import com.app.user.account.AccountManager2
import com.cmcm.user.account.AsyncActionCallback
import com.app.common.util.NetworkUtil
import kotlinx.android.synthetic.main.activity_host_check.*
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

class HostCheckActivity : BaseActivity() {
    private val logBuilder = StringBuilder()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * 0 means no failure, 1 means some checkHost call returned false, and 2 means a replacement
     * check failed; checkHost never lowers 2 back to 1.
     */
    private val checkStatus = AtomicInteger(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_host_check)
        title_left.visibility = View.GONE
        title_right.visibility = View.GONE
        title_text.text = getString(R.string.host_check_setting)
        left_area.setOnClickListener {
            finish()
        }

        // The button starts disabled with the checking text; startCheckList enables it only after
        // checkHosts returns without throwing.
        btnCheck.text = getString(R.string.host_check_checking)
        btnCheck.isEnabled = false
        btnCheck.setOnClickListener {
            // Disabled at once so repeated taps cannot start a second upload thread.
            btnCheck.isEnabled = false
            resetLogState()
            thread {
                try {
                    uploadLog()
                } catch (e: Exception) {
                    log(e.stackTraceToString())
                    e.printStackTrace()
                }
                // Posted whether or not uploadLog threw, so the button text always switches to the
                // finished state.
                handler.post {
                    markUploadDone()
                    log("upload finish.")
                    btnCheck.text = getString(R.string.host_check_upload_finish)
                }
            }
        }

        log(getString(R.string.host_check_check_start))
        if (!NetworkUtil.isNetworkAvailable(BloodEyeApplication.getInstance())) {
            log("Network unavailable!!!")
        } else {
            HostCheckUtils.fetchCheckList(
                "https://api.host-check.example/dns/v1/index?all=1",
                object : AsyncActionCallback {
                    override fun onActionResult(result: Int, data: Any?) {
                        log("fetchCheckList-checkHostUrl reuslt: $result")
                        // Only result 1 with HostData counts as success; any other result, or data
                        // of another type, goes to the fallback.
                        if (result == 1 && data is HostData) {
                            startCheckList(data.hosts)
                        } else {
                            if (!NetworkUtil.isNetworkAvailable(BloodEyeApplication.getInstance())) {
                                log("Network unavailable!!!")
                            } else {
                                log("fetchCheckList-checkHostUrl fail!! use HostCheckManager.fetchCheckList")
                                // The fallback fetch is skipped once the activity is closing.
                                if (!isFinishing) {
                                    HostCheckManager.fetchCheckList { data ->
                                        startCheckList(data.hosts)
                                    }
                                }
                            }
                        }
                    }
                },
                false
            )
        }
    }

    private fun log(s: String) {
        // Callers run on worker threads, so text is appended and shown inside a main-thread post;
        // messages logged after finishing are dropped.
        if (isFinishing) return
        handler.post {
            // Locked because uploadLog reads logBuilder from a worker thread.
            synchronized(logBuilder) {
                logBuilder.append(s)
                logBuilder.append('\n')
            }
            textView.text = logBuilder.toString()
            scrollView.fullScroll(ScrollView.FOCUS_DOWN)
        }
    }

    private fun uploadLog() {
        log("log uploading ...")
        if (isFinishing) return
        // The "log uploading" message above is only posted, so this snapshot may or may not
        // contain it.
        val logContent = Commons.getDeviceInfo() + "\n\n\n" + synchronized(logBuilder) { logBuilder.toString() }
        val filename = "host-check-${System.currentTimeMillis()}.log"
        val logFile = File(cacheDir, filename)
        logFile.writeBytes(logContent.toByteArray())
        log("please wait ...")
        // The event is sent only when uploadFile returns true, carrying checkStatus as 0, 1 or 2.
        if (LogUploadUtils.uploadFile(logFile, filename)) {
            // 上报检测结果 result 与用户 uid（未登录时为空）
            DualTracerImpl.create("kewl_network_check_result")
                .put("result",checkStatus.get())
                .put("uid",AccountManager2.getInst().getUid()?:"")
                .report()
        }
    }

    private fun startCheckList(list: List<HostInfo>) {
        log("startCheckList  ${list.size}")
        if (isFinishing) return
        thread {
            // For example, a list of 5 hosts with 2 in HOST_REPLACE_ARRAY passes just those 2 to
            // checkHosts.
            val set = HostDefine.HOST_REPLACE_ARRAY.toSet()
            val hosts = list.filter {
                set.contains(it.host)
            }
            try {
                checkHosts(hosts)
                handler.post {
                    btnCheck.text = getString(R.string.host_check_upload_log)
                    btnCheck.isEnabled = true
                }
            } catch (e: Exception) {
                log(e.stackTraceToString())
                e.printStackTrace()
            }
        }
    }

    private fun checkHost(protocol: String, host: String, skipLive: Boolean): Boolean {
        // Returns true while closing, so a finishing screen records no failure.
        if (isFinishing) return true
        val stringBuilder = StringBuilder()
        // Ping output is gathered locally and logged as one entry, keeping a host's lines
        // together.
        val result = HostCheckUtils.pingHostWithLog(protocol, host, skipLive) {
            stringBuilder.append(it).append('\n')
        }
        log(stringBuilder.append("checking finish $host result: $result\n").toString())
        // A failed ping marks status 1 unless a replacement failure already set 2.
        if (checkStatus.get() != 2 && !result) {
            checkStatus.set(1)
        }
        return result
    }

    private fun checkHosts(hosts: List<HostInfo>) {
        log("checkHosts ${hosts.size}")
        if (isFinishing) return
        // The second lambda runs checkHostAndReplace with checkHost and log as callbacks, sets
        // status 2 when it fails, and returns its result to checkEachHost.
        HostCheckManager.checkEachHost(hosts, { index, origin, result ->
            log("eachHostInfoResult: index:$index,  origin: $origin, result：$result")
        }, { origin, now, skipLive, checks ->
            val newResult = HostCheckManager.checkHostAndReplace(origin, now, skipLive, checks, ::checkHost, ::log)
            if (!newResult) {
                checkStatus.set(2)
            }
            newResult
        })

        // Status 2 reports failure; 0 or 1 still reports success.
        if (checkStatus.get() == 2) {
            log(getString(R.string.host_check_fail))
        } else {
            log(getString(R.string.host_check_success))
        }
    }
}
