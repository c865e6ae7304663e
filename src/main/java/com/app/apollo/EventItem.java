/*
 * One tracked entry made of a key, a condition tree, a status and a task list. equals compares
 * keys only, so two items with the same key are equal whatever their state.
 */
package com.app.apollo;

import app.state2.ConditionNode;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class EventItem {

    public String key;

    public ConditionNode conditionNode;

    /**
     * EventManager.updateStatus moves this to 0 or 1, and items at 1 are skipped by post and
     * announced by notifyReady.
     */
    public int status;

    /**
     * EventManager.updateStatus reads each entry as a TaskInfo and checks its state.
     */
    public List tasks = new LinkedList();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || EventItem.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.key, ((EventItem) obj).key);
    }
}
