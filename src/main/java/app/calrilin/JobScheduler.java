package app.calrilin;

import kotlin.jvm.functions.Function0;

/** Runs a job away from the caller's thread, on a thread named after the job and its type. */
public final class JobScheduler {

    public static void schedule(String name, final Function0 job, int type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                job.invoke();
            }
        }, name + "-" + type).start();
    }
}
