package app.live.chat;

/** Posted on the event bus once the signed-in account's nobility (noble VIP) info has been saved anew. */
public final class NobilityUpdateEvent {
}
