/*
 * Holds one paged list of videos, either for a category source or for a search key, plus the UI
 * callbacks watching it. loadPage sends a list request, and its response is handled on the main
 * thread: it replaces or extends videos, stores the next-page token and sets loadStatus back to
 * NORMAL. Start, notify and end events go to every callback through dispatchEvent, which moves to
 * the main thread when needed. Callbacks are tied to a LifecycleOwner and removed when it is
 * destroyed.
 */
package com.torrovex.video.chat.youtube.uplive;

import android.os.Looper;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.common.common.ResultCallback;
import com.app.common.http.HttpClient;
import com.app.common.run.MainThreadHandler;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.market.model.MultiTypeHttpMessage;
import com.torrovex.video.chat.youtube.uplive.msg.YVideoListMessage$Result;
import app.model.json.LiveRoomInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class VideoPageData {

    static {
        StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    /**
     * Removed automatically by the lifecycle observer added in addCallback.
     */
    public final LinkedList<YouTubeVideoPageData.UICallback> callbacks;
    /**
     * Token for the next request. Null or empty means loadPage will only refresh.
     */
    public String nextPage;
    /**
     * Only used for SEARCH pages. Responses for an older key are discarded.
     */
    public String searchKey;
    /**
     * Category or source id sent as the request value for non-search pages.
     */
    public final String sourceId;
    /**
     * LOADING blocks a second loadPage until the response is handled.
     */
    public YouTubeVideoPageData.PageStatus loadStatus = YouTubeVideoPageData.PageStatus.INITIALIZED;
    public final ArrayList<LiveRoomInfo> videos = new ArrayList<>();
    public final YouTubeVideoPageData.PageType type;

    public VideoPageData(YouTubeVideoPageData.PageType type, String sourceId) {
        this.callbacks = new LinkedList<>();
        this.type = type;
        this.sourceId = sourceId;
    }

    /**
     * Ignores null arguments and owners already DESTROYED, so no callback is left behind for a
     * dead owner.
     */
    public final void addCallback(final LifecycleOwner owner, final YouTubeVideoPageData.UICallback callback) {
        if (owner != null && callback != null) {
            if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                this.callbacks.add(callback);
                // Adding the same callback twice stores it twice. Each observer removes one
                // occurrence when the owner is destroyed.
                owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (source.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                            VideoPageData.this.callbacks.remove(callback);
                            owner.getLifecycle().removeObserver(this);
                        }
                    }
                });
            }
        }
    }

    /**
     * Events raised off the main thread are re-posted and delivered later on the main thread, so
     * callbacks always run there.
     */
    public final void dispatchEvent(final YouTubeVideoPageData.UICallback.Event event) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            MainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    VideoPageData.this.dispatchEvent(event);
                }
            });
            return;
        }
        Iterator<YouTubeVideoPageData.UICallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            YouTubeVideoPageData.UICallback callback = it.next();
            if (event == YouTubeVideoPageData.UICallback.Event.ON_START_REFRESH) {
                callback.onStartRefresh();
            } else if (event == YouTubeVideoPageData.UICallback.Event.ON_START_LOAD) {
                callback.onStartLoad();
            } else if (event == YouTubeVideoPageData.UICallback.Event.ON_END_REFRESH) {
                callback.onEndRefresh();
            } else if (event == YouTubeVideoPageData.UICallback.Event.ON_END_LOAD) {
                callback.onEndLoad();
            } else if (event == YouTubeVideoPageData.UICallback.Event.ON_NOTIFY) {
                callback.onNotify();
            }
        }
    }

    /**
     * Refresh replaces the list from the first page; a non-refresh call appends the page named by
     * nextPage. The resultCallback, if given, gets TRUE after the list is updated and FALSE on
     * failure.
     */
    public final void loadPage(final boolean refresh, final LayoutCallback resultCallback) {
        // A search page with no key sends no request and no events.
        if (TextUtils.isEmpty(this.searchKey) && this.type == YouTubeVideoPageData.PageType.SEARCH) {
            return;
        }
        if (this.loadStatus == YouTubeVideoPageData.PageStatus.LOADING) {
            return;
        }
        // Without a next-page token there is nothing more to load, so only a refresh may proceed.
        if (!(!TextUtils.isEmpty(this.nextPage)) && !refresh) {
            return;
        }
        if (refresh) {
            dispatchEvent(YouTubeVideoPageData.UICallback.Event.ON_START_REFRESH);
        } else {
            dispatchEvent(YouTubeVideoPageData.UICallback.Event.ON_START_LOAD);
        }
        // Set before sending, so calls made while the request is in flight are ignored.
        this.loadStatus = YouTubeVideoPageData.PageStatus.LOADING;
        // Captured so the response can be compared with the key that is current when it arrives.
        final String requestKey = this.searchKey;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onResult(final int result, final Object data) {
                // The response is handled on the main thread, where videos and loadStatus are read
                // by the UI.
                MainThreadHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A search result is dropped when the search key changed meanwhile
                        if (VideoPageData.this.type == YouTubeVideoPageData.PageType.SEARCH && !TextUtils.equals(requestKey, VideoPageData.this.searchKey)) {
                            return;
                        }
                        VideoPageData.this.loadStatus = YouTubeVideoPageData.PageStatus.NORMAL;
                        // Success needs both result code 1 and a YVideoListMessage$Result.
                        // Anything else falls through to the failure path below.
                        if (result == 1) {
                            if (data instanceof YVideoListMessage$Result) {
                                YVideoListMessage$Result listResult = (YVideoListMessage$Result) data;
                                List<LiveRoomInfo> list = listResult.videoBeanList;
                                String page = listResult.page;
                                // Refresh clears old entries first; loading more appends. In both
                                // cases the new token replaces nextPage.
                                if (refresh) {
                                    VideoPageData.this.videos.clear();
                                    VideoPageData.this.videos.addAll(list);
                                    VideoPageData.this.nextPage = page;
                                } else {
                                    VideoPageData.this.videos.addAll(list);
                                    VideoPageData.this.nextPage = page;
                                }
                                VideoPageData.this.dispatchEvent(YouTubeVideoPageData.UICallback.Event.ON_NOTIFY);
                                // ON_NOTIFY is sent before the result callback, so listeners see
                                // the updated list before the end event.
                                ValueCallback successCallback = resultCallback;
                                if (successCallback != null) {
                                    successCallback.onReceiveValue(Boolean.TRUE);
                                }
                                if (refresh) {
                                    VideoPageData.this.dispatchEvent(YouTubeVideoPageData.UICallback.Event.ON_END_REFRESH);
                                    return;
                                } else {
                                    VideoPageData.this.dispatchEvent(YouTubeVideoPageData.UICallback.Event.ON_END_LOAD);
                                    return;
                                }
                            }
                        }
                        // On failure, videos and nextPage are left unchanged.
                        ValueCallback failureCallback = resultCallback;
                        if (failureCallback != null) {
                            failureCallback.onReceiveValue(Boolean.FALSE);
                        }
                        if (refresh) {
                            VideoPageData.this.dispatchEvent(YouTubeVideoPageData.UICallback.Event.ON_END_REFRESH);
                        } else {
                            VideoPageData.this.dispatchEvent(YouTubeVideoPageData.UICallback.Event.ON_END_LOAD);
                        }
                    }
                });
            }
        };
        MultiTypeHttpMessage message;
        // Search pages use request type 28 with the search key; other pages use type 27 with
        // sourceId.
        if (this.type == YouTubeVideoPageData.PageType.SEARCH) {
            message = new MultiTypeHttpMessage(true, 28);
            String key = this.searchKey;
            message.addSignature();
            message.setCallback(callback);
            message.firstValue = key;
            String page = null;
            // The page token is sent only when loading more; a refresh sends null to start from
            // the first page.
            if (!refresh) {
                page = this.nextPage;
            }
            message.secondValue = page;
        } else {
            message = new MultiTypeHttpMessage(true, 27);
            message.addSignature();
            message.setCallback(callback);
            message.firstValue = this.sourceId;
            message.secondValue = refresh ? null : this.nextPage;
        }
        HttpClient.getInstance().send(message);
    }
}
