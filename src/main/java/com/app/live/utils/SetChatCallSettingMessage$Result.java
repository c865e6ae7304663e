/*
 * Holds the fields of a chat-call setting result: a code, remaining time, do-not-disturb and state
 * values, and a price with its minimum, maximum and default, each with a plain getter and setter.
 */
package com.app.live.utils;

public class SetChatCallSettingMessage$Result {
    int code;
    int remaining_time;
    /**
     * Until a setter runs, doNotDisturb and state read 0 and all four price fields read 50, while
     * code and remaining_time read 0 as Java int defaults. The fields are package-private, so
     * classes in this package can also set them directly.
     */
    int doNotDisturb = 0;
    int maxPrice = 50;
    int minPrice = 50;
    int price = 50;
    int state = 0;
    int defaultPrice = 50;

    public int getCode() {
        return this.code;
    }

    public int getDefaultPrice() {
        return this.defaultPrice;
    }

    public int getDoNotDisturb() {
        return this.doNotDisturb;
    }

    public int getMaxPrice() {
        return this.maxPrice;
    }

    public int getMinPrice() {
        return this.minPrice;
    }

    public int getPrice() {
        return this.price;
    }

    public int getRemaining_time() {
        return this.remaining_time;
    }

    public int getState() {
        return this.state;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDefaultPrice(int defaultPrice) {
        this.defaultPrice = defaultPrice;
    }

    public void setDoNotDisturb(int doNotDisturb) {
        this.doNotDisturb = doNotDisturb;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRemaining_time(int remaining_time) {
        this.remaining_time = remaining_time;
    }

    public void setState(int state) {
        this.state = state;
    }
}
