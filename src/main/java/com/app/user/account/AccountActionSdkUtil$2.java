/*
 * Wraps an AccountInfo so that AccountHelper.registerSensorsProperties can later run for it as a
 * Runnable.
 */
package com.app.user.account;

class AccountActionSdkUtil$2 implements Runnable {
    final AccountInfo currentInfo;

    public AccountActionSdkUtil$2(AccountInfo accountInfo) {
        currentInfo = accountInfo;
    }

    public void run() {
        AccountHelper.registerSensorsProperties(currentInfo);
    }
}
