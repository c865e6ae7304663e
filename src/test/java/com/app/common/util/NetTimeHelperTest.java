package com.app.common.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import app.AppGlobals;
import com.app.launch.task.CheckInTask;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The network time: the start's check-in task starts the time sync (NetTimeHelper's syncTask, NetTimeHelper$1). */
@RunWith(RobolectricTestRunner.class)
public class NetTimeHelperTest {

    private final ArrayList<String> servers = new ArrayList<>(NetTimeHelper.servers);
    private DatagramSocket server;

    /** A sync an earlier test's start left running (the home screen runs CheckInTask too) is stopped first. */
    @Before
    public void setUp() {
        tearDown();
        NetTimeHelper helper = NetTimeHelper.getInstance();
        if (helper.handler != null) {
            shadowOf(helper.handler.getLooper()).idle();
        }
    }

    @After
    public void tearDown() {
        NetTimeHelper helper = NetTimeHelper.getInstance();
        if (helper.handler != null) {
            helper.handler.removeCallbacks(helper.syncTask);
        }
        helper.syncing = helper.synced = false;
        helper.offsetMillis = -1;
        NetTimeHelper.servers.clear();
        NetTimeHelper.servers.addAll(servers);
        if (server != null) {
            server.close();
        }
        AppGlobals.application = null;
    }

    /**
     * A round that reaches no time server is tried again after the back-off; then the time server's answer (the
     * hidden server names read as "", this machine, on the NTP port) sets the network time.
     */
    @Test
    public void aFailedRoundIsRetriedAndTheServersAnswerSetsTheNetworkTime() throws Exception {
        long serverTime = System.currentTimeMillis() + 3_600_000L;
        server = new DatagramSocket(123, InetAddress.getByName(""));
        Thread answer = new Thread(() -> {
            try {
                byte[] buf = new byte[48];
                DatagramPacket request = new DatagramPacket(buf, buf.length);
                server.receive(request);
                System.arraycopy(buf, 40, buf, 24, 8); // originate: the client's transmit time
                NtpTimestamp.writeTimestamp(buf, serverTime); // transmit
                System.arraycopy(buf, 40, buf, 32, 8); // receive
                server.send(new DatagramPacket(buf, buf.length, request.getSocketAddress()));
            } catch (Exception ignored) {
            }
        });
        answer.start();
        NetTimeHelper.servers.clear(); // the first round reaches no server

        AppGlobals.application = RuntimeEnvironment.getApplication(); // the check-in texts' resources
        try {
            new CheckInTask(AppGlobals.application).runTask();
        } catch (LinkageError hiddenKey) {
            // after starting the sync, the task's alarm stops at FileUtils' hidden property name
        }
        NetTimeHelper helper = NetTimeHelper.getInstance();
        ShadowLooper.idleMainLooper(10L, TimeUnit.MILLISECONDS); // the sync's 10 ms start delay
        shadowOf(helper.handler.getLooper()).idle();
        assertEquals(-1L, NetTimeHelper.getNetworkTime());

        NetTimeHelper.servers.addAll(servers);
        ShadowLooper.idleMainLooper(500L, TimeUnit.MILLISECONDS); // the back-off
        shadowOf(helper.handler.getLooper()).idle();

        assertEquals(serverTime, NetTimeHelper.getNetworkTime(), 2000.0);
    }
}
