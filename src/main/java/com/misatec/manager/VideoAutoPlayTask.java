/*
 * One Runnable that acts on a CallManager or a player view, depending on an action code. Action 0
 * scans the grid of the RecyclerView for visible cells that have a video URL, and asks the manager
 * to play a random one. It skips this while the current playback is still playing and still
 * visible. Actions 1 and 2 call tryPlay. Action 1 first retries after 300 ms through action 2 if
 * the manager is released. Any other code releases an ExoPlayerVideoView target. The follow-up
 * tasks are posted on callManager.handler. The target's type must match the action, or the cast
 * throws ClassCastException.
 */
package com.misatec.manager;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.live.StringDecryptor;
import com.torrovex.video.chat.view.ExoPlayerVideoView;
import com.misatec.adapter.BaseChatCallOnlineUserAdapter;
import com.misatec.data.ChatCallUser;

import java.util.ArrayList;
import java.util.Random;

import com.obleno.recordlib.service.util.DebugLog;

public final class VideoAutoPlayTask implements Runnable {
    /**
     * Selects the branch in run(). The target must be a CallManager for actions 0 to 2, and an
     * ExoPlayerVideoView for any other value.
     */
    public final int action;
    public final Object target;

    public VideoAutoPlayTask(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                CallManager callManager = (CallManager) this.target;
                DebugLog.log(androidx.work.impl.workers.a_2.g("", "",
                        androidx.work.impl.workers.a_2.g("", "",
                        StringDecryptor.decrypt("", ""), "", ""),
                        "", ""),
                        StringDecryptor.decrypt("", ""));
                // No scan happens without a list, an adapter and a context, or while the manager
                // is paused or released.
                if (callManager.recyclerView != null && callManager.adapter != null && callManager.context != null
                        && !callManager.paused && !callManager.released) {
                    Rect rect = new Rect();
                    boolean globalVisibleRect = callManager.recyclerView.getGlobalVisibleRect(rect);
                    DebugLog.log(androidx.work.impl.workers.a_2.g("", "",
                            StringDecryptor.decrypt("", ""), "", ""),
                            StringDecryptor.decrypt("", ""));
                    rect.width();
                    DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    rect.height();
                    // The list must be on screen with a visible area of at least 100x100 pixels.
                    // For example, a list where only an 80 px high strip is visible is skipped.
                    if (globalVisibleRect && rect.width() >= 100 && rect.height() >= 100) {
                        synchronized (callManager.lock) {
                            // When a load is in progress for a known position and its player is
                            // actually playing, the current video is kept as long as that position
                            // is still visible.
                            if (callManager.position >= 0 && callManager.loading) {
                                ExoPlayerVideoView player = callManager.videoView;
                                if (player != null && player.playing) {
                                    boolean isPlayingAt = callManager.isPositionVisible(callManager.position);
                                    DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    if (isPlayingAt) {
                                        return;
                                    }
                                    // If the current cell has scrolled out of view, its playback
                                    // is stopped. A fresh tryPlay (action 2) runs after 200 ms,
                                    // rather than a new cell being picked in this pass.
                                    callManager.release();
                                    callManager.handler.postDelayed(new VideoAutoPlayTask(callManager, 2), 200L);
                                    return;
                                }
                            }
                        }
                        ArrayList<VideoAutoPlayManager$VideoItem> arrayList = new ArrayList<>();
                        RecyclerView recyclerView = callManager.recyclerView;
                        VideoAutoPlayManager$VideoItem videoItem = null;
                        if (recyclerView != null && callManager.adapter != null) {
                            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            // Only a GridLayoutManager is handled. Any other layout manager leaves
                            // the candidate list empty, so nothing plays.
                            if (!(layoutManager instanceof GridLayoutManager)) {
                                DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                            } else {
                                LinearLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                                int findFirstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
                                // The range runs from the first partly visible position to the
                                // last completely visible one. It is also capped by the adapter's
                                // item count.
                                int findLastCompletelyVisibleItemPosition = gridLayoutManager.findLastCompletelyVisibleItemPosition();
                                int itemCount = callManager.adapter.items.size();
                                DebugLog.log(androidx.work.impl.workers.a_2.g("", "",
                                        androidx.work.impl.workers.a_2.g("", "",
                                        StringDecryptor.decrypt("", ""), "", ""),
                                        "", ""),
                                        StringDecryptor.decrypt("", ""));
                                // Either index is -1 (RecyclerView.NO_POSITION) when no item
                                // qualifies, for example when a cell is taller than the viewport,
                                // so no cell is completely visible. The scan is skipped in that
                                // case.
                                if (findFirstVisibleItemPosition >= 0 && findLastCompletelyVisibleItemPosition >= 0) {
                                    for (int i3 = findFirstVisibleItemPosition; i3 <= findLastCompletelyVisibleItemPosition && i3 < itemCount; i3++) {
                                        BaseChatCallOnlineUserAdapter baseChatCallOnlineUserAdapter = callManager.adapter;
                                        ChatCallUser chatCallUser;
                                        // These index guards stop an out-of-range position from
                                        // throwing. Such positions give null and never become
                                        // candidates.
                                        if (i3 >= 0) {
                                            ArrayList dataList = baseChatCallOnlineUserAdapter.items;
                                            if (i3 < dataList.size()) {
                                                chatCallUser = (ChatCallUser) dataList.get(i3);
                                            } else {
                                                chatCallUser = null;
                                            }
                                        } else {
                                            chatCallUser = null;
                                        }
                                        // A candidate needs a non-empty video URL and a bound view
                                        // that the manager reports as visible.
                                        boolean hasVideo = chatCallUser != null && !TextUtils.isEmpty(chatCallUser.videoUrl);
                                        View itemView = gridLayoutManager.findViewByPosition(i3);
                                        boolean isViewVisible = itemView != null && callManager.isViewVisible(itemView);
                                        if (hasVideo && isViewVisible) {
                                            arrayList.add(new VideoAutoPlayManager$VideoItem(i3, chatCallUser));
                                        }
                                        // This extra logging covers only the first three and the
                                        // last two positions of the range. For a range of 4..12
                                        // that is 4, 5, 6, 11 and 12.
                                        if (i3 <= findFirstVisibleItemPosition + 2 || i3 >= findLastCompletelyVisibleItemPosition - 1) {
                                            DebugLog.log(androidx.work.impl.workers.a_2.g("", "",
                                                    androidx.work.impl.workers.a_2.g("", "",
                                                    StringDecryptor.decrypt("", ""), "", ""),
                                                    "", ""),
                                                    StringDecryptor.decrypt("", ""));
                                        }
                                    }
                                    DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                    arrayList.size();
                                }
                            }
                        } else {
                            DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        }
                        DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        arrayList.size();
                        if (arrayList.isEmpty()) {
                            DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                        } else {
                            // Pick one of the visible items with a video at random
                            if (!arrayList.isEmpty()) {
                                // nextInt(size) gives an index from 0 to size - 1. With three
                                // candidates, each one has an equal chance of being played.
                                videoItem = arrayList.get(new Random().nextInt(arrayList.size()));
                            }
                            if (videoItem != null) {
                                DebugLog.log(androidx.work.impl.workers.a_2.g("", "",
                                        StringDecryptor.decrypt("", ""), "", ""),
                                        StringDecryptor.decrypt("", ""));
                                // The chosen position and user are handed to the manager, which
                                // starts playback from there.
                                callManager.requestPlay(videoItem);
                            }
                        }
                    } else {
                        DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    }
                } else {
                    DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                }
                return;
            }
            case 1: {
                CallManager callManager2 = (CallManager) this.target;
                // If the manager is released, tryPlay is put off by 300 ms through action 2, which
                // calls it without checking released.
                if (!callManager2.released) {
                    callManager2.tryPlay();
                } else {
                    callManager2.handler.postDelayed(new VideoAutoPlayTask(callManager2, 2), 300L);
                }
                return;
            }
            case 2: {
                ((CallManager) this.target).tryPlay();
                return;
            }
            default: {
                ExoPlayerVideoView exoPlayerVideoView = (ExoPlayerVideoView) this.target;
                try {
                    // Any exception from releasing the player is logged and swallowed, so it never
                    // leaves run().
                    exoPlayerVideoView.release();
                } catch (Exception e) {
                    DebugLog.log(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    e.getMessage();
                }
                return;
            }
        }
    }
}
