/*
 * Downscales image files and re-encodes them as JPEG so they fit the media limits in the SDK
 * config. zoomAndClipImageFileAuto picks the private or group limits, builds a destination path
 * and calls the size-based zoomAndClipImageFile. That overload gets a sample size from
 * getImageFileScaleDenominator, which reads only the image bounds, and hands it to the
 * sample-based overload that decodes, compresses and writes the file. isNeedFixImageFile tests the
 * same limits to tell whether an image needs this treatment. Failures come back as negative codes
 * or null.
 */
package com.im.imlogic;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.media.a_2;
import android.text.TextUtils;

import com.app.live.StringDecryptor;
import com.im.imlogic.uploader.IMUploaderHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class IMBitmapHelper{

    /**
     * Returns 0 on success, -1 or -2 for an empty source or destination path, and -3 when an
     * existing destination cannot be deleted. It returns -10 when decoding gives no bitmap, and
     * -20 when the output cannot be opened or compression fails or throws.
     */
    public static int zoomAndClipImageFile(String srcFilePath, String dstFilePath, int inSampleSize, int outQuality){
        if(null == srcFilePath || srcFilePath.isEmpty()){
            return -1;
        }
        if(null == dstFilePath || dstFilePath.isEmpty()){
            return -2;
        }
        // Quality is clamped to 10..100, so 5 becomes 10 and 120 becomes 100.
        if(outQuality < 10){
            outQuality = 10;
        }else if(outQuality > 100){
            outQuality = 100;
        }
        // The old destination is removed before decoding, so a decode failure (-10) leaves no file
        // at that path rather than a stale one.
        File dstFile = new File(dstFilePath);
        if(dstFile.exists()){
            boolean remove = dstFile.delete();
            if(false == remove){
                return -3;
            }
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = false;
        // Sample sizes below 1 become 1, which decodes at full resolution.
        opts.inSampleSize = (inSampleSize < 1) ? 1 : inSampleSize;
        Bitmap bitmap = null;
        try{
            bitmap = BitmapFactory.decodeFile(srcFilePath, opts);
        }catch(OutOfMemoryError e){
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }catch(Throwable e){
            e.printStackTrace();
        }
        if(null == bitmap){
            return -10;
        }
        FileOutputStream fos = null;
        try{
            // If createNewFile returns false, fos stays null and the result stays -20.
            if(dstFile.createNewFile()){
                fos = new FileOutputStream(dstFilePath);
            }
        }catch(FileNotFoundException e){
            e.printStackTrace();
        }catch(IOException e){
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }catch(Throwable e){
            e.printStackTrace();
        }
        int result = -20;
        if(null != fos){
            try{
                boolean compresed = bitmap.compress(Bitmap.CompressFormat.JPEG, outQuality, fos);
                if(!compresed){
                    result = -20;
                }else{
                    result = 0;
                }
            }catch(OutOfMemoryError e){
                e.printStackTrace();
            }catch(Exception e){
                e.printStackTrace();
            }catch(Throwable e){
                e.printStackTrace();
            }
            try{
                fos.close();
            }catch(IOException e){
                e.printStackTrace();
            }catch(Exception e){
                e.printStackTrace();
            }catch(Throwable e){
                e.printStackTrace();
            }
        }
        // Every path that decoded a bitmap recycles it here, whether writing succeeded or not.
        try{
            bitmap.recycle();
        }catch(Exception e){
            e.printStackTrace();
        }catch(Throwable e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Collapses the codes. Any non-positive denominator (-1, -11, -12) gives -1, and any failure
     * in the sample-based overload gives -2.
     */
    public static int zoomAndClipImageFile(String srcFilePath, String dstFilePath, int zoomWidth, int zoomHeight, int outQuality){
        int scaleDenominator = (int)getImageFileScaleDenominator(srcFilePath, zoomWidth, zoomHeight);
        if(scaleDenominator <= 0){
            return -1;
        }
        int result = zoomAndClipImageFile(srcFilePath, dstFilePath, scaleDenominator, outQuality);
        if(0 != result){
            return -2;
        }
        return 0;
    }

    /**
     * Returns -1 for an empty path, and -11 or -12 when the width or height cannot be read.
     * Otherwise it returns a whole-number denominator of at least 1.
     */
    public static float getImageFileScaleDenominator(String inFilePath, int zoomWidth, int zoomHeight){
        if(null == inFilePath || inFilePath.isEmpty()){
            return -1;
        }
        // Targets are clamped to 32..8192, so a requested width of 0 acts as 32.
        zoomWidth = (zoomWidth < 32) ? 32 : ((zoomWidth > 8192) ? 8192 : zoomWidth);
        zoomHeight = (zoomHeight < 32) ? 32 : ((zoomHeight > 8192) ? 8192 : zoomHeight);
        // only the image bounds are read here
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try{
            BitmapFactory.decodeFile(inFilePath, opts);
        }catch(OutOfMemoryError e){
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }catch(Throwable e){
            e.printStackTrace();
        }
        if(opts.outWidth <= 0){
            return -11;
        }
        if(opts.outHeight <= 0){
            return -12;
        }
        // Each side's ratio is rounded to the nearest whole number and the larger one wins. A
        // 4000x3000 image with a 1024x1024 target gives round(3.91)=4 and round(2.93)=3, so 4. A
        // ratio under 1.5 rounds to 1, so a 1400-pixel side is not reduced.
        float scaleWidth = 1;
        if(opts.outWidth > zoomWidth){
            scaleWidth = Math.round((float)opts.outWidth / zoomWidth);
        }
        float scaleHeight = 1;
        if(opts.outHeight > zoomHeight){
            scaleHeight = Math.round((float)opts.outHeight / zoomHeight);
        }
        int scaleDenominator = (int)((scaleWidth > scaleHeight) ? scaleWidth : scaleHeight);
        scaleDenominator = (scaleDenominator < 1) ? 1 : scaleDenominator;
        return scaleDenominator;
    }

    /**
     * True when the width or height exceeds mImageSizeMax, or the byte length exceeds
     * mImageFSizeMax, of the private or group config that isPrivate selects. An empty path or a
     * missing config gives false.
     */
    public static boolean isNeedFixImageFile(boolean isPrivate, String imageFilePath){
        if(TextUtils.isEmpty(imageFilePath)){
            return false;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try{
            BitmapFactory.decodeFile(imageFilePath, opts);
        }catch(OutOfMemoryError e){
            e.printStackTrace();
        }catch(Exception e){
            e.printStackTrace();
        }catch(Throwable e){
            e.printStackTrace();
        }
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if(null == config){
            return false;
        }
        // Bounds that could not be read stay at or below 0, so with a non-negative mImageSizeMax
        // only the byte length can trigger a fix.
        File imageFile = new File(imageFilePath);
        if(isPrivate){
            if(opts.outWidth > config.mIMPrivateMediaConfig.mImageSizeMax){
                return true;
            }
            if(opts.outHeight > config.mIMPrivateMediaConfig.mImageSizeMax){
                return true;
            }
            if(imageFile.length() > config.mIMPrivateMediaConfig.mImageFSizeMax){
                return true;
            }
        }else{
            if(opts.outWidth > config.mIMGroupMediaConfig.mImageSizeMax){
                return true;
            }
            if(opts.outHeight > config.mIMGroupMediaConfig.mImageSizeMax){
                return true;
            }
            if(imageFile.length() > config.mIMGroupMediaConfig.mImageFSizeMax){
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the path of the new JPEG. It returns null when the input path is empty, the config
     * or the destination base path is missing, or resizing gives a nonzero code.
     */
    public static String zoomAndClipImageFileAuto(boolean isPrivate, String inImageFilePath){
        if(TextUtils.isEmpty(inImageFilePath)){
            return null;
        }
        IMConfig config = LVIMSDK.sharedInstance().getConfig();
        if(null == config){
            return null;
        }
        // Outputs go under the base path for upload type index 1 of
        // IMUploaderHelper.IM_UPLOAD_FILE_TYPES.
        String destPicType = IMUploaderHelper.IM_UPLOAD_FILE_TYPES[1];
        String destPicBasePath = IMBaseHelper.getInstance().getFileBasePath(destPicType);
        if(null == destPicBasePath || destPicBasePath.isEmpty()){
            return null;
        }
        String outImageFilePath;
        int result;
        if(isPrivate){
            // Both branches build the path the same way and differ only in which media config
            // supplies the limits.
            outImageFilePath = androidx.work.impl.workers.a_2.l(a_2.u(destPicBasePath).append(StringDecryptor.decrypt("", ""))
                    .append(System.currentTimeMillis()).append(StringDecryptor.decrypt("", "")),
                    (int)(Math.random() * 100000), "", "");
            // Width and height both take mImageSizeMax. With the default 1024 and quality 70, a
            // 4000x3000 photo is sampled by 4.
            result = zoomAndClipImageFile(inImageFilePath, outImageFilePath,
                    config.mIMPrivateMediaConfig.mImageSizeMax,
                    config.mIMPrivateMediaConfig.mImageSizeMax,
                    config.mIMPrivateMediaConfig.mImageQualityMax);
        }else{
            outImageFilePath = androidx.work.impl.workers.a_2.l(a_2.u(destPicBasePath).append(StringDecryptor.decrypt("", ""))
                    .append(System.currentTimeMillis()).append(StringDecryptor.decrypt("", "")),
                    (int)(Math.random() * 100000), "", "");
            result = zoomAndClipImageFile(inImageFilePath, outImageFilePath,
                    config.mIMGroupMediaConfig.mImageSizeMax,
                    config.mIMGroupMediaConfig.mImageSizeMax,
                    config.mIMGroupMediaConfig.mImageQualityMax);
        }
        if(0 != result){
            return null;
        }
        return outImageFilePath;
    }

}
