/*
 * Runnable whose run method does nothing, so executing it has no effect.
 */
package com.app.user.account;

class AccountActionUtil$1 implements Runnable {
    public AccountActionUtil$1() {
    }

    @Override
    public void run() {
    }
}
