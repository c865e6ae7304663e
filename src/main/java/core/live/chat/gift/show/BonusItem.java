package core.live.chat.gift.show;

/**
 * One bonus that a shown gift card (com.torrovex.video.chat.gift.GiftShowItemBean.bonusItems) carries with it;
 * the card only hands the list on.
 */
public final class BonusItem {
}
