/*
 * Builds one HTTP request from a method chosen by index, a URL, form parameters and optional
 * files, and then writes its body to a caller's stream. open fixes the method and URL and fills
 * the monitor record. addParams stores parameters and, for method index 1, rebuilds the URL query.
 * upload streams either a multipart body of form fields and file parts or, for the slot 3 method,
 * one raw file. isInvalid gates each stage, so open must succeed before a request can be submitted
 * or uploaded. Caught exceptions are printed and turned into negative codes or false.
 */
package com.im.imhttp;

import androidx.work.impl.workers.a_2;
import com.app.live.StringDecryptor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class MultipartRequest {
    /**
     * Boundary used as the part separator in upload; it is used only when at least one file is
     * attached.
     */
    public static final String boundary = StringDecryptor.decrypt("", "");
    /**
     * Method names indexed by the number passed to open. Slot 0 is null, so valid indexes run 1 to
     * 6. isPost and isPut compare against slots 2 and 3, and only slot 1 puts form parameters into
     * the URL.
     */
    public static final String[] methods = {
            null,
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", "")
    };
    /**
     * Timing and target record that open clears and fills.
     */
    public final IMHttpRequest.CMHttpMonitorData monitor = new IMHttpRequest.CMHttpMonitorData();
    public final HttpOptions config;
    public final ArrayList files;
    public final HttpParams formParams;
    /**
     * Fixed at 10000 by the constructor; readTimeout starts at 15000 and, unlike this field, can
     * be changed after construction.
     */
    public final int connectTimeout;
    public long contentLength;
    public Map headers;
    public int readTimeout;
    public String method;
    public URL url;

    /**
     * A null config is replaced by a default HttpOptions, so config is never null after
     * construction. url stays null, so isInvalid holds until open succeeds.
     */
    public MultipartRequest(HttpOptions config) {
        method = StringDecryptor.decrypt("", "");
        formParams = new HttpParams();
        files = new ArrayList();
        connectTimeout = 10000;
        readTimeout = 15000;
        if (null == config) {
            this.config = new HttpOptions();
        } else {
            this.config = config;
        }
    }

    /**
     * True while the request lacks a method, a URL or a config. open refuses to run once this is
     * false, while submit and upload refuse to run while it is true.
     */
    public final boolean isInvalid() {
        if (this.method == null || this.method.isEmpty()) {
            return true;
        }
        if (this.url == null) {
            return true;
        }
        if (this.config == null) {
            return true;
        }
        return false;
    }

    /**
     * Returns 0 on success, -1 or -2 for an index outside 1..6, -3 for a null or empty URL, -4
     * when the request is already open, and -10 when the URL has no host or cannot be built.
     */
    public final int open(int methodIndex, String urlString) {
        if (methodIndex <= 0) {
            return -1;
        }
        if (methodIndex >= 7) {
            return -2;
        }
        if (urlString != null && !urlString.isEmpty()) {
            // This check runs before any parsing, so a second open on the same request is refused
            // and leaves the first URL and method in place.
            if (!this.isInvalid()) {
                return -4;
            }
            final ParsedUrl parsedUrl = new ParsedUrl(urlString);
            if (parsedUrl.hasNoHost()) {
                return -10;
            }
            // Parameters added before open are folded into the URL here; parameters added after
            // open are appended by addParams.
            final HttpParams formParams = this.formParams;
            final String queryString = formParams.toQueryString();
            try {
                final String parsedString = parsedUrl.toUrl();
                // Only the first method carries the form parameters in the URL
                if (1 == methodIndex) {
                    // With no stored parameters the parsed URL is used alone, with no trailing
                    // separator. For indexes other than 1, urlString reaches the URL constructor
                    // unchanged.
                    if (queryString != null && !queryString.isEmpty()) {
                        urlString = parsedString + StringDecryptor.decrypt("", "") + queryString;
                    } else {
                        urlString = parsedString;
                    }
                }
                // A MalformedURLException or other failure is printed and leaves url unassigned,
                // which the null check below turns into -10.
                this.url = new URL(urlString);
            } catch (final MalformedURLException e) {
                e.printStackTrace();
            } catch (final Exception e2) {
                e2.printStackTrace();
            } catch (final Throwable t) {
                t.printStackTrace();
            }
            if (this.url == null) {
                return -10;
            }
            // The method is set only after the URL is known good, so a failed open leaves the
            // request invalid and open can be called again.
            this.method = methods[methodIndex];
            final IMHttpRequest.CMHttpMonitorData monitor = this.monitor;
            // The monitor is cleared first so values from an earlier use do not survive; step is
            // then set to 1 and initTime to the wall-clock time in milliseconds.
            monitor.clear();
            monitor.step = 1;
            monitor.initTime = System.currentTimeMillis();
            monitor.method = this.method;
            // The protocol name depends on the URL scheme
            String encryptedProto;
            String protoKey;
            final URL url = this.url;
            if (url != null) {
                try {
                    final URI uRI = url.toURI();
                    // Every branch, the catch blocks included, assigns a key pair that is
                    // decrypted below, so proto is set even when toURI fails.
                    if (uRI != null && StringDecryptor.decrypt("", "").equalsIgnoreCase(uRI.getScheme())) {
                        encryptedProto = "";
                        protoKey = "";
                    } else {
                        encryptedProto = "";
                        protoKey = "";
                    }
                } catch (final URISyntaxException e3) {
                    e3.printStackTrace();
                    encryptedProto = "";
                    protoKey = "";
                } catch (final Exception e4) {
                    e4.printStackTrace();
                    encryptedProto = "";
                    protoKey = "";
                } catch (final Throwable t2) {
                    t2.printStackTrace();
                    encryptedProto = "";
                    protoKey = "";
                }
            } else {
                encryptedProto = "";
                protoKey = "";
            }
            monitor.proto = StringDecryptor.decrypt(encryptedProto, protoKey);
            monitor.host = this.url.getHost();
            // URL.getPort returns -1 when the URL names no port, so port then holds -1 rather than
            // the scheme's default.
            monitor.port = this.url.getPort();
            monitor.path = this.url.getPath();
            // params mirrors the query string only when form parameters exist; otherwise it is
            // null, not an empty string.
            if (!formParams.params.isEmpty()) {
                monitor.params = formParams.toQueryString();
            } else {
                monitor.params = null;
            }
            return 0;
        } else {
            return -3;
        }
    }

    /**
     * True only when method equals the slot 2 name; upload uses this to take the multipart path.
     */
    public final boolean isPost() {
        return this.method != null && !this.method.isEmpty() && methods[2].contentEquals(this.method);
    }

    /**
     * True only when method equals the slot 3 name; upload uses this to send one file as the raw
     * body.
     */
    public final boolean isPut() {
        return this.method != null && !this.method.isEmpty() && methods[3].contentEquals(this.method);
    }

    /**
     * Returns true for a null or empty map. Entries are taken in the map's iteration order. A
     * missing method, or a null or empty key, stops with false and keeps the entries already
     * stored. Values are stored as given, null included.
     */
    public final boolean addParams(final Map map) {
        if (map == null || map.isEmpty()) {
            return true;
        }
        final Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, String> mapEntry = iterator.next();
            final String key = mapEntry.getKey();
            final String value = mapEntry.getValue();
            if (this.method == null || this.method.isEmpty()) {
                return false;
            }
            final HttpParams queryParams = this.formParams;
            if (key == null || key.isEmpty()) {
                return false;
            }
            queryParams.params.put(key, value);
            // Before open the entry is only stored, and open later adds all stored parameters to
            // the URL. After open, only the slot 1 method has its URL rebuilt; other methods keep
            // their URL as it is.
            if (this.url != null) {
                if (!methods[1].contentEquals(this.method)) {
                    continue;
                }
                // The URL is rebuilt from the parsed form of the current URL, a separator, and the
                // query string of all stored parameters, not just this entry.
                final ParsedUrl parsedUrl = new ParsedUrl(this.url.toString());
                if (parsedUrl.hasNoHost()) {
                    return false;
                }
                try {
                    String str = parsedUrl.toUrl();
                    str += StringDecryptor.decrypt("", "");
                    str += queryParams.toQueryString();
                    // If building fails, the exception is printed and url keeps its previous
                    // value.
                    this.url = new URL(str);
                } catch (final MalformedURLException e) {
                    e.printStackTrace();
                } catch (final Exception e2) {
                    e2.printStackTrace();
                } catch (final Throwable t) {
                    t.printStackTrace();
                }
                if (this.url != null) {
                    continue;
                }
                return false;
            } else {
                continue;
            }
        }
        return true;
    }

    /**
     * Writes the request body to outputStream and returns 0 on success, or a negative code naming
     * the failing step. The slot 2 method writes form fields and file parts, the slot 3 method
     * copies one file, and any other method gets -1000. The stream is not closed here.
     */
    public final int upload(OutputStream outputStream, IMHttpUploadFile.CMHttpUploadFileListener listener) {
        if (this.isPost()) {
            if (outputStream == null) {
                return -1;
            }
            if (this.isInvalid()) {
                return -2;
            }
            if (this.isPost()) {
                // With no files, the form fields are written without a boundary and no file parts
                // or closing text follow.
                final boolean b = this.files != null && !this.files.isEmpty();
                String separator;
                if (!b) {
                    separator = null;
                } else {
                    separator = MultipartRequest.boundary;
                }
                // writeTo writes the form fields first; any non-zero result aborts with -101
                // before a file is touched.
                if (0 != formParams.writeTo(outputStream, separator)) {
                    return -101;
                }
                if (b) {
                    for (int i = 0; i < this.files.size(); ++i) {
                        final UploadFileTask uploadFileTask = (UploadFileTask) this.files.get(i);
                        if (uploadFileTask == null || uploadFileTask.isInvalid()) {
                            return -110;
                        }
                        if (separator == null || separator.isEmpty() || uploadFileTask.isInvalid()) {
                            return -111;
                        }
                        // uploadToken is used as the local file path; the file must exist and be a
                        // regular file, or -111 is returned.
                        final File file = new File(uploadFileTask.uploadToken);
                        if (!file.exists() || !file.isFile()) {
                            return -111;
                        }
                        // resumeOffset holds the file size measured here, and the later checks
                        // compare against it.
                        uploadFileTask.resumeOffset = file.length();
                        // Part header written before the file content
                        final StringBuilder sb = new StringBuilder()
                                .append(StringDecryptor.decrypt("", "") + separator + "\r\n")
                                .append(StringDecryptor.decrypt("", ""))
                                .append(StringDecryptor.decrypt("", "") + uploadFileTask.baseUrl + StringDecryptor.decrypt("", ""));
                        final StringBuilder fileBuilder = new StringBuilder();
                        a_2.A(fileBuilder, uploadFileTask.fileUrl, "", "");
                        // The header is completed from baseUrl, fileUrl and uploadKey through the
                        // a_2 helpers and encoded with the decrypted charset into chunkBuffer; an
                        // empty or failed encoding gives -111.
                        final String string = a_2.j("", "", sb.append(fileBuilder.append(uploadFileTask.uploadKey)
                                .append(StringDecryptor.decrypt("", "")).toString()));
                        try {
                            uploadFileTask.chunkBuffer = string.getBytes(StringDecryptor.decrypt("", ""));
                        } catch (final UnsupportedEncodingException e4) {
                            e4.printStackTrace();
                        } catch (final Exception e5) {
                            e5.printStackTrace();
                        } catch (final Throwable t4) {
                            t4.printStackTrace();
                        }
                        if (uploadFileTask.chunkBuffer == null || uploadFileTask.chunkBuffer.length <= 0) {
                            return -111;
                        }
                        // Total bytes for this part: file size plus header length plus 2 for the
                        // closing CRLF. Example: a 1000 byte file with a 150 byte header gives
                        // 1152.
                        uploadFileTask.totalBytes = uploadFileTask.resumeOffset + uploadFileTask.chunkBuffer.length + 2L;
                        if (uploadFileTask.isInvalid()) {
                            return -112;
                        }
                        // A non-positive total, or a task whose inputStream is already set, is
                        // refused with -112 instead of being reopened.
                        if (uploadFileTask.totalBytes <= 0L || uploadFileTask.inputStream != null) {
                            return -112;
                        }
                        uploadFileTask.uploadedBytes = 0L;
                        final File file2 = new File(uploadFileTask.uploadToken);
                        // The file is measured again; if its size no longer matches resumeOffset,
                        // totalBytes would be wrong, so -112 is returned.
                        if (!file2.exists() || !file2.isFile() || uploadFileTask.resumeOffset != file2.length()) {
                            return -112;
                        }
                        try {
                            uploadFileTask.inputStream = new FileInputStream(file2);
                        } catch (final FileNotFoundException e6) {
                            e6.printStackTrace();
                        } catch (final Exception e7) {
                            e7.printStackTrace();
                        } catch (final Throwable t5) {
                            t5.printStackTrace();
                        }
                        if (uploadFileTask.inputStream == null) {
                            return -112;
                        }
                        // A 64 KiB read buffer that is reused for every read of this file.
                        uploadFileTask.dataBuffer = new byte[65536];
                        uploadFileTask.listener = listener;
                        uploadFileTask.startTime = System.currentTimeMillis();
                        uploadFileTask.endTime = 0L;
                        uploadFileTask.elapsedTime = 0L;
                        if (uploadFileTask.listener != null) {
                            uploadFileTask.listener.onCMHttpUploadFileBegan(uploadFileTask);
                        }
                        int n3;
                        // Each pass checks the task again, sends any header bytes still owed, then
                        // copies file data for about 333 ms before the loop condition is tested.
                        // Example with total 1152: pass one writes 150 header bytes, reads all
                        // 1000 file bytes in one read to reach 1150, appends CRLF to reach 1152,
                        // fires the success callback and ends the loop.
                        do {
                            // A task that became invalid during the upload is failed with -2;
                            // because of the time slice below, this check runs roughly every 333
                            // ms plus one blocking read or write.
                            if (uploadFileTask.isInvalid()) {
                                uploadFileTask.fail(-2);
                                n3 = -2;
                            } else if (uploadFileTask.inputStream == null || uploadFileTask.dataBuffer == null) {
                                n3 = -3;
                            } else if (uploadFileTask.uploadedBytes >= uploadFileTask.totalBytes) {
                                n3 = 0;
                            } else {
                                int n4 = 0;
                                // Header bytes not yet sent. This is positive only until
                                // uploadedBytes passes the header length, so later passes skip the
                                // write.
                                final long n5 = uploadFileTask.chunkBuffer.length - uploadFileTask.uploadedBytes;
                                if (n5 > 0L) {
                                    try {
                                        // The casts fit an int because uploadedBytes is below the
                                        // header length whenever this write runs.
                                        outputStream.write(uploadFileTask.chunkBuffer, (int) uploadFileTask.uploadedBytes, (int) n5);
                                    } catch (final IOException e10) {
                                        e10.printStackTrace();
                                        uploadFileTask.fail(-100);
                                        n4 = -100;
                                    } catch (final Exception e11) {
                                        e11.printStackTrace();
                                        uploadFileTask.fail(-101);
                                        n4 = -101;
                                    } catch (final Throwable t9) {
                                        t9.printStackTrace();
                                        uploadFileTask.fail(-102);
                                        n4 = -102;
                                    }
                                    if (n4 == 0) {
                                        uploadFileTask.uploadedBytes += n5;
                                        uploadFileTask.reportProgress();
                                    }
                                }
                                if (n4 == 0) {
                                    final int length = uploadFileTask.chunkBuffer.length;
                                    // Deadline for this pass; copying stops at the deadline or
                                    // once only the 2 CRLF bytes remain.
                                    final long n6 = 333L + System.currentTimeMillis();
                                    int n7;
                                    while (true) {
                                        n7 = 0;
                                        if (uploadFileTask.uploadedBytes >= uploadFileTask.totalBytes - 2L || System.currentTimeMillis() >= n6) {
                                            break;
                                        }
                                        int read;
                                        try {
                                            read = uploadFileTask.inputStream.read(uploadFileTask.dataBuffer);
                                        } catch (final IOException e12) {
                                            e12.printStackTrace();
                                            uploadFileTask.fail(-200);
                                            n7 = -200;
                                            break;
                                        } catch (final Exception e13) {
                                            e13.printStackTrace();
                                            uploadFileTask.fail(-201);
                                            n7 = -201;
                                            break;
                                        } catch (final Throwable t10) {
                                            t10.printStackTrace();
                                            uploadFileTask.fail(-202);
                                            n7 = -202;
                                            break;
                                        }
                                        // End of file before totalBytes - 2 means fewer bytes were
                                        // read than were measured, so the part fails with -203.
                                        if (read < 0) {
                                            uploadFileTask.fail(-203);
                                            n7 = -203;
                                            break;
                                        }
                                        // A zero-length read is retried until the deadline.
                                        if (read == 0) {
                                            continue;
                                        }
                                        try {
                                            outputStream.write(uploadFileTask.dataBuffer, 0, read);
                                        } catch (final IOException e14) {
                                            e14.printStackTrace();
                                            uploadFileTask.fail(-204);
                                            n7 = -204;
                                            break;
                                        } catch (final Exception e15) {
                                            e15.printStackTrace();
                                            uploadFileTask.fail(-205);
                                            n7 = -205;
                                            break;
                                        } catch (final Throwable t11) {
                                            t11.printStackTrace();
                                            uploadFileTask.fail(-206);
                                            n7 = -206;
                                            break;
                                        }
                                        uploadFileTask.uploadedBytes += read;
                                        uploadFileTask.reportProgress();
                                    }
                                    if (n7 != 0) {
                                        n3 = n7;
                                    } else {
                                        n3 = 0;
                                        // The part ends with CRLF once the file content is written
                                        if (uploadFileTask.uploadedBytes < uploadFileTask.totalBytes && uploadFileTask.uploadedBytes >= uploadFileTask.totalBytes - 2L) {
                                            // CR and LF are written as raw bytes and counted in
                                            // uploadedBytes so the total matches. An empty file
                                            // reaches this right after the header, since
                                            // uploadedBytes then already equals totalBytes - 2.
                                            final byte[] array = {13, 10};
                                            try {
                                                outputStream.write(array, 0, 2);
                                            } catch (final IOException e16) {
                                                e16.printStackTrace();
                                                uploadFileTask.fail(-30);
                                                n3 = -30;
                                            } catch (final Exception e17) {
                                                e17.printStackTrace();
                                                uploadFileTask.fail(-31);
                                                n3 = -31;
                                            } catch (final Throwable t12) {
                                                t12.printStackTrace();
                                                uploadFileTask.fail(-32);
                                                n3 = -32;
                                            }
                                            if (n3 == 0) {
                                                uploadFileTask.uploadedBytes += 2L;
                                                uploadFileTask.reportProgress();
                                            }
                                        }
                                        // The success callback fires once, in the pass that brings
                                        // uploadedBytes to totalBytes, with the milliseconds since
                                        // startTime.
                                        if (n3 == 0 && uploadFileTask.uploadedBytes >= uploadFileTask.totalBytes) {
                                            uploadFileTask.elapsedTime = System.currentTimeMillis() - uploadFileTask.startTime;
                                            if (uploadFileTask.listener != null) {
                                                uploadFileTask.listener.onCMHttpUploadFileSuccessed(uploadFileTask, uploadFileTask.elapsedTime);
                                            }
                                        }
                                    }
                                } else {
                                    n3 = n4;
                                }
                            }
                        } while (0 == n3 && uploadFileTask.uploadedBytes < uploadFileTask.totalBytes);
                        // cancel is called on the task after both failure and success. A failed
                        // part aborts the whole upload with -113, and later files are not sent.
                        if (0 != n3) {
                            uploadFileTask.cancel();
                            return -113;
                        }
                        uploadFileTask.cancel();
                    }
                    // Closing text written after the last file part; it is sent only when files
                    // were attached, and a write failure returns -200 to -202.
                    final String string2 = StringDecryptor.decrypt("", "");
                    try {
                        final byte[] bytes = string2.getBytes(StringDecryptor.decrypt("", ""));
                        outputStream.write(bytes);
                    } catch (final IOException e18) {
                        e18.printStackTrace();
                        return -200;
                    } catch (final Exception e19) {
                        e19.printStackTrace();
                        return -201;
                    } catch (final Throwable t13) {
                        t13.printStackTrace();
                        return -202;
                    }
                }
            }
        } else {
            // The body here is the raw bytes of exactly one file, with no form fields or
            // boundaries.
            if (this.isPut()) {
                if (outputStream == null) {
                    return -1;
                }
                if (this.isInvalid()) {
                    return -2;
                }
                if (!this.isPut()) {
                    return -3;
                }
                // More or fewer than one attached file gives -4.
                if (1 != this.files.size()) {
                    return -4;
                }
                final UploadFileTask uploadFileTask2 = (UploadFileTask) this.files.get(0);
                if (uploadFileTask2 == null) {
                    return -5;
                }
                FileInputStream fileInputStream = null;
                try {
                    // The file is opened by its uploadToken path. Unlike the multipart path,
                    // resumeOffset is not measured here, so it must already hold the byte count to
                    // send.
                    fileInputStream = new FileInputStream(uploadFileTask2.uploadToken);
                } catch (final FileNotFoundException e20) {
                    e20.printStackTrace();
                } catch (final Exception e21) {
                    e21.printStackTrace();
                } catch (final Throwable t14) {
                    t14.printStackTrace();
                }
                if (fileInputStream == null) {
                    return -6;
                }
                final byte[] b2 = new byte[65536];
                int n8 = 0;
                // Copies in 64 KiB blocks until end of file or until at least resumeOffset bytes
                // are written; the do-while makes at least one read. Any read or write exception
                // is printed and ends the copy, and the short count below then reports it.
                do {
                    try {
                        final int read2 = fileInputStream.read(b2);
                        if (read2 < 0) {
                            break;
                        }
                        if (read2 != 0) {
                            outputStream.write(b2, 0, read2);
                            n8 += read2;
                        }
                    } catch (final IOException e22) {
                        e22.printStackTrace();
                        break;
                    } catch (final Exception e23) {
                        e23.printStackTrace();
                        break;
                    } catch (final Throwable t15) {
                        t15.printStackTrace();
                        break;
                    }
                } while (n8 < uploadFileTask2.resumeOffset);
                try {
                    // The file is closed on every path that opened it, before the result is
                    // decided.
                    fileInputStream.close();
                } catch (final IOException e26) {
                    e26.printStackTrace();
                } catch (final Exception e27) {
                    e27.printStackTrace();
                } catch (final Throwable t17) {
                    t17.printStackTrace();
                }
                // Fewer bytes than resumeOffset, from an early end of file or a failed copy, gives
                // -100. Example: resumeOffset 100000 with a 90000 byte file copies 65536 then
                // 24464, stops at 90000 and returns -100.
                if (n8 < uploadFileTask2.resumeOffset) {
                    return -100;
                }
                return 0;
            }
            // A method that is neither slot 2 nor slot 3 writes nothing.
            return -1000;
        }
        // The multipart path reaches here after the closing text when files were attached, or
        // after the form fields alone when there were none.
        return 0;
    }
}
