/*
 * Pairs a fixed key and label with a count that stays mutable, so the count can change after
 * construction.
 */
package com.torrovex.video.chat.presenter.aitools.bean;

public final class LabelledValue {
    public final String key;
    public final String label;
    public int count;

    public LabelledValue(String key, String label, int count) {
        this.key = key;
        this.label = label;
        this.count = count;
    }
}
