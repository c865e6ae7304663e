/*
 * Shows a paged list of fan records for the current user, with a header of group details, and lets
 * the user follow or unfollow entries. onCreate wires pull-to-refresh, whose pull-down and pull-up
 * both go through queryFans; that call's network callback posts a MSG_QUERY message to the
 * main-thread handler, which redraws the header on a refresh and rebuilds the list. The fields
 * isLoading, isRefresh, page and hasMore are shared between these steps, and isRefresh must be set
 * before queryFans runs.
 */
package com.app.user.welvilio

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView

import app.AppGlobals
import com.app.KeyedValueHelpers
import com.app.live.StringDecryptor
import com.app.live.activity.classload.BaseActivity
import com.app.live.uicommon.R
import com.app.live.utils.AppHelper
import com.app.market.FailableCallback
import com.app.notification.ActivityAct
import app.lansavio.WelviLioInfo
import app.lansavio.FansRecord
import com.app.common.resource.ResourceManager
import com.app.user.account.AccountManager2
import com.app.user.dialog.FollowCallback
import com.app.user.dialog.FollowUtil
import com.app.user.login.view.activity.LoginMainAct
import com.app.view.LMCommonImageView
import com.component.view.textview.LMTextView
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView

class WelviLioManageActivity : BaseActivity(), View.OnClickListener, FansListAdapter.OnFollowClickListener {

    /**
     * Set while a request is in flight, so a second pull during a load is dropped rather than sent
     * as an overlapping request.
     */
    private var isLoading = false
    /**
     * True means the next result replaces the list and header; false means it is appended as the
     * next page.
     */
    private var isRefresh = true
    private var page = 1
    private val pageSize = 15
    /**
     * Cleared when a response holds fewer than pageSize records; pull-up then skips the network.
     */
    private var hasMore = true

    /**
     * Activity-side copy of all loaded pages; the adapter's list is refilled from it after each
     * successful load.
     */
    private val items = arrayListOf<FansRecord>()
    var adapter: FansListAdapter? = null

    companion object {
        val MSG_QUERY = 1

        /**
         * A null context does nothing; a context that is not an Activity needs
         * FLAG_ACTIVITY_NEW_TASK, as Android requires to start an activity from outside one.
         */
        fun launchActivity(context: Context?) {
            context?.let {
                val intent = Intent(it, WelviLioManageActivity::class.java)
                if (it !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                it.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.welvilio_manage_activity)

        val memberFollow = findViewById<LinearLayout>(R.id.welvilio_menber_detailed)
        memberFollow!!.visibility = View.VISIBLE
        findViewById<View>(R.id.welvilio_top_info)!!.visibility = View.GONE

        val back = findViewById<LMCommonImageView>(R.id.welvilio_top_back)
        back!!.visibility = View.VISIBLE
        back!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.welvilio_member_detailed_rank)!!.setOnClickListener(this)

        adapter = FansListAdapter(this)
        adapter!!.followListener = this
        val pullToRefreshListView = findViewById<PullToRefreshListView>(R.id.recycler_view)
        pullToRefreshListView!!.setAdapter(adapter)
        // BOTH enables pull-down (reload from page 1) and pull-up (next page).
        pullToRefreshListView!!.setMode(PullToRefreshBase.Mode.BOTH)
        pullToRefreshListView!!.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<ListView> {
            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<ListView>) {
                isRefresh = true
                hasMore = true
                queryFans()
            }

            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<ListView>) {
                isRefresh = false
                if (!hasMore) {
                    // Nothing more to load: just end the pull-up state after a short delay
                    handler.postDelayed({
                        findViewById<PullToRefreshListView>(R.id.recycler_view)!!.k()
                    }, 200)
                    return
                }
                queryFans()
            }

        })
        // Initial load behaves as a pull-down refresh.
        isRefresh = true
        hasMore = true
        queryFans()
    }

    /**
     * Page arithmetic happens before the request: a refresh resets page to 1, a pull-up advances
     * it, e.g. page 2 becomes 3.
     */
    private fun queryFans() {
        if (isLoading) return
        if (isRefresh) {
            page = 1
        } else {
            page++;
        }
        isLoading = true
        WelviLioApi.queryWelviLio(AccountManager2.instance.userId, page, pageSize,
                object : FailableCallback<WelviLioInfo> {

                    override fun onFail(errorCode: Int, desc: String?) {
                        KeyedValueHelpers.checkKeyedNotNull(
                                "",
                                "",
                                StringDecryptor.decrypt("", ""),
                                desc
                        )
                        // Undoes the advance so a retry asks for the same page, e.g. a failed
                        // request for page 3 leaves page at 2 and the next pull-up requests 3
                        // again; after a failed refresh page drops to 0 and the next pull-up
                        // requests 1.
                        page--
                        isLoading = false
                        val msg = handler.obtainMessage()
                        msg.what = MSG_QUERY
                        // arg1 2 marks failure; the handler then only runs its list-view call and
                        // leaves data unchanged.
                        msg.arg1 = 2
                        handler.sendMessage(msg)
                    }

                    override fun onSuccess(data: WelviLioInfo?) {
                        isLoading = false
                        // A full page means there may be another one
                        hasMore = data?.fansInfo != null && data.fansInfo!!.size >= pageSize
                        val msg = handler.obtainMessage()
                        msg.what = MSG_QUERY
                        // arg1 1 marks success, with the reply in obj.
                        msg.arg1 = 1
                        msg.obj = data
                        handler.sendMessage(msg)
                    }
                }
        )
    }

    /**
     * Bound to the main looper so network callbacks touch views only on the UI thread; it is a
     * property initializer, so it exists before onCreate runs.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_QUERY -> {
                    findViewById<PullToRefreshListView>(R.id.recycler_view)!!.k()
                    if (msg.arg1 == 1) {
                        val fans = msg.obj as WelviLioInfo
                        // A refresh always applies, even if empty, so a cleared list is shown; a
                        // pull-up reply with no records changes nothing.
                        if (isRefresh || fans.fansInfo != null && fans.fansInfo?.isNotEmpty() == true) {
                            if (isRefresh) {
                                findViewById<LMCommonImageView>(R.id.welvilio_icon_imageview)!!.loadImage(0, fans.groupAvatar)
                                findViewById<LMTextView>(R.id.welvilio_name_tv)!!.text =
                                    ResourceManager.getInstance().getString(R.string.welvilio_name)?.format(fans.groupName)
                                findViewById<LMTextView>(R.id.welvilio_menber_detailed_charm_tv)!!.text =
                                    fans.charmValue.toString()
                                findViewById<LMTextView>(R.id.welvilio_menber_detailed_count_tv)!!.text =
                                    AppHelper.formatCount(fans.fansCount.toLong())
                                findViewById<LMTextView>(R.id.welvilio_menber_detailed_rank_tv)!!.text =
                                    WelviLioApi.formatCount(fans.groupRank)
                                // The list is cleared only on a refresh, so pull-up pages
                                // accumulate after earlier ones.
                                items.clear()
                            }
                            fans.fansInfo?.run {
                                // Only entries that are FansRecord instances are kept.
                                items.addAll(filterIsInstance<FansRecord>())
                            }
                            adapter?.run {
                                this.items.clear()
                                // Copies the activity's list into the adapter's own list before
                                // notifying, so the adapter always holds all loaded pages.
                                this.items.addAll(this@WelviLioManageActivity.items)
                                notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.welvilio_top_back -> finish()
            R.id.welvilio_member_detailed_rank -> {
                ActivityAct.start(
                    this@WelviLioManageActivity,
                    WelviLioApi.buildUrl(AccountManager2.instance.userId)
                )
            }
        }
    }

    /**
     * Without a login the user is sent to the login screen and no follow request is sent.
     */
    override fun onFollowClick(view: View, isFollow: Boolean, itemData: FansRecord) {
        if (!AccountManager2.instance.isLoggedIn) {
            LoginMainAct.launchWithoutExtra(AppGlobals.application, 2, 4)
            return
        }
        showLoading()
        FollowUtil.follow(itemData.name, isFollow, object : FollowCallback {
            override fun onFollowCallBack(obj: Any, followed: Boolean) {
                handler.post {
                    // Callbacks may arrive after the screen closes; the check skips view updates
                    // on a finishing or destroyed activity.
                    if (!isFinishing && !isDestroyed) {
                        hideLoading()
                        // The record is marked with the requested isFollow value, not the
                        // callback's followed flag.
                        itemData.enabled = isFollow
                        adapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onErrorCallback(obj: Any?, followed: Boolean) {
                handler.post {
                    if (!isFinishing && !isDestroyed) {
                        // On error only the loading indicator is hidden; the record keeps its
                        // previous state.
                        hideLoading()
                    }
                }
            }
        })
    }
}
