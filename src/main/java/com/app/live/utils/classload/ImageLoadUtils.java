/*
 * Wraps the Fresco image pipeline with lookups in its bitmap memory cache and main disk cache,
 * asynchronous loads that report through callbacks, size helpers for views and the screen, and a
 * gallery save. getCachedBitmap, getDiskCacheFile and the load methods first map the link through
 * CheckConstants.getRequestUrl, keeping the original link when the mapping is empty. They then
 * turn it into a Uri with buildUri and build an ImageRequest with ImageRequestHelper. getPipeline
 * is the one way in to Fresco; when it yields null, each caller returns null or false, or reports
 * failure to a non-null callback. Loads without usable sizes fall back to the lazily computed
 * screen size, and loadImageOrCache also checks a bitmap map held in memoryCacheLock before
 * fetching.
 */
package com.app.live.utils.classload;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.common.resource.ResourceManager;
import com.app.common.run.BackgroundTasks;
import com.app.http.check.CheckConstants;
import com.app.immsg.bean.BeanHelper;
import com.app.letter.data.ContactInfo;
import com.app.live.StringDecryptor;
import com.app.live.utils.ExceptionHolder;
import com.app.live.utils.LimitValue;
import com.app.live.utils.cache.CacheConstants;
import com.app.view.BaseImageView;
import com.app.view.ImageRequestHelper;
import com.app.view.LogUtil;
import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.DiskCachesStore;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.request.ImageRequest;
import com.ralviria.recordlib.service.util.ModuleLog;

import java.io.File;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.concurrent.AbstractExecutorService;

import app.AppGlobals;

public final class ImageLoadUtils {
    /**
     * Taken from AppGlobals at class load; loadDiskFile uses it only as a switch for whether the
     * screen-size fallback may be used.
     */
    public static final Application application;
    /**
     * Guards its own cache field: loadImageOrCache reads that map only inside a synchronized block
     * on this object.
     */
    public static final ContactInfo memoryCacheLock;
    /**
     * Filled on the first getScreenSize call and reused afterwards; type holds the width in pixels
     * and value the height.
     */
    public static LimitValue screenSize;

    static {
        application = AppGlobals.application;
        screenSize = null;
        // The static block leaves screenSize null so that the display metrics are read on first
        // use rather than at class load.
        memoryCacheLock = new ContactInfo(2);
    }

    /**
     * Looks up a decoded bitmap in memory only and never starts a fetch. Fresco's bitmap cache key
     * includes the resize options, so width and height must match those used by the load that
     * filled the cache. For example, a load at 200x200 is found only when 200 and 200 are passed
     * here. A value of 0 or less in either size means no resize options.
     */
    public static Bitmap getCachedBitmap(int reqiredWidth, int requiredHeight, String link) {
        String requestUrl;
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        ResizeOptions resizeOptions;
        if (reqiredWidth <= 0 || requiredHeight <= 0) {
            resizeOptions = null;
        } else {
            resizeOptions = new ResizeOptions(reqiredWidth, requiredHeight);
        }
        ImagePipeline pipeline = getPipeline();
        if (pipeline == null) {
            return null;
        }
        // The same mapping the load methods apply, so that the cache key is built from the URL
        // that was actually fetched.
        String mappedUrl = CheckConstants.getRequestUrl(link);
        if (TextUtils.isEmpty(mappedUrl)) {
            requestUrl = link;
        } else {
            requestUrl = mappedUrl;
        }
        ImageRequest imageRequest = ImageRequestHelper.buildRequest(buildUri(requestUrl), false, resizeOptions).build();
        MemoryCache<CacheKey, CloseableImage> memoryCache = pipeline.getBitmapMemoryCache();
        if (memoryCache == null) {
            return null;
        }
        CacheKey key = DefaultCacheKeyFactory.getInstance().getBitmapCacheKey(imageRequest, null);
        CloseableReference<CloseableImage> imageRef = memoryCache.get(key);
        if (imageRef == null) {
            return null;
        }
        CloseableImage image = imageRef.get();
        if (image == null) {
            return null;
        }
        // Animated or other non-static images yield null, since only a static bitmap has a single
        // underlying Bitmap.
        if (!(image instanceof CloseableStaticBitmap)) {
            return null;
        }
        return ((CloseableStaticBitmap) image).getUnderlyingBitmap();
    }

    /**
     * Returns the file behind the encoded (undecoded) image in the main disk cache, or null when
     * it is absent there. No resize options are given because the encoded cache key does not
     * depend on them.
     */
    public static File getDiskCacheFile(String url) {
        String requestUrl;
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String mappedUrl = CheckConstants.getRequestUrl(url);
        if (TextUtils.isEmpty(mappedUrl)) {
            requestUrl = url;
        } else {
            requestUrl = mappedUrl;
        }
        ImageRequest imageRequest = ImageRequestHelper.buildRequest(buildUri(requestUrl), false, null).build();
        CacheKey encodedCacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(imageRequest, null);
        // Only the main file cache is searched; an image held in any other disk cache gives null.
        DiskCachesStore diskCachesStore = ImagePipelineFactory.getInstance().getDiskCachesStoreSupplier().get();
        File file = null;
        BinaryResource resource = diskCachesStore.getMainFileCache().getResource(encodedCacheKey);
        if (resource != null) {
            file = ((FileBinaryResource) resource).getFile();
        }
        return file;
    }

    /**
     * URLs beginning with the HTTP scheme of ImageUtils$FrescoScheme are percent-encoded before
     * parsing. The second argument of Uri.encode lists the characters left unescaped, so those
     * separators survive. Other strings are parsed as they are.
     */
    public static Uri buildUri(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith(ImageUtils$FrescoScheme.HTTP.getScheme())) {
                url = Uri.encode(url, LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            }
            return Uri.parse(url);
        }
        return Uri.parse(url);
    }

    /**
     * Ensures Fresco is initialised before asking for its pipeline. Any exception, such as a
     * failed initialisation, is printed and turned into null, which every caller treats as "no
     * pipeline".
     */
    public static ImagePipeline getPipeline() {
        try {
            AppGlobals.commonInfo.checkInitFresco();
            return Fresco.getImagePipeline();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Picks a height in steps. First it takes the laid-out height, unless the layout params are
     * missing or WRAP_CONTENT (-2). If that is 0 or less, it takes the height from the params. If
     * that is still 0 or less, it takes the ImageView maximum read by getMaxDimension. For
     * example, an unlaid view with params height 120 gives 120, while WRAP_CONTENT gives -2 and
     * falls through to the maximum.
     */
    public static int getViewHeight(View view) {
        int height = 0;
        if (view != null) {
            ViewGroup.LayoutParams p = view.getLayoutParams();
            if (!(p == null || p.height == -2)) {
                height = view.getHeight();
            }
            if (height <= 0 && p != null) {
                height = p.height;
            }
            if (height <= 0) {
                // Reaching this fallback requires the view to be a BaseImageView, because the cast
                // throws otherwise. The result is 0 when no maximum is set.
                height = getMaxDimension((BaseImageView) view, LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            }
        }
        return height;
    }

    // Reads an ImageView max size: through its getters above API 28, through the private field otherwise.
    public static int getMaxDimension(Object object, String fieldName) {
        int height;
        try {
            // The first name that matches selects getMaxHeight and the second selects getMaxWidth;
            // any other name, or an object that is not an ImageView, gives 0.
            if (Build.VERSION.SDK_INT > 28) {
                if (!(object instanceof ImageView)) {
                    height = 0;
                } else if (LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")).equals(fieldName)) {
                    height = ((ImageView) object).getMaxHeight();
                } else if (LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")).equals(fieldName)) {
                    height = ((ImageView) object).getMaxWidth();
                } else {
                    height = 0;
                }
            } else {
                Field field = ImageView.class.getDeclaredField(fieldName);
                field.setAccessible(true);
                height = ((Integer) field.get(object)).intValue();
            }
            // ImageView keeps Integer.MAX_VALUE when no maximum is set, so that value and any
            // non-positive value both map to 0, meaning "unknown".
            if (height <= 0 || height >= Integer.MAX_VALUE) {
                return 0;
            }
            return height;
        } catch (Exception e) {
            e.printStackTrace();
            ModuleLog.debug(LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")), e.getMessage());
            return 0;
        }
    }

    /**
     * Not synchronized: two threads arriving first may each build a LimitValue, and either result
     * serves because both hold the same metrics.
     */
    public static LimitValue getScreenSize() {
        if (screenSize != null) {
            return screenSize;
        }
        DisplayMetrics metrics = ResourceManager.getInstance().getDisplayMetrics();
        screenSize = new LimitValue(metrics.widthPixels, metrics.heightPixels);
        return screenSize;
    }

    /**
     * Mirrors getViewHeight for widths, with the same order: measured width, then layout-param
     * width, then the ImageView maximum. A WRAP_CONTENT (-2) width skips the measured value and,
     * being negative, falls through to the maximum.
     */
    public static int getViewWidth(View view) {
        int width = 0;
        if (view != null) {
            ViewGroup.LayoutParams p = view.getLayoutParams();
            if (!(p == null || p.width == -2)) {
                width = view.getWidth();
            }
            if (width <= 0 && p != null) {
                width = p.width;
            }
            if (width <= 0) {
                width = getMaxDimension((BaseImageView) view, LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
            }
        }
        return width;
    }

    /**
     * Checks the memory cache by the built Uri alone, with no request-URL mapping and no resize
     * options.
     */
    public static boolean isInMemoryCache(String url) {
        ImagePipeline pipeline = getPipeline();
        if (pipeline != null) {
            return pipeline.isInBitmapMemoryCache(buildUri(url));
        }
        return false;
    }

    /**
     * The callback must be non-null, because each path calls it. On the main thread the check is
     * moved to a background task; on any other thread it runs right away on the caller's thread,
     * so the callback may arrive on either thread.
     */
    public static void checkDiskCache(String url, ImageUtils$DiskCacheCallback callback) {
        if (TextUtils.isEmpty(url)) {
            callback.isInDiskCache(false);
            return;
        }
        ImagePipeline imagePipeline = getPipeline();
        if (imagePipeline == null) {
            callback.isInDiskCache(false);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            BackgroundTasks.executeTask(new DiskCacheChecker(imagePipeline, url, callback));
        } else {
            new DiskCacheChecker(imagePipeline, url, callback).run();
        }
    }

    /**
     * Decodes on the BackgroundTasks executor and hands the result to DiskFileLoader, which wraps
     * the caller's callback. The screen-size fallback applies only when both sizes are not
     * positive and application is set; otherwise resizeOptions stays null.
     */
    public static void loadDiskFile(String url, int requiredWidth, int requiredHeight, ImageUtils$LoadDiskFileCallback callback) {
        String requestUrl;
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onLoadingFailed(url, new ExceptionHolder(new IllegalArgumentException(LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")))));
            }
            return;
        }
        ResizeOptions resizeOptions = null;
        if (requiredWidth > 0 && requiredHeight > 0) {
            resizeOptions = new ResizeOptions(requiredWidth, requiredHeight);
        } else if (application != null) {
            LimitValue screenSize2 = getScreenSize();
            resizeOptions = new ResizeOptions(screenSize2.type, screenSize2.value);
        }
        String mappedUrl = CheckConstants.getRequestUrl(url);
        if (TextUtils.isEmpty(mappedUrl)) {
            requestUrl = url;
        } else {
            requestUrl = mappedUrl;
        }
        ImageRequest request = ImageRequestHelper.buildRequest(buildUri(requestUrl), false, resizeOptions).build();
        submitDecodedRequest(request, new DiskFileLoader(callback, request), (AbstractExecutorService) BackgroundTasks.executor);
    }

    /**
     * Results are delivered through UiThreadImmediateExecutorService, which runs the callback at
     * once when already on the UI thread and posts it there otherwise. Unless both sizes are
     * positive, the screen size is used; for example, 0x300 loads at screen size, not at 300 high.
     */
    public static void loadImage(String url, int requiredWidth, int requiredHeight, ImageUtils$LoadImageCallback callback) {
        String requestUrl;
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onLoadingFailed(url, null, new ExceptionHolder(new IllegalArgumentException(LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")))));
            }
            return;
        }
        ResizeOptions resizeOptions = null;
        if (requiredWidth <= 0 || requiredHeight <= 0) {
            LimitValue screenSize2 = getScreenSize();
            resizeOptions = new ResizeOptions(screenSize2.type, screenSize2.value);
        } else {
            resizeOptions = new ResizeOptions(requiredWidth, requiredHeight);
        }
        String mappedUrl = CheckConstants.getRequestUrl(url);
        if (TextUtils.isEmpty(mappedUrl)) {
            requestUrl = url;
        } else {
            requestUrl = mappedUrl;
        }
        ImageRequest request = ImageRequestHelper.buildRequest(buildUri(requestUrl), false, resizeOptions).build();
        submitDecodedRequest(request, callback, UiThreadImmediateExecutorService.getInstance());
    }

    /** Fetches the image ahead of its use, so that the image pipeline's caches hold it; the callback may be null. */
    public static void preloadImage(String url, int requiredWidth, int requiredHeight, ImageUtils$LoadImageCallback callback) {
        loadImage(url, requiredWidth, requiredHeight, callback);
    }

    /**
     * Serves a bitmap from the map in memoryCacheLock when present, and otherwise fetches the
     * encoded image and passes the key to PooledBitmapSubscriber. Resize options are always the
     * screen size.
     */
    public static void loadImageOrCache(String url, ImageUtils$LoadImageCallback callback) {
        String requestUrl;
        if (TextUtils.isEmpty(url)) {
            if (callback != null) {
                callback.onLoadingFailed(url, null, new ExceptionHolder(new IllegalArgumentException(LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")))));
            }
            return;
        }
        LimitValue screenSize2 = getScreenSize();
        ResizeOptions resizeOptions = new ResizeOptions(screenSize2.type, screenSize2.value);
        String mappedUrl = CheckConstants.getRequestUrl(url);
        if (TextUtils.isEmpty(mappedUrl)) {
            requestUrl = url;
        } else {
            requestUrl = mappedUrl;
        }
        ImageRequest request = ImageRequestHelper.buildRequest(buildUri(requestUrl), false, resizeOptions).build();
        UiThreadImmediateExecutorService executor = UiThreadImmediateExecutorService.getInstance();
        String uri = request.getSourceUri().toString();
        ResizeOptions options = request.getResizeOptions();
        // The key inputs are the source URI, CacheConstants.CACHE_SEPARATOR, the resize width,
        // TEMP_SUFFIX and the resize height, with 0 standing in for each size when no resize
        // options exist.
        String cacheKey = androidx.core.content.e_2.o(new StringBuilder(uri).append(CacheConstants.CACHE_SEPARATOR).append(options != null ? options.width : 0), CacheConstants.TEMP_SUFFIX, options != null ? options.height : 0);
        ContactInfo contactInfo = memoryCacheLock;
        Bitmap bitmap = null;
        if (cacheKey == null) {
            throw new NullPointerException(LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
        }
        synchronized (contactInfo) {
            bitmap = (Bitmap) ((LinkedHashMap) contactInfo.cache).get(cacheKey);
        }
        if (bitmap != null) {
            // A recycled bitmap is treated as a miss and falls through to a fresh fetch, since it
            // can no longer be drawn. On a hit with a null callback, nothing more happens.
            if (!bitmap.isRecycled()) {
                if (callback != null) {
                    callback.onLoadingComplete(uri, null, bitmap);
                    return;
                }
                return;
            }
        }
        ImagePipeline pipeline = getPipeline();
        if (pipeline == null) {
            if (callback != null) {
                callback.onLoadingFailed(request.getSourceUri().toString(), null, new ExceptionHolder(new NullPointerException(LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")))));
            }
            return;
        }
        // Unlike submitDecodedRequest, this asks for the encoded image rather than a decoded one,
        // and callbacks run on the UI-thread executor chosen above.
        pipeline.fetchEncodedImage(request, null).subscribe(new PooledBitmapSubscriber(cacheKey, callback, request), executor);
    }

    /**
     * The common tail of loadImage, preloadImage and loadDiskFile. It fetches a decoded image and
     * lets AnimatedBitmapSubscriber report to the callback on the given executor. A missing
     * pipeline or a null data source is reported as a failure against the request's source URI.
     */
    public static void submitDecodedRequest(ImageRequest request, ImageUtils$LoadImageCallback callback, AbstractExecutorService executor) {
        ImagePipeline imagePipeline = getPipeline();
        if (imagePipeline == null) {
            if (callback != null) {
                callback.onLoadingFailed(request.getSourceUri().toString(), null, new ExceptionHolder(new NullPointerException(LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")))));
                return;
            }
            return;
        }
        DataSource<CloseableReference<CloseableImage>> source = imagePipeline.fetchDecodedImage(request, null);
        if (source != null) {
            source.subscribe(new AnimatedBitmapSubscriber(callback, request, ""), executor);
        } else if (callback != null) {
            callback.onLoadingFailed(request.getSourceUri().toString(), null, new ExceptionHolder(new NullPointerException(LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")))));
        }
    }

    /**
     * The file name is built from the current time in milliseconds and placed in a folder under
     * the external storage DCIM directory. MediaStore.insertImage receives the bitmap with that
     * path string as its title and no description. A broadcast then carries the file URI of the
     * same path.
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) {
        String fileName = BeanHelper.buildString(System.currentTimeMillis(), "", "", new StringBuilder());
        String dirPath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")) + File.separator;
        File imageFile = new File(dirPath, android.support.v4.media.a_2.u(fileName).append(LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", ""))).toString());
        String absolutePath = imageFile.toString();
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, absolutePath, null);
        Intent intent = new Intent(LogUtil.join(StringDecryptor.decode("", ""), StringDecryptor.decode("", "")));
        intent.setData(Uri.fromFile(imageFile));
        context.sendBroadcast(intent);
    }
}
