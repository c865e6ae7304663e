package app.binary;

import com.app.live.StringDecryptor;
import com.azure.core.implementation.util.BinaryDataContentType;

import java.nio.charset.StandardCharsets;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import reactor.core.publisher.Flux;

public final class FluxBinaryData extends BinaryContent {
    public static final com.azure.core.util.logging.ClientLogger logger = new com.azure.core.util.logging.ClientLogger(FluxBinaryData.class);
    public static final AtomicReferenceFieldUpdater<FluxBinaryData, byte[]> bytesUpdater = AtomicReferenceFieldUpdater.newUpdater(FluxBinaryData.class, byte[].class, StringDecryptor.decrypt("", ""));
    public final Flux content;
    public final Long length;

    public FluxBinaryData(Flux content, Long length) {
        new AtomicReference<>();
        Objects.requireNonNull(content, StringDecryptor.decrypt("", ""));
        this.content = content;
        this.length = length;
    }

    @Override
    public BinaryDataContentType contentType() {
        return BinaryDataContentType.BINARY;
    }

    @Override
    public byte[] asBytes() {
        UpdateFunction updateFunction = new UpdateFunction(this, 0);
        return (byte[]) bytesUpdater.updateAndGet(this, updateFunction);
    }

    @Override
    public String toString() {
        return new String(asBytes(), StandardCharsets.UTF_8);
    }
}
