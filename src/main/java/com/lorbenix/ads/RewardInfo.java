/*
 * Mutable holder for a reward's label and amount, filled by onUserRewarded.
 */
package com.lorbenix.ads;

public final class RewardInfo {
    public String label;
    public int amount;
}
