/*
 * Runs one of three actions chosen by taskType, and taskType also fixes the types that owner and
 * payload must have. Type 0 passes an ItemKey to FollowDataManager$1.deliverResult. Type 1
 * rebuilds the home-page cards for a page type and force-refreshes every UI callback. Any other
 * type hands a UICallback event back to FollowDataManager.dispatchEvent.
 */
package com.app.user.follow.manager;

import app.gift.model.ItemKey;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * 关注数据 task类，用于切换到主线程执行
 */
public final class FollowDataTask implements Runnable {

    public final int taskType;
    public final Object owner;
    public final Object payload;

    /**
     * owner and payload are only cast inside run, so a wrong pairing with taskType throws
     * ClassCastException when the task runs, not when it is built.
     */
    public FollowDataTask(int taskType, Object owner, Object payload) {
        this.taskType = taskType;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                FollowDataManager$1.deliverResult(
                        (FollowDataManager$1) owner,
                        (ItemKey) payload
                );
                break;

            case 1: {
                FollowDataManager manager = (FollowDataManager) owner;

                HomePageDataMgr presenter = HomePageDataMgr.getInstance();
                HomePageDataMgr.DataType dataType = HomePageDataMgr.DataType.HOME_PAGE;
                String pageType = (String) payload;
                List cardList = presenter.getOrCreateCards(dataType, pageType);

                HashMap callbacks = manager.callbacks;
                // A null or empty list is passed to the callbacks unchanged, so onForceRefresh may
                // receive null.
                if (cardList != null && cardList.size() != 0) {
                    ArrayList result = new ArrayList();
                    // For type "10", a header card goes first, then the cards, and bits 1 and 1024
                    // are set together (0x401); for example, flags 8 becomes 0x409.
                    if (String.valueOf(10).equals(pageType)) {
                        CardDataBO header = new CardDataBO();
                        header.mType = 1049;
                        ItemKey items = new ItemKey();
                        String key = StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                        );
                        items.id = key;
                        header.object = items;
                        result.add(header);
                        result.addAll(cardList);
                        manager.flags |= 0x401;
                    } else {
                        // For other page types, each card gets mExtraType 1 before the same header
                        // is prepended. Then bit 2 is set and bit 1024 cleared; for example, flags
                        // 0x401 becomes 0x3.
                        for (Object obj : cardList) {
                            ((CardDataBO) obj).mExtraType = 1;
                        }

                        CardDataBO header = new CardDataBO();
                        header.mType = 1049;
                        ItemKey items = new ItemKey();
                        String key = StringDecoder.decode(
                                StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", "")
                        );
                        items.id = key;
                        header.object = items;
                        result.add(header);
                        result.addAll(cardList);
                        manager.flags = (manager.flags | 2) & ~0x400;
                    }

                    for (FollowDataManager$UICallback callback : (Collection<FollowDataManager$UICallback>) callbacks.values()) {
                        callback.onForceRefresh(result);
                    }
                } else {
                    for (FollowDataManager$UICallback callback : (Collection<FollowDataManager$UICallback>) callbacks.values()) {
                        callback.onForceRefresh(cardList);
                    }
                }
                break;
            }

            // Type 2 lands here. Because the task already runs on the main looper, dispatchEvent
            // calls the callbacks directly instead of posting again.
            default:
                ((FollowDataManager) owner).dispatchEvent((FollowDataManager$UICallback.Event) payload);
                break;
        }
    }
}
