package app.binary;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Objects;

import com.app.live.StringDecryptor;

public final class ByteBufferInputStream extends InputStream {
    public final Iterator<ByteBuffer> buffers;
    public ByteBuffer current;

    public ByteBufferInputStream(Iterable<ByteBuffer> buffers) {
        Objects.requireNonNull(buffers, StringDecryptor.decrypt("", ""));
        this.buffers = buffers.iterator();
    }

    public ByteBuffer advance() {
        ByteBuffer byteBuffer = this.current;
        if (byteBuffer != null && byteBuffer.hasRemaining()) {
            return this.current;
        }
        while (this.buffers.hasNext()) {
            ByteBuffer next = this.buffers.next();
            if (next.hasRemaining()) {
                ByteBuffer duplicate = next.duplicate();
                this.current = duplicate;
                return duplicate;
            }
        }
        return null;
    }

    @Override // java.io.InputStream
    public synchronized int available() {
        ByteBuffer advance = advance();
        if (advance == null) {
            return 0;
        }
        return advance.remaining();
    }

    @Override // java.io.InputStream
    public synchronized int read() {
        ByteBuffer advance = advance();
        if (advance == null) {
            return -1;
        }
        return advance.get() & 255;
    }

    @Override // java.io.InputStream
    public synchronized int read(byte[] b, int off, int len) {
        ByteBuffer advance = advance();
        if (advance == null) {
            return -1;
        }
        int i = 0;
        while (len > 0 && advance != null) {
            int min = Math.min(advance.remaining(), len);
            advance.get(b, off, min);
            i += min;
            off += min;
            len -= min;
            advance = advance();
        }
        return i;
    }
}
