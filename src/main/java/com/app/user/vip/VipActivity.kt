/*
 * Shows the VIP subscription screen. It requests the user's VIP state, maps it to one of four
 * display types and redraws the header, daily-coin and subscribe areas to match. Network callbacks
 * pass their results to MyHandler as messages, and the handler stores the latest VipStateList in
 * vipState before changing any views. Subscribing goes through one or two confirmation dialogs
 * into payWithCoins, which checks the coin balance and sends the coin payment. On success it
 * refreshes the account and requests the VIP state again, which returns through the same handler
 * path. When opened with the privacy extra, a separate privacy layout is inflated, and a
 * subscribed user is sent on to PrivacyListAct.
 */
package com.app.user.vip

import com.app.user.account.`SessionManager$BaseSessionHttpMsg2`
import com.app.user.vip.request.`SubsCoinPayRequest$Result`
import com.app.user.vip.request.`VipCreateOrderMsg$Order`
import com.app.user.vip.request.`VipDailyCoinHttpMsg$DailyCoinInfo`
import com.app.user.vip.request.`VipState$VipStateOtherInfo`

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.media.a_2
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import app.AppContext
import app.subs.dialog.ChoosePayDialog
import app.subs.dialog.PaySuccessDialog
import events.ActivityDestroyListener
import com.app.KeyedValueHelpers
import com.app.common.common.ResultCallback
import com.app.common.http.HttpClient
import com.app.common.resource.BitmapUtils
import com.app.common.resource.ResourceManager
import com.app.common.util.DisplayUtils
import com.app.common.util.ToastUtils
import com.app.live.StringDecryptor
import com.app.live.activity.CardInfo
import com.app.live.activity.classload.BaseActivity
import com.app.live.activity.privacy.PrivacyListAct
import com.app.live.uicommon.R
import com.app.live.uicommon.StringDecoder
import com.app.live.utils.CachedImageSpan
import com.app.user.NetworkToast
import com.app.user.account.AccountInfo
import com.app.user.account.AccountManager2
import com.app.user.account.AccountUtil
import com.app.user.account.SessionManager
import com.app.user.anchor.level.AnchorLevelHttpMsg2
import com.app.user.view.CommonTwoBtnHorizontalDialog
import com.app.user.view.LMScrollView
import com.app.user.vip.dialog.SubsChoosePayDialog
import com.app.user.vip.request.VipStateList
import com.app.util.AppConfig
import com.app.util.LevelUtils
import com.app.util.ActionReporter
import com.app.view.BaseImageView
import com.app.view.LMCommonImageView
import com.app.view.ServerFrescoImage
import com.component.view.textview.LMTextView
import com.torrovex.money.LiveRechargeManager
import com.torrovex.money.view.RechargActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import de.greenrobot.event.EventBus
import java.lang.ref.WeakReference

/**
 * The activity is its own click listener for the back button and the subscribe button, and also
 * for the daily-gold button once refreshVipView wires it up for type 3.
 */
class VipActivity : BaseActivity(), View.OnClickListener {
    var userLayout: View? = null
    var faceView: LMCommonImageView? = null
    var bigCoinView: BaseImageView? = null
    var faceModificationView: ServerFrescoImage? = null
    var nicknameView: LMTextView? = null
    var userLevelView: BaseImageView? = null
    var vipSmallCoinView: BaseImageView? = null
    var hasOpenedDescView: LMTextView? = null
    var dailyGoldLayout: RelativeLayout? = null
    var subscribeLayout: LinearLayout? = null
    var outOfDateDescView: LMTextView? = null
    /**
     * Created in onCreate before any request is sent. Every callback in this class reaches the
     * views through handler!!, so it must exist before the first HTTP call.
     */
    var handler: MyHandler? = null
    var titleView: LMTextView? = null
    var subscribeButton: LMTextView? = null
    var priceView: LMTextView? = null
    var rechargeProgressLayout: RelativeLayout? = null
    var dailyGoldButton: LMTextView? = null
    var privacyButtonGroup: View? = null
    var privacyUpdateView: LMTextView? = null
    var privacyPriceView: TextView? = null
    var unrechargeLayout: View? = null
    var privacyLayout: View? = null
    /**
     * Read from the launch intent in onCreate. While it is true, the scroll listener leaves the
     * title alone, and types 2 and 3 leave this screen for PrivacyListAct.
     */
    var fromPrivacy = false
    /**
     * Starts as an empty list in onCreate and is replaced by each non-null MSG_VIP_STATE result.
     * getCoinCast, getMoneyDescText and the pay dialog read only its first item.
     */
    var vipState: VipStateList? = null

    /**
     * Turns network results into view updates. Handler() binds to the looper of the thread that
     * builds it, here the thread running onCreate, so the views are touched on that thread.
     */
    inner class MyHandler(activity: VipActivity) : Handler() {
        private val mWeakActivity: WeakReference<VipActivity>

        init {
            mWeakActivity = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            // Messages that arrive after the weak reference has been cleared are dropped without
            // touching any view.
            if (mWeakActivity.get() == null) {
                return
            }
            val activity = mWeakActivity.get() as VipActivity
            when (msg.what) {
                MSG_VIP_STATE -> {
                    this@VipActivity.hideProgress()
                    // A null state stops here after the progress is hidden, so the screen keeps
                    // its previous look.
                    val result = msg.obj as VipStateList?
                    if (result == null) {
                        return
                    }
                    this@VipActivity.vipState = result
                    val accountManager2: AccountManager2 = AccountManager2.instance
                    // mirror the VIP state into the cached account
                    val account: AccountInfo = accountManager2.getCurrentAccount().clone()
                    // A total of 1 marks the cached account with diamondCount 1, and any other
                    // total gives 0.
                    if (this@VipActivity.vipState!!.total == 1) {
                        account.diamondCount = 1
                    } else {
                        account.diamondCount = 0
                    }
                    // The clone is saved only when the manager's user id matches the clone's
                    // userId.
                    if (accountManager2.getUserId() == account.userId) {
                        accountManager2.saveAccount(account)
                    }
                    if (result.items != null && result.items.size > 0) {
                        result.items.get(0) as `VipState$VipStateOtherInfo`
                    }

                    val state = this@VipActivity.vipState!!
                    // Picks the display type from total and chatLevel. Total 0 gives 1. Total 1
                    // with chatLevel 1 gives 3. Total 1 with any other chatLevel fails both tests
                    // and stays 2. Total 2 gives 4. Any other total, such as 3, gives 1.
                    var type = 2
                    if (state.total != 0) {
                        if (state.total == 1 && accountManager2.getCurrentAccount().chatLevel == 1) {
                            type = 3
                        } else if (state.total != 1 || accountManager2.getCurrentAccount().chatLevel == 1) {
                            if (state.total == 2) {
                                type = 4
                            } else {
                                type = 1
                            }
                        }
                    } else {
                        type = 1
                    }
                    refreshVipView(activity, type)
                }
                MSG_VIP_GET_DAILY_GOLD -> {
                    this@VipActivity.hideProgress()
                    val dailygoldObj = msg.obj as `VipDailyCoinHttpMsg$DailyCoinInfo`?
                    if (dailygoldObj == null) {
                        return
                    }
                    // Only mIsget == 1 starts the account refresh. Any other value just leaves the
                    // progress hidden.
                    if (dailygoldObj.mIsget == 1) {
                        this@VipActivity.showProgress()
                        // The result is posted to the handler, so hiding the progress and
                        // switching to type 2 (coins already received) run on the handler's
                        // thread.
                        AccountUtil.sendAccountAction(null, object : ResultCallback {
                            override fun onResult(type: Int, result: Any?) {
                                this@VipActivity.handler!!.post(Runnable {
                                    this@VipActivity.hideProgress()
                                    if (type == 1) {
                                        refreshVipView(activity, 2)
                                    }
                                })
                            }
                        })
                    }
                }
                else -> {}
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_vip)
        userLayout = findViewById(R.id.vip_user_layout)
        unrechargeLayout = findViewById(R.id.layout_unrecharge)
        findViewById<BaseImageView>(R.id.vip_title_back)!!.setOnClickListener(this)
        faceView = findViewById<LMCommonImageView>(R.id.vip_face)
        bigCoinView = findViewById<BaseImageView>(R.id.vip_big_coin)
        faceModificationView = findViewById<ServerFrescoImage>(R.id.vip_face_modification)
        nicknameView = findViewById<LMTextView>(R.id.vip_nickname)
        userLevelView = findViewById<BaseImageView>(R.id.vip_user_level)
        vipSmallCoinView = findViewById<BaseImageView>(R.id.vip_vip_small_cion)
        hasOpenedDescView = findViewById<LMTextView>(R.id.vip_has_been_opend_dsc)
        dailyGoldLayout = findViewById<RelativeLayout>(R.id.vip_get_daily_gold_layout)
        subscribeLayout = findViewById<LinearLayout>(R.id.vip_suscribe_layout)
        outOfDateDescView = findViewById<LMTextView>(R.id.vip_out_of_date_desc)
        subscribeButton = findViewById<LMTextView>(R.id.vip_subscribe_button)
        subscribeButton!!.setOnClickListener(this)
        priceView = findViewById<LMTextView>(R.id.vip_price)
        rechargeProgressLayout = findViewById<RelativeLayout>(R.id.vip_recharge_progress)
        dailyGoldButton = findViewById<LMTextView>(R.id.vip_get_daily_gold_button)
        titleView = findViewById<LMTextView>(R.id.vip_title)
        // The title is made visible but fully transparent, and the scroll listener fades it in.
        titleView!!.setVisibility(View.VISIBLE)
        titleView!!.setAlpha(0f)
        val scrollView: LMScrollView = findViewById<LMScrollView>(R.id.vip_scroll_view)!!
        val head: LinearLayout = findViewById<LinearLayout>(R.id.vip_head)!!
        scrollView.setScrollChangedListener(object : LMScrollView.LMScrollViewChangedListener {
            override fun onLMScrollViewScrollChanged(view: LMScrollView, i: Int, i2: Int, i3: Int, i4: Int) {
                if (!fromPrivacy) {
                    // The alpha is the scroll distance over the title height, capped at 1. With a
                    // 100 px title, a scroll of 40 gives 0.4 and a scroll of 150 gives 1.
                    val scroll = Math.abs(i2)
                    val titleAlpha: Float
                    titleAlpha = if (scroll == 0) {
                        0f
                    } else if (scroll > titleView!!.getHeight()) {
                        1f
                    } else {
                        scroll * 1f / titleView!!.getHeight()
                    }
                    titleView!!.setAlpha(titleAlpha)
                }
            }

        })
        // The listener is attached before this is read, but it only runs on a later scroll, so it
        // always sees the value read here.
        fromPrivacy = getIntent().getBooleanExtra(fromPrivacyExtraKey, false)
        // Privacy mode hides the normal unrecharge layout and inflates the privacy stub in its
        // place. The privacy fields stay null if the stub is missing.
        if (fromPrivacy) {
            unrechargeLayout!!.setVisibility(View.GONE)
            val privacyStub: ViewStub? = findViewById(R.id.layout_privacy)
            if (privacyStub != null) {
                privacyLayout = privacyStub.inflate()
                privacyButtonGroup = privacyLayout!!.findViewById(R.id.button_group)
                privacyUpdateView = privacyLayout!!.findViewById<LMTextView>(R.id.privacy_update)
                privacyPriceView = privacyLayout!!.findViewById<TextView>(R.id.privacy_price)
                // The privacy update button reports code 1417 and then reuses the subscribe
                // button's click path by calling performClick.
                privacyUpdateView!!.setOnClickListener(object : View.OnClickListener {
                    @SensorsDataInstrumented
                    override fun onClick(view: View) {
                        if (subscribeButton != null) {
                            ActionReporter.reportCode(1417)
                            subscribeButton!!.performClick()
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view)
                    }
                })
            }
        }
        handler = MyHandler(this)
        vipState = VipStateList()
        `VipState$VipStateOtherInfo`()
        `VipCreateOrderMsg$Order`()
        // The progress shown here is hidden when MSG_VIP_STATE is handled.
        showProgress()

        // Request code 15 fetches the VIP state. Only a result of type 1 is forwarded to the
        // handler as MSG_VIP_STATE.
        val httpMsg2 = AnchorLevelHttpMsg2(false, 15)
        httpMsg2.setCallback(ResultCallback { type, result -> if (type == 1) {
            val message = handler!!.obtainMessage(MSG_VIP_STATE)
            message.obj = result as VipStateList?
            handler!!.sendMessage(message)
        } })
        httpMsg2.setSenorsReport(true)
        httpMsg2.setTag(null)
        HttpClient.getInstance()
        HttpClient.execute(httpMsg2)
    }

    /**
     * Returns the coin price from the first state item, or 0 when there are no items. payWithCoins
     * compares this value against the account balance.
     */
    fun getCoinCast(): Int {
        val state = vipState
        if (state != null) {
            if (state.items != null && state.items.size > 0) {
                return (state.items.get(0) as `VipState$VipStateOtherInfo`).coinCast
            }
        }
        return 0
    }

    /**
     * Returns the price description from the first state item, or an empty string when there are
     * no items.
     */
    fun getMoneyDescText(): String? {
        val state = vipState
        if (state != null) {
            if (state.items != null && state.items.size > 0) {
                return (state.items.get(0) as `VipState$VipStateOtherInfo`).moneyDesc
            }
        }
        return ""
    }

    /**
     * Posts an ActivityDestroyListener event on the default EventBus so subscribers learn that
     * this screen has closed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(ActivityDestroyListener())
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        when (v.id) {
            R.id.vip_title_back -> {
                goBack()
            }
            R.id.vip_subscribe_button -> {
                val isHapticOn = AppConfig.isHapticOn()
                val isPrivacyModeOpen = AppConfig.isPrivacyModeOn()

                // With both flags on, the user can pick a payment option. Button 1 shows
                // moneyCast, and button 2 shows the coin label with an image span followed by the
                // coin price.
                if (isHapticOn && isPrivacyModeOpen) {
                    val purchaseDialog = ChoosePayDialog(this@VipActivity)
                    var btn1Title: String? = ""
                    val state = vipState
                    if (state != null) {
                        if (state.items != null && state.items.size > 0) {
                            btn1Title = (state.items.get(0) as `VipState$VipStateOtherInfo`).moneyCast
                        }
                    }
                    purchaseDialog.firstButtonText = btn1Title
                    if (!TextUtils.isEmpty(btn1Title)) {
                        val btn1: LMTextView? = purchaseDialog.findViewById(com.app.livesdk.R.id.btn_1)
                        if (btn1 != null) {
                            btn1.setText(btn1Title)
                        }
                    }
                    // A coinCast of 300 gives " 300", which appears after the label on button 2.
                    val coinText = " " + getCoinCast()
                    val coinLabel = StringDecoder.decode(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""))
                    val btn2Title = a_2.C(coinLabel, coinText)
                    val ssb: SpannableStringBuilder = SpannableStringBuilder(btn2Title)
                    // The label's start offset is where the coin image span is placed, over the
                    // label's characters.
                    val start: Int = ssb.toString().indexOf(coinLabel)
                    val imgSize: Int = DisplayUtils.dipToPxRounded(18f)
                    // The first decode runs with bounds-only set. Integer division then gives the
                    // sample size: for example, an outWidth of 72 and imgSize of 54 give 1.
                    val options = BitmapFactory.Options()
                    options.inJustDecodeBounds = true
                    val imgCash: Bitmap? = BitmapUtils.decodeResource(R.drawable.coin,
                            options, true)
                    options.inJustDecodeBounds = false
                    val ratio: Int = options.outWidth / imgSize
                    options.inSampleSize = ratio
                    // cash image
                    if (imgCash != null) {
                        val cashSpan: CachedImageSpan = CachedImageSpan(AppContext.application,
                                imgCash, 0)
                        ssb.setSpan(cashSpan, start, start + coinLabel.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        ssb.setSpan(ForegroundColorSpan(ResourceManager.getInstance().getColor(R.color.main_color)), 0, ssb.toString().length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                    purchaseDialog.secondButtonText = ssb
                    if (!TextUtils.isEmpty(ssb)) {
                        val btn2: LMTextView? = purchaseDialog.findViewById(com.app.livesdk.R.id.btn_2)
                        if (btn2 != null) {
                            btn2.setText(ssb)
                        }
                    }
                    // Button 1 only closes the dialog. Button 2 opens a purchase confirmation, and
                    // confirming it closes both dialogs before calling payWithCoins.
                    purchaseDialog.listener = object : SubsChoosePayDialog.DialogInterface {
                        override fun onClickBtn1(dialog: Dialog) {
                            dialog.dismiss()
                        }

                        override fun onClickBtn2(dialog: Dialog) {
                            dialog.dismiss()
                            CommonTwoBtnHorizontalDialog.Builder()
                                    .setTitle(ResourceManager.getInstance().getString(R.string.mall_purchase_confirm))
                                    .setInterface(object : CommonTwoBtnHorizontalDialog.DialogInterface {
                                        override fun onClickConfirm(dialog: Dialog) {
                                            dialog.dismiss()
                                            purchaseDialog.dismiss()
                                            payWithCoins(this@VipActivity)
                                        }

                                        override fun onClickCancel(dialog: Dialog) {}
                                    })
                                    .build(this@VipActivity)
                                    .show()
                        }
                    }
                    purchaseDialog.show()
                } else if (isHapticOn || isPrivacyModeOpen) {
                    CommonTwoBtnHorizontalDialog.Builder()
                            .setTitle(ResourceManager.getInstance().getString(R.string.mall_purchase_confirm))
                            .setInterface(object : CommonTwoBtnHorizontalDialog.DialogInterface {
                                override fun onClickConfirm(dialog: Dialog) {
                                    dialog.dismiss()
                                    // The condition reduces to privacy mode on and haptic off.
                                    // With only haptic on, confirming just closes the dialog.
                                    if ((!isHapticOn || isPrivacyModeOpen) && !isHapticOn && isPrivacyModeOpen) {
                                        payWithCoins(this@VipActivity)
                                    }
                                }

                                override fun onClickCancel(dialog: Dialog) {}
                            })
                            .build(this@VipActivity)
                            .show()
                }
            }
            // Request code 14 claims the daily coins. Success goes to MSG_VIP_GET_DAILY_GOLD, and
            // any other result hides the progress and shows a network error on the handler.
            R.id.vip_get_daily_gold_button -> {
                showProgress()
                val callback: ResultCallback = object : ResultCallback {
                    override fun onResult(type: Int, result: Any?) {
                        if (type == 1) {
                            val message: Message = handler!!.obtainMessage(MSG_VIP_GET_DAILY_GOLD)
                            message.obj = result
                            handler!!.sendMessage(message)
                        } else {
                            handler!!.post(Runnable {
                                hideProgress()
                                NetworkToast.showNetworkError(
                                        StringDecoder.decode(StringDecryptor.decrypt("", ""),
                                                StringDecryptor.decrypt("", "")))
                            })
                        }
                    }
                }
                val httpMsg2: `SessionManager$BaseSessionHttpMsg2` = AnchorLevelHttpMsg2(false, 14)
                httpMsg2.setCallback(callback)
                httpMsg2.build()
                HttpClient.getInstance()
                HttpClient.execute(httpMsg2)
            }
            else -> {}
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    companion object {
        @JvmStatic
        fun launch(context: Context?) {
            if (context == null) {
                return
            }
            if (!LiveRechargeManager.isRechargeEnabled()) {
                return
            }
            val intent: Intent = Intent(context, VipActivity::class.java)
            intent.putExtra(BaseActivity.EXTRA_TYPE, 1000)
            intent.putExtra(BaseActivity.EXTRA_KEY, null as String?)
            intent.putExtra(BaseActivity.EXTRA_TIME, System.currentTimeMillis())
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun payWithCoins(vipActivity: VipActivity) {
            val totalCoin: Int = vipActivity.getCoinCast()
            val coin: Int = AccountManager2.instance.getCurrentAccount().ageValue2
            if (totalCoin > coin) {
                vipActivity.showRechargeDialog()
            } else {
                // Shows the payment progress overlay until the callback hides it.
                vipActivity.rechargeProgressLayout!!.setVisibility(View.VISIBLE)
                val callback: ResultCallback = object : ResultCallback {
                    override fun onResult(type: Int, result: Any?) {
                        vipActivity.handler!!.post(Runnable {
                            // A result that arrives after the activity is finishing or destroyed
                            // is ignored, and the overlay is not touched.
                            if (!vipActivity.isFinishing() && !vipActivity.isDestroyed()) {
                                // 结束提示框
                                vipActivity.rechargeProgressLayout!!.setVisibility(View.GONE)
                                // Status stays 0 unless the call returns type 1 with a
                                // SubsCoinPayRequest$Result, so any other outcome ends in the
                                // failure toast.
                                var status: Int = 0
                                if (type == 1) {
                                    if (result is `SubsCoinPayRequest$Result`) {
                                        status = result.status
                                        // Statuses 1 and 2 both copy remineValue into the account
                                        // type before the status branch runs.
                                        if (status == 1 || status == 2) {
                                            AccountManager2.instance.setAccountType(result.remineValue)
                                        }
                                    }
                                }
                                // On success, a VipSwitch with enabled = true is posted on
                                // EventBus and the success dialog is shown if the activity is
                                // still alive.
                                if (status == 1) {          // 支付成功
                                    vipActivity.handler!!.post(Runnable {
                                        val vipSwitch = VipSwitch()
                                        vipSwitch.enabled = true
                                        EventBus.getDefault().post(vipSwitch)
                                        if (!vipActivity.isDestroyed() && !vipActivity.isFinishing()) {
                                            val paySuccessDialog: PaySuccessDialog = PaySuccessDialog(vipActivity)
                                            paySuccessDialog.show()
                                        }
                                    })

                                    // After the account refresh succeeds, the VIP state is
                                    // requested again with code 15 and fed to MSG_VIP_STATE, which
                                    // redraws the screen for the new state.
                                    AccountUtil.sendAccountAction(null, ResultCallback { accountResult, _ -> if (accountResult == 1) {
                                        val httpMsg2 = AnchorLevelHttpMsg2(false, 15)
                                        httpMsg2.setCallback(ResultCallback { stateResult, state -> if (stateResult == 1) {
                                            val message: Message = vipActivity.handler!!.obtainMessage(MSG_VIP_STATE)
                                            message.obj = state as VipStateList?
                                            vipActivity.handler!!.sendMessage(message)
                                        } })
                                        httpMsg2.setSenorsReport(true)
                                        httpMsg2.setTag(null)
                                        HttpClient.getInstance()
                                        HttpClient.execute(httpMsg2)
                                    } })
                                } else if (status == 0) { // 支付失败
                                    ToastUtils.showToast(AppContext.application, Toast.LENGTH_LONG,
                                            ResourceManager.getInstance().getString(R.string.recharge_failed))
                                } else if (status == 2) {
                                    vipActivity.showRechargeDialog()
                                } else {
                                    ToastUtils.showToast(AppContext.application, Toast.LENGTH_LONG,
                                            ResourceManager.getInstance().getString(R.string.recharge_failed))
                                }
                            }
                        })
                    }
                }
                // Request code 13 is the coin payment and is sent with a signature added.
                val httpMsg: `SessionManager$BaseSessionHttpMsg2` = AnchorLevelHttpMsg2(true, 13)
                httpMsg.addSignature()
                httpMsg.setCallback(callback)
                HttpClient.getInstance()
                HttpClient.execute(httpMsg)
            }
        }

        /**
         * The key of the boolean intent extra that onCreate reads into fromPrivacy.
         */
        @JvmField
        val fromPrivacyExtraKey: String = StringDecoder.decode(
                KeyedValueHelpers.concat("", "", StringDecryptor.decrypt("", ""), "", ""),
                StringDecryptor.decrypt("", ""))
        /**
         * The what codes MyHandler uses to tell a VIP state result from a daily-gold result.
         */
        private val MSG_VIP_STATE: Int = 1
        private val MSG_VIP_GET_DAILY_GOLD: Int = 2

        @JvmStatic
        fun refreshVipView(activity: VipActivity, type: Int) {
            when (type) {
                // type 1: not subscribed,
                // 2: subscribed, daily coins already received,
                // 3: subscribed, daily coins can be received,
                // 4: out of date
                1 -> {
                    activity.faceView!!.setVisibility(View.GONE)
                    activity.faceModificationView!!.setVisibility(View.GONE)
                    activity.bigCoinView!!.setVisibility(View.VISIBLE)
                    activity.nicknameView!!.setAppText(R.string.vip_live_me_vip)
                    activity.userLevelView!!.setVisibility(View.GONE)
                    activity.vipSmallCoinView!!.setVisibility(View.GONE)
                    activity.hasOpenedDescView!!.setVisibility(View.GONE)
                    activity.dailyGoldLayout!!.setVisibility(View.GONE)
                    // The subscribe layout is null-checked here before it is hidden, while types 2
                    // and 3 hide it without a check.
                    if (activity.subscribeLayout != null) {
                        activity.subscribeLayout!!.setVisibility(View.GONE)
                    }
                    // The privacy button group exists only when the privacy stub was inflated in
                    // onCreate.
                    if (activity.privacyButtonGroup != null) {
                        activity.privacyButtonGroup!!.setVisibility(View.GONE)
                    }
                    activity.subscribeButton!!.setAppText(R.string.vip_subscribe)
                    val isHapticOn: Boolean = AppConfig.isHapticOn()
                    val isPrivacyModeOpen: Boolean = AppConfig.isPrivacyModeOn()
                    if (activity.subscribeButton != null) {
                        // The subscribe button is shown only when haptic or privacy mode is on,
                        // which matches the two dialog paths in onClick.
                        activity.subscribeButton!!.setVisibility(if (isHapticOn || isPrivacyModeOpen) View.VISIBLE else View.GONE)
                    }
                    // The price text comes from the first state item, or is empty when there are
                    // no items.
                    activity.priceView!!.setAppText(activity.getMoneyDescText())
                    if (activity.fromPrivacy) {
                        if (activity.privacyPriceView != null) {
                            activity.privacyPriceView!!.setText(activity.getMoneyDescText())
                        }
                    }
                }
                2 -> {
                    // Types 2 and 3 bring back the normal layout and hide the privacy layout.
                    activity.unrechargeLayout!!.setVisibility(View.VISIBLE)
                    if (activity.privacyLayout != null) {
                        activity.privacyLayout!!.setVisibility(View.GONE)
                    }
                    activity.faceView!!.setVisibility(View.VISIBLE)
                    activity.faceView!!.loadImage(R.drawable.default_icon, AccountManager2.instance.getCurrentAccount().avatarUrl)
                    activity.faceModificationView!!.setVisibility(View.VISIBLE)
                    activity.nicknameView!!.setAppText(AccountManager2.instance.getCurrentAccount().countryName)
                    activity.userLevelView!!.setVisibility(View.VISIBLE)
                    LevelUtils.applyLevelImage(activity.userLevelView, AccountManager2.instance.getCurrentAccount().avatarUrl.toString().toInt())
                    activity.vipSmallCoinView!!.setVisibility(View.VISIBLE)
                    activity.vipSmallCoinView!!.setImageResource(R.drawable.vip_icon_s)
                    activity.dailyGoldLayout!!.setVisibility(View.VISIBLE)
                    activity.hasOpenedDescView!!.setVisibility(View.VISIBLE)
                    CardInfo.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), activity.hasOpenedDescView)
                    activity.hasOpenedDescView!!.setAppText(R.string.vip_has_opend)
                    activity.subscribeLayout!!.setVisibility(View.GONE)
                    activity.dailyGoldButton!!.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.btn_vip_get_coin_disable))
                    activity.dailyGoldButton!!.setAppText(R.string.vip_have_received_button)
                    // Clearing the listener stops the already-received button from sending another
                    // claim request.
                    activity.dailyGoldButton!!.setOnClickListener(null)
                    activity.outOfDateDescView!!.setVisibility(View.GONE)
                    // A subscribed user who came from the privacy flow is sent on to
                    // PrivacyListAct, and this screen is finished.
                    if (activity.fromPrivacy) {
                        activity.finish()
                        PrivacyListAct.start(activity)
                    }
                }
                3 -> {
                    activity.unrechargeLayout!!.setVisibility(View.VISIBLE)
                    if (activity.privacyLayout != null) {
                        activity.privacyLayout!!.setVisibility(View.GONE)
                    }
                    activity.faceView!!.setVisibility(View.VISIBLE)
                    activity.faceView!!.loadImage(R.drawable.default_icon, AccountManager2.instance.getCurrentAccount().avatarUrl)
                    activity.faceModificationView!!.setVisibility(View.VISIBLE)
                    activity.nicknameView!!.setAppText(AccountManager2.instance.getCurrentAccount().countryName)
                    activity.userLevelView!!.setVisibility(View.VISIBLE)
                    LevelUtils.applyLevelImage(activity.userLevelView, AccountManager2.instance.getCurrentAccount().avatarUrl.toString().toInt())
                    activity.vipSmallCoinView!!.setVisibility(View.VISIBLE)
                    activity.vipSmallCoinView!!.setImageResource(R.drawable.vip_icon_s)
                    activity.dailyGoldLayout!!.setVisibility(View.VISIBLE)
                    activity.hasOpenedDescView!!.setVisibility(View.VISIBLE)
                    CardInfo.setTextColorFromConfig("", "", StringDecryptor.decrypt("", ""), activity.hasOpenedDescView)
                    activity.hasOpenedDescView!!.setAppText(R.string.vip_has_opend)
                    activity.subscribeLayout!!.setVisibility(View.GONE)
                    // Using the activity as the listener routes the tap into onClick's daily-gold
                    // case.
                    activity.dailyGoldButton!!.setOnClickListener(activity)
                    activity.dailyGoldButton!!.setBackground(ResourceManager.getInstance().getDrawable(R.drawable.btn_vip_get_coin_enable))
                    activity.dailyGoldButton!!.setAppText(R.string.vip_receive_button)
                    activity.outOfDateDescView!!.setVisibility(View.GONE)
                    if (activity.fromPrivacy) {
                        activity.finish()
                        PrivacyListAct.start(activity)
                    }
                }
                // The expired type shows the profile with the dimmed VIP icon and hides the
                // daily-coin area. The subscribe button gets the renew text.
                4 -> {
                    activity.faceView!!.setVisibility(View.VISIBLE)
                    activity.faceView!!.loadImage(R.drawable.default_icon, AccountManager2.instance.getCurrentAccount().avatarUrl)
                    activity.faceModificationView!!.setVisibility(View.GONE)
                    activity.nicknameView!!.setAppText(AccountManager2.instance.getCurrentAccount().countryName)
                    activity.userLevelView!!.setVisibility(View.VISIBLE)
                    LevelUtils.applyLevelImage(activity.userLevelView, AccountManager2.instance.getCurrentAccount().avatarUrl.toString().toInt())
                    activity.vipSmallCoinView!!.setVisibility(View.VISIBLE)
                    activity.vipSmallCoinView!!.setImageResource(R.drawable.vip_icon_s_not_shine)
                    activity.dailyGoldLayout!!.setVisibility(View.GONE)
                    activity.hasOpenedDescView!!.setVisibility(View.GONE)
                    activity.outOfDateDescView!!.setVisibility(View.GONE)
                    activity.outOfDateDescView!!.setAppText(R.string.vip_out_of_date_des)
                    if (activity.subscribeLayout != null) {
                        activity.subscribeLayout!!.setVisibility(View.GONE)
                    }
                    if (activity.privacyButtonGroup != null) {
                        activity.privacyButtonGroup!!.setVisibility(View.GONE)
                    }
                    activity.subscribeButton!!.setAppText(R.string.vip_next_subscribe)
                    val isHapticOn: Boolean = AppConfig.isHapticOn()
                    val isPrivacyModeOpen: Boolean = AppConfig.isPrivacyModeOn()
                    if (activity.subscribeButton != null) {
                        activity.subscribeButton!!.setVisibility(if (isHapticOn || isPrivacyModeOpen) View.VISIBLE else View.GONE)
                    }
                    activity.priceView!!.setAppText(activity.getMoneyDescText())
                    if (activity.fromPrivacy) {
                        if (activity.privacyPriceView != null) {
                            activity.privacyPriceView!!.setText(activity.getMoneyDescText())
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Asks the user to recharge. Confirming opens RechargActivity with fixed arguments, and
     * cancelling only closes the dialog.
     */
    fun showRechargeDialog() {
        CommonTwoBtnHorizontalDialog.Builder()
                .setTitle(ResourceManager.getInstance().getString(R.string.market_buy_content_money))
                .setBtnOkText(ResourceManager.getInstance().getString(R.string.bagproduct_btn_delay))
                .setInterface(object : CommonTwoBtnHorizontalDialog.DialogInterface {
                    override fun onClickConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        RechargActivity.startRechargeWithType(this@VipActivity, 0, 111, 45.toShort(), 1002)
                    }

                    override fun onClickCancel(dialog: Dialog) {}
                })
                .build(this@VipActivity)
                .show()
    }

}
