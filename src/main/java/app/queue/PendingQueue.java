/*
 * Holds one shared raw ArrayList in a static final field; the reference is fixed, but the list's
 * contents can change.
 */
package app.queue;

import java.util.ArrayList;

public final class PendingQueue {
    public static final ArrayList queue = new ArrayList();
}
