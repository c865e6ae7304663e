package com.app.user.guardin

/**
 * Posted when a guard purchase finds too few coins: a page that subscribes to it offers the
 * recharge itself; with no subscriber the purchase dialog opens the recharge page.
 */
class InsufficientBalanceEvent
