package com.misatec.component.gift;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.app.immsg.msg.LiveChatGiftContent;
import com.app.immsg.msg.VideoCallMsgContent;
import com.misatec.R;
import com.misatec.data.ChatCallRoomInfo;
import com.misatec.manager.room.gift.CallGiftManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import app.gift.GiftInfo;

/**
 * The fast-gift bar of a video call: a row of gifts (filled by {@link GiftRefreshTask}) that the paying side
 * sends with one tap. Free gifts go out as call messages, paid ones through the room's gift manager; a free
 * gift from the other side is shown through the same manager.
 */
public class ChatCallGiftComponent implements DefaultLifecycleObserver {

    public static final class Const {
        public static final String MP4_ANIMATION = "mp4";

        private Const() {
        }
    }

    /** Sends a paid gift. */
    public interface GiftSender {
        void sendGift(GiftInfo gift);
    }

    public final WeakReference<Context> contextRef;
    public final boolean isCaller;
    public final int payer;
    public final Vibrator vibrator;
    public final LinkedList<Object> giftItems = new LinkedList<>();
    public final Set<String> exposedGifts = new HashSet<>();
    public final Map<View, String> giftViewKeys = new HashMap<>();
    public HorizontalScrollView scrollView;
    public LinearLayout giftContainer;
    public GiftScrollListener scrollListener;
    public boolean scrollCheckPaused;
    public int reportSource;
    public ChatCallRoomInfo roomInfo;
    public CallGiftManager giftManager;
    public IChatCallGiftComponentService$Callback callback;
    public final GiftSender giftSender = new GiftSender() {
        @Override
        public void sendGift(GiftInfo gift) {
            if (giftManager != null) {
                giftManager.refreshGiftTab(gift);
            }
        }
    };

    public ChatCallGiftComponent(Activity activity, ViewGroup root, boolean isCaller, int payer) {
        this.contextRef = new WeakReference<>(activity);
        this.isCaller = isCaller;
        this.payer = payer;
        this.vibrator = activity != null ? (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE) : null;
        if (root != null) {
            View bar = root.findViewById(R.id.hsv_fast_gift_scroll);
            if (bar instanceof HorizontalScrollView) {
                scrollView = (HorizontalScrollView) bar;
                if (scrollView.getChildCount() > 0 && scrollView.getChildAt(0) instanceof LinearLayout) {
                    giftContainer = (LinearLayout) scrollView.getChildAt(0);
                }
            }
        }
    }

    /** Shows or hides the bar for this call (only the paying side has one). */
    public final void setFastGiftVisible(boolean visible) {
        if (scrollView != null) {
            scrollView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the bar once it has gifts, hides it when there are none. */
    public final void setGiftsVisible(boolean visible) {
        setFastGiftVisible(visible);
        if (visible) {
            checkVisibleGifts();
        }
    }

    /** Records each gift of the bar that has come into sight. */
    public final void checkVisibleGifts() {
        if (giftContainer == null || scrollView == null || scrollView.getVisibility() != View.VISIBLE) {
            return;
        }
        Rect rect = new Rect();
        for (int i = 0; i < giftContainer.getChildCount(); i++) {
            View child = giftContainer.getChildAt(i);
            String key = giftViewKeys.get(child);
            if (key != null && child.getLocalVisibleRect(rect) && rect.width() > 0) {
                exposedGifts.add(key);
            }
        }
    }

    /** A free gift the other side sent: the bar's gift whose picture or effect the message names is shown. */
    public final void handleFreeGift(VideoCallMsgContent message) {
        String body = message.getContent();
        if (TextUtils.isEmpty(body) || giftManager == null) {
            return;
        }
        for (Object item : giftItems) {
            if (!(item instanceof GiftInfo)) {
                continue;
            }
            GiftInfo gift = (GiftInfo) item;
            if (names(body, gift.effectUrl) || names(body, gift.animationUrl) || names(body, gift.iconUrl)) {
                LiveChatGiftContent content = new LiveChatGiftContent();
                content.setName(message.getsName());
                content.setHead(message.getsFace());
                content.setUid(message.getSid());
                content.setVid(message.getVid());
                content.setLockType(gift.lockType);
                content.setGiftImg(gift.iconUrl);
                content.setGiftName(gift.displayName);
                content.setResourceUrl(!TextUtils.isEmpty(gift.effectUrl) ? gift.effectUrl : gift.animationUrl);
                content.setAnimationType(Const.MP4_ANIMATION);
                if (vibrator != null && vibrator.hasVibrator()) {
                    vibrator.vibrate(200L);
                }
                giftManager.showGiftAnimation(content);
                return;
            }
        }
    }

    private static boolean names(String body, String url) {
        return !TextUtils.isEmpty(url) && body.contains(url);
    }

    /**
     * Asked by the gift manager before it shows a gift banner. The bar has no player of its own, so the
     * manager's banner shows every gift, MP4 ones included.
     */
    public final boolean playGiftAnimation(LiveChatGiftContent content) {
        return false;
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        scrollCheckPaused = true;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        scrollCheckPaused = false;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (scrollView != null && scrollListener != null) {
            ViewTreeObserver observer = scrollView.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(scrollListener);
            }
        }
        scrollListener = null;
        callback = null;
        giftItems.clear();
        giftViewKeys.clear();
        owner.getLifecycle().removeObserver(this);
    }
}
