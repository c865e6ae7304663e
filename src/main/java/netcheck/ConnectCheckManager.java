package netcheck;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs connect probes one after another on a background thread. */
public final class ConnectCheckManager {

    private static final ConnectCheckManager INSTANCE = new ConnectCheckManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static ConnectCheckManager getInstance() {
        return INSTANCE;
    }

    public void submit(ConnectCheckTask task) {
        executor.execute(task);
    }
}
