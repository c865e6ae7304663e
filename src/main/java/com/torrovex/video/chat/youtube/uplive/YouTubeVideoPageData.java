package com.torrovex.video.chat.youtube.uplive;

/**
 * The kinds that a page of YouTube videos (VideoPageData) uses: what the page lists, where its
 * loading stands, and the callback its list screens implement to hear the page's events.
 */
public final class YouTubeVideoPageData {

    private YouTubeVideoPageData() {
    }

    /** A page lists the videos of a label (category), or the results of a search. */
    public enum PageType {
        LABAL,
        SEARCH
    }

    /** Nothing loaded yet, a request running, or loaded. */
    public enum PageStatus {
        INITIALIZED,
        LOADING,
        NORMAL
    }

    /** Told on the main thread when the page starts or ends a refresh or a load, or changed its list. */
    public interface UICallback {
        enum Event {
            ON_START_REFRESH,
            ON_START_LOAD,
            ON_END_REFRESH,
            ON_END_LOAD,
            ON_NOTIFY
        }

        void onStartRefresh();

        void onStartLoad();

        void onEndRefresh();

        void onEndLoad();

        void onNotify();
    }
}
