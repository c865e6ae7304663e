package com.app.market;

/**
 * Marks the friend selection dialog (LMSelectFriendDialog) where the fans page and the follow cards keep it;
 * they read its selected friends.
 */
public interface FriendSelectListener extends MarkerB {
}
