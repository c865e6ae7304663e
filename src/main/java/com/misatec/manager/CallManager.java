/*
 * Manages a single inline video player for a RecyclerView grid of users, shared through one lazily
 * created instance. attach binds the list and adapter, and setSourceVisible records which URL is
 * in the foreground. tryPlay debounces a delayed task on the main-thread handler. requestPlay and
 * startPlay find the item's view holder, size its video container from the avatar or item width,
 * and hand off to PlayerSetupTask, waiting for layout if needed. release stops the current player,
 * clears the container, anchor and position under the shared lock, and posts cleanup to the main
 * handler.
 */
package com.misatec.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.a_2;

import app.crypto9.StringCrypto;

import com.app.live.StringDecryptor;
import com.torrovex.video.chat.view.ExoPlayerVideoView;
import com.misatec.adapter.BaseChatCallOnlineUserAdapter;

public final class CallManager {

    /**
     * Created on the first getInstance call; the field is public, so other code can also read or
     * replace it directly.
     */
    public static CallManager instance;
    /**
     * Bound to the main looper, so every task this class posts runs on the UI thread, where view
     * lookups and layout changes must happen.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Guards the loading and released transitions and the player, container, anchor and position
     * fields while release clears them.
     */
    public final Object lock = new Object();

    public RecyclerView recyclerView;
    public BaseChatCallOnlineUserAdapter adapter;
    public Context context;
    public FrameLayout container;
    public View anchorView;
    public ExoPlayerVideoView videoView;
    /**
     * Adapter position of the item currently hosting the player, or -1 when none.
     */
    public int position = -1;

    /**
     * URL of the source currently in the foreground, set and cleared by setSourceVisible; tryPlay
     * does nothing while it is null.
     */
    public volatile String pendingUrl = null;
    /**
     * Set by disable and cleared when a source becomes foreground; while true, tryPlay returns
     * early.
     */
    public volatile boolean disabled = false;
    /**
     * Set by release and checked first there, so the cleanup runs only once while it stays true.
     */
    public volatile boolean released = false;
    /**
     * True from a successful requestPlay until startPlay gives up; each early exit in startPlay
     * clears it under the lock.
     */
    public volatile boolean loading = false;
    public volatile boolean paused = false;
    /**
     * Most recent debounced task from tryPlay, kept so the next call can remove it from the
     * handler.
     */
    public VideoAutoPlayTask pendingTask;

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized CallManager getInstance() {
        if (instance == null) {
            instance = new CallManager();
        }
        return instance;
    }

    /**
     * Debounces playback: each call cancels the previously scheduled task and posts a new one 150
     * ms later, so a burst of calls leads to one attempt 150 ms after the last.
     */
    public final void tryPlay() {
        StringCrypto.decryptString(a_2.g("", "", a_2.g("", "", a_2.g("", "", a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        // Nothing can play without an attached list, adapter and context, or after disable.
        if (recyclerView == null || adapter == null || context == null || disabled) {
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }

        if (pendingUrl == null) {
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }

        // While a release is in effect, a VideoAutoPlayTask of kind 2 is posted 200 ms later
        // instead; it is not stored in pendingTask, so a later call cannot cancel it.
        if (released) {
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            handler.postDelayed(new VideoAutoPlayTask(this, 2), 200);
            return;
        }

        if (pendingTask != null) {
            handler.removeCallbacks(pendingTask);
        }
        pendingTask = new VideoAutoPlayTask(this, 0);
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        handler.postDelayed(pendingTask, 150);
    }

    /**
     * Binds the list to play into, keeping only the application context so no Activity is held; a
     * null context throws at the getApplicationContext call.
     */
    public final void attach(Context context, RecyclerView recyclerView, BaseChatCallOnlineUserAdapter adapter) {
        // Computed before the fields change: a different list or adapter instance tears down the
        // current player and forgets the foreground URL, since the old view holders no longer
        // belong to the bound list.
        final boolean isChange = this.recyclerView != recyclerView || this.adapter != adapter;

        StringCrypto.decryptString(a_2.g("", "", a_2.g("", "", a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));

        if (adapter != null) {
            adapter.items.size();
        }

        if (isChange) {
            release();
            pendingUrl = null;
        }

        this.context = context.getApplicationContext();
        this.recyclerView = recyclerView;
        this.adapter = adapter;

    }

    /**
     * Only GridLayoutManager is handled; any other layout manager, or a position with no attached
     * view, counts as not visible.
     */
    public final boolean isPositionVisible(int pos) {
        if (recyclerView == null) {
            return false;
        }

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            return false;
        }

        GridLayoutManager glm = (GridLayoutManager) layoutManager;
        View view = glm.findViewByPosition(pos);
        return view != null && isViewVisible(view);
    }

    /**
     * Compares screen-space vertical bounds only, so a view counts as visible if any row of it
     * overlaps the list. Example: with the list at y 100 to 900, a view from 880 to 1080 passes
     * (1080 > 100 and 880 < 900), while one from 900 to 1100 fails.
     */
    public final boolean isViewVisible(View view) {
        if (recyclerView == null) {
            return false;
        }

        // One array serves both lookups; the view's top is read before the second call overwrites
        // it.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int top = location[1];
        int bottom = top + view.getHeight();

        recyclerView.getLocationOnScreen(location);
        int recyclerTop = location[1];
        int recyclerBottom = recyclerTop + recyclerView.getHeight();

        return bottom > recyclerTop && top < recyclerBottom;
    }

    /**
     * Clears the foreground URL first so tryPlay finds no source, then tears down the player.
     */
    public final void disable() {
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        pendingUrl = null;
        disabled = true;
        release();
    }

    /**
     * Runs from the main handler after requestPlay set loading; every early return clears loading
     * under the lock so a later requestPlay is not blocked.
     */
    public final void startPlay(VideoAutoPlayManager$VideoItem item) {
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        if (recyclerView == null || adapter == null || context == null) {
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            synchronized (lock) {
                loading = false;
            }
            return;
        }

        if (released) {
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            synchronized (lock) {
                loading = false;
            }
            return;
        }

        // Only a view holder still attached at the item's position and implementing the container
        // provider can host the player; if the item has scrolled away, the attempt is dropped.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(item.position);
        if (viewHolder == null || !(viewHolder instanceof VideoAutoPlayManager$VideoContainerProvider)) {
            StringCrypto.decryptString(a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            
            if (viewHolder == null) {
                StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            }
            
            synchronized (lock) {
                loading = false;
            }
            return;
        }

        VideoAutoPlayManager$VideoContainerProvider provider = (VideoAutoPlayManager$VideoContainerProvider) viewHolder;
        FrameLayout container = provider.getVideoContainer();
        View avatarView = provider.getAvatarView();

        if (container == null || avatarView == null) {
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            synchronized (lock) {
                loading = false;
            }
            return;
        }

        // Sizes are read before any layout change; a zero width or height means the view has not
        // been measured yet.
        int containerWidth = container.getWidth();
        int containerHeight = container.getHeight();
        int avatarWidth = avatarView.getWidth();
        int avatarHeight = avatarView.getHeight();

        StringCrypto.decryptString(a_2.g("", "", a_2.g("", "", a_2.g("", "", a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));

        final int position = item.position;
        final String videoUrl = item.videoUrl;
        
        View itemView = viewHolder.itemView;
        int parentWidth = 0;
        int parentHeight = 0;
        
        // Target size for the container: the avatar's measured size when known, otherwise the item
        // width at a 3:4 ratio, so 300 px wide gives 300 * 4 / 3 = 400 px high. If neither is
        // measured, both stay 0 and no size is forced.
        if (avatarWidth > 0 && avatarHeight > 0) {
            parentWidth = avatarWidth;
            parentHeight = avatarHeight;
        } 
        else if (itemView != null && itemView.getWidth() > 0) {
            // No avatar size yet: derive a 3:4 size from the item width
            parentWidth = itemView.getWidth();
            parentHeight = (int)(parentWidth * 4.0 / 3.0);
        }
        
        // An unmeasured container is shown and the avatar made INVISIBLE, so it keeps its space.
        // The container is then given the target size, and its parent is asked to lay out again so
        // that size takes effect.
        if (containerWidth <= 0 || containerHeight <= 0) {
            StringCrypto.decryptString(a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), StringDecryptor.decrypt("", ""));
            
            container.setVisibility(View.VISIBLE);
            avatarView.setVisibility(View.INVISIBLE);
            
            if (parentWidth > 0 && parentHeight > 0) {
                ViewGroup.LayoutParams lp = container.getLayoutParams();
                if (lp != null) {
                    lp.width = parentWidth;
                    lp.height = parentHeight;
                    container.setLayoutParams(lp);
                }
                
                View firstParent = container.getParent() instanceof View ? (View) container.getParent() : null;
                if (firstParent != null) {
                    firstParent.requestLayout();
                }
            }
        }

        // Built once from the sizes measured before any change, so the same setup runs whether it
        // starts now or after layout.
        final PlayerSetupTask setupTask = new PlayerSetupTask(
            this,
            position,
            container,
            avatarWidth,
            avatarHeight,
            itemView,
            parentWidth,
            parentHeight,
            avatarView,
            videoUrl
        );

        // Re-read because setLayoutParams only requests a layout pass, so a container that
        // measured zero above still reads zero until that pass runs.
        containerWidth = container.getWidth(); 
        containerHeight = container.getHeight();
        StringCrypto.decryptString(a_2.g("", "", a_2.g("", "", a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));

        if (containerWidth > 0 && containerHeight > 0) {
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            setupTask.run();
        } else {
            // Wait for the container to be laid out before setting up the player
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            container.post(new LayoutReadyTask(this, container, setupTask, parentWidth, parentHeight));
        }
    }

    /**
     * Either defers the item or marks loading and posts the real start to the main handler. The
     * checks and the loading flag are handled together under the lock, so two concurrent calls
     * cannot both start loading.
     */
    public final void requestPlay(VideoAutoPlayManager$VideoItem item) {
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        if (recyclerView == null || adapter == null || context == null) {
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }

        synchronized (lock) {
            if (released) {
                StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // After a release, the item goes to a VideoItemTask of kind 0 after 200 ms rather
                // than playing now.
                handler.postDelayed(new VideoItemTask(this, item, 0), 200);
                return;
            }

            // A player that is loading or present is torn down first, and the item goes to a
            // VideoItemTask of kind 1 after 250 ms. release runs while this lock is held; Java
            // monitors are reentrant, so its own synchronized blocks do not block here.
            if (loading || videoView != null) {
                StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                release();
                handler.postDelayed(new VideoItemTask(this, item, 1), 250);
                return;
            }

            loading = true;
        }

        // Posted after the lock is left, so the start work never runs while holding it.
        handler.post(new VideoItemTask(this, item, 2));
    }

    /**
     * A foreground source becomes the pending URL and lifts disable. A background notice matters
     * only when it names the current pending URL, which is then cleared and playback torn down;
     * other URLs are ignored, and a null url throws at equals.
     */
    public final void setSourceVisible(String url, boolean isForeground) {
        StringCrypto.decryptString(a_2.g("", "", a_2.g("", "", StringDecryptor.decrypt("", ""), "", ""), "", ""), StringDecryptor.decrypt("", ""));
        if (isForeground) {
            pendingUrl = url;
            disabled = false;
        } else if (url.equals(pendingUrl)) {
            pendingUrl = null;
            StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            release();
        }
    }

    /**
     * Sets paused even when there is no player, and pauses the player without releasing it.
     */
    public final void pause() {
        paused = true;
        synchronized (lock) {
            if (videoView != null && videoView.player != null) {
                videoView.player.pause();
            }
        }
    }

    /**
     * The check and set of released happen under the lock, so only the first of several concurrent
     * calls performs the cleanup.
     */
    public final void release() {
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        
        synchronized (lock) {
            if (released) {
                StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                return;
            }
            
            released = true;
            loading = false;
        }
        
        // Captured, then cleared under the lock, so other paths see no player at once while
        // stopping proceeds on the captured reference outside the lock.
        final ExoPlayerVideoView playerToRelease = videoView;
        
        synchronized (lock) {
            videoView = null;
        }
        
        if (playerToRelease != null) {
            // Errors from stop are caught so the deferred teardown and the clearing of container
            // state still happen.
            try {
                Player player = playerToRelease.player;
                if (player != null) {
                    player.stop();
                }
            } catch (Exception e) {
                StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                e.getMessage();
            }
            
            // Further teardown of the stopped view is left to a VideoAutoPlayTask of kind 3 posted
            // 100 ms later.
            handler.postDelayed(new VideoAutoPlayTask(playerToRelease, 3), 100);
        }
        
        // The old container, anchor and position are captured before being cleared so
        // DeferredAction can clean them up on the main thread; this post happens even when no
        // player existed.
        final FrameLayout containerToCleanup = container;
        final View anchorToCleanup = anchorView;
        final int posToCleanup = position;
        synchronized (lock) {
            container = null;
            anchorView = null;
            position = -1;
        }
        
        handler.post(new DeferredAction(this, containerToCleanup, anchorToCleanup, posToCleanup));
    }

    static {
        StringCrypto.decryptString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }
}
