package com.app.album;

/** What a page of the album lists: all media, pictures only or videos only. */
public enum AlbumPageType {
    ALl,
    IMAGE,
    VIDEO
}
