/*
 * Packs an integer code and two untyped arguments into a Runnable so the work can be posted and
 * run later. When run, it switches on the code, casts the arguments to the types that branch
 * expects, and does that branch's work. The branches cover popup placement, log display, analytics
 * events, splash scheduling, emoji list building, view visibility, VIP list processing, callbacks,
 * network requests, downloads and tab colors. The rest forward the arguments to static helpers of
 * the cast types. A branch keeps no state between runs. A wrong argument type fails at the cast
 * with ClassCastException, and any code not listed goes to the else branch.
 */
package com.app.game.pk.bountygame.view

import com.app.common.download.`DownloadInfo$Builder`
import com.app.letter.view.emoji.anchoremoji.`AnchorExclusiveEmojiListMessage$Result`
import com.app.live.view.floating.`PlayerFloatingManager$RemoveCallback`
import com.app.message.recovery.request.`CheckAiBotMessage$Result`
import com.app.message.recovery.request.`MessageRecoveryListMessage$GearData`
import com.app.stranger.message.`StrangerBubblesChatCallMessage$Result`

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ScrollView
import androidx.viewpager.widget.ViewPager
import app.AppGlobals
import cache.TabStyleCache
import com.app.KeyedValueHelpers
import com.app.album.holder.OnClickDispatcher
import com.app.anchor.subscription.presenter.DispatchConsumer
import com.app.anchor.subscription.presenter.MultiResultCallback
import com.app.BloodEyeApplication
import com.app.common.concurrent.CompletionCallback
import com.app.common.download.DownloadInfo
import com.app.common.download.DownloadUtil
import com.app.common.http.HttpClient
import com.app.common.resource.BitmapUtils
import com.app.common.resource.ResourceManager
import com.app.common.run.BackgroundTasks
import com.app.common.util.DisplayUtils
import com.app.crash.CrashPrefs
import com.app.http.check.HostCheckActivity
import com.app.http.check.StringDecoder
import com.app.kinfoc.base.StatReporter
import com.app.launch.task.AppConfigLoadTask
import com.app.launch.view.SplashAdController
import com.app.launch.view.SplashAdLoader
import com.app.letter.view.emoji.anchoremoji.AnchorExclusiveEmojiEntityItem
import com.app.letter.view.emoji.anchoremoji.AnchorExclusiveEmojiGridView
import com.app.letter.view.emoji.anchoremoji.EmojoClickableItem
import com.app.letter.view.emoji.anchoremoji.EmojoTextItem
import com.app.letter.view.emoji.anchoremoji.EmojoTitleItem
import com.app.letter.view.emoji.roomemoji.RoomEmjItemAdapter
import com.app.letter.view.fragment.MsgFragment
import com.app.live.StringDecryptor
import com.app.live.activity.vip.CalvaTraVipAct
import com.app.live.activity.vip.data.VipGearItem
import com.app.live.activity.vip.subscribe.ProductMap
import com.app.live.activity.vip.vm.CalvaTraVipViewModel
import com.app.live.view.floating.PlayerFloatingManager
import strings.StringCombiner
import com.app.message.recovery.activity.MessageRecoveryAct
import com.app.stranger.StrangerBubblesDetailsActivity
import com.app.user.HomePageFra
import com.app.user.account.AccountInfo
import com.app.user.account.AccountManager2
import com.app.user.welvilio.WelviLioInfoFragment
import com.app.user.welvilio.MyWelviLioActivity
import com.app.user.login.presenter.SplashAdPresenter
import com.app.user.view.navigation.top.HomeTopNavigationView
import com.app.util.ColorUtils2
import com.app.util.base.DualTracerImpl
import com.app.view.LMCommonImageView
import com.applovin.exoplayer2.l.w_2
import com.applovin.exoplayer2.m.o_2
import com.cmcm.live.R
import com.component.view.textview.LMTextView
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.lorbenix.lmdialogcomponent.watcher.ActivityWatcher
import app.lansavio.WelviLioInfo
import app.data.ConfigData
import app.dynamic.request.LiveHttpMessage
import style.TabStyle

/**
 * Runnable that performs one of several deferred actions, selected by [type],
 * on the two captured arguments.
 */
class BountyMessageTask(
    val type: Int,
    val arg1: Any?,
    val arg2: Any?
) : Runnable {
    override fun run() {
        // The code is fixed at construction, so each instance always takes the same branch and
        // reads only its own two captured arguments.
        when (type) {
            0 -> {
                val popWindow = arg1 as H2HBountyDropDownWindow
                val anchor = arg2 as View

                // Measured sizes stay 0 until a layout pass has measured the views, so they are
                // read here and checked just below.
                val anchorWidth = anchor.measuredWidth
                var anchorHeight = anchor.measuredHeight
                val mx = popWindow.contentView.measuredWidth
                var my = popWindow.contentView.measuredHeight
                // If the anchor or the popup content has not been measured, both heights fall back
                // to fixed dp sizes together, so the offset below is never computed from a zero
                // height.
                if (anchorHeight == 0 || my == 0) {
                    anchorHeight = DisplayUtils.dipToPxRounded(40f)
                    my = DisplayUtils.dipToPxRounded(43f)
                }
                // This is a negative pixel value, so subtracting it in y adds a half-dp gap above
                // the anchor.
                val sum1 = -DisplayUtils.dipToPxRounded(0.5f)
                // Shifts the popup left by the width difference so its right edge lines up with
                // the anchor's right edge. For example, an anchor 100 px wide and content 300 px
                // wide give x = -200.
                val x = -mx + anchorWidth
                // The drop-down position starts at the anchor's bottom edge, and this moves it up
                // by the anchor height plus the popup height plus the gap. With the fallback sizes
                // at density 2 this is -(86 + 80 + 1) = -167, so the popup sits just above the
                // anchor.
                val y = -(my + anchorHeight - sum1)

                // An anchor with no window token is not attached to a window, so the popup is not
                // shown at all rather than shown against a detached view.
                if (anchor.windowToken != null) popWindow.showAsDropDown(anchor, x, y)
            }
            1 -> {
                val activity = arg1 as HostCheckActivity
                val log = arg2 as String
                // Appends under the buffer's own lock, so other code that locks the same buffer
                // never sees a half-written line. The newline keeps one entry per line.
                synchronized(activity.logBuffer) { activity.logBuffer.append(log).append('\n') }
                // The !! throws if the layout has no such view. The whole buffer is redisplayed
                // each time, not just the new line.
                val tv: LMTextView = activity.findViewById<LMTextView>(com.app.http.check.R.id.textView)!!
                tv.text = activity.logBuffer.toString()
                val sv: ScrollView = activity.findViewById<ScrollView>(com.app.http.check.R.id.scrollView)!!
                // Scrolls to the bottom so the newest log line is visible after the text grows.
                sv.fullScroll(ScrollView.FOCUS_DOWN)
            }
            2 -> {
                val activity = arg1 as HostCheckActivity
                // Logs a message built from two decoded strings, then sets the view passed as the
                // second argument to the upload-finished text.
                activity.showLog(
                    StringDecoder.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                )
                val view: LMTextView = arg2 as LMTextView
                view.setText(
                    ResourceManager.getInstance().getString(com.app.http.check.R.string.host_check_upload_finish)
                )
            }

            3 -> {
                // Nothing happens, and the map is never cast, until the reporter's initialized
                // flag is set.
                if (StatReporter.initialized.get()) {
                    val it = arg1 as String
                    val builder: DualTracerImpl = DualTracerImpl.createSensorsOnly(it)

                    val targetMap = arg2 as Map<String?, Long?>
                    for ((key, value) in targetMap) {
                        // Entries with a null or empty key, or a null value, are dropped. The rest
                        // are added as numbers to one tracer.
                        if (!TextUtils.isEmpty(key) && value != null) {
                            builder.putNumber(value, key!!)
                            StringDecryptor.decrypt("", "")
                            StringDecryptor.decrypt("", "")
                            StringDecryptor.decrypt("", "")
                        }
                    }
                    // A single flush after the loop sends all collected numbers together as one
                    // event, even when every entry was dropped.
                    builder.flush()

                }
            }
            4 -> {
                val task = arg1 as AppConfigLoadTask
                val launchView = task.launchView
                // The launch view's completion counts down the task's init latch, so code waiting
                // on that latch resumes once the splash finishes.
                launchView.completeListener = CompletionCallback(task.initLatch::countDown)
                val isBirthdayToday = SplashAdController.isBirthdayToday()
                val configData = arg2 as ConfigData
                var loadFirstSplash = true
                // There are three outcomes. A birthday shows the bundled birthday image at once. A
                // first launch with a logged-in account loads the splash ad on a background task.
                // Any other case loads nothing.
                if (isBirthdayToday) {
                    launchView.showAd(
                        BitmapUtils.decodeResource(R.drawable.icon_birthday, null, true),
                        null,
                        2,
                        configData
                    )
                    loadFirstSplash = false
                } else if (SplashAdController.firstLaunch && AccountManager2.instance.isLoggedIn) {
                    val runnable = SplashAdLoader(launchView, configData)
                    BackgroundTasks.executeTask(runnable)
                } else {
                    loadFirstSplash = false
                }
                // Picks the state code from the outcome above: birthday gives 5, a background load
                // gives 4, and anything else gives 0. For example, no birthday, first launch and
                // logged in leaves loadFirstSplash true, so the state is 4.
                val state = if (isBirthdayToday) {
                    5
                } else if (loadFirstSplash) {
                    4
                } else {
                    0
                }
                launchView.scheduleSplash(state)
            }

            5 -> {
                val view = arg1 as AnchorExclusiveEmojiGridView
                val result = arg2 as `AnchorExclusiveEmojiListMessage$Result`

                val items = ArrayList<Any>()

                // The viewer counts as host when the emoji source's host id equals the current
                // user id.
                val isHost = TextUtils.equals(
                    view.roomEmojiSource.getHostId(),
                    AccountManager2.instance.getUserId()
                )
                // A viewer who is neither host nor subscriber gets a clickable subscribe prompt as
                // the first list item, wired to the grid view through dispatcher code 12.
                if (!isHost && !result.mIsSubscribe) {
                    val text =
                        ResourceManager.getInstance()
                            .getString(com.app.chatcommon.R.string.anchor_exclusive_emoji_to_subscribe)
                    val onClickListener = OnClickDispatcher(view, 12)
                    items.add(EmojoClickableItem().apply {
                        this.text = text
                        this.clickListener = onClickListener
                    })
                }

                // The host gets the whole custom-emoji entity as one item. Others get a section
                // title, plus an empty-state notice when there are no custom items. diyEmj itself
                // is dereferenced without a null check.
                if (isHost) {
                    val item = AnchorExclusiveEmojiEntityItem()
                    item.entity = result.diyEmj
                    items.add(item)
                } else {
                    val text =
                        ResourceManager.getInstance()
                            .getString(com.app.chatcommon.R.string.anchor_exclusive_emoji_dialog_title)
                    items.add(EmojoTextItem(text))

                    if (result.diyEmj.items == null || result.diyEmj.items.size == 0) {
                        val text1 =
                            ResourceManager.getInstance()
                                .getString(com.app.chatcommon.R.string.anchor_exclusive_emoji_empty)
                        items.add(EmojoTitleItem().apply {
                            this.text = text1
                        })
                    }
                }

                // Custom emoji items follow the header for both host and viewers, so the host sees
                // the entity item and then its individual items.
                if (result.diyEmj.items != null && result.diyEmj.items.size > 0) {
                    items.addAll(result.diyEmj.items)
                }

                val funnyEmj = result.funnyEmj
                // The funny section, a header and then its items, is added only when both the
                // group and its item list exist. An empty item list still adds the header.
                if (funnyEmj != null && funnyEmj.items != null) {
                    val text1 =
                        ResourceManager.getInstance()
                            .getString(com.app.chatcommon.R.string.anchor_exclusive_emoji_funny_emoji)
                    items.add(EmojoTextItem(text1))
                    items.addAll(result.funnyEmj.items)
                }
                // A new adapter is built from the assembled list and replaces any previous one on
                // each run. The item order is: prompt, header or entity, empty notice, custom
                // items, funny header, funny items.
                val adapter = RoomEmjItemAdapter(
                    view.getContext(),
                    items,
                    view.roomEmojiSource
                )
                view.recyclerView.setAdapter(adapter)
            }
            6 -> {
                val fragment = arg1 as MsgFragment
                val result = arg2 as `CheckAiBotMessage$Result`
                val isChatAngel: Boolean = result.isShowChatAngel
                val isShowChatPoc: Boolean = result.isShowChatPoc

                if (isChatAngel) {
                    fragment.chatAngelView.setVisibility(View.VISIBLE)
                } else {
                    fragment.chatAngelView.setVisibility(View.GONE)
                }
                if (isShowChatPoc) {
                    fragment.chatPocView.setVisibility(View.VISIBLE)
                } else {
                    fragment.chatPocView.setVisibility(View.GONE)
                }

                // The no-bot placeholder shows only when neither bot entry is shown. For example,
                // angel false and poc true hide the angel entry, show the poc entry and hide the
                // placeholder.
                if (isChatAngel || isShowChatPoc) {
                    fragment.noAiBotView.setVisibility(View.GONE)
                } else {
                    fragment.noAiBotView.setVisibility(View.VISIBLE)
                }
            }
            7 -> {
                val act = arg1 as CalvaTraVipAct
                val mCoverView = arg2 as LMCommonImageView

                // The cover takes the width of the tab scroller. That width is 0 if the scroller
                // has not been laid out yet. requestLayout applies the changed layout params.
                val coverWidth = act.tabsScroll.getWidth()
                mCoverView.layoutParams.width = coverWidth
                mCoverView.requestLayout()
            }
            8 -> {
                val viewModel = arg1 as CalvaTraVipViewModel

                val vipPrivileges = viewModel.vipPrivileges
                val oldPrivileges = vipPrivileges.getValue() as ArrayList<VipGearItem>?

                val vipProducts = viewModel.vipProducts
                val oldGoods = vipProducts.getValue() as ArrayList<VipGearItem>?

                val maxPrice = doubleArrayOf(-1.0)
                val task = arg2 as ProductMap
                val consumer = DispatchConsumer(
                    1,
                    task,
                    maxPrice
                )
                // Null or empty lists are skipped and not posted again. Otherwise every gear goes
                // through the consumer, and then the same list instance is posted back so
                // observers receive it again.
                if (oldPrivileges != null && !oldPrivileges.isEmpty()) {
                    for (gear in oldPrivileges) {
                        consumer.accept(gear)
                    }
                    vipPrivileges.postValue(oldPrivileges)
                    maxPrice[0] = -1.0
                }
                if (oldGoods != null && !oldGoods.isEmpty()) {
                    for (gear in oldGoods) {
                        consumer.accept(gear)
                    }
                    vipProducts.postValue(oldGoods)
                    maxPrice[0] = -1.0
                }
            }
            9 -> {
                val floatingController = arg1 as PlayerFloatingManager

                // The foreground callback is unregistered before the optional completion callback
                // runs, so the callback sees the watcher already detached. A null callback just
                // skips the notification.
                ActivityWatcher.removeForegroundCallback(floatingController.foregroundCallback)
                val callback = arg2 as `PlayerFloatingManager$RemoveCallback`?
                if (callback != null) {
                    callback.onRemoveComplete()
                }
            }
            10 -> {
                val mActivity = arg1 as MessageRecoveryAct
                val selectedItem = arg2 as `MessageRecoveryListMessage$GearData`?
                val gearId: String = selectedItem!!.gearId
                val callback = MultiResultCallback(6, mActivity, selectedItem)
                // Builds a signed request with the gear id as target uid, and routes its result to
                // a callback that holds the activity and the selected gear.
                val message = LiveHttpMessage(true, 23)
                message.setCallback(callback)
                message.addSignature()
                message.targetUid = gearId
                HttpClient.getInstance()
                HttpClient.submit(message)
            }
            11 -> {
                val activity = arg1 as StrangerBubblesDetailsActivity
                val result = arg2 as `StrangerBubblesChatCallMessage$Result`
                // The call button shows only for a positive price with status 1, and only in that
                // case is an event built and flushed. Any other result hides the button and
                // records nothing.
                if (result.price > 0 && result.status == 1) {
                    activity.chatCallButton.visibility = View.VISIBLE
                    val value: DualTracerImpl = com.vk.sdk.api.model.b.c(
                        "",
                        "",
                        StringDecryptor.decrypt("", "")
                    )
                    com.vk.sdk.api.model.b.n(
                        "",
                        "",
                        StringDecryptor.decrypt("", ""),
                        value,
                        103021
                    )
                    // One field stores 1 when the login main activity is present in the common
                    // info and 0 otherwise. The next field is built from the bubble id.
                    value.put(
                        StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                        if (AppGlobals.commonInfo.containLoginMainAct()) 1 else 0
                    )
                    val key = StringCombiner.combine(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    val builder = StringBuilder()
                    KeyedValueHelpers.append("", "", StringDecryptor.decrypt("", ""), builder)
                    val builder1 = builder.append(activity.bubble.bubbleId)
                    value.put(
                        key,
                        androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder1)
                    )
                    value.flush()

                } else {
                    activity.chatCallButton.visibility = View.GONE
                }
            }
            12 -> {
                val accountManager = arg1 as AccountManager2
                // The current account is read before dispatching, so listeners receive the new
                // account from the second argument together with the old one. This branch does not
                // itself store the new account.
                val oldAccount: AccountInfo? = accountManager.accountInfo
                accountManager.dispatchPropertyChanges(arg2 as AccountInfo, oldAccount)
            }
            13 -> {
                // Wraps the fragment in a new info callback and delivers the second argument to it
                // as a success.
                WelviLioInfoFragment.GetInfoCallback(arg1 as WelviLioInfoFragment).onSuccess(arg2 as WelviLioInfo)
            }
            14 -> {
                // Wraps the activity in a new renewals callback and reports a failure with code 0
                // and the second argument as the message.
                MyWelviLioActivity.RenewalsCallback(arg1 as MyWelviLioActivity).onFail(0, arg2 as String)
            }
            15 -> {
                val task = arg1 as SplashAdPresenter

                // The stored status text defaults to empty, so a URL that was never stored differs
                // from it unless the URL is empty too.
                val statusText = CrashPrefs.getInstance(BloodEyeApplication.instance)
                    .getString(CrashPrefs.statusText, "")

                val url = arg2 as String
                // When the URL differs from the stored one, the branch logs a message built from
                // the stored text and runs the presenter's cleanup task in the background, then
                // downloads in either case.
                if (!TextUtils.equals(url, statusText)) {
                    val message = com.vk.sdk.api.model.b.i("", "", statusText, StringBuilder())
                    com.ralviria.recordlib.service.util.ModuleLog.debug(SplashAdPresenter.TAG, message)
                    BackgroundTasks.executeTask(task.cleanupTask)
                }
                // The download unzips the archive, deletes the zip, uses external storage, and
                // writes to the directory for the downloader's cache type, with priority 1.
                val builder = `DownloadInfo$Builder`(url).delZip(true).extStorage(true).unzip(true)
                DownloadUtil.getInstance()
                val resourceType = DownloadUtil.cacheType
                val downloadInfo = builder.outputDir(
                    DownloadUtil.getDirPath(resourceType, true)
                ).type(resourceType).priority(1).build()

                DownloadUtil.getInstance()
                // Download state updates go to the presenter's handler.
                DownloadUtil.sendTaskMessage(downloadInfo, task.downloadStateHandler)
            }
            16 -> {
                val homeTopNavigationView = arg1 as HomeTopNavigationView
                val viewPager = arg2 as ViewPager?

                if (viewPager != null && viewPager.getAdapter() is HomePageFra.ViewPagerAdapter
                    && viewPager.getAdapter()!!.getCount() > 0
                ) {
                    val viewPagerAdapter: HomePageFra.ViewPagerAdapter =
                        viewPager.getAdapter() as HomePageFra.ViewPagerAdapter
                    var i = 0
                    // The page count is read again on every pass. Each tab that has a non-empty
                    // tab number and a cached style with a non-empty color gets that color, parsed
                    // by the helper with -1 as its first argument. Other tabs are left unchanged.
                    while (i < viewPager.getAdapter()!!.getCount()) {
                        val tabNumber =
                            viewPagerAdapter.getTabNumber(i)
                        if (!TextUtils.isEmpty(tabNumber)) {
                            val style = TabStyleCache.styles.get(tabNumber.toString()) as TabStyle?
                            val color: String = if (style == null) "" else style.color
                            if (!TextUtils.isEmpty(color)) {
                                val value: Int = ColorUtils2.parseColorOr(-1, color)
                                homeTopNavigationView.tabLayout.setTabSelectColor(i, value)
                            }
                        }
                        i++
                    }
                }
            }
            17 -> {
                // This branch and the ones after it only cast both arguments and pass them to a
                // static helper, so the casts alone fix which argument types each code accepts.
                com.applovin.exoplayer2.b.g_2.a_2.a(
                    arg1 as com.applovin.exoplayer2.b.g_2.a_2,
                    arg2 as String
                )
            }
            18 -> {
                w_2.a(arg1 as w_2, arg2 as w_2.b)
            }
            19 -> {
                com.applovin.exoplayer2.m.n.a_2.j(arg1 as com.applovin.exoplayer2.m.n.a_2, arg2 as String)
            }
            20 -> {
                com.applovin.exoplayer2.m.n.a_2.f(arg1 as com.applovin.exoplayer2.m.n.a_2, arg2 as o_2)
            }
            21 -> {
                com.applovin.exoplayer2.m.n.a_2.g(arg1 as com.applovin.exoplayer2.m.n.a_2, arg2 as Exception)
            }
            22 -> {
                val accessTokenManager: AccessTokenManager = arg1 as AccessTokenManager
                val lastAccessTokenRefreshCallback: AccessToken.AccessTokenRefreshCallback =
                    arg2 as AccessToken.AccessTokenRefreshCallback

                // Hands the manager and its refresh callback to the manager class's static helper.
                AccessTokenManager.b(accessTokenManager, lastAccessTokenRefreshCallback)
            }
            23 -> {
                val context: Context = arg1 as Context
                val str: String = arg2 as String

                FacebookSdk.i(context, str)

            }
            24 -> {
                val arrayList: java.util.ArrayList<*> = arg1 as java.util.ArrayList<*>
                val graphRequestBatch: GraphRequestBatch = arg2 as GraphRequestBatch
                GraphRequest.Companion.b(arrayList, graphRequestBatch)
            }
            25 -> {
                val callback: GraphRequestBatch.Callback = arg1 as GraphRequestBatch.Callback
                val progressOutputStream2: ProgressOutputStream = arg2 as ProgressOutputStream
                // The callback must also implement the progress callback interface, or the second
                // cast throws.
                ProgressOutputStream.a(callback as GraphRequestBatch.OnProgressCallback, progressOutputStream2)
            }
            26 -> {
                val accessTokenAppIdPair: AccessTokenAppIdPair = arg1 as AccessTokenAppIdPair
                val appEvent: AppEvent = arg2 as AppEvent
                // Passes the token/app pair and the single event to the queue's static helper.
                AppEventQueue.b(accessTokenAppIdPair, appEvent)
            }
            27 -> {
                val accessTokenAppIdPair: AccessTokenAppIdPair = arg1 as AccessTokenAppIdPair
                val sessionEventsState2: SessionEventsState = arg2 as SessionEventsState
                // Passes the token/app pair and its session event state to the queue's static
                // helper.
                AppEventQueue.d(accessTokenAppIdPair, sessionEventsState2)
            }
            28 -> {
                val context: Context = arg1 as Context
                val appEventsLoggerImpl: AppEventsLoggerImpl = arg2 as AppEventsLoggerImpl
                AppEventsLoggerImpl.Companion.a(context, appEventsLoggerImpl)

            }
            else -> {
                val name: String = arg1 as String
                val bundle: Bundle = arg2 as Bundle
                CodelessLoggingEventListener.a(bundle, name)
            }
        }
    }
}
