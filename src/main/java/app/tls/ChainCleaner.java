package app.tls;

import java.util.List;

import okhttp3.internal.tls.CertificateChainCleaner$Companion;

public abstract class ChainCleaner {

    public static final CertificateChainCleaner$Companion companion = new CertificateChainCleaner$Companion(null);

    public abstract List cleanChain(String hostname, List chain);
}
