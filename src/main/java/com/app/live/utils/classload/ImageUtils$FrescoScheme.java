package com.app.live.utils.classload;

/** The URI schemes the image loader tells apart: each scheme and the prefix its URIs start with. */
public enum ImageUtils$FrescoScheme {
    HTTP("http"),
    FILE("file");

    private final String scheme;

    ImageUtils$FrescoScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getScheme() {
        return this.scheme;
    }

    public String getUriPrefix() {
        return this.scheme + "://";
    }
}
