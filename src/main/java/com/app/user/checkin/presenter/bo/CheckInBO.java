/*
 * Carries six integer check-in values as a plain bean: each setter stores its argument unchanged
 * and each getter returns the last stored value, or 0 if the field was never set, with no
 * validation or derived state.
 */
package com.app.user.checkin.presenter.bo;

/**
 * Deprecated, so any new reference to this class draws a compiler warning.
 */
@Deprecated
public class CheckInBO {

    private int addstar;

    private int count;

    private int isGift;

    private int isSigned;

    private int islimit;

    private int star;


    public int getAddstar() {
        return addstar;
    }

    public int getCount() {
        return count;
    }

    public int getIsGift() {
        return isGift;
    }

    public int getIsSigned() {
        return isSigned;
    }

    public int getIslimit() {
        return islimit;
    }

    public int getStar() {
        return star;
    }

    public void setAddstar(int addstar) {
        this.addstar = addstar;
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

    public void setIslimit(int islimit) {
        this.islimit = islimit;
    }

    public void setStar(int star) {
        this.star = star;
    }
}
