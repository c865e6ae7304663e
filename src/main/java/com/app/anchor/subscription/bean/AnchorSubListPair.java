package com.app.anchor.subscription.bean;

import java.util.ArrayList;
import java.util.List;

public final class AnchorSubListPair {
    public final List<AnchorSubGearInfo> gearInfos;
    public final List<AnchorSubPaymentInfo> paymentInfos;

    public AnchorSubListPair(ArrayList<AnchorSubGearInfo> gearInfos, ArrayList<AnchorSubPaymentInfo> paymentInfos) {
        this.gearInfos = gearInfos;
        this.paymentInfos = paymentInfos;
    }
}
