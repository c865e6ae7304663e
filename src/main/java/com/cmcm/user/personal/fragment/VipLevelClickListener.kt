/*
 * Opens the VIP page full screen when the header's VIP bar is tapped, but only while the stored
 * account has VIP level info and the fragment's activity is alive.
 */
package com.cmcm.user.personal.fragment

import android.view.View

import com.app.notification.ActivityAct
import com.app.user.account.AccountManager2

internal class VipLevelClickListener(private val fragment: MyAttributeFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (AccountManager2.getInstance().getAccount().vipLevelInfo != null && fragment.isActivityAlive()) {
            ActivityAct.startWithFullScreen(fragment.getActivity(), AccountManager2.getInstance().getAccount().vipLevelInfo.getVipPageUrl(), true)
        }
    }
}
