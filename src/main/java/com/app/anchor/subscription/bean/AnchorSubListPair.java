package com.app.anchor.subscription.bean;

import java.util.ArrayList;
import java.util.List;

/** Two lists an answer carries (the subscribers and the past subscribers, or the records of a page); their element type is the answer's. */
public final class AnchorSubListPair {
    public final List gearInfos;
    public final List paymentInfos;

    public AnchorSubListPair(ArrayList gearInfos, ArrayList paymentInfos) {
        this.gearInfos = gearInfos;
        this.paymentInfos = paymentInfos;
    }
}
