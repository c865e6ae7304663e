package tv.danmaku.ijk.media.player;

import android.os.SystemClock;

import com.app.common.util.NtpTimestamp;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Asks one NTP server for the time (a version 3 client request on port 123). After a request that
 * succeeded, getNtpTime is the server's time in milliseconds at the moment the answer came, and
 * getNtpTimeReference is SystemClock.elapsedRealtime at that moment.
 */
class NtpClient {
    private long ntpTime;
    private long ntpTimeReference;

    /** Returns false when the server can't be reached or doesn't answer within the timeout. */
    public boolean requestTime(String host, int timeoutMs) {
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(timeoutMs);
            InetAddress address = InetAddress.getByName(host);
            byte[] buffer = new byte[48];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, 123);
            buffer[0] = 0x1b;
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            NtpTimestamp.writeTimestamp(buffer, requestTime);
            socket.send(request);
            socket.receive(new DatagramPacket(buffer, buffer.length));
            long responseTicks = SystemClock.elapsedRealtime();
            long responseTime = requestTime + (responseTicks - requestTicks);
            long originateTime = NtpTimestamp.readTimestamp(buffer, 24);
            long receiveTime = NtpTimestamp.readTimestamp(buffer, 32);
            long transmitTime = NtpTimestamp.readTimestamp(buffer, 40);
            // clock offset = ((receive - originate) + (transmit - response)) / 2
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            ntpTime = responseTime + clockOffset;
            ntpTimeReference = responseTicks;
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
    }

    public long getNtpTime() {
        return ntpTime;
    }

    public long getNtpTimeReference() {
        return ntpTimeReference;
    }
}
