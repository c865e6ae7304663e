/*
 * Result bean for sending a paid private letter: a success flag, free-message counts, fans mode
 * and an int price, each with a getter and setter.
 */
package com.app.letter.message;

public class PrivateLetterSendPayMessage$Result {
    private int curFreeNum;
    private int isFreeMsg;
    private boolean isFansMode;
    private boolean isSuccess;
    private int price;
    private int totalFreeNum;

    public PrivateLetterSendPayMessage$Result() {
        // isFreeMsg starts at 0, so getIsFreeMsg is false until a setter stores 1.
        this.isFreeMsg = 0;
    }

    public int getCurFreeNum() {
        return this.curFreeNum;
    }

    public boolean getIsFreeMsg() {
        // Only the exact value 1 reads as true; 0, 2 or -1 all give false.
        return this.isFreeMsg == 1;
    }

    public int getPrice() {
        return this.price;
    }

    public int getTotalFreeNum() {
        return this.totalFreeNum;
    }

    public boolean isFansMode() {
        return this.isFansMode;
    }

    public boolean isSuccess() {
        return this.isSuccess;
    }

    public void setCurFreeNum(int curFreeNum) {
        this.curFreeNum = curFreeNum;
    }

    public void setFansMode(boolean fansMode) {
        this.isFansMode = fansMode;
    }

    /**
     * The raw int is stored as given, and only a later read of 1 counts as free.
     */
    public void setIsFreeMsg(int isFreeMsg) {
        this.isFreeMsg = isFreeMsg;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSuccess(boolean success) {
        this.isSuccess = success;
    }

    public void setTotalFreeNum(int totalFreeNum) {
        this.totalFreeNum = totalFreeNum;
    }
}
