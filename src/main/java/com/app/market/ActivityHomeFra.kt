/*
 * Shows a tabbed activity center: on first view creation it sends a session request, and each
 * supported entry in the returned list becomes one icon tab plus one pager page, while unsupported
 * entries are dropped. The results list, the tab container's children and the adapter's pages stay
 * index-aligned, so a tab's index is also its pager position and its position in results. Tab
 * taps, page swipes and the initial pick in updateTabs all go through selectTab to restyle the
 * tabs. Pages report red-dot changes back through onSetReddotVisibility, which rewrites the
 * matching entry's status.
 */
package com.app.market

import com.app.user.account.`SessionManager$BaseSessionHttpMsg2`

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.app.live.StringDecryptor
import com.app.live.activity.fragment.WebViewFragment
import app.live.net.SessionApiMessage
import com.app.market.fragment.ActivityFragmentBase
import com.app.market.fragment.AnchorExcitationFragment
import com.app.market.fragment.DailyConsumerFragment
import com.app.market.fragment.TimeLimitGiftsFragment
import com.app.market.model.`ActivitiesStatesMessage$Result` as Result
import com.app.market.view.ActivityIconView
import com.app.user.account.SessionManager
import com.app.user.fra.BaseFra
import com.app.view.RtlViewPager
import com.app.view.ServerFrescoImage
import com.app.common.http.HttpClient
import com.app.common.resource.ResourceManager
import com.app.common.util.DisplayUtils
import com.app.crash.CrashPrefs
import com.app.game.pk.rendabex.RendaBexUtils
import com.app.report.ReportHelper
import app.AppGlobals
import app.report.ActivityCenterReportHolder
import com.cmcm.live.R
import com.component.view.textview.LMTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Calendar

class ActivityHomeFra : BaseFra(), View.OnClickListener, ViewPager.OnPageChangeListener,
        ActivityFragmentBase.OnSetReddotVisibilityListener {
    lateinit var pagerAdapter: FragmentAdapter
    lateinit var viewPager: RtlViewPager
    lateinit var emptyView: LinearLayout
    lateinit var tabContainer: LinearLayout
    lateinit var tabScrollView: HorizontalScrollView

    /**
     * Posts each outcome to the main handler and drops it if the host activity is gone. Success
     * replaces results with the new list before rebuilding the tabs. Failure clears results, so
     * updateTabs shows the empty view.
     */
    val dataCallback = object : ViewListener<List<Result>> {
        override fun onSuccess(msgResult: List<Result>?) {
            mainHandler.post {
                if (!isActivityAlive())
                    return@post
                results.clear()
                results.addAll(msgResult!!)
                ActivityCenterReportHolder.instance.reportActivityCount(msgResult.size)
                updateTabs(this@ActivityHomeFra, results)
            }
        }

        override fun onFail() {
            mainHandler.post {
                if (!isActivityAlive())
                    return@post
                results.clear()
                updateTabs(this@ActivityHomeFra, results)
            }
        }
    }

    /**
     * Cached across onCreateView calls, so the layout is inflated and the request sent only once
     * per fragment instance.
     */
    var rootView: View? = null

    companion object {
        @JvmStatic
        fun updateTabs(fra: ActivityHomeFra, list: ArrayList<Result>) {
            if (list.isEmpty()) {
                fra.viewPager.visibility = View.GONE
                fra.emptyView.visibility = View.VISIBLE
            } else {
                fra.viewPager.visibility = View.VISIBLE
                fra.emptyView.visibility = View.GONE
            }
            if (list.isEmpty()) {
                return
            }
            val fragments: MutableList<Fragment> = fra.fragments
            fragments.clear()
            fra.tabContainer.removeAllViews()
            // targetChildPos is the page to open, with -1 meaning none chosen yet; childPos counts
            // only the entries that are kept.
            var targetChildPos = -1
            var childPos = -1
            val iterator = list.iterator()

            while (iterator.hasNext()) {
                val data = iterator.next()
                var fragment: ActivityFragmentBase? = null
                val templateType = data.templateType
                if (2 == templateType) {
                    val activity_id: String = data.activity_id
                    val template_id: String = data.template_id
                    fragment = AnchorExcitationFragment().apply {
                        this.activityId = activity_id
                        this.source = template_id
                    }
                    val bundle = Bundle()
                    bundle.putString(AnchorExcitationFragment.ACTIVITY_ID_ARG, activity_id)
                    bundle.putString(AnchorExcitationFragment.SOURCE_ARG, template_id)
                    fragment.arguments = bundle
                    fragments.add(fragment)
                } else if (1 == templateType) {
                    val activity_id = data.activity_id
                    fragment = DailyConsumerFragment()
                    val bundle = Bundle()
                    bundle.putString(ActivityFragmentBase.ACTIVITY_ID_KEY, activity_id)
                    fragment.arguments = bundle
                    fragments.add(fragment)
                } else if (3 == templateType) {
                    val activity_id = data.activity_id
                    val template_id = data.template_id
                    fragment = TimeLimitGiftsFragment()
                    val bundle = Bundle()
                    bundle.putString(ActivityFragmentBase.ACTIVITY_ID_KEY, activity_id)
                    bundle.putString(ActivityFragmentBase.EXTRA_KEY, template_id)
                    fragment.arguments = bundle
                    fragments.add(fragment)
                } else if (4 == templateType) {
                    val url = data.url
                    fragments.add(
                            WebViewFragment.newInstance(
                                    url,
                                    true,
                                    "",
                                    true,
                                    false,
                                    null))
                } else {
                    // The entry is removed before childPos is incremented, so later tabs keep
                    // contiguous indices; for example, types [1, 7, 3] keep two entries, with the
                    // type 3 entry at tab 1.
                    iterator.remove()
                    continue
                }
                // A selectedId match always wins: it is assigned whenever found, while the
                // status-based pick below only runs while targetChildPos is still -1.
                childPos++
                if (fra.selectedId > 0 && data.id == fra.selectedId) {
                    targetChildPos = childPos
                }
                // fragment stays null for type 4 web pages, so they get no red-dot listener and
                // are never auto-selected.
                if (fragment != null) {
                    fragment.reddotVisibilityListener = fra
                    fragment.reddotTabIndex = childPos
                    // Without an explicit selection, the first active activity becomes the current tab
                    if (targetChildPos == -1) {
                        // Because && binds tighter than ||, this picks an entry with status 1
                        // whose type is neither 3 nor -10, or any type 3 entry when
                        // MarketApi.isDifferentDay() returns true.
                        if (data.status == 1 && data.templateType != 3 && data.templateType != -10
                                || data.templateType == 3 && MarketApi.isDifferentDay()) {
                            targetChildPos = childPos
                        }
                    }
                }
                val context = fra.context
                // Each tab is an ActivityIconView filled from layout_activity_icon. Its index
                // equals childPos, which is what ties it to the pager page that onClick opens.
                val view = ActivityIconView(
                        context, null, 0)
                LayoutInflater.from(context)
                        .inflate(R.layout.layout_activity_icon, view)
                view.iconView = view.findViewById<ServerFrescoImage>(R.id.activity_icon_imageview)
                view.nameView = view.findViewById<LMTextView>(R.id.activity_icon_textview)
                val num = view.findViewById<View>(R.id.activity_icon_red_dot)
                view.statusView = num
                view.indicatorView = view.findViewById(R.id.activity_icon_selected)
                view.data = data
                view.index = childPos
                view.setOnClickListener(fra)
                view.setIndicatorColor(-0x1000000)
                fra.tabContainer.addView(view)
            }

            // The adapter keeps its own page list, so that list is cleared and refilled from
            // fragments before notifyDataSetChanged and the adapter is reset.
            val pagerAdapter = fra.pagerAdapter
            val list2: MutableList<Fragment> = pagerAdapter.fragments
            list2.clear()
            list2.addAll(fragments)
            pagerAdapter.notifyDataSetChanged()
            fra.viewPager.setAdapter(fra.pagerAdapter)
            fra.viewPager.addOnPageChangeListener(fra)
            // targetChildPos is checked against list.size, which after the removals equals the tab
            // count. Without a match, for example when every entry has status 0 and selectedId is
            // 0, the first tab is opened and reported.
            if (!fragments.isEmpty() && !list.isEmpty()) {
                if (targetChildPos > -1 && targetChildPos < list.size) {
                    fra.selectTab(list[targetChildPos], targetChildPos)
                    fra.viewPager.currentItem = targetChildPos
                } else {
                    val data = list[0]
                    fra.selectTab(data, 0)
                    fra.viewPager.currentItem = 0
                    reportPage(data)
                }
            }
        }

        @JvmStatic
        fun reportPage(data: Result?) {
            if (data == null) return
            var i = 5
            if (data.templateType == -10) {
                i = 4
            }
            try {
                ActivityCenterReportHolder.instance.reportPageShow(i,
                        Integer.parseInt(data.template_id),
                        data.templateType, Integer.parseInt(data.activity_id), 0)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * fragments is rebuilt on every updateTabs call; results holds the entries kept for the
     * current tabs.
     */
    val fragments = ArrayList<Fragment>()
    val results = ArrayList<Result>()
    /**
     * Id of the entry to open when tabs are built; 0 or below means no explicit selection.
     */
    @JvmField
    var selectedId = 0

    /**
     * Stores today's formatted date under KEY_TIME_LIMIT_GIFTS_DATE when a type 3 entry is
     * selected. It then walks every tab: the one whose index equals pos gets the selected text
     * color and a visible indicator, and the rest get the unselected color with the indicator
     * hidden. updateVisibility runs on every tab.
     */
    fun selectTab(data: Result?, pos: Int) {
        if (data == null) return
        val c = tabContainer
        if (c == null || c.childCount <= 0) return
        // A pos outside results skips the date write, but the tabs are still restyled.
        if (pos < results.size) {
            if (results[pos].templateType == 3) {
                val s = StringBuilder()
                val sFormate = RendaBexUtils.formatDate(Calendar.getInstance(), 1, s, "", 6)
                CrashPrefs.getInstance(AppGlobals.application).putStringAndRecord(CrashPrefs.KEY_TIME_LIMIT_GIFTS_DATE, sFormate)
            }
        }
        val val2 = tabContainer.childCount
        for (index in 0 until val2) {
            val child = tabContainer.getChildAt(index)
            if (child != null) {
                if (child is ActivityIconView) {
                    val icon = child
                    val colorSelected = Color.parseColor(StringDecryptor.decrypt("", ""))
                    val colorUnselect = ResourceManager.getInstance()
                            .getColor(R.color.check_in_tab_text_color)
                    if (icon.index == pos) {
                        icon.nameView.setTextColor(colorSelected)
                        icon.indicatorView.visibility = View.VISIBLE
                    } else {
                        icon.nameView.setTextColor(colorUnselect)
                        icon.indicatorView.visibility = View.GONE
                    }
                    icon.updateVisibility()
                }
            }
        }
    }

    /**
     * Setting currentItem also triggers onPageSelected when the page actually changes, which
     * selects the tab again, scrolls the strip and reports.
     */
    override fun onClick(view: View?) {
        if (view is ActivityIconView) {
            val icon = view
            selectTab(icon.data, icon.index)
            viewPager.currentItem = icon.index
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fra_activity_homepage, container, false)
            tabScrollView = rootView!!.findViewById<HorizontalScrollView>(R.id.fra_activity_tab_scroll)!!
            tabContainer = rootView!!.findViewById<LinearLayout>(R.id.fra_horizontal_linearlayout)!!
            viewPager = rootView!!.findViewById<RtlViewPager>(R.id.fra_activity_view_pager)!!
            emptyView = rootView!!.findViewById<LinearLayout>(R.id.activity_empty)!!
            // Keeps up to five pages on each side attached, so nearby activity pages are not torn
            // down while swiping.
            viewPager.offscreenPageLimit = 5
            pagerAdapter = FragmentAdapter(childFragmentManager)
            val callback = dataCallback
            val listener = ListResultCallback(callback)
            // The response comes back through the ListResultCallback wrapper into dataCallback.
            val msg: `SessionManager$BaseSessionHttpMsg2` = SessionApiMessage(true, 24)
            msg.setCallback(listener)
            msg.build()
            HttpClient.getInstance()
            HttpClient.send(msg)
        }
        return rootView
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, posOffset: Float, posOffsetPixels: Int) {}

    /**
     * Ignores positions with no results entry. After restyling, the tab strip is scrolled so the
     * selected tab is centered: for a 1080 px screen and a 200 px tab at left 900, it scrolls to
     * 900 - (540 - 100) = 460. pos + 1 is passed to the report as a one-based position.
     */
    override fun onPageSelected(pos: Int) {
        if (pos >= results.size) return
        val data = results[pos] ?: return
        selectTab(data, pos)
        val c = tabContainer
        if (c != null && tabScrollView != null) {
            val childView = c.getChildAt(pos)
            if (childView != null) {
                val width = childView.width
                val isAppViewAlive = AppGlobals.initialized
                val widthPixels = DisplayUtils.metrics.widthPixels
                tabScrollView.smoothScrollTo(childView.left - (widthPixels / 2 - width / 2), 0)
            }
        }
        ReportHelper.reportBasic("", data.template_id, 7, pos + 1, 2, data.activity_id, "", 1024)
        reportPage(data)
    }

    /**
     * Pages call this with their reddotTabIndex, which equals the tab's child position. A visible
     * dot sets the entry's status to 1 and a hidden one to 0, and the entry is assigned back to
     * the tab view.
     */
    override fun onSetReddotVisibility(isVisible: Boolean, pos: Int) {
        if (!isActivityAlive()) return
        if (pos >= tabContainer.childCount) return
        val view = tabContainer.getChildAt(pos)
        if (view != null) {
            if (view is ActivityIconView) {
                val icon = view
                val data = icon.data
                if (data != null) {
                    data.status = if (isVisible) 1 else 0
                    icon.data = data
                }
            }
        }
    }
}
