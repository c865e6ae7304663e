package app.binary;

import com.app.live.StringDecryptor;
import com.azure.core.util.p_2;
import com.azure.core.util.q_2;

import java.nio.charset.StandardCharsets;
import java.util.function.UnaryOperator;

public final class UpdateFunction implements UnaryOperator {
    public final int kind;
    public final BinaryContent source;

    public UpdateFunction(BinaryContent source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        if (this.kind != 0) {
            StringBinaryData stringBinaryData = (StringBinaryData) this.source;
            if (obj == null) {
                return stringBinaryData.content.getBytes(StandardCharsets.UTF_8);
            }
            stringBinaryData.getClass();
            return obj;
        }
        FluxBinaryData fluxBinaryData = (FluxBinaryData) this.source;
        byte[] bytes = (byte[]) obj;
        if (bytes != null) {
            return bytes;
        }
        Long length = fluxBinaryData.length;
        if (length != null && length.longValue() > 2147483639L) {
            IllegalStateException illegalStateException = new IllegalStateException(StringDecryptor.decrypt("", "") + length);
            FluxBinaryData.logger.d(illegalStateException);
            throw illegalStateException;
        }
        // Reading the field only makes sure its class is initialized
        com.azure.core.util.logging.a_2 logger = q_2.a;
        return (byte[]) fluxBinaryData.content.collect(new androidx.emoji2.text.flatbuffer.a_2(3), new p_2(0)).map(new com.azure.core.http.d_2(9)).share().block();
    }
}
