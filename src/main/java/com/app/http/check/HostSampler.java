/*
 * Decides from a category type and the host lists whether host sampling can run, and if so starts
 * an LMHostSampler$1 task on a new PriorityThread so the caller returns at once. The default host
 * array and an OkHttp connection pool are held as static state.
 */
package com.app.http.check;

import com.app.common.util.PriorityThread;
import com.app.live.StringDecryptor;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

public abstract class HostSampler {
    public static final String[] defaultHosts = {StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))};
    /**
     * Keeps at most 4 idle connections, each evicted after 4 seconds unused.
     */
    public static final ConnectionPool pool = new ConnectionPool(4, 4L, TimeUnit.SECONDS);

    /**
     * Starts sampling on a background thread; cateType 1 needs the default hosts,
     * 2 needs the given hosts, 3 needs either of them.
     */
    public static void sample(int cateType, String[] hosts, HostSampleListener listener) {
        String[] defaultHostList = HostSampler.defaultHosts;
        // Types outside 1 to 3 return quietly, and the listener gets no callback from this path.
        if (cateType < 1 || cateType > 3) {
            return;
        }
        boolean shouldSample = true;
        if (1 == cateType) {
            if (defaultHostList == null || defaultHostList.length <= 0) {
                shouldSample = false;
            }
        } else if (2 == cateType) {
            if (hosts == null || hosts.length <= 0) {
                shouldSample = false;
            }
        } else if ((hosts == null || hosts.length <= 0) && (defaultHostList == null || defaultHostList.length <= 0)) {
            shouldSample = false;
        }
        if (shouldSample) {
            // The task receives the caller's hosts, not the default list, together with the type
            // and listener.
            LMHostSampler$1 task = new LMHostSampler$1(cateType, hosts, listener);
            new PriorityThread(task, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))).start();
        }
    }
}
