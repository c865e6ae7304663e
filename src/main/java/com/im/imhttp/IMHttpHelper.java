/*
 * Static entry points that build an IMHttpRequest for a URL, attach parameters, a file part and
 * headers, and hand it to the shared IMHttpClient instance. They report success as a boolean that
 * is true only when the client call returns 0. Each shorter overload fills in defaults such as a
 * null config or null headers and forwards to the fullest variant, which checks its arguments and
 * stops with false at the first failing step. Two process-wide static slots hold an Application
 * and a listener that supplies common parameters, both read through their getters. The remaining
 * methods turn byte arrays, files and strings into hex digest strings.
 */
package com.im.imhttp;

import android.app.Application;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

public class IMHttpHelper {

    /**
     * getCommonParams calls this on every lookup and passes the returned map through unchanged, so
     * a null from the listener also yields null.
     */
    public interface CMHttpCommonParamListener {
        Map<String, String> getCMHttpCommonParams();
    }

    /**
     * Held softly so this class does not keep the Application alive by itself. getApplication
     * returns null before setApplication runs or once the reference has been cleared.
     */
    private static SoftReference<Application> mApp = null;
    /**
     * Stays null until setCommonParamListener is called, and until then getCommonParams returns
     * null.
     */
    private static CMHttpCommonParamListener mCommonParamListener = null;

    /**
     * Forwards with a null config to the full easyDownload.
     */
    public static boolean easyDownload(String urlString, Map<String, String> postParams, String savePath, IMHttpClient.CMHttpEventListener eventListener) {
        return easyDownload(null, urlString, postParams, savePath, eventListener);
    }

    /**
     * Sends the download through the client's get call. The body goes to savePath because
     * mResponseFilePath is set before the call, so the response opens a file stream instead of an
     * in-memory buffer. Returns false without contacting the client for a null or empty URL or
     * save path, a nonzero initialize result, or a failed putParams.
     */
    public static boolean easyDownload(IMHttpConfig config, String urlString, Map<String, String> postParams, String savePath, IMHttpClient.CMHttpEventListener eventListener) {
        if (urlString == null || urlString.isEmpty()
            || savePath == null || savePath.isEmpty()) {
            return false;
        }
        if (urlString.isEmpty()) {
            return false;
        }

        IMHttpRequest httpRequest = new IMHttpRequest(config);

        // Mode 1 is the same value easyGET passes, and any nonzero return aborts.
        int ret = httpRequest.initialize(1, urlString);
        if (ret != 0) {
            return false;
        }
        // A null or empty map is skipped rather than passed to putParams.
        if (postParams != null && !postParams.isEmpty()) {
            if (!httpRequest.putParams(postParams)) {
                return false;
            }
        }
        // 3 * 60 * 1000 gives 180000. Only this helper sets a receive timeout; the other helpers
        // set none.
        httpRequest.setRecvTimeout(3 * 60 * 1000);

        IMHttpResponse httpResponse = new IMHttpResponse();
        // A non-empty path makes IMHttpResponse.getOutputStream create a FileOutputStream at this
        // path, which replaces the contents of an existing file.
        httpResponse.mResponseFilePath = savePath;

        return (0 == IMHttpClient.getInstance().get(httpRequest, httpResponse, eventListener));
    }

    public static boolean easyGET(String urlString, Map<String, String> getParams, IMHttpClient.CMHttpEventListener eventListener) {
        return easyGET(null, urlString, getParams, eventListener);
    }

    /**
     * Uses the same validation and parameter steps as easyDownload but sets no save path or
     * timeout, and passes a null response to get.
     */
    public static boolean easyGET(IMHttpConfig config, String urlString, Map<String, String> getParams, IMHttpClient.CMHttpEventListener eventListener) {
        if (urlString == null || urlString.isEmpty()) {
            return false;
        }

        IMHttpRequest httpRequest = new IMHttpRequest(config);

        int ret = httpRequest.initialize(1, urlString);
        if (ret != 0) {
            return false;
        }
        if (getParams != null && !getParams.isEmpty()) {
            if (!httpRequest.putParams(getParams)) {
                return false;
            }
        }

        return (0 == IMHttpClient.getInstance().get(httpRequest, null, eventListener));
    }

    public static boolean easyPOST(String urlString, Map<String, String> postParams, IMHttpClient.CMHttpEventListener eventListener) {
        return easyPOST(null, urlString, null, postParams, eventListener);
    }

    public  static boolean easyPOST(String urlString, Map<String, String> requestHeader, Map<String, String> postParams, IMHttpClient.CMHttpEventListener eventListener) {
        return easyPOST(null, urlString, requestHeader, postParams, eventListener);
    }

    /**
     * Initializes with mode 2, the value the upload path also uses, and calls post instead of get.
     * Parameters are added before headers. Headers replace mRequestHeaders only when the map is
     * non-empty, so an empty map leaves whatever the request already held.
     */
    public static boolean easyPOST(IMHttpConfig config, String urlString, Map<String, String> requestHeader, Map<String, String> postParams, IMHttpClient.CMHttpEventListener eventListener) {
        if (urlString == null || urlString.isEmpty()) {
            return false;
        }

        IMHttpRequest httpRequest = new IMHttpRequest(config);

        int ret = httpRequest.initialize(2, urlString);
        if (ret != 0) {
            return false;
        }
        if (postParams != null && !postParams.isEmpty()) {
            if (!httpRequest.putParams(postParams)) {
                return false;
            }
        }
        if (requestHeader != null && !requestHeader.isEmpty()) {
            // The caller's map object itself is stored here; this method makes no copy.
            httpRequest.mRequestHeaders = requestHeader;
        }

        return (0 == IMHttpClient.getInstance().post(httpRequest, null, eventListener));
    }

    /**
     * Builds the content type and default file name from two byte arrays. Each array is XORed with
     * a repeating key whose index wraps to 0 at the key's end, then decoded as UTF-8. Both strings
     * are forwarded with a null config.
     */
    public static boolean easyUpload(String urlString, Map<String, String> requestParams, String fileKey, String filePath, IMHttpClient.CMHttpEventListener eventListener, IMHttpUploadFile.CMHttpUploadFileListener uploadFileListener) {
        byte[] parmList = new byte[] {};
        byte[] cryptKeyList = new byte[] { -38, 25 };
        int parmDataLen = parmList.length;
        int cryptKeyLen = cryptKeyList.length;
        int keyIndex = 0;
        for (int index = 0; index < parmDataLen; index++) {
            if (keyIndex >= cryptKeyLen) {
                keyIndex = 0;
            }
            parmList[index] = (byte) (parmList[index] ^ cryptKeyList[keyIndex]);
            keyIndex++;
        }
        String strContentType = new String(parmList, StandardCharsets.UTF_8);
        byte[] parmList2 = new byte[] {};
        byte[] cryptKeyList2 = new byte[] { 6, 13 };
        int parmDataLen2 = parmList2.length;
        int cryptKeyLen2 = cryptKeyList2.length;
        int keyIndex2 = 0;
        for (int index2 = 0; index2 < parmDataLen2; index2++) {
            if (keyIndex2 >= cryptKeyLen2) {
                keyIndex2 = 0;
            }
            parmList2[index2] = (byte) (parmList2[index2] ^ cryptKeyList2[keyIndex2]);
            keyIndex2++;
        }
        String strDefaultFileName = new String(parmList2, StandardCharsets.UTF_8);
        return easyUpload(null, urlString, requestParams, strContentType, strDefaultFileName, fileKey, filePath, eventListener, uploadFileListener);
    }

    /**
     * Forwards with null request headers.
     */
    public static boolean easyUpload(IMHttpConfig config, String urlString, Map<String, String> requestParams, String contentType, String defaultFileName, String fileKey, String filePath, IMHttpClient.CMHttpEventListener eventListener, IMHttpUploadFile.CMHttpUploadFileListener uploadFileListener) {
        return easyUpload(config, urlString, null, requestParams, contentType, defaultFileName, fileKey, filePath, eventListener, uploadFileListener);
    }

    /**
     * All five string arguments (URL, file key, file path, content type and default file name)
     * must be non-null and non-empty, otherwise false is returned before a request is built. The
     * steps then run in order: initialize with mode 2, optional parameters, the file part,
     * optional headers, and finally the client's upload call with both listeners passed as given.
     */
    public  static  boolean easyUpload(IMHttpConfig config, String urlString, Map<String, String> requestHeader, Map<String, String> requestParams, String contentType, String defaultFileName, String fileKey, String filePath, IMHttpClient.CMHttpEventListener eventListener, IMHttpUploadFile.CMHttpUploadFileListener uploadFileListener) {
        if (urlString == null || urlString.isEmpty()
            || fileKey == null || fileKey.isEmpty()
            || filePath == null || filePath.isEmpty()
            || contentType == null || contentType.isEmpty()
            || defaultFileName == null || defaultFileName.isEmpty()) {
            return false;
        }

        IMHttpRequest httpRequest = new IMHttpRequest(config);
        int ret = httpRequest.initialize(2, urlString);
        if (ret != 0) {
            return false;
        }
        if (requestParams != null && !requestParams.isEmpty()) {
            if (!httpRequest.putParams(requestParams)) {
                return false;
            }
        }
        // A false from putFile stops the upload before any client call.
        if (!httpRequest.putFile(contentType, defaultFileName, fileKey, filePath)) {
            return false;
        }
        if (requestHeader != null && !requestHeader.isEmpty()) {
            httpRequest.mRequestHeaders = requestHeader;
        }

        return (0 == IMHttpClient.getInstance().upload(httpRequest, null, eventListener, uploadFileListener));
    }

    public static void setApplication(Application app) {
        mApp = new SoftReference<Application>(app);
    }

    /**
     * Can return null even after setApplication if the garbage collector has cleared the soft
     * reference.
     */
    public static Application getApplication() {
        return (mApp == null) ? null : mApp.get();
    }

    public static void setCommonParamListener(CMHttpCommonParamListener listener) {
        mCommonParamListener = listener;
    }

    /**
     * Returns the listener's map as given, or null when no listener is registered.
     */
    public static Map<String, String> getCommonParams() {
        return (mCommonParamListener == null) ? null : mCommonParamListener.getCMHttpCommonParams();
    }

    /**
     * Returns the digest of the bytes as lowercase hex, two characters per byte. It returns null
     * for null or empty input or when the digest cannot be obtained. The algorithm name passed to
     * MessageDigest.getInstance comes from a byte array XORed with a repeating key.
     */
    public static String getBytesMD5(byte[] hashBytes) {
        if (hashBytes == null || hashBytes.length <= 0) {
            return null;
        }

        MessageDigest messageDigest = null;
        byte[] cipherBytes = null;

        try {
            byte[] parmList = new byte[] {};
            byte[] cryptKeyList = new byte[] { -66, 56 };
            int parmDataLen = parmList.length;
            int cryptKeyLen = cryptKeyList.length;
            int keyIndex = 0;
            for (int index = 0; index < parmDataLen; index++) {
                if (keyIndex >= cryptKeyLen) {
                    keyIndex = 0;
                }
                parmList[index] = (byte) (parmList[index] ^ cryptKeyList[keyIndex]);
                keyIndex++;
            }
            String strAlgorithm = new String(parmList, StandardCharsets.UTF_8);

            // Any failure here, including an unavailable algorithm, is printed and becomes a null
            // result rather than an exception.
            messageDigest = MessageDigest.getInstance(strAlgorithm);
            cipherBytes = messageDigest.digest(hashBytes);
        } catch (final NoSuchAlgorithmException e) {
            e.printStackTrace();
            cipherBytes = null;
        } catch (final Exception e) {
            e.printStackTrace();
            cipherBytes = null;
        } catch (final Throwable t) {
            t.printStackTrace();
            cipherBytes = null;
        }

        // messageDigest stays null when getInstance failed, and cipherBytes is null when digest
        // failed, so these two checks turn any failure in the try block into null.
        if (messageDigest == null) {
            return null;
        }
        if (cipherBytes == null || cipherBytes.length <= 0) {
            return null;
        }

        StringBuilder cipherSbd = new StringBuilder();
        for (int b : cipherBytes) {
            // Masking with 0xFF maps the signed byte into 0..255, so -1 becomes ff. A value below
            // 16, such as 10, gives the single digit a and gets a leading 0 to read 0a.
            String cipherHexStr = Integer.toHexString(b & 0x0FF);
            if (cipherHexStr.length() == 1) {
                cipherSbd.append('0');
            }
            cipherSbd.append(cipherHexStr);
        }
        return cipherSbd.toString();
    }

    /**
     * Hashes a file's contents into a hex string. It returns null for a null or empty path, a
     * missing file, a directory, a zero-length file, an unavailable digest or a file that cannot
     * be opened. The stream is closed before the digest is finished, and an exception while
     * finishing is printed and whatever string was built so far is returned.
     */
    public static String getFileMD5(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return null;
        }

        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            return null;
        }
        // A zero-length file returns null instead of the digest of no data.
        if (file.length() <= 0) {
            return null;
        }

        MessageDigest messageDigest = null;
        try {
            byte[] parmList = new byte[] {};
            byte[] cryptKeyList = new byte[] { 9, 91 };
            int parmDataLen = parmList.length;
            int cryptKeyLen = cryptKeyList.length;
            int keyIndex = 0;
            for (int index = 0; index < parmDataLen; index++) {
                if (keyIndex >= cryptKeyLen) {
                    keyIndex = 0;
                }
                parmList[index] = (byte) (parmList[index] ^ cryptKeyList[keyIndex]);
                keyIndex++;
            }
            String str = new String(parmList, StandardCharsets.UTF_8);
            messageDigest = MessageDigest.getInstance(str);
        } catch (final NoSuchAlgorithmException e) {
            e.printStackTrace();
            messageDigest = null;
        } catch (final Exception e) {
            e.printStackTrace();
            messageDigest = null;
        } catch (final Throwable t) {
            t.printStackTrace();
            messageDigest = null;
        }
        if (messageDigest == null) {
            return null;
        }

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
        } catch (final FileNotFoundException e) {
            e.printStackTrace();
            fis = null;
        } catch (final Exception e) {
            e.printStackTrace();
            fis = null;
        } catch (final Throwable t) {
            t.printStackTrace();
            fis = null;
        }
        if (fis == null) {
            return null;
        }

        // The buffer grows with file size: over 256 KiB uses 256 KiB, over 65535 bytes uses 64
        // KiB, and anything else uses 32 KiB. A 100000-byte file gets a 65536-byte buffer, while a
        // file of exactly 65535 bytes stays at 32768.
        int bufferSize = 32 * 1024;
        if (file.length() > 256 * 1024) {
            bufferSize = 256 * 1024;
        } else if (file.length() > 64 * 1024 - 1) {
            bufferSize = 64 * 1024;
        }

        byte[] buffer = new byte[bufferSize];
        // the loop compares the size of the last read with the file length
        int readSize = 0;
        while (readSize < file.length()) {
            try {
                readSize = fis.read(buffer, 0, buffer.length);
            } catch (final IOException e) {
                e.printStackTrace();
                break;
            } catch (final Exception e) {
                e.printStackTrace();
                break;
            } catch (final Throwable t) {
                t.printStackTrace();
                break;
            }
            // A negative count means end of stream and ends the loop. A read error also breaks
            // out, so the digest then covers only the data read so far.
            if (readSize < 0) {
                break;
            }
            if (readSize == 0) {
                continue;
            }
            messageDigest.update(buffer, 0, readSize);
        }
        // Every path that reaches here closes the stream, including after a read error; failures
        // to close are only printed.
        try {
            fis.close();
        } catch (final IOException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        } catch (final Throwable t) {
            t.printStackTrace();
        }

        String md5str = null;
        try {
            byte[] digestBytes = messageDigest.digest();
            // Signum 1 makes the digest a non-negative number, and toString(16) drops leading zero
            // digits. A digest whose first byte is 0x0a therefore comes out one character short,
            // so the loop below prepends text until the string is long enough.
            BigInteger bignumObj = new BigInteger(1, digestBytes);
            md5str = bignumObj.toString(16);

            // 16进制数字，长度必须是 32
            while (md5str.length() < 32) {
                // The prepended text is rebuilt on each pass by XORing a one-byte array with a
                // two-entry table whose index wraps, then decoding the result as UTF-8.
                byte[] cryptKeyList = new byte[] { -25 };
                byte[] transTables = new byte[] { -41, -50 };
                int cryptKeyLen = cryptKeyList.length;
                int transTablesLen = transTables.length;
                int tableIndex = 0;
                for (int index = 0; index < cryptKeyLen; index++) {
                    if (tableIndex >= transTablesLen) {
                        tableIndex = 0;
                    }
                    cryptKeyList[index] = (byte) (cryptKeyList[index] ^ transTables[tableIndex]);
                    tableIndex++;
                }
                String strPadText = new String(cryptKeyList, StandardCharsets.UTF_8);
                StringBuilder strLogMessage = new StringBuilder();
                strLogMessage.append(strPadText);
                strLogMessage.append(md5str);
                md5str = strLogMessage.toString();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        } catch (final Throwable t) {
            t.printStackTrace();
        }
        return md5str;
    }

    /**
     * Encodes the string with a charset whose name is built from a byte array XORed with a
     * repeating key, then delegates to getBytesMD5. Null or empty input, an unsupported charset
     * name or an empty byte result gives null.
     */
    public static String getStringMD5(String input) {
        if (input == null || input.isEmpty()) {
            return null;
        }

        byte[] hashBytes = null;
        try {
            byte[] lengthList = new byte[] {};
            byte[] table = new byte[] { -100, 80 };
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

            hashBytes = input.getBytes(strCharsName);
        } catch (final UnsupportedEncodingException e) {
            e.printStackTrace();
            hashBytes = null;
        } catch (final Exception e) {
            e.printStackTrace();
            hashBytes = null;
        } catch (final Throwable t) {
            t.printStackTrace();
            hashBytes = null;
        }
        if (hashBytes == null || hashBytes.length <= 0) {
            return null;
        }

        return getBytesMD5(hashBytes);
    }
}
