/*
 * Loads images by name from a server, turning each name into a full URL by appending it to a base
 * URL chosen at construction. The constructor sets baseUrl from the baseUrl attribute, or else
 * from ImageUrlHelper according to the oldCmsUrl flag. It may also start loading an imageTag
 * attribute right away. Every public loader goes through buildUrl and then calls a loading method
 * inherited from FrescoImageWarpper; loadImage also retries after a failure.
 */
package com.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.controller.ControllerListener;

public class ServerFrescoImage extends FrescoImageWarpper {

    public String baseUrl;

    public static final int DEFAULT_FLAGS = 0;

    public ServerFrescoImage(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_FLAGS);
        // In the layout editor nothing is read or loaded, so baseUrl stays null there.
        if (isInEditMode()) {
            return;
        }
        if (null != attrs) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ServerFrescoImage);
            try {
                // isAnim defaults to true, which picks the retrying loadImage path for the
                // imageTag below.
                boolean isAnim = a.getBoolean(R.styleable.ServerFrescoImage_isAnim, true);

                if (a.hasValue(R.styleable.ServerFrescoImage_baseUrl)) {
                    baseUrl = a.getString(R.styleable.ServerFrescoImage_baseUrl);
                }
                // An empty baseUrl attribute counts as missing, so the helper URL is used instead.
                if (TextUtils.isEmpty(baseUrl)) {
                    boolean needOldCmsUrl = a.getBoolean(R.styleable.ServerFrescoImage_oldCmsUrl, false);
                    if (needOldCmsUrl) {
                        baseUrl = ImageUrlHelper.getOldCmsUrl();
                    } else {
                        baseUrl = ImageUrlHelper.getDefaultUrl();
                    }
                }

                String imageTag = null;
                if (a.hasValue(R.styleable.ServerFrescoImage_imageTag)) {
                    imageTag = a.getString(R.styleable.ServerFrescoImage_imageTag);
                }
                if (!TextUtils.isEmpty(imageTag)) {
                    if (isAnim) {
                        // Starts with 3 retries, so a failing image is tried up to four times in
                        // all.
                        loadImage(3, imageTag);
                    } else {
                        // A single attempt, with no retry.
                        String url = buildUrl(imageTag);
                        loadUrl(url);
                    }
                }
            } finally {
                // The finally block recycles the TypedArray even if a read or a load throws.
                a.recycle();
            }
        } else {
            // When there are no attributes, the default base URL is used.
            baseUrl = ImageUrlHelper.getDefaultUrl();
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Plain concatenation with no separator: base "img/" and target "a.png" give "img/a.png", so
     * the base must carry its own trailing slash. A null baseUrl is appended as the text "null".
     */
    public final String buildUrl(String target) {
        StringBuilder builder = new StringBuilder();
        builder.append(baseUrl);
        builder.append(target);
        return builder.toString();
    }

    /** Shows the server image of the given name (base url + name), as the imageTag attribute does. */
    public final void displayServerImage(String imageTag) {
        loadUrl(buildUrl(imageTag));
    }

    /**
     * Plays the named server animation (an animated image under the base url); it starts once
     * loaded, unless loopCount is 0, which shows it still.
     */
    public final void playAsset(String imageTag, int loopCount) {
        loadImageFromString(buildUrl(imageTag), 0, null, false, loopCount != 0);
    }

    /** Loads the server image of the given name (base url + name), reporting to listener. */
    public final void loadServerImage(String imageTag, ControllerListener listener) {
        loadImageWithPlaceholder(buildUrl(imageTag), 0, listener);
    }

    /**
     * time is the number of retries left; the listener ignores every event except onFailure.
     */
    public final void loadImage(final int time, final String imageTag) {
        loadImageWithPlaceholder(buildUrl(imageTag), 0, new ControllerListener() {
            @Override
            public void onSubmit(String id, Object callerContext) {

            }

            @Override
            public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {

            }

            @Override
            public void onIntermediateImageSet(String id, Object imageInfo) {

            }

            @Override
            public void onIntermediateImageFailed(String id, Throwable throwable) {

            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                // Retries after a one-second delay rather than at once; a runnable is posted on
                // every failure, and the count is checked only when it runs.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With time at 0 no retry remains. Tracing from 3, failures lead to 2,
                        // then 1, then 0, and a failure at 0 stops here.
                        if (time - 1 < 0) {
                            return;
                        }

                        // If the view has been detached from its window, the retry chain is
                        // dropped instead of loading into it.
                        if (isAttachedToWindow()) {
                            loadImage(time - 1, imageTag);
                        }
                    }
                }, 1000);
            }

            @Override
            public void onRelease(String id) {

            }
        });
    }

}
