/*
 * Callback receiving the item whose view was tapped; ThirdItemAnimationController$1 calls it.
 */
package com.torrovex.video.chat.giftitem3;

public interface ThirdItemAnimationController$OnGiftItemClickListener
{
    void onGiftItemClick(GiftItemInfo itemInfo);
}
