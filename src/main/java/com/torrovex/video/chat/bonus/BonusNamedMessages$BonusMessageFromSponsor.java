/*
 * Pairs task bonus progress with a named user entry for one sponsor message, through plain getters
 * and setters. It is bound to the SponsorBonusRequest instance passed to its constructor.
 */
package com.torrovex.video.chat.bonus;

public class BonusNamedMessages$BonusMessageFromSponsor {
    public BonusNamedMessages$TaskBonusInfoBean infoBean;
    public BonusNamedMessages$BonusNamedList namedList;
    /**
     * Fixed at construction; none of the methods shown here read it.
     */
    final SponsorBonusRequest this$0;

    public BonusNamedMessages$BonusMessageFromSponsor(SponsorBonusRequest this$0) {
        this.this$0 = this$0;
    }

    public BonusNamedMessages$TaskBonusInfoBean getInfoBean() {
        return this.infoBean;
    }

    public void setInfoBean(BonusNamedMessages$TaskBonusInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public BonusNamedMessages$BonusNamedList getNamedList() {
        return this.namedList;
    }

    public void setNamedList(BonusNamedMessages$BonusNamedList namedList) {
        this.namedList = namedList;
    }
}
