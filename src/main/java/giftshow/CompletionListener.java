package giftshow;

import com.torrovex.video.chat.gift.GiftShowItemBean;

/**
 * Told when a full-screen gift show starts (onShow) and when it ends or is reported (onEvent, with
 * the result of the show; both arguments may be null for a plain report).
 */
public interface CompletionListener {
    void onShow(GiftShowItemBean item);

    void onEvent(GiftShowItemBean item, ShowResult result);
}
