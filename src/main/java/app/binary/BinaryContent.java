package app.binary;

import com.app.live.StringDecryptor;
import com.azure.core.implementation.util.BinaryDataContentType;

public abstract class BinaryContent {
    static {
        StringDecryptor.decrypt("", "");
    }

    public abstract byte[] asBytes();

    public abstract BinaryDataContentType contentType();

    @Override
    public abstract String toString();
}
