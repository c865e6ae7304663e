/*
 * Holds a claim response; the watch list adapter reads its status, star, islimit and addstar
 * fields.
 */
package com.app.user.task.message;

public class TaskDoneMessage {

    public static class Result {
        public int lightid;
        public int taskid;
        public int status;

        public int star;

        public int islimit;
        public int addstar;
    }
}
