/*
 * Queries NTP servers over UDP and stores, in the enclosing NetTimeHelper, the gap between the
 * estimated server time and SystemClock.elapsedRealtime. It then reposts itself on the helper's
 * handler. Servers are tried in order, and the first one that answers ends the loop. A success
 * schedules the next sync five minutes later; if every server fails, it retries after a delay that
 * grows by 500 ms per attempt, up to 30 seconds.
 */
package com.app.common.util;

import android.os.SystemClock;

import com.app.live.StringCodec;
import com.app.beam.data.BeamDataUtils;
import com.app.live.StringDecryptor;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

class NetTimeHelper$1 implements Runnable {
    final NetTimeHelper this$0;

    public NetTimeHelper$1(NetTimeHelper helper) {
        this$0 = helper;
    }

    @Override
    public void run() {
        // Drops any pending copy of this runnable, so a direct run and a scheduled one cannot
        // leave two repost chains.
        this$0.handler.removeCallbacks(this);

        final NtpTimestamp ntpTime = new NtpTimestamp();
        boolean result = false;

        for (String server : NetTimeHelper.servers) {
            long end = 0;
            long start = 0;
            long nowAsPacket = 0;

            DatagramSocket socket = null;
            try {
                socket = new DatagramSocket();
                // Each server can block the handler's thread for up to five seconds while waiting
                // for a reply.
                socket.setSoTimeout(5000);

                InetAddress address = InetAddress.getByName(server);
                byte[] buf = new byte[48];
                DatagramPacket packet = new DatagramPacket(buf, buf.length, address, 123);

                // NTP v3 client request header
                buf[0] = 0x1b;
                nowAsPacket = System.currentTimeMillis();
                start = SystemClock.elapsedRealtime();

                NtpTimestamp.writeTimestamp(buf, nowAsPacket);

                socket.send(packet);
                // The reply overwrites buf. In NTP format, offsets 24, 32 and 40 hold the
                // originate, receive and transmit timestamps.
                socket.receive(new DatagramPacket(buf, buf.length));
                end = SystemClock.elapsedRealtime();

                // The local receive time is rebuilt from the send wall clock plus the monotonic
                // round trip, so a clock jump during the request cannot skew it.
                final long endInPacketTime = nowAsPacket + (end - start);

                final long om = NtpTimestamp.readTimestamp(buf, 24);
                final long tm = NtpTimestamp.readTimestamp(buf, 32);
                final long od = NtpTimestamp.readTimestamp(buf, 40) - endInPacketTime;

                // Adds the NTP offset, ((receive - originate) + (transmit - localEnd)) / 2, to
                // localEnd, treating each timestamp read as milliseconds on the currentTimeMillis
                // scale. Example: originate 1000, receive 1600, transmit 1610 and localEnd 1100
                // give (600 + 510) / 2 = 555, so the result is 1655.
                ntpTime.seconds = endInPacketTime + (od + (tm - om)) / 2;
                ntpTime.fraction = end;

                result = true;
                break;
            } catch (Exception e) {
                // Ignore and try next server
            } finally {
                if (socket != null) {
                    socket.close();
                }
            }
        }

        long delay;
        if (result) {
            long seconds = ntpTime.seconds;
            long fraction = ntpTime.fraction;
            StringCodec.decode(BeamDataUtils.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));

            // Server time at receipt minus elapsedRealtime at receipt, so elapsedRealtime plus
            // this value estimates server time later. With 1655 and an end of 50000, the offset is
            // -48345.
            this$0.offsetMillis = seconds - fraction;
            this$0.synced = true;

            // Resets the retry step, so the next run of failures starts waiting at 500 ms.
            this$0.lastSyncElapsed = 500L;
            delay = 300000L;
        } else {
            // On failure it waits the current step, then grows the step by 500 ms up to 30000,
            // giving waits of 500, 1000, 1500 and so on.
            delay = this$0.lastSyncElapsed;
            this$0.lastSyncElapsed = Math.min(30000L, 500L + delay);
        }

        // A step of zero or less stops the rescheduling.
        if (delay > 0) {
            this$0.handler.postDelayed(this, delay);
        }
    }
}
