/*
 * Chest-info reply carrying the coupon count copied into ChestRainManager.coupons.
 */
package com.app.game.chestrain;

public class MyChestInfoMessage$Result {
    public int coupons;
}
