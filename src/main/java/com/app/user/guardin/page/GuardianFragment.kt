/*
 * Shows the user's guardians as a paged list that loads 20 per request as the user scrolls.
 * `onViewCreated` attaches the adapter, load-more listener and footer spinner, then requests the
 * first page. `loadInfos` and `finishLoading` share `loading`, `pageIndex` and `totalCount`. A
 * one-page-at-a-time guard stops further requests once the list holds `total` items, and the first
 * page uses the full-screen loader while later pages use the footer.
 */
package com.app.user.guardin.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.guard.GuardFansInfo
import app.guard.GuardInfos
import com.app.common.resource.ResourceManager
import com.app.kotlin.listadatper.InflateListAdapter
import com.app.kotlin.listadatper.addFooter
import com.app.kotlin.listadatper.addLoadMoreListener
import com.app.kotlin.listadatper.attachAdapter
import com.app.kotlin.message.SuccessFailCallback
import com.app.live.uicommon.R
import com.app.user.account.AccountManager2
import com.app.user.fra.BaseFra
import com.azure.core.util.enqueueRequest
import com.component.view.textview.LMTextView

class GuardianFragment : BaseFra() {
    companion object {
        /**
         * Doubles as the page number before the first request and as the empty-total value checked
         * in `onSuccess`.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the page last requested; it is incremented before each request, so the first request
     * asks for page 1.
     */
    private var pageIndex = DEFAULT_INDEX
    private lateinit var loadingView: View
    /**
     * Is true while a request is in flight, which makes extra load-more triggers return early.
     */
    private var loading = false

    // Lazily created list adapter bound to the guardian item layout
    val adapter: Lazy<InflateListAdapter<*>> =
        com.sobot.chat.widget.kpswitch.util.b.j(this, R.layout.item_guardian, GuardianItemBinder())

    /**
     * Starts at `Int.MAX_VALUE` so the first call passes the size check, then is replaced by the
     * server total.
     */
    private var totalCount = Int.MAX_VALUE
    /**
     * Starts at most one request at a time and only while fewer items are shown than the total.
     */
    fun loadInfos() {
        if (loading) {
            return
        }
        // For example, 40 items shown with total 40 means nothing more is fetched.
        if (adapter.value.items.size >= totalCount) {
            return
        }
        pageIndex++
        if (!loading) {
            // Page 1 uses the full-screen loader, and later pages show the footer spinner.
            if (pageIndex == DEFAULT_INDEX + 1) {
                showLoading()
            } else {
                loadingView.visibility = View.VISIBLE
            }
            loading = true
        }

        val uid = AccountManager2.instance.userId
        // Requests one page of 20 guardians for the current user
        enqueueRequest(uid, pageIndex, 20, object : SuccessFailCallback {
            override fun onResult(errno: Int, obj: Any?) {
                // Only errno 1 counts as success; any other code goes to `onFail` with that code.
                if (errno == 1) onSuccess(obj) else onFail(errno)
            }

            override fun onSuccess(data: Any?) {
                val result = data as GuardInfos
                // Ignores results that arrive after the fragment is detached, since its views and
                // resources may be gone.
                if (!isAdded) {
                    return
                }
                finishLoading()
                // Updates the total from each page, so both the header count and the stop
                // condition follow the server.
                totalCount = result.total
                view?.findViewById<LMTextView>(R.id.textGuarded)?.text =
                    ResourceManager.getInstance().formatString(R.string.guard_guardian, totalCount)
                val emptyLayout: LinearLayout? = view?.findViewById<LinearLayout>(R.id.emptyLayout)
                val guardLayout: LinearLayout? = view?.findViewById<LinearLayout>(R.id.guardLayout)
                // A total of 0 swaps the list for the empty layout.
                if (totalCount == DEFAULT_INDEX) {
                    emptyLayout?.visibility = View.VISIBLE
                    guardLayout?.visibility = View.GONE
                } else {
                    guardLayout?.visibility = View.VISIBLE
                    val entities: List<GuardFansInfo> = result.infos
                    if (entities.isNotEmpty()) {
                        // Converts leftTime from seconds to whole days by integer division: 172800
                        // gives 2, and 86399 gives 0.
                        val items = entities.map {
                            GuardianItem(
                                it.avatar,
                                it.name,
                                it.wornBadge,
                                ResourceManager.getInstance()
                                    .formatString(R.string.guard_time, it.leftTime / 24 / 60 / 60),
                                it.contribution,
                                it.isSuper,
                                it.stealth
                            )
                        }
                        adapter.value.run {
                            // Appends rather than replaces, so pages accumulate in request order.
                            addItems(ArrayList<Any?>(items))
                            notifyDataSetChanged()
                        }
                    }
                }
            }

            // On failure only the loader is cleared; `pageIndex` stays advanced.
            override fun onFail(errorCode: Int) {
                if (!isAdded) {
                    return
                }
                finishLoading()
            }

        })
    }

    /**
     * Hides whichever loader `loadInfos` showed, chosen by the same page-1 test, and clears
     * `loading`.
     */
    private fun finishLoading() {
        if (!loading) {
            return
        }
        if (pageIndex == DEFAULT_INDEX + 1) {
            hideLoading()
        } else {
            loadingView.visibility = View.GONE
        }
        loading = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_guardian, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows a count of 0 until the first response arrives.
        view.findViewById<LMTextView>(R.id.textGuarded)!!.text =
            ResourceManager.getInstance().formatString(R.string.guard_guardian, 0)
        view.findViewById<RecyclerView>(R.id.recyclerView)!!.run {
            layoutManager = LinearLayoutManager(activity)
            attachAdapter(this@GuardianFragment.adapter.value)
            addLoadMoreListener { loadInfos() }
            // Must be assigned before any second-page load, since `loadInfos` touches this
            // `lateinit` view for pages after the first.
            loadingView = View.inflate(activity, R.layout.item_loading, null).apply {
                visibility = View.GONE
            }
            addFooter(loadingView)
        }
        // Starts with page 1 after the list and footer exist.
        loadInfos()
    }


    /**
     * Holds the display row for one guardian; `stealth` is mutable, unlike the other fields.
     */
    data class GuardianItem(
        val url: String,
        val name: String,
        val wornBadge: String,
        val date: String,
        val coin: Int,
        val isSuper: Boolean,
        var stealth: Boolean
    )

}
