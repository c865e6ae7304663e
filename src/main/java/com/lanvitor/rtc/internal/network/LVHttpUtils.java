/*
 * Static HTTP helpers over HttpURLConnection: synchronous GET, POST and file PUT calls that return
 * a Pair of status code and body or message, an asynchronous POST with retries, and a download
 * into the app's cache directory. The synchronous calls use -1 as the code whenever an exception
 * is caught, so callers must read -1 as a transport failure rather than an HTTP status. doPost
 * wraps its arguments in a c_2 runnable and passes it to performOnThread, which builds the shared
 * pool on first use; doPostWithRetry instead runs postWithRetry on the calling thread.
 */
package com.lanvitor.rtc.internal.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.media3.common.util.c_2;
import androidx.work.impl.workers.a_2;

import com.app.live.StringDecryptor;
import org.webrtc.Logging;
import com.lanvitor.rtc.internal.utils.FileCacheUtils;
import com.vk.sdk.api.model.b;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LVHttpUtils {

    private static final String TAG = StringDecryptor.decrypt("", "");
    private static final String ENCODING = StringDecryptor.decrypt("", "");

    /**
     * Null until the first performOnThread call; initExecutorService creates it once, and every
     * later asynchronous post shares it.
     */
    private static ExecutorService mExecutorService;

    /**
     * Runs on the calling thread and blocks through every attempt; doPost is the variant that
     * hands the work to the thread pool.
     */
    public static void doPostWithRetry(int retryTimes, String url, String msg) {
        postWithRetry(retryTimes, url, msg);
    }

    /**
     * Swallows any exception from close, including the NullPointerException a null argument
     * raises, so finally blocks can pass streams that were never opened.
     */
    private static void close(Closeable closeable){
        try {
            closeable.close();
        } catch (Exception e) {

        }
    }

    /**
     * Returns (200, body) on success, (code, null) for any other status, and (-1, null) if
     * opening, connecting or reading throws; timeout is in milliseconds and applies to both
     * connect and read.
     */
    public static Pair<Integer, String> doGetSync(String url,int timeout) {

        StringBuilder builder = new StringBuilder();
        b.v("", "", builder, url);
        Logging.d(TAG, builder.append(StringDecryptor.decrypt("", "")).append(timeout).toString());

        HttpURLConnection httpURLConnection = null;
        InputStream inputStream = null;

        try {
            httpURLConnection = (HttpURLConnection)new URL(url).openConnection();
            httpURLConnection.setRequestMethod(StringDecryptor.decrypt("", ""));
            httpURLConnection.setConnectTimeout(timeout);
            httpURLConnection.setReadTimeout(timeout);
            httpURLConnection.setUseCaches(false);

            // getResponseCode sends the request; a non-200 status returns before getInputStream,
            // so no body is read for it.
            int httpResponseCode = httpURLConnection.getResponseCode();
            if (httpResponseCode != HttpURLConnection.HTTP_OK) {
                return new Pair<>(httpResponseCode,null);
            }

            inputStream = httpURLConnection.getInputStream();
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int n;
            // read returns -1 only at end of stream, so every chunk, short ones included, is
            // copied until the server ends the body.
            while ((n = inputStream.read(buff)) >= 0) {
                bos.write(buff, 0, n);
            }
            bos.flush();
            // Bytes are decoded with the ENCODING charset only after the whole body is buffered,
            // so a multi-byte character split across two 1024-byte reads still decodes correctly.
            String respString = new String(bos.toByteArray(), ENCODING);
            Logging.d(TAG,StringDecryptor.decrypt("", "") + httpResponseCode +StringDecryptor.decrypt("", "")+ respString);
            return new Pair<>(httpResponseCode,respString);
        } catch (Exception e) {
            Logging.e(TAG,StringDecryptor.decrypt("", "") + e.getMessage());
            return new Pair<>(-1,null);
        } finally {
            // Runs on every return path, including the early non-200 return and the catch.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns at once; the pool uses DiscardPolicy, so when it is saturated the task is dropped
     * and nothing reports it (see initExecutorService).
     */
    public static void doPost(String url, String msg, int retryTimes) {
        Runnable runnable = new c_2(retryTimes,url,msg);
        performOnThread(runnable);
    }

    /**
     * Returns the HTTP status, or -1 when anything throws; no timeouts are set, so the platform
     * defaults apply. HttpURLConnection's getInputStream throws for 4xx and 5xx statuses, so those
     * reach postWithRetry as -1 rather than their own code, which is enough there since only 200
     * ends the retries.
     */
    private static int doPostInternal(String url,String body) {
        HttpURLConnection httpUrlConnection = null;
        InputStream instream = null;
        try {
            httpUrlConnection = (HttpURLConnection)new URL(url).openConnection();
            httpUrlConnection.setRequestProperty(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

            httpUrlConnection.setRequestMethod(StringDecryptor.decrypt("", ""));

            httpUrlConnection.setDoOutput(true);
            httpUrlConnection.setUseCaches(false);

            // getOutputStream is legal only because setDoOutput(true) was set above; closing the
            // writer ends the body before getResponseCode reads the status.
            PrintWriter out= new PrintWriter(httpUrlConnection.getOutputStream());
            out.print(body);
            out.flush();
            out.close();
            int httpResponseCode = httpUrlConnection.getResponseCode();

            // The stream is opened only so it can be closed in finally; the response body is never
            // read.
            instream =httpUrlConnection.getInputStream();
            return httpResponseCode;

        } catch (Exception e) {
            Logging.d(TAG, StringDecryptor.decrypt("", "") + e.getMessage());
        } finally {
            if (httpUrlConnection != null) {
                httpUrlConnection.disconnect();
            }
            if (instream != null) {
                try {
                    instream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return -1;
    }

    /**
     * Same result contract as doGetSync, with msg written as the request body; unlike
     * doPostInternal it applies the timeout to connect and read and returns the decoded body.
     */
    public static Pair<Integer, String> doPostSync(String url, String msg,int timeout) {
        StringBuilder builder = new StringBuilder();
        b.v("", "", builder, url);
        Logging.d(TAG, builder.append(StringDecryptor.decrypt("", "")).append(msg).toString());

        HttpURLConnection httpUrlConnection = null;
        InputStream instream = null;
        try {
                httpUrlConnection = (HttpURLConnection)new URL(url).openConnection();
                httpUrlConnection.setRequestProperty(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                httpUrlConnection.setRequestMethod(StringDecryptor.decrypt("", ""));

                httpUrlConnection.setConnectTimeout(timeout);
                httpUrlConnection.setReadTimeout(timeout);
                httpUrlConnection.setDoOutput(true);
                httpUrlConnection.setDoInput(true);
                httpUrlConnection.setUseCaches(false);

                PrintWriter out= new PrintWriter(httpUrlConnection.getOutputStream());
                out.print(msg);
                out.flush();
                out.close();
                int httpResponseCode = httpUrlConnection.getResponseCode();
                if (httpResponseCode != HttpURLConnection.HTTP_OK) {
                    return new Pair<>(httpResponseCode,null);
                }

                instream =httpUrlConnection.getInputStream();

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                int ch;
                byte[] block = new byte[1024];
                while ((ch = instream.read(block)) >= 0) {
                    bos.write(block, 0, ch);
                }
                bos.flush();
                String string = new String(bos.toByteArray(), ENCODING);
                Logging.d(TAG,StringDecryptor.decrypt("", "") + httpResponseCode + StringDecryptor.decrypt("", "") + string);
                return new Pair<>(httpResponseCode,string);
        } catch (Exception e) {
            Logging.e(TAG,StringDecryptor.decrypt("", "") + e.getMessage());
            return new Pair<>(-1,null);
        } finally {
            if (httpUrlConnection != null) {
                httpUrlConnection.disconnect();
            }
            if (instream != null) {
                try {
                    instream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Streams the file as the raw request body and pairs the status code with the reason phrase
     * from getResponseMessage, not with the response body; msg is only logged. Only IOException is
     * caught and mapped to (-1, null).
     */
    public static Pair<Integer,String> doPutSync(String url, File file, String msg, Map<String,String> headMap, int timeout) {

        StringBuilder builder = new StringBuilder();
        b.v("", "", builder, url);
        Logging.d(TAG, builder.append(StringDecryptor.decrypt("", "")).append(file)
                .append(StringDecryptor.decrypt("", "")).append(msg).toString());

        HttpURLConnection http = null;
        OutputStream dos = null;
        try {
            URL httpUrl = new URL(url);
            http = (HttpURLConnection) httpUrl.openConnection();
            http.setRequestMethod(StringDecryptor.decrypt("", ""));
            http.setDoOutput(true);
            http.setDoInput(true);
            http.setUseCaches(false);
            http.setRequestProperty(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // 设置header
            if (headMap != null && headMap.size() > 0) {
                for (Map.Entry<String, String> entry : headMap.entrySet()) {
                    Logging.d(TAG, StringDecryptor.decrypt("", "") + entry.getKey() +StringDecryptor.decrypt("", "") + entry.getValue() +StringDecryptor.decrypt("", ""));
                    http.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // Every setRequestProperty call must come before connect(), since request headers
            // cannot be changed once the connection is open.
            http.connect();
            // 输出流
            dos = new DataOutputStream(http.getOutputStream());
            int bytes = 0;
            byte[] bufferOut = new byte[4096];
            FileInputStream fis = new FileInputStream(file);
            // Copies in 4096-byte blocks until read returns -1 at end of file.
            while ((bytes = fis.read(bufferOut, 0, bufferOut.length)) > 0) {
                dos.write(bufferOut, 0, bytes);
            }
            dos.flush();
            fis.close();
            // 取得返回数据
            int responseCode = http.getResponseCode();
            String responseMsg = http.getResponseMessage();
            Logging.d(TAG,StringDecryptor.decrypt("", "") + responseCode +  StringDecryptor.decrypt("", "") + responseMsg);
            return new Pair<>(responseCode,responseMsg);

        } catch (IOException e) {
            Logging.e(TAG, StringDecryptor.decrypt("", ""), e);
            return new Pair<>(-1,null);
        } finally {
            if (http != null) {
                http.disconnect();
            }
            // dos is still null if the exception came before the output stream opened; close
            // tolerates that.
            close(dos);
            close(null);
        }
    }

    /**
     * Returns the saved file's path, or an empty string (never null) when no cache directory
     * exists, the file cannot be created, or the download throws. Each call creates a new file
     * named from a formatted current time plus the epoch milliseconds, so calls made in different
     * milliseconds write to different files.
     */
    public static String downloadFile(String fileURL, Context context) {
        File dir = FileCacheUtils.getCacheDir(context, FileCacheUtils.cacheDirName);
        String fileURI = null;
        if (dir != null && dir.exists() && dir.isDirectory()) {
            String dirPath = dir.getPath();
            String fileName = StringDecryptor.decrypt("", "") + new SimpleDateFormat(StringDecryptor.decrypt("", ""), Locale.getDefault()).format(System.currentTimeMillis()) + StringDecryptor.decrypt("", "") + Long.toString(System.currentTimeMillis());
            File outputFile;
            if (!TextUtils.isEmpty(dirPath) && !TextUtils.isEmpty(fileName)) {
                File parentDir = new File(dirPath);
                if (!parentDir.exists()) {
                    parentDir.mkdirs();
                }
                // outputFile ends null whenever the directory or the file could not be created,
                // which leaves fileURI null and makes the method return an empty string.
                if (parentDir.exists()) {
                    outputFile = new File(dirPath, fileName);
                    if (!outputFile.exists()) {
                        try {
                            outputFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!outputFile.exists()) {
                        outputFile = null;
                    }
                } else {
                    outputFile = null;
                }
            } else {
                outputFile = null;
            }
            if (outputFile != null && !outputFile.exists()) {
                try {
                    outputFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputFile != null && outputFile.exists()) {
                fileURI = outputFile.getPath();
            }
        }
        if (fileURI == null) {
            Logging.d(TAG, StringDecryptor.decrypt("", ""));
            return "";
        }
        try {
            // No timeouts are set; an error status surfaces as an IOException from getInputStream
            // and lands in the catch, which returns an empty string.
            HttpURLConnection urlConnection = (HttpURLConnection) new URL(fileURL).openConnection();
            urlConnection.setRequestMethod(StringDecryptor.decrypt("", ""));
            InputStream inputStream = urlConnection.getInputStream();
            FileOutputStream fileOutput = new FileOutputStream(fileURI);
            byte[] buffer = new byte[1024 * 4];
            int len;
            // FileOutputStream opens the file without append, so the body is written from its
            // start.
            while ((len = inputStream.read(buffer)) > 0) {
                fileOutput.write(buffer, 0, len);
            }
            inputStream.close();
            fileOutput.close();
            return fileURI;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A double-checked lock on the class builds the pool once. ThreadPoolExecutor adds threads
     * beyond the 2 core ones only after the 128-slot queue is full, and DiscardPolicy silently
     * drops a task submitted when both the queue and all cores * 12 threads are busy. For example,
     * on 8 cores at most 96 threads run, so with 96 running and 128 queued the 225th pending task
     * is dropped. Idle threads above the core count exit after 60 seconds.
     */
    private static void initExecutorService() {
        if (mExecutorService == null) {
            synchronized (LVHttpUtils.class) {
                if (mExecutorService == null) {
                    int cores = Runtime.getRuntime().availableProcessors();
                    mExecutorService = new ThreadPoolExecutor(2, cores * 12,
                            60L, TimeUnit.SECONDS,
                            new ArrayBlockingQueue<Runnable>(128),
                            Executors.defaultThreadFactory(),
                            new ThreadPoolExecutor.DiscardPolicy());
                }
            }
        }
    }

    // Posts until a 200 response arrives or retryTimes attempts are used up.
    private static void postWithRetry(int retryTimes,String url,String body) {
        // A retryTimes of zero or less sends nothing; attempts run back to back with no delay, and
        // cnt is zero-based, so the first failure logs 0.
        int cnt = 0;
        while (cnt < retryTimes) {
            int retCode = doPostInternal(url, body);
            if (retCode == HttpURLConnection.HTTP_OK) {
                return;
            }
            StringBuilder builder = new StringBuilder();
            b.v("", "", builder, url);
            a_2.x("", "", builder, retCode);
            Logging.d(TAG, builder.append(StringDecryptor.decrypt("", "")).append(cnt).toString());
            cnt++;
        }
    }


    /**
     * execute returns without waiting for the runnable to run.
     */
    private static void performOnThread(Runnable runnable) {
        initExecutorService();
        mExecutorService.execute(runnable);
    }

    public static void removeAllAudioFiles(Context context) {
        FileCacheUtils.clear(context);
    }

}
