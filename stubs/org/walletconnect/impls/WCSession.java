// Stand-in for WalletConnect: a wallet session service, not rebuilt; the bridge server is never reached, so an offer ends in an error status.
package org.walletconnect.impls;

import java.util.ArrayList;
import java.util.List;
import org.walletconnect.Session;

public class WCSession implements Session {
    final Session.Config config;
    final Session.PeerMeta clientMeta;
    private final List<Session.Callback> callbacks = new ArrayList<>();

    public WCSession(Session.Config config, MoshiPayloadAdapter payloadAdapter, Object sessionStore,
            OkHttpTransport.Builder transportBuilder, Session.PeerMeta clientMeta, String clientId) {
        this.config = config;
        this.clientMeta = clientMeta;
    }

    @Override
    public synchronized void addCallback(Session.Callback callback) {
        callbacks.add(callback);
    }

    @Override
    public void offer() {
        List<Session.Callback> current;
        synchronized (this) {
            current = new ArrayList<>(callbacks);
        }
        for (Session.Callback callback : current) {
            callback.onStatus(Session.Status.ERROR);
        }
    }
}
