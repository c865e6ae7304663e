/*
 * Builds the signed-in user's own profile screen and keeps it current. The screen is a list with
 * pull-to-refresh turned off: its header shows name, ID, coins, level, VIP, wallet and top fans,
 * its rows come from a PersonalPageAdapter, and the title bar fades in as the header scrolls away.
 * onCreateView inflates and wires every view once and then calls refreshAll. refreshAll drives
 * refreshData, which repaints from AccountManager2 and starts server requests whose answers come
 * back through the fragment's Handler as messages 200, 201 and 202. The fragment's hashCode
 * combined with the user id keys the HomePageDataMgr list that the adapter, the download wrapper
 * and the feed event handler share. EventBus registration in onCreate pairs with unregistration in
 * onDestroy, and the monitor registration in onStart pairs with the one removed in onStop.
 * Visitors get an overlay that blocks the list and offers login, password, coins and level
 * shortcuts.
 */
package com.cmcm.user.personal.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.cm.common.common.AsyncActionCallback
import com.app.common.run.MainThreadHandler
import com.app.common.util.ToastUtils
import com.app.crash.CrashPrefs
import com.cm.kinfoc.BaseTracer
import com.cm.kinfoc.BaseTracerImpl
import com.app.util.ActionReporter
import com.app.BloodEyeApplication
import com.app.live.activity.classload.BaseActivity
import com.cmcm.cmlive.activity.SettingAct
import com.cmcm.cmlive.activity.SwitchAccountEvent
import com.app.live.activity.fragment.UserShareFragment
import com.app.contribution.TopContributionAct
import com.app.contribution.TopFansUtils
import com.app.dynamic.presenter.bo.FeedBO
import com.app.dynamic.presenter.bo.LikeBO
import com.cmcm.dynamic.view.dialog.DeleteDialog
import com.cmcm.game.trivia.controller.TriviaConfigureController
import com.cmcm.game.trivia.presenter.TriviaNotificationPresenter
import com.cmcm.homepage.HideFondRedPointEvent
import com.cmcm.homepage.HomePageDataWrapper
import com.app.homepage.presenter.HomePageDataMgr
import com.app.homepage.presenter.bo.CardDataBO
import com.cmcm.homepage.view.card.OnCardListener
import com.cmcm.homepage.view.card.PersonalFixedItemCard
import com.app.kewlplayer.KewlPlayerVideoHolder
import com.cmcm.live.R
import com.app.live.utils.Commons
import com.app.live.utils.CommonsSDK
import com.cmcm.live.utils.DimenUtils
import com.cmcm.live.utils.ServerAddressUtils
import com.app.live.login.util.LoginReportUtil
import com.app.notification.ActivityAct
import com.cmcm.payment.RefreshGoldEvent
import com.cmcm.shortvideo.presenter.ShortVidReporter
import com.app.skinengine.view.SkinImageView
import com.app.user.AnchorAct
import com.cmcm.user.FavorActivity
import com.app.user.LevelActivity
import com.cmcm.user.VideoListDownloadWrapper
import com.app.user.VideoListDownloadWrapperImpl
import com.cmcm.user.account.AccountActionUtil
import com.app.user.account.AccountInfo
import com.app.user.account.AccountManager2
import com.app.user.account.EditAttribActivity
import com.cmcm.user.account.InsBindEvent
import com.app.user.account.SessionManager
import com.app.user.account.social.presenter.SnsBindPresenter
import com.app.user.account.social.presenter.instagram.InstagramBindPresenter
import com.app.user.account.social.view.BO.SnsAccountBO
import com.app.user.account.social.view.ui.ConnectReminderDialog
import com.app.user.account.social.view.ui.SnsSettingDialog
import com.cmcm.user.badge.activity.BadgeWallActivity
import com.app.user.checkin.presenter.utils.CheckInUtil
import com.cmcm.user.config.ConfigManager
import com.cmcm.user.dialog.VisitorPasswordDialog
import com.cmcm.user.fra.BaseFra
import com.app.user.guardin.GuardBarHelper
import com.cmcm.user.guardin.GuardinManager
import com.app.user.levelrating.LevelRatingManager
import com.app.user.lib_zxing.activity.QRCodeActivity
import com.app.user.login.view.activity.LoginMainAct
import com.cmcm.user.personal.adapter.PersonalPageAdapter
import com.cmcm.user.personal.event.VipDailyCoinEvent
import com.cmcm.user.support.FeedbackManager
import com.app.user.view.RoundImageView
import com.cmcm.util.ClassLevelUtil
import com.cmcm.util.CloudConfigDefine
import com.cmcm.util.HomeUtil
import com.app.util.`MonitorManager$IMonitor`
import com.app.util.MonitorRegistry
import com.app.util.UserUtils
import com.cmcm.view.AutoRtlImageView
import com.cmcm.view.FlashNameLayout
import com.app.view.LowMemImageView
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.ralviria.recordlib.service.util.NetworkMonitor
import com.torrovex.money.BasePayMgr
import com.torrovex.money.util.IabResult
import com.torrovex.money.view.RechargActivity

import de.greenrobot.event.EventBus

import org.nordaza.android.library.CropHelper

/**
 * My Profile Page
 */
class MyAttributeFragment : BaseFra(), View.OnClickListener, GuardinManager.GuardinInterface,
        `MonitorManager$IMonitor`, BasePayMgr.UICallback {
    /**
     * Each getter here is evaluated on every read, so the URLs and the follower count reflect the
     * current server host and config rather than a cached value.
     */
    companion object {
        val classLevel: String
            get() = ClassLevelUtil.getUrl()
        /**
         * Built by appending a fixed path with a source=myHome query to whatever web host
         * ServerAddressUtils returns at the moment of reading.
         */
        val academyUrl: String
            get() = ServerAddressUtils.getWebHost() + "/app/academy/dist/?source=myHome"
        @JvmStatic
        fun newInstance(): MyAttributeFragment {
            return MyAttributeFragment()
        }

        private val NEW_FOLLOWER = "new_follower_delta_count"

        /**
         * Returns -1 when the config holds no value under the key; onClick reports the
         * follower-gap tracer only when this is above zero.
         */
        val newFollowerDeltaCount: Int
            get() {
                return ConfigManager.getInstance().getInt(NEW_FOLLOWER, -1)
            }
    }

    /**
     * Captured once in onCreateView, when the content view is first built. onClick refuses to act
     * when it is null, finishing or destroyed, and most navigation calls pass it rather than
     * getActivity().
     */
    internal var currentActivity: Activity? = null
    /**
     * Added to the list as a header row; its top position drives the title fade in the scroll
     * listener.
     */
    internal var headerView: View? = null
    private var footerView: View? = null
    /**
     * Vertical container that the list uses as its footer row.
     */
    private var footerContainer: LinearLayout? = null
    /**
     * Counts replays of the chat-guide animation. showChatGuide resets it to 0, and the guide
     * hides once the count has gone past 4.
     */
    private var guideStep: Int = 0
    private var listView: PullToRefreshListView? = null
    /**
     * Holds the dialog from the most recent card action 16, so that the delete callback can
     * dismiss it on the main thread.
     */
    internal var deleteDialog: Dialog? = null
    internal var titleBackground: View? = null

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unregistered in onDestroy, so the onEventMainThread handlers below receive events for
        // the whole fragment lifetime, including while it is stopped.
        EventBus.getDefault().register(this)
    }

    override fun getStartupTag(): String {
        return "home_me"
    }

    override fun shouldStartImmediately(): Boolean {
        return true
    }

    /**
     * Views are built only while contentView is still null, so a recreated view reuses the
     * existing views and listeners. refreshAll runs on every call either way.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_my_attribute_new, container, false)

            currentActivity = getActivity()

            // Inflated without a parent because the list adds it as a header row further down.
            headerView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_my_attribute_header_new, null)

            // init guard info bar
            guardLayout = headerView!!.findViewById(R.id.layoutGuard)
            guardLayout!!.setOnClickListener(GuardBarClickListener(this@MyAttributeFragment))
            // The helper receives the uid that is current when the views are built; refreshAll
            // only calls refresh on it and never recreates it.
            guardBarHelper = GuardBarHelper(AccountManager2.getInstance().getUid(), guardLayout)

            vipLevelLayout = headerView!!.findViewById(R.id.layoutVipLevel)
            vipLevelTextView = vipLevelLayout!!.findViewById(R.id.vip_level_tv)
            vipLevelLayout!!.setOnClickListener(VipLevelClickListener(this@MyAttributeFragment))

            chatGuideLayout = headerView!!.findViewById(R.id.profile_to_show)
            avatarCoverImage = headerView!!.findViewById(R.id.personal_avatar_cover_img)
            avatarCoverImage!!.setOnClickListener(this)
            shortIdText = headerView!!.findViewById(R.id.personal_shortid_tv)

            topFansLayout = headerView!!.findViewById(R.id.personal_top_fans_layout)
            topFansLayout!!.setOnClickListener(this)
            topFanImage1 = headerView!!.findViewById(R.id.personal_top_fan_img_01)
            topFanImage1!!.setOnClickListener(this)
            topFanImage2 = headerView!!.findViewById(R.id.personal_top_fan_img_02)
            topFanImage2!!.setOnClickListener(this)
            topFanImage3 = headerView!!.findViewById(R.id.personal_top_fan_img_03)
            topFanImage3!!.setOnClickListener(this)

            guardianLayout = headerView!!.findViewById(R.id.guardian_layout)
            guardianLayout!!.setOnClickListener(this)
            guardianImage = headerView!!.findViewById(R.id.guardian_iv)
            guardianImage!!.setOnClickListener(this)
            withdrawalLayout = headerView!!.findViewById(R.id.personal_withdrawal_layout)
            withdrawalLayout!!.setOnClickListener(this)
            currencyNumText = headerView!!.findViewById(R.id.personal_currency_num_tv)
            withdrawalIcon = headerView!!.findViewById(R.id.personal_withdrawal_icon)
            // This layout is looked up only to attach the click listener; the coin count itself
            // goes into coinsNumText.
            headerView!!.findViewById<View>(R.id.personal_coins_layout)!!.setOnClickListener(this)
            coinsNumText = headerView!!.findViewById(R.id.personal_coins_num_tv)
            val levelLayout = headerView!!.findViewById<View>(R.id.personal_level_layout)
            levelLayout!!.setOnClickListener(this)
            // Decided only once, when the views are built; updateUserInfo does not revisit the
            // level layout's visibility.
            levelLayout!!.visibility = if (AccountManager2.getInstance().getAccount().isLevelVisible())
                View.VISIBLE
            else
                View.GONE
            levelNumText = headerView!!.findViewById(R.id.personal_level_num_tv)
            freeIconView = headerView!!.findViewById(R.id.layout_free_icon)
            avatarTipsLayout = headerView!!.findViewById(R.id.avatar_tips_layout)
            avatarCloseView = headerView!!.findViewById(R.id.avatar_close)

            avatarTipsLayout!!.setOnClickListener(this)
            avatarCloseView!!.setOnClickListener(this)
            footerContainer = LinearLayout(currentActivity)
            // List rows, footers included, are laid out with AbsListView.LayoutParams, so the
            // container gets that type with full width and wrapped height.
            footerContainer!!.layoutParams = AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            footerContainer!!.orientation = LinearLayout.VERTICAL
            footerView = LayoutInflater.from(currentActivity).inflate(R.layout.layout_my_attribute_footer, null)
            connectInsView = footerView!!.findViewById(R.id.personal_connect_ins)
            connectInsView!!.setOnClickListener(this)

            userShareContent = contentView!!.findViewById(R.id.user_share_content)
            verifyImage = contentView!!.findViewById(R.id.personal_title_verify_img)
            titleBackground = contentView!!.findViewById(R.id.personal_title_bg_view)
            qrImage = contentView!!.findViewById(R.id.personal_qr)
            feedbackImage = contentView!!.findViewById(R.id.feedback)
            titleDivider = contentView!!.findViewById(R.id.title_divider)
            qrImage!!.setOnClickListener(this)
            feedbackImage!!.setOnClickListener(this)
            settingsLayout = contentView!!.findViewById(R.id.personal_settings_img)
            settingImage = contentView!!.findViewById(R.id.setting_img)
            settingsLayout!!.setOnClickListener(this)
            settingsPointImage = contentView!!.findViewById(R.id.profile_settings_point)
            editImage = contentView!!.findViewById(R.id.personal_edit_img)
            editImage!!.setOnClickListener(this)
            nameLayout = contentView!!.findViewById(R.id.personal_title_name_tv)
            nameLayout!!.getTextView().textSize = 20f
            // The name is capped at 120 dp, converted to pixels, so long nicknames do not push the
            // title icons aside.
            nameLayout!!.getTextView().setMaxWidth(DimenUtils.dp2px(120f))
            genderImage = contentView!!.findViewById(R.id.personal_title_gender_img)
            editPointImage = contentView!!.findViewById(R.id.profile_edit_point)

            listView = contentView!!.findViewById(R.id.personal_listView)
            // Pulling is disabled, and both callbacks of the refresh listener below are empty.
            listView!!.setMode(PullToRefreshBase.Mode.DISABLED)
            listView!!.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<ListView> {
                override fun a(refreshView: PullToRefreshBase<ListView>?) {

                }

                override fun b(refreshView: PullToRefreshBase<ListView>?) {

                }
            })

            (listView!!.getRefreshableView() as ListView).addHeaderView(headerView)
            (listView!!.getRefreshableView() as ListView).addFooterView(footerContainer)
            listView!!.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {

                }

                // Fades the title bar in according to how far the header has scrolled, swaps the
                // title icons between two sets at the fade extremes, and then lets the
                // level-rating panel collapse or reappear according to scroll direction.
                override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                    val headerTop = headerView!!.top
                    titleBackground!!.visibility = View.VISIBLE
                    titleBackground!!.alpha = titleAlpha(headerTop)
                    // Between 0.3 and 1 (both exclusive) neither branch runs, so the icons keep
                    // whichever set was applied last. For example, a header top of -100 gives 0.5
                    // and changes nothing.
                    val nowAlpha = titleAlpha(headerTop)
                    // Reaching 1 means the header has moved at least 200 px, for example a top of
                    // -250.
                    if (nowAlpha >= 1.0f) {
                        //black
                        qrImage!!.setImageResource(R.drawable.icon_profile_qr_black)
                        feedbackImage!!.setImageResource(R.drawable.ic_feedback_entry_black)
                        editImage!!.setImageResource(R.drawable.mine_editor_black)
                        settingImage!!.setImageResource(R.drawable.ic_settings_black)
                        nameLayout!!.setTextDrawable(AccountManager2.getInstance().getAccount().optionalRight?.isFlashName() == true, -736143, -16777216)
                        // getGenderIcon returns -1 when there is no icon, and the image is then
                        // hidden. The second argument is 6 in this branch and 3 in the other one.
                        val gender = AccountInfo.getGenderIcon(AccountManager2.getInstance().getAccount().gender, 6)
                        if (gender != -1) {
                            genderImage!!.visibility = View.VISIBLE
                            genderImage!!.setImageResource(gender)
                        } else {
                            genderImage!!.visibility = View.GONE
                        }
                        // The divider is shown only while the title is fully opaque and is hidden
                        // again in the faint state.
                        titleDivider!!.visibility = View.VISIBLE
                    } else if (titleAlpha(headerTop) <= 0.3f) {
                        //white
                        qrImage!!.setImageResource(R.drawable.icon_profile_qr_white)
                        feedbackImage!!.setImageResource(R.drawable.ic_feedback_entry)
                        editImage!!.setImageResource(R.drawable.mine_editor_white)
                        settingImage!!.setImageResource(R.drawable.ic_settings_white)
                        nameLayout!!.setTextDrawable(AccountManager2.getInstance().getAccount().optionalRight?.isFlashName() == true, -736143, -1)
                        val gender = AccountInfo.getGenderIcon(AccountManager2.getInstance().getAccount().gender, 3)
                        if (gender != -1) {
                            genderImage!!.visibility = View.VISIBLE
                            genderImage!!.setImageResource(gender)
                        } else {
                            genderImage!!.visibility = View.GONE
                        }
                        titleDivider!!.visibility = View.GONE
                    }

                    // Because let is inline, the return inside this lambda leaves onScroll itself.
                    // It is taken when the manager is disabled or the list has no child rows yet.
                    levelRatingManager?.let {
                        if (!it.isEnable || view.getChildAt(0) == null) {
                            return
                        }

                        val childView = view.getChildAt(0)
                        val newPosY = childView.getTop()
                        // A change of first visible row decides the direction at once: a higher
                        // index collapses the panel and a lower one shows it. Within the same row,
                        // only moves larger than it.dis count; with dis 10, a top going from -5 to
                        // -20 collapses the panel, while -5 to -12 does nothing.
                        if (firstVisibleItem != it.lastFirstVisibleItem) {
                            if (firstVisibleItem > it.lastFirstVisibleItem) {
                                it.collect()
                            } else {
                                it.show()
                            }
                            // Resetting the last position on a row change makes the next
                            // within-row comparison start from the new row's top.
                            it.lastPosY = newPosY
                        } else if (Math.abs(newPosY - it.lastPosY) > it.dis) {
                            if (newPosY > it.lastPosY) {
                                it.show()
                            } else if (newPosY < it.lastPosY) {
                                it.collect()
                            }
                            it.lastPosY = newPosY
                        }
                        // Updated on every pass that gets past the early return, so the next call
                        // compares against this row.
                        it.lastFirstVisibleItem = firstVisibleItem
                    }
                }

            })
            // The key combines this fragment's hashCode with the current uid. reloadHomePage,
            // onDestroy and the FeedBO handler rebuild the same expression, and they address the
            // same list only while the uid is unchanged.
            val homepageDataMgr = HomePageDataMgr.formatText(hashCode(), AccountManager2.getInstance().getUid())
            HomePageDataWrapper.getInstance().reset(homepageDataMgr)
            pageAdapter = PersonalPageAdapter(currentActivity, hashCode(), downloadWrapper)
            // Registered under the same key that onDestroy uses to unregister the adapter.
            VideoListDownloadWrapper.register(HomePageDataMgr.formatText(hashCode(), AccountManager2.getInstance().getUid()), pageAdapter)
            pageAdapter!!.cardListener = object : OnCardListener {
                override fun onCardClick(position: Int, bo: CardDataBO?) {

                }

                // Type 1 starts the Instagram binding flow and returns before the when. Type 14
                // only redraws, 16 confirms deletion of a feed card, and 18 opens the settings
                // dialog for the first linked social account. Any other type is ignored.
                override fun onCardAction(type: Byte, obj: Any?, position: Int) {
                    if (type.toInt() == 1) {
                        bindInstagram()
                        return
                    }

                    when (type.toInt()) {
                        14 -> pageAdapter!!.notifyDataSetChanged()

                        16 -> {
                            // obj must be a CardDataBO whose object is a FeedBO; otherwise these
                            // casts throw.
                            val cardData = obj as CardDataBO
                            deleteDialog = DeleteDialog.create(currentActivity, cardData.`object` as FeedBO, object : AsyncActionCallback {
                                // Both outcomes are posted to the main thread before they touch
                                // the list, adapter or dialog.
                                override fun onResult(result: Int, data: Any?) {
                                    // Result 1 removes the card from the shared list and redraws.
                                    // Any other result shows a connection-error toast, and the
                                    // dialog is dismissed either way.
                                    if (result == 1) {
                                        MainThreadHandler.post(Runnable {
                                            val page = pageAdapter
                                            // The list is found through the adapter's pageHash and
                                            // uid; the adapter was given this fragment's hashCode
                                            // as its page hash.
                                            HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, HomePageDataMgr.formatText(page!!.pageHash, page.uid)).remove(cardData)
                                            page.notifyDataSetChanged()
                                            deleteDialog!!.dismiss()
                                        })
                                    } else {
                                        MainThreadHandler.post(Runnable {
                                            ToastUtils.show(BloodEyeApplication.getInstance(), R.string.tips_connection_error, Toast.LENGTH_SHORT)
                                            deleteDialog!!.dismiss()
                                        })
                                    }
                                }
                            })
                            deleteDialog!!.show()
                        }
                        18 -> {
                            SnsBindPresenter.getInstance()
                            snsAccounts = SnsBindPresenter.getSnsAccounts()
                            // With no linked accounts nothing is shown; otherwise only the first
                            // entry is passed to the dialog.
                            if (snsAccounts!!.isEmpty()) {
                                return
                            }

                            val presenter1 = InstagramBindPresenter(currentActivity, object : AsyncActionCallback {
                                override fun onResult(result: Int, data: Any?) {}
                            })
                            SnsSettingDialog(currentActivity, snsAccounts!![0], presenter1, object : AsyncActionCallback {
                                override fun onResult(result: Int, data: Any?) {
                                    // Result 1 stops the loading indicator and reloads the feed, 3
                                    // shows the indicator, and any other value hides it.
                                    if (result == 1) {
                                        MainThreadHandler.post(Runnable {
                                            setLoadingState(false)
                                            reloadHomePage()
                                        })
                                    } else if (result == 3) {
                                        MainThreadHandler.post(Runnable { setLoadingState(true) })
                                    } else {
                                        MainThreadHandler.post(Runnable { setLoadingState(false) })
                                    }
                                }
                            }, true)
                        }
                    }
                }
            }
            // The adapter is set only after the header and footer were added; on older Android
            // versions, ListView accepts headers and footers only before an adapter is set.
            listView!!.setAdapter(pageAdapter)

            // 提文本装饰条
            decorationBar = contentView!!.findViewById(R.id.decoration_horizontal_bar)

            // 等级排名
            levelRatingStub = contentView!!.findViewById(R.id.level_rating_vs)

            // The edit dot is shown while the stored weak_follow_guide flag is true, which is the
            // default. Tapping the dot is handled in onClick exactly like tapping the edit button.
            if (CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getBoolean("weak_follow_guide", true)) {
                editPointImage!!.visibility = View.VISIBLE
                editPointImage!!.setOnClickListener(this@MyAttributeFragment)
            }

            // visitor mode
            initVisitorViews()
        }
        // Runs on every onCreateView, including when the views were reused, so each new view
        // attachment triggers a full refresh.
        refreshAll()
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Removed again in onStop; monitorNotify below answers every notification with 0.
        MonitorRegistry.getInstance().registerMonitor(this, 0)
    }

    /**
     * Set back to 1 by reloadHomePage when the feed restarts from its first page.
     */
    private var pageNumber = 1
    private var guardinManager: GuardinManager? = null

    /**
     * Time of the last accepted coins tap; onClick ignores taps that come within 1000 ms of it.
     */
    private var lastCoinsClickTime: Long = 0

    override fun onResume() {
        super.onResume()
        // Only repaints from the stored account and makes no network request. pageAdapter is
        // dereferenced with !!, so this assumes onCreateView has already run.
        if (AccountManager2.getInstance().isLogin()) {
            updateUserInfo(AccountManager2.getInstance().getAccount())
            pageAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With RESULT_OK, only request code 703 acts, and it reloads the video list. For any other
        // result code, 258 is ignored, 259 re-requests only basic info and 260 only the full
        // account info. 260 is the code the edit button starts EditAttribActivity with, and 258
        // the code passed to RechargActivity.launch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 703) {
                requestDownloadList()
            }
        } else if (requestCode != 258) {
            if (requestCode == 259) {
                refreshData(false, true, false, false, false)
            } else if (requestCode == 260) {
                refreshData(false, false, true, false, false)
            }
        }
    }

    /**
     * Last Instagram bind status seen. It starts at 0, so the first status always counts, and
     * updateBindStatus drops repeats of the current value.
     */
    internal var bindStatus: Byte = 0
    /**
     * While true, reloadHomePage does nothing; checkBindStatus clears it on status 1.
     */
    internal var refreshDisabled: Boolean = false
    private var lastTriviaClickTime: Long = 0

    fun refreshAll() {
        // All five flags are true, so a full refresh repaints the screen, re-requests basic and
        // full info, reloads the feed and refreshes the session.
        refreshData(true, true, true, true, true)
    }

    /**
     * Always repaints the header from the stored account first. Then, flag by flag, it refreshes
     * the guard bar, asks for basic info (answered as message 200), fetches full account info
     * (answered as 202), reloads the feed and refreshes the session. Regardless of the flags, it
     * then fires a pending avatar tap, creates the guardin manager once, starts the chat guide and
     * reloads the top fans.
     */
    private fun refreshData(refreshDecoration: Boolean, requestBasicInfo: Boolean, requestFullInfo: Boolean, reloadFeed: Boolean, refreshSession: Boolean) {
        // When the activity is gone, nothing happens at all, not even startStartup.
        if (!isActivityAlive()) {
            return
        }

        startStartup()

        if (AccountManager2.getInstance().isLogin()) {
            updateUserInfo(AccountManager2.getInstance().getAccount())
        } else {
            updateUserInfo(null)
        }

        if (refreshDecoration) {
            guardBarHelper?.refresh()
        }

        if (requestBasicInfo) {
            //请求基本信息
            AccountActionUtil.requestUserInfo(AccountManager2.getInstance().getUid(), "personal_page_decoration", "3", object : AsyncActionCallback {
                override fun onResult(result: Int, obj: Any?) {
                    val msg = handler.obtainMessage()
                    msg.what = 200
                    msg.arg1 = result
                    msg.obj = obj
                    handler.sendMessage(msg)
                }
            })
        }

        if (requestFullInfo) {
            fetchAccountInfo()
        }
        if (reloadFeed) {
            reloadHomePage()
        }
        if (refreshSession) {
            SessionManager.getInstance().refresh()
        }
        // Value 1 replays a tap on the avatar once the avatar view exists, which opens the user's
        // own anchor page. The value is then cleared so it fires only once; nothing in this file
        // sets it.
        if (pendingClickAction == 1) {
            val avatar = avatarCoverImage
            if (avatar != null) {
                avatar.performClick()
                pendingClickAction = 0
            }
        }

        // Created once and released in onDestroy; the fragment itself receives its callbacks
        // through GuardinInterface.
        if (null == guardinManager) {
            guardinManager = GuardinManager(AccountManager2.getInstance().getUid(), 0)
            guardinManager!!.callback = this
        }
        // Runs on every refresh, so the guide animation restarts each time for as long as its
        // stored flag is still true.
        showChatGuide()

        updateTopFans()

    }


    private fun setLoadingState(show: Boolean) {
        if (show) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    /**
     * fetchAccountInfo skips the request while this is true, and its callback clears it.
     */
    private var visitorRequestPending = false

    private fun fetchAccountInfo() {
        if (visitorRequestPending) {
            return
        }
        // The request is posted through the handler instead of being started directly, so it
        // begins on the handler's looper after the current work there finishes.
        handler.post {
            AccountActionUtil.requestAccountInfo(AccountManager2.getInstance().getUid(), 1, object : AsyncActionCallback {
                override fun onResult(result: Int, obj: Any?) {
                    visitorRequestPending = false
                    if (result == 1) {
                        val account = obj as AccountInfo?
                        if (account != null) {
                            // The account from the server replaces the stored one. Token, key
                            // and login type are copied first so the current session's credentials
                            // carry over.
                            account.accountToken = AccountManager2.getInstance().getAccount().accountToken
                            account.accountKey = AccountManager2.getInstance().getAccount().accountKey
                            account.loginType = AccountManager2.getInstance().getAccount().loginType
                            AccountManager2.getInstance().setAccountInfo(account)
                            // Message 202 makes the handler repaint from the account that was just
                            // stored.
                            handler.sendEmptyMessage(202)
                        }
                    }
                }
            })

        }
    }

    /**
     * These visitor views exist only after initVisitorViews has inflated the visitor stub; for
     * ordinary signed-in users they stay null.
     */
    private var visitorBackground: View? = null
    private var visitorLoginView: View? = null
    private var visitorHeadImage: LowMemImageView? = null
    private var visitorNameText: TextView? = null
    private var visitorIdText: TextView? = null
    private var visitorPasswordView: View? = null
    private var visitorCoinsView: View? = null
    private var visitorCoinsText: TextView? = null
    private var visitorLevelView: View? = null
    private var visitorStub: ViewStub? = null
    private var visitorPasswordDialog: VisitorPasswordDialog? = null

    /**
     * Returns early for non-visitors. It also returns when the stub is no longer found, because a
     * ViewStub removes itself from the hierarchy once inflated, so a second call cannot inflate it
     * twice.
     */
    private fun initVisitorViews() {
        if (!AccountManager2.getInstance().isVisitor()) {
            return
        }
        visitorStub = contentView!!.findViewById(R.id.viewstub_visitor)
        if (visitorStub == null) {
            return
        }
        visitorStub!!.inflate()
        visitorLoginView = contentView!!.findViewById(R.id.txt_visitor_login)
        visitorHeadImage = contentView!!.findViewById(R.id.img_head_visitor)
        visitorNameText = contentView!!.findViewById(R.id.txt_name_visitor)
        visitorIdText = contentView!!.findViewById(R.id.txt_id_visitor)
        visitorBackground = contentView!!.findViewById(R.id.bg_visitor)
        // visitors cannot interact with the page behind the overlay
        visitorBackground!!.setOnTouchListener { _, _ -> true }
        // The list's touches are swallowed as well, so a visitor can only use the overlay's own
        // buttons.
        listView!!.setOnTouchListener { _, _ -> true }
        visitorLoginView!!.setOnClickListener(this@MyAttributeFragment)
        visitorBackground!!.setClickable(false)

        visitorPasswordView = contentView!!.findViewById(R.id.layout_visitor_password)
        visitorPasswordView!!.setOnClickListener(this@MyAttributeFragment)
        visitorCoinsView = contentView!!.findViewById(R.id.layout_visitor_coins)
        visitorCoinsView!!.setOnClickListener(this@MyAttributeFragment)
        visitorCoinsText = contentView!!.findViewById(R.id.txt_visitor_coins)
        visitorLevelView = contentView!!.findViewById(R.id.layout_visitor_level)
        visitorLevelView!!.setOnClickListener(this@MyAttributeFragment)

        LoginReportUtil.reportVisitor(12, 1)
    }

    /**
     * Builds a new TopFansUtils on each call; it fills the three fan images and the guardian
     * layout for the current uid.
     */
    private fun updateTopFans() {
        val topFansUtils = TopFansUtils(
                topFansLayout, topFanImage1, topFanImage2, topFanImage3, guardianLayout
        )
        topFansUtils.sourceType = 0
        topFansUtils.loadTopFans(AccountManager2.getInstance().getUid())
    }

    /**
     * Skipped while refreshDisabled is true. Otherwise it resets the shared list under the
     * fragment key, redraws the adapter, resets the page counter and asks for the list again.
     */
    internal fun reloadHomePage() {
        if (refreshDisabled) {
            return
        }
        val page = HomePageDataMgr.formatText(hashCode(), AccountManager2.getInstance().getUid())
        HomePageDataWrapper.getInstance().reset(page)
        pageAdapter!!.notifyDataSetChanged()
        pageNumber = 1
        requestDownloadList()
    }

    private fun requestDownloadList() {
        // Passes the handler together with 201, the message code the handler treats as "video list
        // loaded", and this fragment's hashCode, the same number used in the list key.
        downloadWrapper.requestList(handler, 1, AccountManager2.getInstance().getUid(), 201, 5, hashCode())
    }


    // 200: basic info loaded, 201: video list loaded, 202: account info refreshed
    private var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if (!isActivityAlive()) {
                return
            }
            if (msg == null) {
                return
            }
            when (msg.what) {
                200 -> {
                    // The startup measurement ends here whether or not the request succeeded.
                    finishStartup()
                    val result = msg.arg1
                    if (result == 1) {
                        val obj = msg.obj as AccountInfo?
                        if (null != obj) {
                            // As in fetchAccountInfo, the server account keeps the current
                            // session's token, key and login type before it replaces the stored
                            // one.
                            obj.accountToken = AccountManager2.getInstance().getAccount().accountToken
                            obj.accountKey = AccountManager2.getInstance().getAccount().accountKey
                            obj.loginType = AccountManager2.getInstance().getAccount().loginType
                            AccountManager2.getInstance().setAccountInfo(obj)
                        }

                        // Both branches pass obj to updateHeader; a null obj there only hides the
                        // decoration bar.
                        if (AccountManager2.getInstance().isLogin()) {
                            //显示用户信息
                            updateUserInfo(AccountManager2.getInstance().getAccount())
                            updateHeader(obj)
                        } else {
                            updateUserInfo(null)
                            updateHeader(obj)
                        }
                        //刷新状态
                        if (null != pageAdapter) {
                            pageAdapter!!.notifyDataSetChanged()
                        }
                    }
                }
                201 -> {
                    // The static flag is set before the redraw, so the fixed personal card sees
                    // the first-in state while the new list is being bound.
                    PersonalFixedItemCard.isFirstIn = true
                    pageAdapter!!.notifyDataSetChanged()
                }
                202 -> {

                    if (AccountManager2.getInstance().isLogin()) {
                        //显示用户信息
                        updateUserInfo(AccountManager2.getInstance().getAccount())
                    } else {
                        updateUserInfo(null)
                    }
                    if (null != pageAdapter) {
                        pageAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Creates the level-rating manager lazily, the first time a non-null account arrives, then
     * updates the rating and the decoration bar. The host must be a BaseActivity at that point, or
     * the manager stays null when it is dereferenced. A null account only hides the bar.
     */
    internal fun updateHeader(obj: AccountInfo?) {
        if (obj != null) {
            if (levelRatingManager == null && getActivity() is BaseActivity) {
                levelRatingManager = LevelRatingManager(levelRatingStub, getActivity() as BaseActivity?)
            }
            levelRatingManager!!.updateRating(obj.ratingInfo)
            if (decorationBar != null) {
                // The skin is applied only when the account carries a decoration that reports
                // itself valid; any other case hides the bar and moves the guard bar back up.
                if (obj.decoration != null && obj.decoration.isValid()) {
                    decorationBar!!.applySkin(obj.decoration)
                    updateDecorationBar(true)
                } else {
                    updateDecorationBar(false)
                }
            } else {
                updateDecorationBar(false)
            }
        } else {
            updateDecorationBar(false)
        }
    }

    /**
     * Repaints the header and the visitor overlay from the given account. With null, only the
     * avatar is reset to its default image, and every other view keeps its last content.
     */
    internal fun updateUserInfo(info: AccountInfo?) {
        if (!isActivityAlive()) {
            return
        }

        if (info != null) {
            nameLayout!!.getTextView().text = info.nickname
            nameLayout!!.setTextDrawable(info.optionalRight?.isFlashName() == true, -736143, -1)

            //vip level
            val vipInfo = AccountManager2.getInstance().getAccount().vipLevelInfo
            val isVip = vipInfo != null && vipInfo.getVipLevel() > 0
            val vipLevelDisplay = AccountManager2.getInstance().getAccount().isVipVisible()

            vipLevelLayout?.visibility = if (vipLevelDisplay) View.VISIBLE else View.GONE
            vipLevelTextView?.text = if (isVip) AccountManager2.getInstance().getAccount().vipLevelInfo.getShowDesc() else ""
            shortIdText!!.text = BloodEyeApplication.getInstance().getString(R.string.short_id, info.shortId)
            val genderIcon = AccountInfo.getGenderIcon(info.gender, 3)
            if (genderIcon != -1) {
                genderImage!!.visibility = View.VISIBLE
                genderImage!!.setImageResource(genderIcon)
            } else {
                genderImage!!.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(info.badgeUrl)) {
                verifyImage!!.visibility = View.VISIBLE
                verifyImage!!.displayImage(info.badgeUrl, R.drawable.badge_default)
            } else {
                verifyImage!!.visibility = View.GONE
            }
            avatarCoverImage!!.displayImage(info.avatar, R.drawable.video_shot_default)

            // The free icon is hidden on every repaint.
            freeIconView!!.visibility = View.GONE

            coinsNumText!!.text = info.coins.toString()

            levelNumText!!.text = BloodEyeApplication.getInstance().getResources()
                    .getString(R.string.level_info, info.level.toString())

            withdrawalLayout?.visibility = if (CloudConfigDefine.isWithdrawalOpen()) View.VISIBLE else View.GONE
            // Dollar mode shows the formatted wallet, falling back to a default string. Otherwise
            // the diamond count is shown after conversion with toInt.
            if (Commons.isDollarMode()) {
                withdrawalIcon!!.setBackgroundResource(R.drawable.my_dollar)
                val dollars = (info.formatWallet(BloodEyeApplication.getInstance().resources
                        .getString(R.string.personal_my_wallet_default)))
                currencyNumText!!.text = dollars
            } else {
                withdrawalIcon!!.setBackgroundResource(R.drawable.mine_list_diamond)
                currencyNumText!!.text = info.diamonds.toInt().toString()
            }

            //头像审核中
            var valid = false
            // Ends up true as soon as any poster has status 1. A null or empty poster list leaves
            // it false and hides the tip.
            val list = info.posters
            if (list != null && !list.isEmpty()) {
                for (i in 0..list.size - 1) {
                    if (list[i].status == 1) {
                        valid = true
                        break
                    }
                }
            }
            if (valid) {
                avatarTipsLayout!!.visibility = View.VISIBLE
                // Once the tip has been tapped before, the close icon switches to the grey image.
                if (CrashPrefs.getInstance(context).getBoolean("is_avatar_layout_click", false)) {
                    avatarCloseView!!.setImageResource(R.drawable.close_gray)
                }
                // Reported on every repaint that shows the tip, not only the first one.
                ActionReporter.post(1545)
            } else {
                avatarTipsLayout!!.visibility = View.GONE
            }

            // Visitor views are built lazily here when a visitor's account arrives before they
            // exist, then filled with the same name, avatar, ID and coins as the header.
            if (AccountManager2.getInstance().isVisitor()) {
                if (visitorBackground == null) {
                    initVisitorViews()
                }
                //refresh
                visitorBackground!!.visibility = View.VISIBLE
                visitorNameText!!.text = info.nickname
                visitorHeadImage!!.displayImage(info.avatar, R.drawable.bg_anchor_new_cover)
                visitorIdText!!.text = BloodEyeApplication.getInstance().getString(R.string.short_id, info.shortId)
                visitorCoinsText!!.text = info.coins.toString()
            } else {
                // not a visitor
                visitorBackground?.visibility = View.GONE
            }
        } else {
            avatarCoverImage!!.setImageResource(R.drawable.video_shot_default)
        }
    }

    // 拖动时标题背景alpha渐变
    private fun titleAlpha(top: Int): Float {
        var top = top
        top = Math.abs(top)
        if (top == 0) return 0f else if (top > 200) return 1f
        return 1f * top / 200
    }

    override fun onStop() {
        super.onStop()
        MonitorRegistry.getInstance().unregisterMonitor(this, 0)
        // The pay manager is released whenever it has been set.
        if (null != payManager) {
            payManager!!.release()
        }

        val params = ShortVidReporter.buildParams(shortVidParams)
        // The report goes out only when the params built from shortVidParams carry both a video id
        // and an owner id; the map is then cleared so the same report is not sent again.
        if (null != params && !TextUtils.isEmpty(params.videoId) && !TextUtils.isEmpty(params.ownerId)) {
            ShortVidReporter.report(params.videoId, params.ownerId, "follow")
            shortVidParams.clear()
        }
    }

    override fun onDetach() {
        super.onDetach()
        CropHelper.b()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (listView != null && listView!!.h()) {
            listView!!.i()
        }
        // Uses the same key built in onCreateView, so the shared list is cleared and the adapter
        // unregistered only if the uid has not changed since then.
        val homepageDataMgr = HomePageDataMgr.formatText(hashCode(), AccountManager2.getInstance().getUid())
        HomePageDataMgr.getInstance().clearData(homepageDataMgr)
        pageAdapter?.notifyDataSetChanged()
        VideoListDownloadWrapper.unregister(HomePageDataMgr.formatText(hashCode(), AccountManager2.getInstance().getUid()), pageAdapter)
        // Pairs with the registration in onCreate; no more events reach this fragment after this
        // point.
        EventBus.getDefault().unregister(this)
        if (null != guardinManager) {
            guardinManager!!.release()
        }
        nameLayout?.release()
        if (null != levelRatingManager) {
            levelRatingManager!!.release()
            // Nulled after release, so a later updateHeader would build a fresh manager.
            levelRatingManager = null
        }
    }

    /**
     * When the decoration bar is visible, the guard bar moves down by 30 dp, converted to pixels;
     * otherwise its top margin is 0. The cast requires the guard bar's parent to be a
     * RelativeLayout.
     */
    private fun updateDecorationBar(show: Boolean) {
        //装饰条
        decorationBar?.visibility = if (show) View.VISIBLE else View.GONE
        //等级，守护信息、guardBarHelper
        if (guardLayout != null && guardLayout!!.layoutParams != null) {
            val topMargin = if (show) DimenUtils.dp2px(30f) else 0
            (guardLayout!!.layoutParams as RelativeLayout.LayoutParams).topMargin = topMargin
        }
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // Taps are ignored while the stored activity is missing, finishing or destroyed.
        val host = currentActivity
        if (host == null || host.isFinishing() || host.isDestroyed()) {
            return
        }
        when (v.id) {
            // The first tap on the tip stores the "already clicked" flag; every tap reports and
            // opens the attribute editor.
            R.id.avatar_tips_layout -> {
                if (!CrashPrefs.getInstance(context).getBoolean("is_avatar_layout_click", false)) {
                    CrashPrefs.getInstance(context).setBoolean("is_avatar_layout_click", true)
                }
                ActionReporter.post(1546)
                EditAttribActivity.start(currentActivity, 0)
            }

            // The first tap on the close icon behaves like a tap on the tip: it stores the flag
            // and opens the editor. Only once the flag is stored does this icon hide the tip.
            R.id.avatar_close -> if (CrashPrefs.getInstance(context).getBoolean("is_avatar_layout_click", false)) {
                avatarTipsLayout!!.visibility = View.GONE
                ActionReporter.post(1547)
            } else {
                CrashPrefs.getInstance(context).setBoolean("is_avatar_layout_click", true)
                ActionReporter.post(1546)
                EditAttribActivity.start(currentActivity, 0)
            }

            R.id.personal_avatar_cover_img -> {
                ActionReporter.post(1501)
                openAnchorPage()
            }
            // This is the chat guide layout. Tapping it opens the anchor page and turns the guide
            // off for good.
            R.id.profile_to_show -> {
                openAnchorPage()
                hideChatGuide()
            }
            R.id.personal_connect_ins -> bindInstagram()
            R.id.personal_following_layout -> {
                BaseTracerImpl("kewl_40007").report()
                FavorActivity.launchFollowing(currentActivity)
            }
            R.id.personal_fans_layout, R.id.personal_followers_new_tag_tv -> {
                FavorActivity.launchWithType(currentActivity, 2)
                // Reported only when the config holds a positive follower gap; the stored gap is
                // cleared afterwards in every case.
                val delta = newFollowerDeltaCount
                if (delta > 0) {
                    val t: BaseTracer = BaseTracerImpl("kewl_40020")
                    t.putInt("followers", AccountManager2.getInstance().getAccount().fansCount)
                    t.putInt("gap", delta)
                    t.report()
                }
                HomeUtil.clearFollowerDelta()
            }
            R.id.personal_coins_layout, R.id.layout_visitor_coins -> {
                // A second tap within 1000 ms of the last accepted one does nothing. For example,
                // taps at 0 and 800 ms open the recharge screen once, and a tap at 1000 ms opens
                // it again.
                if (System.currentTimeMillis() - lastCoinsClickTime >= 1000) {
                    ActionReporter.post(1503)
                    lastCoinsClickTime = System.currentTimeMillis()
                    RechargActivity.launch(currentActivity, 258, 32.toShort(), 202)
                    ConfigManager.getInstance()
                    ConfigManager.checkFreeCoins()
                    val tracer: BaseTracer = BaseTracerImpl("kewl_freecoins_homepage")
                    tracer.putInt("action", 2)
                    tracer.putString("userid2", AccountManager2.getInstance().getUid()).report()
                    val tracer1: BaseTracer = BaseTracerImpl("kewl_160001")
                    tracer1.putInt("kid", 1)
                    val tracer2 = tracer1.putString("userid2", AccountManager2.getInstance().getUid())
                    tracer2.putInt("source", 1)
                    tracer2.report()
                }
            }
            R.id.personal_edit_img, R.id.profile_edit_point -> {
                ActionReporter.post(1506)
                // If the full account detail has not loaded yet, the editor is not opened. Offline
                // shows a toast, online fetches the account info, and the user has to tap again.
                if (!AccountManager2.getInstance().getAccount().detailLoaded) {
                    if (!NetworkMonitor.networkConnected()) {
                        ToastUtils.show(currentActivity, R.string.tips_network_error, Toast.LENGTH_SHORT)
                    } else {
                        fetchAccountInfo()
                    }
                    return
                }

                // Opening the editor hides the edit dot and records that the follow guide was
                // shown before launching with request code 260.
                editPointImage!!.visibility = View.GONE
                CrashPrefs.getInstance(BloodEyeApplication.getInstance()).setFollowGuideShown()
                val intent = Intent(currentActivity, EditAttribActivity::class.java)
                currentActivity!!.startActivityForResult(intent, 260)
                BaseTracerImpl("kewl_40005").report()
            }
            R.id.personal_settings_img -> {
                if (getActivity() != null && !getActivity()!!.isFinishing()) {
                    val intent = Intent(getActivity(), SettingAct::class.java)
                    getActivity()!!.startActivity(intent)

                    BaseTracerImpl("kewl_40025").report()
                }
                ActionReporter.post(1528)
            }
            R.id.personal_withdrawal_layout -> {
                ActionReporter.post(1502)
                val isDollars = Commons.isDollarMode()
                // The wallet URL follows dollar mode, and the last argument is the opposite of
                // that mode.
                ActivityAct.startWithFullScreen(currentActivity, Commons.getWalletUrl(isDollars), !isDollars)
            }
            R.id.feedback -> {
                if (context != null) {
                    FeedbackManager.instance.openFeedback(context, 1)
                    ActionReporter.post(2037)
                }
            }
            R.id.personal_qr -> {
                ActionReporter.post(1505)
                if (getActivity() != null && !getActivity()!!.isFinishing()) {
                    QRCodeActivity.start(getActivity())
                    UserShareFragment.reportShare(UserShareFragment.FromType.FROM_QR, 1, 0, 0)
                }
            }
            // Tapping the guardian avatar only reports the tap; it opens nothing.
            R.id.guardian_iv, R.id.guardian_layout -> {
                ActionReporter.post(1514)
            }

            R.id.personal_top_fans_layout, R.id.personal_top_fan_img_01, R.id.personal_top_fan_img_02, R.id.personal_top_fan_img_03 -> {
                ActionReporter.post(1513)
                val info = AccountManager2.getInstance().getAccount()
                // The top-contribution page opens with the stored account's uid, nickname and
                // face, and only when an account is present.
                if (info != null) {
                    TopContributionAct.launch(currentActivity, info.uid, info.nickname, info.face)
                    val t = BaseTracerImpl("kewl_topfans_show").putString("hostid", info.uid)
                    t.putInt("kid", 2)
                    t.report()
                }
            }

            R.id.layout_visitor_level, R.id.personal_level_layout -> {
                ActionReporter.post(1504)
                LevelActivity.startLevelActivity(currentActivity)
            }
            R.id.layout_visitor_password -> {
                // A new password dialog is built only when none is currently showing, so repeated
                // taps do not stack dialogs.
                val dialogShowing = visitorPasswordDialog != null && visitorPasswordDialog!!.dialog != null && visitorPasswordDialog!!.dialog.isShowing()
                if (!dialogShowing) {
                    visitorPasswordDialog = VisitorPasswordDialog(getActivity())
                    if (visitorPasswordDialog!!.dialog != null && !visitorPasswordDialog!!.dialog.isShowing()) {
                        visitorPasswordDialog!!.dialog.show()
                    }
                }
                ActionReporter.post(2036)
            }

            R.id.txt_visitor_login -> {
                LoginMainAct.launch(currentActivity, "0")
                LoginReportUtil.reportVisitor(12, 3)
            }

            R.id.ll_class_level -> ActivityAct.launchWithTitle(currentActivity, ClassLevelUtil.getUrl(), "")

            else -> {
            }
        }
    }

    /**
     * Ignored when CommonsSDK.isFastClick judges the previous open at loadStartTime too recent.
     * Otherwise it records the time and opens the user's own anchor page with the stored account.
     */
    private fun openAnchorPage() {
        if (CommonsSDK.isFastClick(loadStartTime)) {
            return
        }
        loadStartTime = System.currentTimeMillis()
        val info = AccountManager2.getInstance().getAccount()
        AnchorAct.launch(currentActivity, AccountManager2.getInstance().getUid(), null, 0, false, info)
    }

    /**
     * Created once in onCreateView. onResume and several callbacks dereference it with !!, so they
     * rely on the view having been built.
     */
    internal var pageAdapter: PersonalPageAdapter? = null
    private var connectInsView: View? = null
    private var verifyImage: LowMemImageView? = null
    internal var qrImage: ImageView? = null
    internal var genderImage: ImageView? = null
    internal var feedbackImage: ImageView? = null
    internal var editImage: ImageView? = null
    internal var settingImage: ImageView? = null
    private var settingsLayout: FrameLayout? = null
    internal var titleDivider: View? = null
    private var userShareContent: FrameLayout? = null
    /**
     * Filled from SnsBindPresenter on card action 18; only its first entry is ever shown.
     */
    internal var snsAccounts: ArrayList<SnsAccountBO>? = null
    internal var nameLayout: FlashNameLayout? = null
    private var shortIdText: TextView? = null
    private var levelNumText: TextView? = null
    private var vipLevelTextView: TextView? = null
    private var vipLevelLayout: View? = null
    // 守护
    private var guardLayout: View? = null
    /**
     * Bound to the guard bar views in onCreateView; refreshData calls refresh on it when asked to
     * refresh decoration.
     */
    private var guardBarHelper: GuardBarHelper? = null
    private var coinsNumText: TextView? = null
    private var topFansLayout: View? = null
    private var topFanImage1: RoundImageView? = null
    private var topFanImage2: RoundImageView? = null
    private var topFanImage3: RoundImageView? = null
    private var guardianLayout: View? = null
    private var guardianImage: RoundImageView? = null
    private var avatarTipsLayout: LinearLayout? = null
    private var avatarCloseView: AutoRtlImageView? = null

    private var avatarCoverImage: LowMemImageView? = null
    private var withdrawalLayout: View? = null
    private var currencyNumText: TextView? = null
    private var withdrawalIcon: ImageView? = null

    private var freeIconView: View? = null
    var needsRefresh = false

    /**
     * Read by refreshData, where 1 triggers a one-off avatar tap.
     */
    var pendingClickAction = 0
    /**
     * One instance per fragment: it is handed to the adapter and asked for lists by
     * requestDownloadList.
     */
    private var downloadWrapper: VideoListDownloadWrapper = VideoListDownloadWrapperImpl()
    private val avatarLayoutClickKey = "is_avatar_layout_click"
    internal var payManager: BasePayMgr? = null

    private var editPointImage: ImageView? = null
    internal var levelRatingManager: LevelRatingManager? = null
    private var playerHolder: KewlPlayerVideoHolder? = null
    /**
     * Turned into short-video report params in onStop and cleared after a successful report.
     */
    private val shortVidParams = HashMap<String, Int>()

    private var levelRatingStub: ViewStub? = null
    private var decorationBar: SkinImageView? = null

    /**
     * Assigned in onCreateView before refreshAll first calls showChatGuide, so the lateinit is set
     * by the time it is read.
     */
    private lateinit var chatGuideLayout: RelativeLayout

    /**
     * Hidden when a HideFondRedPointEvent arrives.
     */
    private var settingsPointImage: ImageView? = null

    override fun onPayStateChanged(isStart: Boolean, errMsg: String?) {
    }

    override fun updateCoins(coins: Int) {
    }

    override fun setProgressVisible(isVisible: Boolean) {
    }

    override fun onPurchaseResult(succ: Boolean, result: IabResult?, code: Int, infoLink: String?) {
    }

    override fun onPayInitFinished(succ: Boolean, errId: Int, subErrId: Int, infoLink: String?) {
    }

    override fun monitorNotify(arg0: Int, arg1: Any?, arg2: Any?): Int {
        return 0
    }

    /**
     * An account switch runs a full refresh, which repaints from the new account; it is skipped if
     * the activity is gone.
     */
    fun onEventMainThread(body: SwitchAccountEvent?) {
        if (!isActivityAlive()) {
            return
        }
        refreshAll()
    }

    fun onEventMainThread(event: InsBindEvent?) {
        if (event == null) {
            return
        }
        // Reloads the feed unless refreshDisabled is true, in which case reloadHomePage returns at
        // once.
        reloadHomePage()
    }

    fun onEventMainThread(status: CheckInUtil.CheckInStatus) {
        // Only a successful check-in triggers a full refresh; other statuses are ignored.
        if (status === CheckInUtil.CheckInStatus.SUCCESS) {
            refreshAll()
        }
    }

    fun onEventMainThread(body: AnchorAct.AnchorActDelectVideoEvent?) {
        if (body != null && body.videoId != null) {
            refreshAll()
        }

    }

    fun onEventMainThread(body: BadgeWallActivity.ChangeBadgeDress?) {
        // A badge change refreshes only once the header views exist, which the verifyImage check
        // stands in for.
        if (body != null && !TextUtils.isEmpty(body.badgeId) && verifyImage != null) {
            refreshAll()
        }
    }

    fun onEventMainThread(event: RefreshGoldEvent?) {
        if (event == null) {
            return
        }
        // The coin count updates only for an event about the current user, and the count is read
        // from the stored account rather than from the event.
        if (TextUtils.equals(AccountManager2.getInstance().getUid(), event.uid)) {
            coinsNumText?.text = (AccountManager2.getInstance().getAccount().coins).toString()
        }
    }

    /**
     * Merges like and comment state from an updated feed into the matching card of the shared
     * list. Counts and the liked flag are copied, the newest comment is put first, and the current
     * user is added to or removed from the likers. It stops after the first match once the adapter
     * is redrawn.
     */
    fun onEventMainThread(bo: FeedBO?) {
        if (getActivity() == null || getActivity()!!.isFinishing() || getActivity()!!.isDestroyed()) {
            return
        }
        if (bo == null) {
            return
        }
        val list = HomePageDataMgr.getInstance().getDataList(HomePageDataMgr.DataType.HOME_PAGE, HomePageDataMgr.formatText(hashCode(), AccountManager2.getInstance().getUid()))
        if (list == null || list.isEmpty()) return
        for (i in 0..list.size - 1) {
            val item = list[i]
            if (item != null && item.`object` != null && item.`object` is FeedBO) {
                val feedBO = item.`object` as FeedBO
                if (!TextUtils.equals(feedBO.feedId, (bo.feedId))) continue
                feedBO.likeCount = bo.likeCount
                feedBO.commentCount = bo.commentCount
                feedBO.isLiked = bo.isLiked
                val comments = feedBO.comments
                val newComments = bo.comments
                // Only the first new comment is merged, and the list is then trimmed to 2 entries.
                // For example, 2 existing comments plus 1 new one gives 3, and index 2 is removed.
                if (newComments != null && newComments.size > 0) {
                    comments.add(0, newComments[0])
                    if (comments.size > 2) {
                        for (k in comments.size - 1 downTo 2) {
                            comments.removeAt(k)
                        }
                    }
                }
                val likes = feedBO.likes
                // On a like, the current user is added at the front unless already present,
                // comparing uids without regard to case.
                if (bo.isLiked) {
                    val newLike = LikeBO()
                    var find = false
                    for (k in 0..likes.size - 1) {
                        if (likes[k].uid.equals(AccountManager2.getInstance().getUid(), true)) {
                            find = true
                            break
                        }
                    }
                    val account = AccountManager2.getInstance().getAccount()
                    if (!find && account != null) {
                        newLike.uid = account.uid
                        newLike.userTag = account.userTag
                        newLike.avatarUrl = account.face
                        likes.add(0, newLike)
                    }
                } else {
                    // Walks backwards so that removing an entry does not shift the indexes still
                    // to be checked.
                    for (k in likes.size - 1 downTo 0) {
                        if (likes[k].uid.equals(AccountManager2.getInstance().getUid(), true)) {
                            likes.removeAt(k)
                        }
                    }
                }
                // Returns only when the adapter exists; if it is null, the scan goes on to later
                // cards.
                if (pageAdapter != null) {
                    pageAdapter!!.notifyDataSetChanged()
                    return
                }
            }
        }
    }

    fun onEventMainThread(body: VipDailyCoinEvent?) {
        if (body == null) {
            return
        }
        pageAdapter?.notifyDataSetChanged()
    }

    fun onEventMainThread(body: HideFondRedPointEvent?) {
        if (body == null) {
            return
        }
        settingsPointImage?.visibility = View.GONE
    }

    fun onEventMainThread(body: TriviaConfigureController.OnEntranceCLickEvent?) {
        if (body == null) {
            return
        }
        val now = System.currentTimeMillis()
        // An event is accepted only when it is at least 1000 ms away from the last accepted one,
        // in either direction. For example, with the last at 5000, an event at 5500 is ignored and
        // one at 6000 is shown.
        if (now < lastTriviaClickTime + 1000 && now > lastTriviaClickTime - 1000) {
            return
        }
        lastTriviaClickTime = now
        TriviaNotificationPresenter.getInstance().showNotification(getActivity(), 41)
    }

    fun showConnectReminder() {
        if (!isActivityAlive()) {
            return
        }

        // The dialog shows only when UserUtils asks for a connect reminder and the dialog's own
        // check agrees.
        if (UserUtils.needConnectReminder && ConnectReminderDialog.shouldShow()) {
            ConnectReminderDialog(getContext()).show()
        }
    }

    /**
     * Results 1, 2 and 3 become bind statuses with the same value, and any other result is
     * ignored. The presenter is released straight after it is built.
     */
    internal fun bindInstagram() {
        val bindPresenter = InstagramBindPresenter(currentActivity, object : AsyncActionCallback {
            override fun onResult(result: Int, obj: Any?) {
                if (result == 3) {
                    updateBindStatus(3.toByte())
                    return
                }
                if (result == 2) {
                    updateBindStatus(2.toByte())
                    return
                }
                if (result == 1) {
                    updateBindStatus(1.toByte())
                    return
                }

            }
        })
        bindPresenter.release()
    }

    /**
     * Repeats of the current status are dropped. A change is stored, then handled on the main
     * thread.
     */
    private fun updateBindStatus(status: Byte) {
        if (bindStatus == status) {
            return
        }
        bindStatus = status
        MainThreadHandler.post(Runnable { checkBindStatus() })
    }


    private fun checkBindStatus() {
        StringBuilder("MyAttributeFragment :: checkBindStatus() mStatus: ").append(bindStatus)
        // Status 1 hides the loading indicator, re-enables feed reloads and reloads the feed.
        // Status 3 shows the indicator, 2 and 4 hide it, and any other value does nothing.
        when (bindStatus.toInt()) {
            1 -> {
                setLoadingState(false)
                refreshDisabled = false
                reloadHomePage()
            }
            2 -> {
                setLoadingState(false)
            }
            3 -> setLoadingState(true)
            4 -> {
                setLoadingState(false)
            }

        }
    }

    /**
     * Runs while the stored weak_chat_guide flag is true, which is the default. The animation
     * restarts from its own end listener; with guideStep going 0 to 5, it plays six times before
     * hideChatGuide runs.
     */
    private fun showChatGuide() {
        if (CrashPrefs.getInstance(BloodEyeApplication.getInstance()).getBoolean("weak_chat_guide", true)) {
            chatGuideLayout.setVisibility(View.VISIBLE)
            guideStep = 0

            val tip = AnimationUtils.loadAnimation(getContext(), R.anim.profile_animation_tip) as AnimationSet
            tip.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    if (guideStep > 4) {
                        hideChatGuide()
                    } else {
                        guideStep++
                        chatGuideLayout.startAnimation(tip)
                    }

                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            chatGuideLayout.startAnimation(tip)
            chatGuideLayout.setOnClickListener(this)
        }
    }

    /**
     * Storing false here keeps showChatGuide from running on later refreshes.
     */
    private fun hideChatGuide() {
        chatGuideLayout.setVisibility(View.GONE)
        CrashPrefs.getInstance(BloodEyeApplication.getInstance()).setBoolean("weak_chat_guide", false)
    }
}
