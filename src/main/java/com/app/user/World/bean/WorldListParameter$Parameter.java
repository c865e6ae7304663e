/*
 * Paging counters plus a country code that each new instance reads from stored preferences under
 * the current account id.
 */
package com.app.user.World.bean;

import com.app.crash.CrashPrefs;
import com.app.user.account.AccountManager2;
import app.AppGlobals;

public class WorldListParameter$Parameter {
    public int currentNum;
    public int originalPage;
    public int supplement;
    public String countryCode = CrashPrefs.getInstance(AppGlobals.application).getStringWithS2(AccountManager2.instance.getCurrentAccountId());
}
