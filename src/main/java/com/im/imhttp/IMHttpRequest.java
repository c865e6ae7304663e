/*
 * Builds and sends one HTTP request. initialize checks a method code and a URL, merges the URL's
 * query parameters into an IMHttpParams store, and for GET rebuilds the URL with the form-encoded
 * parameters appended. putParam and putFile add parameters and upload files afterwards; for a GET
 * request, putParam re-appends the whole parameter set to the URL. transmit then writes the body
 * to the caller's stream: POST writes the parameters and, when files were added, each file between
 * BOUNDARY markers followed by a closing string, while PUT streams one file's raw bytes. The
 * nested CMHttpMonitorData record is filled by initialize with method, protocol, host, port, path
 * and parameters, and holds step, timing and result fields for logging; return codes of 0 mean
 * success and negative codes name the failing check.
 */
package com.im.imhttp;

import android.text.TextUtils;

import text.StringConcat;

import f.ExceptionMessageBuilder;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ea.DecoderHolder;

import logging.LogMessageBuilder;

import com.app.livesdk.StringDecoder;

/**
 * HTTP请求
 */
public class IMHttpRequest {
    /**
     * Method names looked up by the CMHTTP_REQUEST_METHOD_* codes; initialize stores
     * CMHTTP_REQUEST_METHODS[method] in mMethod, and the is*Mode checks compare mMethod against
     * these entries.
     */
    public static final String[] CMHTTP_REQUEST_METHODS = new String[]{};

    /**
     * NONE and MAX are exclusive bounds: initialize accepts only codes 1 through 6, returning -1
     * for 0 or below and -2 for 7 or above.
     */
    public static final int CMHTTP_REQUEST_METHOD_NONE = 0;
    public static final int CMHTTP_REQUEST_METHOD_GET = 1;
    public static final int CMHTTP_REQUEST_METHOD_POST = 2;
    public static final int CMHTTP_REQUEST_METHOD_PUT = 3;
    public static final int CMHTTP_REQUEST_METHOD_DELETE = 4;
    public static final int CMHTTP_REQUEST_METHOD_HEAD = 5;
    public static final int CMHTTP_REQUEST_METHOD_OPTIONS = 6;
    public static final int CMHTTP_REQUEST_METHOD_MAX = 7;

    /**
     * Default timeouts in milliseconds: 15000 for receiving, 10000 for connecting and 0 for
     * caching, the same value setCacheTimeout falls back to below 1000.
     */
    public static final int CMHTTP_RECV_TIMEOUT = 1000 * 15;
    public static final int CMHTTP_CACHE_TIMEOUT = 0;
    public static final int CMHTTP_CONNECT_TIMEOUT = 1000 * 10;

    /**
     * Multipart boundary shared by the parameter writer and by each upload file in transmitPost;
     * as a static final it is decoded once when the class loads.
     */
    public static final String BOUNDARY = DecoderHolder.decoder.decode(new byte[]{}, new byte[]{});

    /**
     * 配置信息
     */
    public IMHttpConfig mHttpConfig;

    /**
     * 访问目标URL
     */
    private URL mUrl;
    /**
     * 访问方式
     */
    private String mMethod;
    /**
     * 访问参数
     */
    private IMHttpParams mParams;
    /**
     * 上传文件
     */
    private List<IMHttpUploadFile> mUploadFiles;
    /**
     * 连接超时(单位毫秒)
     */
    private int mConnectTimeout;
    /**
     * 接收超时(单位毫秒)
     */
    private int mRecvTimeout;
    /**
     * 缓存超时(单位毫秒)
     */
    private int mCacheTimeout;
    /**
     * 请求时间戳
     */
    public long mRequestTimestamp;
    /**
     * 请求头字段
     */
    public Map<String, String> mRequestHeaders;
    /**
     * 监测数据
     */
    public final CMHttpMonitorData mMonitorData;

    /**
     * 构造函数
     */
    public IMHttpRequest(IMHttpConfig config) {
        // Initial method text, replaced by initialize only after the method code and URL have
        // passed its checks.
        this.mMethod = xorDecode(new byte[]{}, new byte[]{-36, -86});
        this.mParams = new IMHttpParams();
        this.mUploadFiles = new ArrayList<>();
        this.mConnectTimeout = CMHTTP_CONNECT_TIMEOUT;
        this.mRecvTimeout = CMHTTP_RECV_TIMEOUT;
        this.mCacheTimeout = CMHTTP_CACHE_TIMEOUT;
        this.mMonitorData = new CMHttpMonitorData();
        // A null config falls back to IMHttpConfig.defaultConfig(), so a request built without a
        // config still gets one for isInvalid to see.
        if (null == config) {
            this.mHttpConfig = IMHttpConfig.defaultConfig();
        } else {
            this.mHttpConfig = config;
        }
    }

    /**
     * 按密钥循环异或后以UTF-8解码
     */
    private static String xorDecode(byte[] data, byte[] key) {
        // Each data byte is XORed with the key byte at its position modulo the key length, e.g. 3
        // data bytes with a 2-byte key use key indices 0, 1, 0; the data array is changed in place
        // before it is decoded as UTF-8.
        for (int i = 0, j = 0; i < data.length; i++, j++) {
            if (j >= key.length) {
                j = 0;
            }
            data[i] ^= key[j];
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * 是否是GET请求
     */
    public boolean isGetMode() {
        // A null or empty method reads as not GET; otherwise mMethod is compared with the GET
        // entry of CMHTTP_REQUEST_METHODS.
        if (null != mMethod
                && !mMethod.isEmpty()) {
            return CMHTTP_REQUEST_METHODS[CMHTTP_REQUEST_METHOD_GET].contentEquals(mMethod);
        }
        return false;
    }

    /**
     * 是否是POST请求
     */
    public boolean isPostMode() {
        // Same test as isGetMode against the POST entry; transmit uses it to pick transmitPost.
        if (null != mMethod
                && !mMethod.isEmpty()) {
            return CMHTTP_REQUEST_METHODS[CMHTTP_REQUEST_METHOD_POST].contentEquals(mMethod);
        }
        return false;
    }

    /**
     * 是否是PUT请求
     */
    public boolean isPutMode() {
        // Same test against the PUT entry; transmit uses it to pick transmitPut.
        if (null != mMethod
                && !mMethod.isEmpty()) {
            return CMHTTP_REQUEST_METHODS[CMHTTP_REQUEST_METHOD_PUT].contentEquals(mMethod);
        }
        return false;
    }

    /**
     * 刷新监测数据
     */
    private void refreshMonitorData() {
        // Without a URL initialize has not succeeded, so the monitor record is left as it is.
        if (null == mUrl) {
            return;
        }
        // Clearing first keeps values of an earlier request out of the record; clear leaves step
        // and port alone, and both are set just below.
        mMonitorData.clear();
        mMonitorData.step = CMHttpMonitorData.CMHTTP_MONITOR_DATA_STEP_INIT;
        mMonitorData.initTime = System.currentTimeMillis();
        mMonitorData.method = mMethod;
        // The protocol label follows isHttps(), which reads the URL's scheme.
        if (isHttps()) {
            mMonitorData.proto = xorDecode(new byte[]{}, new byte[]{-2, -12});
        } else {
            mMonitorData.proto = xorDecode(new byte[]{}, new byte[]{39, 36});
        }
        mMonitorData.host = mUrl.getHost();
        // URL.getPort() gives -1 when the URL names no port; getFullUrlNoParams skips it because
        // it only appends ports above 0.
        mMonitorData.port = mUrl.getPort();
        mMonitorData.path = mUrl.getPath();
        // Parameters are recorded as their form-encoded text, or null when there are none.
        if (null != mParams
                && !mParams.isEmpty()) {
            mMonitorData.params = mParams.buildFormContent();
        } else {
            mMonitorData.params = null;
        }
    }

    /**
     * 初始化
     *
     * @return 0代表成功，其它失败代码
     */
    public int initialize(int method, String url) {
        // Each failed check has its own code: -1 and -2 for a method code out of range, -3 for a
        // missing URL, -4 for an already initialized request, -10 for a URL that does not parse,
        // -11 for a refused parameter.
        if (method <= CMHTTP_REQUEST_METHOD_NONE) {
            return -1;
        }
        if (method >= CMHTTP_REQUEST_METHOD_MAX) {
            return -2;
        }
        if (null == url
                || url.isEmpty()) {
            return -3;
        }
        // Proceeds only while isInvalid() is true, so a request that already has a method, URL and
        // config is refused with -4 instead of being set up again.
        if (!isInvalid()) {
            return -4;
        }
        // IMUrl splits the given URL; its query parameters are merged into mParams before the
        // final URL is built.
        IMUrl imUrl = new IMUrl(url);
        if (imUrl.isInvalid()) {
            return -10;
        }
        // putParams stops at the first entry putParam refuses, and that maps to -11; a null or
        // empty map passes.
        if (!putParams(imUrl.mParams)) {
            return -11;
        }
        // The form content covers every parameter in mParams, including any stored before
        // initialize was called.
        String paramsStr = mParams.buildFormContent();
        try {
            // getUrl(true, false) gives the base text; only GET replaces url with that base, a
            // decoded separator and the form content, or with the bare base when there are no
            // parameters, while other methods keep the url argument unchanged.
            String urlStr = imUrl.getUrl(true, false);
            if (CMHTTP_REQUEST_METHOD_GET == method) {
                if (null != paramsStr
                        && !paramsStr.isEmpty()) {
                    url = urlStr + xorDecode(new byte[]{5}, new byte[]{58, 126}) + paramsStr;
                } else {
                    url = urlStr;
                }
            }
            // Any exception while building the URL is printed and leaves mUrl null, which the
            // check below turns into -10.
            mUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (null == mUrl) {
            return -10;
        }
        // The method name and the monitor record are set only once the URL is valid, so a failed
        // initialize leaves both as they were.
        mMethod = CMHTTP_REQUEST_METHODS[method];
        refreshMonitorData();
        return 0;
    }

    /**
     * 是否是无效的
     */
    public boolean isInvalid() {
        // A request is invalid when its method text, URL or config is missing; initialize needs
        // this to be true, and transmitPost and transmitPut return -2 when it is.
        if (null == mMethod
                || mMethod.isEmpty()) {
            return true;
        }
        if (null == mUrl) {
            return true;
        }
        if (null == mHttpConfig) {
            return true;
        }
        return false;
    }

    /**
     * 是否是HTTPS
     */
    public boolean isHttps() {
        // Converting to a URI can throw URISyntaxException for URLs that java.net.URL accepted;
        // each exception path ends in false.
        if (null == mUrl) {
            return false;
        }
        try {
            URI uri = mUrl.toURI();
            if (null == uri) {
                return false;
            }
            // The scheme is compared without regard to case.
            return xorDecode(new byte[]{}, new byte[]{-116, -46}).equalsIgnoreCase(uri.getScheme());
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 上传文件
     */
    public boolean putFile(String fileName, String key) {
        // Each putFile overload builds an IMHttpUploadFile and adds it only when its initialize
        // returns 0; list order is the order in which transmitPost writes the files.
        IMHttpUploadFile file = new IMHttpUploadFile();
        if (0 != file.initialize(fileName, key)) {
            return false;
        }
        mUploadFiles.add(file);
        return true;
    }

    /**
     * 上传文件
     */
    public boolean putFile(String fileName, String key, String fileType) {
        // Same as the two-argument form, also passing the file type to the upload file.
        IMHttpUploadFile file = new IMHttpUploadFile();
        if (0 != file.initialize(fileName, key, fileType)) {
            return false;
        }
        mUploadFiles.add(file);
        return true;
    }

    /**
     * 上传文件
     */
    public boolean putFile(String fileName, String key, String fileType, String fileExt) {
        // Same again, also passing a file extension.
        IMHttpUploadFile file = new IMHttpUploadFile();
        if (0 != file.initialize(fileName, key, fileType, fileExt)) {
            return false;
        }
        mUploadFiles.add(file);
        return true;
    }

    /**
     * 传入一些参数
     * GET请求时会把参数重新拼接到URL上
     *
     * @return 是否成功
     */
    public boolean putParam(String key, String value) {
        // Parameters are refused while no method text is set; before a URL exists they are only
        // stored.
        if (null == mMethod
                || mMethod.isEmpty()) {
            return false;
        }
        // A refusal from mParams.put is returned as false without touching the URL.
        if (!mParams.put(key, value)) {
            return false;
        }
        if (null == mUrl) {
            return true;
        }
        // For GET the query is rebuilt from the full parameter set, not only the new pair: the
        // base from getUrl(true, false) gets the whole form content appended again.
        if (CMHTTP_REQUEST_METHODS[CMHTTP_REQUEST_METHOD_GET].contentEquals(mMethod)) {
            String orgUrl = mUrl.toString();
            IMUrl imUrl = new IMUrl(orgUrl);
            if (imUrl.isInvalid()) {
                return false;
            }
            try {
                String urlStr = imUrl.getUrl(true, false);
                urlStr = urlStr + xorDecode(new byte[]{-82}, new byte[]{-111, -84}) + mParams.buildFormContent();
                // mUrl is replaced only when the new text parses; on an exception the previous URL
                // stays in place.
                mUrl = new URL(urlStr);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (null == mUrl) {
                return false;
            }
        }
        return true;
    }

    /**
     * 传入一些参数列表
     *
     * @return true 传入成功 false 传入失败
     */
    public boolean putParams(Map<String, String> list) {
        // A null or empty map counts as success; otherwise entries go through putParam in the
        // map's iteration order, and entries before a refused one stay stored.
        if (null == list
                || list.isEmpty()) {
            return true;
        }
        Set<Map.Entry<String, String>> set = list.entrySet();
        for (Map.Entry<String, String> entry : set) {
            if (!putParam(entry.getKey(), entry.getValue())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Recomputes only the monitor params text, so the record can show parameters added after
     * initialize, which refreshMonitorData does not pick up again.
     */
    public void refreshMonitorParams() {
        if (null != mParams
                && !mParams.isEmpty()) {
            mMonitorData.params = mParams.buildFormContent();
        } else {
            mMonitorData.params = null;
        }
    }

    /**
     * 传输请求
     *
     * @return 0代表成功，其它失败代码
     */
    public int transmit(
            OutputStream stream,
            IMHttpUploadFile.CMHttpUploadFileListener uploadFileListener) {
        // Only POST and PUT have a body to write here; any other method, including a request that
        // was never initialized, returns -1000.
        if (isPostMode()) {
            return transmitPost(stream, uploadFileListener);
        }
        if (isPutMode()) {
            return transmitPut(stream, uploadFileListener);
        }
        return -1000;
    }

    private int transmitPost(
            OutputStream stream,
            IMHttpUploadFile.CMHttpUploadFileListener uploadFileListener) {
        // Codes: -1 no stream, -2 invalid request, -101 parameter write failed.
        if (null == stream) {
            return -1;
        }
        if (isInvalid()) {
            return -2;
        }
        // A request that is not POST writes nothing and counts as success.
        if (!isPostMode()) {
            return 0;
        }
        // Multipart mode is chosen only when files were added; otherwise the parameters are
        // written with a null boundary.
        boolean isMulti = null != mUploadFiles
                && !mUploadFiles.isEmpty();
        if (0 != mParams.transmit(stream, isMulti ? BOUNDARY : null)) {
            return -101;
        }
        if (isMulti) {
            // Files go out in insertion order; -110 means a null or invalid file, -111 a failed
            // boundary refresh, -112 a failed start with the listener, -113 a failed chunk write.
            for (int i = 0; i < mUploadFiles.size(); i++) {
                IMHttpUploadFile file = mUploadFiles.get(i);
                if (null == file
                        || file.isInvalid()) {
                    return -110;
                }
                if (!file.refresh(BOUNDARY)) {
                    return -111;
                }
                if (!file.beginTransmit(uploadFileListener)) {
                    return -112;
                }
                // file.transmit is called again and again until isTransmitEnded reports true;
                // endTransmit runs on both the failure exit and the normal exit, so each started
                // transfer is ended either way.
                while (true) {
                    if (0 != file.transmit(stream)) {
                        file.endTransmit();
                        return -113;
                    }
                    if (file.isTransmitEnded()) {
                        file.endTransmit();
                        break;
                    }
                }
            }
            // After the last file a closing string is written, encoded with a charset whose name
            // is decoded here; write failures map to -200, -201 or -202.
            String endStr = xorDecode(new byte[]{}, new byte[]{46, 30});
            try {
                stream.write(endStr.getBytes(xorDecode(new byte[]{}, new byte[]{26, 39})));
            } catch (IOException e) {
                e.printStackTrace();
                return -200;
            } catch (Exception e) {
                e.printStackTrace();
                return -201;
            } catch (Throwable e) {
                e.printStackTrace();
                return -202;
            }
        }
        return 0;
    }

    private int transmitPut(
            OutputStream stream,
            IMHttpUploadFile.CMHttpUploadFileListener uploadFileListener) {
        if (null == stream) {
            return -1;
        }
        if (isInvalid()) {
            return -2;
        }
        if (!isPutMode()) {
            return -3;
        }
        // PUT sends exactly one file as the raw body; zero files or several files return -4.
        if (1 != mUploadFiles.size()) {
            return -4;
        }
        IMHttpUploadFile file = mUploadFiles.get(0);
        if (null == file) {
            return -5;
        }
        // Any failure to open the file leaves fileStream null, which returns -6.
        FileInputStream fileStream = null;
        try {
            fileStream = new FileInputStream(file.getLocalFileName());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (null == fileStream) {
            return -6;
        }
        // Copies in 64 KiB chunks until the count reaches getFileSize(), the stream ends, or a
        // read or write throws; e.g. a 150000-byte file goes out as 65536, 65536 and 18928 bytes.
        int perSize = 64 * 1024;
        int sended = 0;
        byte[] byteArray = new byte[perSize];
        // The do-while reads at least once, even when the file size is 0; a zero-byte read jumps
        // to the size check and tries again.
        do {
            try {
                int size = fileStream.read(byteArray);
                if (size < 0) {
                    break;
                }
                if (0 == size) {
                    continue;
                }
                stream.write(byteArray, 0, size);
                sended += size;
            } catch (IOException e) {
                e.printStackTrace();
                break;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            } catch (Throwable e) {
                e.printStackTrace();
                break;
            }
        } while (sended < file.getFileSize());
        // The input stream is closed on each path after a successful open, including after a
        // failed copy.
        try {
            fileStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // A short copy, from an early end of file or an exception, returns -100 even though some
        // bytes may already be on the stream.
        if (sended < file.getFileSize()) {
            return -100;
        }
        return 0;
    }

    public int getCacheTimeout() {
        return mCacheTimeout;
    }

    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    public String getMethod() {
        return mMethod;
    }

    /**
     * An empty parameter store is reported as null, so callers can read null as no parameters.
     */
    public IMHttpParams getParams() {
        if (null != mParams
                && mParams.isEmpty()) {
            return null;
        }
        return mParams;
    }

    public int getRecvTimeout() {
        return mRecvTimeout;
    }

    /**
     * Null until initialize succeeds.
     */
    public URL getUrl() {
        return mUrl;
    }

    /**
     * Values under 1000 ms reset the cache timeout to 0; e.g. 500 gives 0 and 2000 stays 2000.
     */
    public void setCacheTimeout(int timeout) {
        if (timeout < 1000) {
            mCacheTimeout = CMHTTP_CACHE_TIMEOUT;
        } else {
            mCacheTimeout = timeout;
        }
    }

    /**
     * Clamped to 5000 through 60000 ms: 3000 becomes 5000 and 90000 becomes 60000.
     */
    public void setConnectTimeout(int timeout) {
        if (timeout < 5000) {
            mConnectTimeout = 5000;
        } else if (timeout > 1000 * 60) {
            mConnectTimeout = 1000 * 60;
        } else {
            mConnectTimeout = timeout;
        }
    }

    /**
     * Clamped to 5000 through 300000 ms: 1000 becomes 5000 and 600000 becomes 300000.
     */
    public void setRecvTimeout(int timeout) {
        if (timeout < 5000) {
            mRecvTimeout = 5000;
        } else if (timeout > 1000 * 60 * 5) {
            mRecvTimeout = 1000 * 60 * 5;
        } else {
            mRecvTimeout = timeout;
        }
    }

    /**
     * Mutable record of one request's progress and timing; step takes the STEP_* values, with
     * FINISHED set apart at 100.
     */
    public static class CMHttpMonitorData {
        public static final int CMHTTP_MONITOR_DATA_STEP_NONE = 0;
        public static final int CMHTTP_MONITOR_DATA_STEP_INIT = 1;
        public static final int CMHTTP_MONITOR_DATA_STEP_WAITING = 2;
        public static final int CMHTTP_MONITOR_DATA_STEP_PARSING = 3;
        public static final int CMHTTP_MONITOR_DATA_STEP_CONNECTING = 4;
        public static final int CMHTTP_MONITOR_DATA_STEP_REQUESTING = 5;
        public static final int CMHTTP_MONITOR_DATA_STEP_RESPONSING = 6;
        public static final int CMHTTP_MONITOR_DATA_STEP_RECEIVING = 7;
        public static final int CMHTTP_MONITOR_DATA_STEP_FINISHED = 100;
        /**
         * key
         */
        public String key;
        /**
         * 当前的步骤
         */
        public int step;
        /**
         * 请求的方法
         */
        public String method;
        /**
         * 协议
         */
        public String proto;
        /**
         * 主机IP
         */
        public String ip;
        /**
         * 主机
         */
        public String host;
        /**
         * 端口
         */
        public int port;
        /**
         * 路径
         */
        public String path;
        /**
         * 参数
         */
        public String params;
        /**
         * 结束错误码
         */
        public long ecode;
        /**
         * 结束错误消息
         */
        public String emsg;
        /**
         * 响应码
         */
        public long rcode;
        /**
         * 响应消息
         */
        public String rmsg;
        /**
         * 数据总长度
         */
        public long contentLength;
        /**
         * 存储接收实际长度
         */
        public long receiveLength;
        /**
         * 存储数据的CRC32
         */
        public long dataCRC32;
        /**
         * 异常
         */
        public Throwable exception;
        /**
         * 初始化时间戳
         */
        public long initTime;
        /**
         * 解析时间戳
         */
        public long parseTime;
        /**
         * 解析的耗时
         */
        public long parseDur;
        /**
         * 连接的时间戳
         */
        public long connectTime;
        /**
         * 连接的耗时
         */
        public long connectDur;
        /**
         * 请求的时间戳
         */
        public long requestTime;
        /**
         * 请求的耗时
         */
        public long requestDur;
        /**
         * 响应的时间戳
         */
        public long responseTime;
        /**
         * 响应的耗时
         */
        public long responseDur;
        /**
         * 接收的时间戳
         */
        public long dataTime;
        /**
         * 接收数据的耗时
         */
        public long dataDur;
        /**
         * 结束的时间戳
         */
        public long doneTime;
        /**
         * 全部耗时
         */
        public long allDur;
        /**
         * 代理设置
         */
        public IMHttpConnection.CMProxySettings mProxySetting;

        /**
         * The proxy settings object is created here and again on each clear(), so show and
         * toString have an object to read after construction and after each reset.
         */
        public CMHttpMonitorData() {
            mProxySetting = new IMHttpConnection.CMProxySettings();
        }

        /**
         * Resets identity, result and timing fields to null or 0; step, port and exception are not
         * touched here.
         */
        public void clear() {
            key = null;
            proto = null;
            method = null;
            ip = null;
            host = null;
            path = null;
            params = null;
            ecode = 0;
            emsg = null;
            rcode = 0;
            rmsg = null;
            contentLength = 0;
            receiveLength = 0;
            dataCRC32 = 0;
            initTime = 0;
            parseTime = 0;
            parseDur = 0;
            connectTime = 0;
            connectDur = 0;
            requestTime = 0;
            requestDur = 0;
            responseTime = 0;
            responseDur = 0;
            dataTime = 0;
            dataDur = 0;
            doneTime = 0;
            allDur = 0;
            mProxySetting = new IMHttpConnection.CMProxySettings();
        }

        /**
         * 拼接一个URL
         */
        public String getFullUrlNoParams() {
            // Builds proto, a decoded separator and host, then the port only when it is above 0
            // and not 80, then the path if it is not empty; e.g. 8080 and 443 are appended, while
            // 80 and -1 are not.
            String rt = LogMessageBuilder.newBuilder(StringConcat.concat(proto, xorDecode(new byte[]{}, new byte[]{114, 81})))
                    .append(host).toString();
            if (port > 0) {
                if (80 != port) {
                    rt = LogMessageBuilder.newBuilder(StringConcat.concat(rt, xorDecode(new byte[]{-57}, new byte[]{-3, -93})))
                            .append(port).toString();
                }
            }
            if (!TextUtils.isEmpty(path)) {
                rt = LogMessageBuilder.newBuilder(rt).append(path).toString();
            }
            return rt;
        }

        /**
         * Gathers proxy state, protocol, method, result codes, durations, host, ip, port, path and
         * params into one line, each value after a decoded label, and hands it to
         * ExceptionMessageBuilder.log.
         */
        public void show() {
            StringDecoder decoder = DecoderHolder.decoder;
            StringBuilder logInfo = LogMessageBuilder.newBuilder(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(mProxySetting.mVPNState)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(mProxySetting.mHttpHost)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(mProxySetting.mHttpPort)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(mProxySetting.mHttpsHost)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(mProxySetting.mHttpsPort)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(proto)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(method)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(ecode)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(rcode)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(rmsg)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(allDur)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(parseDur)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(connectDur)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(requestDur)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(responseDur)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(dataDur)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(host)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(ip)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(port)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(path)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(params);
            ExceptionMessageBuilder.log(decoder, new byte[]{72}, new byte[]{}, logInfo, false);
        }

        /**
         * Lists the fields in declaration order, each after a decoded label, with a quote after
         * string values and the proxy settings last; exception is not included.
         */
        @Override
        public String toString() {
            StringDecoder decoder = DecoderHolder.decoder;
            return LogMessageBuilder.newBuilder(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(key).append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(step)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(proto).append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(method).append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(ip).append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(host).append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(port)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(path).append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(params).append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(ecode)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(emsg).append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(rcode)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(rmsg).append('\'')
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(contentLength)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(receiveLength)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(dataCRC32)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(initTime)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(parseTime)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(parseDur)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(connectTime)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(connectDur)
                    .append(decoder.decode(new byte[]{}, new byte[]{}))
                    .append(requestTime)
                    .append(DecoderHolder.decode(new byte[]{}, new byte[]{}))
                    .append(requestDur)
                    .append(DecoderHolder.decode(new byte[]{}, new byte[]{}))
                    .append(responseTime)
                    .append(DecoderHolder.decode(new byte[]{}, new byte[]{}))
                    .append(responseDur)
                    .append(DecoderHolder.decode(new byte[]{}, new byte[]{}))
                    .append(dataTime)
                    .append(DecoderHolder.decode(new byte[]{}, new byte[]{}))
                    .append(dataDur)
                    .append(DecoderHolder.decode(new byte[]{}, new byte[]{}))
                    .append(doneTime)
                    .append(DecoderHolder.decode(new byte[]{}, new byte[]{}))
                    .append(allDur)
                    .append(DecoderHolder.decode(new byte[]{}, new byte[]{}))
                    .append(mProxySetting)
                    .append('}').toString();
        }
    }
}
