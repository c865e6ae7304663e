package com.im.imhttp;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** The form parameters of an IMHttpRequest: kept in order, sent URL-encoded or as multipart parts. */
public class IMHttpParams {
    private final LinkedHashMap<String, String> mParams = new LinkedHashMap<>();

    /** Adds or replaces a parameter; a parameter needs a name. */
    public boolean put(String key, String value) {
        if (key == null || key.isEmpty()) {
            return false;
        }
        mParams.put(key, value);
        return true;
    }

    public boolean isEmpty() {
        return mParams.isEmpty();
    }

    /** The parameters as key=value pairs joined by '&', both URL-encoded. */
    public String buildFormContent() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : mParams.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(HttpParams.urlEncode(entry.getKey())).append('=');
            if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                builder.append(HttpParams.urlEncode(entry.getValue()));
            }
        }
        return builder.toString();
    }

    /**
     * Writes the parameters to the request body: as form content without a boundary, else one
     * multipart part per parameter. Returns 0, or a negative code when the stream fails.
     */
    public int transmit(OutputStream stream, String boundary) {
        if (stream == null) {
            return -1;
        }
        if (mParams.isEmpty()) {
            return 0;
        }
        StringBuilder body = new StringBuilder();
        if (boundary == null || boundary.isEmpty()) {
            body.append(buildFormContent());
        } else {
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                body.append("--").append(boundary).append("\r\n")
                        .append("Content-Disposition: form-data; name=\"").append(entry.getKey()).append("\"\r\n\r\n")
                        .append(entry.getValue() == null ? "" : entry.getValue()).append("\r\n");
            }
        }
        try {
            stream.write(body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            return -2;
        }
        return 0;
    }
}
