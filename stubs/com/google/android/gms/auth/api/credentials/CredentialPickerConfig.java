// Stand-in for Google sign-in: how the hint picker shows itself.
package com.google.android.gms.auth.api.credentials;

public class CredentialPickerConfig {
    final int prompt;

    CredentialPickerConfig(int prompt) {
        this.prompt = prompt;
    }

    public static class Builder {
        private int prompt;

        public Builder setPrompt(int prompt) {
            this.prompt = prompt;
            return this;
        }

        public CredentialPickerConfig build() {
            return new CredentialPickerConfig(prompt);
        }
    }
}
