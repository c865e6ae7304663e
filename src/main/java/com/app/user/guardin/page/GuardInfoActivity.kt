/*
 * Builds a two-page pager and keeps its page and the two tab views in step. A tab click goes
 * through GuardInfoClickListener and a swipe through the page change listener, and both end in
 * updateTabs. The first page comes from the intent extra that start writes, so start is the way to
 * open it on a chosen page.
 */
package com.app.user.guardin.page

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.app.kotlin.tools.PagerAdapter
import com.app.live.activity.classload.BaseActivity
import com.app.live.uicommon.R

/**
 * The guard page of the signed-in user: two pages, the users they guard (GuardedFragment) and
 * their guardians (GuardianFragment), chosen by the tabs or by swiping; the back button closes it.
 */
class GuardInfoActivity : BaseActivity() {

    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guard_info)
        // Each view gets its own GuardInfoClickListener, told apart by the second argument: 0 for
        // back, 1 and 2 for the tabs.
        findViewById<View>(R.id.btnBack)!!.setOnClickListener(GuardInfoClickListener(this, 0))
        findViewById<View>(R.id.guardLayout1)!!.setOnClickListener(GuardInfoClickListener(this, 1))
        findViewById<View>(R.id.guardLayout2)!!.setOnClickListener(GuardInfoClickListener(this, 2))
        viewPager = findViewById(R.id.viewPager)!!
        // Index 0 is GuardedFragment and index 1 GuardianFragment, matching guardLayout1 and
        // guardLayout2 in updateTabs.
        val pages = arrayListOf<() -> Fragment>({ GuardedFragment() }, { GuardianFragment() })
        viewPager.adapter = PagerAdapter(supportFragmentManager, pages)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateTabs(position)
            }
        })
        // With no extra the page is 0, shown without animation. The tabs are set through
        // selectPage because ViewPager reports no onPageSelected when the pager is already on that
        // page, as it is for 0.
        selectPage(intent.getIntExtra(EXTRA_PAGE, 0), false)
    }

    fun selectPage(index: Int, smooth: Boolean) {
        viewPager.setCurrentItem(index, smooth)
        updateTabs(index)
    }

    /**
     * An index other than 0 or 1 leaves both tabs unselected.
     */
    private fun updateTabs(index: Int) {
        findViewById<View>(R.id.guardLayout1)!!.isSelected = index == 0
        findViewById<View>(R.id.guardLayout2)!!.isSelected = index == 1
    }

    companion object {
        private const val EXTRA_PAGE = "page"

        /** Opens the guard page on [page]: 0 the guarded users, 1 the guardians. */
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, page: Int = 0) {
            val intent = Intent(context, GuardInfoActivity::class.java)
            intent.putExtra(EXTRA_PAGE, page)
            // A context that is not an Activity has no task to start the page in, so Android needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
