package app.account;

/**
 * Posted on the EventBus once the edit page has saved the signed-in user's profile
 * (EditAttribActivity); pages that show the user's own data (VideoNearbyUserSubFragment) redraw it.
 */
public final class UserUpdateEvent {
}
