/*
 * Runnable that probes the network by opening a connection to a URL decoded at run time, reading
 * the whole response line by line, and timing the attempt. The result is true only if connecting
 * and the full read finish without an exception. Any failure, including an unknown host or a
 * timeout, leaves it false. The callback captured at construction then receives the result and the
 * elapsed milliseconds.
 */
package com.app.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

import com.app.live.StringDecryptor;

import app.crypto6.StringFogDecryptor;

class NetSpeedProbe$1 implements Runnable {
    final NetSpeedProbe$INetSpeedCallback val$callback;
    final NetSpeedTester this$1;

    public NetSpeedProbe$1(NetSpeedTester this$1, NetSpeedProbe$INetSpeedCallback iNetSpeedCallback) {
        this.this$1 = this$1;
        this.val$callback = iNetSpeedCallback;
    }

    public void run() {
        NetSpeedProbe$INetSpeedCallback iNetSpeedCallback = this.val$callback;
        // Timing starts before the URL is built, so the reported duration covers decoding,
        // connecting and reading.
        long beginTime = System.currentTimeMillis();
        boolean result = false;
        try {
            String Url = StringFogDecryptor.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            URL url = new URL(Url);
            URLConnection conn = url.openConnection();
            // Connecting may wait up to 5000 ms and each read up to 3000 ms, which bounds how long
            // a stalled probe runs before it reports failure.
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(3000);
            conn.connect();
            System.currentTimeMillis();
            InputStream is = conn.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String receiveString = "";
            // Reads until readLine returns null at end of stream. The content is discarded,
            // because only a complete read counts.
            while (receiveString != null) {
                receiveString = br.readLine();
            }
            is.close();
            isr.close();
            br.close();
            result = true;
        } catch (UnknownHostException unhost) {
            unhost.printStackTrace();
        } catch (SocketTimeoutException st) {
            st.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The report runs on the thread executing this probe, whether the probe succeeded or not.
        // A null callback just skips the report.
        if (iNetSpeedCallback != null) {
            iNetSpeedCallback.onFinishProbe(result, System.currentTimeMillis() - beginTime);
        }
    }
}
