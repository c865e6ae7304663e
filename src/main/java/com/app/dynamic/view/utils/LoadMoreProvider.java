package com.app.dynamic.view.utils;

/**
 * The load-more row of the moment, comment and like lists: the pages add a LoadMore item at the
 * end of their items, and LoadMoreBinder shows it.
 */
public class LoadMoreProvider {

    /** The item that stands at the end of a list while more may follow. */
    public static class LoadMore {
        /** More items are being loaded: the row shows its spinner. */
        public static final int STATUS_NORMAL = 0;
        /** Nothing more to load: the row shows nothing. */
        public static final int STATUS_END = 1;
    }
}
