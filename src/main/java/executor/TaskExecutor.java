package executor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's shared pool for background tasks, with the tasks handed to it.
 */
public final class TaskExecutor {
    public static volatile TaskExecutor instance;
    public final ExecutorService executorService = Executors.newCachedThreadPool();
    public final List<Runnable> tasks = new CopyOnWriteArrayList<>();

    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (TaskExecutor.class) {
                if (instance == null) {
                    instance = new TaskExecutor();
                }
            }
        }
        return instance;
    }
}
