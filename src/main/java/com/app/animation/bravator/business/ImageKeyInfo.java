package com.app.animation.bravator.business;

/** Where the picture of a gift animation's image key comes from. */
public class ImageKeyInfo {

    public enum Type {
        /** Loaded from url (a web address or a local file url). */
        NETWORK,
        /** Drawn by the app into bitmap (e.g. a text picture). */
        BITMAP
    }
}
