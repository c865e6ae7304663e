/*
 * Callback the say-hi popup calls when its accept button is clicked.
 */
package com.app.user.follow.view;

public interface FollowPopupWindow$PopupSayHiListenter {

    void acceptInvite();
}
