/*
 * Holds one mutable bonus amount as a double, with no behaviour.
 */
package com.torrovex.video.chat.taskbonus;

public final class TaskBonusAmount {

    public double amount;
}
