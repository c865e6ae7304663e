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

    /**
     * Runs the task on the shared pool, its thread named after the task and set to the given Android
     * thread priority while it runs (as the recorder's processors hand their start and seek work here).
     */
    public static void execute(final Runnable task, final String name, final int priority) {
        getInstance().executorService.execute(new Runnable() {
            @Override
            public void run() {
                Thread thread = Thread.currentThread();
                String poolName = thread.getName();
                thread.setName(name);
                android.os.Process.setThreadPriority(priority);
                try {
                    task.run();
                } finally {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
                    thread.setName(poolName);
                }
            }
        });
    }
}
