package com.app.live.Fragment;

import com.app.user.account.AccountManager$StatusChangeListener;

import data.UpdateData;

/**
 * MyAttributeFragmentNew hears here that the signed-in account changed; the change is shown on the
 * main thread (MyAttributeUpdateTask type 0).
 */
public final class MyAttributeFragmentNew$2 implements AccountManager$StatusChangeListener {
    public final MyAttributeFragmentNew fragment;

    public MyAttributeFragmentNew$2(MyAttributeFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCurrentAccountPropertyChanged(int property) {
        this.fragment.handler.post(new MyAttributeUpdateTask(0, this, new UpdateData(property)));
    }

    /** A new avatar shows in the head row; any other change of the account rebuilds the page's rows. */
    public static void handleUpdate(MyAttributeFragmentNew$2 listener, UpdateData update) {
        MyAttributeFragmentNew fragment = listener.fragment;
        if (!fragment.isActivityAlive()) {
            return;
        }
        if (update.property == AccountManager$StatusChangeListener.PROPERTY_HEAD_IMAGE_URL) {
            fragment.refreshHead(MyAttributeAdapter.PAYLOAD_AVATAR);
        } else {
            fragment.refreshItems();
        }
    }
}
