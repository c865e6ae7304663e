package app.priority;

/**
 * Dialog priorities: the priority of a dialog's group ranks first, its level inside the group
 * second, packed into one int that orders the same way.
 */
public final class PriorityUtils {

    private PriorityUtils() {
    }

    public static int compute(int groupPriority, int level) {
        return (groupPriority << 16) | (level & 0xFFFF);
    }
}
