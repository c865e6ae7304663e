/*
 * Holds the loaded task items that TaskManager scans by id, starting as an empty list.
 */
package com.torrovex.tasksystem;

import java.util.ArrayList;

public final class TaskDataList {
    public ArrayList items;

    public TaskDataList() {
        this.items = null;
        this.items = new ArrayList();
    }
}
