// Stand-in for WalletConnect: encodes session messages; no message is ever sent here.
package org.walletconnect.impls;

public class MoshiPayloadAdapter {
    final Object moshi;

    public MoshiPayloadAdapter(Object moshi) {
        this.moshi = moshi;
    }
}
