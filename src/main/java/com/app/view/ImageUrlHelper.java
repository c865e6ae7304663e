package com.app.view;

import android.text.TextUtils;

import app.config.remote.RemoteConfig;

import com.app.live.utils.classload.ImageLoadUtils;

/**
 * Image addresses on the image server: the base addresses that the remote config hands down, and the
 * full address of an image whose path the caller names. A path that already carries a scheme stays as it is.
 */
public final class ImageUrlHelper {
    private static final String SECTION = "image_url";

    private ImageUrlHelper() {
    }

    /** Base address of the image server; it ends with '/'. */
    public static String getBaseUrl() {
        return withSlash(RemoteConfig.getString(SECTION, "base_url", ""));
    }

    /** Base address of the image folders that the pages name; the image server's base unless the config sets another. */
    public static String getImageBaseUrl() {
        return withSlash(RemoteConfig.getString(SECTION, "image_base_url", getBaseUrl()));
    }

    /** Host part that the callers put in front of an image path. */
    public static String getImageHost() {
        return getImageBaseUrl();
    }

    public static String getImageUrl() {
        return getImageBaseUrl();
    }

    /** Base address that tag images (ServerFrescoImage, LMCommonImageView) load from. */
    public static String getDefaultUrl() {
        return withSlash(RemoteConfig.getString(SECTION, "default_url", getBaseUrl()));
    }

    /** Base address of the old content server, for tag images marked oldCmsUrl. */
    public static String getOldCmsUrl() {
        return withSlash(RemoteConfig.getString(SECTION, "old_cms_url", getDefaultUrl()));
    }

    /** The base address a new loading indicator starts with (LMCommonImageView keeps it in requestId). */
    public static String generateId() {
        return getDefaultUrl();
    }

    public static String getImageUrl(String path) {
        return join(getImageBaseUrl(), path);
    }

    public static String toImageUrl(String path) {
        return join(getBaseUrl(), path);
    }

    public static String buildUrl(String path) {
        return join(getBaseUrl(), path);
    }

    public static String buildImageUrl(String path) {
        return join(getImageBaseUrl(), path);
    }

    public static String wrapUrl(String path) {
        return join(getBaseUrl(), path);
    }

    /** Loads the image into the cache, so that it shows at once when a view asks for it. */
    public static void prefetch(String path) {
        String url = getImageUrl(path);
        if (!TextUtils.isEmpty(url)) {
            ImageLoadUtils.loadImage(url, -1, -1, null);
        }
    }

    private static String withSlash(String base) {
        if (TextUtils.isEmpty(base) || base.endsWith("/")) {
            return base == null ? "" : base;
        }
        return base + "/";
    }

    private static String join(String base, String path) {
        if (TextUtils.isEmpty(path)) {
            return base;
        }
        if (path.contains("://")) {
            return path;
        }
        if (path.startsWith("/") && base.endsWith("/")) {
            return base + path.substring(1);
        }
        return base + path;
    }
}
