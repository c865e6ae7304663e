package app.graph;

public final class TaskInfo{

    public String url;
    public String name;
    public String path;
    public int priority;

}
