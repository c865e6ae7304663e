/*
 * Keeps the app's hosts reachable by testing each configured host against its alternates and
 * saving a working replacement in CheckPrefs. requestHostCheckList gets a HostCheckParams, either
 * cached or fetched with a three-second timeout. applyHostData applies those params: it may clear
 * saved hosts and may run checkHosts, which passes each HostInfo through checkHostList with
 * HostCheckStarter as the checker. markHttpResult counts failed requests per host and asks for a
 * new check, with checkStarted and checkInProgress keeping runs from overlapping. replacedHosts is
 * shared by init, checkHostAndReplace and buildHostJson, and ToastStateManager holds the state
 * that showHostCheckTip displays.
 */
package com.app.http.check

import app.click.ClickDispatcher
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.app.common.resource.ResourceManager
import com.app.common.util.CacheHolder
import com.app.common.util.PriorityThread
import com.app.live.EncodedString
import app.AppGlobals
import com.app.apollo.KeyDecoder
import com.app.common.util.NetworkUtil
import java.net.URL
import java.util.ArrayList
import java.util.LinkedList
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

object HostCheckManager {
    val hostCheckUrl: String
    /** 记录成功/超时 只请求一次 */
    val requestCallSuccess = AtomicBoolean(false)
    /** 记录成功/超时 只请求一次 */
    val requestCallTimeout = AtomicBoolean(false)
    /** 记录已经被替换的域名  */
    val replacedHosts: MutableSet<String> = mutableSetOf()

    /** A host check runs; set by the parse invoker that starts one, cleared when it ends. */
    @JvmField
    val checkStarted = AtomicBoolean(false)
    /** Another check was asked for while one ran: the running check starts it again when it ends. */
    @JvmField
    val checkInProgress = AtomicBoolean(false)
    /** Recent request results of each known host (scheme://host), newest last. */
    private val httpResultHistory = HashMap<String, LinkedList<Boolean>>()

    // 提示是否已经显示过
    val toastShown = AtomicBoolean(false)
    // 单例 Toast 状态管理
    val toastStateManager: ToastStateManager = ToastStateManager()
    /**
     * Set by every fetch response, even a null one; once it is non-null, requestHostCheckList
     * answers from it and fetches nothing.
     */
    var mCachedResult: HostCheckParams? = null

    /**
     * 域名检测时间记录
     */
    var checkStartTime: Long = 0
    var checkEndTime: Long = 0
    /**
     * Posts the timeout in requestHostCheckList on the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())


    init {
        // A configured host whose saved value differs from its own name was switched in an earlier
        // run, so it starts out in replacedHosts.
        for (s in CheckConstants.hostList ?: emptyArray()) {
            val hostNow = CheckPrefs.getString(s)
            if (!s.equals(hostNow)) {
                replacedHosts.add(s)
                logDebug("has replace: $s -> $hostNow")
            }
        }
        HostCheckHub.INSTANCE.bridge = HostCheckBridgeImpl()
        // The fallback host from prefs plus a fixed path; requestHostCheckList uses it only when
        // the module reports a test build.
        hostCheckUrl = CheckPrefs.getString(CheckConstants.fallbackKey) + "/dns/v2/index"
        LinkedHashMap<String, String>()
    }

    /**
     * Checks the current host on the calling thread while a background thread tries the alternates
     * in order and stops at the first that passes. If the current host passes, this returns true
     * at once and the loop stops before its next candidate. Otherwise it waits for the thread and,
     * if an alternate passed, saves origin to alternate, reports the switch and returns true. If
     * no alternate passed, useful still equals nowHost and the result is false. Example: origin a,
     * now b fails, checks [a, c]; a passes, so a maps back to a and leaves replacedHosts.
     */
    fun checkHostAndReplace(origin: String, nowHost: String, includePath: Boolean, checks: List<String>, customChecker: (String, String, Boolean) -> Boolean, logCallback: (String) -> Unit): Boolean {
        logCallback.invoke("checkHostAndReplace orgin:$origin now: $nowHost  checks: $checks")
        var finished = false
        var useful = nowHost
        val downLatch = CountDownLatch(1)
        // 后台依次检测备用域名, 找到可用的即停止
        val thread: Thread = PriorityThread({
            for (check in checks) {
                // finished is set only after the caller has its answer, so this stops the
                // background loop early when the current host already works.
                if (finished) break
                val result = customChecker.invoke(origin, check, includePath)
                logCallback.invoke("check: $check result: $result")
                if (result) {
                    useful = check
                    break
                }
            }
            downLatch.countDown()
        }, StringDecoder.decode(EncodedString.of("", ""), EncodedString.of("", "")))
        thread.start()
        var isUseful = customChecker.invoke(origin, nowHost, includePath)
        logCallback.invoke("check now: $nowHost result: $isUseful")
        if (!isUseful) {
            logCallback.invoke(StringDecoder.decode(EncodedString.of("", ""), EncodedString.of("", "")))
            // Blocks the caller until every alternate has been tried or one has passed.
            downLatch.await()
            logCallback.invoke(StringDecoder.decode(EncodedString.of("", ""), EncodedString.of("", "")))
            if (useful != nowHost) {
                logCallback.invoke("replace!!!! origin:$origin now:$nowHost usefulHost:$useful")
                // 上报替换结果
                HostCheckReplaceReport()
                val usefulHost = useful
                val first = HostCheckReplaceReport.getOperator().first
                val second = HostCheckReplaceReport.getOperator().second
                val version = HostCheckReplaceReport.getVersion().toString()
                HostCheckModuleHolder.module?.replaceReportData(origin, nowHost, usefulHost, first, second, version)
                // The saved mapping is what CheckPrefs.getString(origin) returns later, both in
                // checkHostList and in buildHostJson.
                CheckPrefs.currentPrefs().mmkv.edit().putString(origin, useful).apply()
                val hostStates = CacheHolder.hostStates
                // The new host takes over the origin's cached state; if the origin has none, false
                // is stored.
                if (hostStates.containsKey(origin)) {
                    hostStates[useful] = hostStates[origin]
                } else {
                    hostStates[useful] = false
                }
                isUseful = true
                // When the working host is the origin itself, the origin counts as restored rather
                // than replaced.
                if (!origin.equals(useful)) {
                    replacedHosts.add(origin)
                } else {
                    replacedHosts.remove(origin)
                }
            }
        }
        finished = true
        return isUseful
    }

    /**
     * 设置域名检测所需的基本参数
     * @param params 检测参数
     */
    fun applyHostData(params: HostCheckParams) {
        val checkType = params.resetType
        val hosts = params.hosts
        val hostSize = hosts.size
        val version = params.version
        logDebug("checkHostData reset: $checkType version: $version size: $hostSize")
        HostCheckConnectReport.hostVersion = version
        HostCheckReplaceReport.setVersion(version)
        val region = params.region
        if (!TextUtils.isEmpty(region)) {
            // The operator pair changes only when the params carry a non-empty region.
            HostCheckConfig.operator = Pair(params.operator, region!!)
        }

        val entries = params.entries
        if (entries != null && entries.isNotEmpty()) {
            // A missing key reads as 0, so entries are reported until the stored value reaches 2.
            val hasReported = CheckPrefs.currentPrefs().mmkv.decodeInt(KeyDecoder.decode(EncodedString.of("", ""), EncodedString.of("", "")), 0) >= 2
            if (!hasReported) {
                logDebug(StringDecoder.decode(EncodedString.of("", ""), EncodedString.of("", "")))
                CoverTrackHelper.reportEntries(2, entries)
            }
        }
        CheckPrefs.putInt2(3, true)
        CheckPrefs.putInt2(3, false)
        // reset = 0 直接检测域名列表
        // reset = 1 清空缓存的域名
        // reset = 2 版本号变化时先清空缓存的域名, 再检测域名列表
        val resetType=params.resetType
        // Any resetType other than 0, 1 or 2 changes nothing here.
        if (resetType == 0) {
            checkHosts(params.hostInfos)
        } else if (resetType == 1) {
            CheckPrefs.clearAll()
        } else if (resetType == 2) {
            val reportVersion = HostCheckConnectReport.hostVersion
            // A missing key reads as 1. Example: reported version 1 with nothing saved clears
            // nothing, while version 3 saves 3, clears the cache and then checks.
            val isGreaterThanSaved =reportVersion != CheckPrefs.currentPrefs().mmkv.decodeInt(KeyDecoder.decode(EncodedString.of("", ""), EncodedString.of("", "")), 1)
            // 判断版本号是否变化
            if (isGreaterThanSaved) {
                CheckPrefs.currentPrefs().mmkv.edit().putInt(KeyDecoder.decode(EncodedString.of("", ""), EncodedString.of("", "")), reportVersion).apply()
                CheckPrefs.clearAll()
            }
            checkHosts(params.hostInfos)
        }
    }

    /**
     * 统一域名处理
     */
    fun checkHostList(list: List<HostInfo>, callback: (Int, String, Boolean) -> Any?, hostChecker: (String, String, Boolean, List<String>) -> Boolean) {
        var index = 0
        for (hostObj in list) {
            val hostName = hostObj.host

            logDebug("origin: $hostName")

            // Reads the host currently in use for this origin.
            val nowHost = CheckPrefs.getString(hostName)
            val checks: MutableList<String> = ArrayList()
            // The origin goes first among the candidates only when it is not the host now in use,
            // so a replaced host can switch back.
            if (!hostName.equals(nowHost)){
                checks.add(hostName)
            }
            val replaces =hostObj.replaces
            val extraChecks: MutableList<String> = ArrayList()
            for (replace in replaces){
                // A replacement is skipped only if it is already in checks. At this point that can
                // only be the origin, so duplicates inside replaces stay.
                if (!checks.contains(replace)){
                    extraChecks.add(replace)
                }
            }
            if (extraChecks.isNotEmpty()){
                checks.addAll(extraChecks)
            }
            var checkResult = true
            // With no candidates the host counts as passing and hostChecker is not called; the
            // callback still gets its index.
            if (checks.isNotEmpty()){
                checkResult = hostChecker.invoke(hostName, nowHost, hostObj.enabled, checks)
            }else{
                logDebug("$hostName checks is empty!!! next host")
            }
            callback.invoke(index, hostName, checkResult)
            index++
        }
    }

    /**
     * 本地试探并回传域名相关信息
     * @param checkHosts 需要检测的域名列表
     */
    fun checkHosts(checkHosts: List<HostInfo>) {
        logDebug("HostCheckManager checkHosts ${checkHosts.size}")

        var list: List<HostInfo> = checkHosts
        val filterPkgDomainFromCloud = AppGlobals.commonInfo.isFilterPkgDomainFromCloud

        if (filterPkgDomainFromCloud) {
            // This filter keeps only hosts that the app also lists locally; server hosts unknown
            // here are dropped.
            val localSet = (CheckConstants.hostList ?: emptyArray()).toMutableSet()

            // 只从接口的 checkHosts 列表里选出本地也存在的 HostInfo
            list = checkHosts.filter { hostInfo -> localSet.contains(hostInfo.host) }
        }

        // the first commit's callback for this list: it settles the result toast (stable or unable) after the second host
        val allPassed = kotlin.jvm.internal.Ref.BooleanRef().apply { element = true }
        // The refs give the callback mutable state that lasts across its calls: allPassed starts
        // true, and hostList holds the list that was actually checked, after filtering.
        val hostList = kotlin.jvm.internal.Ref.ObjectRef<List<HostInfo>>().apply { element = list }
        // A result that is null or not true counts as failed.
        checkHostList(list, CheckEndCallback(allPassed, hostList), { origin, now, includePath, checks -> HostCheckStarter().invoke(origin, now, includePath, checks) == true })
    }

    /**
     * 通过域名管理器获取检测列表
     * @param callback 回调接口
     */
    fun requestHostCheckList(callback: (HostCheckParams?) -> Unit) {
        // 已有, 直接回调
        if (mCachedResult != null) {
            logDebug(StringDecoder.decode(EncodedString.of("", ""), EncodedString.of("", "")))
            mCachedResult?.let { callback.invoke(it) }
            return
        }
        // A test build uses hostCheckUrl; any other build asks the module for the URL.
        val url = if (HostCheckModuleHolder.module?.isTest() ?: false) hostCheckUrl else HostCheckModuleHolder.module?.checkHostUrl()
        fetchCheckList(url!!, true, callback)
        // 3秒后仍没有结果则按超时回调
        mainHandler.postDelayed({
            if (mCachedResult == null) {
                // On timeout the caller gets empty params instead of null.
                callback.invoke(HostCheckParams())
                requestCallTimeout.set(true)
                requestCallSuccess.set(true)
            }
        }, 3000L)
    }

    /**
     * 从服务端拉取检测列表
     */
    fun fetchCheckList(
        url: String,
        withHeaders: Boolean,
        callback: (HostCheckParams?) -> Unit
    ) {
        logDebug("fetchCheckListFromServer: $url $withHeaders")
        var startTime = System.currentTimeMillis()
        // Runs for each response; only the first non-null result reaches the caller, and only
        // while no success or timeout has been recorded.
        val httpCallback = { result: HostCheckParams? ->
            mCachedResult = result
            // 只回调一次
            if (result != null && !requestCallSuccess.get()) {
                callback.invoke(result)
                requestCallSuccess.set(true)
                requestCallTimeout.set(true)
            }
        }
        // A response object that is not a HostCheckParams becomes null, which is cached but not
        // passed on.
        HostCheckModuleHolder.module?.fetchCheckList(url, { _, obj -> httpCallback(obj as? HostCheckParams) }, withHeaders)
    }

    /**
     * 拼接域名与当前使用域名的对应关系
     * @param checks 域名列表
     */
    fun buildHostJson(checks: List<String>): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode(EncodedString.of("", ""), EncodedString.of("", "")))
        for (i in checks.indices) {
            val h = checks[i]
            // A host in replacedHosts maps to its saved replacement, and any other host maps to
            // itself.
            if (replacedHosts.contains(h)) {
                builder.append("\"$h\":\"${CheckPrefs.getString(h)}\"")
            } else {
                builder.append("\"$h\":\"$h\"")
            }
            // The separator goes between entries but not after the last, so a single check gives
            // one entry between the opening and closing text.
            if (i != checks.size - 1) {
                builder.append(StringDecoder.decode(EncodedString.of("", ""), EncodedString.of("", "")))
            }
        }
        builder.append(StringDecoder.decode(EncodedString.of("", ""), EncodedString.of("", "")))
        return builder.toString()
    }

    /**
     * 统一日志输出
     * @param msg 内容
     */
    fun logDebug(msg: String) {
        val tag = StringDecoder.decode(EncodedString.of("", ""), EncodedString.of("", ""))
        HostCheckModuleHolder.module?.log(tag, msg)
    }

    /**
     * A request to [url] ended. Keeps a window of recent results for each known host (the hosts of
     * CheckConstants.hostList, under their current replacement too) and asks for a host check once
     * too many of them failed: the main (first) host after 7 failures, the others after 2. The
     * window is that count divided by the cloud fail percent, times 100. Failures while the device
     * is offline are not counted.
     */
    fun markHttpResult(url: URL, success: Boolean) {
        // Failures while offline are dropped, but successes while offline still count.
        if (!success && !NetworkUtil.isNetworkConnected()) {
            return
        }
        val host = "${url.protocol}://${url.host}"
        val hosts = CheckConstants.hostList ?: return
        // A request to a replacement host counts toward the configured host it stands in for.
        val index = hosts.indexOfFirst { it == host || CheckPrefs.getString(it) == host }
        if (index < 0) {
            return
        }
        val weight = if (index == 0) 7 else 2
        val percent = HostCheckModuleHolder.module?.cloudConfigHostCheckFailPercent() ?: 0
        // Example: with a percent of 50, the main host keeps round(7 / 50 * 100) = 14 results and
        // the others keep 4. With a percent of 0 or none, the window is never trimmed.
        val window = if (percent > 0) Math.round(weight.toFloat() / percent * 100) else Int.MAX_VALUE
        var failCount: Int
        synchronized(httpResultHistory) {
            val history = httpResultHistory.getOrPut(host) { LinkedList() }
            history.add(success)
            // Drops the oldest results until the window size holds.
            while (history.size > window) {
                history.poll()
            }
            failCount = history.count { !it }
            // A success never triggers a check, even when the window is already full of failures.
            if (success || failCount < weight) {
                return
            }
            // Clearing the history means the next trigger needs a fresh run of failures.
            history.clear()
        }
        logDebug("markHttpResult: $host fail: $failCount check host")
        // If a check is already running, this only marks that another is wanted, for the running
        // check to start when it ends.
        if (checkStarted.get()) {
            checkInProgress.set(true)
        } else {
            val startCheck = HostCheckParseInvoker(0)
            requestHostCheckList { params -> startCheck.invoke(params) }
        }
    }

    fun showHostCheckTip(context: Context, container: FrameLayout) {
        // 初始化状态 如果已经显示过提示，直接返回
        if (toastShown.get()) {
            return
        }
        // 检查提示开关
        val switch = HostCheckModuleHolder.module?.isHostCheckTipSwitch()
        // A null switch, as when no module is set, counts as off.
        if (switch == null || !switch) {
            return
        }
        // 提示view是否已经创建, 使用标志位避免重复inflate
        var toastCreated = false

        fun showToastView() {
            if (!toastCreated) {
                logDebug(StringDecoder.decode(EncodedString.of("", ""), EncodedString.of("", "")))
                val inflater = LayoutInflater.from(context)
                val toastView =
                    inflater.inflate(R.layout.layout_host_check_toast, container, true) // 直接添加到容器
                // a tap hides the tip; on 'unable to repair' (state 5) it also opens the check page (the first commit's
                // ClickDispatcher 2, the page's only opener)
                val openCheckPage = ClickDispatcher(2, container, context)
                toastView.setOnClickListener {
                    container.visibility = View.GONE
                    openCheckPage.onClick(it)
                }
                container.visibility = View.VISIBLE
                toastCreated = true
            }

            val textView = container.findViewById<TextView?>(R.id.toastText)
            // 更新文本
            textView?.text = (toastStateManager.currentState().let { state: Int ->
                val stringResId = when (state) {
                    1 -> R.string.host_check_under_repair
                    2 -> R.string.host_check_under_repair
                    3 -> R.string.host_check_repair_timeout
                    4 -> R.string.host_check_network_stable
                    5 -> R.string.host_check_network_unable
                    else -> 0
                }
                // State 0 or an unknown state gives empty text instead of a string lookup.
                if (stringResId == 0) "" else ResourceManager.getInstance().getString(stringResId)
            })

            toastShown.set(true)
            // 收集大数据
            val dataState: Int = when (toastStateManager.currentState()) {
                1, 2 -> 1
                3 -> 4
                4 -> 2
                5 -> 3
                else -> 0
            }
            HostCheckModuleHolder.module?.sensorReportToastTips(dataState)
        }

        // 初始化显示
        if (toastStateManager.needShowToast()) {
            showToastView()
        } else {
            container.visibility = View.GONE
        }

        // 注册状态变化监听器
        toastStateManager.setStateChangeListener { shouldShow ->
            if (shouldShow) {
                showToastView()
            } else {
                container.visibility = View.GONE
            }
        }
    }

    /**
     * Toast 状态管理
     */
    class ToastStateManager {
        /**
         * 0 means hidden; 1 and 2 mean under repair, 3 timeout, 4 stable and 5 unable, as the text
         * mapping in showHostCheckTip shows.
         */
        private var state = 0
        private var stateChangeListener: ((Boolean) -> Unit)? = null

        fun currentState(): Int = state

        // 状态为0时无需显示
        fun needShowToast(): Boolean = state != 0

        fun setStateChangeListener(listener: ((Boolean) -> Unit)?) {
            stateChangeListener = listener
        }

        /** A check began: the toast says the network is under repair. */
        fun onCheckStart() = updateState(1)

        /** The check ended: stable when every host answered, else unable. */
        fun onCheckEnd(allSucceeded: Boolean) = updateState(if (allSucceeded) 4 else 5)

        /**
         * Notifies the listener, if one is set, with whether the new state is non-zero; the
         * listener runs on the caller's thread.
         */
        fun updateState(newState: Int) {
            state = newState
            stateChangeListener?.invoke(needShowToast())
        }
    }

}
