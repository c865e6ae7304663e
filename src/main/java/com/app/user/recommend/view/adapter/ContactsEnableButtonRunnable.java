/*
 * Re-enables the follow button held by a ContactsImageCallback after a failed follow request.
 */
package com.app.user.recommend.view.adapter;

public class ContactsEnableButtonRunnable implements Runnable {

    public final ContactsImageCallback callback;

    public ContactsEnableButtonRunnable(ContactsImageCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.view.setEnabled(true);
    }
}
