package com.app.common.apisex;

/**
 * Holds the one SignatureManager of the app.
 */
final class APISignatureManager$Holder {
    private static final SignatureManager INSTANCE = new SignatureManager();

    private APISignatureManager$Holder() {
    }

    static SignatureManager getInstance() {
        return INSTANCE;
    }
}
