/*
 * Serializable settings for opening the album screen, assembled through the nested Builder. The
 * builder holds the defaults and setters. build() turns the chosen page mode into a list of page
 * descriptors, each with its own selection cap. The outer constructor then copies the builder's
 * values through static accessors. The outer object keeps setters for every field, but changing
 * the mode or the cap afterwards does not rebuild the page list.
 */
package com.app.album;

import com.app.livesdk.StringDecoder;

import com.app.live.StringDecryptor;

import java.io.Serializable;
import java.util.ArrayList;

public class AlbumCreateInfo implements Serializable {
    /**
     * Page descriptors in display order; this is the same list object the builder filled, not a
     * copy.
     */
    private ArrayList<AlbumPageInfo> albumPageInfoList;
    private AlbumPageMode albumPageMode;
    private boolean isShowBottom;
    private boolean isShowToolbar;
    private boolean isVideoWhite;
    /**
     * The overall cap given to the builder; build() copied it into the ALl and IMAGE pages, so a
     * later setter call can make this value and the pages' caps differ.
     */
    private int maxImageCount;

    /**
     * Reads the private builder fields through the static accessors and reads the public
     * isShowBottom directly; it expects a builder whose page-mode step has already run, as build()
     * guarantees.
     */
    public AlbumCreateInfo(Builder builder) {
        this.albumPageInfoList = Builder.getAlbumPageInfoList(builder);
        this.isShowToolbar = Builder.isShowToolbar(builder);
        this.albumPageMode = Builder.getAlbumPageMode(builder);
        this.maxImageCount = Builder.getMaxImageCount(builder);
        this.isVideoWhite = Builder.isVideoWhite(builder);
        this.isShowBottom = builder.isShowBottom;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public ArrayList<AlbumPageInfo> getAlbumPageInfoList() {
        return this.albumPageInfoList;
    }

    public AlbumPageMode getAlbumSelectMode() {
        return this.albumPageMode;
    }

    public int getMaxImageCount() {
        return this.maxImageCount;
    }

    public boolean isShowBottom() {
        return this.isShowBottom;
    }

    public boolean isShowToolbar() {
        return this.isShowToolbar;
    }

    public boolean isVideoWhite() {
        return this.isVideoWhite;
    }

    public void setAlbumPageInfoList(ArrayList<AlbumPageInfo> albumPageInfoList) {
        this.albumPageInfoList = albumPageInfoList;
    }

    public void setAlbumSelectMode(AlbumPageMode albumPageMode) {
        this.albumPageMode = albumPageMode;
    }

    /**
     * Changes only this field; caps already stored in the built AlbumPageInfo objects stay as they
     * were.
     */
    public void setMaxImageCount(int maxImageCount) {
        this.maxImageCount = maxImageCount;
    }

    public void setShowBottom(boolean isShowBottom) {
        this.isShowBottom = isShowBottom;
    }

    public void setShowToolbar(boolean isShowToolbar) {
        this.isShowToolbar = isShowToolbar;
    }

    public void setVideoWhite(boolean isVideoWhite) {
        this.isVideoWhite = isVideoWhite;
    }

    public static class Builder {
        /**
         * Builder defaults: bottom bar and toolbar shown, video flag off, mode All, cap 9, and an
         * empty page list that build() appends to.
         */
        public boolean isShowBottom;
        private boolean isVideoWhite;
        private ArrayList<AlbumPageInfo> albumPageInfoList = new ArrayList<>();
        private boolean isShowToolbar = true;
        private AlbumPageMode albumPageMode = AlbumPageMode.All;
        private int maxImageCount = 9;

        public Builder() {
            this.isShowBottom = true;
        }

        /**
         * Static accessors that let the outer constructor read the private builder fields.
         */
        public static ArrayList getAlbumPageInfoList(Builder builder) {
            return builder.albumPageInfoList;
        }

        public static AlbumPageMode getAlbumPageMode(Builder builder) {
            return builder.albumPageMode;
        }

        public static boolean isShowToolbar(Builder builder) {
            return builder.isShowToolbar;
        }

        public static boolean isVideoWhite(Builder builder) {
            return builder.isVideoWhite;
        }

        public static int getMaxImageCount(Builder builder) {
            return builder.maxImageCount;
        }

        /**
         * Appends pages to the current list instead of replacing it. Pages passed to
         * setAlbumPageInfoList therefore come first, and calling build() twice with mode All
         * leaves six pages.
         */
        public AlbumCreateInfo build() {
            // Default example: mode All with cap 9 gives three pages: ALl capped at 9, IMAGE
            // capped at 9 and VIDEO capped at 1.
            if (this.albumPageMode == AlbumPageMode.All) {
                AlbumPageInfo albumPageInfo = new AlbumPageInfo();
                albumPageInfo.setMaxSelectCount(this.maxImageCount);
                albumPageInfo.setPageType(AlbumPageType.ALl);
                this.albumPageInfoList.add(albumPageInfo);
                AlbumPageInfo albumPageInfo2 = new AlbumPageInfo();
                albumPageInfo2.setMaxSelectCount(this.maxImageCount);
                albumPageInfo2.setPageType(AlbumPageType.IMAGE);
                this.albumPageInfoList.add(albumPageInfo2);
                AlbumPageInfo albumPageInfo3 = new AlbumPageInfo();
                // The video page allows one pick, whatever maxImageCount is.
                albumPageInfo3.setMaxSelectCount(1);
                albumPageInfo3.setPageType(AlbumPageType.VIDEO);
                this.albumPageInfoList.add(albumPageInfo3);
            } else if (this.albumPageMode == AlbumPageMode.Image_Multi) {
                AlbumPageInfo albumPageInfo4 = new AlbumPageInfo();
                albumPageInfo4.setMaxSelectCount(this.maxImageCount);
                albumPageInfo4.setPageType(AlbumPageType.IMAGE);
                this.albumPageInfoList.add(albumPageInfo4);
            } else if (this.albumPageMode == AlbumPageMode.Half_Screen) {
                AlbumPageInfo albumPageInfo5 = new AlbumPageInfo();
                albumPageInfo5.setMaxSelectCount(this.maxImageCount);
                albumPageInfo5.setPageType(AlbumPageType.ALl);
                this.albumPageInfoList.add(albumPageInfo5);
            }
            // Any other mode adds no page above, so it needs a non-empty list from
            // setAlbumPageInfoList, or this check throws IllegalArgumentException.
            if (this.albumPageInfoList == null || this.albumPageInfoList.size() == 0) {
                throw new IllegalArgumentException(StringDecryptor.decrypt(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")));
            }
            return new AlbumCreateInfo(this);
        }

        /**
         * Stores the given list reference; build() later adds its mode pages to that same list in
         * place.
         */
        public Builder setAlbumPageInfoList(ArrayList<AlbumPageInfo> albumPageInfoList) {
            this.albumPageInfoList = albumPageInfoList;
            return this;
        }

        public Builder setAlbumSelectMode(AlbumPageMode albumPageMode) {
            this.albumPageMode = albumPageMode;
            return this;
        }

        public Builder setMaxImageCount(int maxImageCount) {
            this.maxImageCount = maxImageCount;
            return this;
        }

        public Builder setShowBottom(boolean isShowBottom) {
            this.isShowBottom = isShowBottom;
            return this;
        }

        public Builder setShowToolbar(boolean isShowToolbar) {
            this.isShowToolbar = isShowToolbar;
            return this;
        }

        public Builder setVideoWhite(boolean isVideoWhite) {
            this.isVideoWhite = isVideoWhite;
            return this;
        }
    }
}
