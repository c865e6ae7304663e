/*
 * Keeps one shared TaskManager that owns a TaskDataList, and offers static helpers around it.
 * requestTaskList sends a UserTaskMessage for the signed-in user through the shared HttpClient,
 * with a TaskRequestManager$2 callback, and does nothing when signed out. isTaskPending walks the
 * singleton's items to decide whether a task still needs progress reports. getInstance creates the
 * singleton on first use while holding a lock.
 */
package com.torrovex.tasksystem;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.common.http.HttpClient;
import taskinfo.UserTaskMessage;

public final class TaskManager {

    public static TaskManager instance;
    /**
     * The monitor used by getInstance is this string, computed once when the class loads.
     */
    public static final String lock = StringDecoder.decode(StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""));
    public TaskDataList taskDataList;

    static {
        instance = null;
    }

    /**
     * Unlike TaskRequestManager.requestTaskList, this path has no in-flight guard and puts the
     * user id on the message.
     */
    public static void requestTaskList() {
        if (AccountManager2.instance.isLoggedIn()) {
            TaskRequestManager taskRequest = TaskRequestManager.getInstance();
            String userId = AccountManager2.instance.getUserId();
            StringBuilder builder = new StringBuilder();
            String url = androidx.work.impl.workers.a_2.C("", "",
                    androidx.work.impl.workers.a_2.m(builder, "", ""), builder);
            TaskRequestManager$2 callback = new TaskRequestManager$2(taskRequest);
            UserTaskMessage msg = new UserTaskMessage(false, 21);
            msg.uid = userId;
            msg.url = url;
            msg.setCallback(callback);
            // build() runs only after uid, url and callback are set.
            msg.build();
            HttpClient client = HttpClient.getInstance();
            client.send(msg);
        }
    }

    /**
     * True while the loaded task list holds the task of this id and its progress (pace) has not reached its count
     * (pacecount), so an action towards it is still worth reporting.
     */
    public static boolean isTaskPending(int taskId) {
        // Returns at the first item whose id text matches, so with duplicate ids only the first
        // counts. For example, pace 2 of pacecount 3 gives true and 3 of 3 gives false; an id not
        // found, or an empty list, also gives false.
        for (Object item : getInstance().taskDataList.items) {
            if (item instanceof TaskDatas.TaskData && String.valueOf(taskId).equals(((TaskDatas.TaskData) item).id)) {
                TaskDatas.TaskData task = (TaskDatas.TaskData) item;
                return task.pace < task.pacecount;
            }
        }
        return false;
    }

    // Lazily created singleton, guarded by double-checked locking
    public static TaskManager getInstance() {

        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    TaskManager t = new TaskManager();
                    TaskDataList l = new TaskDataList();
                    // The list is attached before the instance is published, so isTaskPending
                    // finds a non-null list.
                    t.taskDataList = l;
                    instance = t;
                }
            }
        }
        return instance;
    }
}
