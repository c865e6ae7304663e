/*
 * Declares a step that maps a hostname and certificate list to a new list, and exposes OkHttp's
 * CertificateChainCleaner companion statically.
 */
package app.tls;

import java.util.List;

import okhttp3.internal.tls.CertificateChainCleaner;

public abstract class ChainCleaner {

    public static final CertificateChainCleaner.Companion companion = CertificateChainCleaner.Companion;

    public abstract List cleanChain(String hostname, List chain);
}
