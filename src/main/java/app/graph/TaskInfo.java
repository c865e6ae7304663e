package app.graph;

public final class TaskInfo{

    public String url;
    public String name;
    public String path;
    public int priority;
    // progress of the task in the event engine: 0 waiting, 2 done (ResultCallback/NotifyCallback set it)
    public int state;

}
