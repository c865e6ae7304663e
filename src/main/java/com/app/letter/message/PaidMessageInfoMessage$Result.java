/*
 * Bean for paid-message settings: current and total free-message counts, a fans-mode flag, a show
 * flag and a price. Each private field has a getter and setter; the booleans use is-style getters,
 * and all fields start as 0, false or null.
 */
package com.app.letter.message;

public class PaidMessageInfoMessage$Result {
    private int curFreeNum;
    private boolean isFansMode;
    private boolean isShow;
    private String price;
    private int totalFreeNum;

    public int getCurFreeNum() {
        return this.curFreeNum;
    }

    /**
     * Price is a String here, unlike the int price in PrivateLetterSendPayMessage$Result.
     */
    public String getPrice() {
        return this.price;
    }

    public int getTotalFreeNum() {
        return this.totalFreeNum;
    }

    public boolean isFansMode() {
        return this.isFansMode;
    }

    public boolean isShow() {
        return this.isShow;
    }

    public void setCurFreeNum(int curFreeNum) {
        this.curFreeNum = curFreeNum;
    }

    public void setFansMode(boolean fansMode) {
        this.isFansMode = fansMode;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setShow(boolean show) {
        this.isShow = show;
    }

    public void setTotalFreeNum(int totalFreeNum) {
        this.totalFreeNum = totalFreeNum;
    }
}
