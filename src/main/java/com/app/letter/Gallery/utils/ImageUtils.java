/*
 * Queries the device's images through MediaUtils on background threads and hands the results to a
 * caller's Handler as ImageFolderBean lists. Folder groups go out as message 10, recent images as
 * 102 and one folder's images as 11. The recent and folder loaders read the shared list from
 * SeenUrlTracker so that earlier choices keep their selection index, and the folder loader also
 * rewrites entries in that list. Every loader prints and swallows exceptions, so on failure the
 * handler simply receives no message. A separate helper turns an image's EXIF orientation into
 * degrees.
 */
package com.app.letter.Gallery.utils;

import android.content.Context;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.app.chat.CipherHelper;
import com.app.common.common.ImageUriInfo;
import com.app.common.common.MediaUtils;
import com.app.common.run.BackgroundTasks;
import com.app.letter.Gallery.bean.ImageFolderBean;
import com.app.live.StringDecryptor;
import app.imageload.SeenUrlTracker;
import text.TextJoiner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final class ImageUtils implements MediaScannerConnection.MediaScannerConnectionClient {

    /**
     * Must be set before a scan completes, because onScanCompleted calls disconnect on it
     * directly.
     */
    public MediaScannerConnection mediaScannerConnection;
    public Context context;

    /**
     * Groups every queried image by its mimeType field and builds one bean per distinct value from
     * the first image seen with it. The bean takes bucketId from mediaType, title from mimeType,
     * path from title, folderName from bucketName and folderPath from thumbnailPath.
     */
    public static void loadFolders(final Handler handler) {
        BackgroundTasks.runInThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<ImageFolderBean> foldersList = new ArrayList<>();
                try {
                    String selection = CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                    ArrayList<ImageUriInfo> imageUriList = MediaUtils.queryImages(null, selection, null);

                    // Counts images per mimeType value: three images with value A and one with B
                    // give {A=3, B=1}.
                    HashMap<String, Integer> countMap = new HashMap<>();
                    for (int i = 0; i < imageUriList.size(); i++) {
                        ImageUriInfo imageUri = imageUriList.get(i);
                        if (countMap.containsKey(imageUri.mimeType)) {
                            Integer count = countMap.get(imageUri.mimeType);
                            // A key that is mapped to null restarts its count at 1.
                            if (null == count) {
                                countMap.put(imageUri.mimeType, 1);
                            } else {
                                count++;
                                countMap.put(imageUri.mimeType, count);
                            }
                            // Later images of a group only raise the count and add no bean, so
                            // each bean describes the first image of its group in query order.
                            continue;
                        } else {
                            countMap.put(imageUri.mimeType, 1);

                            ImageFolderBean folderBean = new ImageFolderBean();
                            folderBean.bucketId = imageUri.mediaType;
                            folderBean.title = imageUri.mimeType;
                            folderBean.path = imageUri.title;
                            folderBean.uri = imageUri.uri;
                            folderBean.folderName = imageUri.bucketName;
                            folderBean.folderPath = imageUri.thumbnailPath;

                            foldersList.add(folderBean);
                        }
                    }
                    // Counts are complete only after the whole scan, so they are copied in this
                    // second pass; with {A=3, B=1} the A bean's mediaType becomes 3.
                    for (int i = 0 ; i < foldersList.size(); i++) {
                        ImageFolderBean folderBean = foldersList.get(i);
                        Integer count = countMap.get(folderBean.title);
                        if (count != null) {
                            folderBean.mediaType = count;
                        }
                    }
                    // Sent from the background thread; the handler delivers it on its own looper.
                    Message msg = handler.obtainMessage(10);
                    msg.obj = foldersList;
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")));
    }

    /**
     * Builds entries from a filtered, ordered image query and sends them as message 102, skipping
     * null rows, rows without a path and paths rejected by the substring test below.
     */
    public static void loadRecentImages(final Handler handler){
        BackgroundTasks.runInThread(new Runnable() {
            // Caps the rows examined, not the entries produced: skipped rows still use up the
            // budget, so fewer than 50 entries may be sent.
            private static final int MAX_COUNT = 50;

            @Override
            public void run() {
                ArrayList<ImageFolderBean> imageUris = new ArrayList<>();
                // Only read here; if this list is null, the loop below throws inside the try and
                // no message is sent.
                ArrayList<ImageFolderBean> oldImages = (ArrayList<ImageFolderBean>) SeenUrlTracker.getInstance().seenUrls;
                try {
                    String selection = CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                    String selectionArgs[] = new String[]{
                            CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")),
                            CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""))};
                    ArrayList<ImageUriInfo> imageUriList = MediaUtils.queryImages(selection, CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")), selectionArgs);
                    for (int i = 0, count = Math.min(imageUriList.size(), MAX_COUNT); i < count; i++) {
                        ImageUriInfo uriInfo = imageUriList.get(i);
                        if (null == uriInfo) {
                            continue;
                        }
                        // The bean takes uriInfo.size as modifiedTime, mediaType as bucketId,
                        // title as path and mimeType as title.
                        long lastWriteTime = uriInfo.size;
                        String photoPath = uriInfo.title;
                        int id = uriInfo.mediaType;
                        if (null == photoPath) {
                            continue;
                        }
                        // A path is dropped only when it contains the first decrypted substring
                        // and lacks the second, so a path containing both is kept.
                        if (photoPath.contains(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))
                                && !photoPath.contains(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")))){
                            continue;
                        }
                        ImageFolderBean mPhotoInfo = new ImageFolderBean();
                        mPhotoInfo.path = photoPath;
                        mPhotoInfo.bucketId = id;
                        mPhotoInfo.uri = uriInfo.uri;
                        mPhotoInfo.title = uriInfo.mimeType;
                        mPhotoInfo.modifiedTime = lastWriteTime;
                        //如果集合中保存的已经选择的索引（也就是二次选择)
                        for (ImageFolderBean uri : oldImages) {
                            // A path match sets selectedIndex to oldImages.indexOf of the new bean
                            // plus one, so the value depends on how ImageFolderBean defines
                            // equals.
                            if (uri.path.equals(mPhotoInfo.path)) {
                                mPhotoInfo.selectedIndex = oldImages.indexOf(mPhotoInfo) + 1;
                            }
                        }
                        CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                        imageUris.add(mPhotoInfo);
                    }
                    // The what code is set after obtaining, so the message carries 102 rather than
                    // the default 0.
                    Message obtain = handler.obtainMessage();
                    obtain.what = 102;
                    obtain.obj = imageUris;
                    handler.sendMessage(obtain);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")));
    }

    /**
     * Collects every queried image whose mimeType field equals folderPath, which is the value
     * loadFolders stores in a folder bean's title, and sends them as message 11.
     */
    public static void loadFolderImages(final Handler handler, final String folderPath) {
        BackgroundTasks.runInThread(new Runnable() {
            @Override
            public void run() {
                ArrayList<ImageFolderBean> foldersImageList = new ArrayList<>();
                CipherHelper.decrypt(TextJoiner.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
                // Unlike loadRecentImages, this loader changes the shared SeenUrlTracker list.
                ArrayList<ImageFolderBean> oldUri = (ArrayList<ImageFolderBean>) SeenUrlTracker.getInstance().seenUrls;
                try {
                    String selection = CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", ""));
                    ArrayList<ImageUriInfo> imageUriList = MediaUtils.queryImages(null, selection, null);
                    for (int i = 0; i < imageUriList.size(); i++) {
                        ImageUriInfo imageUri = imageUriList.get(i);
                        // TextUtils.equals treats two nulls as equal, so a null folderPath matches
                        // images whose mimeType is null.
                        if (!TextUtils.equals(imageUri.mimeType, folderPath)) {
                            continue;
                        }
                        ImageFolderBean folderBean = new ImageFolderBean();
                        folderBean.path = imageUri.title;
                        folderBean.bucketId = imageUri.mediaType;
                        folderBean.uri = imageUri.uri;
                        folderBean.folderName = imageUri.bucketName;
                        folderBean.folderPath = imageUri.thumbnailPath;
                        // On a uri match, the old entry is removed and the new bean, carrying the
                        // old selectedIndex, is appended. The shared list then points at the beans
                        // just sent, but those entries move to its end. The loop breaks right
                        // after changing the list, so the size read once at the start is never
                        // used against shifted indices.
                        for (int j = 0, size = oldUri.size(); j < size; j++) {
                            if (oldUri.get(j).uri.equals(folderBean.uri)) {
                                folderBean.selectedIndex = oldUri.get(j).selectedIndex;
                                oldUri.remove(j);
                                oldUri.add(folderBean);
                                break;
                            }
                        }
                        foldersImageList.add(folderBean);
                    }
                    Message obtain = handler.obtainMessage();
                    obtain.what = 11;
                    obtain.obj = foldersImageList;
                    handler.sendMessage(obtain);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""),com.app.live.StringDecryptor.decrypt("", "")));
    }

    @Override
    public void onMediaScannerConnected() {

    }

    @Override
    public void onScanCompleted(String s, Uri uri) {
        // Disconnects on the first completed scan, so one connection serves a single scan
        // callback.
        mediaScannerConnection.disconnect();
    }

    /**
     * Returns 90, 180 or 270 for the matching ROTATE constants. Every other orientation value,
     * including flips, transposes and a missing tag (which defaults to NORMAL), gives 0.
     */
    public static int getExifRotation(String imgPath) {
        ExifInterface exif = null;
        try {
            // An unreadable file leaves exif null, so the method returns 0 instead of throwing.
            exif = new ExifInterface(imgPath);
        } catch (IOException e1) {
        }
        if (exif == null) {
            return 0;
        }
        int rotation = 0;
        // Reads an integer tag named by a decrypted string and falls back to ORIENTATION_NORMAL
        // when the tag is absent.
        int orientation = exif.getAttributeInt(CipherHelper.decrypt(com.app.live.StringDecryptor.decrypt("", ""), com.app.live.StringDecryptor.decrypt("", "")),ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotation = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotation = 270;
                break;
        }
        return rotation;
    }

    static {
        CipherHelper.decrypt(TextJoiner.join("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
    }
}
