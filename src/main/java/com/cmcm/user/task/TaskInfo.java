package com.cmcm.user.task;

/**
 * A tile of the task grid (TaskGridAdapter): its name, coin reward, icon and background, and the
 * type that picks what a click opens (1 check-in, 2 the first live room, 3 the activity page,
 * 4 the grid's own click listener).
 */
public class TaskInfo {
    public String title;
    public String coinNum;
    public String iconUrl;
    public int backgroundRes;
    public int type;
}
