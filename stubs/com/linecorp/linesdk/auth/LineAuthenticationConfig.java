// Stand-in for the LINE SDK login: the settings of a LINE login (g: encryptor setup turned off).
package com.linecorp.linesdk.auth;

import java.io.Serializable;

public class LineAuthenticationConfig implements Serializable {
    public final String channelId;
    public final boolean g;

    LineAuthenticationConfig(String channelId, boolean encryptorPreparationDisabled) {
        this.channelId = channelId;
        this.g = encryptorPreparationDisabled;
    }

    public static class Builder {
        private final String channelId;
        private boolean encryptorPreparationDisabled;

        /**
         * This stub keeps an empty or null channel id, where the SDK's builder throws
         * IllegalArgumentException.
         */
        public Builder(String channelId) {
            this.channelId = channelId;
        }

        public Builder disableEncryptorPreparation() {
            encryptorPreparationDisabled = true;
            return this;
        }

        public LineAuthenticationConfig build() {
            return new LineAuthenticationConfig(channelId, encryptorPreparationDisabled);
        }
    }
}
