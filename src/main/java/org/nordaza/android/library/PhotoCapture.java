/*
 * Holds the settings for a photo capture and the uri the image is written to. Both constructors
 * set the same defaults: JPEG format, 1:1 aspect, 720x720 output, and crop, scale, save, cache and
 * compress all on. The first constructor builds outputUri from an empty string through
 * CropHelper.createUri, and the second builds it from the caller's string. saveToGallery later
 * replaces outputUri with a new MediaStore image entry, or with null when the insert throws.
 */
package org.nordaza.android.library;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import android.support.v4.media.a_2;

import androidx.core.content.e_2;

import app.AppGlobals;

import com.app.beam.data.BeamDataUtils;
import com.app.common.common.MediaUtils;
import com.app.immsg.bean.BeanHelper;
import com.app.live.StringDecryptor;

import com.app.livesdk.StringDecoder;

import java.io.File;

/**
 * Make a capture of take photo
 */
public final class PhotoCapture {
	/**
	 * Bitmap.CompressFormat is an enum, so toString gives the constant's name, "JPEG", which every
	 * instance copies into format.
	 */
	public static final String compressFormat = Bitmap.CompressFormat.JPEG.toString();

	public boolean cropEnabled;
	public final boolean scaleEnabled;
	public final boolean saveEnabled;

    public final String format;

    public String fileName;

    public boolean cacheEnabled;
    public boolean cancelled;

    // output uri for the captured image
    public Uri outputUri;

	public final Context appContext;

	public final String mimeType;

    public int aspectX;
    public int aspectY;
    public int outWidth;
    public int outHeight;
    
    /**
     * Field initializers run on every construction, before the body of either constructor.
     */
    public boolean initialized = BeamDataUtils.getResolvedBoolean("","",StringDecryptor.decrypt("",""),BeanHelper.initCrashReporter(AppGlobals.application),true);

    public boolean compressEnabled;

	public Uri pendingUri;

    /**
     * pendingUri and fileName are not set here and start as null; outputUri comes from initUri at
     * the end.
     */
    public PhotoCapture(Context context) {
        this.appContext = context;
        this.mimeType = "image/*";
        this.format = compressFormat;
        this.cropEnabled = true;
        this.scaleEnabled = true;
        this.saveEnabled = true;
        this.cacheEnabled = true;
        this.cancelled = false;
        this.aspectX = 1;
        this.aspectY = 1;
        this.outWidth = 720;
        this.outHeight = 720;
        this.compressEnabled = true;
        // initUri is public, so callers can call it again later to reset outputUri the same way.
        initUri();
    }

    /**
     * Same defaults as the other constructor, but outputUri is built from imageUri instead of
     * through initUri.
     */
    public PhotoCapture(Context context, String imageUri) {
        this.appContext = context;
        this.mimeType = "image/*";
        this.format = compressFormat;
        this.cropEnabled = true;
        this.scaleEnabled = true;
        this.saveEnabled = true;
        this.cacheEnabled = true;
        this.cancelled = false;
        this.aspectX = 1;
        this.aspectY = 1;
        this.outWidth = 720;
        this.outHeight = 720;
        this.compressEnabled = true;
        this.outputUri = CropHelper.createUri(imageUri);
    }

    public final void initUri(){
        outputUri = CropHelper.createUri("");
	}
    
	/**
	 * Inserts a new image entry into the gallery and keeps its uri as the output uri.
	 */
	public final void saveToGallery(){
        // Names the file from the clock in milliseconds; for example, 1000 ms gives "1000.jpg", so
        // two calls in the same millisecond get the same name.
        String filename = System.currentTimeMillis() + ".jpg";
        StringBuilder pathBuilder = new StringBuilder();
        String tag = MediaUtils.logTag;
        StringBuilder dirBuilder = a_2.u(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
        String separator = File.separator;
        String path = dirBuilder.append(separator).append(MediaUtils.getAppPackageName()).toString();
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String imgpath = e_2.p(pathBuilder, path, separator, filename);
        File picture = new File(imgpath);
        Uri uri = null;
        try {
            //保存图片的过程
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), filename);
            contentValues.put(StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")), StringDecoder.decode(StringDecryptor.decrypt("",""),StringDecryptor.decrypt("","")));
            // insert returns the uri of the new row, which is kept below as the output uri.
            uri = AppGlobals.application.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

        } catch (Exception e)
        {
            e.printStackTrace();
            AppGlobals.commonInfo.reportFirebaseThrowable(e);
            uri = null;
        }
        // Overwrites the uri chosen by the constructor, even when the new value is null.
        this.outputUri = uri;
    }
}
