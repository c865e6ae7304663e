package com.app.market;

/**
 * Marks the friend selection dialog (LMSelectFriendDialog) where the follow-list adapter and its cards hold it
 * as their select callback; they read the selected friends from it.
 */
public interface MarkerB {
}
