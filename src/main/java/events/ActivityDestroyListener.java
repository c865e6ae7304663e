package events;

/** Posted on the event bus when the VIP page closes (VipActivity.onDestroy). */
public final class ActivityDestroyListener {
}
