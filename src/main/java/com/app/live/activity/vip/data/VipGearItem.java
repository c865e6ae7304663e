/*
 * Mutable record for one gear entry in the gear lists, holding price strings and integer coin
 * values; the no-arg constructor sets gearId to 1 and cycleType to 0.
 */
package com.app.live.activity.vip.data;

public final class VipGearItem {
    public String originalPrice;
    public String price;
    public int gearId;
    public String title;
    public String subtitle;
    public int cycleType;
    public String desc;
    public int coinPrice;
    public int coinCount;
    public int coinIcon;
    /**
     * This field is boxed, so it is false after the no-arg constructor but null after the int one.
     */
    public Boolean selected;

    public VipGearItem() {
        this.gearId = 1;
        this.title = "";
        this.subtitle = "";
        this.cycleType = 0;
        this.desc = "";
        this.coinPrice = 0;
        this.coinCount = 0;
        this.coinIcon = 0;
        this.selected = Boolean.valueOf(false);
    }

    // Leaves every field at its default value.
    public VipGearItem(int ignored) {
    }
}
