package com.torrovex.video.chat.bulletin;

/**
 * Plain shop record that is read and written field by field in bulletin JSON.
 */
public final class ShopInfo2 {
    public int shopId;
    public String shopImage;
    public String shopTitle;
    public String shopUrl;

    public ShopInfo2() {
    }

    /**
     * The argument is ignored, so this gives the same object as the no-arg constructor.
     */
    public ShopInfo2(int value) {
    }
}
