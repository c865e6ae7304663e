package com.app.album;

/**
 * How the album is opened (AlbumCreateInfo.Builder): with its three pages (all, pictures,
 * videos), with a page of pictures to pick several from, or as a half-screen page of all media.
 */
public enum AlbumPageMode {
    All,
    Image_Multi,
    Half_Screen
}
