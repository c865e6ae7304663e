/*
 * Callback interface with one method that receives a long time cost for each tick.
 */
package com.app.market.model;

public interface TimeTicker$OnTickListener {
    void onTick(long timeCost);
}
