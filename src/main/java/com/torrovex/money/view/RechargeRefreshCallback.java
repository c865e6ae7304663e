/*
 * Single-method callback through which an implementer is asked to reload its data.
 */
package com.torrovex.money.view;

public interface RechargeRefreshCallback {
    void refreshData();
}
