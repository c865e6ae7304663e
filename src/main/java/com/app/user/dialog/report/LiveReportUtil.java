/*
 * Turns a picked media item given as a Uri into an upload. The item is copied or re-encoded into a
 * temp file named by the current time in the app's media directory. Then either a JPEG cover made
 * from it is uploaded through NormalVidInfo, or the file itself is sent by HTTP to an address the
 * server hands out. The start methods only log and post work to a background handler, and
 * sendHttpRequest fetches the upload address that uploadVideoFile needs along with a temp file
 * path. Outcomes go back through LiveReportUtil$UploadCallback as onProgress, onSuccess or
 * onFailed with a numeric code.
 */
package com.app.user.dialog.report;

import app.AppContext;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.CancellationSignal;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Size;

import app.AppGlobals;

import com.app.TextBuilders;
import com.app.anchor.subscription.bean.AnchorSubJsonUtils;
import com.app.beam.data.BeamDataUtils;
import com.app.common.common.MediaUtils;
import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.resource.BitmapUtils;
import com.app.common.util.ThreadHandlers;
import com.app.live.StringKeys;
import com.app.livesdk.StringDecoder;
import com.app.shortvideo.presenter.NormalVidInfo;
import com.app.user.account.SessionManager$BaseSessionHttpMsg2;
import com.app.util.UIUtil;
import com.ralviria.recordlib.service.util.LogHelper;
import com.obleno.recordlib.service.util.MediaPathHelper;

import org.json.JSONObject;

import textcodec.TextCodec;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Holds only static helpers and the log tag and keeps no per-call state, so each method gets its
 * input through parameters and reports back by return value or callback.
 */
public final class LiveReportUtil {
    /**
     * Log tag for most messages here; the early logging in createThumbnail uses MediaUtils.logTag
     * instead.
     */
    public static final String TAG = StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));

    static {
        StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
    }

    /**
     * Tries up to three bitmap sources in turn, writes the first bitmap it gets as a JPEG into a
     * new temp file, and uploads that file as a type 8 cover. The result arrives later through the
     * LiveReportUtil$2 callback, or at once as onFailed code 1 when there is no usable cover.
     */
    public static void createThumbnail(Uri uri , String path, String path2, LiveReportUtil$UploadCallback callBack)
    {
        // A null Uri fails with code 1 and a null Uri in the callback, before any temp path is
        // built.
        if(uri == null)
        {
            if(callBack != null)
            {
                callBack.onFailed(1,null,StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
            }
            StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
        }else
        {
            Bitmap bitmap = null;
            // The path is fixed up front from the current millisecond time, but the file only
            // appears on disk if a bitmap is compressed into it below.
            String tempPath= getTempFilePath(System.currentTimeMillis()+"");
            System.currentTimeMillis();
            String tag=MediaUtils.logTag;
            StringBuilder sb = new StringBuilder();
            AnchorSubJsonUtils.appendField("", "", StringKeys.get("", ""), sb, path2);
            sb.append(TextCodec.decode(StringKeys.get("", ""), StringKeys.get("", ""))).append(uri);
            LogHelper.logInfo(tag, AnchorSubJsonUtils.appendFieldToString("", "", StringKeys.get("", ""), sb, path));
            // On Android Q and later the content resolver can build a 144x144 thumbnail straight
            // from the Uri. If it throws, the error is logged and bitmap stays null, so the
            // file-based sources get their turn.
            if(MediaUtils.isAndroidQ())
            {
                try {
                    bitmap = AppContext.getContext().getApplicationContext().getContentResolver().loadThumbnail(uri,new Size(144,144),new CancellationSignal());
                } catch (Exception e) {
                    LogHelper.logInfo(tag,TextBuilders.newBuilder(e).append(TextCodec.decode(StringKeys.get("", ""), StringKeys.get("", ""))).append(e).toString());
                    bitmap=null;
                }
            }
            // Each fallback runs only when everything before it gave null or threw: first a frame
            // from the video at path, then path2 decoded as an image file.
            if(bitmap==null)
            {
                if(!TextUtils.isEmpty(path))
                {
                    try {
                        // Kind 1 is MINI_KIND, the mid-sized video thumbnail.
                        bitmap = ThumbnailUtils.createVideoThumbnail(path,1);
                    } catch (Exception e) {
                        LogHelper.logInfo(tag,TextBuilders.newBuilder(e).append(TextCodec.decode(StringKeys.get("", ""), StringKeys.get("", ""))).append(e).toString());
                    }
                }
                if(bitmap==null && !TextUtils.isEmpty(path2))
                {
                    try {
                        bitmap=BitmapUtils.decodeFile(path2,0,0,null);
                    } catch (Exception e) {
                        LogHelper.logInfo(tag,TextBuilders.newBuilder(e).append(TextCodec.decode(StringKeys.get("", ""), StringKeys.get("", ""))).append(e).toString());
                    }
                }
            }
            StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
            System.currentTimeMillis();
            StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
            // Set only after compress returns without throwing, and handed on to the upload
            // callback.
            boolean z=false;
            if(bitmap!=null)
            {
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream=new FileOutputStream(tempPath);
                    // Quality 100 is the highest JPEG quality. The finally block flushes and
                    // closes the stream even when compress throws.
                    bitmap.compress(Bitmap.CompressFormat.JPEG,100,fileOutputStream);
                    z=true;
                }catch (Exception e)
                {
                    e.printStackTrace();
                    LogHelper.logInfo(TAG,StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")) + e);
                }finally {
                    if(fileOutputStream!=null)
                    {
                        try {
                            fileOutputStream.flush();
                            fileOutputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
            StringBuilder sb3 = new StringBuilder();
            androidx.work.impl.workers.a_2.v("", "", StringKeys.get("", ""), sb3, path);
            LogHelper.logInfo(TAG, AnchorSubJsonUtils.appendLastFieldToString("", "", StringKeys.get("", ""), sb3, tempPath));

            File videoCoverTempFile = new File(tempPath);

            // The choice rests on the file on disk, not on z: the cover is uploaded only when the
            // temp file exists, is a regular file and has at least one byte.
            if(videoCoverTempFile.exists()&& videoCoverTempFile.isFile() && videoCoverTempFile.length()>0)
            {
                // Type 8 with both videoPath and coverPath set. LiveReportUtil$2 gets the info,
                // callback, Uri, write flag and temp path, so it can report the outcome and reach
                // the cover file.
                NormalVidInfo info = new NormalVidInfo();
                info.type=8;
                info.videoPath=path;
                info.coverPath=tempPath;
                boolean finalZ = z;
                info.upload(new LiveReportUtil$2(info, callBack, uri, finalZ, tempPath));
            }else{
                //失败
                if(callBack!=null)
                {
                    // No cover file means code 1, this time with the Uri attached.
                    callBack.onFailed(1,uri,StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                }
                StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
            }
        }
    }

    /**
     * Copies the Uri's bytes unchanged into a temp file and returns its path, or "" on any
     * failure, so callers need only test for empty. Appending i to the time stamp keeps copies
     * made in the same millisecond with different i from sharing a name.
     */
    public static String copyUriToTempFile(Uri uri, int i)
    {
        if(uri==null)
        {
            StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
            return "";
        }else
        {
            // A missing resolver gives the same "" result as a null Uri.
            ContentResolver contentResolver = AppContext.getContext().getContentResolver();
            if(contentResolver==null)
            {
                StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
                return "";
            }else{
                InputStream inputStream=null;
                OutputStream outputStream=null;
                byte[] bArr;
                String tempFilePath="";
                int read;
                try {
                    inputStream = contentResolver.openInputStream(uri);
                    // A provider can return null here. Then no temp file is named or created, and
                    // control falls to the check below, which returns "".
                    if(inputStream==null)
                    {
                        StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
                    }else
                    {
                        tempFilePath=getTempFilePath(System.currentTimeMillis()+""+i);
                        File tempfile = new File(tempFilePath);
                        outputStream=new BufferedOutputStream(new FileOutputStream(tempfile));
                        // Copies in 1 KB chunks and writes only the bytes actually read. For
                        // example, 2500 bytes arrive as 1024, 1024 and 452, and then read returns
                        // -1 and the loop ends.
                        bArr=new byte[1024];
                        while(true){
                            read=inputStream.read(bArr);
                            if(-1==read)
                            {
                                break;
                            }else{
                                outputStream.write(bArr,0,read);
                            }
                        }
                        // Each stream is closed in its own try, so a failed input close still lets
                        // the output close. Closing the BufferedOutputStream writes out its last
                        // buffered bytes, so the file is complete only after this step.
                        try {
                            inputStream.close();
                        } catch (IOException e2) {
                            e2.printStackTrace();
                        }
                        try {
                            outputStream.close();
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }
                        return tempFilePath;
                    }
                    // Reached only when openInputStream gave null, so every branch here returns
                    // "".
                    if(inputStream==null)
                    {
                        return "";
                    }
                    try {
                        inputStream.close();
                        return "";
                    } catch (IOException e4) {
                        e4.printStackTrace();
                        return "";
                    }
                } catch (Exception e) {
                    // Removes a partly written copy. tempFilePath is still "" if the failure came
                    // before the file was named; deleteFile catches anything the delete throws.
                    e.printStackTrace();
                    deleteFile(tempFilePath);
                    LogHelper.logInfo(TAG,new StringBuilder().append(StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""))).append(e).toString());
                    if(inputStream!=null)
                    {
                        try {
                            inputStream.close();
                        } catch (IOException e6) {
                            e6.printStackTrace();
                        }
                    }
                    if(outputStream!=null)
                    {
                        try {
                            outputStream.close();
                        } catch (IOException e7) {
                            e7.printStackTrace();
                        }
                    }
                    return "";
                }catch (Throwable th) {
                    // Throwables that are not Exceptions close both streams and are rethrown, and
                    // the temp file is left in place.
                    if(inputStream!=null)
                    {
                        try {
                            inputStream.close();
                        } catch (IOException e8) {
                            e8.printStackTrace();
                        }
                    }
                    if(outputStream!=null)
                    {
                        try {
                            outputStream.close();
                        } catch (IOException e9) {
                            e9.printStackTrace();
                        }
                    }
                    throw th;
                }
            }
        }
    }

    /**
     * Decodes the Uri as an image and re-encodes it as a JPEG at quality 50 into a temp file.
     * Returns the file's path, or "" when the stream, the decode or the write fails.
     */
    public static String compressUriToTempFile(Uri uri){
        if(uri==null)
        {
            StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
            return "";
        }else
        {
            ContentResolver contentResolver = AppContext.getContext().getContentResolver();
            if(contentResolver==null)
            {
                StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
                return "";
            }
            InputStream openInputStream = null;
            OutputStream bufferOutputstream = null;
            String tempFilePath="";
            try {
                openInputStream = contentResolver.openInputStream(uri);
                // A null stream returns "" before any temp file is named.
                if(openInputStream==null)
                {
                    StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
                    if(openInputStream!=null)
                    {
                        try {
                            openInputStream.close();
                            return "";
                        } catch (IOException e2) {
                            e2.printStackTrace();
                            return "";
                        }
                    }
                    return "";
                }
                tempFilePath=getTempFilePath(System.currentTimeMillis()+"");
                // The output file is created before decoding, so a failed decode below has to
                // delete it.
                bufferOutputstream = new BufferedOutputStream(new FileOutputStream(new File(tempFilePath)));
                Bitmap test1 = BitmapUtils.decodeStream(openInputStream,0,0,null);
                if(test1==null)
                {
                    StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
                    deleteFile(tempFilePath);
                    if(openInputStream!=null)
                    {
                        try {
                            openInputStream.close();
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }
                    }
                    if(bufferOutputstream!=null)
                    {
                        try {
                            bufferOutputstream.close();
                        } catch (IOException e4) {
                            e4.printStackTrace();
                        }
                    }
                    return "";
                }else
                {
                    // Quality 50, against the 100 used for covers in createThumbnail.
                    test1.compress(Bitmap.CompressFormat.JPEG,50,bufferOutputstream);
                }
                // Both streams are closed before the path is returned; closing the buffered output
                // is what writes the last JPEG bytes to disk.
                if(openInputStream!=null)
                {
                    try {
                        openInputStream.close();
                    } catch (IOException e6) {
                        e6.printStackTrace();
                    }
                }
                if(bufferOutputstream!=null)
                {
                    try {
                        bufferOutputstream.close();
                    } catch (IOException e7) {
                        e7.printStackTrace();
                    }
                }
                return tempFilePath;
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure deletes the partial file, logs and returns "". The path is still ""
                // when the stream opened but naming had not happened yet.
                deleteFile(tempFilePath);
                LogHelper.logInfo(TAG,new StringBuilder().append(StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""))).append(e).toString());
                if(openInputStream!=null)
                {
                    try {
                        openInputStream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                if(bufferOutputstream!=null)
                {
                    try {
                        bufferOutputstream.close();
                    } catch (IOException e4) {
                        e4.printStackTrace();
                    }
                }
                return "";
            } catch (Throwable th){
                if(openInputStream!=null)
                {
                    try {
                        openInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if(bufferOutputstream!=null)
                {
                    try {
                        bufferOutputstream.close();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                throw th;
            }

        }
    }

    /**
     * Builds a path for str inside the media sub-directory and creates that directory first. The
     * directory path is the root dir, the separator and subDirName.
     */
    public static String getTempFilePath(String str) {
        boolean initialized = AppGlobals.initialized;
        String separator = File.separator;
        String dirPath = MediaPathHelper.getRootDirPath() + separator + MediaPathHelper.subDirName;
        File file = new File(dirPath);
        // mkdirs returns false both when creation fails and when the directory already exists, so
        // the isDirectory check keeps the log for real failures only. The path is returned either
        // way.
        if (!file.mkdirs() && !file.isDirectory()) {
            LogHelper.logInfo(TAG, StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")) + file.getAbsolutePath());
        }
        StringBuilder builder = new StringBuilder().append(dirPath).append(separator).append(str);
        // The returned string is whatever this helper produces from the builder and key.
        return androidx.work.impl.workers.a_2.C("", "", StringKeys.get("", ""), builder);
    }

    /**
     * Swallows any exception from the delete, so cleanup on error paths and in finally blocks
     * cannot replace the outcome already reported.
     */
    public static void deleteFile(String path){
        StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
        try {
            UIUtil.FileUtils.deleteFile(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The data is the external video collection, so a picker launched with this intent lists the
     * device's videos. The action and MIME type are decoded at run time.
     */
    public static Intent createVideoPickIntent() {
        Intent intent = new Intent(StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
        return intent;
    }

    /**
     * Returns at once after logging. The work runs on the handler behind postToSecond, so
     * callbacks come from that thread, not the caller's.
     */
    public static void startUpload(final Uri uri, final LiveReportUtil$UploadCallback callback) {
        String str = StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")) + uri;
        LogHelper.logInfo(TAG, str);
        // a picture is compressed, then sent to the upload address the server gives (LiveReportUtil$3)
        ThreadHandlers.postToSecond(new LiveReportUtil$3(uri, callback));
    }

    /**
     * The limits reach LiveReportUtil$1 in a different order than this signature (maxDuration,
     * minDuration, timeCompatible, maxSize), so keep that order in mind when adding or swapping
     * parameters.
     */
    public static void startUploadWithOptions(final Uri uri, final LiveReportUtil$UploadCallback callback, long maxSize, long minDuration, boolean timeCompatible, long maxDuration)
    {
        String str = StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")) + uri;
        LogHelper.logInfo(TAG, str);
        // the video's length and size are checked and it is copied before its cover is made (LiveReportUtil$1)
        ThreadHandlers.postToSecond(new LiveReportUtil$1(uri, callback, maxDuration, minDuration, timeCompatible, maxSize));
    }

    /**
     * Asks for an upload address with a signed RequestImageUploadAddressMessage. The signature and
     * callback are set before send, and the reply arrives later through callback.
     */
    public static void sendHttpRequest(ResultCallback callback){
        SessionManager$BaseSessionHttpMsg2 msg = new RequestImageUploadAddressMessage(true);
        msg.addSignature();
        msg.setCallback(callback);
        HttpClient.getInstance().send(msg);
    }

    /**
     * Streams the file at filePath as the raw request body to uploadAddress and reports progress
     * as it goes. On HTTP 200 it calls onSuccess with the Uri, "" and reportName. Failure codes: 6
     * for an empty address, 1 for a missing file, 2 for a size out of range, 7 for connection,
     * stream or status problems, and 4 for an exception.
     */
    public static void uploadVideoFile(Uri uri, String filePath,String uploadAddress,String reportName,LiveReportUtil$UploadCallback callBack)
    {
        // With no address, nothing is sent, but the temp file is still deleted so it does not pile
        // up.
        if (BeamDataUtils.isResolvedEmpty("", "", StringKeys.get("", ""), uploadAddress)) {
            if (callBack != null) {
                callBack.onFailed(6, uri, StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
            }
            deleteFile(filePath);
            BeamDataUtils.logResolvedValue("", "", StringKeys.get("", ""), TAG);
            return;
        }
        File tempVideoFile = new File(filePath);
        if(tempVideoFile.exists() && tempVideoFile.isFile())
        {
            // 5242880 is 5 × 1024 × 1024. A file of exactly that size is sent; an empty file, or
            // one a byte larger, goes to the code 2 branch.
            long fileSIZE = tempVideoFile.length();
            // 上传上限 5MB
            if (fileSIZE > 0 && fileSIZE <= 5242880) {
                StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
                HttpURLConnection httpURLConnection = null;
                try {
                    // Every return inside this try still passes through the finally below, which
                    // disconnects and deletes filePath.
                    httpURLConnection = (HttpURLConnection)new URL(uploadAddress).openConnection();
                    if(httpURLConnection==null)
                    {
                        if (callBack != null) {
                            callBack.onFailed(7, uri, StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                        }
                        LogHelper.logInfo(TAG, StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                        return;
                    }
                    // setDoOutput(true) is needed before getOutputStream can send a body. Caching
                    // is off, and the timeouts are 15 s to connect and 20 s per read. The method
                    // and headers are decoded strings.
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setUseCaches(false);
                    httpURLConnection.setRequestMethod(StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                    httpURLConnection.setConnectTimeout(15000);
                    httpURLConnection.setReadTimeout(20000);
                    httpURLConnection.setRequestProperty(StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")),StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                    httpURLConnection.setRequestProperty(StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")),StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                    httpURLConnection.setRequestProperty(StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")),StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                    httpURLConnection.setRequestProperty(StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")),StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                    httpURLConnection.setRequestProperty(StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")),StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                    httpURLConnection.setRequestProperty(StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")),StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                    httpURLConnection.setRequestProperty(StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")),StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                    FileInputStream fileInputStream;
                    try {
                        // If the file cannot be opened, the upload stops with code 7, and the
                        // finally block still disconnects and deletes the file.
                        fileInputStream = new FileInputStream(tempVideoFile);
                    } catch (Exception e) {
                        e.printStackTrace();
                        StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
                        e.toString();
                        fileInputStream=null;
                    }
                    if(fileInputStream==null)
                    {
                        if (callBack != null) {
                            callBack.onFailed(7, uri, StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                        }
                        LogHelper.logInfo(TAG,StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                        return;
                    }
                    OutputStream outputStream;
                    byte[] btyes;
                    long progress;
                    int read_len;

                    try {
                        // This is the first call that needs the network, so a failure here closes
                        // the file stream and reports code 7.
                        outputStream =httpURLConnection.getOutputStream();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
                        e1.toString();
                        outputStream =null;
                    }
                    if(outputStream==null)
                    {
                        try {
                            fileInputStream.close();
                        } catch (Exception e5) {
                            e5.printStackTrace();
                        }
                        if (callBack != null) {
                            callBack.onFailed(7, uri, StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                        }
                        LogHelper.logInfo(TAG, StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                        return;
                    }
                    // Sends 64 KB chunks until progress reaches the size measured earlier, so
                    // bytes added to the file after that point are not sent. A read or write error
                    // only breaks the loop, and the response code then decides the outcome.
                    btyes = new byte[65536];
                    progress = 0;
                    while(progress<fileSIZE)
                    {
                        //读取数据
                        try {
                            read_len=fileInputStream.read(btyes);
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                        // A zero-byte read is retried rather than counted as the end.
                        if(read_len==-1)
                        {
                            break;
                        }
                        else if(read_len==0)
                        {
                            continue;
                        }else{
                            //写数据
                            try {
                                outputStream.write(btyes,0,read_len);
                            } catch (Exception e) {
                                e.printStackTrace();
                                break;
                            }
                            progress+= read_len;
                            if(callBack!=null)
                            {
                                // The float ratio is truncated to a whole percent. With a size of
                                // 1,000,000, the first 65,536-byte chunk gives 6.5536, reported as
                                // 6, and 100 appears only after the last byte is written.
                                int progress2 = (int) ((float) progress / fileSIZE * 100.0);
                                callBack.onProgress(uri,progress2);
                                StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", ""));
                            }

                        }

                    }
                    // The output is closed before getResponseCode so the request body is complete
                    // before the reply is read.
                    fileInputStream.close();
                    outputStream.close();
                    int responseCode = httpURLConnection.getResponseCode();
                    // Only status 200 counts as success; any other code is appended to the code 7
                    // message.
                    if(responseCode==200)
                    {
                        if(callBack!=null)
                        {
                            callBack.onSuccess(uri,"",reportName);
                        }
                        LogHelper.logInfo(TAG,StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
                    }else{
                        if (callBack != null) {
                            callBack.onFailed(7, uri, StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")) + responseCode);
                        }
                        LogHelper.logInfo(TAG, StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")) + responseCode);
                    }

                } catch (Exception e) {
                    // An exception from connecting or reading the response becomes code 4 with the
                    // exception text appended.
                    e.printStackTrace();
                    if (callBack != null) {
                        callBack.onFailed(4, uri, StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")) + e);
                    }
                    LogHelper.logInfo(TAG,StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")) + e);
                }finally {
                    // Runs after success, failure and every early return inside the try, so the
                    // temp file is removed once an upload has been attempted.
                    if(httpURLConnection!=null)
                    {
                        try {
                            httpURLConnection.disconnect();
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    }
                    deleteFile(filePath);
                }

            }else
            {
                //文件为空或太大
                if (callBack != null) {
                    // Code 2 carries the measured size, and the file is deleted because it will
                    // never be sent.
                    StringBuilder sb = new StringBuilder();
                    TextBuilders.appendKey("", "", StringKeys.get("", ""), sb);
                    callBack.onFailed(2, uri,sb.append(fileSIZE).toString());
                }
                deleteFile(filePath);
                StringBuilder sb2 = new StringBuilder();
                TextBuilders.appendKey("", "", StringKeys.get("", ""), sb2);
                LogHelper.logInfo(TAG, sb2.append(fileSIZE).toString());
            }
        }else
        {
            // With no file there is nothing to delete; only code 1 is reported and logged.
            if (callBack != null) {
                callBack.onFailed(1, uri, StringDecoder.decode(StringKeys.get("", ""), StringKeys.get("", "")));
            }
            BeamDataUtils.logResolvedValue("", "", StringKeys.get("", ""), TAG);
        }
    }
}
