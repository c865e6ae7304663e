package com.app.user.account;

import analytics.AnalyticsTracker;

/** Settings shared by account requests; {@link #defaults} holds the ones used by all. */
public class AccountRequest {
    public static final AccountRequest defaults = new AccountRequest();
    public AnalyticsTracker tracker;
}
