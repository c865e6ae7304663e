// Stand-in for WalletConnect: a wallet session service, not rebuilt; the session's settings, peer and callback.
package org.walletconnect;

import java.util.List;

public interface Session {
    void addCallback(Callback callback);

    void offer();

    enum Status {
        CONNECTED, DISCONNECTED, APPROVED, CLOSED, ERROR
    }

    interface Callback {
        void onStatus(Status status);
    }

    final class Config {
        public final String handshakeTopic;
        public final String bridge;
        public final String key;
        public final String protocol;
        public final int version;

        public Config(String handshakeTopic, String bridge, String key, String protocol, int version) {
            this.handshakeTopic = handshakeTopic;
            this.bridge = bridge;
            this.key = key;
            this.protocol = protocol;
            this.version = version;
        }

        /** The wc: URI a wallet app scans to join the session. */
        public String toWCUri() {
            return "wc:" + handshakeTopic + "@" + version + "?bridge=" + android.net.Uri.encode(bridge) + "&key=" + key;
        }
    }

    final class PeerMeta {
        public final String url;
        public final String name;
        public final String description;
        public final List<String> icons;

        public PeerMeta(String url, String name, String description, List<String> icons) {
            this.url = url;
            this.name = name;
            this.description = description;
            this.icons = icons;
        }
    }
}
