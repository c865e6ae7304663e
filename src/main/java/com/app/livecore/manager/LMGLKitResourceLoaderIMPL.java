/*
 * Implements GLKit's resource-loading callbacks as a lazily created singleton: it checks whether
 * an asset exists, loads bitmaps from assets or from a file path, and reads a whole asset file
 * into a byte array. Asset calls go through AssetLoader and give up with false or null when
 * LMGLKitRuntime has no Application registered, so the runtime needs one set first. Except for
 * loading a bitmap from assets, an empty path also returns false or null at once. Exceptions are
 * printed and turned into false or null instead of being thrown to GLKit.
 */
package com.app.livecore.manager;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.app.common.resource.AssetLoader;
import com.component.glkit.LMGLKitResourceLoader;
import com.component.glkit.LMGLKitRuntime;

import java.io.IOException;
import java.io.InputStream;

/**
 * Resource loading delegate for GLKit.
 */
public class LMGLKitResourceLoaderIMPL implements LMGLKitResourceLoader {

    private static LMGLKitResourceLoaderIMPL mSingleton = null;

    public static LMGLKitResourceLoaderIMPL sharedInstance() {
        // Checked once outside the lock to avoid synchronizing after creation, and again inside so
        // two first callers racing here create only one instance.
        if (mSingleton == null) {
            synchronized (LMGLKitResourceLoaderIMPL.class) {
                if (mSingleton == null) {
                    mSingleton = new LMGLKitResourceLoaderIMPL();
                }
            }
        }

        return mSingleton;
    }

    /**
     * Private so that sharedInstance is the only way to get an instance.
     */
    private LMGLKitResourceLoaderIMPL() {

    }

    /**
     * Determine whether resources exist
     */
    @Override
    public boolean isLMGLKitResourceExistFromAssets(String absolutePath) {
        if( TextUtils.isEmpty(absolutePath) ) {
            return false;
        }

        // The application is only tested for null, so existence is reported false until the
        // runtime holds one.
        Application context = LMGLKitRuntime.getApplication();
        if( context == null ) {
            return false;
        }

        InputStream stream = null;

        // Opening the asset is the existence test; any failure leaves the stream null and the
        // result false.
        try {
            stream = AssetLoader.openAsset(absolutePath);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        boolean isExist = false;
        if( stream != null ) {
            isExist = true;

            // Only the successful open mattered, so the stream is closed right away.
            try {
                stream.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        	catch (Exception e) {
				e.printStackTrace();
			}
        }

        return isExist;
    }

    /**
     * Loading resources
     */
    @Override
    public Bitmap onLMGLKitResourceLoadBitmapFromAssets(String absolutePath) {

        Application context = LMGLKitRuntime.getApplication();
        if (context == null) {
            return null;
        }

        Bitmap bitmap = null;
        try {
            // Any exception from AssetLoader.loadBitmap ends up as a null bitmap.
            bitmap = AssetLoader.loadBitmap(absolutePath);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Loading resources
     */
    @Override
    public Bitmap onLMGLKitResourceLoadBitmapFromSDCard(String absolutePath) {
        // Load the picture from the specified location on the SDCard
        if (TextUtils.isEmpty(absolutePath)) {
            return null;
        }

        Bitmap bitmap = null;
        try {
            // BitmapFactory.decodeFile returns null for an undecodable file, and that null is
            // passed back unchanged.
            bitmap = BitmapFactory.decodeFile(absolutePath);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Load the configuration file from assets.
     */
    @Override
    public byte[] onLMGLKitResourceLoadFileDataFromAssets(String absolutePath) {
        if( TextUtils.isEmpty(absolutePath) ) {
            return null;
        }

        Application context = LMGLKitRuntime.getApplication();
        if( context == null ) {
            return null;
        }

        InputStream inStream = null;
        int availableLen = 0;

        try {
            inStream = AssetLoader.openAsset(absolutePath);
            // The available byte count is taken as the full file size and sizes the buffer below.
            availableLen = inStream.available();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        if (inStream == null) {
            return null;
        }
        // An asset reporting zero bytes gives null rather than an empty array.
        if( availableLen <= 0 ) {
            try {
                inStream.close();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
            catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        byte[] fileBuffer = new byte[availableLen];
        int fileBufferOffset = 0;
        // A read may return fewer bytes than asked, so reads accumulate; for 1000 bytes read as
        // 600 then 400, the offset reaches 1000 and the loop stops.
        while (true) {
            try {
                int preReadLen = availableLen - fileBufferOffset;
                int readLen = inStream.read(fileBuffer, fileBufferOffset, preReadLen);
                if(readLen < 0) {
                    break;
                }

                fileBufferOffset += readLen;
                if(fileBufferOffset >= availableLen) {
                    break;
                }
            }
            catch (IOException e) {
                e.printStackTrace();
                break;
            }
            catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }

        try {
            inStream.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }

        // If the stream ended early, say at 700 of 1000 bytes, the partial buffer is dropped and
        // null is returned.
        if( fileBufferOffset < availableLen ) {
            fileBuffer = null;
        }

        return fileBuffer;
    }
}
