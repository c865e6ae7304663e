/*
 * Tracks the follow feed's paging and loading state in flags, and sends events and card lists to
 * the UI callbacks stored in callbacks. Events raised off the main thread are posted again through
 * mainHandler as FollowDataTask type 2, so callbacks only receive them on the main looper.
 * requestFollowBatch and reloadData start requests whose listeners report back later.
 * handleHomeListResult either posts a type 1 force refresh or updates the has-more bits.
 */
package com.app.user.follow.manager;

import android.os.Handler;
import android.os.Looper;

import app.gift.model.ItemKey;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import app.live.request.ConfigurableSessionMessage;
import com.app.common.http.HttpClient;
import com.app.livesdk.StringDecoder;
import com.app.user.VideoListRepository;
import com.app.user.account.AccountManager2;
import com.app.user.follow.message.FollowBatch2Message$BatchProcessor;
import com.app.user.follow.message.FollowBatch2Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class FollowDataManager {

    public DelegatingCallback dataSource;
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    // the ids under which the pages' UI callbacks are kept
    public AtomicInteger requestCounter = new AtomicInteger();
    public HashMap callbacks = new HashMap();
    // the pages' FollowDataManager$DataRequestListener, which get each built card list
    public ArrayList cards = new ArrayList();

    // Bit flags for paging and loading state
    public int flags = 0;

    /**
     * Bit 8 marks a load-more in progress. Elsewhere in this class, bits 1 and 2 mean there is
     * more data for card types "10" and "41", and bit 1024 is set by a type "10" force refresh.
     */
    public final boolean isLoadingMore() {
        return (flags & 8) != 0;
    }

    public final boolean isRefreshing() {
        return (flags & 4) != 0;
    }

    /**
     * Off the main thread it posts a FollowDataTask of type 2, whose default branch calls this
     * method again on the main looper. Each event calls its matching method on every stored
     * callback.
     */
    public final void dispatchEvent(FollowDataManager$UICallback.Event event) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            mainHandler.post(new FollowDataTask(2, this, event));
            return;
        }

        if (event == FollowDataManager$UICallback.Event.ON_START_REFRESH) {
            for (FollowDataManager$UICallback callback : (Collection<FollowDataManager$UICallback>) callbacks.values()) {
                callback.onStartRefresh();
            }
        } else if (event == FollowDataManager$UICallback.Event.ON_END_REFRESH) {
            for (FollowDataManager$UICallback callback : (Collection<FollowDataManager$UICallback>) callbacks.values()) {
                callback.onEndRefresh();
            }
        } else if (event == FollowDataManager$UICallback.Event.ON_START_LOAD) {
            for (FollowDataManager$UICallback callback : (Collection<FollowDataManager$UICallback>) callbacks.values()) {
                callback.onStartLoad();
            }
        } else if (event == FollowDataManager$UICallback.Event.ON_END_LOAD) {
            for (FollowDataManager$UICallback callback : (Collection<FollowDataManager$UICallback>) callbacks.values()) {
                callback.onEndLoad();
            }
        }
    }

    public static FollowDataManager getInstance() {
        return FollowDataManager$Holder.getInstance();
    }

    /**
     * FollowBatch2Message sends two requests, and its BatchProcessor passes their combined result
     * to FollowDataManager$2.
     */
    public final void requestFollowBatch(boolean isRefresh, ItemKey reminderKey) {
        FollowDataManager$2 callback = new FollowDataManager$2(this, isRefresh, reminderKey);
        FollowBatch2Message message = new FollowBatch2Message();
        message.batchProcessor = new FollowBatch2Message$BatchProcessor(callback);
        message.sendBatch();
    }

    /**
     * Only card types "10" and "41" are handled, and any other type returns false. A refresh posts
     * a force refresh for the type and returns false. A non-refresh type "10" result returns true
     * without being parsed while bit 1024 is clear. Otherwise the response is parsed and the
     * type's has-more bit is updated.
     */
    public final boolean handleHomeListResult(
            VideoListRepository cardInfo,
            String cardType,
            Object result,
            int pageIndex,
            boolean isRefresh
    ) {
        boolean isFeed = String.valueOf(10).equals(cardType) || String.valueOf(41).equals(cardType);
        if (!isFeed) return false;

        if (isRefresh) {
            mainHandler.post(new FollowDataTask(1, this, cardType));
            return false;
        }

        if (cardType.equals(String.valueOf(10)) && (flags & 1024) == 0) {
            return true;
        }

        String cardIdentifier = StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        );

        int pageNumber = HomePageDataMgr.getInstance().getPageIndex(StringDecoder.decode(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "")
        ));
        // isRefresh is always false here, because refreshes returned above.
        boolean hasMore = cardInfo.parseFeedResponse(
                isRefresh, cardIdentifier, result, pageIndex, pageNumber, null).mHasMoreData;

        // Example: type "41" with more data turns flags 0 into 2, and type "10" without more data
        // clears bit 1.
        if (hasMore) {
            if (String.valueOf(10).equals(cardType)) {
                flags |= 1;
            } else {
                flags |= 2;
            }
        } else {
            if (String.valueOf(10).equals(cardType)) {
                flags &= ~1;
            } else {
                flags &= ~2;
            }
        }

        return false;
    }

    /**
     * Acts only if bit 8 is set, so a repeated call sends no second ON_END_LOAD.
     */
    public final void finishLoad() {
        if (isLoadingMore()) {
            flags &= ~8;
            dispatchEvent(FollowDataManager$UICallback.Event.ON_END_LOAD);
        }
    }

    /**
     * Non-empty entries give a 1049 header followed by all entries. Otherwise a lone 1063 header
     * is added only when the account's reminderCount is above zero, so a reminderCount of 0 with
     * no entries gives an empty list.
     */
    public static ArrayList buildFollowCardsOrEmptyHint(ItemKey items) {
        ArrayList cards = new ArrayList();
        if (items != null && items.entries.size() > 0) {
            CardDataBO header = new CardDataBO();
            header.mType = 1049;
            ItemKey headerItems = new ItemKey();
            String key = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            );
            headerItems.id = key;
            header.object = headerItems;
            cards.add(header);
            cards.addAll(items.entries);
        } else {
            long reminderCount = AccountManager2.AccountUtil.getAccount().reminderCount;
            if (reminderCount > 0) {
                CardDataBO header = new CardDataBO();
                header.mType = 1063;
                ItemKey headerItems = new ItemKey();
                String key = StringDecoder.decode(
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")
                );
                headerItems.id = key;
                header.object = headerItems;
                cards.add(header);
            }
        }
        return cards;
    }

    /**
     * Works like buildFollowCardsOrEmptyHint but without the reminder card, so null or empty items
     * give an empty list.
     */
    public static ArrayList buildFollowCards(ItemKey items) {
        ArrayList cards = new ArrayList();
        if (items != null && items.entries.size() > 0) {
            CardDataBO header = new CardDataBO();
            header.mType = 1049;
            ItemKey headerItems = new ItemKey();
            String key = StringDecoder.decode(
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")
            );
            headerItems.id = key;
            header.object = headerItems;
            cards.add(header);
            cards.addAll(items.entries);
        }
        return cards;
    }

    public final void reloadData() {
        // Clears bits 1, 2 and 1024 (0x403) before requesting and keeps bits 4 and 8; for example,
        // flags 0x40B becomes 0x8. The response goes to FollowDataManager$1.
        flags &= ~0x403;

        FollowDataManager$1 listener = new FollowDataManager$1(this);
        ConfigurableSessionMessage request = new ConfigurableSessionMessage(1, listener);
        HttpClient.getInstance().send(request);
    }
}
