package events;

/** Posted on the event bus when a web page has opened the recharge page over the current screen (JsInterface). */
public final class DialogEvent {
}
