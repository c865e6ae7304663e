package com.cmcm.user.support

import com.cmcm.user.account.AccountManager
import com.cmcm.util.CloudConfigDefine

private fun checkLoggedIn(): Boolean = AccountManager.getInst().isLoggedIn()

fun isUserLoggedIn(): Boolean {
    return checkLoggedIn()
}

fun getCurrentUserId(): String {
    return AccountManager.getInst().currentUserId
}

fun isFeedbackEnabled(): Boolean {
    // Login is checked first, so currentAccount is only read for a logged-in user; any
    // feedbackFlag other than 1 counts as disabled.
    return isUserLoggedIn() && AccountManager.getInst().currentAccount.feedbackFlag == 1
}

fun isUserTypeOne(): Boolean {
    return isUserLoggedIn() && AccountManager.getInst().currentAccount.userType == 1
}

fun isUserTypeTwo(): Boolean {
    return isUserLoggedIn() && AccountManager.getInst().currentAccount.userType == 2
}

fun isCloudFeedbackEnabled(): Boolean {
    // Cloud config is only consulted once the user is logged in.
    return isUserLoggedIn() && CloudConfigDefine.isCloudFeedbackEnabled()
}
