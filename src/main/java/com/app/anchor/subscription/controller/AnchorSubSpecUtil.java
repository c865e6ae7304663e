/*
 * Packs success's low bit into bit 30 over a reason; packSpec(0, 3) = 3.
 */
package com.app.anchor.subscription.controller;

/**
 * @Description 第30位存放状态，其余位存放失败原因
 */
public final class AnchorSubSpecUtil {

    public static int packSpec(int success, int rawData) {
        return (success << 30) & (1 << 30) | (rawData & (~(1 << 30)));
    }
}
