/*
 * Downloads a URL into a local file and reports progress through a Download.DownloadObserver.
 * download resets the per-call fields, opens the file, and passes a ChunkWriter to transferData.
 * transferData opens the connection, turns HTTP errors and exceptions into numeric result codes,
 * and copies the body in 8 KB chunks. Each chunk goes through the writer, which checks the cancel
 * flag after every write, so cancellation only takes effect between chunks. The observer gets
 * status 1 at the start, 2 per chunk, and 3 once at the end with the final code.
 */
package com.cm.show.pages.photo.camera.sticker.http;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

public final class HttpDownload extends Download {

    /**
     * Result codes: 1000 is success, values from 1002 to 1020 name local or network failures, and
     * server errors are 2000 plus the HTTP status.
     */
    public static final int RETCODE_SUCCESS = 1000;
    public static final int RETCODE_CANCELLED = 1002;
    public static final int RETCODE_WRITE_STREAM = 1006;

    public static final int RETCODE_NETWORK_EXCEPTION = 1010;
    public static final int RETCODE_UNKNOWNHOST_EXCEPTION = 1011;

    public static final int RETCODE_FILENOTFOUND_EXCEPTION = 1018;
    public static final int RETCODE_OTHER_EXCEPTION = 1017;
    public static final int RETCODE_SOCKETTIMEOUT_EXCEPTION = 1019;
    public static final int RETCODE_IO_EXCEPTION = 1020;
    public static final int RETCODE_SERVER_ERRORS = 2000;
    private static final String TAG = HttpDownload.class.getSimpleName();
    private int resultCode;
    private byte status = 0;
    private long responseTimeMs;
    /**
     * Timeouts are in milliseconds, 55 seconds each; a connect or read that takes longer raises
     * SocketTimeoutException, which becomes RETCODE_SOCKETTIMEOUT_EXCEPTION.
     */
    private int connectTimeout = 55000;
    private int readTimeout = 55000;
    /**
     * Set only for HTTP connections, from the response header, where -1 means unknown; download
     * does not reset it.
     */
    public int contentLength;

    /**
     * Returns true only when the whole body was written with no error and no cancellation. An
     * empty url or filePath, or a null observer, returns false at once with no callback. In every
     * other case the observer gets one final status 3 call with the result code and byte count.
     */
    public final boolean download(String url, String filePath, DownloadObserver observer) {
        boolean succeed = false;

        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(filePath) && observer != null) {
            long startTimeMillis = SystemClock.uptimeMillis();
            // These fields outlive each call, so results from an earlier download are cleared
            // first.
            this.resultCode = 0;
            this.resultMessage = null;
            this.responseTimeMs = 0;
            this.downloadedBytes = 0;

            this.url = url;
            this.filePath = filePath;
            this.observer = observer;

            FileOutputStream foStream = null;
            try {
                // If the observer throws here, the catch below records RETCODE_OTHER_EXCEPTION.
                observer.onStatusChanged(1, RETCODE_SUCCESS, 0);

                // Creates or truncates the file. A path that cannot be opened throws
                // FileNotFoundException, which maps to RETCODE_FILENOTFOUND_EXCEPTION.
                foStream = new FileOutputStream(filePath);

                ChunkWriter writer = new ChunkWriter(foStream);
                // transferData catches its own exceptions and returns a code, so network and write
                // failures come back as a value, not as an exception.
                this.resultCode = transferData(url, writer);
                writer.outputStream = null;
                if (RETCODE_SUCCESS == this.resultCode) {
                    // transfer succeed.
                    this.resultMessage = "SUCCESS";
                    // On success the final call carries the total size, for example 24576 after
                    // three full 8192-byte chunks.
                    observer.onStatusChanged(3, this.resultCode, this.downloadedBytes);
                    succeed = true;
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                this.resultCode = RETCODE_FILENOTFOUND_EXCEPTION;
                this.resultMessage = ("FileNotFoundException[" + e.getMessage() + "]");
            } catch (Exception e) {
                e.printStackTrace();
                this.resultCode = RETCODE_OTHER_EXCEPTION;
                this.resultMessage = ("Exception[" + e.getMessage() + "]");
            } finally {
                long endTimeMillis = SystemClock.uptimeMillis();

                // The file is closed on every path, and a failed transfer leaves whatever was
                // written so far at filePath.
                if (foStream != null) {
                    try {
                        foStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // failures are reported only after the file has been closed
            if (!succeed) {
                observer.onStatusChanged(3, this.resultCode, this.downloadedBytes);
            }
        }

        return succeed;
    }

    /**
     * Returns RETCODE_SUCCESS or the first failure code. resultMessage is set on each failure path
     * except the write and cancel codes that come from the writer.
     */
    private int transferData(String urlPath, ChunkWriter writer) {
        InputStream is = null;
        URLConnection con = null;

        try {
            URL url = new URL(urlPath);
            con = url.openConnection();
            con.setConnectTimeout(this.connectTimeout);
            con.setReadTimeout(this.readTimeout);
            // Caches are disabled, so each call fetches from the network.
            con.setUseCaches(false);
            con.connect();

            // Status checks and contentLength apply only to HTTP connections; other URL schemes go
            // straight to reading.
            if (con instanceof HttpURLConnection) {
                HttpURLConnection httpCon = (HttpURLConnection) con;

                long startTimeMs = SystemClock.uptimeMillis();
                // responseTimeMs measures only the wait for the status line after connect.
                int responseCode = httpCon.getResponseCode();
                this.responseTimeMs = (SystemClock.uptimeMillis() - startTimeMs);

                // Any status of 400 or above fails without reading the body. For example, 404
                // returns 2404 and 503 returns 2503.
                if (responseCode >= HttpURLConnection.HTTP_BAD_REQUEST) {
                    this.resultMessage = ("HttpResponseCode(" + responseCode + ")");
                    return RETCODE_SERVER_ERRORS + responseCode;
                }

                this.contentLength = httpCon.getContentLength();
            }

            is = con.getInputStream();

            byte[] buffer = new byte[8192];
            int length = 0;
            int retCode = RETCODE_SUCCESS;

            // read returns -1 at the end of the stream, which ends the loop.
            while ((length = is.read(buffer)) > 0) {
                // A write failure or a set cancel flag stops the copy at once, and its code
                // becomes the result.
                retCode = writer.writeChunk(buffer, length);
                if (RETCODE_SUCCESS != retCode) {
                    return retCode;
                }

                // Progress is reported before the count is updated, so each status 2 call carries
                // the bytes from earlier chunks: 0 on the first, 8192 on the second after a full
                // first chunk.
                this.observer.onStatusChanged(2, retCode, this.downloadedBytes);
                this.downloadedBytes += length;
            }
        } catch (UnknownHostException e) {
            this.resultMessage = ("UnknownHostException[" + e.getMessage() + "]");
            return RETCODE_UNKNOWNHOST_EXCEPTION;
        } catch (SocketTimeoutException e) {
            this.resultMessage = ("SocketTimeoutException[" + e.getMessage() + "]");
            return RETCODE_SOCKETTIMEOUT_EXCEPTION;
        } catch (IOException e) {
            this.resultMessage = ("IOException[" + e.getMessage() + "]");
            return RETCODE_IO_EXCEPTION;
        } catch (Exception e) {
            this.resultMessage = ("NetworkException[" + e.getMessage() + "]");
            return RETCODE_NETWORK_EXCEPTION;
        } finally {
            // Runs on every return above, so the stream is closed and HTTP connections are
            // disconnected even on early error returns.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignored, the result code is already decided
                }
            }
            if (con != null) {
                if ((con instanceof HttpURLConnection)) {
                    HttpURLConnection hcon = (HttpURLConnection) con;
                    hcon.disconnect();
                }
            }
        }

        return RETCODE_SUCCESS;
    }

    private final class ChunkWriter {
        FileOutputStream outputStream;

        public ChunkWriter(FileOutputStream outputStream) {
            this.outputStream = outputStream;
        }

        public final int writeChunk(byte[] buffer, int length) {
            // Starts as the write-failure code, so an IOException falls through to it.
            int result = HttpDownload.RETCODE_WRITE_STREAM;
            try {
                this.outputStream.write(buffer, 0, length);
                // The flag is checked after the write, so the chunk that sees cancellation is
                // already in the file.
                result = HttpDownload.this.isCancelled() ? HttpDownload.RETCODE_CANCELLED : HttpDownload.RETCODE_SUCCESS;
            } catch (IOException e) {
                // write failed, report RETCODE_WRITE_STREAM
            }
            return result;
        }
    }

    public static final class Source {

    }
}
