package com.cmcm.user.account.social.presenter;

/**
 * Posted on the event bus when the signed-in user comes up to level 9: from then on the home screen marks the me tab
 * while the account has no phone or email linked (ConnectReminderDialog.shouldShowReminder).
 */
public final class UpTo9Event {
    /** The level the user reached. */
    public final int level;

    public UpTo9Event(int level) {
        this.level = level;
    }
}
