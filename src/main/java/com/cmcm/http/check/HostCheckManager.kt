/*
 * Keeps known hosts reachable by watching request results and, when a tracked host fails too often
 * or the network changes, fetching a host check list and probing each host against its backups.
 * The list comes from whichever of three sources answers first (a configured URL, a backup URL
 * after 3 s, a DNS TXT query after 6 s) and is then cached in memory. Working backups are stored
 * in HostPreference, and replacedHosts lets replaceUrlHost and hostsToJson rewrite URLs.
 * isChecking allows one probe run at a time, and ToastStateManager drives a status banner shown
 * through attachToast.
 */
package com.cmcm.http.check

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.app.http.check.`HostCheckBridge$Interface`
import com.app.http.check.HostCheckHub
import com.app.crash.CrashPrefs
import com.app.util.base.DualTracerImpl
import com.app.BloodEyeApplication
import com.cmcm.cmtools.CMUrlReplaceConfigManager
import com.cmcm.live.R
import com.cmcm.live.utils.Commons
import com.app.user.account.AccountManager2
import com.cmcm.user.account.AsyncActionCallback
import com.cmcm.util.BackgroundThread
import com.cmcm.util.CloudConfigDefine
import com.app.common.util.NetworkUtil
import com.ralviria.recordlib.service.util.LogHelper

import java.net.URL
import java.util.LinkedList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlin.concurrent.thread

object HostCheckManager {
    private const val LOG_TAG = "host-check"
    /**
     * First host list obtained from any source; once set, fetchCheckList hands it back without a
     * network request, and nothing here resets it, so a pending recheck probes this same list
     * again.
     */
    private var cachedHostData: HostData? = null
    /**
     * Set when a run finishes without a pending recheck while on Wi-Fi; after that, Wi-Fi
     * connectivity events no longer start a check.
     */
    private var wifiCheckDone = false
    /**
     * Same as wifiCheckDone for every non-Wi-Fi network type.
     */
    private var mobileCheckDone = false
    private var checkStartTime: Long = 0
    /**
     * Milliseconds from check start until checkHosts decided the toast result; stays 0 if that
     * point is never reached, and is reported with the run's duration.
     */
    private var toastElapsedTime: Long = 0
    /**
     * Seeded at load with every HOST_REPLACE_ARRAY entry whose stored host differs from itself, so
     * replacements saved earlier take effect before any check runs. It is read by request code and
     * written by check threads, hence the copy-on-write set.
     */
    private val replacedHosts = CopyOnWriteArraySet<String>().also { set ->
        HostDefine.HOST_REPLACE_ARRAY.forEach { host ->
            if (host != HostPreference.getHost(host)) {
                set.add(host)
                LogHelper.d(LOG_TAG, "has replace: $host")
            }
        }
    }

    /**
     * Set on the first showToast; afterwards attachToast returns at once, so the banner appears in
     * at most one layout.
     */
    private val toastShown = AtomicBoolean(false)
    private val toastStateManager = ToastStateManager()
    /**
     * True while a runHostDataCheck thread is working; the compareAndSet there is the real
     * single-run guard, while other readers only use it to skip or defer.
     */
    private val isChecking = AtomicBoolean(false)
    /**
     * Set by the connectivity receiver when a network change arrives mid-check, so the running
     * check fetches and probes again instead of dropping the event.
     */
    private val pendingRecheck = AtomicBoolean(false)
    /**
     * Sliding window of recent results per tracked host, oldest first; only hosts listed in
     * HostEndpoint get an entry.
     */
    private val httpResultHistory = mutableMapOf<String, LinkedList<Boolean>>()

    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Runs on first access of the object and routes results reported through HostCheckHub into
     * markUrlResult; null URLs are dropped.
     */
    init {
        HostCheckHub.INSTANCE.bridge = object : `HostCheckBridge$Interface` {
            override fun markHttpResult(url: URL?, success: Boolean) {
                url?.let {
                    markUrlResult(it, success)
                }
            }
        }
    }

    /**
     * Starts a check when the network changes, at most once per network kind, subject to the same
     * interval gate as start().
     */
    private object ConnectivityReceiver : BroadcastReceiver() {
        /**
         * The first event after registration is skipped because start() has just launched a check.
         */
        private var isFirstEvent = true
        override fun onReceive(context: Context?, intent: Intent?) {
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent?.action && !isFirstEvent) {
                log("CONNECTIVITY_ACTION!!!")
                // Returns before touching isFirstEvent, which is already false on this path.
                if (!isCheckIntervalElapsed()) {
                    return
                }
                context?.let {
                    val connectivityManager = it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val networkInfo = connectivityManager.activeNetworkInfo
                    if (networkInfo == null || !networkInfo.isAvailable) {
                        return
                    }
                    if (networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                        if (!wifiCheckDone) {
                            log("startHostDataCheckBg for connectivity")
                            // fetchHostList would ignore this event while a check runs, so the
                            // request is queued in pendingRecheck and picked up by
                            // runHostDataCheck.
                            if (isChecking.get()) {
                                pendingRecheck.set(true)
                                return
                            }
                            fetchHostList()
                        }
                    } else {
                        if (!mobileCheckDone) {
                            log("startHostDataCheckBg for connectivity")
                            if (isChecking.get()) {
                                pendingRecheck.set(true)
                                return
                            }
                            fetchHostList()
                        }
                    }
                }
            }
            isFirstEvent = false
        }
    }


    /**
     * Entry point: if the interval has not elapsed or there is no network, it returns before
     * registering the receiver, so network changes start no checks until start is called again
     * under better conditions.
     */
    fun start() {
        log("HostCheckManager start")
        if (!isCheckIntervalElapsed() || !NetworkUtil.isNetworkAvailable(BloodEyeApplication.getInstance())) {
            return
        }

        fetchHostList()

        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        BloodEyeApplication.getInstance().registerReceiver(ConnectivityReceiver, intentFilter)
    }

    private fun log(msg: String) {
        LogHelper.d(LOG_TAG, msg)
    }

    /**
     * The interval is read in minutes from cloud config. -9 clears all stored replacements and
     * disables checks; any other negative value only disables them. For example, 30 requires
     * 1,800,000 ms since the last completed check, and 0 always passes.
     */
    private fun isCheckIntervalElapsed(): Boolean {
        val checkInteval = CloudConfigDefine.getHostCheckInterval()
        if (checkInteval == -9) {
            HostPreference.clear()
            return false
        } else if (checkInteval < 0) {
            return false
        }
        val lastCheckTime = CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getLastHostCheckTime()
        val currentTime = System.currentTimeMillis()
        return currentTime - lastCheckTime >= checkInteval * 60000L
    }

    /**
     * Hosts whose request results are tracked. weight is the failure count that triggers a check
     * and, together with the configured fail rate, sets the window size in markHostResult.
     */
    private enum class HostEndpoint(val host: String, val weight: Int) {
        LIVE_KSMOBILE_NET("https://host-one.example", 7),
        IAG_KSMOBILE_NET("https://host-two.example", 2),
        PROXY_KSMOBILE_COM("https://host-three.example", 2)
    }

    private fun markUrlResult(url: URL, success: Boolean) {
        try {
            val host = "${url.protocol}://${url.host}"
            markHostResult(host, success)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    @JvmStatic
    fun markUrlStringResult(url: String, success: Boolean) {
        try {
            val parsed = Uri.parse(url)
            val host = "${parsed.scheme}://${parsed.host}"
            markHostResult(host, success)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
    }

    /**
     * Keeps a window of recent results for each known host and starts a host check
     * once too many of them have failed.
     */
    private fun markHostResult(host: String, success: Boolean) {
        // Failures are recorded only while the network is available, so offline errors never count
        // toward a trigger; successes always count.
        if (success || NetworkUtil.isNetworkAvailable(BloodEyeApplication.getInstance())) {
            val hostEndpoint = HostEndpoint.values().firstOrNull { it.host == host }
            if (hostEndpoint != null) {
                val historyList = httpResultHistory.getOrPut(host, { LinkedList() })
                historyList.add(success)
                // Window size is weight divided by the fail rate, times 100: weight 7 with rate 35
                // keeps the last 20 results and triggers at 7 failures among them. A rate of 0
                // gives infinity, which rounds to Int.MAX_VALUE, so the window is never trimmed.
                val weight = Math.round(hostEndpoint.weight.toFloat() / CloudConfigDefine.getHostFailRate() * 100)
                while (historyList.size > weight) {
                    historyList.poll()
                }
                val failCount = historyList.count { !it }
                // Triggers only on a failing result. Clearing the window means the next trigger
                // needs a fresh run of failures rather than one more.
                if (!success && failCount >= hostEndpoint.weight) {
                    historyList.clear()
                    log("markHttpResult: $host fail: $failCount check host!!!")
                    fetchHostList()
                    // Shows the repairing banner only when this trigger is not joining a check
                    // that is already running.
                    if (!isChecking.get()) {
                        toastStateManager.setToastState(ToastStateManager.STATE_CONTENT_REPAIRING)
                    }
                    DualTracerImpl.create("kewl_fail_domain")
                        .putString("domain", host)
                        .putInt("failcount", failCount)
                        .putInt("totalcount", weight)
                        .putInt("errorcode", 0)
                        .putString("errortext", "")
                        .report()
                }
            }
        } else {
            LogHelper.d(LOG_TAG, "markHttpResultInner isNetworkAvailable fail")
        }
    }

    /**
     * The isChecking test here is only an early skip; the list callback can arrive later from
     * several sources, and runHostDataCheck makes the final decision.
     */
    private fun fetchHostList() {
        if (!isChecking.get()) {
            fetchCheckList { data ->
                runHostDataCheck(data)
            }
        }
    }

    /**
     * Runs one check on a new thread. Timers posted at 10 s and 30 s move the banner if the check
     * is still running; the 10 s state is used only for logged-out users. After applyHostData, a
     * pending recheck starts another round, otherwise the run is recorded as complete.
     */
    private fun runHostDataCheck(data: HostData) {
        thread {
            if (!isChecking.compareAndSet(false, true)) {
                log("isChecking true return!!")
                return@thread
            }
            try {
                isChecking.set(true)
                checkStartTime = System.currentTimeMillis()
                val manager = toastStateManager
                log("toast: onCheckStart")
                // These delayed posts are never cancelled; each tests isChecking when it fires, so
                // a check that finished in time leaves the banner alone.
                mainHandler.postDelayed({
                    if (isChecking.get()) {
                        log("toast: onCheckStart 10s")
                        val accountManager = AccountManager2.getInst()
                        if (!accountManager.isLogin()) {
                            manager.setToastState(ToastStateManager.STATE_CHECK_10S)
                        }
                    }
                }, 10000)
                mainHandler.postDelayed({
                    if (isChecking.get()) {
                        log("toast: onCheckStart 30s")
                        manager.setToastState(ToastStateManager.STATE_CHECK_30S)
                        // The timeout message stays for 5 s, then the end state hides the banner.
                        mainHandler.postDelayed({
                            manager.setToastState(ToastStateManager.STATE_CHECK_END)
                        }, 5000)
                    }
                }, 30000)
                applyHostData(data)
                // isChecking is cleared before the posted fetchHostList runs so that it is not
                // skipped. No check time or done flag is recorded, so the next round still counts
                // as pending.
                if (pendingRecheck.get()) {
                    isChecking.set(false)
                    pendingRecheck.set(false)
                    mainHandler.post {
                        fetchHostList()
                    }
                } else {
                    // Only a run without a pending recheck advances the last check time that
                    // isCheckIntervalElapsed measures from.
                    val serviceConfigManager = CrashPrefs.getInstance(BloodEyeApplication.getInstance())
                    serviceConfigManager.setLastHostCheckTime(System.currentTimeMillis())
                    val networkType = NetworkTypeBridge.getInstance()
                    if (networkType.isWifi()) {
                        wifiCheckDone = true
                    } else {
                        mobileCheckDone = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                isChecking.set(false)
                val time = System.currentTimeMillis() - checkStartTime
                // toastElapsedTime keeps the value from the latest run that reached the toast
                // decision.
                val toastTime = if (toastElapsedTime > 0) toastElapsedTime else 0
                DualTracerImpl.create("kewl_check_domain_time")
                    .putLong("time", time)
                    .putLong("toast_time", toastTime)
                    .report()
            }
        }
    }

    /**
     * reset 0 probes the hosts; 1 clears every stored replacement without probing; 2 first clears
     * stored replacements if the list version differs from the saved "version" (default 1), saves
     * the new one, then probes. Any other value does nothing.
     */
    private fun applyHostData(data: HostData) {
        log("checkHostData reset: ${data.reset} version: ${data.checkListVersion} size: ${data.hosts.size}")
        HostCheckConnectReport.setVersion(data.checkListVersion)
        HostCheckReplaceReport.setVersion(data.checkListVersion)
        when (data.reset) {
            0 -> checkHosts(data.hosts)
            1 -> HostPreference.clear()
            2 -> {
                val newVersion = HostCheckConnectReport.getVersion()
                if (newVersion != HostPreference.prefs().getInt("version", 1)) {
                    HostPreference.prefs().edit().putInt("version", HostCheckConnectReport.getVersion()).apply()
                    HostPreference.clear()
                }
                checkHosts(data.hosts)
            }
        }
    }

    /**
     * A cached list goes straight to block on the caller's thread. Otherwise three sources race:
     * the configured URL at once, a backup URL after 3 s on the main thread, and a DNS TXT query
     * after 6 s on a background thread. Each later source starts only if nothing is cached yet,
     * and only the first result to fill the cache reaches block.
     */
    fun fetchCheckList(block: (HostData) -> Unit) {
        cachedHostData?.let {
            log("fetchCheckList: host cache return!")
            block(it)
        } ?: run {

            val url = CloudConfigDefine.checkHostUrl()
            fetchCheckListFromServer(url, true, block)
            mainHandler.postDelayed({
                if (cachedHostData == null) {
                    log("fetchCheckList: start backup url")
                    @Suppress("SpellCheckingInspection")
                    val backupUrl = "https://config.example/dns/v1/index.json"
                    fetchCheckListFromUrl(backupUrl, block)
                }
            }, 3000)
            BackgroundThread.postDelayed(Runnable {
                if (cachedHostData == null) {
                    log("fetchCheckList: start dns txt")
                    val startTime = System.currentTimeMillis()
                    CMUrlReplaceConfigManager.getInstance().query(BloodEyeApplication.getInstance(),
                            object : CMUrlReplaceConfigManager.CMUrlReplaceConfigQueryListener {
                                override fun onQueryResult(code: Int, configData: CMUrlReplaceConfigManager.CMUrlReplaceConfigData?) {
                                    log("DNS get data callback result： $code")
                                    // The cache is checked again on the main thread because a
                                    // server response may have filled it while the query was
                                    // running.
                                    if (code == 0 && configData != null) {
                                        mainHandler.post {
                                            if (cachedHostData == null) {
                                                cachedHostData = buildHostData(configData)
                                                log("DNS get data success, size： ${cachedHostData?.hosts?.size ?: 0}")
                                                cachedHostData?.let {
                                                    block(it)
                                                }
                                            }
                                        }
                                        // Passes the elapsed time, which reportCheckResult turns
                                        // back into a start timestamp.
                                        reportCheckResult("DNSTXT", true, code.toString(), System.currentTimeMillis() - startTime)
                                    } else {
                                        reportCheckResult("DNSTXT", false, code.toString(), System.currentTimeMillis() - startTime)
                                    }
                                }
                            })
                }
            }, 6000)
        }
    }

    private fun fetchCheckListFromUrl(url: String, block: (HostData) -> Unit) {
        fetchCheckListFromServer(url, false, block)
    }

    /**
     * Only code 1 with a HostData payload counts. Other results are dropped silently, so the timed
     * backup sources in fetchCheckList still fire.
     */
    private fun fetchCheckListFromServer(url: String, shouldCheckHost: Boolean, block: (HostData) -> Unit) {
        log("fetchCheckListFromServer: $url $shouldCheckHost")
        val startTime = System.currentTimeMillis()
        HostCheckUtils.fetchCheckList(url, object : AsyncActionCallback {
            override fun onActionResult(code: Int, data: Any?) {
                log("HostCheckManager checkList $code")
                if (code == 1) {
                    data?.let {
                        if (it is HostData) {
                            if (cachedHostData == null) {
                                cachedHostData = it
                                block(it)
                            }
                        }
                    }
                }
            }
        }, shouldCheckHost)
    }

    /**
     * time is the elapsed duration; the start timestamp is derived as now minus time.
     */
    private fun reportCheckResult(groupId: String, success: Boolean, errorCode: String, time: Long) {
        val now = System.currentTimeMillis()
        Commons.reportHttpResult(groupId, success, now - time, now, 0, 0, time, 0, null, errorCode)
    }

    /**
     * Probes every host in order on the calling check thread. allSuccess accumulates across hosts,
     * but the banner result is settled after the second host, or after the first when exactly one
     * listed host is in HOST_REPLACE_ARRAY. For hosts [A, B, C] where A fails, the banner reads
     * unable-to-repair whatever C does. If neither condition is met, only the 30 s timer moves the
     * banner.
     */
    private fun checkHosts(hosts: List<HostInfo>) {
        log("HostCheckManager checkHosts ${hosts.size}")
        val defaultSet = HostDefine.HOST_REPLACE_ARRAY.toSet()
        val defaultHosts = hosts.filter { defaultSet.contains(it.host) }
        var allSuccess = true
        checkEachHost(hosts, { index, _, stepSuccess ->
            allSuccess = allSuccess && (stepSuccess)
            if (index == 1 || (index == 0 && defaultHosts.size == 1)) {
                val timeElapse = System.currentTimeMillis() - checkStartTime
                toastElapsedTime = timeElapse
                val manager = toastStateManager
                val success = allSuccess
                // Once the timeout message is shown, a late result does not replace it.
                if (manager.state.get() != ToastStateManager.STATE_CHECK_30S) {
                    log("toast: onCheckEnd $success")
                    manager.setToastState(
                            if (success) {
                                ToastStateManager.STATE_CONTENT_SWITCH_STABLE
                            } else {
                                ToastStateManager.STATE_CONTENT_SWITCH_UNABLE_TO_REPAIR
                            }
                    )
                    mainHandler.postDelayed({
                        manager.setToastState(ToastStateManager.STATE_CHECK_END)
                    }, 5000)
                }
            }
        }, { origin, now, forceUsePost, checks ->
            checkHostAndReplace(origin, now, forceUsePost, checks, { host, backup, usePost ->
                HostCheckUtils.checkHost(host, backup, usePost)
            }, { log(it) })
        })
    }

    @Suppress("FunctionName")
    fun checkEachHost(
            list: List<HostInfo>,
            eachHostInfoResult: (index: Int, origin: String, success: Boolean) -> Unit,
            checkHostAndReplace: (orgin: String, now: String, forceUsePost: Boolean, checks: List<String>) -> Boolean
    ) {
        list.forEachIndexed { index, hostInfo ->
            val origin = hostInfo.host
            log("origin: $origin")
            val now = HostPreference.getHost(origin)
            val checks = mutableListOf<String>().also {
                if (origin != now) {
                    it.add(origin)
                }
            }
            hostInfo.replaces
                    .filter { !checks.contains(it) }
                    .let {
                        if (it.isNotEmpty()) {
                            checks.addAll(it)
                        }
                    }
            val success = if (checks.isNotEmpty()) {
                checkHostAndReplace(origin, now, hostInfo.usePost, checks)
            } else {
                log("$origin checks is empty!!! next host")
                true
            }
            eachHostInfoResult(index, origin, success)
        }
    }


    /**
     * Checks the current host while the candidates are probed on another thread;
     * if the current host fails, switches to the first working candidate.
     * Returns whether a working host is in use.
     */
    fun checkHostAndReplace(
            orgin: String,
            now: String,
            forceUsePost: Boolean,
            checks: List<String>,
            checkHost: (host: String, backup: String, forceUsePost: Boolean) -> Boolean,
            log: (String) -> Unit): Boolean {
        log("checkHostAndReplace orgin:$orgin now: $now  checks: $checks")
        var checkComplete = false
        // Written by the candidate thread and read only after the latch, when the current host has
        // failed.
        var useHost = now
        val countDownLatch = CountDownLatch(1)
        thread {
            log("new thread($orgin) checkSize: ${checks.size}")
            for (check in checks) {
                val checkResult = checkHost(orgin, check, forceUsePost)
                log("new thread($orgin) check: $check result: $checkResult")
                // Tested after each probe, so once the current host has passed, the thread stops
                // after its ongoing probe without changing useHost.
                if (checkComplete) {
                    break
                }
                if (checkResult) {
                    useHost = check
                    break;
                }
            }
            countDownLatch.countDown()
        }
        var result = checkHost(orgin, now, forceUsePost)
        log("check now: $now result: $result")
        // If the current host passes, the result returns at once without waiting for the candidate
        // thread.
        if (!result) {
            log("check start wait!!")
            countDownLatch.await()
            log("wait end!!")
            // If no candidate passed, useHost is still now, nothing is stored, and the result
            // stays false.
            if (useHost != now) {
                log("replace!!!! origin:$orgin now:$now usefulHost:$useHost")
                HostCheckReplaceReport().report(orgin, now, useHost)
                HostPreference.setHost(orgin, useHost)
                result = true
                // A candidate equal to the origin means a switch back to the original host, and
                // the origin leaves replacedHosts.
                if (orgin != useHost) {
                    replacedHosts.add(orgin)
                } else {
                    replacedHosts.remove(orgin)
                }
            }
        }
        checkComplete = true
        return result
    }
    @JvmStatic
    fun hostsToJson(hosts: List<String>): String {
        val sb = StringBuilder()
        sb.append("{")
        for ((index, host) in hosts.withIndex()) {
            if (replacedHosts.contains(host)) {
                sb.append("\"$host\":\"${HostPreference.getHost(host)}\"")
            } else {
                sb.append("\"$host\":\"$host\"")
            }
            if (index != hosts.size - 1) {
                sb.append(",")
            }
        }
        sb.append("}")
        return sb.toString()
    }

    /**
     * Converts the DNS config into a list with reset 0, so applyHostData probes without clearing
     * anything. A missing entry config defaults to usePost true with no backups.
     */
    private fun buildHostData(data: CMUrlReplaceConfigManager.CMUrlReplaceConfigData): HostData {
        val hosts = data.urlList?.map { ite ->
            HostInfo(ite.first, ite.second?.usePost() ?: true, ite.second?.backupHosts ?: emptyList())
        } ?: emptyList()
        return HostData(0, 101, hosts)
    }

    @JvmStatic
    fun replaceUrlHost(url: String?): String? {
        if (url.isNullOrEmpty() || replacedHosts.isEmpty()) {
            return url
        }
        replacedHosts.firstOrNull {
            url.contains(it)
        }?.let { host ->
            log("replace url: $url host: $host")
            val newHost = HostPreference.getHost(host)
            return url.splitToSequence(host)
                    .joinToString(newHost)
        }
        return url
    }

    /**
     * Shows the host check toast inside [layout] and keeps it in sync with the toast state.
     */
    fun attachToast(context: Context, layout: ViewGroup) {
        // Shows the banner right away if a check is already in progress, then follows later state
        // changes. Because stateListener holds a single listener, the most recently attached
        // layout is the only one updated.
        if (toastShown.get() || !CloudConfigDefine.isHostCheckToastEnabled()) {
            return
        }
        var isInflated = false
        val toastTextRes = { state: Int ->
            when (state) {
                ToastStateManager.STATE_CONTENT_REPAIRING,
                ToastStateManager.STATE_CHECK_10S -> R.string.host_check_under_repair
                ToastStateManager.STATE_CHECK_30S -> R.string.host_check_repair_timeout
                ToastStateManager.STATE_CONTENT_SWITCH_STABLE -> R.string.host_check_network_stable
                ToastStateManager.STATE_CONTENT_SWITCH_UNABLE_TO_REPAIR -> R.string.host_check_network_unable
                else -> 0
            }
        }
        // Inflates the layout at most once per attach; later calls only update the text and report
        // the state as a type code.
        val showToast: () -> Unit = {
            if (!isInflated) {
                log("showToast")
                LayoutInflater.from(context).inflate(R.layout.layout_host_check_toast, layout, true)
                        .setOnClickListener {
                            // A tap opens HostCheckActivity only while the unable-to-repair
                            // message is shown.
                            if (toastStateManager.state.get() == ToastStateManager.STATE_CONTENT_SWITCH_UNABLE_TO_REPAIR) {
                                layout.context?.let { ctx ->
                                    ctx.startActivity(Intent(ctx, HostCheckActivity::class.java))
                                }
                            }
                        }
                layout.visibility = View.VISIBLE
                isInflated = true
            }
            val textView: TextView? = layout.findViewById(R.id.toastText)
            if (textView != null) {
                val textRes = toastTextRes(toastStateManager.state.get())
                textView.text = if (textRes == 0) "" else context.getString(textRes)
            }
            toastShown.set(true)
            val type = when (toastStateManager.state.get()) {
                ToastStateManager.STATE_CONTENT_REPAIRING -> 1
                ToastStateManager.STATE_CHECK_10S -> 1
                ToastStateManager.STATE_CHECK_30S -> 4
                ToastStateManager.STATE_CONTENT_SWITCH_STABLE -> 2
                ToastStateManager.STATE_CONTENT_SWITCH_UNABLE_TO_REPAIR -> 3
                else -> 0
            }
            DualTracerImpl.create("kewl_toast_tips").putInt("type", type).report()
        }
        // Removing the listener here means this layout gets no further updates after the banner is
        // hidden.
        val hideToast: () -> Unit = {
            log("hideToast")
            layout.removeAllViews()
            layout.visibility = View.GONE
            toastStateManager.stateListener = null
        }
        // Any state other than normal or end means a check is in progress or its result is still
        // showing.
        if (toastStateManager.state.get() != ToastStateManager.STATE_NORMAL
                && toastStateManager.state.get() != ToastStateManager.STATE_CHECK_END) {
            showToast()
        } else {
            layout.visibility = View.GONE
        }
        toastStateManager.stateListener = { _, state ->
            if (state == ToastStateManager.STATE_CHECK_END) {
                if (isInflated) {
                    hideToast()
                }
                isInflated = false
            } else {
                showToast()
            }
        }
    }

    /**
     * Holds the banner state as a one-way sequence shared by the check thread, the main-thread
     * timers and the UI listener.
     */
    class ToastStateManager {

        var stateListener: ((Int, Int) -> Unit)? = null
        val state = AtomicInteger(STATE_NORMAL)

        companion object {
            const val STATE_NORMAL = 0
            const val STATE_CONTENT_REPAIRING = 1
            const val STATE_CHECK_10S = 2
            const val STATE_CHECK_30S = 3
            const val STATE_CONTENT_SWITCH_STABLE = 4
            const val STATE_CONTENT_SWITCH_UNABLE_TO_REPAIR = 5
            const val STATE_CHECK_END = 6
        }

        /**
         * States only move up. From normal, only repairing, 10 s or end are accepted, and from a
         * result or the timeout, only end is accepted. For a logged-in user whose check began
         * without a failure trigger, the state is still normal, so the timeout and result states
         * are both rejected and no banner appears. End is never left, so later checks do not
         * change the banner.
         */
        fun setToastState(state: Int) {
            val lastState = this.state.get()
            log("setToastState: $lastState $state")
            if (state < lastState) {
                return
            }
            if (lastState == STATE_NORMAL
                    && state != STATE_CONTENT_REPAIRING
                    && state != STATE_CHECK_10S
                    && state != STATE_CHECK_END) {
                return
            }
            if ((lastState == STATE_CONTENT_SWITCH_STABLE || lastState == STATE_CONTENT_SWITCH_UNABLE_TO_REPAIR || lastState == STATE_CHECK_30S)
                    && state != STATE_CHECK_END) {
                return
            }
            this.state.set(state)
            // The new state is stored right away, but the listener runs later on the main thread
            // and receives both the old and the new state.
            mainHandler.post {
                stateListener?.invoke(lastState, state)
            }
        }
    }
}
