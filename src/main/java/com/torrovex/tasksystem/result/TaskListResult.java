package com.torrovex.tasksystem.result;

import java.util.ArrayList;

/**
 * The answer to the task list request, posted on the event bus for the task screen: whether it
 * came back, and the tasks it holds.
 */
public final class TaskListResult {
    public boolean success;
    public ArrayList<Data> data;

    public boolean isSuccess() {
        return success;
    }

    public static final class Data {
        public String id;
        public String title;
        public String desc;
        public String icon;
        public int gold;
        public int pace;
        public int loop;
        public int addgold;
        public int status;
        public int order;
        public int type;
        public String task;
        public int pacecount;
    }
}
