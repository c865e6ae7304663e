/*
 * Captures per-phase timestamps of one OkHttp call into the HostSampleData held in timings. OkHttp
 * invokes these callbacks in phase order: DNS, connect, request headers and body, response headers
 * and body, then callEnd or callFailed. Each stamps SystemClock.elapsedRealtime(), a monotonic
 * clock unaffected by wall-clock changes, into a field, and the failure callbacks also write
 * exception text into networkName. Every callback dereferences timings without a check, so it must
 * be assigned before the call runs.
 */
package com.app.http.check;

import android.os.SystemClock;

import com.app.live.StringDecryptor;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Records the timestamps of the phases of an OkHttp call into a {@link HostSampleData}.
 */
public final class TimingEventListener extends EventListener {
    /**
     * Every callback writes into this record; if it is null, the first event throws
     * NullPointerException while OkHttp is dispatching events.
     */
    public HostSampleData timings;

    /**
     * Terminal success event. OkHttp sends either this or callFailed for a call, never both, so
     * endTime is stamped only when the call succeeds.
     */
    @Override
    public final void callEnd(Call call) {
        super.callEnd(call);
        this.timings.endTime = SystemClock.elapsedRealtime();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Terminal failure event. The failure time goes to fallbackEndTime rather than endTime, so the
     * two fields distinguish failed completions from successful ones.
     */
    @Override
    public final void callFailed(Call call, IOException iOException) {
        super.callFailed(call, iOException);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.fallbackEndTime = elapsedRealtime;
        // networkName becomes a decoded prefix plus IOException.toString(), which is the exception
        // class name, a colon and its message, for example a SocketTimeoutException with message
        // timeout. A null exception stores only a prefix.
        if (iOException != null) {
            hostSampleData.networkName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + iOException.toString();
        } else {
            hostSampleData.networkName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        String str = hostSampleData.networkName;
    }

    /**
     * No timestamp is kept for the call start itself. The earliest recorded time is firstByteTime
     * from dnsStart, or requestStartTime when OkHttp reuses a pooled connection and skips the DNS
     * and connect events.
     */
    @Override
    public final void callStart(Call call) {
        super.callStart(call);
        SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.getClass();
        hostSampleData.getClass();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * OkHttp finishes any TLS handshake before this event, so connectEndTime minus
     * connectStartTime covers TCP plus TLS setup, e.g. 1040 - 1000 = 40 ms.
     */
    @Override
    public final void connectEnd(Call call, InetSocketAddress ipAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, ipAddress, proxy, protocol);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.connectEndTime = elapsedRealtime;
        hostSampleData.getClass();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Fired for each failed route. OkHttp may then try another route and call connectStart again,
     * which overwrites connectStartTime. The sslStartTime stamped here and the error in
     * networkName remain, because nothing in this class clears them.
     */
    @Override
    public final void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException iOException) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, iOException);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.sslStartTime = elapsedRealtime;
        hostSampleData.getClass();
        if (iOException != null) {
            hostSampleData.networkName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")) + iOException.toString();
        } else {
            hostSampleData.networkName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        String str = hostSampleData.networkName;
    }

    @Override
    public final void connectStart(Call call, InetSocketAddress socketAddress, Proxy proxy) {
        super.connectStart(call, socketAddress, proxy);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.connectStartTime = elapsedRealtime;
        hostSampleData.getClass();
        // requestPath takes InetSocketAddress.toString(), which is the host name and resolved
        // address followed by a colon and the port. A null address leaves the earlier value in
        // place.
        if (socketAddress != null) {
            hostSampleData.requestPath = socketAddress.toString();
        }
        // A direct or absent proxy leaves proxyHost as it was. Otherwise proxyHost takes
        // Proxy.toString(), which is the proxy type followed by " @ " and its address.
        if (proxy == null || Proxy.Type.DIRECT == proxy.type()) {
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        } else {
            hostSampleData.proxyHost = proxy.toString();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            proxy.toString();
            StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Acquiring and releasing a connection store no timestamp, so time spent waiting for a pooled
     * connection is not separated from the other phases.
     */
    @Override
    public final void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.getClass();
        hostSampleData.getClass();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
        SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.getClass();
        hostSampleData.getClass();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * dnsEnd stamps lastByteTime and dnsStart stamps firstByteTime, so their difference is the
     * lookup duration, e.g. 1000 - 985 = 15 ms.
     */
    @Override
    public final void dnsEnd(Call call, String domainName, List inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.lastByteTime = elapsedRealtime;
        hostSampleData.getClass();
        // An empty lookup result is recorded as an error message
        if (inetAddressList == null || inetAddressList.size() <= 0) {
            hostSampleData.networkName = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.firstByteTime = elapsedRealtime;
        hostSampleData.getClass();
        // Network details are refreshed at the start of the lookup. On a reused connection no DNS
        // event fires, so wifiInfo is not refreshed by this listener.
        hostSampleData.wifiInfo = NetworkMonitor.getInstance().refreshNetworkInfo(false);
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * OkHttp fires this only for requests that have a body. For a bodiless request such as a GET,
     * requestEndTime keeps its prior value.
     */
    @Override
    public final void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.requestEndTime = elapsedRealtime;
        hostSampleData.getClass();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.getClass();
        hostSampleData.getClass();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.getClass();
        hostSampleData.getClass();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * requestStartTime marks the start of header writing. When a body is sent, requestEndTime
     * minus requestStartTime gives the upload span.
     */
    @Override
    public final void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.requestStartTime = elapsedRealtime;
        hostSampleData.getClass();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * OkHttp fires this only once the response body has been fully read or closed, so
     * responseEndTime depends on the consumer finishing the body.
     */
    @Override
    public final void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.responseEndTime = elapsedRealtime;
        hostSampleData.getClass();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.getClass();
        hostSampleData.getClass();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.getClass();
        hostSampleData.getClass();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * responseStartTime is taken when OkHttp begins reading response headers. Subtracting
     * requestStartTime gives the wait from sending to the response, e.g. 1300 - 1100 = 200 ms.
     */
    @Override
    public final void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.responseStartTime = elapsedRealtime;
        hostSampleData.getClass();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * The TLS handshake boundaries store nothing, so TLS time shows only inside the span from
     * connectStartTime to connectEndTime.
     */
    @Override
    public final void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.getClass();
        hostSampleData.getClass();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    @Override
    public final void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        SystemClock.elapsedRealtime();
        HostSampleData hostSampleData = this.timings;
        hostSampleData.getClass();
        hostSampleData.getClass();
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
