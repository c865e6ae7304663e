package core;

import com.app.livesdk.StringDecoder;

import decoder.Decoders;

/**
 * The decoder that the message contents resolve their hidden JSON keys with; like the project's string
 * decoder it stands on, it decodes nothing.
 */
public final class ServiceHub {
    public static final StringDecoder decoder = Decoders.decoder;

    private ServiceHub() {
    }

    public static final class DecoderHolder {
        public static final StringDecoder decoder = ServiceHub.decoder;

        private DecoderHolder() {
        }
    }
}
