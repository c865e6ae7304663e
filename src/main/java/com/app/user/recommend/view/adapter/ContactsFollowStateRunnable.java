/*
 * Applies a follow result to a contact row, treating success as the new followed state: it updates
 * followedIds, the button icon and tag, then enables the button, sending a follow notice only on
 * success.
 */
package com.app.user.recommend.view.adapter;

import com.app.live.uicommon.R;

public class ContactsFollowStateRunnable implements Runnable {

    public final ContactsImageCallback callback;
    public final boolean success;

    public ContactsFollowStateRunnable(ContactsImageCallback callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run() {
        if (success) {
            callback.adapter.followedIds.add(callback.bo.getUid());
            callback.view.setImageResource(R.drawable.icon_list_following);
            callback.view.setTag(R.drawable.icon_list_following);
            callback.adapter.sendFollowNotice(callback.bo.getUid());
        } else {
            callback.adapter.followedIds.remove(callback.bo.getUid());
            callback.view.setImageResource(R.drawable.follow);
            callback.view.setTag(R.drawable.follow);
        }
        // Keeps the record in line with the icon, so the next getView of this row draws the same
        // state.
        callback.bo.setFollowed(success);
        callback.view.setEnabled(true);
    }
}
