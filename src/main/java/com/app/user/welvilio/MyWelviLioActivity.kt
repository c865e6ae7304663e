/*
 * Shows the signed-in user's own group and a paged list of other groups in a pull-to-refresh list,
 * each with a live countdown. startQuery fires two requests at once. Their callbacks fill
 * myGroupItems and joinedGroupItems under a shared lock, and onQueryCompleted merges the two lists
 * once both have reported. A MSG_QUERY message to mHandler then ends the load and hands
 * mergedItems to the adapter. Pulling up appends the next page through the same message, and the
 * loading flag keeps loads from overlapping. A TimeTicker rewrites the adapter's rows on each
 * tick, and RenewalsCallback restarts the ticker and reloads after a renewal succeeds.
 */
package com.app.user.welvilio

import app.AppContext
import com.app.user.welvilio.model.`JoinWelviLioMessage$Result`

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ListView
import app.click.ClickDispatcher
import com.app.ExternCodeSites
import com.app.immsg.bean.BeanHelper
import strings.StringHelper
import com.app.common.resource.ResourceManager
import com.app.common.util.ToastUtils
import com.app.live.StringDecryptor
import com.app.live.activity.classload.BaseActivity
import com.app.live.uicommon.R
import com.app.live.uicommon.StringDecoder
import com.app.market.FailableCallback
import com.app.market.model.TimeTicker
import com.app.user.account.AccountManager2
import com.app.user.dialog.BaseChangeableDialog
import com.app.user.dialog.NormalChangeableDialog
import com.app.view.LMCommonImageView
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.lansavio.WelviLioInfo
import app.AppGlobals
import java.text.SimpleDateFormat

class MyWelviLioActivity : BaseActivity(), WelviLioAdapter.OnClickListener, View.OnClickListener {
    /**
     * 1-based page of the ranked list. startQuery resets it to 1, and a pull-up raises it before
     * asking and lowers it again if the request fails.
     */
    private var page = 1
    /**
     * Set while a load runs and cleared only by the handler. startQuery waits on it, while a
     * pull-up simply skips.
     */
    private var loading = false
    private val pageSize = 15
    /**
     * Stays true while the last page came back full; a page shorter than pageSize ends paging.
     */
    private var hasMore = true
    private var adapter: WelviLioAdapter? = null
    /**
     * Rows handed to the adapter: String section headers mixed with WelviLioInfo entries, with the
     * own group first.
     */
    private val mergedItems = ArrayList<Any?>()
    private val myGroupItems = ArrayList<Any?>()
    private val joinedGroupItems = ArrayList<Any?>()
    /**
     * Counts how many of the two initial queries have reported, whether they succeeded or failed;
     * merging happens when it reaches 2.
     */
    private var completedQueries = 0
    private var countdownTimer: TimeTicker? = null

    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // arg1 is 1 when mergedItems holds rows to show. It is 2 when the load failed or came
            // back empty, and then the adapter keeps its current rows while the loading flag is
            // still cleared.
            if (msg.what == MSG_QUERY) {
                findViewById<PullToRefreshListView>(R.id.recycler_view)!!.k()
                updateEmptyState()
                this@MyWelviLioActivity.loading = false
                if (msg.arg1 == 1) {
                    adapter?.setItems(mergedItems)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_welvilio_activity)
        findViewById<LMCommonImageView>(R.id.activity_top_back)!!.setOnClickListener(this)

        adapter = WelviLioAdapter(this)
        adapter!!.listener = this

        val recyclerView = findViewById<PullToRefreshListView>(R.id.recycler_view)
        recyclerView!!.setAdapter(adapter)
        recyclerView!!.setMode(PullToRefreshBase.Mode.BOTH)
        recyclerView!!.setOnRefreshListener(object : PullToRefreshBase.OnRefreshListener2<ListView> {
            override fun onPullDownToRefresh(refreshView: PullToRefreshBase<ListView>) {
                startQuery()
            }

            override fun onPullUpToRefresh(refreshView: PullToRefreshBase<ListView>) {
                // A pull-up while a load is running and more pages remain does nothing.
                if (!loading && hasMore) {
                    loading = true
                    page++
                    StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                    WelviLioApi.queryWelviLioRank(page, pageSize, object : FailableCallback<List<WelviLioInfo?>?> {
                        override fun onSuccess(list: List<WelviLioInfo?>?) {
                            if (list != null) {
                                mergedItems.addAll(list)
                                StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                                list.size
                            }
                            // With pageSize 15, a page of 15 rows keeps hasMore true, while a page
                            // of 9 rows or a null list sets it false.
                            hasMore = list != null && list.size >= pageSize
                            val m = mHandler.obtainMessage()
                            m.what = MSG_QUERY
                            m.arg1 = 1
                            mHandler.sendMessage(m)
                        }

                        override fun onFail(error: Int, errorMessage: String?) {
                            BeanHelper.concatString("", "", StringDecryptor.decrypt("", ""), errorMessage)
                            StringDecoder.decode(
                                StringHelper.compose("", "", StringDecryptor.decrypt("", ""), "", ""),
                                StringDecryptor.decrypt("", "")
                            )
                            // Undoes the page++ above so the next pull-up asks for the same page
                            // again.
                            page--
                            val m = mHandler.obtainMessage()
                            m.what = MSG_QUERY
                            m.arg1 = 2
                            mHandler.sendMessage(m)
                        }
                    })
                } else if (!hasMore) {
                    StringDecoder.decode(
                        StringHelper.compose("", "", StringDecryptor.decrypt("", ""), "", ""),
                        StringDecryptor.decrypt("", "")
                    )
                    // No request is made here; the call on the list view runs 200 ms later on the
                    // main looper.
                    mHandler.postDelayed({ findViewById<PullToRefreshListView>(R.id.recycler_view)!!.k() }, 200L)
                }
            }
        })
        startQuery()

        // Counts down the remaining time of every group except the user's own and drops expired ones
        countdownTimer = object : TimeTicker() {
            override fun onTick(curTime: Long) {
                val oldItems = adapter?.getItems()
                if (!oldItems.isNullOrEmpty()) {
                    val newItems = ArrayList<Any?>()
                    for (item in oldItems) {
                        if (item is String) {
                            newItems.add(item)
                            continue
                        }
                        if (item is WelviLioInfo) {
                            // The signed-in user's own group is kept without counting down. Any
                            // other group loses one from leftTime per tick and is dropped once it
                            // reaches zero; for example, leftTime 1 becomes 0 and the row
                            // disappears on that tick.
                            if (item.userId != AccountManager2.instance.getUserId()) {
                                item.leftTime--
                                if (item.leftTime <= 0L) {
                                    continue
                                }
                            }
                            // Rows that are neither headers nor WelviLioInfo are not copied, so
                            // they vanish on the first tick.
                            newItems.add(item)
                        }
                    }
                    // mergedItems itself is not changed here; only the adapter gets the filtered
                    // list.
                    adapter?.setItems(newItems)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        countdownTimer!!.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticker so it no longer rewrites the adapter once the activity is gone.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    // The list shows when it holds groups, the empty text when it does not
    fun updateEmptyState() {
        // The count includes header strings, so a lone section header is enough to hide the empty
        // view.
        val empty = adapter == null || adapter!!.count == 0
        findViewById<View>(R.id.empty_view)!!.visibility = if (empty) View.VISIBLE else View.GONE
    }

    // The ticker starts over for the list that is loaded next
    fun clearCountdown() {
        countdownTimer?.cancel()
        countdownTimer?.start()
    }

    // Both initial queries report here; the lists are merged once both have finished
    private fun onQueryCompleted() {
        completedQueries++
        if (completedQueries == 2) {
            // Both lists can be empty only when the own-group query failed and the ranked query
            // failed or returned nothing, because a successful own-group query always adds its
            // header.
            if (myGroupItems.isEmpty() && joinedGroupItems.isEmpty()) {
                val m = mHandler.obtainMessage()
                m.what = MSG_QUERY
                m.arg1 = 2
                mHandler.sendMessage(m)
                return
            }

            // The own group always comes first, whichever callback arrived first, because each
            // callback fills its own list.
            mergedItems.clear()
            mergedItems.addAll(myGroupItems)
            mergedItems.addAll(joinedGroupItems)

            val m = mHandler.obtainMessage()
            m.what = MSG_QUERY
            m.arg1 = 1
            mHandler.sendMessage(m)
        }
    }

    private fun startQuery() {
        // A refresh requested during a load is re-posted to the main looper and retried until
        // loading is false, rather than being dropped.
        if (loading) {
            mHandler.post { startQuery() }
            return
        }
        hasMore = true
        loading = true

        // The lists and the counter must be reset before the requests go out, since
        // onQueryCompleted merges as soon as the counter reaches 2.
        myGroupItems.clear()
        joinedGroupItems.clear()
        completedQueries = 0
        page = 1
        WelviLioApi.queryWelviLio(AccountManager2.instance.getUserId(), 1, 3, object : FailableCallback<WelviLioInfo?> {
            override fun onSuccess(data: WelviLioInfo?) {
                // Both callbacks hold the companion lock, so the lists and the counter are updated
                // one at a time whatever thread the callbacks arrive on.
                synchronized(lock) {
                    // The header is added even when data is null, so a successful query always
                    // leaves at least one row.
                    myGroupItems.add(ResourceManager.getInstance().getString(R.string.welvilio_category_my_welvilio))
                    if (data != null) {
                        myGroupItems.add(data)
                    }
                    onQueryCompleted()
                }
            }

            override fun onFail(error: Int, errorMessage: String?) {
                BeanHelper.concatString("", "", StringDecryptor.decrypt("", ""), errorMessage)
                synchronized(lock) { onQueryCompleted() }
            }
        })
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
        WelviLioApi.queryWelviLioRank(page, pageSize, object : FailableCallback<List<WelviLioInfo?>?> {
            override fun onSuccess(list: List<WelviLioInfo?>?) {
                synchronized(lock) {
                    // The joined-groups header is added only when the page has rows.
                    if (!list.isNullOrEmpty()) {
                        joinedGroupItems.add(ResourceManager.getInstance().getString(R.string.welvilio_category_joined_welvilio))
                        joinedGroupItems.addAll(list)
                        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                        list.size
                    }
                    hasMore = list != null && list.size >= pageSize
                    onQueryCompleted()
                }
            }

            override fun onFail(error: Int, errorMessage: String?) {
                BeanHelper.concatString("", "", StringDecryptor.decrypt("", ""), errorMessage)
                StringDecoder.decode(
                    StringHelper.compose("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", "")
                )
                synchronized(lock) {
                    // Setting page to 0 means the next pull-up's page++ requests page 1.
                    page = 0
                    onQueryCompleted()
                }
            }
        })
    }

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        val id = v?.getId()
        if (id == R.id.activity_top_back) {
            finish()
        }
        // Every click is reported to tracking, including the back button after finish().
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Only asks for confirmation; the OK button's ClickDispatcher carries this activity and the
     * chosen group.
     */
    override fun onRenewalsClick(v: View?, welviLio: WelviLioInfo) {
        val bean = BaseChangeableDialog.DialogViewBean()
        bean.setTitle2TextId(R.string.welvilio_deposit_dialog_title)
        bean.setContentTextId(R.string.welvilio_deposit_dialog_content)
        bean.setOKButtonTextId(R.string.button_confirm, ClickDispatcher(14, this, welviLio))
        val dialog = NormalChangeableDialog.newInstance(this, bean, BaseChangeableDialog.ViewType.WHITE, ExternCodeSites.ExternCloseNotify_EXTERN_TYPE_1452873334)
        dialog.show()
    }

    /**
     * Handles the result of a renewal. Both paths post to the activity's handler and return early
     * if the activity was destroyed in the meantime.
     */
    class RenewalsCallback(private val root: MyWelviLioActivity) : FailableCallback<`JoinWelviLioMessage$Result`?> {
        override fun onSuccess(result: `JoinWelviLioMessage$Result`?) {
            root.handler.post {
                if (root.isActivityDestroyed) {
                    return@post
                }
                StringDecoder.decode(
                    StringHelper.compose("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", "")
                )
                // Restarts the ticker, then reloads both lists; if a load is still running,
                // startQuery re-posts itself.
                root.clearCountdown()
                root.startQuery()
            }
        }

        override fun onFail(error: Int, errorMessage: String?) {
            BeanHelper.concatString("", "", StringDecryptor.decrypt("", ""), errorMessage)
            root.handler.post {
                BeanHelper.concatString("", "", StringDecryptor.decrypt("", ""), errorMessage)
                if (root.isActivityDestroyed) {
                    return@post
                }
                // Shows the error message from the request as a toast.
                ToastUtils.showToast(AppContext.getContext(), 0, errorMessage)
                StringDecoder.decode(
                    StringHelper.compose("", "", StringDecryptor.decrypt("", ""), "", ""),
                    StringDecryptor.decrypt("", "")
                )
                root.updateEmptyState()
            }
        }
    }

    companion object {
        /**
         * Because it lives in the companion, one lock is shared by every instance of the activity.
         */
        val lock = Any()
        val MSG_QUERY = 1
        val dateFormat = SimpleDateFormat(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")))

        fun launchActivity(context: Context) {
            val intent = Intent(context, MyWelviLioActivity::class.java)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context such as an application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
