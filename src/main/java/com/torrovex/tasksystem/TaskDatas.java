package com.torrovex.tasksystem;

/**
 * The tasks of the task screen as the task list answer gives them: TaskActivity keeps them in
 * TaskManager's list and TaskAdapter2 shows one a row.
 */
public final class TaskDatas {

    public static final class TaskData {
        public final String id;
        public final String title;
        public final String desc;
        public final String icon;
        public final int gold;
        public final int pace;
        public final int loop;
        public final int addgold;
        public final int status;
        public final int order;
        public final int type;
        public final String task;
        public final int pacecount;

        public TaskData(String id, String title, String desc, String icon, int gold, int pace, int loop, int addgold,
                        int status, int order, int type, String task, int pacecount) {
            this.id = id;
            this.title = title;
            this.desc = desc;
            this.icon = icon;
            this.gold = gold;
            this.pace = pace;
            this.loop = loop;
            this.addgold = addgold;
            this.status = status;
            this.order = order;
            this.type = type;
            this.task = task;
            this.pacecount = pacecount;
        }
    }
}
