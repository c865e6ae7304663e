/*
 * Opens the guard info screen when the header's guard bar is tapped, and does nothing while the
 * fragment has no activity.
 */
package com.cmcm.user.personal.fragment

import android.view.View

import com.app.user.guardin.page.GuardInfoActivity

internal class GuardBarClickListener(private val fragment: MyAttributeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        this.fragment.activity?.let { GuardInfoActivity.start(it) }
    }
}
