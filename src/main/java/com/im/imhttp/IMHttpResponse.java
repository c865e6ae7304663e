/*
 * Holds the result of one HTTP exchange: status and error fields filled in by the client, plus a
 * body stream created on first use. getOutputStream chooses the sink once: an in-memory buffer
 * when no file path is set, otherwise a FileOutputStream at mResponseFilePath. The byte, string
 * and JSON accessors read only the in-memory case, and only after the received length has reached
 * a positive declared content length. closeOutputStream releases and clears the stream, after
 * which those accessors return null, so body content must be read before closing.
 */
package com.im.imhttp;

import androidx.constraintlayout.core.state.d_2;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

import ea.DecoderHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.LogMessageBuilder;

import com.app.livesdk.StringDecoder;

public class IMHttpResponse {
    public long mResponseTimestamp = 0;

    public int mErrorCode = 0;
    public String mErrorMsg = null;

    public int mResponseCode = 0;
    public int mContentLength = 0;
    public int mReceivedLength = 0;
    public String mResponseMessage = null;
    public String mResponseFilePath = null;

    /**
     * Created on the first getOutputStream call and cleared by closeOutputStream. The content
     * accessors and isResponseSuccessed test it.
     */
    private OutputStream mResponseStream = null;

    public void closeOutputStream() {
        if (mResponseStream != null) {
            try {
                mResponseStream.close();
            } catch (final IOException e) {
                e.printStackTrace();
            } catch (final Exception e) {
                e.printStackTrace();
            } catch (final Throwable t) {
                t.printStackTrace();
            }
            mResponseStream = null;
        }
    }

    /**
     * Returns null unless a positive content length was fully received into an in-memory stream;
     * for example, mContentLength 500 with mReceivedLength 499 gives null. The class check passes
     * for ByteArrayOutputStream but fails for the FileOutputStream used with a file path, so
     * downloads to a file never return bytes here.
     */
    public byte[] getBytesContent() {
        if (mContentLength <= 0) {
            return null;
        }
        if (mReceivedLength < mContentLength) {
            return null;
        }
        if (mResponseStream == null) {
            return null;
        }
        if (!mResponseStream.getClass().isAssignableFrom(ByteArrayOutputStream.class)) {
            return null;
        }

        return ((ByteArrayOutputStream) mResponseStream).toByteArray();
    }

    /**
     * If the file cannot be opened, the field stays null and null is returned, so a later call
     * tries the path again.
     */
    public OutputStream getOutputStream() {
        if (mResponseStream == null) {
            if (mResponseFilePath == null || mResponseFilePath.length() <= 0) {
                // An empty path counts as no path and selects the memory buffer.
                mResponseStream = new ByteArrayOutputStream();
            } else {
                try {
                    mResponseStream = new FileOutputStream(mResponseFilePath);
                } catch (final FileNotFoundException e) {
                    e.printStackTrace();
                    mResponseStream = null;
                } catch (final Exception e) {
                    e.printStackTrace();
                    mResponseStream = null;
                } catch (final Throwable t) {
                    t.printStackTrace();
                    mResponseStream = null;
                }
                if (mResponseStream == null) {
                    return null;
                }
            }
        }
        return mResponseStream;
    }

    /**
     * Returns null for absent or empty content and for text that does not parse as a JSON object.
     * Parse errors are printed, not thrown.
     */
    public JSONObject getResponseJsonObject() {
        String jsonString = getStringContent();
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONObject jsonResult = null;
        try {
            jsonResult = new JSONObject(jsonString);
        } catch (final JSONException e) {
            e.printStackTrace();
            jsonResult = null;
        } catch (final Exception e) {
            e.printStackTrace();
            jsonResult = null;
        } catch (final Throwable t) {
            t.printStackTrace();
            jsonResult = null;
        }
        return jsonResult;
    }

    /**
     * Same as getResponseJsonObject but expects a top-level JSON array.
     */
    public JSONArray getResponseJsonArray() {
        String jsonString = getStringContent();
        if (jsonString == null || jsonString.isEmpty()) {
            return null;
        }
        JSONArray jsonResult = null;
        try {
            jsonResult = new JSONArray(jsonString);
        } catch (final JSONException e) {
            e.printStackTrace();
            jsonResult = null;
        } catch (final Exception e) {
            e.printStackTrace();
            jsonResult = null;
        } catch (final Throwable t) {
            t.printStackTrace();
            jsonResult = null;
        }
        return jsonResult;
    }

    public String getResponseMessage() {
        return mResponseMessage;
    }

    /**
     * Decodes getBytesContent with a charset name built from a byte array XORed with a two-entry
     * wrapping table. Null content or any decoding failure yields null.
     */
    public String getStringContent() {
        byte[] byteContent = getBytesContent();
        if (byteContent == null || byteContent.length <= 0) {
            return null;
        }
        String strContent = null;
        try {
            byte[] lengthList = new byte[] {};
            byte[] table = new byte[] { -59, 28 };
            int lengthListLen = lengthList.length;
            int tableLen = table.length;
            int tableIndex = 0;
            for (int index = 0; index < lengthListLen; index++) {
                if (tableIndex >= tableLen) {
                    tableIndex = 0;
                }
                lengthList[index] = (byte) (lengthList[index] ^ table[tableIndex]);
                tableIndex++;
            }
            String strCharsName = new String(lengthList, StandardCharsets.UTF_8);

            strContent = new String(byteContent, strCharsName);
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
            strContent = null;
        } catch (final Exception e) {
            e.printStackTrace();
            strContent = null;
        } catch (final Throwable t) {
            t.printStackTrace();
            strContent = null;
        }
        return strContent;
    }

    /**
     * Any status other than 200 or 206 counts as an error. That includes 0, the value
     * mResponseCode starts with.
     */
    public boolean isResponseError() {
        return (200 != mResponseCode && 206 != mResponseCode);
    }

    /**
     * Stricter than the negation of isResponseError: with a positive content length it also
     * requires the full length received and a stream present. A 206 with mContentLength 0 passes
     * on status alone.
     */
    public boolean isResponseSuccessed() {
        if (200 != mResponseCode && 206 != mResponseCode) {
            return false;
        }
        if (mContentLength > 0) {
            if (mReceivedLength < mContentLength) {
                return false;
            }
            if (mResponseStream == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Joins every field, with labels decoded through DecoderHolder.decoder, into a
     * LogMessageBuilder. It then passes the built message, mResponseFilePath and the quote and
     * closing-brace characters to d_2.o and returns that result.
     */
    @Override
    public String toString() {
        byte[] contentList = new byte[] {};
        byte[] messageList = new byte[] {};
        byte[] errorList = new byte[] {};
        byte[] byteList = new byte[] {};
        byte[] receivedList = new byte[] {};
        byte[] dateList = new byte[] {};
        byte[] typeList = new byte[] {};
        StringDecoder selfRef = DecoderHolder.decoder;
        return d_2.o(
            LogMessageBuilder.start(selfRef.decode(contentList, new byte[]{})).append(mResponseTimestamp)
                .append(selfRef.decode(messageList, new byte[]{})).append(mErrorCode).append(
                    selfRef.decode(errorList, new byte[]{})
                ).append(mErrorMsg).append('\'').append(selfRef.decode(byteList, new byte[]{})).append(mResponseCode).append(
                    selfRef.decode(receivedList, new byte[]{})
                ).append(mContentLength).append(selfRef.decode(dateList, new byte[]{})).append(mReceivedLength).append(
                    selfRef.decode(typeList, new byte[]{})
                ).append(mResponseMessage).append('\'').append(selfRef.decode(new byte[]{}, new byte[]{})).append(mResponseStream).append(selfRef.decode(new byte[]{}, new byte[]{})), mResponseFilePath, '\'', '}'
        );
    }
}
