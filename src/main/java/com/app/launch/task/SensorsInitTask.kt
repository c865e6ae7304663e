/*
 * Starts the Sensors Data analytics SDK at launch and identifies it by the Android ID. When an
 * account is signed in, it also registers a set of super properties that the SDK attaches to later
 * events: account, locale, screen, hardware and network codes. A StatReporter flag is set once the
 * SDK has started, but only when an application was passed in. After that, and whether or not an
 * application was given, it initialises the linkv client, may create an instance of
 * ReflectionHolder.targetClass for product type five, registers four UA reporters, installs the
 * ReportTracer singleton in AppGlobals and runs a UsageReporter.
 */
package com.app.launch.task

import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import app.AppGlobals
import com.app.KeyedValueHelpers
import com.app.LocaleUtil
import com.app.common.concurrent.TimedTask
import com.app.common.device.DeviceIdUtils
import com.app.common.resource.ResourceManager
import com.app.crash.CrashPrefs
import com.app.http.check.CheckConstants
import com.app.immsg.bean.BeanHelper
import com.app.infoc.InfoKeys
import com.app.infoc.InfocStringDecoder
import com.app.infoc.UsageReporter
import com.app.kinfoc.base.ReflectionHolder
import com.app.kinfoc.base.StatReporter
import com.app.live.StringDecryptor
import com.app.live.uicommon.StringDecoder
import com.app.live.utils.AppHelper
import com.app.live.utils.FeedbackUtils
import com.app.live.utils.Ids
import com.app.livesdk.LiveSdkManager
import com.app.user.account.AccountHelper
import com.app.user.account.AccountManager2
import com.app.util.PrefsUtil
import com.app.util.ReportTracer
import com.app.util.UaReportDispatcher
import com.app.util.base.EventParams
import com.component.monitor.crash.SYSProperties
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import flavor.CommonFlavorHolder
import app.common.prefs.SettingsStore
import app.reporting.FacebookUaReporter
import app.reporting.FirebaseUaReporter
import app.reporting.LinkvSecondaryReporter
import app.reporting.LinkvUaReporter
import com.cm.common.util.StringUtil
import java.lang.reflect.Constructor
import java.util.TimeZone
import java.util.regex.Pattern

class SensorsInitTask(val application: Application?) : TimedTask() {

    init {
        mTaskName = StringDecryptor.decrypt("", "")
    }

    override fun runTask() {
        val isInited = StatReporter.initialized
        // The constructor argument is only checked for null here; every call below uses
        // AppGlobals.application instead.
        if (application != null) {
            CrashPrefs.getInstance(AppGlobals.application).getBoolean(
                CrashPrefs.encryptedKey27, false)
            val builder = StringBuilder()
            val buildUrl = builder.append(InfocStringDecoder.decode(
                BeanHelper.appendAndDecode(CheckConstants.baseUrl, builder, "", ""),
                StringDecryptor.decrypt("", ""))).toString()
            val sa = SAConfigOptions(buildUrl)
            // 16777216 is 16 × 1024 × 1024, so the SDK's local event cache is capped at 16 MiB.
            sa.setMaxCacheSize(16777216L)
            // The SDK must be started before sharedInstance() is used for identify and
            // registerSuperProperties below.
            SensorsDataAPI.startWithConfigOptions(AppGlobals.application, sa)
            val androidId = AppHelper.getAndroidId(AppGlobals.application)
            if (!TextUtils.isEmpty(androidId)) {
                SensorsDataAPI.sharedInstance().identify(androidId)
            }
            val currentAccount = AccountManager2.AccountUtil.getCurrentAccount()
            // Without a signed-in account no super properties are registered, but the initialised
            // flag is still set below.
            if (currentAccount != null) {
                val configuration = AppGlobals.application.resources.configuration
                val displayMetrics2 = ResourceManager.getInstance().displayMetrics
                val mcc = configuration.mcc
                val mnc = configuration.mnc
                // rawOffset is in milliseconds and ignores daylight saving, and integer division
                // truncates toward zero. For example, +5:30 (19800000 ms) gives 5 and −3:30 gives
                // −3.
                val tz = TimeZone.getDefault().rawOffset / 3600000L
                val instance = SettingsStore.getInstance()
                val prefsKey = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""))
                // When the value was never stored, the -1 default becomes -1000 after the × 1000
                // below.
                val cc = PrefsUtil.getInt(instance.prefs, prefsKey, -1)
                val sensorsTracerPkg =
                    CommonFlavorHolder.commonFlavor.sensorsTracerPkg
                var serialNumber = DeviceIdUtils.getSerialNumber()
                var vipString: String
                // Every match of the decoded pattern is removed from a non-empty serial number; an
                // empty one is passed through unchanged.
                if (!TextUtils.isEmpty(serialNumber)) {
                    val a = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    serialNumber = Pattern.compile(a).matcher(serialNumber).replaceAll("")
                }

                val vipLevelInfo = currentAccount.vipLevelInfo

                // Falls back to a decoded constant string when the account has no VIP level info.
                vipString =
                    if (vipLevelInfo != null) vipLevelInfo.vipLevel.toString()
                    else StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                // Each key is decoded just before its put. Note the argument order: putInt and
                // putLong take the value first, while putString takes the key first.
                val commonStatistics = EventParams(EventParams.EVENT_KEY).apply {
                    var key: String

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putLong(StringUtil.parseLong(currentAccount.userId), key)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putInt(currentAccount.anchorLevel, key)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putInt(currentAccount.accountType, key)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putInt(
                        AccountHelper.toAccountTypeCode(currentAccount.loginType.value), key)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putString(key, AppHelper.getAndroidId(AppGlobals.application))

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    // The same Android ID is stored under a second key.
                    putString(key, AppHelper.getAndroidId(AppGlobals.application))

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putInt(1, key)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putString(key, StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putString(key, LocaleUtil.getDefaultLocale().language)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putLong(tz, key)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putString(key, InfoKeys.getInfoKey())

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    // Produces width, then a decoded separator, then height, for example 1080,
                    // separator, 2400.
                    val resolution = StringBuilder()
                    resolution.append(displayMetrics2.widthPixels)
                    KeyedValueHelpers.appendDecoded("", "",
                        StringDecryptor.decrypt("", ""), resolution)
                    putString(key, resolution.append(displayMetrics2.heightPixels).toString())

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putString(key, serialNumber)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putString(key, Build.VERSION.SDK_INT.toString() + "")

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putInt(mcc, key)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putInt(mnc, key)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    // cc is an Int, but multiplying by the Long 1000L does the arithmetic in Long,
                    // so large values cannot overflow Int.
                    putLong(cc * 1000L, key)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putString(key, AppGlobals.commonInfo.getAppsFlyerUID(AppGlobals.application))

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putString(key, AppGlobals.commonInfo.getAdjustUID(AppGlobals.application))

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putInt(sensorsTracerPkg, key)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putString(key, AppGlobals.commonInfo.oneshotId)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    // Ids.first caches the runtime architecture bit. A value of zero or below
                    // counts as unknown, so the probe repeats until it returns a positive number.
                    var archBit = Ids.first
                    if (archBit <= 0) {
                        archBit = SYSProperties.getRuntimeArchBit()
                        Ids.first = archBit
                    }
                    putInt(archBit, key)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    // Ids.second caches the CPU family ID in the same way; values of zero or below
                    // trigger a new probe.
                    var cpuFamilyId = Ids.second
                    if (cpuFamilyId <= 0) {
                        cpuFamilyId = SYSProperties.getCpuFamilyID()
                        Ids.second = cpuFamilyId
                    }
                    putInt(cpuFamilyId, key)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    // FeedbackUtils.deviceTag is used when set. Otherwise the tag is the last
                    // three characters of the Android ID, for example "9f3a2c" gives "a2c", and
                    // that tag is cached. An ID of three characters or fewer is sent whole and is
                    // not cached.
                    var androidId = FeedbackUtils.deviceTag
                    if (TextUtils.isEmpty(androidId)) {
                        androidId = AppHelper.getAndroidId(AppGlobals.application)
                        if (!TextUtils.isEmpty(androidId) &&
                            androidId!!.length > 3) {
                            androidId = androidId.substring(androidId.length - 3)
                            FeedbackUtils.deviceTag = androidId
                        }
                    }
                    putString(key, androidId)

                    key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    putString(key, vipString)
                }

                // Super properties are registered only when EventParams produced a non-null map.
                commonStatistics.params?.let {
                    SensorsDataAPI.sharedInstance().registerSuperProperties(it)
                }
            }
            // Set only after the SDK has started, and only on the branch where an application was
            // passed in.
            isInited.set(true)
        }
        LiveSdkManager.getInstance().linkvClient.onInit()
        if (CommonFlavorHolder.isProductTypeFive()) {
            try {
                // Looks up a constructor taking a Context and makes it accessible, so that a
                // non-public constructor can also be invoked.
                val constructor: Constructor<*> = ReflectionHolder.targetClass
                    .getDeclaredConstructor(Context::class.java)
                constructor.isAccessible = true
                constructor.newInstance(AppGlobals.application)
                // the created instance is rejected by a cast that always fails
                throw ClassCastException()
            } catch (e1: NoSuchMethodException) {
                InfocStringDecoder.decode(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
            }
        }
        // Each put replaces any reporter already stored under the same integer key, so running the
        // task again keeps one reporter per key.
        UaReportDispatcher.reporters.put(4, FirebaseUaReporter())
        UaReportDispatcher.reporters.put(1, FacebookUaReporter())
        UaReportDispatcher.reporters.put(8, LinkvSecondaryReporter())
        UaReportDispatcher.reporters.put(9, LinkvUaReporter())
        // Creates the ReportTracer at most once under the class lock and returns the shared
        // instance for AppGlobals.
        val instance = synchronized(ReportTracer::class.java) {
            if (ReportTracer.instance == null) ReportTracer.instance = ReportTracer()
            ReportTracer.instance
        }
        AppGlobals.tracer = instance

        UsageReporter().run()
    }
}
