// Stand-in for Google sign-in: what the hint picker is asked for.
package com.google.android.gms.auth.api.credentials;

public class HintRequest {
    final boolean phoneNumberIdentifierSupported;
    final CredentialPickerConfig config;

    HintRequest(boolean phoneNumberIdentifierSupported, CredentialPickerConfig config) {
        this.phoneNumberIdentifierSupported = phoneNumberIdentifierSupported;
        this.config = config;
    }

    public static class Builder {
        private boolean phoneNumberIdentifierSupported;
        private CredentialPickerConfig config;

        public Builder setPhoneNumberIdentifierSupported(boolean supported) {
            this.phoneNumberIdentifierSupported = supported;
            return this;
        }

        public Builder setHintPickerConfig(CredentialPickerConfig config) {
            this.config = config;
            return this;
        }

        public HintRequest build() {
            return new HintRequest(phoneNumberIdentifierSupported, config);
        }
    }
}
