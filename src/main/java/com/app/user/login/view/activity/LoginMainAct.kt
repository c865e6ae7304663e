/*
 * Runs the login screen. It shows either a new-user panel with phone entry and channel buttons, or
 * a returning-user panel for a remembered account whose view tags record that account's login
 * type. Clicks then start a phone login, a token login, a channel runner or another login
 * activity. Runner results reach ResultCallback objects and move onto mainHandler, either as
 * posted runnables or as messages that messageHandlerCallback turns into session handling, toasts,
 * dialogs or the next phone step. The enabled, selected and loginInProgress fields gate new
 * attempts, and the companion's shared cancelledFlag changes how the next handled message treats a
 * success. After login, navigateAfterLogin reads the pendingActions bit flags that parseIntent or
 * restored state supplied, and the companion launch helpers build the intent those flags come
 * from.
 */
package com.app.user.login.view.activity

import com.app.user.login.view.ui.`VisitorLoginDialog$LoginCallBack`

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.app.anchor.subscription.bean.AnchorSubJsonUtils
import com.app.BloodEyeApplication
import com.app.beam.data.BeamDataUtils
import com.app.common.common.ResultCallback
import com.app.common.resource.ResourceManager
import com.app.crash.CrashPrefs
import com.app.http.check.HostCheckManager
import com.app.kinfoc.base.StatReporter
import com.app.launch.manager.LaunchConfig
import com.app.live.StringDecryptor
import com.app.live.activity.classload.BaseActivity
import com.app.live.activity.dialog.datepicker.DateTimePickerDialog
import com.app.live.login.AbstractLoginRunner
import com.app.live.login.facebook.FacebookLoginRunner
import com.app.live.login.util.LoginHelper
import com.app.live.login.util.LoginReportUtil
import com.app.live.login.util.LoginRunnerFactory
import com.app.live.login.util.LoginToastUtil
import com.app.live.login.util.LoginToastUtil.ErrData
import com.app.live.login.util.LoginUtil
import com.app.live.login.view.DeleteAccountTipDialog
import com.app.live.utils.AppHelper
import com.app.live.utils.FeedbackUtils
import com.app.notification.ActivityAct
import com.app.report.LoginRegisterNewReportUtils
import com.app.report.LoginRegisterReportHelper
import com.app.sdk.loginsdkjar.model.GraphObject
import com.app.sdk.loginsdkjar.model.GraphRawObject
import com.app.show.pages.photo.camera.face.FaceCameraHelper
import com.app.system.SystemSendMessageStrategy
import com.app.user.NetworkToast
import com.app.user.account.AccountInfo
import com.app.user.account.AccountManager2
import com.app.user.account.SessionManager
import com.app.user.account.UserForbidBO
import com.app.user.dialog.DialogFactory2
import com.app.user.login.AutoLoginManager
import com.app.user.login.model.LoginInfo
import com.app.user.login.presenter.ILoginRunner
import com.app.user.login.presenter.LoginRouter
import com.app.user.login.presenter.util.CountryCodeUtil
import com.app.user.login.presenter.util.UserSessionManager
import com.app.user.login.view.ui.ForbidNoticeDialog
import com.app.user.login.view.ui.NewForbidDialog
import com.app.user.login.view.ui.PhoneAccPwdLayout
import com.app.user.login.view.ui.VisitorLoginDialog
import com.app.util.ActionReporter
import com.app.util.SubscriptionPageManager
import com.app.util.base.DualTracerImpl
import com.app.util.base.DeviceUtils
import com.app.util.immersive.ImmersionStatusUtils
import com.app.view.BaseImageView
import com.cmcm.live.R
import com.component.view.textview.LMTextView
import com.misatec.activity.ChatCallListActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONException
import org.json.JSONObject

import app.AppGlobals
import com.app.user.bag.BagDismissListener

/**
 * Main login page: phone number entry, third-party login channels and the last used account.
 */
class LoginMainAct : LoginMainBaseAct(), View.OnClickListener {
    /**
     * Guards the next_btn phone login against double submission: the click branch sets it, and it
     * is cleared when validateInputs fails, when a stored-list country's full number is rejected,
     * or when the request result runnable runs. While it is set, next_btn taps only record the
     * click for tracking and return.
     */
    val loginInProgress = AtomicBoolean(false)

    /**
     * One callback instance is shared by token logins and by every runner started in
     * startLoginByType. It reaches the activity only through a WeakReference, so a runner that
     * outlives this screen does not keep it alive, and results that arrive after collection are
     * dropped.
     */
    val loginCallback: ResultCallback = LoginCallback(this)

    /**
     * Views are looked up after init() and then wired. Which panel is shown depends on loginType
     * and accountInfo, so both must already hold their values here, for example from parseIntent
     * reading the launch extras. Many fields assigned here (panels, images, the phone layout, the
     * next button, mainHandler) are declared in LoginMainBaseAct and read by the click, back and
     * message code further down.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_login_main)
        ImmersionStatusUtils.setStatusBarColor(this, -654640390, true)
        init()

        // The Google button, the tips text, the close image and the back image use listener
        // classes named LoginMainBaseAct$1, $2, $3 and $8, whose actions live outside this file.
        // ForgotListener is given the argument 1.
        val loginGoogle = findViewById<LMTextView>(R.id.bottom_login_google)
        loginGoogle!!.setOnClickListener(`LoginMainBaseAct$1`(this))
        phoneAccPwdLayout = findViewById(R.id.layout_phone_account_password)
        phoneAccPwdLayout.setUnderLineVisibility(View.GONE)
        registerBottomButton = findViewById(R.id.next_btn)
        logoImage = findViewById(R.id.bg_picture)
        baseImage = findViewById(R.id.img_back)
        val noticeView = findViewById<TextView>(R.id.txt_login_tips)
        noticeView!!.setOnClickListener(`LoginMainBaseAct$2`(this))
        findViewById<LMTextView>(R.id.txt_forget_password)!!.setOnClickListener(ForgotListener(1))
        leftPanel = findViewById(R.id.layout_new_user)
        channelContainer = findViewById(R.id.bottom_login_layout)
        extraView = findViewById(R.id.img_close)
        extraView.setOnClickListener(`LoginMainBaseAct$3`(this))
        termsText = findViewById(R.id.privacy_txt)
        privacyText = findViewById(R.id.exist_user_privacy_txt)
        // Each policy text gets the report position of its own panel: LOGIN_HOME for privacy_txt
        // and LOGIN_SWITCH for exist_user_privacy_txt, so clicks on them are reported separately.
        setPolicyText(termsText, LoginRegisterNewReportUtils.Position.LOGIN_HOME)
        setPolicyText(privacyText, LoginRegisterNewReportUtils.Position.LOGIN_SWITCH)
        refreshLoginButtons()
        frescoImage = findViewById(R.id.login_header_ic)
        backgroundImage = findViewById(R.id.exist_user_login_header_ic)
        // Product type 19 switches both header drawables to their plus variants; the first header
        // is loaded with a null URL and the drawable as placeholder, the second directly from the
        // drawable.
        frescoImage.loadImageWithPlaceholder(
            null,
            if (AppHelper.isProductType19()) R.drawable.login_main_header_plus_ic else R.drawable.login_main_header_ic,
            null
        )
        backgroundImage.loadImage(
            if (AppHelper.isProductType19()) R.drawable.logo_other_header_plus_ic else R.drawable.logo_other_header_ic,
            null
        )
        rightPanel = findViewById(R.id.layout_exist_user)
        commonImage = findViewById(R.id.img_avatar)
        containerPanel = findViewById(R.id.layout_login_channel)
        hintText = findViewById(R.id.txt_other_accounts)
        val appCompatImageView = findViewById<BaseImageView>(R.id.img_login_channel_logo)
        val userNameView = findViewById<LMTextView>(R.id.txt_user_name)
        val back = baseImage
        if (back != null) {
            back.setOnClickListener(`LoginMainBaseAct$8`(this))
        }
        // The returning-user panel needs all of these: this screen opened with loginType 11, a
        // remembered account, an account type other than 100 or 301, and a type that
        // ILoginRunner.LOGIN_TYPE accepts as valid. If any test fails, the new-user panel with
        // phone entry is shown instead.
        val info = this.accountInfo
        if (this.loginType == 11 && info != null && info.loginType.value != 100 && info.loginType.value != 301
            && ILoginRunner.LOGIN_TYPE.isValidLoginType(info.loginType.value)
        ) {
            // The returning-user layout hides the new-user panel, shows the avatar, the name and a
            // single channel button, and makes the back image visible so the user can switch to
            // the phone panel.
            leftPanel.visibility = View.GONE
            rightPanel.visibility = View.VISIBLE
            baseImage.visibility = View.VISIBLE
            commonImage.loadImage(
                R.drawable.default_icon,
                info.avatarUrl2
            )
            if (AppHelper.isRestrictedProduct()) {
                commonImage.setVirefiedImg(info.contactAddress)
            }
            userNameView!!.text = info.userName
            HostCheckManager.showHostCheckTip(
                BloodEyeApplication.instance,
                findViewById<FrameLayout>(R.id.layout_host_check_exist_user)!!
            )
            // Each account type maps to one index into both arrays: 101→0, 103→1, 102→2, 104→3,
            // 105→4, 108→5, 110→6, 112→7. The chosen background resource id is also stored as the
            // tag of the channel panel and the avatar, and onClick compares that tag back against
            // the same array to pick the login route. For example, type 103 stores
            // loginButtonBackgrounds[1], and a tap then calls startLoginByType(103). The mapping
            // only works while the eight background ids differ, because onClick takes the first
            // match.
            val loginButtonBackgrounds = LoginMainBaseAct.loginButtonBackgrounds
            val smallLoginIcons = LoginMainBaseAct.smallLoginIcons
            when (info.loginType.value) {
                101 -> {
                    appCompatImageView!!.setImageResource(smallLoginIcons[0])
                    containerPanel.setBackgroundResource(loginButtonBackgrounds[0])
                    containerPanel.tag = loginButtonBackgrounds[0]
                    commonImage.setTag(loginButtonBackgrounds[0])
                }

                102 -> {
                    appCompatImageView!!.setImageResource(smallLoginIcons[2])
                    containerPanel.setBackgroundResource(loginButtonBackgrounds[2])
                    containerPanel.tag = loginButtonBackgrounds[2]
                    commonImage.setTag(loginButtonBackgrounds[2])
                    // Type 102 always recolours the user name here, while types 104 and 108 do so
                    // only on product type 3; every other type keeps the layout's colour.
                    userNameView!!.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")))
                }

                103 -> {
                    appCompatImageView!!.setImageResource(smallLoginIcons[1])
                    containerPanel.setBackgroundResource(loginButtonBackgrounds[1])
                    containerPanel.tag = loginButtonBackgrounds[1]
                    commonImage.setTag(loginButtonBackgrounds[1])
                }

                104 -> {
                    appCompatImageView!!.setImageResource(smallLoginIcons[3])
                    containerPanel.setBackgroundResource(loginButtonBackgrounds[3])
                    containerPanel.tag = loginButtonBackgrounds[3]
                    commonImage.setTag(loginButtonBackgrounds[3])
                    if (AppHelper.isProductType3()) {
                        userNameView!!.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")))
                    }
                }

                105 -> {
                    appCompatImageView!!.setImageResource(smallLoginIcons[4])
                    containerPanel.setBackgroundResource(loginButtonBackgrounds[4])
                    containerPanel.tag = loginButtonBackgrounds[4]
                    commonImage.setTag(loginButtonBackgrounds[4])
                }

                108 -> {
                    appCompatImageView!!.setImageResource(smallLoginIcons[5])
                    containerPanel.setBackgroundResource(loginButtonBackgrounds[5])
                    containerPanel.tag = loginButtonBackgrounds[5]
                    commonImage.setTag(loginButtonBackgrounds[5])
                    if (AppHelper.isProductType3()) {
                        userNameView!!.setTextColor(Color.parseColor(StringDecryptor.decrypt("", "")))
                    }
                }

                110 -> {
                    appCompatImageView!!.setImageResource(smallLoginIcons[6])
                    containerPanel.setBackgroundResource(loginButtonBackgrounds[6])
                    containerPanel.tag = loginButtonBackgrounds[6]
                    commonImage.setTag(loginButtonBackgrounds[6])
                }

                112 -> {
                    appCompatImageView!!.setImageResource(smallLoginIcons[7])
                    containerPanel.setBackgroundResource(loginButtonBackgrounds[7])
                    containerPanel.tag = loginButtonBackgrounds[7]
                    commonImage.setTag(loginButtonBackgrounds[7])
                }

                else -> com.ralviria.recordlib.service.util.ModuleLog.debug(
                    LoginMainBaseAct.TAG,
                    StringDecryptor.decrypt("", "") + info.loginType.value
                )
            }
        } else {
            // The new-user panel is the default: phone entry and channel buttons stay visible, the
            // back image is hidden, and the host check tip goes into the new-user container
            // instead of the returning-user one.
            leftPanel.visibility = View.VISIBLE
            rightPanel.visibility = View.GONE
            baseImage.visibility = View.GONE
            HostCheckManager.showHostCheckTip(
                BloodEyeApplication.instance,
                findViewById<FrameLayout>(R.id.layout_host_check)!!
            )
        }
        // selected is set true by LoginCallback on a successful login and blocks
        // startLoginWithToken and startLoginByType. Clearing it on creation lets a fresh screen
        // start logins again.
        this.selected = false
        // messageHandlerCallback is a property initialised when the activity is constructed, which
        // happens before onCreate, so it is already non-null here. Every runner result then
        // reaches it through this main-looper handler.
        mainHandler = Handler(Looper.getMainLooper(), messageHandlerCallback)
        initSlideAnimators()
        // The avatar, the channel panel and the other-accounts text all use this activity's
        // onClick, which tells them apart by view id.
        if (commonImage != null) {
            commonImage.setOnClickListener(this)
        }
        if (containerPanel != null) {
            containerPanel.setOnClickListener(this)
        }
        if (hintText != null) {
            hintText.setOnClickListener(this)
        }
        // The next button starts disabled with the unfilled background, which is the same state
        // onValidPhone(false) produces. The password row, the phone status icon and the spacer are
        // hidden, so this layout asks only for country and number.
        if (phoneAccPwdLayout != null) {
            val button = registerBottomButton
            button.manualState = true
            if (!button.holdState) {
                button.cachedState = null
            }
            button.isEnabled = false
            phoneAccPwdLayout.setBackgroundResource(R.drawable.login_main_uninput)
            phoneAccPwdLayout.setPasswordLayoutVisibility(View.GONE)
            phoneAccPwdLayout.setNeedShowPhoneStatusIcon(false)
            phoneAccPwdLayout.setSpaceViewVisibility(View.GONE)
            phoneAccPwdLayout.setOnPhoneListener(object : PhoneAccPwdLayout.OnPhoneListener {
                override fun onError(error: Int) {
                }

                // Each validity change from the phone layout sets the next button's enabled state
                // and switches the input background, so the button can be pressed only after the
                // layout has reported a valid number.
                override fun onValidPhone(isValid: Boolean) {
                    val nextButton = registerBottomButton
                    nextButton.manualState = true
                    if (!nextButton.holdState) {
                        nextButton.cachedState = null
                    }
                    nextButton.isEnabled = isValid
                    registerBottomButton.setInit(true)
                    val layout: View? = phoneAccPwdLayout
                    layout?.setBackgroundResource(if (isValid) R.drawable.phone_login_button_bg else R.drawable.login_main_uninput)
                }

                // Opens the country picker for a result, passing this screen's loginType. The
                // chosen country comes back through onActivityResult, which fills in the name and
                // code.
                override fun onCLickCountry() {
                    LoginUtil.reportLoginCodes(1, 16, 0)
                    SelectCountryAct.startForResult(this@LoginMainAct, this@LoginMainAct.loginType)
                    LoginRegisterReportHelper.reportLoginClick(
                        LoginRegisterNewReportUtils.Position.LOGIN_HOME,
                        LoginRegisterNewReportUtils.ButtonName.CHOOSE_COUNTRY,
                        null
                    )
                }
            })

            phoneAccPwdLayout.setWidgetStateListener(object : PhoneAccPwdLayout.OnWidgetStateListener {
                override fun onPhoneWidgetFocused() {
                    LoginRegisterReportHelper.reportLoginClick(
                        LoginRegisterNewReportUtils.Position.LOGIN_HOME,
                        LoginRegisterNewReportUtils.ButtonName.ENTER_NUMBER,
                        null
                    )
                }

                override fun onPasswordWidgetFocused() {
                }
            })
            // The device country pair fills the fields first. The last stored phone account
            // overrides it only when splitting it gives exactly three pieces: country name,
            // country code and number, in that order. Trailing empty pieces are dropped first, so
            // a trailing separator does not change the count; any other count keeps the defaults.
            // The stored value is written on phone login success from countryName, countryCode and
            // avatarUrl3 in that same order.
            val pair = CountryCodeUtil.getCountryPair()
            phoneAccPwdLayout.setCountryName(pair.first as String?)
            phoneAccPwdLayout.setCountryCode(pair.second as String?)
            val countryInfo =
                CrashPrefs.getInstance(AppGlobals.application.applicationContext)
                    .getLastPhoneAccount()
            if (!TextUtils.isEmpty(countryInfo)) {
                val countryInfoArr =
                    countryInfo.split(StringDecryptor.decrypt("", "").toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                if (countryInfoArr.size == 3) {
                    phoneAccPwdLayout.setCountryName(countryInfoArr[0])
                    phoneAccPwdLayout.setCountryCode(countryInfoArr[1])
                    phoneAccPwdLayout.setAccount(countryInfoArr[2])
                }
            }
        }
        val nextButton = registerBottomButton
        if (nextButton != null) {
            nextButton.setBtnText(R.string.next)
            registerBottomButton.setOnClickListener(this)
        }
        if (AppHelper.isProductType3()) {
            logoImage.setImageResource(R.drawable.login_bg)
        }

        // When the configured key matches the recorded app source, a sensors-only event is sent
        // carrying the channel id, a 1/0 flag from containLoginMainAct and the referrer computed
        // above. Otherwise only the channel id is reported through ActionReporter.reportCode.
        val configKey = LaunchConfig.CONFIG_KEY
        val referrer =
            if (configKey == LaunchConfig.appSource) com.app.livesdk.StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
            ) else ""
        StringDecryptor.decrypt("", "")
        StringDecryptor.decrypt("", "")
        StringDecryptor.decrypt(
            if (configKey == LaunchConfig.appSource) "" else "",
            if (configKey == LaunchConfig.appSource) "" else ""
        )
        StringDecryptor.decrypt("", "")

        if (configKey == LaunchConfig.appSource) {
            val reporter = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""))
            reporter.putInt(StringDecryptor.decrypt("", ""), ActionReporter.channelId)
            reporter.putInt(StringDecryptor.decrypt("", ""), if (AppGlobals.commonInfo.containLoginMainAct()) 1 else 0)
            reporter.putString(StringDecryptor.decrypt("", ""), referrer)
            reporter.commit()
            StringDecryptor.decrypt("", "")
            StringDecryptor.decrypt("", "")
        } else {
            ActionReporter.reportCode(ActionReporter.channelId)
        }

        SystemSendMessageStrategy.getInstance().clearAll()
    }

    /**
     * Restores the same five values that onSaveInstanceState writes, under the same keys.
     * pendingActions is stored under EXTRA_LOGIN_TYPE and pendingText under EXTRA_TARGET_CLASS. If
     * reading a parcelable throws, that field becomes null and the screen carries on without it;
     * absent keys leave the current value untouched.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        if (savedInstanceState != null) {
            this.pendingActions = savedInstanceState.getInt(EXTRA_LOGIN_TYPE)
            this.pendingText = savedInstanceState.getString(EXTRA_TARGET_CLASS)
            if (savedInstanceState.containsKey(EXTRA_ACCOUNT)) {
                try {
                    this.accountInfo =
                        savedInstanceState.getParcelable<AccountInfo?>(EXTRA_ACCOUNT)
                } catch (ignored: Exception) {
                    this.accountInfo = null
                }
            }
            if (savedInstanceState.containsKey(EXTRA_FORBID_INFO)) {
                try {
                    this.forbidInfo = savedInstanceState.getParcelable<UserForbidBO?>(EXTRA_FORBID_INFO)
                } catch (ignored: Exception) {
                    this.forbidInfo = null
                }
            }
            this.locale = savedInstanceState.getString(EXTRA_LOCALE)
        }
    }

    /**
     * Saves the values restored by onRestoreInstanceState. The account and forbid info are written
     * even when null, so a restored bundle always contains both keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_LOGIN_TYPE, this.pendingActions)
        outState.putString(EXTRA_TARGET_CLASS, this.pendingText)
        outState.putParcelable(EXTRA_ACCOUNT, this.accountInfo)
        outState.putParcelable(EXTRA_FORBID_INFO, this.forbidInfo)
        outState.putString(EXTRA_LOCALE, this.locale)
    }

    override fun onStart() {
        super.onStart()
        val tag = commonImage.getTag()
        if (tag is Int) {
            tag.toInt()
        }
    }

    /**
     * The new intent replaces the old one before init() runs again, so anything read through
     * getIntent afterwards, including the EXTRA_TARGET_CLASS that navigateAfterLogin uses, comes
     * from the new launch.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        init()
    }

    /**
     * Copies the launch extras into fields and then returns the base class result. pendingActions
     * holds bit flags that navigateAfterLogin tests, and pendingText holds the target class name.
     */
    override fun parseIntent(): Boolean {
        val intent = getIntent()
        if (intent != null) {
            val flags = intent.getIntExtra(EXTRA_LOGIN_TYPE, 0)
            this.pendingActions = flags
            // A launch without flags is treated as 0x80, one of the bits that makes
            // navigateAfterLogin call LoginRouter.routeAfterLogin. For example, flags 0 become
            // 0x80, while flags 0x100 are kept as they are and only open the target class.
            if (flags == 0) {
                this.pendingActions = flags or 0x80
            }

            this.pendingText = intent.getStringExtra(EXTRA_TARGET_CLASS)
            val extras = intent.getExtras()
            if (extras != null) {
                // Only keys that are present are read. The launch helpers put both keys even when
                // their values are null, so accountInfo and forbidInfo then become null. A parcel
                // that fails to read also becomes null instead of ending parseIntent.
                if (extras.containsKey(EXTRA_ACCOUNT)) {
                    try {
                        this.accountInfo =
                            extras.getParcelable<AccountInfo?>(EXTRA_ACCOUNT)
                    } catch (ignored: Exception) {
                        this.accountInfo = null
                    }
                }
                if (extras.containsKey(EXTRA_FORBID_INFO)) {
                    try {
                        this.forbidInfo = extras.getParcelable<UserForbidBO?>(EXTRA_FORBID_INFO)
                    } catch (ignored: Exception) {
                        this.forbidInfo = null
                    }
                }
            }
            this.locale = intent.getStringExtra(EXTRA_LOCALE)
        }
        return super.parseIntent()
    }

    /**
     * Back does nothing while the loading dialog is visible, so a running request cannot be left
     * half-finished by leaving the screen.
     */
    override fun onBackPressed() {
        if (this.isShowLoading) {
            return
        }
        // For a logged-out returning user with a non-third-party account, when the new-user panel
        // is visible and sits at x 0, Back acts like the back image and returns to the account
        // panel instead of leaving.
        if (this.loginType == 11 && !AccountManager2.instance.isLoggedIn()) {
            val info = accountInfo
            if (info != null && !info.isThirdPartyLogin() && leftPanel.visibility == View.VISIBLE && leftPanel.x == 0f) {
                baseImage.performClick()
                return
            }
        }
        // An active account closes only this screen. The exit confirmation below applies only when
        // no account is active.
        val user: AccountManager2 = AccountManager2.instance
        if (user.isActive()) {
            finish()
            return
        }
        // Back twice to exit: a press more than 2000 ms after the last recorded one stores the
        // time and shows the exit tip. A press between 100 and 2000 ms later exits. A press within
        // 100 ms does nothing and leaves the stored time alone. For example, presses at 0 and 1500
        // ms exit; presses at 0, 50 and 1500 ms also exit, because the 50 ms press did not reset
        // the time.
        val now: Long = System.currentTimeMillis()
        val duration: Long = now - timestamp
        if (duration > 2000L) {
            timestamp = now
            showToast(R.string.tip_exit_app)
        } else if (duration > 100L) {
            // Before exiting while logged out, every Activity kept as a key in the subscription
            // page back stack is finished, so none stays open behind the login screen. The keys
            // are cast to Activity.
            val backStack = SubscriptionPageManager.getInstance().backStack
            if (!user.isLoggedIn() && backStack as ConcurrentHashMap<*, *>? != null) {
                for (entry in (backStack as ConcurrentHashMap<*, *>).entries) {
                    if (entry.key != null) {
                        (entry.key as Activity).finish()
                    }
                }
            }
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_login_main, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The settings item is consumed without calling super; other items go to super. Both paths
        // record the menu click for tracking before returning.
        return if (item.getItemId() == R.id.action_settings) {
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            true
        } else {
            val result = super.onOptionsItemSelected(item)
            SensorsDataAutoTrackHelper.trackMenuItem(this, item)
            result
        }
    }

    /**
     * Re-enables login starts on every resume. This is the only place outside LoginCallback that
     * sets enabled back to true, which matters after results 3 and 4, since those do not restore
     * it.
     */
    override fun onResume() {
        super.onResume()
        this.enabled = true
        // The logout notice below appears only when the screen was opened with loginType 11 and
        // the product is restricted or product type 4.
        if (this.loginType != 11) return
        if (!(AppHelper.isRestrictedProduct() || AppHelper.isProductType4())) return

        // A JSON string saved under crashStringO2 describes a logout on another session. A nested
        // object supplies two text fields, a device model and a time in seconds. If the nested
        // object is missing or the JSON does not parse, the message becomes empty, but the dialog
        // is still built.
        val saved: String? = CrashPrefs.getInstance(this).getString(CrashPrefs.crashStringO2, "")
        if (!TextUtils.isEmpty(saved)) {
            var message: String
            try {
                val kickout: JSONObject? = JSONObject(saved).optJSONObject(StringDecryptor.decrypt("", ""))
                if (kickout != null) {
                    val tailText: String = kickout.optString(StringDecryptor.decrypt("", ""))
                    val headText: String = kickout.optString(StringDecryptor.decrypt("", ""))
                    val deviceModel: String = kickout.optString(StringDecryptor.decrypt("", ""))
                    val timeSeconds: String = kickout.optString(StringDecryptor.decrypt("", ""))

                    // The time is given in seconds and multiplied by 1000 for formatDate; an empty
                    // value falls back to the current time. For example, "90" becomes
                    // formatDate(90000).
                    var date: String = DateTimePickerDialog.formatDate(System.currentTimeMillis())
                    if (!TextUtils.isEmpty(timeSeconds)) {
                        date = DateTimePickerDialog.formatDate(timeSeconds.toLong() * 1000L)
                    }

                    // With a device model, the logout_remind resource must split into at least
                    // three pieces: the two text fields follow the first, the model the second and
                    // the date the third, and logout_remind_sub is appended at the end. Without a
                    // model, logout_remind_nomodel needs two pieces and skips the model line.
                    // Fewer pieces give an empty message.
                    if (!TextUtils.isEmpty(deviceModel)) {
                        val arr = ResourceManager.getInstance()
                            .getString(R.string.logout_remind)
                            .split(StringDecryptor.decrypt("", "").toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        if (arr.size >= 3) {
                            val firstLine: String = arr[0] + StringDecryptor.decrypt("", "") + headText +
                                    StringDecryptor.decrypt("", "") + tailText + StringDecryptor.decrypt("", "")
                            val secondLine: String = arr[1] + StringDecryptor.decrypt("", "") + deviceModel +
                                    StringDecryptor.decrypt("", "")
                            val thirdLine: String = arr[2] + StringDecryptor.decrypt("", "") + date +
                                    StringDecryptor.decrypt("", "")
                            message = (firstLine + secondLine + thirdLine + StringDecryptor.decrypt("", "") +
                                    ResourceManager.getInstance().getString(R.string.logout_remind_sub))
                        } else {
                            message = ""
                        }
                    } else {
                        val arr = ResourceManager.getInstance()
                            .getString(R.string.logout_remind_nomodel)
                            .split(StringDecryptor.decrypt("", "").toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        if (arr.size >= 2) {
                            val firstLine: String = arr[0] + StringDecryptor.decrypt("", "") + headText +
                                    StringDecryptor.decrypt("", "") + tailText + StringDecryptor.decrypt("", "")
                            val secondLine: String = arr[1] + StringDecryptor.decrypt("", "") + date +
                                    StringDecryptor.decrypt("", "")
                            message = (firstLine + secondLine + StringDecryptor.decrypt("", "") +
                                    ResourceManager.getInstance().getString(R.string.logout_remind_sub))
                        } else {
                            message = ""
                        }
                    }
                } else {
                    message = ""
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                message = ""
            }
            // The saved notice is cleared before the dialog is shown, so each saved logout
            // produces at most one dialog even if the screen resumes again.
            CrashPrefs.getInstance(BloodEyeApplication.instance)
                .putStringAndRecord(CrashPrefs.crashStringO2, "")
            // The dialog is shown only on a live activity. Its callback clicks the avatar and then
            // the channel panel, both of which go through onClick's tag branch to log in again
            // with the remembered account's method.
            if (!this.isFinishing && !this.isDestroyed) {
                val logoutDialog = DialogFactory2.buildLogoutNotificationDialog(
                    this,
                    message,
                    object : ResultCallback {
                        override fun onResult(result: Int, data: Any?) {
                            val avatar: View? = commonImage
                            if (avatar != null) {
                                avatar.performClick()
                            }

                            val channel: View? = containerPanel
                            if (channel != null) {
                                channel.performClick()
                            }
                        }
                    })

                if (logoutDialog != null && !logoutDialog.isShowing()) {
                    logoutDialog.show()
                }
            }
        }
    }

    /**
     * Phone-number login started from the next button. Failed local validation is reported and
     * clears loginInProgress so the button works again. Otherwise a loading dialog is shown and a
     * type-104 runner request is sent with a copy of the current account.
     */
    fun startPhoneLogin() {
        if (!phoneAccPwdLayout.validateInputs()) {
            LoginUtil.reportLoginCodes(1, 1, 1)
            loginInProgress.set(false)
            return
        }
        showLoadingDialog()
        prepareLogin()
        // The current account is cloned so the country code and number can be set on the copy
        // without changing the stored account. The number goes into avatarUrl3, which later code
        // reads as the phone number.
        val account: AccountInfo = AccountManager2.instance.getCurrentAccount().clone()
        account.countryCode = phoneAccPwdLayout.getCountryCode()
        account.avatarUrl3 = phoneAccPwdLayout.getAccount()
        // The runner is kept in loginHelper, so onActivityResult can forward results to it and
        // later runner changes can compare its type.
        val runner = LoginRunnerFactory.createLoginRunner(104)
        loginHelper = runner
        runner.startRequest(account, object : ResultCallback {
            private var msg: Message? = null

            override fun onResult(result: Int, data: Any?) {
                // The result is handled inside a runnable on mainHandler, so hiding the loading
                // dialog, clearing loginInProgress and showing toasts happen on the main thread.
                // Every branch reports the elapsed time since lastClickTime and the number as
                // countryCode plus avatarUrl3, for example "1" and "5551234" give "15551234".
                mainHandler.post(Runnable {
                    hideLoadingDialog()
                    loginInProgress.set(false)
                    when (result) {
                        -1 -> {
                            AbstractLoginRunner.reportLoginResult(
                                result,
                                System.currentTimeMillis() - lastClickTime,
                                account.countryCode + account.avatarUrl3,
                                104,
                                51
                            )
                            StatReporter.prepareSource(104)
                            System.currentTimeMillis()
                            msg = Message.obtain(mainHandler, MSG_NETWORK_FAIL)
                            msg?.sendToTarget()
                        }

                        // 12018 is reported as 2 and sent as MSG_FB_REJECT_PHONE, which opens the
                        // verification code screen in register mode with the number still in the
                        // fields.
                        12018 -> {
                            AbstractLoginRunner.reportLoginResult(
                                2,
                                System.currentTimeMillis() - lastClickTime,
                                account.countryCode + account.avatarUrl3,
                                104,
                                51
                            )
                            StatReporter.prepareSource(104)
                            System.currentTimeMillis()
                            msg = Message.obtain(mainHandler, MSG_FB_REJECT_PHONE)
                            msg?.sendToTarget()
                        }

                        // 12000 and 12001 both show the phone format toast and are reported with
                        // their own code.
                        12000 -> {
                            AbstractLoginRunner.reportLoginResult(
                                result,
                                System.currentTimeMillis() - lastClickTime,
                                account.countryCode + account.avatarUrl3,
                                104,
                                51
                            )
                            StatReporter.prepareSource(104)
                            System.currentTimeMillis()
                            LoginToastUtil.getInstance().showToastResource(
                                R.string.phone_format_error,
                                ErrData(result)
                            )
                        }

                        12001 -> {
                            AbstractLoginRunner.reportLoginResult(
                                result,
                                System.currentTimeMillis() - lastClickTime,
                                account.countryCode + account.avatarUrl3,
                                104,
                                51
                            )
                            StatReporter.prepareSource(104)
                            System.currentTimeMillis()
                            LoginToastUtil.getInstance().showToastResource(
                                R.string.phone_format_error,
                                ErrData(result)
                            )
                        }

                        // 12002 is the one case reported and sourced as type 108 instead of 104,
                        // and it shows the email format toast.
                        12002 -> {
                            AbstractLoginRunner.reportLoginResult(
                                result,
                                System.currentTimeMillis() - lastClickTime,
                                account.countryCode + account.avatarUrl3,
                                108,
                                51
                            )
                            StatReporter.prepareSource(108)
                            System.currentTimeMillis()
                            LoginToastUtil.getInstance().showToastResource(
                                R.string.email_format_error,
                                ErrData(result)
                            )
                        }

                        // 12005 is reported as 1 and sent without an object, so the handler sees
                        // no GraphObject and uses false, which opens the verification code screen
                        // for sign-in.
                        12005 -> {
                            AbstractLoginRunner.reportLoginResult(
                                1,
                                System.currentTimeMillis() - lastClickTime,
                                account.countryCode + account.avatarUrl3,
                                104,
                                51
                            )
                            StatReporter.prepareSource(104)
                            System.currentTimeMillis()
                            msg = Message.obtain(mainHandler, MSG_FB_NEED_PHONE_NUMBER)
                            msg?.sendToTarget()
                        }

                        // 12006 and 12007 carry the runner's data in the message, so the handler
                        // can read a flag from a GraphObject and choose between the password login
                        // screen and the verification code screen.
                        12006, 12007 -> {
                            AbstractLoginRunner.reportLoginResult(
                                1,
                                System.currentTimeMillis() - lastClickTime,
                                account.countryCode + account.avatarUrl3,
                                104,
                                51
                            )
                            StatReporter.prepareSource(104)
                            System.currentTimeMillis()
                            msg = Message.obtain(mainHandler, MSG_FB_NEED_PHONE_NUMBER, data)
                            msg?.sendToTarget()
                        }

                        else -> {
                            // Any result not listed above, whatever its value, is reported
                            // unchanged and shows the generic login error toast with the code
                            // attached.
                            AbstractLoginRunner.reportLoginResult(
                                result,
                                System.currentTimeMillis() - lastClickTime,
                                account.countryCode + account.avatarUrl3,
                                104,
                                51
                            )
                            StatReporter.prepareSource(104)
                            System.currentTimeMillis()
                            LoginToastUtil.getInstance()
                                .showToastResource(R.string.login_error, ErrData(result))
                        }
                    }
                })
            }
        })
    }

    /**
     * Token login through AutoLoginManager; the login type 301 path and the visitor password
     * dialog both use it. The checks run in this order: a finished login (selected), no network
     * (which shows a toast), then a running attempt (enabled false). A disconnected tap therefore
     * shows the toast even while another attempt is running.
     */
    fun startLoginWithToken(password: String?) {
        if (this.selected) return
        if (!DeviceUtils.isNetworkConnected(BloodEyeApplication.instance)) {
            NetworkToast.showNetworkUnstable(LoginMainBaseAct.TAG)
            return
        }
        if (!this.enabled) {
            return
        }

        // enabled stays false until LoginCallback gets a result other than 3 or 4, or the screen
        // resumes, so repeated taps cannot start a second request.
        this.enabled = false
        prepareLogin()

        val manager = AutoLoginManager.INSTANCE
        manager.sessionId = null
        // An empty password keeps whatever AutoLoginManager already holds; login type 301 passes
        // an empty string for this reason. A non-empty one, from the visitor dialog, replaces it
        // and is also handed to SessionManager.setUid.
        if (!TextUtils.isEmpty(password)) {
            manager.password = password
            SessionManager.instance.setUid(manager.password)
        }
        manager.login(
            this,
            AccountManager2.instance.getCurrentAccount().clone(),
            loginCallback,
            false
        )
    }

    /**
     * Runs after a successful login. The routing bits and the target bit are tested separately, so
     * both can act: flags 0x180 route through LoginRouter because of 0x80 and then open the target
     * class because of 0x100.
     */
    fun navigateAfterLogin() {
        val actions = pendingActions
        if ((actions and 0x80) != 0 || (actions and 2) != 0 || (actions and 0x10) != 0 || (actions and 0x40) != 0 || (actions and 0x200) != 0) {
            LoginRouter.routeAfterLogin(loginType, this)
        }
        // The class name is read from the current intent, not from the saved pendingText, so it
        // comes from whichever intent onNewIntent installed last.
        if ((pendingActions and 0x100) != 0) {
            val launchIntent = getIntent()
            val className = launchIntent.getStringExtra(EXTRA_TARGET_CLASS)
            try {
                val target = Class.forName(className)
                // The third argument equals the hide-title extra itself: popup is its negation and
                // is negated again. For example, hide-title true gives popup false and passes
                // true.
                if (target == ActivityAct::class.java) {
                    val popup = !launchIntent.getBooleanExtra(ActivityAct.EXTRA_HIDE_TITLE, false)
                    ActivityAct.startWithFullScreen(this, launchIntent.getStringExtra(ActivityAct.EXTRA_URL), !popup)
                } else if (target == ChatCallListActivity::class.java) {
                    // appSource is read and cleared together, so only the first navigation after
                    // it was set can take the reported branch. That branch reports an event and
                    // opens the call list with true; otherwise the call list opens with false.
                    val source = LaunchConfig.appSource
                    LaunchConfig.appSource = null
                    val appSource = source ?: ""
                    StringDecryptor.decrypt("", "")
                    StringDecryptor.decrypt("", "")
                    if (StringDecryptor.decrypt("", "") == appSource) {
                        val reporter = DualTracerImpl.createSensorsOnly(StringDecryptor.decrypt("", ""))
                        reporter.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        reporter.put(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        reporter.putString(
                            StringDecryptor.decrypt("", ""),
                            com.app.livesdk.StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        )
                        reporter.commit()
                        StringDecryptor.decrypt("", "")
                        StringDecryptor.decrypt("", "")
                        ChatCallListActivity.start(this, null, true)
                    } else {
                        ChatCallListActivity.start(this, null, false)
                    }
                } else {
                    // Any other class reuses the launch intent with all its extras and only
                    // changes the component, so the target receives the same extras this screen
                    // was started with.
                    launchIntent.setClass(this, target)
                    startActivity(launchIntent)
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts a type-104 login from a LoginInfo only when the activity is alive and country code,
     * name and phone are all non-empty; otherwise nothing happens.
     */
    fun onEventMainThread(loginInfo: LoginInfo?) {
        if (!this.isFinishing && !this.isDestroyed && loginInfo != null) {
            val countryCode = loginInfo.countryCode
            if (!TextUtils.isEmpty(countryCode)) {
                val account = loginInfo.name
                if (!TextUtils.isEmpty(account)) {
                    val password = loginInfo.phone
                    if (!TextUtils.isEmpty(password)) {
                        // Any previous runner gets init(this) and is dropped before a new type-104
                        // runner replaces it, so onActivityResult forwards only to the runner for
                        // this attempt.
                        val previous = loginHelper
                        if (previous != null) {
                            previous.init(this)
                            loginHelper = null
                        }
                        loginHelper = LoginRunnerFactory.createLoginRunner(104)
                        this.showLoadingDialog()
                        this.prepareLogin()
                        if (loginHelper != null) {
                            // On the cloned account, the LoginInfo name becomes avatarUrl3, the
                            // number field that startPhoneLogin also fills, and LoginInfo.phone is
                            // written to emailAddress.
                            val accountInfo: AccountInfo =
                                AccountManager2.instance.getCurrentAccount().clone()
                            val runner = loginHelper
                            accountInfo.loginType = runner.loginType
                            accountInfo.countryCode = countryCode
                            accountInfo.avatarUrl3 = account
                            accountInfo.emailAddress = password

                            runner.login(
                                this, accountInfo,
                                object : ResultCallback {
                                    private var msg: Message? = null

                                    override fun onResult(result: Int, data: Any?) {
                                        // Result 2 posts a runnable that hides the loading dialog
                                        // and, when the data is a GraphRawObject, maps its ret
                                        // code to a specific toast. Other data shows the generic
                                        // error with the result code.
                                        if (result != 1) {
                                            if (result == 2) {
                                                mainHandler.post(Runnable {
                                                    this@LoginMainAct.hideLoadingDialog()
                                                    if (data != null && data is GraphRawObject) {
                                                        val ret = data.getRet()
                                                        when (ret) {
                                                            12000 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.email_format_error
                                                            )

                                                            12008 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.login_invalid_user
                                                            )

                                                            12015 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.verify_identifying_code_error
                                                            )

                                                            12045 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.device_register_limited
                                                            )

                                                            12048 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.risk_highfrequency
                                                            )

                                                            12062 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.login_error_login_limit_reached
                                                            )

                                                            12102 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.verification_code_error
                                                            )

                                                            40051 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.login_error_email_not_verified
                                                            )

                                                            12024 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.login_error_wrong_un_or_pwd
                                                            )

                                                            12025 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.login_error_has_sent
                                                            )

                                                            12057 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.royal_live_cannot_regist_tip
                                                            )

                                                            12058 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.royal_live_cannot_regist_tip
                                                            )

                                                            12002 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.verification_code_error
                                                            )

                                                            12003 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.login_psd_format_error
                                                            )

                                                            12004 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.phone_login_pwd_error_tip
                                                            )

                                                            12018 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.account_is_not_registered_hint
                                                            )

                                                            12019 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.login_error_not_support_email
                                                            )

                                                            12020 -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.login_error_email_not_active
                                                            )

                                                            else -> FaceCameraHelper.showLoginToast(
                                                                ret, LoginToastUtil.getInstance(), R.string.login_error
                                                            )
                                                        }
                                                        StatReporter.prepareSource(104)
                                                        System.currentTimeMillis()
                                                    } else {
                                                        StatReporter.prepareSource(104)
                                                        System.currentTimeMillis()
                                                        LoginToastUtil.getInstance()
                                                            .showToastResource(
                                                                R.string.login_error,
                                                                ErrData(result)
                                                            )
                                                    }
                                                    // This mapping matches the first argument that
                                                    // login() gives LoginUtil.reportLoginResult for the
                                                    // same types: 110→0, 101→1, 103→2, 102→3, 105→4. Any
                                                    // other type, including 104, 108 and 112, reports
                                                    // -1.
                                                    val loginType = when (accountInfo.loginType.value) {
                                                        105 -> 4
                                                        110 -> 0
                                                        101 -> 1
                                                        102 -> 3
                                                        103 -> 2
                                                        else -> -1
                                                    }
                                                    LoginUtil.reportLoginStatus(100, loginType)
                                                })
                                            }
                                        } else {
                                            // Success is sent as MSG_PHONE_LOGIN_SUCCESS with the
                                            // runner's data, so the handler sets up the session,
                                            // stores the phone account and navigates.
                                            StatReporter.prepareSource(104)
                                            System.currentTimeMillis()
                                            val message = Message.obtain(mainHandler, MSG_PHONE_LOGIN_SUCCESS, data)
                                            msg = message
                                            if (message != null) {
                                                message.sendToTarget()
                                            }
                                        }
                                    }
                                },
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Entry point for the login channel buttons, keyed by type code. It runs the same
     * device-forbidden and rapid-click checks as onClick before choosing a path.
     */
    override fun login(type: Int) {
        // When the device-forbidden flag is stored, any older tip dialog is dismissed and replaced
        // by a login failed dialog with the encoded device info, and no login starts. Keeping the
        // dialog in tipDialog lets the next attempt dismiss it, so dialogs do not stack.
        if (CrashPrefs.getInstance(AppGlobals.application)
                .getBoolean(CrashPrefs.messageText, false)
        ) {
            if (tipDialog != null) {
                tipDialog.dismiss()
                tipDialog = null
            }
            val forbiddenText = ResourceManager.getInstance().getString(R.string.device_forbidden)
            val separator = StringDecryptor.decrypt("", "")
            val dialog = DialogFactory2.buildLoginFailedDialog(
                this,
                forbiddenText + separator + AppHelper.getEncodedDeviceInfo() + StringDecryptor.decrypt("", "")
            )
            tipDialog = dialog
            dialog.show()
            return
        }
        // Taps judged too quick after lastClickTime are ignored. The time is updated only for
        // accepted taps, and startPhoneLogin measures its reported durations from it.
        if (AppHelper.isRapidClick(lastClickTime)) {
            return
        }
        lastClickTime = System.currentTimeMillis()
        this.loginStartTime = lastClickTime
        when (type) {
            // Email (108) and phone (104) do not start a runner here. They open EmailAct or
            // PhoneAct, passing this screen's loginType as KEY_FROM so the next screen knows where
            // it came from.
            108 -> {
                StatReporter.prepareSource(5)
                LoginUtil.reportLoginResult(6, 1)
                val from = this.loginType
                val intent = BaseActivity.createIntent(this, EmailAct::class.java, 0.toByte())
                intent.putExtra(LoginExtras.KEY_FROM, from)
                startActivity(intent)
                LoginRegisterReportHelper.reportLoginClick(
                    LoginRegisterNewReportUtils.Position.LOGIN_HOME,
                    LoginRegisterNewReportUtils.ButtonName.OTHER_LOGIN_METHODS,
                    LoginRegisterNewReportUtils.OtherLogin.EMAIL.getValue()
                )
            }

            110 -> {
                startLoginByType(110, false)
                LoginUtil.reportLoginResult(0, 1)
                LoginRegisterReportHelper.reportLoginClick(
                    LoginRegisterNewReportUtils.Position.LOGIN_HOME,
                    LoginRegisterNewReportUtils.ButtonName.OTHER_LOGIN_METHODS,
                    LoginRegisterNewReportUtils.OtherLogin.LINE.getValue()
                )
            }

            112 -> {
                startLoginByType(112, false)
                LoginUtil.reportLoginResult(112, 1)
                LoginRegisterReportHelper.reportLoginClick(
                    LoginRegisterNewReportUtils.Position.LOGIN_HOME,
                    LoginRegisterNewReportUtils.ButtonName.OTHER_LOGIN_METHODS,
                    LoginRegisterNewReportUtils.OtherLogin.HUAWEI.getValue()
                )
            }

            // Type 301 uses token login with an empty password, which keeps the password already
            // held by AutoLoginManager.
            301 -> {
                startLoginWithToken("")
                LoginUtil.reportLoginResult(20, 1)
            }

            101 -> {
                startLoginByType(101, false)
                LoginUtil.reportLoginResult(1, 1)
                LoginRegisterReportHelper.reportLoginClick(
                    LoginRegisterNewReportUtils.Position.LOGIN_HOME,
                    LoginRegisterNewReportUtils.ButtonName.OTHER_LOGIN_METHODS,
                    LoginRegisterNewReportUtils.OtherLogin.FACEBOOK.getValue()
                )
            }

            // Only this Google path passes scope true; the returning-user click in onClick starts
            // 102 with false.
            102 -> {
                startLoginByType(102, true)
                LoginUtil.reportLoginResult(3, 1)
                LoginRegisterReportHelper.reportLoginClick(
                    LoginRegisterNewReportUtils.Position.LOGIN_HOME,
                    LoginRegisterNewReportUtils.ButtonName.OTHER_LOGIN_METHODS,
                    LoginRegisterNewReportUtils.OtherLogin.GOOGLE.getValue()
                )
            }

            103 -> {
                startLoginByType(103, false)
                LoginUtil.reportLoginResult(2, 1)
                LoginRegisterReportHelper.reportLoginClick(
                    LoginRegisterNewReportUtils.Position.LOGIN_HOME,
                    LoginRegisterNewReportUtils.ButtonName.OTHER_LOGIN_METHODS,
                    LoginRegisterNewReportUtils.OtherLogin.TWITTER.getValue()
                )
            }

            104 -> {
                StatReporter.prepareSource(104)
                LoginUtil.reportLoginResult(5, 1)
                val from = this.loginType
                val intent = BaseActivity.createIntent(this, PhoneAct::class.java, 0.toByte())
                intent.putExtra(LoginExtras.KEY_FROM, from)
                startActivity(intent)
            }

            // Type 105 reaches startLoginByType, which shows the failed tips dialog and returns
            // before any runner is created, so only the click is reported.
            105 -> {
                startLoginByType(105, false)
                LoginUtil.reportLoginResult(4, 1)
                LoginRegisterReportHelper.reportLoginClick(
                    LoginRegisterNewReportUtils.Position.LOGIN_HOME,
                    LoginRegisterNewReportUtils.ButtonName.OTHER_LOGIN_METHODS,
                    LoginRegisterNewReportUtils.OtherLogin.INSTAGRAM.getValue()
                )
            }

            else -> {}
        }
    }

    /**
     * Starts a channel runner. The report source is set before the guards, so even a rejected tap
     * updates it. Attempts are refused while another is running (enabled false) or after a login
     * has finished (selected true).
     */
    fun startLoginByType(loginType: Int, scope: Boolean) {
        StatReporter.prepareSource(loginType)
        if (!this.enabled) {
            return
        }
        if (this.selected) {
            return
        }
        // Type 105 is turned away with a tips dialog before enabled is cleared, so the screen
        // stays usable afterwards.
        if (loginType == 105) {
            DialogFactory2.buildInsLoginFailedTipsDialog(this).show()
            return
        }
        this.enabled = false
        // A runner of the same type is reused; a different type gets init(this) and is replaced.
        // Either way its sessionId is cleared before login, and the shared loginCallback receives
        // the result.
        val previous = loginHelper
        if (previous != null && previous.loginType.value != loginType) {
            previous.init(this)
            loginHelper = null
        }
        if (loginHelper == null) {
            loginHelper = LoginRunnerFactory.createLoginRunner(loginType)
        }
        prepareLogin()
        val runner = loginHelper
        runner.sessionId = null
        runner.login(
            this,
            AccountManager2.instance.getCurrentAccount().clone(),
            loginCallback,
            scope
        )
    }

    /**
     * Every result is logged, the loading dialog is hidden, and the current runner sees the result
     * first, since third-party sign-in screens report back through here. Request codes 2305 and
     * 100 are then handled here and not passed to super; all other codes are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val builder = StringBuilder()
        androidx.work.impl.workers.a_2.x("", "", builder, requestCode)
        val logText = androidx.work.impl.workers.a_2.k("", "", builder, resultCode)
        com.ralviria.recordlib.service.util.ModuleLog.debug(LoginMainBaseAct.TAG, logText)
        hideLoadingDialog()

        val runner = loginHelper
        if (runner != null) {
            runner.onActivityResult(requestCode, resultCode, data)
        }
        when (requestCode) {
            // Country selection: on RESULT_OK the data is dereferenced without a null check, and
            // the fields change only when both the code and the name are non-empty.
            2305 -> if (resultCode == Activity.RESULT_OK) {
                val res: Bundle? = data!!.getExtras()
                if (res != null) {
                    val countryCode = res.getString(StringDecryptor.decrypt("", ""))
                    val countryName = res.getString(StringDecryptor.decrypt("", ""))
                    if (!TextUtils.isEmpty(countryCode) && !TextUtils.isEmpty(countryName)) {
                        phoneAccPwdLayout.setCountryName(countryName)
                        phoneAccPwdLayout.setCountryCode(countryCode)
                    }
                }
            }

            // Appeal result: when both the appeal reason and the forbid reason are present, a
            // ForbidNoticeDialog of type FROM_APPEALED shows the forbid reason.
            100 -> if (data != null) {
                val res: Bundle? = data.getExtras()
                if (res != null) {
                    val appealReason = res.getString(UserAppealActivity.EXTRA_APPEAL_REASON)
                    val signInReason = res.getString(UserAppealActivity.EXTRA_FORBID_REASON)
                    if (!TextUtils.isEmpty(appealReason) && !TextUtils.isEmpty(signInReason)) {
                        val dialog: ForbidNoticeDialog =
                            ForbidNoticeDialog(
                                this,
                                signInReason,
                                NewForbidDialog.Type.FROM_APPEALED,
                                1
                            )
                        dialog.show()
                    }
                }
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Set together with lastClickTime each time login() or onClick accepts a tap, so it holds the
     * start time of the latest accepted attempt.
     */
    var loginStartTime: Long = 0

    /**
     * Handles the avatar, the channel panel, the next button and the other-accounts text. Every
     * exit path calls trackViewOnClick before returning, which the tracking instrumentation needs
     * once per click.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (CrashPrefs.getInstance(AppGlobals.application)
                .getBoolean(CrashPrefs.messageText, false)
        ) {
            if (tipDialog != null) {
                tipDialog.dismiss()
                tipDialog = null
            }
            val forbiddenText = ResourceManager.getInstance().getString(R.string.device_forbidden)
            val separator = StringDecryptor.decrypt("", "")
            val dialog = DialogFactory2.buildLoginFailedDialog(
                this,
                forbiddenText + separator + AppHelper.getEncodedDeviceInfo() + StringDecryptor.decrypt("", "")
            )
            tipDialog = dialog
            dialog.show()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        if (AppHelper.isRapidClick(lastClickTime)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        lastClickTime = System.currentTimeMillis()
        this.loginStartTime = lastClickTime

        when (v.getId()) {
            // The avatar and the channel panel both carry the background resource tag set in
            // onCreate. That tag is matched against loginButtonBackgrounds to log in again with
            // the remembered account's method, and the click is reported with the second argument
            // 2.
            R.id.img_avatar, R.id.layout_login_channel -> {
                if ((v.tag != null) && (v.tag is Int)) {
                    LoginRegisterReportHelper.reportLoginClick(
                        LoginRegisterNewReportUtils.Position.LOGIN_SWITCH,
                        LoginRegisterNewReportUtils.ButtonName.LOGIN_CUR_ACCOUNT,
                        null
                    )
                    val res = v.tag as Int
                    val loginButtonBackgrounds = LoginMainBaseAct.loginButtonBackgrounds
                    if (res == loginButtonBackgrounds[0]) {
                        this.startLoginByType(101, false)
                        LoginUtil.reportLoginResult(1, 2)
                    } else if (res == loginButtonBackgrounds[1]) {
                        this.startLoginByType(103, false)
                        LoginUtil.reportLoginResult(2, 2)
                    } else if (res == loginButtonBackgrounds[2]) {
                        this.startLoginByType(102, false)
                        LoginUtil.reportLoginResult(3, 2)
                    } else if (res == loginButtonBackgrounds[3]) {
                        // Phone (index 3) checks a stored boolean under a key built from the last
                        // phone account. When it is true, or when no account is stored, the blank
                        // password login screen opens. Otherwise the stored account is split into
                        // name, code and number for the verification code screen in sign-in mode.
                        val savedAccount: String? =
                            CrashPrefs.getInstance(BloodEyeApplication.instance).getLastPhoneAccount()
                        val shared: CrashPrefs =
                            CrashPrefs.getInstance(BloodEyeApplication.instance)
                        val keyBuilder = AnchorSubJsonUtils.newBuilder(shared, savedAccount)
                        AnchorSubJsonUtils.appendAll("", "", StringDecryptor.decrypt("", ""), keyBuilder)
                        val isNotBinding = shared.getBoolean(
                            BeamDataUtils.appendToString("", "", StringDecryptor.decrypt("", ""), keyBuilder),
                            false
                        )
                        StatReporter.prepareSource(104)
                        if (isNotBinding) {
                            PhoneLoginAct.start(this, "", "", "", this.loginType)
                        } else if (!TextUtils.isEmpty(savedAccount)) {
                            val countryInfoArr =
                                savedAccount!!.split(StringDecryptor.decrypt("", "").toRegex())
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                            PhoneVcodeAct.start(
                                this, countryInfoArr[0], countryInfoArr[1], countryInfoArr[2], this
                                    .loginType,
                                PhoneVcodeAct.TYPE_SIGN_IN
                            )
                        } else {
                            PhoneLoginAct.start(this, "", "", "", this.loginType)
                        }
                        LoginUtil.reportLoginResult(5, 2)
                    } else if (res == loginButtonBackgrounds[4]) {
                        this.startLoginByType(105, false)
                        LoginUtil.reportLoginResult(4, 2)
                    } else if (res == loginButtonBackgrounds[5]) {
                        // Email (index 5) opens the email login screen directly with an empty
                        // account instead of a runner.
                        StatReporter.prepareSource(108)
                        EmailLoginAct.launch(this, this.loginType, "")
                        LoginUtil.reportLoginResult(6, 2)
                    } else if (res == loginButtonBackgrounds[6]) {
                        this.startLoginByType(110, false)
                        LoginUtil.reportLoginResult(0, 2)
                    } else if (res == loginButtonBackgrounds[7]) {
                        this.startLoginByType(112, false)
                        LoginUtil.reportLoginResult(112, 2)
                    }
                } else {
                    // Without an Int tag, for example for an unknown account type, the tap is
                    // passed to the other-accounts text so the user switches to the phone panel.
                    hintText.performClick()
                }
            }

            // loginInProgress is set before validation so a second tap during the request is
            // ignored; each failure path below clears it again.
            R.id.next_btn -> {
                if (loginInProgress.get()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                LoginUtil.reportLoginResult(5, 1)
                LoginRegisterReportHelper.reportLoginClick(
                    LoginRegisterNewReportUtils.Position.LOGIN_HOME,
                    LoginRegisterNewReportUtils.ButtonName.LOGIN_NEXT,
                    null
                )
                loginInProgress.set(true)
                // Countries in the stored list get an extra check on the country code plus the
                // number. An invalid result only clears the flag, with no message, and returns
                // without calling startPhoneLogin. Other countries go straight to startPhoneLogin,
                // which runs the layout's own validation.
                if (LoginHelper.isInStoredList(phoneAccPwdLayout.getCountryName())) {
                    val layout = phoneAccPwdLayout
                    if (layout != null) {
                        val fullNumber: String =
                            LoginHelper.appendWithPrefix(
                                layout.getCountryCode(),
                                phoneAccPwdLayout.getAccount()
                            )
                        if (!LoginHelper.isValidPhoneNumber(fullNumber)) {
                            loginInProgress.set(false)
                        } else {
                            startPhoneLogin()
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                startPhoneLogin()
            }

            // Switching from the returning-user panel makes both panels visible so slideInAnimator
            // can move between them.
            R.id.txt_other_accounts -> {
                StatReporter.prepareSource(8)
                LoginUtil.reportLoginResult(9, 2)
                LoginRegisterReportHelper.reportLoginClick(
                    LoginRegisterNewReportUtils.Position.LOGIN_SWITCH,
                    LoginRegisterNewReportUtils.ButtonName.LOGIN_HOME_JUMP,
                    null
                )
                rightPanel.visibility = View.VISIBLE
                leftPanel.visibility = View.VISIBLE
                slideInAnimator.start()
            }

            else -> {}
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun isLoginBlocked(): Boolean = false

    /**
     * Handles every message posted to mainHandler by LoginCallback and by the phone login
     * callbacks. Messages that arrive while the activity is finishing are consumed without action.
     */
    val messageHandlerCallback: Handler.Callback = object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            if (this@LoginMainAct.isFinishing) {
                return true
            }
            val tag = LoginMainBaseAct.TAG
            BeamDataUtils.logAppendedInt(
                StringBuilder().append(StringDecryptor.decrypt("", "")),
                tag,
                msg.what
            )
            when (msg.what) {
                // Only an AccountInfo payload is handled; any other object only hides the loading
                // dialog.
                MSG_LOGIN_SUCCESS -> {
                    hideLoadingDialog()
                    val obj = msg.obj
                    if ((obj != null) && (obj is AccountInfo)) {
                        // cancelledFlag is set by a runner result of 4. The success that follows
                        // is applied at once, without the delete-account check. Either path closes
                        // a showing visitor dialog and restores its cancel state.
                        if (cancelledFlag) {
                            UserSessionManager.handleLogin(obj)
                            System.currentTimeMillis()
                            navigateAfterLogin()
                            val visitorDialog = loginView
                            if ((visitorDialog != null) && visitorDialog.isShowing()) {
                                visitorDialog.loginInProgress = false
                                visitorDialog.dialog.setCancelable(true)
                                visitorDialog.progressView.visibility = View.GONE
                                val inner = visitorDialog.dialog
                                if (inner != null && inner.isShowing) {
                                    visitorDialog.hideKeyboard()
                                    visitorDialog.dialog.dismiss()
                                }
                            }
                        } else {
                            val visitorDialog = loginView
                            if ((visitorDialog != null) && visitorDialog.isShowing()) {
                                visitorDialog.loginInProgress = false
                                visitorDialog.dialog.setCancelable(true)
                                visitorDialog.progressView.visibility = View.GONE
                                val inner = visitorDialog.dialog
                                if (inner != null && inner.isShowing) {
                                    visitorDialog.hideKeyboard()
                                    visitorDialog.dialog.dismiss()
                                }
                            }
                            System.currentTimeMillis()
                            // An account with incomeLevel 1 is not logged in here: a
                            // DeleteAccountTipDialog receives the account token and a
                            // LoginResultCallback with the account, and no navigation happens in
                            // this branch.
                            if (obj.incomeLevel == 1) {
                                val deleteAccountTipDialog: DeleteAccountTipDialog =
                                    DeleteAccountTipDialog(this@LoginMainAct)
                                val resultCallback = LoginResultCallback(2, obj, this@LoginMainAct)
                                val token = obj.accountToken
                                deleteAccountTipDialog.listener = resultCallback
                                deleteAccountTipDialog.account = token
                                deleteAccountTipDialog.show()
                            } else {
                                UserSessionManager.handleLogin(obj)
                                navigateAfterLogin()
                            }
                        }
                    }
                }

                // Restricted products show a dedicated dialog when the failing runner is a
                // FacebookLoginRunner. Every other failure shows a toast that formats the
                // log_failed text with the message object's string, or an empty string when there
                // is none.
                MSG_LOGIN_FAIL -> {
                    hideLoadingDialog()
                    val runner = loginHelper
                    if (runner != null && runner is FacebookLoginRunner && AppHelper.isRestrictedProduct()) {
                        DialogFactory2.buildFbLoginFailedTipsDialog(this@LoginMainAct).show()
                    } else {
                        val obj = msg.obj
                        val detail: String = if (obj != null) obj.toString() else ""
                        val tip = String.format(
                            StringDecryptor.decrypt("", ""),
                            ResourceManager.getInstance().getString(R.string.log_failed),
                            detail
                        )
                        LoginToastUtil.getInstance().showToast(tip, ErrData(10007))
                    }
                    // The visitor dialog stays open after a failure but is made cancelable again
                    // with its progress hidden, so the user can retry or close it.
                    val visitorDialog = loginView
                    if ((visitorDialog != null) && visitorDialog.isShowing()) {
                        visitorDialog.loginInProgress = false
                        visitorDialog.dialog.setCancelable(true)
                        visitorDialog.progressView.visibility = View.GONE
                    }
                    updateLoginView()
                    val current = loginHelper
                    if (current != null) {
                        val type = current.loginType
                        if (type != null) {
                            val loginType = when (type.value) {
                                105 -> 4
                                110 -> 0
                                101 -> 1
                                102 -> 3
                                103 -> 2
                                else -> -1
                            }
                            LoginUtil.reportLoginStatus(100, loginType)
                        }
                    }
                }

                // Wrong visitor password: a showing dialog is reset and a toast is shown.
                // Otherwise a new VisitorLoginDialog is created whose submit calls
                // startLoginWithToken with the typed password, so every retry goes through
                // LoginCallback again. It is stored in loginView so later messages can reset or
                // dismiss it.
                MSG_TOURISTLOGIN_WRONG_PASSWORD -> {
                    hideLoadingDialog()
                    val visitorDialog = loginView
                    if ((visitorDialog != null) && visitorDialog.isShowing()) {
                        visitorDialog.loginInProgress = false
                        visitorDialog.dialog.setCancelable(true)
                        visitorDialog.progressView.visibility = View.GONE
                        showToast(R.string.visitor_login_wrong_pwd)
                    } else {
                        val newDialog = VisitorLoginDialog(
                            this@LoginMainAct,
                            object : `VisitorLoginDialog$LoginCallBack` {
                                override fun onLogin(password: String?) {
                                    startLoginWithToken(password)
                                }
                            })
                        val dialog = newDialog.dialog
                        loginView = newDialog

                        if ((dialog != null) && !dialog.isShowing) {
                            dialog.show()
                        }
                    }
                    updateLoginView()
                }

                MSG_TOURIST_LOGIN_SUCCESS -> {
                    hideLoadingDialog()
                    FaceCameraHelper.showLoginToast(
                        -1,
                        LoginToastUtil.getInstance(),
                        R.string.visitor_login_fast
                    )
                    updateLoginView()
                }

                // The stored last phone account is built from countryName, countryCode and
                // avatarUrl3 in that order, matching the three-piece read in onCreate and in the
                // returning-user phone path.
                MSG_PHONE_LOGIN_SUCCESS -> {
                    hideLoadingDialog()
                    val obj = msg.obj
                    if ((obj != null) && (obj is AccountInfo)) {
                        UserSessionManager.handleLogin(obj)
                        val builder = StringBuilder()
                        builder.append(StringDecryptor.decrypt("", ""))
                        androidx.work.impl.workers.a_2.A(builder, obj.countryName, "", "")
                        androidx.work.impl.workers.a_2.A(builder, obj.countryCode, "", "")
                        BeamDataUtils.logAppendedText(obj.avatarUrl3, tag, builder)
                        val shared = CrashPrefs.getInstance(BloodEyeApplication.instance)
                        val accountBuilder = StringBuilder()
                        androidx.work.impl.workers.a_2.A(accountBuilder, obj.countryName, "", "")
                        androidx.work.impl.workers.a_2.A(accountBuilder, obj.countryCode, "", "")
                        shared.setLastPhoneAccount(accountBuilder.append(obj.avatarUrl3).toString())
                        LoginReportUtil.reportLoginPair(
                            2, 2, 5, "",
                            if (TextUtils.isEmpty(obj.accountToken)) "" else obj.accountToken
                        )
                    }
                    // Navigation runs even when the payload is not an AccountInfo, so the routing
                    // flags take effect in either case.
                    navigateAfterLogin()
                }

                // When the payload is a GraphObject, its inner JSON int equal to 1 chooses the
                // password login screen. Any other value, or a missing payload such as with result
                // 12005, chooses the verification code screen for sign-in.
                MSG_FB_NEED_PHONE_NUMBER -> {
                    val obj = msg.obj
                    if ((obj != null) && (obj is GraphObject)) {
                        val isNotBinding = obj.getInnerJSONObject()
                            .optInt(StringDecryptor.decrypt("", "")) == 1
                        navigateToPhoneStep(this@LoginMainAct, isNotBinding)
                    } else {
                        navigateToPhoneStep(this@LoginMainAct, false)
                    }
                }

                MSG_FB_REJECT_PHONE -> {
                    val act = this@LoginMainAct
                    LoginUtil.reportLoginCodes(1, 2, 0)
                    PhoneVcodeAct.start(
                        act,
                        act.phoneAccPwdLayout.getCountryName(),
                        act.phoneAccPwdLayout.getCountryCode(),
                        act.phoneAccPwdLayout.getAccount(),
                        act.loginType,
                        PhoneVcodeAct.TYPE_REGISTER
                    )
                }

                // Network failure only shows the server exception toast and reports status 200
                // with code 5; the inputs are kept for a retry.
                MSG_NETWORK_FAIL -> {
                    FaceCameraHelper.showLoginToast(
                        -1,
                        LoginToastUtil.getInstance(),
                        R.string.server_exception
                    )
                    LoginUtil.reportLoginStatus(200, 5)
                }

                else -> {}
            }
            // cancelledFlag is cleared after each message handled, so a result of 4 affects only
            // the next message processed here. A message that arrives while the activity is
            // finishing returns earlier and leaves the flag as it was.
            cancelledFlag = false
            return true
        }
    }

    /**
     * Turns runner results into handler messages for the activity it references. enabled and
     * selected are set on whatever thread calls onResult, while the view work happens later on
     * mainHandler.
     */
    class LoginCallback(act: LoginMainAct) : ResultCallback {
        var actRef: WeakReference<LoginMainAct>?

        init {
            actRef = WeakReference<LoginMainAct>(act)
        }

        override fun onResult(result: Int, data: Any?) {
            val ref = this.actRef
            // actRef is always set in init; the checks return silently when it or the activity is
            // gone, so results for a closed screen are dropped.
            if (ref == null) {
                return
            }
            val act: LoginMainAct? = ref.get()
            if (act == null) {
                return
            }

            val handler: Handler = act.mainHandler

            // Result 3 only runs prepareLogin on the main thread and leaves enabled false, so the
            // attempt still counts as running.
            if (result == 3) {
                handler.post(Runnable { act.prepareLogin() })
            } else if (result == 1) {
                var account: AccountInfo? = null
                act.enabled = true
                act.selected = true
                if (data != null) {
                    if (data is AccountInfo) {
                        account = data
                    }
                }
                val message = handler.obtainMessage(MSG_LOGIN_SUCCESS)
                message.obj = data
                handler.sendMessage(message)
            } else if (result == 5) {
                act.enabled = true
                val message = handler.obtainMessage(MSG_TOURISTLOGIN_WRONG_PASSWORD)
                message.obj = data
                handler.sendMessage(message)
            } else if (result == 7) {
                act.enabled = true
                val message = handler.obtainMessage(MSG_TOURIST_LOGIN_SUCCESS)
                message.obj = data
                handler.sendMessage(message)
            } else if (result == 4) {
                cancelledFlag = true
            } else {
                act.enabled = true
                val message = handler.obtainMessage()
                message.what = MSG_LOGIN_FAIL
                message.obj = data
                handler.sendMessage(message)
            }
        }
    }

    /**
     * Click listener that sends feedback with type 1 and the error detail it was created with,
     * then records the click for tracking.
     */
    private inner class ErrDetailClickListener(private val errDetail: String?) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            FeedbackUtils.sendFeedback(
                this@LoginMainAct, 1,
                errDetail
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    companion object {
        /**
         * Codes 1 to 4 come from LoginCallback, 101 to 103 from the phone request result runnable,
         * and 150 from the LoginInfo-driven phone login; all are handled only in
         * messageHandlerCallback.
         */
        private const val MSG_LOGIN_SUCCESS = 1
        private const val MSG_LOGIN_FAIL = 2
        private const val MSG_TOURISTLOGIN_WRONG_PASSWORD = 3
        private const val MSG_TOURIST_LOGIN_SUCCESS = 4
        private const val MSG_FB_NEED_PHONE_NUMBER = 101
        private const val MSG_FB_REJECT_PHONE = 102
        private const val MSG_NETWORK_FAIL = 103
        private const val MSG_PHONE_LOGIN_SUCCESS = 150

        /**
         * Extra keys shared by parseIntent, onSaveInstanceState, onRestoreInstanceState and the
         * launch helpers. They are decrypted once when the companion is first loaded, and every
         * reader and writer uses these same values.
         */
        @JvmField
        val EXTRA_LOGIN_TYPE: String = StringDecryptor.decrypt("", "")

        @JvmField
        val EXTRA_TARGET_CLASS: String = StringDecryptor.decrypt("", "")

        @JvmField
        val EXTRA_ACCOUNT: String = StringDecryptor.decrypt("", "")

        @JvmField
        val EXTRA_FORBID_INFO: String = StringDecryptor.decrypt("", "")

        @JvmField
        val EXTRA_LOCALE: String = StringDecryptor.decrypt("", "")

        /**
         * Lives in the companion, so it is shared by every LoginMainAct instance and also by
         * LoginCallback.
         */
        @JvmField
        var cancelledFlag = false

        /**
         * Saves the binding flag for the entered phone account and opens the next phone step: the
         * password login screen when the flag is true, otherwise the verification code screen for
         * sign-in. It reads the current inputs, so they must still hold the number that was just
         * submitted.
         */
        @JvmStatic
        fun navigateToPhoneStep(act: LoginMainAct, isNotBinding: Boolean) {
            LoginUtil.reportLoginCodes(1, 1, 3)

            val countryName = act.phoneAccPwdLayout.getCountryName()
            val countryCode = act.phoneAccPwdLayout.getCountryCode()
            val account: String = act.phoneAccPwdLayout.getAccount()
            val shared: CrashPrefs = CrashPrefs.getInstance(BloodEyeApplication.instance)
            // The preference key is built from the country name and code, a decrypted separator,
            // the code again and the account, so each phone number keeps its own flag.
            val keyBuilder = android.support.v4.media.a_2.u(countryName)
            com.vk.sdk.api.model.b.v("", "", keyBuilder, countryCode)
            shared.putBooleanBuilt(
                keyBuilder.append(StringDecryptor.decrypt("", "")).append(countryCode).append(account).toString(),
                isNotBinding
            )

            if (isNotBinding) {
                PhoneLoginAct.start(act, countryName, countryCode, account, act.loginType)
            } else {
                PhoneVcodeAct.start(
                    act,
                    countryName,
                    countryCode,
                    account,
                    act.loginType,
                    PhoneVcodeAct.TYPE_SIGN_IN
                )
            }
        }

        /**
         * Builds the intent for this screen. flags become pendingActions in parseIntent, where 0
         * turns into 0x80, and extra becomes the locale.
         */
        @JvmStatic
        fun launch(context: Context, flags: Int, from: Int, extra: String?) {
            val intent = Intent(context, LoginMainAct::class.java)
            val isActivity: Boolean
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            // Only an Activity context can get the fade transition, and only when from is 1.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                isActivity = false
            } else {
                isActivity = true
            }
            intent.putExtra(EXTRA_LOGIN_TYPE, flags)
            intent.putExtra(LoginExtras.KEY_FROM, from)
            // Both parcelables are put as null so the keys exist. parseIntent then finds them and
            // resets accountInfo and forbidInfo to null, which opens the new-user panel.
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_ACCOUNT, null)
            bundle.putParcelable(EXTRA_FORBID_INFO, null)
            intent.putExtras(bundle)
            intent.putExtra(EXTRA_LOCALE, extra)
            context.startActivity(intent)
            if (isActivity && from == 1) {
                (context as Activity).overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }

        /** Opens the login page with the login intent the home screen hands on (VideoListActivity.startWithLogin). */
        @JvmStatic
        fun launch(context: Context, loginIntent: Intent) {
            // Without an Activity context the new task flag is added; no transition or locale is
            // set here, so parseIntent reads a null locale.
            val intent = Intent(context, LoginMainAct::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // A missing LOGIN_PARAM_FLAG gives 0, which parseIntent turns into 0x80, so a plain
            // home-screen login still routes after success. The account and forbid info are copied
            // as given and may be null.
            intent.putExtra(EXTRA_LOGIN_TYPE, loginIntent.getIntExtra("LOGIN_PARAM_FLAG", 0))
            intent.putExtra(LoginExtras.KEY_FROM, loginIntent.getIntExtra("LOGIN_PARAM_FROM", 0))
            intent.putExtra(EXTRA_FORBID_INFO, loginIntent.getParcelableExtra<UserForbidBO>("LOGIN_PARAM_USER_FORBID"))
            intent.putExtra(EXTRA_ACCOUNT, loginIntent.getParcelableExtra<AccountInfo>("LOGIN_PARAM_ACCOUNT"))
            context.startActivity(intent)
        }

        /**
         * A null context is ignored. Otherwise this is launch with an empty locale.
         */
        @JvmStatic
        fun launchWithoutExtra(context: Context?, flags: Int, from: Int) {
            if (context == null) {
                return
            }
            launch(context, flags, from, "")
        }
    }
}
