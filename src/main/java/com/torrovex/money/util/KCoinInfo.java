package com.torrovex.money.util;

/** The viewer's coin balance, as the live room screens show it. */
public class KCoinInfo {
    public int coinCount;
}
