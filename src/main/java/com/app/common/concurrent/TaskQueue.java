/*
 * Wraps one public raw LinkedList and adds no behaviour or locking.
 */
package com.app.common.concurrent;

import java.util.LinkedList;

public final class TaskQueue {
    public final LinkedList queue = new LinkedList();

}
