package com.cmcm.user.account;

/**
 * The result of binding the user's Instagram account, posted on the event bus for the pages that show the account's
 * Instagram media (the profile page reloads them on success).
 */
public final class InsBindEvent {
    public final boolean success;

    public InsBindEvent(boolean success) {
        this.success = success;
    }
}
