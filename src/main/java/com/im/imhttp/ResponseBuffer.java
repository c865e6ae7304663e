/*
 * Holds the result of one HTTP exchange: status values, byte counts, an error message and the
 * stream the body is written into. getBody returns the collected bytes only when the counts say
 * the body is complete and the stream is an in-memory ByteArrayOutputStream, and getBodyString
 * decodes those bytes. closeStream releases the stream, after which no body is available.
 */
package com.im.imhttp;

import android.support.v4.media.a_2;
import com.app.game.pk.rendabex.RendaBexUtils;
import com.app.live.StringDecryptor;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public final class ResponseBuffer {
    public String contentType;
    public int code;
    public int expectedLength;
    public int bytesReceived;
    public String errorMessage;
    public long startTime;
    public String requestId;
    public int statusCode;
    public OutputStream buffer;

    /**
     * Returns null when there is no complete body, when the body is empty, or when decoding with
     * the decrypted charset fails; a decoding exception is printed.
     */
    public final String getBodyString() {
        final byte[] bodyBytes = getBody();
        if (bodyBytes != null) {
            if (bodyBytes.length > 0) {
                String string = null;
                try {
                    string = new String(bodyBytes, StringDecryptor.decrypt("", ""));
                } catch (final UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (final Exception e2) {
                    e2.printStackTrace();
                } catch (final Throwable t) {
                    t.printStackTrace();
                }
                return string;
            }
        }
        return null;
    }

    public final byte[] getBody() {
        // No body when expectedLength is not positive, even if bytes were written, or while
        // bytesReceived is still short of it. Example: expectedLength 500 with bytesReceived 480
        // returns null.
        if (this.expectedLength <= 0) {
            return null;
        }
        if (this.bytesReceived >= this.expectedLength) {
            if (this.buffer == null) {
                return null;
            }
            // isAssignableFrom on the runtime class is true only for ByteArrayOutputStream itself
            // or one of its superclasses, so a subclass of ByteArrayOutputStream also yields null.
            if (this.buffer.getClass().isAssignableFrom(ByteArrayOutputStream.class)) {
                return ((ByteArrayOutputStream) this.buffer).toByteArray();
            }
            return null;
        } else {
            return null;
        }
    }

    @Override
    public final String toString() {
        // Builds a one-line summary of every field; the stream is appended through its own
        // toString, not its contents.
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        RendaBexUtils.appendLong(this.startTime, "", "", sb);
        RendaBexUtils.appendInt("", "", sb, this.statusCode);
        RendaBexUtils.appendCharAndKey(sb, this.contentType, '\'', "", "");
        RendaBexUtils.appendInt("", "", sb, this.code);
        RendaBexUtils.appendInt("", "", sb, this.expectedLength);
        RendaBexUtils.appendInt("", "", sb, this.bytesReceived);
        RendaBexUtils.appendCharAndKey(sb, this.errorMessage, '\'', "", "");
        return a_2.q(sb.append(this.buffer).append(StringDecryptor.decrypt("", "")), this.requestId, "'}");
    }

    /**
     * Closes and then drops the stream even if close throws. A second call does nothing, and
     * getBody returns null afterwards.
     */
    public final void closeStream() {
        if (this.buffer != null) {
            try {
                this.buffer.close();
            } catch (final IOException e) {
                e.printStackTrace();
            } catch (final Exception e2) {
                e2.printStackTrace();
            } catch (final Throwable t) {
                t.printStackTrace();
            }
            this.buffer = null;
        }
    }
}
