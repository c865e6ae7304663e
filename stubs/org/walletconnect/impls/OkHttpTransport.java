// Stand-in for WalletConnect: the connection to the bridge server; it is never opened here.
package org.walletconnect.impls;

import okhttp3.OkHttpClient;

public class OkHttpTransport {
    public static class Builder {
        final OkHttpClient client;
        final Object moshi;

        public Builder(OkHttpClient client, Object moshi) {
            this.client = client;
            this.moshi = moshi;
        }
    }
}
