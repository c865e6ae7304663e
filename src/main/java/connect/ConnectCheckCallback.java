package connect;

import com.app.http.check.HostCheckConnectReport;
import com.app.http.check.HostCheckModuleHolder;
import com.app.http.check.HostCheckModule$HostCheckModuleI;

import netcheck.ConnectCheckTask;

/**
 * Receives the connect probe made after a host request failed. When the probe host is reachable
 * the network is up, so the failure belongs to the host: a sampled failure is then reported
 * through the host check module.
 */
public class ConnectCheckCallback implements ConnectCheckTask.Callback {

    private final ConnectCheckTask task;
    private final boolean sampled;
    private final Exception exception;
    private final String origin;
    private final String host;
    private final long startTs;
    private final HostCheckConnectReport.HostCheckStep step;
    private final String version;

    public ConnectCheckCallback(ConnectCheckTask task, boolean sampled, Exception exception, String origin,
                                String host, long startTs, HostCheckConnectReport.HostCheckStep step, String version) {
        this.task = task;
        this.sampled = sampled;
        this.exception = exception;
        this.origin = origin;
        this.host = host;
        this.startTs = startTs;
        this.step = step;
        this.version = version;
    }

    @Override
    public void onResult(ConnectCheckTask checkTask, boolean reachable, long costMs) {
        if (checkTask != task || !reachable || !sampled) {
            return;
        }
        HostCheckModule$HostCheckModuleI module = HostCheckModuleHolder.module;
        if (module != null) {
            module.connectReportFail(origin, host, exception, System.currentTimeMillis() - startTs, step, version);
        }
    }
}
