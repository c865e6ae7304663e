/*
 * Drives birthday effects for one session by choosing a sticker URL and scheduling, on a
 * main-thread Handler, the animation and guide-message tasks that report through the callback. The
 * constructor picks the sticker once: it takes a matching entry from the shared StickerManager
 * list and falls back to a default URL. In live mode the animation is queued during construction,
 * while the guide message is queued only when postGuideMessage is called.
 */
package com.torrovex.video.chat.birthday;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.app.http.check.CheckConstants;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.show.pages.photo.camera.face.StickerBean;
import com.app.show.pages.photo.camera.face.StickerManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class BirthdayLiveManager {
    public static final String defaultStickerUrl;
    public static final String stickerId;
    public BirthdayLiveManager$BirthdayLiveCallBack callback;
    /**
     * Bound to the main looper, so the delayed tasks run on the UI thread whichever thread creates
     * the manager.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final boolean live;
    public String stickerUrl;
    public final String userName;

    static {
        // Both constants are computed once, when the class loads.
        StringBuilder builder = new StringBuilder().append(CheckConstants.primaryHost);
        defaultStickerUrl = androidx.work.impl.workers.a_2.C("", "", StringDecryptor.decrypt("", ""), builder);
        stickerId = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public BirthdayLiveManager(boolean live, String userName, BirthdayLiveManager$BirthdayLiveCallBack callBack) {
        this.live = live;
        this.userName = userName;
        this.callback = callBack;
        if (live) {
            // The task reads stickerUrl only when it runs, so it uses the value this constructor
            // assigns below.
            this.handler.postDelayed(new BirthdayLiveManager$1(this), 2500);
        }
        StickerManager stickerManager = StickerManager.getInstance();
        String url = null;
        // An empty id skips the lookup and leaves url null, which makes the default URL apply.
        if (!TextUtils.isEmpty(stickerId)) {
            // The lock is held while iterating because the list belongs to the shared
            // StickerManager.
            synchronized (stickerManager.stickersLock) {
                ArrayList stickers = stickerManager.stickers;
                if (stickers != null && stickers.size() > 0) {
                    // first sticker whose id matches the birthday sticker id
                    Iterator iterator = stickerManager.stickers.iterator();
                    while (iterator.hasNext()) {
                        StickerBean bean = (StickerBean) iterator.next();
                        if (stickerId.equals(bean.id)) {
                            url = bean.url;
                            break;
                        }
                    }
                }
            }
        }
        // A sticker that matches but has an empty url also falls back to the default.
        this.stickerUrl = url;
        if (TextUtils.isEmpty(this.stickerUrl)) {
            this.stickerUrl = defaultStickerUrl;
        }
    }

    /**
     * Queues the announcement task 5000 ms later in live mode and 1000 ms later otherwise; each
     * call queues another task.
     */
    public final void postGuideMessage() {
        Handler handler = this.handler;
        Runnable birthdayLiveManager$2 = new BirthdayLiveManager$2(this);
        long j = 1000;
        if (this.live) {
            j = 5000;
        }
        handler.postDelayed(birthdayLiveManager$2, j);
    }
}
