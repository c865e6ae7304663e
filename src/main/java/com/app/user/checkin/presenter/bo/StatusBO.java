/*
 * Holds a count, two integer flags and a list for a check-in status, with plain accessors and no
 * validation.
 */
package com.app.user.checkin.presenter.bo;

import java.util.List;

@Deprecated
public class StatusBO {

    private int count;

    private int isGift;

    private int isSigned;

    private List<GiftBO> giftBOs;


    public int getCount() {
        return count;
    }

    public int getIsGift() {
        return isGift;
    }

    public int getIsSigned() {
        return isSigned;
    }

    public List<GiftBO> getGiftBO() {
        return giftBOs;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public void setIsSigned(int isSigned) {
        this.isSigned = isSigned;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through either reference
     * are visible to both; getGiftBO returns null until this is called.
     */
    public void setGiftBO(List<GiftBO> giftBO) {
        this.giftBOs = giftBO;
    }
}
