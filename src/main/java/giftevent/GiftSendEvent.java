package giftevent;

import app.gift.GiftDisplayItem;

import com.torrovex.video.chat.gift_v2.panel.send.GiftSendContext;

/**
 * The answer to sending a bag gift, which the bag send controller publishes to the gift fragment and panel:
 * the send state and server result of GiftSendContext, and the bag item that was sent.
 */
public final class GiftSendEvent extends GiftSendContext {
    public GiftDisplayItem item;
}
