/*
 * Serves pager pages straight from a fragments list that the owning screen refills before calling
 * notifyDataSetChanged.
 */
package com.app.market

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter(fra: FragmentManager) : FragmentPagerAdapter(fra) {
    val fragments = ArrayList<Fragment>()
    override fun getCount() = fragments.size

    override fun getItem(pos: Int) = fragments[pos]
}
