/*
 * Pager adapter whose page count and titles follow activity.tabInfoList at call time; getItem
 * supplies no fragment for any position.
 */
package com.app.live.activity

import com.cmcm.cmlive.activity.VideoListActivity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.app.homepage.TabInfo

/**
 * VideoListActivity 的 FragmentStatePagerAdapter。
 * 页数和标签名称取自 tabInfoList，getItem 返回 null。
 */
internal class VideoListTabAdapter(
    private val activity: VideoListActivity,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment? {
        return null
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // position must be within tabInfoList. getCount reads the same list, so titles and count
        // stay in step as long as the list is not changed between calls.
        val tabInfo: TabInfo = activity.tabInfoList[position]
        return tabInfo.getTabName()
    }

    override fun getCount(): Int {
        return activity.tabInfoList.size
    }
}
