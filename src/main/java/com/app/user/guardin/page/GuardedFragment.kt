/*
 * Shows a paged list of guarded users in a RecyclerView, requested from the server 20 at a time.
 * onViewCreated attaches the adapter, a hidden loading footer and a load-more listener, then loads
 * page 1. loadInfos uses the loading flag to stop overlapping requests, and its callback turns
 * each GuardInfos entry into a GuardedItem, replacing the list on page 1 and appending on later
 * pages. The companion's updateGuardItem and the callbacks in this package change items in place
 * and refresh the adapter.
 */
package com.app.user.guardin.page

import android.os.Bundle
import android.support.v4.media.a_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.guard.GuardInfos
import com.app.common.resource.ResourceManager
import com.app.common.util.ToastUtils
import com.app.kotlin.listadatper.addFooter
import com.app.kotlin.listadatper.addLoadMoreListener
import com.app.kotlin.listadatper.attachAdapter
import com.app.kotlin.message.SimpleMessage
import com.app.kotlin.message.SuccessFailCallback
import com.app.live.StringDecryptor
import com.app.live.uicommon.R
import com.app.live.utils.ObfuscatedStrings
import com.app.livesdk.StringDecoder
import com.app.user.fra.BaseFra
import com.component.view.textview.LMTextView
import com.sobot.chat.widget.kpswitch.util.b
import parser.ResponseParser

class GuardedFragment : BaseFra() {

    private var pageIndex = 0

    /**
     * True while a request is in flight; loadInfos returns at once until finishLoading clears it.
     */
    private var loading = false
    private lateinit var loadingView:View
    /**
     * Starts at Integer.MAX_VALUE so the item-count check in loadInfos cannot stop a load-more
     * before the first response sets the real total.
     */
    private var totalCount = Integer.MAX_VALUE

    val adapter by b.j(this, R.layout.item_guarded, GuardedItemBinder(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_guarded, container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<LMTextView>(R.id.textGuarded)!!.text = ResourceManager.getInstance().formatString(R.string.guard_guarded,0)
        view.findViewById<RecyclerView>(R.id.recyclerView)!!.apply { 
            layoutManager = LinearLayoutManager(activity)
            
            attachAdapter(this@GuardedFragment.adapter)

            addLoadMoreListener { loadInfos(false) }

            loadingView=View.inflate(activity, R.layout.item_loading, null).also {
                it.visibility = View.GONE
            }
            addFooter(loadingView)

            loadInfos(true)
        }
    }

    /**
     * first = true restarts at page 1; otherwise the next page is requested only while fewer items
     * are shown than totalCount, e.g. 40 items with a total of 40 returns with no request.
     */
    fun loadInfos(first:Boolean) {
        if (loading) {
            return
        }
        if(first){
            pageIndex = 1
        }else{
            if(adapter.itemCount >= totalCount){

                return
            }
            pageIndex += 1
        }

        if(!loading){
            // Page 1 uses the fragment's full loading indicator and later pages use the list
            // footer; finishLoading picks the same one by pageIndex.
            if (pageIndex == 1) {
                showLoading()
            } else {
                loadingView.visibility = View.VISIBLE
            }
            loading = true
        }
        SimpleMessage.dataRequest<GuardInfos>(a_2.C(ObfuscatedStrings.getBaseUrl(), ""), ResponseParser(5),object : SuccessFailCallback {
            override fun onResult(errno: Int, obj: Any?) {
                // Only errno 1 counts as success; every other code goes to onFail.
                if (errno == 1) onSuccess(obj) else onFail(errno)
            }

            override fun onSuccess(result: Any?) {
                val info = result as GuardInfos
                // A response that arrives after the fragment is detached is dropped before any
                // view is touched.
                if (!isAdded) {
                    return
                }

                finishLoading()
                totalCount = info.total

                view?.findViewById<LMTextView>(R.id.textGuarded)?.text = ResourceManager.getInstance().formatString(R.string.guard_guarded,totalCount)

                // A zero total swaps the list for the empty layout; with a positive total an empty
                // page leaves the current items as they are.
                if (totalCount == 0) {
                    view?.findViewById<LinearLayout>(R.id.emptyLayout)?.visibility = View.VISIBLE
                    view?.findViewById<LinearLayout>(R.id.guardLayout)?.visibility = View.GONE
                } else {
                    view?.findViewById<LinearLayout>(R.id.guardLayout)?.visibility = View.VISIBLE
                    if (info.infos.isNotEmpty()) {
                        var items = ArrayList<Any?>(info.infos.size)
                        for (item in info.infos) {
                            // leftTime is divided by 3600*24 and truncated to whole days, e.g.
                            // 190000 becomes 2.
                            items.add(
                                GuardedItem(
                                    uid=item.userId,url=item.avatar,
                                    date=ResourceManager.getInstance().formatString(R.string.guard_time,item.leftTime/(3600*24)),
                                    isSuper= item.isSuper,
                                    stealth = item.stealth,
                                    wornBadge=item.wornBadge,
                                    renew=item.renew,
                                    showBuy=item.showBuy,
                                    name=item.name))
                        }
                        // A first load replaces the items, so a reload after a purchase does not
                        // duplicate rows; later pages are appended.
                        if(first){
                            adapter.items.clear()
                            adapter.items.addAll(items)
                        }else{
                            adapter.addItems(items)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onFail(i: Int) {
                if (!isAdded) {
                    return
                }
                finishLoading()
            }
        },Pair(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""+pageIndex),Pair(StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), ""+20))
    }

    /**
     * Does nothing unless a request is marked as loading.
     */
    private fun finishLoading() {
        if (loading) {
            if (pageIndex == 1) {
                hideLoading()
            } else {
                loadingView.visibility = View.GONE
            }
            loading = false
        }
    }

    fun showToast(str:String){
        if(!isAdded){
            return
        }
        ToastUtils.showToast(getActivity(), Toast.LENGTH_SHORT, str)
    }
    
    /**
     * renew, showBuy and stealth are var so the callbacks can change them in place and then
     * refresh the adapter.
     */
    data class GuardedItem(
        val uid:String,
        val url:String,
        val wornBadge:String,
        val name:String,
        val date:String,
        var renew:Boolean,
        var showBuy:Boolean,
        val isSuper:Boolean,
        var stealth:Boolean
    )

    companion object{
        const val DEFAULT_STATE = 0

        // Updates the renew and showBuy flags of the item with the given uid and refreshes the list
        @JvmStatic
        fun updateGuardItem(fragment: GuardedFragment, uid: String, renew: Boolean, showBuy: Boolean) {
            // Items are cast to GuardedItem; if no item has the uid nothing changes, but the
            // adapter is still refreshed.
            val item = fragment.adapter.items.find { (it as GuardedItem).uid == uid } as GuardedItem?
            item?.renew = renew
            item?.showBuy = showBuy
            fragment.adapter.notifyDataSetChanged()
        }
    }
}
