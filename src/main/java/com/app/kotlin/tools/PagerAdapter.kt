/*
 * Backs a FragmentPagerAdapter with fragment factories: the page count is the list size, and
 * getItem runs the factory at that position to build the page.
 */
package com.app.kotlin.tools

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapter(manager: FragmentManager, pages: ArrayList<() -> Fragment>) : FragmentPagerAdapter(manager) {
    val pages: List<() -> Fragment> = pages

    override fun getItem(position: Int): Fragment {
        return pages[position].invoke()
    }

    override fun getCount(): Int {
        return pages.size

    }
}
