/*
 * A single Observer class whose behaviour depends on the integer kind passed at construction, so
 * one type can be registered on LiveData of different value types. Kind 0 receives the album
 * selection list. Kinds 1 and 2 start a countdown from a gold card status result. Kind 3 refreshes
 * the shared sticker list and notifies its listeners. Other kinds read the parse state's index.
 * Each branch casts the value to the type its kind expects, so registering the wrong kind for a
 * LiveData causes a ClassCastException.
 */
package com.app.album.preview;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.app.album.file.AlbumFileItem;
import com.app.common.util.ThreadHandlers;
import com.app.message.recovery.runnable.TaskDispatchRunnable;
import com.torrovex.money.view.RechargActivity;
import com.torrovex.video.chat.presenter.goldcard.GoldCardData;
import com.torrovex.video.chat.presenter.goldcard.GoldCardData$Holder;
import com.torrovex.video.chat.presenter.sticker.StickerCache;
import com.torrovex.video.chat.presenter.sticker.StickerDataManager;
import com.torrovex.video.chat.presenter.sticker.StickerListener;
import com.torrovex.video.chat.presenter.sticker.StickerTask;
import com.torrovex.video.chat.sticker.StickerInfo;

import java.util.Iterator;
import java.util.List;

import app.logging3.ParseState;
import com.torrovex.video.chat.request.param.GoldCardStatusMessage$Result;
import com.torrovex.video.chat.request.param.StickerListMessage$Result;

// Shared observer; the kind selects which kind of result is handled
public final class ResultObserver implements Observer {

    /**
     * Fixed at construction and checked on each onChanged call to pick the branch.
     */
    public final int kind;

    public ResultObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                List<AlbumFileItem> selectedFiles = (List) value;
                String tag = com.app.album.preview.AlbumPreviewFragment.TAG;
                break;
            }
            case 1: {
                ParseState state = (ParseState) value;
                String rechargeTag = RechargActivity.TAG;
                // Only a state with index 1 whose payload is a GoldCardStatusMessage$Result is
                // acted on. leftTime is multiplied by the long 1000L, so a value of 30 becomes
                // 30000 without int overflow.
                if (state.index == 1) {
                    Object payload = state.payload;
                    if (payload instanceof GoldCardStatusMessage$Result) {
                        GoldCardStatusMessage$Result result = (GoldCardStatusMessage$Result) payload;
                        com.torrovex.video.chat.presenter.goldcard.GoldCardData$Holder.getInstance().startCountdown(result.leftTime * 1000L, result.hasGoldCard);
                    }
                }
                break;
            }
            case 2: {
                ParseState state = (ParseState) value;
                if (state.index == 1) {
                    Object payload = state.payload;
                    if (payload instanceof GoldCardStatusMessage$Result) {
                        GoldCardStatusMessage$Result result = (GoldCardStatusMessage$Result) payload;
                        GoldCardData$Holder.getInstance().startCountdown(result.leftTime * 1000L, result.hasGoldCard);
                    }
                }
                break;
            }
            case 3: {
                ParseState state = (ParseState) value;

                if (state.index == 1) {
                    Object payload = state.payload;
                    if (payload instanceof StickerListMessage$Result) {
                        List<StickerInfo> stickers = ((StickerListMessage$Result) payload).getDataList();
                        StickerDataManager manager = StickerDataManager.getInstance();
                        String listHash = StickerCache.computeListHash(stickers);
                        // The cached list is replaced and listeners are notified only when the
                        // list's hash differs from the stored userKey. A result whose hash equals
                        // the stored one skips notification.
                        if (!listHash.equals(manager.userKey)) {
                            manager.cachedStickers = stickers;
                            manager.userKey = listHash;
                            // On the main thread the listeners are called inline. From any other
                            // thread a StickerTask with mode 2 is posted to the manager's main
                            // handler so the listeners still run on the main looper.
                            if (Looper.getMainLooper() == Looper.myLooper()) {
                                Iterator iterator = manager.backgroundListeners.iterator();
                                while (iterator.hasNext()) {
                                    ((StickerListener) iterator.next()).notify(stickers);
                                }
                            } else {
                                manager.mainHandler.post(new StickerTask(manager, stickers, 2));
                            }
                        }

                        // These two tasks are posted for every sticker result, whether or not the
                        // list changed.
                        ThreadHandlers.postToFirst(new StickerTask(manager, stickers, 1));
                        StickerDataManager currentManager = StickerDataManager.getInstance();
                        ThreadHandlers.postToFirst(new TaskDispatchRunnable(currentManager, 29));
                    }
                }
                break;
            }
            case 4: {
                ParseState state = (ParseState) value;
                int index = state.index;
                break;
            }
            default: {
                int index = ((ParseState) value).index;
                break;
            }
        }
    }
}
