package wc;

/**
 * The object the live room's activity view model (ActViewModel) makes as it is created; its one caller
 * keeps no reference and uses none of its members, so it holds none.
 */
public final class ActivityDestroyListener {
}
