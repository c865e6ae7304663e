package com.torrovex.money.util;

/**
 * A coin package the store sells: its store product id, the label shown for it, the coins it
 * gives and the extra coins of a running activity (empty when there is none), both as the
 * commodity list answers them.
 */
public class Commodity {
    public String productId;
    public String label;
    public String totalGold;
    public String activityBonus;
}
