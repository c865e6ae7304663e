/*
 * Hosts the mall screen: a ViewPager with a coin-mall page and, when remote config allows, a
 * lottery page. The user switches pages by swiping or by tapping the two tab headers. Tab taps and
 * page changes both go through selectTab, which restyles the headers and keeps the pager and the
 * selected header in step. The top bar either closes the screen or opens the bag screen, and start
 * opens this activity from any context.
 */
package com.app.market

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.app.user.account.AccountManager2
import base.app.report.mall.MarketReporter
import cloud.app.config.CloudConfig
import com.app.live.activity.BaseActivity
import com.app.market.fragment.MallCoinFragment
import com.app.market.fragment.MallLotteryFragment
import com.app.user.bag.MyBagActivity
import com.cmcm.live.R
import kotlinx.android.synthetic.main.market_activity_layout.*

class MarketActivity : BaseActivity(), ViewPager.OnPageChangeListener, View.OnClickListener {
    // Created in onCreate and given the fragment list once the list is known.
    private var fragmentAdapter: FragmentAdapter? = null
    private var showLottery: Boolean = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.market_activity_layout)

        // Keeps neighboring pages alive. With at most two pages, both stay loaded while swiping.
        this.marketViewPager.offscreenPageLimit = 2
        this.fragmentAdapter = FragmentAdapter(this.supportFragmentManager)
        this.marketViewPager.adapter = this.fragmentAdapter
        this.marketViewPager.addOnPageChangeListener(this)
        this.market_top_back.setOnClickListener(this)
        this.market_top_package.setOnClickListener(this)
        this.market_tab_coin_mall.setOnClickListener(this)
        this.market_tab_lottery.setOnClickListener(this)

        // The lottery tab and its page appear only when the show value of the shopmall_show config
        // is 1, which is also the default. Otherwise the pager has a single page.
        this.showLottery = CloudConfig.getIntValue("shopmall_show", "show", 1) == 1
        this.market_tab_lottery.visibility = if (this.showLottery) View.VISIBLE else View.GONE
        val arrayList = ArrayList<Fragment>()
        arrayList.add(MallCoinFragment.newInstance())
        if (this.showLottery) {
            arrayList.add(MallLotteryFragment())
        }

        // The list order fixes the page indexes that selectTab uses: 0 is the coin mall and 1 is
        // the lottery.
        this.fragmentAdapter?.setFragments(arrayList)
        MarketReporter.reportShow(2)
        MarketReporter.reportShow(1)
    }

    override fun onPageScrollStateChanged(i: Int) {

    }

    override fun onPageScrolled(i: Int, f: Float, i2: Int) {

    }

    // Keeps the header in step after a swipe. Indexes other than 0 and 1 are ignored.
    override fun onPageSelected(i: Int) {
        when (i) {
            0 -> selectTab(0)
            1 -> selectTab(1)
        }
    }

    // If view is null, no branch matches and nothing happens.
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.market_top_back -> finish()
            R.id.market_top_package -> {
                AccountManager2.getInst().getCurrentAccount()
                // Opens the bag screen and reports the click; this activity stays open underneath.
                MyBagActivity.launch(this)
                MarketReporter.reportClick(2)
            }
            R.id.market_tab_coin_mall -> selectTab(0)
            R.id.market_tab_lottery -> selectTab(1)
        }
    }

    // Restyles both tabs and moves the pager. Setting currentItem to a new page fires
    // onPageSelected, which calls back in here once. That second call finds the page already set,
    // so it reports the show and does not move the pager.
    fun selectTab(i: Int) {
        when (i) {
            0 -> {
                this.market_tab_tv_coin_mall.setTextColor(resources.getColor(R.color.white))
                this.market_tab_tv_lottery.setTextColor(resources.getColor(R.color.market_text_white_99))
                this.market_tab_selected_coin_mall.visibility = View.VISIBLE
                this.market_tab_selected_lottery.visibility = View.GONE
                if (this.marketViewPager.currentItem == 0) MarketReporter.reportShow(2) else this.marketViewPager.currentItem = 0
            }
            1 -> {
                this.market_tab_tv_coin_mall.setTextColor(resources.getColor(R.color.market_text_white_99))
                this.market_tab_tv_lottery.setTextColor(resources.getColor(R.color.white))
                this.market_tab_selected_coin_mall.visibility = View.GONE
                this.market_tab_selected_lottery.visibility = View.VISIBLE
                if (this.marketViewPager.currentItem == 1) MarketReporter.reportShow(3) else this.marketViewPager.currentItem = 1
            }
        }
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, MarketActivity::class.java)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, because there is no existing task for it to join.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
