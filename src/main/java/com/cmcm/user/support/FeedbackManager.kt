/*
 * Boolean checks on the current account's login state, feedback flag, user type and cloud feedback
 * setting; each check returns false when no user is logged in.
 */
package com.cmcm.user.support

import com.app.user.account.AccountManager2
import com.cmcm.util.CloudConfigDefine

private fun checkLoggedIn(): Boolean = AccountManager2.getInst().isLoggedIn()

fun isUserLoggedIn(): Boolean {
    return checkLoggedIn()
}

/**
 * Unlike the checks below, this reads the id without testing login state first.
 */
fun getCurrentUserId(): String {
    return AccountManager2.getInst().currentUserId
}

fun isFeedbackEnabled(): Boolean {
    // The && short-circuits, so currentAccount is read only after login is confirmed.
    return isUserLoggedIn() && AccountManager2.getInst().currentAccount.feedbackFlag == 1
}

fun isUserTypeOne(): Boolean {
    return isUserLoggedIn() && AccountManager2.getInst().currentAccount.userType == 1
}

fun isUserTypeTwo(): Boolean {
    return isUserLoggedIn() && AccountManager2.getInst().currentAccount.userType == 2
}

fun isCloudFeedbackEnabled(): Boolean {
    return isUserLoggedIn() && CloudConfigDefine.isCloudFeedbackEnabled()
}
