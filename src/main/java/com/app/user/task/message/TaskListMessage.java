/*
 * Public-field holder for a task list response: task_light_number, plus the watch_live_list and
 * task_list BaseTask lists.
 */
package com.app.user.task.message;

import com.app.user.task.BaseTask;

import java.util.ArrayList;

public class TaskListMessage {

    public static class Result {
        public int task_light_number;
        public ArrayList<BaseTask> watch_live_list;
        public ArrayList<BaseTask> task_list;
    }
}
