/*
 * Shows the support screen: a title bar, a web view with an FAQ page, and up to three bottom
 * entries for chat, leaving a message and hiring. The FAQ URL joins the base URL, the support user
 * id and the flavor alias. Intent extras decide whether the hiring entry shows and which action
 * code a posted message reports. The bottom areas are found lazily through FeedbackViewLookup, and
 * all of them send clicks to onClick, which opens the matching channel and reports an action code.
 */
package com.app.user.support

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.AppGlobals
import com.app.common.webview.LiveWebView
import com.app.immsg.bean.BeanHelper
import com.app.album.holder.OnClickDispatcher
import com.app.live.StringDecryptor
import com.app.live.activity.classload.BaseActivity
import com.app.live.utils.ApiConfig
import com.app.live.utils.AppHelper
import com.app.notification.ActivityAct
import com.app.user.account.AccountManager2
import com.app.util.ActionReporter
import com.cmcm.live.R
import com.torrovex.money.UrlOpener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.sobot.chat.utils.r_2
import flavor.CommonFlavorHolder

class FeedbackActivity : BaseActivity(), View.OnClickListener {


    /**
     * Each area is looked up on first use, which must come after setContentView; an earlier use
     * throws because the lookup asserts the view is present.
     */
    private val chatArea by lazy(FeedbackViewLookup(this, 0))
    private val postArea by lazy(FeedbackViewLookup(this, 1))
    private val hiringArea by lazy(FeedbackViewLookup(this, 2))
    /**
     * Stays -1 until onCreate runs; a missing extra gives SOURCE_NORMAL.
     */
    private var source = -1
    private var hiringEnabled = false
    lateinit var faqWebView: LiveWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)

        intent?.getStringExtra(EXTRA_KEY_TEXT)

        intent?.getBooleanExtra(EXTRA_KEY_FLAG, false)

        intent?.getBooleanExtra(EXTRA_KEY_OPTION, false)

        // A missing intent or a missing extra leaves the hiring entry off.
        hiringEnabled = intent?.getBooleanExtra(EXTRA_KEY_HIRING, false) ?: false
        source = intent?.getIntExtra(EXTRA_KEY_SOURCE, SOURCE_NORMAL) ?: SOURCE_NORMAL

        //title part
        findViewById<TextView>(R.id.title_text)!!.apply {
            maxWidth = r_2.a(240f)
            setText(R.string.feedback_my_service)
            visibility = View.VISIBLE
        }

        findViewById<TextView>(R.id.title_left)!!.apply {
            visibility = View.GONE
        }
        findViewById<TextView>(R.id.title_right)!!.apply {
            visibility = View.GONE
        }
        findViewById<View>(R.id.left_area)!!.apply {
            setOnClickListener(
                OnClickDispatcher(
                    this@FeedbackActivity,
                    21
                )
            )
        }

        faqWebView = findViewById<LiveWebView>(R.id.faq_webview)!!

        val faqUrl = ApiConfig.getBaseUrl() + "" + SupportChatHelper.userId + "" + CommonFlavorHolder.commonFlavor.alias
        JSHookAop.loadUrl(faqWebView, faqUrl)
        faqWebView.loadUrl(faqUrl)

        //init chat area
        chatArea.apply {
            // The chat entry is hidden here, though its click listener is still set.
            visibility = View.GONE
            setOnClickListener(this@FeedbackActivity)
        }
        //init post area
        postArea.apply {
            visibility = View.VISIBLE
            setOnClickListener(this@FeedbackActivity)
        }

        //init hiring area
        hiringArea.apply {
            // The hiring entry shows only when the intent asked for it.
            visibility = if (hiringEnabled) View.VISIBLE else View.GONE
            setOnClickListener(this@FeedbackActivity)
        }
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Clicks are ignored once the activity is finishing or destroyed, but the tracking call
        // below still runs for every click, null views included.
        if (!isFinishing && !isDestroyed && null != v) {
            when (v.id) {

                R.id.bottom_chat_area -> {
                    // When the current account's banner URL passes this check, the help page URL
                    // is opened; otherwise the support chat opens.
                    if (AppHelper.isSameIgnoreCase(
                            AccountManager2.getInstance().currentAccount.bannerUrl
                        )
                    ) {
                        val url = ApiConfig.getBaseUrl() + ApiConfig.helpPath
                        UrlOpener.openUrl(this, url)
                    } else {
                        SupportChatHelper.openChat(this, 3)
                    }
                    ActionReporter.reportCode(2038)
                }
                R.id.bottom_post_area -> {
                    SupportChatHelper.openLeaveMessage(
                        this,
                        3,
                        false
                    )
                    // Opening from the report entry (source 0) reports 2042; any other source
                    // reports 2039.
                    ActionReporter.reportCode(
                        if (source == SOURCE_REPORT) 2042
                        else 2039
                    )
                }
                R.id.bottom_hiring_area -> {
                    // The chat SDK is set up with the application context before the full-screen
                    // page opens.
                    val context: Application = AppGlobals.application
                    SupportChatHelper.initSdk(context)
                    val chatTitle = StringDecryptor.decrypt("", "") + StringDecryptor.decrypt("", "")
                    ActivityAct.startWithFullScreen(this
                        , BeanHelper.formatString("", "", StringDecryptor.decrypt("", ""), chatTitle, null), false)

                    ActionReporter.reportCode(2040)
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    companion object {
        @JvmField
        val EXTRA_KEY_TEXT: String = StringDecryptor.decrypt("", "")
        @JvmField
        val EXTRA_KEY_FLAG: String = StringDecryptor.decrypt("", "")
        @JvmField
        val EXTRA_KEY_OPTION: String = StringDecryptor.decrypt("", "")
        @JvmField
        val EXTRA_KEY_HIRING: String = StringDecryptor.decrypt("", "")
        // 区分入口，1 普通入口，0 举报入口
        @JvmField
        val EXTRA_KEY_SOURCE: String = StringDecryptor.decrypt("", "")
        const val SOURCE_NORMAL = 1;
        const val SOURCE_REPORT = 0;
    }
}
